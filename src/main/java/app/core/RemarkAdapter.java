/*
 * Feeds a RecyclerView with visit remarks, each wrapped in a RemarkItem that keeps per-row
 * selection and expansion state outside the remark itself. RemarkViewHolder binds a row's comment,
 * dates, status, company, reminder badge and optional photo, and opens an ImageDialog when the
 * photo is tapped. The reorderEnabled flag is shared between binding, which shows or hides the
 * drag handle, and RemarkSwipeCallback, which allows vertical drags only while it is set. Touching
 * the handle asks the listener to start a drag, rows are swapped live as the drag passes them, and
 * the listener hears one onItemMoved when the drag is released.
 */
package app.core;

import android.content.Context;
import android.text.InputType;
import android.text.Layout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.eventbus.EventBus;
import com.zalrato.image.PhotoImageView;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.ImageResource;
import com.bravibex.zalrato.core.model.MediaResource;
import com.bravibex.zalrato.core.model.ReminderLevel;
import com.bravibex.zalrato.core.model.fieldvisit.VisitRemark;
import com.bravibex.zalrato.ui.dialogs.ImageDialog;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class RemarkAdapter
		extends RecyclerBaseAdapter<RemarkAdapter.RemarkItem, RecyclerBaseAdapter.BaseViewHolder<RemarkAdapter.RemarkItem>> {

	/**
	 * Rows in display order; swaps reorder this list in place, so positions here always match what
	 * is on screen.
	 */
	public final List<RemarkItem> items;
	/**
	 * Short-style date format for the default locale, shared by every bound row for its creation
	 * and deadline dates.
	 */
	public final DateFormat dateFormat = SimpleDateFormat.getDateInstance(DateFormat.SHORT);
	public final ProjectContext resourceLoader;
	public final EventBus resourceStore;
	/**
	 * Read by bind for handle visibility and by getMovementFlags; set by enterReorderMode and
	 * cleared by clearSelection.
	 */
	public boolean reorderEnabled = false;
	/**
	 * May be null, in which case handle touches start no drag and finished moves are not reported.
	 */
	public RemarkListener listener;
	public final RemarkSwipeCallback swipeCallback;

	/** Construct an adapter for the remark list. */
	public RemarkAdapter(List<VisitRemark> remarks, ProjectContext resourceLoader,
			EventBus resourceStore) {
		this.resourceLoader = resourceLoader;
		this.resourceStore = resourceStore;

		// The list must not be null here, unlike in setRemarks; every remark starts unselected and
		// collapsed.
		items = new ArrayList<>();
		for (VisitRemark remark : remarks) {
			items.add(new RemarkItem(remark, false));
		}

		// One callback per adapter, holding the drag state of the current gesture.
		swipeCallback = new RemarkSwipeCallback(this);
	}

	/** Return the drag callback for this adapter. */
	public ItemTouchHelper.Callback getItemTouchCallback() {
		// The caller attaches this to an ItemTouchHelper, which then drives onMove and clearView.
		return swipeCallback;
	}

	@Override
	public BaseViewHolder<RemarkItem> onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.cell_field_visit_remark, parent, false);
		return new RemarkViewHolder(this, view);
	}

	@Override
	public void onBindViewHolder(BaseViewHolder<RemarkItem> holder, int position) {
		super.onBindViewHolder(holder, position);
		// The listener is checked at bind time, so one set later only reaches rows bound after
		// that.
		if (listener != null) {
			RemarkViewHolder viewHolder = (RemarkViewHolder) holder;
			// Returning false leaves the touch unconsumed; the ACTION_DOWN check starts a drag as
			// soon as the handle is pressed, because long-press dragging is turned off in the
			// callback.
			viewHolder.handleView.setOnTouchListener((v, event) -> {
				if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
					listener.onDragStart(holder);
				}
				return false;
			});
		}
	}

	/** Return the item at the given position. */
	@Override
	public RemarkItem getItem(int position) {
		return items.get(position);
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	/** Return the list of remarks that are selected. */
	public List<VisitRemark> getSelectedRemarks() {
		// Results follow the current display order, including any swaps made by dragging.
		List<VisitRemark> selectedRemarks = new ArrayList<>();
		for (RemarkItem item : items) {
			if (item.selected) {
				selectedRemarks.add(item.remark);
			}
		}
		return selectedRemarks;
	}

	/** Called to notify the listener that an item has been moved by the user. */
	public final void notifyMove(int fromPos, int toPos) {
		// Reported once per finished drag by RemarkSwipeCallback.clearView, not once per swap.
		if (listener != null) {
			listener.onItemMoved(fromPos, toPos);
		}
	}

	/** Swap two items and updates the UI. */
	public final boolean swapItems(int fromPos, int toPos) {
		// Positions must be in range or the swap throws; for example, dragging row 2 onto row 3
		// exchanges those two entries.
		Collections.swap(items, fromPos, toPos);
		notifyItemMoved(fromPos, toPos);
		// Always true, so ItemTouchHelper treats every move as accepted.
		return true;
	}

	/** Remove the current selection. */
	public void clearSelection() {
		// Clearing the selection also leaves reorder mode, and a full refresh is needed because
		// the handle visibility of every row depends on the flag.
		reorderEnabled = false;
		for (RemarkItem item : items) {
			item.selected = false;
		}
		notifyDataSetChanged();
	}

	/** Set the remarks in this adapter. */
	public void setRemarks(List<VisitRemark> remarks) {
		items.clear();
		// A null list leaves the adapter empty instead of failing.
		if (remarks != null) {
			for (VisitRemark remark : remarks) {
				items.add(new RemarkItem(remark, false));
			}
		}
		notifyDataSetChanged();
	}

	/** Set the listener for this adapter. */
	public void setListener(RemarkListener listener) {
		this.listener = listener;
	}

	/** Enable reorder mode and refreshes the UI. */
	public void enterReorderMode() {
		// A full refresh is needed so that every row shows its drag handle.
		reorderEnabled = true;
		notifyDataSetChanged();
	}

	/** Toggle the selection state for the given item at given position. */
	public void toggleSelection(int position) {
		// Only the toggled row is rebound.
		RemarkItem item = items.get(position);
		item.selected = !item.selected;
		notifyItemChanged(position);
	}

	/** Listener for the remark list. */
	public interface RemarkListener {
		/** Called when the user starts dragging an item in the list. */
		void onDragStart(RecyclerView.ViewHolder viewHolder);

		/** Called when the user moves an item in the list. */
		void onItemMoved(int fromPosition, int toPosition);
	}

	/** Class which holds the data about a remark needed for the UI. */
	public static class RemarkItem {
		public final VisitRemark remark;
		public boolean selected;
		/**
		 * True while the comment shows in full; bind flips it twice so its value is kept across
		 * rebinding.
		 */
		public boolean expanded;

		public RemarkItem(VisitRemark remark, boolean selected) {
			this.remark = remark;
			this.selected = selected;
			this.expanded = false;
		}
	}

	/** Custom view holder for the remark UI. */
	public static class RemarkViewHolder extends BaseViewHolder<RemarkItem> {
		public final View container;
		public final View wrapperLayout;
		public final ImageView statusColor;
		public final TextView statusLabel;
		public final TextView commentView;
		public final TextView deadlineView;
		public final TextView createdView;
		public final View handleView;
		public final TextView companyView;
		public final TextView reminderView;
		public final TextView showMoreView;
		public final PhotoImageView photoView;

		public RemarkViewHolder(RecyclerBaseAdapter adapter, View view) {
			super(adapter, view);
			container = view.findViewById(R.id.container);
			wrapperLayout = view.findViewById(R.id.wrapperLayout);
			statusColor = view.findViewById(R.id.statusColor);
			statusLabel = view.findViewById(R.id.statusLabel);
			commentView = view.findViewById(R.id.remarkComment);
			createdView = view.findViewById(R.id.remarkCreationDate);
			deadlineView = view.findViewById(R.id.remarkDeadline);
			handleView = view.findViewById(R.id.remarkHandle);
			companyView = view.findViewById(R.id.companyLabel);
			reminderView = view.findViewById(R.id.reminderLabel);
			showMoreView = view.findViewById(R.id.showMoreLess);
			photoView = view.findViewById(R.id.photoImageView);
		}

		@Override
		public void bind(RemarkItem item, int position) {
			super.bind(item, position);
			RemarkAdapter adapter = (RemarkAdapter) this.adapter;
			DateFormat dateFormat = adapter.dateFormat;

			// Both the wrapper and the container reflect selection so their selected-state
			// drawables match.
			wrapperLayout.setSelected(item.selected);
			container.setSelected(item.selected);
			commentView.setText(item.remark.getComment());
			createdView.setText(itemView.getContext().getString(R.string.visit_remark_created_on_format,
					dateFormat.format(item.remark.getCreatedAt())));

			Date deadline = item.remark.getDeadline();
			// Clearing the text when there is no deadline stops a recycled row from showing the
			// previous item's date.
			if (deadline != null) {
				deadlineView.setText(itemView.getContext().getString(R.string.visit_remark_due_date,
						dateFormat.format(deadline)));
			} else {
				deadlineView.setText(null);
			}

			VisitRemark.Status status = item.remark.getStatusEnum();
			// A null status hides both the icon and the label; each of the four known statuses
			// sets its own icon and text.
			if (status != null) {
				statusColor.setVisibility(View.VISIBLE);
				statusLabel.setVisibility(View.VISIBLE);
				switch (status) {
					case TODO:
						statusColor.setImageResource(R.drawable.ic_status_todo);
						statusLabel.setText(R.string.visit_remark_status_todo);
						break;
					case INFORMATION:
						statusColor.setImageResource(R.drawable.ic_status_information);
						statusLabel.setText(R.string.visit_remark_status_information);
						break;
					case URGENT:
						statusColor.setImageResource(R.drawable.ic_status_urgent);
						statusLabel.setText(R.string.visit_remark_status_urgent);
						break;
					case DONE:
						statusColor.setImageResource(R.drawable.ic_status_done);
						statusLabel.setText(R.string.visit_remark_status_done);
						break;
				}
			} else {
				statusColor.setVisibility(View.GONE);
				statusLabel.setVisibility(View.GONE);
			}

			// The handle shows only in reorder mode, and touching it is what starts a drag.
			handleView.setVisibility(adapter.reorderEnabled ? View.VISIBLE : View.GONE);

			if (item.remark.getCompany() != null) {
				companyView.setVisibility(View.VISIBLE);
				companyView.setText(itemView.getContext().getString(R.string.visit_remark_assigned_to,
						item.remark.getCompany().getName()));
			} else {
				companyView.setVisibility(View.GONE);
			}

			bindReminder(item.remark.getReminder());
			// Apply this item's own expansion state, since a recycled row may show another item's.
			// toggleExpanded flips the flag back, so it ends as it started.
			item.expanded = !item.expanded;
			toggleExpanded(commentView, item);
			// An expanded row always offers "show less"; for a collapsed row the link appears only
			// if the text was cut off, which can only be known after layout.
			if (item.expanded) {
				showMoreView.setVisibility(View.VISIBLE);
			} else {
				applyEllipsisVisibility(commentView, showMoreView);
			}
			// Each bind replaces the click listener so it targets the item now in this row.
			showMoreView.setOnClickListener(v -> onExpandClick(item, v));

			VisitRemark remark = item.remark;
			// Rows without a media resource hide the photo view, so a recycled row never keeps an
			// old image.
			if (remark != null && remark.getMediaResource() != null) {

				ImageLoader.Builder builder = new ImageLoader.Builder(
						adapter.resourceLoader.getFilesDir().getAbsolutePath(),
						item.remark.getMediaResource().getFilename());
				builder.into(photoView);
				// The target size is the larger of the fixed activity image limit and the view's
				// current size; before the first layout the view measures 0, so the limit applies.
				builder.resize(
						Math.max(ImageResource.ImageTarget.ACTIVITY_IMAGE.getMaxWidth(), photoView.getWidth()),
						Math.max(ImageResource.ImageTarget.ACTIVITY_IMAGE.getMaxHeight(),
								photoView.getHeight()));
				builder.setUrl(item.remark.getMediaResource().getUrl());
				// The photo becomes visible only once loading succeeds and is hidden on error.
				builder.callback(new ImageTask.Callback() {
					@Override
					public void onImageLoaded(ImageTask imageTask, PhotoImageView ImageView) {
						photoView.setVisibility(View.VISIBLE);
					}

					@Override
					public void onImageError(ImageTask imageTask, Exception exception) {
						photoView.setVisibility(View.GONE);
					}
				});

				builder.start();
				// The click listener is set only when there is a photo to open.
				photoView.setOnClickListener(v -> onPhotoClick(item, adapter, v));
			} else {
				photoView.setVisibility(View.GONE);
			}
		}

		private void onExpandClick(RemarkItem item, View view) {
			// Multi-line display is set first, then toggleExpanded switches between full and
			// five-line display and flips the flag.
			commentView.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
			commentView.setElegantTextHeight(true);
			commentView.setSingleLine(false);
			toggleExpanded(commentView, item);
		}

		private void onPhotoClick(RemarkItem item, RemarkAdapter adapter, View view) {
			openImage(item.remark.getMediaResource(), photoView.getContext(), adapter.resourceLoader,
					adapter.resourceStore);
		}

		/**
		 * The check waits for the next global layout because the TextView's Layout is missing or
		 * stale until the new text is measured. A non-zero ellipsis count on the last visible line
		 * means the five-line cap cut the text off, so "show more" is shown.
		 */
		public final void applyEllipsisVisibility(TextView tv, TextView showMoreView) {
			tv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
				@Override
				public void onGlobalLayout() {
					// Removing the listener first makes it run once per call and stops listeners
					// from piling up on recycled rows.
					tv.getViewTreeObserver().removeGlobalOnLayoutListener(this);
					Layout layout = tv.getLayout();
					if (layout != null) {
						int lines = layout.getLineCount();
						if (lines > 0) {
							int ellipsisCount = layout.getEllipsisCount(lines - 1);
							if (ellipsisCount > 0) {
								showMoreView.setVisibility(View.VISIBLE);
							} else {
								showMoreView.setVisibility(View.GONE);
							}
						}
					} else {
						showMoreView.setVisibility(View.GONE);
					}
				}
			});
		}

		/**
		 * A collapsed item is opened to unlimited lines with "show less"; an expanded one is
		 * capped at five lines with an end ellipsis and "show more". The flag is flipped last, so
		 * after the call item.expanded describes the new state.
		 */
		public final void toggleExpanded(TextView commentView, RemarkItem item) {
			if (!item.expanded) {
				commentView.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
				commentView.setElegantTextHeight(true);
				commentView.setSingleLine(false);
				showMoreView.setText(R.string.visit_remark_show_less);
			} else {
				commentView.setSingleLine(false);
				commentView.setEllipsize(TextUtils.TruncateAt.END);
				commentView.setLines(5);
				commentView.setMaxLines(5);
				showMoreView.setText(R.string.visit_remark_show_more);
			}
			item.expanded = !item.expanded;
		}

		/* Bind the reminder to the UI. */
		public final void bindReminder(int reminderLevel) {
			// The stored int is mapped to a level; UNDEFINED hides the badge, and each other level
			// gets the title text and its own background.
			ReminderLevel level = ReminderLevel.fromInt(reminderLevel);
			reminderView.setText(
					reminderView.getContext()
							.getResources()
							.getString(R.string.visit_remark_reminder_level_title, level.getLevelApp())
					);
			// The view is made visible before the switch so a recycled row hidden for an undefined
			// level shows again.
			reminderView.setVisibility(View.VISIBLE);

			switch (level) {
				case LEVEL1:
					reminderView.setBackgroundResource(R.drawable.bg_level1);
					break;
				case LEVEL2:
					reminderView.setBackgroundResource(R.drawable.bg_level2);
					break;
				case LEVEL3:
					reminderView.setBackgroundResource(R.drawable.bg_level3);
					break;
				case UNDEFINED:
					reminderView.setText(null);
					reminderView.setVisibility(View.GONE);
					break;
			}
		}

		public final void openImage(MediaResource resource, Context context, ProjectContext resourceLoader,
				EventBus resourceStore) {
			// The dialog takes an ImageResource, so the remark's media filename, URL, id and
			// checksum are copied into a new one.
			ImageResource rImage = new ImageResource();
			rImage.init();
			rImage.setFilename(resource.getFilename());
			rImage.setUrl(resource.getUrl());
			rImage.setId(resource.getId());
			rImage.setMd5(resource.getMd5());
			ImageDialog imageDialog = new ImageDialog(context, resourceLoader, resourceStore, rImage);

			imageDialog.show2();
		}
	}

	/** Drag callback that reorders the remarks while reorder mode is on. */
	public static class RemarkSwipeCallback extends ItemTouchHelper.Callback {

		/**
		 * A value of -1 in both fields means no drag is in progress.
		 */
		public int dragFrom = -1;
		public int dragTo = -1;
		public final RemarkAdapter adapter;

		public RemarkSwipeCallback(RemarkAdapter adapter) {
			this.adapter = adapter;
		}

		@Override
		public boolean isLongPressDragEnabled() {
			// Drags start only from the handle, through the listener's onDragStart.
			return false;
		}

		@Override
		public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
			// Reorder mode allows only up and down dragging, with no swipe directions; outside it,
			// rows cannot move.
			if (adapter.reorderEnabled) {
				return ItemTouchHelper.Callback.makeMovementFlags(
						ItemTouchHelper.UP | ItemTouchHelper.DOWN,
						0
						);
			} else {
				return ItemTouchHelper.Callback.makeMovementFlags(0, 0);
			}
		}

		@Override
		public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source,
				RecyclerView.ViewHolder target) {
			int fromPos = source.getAdapterPosition();
			int toPos = target.getAdapterPosition();

			// Only the first source of a gesture is kept, while dragTo follows each step. For
			// example, dragging row 1 down past rows 2 and 3 gives onMove(1,2) and then
			// onMove(2,3), leaving dragFrom at 1 and dragTo at 3.
			if (dragFrom == -1) {
				dragFrom = fromPos;
			}
			dragTo = toPos;
			return adapter.swapItems(fromPos, toPos);
		}

		@Override
		public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
			super.clearView(recyclerView, viewHolder);

			// In that example the listener hears a single move from 1 to 3; a drag that ends where
			// it started reports nothing.
			if (dragFrom != -1 && dragTo != -1 && dragFrom != dragTo) {
				// notify move only after user actually releases drag
				adapter.notifyMove(dragFrom, dragTo);
			}
			// Both fields are reset so the next gesture records its own starting position.
			dragFrom = dragTo = -1;
		}

		@Override
		public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
			// unsupported, so nothing to do
		}

		@Override
		public boolean isItemViewSwipeEnabled() {
			// With swiping disabled, onSwiped is never reached.
			return false;
		}
	}
}
