/*
 * Shows a list of ways to take a map extract for an issue or form, and turns a tap into either an
 * image request or a further location dialog. The constructor builds the adapter over every
 * IssueExtractSource value, fills the recycler view, and sets the toolbar title and subtitle from
 * the two mode flags. A tap on the first-blueprint source posts an ImageResourceSpec on the shared
 * EventBus. A tap on the other-blueprint source opens a LocationNavigationDialog with the same
 * collaborators. Between onShow and onDismissed the dialog is registered on that bus, and a
 * MapExtractEvent hides it.
 */
package com.bravibex.zalrato.ui.views.issue.mapextract;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.ImageResource;

import app.core.Analytics;
import app.core.AnalyticsScreen;
import app.core.BaseDialog;
import app.core.RealmStore;
import app.core.ImageResourceSpec;
import app.core.IssueExtractAdapter;
import app.core.IssueExtractSource;
import app.core.MapExtractEvent;
import app.core.ProjectContext;

import java.io.File;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;

public final class MapExtractDialog extends BaseDialog {
    public final ProjectContext projectContext;
    public final String viewId;
    public final String layerFilename;
    public final EventBus eventBus;
    public final RealmStore realmWrapper;
    /**
     * Both flags shape the toolbar title and the analytics screen name, but they combine
     * differently in each place, as noted where they are read.
     */
    public final boolean observationMode;
    public final boolean formsMode;
    public IssueExtractAdapter adapter;

