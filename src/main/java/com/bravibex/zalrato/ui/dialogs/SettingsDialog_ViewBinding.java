/*
 * Fills SettingsDialog's five bound view fields: the constructor looks up each view by id in the
 * source view and assigns it to the target, failing when a required view is missing or of the
 * wrong type. unbind clears the same fields and drops the target, so the binding cannot be used
 * afterwards.
 */
package com.bravibex.zalrato.ui.dialogs;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.bravibex.zalrato.R;

import butterknife.internal.Utils;

public class SettingsDialog_ViewBinding implements Unbinder {
    public SettingsDialog target;

    public SettingsDialog_ViewBinding(SettingsDialog target, View source) {
        this.target = target;

        target.mHelpImage = Utils.findRequiredViewAsType(source, R.id.iv_zalrato, "field 'mHelpImage'", ImageView.class);
        target.mVersion = Utils.findRequiredViewAsType(source, R.id.version, "field 'mVersion'", TextView.class);
        target.mSettingsItemsRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_settings_item_list,
                "field 'mSettingsItemsRecyclerView'", RecyclerView.class);
        // The flipper is fetched as a plain View, matching the field's type, so no cast check is
        // made.
        target.mSettingsDialogViewFlipper = Utils.findRequiredView(source, R.id.settings_dialog_view_flipper,
                "field 'mSettingsDialogViewFlipper'");
        target.mSettingDetailsContainer = Utils.findRequiredViewAsType(source, R.id.setting_details_container,
                "field 'mSettingDetailsContainer'", ViewGroup.class);

    }

    @Override
    public void unbind() {
        target.mHelpImage = null;
        target.mVersion = null;
        target.mSettingsItemsRecyclerView = null;
        target.mSettingsDialogViewFlipper = null;
        target.mSettingDetailsContainer = null;
        // Dropping the target means a second unbind would fail on the null reference.
        target = null;
    }
}
