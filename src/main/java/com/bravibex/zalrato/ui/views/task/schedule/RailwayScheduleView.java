/*
 * Shows tasks as markers on a grid of position against time inside a zoomable, pannable layout,
 * with a date header that opens a date picker. Two Bounds objects hold the whole allowed range and
 * the range currently visible. Zoom and pan callbacks change only the visible bounds and then post
 * a single refresh. The refresh hands those bounds to the back view and rebinds every cached
 * TaskEntry, placing or removing its marker in the MarkerLayout. setCenteredDate needs fullBounds
 * set beforehand, and setWorkflow must be called before tasks are bound or a date is picked.
 */
package com.bravibex.zalrato.ui.views.task.schedule;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.tasks.Task;
import com.bravibex.zalrato.ui.views.task.TaskView;
import com.jalralio.tileview.markers.MarkerLayout;
import com.jalralio.tileview.widgets.ZoomPanLayout;

import app.core.CalendarUtils;
import app.core.TaskWorkflow;
import app.core.LogUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.TimeZone;
import java.util.concurrent.LinkedBlockingQueue;
import androidx.core.view.ViewCompat;

@SuppressWarnings({"UnusedDeclaration", "JavaDoc"})
public class RailwayScheduleView extends ZoomPanLayout implements ZoomPanLayout.ZoomPanListener {

    public final Bounds fullBounds; //bounds of whole range
    public final Bounds visibleBounds; //bounds of current view

    // Cache of bound tasks keyed by task unique id; each entry owns the TaskView placed for that
    // task.
    public final Map<String, TaskEntry> taskEntries;
    // Pool of TaskViews freed when a task fails to rebind; capacity 100, and add throws
    // IllegalStateException once it is full.
    public final Queue<TaskView> recycledViews;

    // Date shown in the header label; setCenteredDate and the date picker both write to it.
    public final Calendar centeredCalendar;

    public float minScale = 0.2857143f;
    public float maxScale = 2.0f;
    // Last scale seen by onZoomUpdate, so a repeated update with the same scale is skipped.
    public float currentScale = 1.0f;
    // Pending scroll offsets stored by scrollTo and read by onPanUpdate to shift the visible
    // bounds.
    public int scrollX = 0;
    public int scrollY = 0;

    // Needed by bindTask to build entries and by the date picker callback; it has to be set before
    // either runs.
    public TaskWorkflow workflow;
    public final View dateHeaderView;

    public final TextView dateLabel;
    public final RailwayScheduleBackView backView;
    public final MarkerLayout markerLayout;
    public EventListener eventListener;

    // One shared instance, so removeCallbacks in cancelRefresh can find and drop an earlier post
    // of it.
    public final Runnable refreshRunnable;
    public final int markerSize;

    // Used by onZoomUpdate to map a scale to half of the visible position span (xScaleLow) and
    // half of the visible time span (yScaleLow below scale 1, yScaleHigh above).
    public RailwayScheduleView.LinearFunction xScaleLow;
    public RailwayScheduleView.LinearFunction yScaleHigh;
    public RailwayScheduleView.LinearFunction yScaleLow;

    public RailwayScheduleView(Context context) {
        this(context, null);
    }

    public RailwayScheduleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RailwayScheduleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Children draw in index order: back view first, then markers above it, then the date
        // header on top.
        backView = new RailwayScheduleBackView(context);
        addView(backView);
        markerLayout = new MarkerLayout(context);
        addView(markerLayout);

        fullBounds = new Bounds();
        visibleBounds = new Bounds();
        taskEntries = new HashMap<>();
        recycledViews = new LinkedBlockingQueue<>(100);
        centeredCalendar = Calendar.getInstance();

