/*
 * Builds an alert dialog whose view is two number pickers side by side, hours then minutes; the
 * done button reports their current values to the listener, and the getters read the same pickers
 * at any time.
 */
package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import com.bravibex.zalrato.R;

/**
 * Picks a duration as hours (0 to 23) and minutes (0 to 59); OK hands both to the listener.
 */
public class DurationPickerDialog extends AlertDialog {

    public interface OnDurationSetListener {
        void onDurationSet(int hours, int minutes);
    }

    private final NumberPicker hoursPicker;
    private final NumberPicker minutesPicker;

    public DurationPickerDialog(Context context, int hours, int minutes, OnDurationSetListener listener) {
        super(context);
        hoursPicker = new NumberPicker(context);
        hoursPicker.setMinValue(0);
        hoursPicker.setMaxValue(23);
        // Out-of-range values are clamped rather than rejected: hours 30 shows 23, and minutes -5
        // shows 0.
        hoursPicker.setValue(Math.max(0, Math.min(23, hours)));
        minutesPicker = new NumberPicker(context);
        minutesPicker.setMinValue(0);
        minutesPicker.setMaxValue(59);
        minutesPicker.setValue(Math.max(0, Math.min(59, minutes)));
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        layout.addView(hoursPicker);
        layout.addView(minutesPicker);
        setView(layout);
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.action_done), (dialog, which) -> {
            // A null listener is allowed, and then done reports nothing.
            if (listener != null) {
                listener.onDurationSet(hoursPicker.getValue(), minutesPicker.getValue());
            }
        });
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.action_cancel_label), (dialog, which) -> dialog.dismiss());
    }

    /**
     * Reads the picker directly, so this reflects scrolling even before done is pressed.
     */
    public int getHours() {
        return hoursPicker.getValue();
    }

    public int getMinutes() {
        return minutesPicker.getValue();
    }
}
