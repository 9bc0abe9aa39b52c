/*
 * Handles a TextInputLayout end icon; resetting it clears the click listener, drawable and content
 * description by setting each to null.
 */
package app.core;

import com.google.android.material.textfield.TextInputLayout;

public class EndIconClearDelegate extends EndIconHandler {
    public EndIconClearDelegate(TextInputLayout textInputLayout) {
        super(textInputLayout);
    }

    @Override
    public void resetEndIcon() {
        textInputLayout.setEndIconOnClickListener(null);
        textInputLayout.setEndIconDrawable(null);
        textInputLayout.setEndIconContentDescription(null);
    }



}
