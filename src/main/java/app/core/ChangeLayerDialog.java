/*
 * Lets the user move an issue to another layer of its layer collection by choosing from a list.
 * onViewCreated finds the RecyclerView and sets its layout manager and divider. The constructor
 * then fills a LayerListAdapter with the collection's layers, preselects the issue's current layer
 * and registers the dialog as the click listener. A click posts a ChangeEvent on the shared
 * EventBus and then closes the dialog.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.eventbus.EventBus;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.Issue;
import com.bravibex.zalrato.core.model.Layer;
import androidx.core.content.ContextCompat;

public class ChangeLayerDialog
        extends BaseDialog
        implements RecyclerBaseAdapter.ItemClickListener<LayerListAdapter> {
    public RecyclerView layersListView;
    public final Issue issue;
    public final EventBus eventBus;
    public final ProjectContext realm;

    public ChangeLayerDialog(Context context, ProjectContext realm, Issue issue, EventBus eventBus) {
        super(context);
        this.eventBus = eventBus;
        this.realm = realm;
        this.issue = issue;

        setTitle(R.string.action_issue_change_layer);

        final LayerListAdapter adapter = new LayerListAdapter(realm);
        adapter.setEnabled3(false);
        adapter.setLayers(issue.getLayerCollection().getLayers());
        // Marks the issue's current layer as selected, so the list opens showing where the issue
        // is now.
        adapter.selectId(issue.getLayer().getUniqueId());
        adapter.setItemClickListener(this);

        // Relies on layersListView having already been assigned by onViewCreated when the
        // constructor reaches this line.
        layersListView.setAdapter(adapter);
    }

    @Override
    public void onViewCreated(View dialogView, LayoutInflater inflater) {
        super.onViewCreated(dialogView, inflater);
        layersListView = dialogView.findViewById(R.id.viewsLayersListView);
        layersListView.setLayoutManager(new LinearLayoutManager(context));
        layersListView.addItemDecoration(
                new DrawableDividerItemDecoration(
                        ContextCompat.getDrawable(rootView.getContext(), R.drawable.simple_divider_horizontal),
                        true
                )
        );
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_change_layer;
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    @Override
    public void onItemClick(LayerListAdapter adapter, int position) {
        // The position comes from the adapter, so this cast assumes every item the adapter holds
        // is a Layer.
        final Layer layer = (Layer) adapter.getItem(position);

        // Choosing the layer the issue already has posts nothing; the dialog is dismissed in both
        // cases.
        if (!layer.equals(issue.getLayer())) {
            eventBus.post(new ChangeEvent(issue.getUniqueId(), ChangeEvent.ChangeType.LAYER_CHANGED, layer.getUniqueId()));
        }
        dismiss();
    }
}
