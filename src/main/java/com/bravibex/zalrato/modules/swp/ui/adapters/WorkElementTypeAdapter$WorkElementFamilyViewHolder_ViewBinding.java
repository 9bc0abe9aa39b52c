/*
 * Binds and clears the family-name text view of a family header holder. The constructor finds the
 * required TextView by id in the source view and stores it in the holder. unbind drops the holder
 * reference and nulls that field. A second unbind throws, because the reference is already null.
 */
package com.bravibex.zalrato.modules.swp.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bravibex.zalrato.R;

import butterknife.internal.Utils;

public class WorkElementTypeAdapter$WorkElementFamilyViewHolder_ViewBinding implements Unbinder {

    public WorkElementTypeAdapter.WorkElementFamilyViewHolder target;

    public WorkElementTypeAdapter$WorkElementFamilyViewHolder_ViewBinding(WorkElementTypeAdapter.WorkElementFamilyViewHolder target, View source) {

        this.target = target;

        target.mWorkElementFamilyName = Utils.findRequiredViewAsType(source, R.id.tv_work_element_family_name, "field 'mWorkElementFamilyName'", TextView.class);
    }

    @Override
    public void unbind() {
        WorkElementTypeAdapter.WorkElementFamilyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWorkElementFamilyName = null;
    }
}
