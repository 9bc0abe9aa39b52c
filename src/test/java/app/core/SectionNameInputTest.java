/*
 * Tests InputDialog, built with true, as the name dialog for visit sections. The positive listener
 * is installed before show2: it stores the typed text and dismisses the dialog. A blank name made
 * only of spaces shows the edit_error text in errorView, keeps the dialog open and never reaches
 * the listener, while "Structure" is passed through and closes it. The positive button is taken
 * from dialog2, while the open state and dismissal are checked on dialog.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The name dialog a visit's sections are created and renamed with. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SectionNameInputTest {

    @Test
    public void aBlankNameIsRefusedAndTheDialogStaysOpenUntilANameIsTyped() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InputDialog dialog = new InputDialog(activity, true);
        String[] accepted = {null};
        // The one-element array lets the lambda store the accepted text, and null means the
        // listener never ran.
        dialog.positiveListener = v -> {
            accepted[0] = dialog.getInputField().getText().toString();
            dialog.dialog.dismiss();
        };
        dialog.show2();
        assertTrue(dialog.dialog.isShowing());

        // A name made only of spaces counts as blank and must be refused.
        dialog.setInputText("   ");
        dialog.dialog2.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work posted by the click before the dialog state is
        // checked.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, dialog.errorView.getVisibility());
        assertEquals(activity.getString(com.bravibex.zalrato.R.string.edit_error), dialog.errorView.getText().toString());
        assertTrue(dialog.dialog.isShowing());
        assertEquals(null, accepted[0]);

        dialog.setInputText("Structure");
        dialog.dialog2.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Structure", accepted[0]);
        assertFalse(dialog.dialog.isShowing());
    }
}