        // The header is added as a FrameLayout child, centred horizontally; onSizeChanged later
        // sets its height and left margin from the back view anchors.
        dateHeaderView = LayoutInflater.from(getContext()).inflate(R.layout.schedule_dateview, this, false);
        dateHeaderView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker(view.getContext());
            }
        });
        dateLabel = (TextView) dateHeaderView.findViewById(R.id.date);
        addView(dateHeaderView,
                new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        getResources().getDimensionPixelSize(R.dimen.tasks_schedule_y_axis_height),
                        Gravity.CENTER_HORIZONTAL));
        updateDateLabel();

        refreshRunnable = new Runnable() {
            @Override
            public void run() {
                updateTaskMarkers();
            }
        };

        // Draw size given to each new TaskView in bindTask.
        markerSize = getResources().getDimensionPixelSize(R.dimen.tasks_schedule_marker_size);
        addZoomPanListener(this);

        // Scale is reset to 1 here, and setCenteredDate resets it to 1 again.
        setScaleLimits(minScale, maxScale);
        setShouldScaleToFit(false);
        setScale(1.0f);
    }

    public Calendar getCenteredDate() {
        return centeredCalendar;
    }

    // Uses the default locale's short date format on the current value of centeredCalendar.
    public final void updateDateLabel() {
        dateLabel.setText(SimpleDateFormat.getDateInstance(SimpleDateFormat.SHORT).format(centeredCalendar.getTime()));
    }

    @Override
    public void onSizeChanged(int newWidth, int newHeight, int oldWidth, int oldHeight)
    {
        super.onSizeChanged(newWidth, newHeight, oldWidth, oldHeight);
        // Passes the new view size to the zoom/pan base class before the layout of the children is
        // redone.
        setSize(newWidth, newHeight);

        if(oldWidth != newWidth || oldHeight != newHeight) {
            // On a real size change, markers are offset vertically below the back view's Y anchor,
            // and the date header is resized to that anchor height and moved right by half the X
            // anchor.
            markerLayout.setAnchors(0.0f, backView.getAnchorY());
            FrameLayout.MarginLayoutParams params = (MarginLayoutParams) dateHeaderView.getLayoutParams();
            params.leftMargin = (int) (backView.getAnchorX() / 2.0f);
            params.height = (int) backView.getAnchorY();
            dateHeaderView.setLayoutParams(params);
            scheduleRefresh();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the full spec sizes whatever the measure mode, so this view fills what the parent
        // offers.
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    //lays out children like a FrameLayout, without right gravity support
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Children with no gravity (-1) go to top-start; horizontally only centre is honoured and
        // every other value falls back to the left edge plus margin; vertically centre, bottom and
        // top are supported.
        int parentLeft = getPaddingLeft();
        int parentRight = right - left - getPaddingRight();
        int parentTop = getPaddingTop();
        int parentBottom = bottom - top - getPaddingBottom();

        for(int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if(child.getVisibility() != View.GONE) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) child.getLayoutParams();
                int measuredWidth = child.getMeasuredWidth();
                int measuredHeight = child.getMeasuredHeight();

                int gravity = layoutParams.gravity;
                if(gravity == -1) {
                    gravity = Gravity.TOP | Gravity.START;
                }
                int absoluteGravity = Gravity.getAbsoluteGravity(gravity, ViewCompat.getLayoutDirection(this));
                int verticalGravity = gravity & Gravity.VERTICAL_GRAVITY_MASK;

                int childLeft;
                if((absoluteGravity & Gravity.HORIZONTAL_GRAVITY_MASK) != Gravity.CENTER_HORIZONTAL) {
                    childLeft = layoutParams.leftMargin + parentLeft;
                } else {
                    // Example: parent 400 px wide without padding, child 100 px, no margins gives
                    // childLeft = (400 - 100) / 2 = 150.
                    childLeft = (parentRight - parentLeft - measuredWidth) / 2 + parentLeft + layoutParams.leftMargin
                            - layoutParams.rightMargin;
                }

                int childTop;
                if(verticalGravity == Gravity.CENTER_VERTICAL) {
                    childTop = (parentBottom - parentTop - measuredHeight) / 2 + parentTop + layoutParams.topMargin
                            - layoutParams.bottomMargin;
                } else if(verticalGravity == Gravity.BOTTOM) {
                    childTop = parentBottom - measuredHeight - layoutParams.bottomMargin;
                } else {
                    childTop = layoutParams.topMargin + parentTop;
                }

                child.layout(childLeft, childTop, measuredWidth + childLeft, measuredHeight + childTop);
            }
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        int x = (int) (getScrollX() + event.getX());
        int y = (int) (getScrollY() + event.getY());
        // x and y include the scroll offset. The listener hears the tap only when
        // markerLayout.processTap(x, y) is false, and the tap is always consumed.
        if(!markerLayout.processTap(x, y)) {
            EventListener listener = eventListener;
            if(listener != null) {
                listener.onTap(x, y);
            }
        }
        return true;
    }

    //aux methods

    public final void showDatePicker(Context parent) {
        // Upper limit of the picker: 31 December, ten years after the current year, at the current
        // time of day in UTC.
        GregorianCalendar startDate = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        startDate.set(Calendar.MONTH, 11);
        startDate.set(Calendar.DAY_OF_MONTH, 31);
        startDate.set(Calendar.YEAR, startDate.get(Calendar.YEAR) + 10);

        // Lower limit of the picker: 1 January, ten years before the current year.
        GregorianCalendar endDate = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        endDate.set(Calendar.YEAR, endDate.get(Calendar.YEAR) - 10);
        endDate.set(Calendar.DAY_OF_YEAR, 1);

        DatePickerDialog dialog = new DatePickerDialog(
                parent,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        // Only the calendar and the workflow are updated here; the label and the
                        // bounds change only when something calls setCenteredDate.
                        centeredCalendar.set(Calendar.YEAR, year);
                        centeredCalendar.set(Calendar.MONTH, month);
                        centeredCalendar.set(Calendar.DAY_OF_MONTH, day);
                        workflow.setCalendar(centeredCalendar);
                    }
                },
                centeredCalendar.get(Calendar.YEAR), centeredCalendar.get(Calendar.MONTH), centeredCalendar.get(Calendar.DATE));

        dialog.getDatePicker().setMinDate(endDate.getTimeInMillis());
        dialog.getDatePicker().setMaxDate(startDate.getTimeInMillis());
        dialog.show();
    }

    public final void checkBoundsValid() {
        // Both ranges must be strictly positive, and each end must be at least its start; equal
        // ends are allowed.
        if(fullBounds.startPosition <= 0 ||
                fullBounds.endPosition <= 0 ||
                fullBounds.endPosition < fullBounds.startPosition) {
            throw new IllegalStateException("View was not init with valid position bounds");
        }
        if(fullBounds.startTime <= 0 ||
                fullBounds.endTime <= 0 ||
                fullBounds.endTime < fullBounds.startTime) {
            throw new IllegalStateException("View was not init with valid time bounds");
        }
    }

    //markers and tasks management

    public final TaskView obtainTaskView() {
        // A pooled view may still be attached to a layout, so it is detached before reuse; if it
        // still has a parent after that, a new view is made instead.
        TaskView view = recycledViews.poll();

        if(view == null) {
            view = new TaskView(getContext());
        } else if(view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }

        if(view.getParent() != null) {
            LogUtil.warn2(getClass().getSimpleName(), "Recycled marker is still attached to its parent: " + view.getParent().getClass().getSimpleName() + "; creating new marker");
            view = new TaskView(getContext());
        }
        // Clears selection state that a recycled view may still carry.
        view.setSelected(false);
        return view;
    }

    public final void updateTaskMarkers() {
        //update back view
        backView.clear();
        // The back view is cleared and given the visible bounds before rebinding, so each bindTask
        // call adds its rectangle against the current bounds.
        backView.setBounds(visibleBounds.startPosition, visibleBounds.endPosition, visibleBounds.startTime, visibleBounds.endTime);

        //rebind markers, recycling the views of those that failed
        List<String> lost = new ArrayList<>();
        // Failed keys are collected first and removed after the loop, because removing from a
        // HashMap during iteration over its entrySet throws ConcurrentModificationException.
        for(Map.Entry entry : taskEntries.entrySet()) {
            if(!bindTask(((TaskEntry) entry.getValue()).task, ((TaskEntry) entry.getValue()), true)) {
                lost.add((String) entry.getKey());
            }
        }
        for(String key : lost) {
            // The failed entry's view goes back to the pool for obtainTaskView to reuse.
            TaskEntry entry = taskEntries.remove(key);
            if(entry != null)
                recycledViews.add(entry.view);
        }

        requestLayout();
    }

    // The rectangle is built from the achieved bounds, which equal the planned bounds for any task
    // the workflow does not report as done.
    public final boolean computeTaskBounds(RectF boundsF, TaskEntry entry) {
        return backView.computeTaskRect(boundsF, entry.achievedBounds.startPosition, entry.achievedBounds.endPosition,
                entry.achievedBounds.startTime, entry.achievedBounds.endTime);
    }

    // Creates or refreshes the cached entry, then computes its rectangle, and from that adds or
    // removes both the back-view shape and the marker; it returns false on any exception, and
    // updateTaskMarkers then drops the entry.
    public final boolean bindTask(Task task, TaskEntry entry, boolean addIfIsNotInCache) {
        try {
            TaskView view = entry == null ? null : entry.view;
            // With no entry given, the id comes from the task; callers pass the cached entry for
            // that id, or null when none exists.
            String uniqueId = entry == null ? task.getUniqueId() : entry.uniqueId;

            // Not cached: a new entry and view are made only when none was given; a given entry
            // that is not cached is only stored. Cached: the given entry recomputes its bounds if
            // the task's update date changed.
            if(taskEntries.get(uniqueId) == null) {
                if(entry == null) {
                    entry = new TaskEntry(task, workflow);
                    view = obtainTaskView();
                    view.setDrawSize(markerSize);
                    view.setEntityAndWorkflow(task, workflow);
                    entry.view = view;
                }

                taskEntries.put(uniqueId, entry);
            } else {
                entry.refresh();
            }

            RectF boundsF = new RectF();
            boolean visible = computeTaskBounds(boundsF, entry);
            // A coordinate of -1 marks a task that computeTaskRect did not place, so its shape and
            // marker are removed instead of drawn.
            boolean showOnView = boundsF.left != -1 && boundsF.right != -1 && boundsF.top != -1 && boundsF.bottom != -1;
            if(showOnView) {
                backView.addTask(uniqueId, boundsF, visible, task.getCategory().getColor());
            } else {
                backView.removeTask(uniqueId);
            }

            MarkerLayout.MarkerLayoutParams params;

            // A detached view gets new params centred on the rectangle; the -0.5 anchors offset
            // the marker by half its size, so its centre sits on that point.
            if(view.getParent() == null) {
                params = new MarkerLayout.MarkerLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        (int) boundsF.centerX(),
                        (int) boundsF.centerY(),
                        -1.0f / 2.0f,
                        -1.0f / 2.0f);
                view.setLayoutParams(params);
            } else {
                params = (MarkerLayout.MarkerLayoutParams) view.getLayoutParams();
                params.x = (int) boundsF.centerX();
                params.y = (int) boundsF.centerY();

                // Every caller shown passes true, so attached views only have their existing
                // params object changed in place, and the requestLayout that follows picks up the
                // new x and y.
                if (!addIfIsNotInCache) {
                    view.setLayoutParams(params);
                }
            }

            // Attach or detach only when visibility and attachment disagree, so a visible marker
            // is never added twice.
            if (showOnView && view.getParent() == null) {
                markerLayout.addMarker(view, params);
            } else if (!showOnView && view.getParent() != null) {
                markerLayout.removeMarker(view);
            }

            return true;
        } catch (Exception e) {
            // Any failure, for example a task with no category, is logged, and the caller decides
            // whether to drop the entry.
            LogUtil.errorWithThrowable(getClass().getSimpleName(), "Add task", e);
            return false;
        }
    }

    public void setTasks(List<Task> list) {
        // The cache is empty after clearTasks, so the lookup finds an entry only if the list
        // repeats an id; that later task then refreshes the first task's entry.
        clearTasks();
        for(Task task : list) {
            bindTask(task, taskEntries.get(task.getUniqueId()), true);
        }
        requestLayout();
    }

    // Returns whether the bind succeeded; the layout is requested only on success.
    public boolean refreshTask(Task task) {
        if(bindTask(task, taskEntries.get(task.getUniqueId()), true)) {
            requestLayout();
            return true;
        } else {
            return false;
        }
    }

    public TaskView getTaskView(Task task) {
        // The task must have been bound; otherwise entry is null and reading view throws
        // NullPointerException.
        TaskEntry entry = taskEntries.get(task.getUniqueId());
        return entry.view;
    }

    public void clearTasks() {
        // A pending refresh is cancelled first so it cannot rebind from an empty cache; the
        // removed views are not put back in the pool.
        cancelRefresh();
        taskEntries.clear();
        backView.clear();
        backView.invalidate();
        markerLayout.removeAllViews();
    }

    // Inside means within the back view's horizontal padding and between its Y anchor (below the
    // date header) and its bottom padding.
    public boolean isPointInside(int x, int y) {
        return x >= backView.getPaddingLeft() &&
                x <= backView.getWidth() - backView.getPaddingRight() &&
                y >= backView.getAnchorY() &&
                y <= backView.getHeight() - backView.getPaddingBottom();
    }

    //class-specific methods

    public final void cancelRefresh() {
        removeCallbacks(refreshRunnable);
    }

    public final void scheduleRefresh() {
        // Cancelling before posting merges several requests made before the next message run into
        // a single updateTaskMarkers call.
        cancelRefresh();
        post(refreshRunnable);
    }

    //markers listener methods

    public void onTaskDropped(Task task, int x, int y) {
        // A null task is ignored.
        if(task == null)
            return;

        LogUtil.debug2(getClass().getSimpleName(), "Movable view dropped on position: " + x + ";" + y);

        // Start and end position are both set to the position under the drop's x, so the task
        // becomes a single point.
        task.setPlannedStartPosition(backView.getPositionAt(x));
        task.setPlannedEndPosition(task.getPlannedStartPosition());

        //round to the nearest quarter of an hour
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(backView.getTimeAt(y));
        // Example: a time of 10:37:40 gives mod 7 and minutes 7.67, which is above 7.5, so 8
        // minutes are added (10:45:40); at 10:37:20 minutes is 7.33, so 7 are taken away
        // (10:30:20).
        int mod = calendar.get(Calendar.MINUTE) % 15;
        float minutes = mod + (float) calendar.get(Calendar.SECOND) / 60;
        float diff = 7.5f;
        if(minutes > diff) {
            calendar.add(Calendar.MINUTE, 15 - mod);
        } else {
            calendar.add(Calendar.MINUTE, -mod);
        }
        // Truncation at MINUTE is applied last, once the quarter-hour step is done.
        calendar = CalendarUtils.truncate(calendar, Calendar.MINUTE);
        task.setPlannedStartDate(calendar.getTime());
        task.setPlannedEndDate(calendar.getTime());
    }

    //getters/setters

    public void setMarkerTapListener(MarkerLayout.MarkerTapListener listener) {
        markerLayout.setMarkerTapListener(listener);
    }

    public void setWorkflow(TaskWorkflow workflow) {
        this.workflow = workflow;
    }

    public void setEventListener(EventListener listener) {
        eventListener = listener;
    }

    //ZoomPanLayout overriden methods

    @Override
    public void onZoomUpdate(float scale, ZoomPanLayout.ZoomPanListener.Origination type) {
        // A null origination is ignored.
        if(type == null)
            return;

        if(currentScale == scale)
            return;

        currentScale = scale;

        //compute position bounds for the new scale, trimmed to the full bounds
        double latDiff = scale <= 1.0 ? xScaleLow.valueToPixel(1.0) : xScaleLow.valueToPixel(scale);

        // Centre of the visible position range; the new range is the centre plus or minus latDiff,
        // moved right by dXS when it would start before fullBounds.startPosition.
        double s = visibleBounds.startPosition + ((visibleBounds.endPosition - visibleBounds.startPosition) / 2);
        double sl = s - latDiff;
        // Example: full start 10, visible 10 to 50, latDiff 25: the centre is 30 and sl is 5, so
        // dXS is 5, e is 60, and the new range is 10 to 60.
        double dXS = sl < fullBounds.startPosition ? fullBounds.startPosition - sl : 0;
        double e = s + latDiff + dXS;
        // dXE is zero or negative; when it is negative it only pulls the end back to
        // fullBounds.endPosition, and the start is not moved again.
        double dXE = e > fullBounds.endPosition ? fullBounds.endPosition - e : 0;

        if (dXS < 0 || dXE > 0) {
            LogUtil.warn2("Zoom", "dXS=" + dXS + " dXE=" + dXE);
        }

        visibleBounds.startPosition = sl + dXS;
        visibleBounds.endPosition = e + dXE;

        //compute time bounds for the new scale
        double timeDiff = scale <= 1.0 ? yScaleLow.valueToPixel(scale) : yScaleHigh.valueToPixel(scale);
        // Time bounds are centred the same way but are not trimmed to fullBounds; each end is
        // rounded to whole milliseconds.
        s = visibleBounds.startTime + ((visibleBounds.endTime - visibleBounds.startTime) / 2.0);
        visibleBounds.startTime = Math.round(s - timeDiff);
        visibleBounds.endTime = Math.round(s + timeDiff);

        scheduleRefresh();
    }

    @Override
    public void onPanUpdate(int x, int y, ZoomPanLayout.ZoomPanListener.Origination type) {
        // Fling updates are ignored; only drag-driven pans move the bounds.
        if(ZoomPanLayout.ZoomPanListener.Origination.FLING.equals(type))
            return;

        //shift position bounds by the pending horizontal scroll, trimmed to the full bounds
        boolean changed;
        // A negative scroll moves the range toward earlier positions, clamped so the start stays
        // at or above the full start; the span is kept, so the end follows the start.
        if(scrollX < 0) {
            double range = visibleBounds.endPosition - visibleBounds.startPosition;
            // Pixels are turned into position units by dividing by the back view's width per unit,
            // then multiplied by the current scale.
            double delta = scrollX / backView.getWidthPerKPUnit() * getScale();
            double oldStart = visibleBounds.startPosition;
            visibleBounds.startPosition = Math.max(fullBounds.startPosition, delta + oldStart);
            visibleBounds.endPosition = range + visibleBounds.startPosition;
            // changed stays false when the clamp held the start in place, so hitting the edge
            // posts no refresh.
            changed = visibleBounds.startPosition != oldStart;
        } else if(scrollX > 0) {
            double range = visibleBounds.endPosition - visibleBounds.startPosition;
            double delta = scrollX / backView.getWidthPerKPUnit() * getScale();
            double oldEnd = visibleBounds.endPosition;
            visibleBounds.endPosition = Math.min(fullBounds.endPosition, delta + oldEnd);
            visibleBounds.startPosition = visibleBounds.endPosition - range;
            changed = visibleBounds.endPosition != oldEnd;
        } else {
            changed = false;
        }

        //shift time bounds by the pending vertical scroll, trimmed to the full bounds
        if(scrollY < 0) {
            long duration = visibleBounds.endTime - visibleBounds.startTime;
            // Example: scrollY of -30 with a height per minute of 2 gives -15 minutes, that is
            // -900000 ms.
            long delta = Math.round(scrollY / backView.getHeightPerMinute() * 60.0f * 1000.0f);
            long oldStart = visibleBounds.startTime;
            visibleBounds.startTime = Math.max(fullBounds.startTime, delta + oldStart);
            visibleBounds.endTime = duration + visibleBounds.startTime;
            changed |= visibleBounds.startTime != oldStart;
        } else if(scrollY > 0) {
            long duration = visibleBounds.endTime - visibleBounds.startTime;
            long delta = Math.round(scrollY / backView.getHeightPerMinute() * 60.0f * 1000.0f);
            long oldEnd = visibleBounds.endTime;
            visibleBounds.endTime = Math.min(fullBounds.endTime, delta + oldEnd);
            visibleBounds.startTime = visibleBounds.endTime - duration;
            changed |= visibleBounds.endTime != oldEnd;
        }

        // A refresh is posted only when an edge of either range actually moved.
        if(changed) {
            scheduleRefresh();
        }
    }

    @Override
    public void onZoomBegin(float scale, ZoomPanLayout.ZoomPanListener.Origination type) {

    }

    @Override
    public void onScaleUpdate(float scale) {

    }

    @Override
    public void onPanBegin(int x, int y, ZoomPanLayout.ZoomPanListener.Origination type) {

    }

    @Override
    public boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return (p instanceof FrameLayout.LayoutParams);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new FrameLayout.LayoutParams(getContext(), attrs);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new FrameLayout.LayoutParams(p);
    }

    @Override
    public void onZoomEnd(float x, ZoomPanLayout.ZoomPanListener.Origination type) {

    }

    @Override
    public void onPanEnd(int x, int y, ZoomPanLayout.ZoomPanListener.Origination type) {

    }

    @Override
    public void scrollTo(int x, int y) {
        // The View's own scroll offset is not changed by this call; the values are only kept here
        // for onPanUpdate.
        scrollX = x;
        scrollY = y;
        //not calling super with scroll values
    }

    public void validateBounds() {
        checkBoundsValid();
    }

    // Needs fullBounds set first, otherwise checkBoundsValid throws before anything changes.
    public void setCenteredDate(Date date, boolean refresh) {
        checkBoundsValid();

        setScale(1.0f);
        cancelRefresh();

        // The visible position range is reset to the whole range, matching the scale reset above.
        visibleBounds.startPosition = fullBounds.startPosition;
        visibleBounds.endPosition = fullBounds.endPosition;

        //set bounds to 2 days view
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar = CalendarUtils.truncate(calendar, Calendar.DAY_OF_MONTH);
        // The window is 48 hours long and starts 12 hours before the truncated date; if truncation
        // gives the day's midnight, it runs from noon the day before to noon the day after.
        calendar.add(Calendar.HOUR_OF_DAY, -12);
        visibleBounds.startTime = calendar.getTimeInMillis();
        calendar.add(Calendar.HOUR_OF_DAY, 48);
        visibleBounds.endTime = calendar.getTimeInMillis();
        backView.setBounds(visibleBounds.startPosition, visibleBounds.endPosition, visibleBounds.startTime, visibleBounds.endTime);

        // The calendar keeps the full date including time of day, while the visible window depends
        // only on the truncated date.
        centeredCalendar.setTime(date);
        updateDateLabel();
        validateBounds();

        // Without refresh, the back view has the new bounds but the markers are not rebound until
        // something else schedules a refresh.
        if(refresh) {
            scheduleRefresh();
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    //@@internal classes and interfaces

    public static class LinearFunction
    {
        public final double slope;
        public final double intercept;

        public LinearFunction(double realStart, double realEnd, double desiredStart, double desiredEnd)
        {
            // valueToPixel(realEnd) returns realStart; example: (10, 20, 0, 0) gives slope 0.5 and
            // intercept 0, so valueToPixel(20) is 10.
            slope = (realStart - desiredStart) / (realEnd - desiredEnd);
            intercept = realStart - (slope * realEnd);
        }

        public double valueToPixel(double value)
        {
            return slope * value + intercept;
        }

        /**
         * Inverse of valueToPixel; a zero slope makes the division give an infinite or NaN double
         * rather than throwing.
         */
        public double pixelToValue(double pixel)
        {
            return (pixel - intercept) / slope;
        }
    }

    // Mutable holder of a position range (double) and a time range (epoch milliseconds); the
    // view's fields are final, so their contents are changed in place.
    public static class Bounds {
        public double startPosition;
        public double endPosition;
        public long startTime;
        public long endTime;

        public Bounds() {

        }

        public void set(double startPosition, double endPosition, long startTime, long endTime) {
            this.startPosition = startPosition;
            this.endPosition = endPosition;
            this.startTime = startTime;
            this.endTime = endTime;
        }

        public void copyFrom(Bounds entry) {
            set(entry.startPosition, entry.endPosition, entry.startTime, entry.endTime);
        }

        public Bounds(double startPosition, double endPosition, long startTime, long endTime) {
            set(startPosition, endPosition, startTime, endTime);
        }

        /**
         * Returns an independent copy, so changing the copy leaves this instance untouched.
         */
        @Override
        public Bounds clone() {
            return new Bounds(startPosition, endPosition, startTime, endTime);
        }
    }

    // Caches a task with its planned and achieved bounds and the update date they were read at, so
    // rebinding recomputes them only when the task changes.
    public static class TaskEntry {
        public final Task task;
        public final String uniqueId;
        public final TaskWorkflow workflow;
        public final Bounds plannedBounds;
        public final Bounds achievedBounds;
        public TaskView view;
        public long updateDate;

        public TaskEntry(Task task, TaskWorkflow workFlow) {
            this.task = task;
            uniqueId = task.getUniqueId();
            workflow = workFlow;
            updateDate = task.getUpdateDate();

            double pd0 = task.getPlannedStartPosition();
            double pd1 = task.getPlannedEndPosition();
            // A missing planned date is stored as 0.
            long pt0 = task.getPlannedStartDate() != null ? task.getPlannedStartDate().getTime() : 0L;
            long pt1 = task.getPlannedEndDate() != null ? task.getPlannedEndDate().getTime() : 0L;
            plannedBounds = new Bounds(pd0, pd1, pt0, pt1);

            // Done tasks use their achieved positions and dates, falling back to the planned date,
            // then 0, for each missing achieved date; other tasks get a copy of the planned
            // bounds.
            if(workFlow.isDone(task)) {
                double ad0 = task.getAchievedStartPosition();
                double ad1 = task.getAchievedEndPosition();
                long at0 = task.getAchievedStartDate() != null ? task.getAchievedStartDate().getTime() : task.getPlannedStartDate() != null ? task.getPlannedStartDate().getTime() : 0L;
                long at1 = task.getAchievedEndDate() != null ? task.getAchievedEndDate().getTime() : task.getPlannedEndDate() != null ? task.getPlannedEndDate().getTime() : 0L;
                achievedBounds = new Bounds(ad0, ad1, at0, at1);
            } else
                achievedBounds = plannedBounds.clone();
        }

        /**
         * Does nothing unless the task's update date has changed; otherwise both bounds are
         * updated in place, so the same Bounds objects stay in use.
         */
        public void refresh() {
            if(updateDate != task.getUpdateDate()) {
                double pd0 = task.getPlannedStartPosition();
                double pd1 = task.getPlannedEndPosition();
                long pt0 = task.getPlannedStartDate() != null ? task.getPlannedStartDate().getTime() : 0L;
                long pt1 = task.getPlannedEndDate() != null ? task.getPlannedEndDate().getTime() : 0L;
                plannedBounds.set(pd0, pd1, pt0, pt1);

                if(workflow.isDone(task)) {
                    double ad0 = task.getAchievedStartPosition();
                    double ad1 = task.getAchievedEndPosition();
                    long at0 = task.getAchievedStartDate() != null ? task.getAchievedStartDate().getTime() : task.getPlannedStartDate() != null ? task.getPlannedStartDate().getTime() : 0;
                    long at1 = task.getAchievedEndDate() != null ? task.getAchievedEndDate().getTime() : task.getPlannedEndDate() != null ? task.getPlannedEndDate().getTime() : 0;
                    achievedBounds.set(ad0, ad1, at0, at1);
                } else {
                    // Copies values instead of sharing the object, so later changes to
                    // plannedBounds do not affect the achieved bounds.
                    achievedBounds.copyFrom(plannedBounds);
                }

                updateDate = task.getUpdateDate();
            }
        }
    }

    // Gets taps, in coordinates that include the scroll offset, that the marker layout did not
    // handle.
    public interface EventListener {
        void onTap(int x, int y);
    }

    /**
     * The straight line through (x1, y1) and (x2, y2): valueToPixel gives the line's y at an x,
     * pixelToValue its x at a y. A vertical or horizontal line has no answer for the other axis.
     */
    public static class RectanglePointCalculator {
        public final double y1;
        public final double x1;
        public final double y2;
        public final double x2;

        public RectanglePointCalculator(double y1, double x1, double y2, double x2) {
            this.y1 = y1;
            this.x1 = x1;
            this.y2 = y2;
            this.x2 = x2;
        }

        /**
         * Example with (x1, y1) = (0, 10) and (x2, y2) = (4, 30): valueToPixel(2) = 10 + 2 * 20 /
         * 4 = 20.
         */
        public double valueToPixel(double x) {
            return y1 + (x - x1) * (y2 - y1) / (x2 - x1);
        }

        /**
         * With the same points, pixelToValue(20) = 0 + 10 * 4 / 20 = 2.
         */
        public double pixelToValue(double y) {
            return x1 + (y - y1) * (x2 - x1) / (y2 - y1);
        }
    }
}
