/*
 * Shows raw material types grouped under their families and lets the user pick one to add to the
 * caller's material list, edit one by long press, add one from the toolbar, or delete one through
 * the adapter. loadMaterialTypes records which types the caller's non-deleted materials use, reads
 * the families, and subscribes to a live Realm query whose results are grouped into a name-ordered
 * map and flattened by populateAdapter into header and type rows. It runs from the constructor and
 * again from onStart, each time disposing the previous subscription, which onDestroy also
 * disposes. changed becomes true when a type is picked or when an edit touches a type already in
 * use, and isChanged exposes it.
 */
package com.bravibex.zalrato.modules.swp.ui.dialogs;

import androidx.core.content.ContextCompat;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.common.RawMaterial;
import com.bravibex.zalrato.core.model.common.RawMaterialFamily;
import com.bravibex.zalrato.core.model.common.RawMaterialType;
import com.bravibex.zalrato.modules.swp.ui.adapters.RawMaterialTypeAdapter;
import com.bravibex.zalrato.modules.swp.ui.delegates.RawMaterialTypeDelegate;

import app.core.Analytics;
import app.core.AnalyticsScreen;
import app.core.BaseDialog;
import io.reactivex.disposables.Disposable;
import app.core.DrawableDividerItemDecoration;
import app.core.LogUtil;
import app.core.MenuTinter;
import app.core.ProjectContext;
import io.realm.RealmResults;
import app.core.RealmStore;
import app.core.RecyclerBaseAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Sort;
import app.core.StringNormalizer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class RawMaterialTypeDialog extends BaseDialog implements RecyclerBaseAdapter.ItemSelectListener<RawMaterialTypeAdapter>, RecyclerBaseAdapter.ItemListener<RawMaterialTypeAdapter>, RawMaterialTypeAdapter.RawMaterialTypeListener {

    public static final String TAG = "RawMaterialTypeDialog";

    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;

    public final ProjectContext user;

    public final RealmStore realm;

    /**
     * The caller's list; picking a type appends a new RawMaterial to it directly instead of
     * returning a value.
     */
    public final List<RawMaterial> materials;

    /**
     * Unique ids of types referenced by non-deleted entries of materials; they mark rows as in use
     * and decide whether an edit counts as a change. Ids are only ever added, never removed.
     */
    public final Set<String> usedTypeIds;

    public RawMaterialTypeAdapter adapter;

    /**
     * Starts empty and is replaced by the Realm query results in loadMaterialTypes; the add action
     * does nothing while it is empty.
     */
    public List<RawMaterialFamily> families;

    public Disposable subscription;

    /**
     * Set by a pick or by a relevant edit and never reset to false.
     */
    public boolean changed;

    public RawMaterialTypeDialog(final Context context, final ProjectContext user, final RealmStore realm, final List<RawMaterial> materials) {
        super(context);

        ButterKnife.bind(this, rootView);

        this.user = user;
        this.realm = realm;
        this.materials = materials;
        this.usedTypeIds = new HashSet<>();
        this.families = new ArrayList<>();
        this.adapter = new RawMaterialTypeAdapter(this.context);

        adapter.setItemSelectListener(this);
        adapter.setListener(this);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(new DrawableDividerItemDecoration(ContextCompat.getDrawable(rootView.getContext(), R.drawable.simple_divider_horizontal), true));
        mRecyclerView.setAdapter(adapter);

        setTitle(R.string.raw_material_types_title);

        loadMaterialTypes();

        // The context is cast to Activity, so this dialog must be built with an Activity context
        // or the cast throws.
        Analytics.getInstance().trackScreen((Activity) this.context, "swp_raw_material");
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_swp_list;
    }

    @Override
    public boolean onMenuItemClick(final MenuItem menuItem) {

        switch (menuItem.getItemId()) {
            case R.id.action_add: {
                // With no families the action does nothing but is still reported as handled. The
                // delegate gets null in place of a type, where onItemLongClick passes the type
                // being edited.
                if (families.size() > 0) {
                    RawMaterialTypeDelegate delegate = new RawMaterialTypeDelegate(context, realm, families, null);
                    delegate.show();

                    Analytics.getInstance().trackEvent("raw_material_add", AnalyticsScreen.SWP.getKey());
                }

                return true;
            }
        }

        return false;
    }

    @Override
    public void setupToolbar(final Toolbar toolbarView) {
        toolbarView.inflateMenu(R.menu.menu_add);
        MenuTinter.tint(context, toolbarView.getMenu());
    }

    @Override
    public void onItemClick(final RawMaterialTypeAdapter adapter, final int pos) {
        // Rows without a rawMaterialType are ignored and leave the dialog open.
        final RawMaterialType materialType = adapter.getItem(pos).rawMaterialType;
        if (materialType == null) return;

        // A fresh RawMaterial of the chosen type is appended, and the dialog closes at once with
        // changed set.
        final RawMaterial material = new RawMaterial();
        material.init();
        material.setType(materialType);

        materials.add(material);
        changed = true;
        dismiss();
    }

    @Override
    public boolean onItemLongClick(final RawMaterialTypeAdapter adapter, final int pos) {
        final RawMaterialType materialType = adapter.getItem(pos).rawMaterialType;
        if (materialType == null) return false;

        final RawMaterialTypeDelegate delegate = new RawMaterialTypeDelegate(context, realm, families, materialType);

        // The dismiss listener captures this type and delegate so onEditDismissed can ask the
        // delegate whether anything was edited.
        delegate.setOnDismissListener(dialog -> onEditDismissed(materialType, delegate, dialog));
        delegate.show();

        Analytics.getInstance().trackEvent("raw_material_edit", AnalyticsScreen.SWP.getKey());
        return true;
    }

    @Override
    public boolean isDeletable(final RawMaterialType type) {
        // Types linked to elements are reported to the adapter as not deletable.
        return !type.isLinkedToElements();
    }

    @Override
    public void onItemRemoved(final String uniqueId) {
        Analytics.getInstance().trackEvent("raw_material_delete", AnalyticsScreen.SWP.getKey());

        // Every path that does not reach syncObjects cancels the transaction: an unknown uniqueId,
        // or an exception anywhere in the lookup, the delete or the sync.
        realm.beginTransaction();

        try {
            final RawMaterialType materialType = (RawMaterialType) realm.where(RawMaterialType.class).equalTo("uniqueId", uniqueId).findFirst();

            if (materialType != null) {
                materialType.safeDelete(user);

                realm.syncObjects(user, RawMaterialType.class);
            } else {
                realm.cancelTransaction();
            }
        } catch (final Exception e) {
            LogUtil.errorWithThrowable(TAG, "Exception while deleting RawMaterialType", e);
            realm.cancelTransaction();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads on every start, so the rows reflect the current realm contents.
        loadData();
    }

    @Override
    public void onDestroy() {
        if (subscription != null) {
            subscription.dispose();
        }

        super.onDestroy();
    }

    public boolean isChanged() {
        return changed;
    }

    // An edit only counts as a change when the edited type is already in use
    private void onEditDismissed(final RawMaterialType dirtyType, final RawMaterialTypeDelegate delegate, final DialogInterface dialogInterface) {
        // The |= keeps an earlier true, so a later unrelated edit cannot clear a change already
        // recorded.
        this.changed |= usedTypeIds.contains(dirtyType.getUniqueId()) && delegate.isChanged();
    }

    public final void loadData() {
        loadMaterialTypes();
    }

    public final void loadMaterialTypes() {
        // Materials marked deleted are skipped, so a type used only by deleted materials is not
        // added here.
        for (RawMaterial material : materials) {
            if (!material.isDeleted()) {
                usedTypeIds.add(material.getType().getUniqueId());
            }
        }

        // Read synchronously, so families is filled before the add action or any delegate needs
        // it.
        families = realm.where(RawMaterialFamily.class).equalTo("deleted", false).sort("name", Sort.ASCENDING).findAll();
        // Disposing the old subscription before replacing it keeps repeated loads from stacking up
        // several live queries that all feed the adapter.
        if (subscription != null) {
            subscription.dispose();
        }
        // Groups the types by family, families sorted by name
        subscription = realm.where(RawMaterialType.class).equalTo("deleted", false).equalTo("family.deleted", false).sort("name", Sort.ASCENDING).findAllAsync().asFlowable().filter(RealmResults::isLoaded).map(materialTypes -> {
            // Keys compare by normalized family name, so two families whose names compare equal
            // share one entry. Types keep the query's name order within each family: Bolt (Metal),
            // Oak (Wood) and Steel (Metal) become Metal: [Bolt, Steel], Wood: [Oak].
            final Map<RawMaterialFamily, List<RawMaterialType>> result = new TreeMap<>((o1, o2) -> StringNormalizer.compare(o1.getName(), o2.getName()));

            for (RawMaterialType materialType : materialTypes) {
                RawMaterialFamily family = materialType.getFamily();
                // The first type seen for a family creates that family's list.
                if (result.get(family) == null) {
                    result.put(family, new ArrayList<>());
                }

                result.get(family).add(materialType);
            }

            return result;
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(this::populateAdapter);
    }

    /**
     * Flattens the map into one list: a header row with the family name, then that family's types,
     * each flagged as in use when its id is in usedTypeIds. The example above yields Metal, Bolt,
     * Steel, Wood, Oak. It runs on the main thread because of observeOn.
     */
    public final void populateAdapter(final Map<RawMaterialFamily, List<RawMaterialType>> result) {
        final List<RawMaterialTypeAdapter.RawMaterialTypeItem> items = new ArrayList<>();

        for (Map.Entry<RawMaterialFamily, List<RawMaterialType>> entry : result.entrySet()) {
            items.add(new RawMaterialTypeAdapter.RawMaterialTypeItem(entry.getKey().getName()));

            for (RawMaterialType materialType : entry.getValue()) {
               items.add(new RawMaterialTypeAdapter.RawMaterialTypeItem(materialType, usedTypeIds.contains(materialType.getUniqueId())));
            }
        }

        adapter.setItems(items);
    }
}
