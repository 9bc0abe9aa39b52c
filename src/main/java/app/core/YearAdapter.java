/*
 * RecyclerView adapter listing one year per row across the calendar's constraint range. Positions
 * map linearly to years from the constraints' start year, and each row is styled as plain, today
 * or selected. A click moves the calendar to that year and switches it back to day selection.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.Locale;

public class YearAdapter extends RecyclerView.Adapter<YearAdapter.YearViewHolder> {

    public final CalendarPicker<?> materialCalendar;

    public YearAdapter(CalendarPicker<?> materialCalendar) {
        this.materialCalendar = materialCalendar;
    }


    @Override
    public void onBindViewHolder(YearViewHolder holder, final int position) {

        // With a start year of 2000, position 5 binds 2005; yearToPosition is the exact inverse.
        int year = positionToYear(position);
        String yearContDesc = holder.yearText.getContext().getString(CalendarStrings.mtrl_picker_navigate_to_year_description);

        // Formatting with the default locale gives locale-specific digits for the year.
        holder.yearText.setText(String.format(Locale.getDefault(), "%d", year));
        holder.yearText.setContentDescription(String.format(yearContDesc, year));

        CalendarStyles styles = materialCalendar.getStyles();
        Calendar now = UtcCalendars.getTodayCalendar();
        // The today comparison must come first, because the loop below reuses now as a scratch
        // calendar.
        ItemStyle itemStyle = now.get(Calendar.YEAR) == year ? styles.todayYear : styles.year;

        // Selected years take the selected style
        for (Long itemValue : materialCalendar.getDateSelection().getSelectedDays()) {
            // Any selected day that falls in this year overrides the today or plain style.
            now.setTimeInMillis(itemValue);
            if (now.get(Calendar.YEAR) == year) {
                itemStyle = styles.selectedYear;
            }
        }
        itemStyle.apply(holder.yearText);
        holder.yearText.setOnClickListener(createYearClickListener(year));

    }

    @Override
    public YearViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView yearView = (TextView) LayoutInflater.from(parent.getContext())
                .inflate(CalendarLayouts.mtrl_calendar_year, parent, false);

        return new YearViewHolder(yearView);
    }


    public final View.OnClickListener createYearClickListener(final int year) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CalendarMonth current = materialCalendar.getCurrentMonth();
                // Keeps the current month number and swaps in the clicked year, then passes the
                // result through the constraints' clamp before showing it.
                CalendarMonth month = CalendarMonth.of(year, current.month);
                CalendarMonth constrained = materialCalendar.getConstraints().clamp(month);
                materialCalendar.setCurrentMonth(constrained);
                materialCalendar.setSelectorMode(CalendarPicker.SelectorMode.DAY);
            }
        };

    }

    public int yearToPosition(int year) {
        return year - materialCalendar.getConstraints().getStart().year;
    }

    public int positionToYear(int position) {
        return materialCalendar.getConstraints().getStart().year + position;
    }

    @Override
    public int getItemCount() {
        // The row count equals the constraints' year span, so positions run from 0 to the span
        // minus one.
        return materialCalendar.getConstraints().getYearSpan();
    }

    public static class YearViewHolder extends RecyclerView.ViewHolder {
        public final TextView yearText;

        public YearViewHolder(TextView itemView) {
            super(itemView);
            yearText = itemView;
        }
    }
}
