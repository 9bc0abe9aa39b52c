/*
 * Links a RawMaterialTypeDialog's mRecyclerView to the recycler view with that id in a source
 * view, and clears it again in unbind. unbind works only once: it drops the target before clearing
 * the field, so a second call finds it null and throws.
 */
package com.bravibex.zalrato.modules.swp.ui.dialogs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.bravibex.zalrato.R;

import butterknife.internal.Utils;

public class RawMaterialTypeDialog_ViewBinding implements Unbinder {

    public RawMaterialTypeDialog target;

    public RawMaterialTypeDialog_ViewBinding(final RawMaterialTypeDialog target, final View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        final RawMaterialTypeDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;
    }
}
