/*
 * A RawMaterial view holder with no members of its own; its constructor passes null as both the
 * adapter and the row view.
 */
package com.bravibex.zalrato.modules.swp.ui.adapters;

import com.bravibex.zalrato.core.model.common.RawMaterial;

import app.core.RecyclerBaseAdapter;

public class RawMaterialsAdapter$RawMaterialViewHolder extends RecyclerBaseAdapter.BaseViewHolder<RawMaterial> {
    protected RawMaterialsAdapter$RawMaterialViewHolder() {
        super(null, null);
    }

}
