/*
 * A view holder type for workday color items, built with no adapter and no item view.
 */
package com.bravibex.zalrato.modules.swp.ui.adapters;

import app.core.RecyclerBaseAdapter;
import app.core.WorkdayColorItem;

public class WorkdayColorsAdapter$WorkdayColorViewHolder
        extends RecyclerBaseAdapter.BaseViewHolder<WorkdayColorItem> {

    protected WorkdayColorsAdapter$WorkdayColorViewHolder() { super(null, null); }
}
