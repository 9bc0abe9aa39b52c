/*
 * Lists tasks under group header entries that share one flat list with them, and lets the user
 * change a task's state with radio buttons in its cell. The filter walks the base adapter's full
 * flat list, keeps only matching tasks together with their headers, and hands the result to
 * setItems. Each cell binds the task view, category, company and joined location text. It posts a
 * TaskChangeEvent on the shared EventBus when a different state button is checked. A flag on the
 * holder stops checks made during binding from posting events.
 */
package com.bravibex.zalrato.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.tasks.Task;
import com.bravibex.zalrato.ui.views.SegmentedRadioButton;
import com.bravibex.zalrato.ui.views.task.TaskView;

import com.google.common.eventbus.EventBus;
import app.core.TaskWorkflow;
import app.core.TaskChangeEvent;
import app.core.GroupFilter;
import app.core.GroupedListAdapter;
import app.core.LocationJoiner;
import app.core.ProjectContext;
import app.core.StringNormalizer;
import app.core.TaskListManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows tasks grouped under GroupFilter header entries, all held in one flat item list.
 */
public class TasksListAdapter extends GroupedListAdapter<Task> {

	public final LocationJoiner separatorFormatter;

	public TasksListAdapter(
			final Context context,
			final ProjectContext dataProvider,
			final EventBus actionDispatcher
	) {
		super(context, dataProvider, actionDispatcher);
		// Joins location parts with a bullet surrounded by spaces; bindTask hides the zone label
		// when the joined text is empty.
		separatorFormatter = new LocationJoiner(" \u2022 ", true);
	}

	@Override
	public BaseViewHolder<Task> createItemViewHolder(final ViewGroup parent, final int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		View cellView = inflater.inflate(R.layout.cell_task, parent, false);
		// The base adapter's preferences and actionListener become the holder's data source and
		// dispatcher.
		return new TaskCellViewHolder(this, preferences, actionListener, cellView);
	}


	@Override
	public Filter getFilter() {
		// All the work happens in publishResults, which Filter runs on the main thread;
		// performFiltering produces no results object.
		return new Filter() {

			@Override
			public Filter.FilterResults performFiltering(final CharSequence constraint) {
				return null;
			}

			@Override
			public void publishResults(final CharSequence constraint, final FilterResults results) {
				// A non-empty constraint rebuilds the list from matching tasks. An empty
				// constraint hands flatItems itself back to setItems.
				List<Object> newItems = new ArrayList<>();
				if (constraint.length() > 0) {
					String constraintString = constraint.toString();
					GroupFilter currentFilter = null;
					List<Task> currentTasks = new ArrayList<>();

					// Tasks collect under currentFilter until the next header, and the finished
					// group is emitted only if some of its tasks matched. For example, headers A
					// and B with matches under B only yield B and those tasks.
					for (Object item : flatItems) {
						if (item instanceof GroupFilter) {
							if (currentFilter != null && currentTasks.size() > 0) {
								newItems.add(currentFilter);
								newItems.addAll(currentTasks);
								currentTasks.clear();
							}
							currentFilter = (GroupFilter) item;
						} else if (item instanceof Task) {
							Task current = (Task) item;
							// A task matches when StringNormalizer.containsNormalized finds the
							// constraint in any of these: its index, its category name, its
							// company name, or its creator's name or email; each of the last three
							// is checked only when present.
							if (StringNormalizer.containsNormalized(current.getIndex() + "", constraintString)) {
								currentTasks.add(current);
							} else if (current.getCategory() != null && StringNormalizer.containsNormalized(current.getCategory().getName(), constraintString)) {
								currentTasks.add(current);
							} else if (current.getCompany() != null && StringNormalizer.containsNormalized(current.getCompany().getName(), constraintString)) {
								currentTasks.add(current);
							} else if (current.getCreatedBy() != null && StringNormalizer.containsNormalized(current.getCreatedBy().getNameOrEmail(), constraintString)) {
								currentTasks.add(current);
							}
						}
					}
					// The last group has no header after it, so it is flushed here.
					if (currentTasks.size() > 0) {
						if (currentFilter != null) {
							newItems.add(currentFilter);
						}
						newItems.addAll(currentTasks);
					}
				} else {
					newItems = flatItems;
				}
				setItems(newItems);
			}
		};
	}

	public LocationJoiner getSeparatorFormatter() {
		return separatorFormatter;
	}

	public static class TaskCellViewHolder extends BaseViewHolder<Task> {

		public final EventBus actionDispatcher;
		public final ProjectContext dataSource;
		/**
		 * True while bindTask sets the checked button, so onStateChecked ignores that programmatic
		 * change.
		 */
		public boolean suppressCheckEvents;

