/*
 * Wraps an ExpandableListView in a RelativeLayout and lays a FrameLayout header container over its
 * top edge, which a scroll listener fills with a copy of the group row whose children are at the
 * top of the list. Attributes read at construction decide whether that header is clickable (sticky
 * implies clickable) and whether group and header taps open a single-choice dialog listing every
 * group. The view is also a TextWatcher: once filterEnabled is set and the adapter is a
 * FilterableExpandableAdapter, each text change either filters the adapter or resets it. The
 * listener setters store the listener in a field, and the group and child setters also forward it
 * to the inner list.
 */
package com.bravibex.zalrato.ui.views;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.bravibex.zalrato.R;

import app.core.FilterableExpandableAdapter;

public class KCExpandableListView extends RelativeLayout implements TextWatcher {

	/**
	 * Callback for taps on the overlay header. The group position it receives is read from the
	 * header container's tag, which the scroll listener sets.
	 */
	public static interface OnHeaderClickListener{
		public boolean onHeaderClick(ExpandableListView parent, View v, int groupPosition, long id);
	}

	/**
	 * Inner list, built in the constructor from the same AttributeSet as this view.
	 */
	public ExpandableListView expandableListView;
	/**
	 * Overlay drawn above the list. It holds at most one child, a copy of the current group's row,
	 * and its tag holds that group's position as an Integer.
	 */
	public ViewGroup headerContainer;

	public ExpandableListView.OnChildClickListener childClickListener;
	public ExpandableListView.OnGroupClickListener groupClickListener;
	public OnHeaderClickListener headerClickListener;
	/**
	 * Gates both the overlay's click handling and its scroll-driven display. It is read from
	 * attributes and forced true when stickyHeader is true.
	 */
	public boolean headerClickable;
	public boolean stickyHeader;
	/**
	 * initAttributes never sets this, so onTextChanged does nothing until a caller sets it true.
	 */
	public boolean filterEnabled;
	/**
	 * When true, initAttributes installs default group and header listeners that open the
	 * group-choice dialog.
	 */
	public boolean groupDialogEnabled;


	//constructors

	public KCExpandableListView(Context context) {
		this(context, null);
	}

	public KCExpandableListView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * Children are added in order: the list first with a fixed id, then the header container,
	 * which is added later so it draws on top. initAttributes runs last because it configures both
	 * children.
	 */
	public KCExpandableListView(Context context, AttributeSet attrs, int defStyleId) {
		super(context, attrs, defStyleId);

		//create the expandable list view
		expandableListView = new ExpandableListView(context, attrs);
		expandableListView.setId(R.id.expListView);
		addView(expandableListView, new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		//add header container
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// This rule anchors the header's top to the list's top through the id set just above;
		// without that id the rule has no anchor.
		params.addRule(RelativeLayout.ALIGN_TOP, expandableListView.getId());

		headerContainer = new FrameLayout(context);
		addView(headerContainer, params);
		// The header stays hidden until the scroll listener finds child rows at the top of the
		// list.
		headerContainer.setVisibility(View.INVISIBLE);

		initAttributes(attrs);
	}

	/**
	 * The overlay is shown only when headerClickable is true, an adapter exists, and both the
	 * first and second visible rows are children. For example, if the top rows are children 3 and
	 * 4 of group 2, the header shows group 2. Once the second row becomes group 3's own row, the
	 * overlay hides so the real row scrolls into place.
	 */
	public final AbsListView.OnScrollListener createScrollListener() {
		return new AbsListView.OnScrollListener() {
			
			/** Group currently shown in the header. */
			public Object lastGroup = null; 

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				ExpandableListAdapter adapter = expandableListView.getExpandableListAdapter();
				int visibility = View.VISIBLE;
				if(headerClickable && adapter != null){
					// firstVisibleItem is a flat row index; it is converted to a packed position
					// that encodes both the row type and the group.
					long pos = expandableListView.getExpandableListPosition(firstVisibleItem);
					if(ExpandableListView.getPackedPositionType(pos) == ExpandableListView.PACKED_POSITION_TYPE_CHILD){
						int groupPosition = ExpandableListView.getPackedPositionGroup(pos);
						Object groupObj = adapter.getGroup(groupPosition);

						//sticky header stays visible while the next item is still a child
						long packedPosition = expandableListView.getExpandableListPosition(firstVisibleItem +1);
						if(ExpandableListView.getPackedPositionType(packedPosition) == ExpandableListView.PACKED_POSITION_TYPE_CHILD){
							// Groups are compared by reference, so the header view is rebuilt only
							// when the adapter returns a different group object.
							if(lastGroup != groupObj){
								headerContainer.removeAllViews();
								// A null convertView makes the adapter build a new view rather
								// than reuse a list row, and the row is drawn as collapsed.
								View headerView = adapter.getGroupView(groupPosition, false, null, expandableListView);
								// Alpha 240 out of 255 makes the copied row's background slightly
								// translucent.
								headerView.getBackground().setAlpha(240);
								headerContainer.addView(headerView);
								// The click handler reads this tag back as the group position.
								headerContainer.setTag(groupPosition);
								lastGroup = groupObj;
							}
						}else{
							visibility = View.INVISIBLE;
						}
					}else{
						visibility = View.INVISIBLE;
					}
				}else{
					visibility = View.INVISIBLE;
				}
				// Visibility is reapplied on every scroll callback, even when the header content
				// is unchanged.
				headerContainer.setVisibility(visibility);
			}
		};
	}

