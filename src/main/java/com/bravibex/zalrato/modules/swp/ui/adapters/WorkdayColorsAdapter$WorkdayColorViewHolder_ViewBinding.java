/*
 * Binding type for the workday color holder. Its constructor looks up a required CircleView by the
 * colorView id in the source view, and unbind does nothing.
 */
package com.bravibex.zalrato.modules.swp.ui.adapters;

import android.view.View;

import butterknife.Unbinder;

import com.zalrato.views.CircleView;
import com.bravibex.zalrato.R;

import butterknife.internal.Utils;

public class WorkdayColorsAdapter$WorkdayColorViewHolder_ViewBinding implements Unbinder {

    public WorkdayColorsAdapter$WorkdayColorViewHolder_ViewBinding(WorkdayColorsAdapter$WorkdayColorViewHolder target, View source) {
        Utils.findRequiredViewAsType(source, R.id.colorView, "field 'mColorView'", CircleView.class);
        throw null;
    }

    @Override
    public void unbind() {
    }
}
