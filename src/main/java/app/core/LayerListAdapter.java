/*
 * Feeds a recycler list that shows either layers or layer collections. Each row carries a name, a
 * 3D indicator, a count view and a button that shows or hides that item's issues. setLayers and
 * setCollections replace the backing list and record which kind is shown in mode: 0 for layers, 1
 * for collections. The row holders read mode to choose between the collection and layer view
 * settings. The selection is kept both as an id and as an index, so both the old and the new row
 * can be redrawn when it moves.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.IEntity;
import com.bravibex.zalrato.core.model.IUniqueRealmObject;
import com.bravibex.zalrato.core.model.Layer;
import com.bravibex.zalrato.core.model.LayerCollection;
import com.bravibex.zalrato.ui.views.KCCounterView;

import java.util.ArrayList;
import java.util.List;

public class LayerListAdapter extends AbstractCounterAdapter<IUniqueRealmObject, AbstractCounterAdapter.CounterViewHolder<IUniqueRealmObject>> {
    public final List<IUniqueRealmObject> items;
    public int mode;
    public String selectedId = null;
    /**
     * Position of the selected row, or -1 when nothing is selected or the selected id is not in
     * items.
     */
    public int selectedIndex = -1;
    /**
     * When false, refreshIssueIcon hides the issues button on every row, whatever its count. It is
     * changed through setEnabled3.
     */
    public boolean enabled2 = true;

    public LayerListAdapter(ProjectContext context) {
        super(context, (String) null);
        items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public IUniqueRealmObject getItem(int i) {
        return items.get(i);
    }

    public class LayerViewHolder extends CounterViewHolder<IUniqueRealmObject> {
        public final TextView nameView;
        public final ImageView issuesIcon;
        public final View issuesContainer;
        public final View has3dIndicator;
        /**
         * Last filtered count reported for this row. It is zero before the first report and also
         * when the report is null.
         */
        public int issueCount = 0;

        public LayerViewHolder(View itemView, KCCounterView sifyCounterView) {
            super(LayerListAdapter.this, itemView, sifyCounterView);
            this.nameView = (TextView) itemView.findViewById(R.id.elementName);
            this.issuesIcon = (ImageView) itemView.findViewById(R.id.viewIssuesIcon);
            this.has3dIndicator = itemView.findViewById(R.id.has3DIndicator);
            this.issuesContainer = itemView.findViewById(R.id.viewIssuesIconContainer);
            // A tap flips issue visibility for this row's id, using the collection setting in mode
            // 1 and the layer setting otherwise. It then redraws the icon and posts an UPDATED
            // cache event.
            issuesContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mode == 1) {
                        if (session.getViewSettings().isCollectionIssuesVisible(getCurrentUniqueId())) {
                            session.getViewSettings().hideCollectionIssues(getCurrentUniqueId());
                        } else {
                            session.getViewSettings().showCollectionIssues(getCurrentUniqueId());
                        }
                    } else {
                        if (session.getViewSettings().isLayerIssuesVisible(getCurrentUniqueId())) {
                            session.getViewSettings().hideLayerIssues(getCurrentUniqueId());
                        } else {
                            session.getViewSettings().showLayerIssues(getCurrentUniqueId());
                        }
                    }
                    refreshIssueIcon();
                    session.getViewSettings().getEventBus().post(new CacheChangeEvent(CacheChangeEvent.ChangeType.UPDATED, new ChangeData()));
                }
            });
        }

        @Override
        public CounterTask.Builder buildFilteredRequest(CounterTask.Builder builder, GroupFilter<? extends IEntity> entry) {
            return builder.filtered().forUniqueId(getCurrentUniqueId());
        }

        @Override
        public CounterTask.Builder buildTotalRequest(CounterTask.Builder builder, GroupFilter<? extends IEntity> entry) {
            return builder.forUniqueId(getCurrentUniqueId()).total();
        }

        @Override
        public void onFilterMismatch() {

        }

        @Override
        public void onFilteredCountChanged(Integer populated) {
            // The count is stored before the base class handles it, so refreshIssueIcon below sees
            // the new value.
            issueCount = populated == null ? 0 : populated;
            super.onFilteredCountChanged(populated);
            refreshIssueIcon();
        }

        @Override
        public void bindItem(IUniqueRealmObject item, int p) {
            super.bindItem(item, p);
            if (item instanceof Layer) {
                Layer layer = (Layer) item;
                this.nameView.setText(layer.getName());
                this.has3dIndicator.setVisibility(session.getViewSettings().isLayer3D(layer) ? View.VISIBLE : View.GONE);
            } else if (item instanceof LayerCollection) {
                LayerCollection layerCollection = (LayerCollection) item;
                this.nameView.setText(layerCollection.getName());
                this.has3dIndicator.setVisibility(session.getViewSettings().isCollection3D(layerCollection) ? View.VISIBLE : View.GONE);
            }
            setShowTotalCount(session.getViewSettings().getFilterString());
            // Highlights the row whose id matches selectedId. The else branch clears the
            // background, which matters because holders are reused for other rows.
            if (getCurrentUniqueId().equals(selectedId)) {
                itemView.setBackgroundResource(R.color.background);
            } else {
                itemView.setBackgroundDrawable(null);
            }
            refreshIssueIcon();

            bind((GroupFilter<? extends IEntity>) null);
        }

        /**
         * Shows and enables the issues button only when enabled2 is true and issueCount is above
         * zero; otherwise the button is hidden and disabled. The icon is chosen from the view
         * settings for this row's id.
         */
        public void refreshIssueIcon() {
            if (enabled2 && issueCount > 0) {
                issuesContainer.setEnabled(true);
                issuesContainer.setVisibility(View.VISIBLE);
                if (mode == 1 && session.getViewSettings().isCollectionIssuesVisible(getCurrentUniqueId())) {
                    issuesIcon.setImageResource(R.drawable.btn_viewslayers_issues_visible);
                } else if (session.getViewSettings().isLayerIssuesVisible(getCurrentUniqueId())) {
                    issuesIcon.setImageResource(R.drawable.btn_viewslayers_issues_visible);
                } else {
                    issuesIcon.setImageResource(R.drawable.btn_viewslayers_issues_hidden);
                }
            } else {
                issuesContainer.setEnabled(false);
                issuesContainer.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public CounterViewHolder<IUniqueRealmObject> onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every row inflates the same cell layout and passes its markersCount view to the holder
        // as the count view.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.viewlayer_cell, viewGroup, false);
        return new LayerViewHolder(v, (KCCounterView) v.findViewById(R.id.markersCount));
    }

    /**
     * Switches to collection mode and replaces all rows. A null list leaves the adapter empty, and
     * the full data-set notification redraws every row.
     */
    public void setCollections(List<LayerCollection> collections) {
        this.mode = 1;
        this.items.clear();
        if (collections != null) {
            this.items.addAll(collections);
        }
        notifyDataSetChanged();
    }

    /**
     * Layer counterpart of setCollections; sets mode to 0.
     */
    public void setLayers(List<Layer> layers) {
        this.mode = 0;
        this.items.clear();
        if (layers != null) {
            this.items.addAll(layers);
        }
        notifyDataSetChanged();
    }

    public final int indexOfId(String uniqueId) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getUniqueId().equals(uniqueId)) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Moves the selection to a valid index and redraws both the old and the new row; any negative
     * index clears the selection. An index at or past items.size() changes nothing: with 4 items
     * and selectedIndex 2, selectIndex(5) leaves the selection at 2.
     */
    public void selectIndex(int index) {
        if (index >= 0 && index < items.size()) {
            selectedId = items.get(index).getUniqueId();
            if (this.selectedIndex != -1) {
                notifyItemChanged(this.selectedIndex);
            }
            this.selectedIndex = index;
            if (this.selectedIndex != -1) {
                notifyItemChanged(this.selectedIndex);
            }
        } else if (index < 0) {
            selectedId = null;
            if (this.selectedIndex != -1) {
                notifyItemChanged(this.selectedIndex);
            }
            this.selectedIndex = -1;
        }
    }

    /**
     * Selects by id rather than position. The old row is redrawn if it is still in range, then the
     * index is looked up and becomes -1 when the id is absent. selectedId keeps the given value,
     * so a later bind still highlights any row that matches it.
     */
    public void selectId(String uniqueId) {
        selectedId = uniqueId;
        if (selectedIndex != -1 && selectedIndex < items.size()) {
            notifyItemChanged(this.selectedIndex);
        }
        selectedIndex = indexOfId(uniqueId);
        if (selectedIndex != -1 && selectedIndex < items.size()) {
            notifyItemChanged(selectedIndex);
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public int getMode() {
        return mode;
    }

    /**
     * Takes effect on each row the next time it is bound or its icon is refreshed.
     */
    public void setEnabled3(boolean enabled3) {
        this.enabled2 = enabled3;
    }


    /** Whether the list opens with a header row; the layer list shows none, so this is kept only. */
    public boolean hasHeader;

    public void setHasHeader(boolean hasHeader) {
        this.hasHeader = hasHeader;
    }
}