	/**
	 * Forwards a header tap to headerClickListener, passing the Integer tag as the group position
	 * and 0 as the id. The return value of onHeaderClick is ignored.
	 */
	public final View.OnClickListener createHeaderClickListener(){
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(headerClickListener != null){
					headerClickListener.onHeaderClick(expandableListView, v,
							(Integer)v.getTag(), 0L);
				}
			}
		};
	}

	public ExpandableListView getExpandableListView() {
		return expandableListView;
	}

	/**
	 * Returns 0 whenever headerClickable is false, whatever the container's measured size.
	 */
	public int getHeaderHeight() {
		return headerClickable ? headerContainer.getMeasuredHeight() : 0;
	}

	/**
	 * Returns null until the scroll listener has added a header view.
	 */
	public View getHeaderView() {
		return headerContainer.getChildAt(0);
	}

	/**
	 * Called once, from the constructor. When attrs is null all flags keep their false defaults,
	 * so the header stays hidden and only the scroll listener is installed.
	 */
	public final void initAttributes(AttributeSet attrs){
		if(attrs != null){
			// The getBoolean indices must follow the attribute order of
			// R.styleable.KCExpandableListView.
			TypedArray ta=getContext().obtainStyledAttributes(attrs, R.styleable.KCExpandableListView);
			headerClickable = ta.getBoolean(2, false);
			stickyHeader = ta.getBoolean(0, false);
			headerClickable |= stickyHeader;
			groupDialogEnabled = ta.getBoolean(1, false);
			ta.recycle();
		}

		//header view/sticky header
		if(headerClickable){
			headerContainer.setOnClickListener(createHeaderClickListener());
		}else{
			headerContainer.setVisibility(View.INVISIBLE);
		}

		//scroll listener
		expandableListView.setOnScrollListener(createScrollListener());

		//default listeners
		if(groupDialogEnabled){
			// The default listener consumes every group tap by returning true, so taps never
			// expand or collapse groups. The dialog opens only when there is more than one group.
			groupClickListener = new ExpandableListView.OnGroupClickListener() {
				@Override
				public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
					if(parent.getExpandableListAdapter().getGroupCount() > 1){
						KCExpandableListView.showGroupChoice(parent);
					}
					return true;
				}
			};
			// This calls the groupClickListener field at tap time, so a later
			// setOnGroupClickListener call also changes what a header tap does.
			headerClickListener = new OnHeaderClickListener(){			
				@Override
				public boolean onHeaderClick(ExpandableListView parent, View v, int groupPosition, long id) {
					return groupClickListener.onGroupClick(parent, v, groupPosition, id);
				}
			};				
		}

		//set listeners for expandable list view
		expandableListView.setOnGroupClickListener(groupClickListener);
	}

	//*****************************************************************
	//TextWatcher Method Overrides
	//*****************************************************************
	@Override
	public void afterTextChanged(Editable s) {}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Does nothing unless filtering is enabled and the adapter is a
		// FilterableExpandableAdapter.
		if(filterEnabled){
			ExpandableListAdapter adapter = expandableListView.getExpandableListAdapter();
			if(adapter instanceof FilterableExpandableAdapter){
				FilterableExpandableAdapter filterAdapter = (FilterableExpandableAdapter)adapter;
				// The adapter's shouldFilter decides from the text whether to filter or to restore
				// the full list.
				if(filterAdapter.shouldFilter(s)){
					//filtering
					filterAdapter.getFilter().filter(s);

					//select the first child of the top group
					expandableListView.setSelectedChild(0, 0, false);
				}else{
					//unfiltering
					filterAdapter.resetFilter();

					//expand/collapse based on groups in list
					if(adapter.getGroupCount() > 1){
						// After unfiltering, the first group is collapsed when there are several
						// groups, or expanded when it is the only one. With no groups, neither
						// happens.
						expandableListView.collapseGroup(0);
					}else if(adapter.getGroupCount() == 1){
						expandableListView.expandGroup(0);
					}
				}
			}
		}
	}

	//*****************************************************************
	//Listener setters
	//*****************************************************************

	/** Set child click listener to pass in child click listener */
	public void setOnChildClickListener(ExpandableListView.OnChildClickListener childClickListener) {
		this.childClickListener = childClickListener;
		if(getExpandableListView() != null){
			getExpandableListView().setOnChildClickListener(childClickListener);
		}
	}

	/** Set group click listener to set passed listener for all groups */
	public void setOnGroupClickListener(ExpandableListView.OnGroupClickListener groupClickListener) {
		// Because the default header listener reads this field on each tap, replacing it here also
		// changes header taps when the group dialog is enabled.
		this.groupClickListener = groupClickListener;
		if(getExpandableListView() != null){
			getExpandableListView().setOnGroupClickListener(groupClickListener);
		}
	}

	/** Set header click listener to listen for header click */
	public void setOnHeaderClickListener(final OnHeaderClickListener headerClickListener) {
		// Replaces the default header listener installed for the group dialog.
		this.headerClickListener = headerClickListener;
	}

	/** Set a group click listener as the header click listener. */
	public void setOnHeaderClickListener(final ExpandableListView.OnGroupClickListener groupClickListener) {
		// Adapts a group listener through a method reference with the same parameters.
		setOnHeaderClickListener((OnHeaderClickListener) groupClickListener::onGroupClick);
	}

	//*****************************************************************
	//Dialog helper methods
	//*****************************************************************
	public static void showGroupChoice(final ExpandableListView parent){
		//get adapter to populate listview
		BaseAdapter adapter = new BaseAdapter(){
			// Each method reads the expandable adapter at call time, so the dialog lists the
			// groups as they currently are.
			@Override
			public int getCount() {
				return parent.getExpandableListAdapter().getGroupCount();
			}
			@Override
			public Object getItem(int position) {
				return parent.getExpandableListAdapter().getGroup(position);
			}
			@Override
			public long getItemId(int position) {
				return parent.getExpandableListAdapter().getGroupId(position);
			}
			@Override
			public View getView(int position, View convertView, ViewGroup viewGroup) {
				// Group rows in the dialog are drawn as expanded.
				return parent.getExpandableListAdapter().getGroupView(position, true, convertView, viewGroup);
			}
		};

		//show dialog holding the group view
		AlertDialog.Builder builder = new AlertDialog.Builder(parent.getContext());
		// Passing -1 preselects no item. Choosing a group expands it, scrolls to it and closes the
		// dialog.
		builder.setTitle(null).setSingleChoiceItems(adapter, -1, new DialogInterface.OnClickListener(){
			@Override
			public void onClick(DialogInterface dialog, int which) {
				parent.expandGroup(which);
				parent.setSelectedGroup(which);
				dialog.dismiss();
			}
		});
		final AlertDialog alert = builder.create();
		alert.setOnShowListener(new DialogInterface.OnShowListener() {
			@Override
			public void onShow(DialogInterface dialog) {
				AlertDialog d = (AlertDialog)dialog;
				// The padding is cleared in onShow because the dialog's list view exists once the
				// dialog is shown.
				d.getListView().setPadding(0, 0, 0, 0);
			}
		});
		// Tapping outside closes the dialog and leaves the list unchanged.
		alert.setCanceledOnTouchOutside(true);
		alert.show();
	}
}