		@BindView(R.id.task_states_layout)
		public RadioGroup mRadioGroup;
		@BindView(R.id.task_state_todo)
		public SegmentedRadioButton mTodoButton;
		@BindView(R.id.task_state_in_progress)
		public SegmentedRadioButton mInProgressButton;
		@BindView(R.id.task_state_done)
		public SegmentedRadioButton mDoneButton;
		@BindView(R.id.taskView)
		public TaskView taskView;
		@BindView(R.id.type)
		public TextView type;
		@BindView(R.id.company)
		public TextView company;
		@BindView(R.id.zone)
		public TextView zone;

		public TaskCellViewHolder(final TasksListAdapter adapter, ProjectContext dataSource, final EventBus dispatcher, final View itemView) {
			super(adapter, itemView);
			ButterKnife.bind(this, itemView);
			this.dataSource = dataSource;
			actionDispatcher = dispatcher;

			taskView.setShowLocalizedPin(true);
			mRadioGroup.setOnCheckedChangeListener((radioGroup, checkedId) -> onStateChecked(radioGroup, checkedId));
			mTodoButton.setCheckedColor(TaskListManager.TaskState.TODO.getBackgroundColor());
			mInProgressButton.setCheckedColor(TaskListManager.TaskState.IN_PROGRESS.getBackgroundColor());
			mDoneButton.setCheckedColor(TaskListManager.TaskState.DONE.getBackgroundColor());
		}

		/**
		 * Maps the checked button to state 0, 1 or 2 and posts a STATE_CHANGED TaskChangeEvent
		 * carrying the task's unique id, but only when that state differs from the task's current
		 * one. Nothing is posted for a holder with no position, a null or invalid task, or an
		 * unknown button id.
		 */
		private void onStateChecked(final RadioGroup group, final int checkedId) {
			if (getPosition() != -1 && !suppressCheckEvents) {
				Task task = (Task) ((TasksListAdapter) adapter).getItem(getPosition());

				if ((task == null || !task.isValid())) {
					return;
				}
				int oldState = task.getState();
				int newState;
				switch (checkedId) {
					case R.id.task_state_todo:
						newState = 0;
						break;
					case R.id.task_state_in_progress:
						newState = 1;
						break;
					case R.id.task_state_done:
						newState = 2;
						break;
					default:
						newState = -1;
				}
				if (newState != -1 && oldState != newState) {
					TaskChangeEvent action = new TaskChangeEvent(task.getUniqueId(), TaskChangeEvent.ChangeType.STATE_CHANGED, newState);
					actionDispatcher.post(action);
				}
			}
		}

		/**
		 * Checks the button for state 0, 1 or 2; any other value checks the to-do button. Checking
		 * fires the group's listener, which is why bindTask sets suppressCheckEvents around this
		 * call.
		 */
		public final void checkStateButton(final int state) {
			int buttonId = R.id.task_state_todo;
			switch (state) {
				case 0:
					buttonId = R.id.task_state_todo;
					break;
				case 1:
					buttonId = R.id.task_state_in_progress;
					break;
				case 2:
					buttonId = R.id.task_state_done;
					break;
			}
			mRadioGroup.check(buttonId);
		}

		@Override
		public void bind(final Task model, final int position) {
			super.bind(model, position);

			TasksListAdapter adapter = (TasksListAdapter) this.adapter;
			// Highlights the cell only when its position equals the adapter's selected index.
			if (getPosition() != -1 && adapter.selectedIndex == getPosition()) {
				taskView.setSelected(true);
			} else {
				taskView.setSelected(false);
			}

			// The adapter's data source is passed as the workflow, and its localisation is used
			// for the zone text.
			bindTask((TaskWorkflow) adapter.dataSource, model, adapter.localisation);
		}

		public void bindTask(TaskWorkflow workflowRepository, Task task, Localisation localisationRepository) {
			// A null or invalid task returns before any view or the suppress flag is touched.
			if (task == null || !task.isValid()) {
				return;
			}

			suppressCheckEvents = true;
			taskView.setEntityAndWorkflow(task, workflowRepository);
			// Category and company are each checked for null.
			type.setText(task.getCategory() != null ? task.getCategory().getName() : null);
			company.setText(task.getCompany() != null ? task.getCompany().getName() : null);


			String zoneText;
			// The joined location text is shown only when it is non-empty; otherwise GONE removes
			// the zone label from the layout.
			if (!TextUtils.isEmpty(zoneText = ((TasksListAdapter) adapter).getSeparatorFormatter().join(task, localisationRepository))) {
				zone.setText(zoneText);
				zone.setVisibility(View.VISIBLE);
			} else {
				zone.setVisibility(View.GONE);
			}


			checkStateButton(task.getState());
			suppressCheckEvents = false;
		}
	}
}
