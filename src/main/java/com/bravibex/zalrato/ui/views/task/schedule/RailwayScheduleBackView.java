/*
 * Draws the background of a schedule chart whose horizontal axis is a numeric position range and
 * whose vertical axis is a time range, and converts between those values and view pixels.
 * setBounds and the single-value setters store the ranges and call updateScale, which derives the
 * pixels-per-unit and pixels-per-minute scales and splits the time range into per-day spans.
 * onSizeChanged repeats that once the view has a size. draw reads those scales and spans to paint
 * the today band, the current-time line, the grid, hour ticks, day lines, axes and labels, and
 * then each stored item as a line across its bounds. layoutItemRect maps an item's position and
 * time range into a rect clipped to the plot area, which callers then pass to addItem or addTask.
 */
package com.bravibex.zalrato.ui.views.task.schedule;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;

import com.bravibex.zalrato.R;

import app.core.CalendarUtils;
import app.core.FontLoader;
import app.core.MathUtils;
import app.core.RectUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class RailwayScheduleBackView extends View {

    /**
     * Holds one item for draw. bounds is the caller's RectF itself, not a copy, so later changes
     * to that rect show up on the next draw.
     */
    public static class ScheduleItem {
        public final String name;
        public final RectF bounds;
        public final int color;
        public final boolean dashed;

        public ScheduleItem(String name, RectF bounds, boolean dashed, int color) {
            this.name = name;
            this.bounds = bounds;
            this.color = color;
            this.dashed = dashed;
        }

    }

    /**
     * Width of the strip left of the plot (time labels) and height of the strip above it (position
     * labels), in pixels from dimension resources; every conversion offsets by these.
     */
    public float anchorX;
    public float anchorY;

    /**
     * Scales set by updateScale: pixels per minute down the plot and pixels per position unit
     * across it.
     */
    public float heightPerMinute;
    public double widthPerKPUnit;

    public float dateTextSize;

    /**
     * Position range shown across the plot; the -1 defaults give a zero span until setBounds or
     * the setters assign real values.
     */
    public double minPosition = -1;
    public double maxPosition = -1;
    /**
     * Time range in epoch milliseconds shown down the plot.
     */
    public long minTime;
    public long maxTime;

    public int redColor;
    public int greyColor;
    public int greyDarkColor;
    public int greyLightColor;
    /**
     * Number of equal columns the plot is split into for the vertical grid lines and their value
     * labels.
     */
    public int gridDivisions;
    public boolean is24Hour;
    public boolean drawHours = true;

    public int labelPadding;

    public Paint labelPaint;
    public Paint taskPaint;
    public Paint nowPaint;
    public Path nowPath;
    public Path taskPath;
    public PathEffect dashEffect;

    public SimpleDateFormat dateFormat;
    /**
     * Format for position labels; setPrecision rebuilds it, e.g. precision 2 gives "%.2f".
     * String.format uses the default locale.
     */
    public String valueFormat = "%.3f";

    /**
     * Keyed by the truncated start of each day the time range touches; the value is that day's
     * part of the range, clamped to minTime and maxTime. It is rebuilt on every updateScale.
     */
    public final Map<Long, Pair<Long, Long>> hourSpans = new HashMap<>();
    /**
     * Items by id; putting an existing id replaces its item. HashMap order means overlapping items
     * have no fixed drawing order.
     */
    public final Map<String, ScheduleItem> items = new HashMap<>();

    public RailwayScheduleBackView(Context context) {
        this(context, null);
    }

    public RailwayScheduleBackView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RailwayScheduleBackView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs);
    }

    /**
     * Stores without invalidating, so the item appears at the next redraw; addTask adds the
     * invalidate.
     */
    public void addItem(String id, RectF bounds, boolean dashed, int color) {
        items.put(id, new ScheduleItem(id, bounds, dashed, color));
    }

    public void clearItems() {
        items.clear();
    }

    public float getAnchorX() {
        return anchorX;
    }

    public float getAnchorY() {
        return anchorY;
    }

    public float getHeightPerMinute() {
        return heightPerMinute;
    }

    public double getMaxPosition() {
        return maxPosition;
    }

    public long getMaxTime() {
        return maxTime;
    }

    public double getMinPosition() {
        return minPosition;
    }

    public long getMinTime() {
        return minTime;
    }

    public double getWidthPerKPUnit() {
        return widthPerKPUnit;
    }

    /**
     * Reads theme values and builds the paints once per instance; is24Hour is sampled only here,
     * so a later change of the system clock setting is not picked up.
     */
    public final void initAttributes(AttributeSet attrs) {
        if (!isInEditMode()) {
            setLayerType(LAYER_TYPE_HARDWARE, null);
        }

        is24Hour = DateFormat.is24HourFormat(getContext());

        // 4 dp converted to pixels for the current density, used as the gap around axis labels.
        labelPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                getResources().getDisplayMetrics());
        anchorX = getResources().getDimensionPixelSize(R.dimen.tasks_schedule_x_axis_width);
        anchorY = getResources().getDimensionPixelSize(R.dimen.tasks_schedule_y_axis_height);
        redColor = getResources().getColor(R.color.charter_red);
        greyColor = getResources().getColor(R.color.charter_grey);
        greyLightColor = getResources().getColor(R.color.charter_grey_light);
        greyDarkColor = getResources().getColor(R.color.charter_grey_dark);
        gridDivisions = 10;

        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
        labelPaint.setTypeface(FontLoader.getTypeface("museo-sans-300"));

        labelPaint.setStrokeWidth(1f);

        nowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        nowPaint.setColor(redColor);
        nowPaint.setStyle(Paint.Style.STROKE);
        nowPaint.setPathEffect(new DashPathEffect(new float[]{20, 15}, 0));
        nowPath = new Path();

        taskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        taskPaint.setStyle(Paint.Style.STROKE);
        taskPaint.setStrokeWidth(4);
        taskPath = new Path();

        // Dash pattern for items flagged dashed: 12 px drawn, 8 px skipped.
        dashEffect = new DashPathEffect(new float[]{12, 8}, 0);

        dateTextSize = getResources().getDimension(R.dimen.text_size_small);

        dateFormat = new SimpleDateFormat(getResources()
                .getString(R.string.task_schedule_date_format), Locale.getDefault());

        // Right padding of half the axis width leaves room for the right-aligned max position
        // label; every width computation subtracts padding.
        setPadding(0, 0, (int) (anchorX / 2), 0);
    }

    public void removeItem(String id) {
        items.remove(id);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (oldw != w || oldh != h) {
            updateScale(w, h);
        }
    }

    /**
     * Sets both ranges with a single rescale. Before layout getWidth() is 0, so updateScale
     * returns early and onSizeChanged computes the scales later.
     */
    public void setBounds(double minPosition, double maxPosition, long minTime, long maxTime) {
        this.minPosition = minPosition;
        this.maxPosition = maxPosition;
        this.minTime = minTime;
        this.maxTime = maxTime;
        updateScale(getWidth(), getHeight());
    }

    /**
     * When false, hour ticks and hour labels are skipped, but day lines and date labels are still
     * drawn.
     */
    public void setDrawHours(boolean drawHours) {
        this.drawHours = drawHours;
        invalidate();
    }

    /**
     * Each single setter rescales and rebuilds the spans at once; setting all four this way does
     * that work four times, setBounds once.
     */
    public void setMaxPosition(double maxPosition) {
        this.maxPosition = maxPosition;
        updateScale(getWidth(), getHeight());
    }

    public void setMaxTime(long maxTime) {
        this.maxTime = maxTime;
        updateScale(getWidth(), getHeight());
    }

    public void setMinPosition(double minPosition) {
        this.minPosition = minPosition;
        updateScale(getWidth(), getHeight());
    }

    public void setMinTime(long minTime) {
        this.minTime = minTime;
        updateScale(getWidth(), getHeight());
    }

    public void setPrecision(int precision) {
        valueFormat = "%." + precision + "f";
        invalidate();
    }

    /**
     * Must run whenever the size or a range changes, since layoutItemRect, timeToY and the
     * converters all read the scales it sets; a zero or negative size leaves the previous scales
     * in place.
     */
    public final void updateScale(int w, int h) {
        if (w <= 0 || h <= 0)
            return;

        // Example: w 1100, no left padding, right padding 50, anchorX 100 and positions 0..10 give
        // 950 / 10 = 95 px per unit.
        widthPerKPUnit = (w - getPaddingLeft() - getPaddingRight() - anchorX) /
                (maxPosition - minPosition);
        // The time span becomes whole minutes through long division first, so seconds are dropped:
        // a span of 12 h 30 s counts as 720 minutes, and with 720 px available that is 1 px per
        // minute.
        heightPerMinute = (float) ((h - getPaddingTop() - getPaddingBottom() - anchorY) /
                ((maxTime - minTime) / 60 / 1000));

        hourSpans.clear();

        // split the time range into one span per day
        Calendar cal = Calendar.getInstance();
        // Example: minTime on day 1 at 18:00 and maxTime on day 2 at 06:00 give two entries, day 1
        // 18:00..day 2 00:00 and day 2 00:00..06:00. The do-while yields at least one entry even
        // when minTime equals maxTime.
        cal.setTimeInMillis(minTime);
        do {
            // truncate's result is reassigned to cal, so the following add steps on from the
            // truncated day start.
            cal = CalendarUtils.truncate(cal, Calendar.DATE);
            final long day = cal.getTimeInMillis();
            final long from = Math.max(minTime, cal.getTimeInMillis());
            cal.add(Calendar.DAY_OF_YEAR, 1);
            final long to = Math.min(maxTime, cal.getTimeInMillis());

            hourSpans.put(day, new Pair<>(from, to));
        } while (cal.getTimeInMillis() < maxTime);

        invalidate();
    }

    /**
     * Fills r with view pixels for an item spanning fromPos..toPos and fromTime..toTime. It
     * returns true only when clipping to the plot area changed the rect; a rect wholly outside
     * becomes all -1 and returns false. x and y start at the anchors without padding, while the
     * border includes padding.
     */
    public boolean layoutItemRect(RectF r, double fromPos, double toPos, long fromTime, long toTime) {
        // area inside the axes
        final RectF border = new RectF(
                getAnchorX() + getPaddingLeft(),
                getAnchorY() + getPaddingTop(),
                getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom());

        // A fromPos of exactly -1 means the item has no position: it collapses to a vertical line
        // in the middle of the time-axis strip, and the border switches to that strip so the item
        // is clipped there rather than against the plot.
        if (fromPos == -1d) {
            r.left = r.right = getAnchorX() / 2f;

            // items without a position are placed on the time axis
            border.left = 0;
            border.right = getAnchorX();
        } else {
            // Example: anchorX 100, minPosition 10, 20 px per unit and fromPos 12 give left = 100
            // + 2 * 20 = 140.
            r.left = getAnchorX() + (float) (widthPerKPUnit * (fromPos - minPosition));
            r.right = getAnchorX() + (float) (widthPerKPUnit * (toPos - minPosition));
        }

        // Time offsets are cut to whole minutes before scaling: 90 min 30 s after minTime at 2 px
        // per minute lands at anchorY + 180.
        r.top = getAnchorY() + (float)((fromTime - minTime) / 1000 / 60 * heightPerMinute);
        r.bottom = getAnchorY() + (float) ((toTime - minTime) / 1000 / 60 * heightPerMinute);

        // if the left and the right are reversed,
        // put them into order for the computation and swap them back at the end
        final boolean swapXPos = r.left > r.right;
        if (swapXPos) {
            final float temp = r.left;
            r.left = r.right;
            r.right = temp;
        }

        // rectangle before it is clipped to the border
        final RectF repositionRect = new RectF(r);

        // The call is relied on to clip r to border in place; the copy taken above is what shows
        // whether it did.
        boolean hit = RectUtils.intersect(border, r);
        if (!hit) {
            // negative values mark an item outside the border
            r.set(-1, -1, -1, -1);
        } else {
            // An unchanged rect means the item fitted entirely, which is reported as false.
            hit = !repositionRect.equals(r);
            // Zero-width or zero-height rects, such as positionless items, keep the plain clipped
            // rect and skip the refinement.
            if (hit && repositionRect.left != repositionRect.right
                    && repositionRect.top != repositionRect.bottom) {
                final RectF newRect = new RectF(r);

                // move the end points along the item's line until they lie on the border,
                // at most three iterations
                final RailwayScheduleView.RectanglePointCalculator calc;
                // For a reversed item the line runs from the top-right corner to the bottom-left
                // one. The calculator therefore pairs top with right and bottom with left, and the
                // new top and bottom come from the right and left x values.
                if (swapXPos) {
                    calc = new RailwayScheduleView.RectanglePointCalculator(
                            repositionRect.top,
                            repositionRect.right,
                            repositionRect.bottom,
                            repositionRect.left);
                    // Each pass recomputes y from x and x from y on the current rect. It stops
                    // once r lies within border with 0.5 px tolerance, or marks it -1 when it no
                    // longer meets the border; after three passes the last result stands.
                    for (int i = 0; i < 3; ++i) {
                        newRect.top = (float) calc.valueToPixel(r.right);
                        newRect.bottom = (float) calc.valueToPixel(r.left);
                        newRect.left = (float) calc.pixelToValue(r.bottom);
                        newRect.right = (float) calc.pixelToValue(r.top);

                        r.set(newRect);
                        // if we are inside the border, exit
                        if (RectUtils.contains(border, r, 0.5f))
                            break;

                        // save my new rectangle for the next iteration
                        repositionRect.set(newRect);

                        // check if we are hitting the border, and if not, give up
                        if (!RectUtils.intersect(border, r)) {
                            r.set(-1, -1, -1, -1);
                            break;
                        }
                    }
                } else {
                    // Unswapped items run from top-left to bottom-right, pairing top with left and
                    // bottom with right.
                    calc = new RailwayScheduleView.RectanglePointCalculator(
                            repositionRect.top,
                            repositionRect.left,
                            repositionRect.bottom,
                            repositionRect.right);
                    for (int i = 0; i < 3; ++i) {
                        newRect.top = (float) calc.valueToPixel(r.left);
                        newRect.bottom = (float) calc.valueToPixel(r.right);
                        newRect.left = (float) calc.pixelToValue(r.top);
                        newRect.right = (float) calc.pixelToValue(r.bottom);

                        r.set(newRect);
                        // if we are inside the border, exit
                        if (RectUtils.contains(border, r, 0.5f))
                            break;

                        // save my new rectangle for the next iteration
                        repositionRect.set(newRect);

                        // check if we are hitting the border, and if not, give up
                        if (!RectUtils.intersect(border, r)) {
                            r.set(-1, -1, -1, -1);
                            break;
                        }
                    }
                }
            }
        }

        // Restores the caller's direction, so draw's path still starts at the item's start
        // position.
        if (swapXPos) {
            final float temp = r.left;
            r.left = r.right;
            r.right = temp;
        }

        return hit;
    }

    /**
     * Overrides draw rather than onDraw and paints after super.draw, so everything lies over the
     * background. Layers go in this order: today band, now line, grid, hour ticks and day lines,
     * axes, labels, items. labelPaint is shared, so each step sets its own colour and text size.
     */
    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // Plot extents without padding; with a right padding of anchorX/2, the right axis sits
        // that far in from the view edge.
        final int width = getWidth() - getPaddingLeft() - getPaddingRight();
        final int height = getHeight() - getPaddingTop() - getPaddingBottom();

        float pos;
        final Calendar cal = Calendar.getInstance();

        // mark today
        labelPaint.setColor(greyLightColor);
        // The lookup matches only because updateScale keys hourSpans with the same day truncation;
        // when today is outside the range there is no entry and no band.
        final long today = CalendarUtils.truncate(cal, Calendar.DATE).getTimeInMillis();
        final Pair<Long, Long> hourSpanForToday = hourSpans.get(today);
        if (hourSpanForToday != null) {
            // labelPaint keeps its default fill style, so this fills today's rows in light grey
            // across the plot width.
            canvas.drawRect(0, timeToY(hourSpanForToday.first), width,
                    timeToY(hourSpanForToday.second), labelPaint);
        }

        // draw the line for the current time
        if (cal.getTimeInMillis() >= minTime && cal.getTimeInMillis() <= maxTime) {
            final float y = timeToY(cal.getTimeInMillis());
            nowPath.reset();
            nowPath.moveTo(anchorX, y);
            // The control point lies midway between the two ends at the same y, so the curve is a
            // straight horizontal dashed line.
            nowPath.quadTo((anchorX + width) / 2, y, width, y);
            canvas.drawPath(nowPath, nowPaint);
        }

        // draw vertical grid lines
        labelPaint.setColor(greyColor);
        float px = anchorX;
        // Example: width 1050, anchorX 100 and 10 divisions give 95 px columns, with lines at 100,
        // 195 … 955; the line at width is drawn with the axes.
        float widthPerGridSpace = (width - anchorX) / gridDivisions;
        for (int i = 0; i < gridDivisions; ++i) {
            canvas.drawLine(px, anchorY, px, height, labelPaint);
            px += widthPerGridSpace;
        }

        // line below the position labels
        int w = canvas.getWidth();
        // The canvas width includes padding, so this line and the day lines reach the right edge
        // of the view.
        labelPaint.setColor(greyDarkColor);
        labelPaint.setTextSize(12f);
        canvas.drawLine(0, anchorY, w, anchorY, labelPaint);

        final Rect r = new Rect();

        for (Map.Entry<Long, Pair<Long, Long>> hourSpanEntry : hourSpans.entrySet()) {
            if (drawHours) {
                // ticks for the clock
                labelPaint.setColor(greyColor);
                final Calendar ticker = Calendar.getInstance();
                ticker.setTimeInMillis(hourSpanEntry.getValue().first);

                // Ticks fall on even hours strictly after the span start: a span starting at 18:00
                // first ticks at 20:00, one starting at 09:30 first ticks at 10:00.
                final Calendar hour = CalendarUtils.truncate(ticker, Calendar.HOUR_OF_DAY);
                // tick every other hour
                if (hour.get(Calendar.HOUR_OF_DAY) % 2 != 0)
                    hour.add(Calendar.HOUR_OF_DAY, 1);
                // no tick at the very start of the span
                if (hour.getTimeInMillis() == ticker.getTimeInMillis())
                    hour.add(Calendar.HOUR_OF_DAY, 2);

                long time = hour.getTimeInMillis();
                int nHour = hour.get(Calendar.HOUR_OF_DAY);
                // Steps two hours of milliseconds at a time while nHour counts the clock hour in
                // step, wrapping at 24.
                while (time < hourSpanEntry.getValue().second) {
                    pos = timeToY(time);
                    // Skips times outside the range and a tick that would sit on the top axis line
                    // itself.
                    if (pos != -1 && pos != anchorY) {
                        canvas.drawLine(anchorX, pos, width, pos, labelPaint);
                        // Labels every second tick, at hours 2, 6, 10, 14, 18 and 22; in 12-hour
                        // mode 14 shows as 2 and 22 as 10.
                        if (nHour % 4 == 2) {
                            String hrString = "" + (is24Hour ? nHour : nHour % 12);
                            labelPaint.getTextBounds(hrString, 0, hrString.length(), r);
                            canvas.drawText(hrString, anchorX - r.width() - 4f, pos + r.height() / 2f, labelPaint);
                        }
                    }
                    time += 2 * 60 * 60L * 1000L;
                    nHour = (nHour + 2) % 24;
                }
            }

            // strong line for the day marker
            final float position = timeToY(hourSpanEntry.getValue().second);
            // Each span ends at a day boundary or at maxTime, so these lines mark midnights plus
            // the bottom of the range.
            if (position != -1) {
                labelPaint.setColor(greyDarkColor);
                canvas.drawLine(0, position, w, position, labelPaint);
            }
        }

        // draw axes
        labelPaint.setColor(greyDarkColor);
        canvas.drawLine(anchorX, 0, anchorX, height, labelPaint);
        canvas.drawLine(width, 0, width, height, labelPaint);

        // draw axes labels
        {
            labelPaint.setTextSize(dateTextSize);
            labelPaint.setColor(greyDarkColor);
            final Rect bounds = new Rect();
            final Calendar datePickerDate = Calendar.getInstance();
            for (Map.Entry<Long, Pair<Long, Long>> hourSpanEntry : hourSpans.entrySet()) {
                datePickerDate.setTimeInMillis(hourSpanEntry.getValue().first);

                float yPos = timeToY(datePickerDate.getTimeInMillis());
                if (yPos != -1) {
                    final String displayString = dateFormat.format(datePickerDate.getTime());
                    labelPaint.getTextBounds(displayString, 0, displayString.length(), bounds);
                    // Centres the date in the time-axis strip and puts it just below the span's
                    // start line, offset by the text height plus labelPadding.
                    canvas.drawText(displayString, (anchorX - bounds.width()) / 2 -
                            bounds.left - labelPaint.getStrokeWidth(), yPos + bounds.height() + labelPadding, labelPaint);
                }
            }

            String displayString = String.format(valueFormat, minPosition);
            labelPaint.getTextBounds(displayString, 0, displayString.length(), bounds);

            // ascent is negative, so (anchorY - ascent) / 2 centres the baseline vertically within
            // the top strip.
            canvas.drawText(displayString, anchorX + labelPadding,
                    (anchorY - labelPaint.ascent()) / 2, labelPaint);

            displayString = String.format(valueFormat, maxPosition);
            labelPaint.getTextBounds(displayString, 0, displayString.length(), bounds);
            // Right-aligned against the right axis.
            canvas.drawText(displayString, width - labelPadding - bounds.width(),
                    (anchorY - labelPaint.ascent()) / 2, labelPaint);

            // labels for the inner grid lines
            labelPaint.setTextSize(12);
            labelPaint.setColor(greyColor);
            final double valuesPerBox = (maxPosition - minPosition) / gridDivisions;
            float px2 = anchorX + widthPerGridSpace;
            for (int i = 1; i < gridDivisions; ++i) {
                float value = (float)(minPosition + i * valuesPerBox);
                displayString = String.format(valueFormat, value);
                labelPaint.getTextBounds(displayString, 0, displayString.length(), bounds);
                canvas.drawText(displayString, px2 - bounds.width() / 2f,
                        anchorY - bounds.height() - 4f - labelPaint.ascent(), labelPaint);
                px2 += widthPerGridSpace;
            }
        }

        // draw all added items
        for (ScheduleItem item : items.values()) {
            // Each item is drawn as a stroke from (left, top) to (right, bottom), and the control
            // point at the centre keeps it straight. The path effect is reset for solid items
            // because taskPaint is shared.
            taskPaint.setColor(item.color);
            if (item.dashed) taskPaint.setPathEffect(dashEffect);
            else taskPaint.setPathEffect(null);
            taskPath.reset();
            taskPath.moveTo(item.bounds.left, item.bounds.top);
            taskPath.quadTo(item.bounds.centerX(), item.bounds.centerY(),
                    item.bounds.right, item.bounds.bottom);
            canvas.drawPath(taskPath, taskPaint);
        }
    }

    /**
     * Inverse of layoutItemRect's x mapping, with x left of the axis clamped to minPosition.
     * Example: 95 px per unit, minPosition 0 and x 290 give (290 - 100) / 95 = 2.
     */
    public double xToPosition(float x) {
        if (x < getAnchorX())
            return minPosition;
        return MathUtils.add(MathUtils.divide(x - getAnchorX(), widthPerKPUnit), minPosition);
    }

    /**
     * Inverse of the y mapping, rounded to the nearest millisecond; a y above the top strip
     * returns 0, not minTime.
     */
    public long yToTime(float y) {
        if (y < getAnchorY())
            return 0;
        return Math.round(((y - getAnchorY()) / heightPerMinute) * 1000f * 60f) + minTime;
    }

    /**
     * Returns -1 for times outside minTime..maxTime, which draw checks before drawing. Inside the
     * range the offset is cut to whole minutes, so 10 min 59 s maps like 10 min.
     */
    public final float timeToY(long time) {
        if (time < minTime || time > maxTime)
            return -1;
        final long minutes = (time - minTime) / 1000L / 60L;
        return getAnchorY() + minutes * heightPerMinute;
    }


    /**
     * Removes items only; the spans and scales stay.
     */
    public void clear() {
        clearItems();
    }

    /** Lays a task's rect out as layoutItemRect does; true when it had to be clipped. */
    public boolean computeTaskRect(RectF r, double fromPos, double toPos, long fromTime, long toTime) {
        return layoutItemRect(r, fromPos, toPos, fromTime, toTime);
    }

    /** A clipped task is drawn dashed. */
    public void addTask(String id, RectF bounds, boolean clipped, int color) {
        // Unlike addItem, this triggers a redraw.
        addItem(id, bounds, clipped, color);
        invalidate();
    }

    /**
     * Does not invalidate, so the item stays on screen until the next redraw.
     */
    public void removeTask(String id) {
        removeItem(id);
    }

    /** The position under a view x, the inverse of layoutItemRect's x. */
    public double getPositionAt(int x) {
        // No clamping here, unlike xToPosition, so an x left of the axis gives values below
        // minPosition.
        return minPosition + (x - getAnchorX()) / widthPerKPUnit;
    }

    /** The time under a view y, the inverse of layoutItemRect's y. */
    public long getTimeAt(int y) {
        // Truncates toward zero instead of rounding and does not clamp, unlike yToTime; a y above
        // anchorY yields times before minTime.
        return minTime + (long) ((y - getAnchorY()) / heightPerMinute * 60 * 1000);
    }
}
