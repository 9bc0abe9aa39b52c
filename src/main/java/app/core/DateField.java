/*
 * A form field for choosing a date, a time, or both, plus the view holder that displays it. The
 * field keeps a working Calendar that the picker callbacks change. When a pick finishes, the
 * holder turns that calendar into a FieldValue through updateValue, notifies observers and
 * reformats the text. The mode value chooses the picker sequence (date only, time only, or date
 * then time) and the short display format. minDate and maxDate limit only the date picker.
 */
package app.core;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.FormProperty;
import com.bravibex.zalrato.core.model.UserFormPropertyValue;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Map;
import java.util.TimeZone;

public class DateField extends FormFieldItem {

    /**
     * Working calendar, seeded from the stored value or from the current moment. The picker
     * callbacks write into it and updateText formats it, so it has to stay in step with value.
     */
    public final Calendar calendar;
    public final String placeholder;

    // 1 = time only, 2 = date and time, anything else = date only
    public int mode;
    /**
     * Optional picker bounds. showDatePicker reads only their year, month and day; null means ten
     * years either side of the current year.
     */
    public Calendar minDate = null;
    public Calendar maxDate = null;

    public DateField(FormController controller, FormProperty property) {
        super(controller, property);

        // Logs an input event with content type "date" on the Forms screen each time a field is
        // built.
        Bundle bundle = new Bundle();
        bundle.putString("content_type", "date");
        Analytics.getInstance().logEvent("input", AnalyticsScreen.Forms.getName(), bundle);

        if (value == null) {
            calendar = Calendar.getInstance();
        } else {
            this.calendar = value.getCalendar();
        }

        if (TextUtils.isEmpty(this.property.getPlaceholder())) {
            // With no configured placeholder, the hint is the epoch, Date(0), formatted in the
            // short style picked by mode, so the user sees the expected shape of the text.
            Date date = new Date(0);

            String hint;
            switch (mode) {
                case 1:
                    hint = SimpleDateFormat.getTimeInstance(SimpleDateFormat.SHORT).format(date);
                    break;
                case 2:
                    hint = SimpleDateFormat.getDateTimeInstance(SimpleDateFormat.SHORT, SimpleDateFormat.SHORT).format(date);
                    break;
                default:
                    hint = SimpleDateFormat.getDateInstance(SimpleDateFormat.SHORT).format(date);
            }
            placeholder = hint;
        } else {
            placeholder = this.property.getPlaceholder();
        }

    }

    @Override
    public FieldValue createValue(@Nullable UserFormPropertyValue userValue) {
        // A stored user value becomes a DateValue. A null input, or a DateValue that holds
        // nothing, yields null so the field reads as empty.
        DateValue value = (userValue != null) ? new DateValue(userValue.getValue()) : null;
        return (value != null && value.hasValue()) ? value : null;
    }

    @Override
    public void assignValue(@Nullable FieldValue inValue) {
        // Any FieldValue that carries a date is rewrapped as a DateValue and copied into calendar.
        // A value without a date clears the field, but calendar keeps its previous time.
        if (inValue != null) {
            Date date = inValue.getDate();
            if (date != null) {
                calendar.setTime(date);
                inValue = new DateValue(date);
            } else {
                inValue = null;
            }
        }
        this.value = inValue;
    }

    @Override
    public void applyCustomAttributes(@NonNull Map<String, Object> attributes) {
        super.applyCustomAttributes(attributes);
        // The cast unboxes an Integer, so a mode stored as any other number type throws
        // ClassCastException. A missing key gives 0, which means date only.
        mode = attributes.get("mode") == null ? 0 : (int) attributes.get("mode");
    }

    public Calendar getMaxDate() {
        return maxDate;
    }

    public Calendar getMinDate() {
        return minDate;
    }

    public void setMaxDate2(Calendar calendar) {
        this.maxDate = calendar;
    }

    public void setMinDate2(Calendar calendar) {
        this.minDate = calendar;
    }

    /**
     * In mode 2 this makes a date pick continue to the time picker instead of saving at once.
     */
    public final boolean hasTime() {
        return mode == 1 || mode == 2;
    }

    public static class DateViewHolder extends FieldViewHolder<DateField> {

        public final TextView valueView;
        public final View pickerIcon;

        public DateViewHolder(@NonNull View view) {
            super(view);
            valueView = contentView.findViewById(R.id.form_field_textView);
            // TYPE_NULL stops the keyboard from typing into the view, so values come only from the
            // pickers.
            valueView.setInputType(InputType.TYPE_NULL);

            pickerIcon = contentView.findViewById(R.id.form_field_picker_icon);

            View.OnFocusChangeListener onFocusChangeListener = (v, hasFocus) -> handleFocusChange(v, hasFocus);
            contentView.setOnFocusChangeListener(onFocusChangeListener);
            valueView.setOnClickListener(v -> onValueClicked(v));
        }

        private void handleFocusChange(@NonNull View v, boolean hasFocus) {
            // Focus is turned into a click, so moving focus into the field opens the picker just
            // as a tap does.
            if (hasFocus) {
                v.performClick();
            }

            // The soft keyboard is hidden because this field never takes typed input.
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            if (field == null || (field.value != null && !field.value.hasValue())) {
                validateAndShowError();
            }
        }

        private void onValueClicked(@NonNull View v) {
            Context context = v.getContext();
            if (field != null && field.isInteractive()) {
                openPicker(context);
            }
        }

