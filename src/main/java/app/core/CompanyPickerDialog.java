/*
 * Shows a dialog listing the library items the session authorizes, sorted by name, and records the
 * item the user taps in selectedItem before dismissing. When an event bus is supplied, each pick
 * is also posted on it as a CompanyGroup. The first constructor builds the list, loads the items,
 * sets the title and builds the toolbar. The second constructor runs all of that first, then
 * switches the adapter mode, turns on expansion and replaces the title. Adding an item reloads the
 * list through the item dialog's change callback.
 */
package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.LibraryItem;
import com.bravibex.zalrato.core.model.tasks.Task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import com.google.common.eventbus.EventBus;

public class CompanyPickerDialog extends BaseDialog implements RecyclerBaseAdapter.ItemClickListener<LibraryItemAdapter>{

    public final ProjectContext host;
    public final ProjectController session;
    public final RecyclerView listView;
    public final LibraryItemAdapter adapter;
    public boolean canAdd=false,autoSelectFirst=true;
    public EventBus selectionListener;


    /**
     * canAdd is assigned before setupDialog runs, since the toolbar menu reads it.
     */
    public CompanyPickerDialog(Context context, ProjectContext host, boolean canAdd) {
        super(context);

        this.host = host;
        this.session = host.getListener();
        this.canAdd = canAdd;

        listView = (RecyclerView)rootView.findViewById(R.id.listView);
        listView.setLayoutManager(new LinearLayoutManager(this.context));
        listView.addItemDecoration(new DrawableDividerItemDecoration(ResourceHelper.getDrawable(context, R.drawable.simple_divider_horizontal),true));
        listView.setHasFixedSize(true);

        adapter = new LibraryItemAdapter(host,session.getResourceManager(),
                65587,null,null);
        adapter.setEntityType(Task.class);
        adapter.setExpandable(false);
        adapter.setItemClickListener(this);
        listView.setAdapter(adapter);

        reloadItems();

        setTitle(R.string.company_set_title);

        setupDialog();
    }

    /**
     * canAdd is forced to false here, so the add action never appears in this variant.
     * selectionListener is still null while the chained constructor runs, which has no effect
     * there because reloadItems does not post.
     */
    public CompanyPickerDialog(Context context, ProjectContext host, EventBus selectionListener) {
        this(context,host,false);

        this.selectionListener = selectionListener;

        adapter.setMode(131088);
        adapter.setExpandable(true);

        setTitle(R.string.company_filter_title);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_companies;
    }

    public LibraryItem selectedItem;
    public LibraryItem getSelectedItem() {return selectedItem; }

    @Override
    public void onItemClick(LibraryItemAdapter itemAdapter, int index) {
        // selectedItem is set before dismiss so that a dismiss callback from setResultCallback can
        // read it through getSelectedItem.
        selectedItem = itemAdapter.getItem(index);
        if(selectionListener!=null)selectionListener.post(new CompanyGroup(selectedItem.getName(),selectedItem));
        dismiss();
    }

    public void setAutoSelectFirst(boolean autoSelectFirst) {
        this.autoSelectFirst = autoSelectFirst;
    }

    public void setSelectionEnabled(boolean selectable) {
        adapter.setEditable(selectable);
    }

    public static void reloadDialog(CompanyPickerDialog dialog){
        dialog.reloadItems();
    }

    public final void reloadItems(){
        // The items are copied into a new ArrayList so sorting does not reorder the session's own
        // collection. String.compareTo is case-sensitive, so "Zeta" sorts before "alpha".
        ArrayList<LibraryItem> companies = new ArrayList<>(session.getAuthorizedLibraryItems(session.getDatabase()));

        Collections.sort(companies,new Comparator<LibraryItem>() {
            @Override
            public int compare(LibraryItem o1, LibraryItem o2) {
                return o1.getName().compareTo(o2.getName());
            }
        });

        adapter.setItems(null,companies);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Permission is checked again on each click, not only when the menu is inflated.
        boolean canEdit = host.getListener().getAccessControl().isAllowed(host.getListener().getAuthor());
        int due = item.getItemId();
        if(due==R.id.action_add&&canEdit) {
            session.getResourceManager().createItemDialog(context,
                    session.getDatabase(),null,new LibraryItemDialog.ItemOperationListener() {

                        @Override
                        public void onItemChanged(LibraryItem item, int changes) {
                            // Reloading pulls the newly created company into the list.
                            reloadDialog(CompanyPickerDialog.this);
                        }
                    },
                    LibraryItemTypes.ItemKind.COMPANY.getCode(),true).onShow();
            return true;
        }
        // Returning false leaves any other menu ids to other handlers.
        return false;
    }

    @Override
    public void onShow() {
        super.onShow();

        // With exactly one item and autoSelectFirst set, that item is picked without user input.
        // With zero items, or two or more, the dialog stays open.
        if(adapter.getItemCount()==1&&autoSelectFirst){
            selectedItem = adapter.getItem(0);
            if(selectionListener!=null)selectionListener.post(new CompanyGroup(selectedItem.getName(),selectedItem));
            dismiss();
        }
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        // The menu is cleared first so that repeated calls do not add the action twice.
        toolbar.getMenu().clear();
        if(canAdd&&host.getListener().getAccessControl().isAllowed(host.getListener().getAuthor()))toolbar.inflateMenu(R.menu.menu_add);
        MenuTinter.tint(toolbar.getMenu(), ResourceHelper.getColor(context, R.color.primary_tint));
    }


    /** Builds the toolbar once the list is set up. */
    public void setupDialog() {
        initToolbar();
    }

    /** The callback runs when the dialog closes; getSelectedItem then holds the pick. */
    public void setResultCallback(DialogInterface.OnDismissListener callback) {
        setOnDismissListener(callback);
    }
}