    public MapExtractDialog(Context context,
                     ProjectContext projectContext,
                     String viewId,
                     String layerFilename,
                     EventBus eventBus,
                     RealmStore realmWrapper,
                     boolean observationMode,
                     boolean formsMode) {
        super(context);
        this.projectContext = projectContext;
        this.viewId = viewId;
        this.layerFilename = layerFilename;
        this.eventBus = eventBus;
        this.realmWrapper = realmWrapper;
        this.observationMode = observationMode;
        this.formsMode = formsMode;
        // Rows come from values(), so row order follows the enum's declaration order; the listener
        // turns the tapped position back into a source with fromPosition.
        this.adapter = new IssueExtractAdapter(IssueExtractSource.values(), new IssueExtractAdapter.Listener() {
            @Override
            public void onItemClick(int position) {
                IssueExtractSource source = IssueExtractSource.Companion.fromPosition(position);
                // Sources other than the two handled here fall through and do nothing.
                if (source == IssueExtractSource.FROM_BLUEPRINT) {
                    // The image path is the layer file inside the project's files directory. The
                    // spec posted next carries it, together with the view id, to whatever
                    // subscriber handles ImageResourceSpec on this bus.
                    File file = new File(MapExtractDialog.getProjectContext(MapExtractDialog.this).getFilesDir(), MapExtractDialog.getLayerFilename(MapExtractDialog.this));
                    MapExtractDialog.getEventBus(MapExtractDialog.this).post(new ImageResourceSpec(MapExtractDialog.getViewId(MapExtractDialog.this), 102, 1, ImageResource.ImageTarget.ACTIVITY_IMAGE, file.getAbsolutePath()));
                    // Issues is reported only when observation mode is on and forms mode is off;
                    // every other combination, including both flags false, is reported as Forms.
                    String screenName = (MapExtractDialog.isObservationMode(MapExtractDialog.this) && !MapExtractDialog.isFormsMode(MapExtractDialog.this) ? AnalyticsScreen.Issues : AnalyticsScreen.Forms).getScreenName();
                    Analytics.getInstance().logEvent("map_extract_from_blueprint", screenName);
                } else if (source == IssueExtractSource.FROM_ANOTHER_BLUEPRINT) {
                    // A new navigation dialog is built on each tap and receives the same store,
                    // project, view id, bus and mode flags as this one.
                    LocationNavigationDialog dialog = new LocationNavigationDialog(context, MapExtractDialog.getRealmWrapper(MapExtractDialog.this), MapExtractDialog.getProjectContext(MapExtractDialog.this), MapExtractDialog.getViewId(MapExtractDialog.this), MapExtractDialog.getEventBus(MapExtractDialog.this), MapExtractDialog.isObservationMode(MapExtractDialog.this), MapExtractDialog.isFormsMode(MapExtractDialog.this));
                    Dialog platformDialog = dialog.getDialog();
                    // The dialog is shown, after being marked non-cancelable, only when its
                    // platform dialog is not already showing.
                    if (!platformDialog.isShowing()) {
                        dialog.setCancelable(false);
                        dialog.onShow();
                    }
                }
            }
        });
        // The cast assumes the recyclerView id in the layout names a RecyclerView; a missing id
        // yields null and the next call throws.
        View findViewById = this.rootView.findViewById(R.id.recyclerView);
        ((RecyclerView) findViewById).setLayoutManager(new LinearLayoutManager(context));
        RecyclerView recyclerView = (RecyclerView) findViewById;
        recyclerView.setAdapter(this.adapter);
        // The value 1 is DividerItemDecoration.VERTICAL, which matches the vertical
        // LinearLayoutManager, so a divider is drawn between rows.
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 1));
        String str = context.getResources().getString(R.string.issue_extract_advanced_title);
        SpannableString spannableString = new SpannableString(str);
        // Both spans cover the whole subtitle string, giving it a grey colour and 80% of the
        // normal text size.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.charter_grey)), 0, str.toString().length(), 0);
        spannableString.setSpan(new RelativeSizeSpan(0.8f), 0, str.length(), 0);
        // Observation mode takes precedence over forms mode for the title; with neither flag set,
        // the title is not changed here.
        if (observationMode) {
            Toolbar toolbar = this.menuToolbar;
            toolbar.setTitle(context.getResources().getString(R.string.issue_extract_observation_title));
        } else if (formsMode) {
            Toolbar toolbar2 = this.menuToolbar;
            toolbar2.setTitle(context.getResources().getString(R.string.entity_forms));
        }
        Toolbar toolbar3 = this.menuToolbar;
        toolbar3.setSubtitle(spannableString);
    }

    /**
     * These static accessors let the anonymous click listener read this dialog's final fields.
     */
    public static final EventBus getEventBus(MapExtractDialog mapExtractDialog) {
        return mapExtractDialog.eventBus;
    }

    public static final boolean isFormsMode(MapExtractDialog mapExtractDialog) {
        return mapExtractDialog.formsMode;
    }

    public static final boolean isObservationMode(MapExtractDialog mapExtractDialog) {
        return mapExtractDialog.observationMode;
    }

    public static final String getLayerFilename(MapExtractDialog mapExtractDialog) {
        return mapExtractDialog.layerFilename;
    }

    public static final ProjectContext getProjectContext(MapExtractDialog mapExtractDialog) {
        return mapExtractDialog.projectContext;
    }

    public static final RealmStore getRealmWrapper(MapExtractDialog mapExtractDialog) {
        return mapExtractDialog.realmWrapper;
    }

    public static final String getViewId(MapExtractDialog mapExtractDialog) {
        return mapExtractDialog.viewId;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.list_recycler_view;
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        // Nothing to configure.
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Any menu item closes the dialog; returning false reports the click as not consumed.
        close();
        return false;
    }

    @Override
    public void onShow() {
        super.onShow();
        // Registration here and unregistration in onDismissed must stay paired, because Guava's
        // EventBus throws IllegalArgumentException when unregistering an object that is not
        // registered.
        this.eventBus.register(this);
    }

    @Override
    public void onDismissed() {
        super.onDismissed();
        this.eventBus.unregister(this);
    }

    @Subscribe
    public final void onFinishMapExtract(MapExtractEvent mapExtractEvent) {
        onHide();
    }
}