        private void onDateSet(@NonNull Context context, DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            if (field == null) {
                return;
            }

            validateAndShowError();
            // Only the date parts are overwritten here; hour and minute keep their old values
            // until the time picker runs.
            field.calendar.set(Calendar.YEAR, year);
            field.calendar.set(Calendar.MONTH, monthOfYear);
            field.calendar.set(Calendar.DATE, dayOfMonth);
            // In date-and-time mode the value is saved only in onTimeSet. If the time dialog is
            // cancelled, calendar already holds the new date but value is unchanged.
            if (field.hasTime()) {
                showTimePicker(context);
            } else {
                field.updateValue(FieldValue.fromCalendar(field.calendar), true);
                field.setChanged();
                field.notifyObservers();
                updateText();
            }
        }

        private void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            if (field == null) {
                return;
            }

            validateAndShowError();
            field.calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            field.calendar.set(Calendar.MINUTE, minute);
            // The new value is built from the calendar, which now holds both the picked date and
            // the picked time.
            field.updateValue(FieldValue.fromCalendar(field.calendar), true);
            field.setChanged();
            field.notifyObservers();
            updateText();
        }

        @Override
        public void bind() {
            super.bind();
            if (field != null) {
                updateText();
                valueView.setHint(field.placeholder);
                valueView.setEnabled(field.isInteractive());
                pickerIcon.setVisibility(field.isInteractive() ? View.VISIBLE : View.GONE);
            }
        }

        public final void showDatePicker(@NonNull Context context) {
            if (field == null) {
                return;
            }

            // Bounds are built in UTC, and only year, month and day are copied from maxDate, so
            // the time of day stays the current one.
            final GregorianCalendar maxCalendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
            if (field.getMaxDate() != null) {
                maxCalendar.set(Calendar.MONTH, field.maxDate.get(Calendar.MONTH));
                maxCalendar.set(Calendar.DATE, field.maxDate.get(Calendar.DATE));
                maxCalendar.set(Calendar.YEAR, field.maxDate.get(Calendar.YEAR));
            } else {
                //Тупо ставим +10 лет от текущей даты по дефолту
                maxCalendar.set(Calendar.MONTH, 11);
                // Month 11 is December in Calendar, so for current year Y the upper bound becomes
                // 31 December of Y+10.
                maxCalendar.set(Calendar.DATE, 31);
                maxCalendar.set(Calendar.YEAR, maxCalendar.get(Calendar.YEAR) + 10);
            }

            final GregorianCalendar minCalendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"));

            if (field.getMinDate() != null) {
                minCalendar.set(Calendar.MONTH, field.minDate.get(Calendar.MONTH));
                minCalendar.set(Calendar.DATE, field.minDate.get(Calendar.DATE));
                minCalendar.set(Calendar.YEAR, field.minDate.get(Calendar.YEAR));
            } else {
                //Тупо ставим -10 лет от текущей даты по дефолту
                minCalendar.set(Calendar.YEAR, minCalendar.get(Calendar.YEAR) - 10);
                // For current year Y, the year is set to Y-10 and day-of-year to 1, which gives 1
                // January of Y-10.
                minCalendar.set(Calendar.DAY_OF_YEAR, 1);
            }

            // The dialog opens on the saved value's date, or on today when the field is empty.
            Calendar calendar = field.value != null
                    ? field.value.getCalendar()
                    : new GregorianCalendar();
            DatePickerDialog dialog = new DatePickerDialog(context, (view, year, monthOfYear, dayOfMonth) -> onDateSet(context, view, year, monthOfYear, dayOfMonth),
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
            // Both bounds are passed to the picker as UTC millisecond instants.
            dialog.getDatePicker().setMinDate(minCalendar.getTimeInMillis());
            dialog.getDatePicker().setMaxDate(maxCalendar.getTimeInMillis());
            dialog.show();
        }

        public final void openPicker(@NonNull Context context) {
            // Every mode except 1 starts with the date picker; mode 1 goes straight to the time
            // picker.
            if (field.mode != 1) {
                showDatePicker(context);
            } else {
                showTimePicker(context);
            }
        }

        public final void showTimePicker(@NonNull Context context) {
            if (field == null) {
                return;
            }
            Calendar calendar = field.value != null
                    ? field.value.getCalendar()
                    : new GregorianCalendar();

            // The clock style follows the device's 24-hour setting.
            TimePickerDialog dialog = new TimePickerDialog(context,
                    (view, hourOfDay, minute) -> onTimeSet(view, hourOfDay, minute),
                    calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
                    DateFormat.is24HourFormat(context));
            dialog.show();
        }

        public final void updateText() {
            // Text appears only when a value is set, but it is formatted from calendar, not from
            // value.
            if (field != null && field.value != null) {
                switch (field.mode) {
                    case 1:
                        valueView.setText(SimpleDateFormat.getTimeInstance(SimpleDateFormat.SHORT).format(field.calendar.getTime()));
                        break;
                    case 2:
                        valueView.setText(SimpleDateFormat.getDateTimeInstance(SimpleDateFormat.SHORT, SimpleDateFormat.SHORT)
                                .format(field.calendar.getTime()));
                        break;
                    default:
                        valueView.setText(SimpleDateFormat.getDateInstance(SimpleDateFormat.SHORT).format(field.calendar.getTime()));
                }
            } else {
                valueView.setText(null);
            }

        }
    }

    @NonNull
    public static DateViewHolder createViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Reuses the spinner layout, which must contain form_field_textView and
        // form_field_picker_icon. attachToRoot is false, so attaching the view is left to the
        // caller.
        View view = layoutInflater.inflate(R.layout.form_field_spinner, parent, false);
        return new DateViewHolder(view);
    }
}
