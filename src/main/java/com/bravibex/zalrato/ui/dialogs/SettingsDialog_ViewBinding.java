package com.bravibex.zalrato.ui.dialogs;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.bravibex.zalrato.R;

import app.core.wy;

/**
 * Binds the SettingsDialog view fields from the dialog_settings layout. Each id below must exist
 * in that layout.
 */
public class SettingsDialog_ViewBinding implements Unbinder {
    public SettingsDialog target;

    public SettingsDialog_ViewBinding(SettingsDialog target, View source) {
        this.target = target;

        target.mHelpImage = wy.c(source, R.id.iv_zalrato, "field 'mHelpImage'", ImageView.class);
        target.mVersion = wy.c(source, R.id.version, "field 'mVersion'", TextView.class);
        target.mSettingsItemsRecyclerView = wy.c(source, R.id.rv_settings_item_list,
                "field 'mSettingsItemsRecyclerView'", RecyclerView.class);
        // Bound without a type check because the field's declared type is plain View.
        target.mSettingsDialogViewFlipper = wy.b(source, R.id.settings_dialog_view_flipper,
                "field 'mSettingsDialogViewFlipper'");
        target.mSettingDetailsContainer = wy.c(source, R.id.setting_details_container,
                "field 'mSettingDetailsContainer'", ViewGroup.class);

    }
}
