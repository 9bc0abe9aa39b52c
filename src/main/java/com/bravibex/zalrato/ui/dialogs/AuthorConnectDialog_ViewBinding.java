/*
 * Assigns the dialog's six bound view fields from the inflated content view, each looked up by id
 * and checked against its type, and sets them back to null on unbind.
 */
package com.bravibex.zalrato.ui.dialogs;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalrato.image.PhotoImageView;
import com.bravibex.zalrato.R;

import butterknife.internal.Utils;

public class AuthorConnectDialog_ViewBinding implements Unbinder {
    private AuthorConnectDialog target;

    public AuthorConnectDialog_ViewBinding(AuthorConnectDialog target, View source) {
        this.target = target;

        // Throws if the view is missing or of another type; the message names the field being
        // bound.
        target.mAuthorAvatar = Utils.findRequiredViewAsType(source, R.id.authorAvatar, "field 'mAuthorAvatar'", PhotoImageView.class);
        target.mAuthorName = Utils.findRequiredViewAsType(source, R.id.authorName, "field 'mAuthorName'", TextView.class);
        target.mAuthorEmail = Utils.findRequiredViewAsType(source, R.id.authorEmail, "field 'mAuthorEmail'", TextView.class);
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.authorPassword, "field 'mEditText'", EditText.class);
        target.mShowPassword = Utils.findRequiredViewAsType(source, R.id.showPassword, "field 'mShowPassword'", ImageView.class);
        target.mClearPassword = Utils.findRequiredViewAsType(source, R.id.clearPassword, "field 'mClearPassword'", ImageView.class);
    }

    @Override
    public void unbind() {
        AuthorConnectDialog target = this.target;
        // A second unbind throws; the target is cleared first, so later calls always fail.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAuthorAvatar = null;
        target.mAuthorName = null;
        target.mAuthorEmail = null;
        target.mEditText = null;
        target.mShowPassword = null;
        target.mClearPassword = null;
    }
}
