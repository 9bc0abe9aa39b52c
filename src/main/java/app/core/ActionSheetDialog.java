package app.core;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * A sheet of actions that slides up from the bottom of the screen (the material bottom sheet).
 */
public class ActionSheetDialog extends BottomSheetDialog {

    public ActionSheetDialog(Context context) {
        super(context);
    }
}
