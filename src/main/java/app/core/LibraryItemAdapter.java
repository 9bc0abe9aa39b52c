package app.core;

import android.animation.Animator;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.IEntity;
import com.bravibex.zalrato.core.model.Issue;
import com.bravibex.zalrato.core.model.LibraryItem;
import com.bravibex.zalrato.core.model.tasks.Task;
import com.bravibex.zalrato.ui.views.KCCounterView;

import java.util.ArrayList;
import java.util.List;
import androidx.core.content.ContextCompat;


/**
 * Adapter gérant les éléments des bibliothèques.
 *
 * Remarque : En plus des modes classiques, Issue/Task, il dispose d'un mode spécial pour la gestion
 * des catégorie. Ce dernier n'est pas lié au projet comme les autres.
 */
public class LibraryItemAdapter extends AbstractCounterAdapter<LibraryItem, AbstractCounterAdapter.CounterViewHolder<LibraryItem>> implements Filterable {

    /**
     * Filtre les éléments de l'adapter selon leur nom.
     */
    public static class LibraryFilter extends Filter {
        public final LibraryItemAdapter adapter;

        public LibraryFilter(LibraryItemAdapter adapter) {
            this.adapter = adapter;
        }

        /**
         * Returns no results. All matching is done in publishResults, which Filter runs on the UI
         * thread, so the filtering worker thread never reads the item lists.
         */
        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            return null;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            List<LibraryItem> items = new ArrayList<>();
            // A null or empty constraint restores the full list. In edit mode an item also matches
            // through its parent's name, so searching a parent's name lists all of its children.
            if (!TextUtils.isEmpty(constraint)) {
                if (adapter.isEditable()) {
                    for (LibraryItem item : adapter.sourceItems)
                        if (StringUtils3.containsSequence(item.getName(), constraint) || (item.getParent() != null && StringUtils3.containsSequence(item.getParent().getName(), constraint)))
                            items.add(item);
                } else {
                    for (LibraryItem item : adapter.sourceItems)
                        if (StringUtils3.containsSequence(item.getName(), constraint))
                            items.add(item);
                }
            } else {
                // This is the same list instance, not a copy. removeItems relies on that identity
                // to recognise the unfiltered state.
                items = adapter.sourceItems;
            }
            adapter.setFilteredItems(items);
        }
    }

    /**
     * View holder gérant les éléments de bibliothèque.
     */
    public class LibraryViewHolder extends CounterViewHolder<LibraryItem> {
        public final TextView companyName;
        public final TextView tradeName;
        public final CheckBox checkbox;
        public final View arrowIcon;
        public final View childrenIcon;
        public final View editLayout;
        /**
         * The listeners set in the constructor read this when clicked, so a reused holder always
         * reports the item it is currently bound to.
         */
        public LibraryItem boundItem;
        public View rootLayout;
        private ColorStateList companyNameColors;
        private boolean rootClickable;

        /**
         * Binds the row's counter to the search request of its item.
         */
        public void bindCounterRequest(GroupFilter<? extends IEntity> filter) {
            bind(filter);
        }

        public LibraryViewHolder(View itemView, KCCounterView counterView) {
            super(LibraryItemAdapter.this, itemView, counterView);
            companyName = itemView.findViewById(R.id.companyName);
            tradeName = itemView.findViewById(R.id.tradeName);
            arrowIcon = itemView.findViewById(R.id.arrowIcon);
            childrenIcon = itemView.findViewById(R.id.childrenIcon);
            checkbox = itemView.findViewById(R.id.checkbox);
            editLayout = itemView.findViewById(R.id.libraryItemEditLayout);
            editLayout.setOnClickListener(v -> LibraryItemAdapter.this.notifyItemMoved(LibraryItemAdapter.this, boundItem));
            rootLayout = itemView.findViewById(R.id.root_library_item);
            companyNameColors = companyName.getTextColors();
            rootClickable = rootLayout.isClickable();
        }

        private void onEditClicked(View v) {
            LibraryItemAdapter.this.notifyItemEdit(boundItem);
        }

        @Override
        public void bind(LibraryItem item, int position) {
            super.bind(item, position);
            boundItem = item;
            // Items whose isValid() is false skip every view update below. boundItem is still set,
            // so clicks on them report them.
            if (!item.isValid()) return;
            companyName.setText(item.getName());
            boolean rootLevel = item.getParent() == null;
            boolean removable = rules.isRemovable(item);
            // Root items are never shown as editable. This also guarantees getParent() is non-null
            // where tradeName is filled.
            boolean editable = !rootLevel && LibraryItemAdapter.this.editable;
            if (editable) {
                if (mode == 131088) {
                    childrenIcon.setVisibility(View.VISIBLE);
                    childrenIcon.setOnClickListener(v -> LibraryItemAdapter.this.notifyItemExpanded(LibraryItemAdapter.this, false, boundItem));
                } else {
                    childrenIcon.setVisibility(View.GONE);
                }
                tradeName.setVisibility(View.VISIBLE);
                tradeName.setText(item.getParent().getName());
            } else {
                childrenIcon.setVisibility(View.GONE);
                tradeName.setVisibility(View.GONE);
            }
            // The arrow is hidden in select mode, in mode 131088, and for removable items below
            // the root.
            arrowIcon.setVisibility(selectMode || mode == 131088 || (!rootLevel && removable) ? View.GONE : View.VISIBLE);
            arrowIcon.setOnClickListener(this::onEditClicked);
            checkbox.setVisibility(selectMode ? View.VISIBLE : View.GONE);
            checkbox.setChecked(selectedItems.contains(item));
            // The edit layout can appear only when both showMarkers and animated are set.
            // Otherwise it is always hidden.
            if (showMarkers && animated) {
                boolean showEditLayout = rules.shouldShowEditLayout(LibraryItemAdapter.this.dataStore.getSession(), item, LibraryItemAdapter.this.editable);
                int visibility = showEditLayout ? View.VISIBLE : View.GONE;
                // Only a switch to visible is animated, as a 250 ms fade. The view is made visible
                // when the animation starts so that the fade shows. Every other case sets the
                // visibility at once.
                boolean shouldAnimate = showEditLayout && editLayout.getVisibility() != visibility;
                if (shouldAnimate) {
                    Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            if (visibility == View.VISIBLE)
                                editLayout.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (visibility == View.GONE)
                                editLayout.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    };
                    editLayout.clearAnimation();
                    editLayout.animate()
                            .alpha(visibility == View.VISIBLE ? 1 : 0)
                            .setDuration(250)
                            .setListener(animatorListener)
                            .start();
                } else {
                    editLayout.clearAnimation();
                    editLayout.setVisibility(visibility);
                }
            } else {
                editLayout.setVisibility(View.GONE);
            }
            // Both branches are needed because holders are reused: a row that was highlighted must
            // get its background reset.
            if (highlightedItem != null && highlightedItem.equals(item))
                itemView.setBackgroundResource(R.color.fCAD_cool_gray_alpha);
            else itemView.setBackgroundDrawable(null);
            // The counter is bound per row. buildSearchRequest returns null when entityType is
            // neither Issue nor Task.
            if (expandable) {
                bindCounterRequest(buildSearchRequest(getCurrentUniqueId()));
                counterView.setVisibility(View.VISIBLE);
            }
            // The locked item is matched with equals, so any equal instance is shown disabled.
            if (lockedItem != null && boundItem.equals(lockedItem)) {
                rootLayout.setEnabled(false);
                rootLayout.setClickable(false);
                companyName.setTextColor(ContextCompat.getColor(rootLayout.getContext(), R.color.fCAD_cool_gray_alpha50));
                counterView.setDisable();
            } else {
                rootLayout.setEnabled(true);
                rootLayout.setClickable(rootClickable);
                companyName.setTextColor(companyNameColors);
            }
        }
    }

    /**
     * Listener pour les actions GUI de l'utilisateur sur le prototype.
     */
    public interface AdapterListener {
        /**
         * Déclenché quand l'utilisateur clique sur la flèche d'un élément.
         *
         * @param item élément concerné
         */
        void onItemEdit(LibraryItem item);

        /**
         * Déclenché quand l'utilisateur clique sur la zone d'édition d'un élément.
         *
         * @param item élément concerné
         */
        void onItemMoved(LibraryItemAdapter adapter, LibraryItem item);

        /**
         * Fired from the children icon. The adapter always passes isExpandable as false.
         */
        void onItemExpanded(LibraryItemAdapter adapter, boolean isExpandable, LibraryItem item);
    }

    /**
     * The list given to the constructor is kept as is, not copied. setItems and removeItems
     * therefore also change the caller's list.
     */
    public final List<LibraryItem> sourceItems;
    public final List<LibraryItem> selectedItems;
    public final CompanyEditorDialog rules;
    /**
     * The session the adapter was built with (the superclass keeps its data store under this name).
     */
    public final ProjectContext dataStore = session;
    public int mode;
    public AdapterListener listener;
    /**
     * This is either the same instance as sourceItems (unfiltered) or a separate list built by the
     * filter. It is never null.
     */
    public List<LibraryItem> filteredItems;
    public LibraryItem parentItem;
    public LibraryItem highlightedItem;
    public Class<? extends IEntity> entityType;
    public boolean animated;
    public boolean showMarkers;
    public boolean selectMode;
    public boolean editable;
    /**
     * Only this flag defaults to true: rows bind their counter unless setExpandable(false) is
     * called.
     */
    public boolean expandable = true;
    public LibraryItem lockedItem;

    public LibraryItemAdapter(ProjectContext dataStore, CompanyEditorDialog rules, int mode, LibraryItem parentItem, List<LibraryItem> items) {
        // In mode 262147 the superclass gets a null project and dataStore.getListener() is not
        // called. Every other mode needs it.
        super(dataStore, (mode == 262147) ? null : dataStore.getListener().getProject());
        this.rules = rules;
        this.mode = mode;
        this.parentItem = parentItem;
        // A null list becomes an empty one, so sourceItems is never null.
        sourceItems = items != null ? items : new ArrayList<>();
        filteredItems = sourceItems;
        selectedItems = new ArrayList<>();
        entityType = Issue.class;
        animated = false;
        showMarkers = false;
        selectMode = false;
    }

    @Override
    public int getItemCount() {
        // Counts the filtered rows. getItem indexes the same list, so positions agree.
        return filteredItems.size();
    }

    @Override
    public Filter getFilter() {
        return new LibraryFilter(this);
    }

    /**
     * Définit les nouveaux éléments du prototype. Ces derniers seront affichés à l'écran.
     *
     * @param items éléments du prototype
     */
    public final void setFilteredItems(List<LibraryItem> items) {
        // Null is replaced by an empty list. A non-null list is stored as given.
        filteredItems = items != null ? items : new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * Recherche l'index d'un élément dans la liste des éléments du prototype.
     *
     * @param item   élément recherché
     * @param parsed si la recherche doit remonter aux parents de l'élément
     * @return index de l'élément dans l'adapter ou -1
     */
    public int indexOfItem(LibraryItem item, boolean parsed) {
        // With parsed set, the item and then each of its ancestors are searched in turn, and the
        // first one shown wins. Example: a hidden child whose parent is at row 4 yields 4. A null
        // item or no match gives -1.
        int index = -1;
        if (item != null) {
            if (parsed) {
                do {
                    for (int i = 0; i < filteredItems.size(); i++) {
                        if (filteredItems.get(i).equals(item)) {
                            index = i;
                            break;
                        }
                    }
                    if (index != -1)
                        break;
                } while ((item = item.getParent()) != null);
            } else {
                for (int i = 0; i < filteredItems.size(); i++) {
                    if (filteredItems.get(i).equals(item)) {
                        index = i;
                        break;
                    }
                }
            }
        }
        return index;
    }

    /**
     * Définit le listener de l'adapter.
     *
     * @param listener listener
     */
    public void setListener2(AdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Active, avec setShowMarkers, l'affichage animé de la zone d'édition.
     *
     * @param animated true pour activer l'affichage animé
     */
    public void setAnimated(boolean animated) {
        this.animated = animated;
    }

    /**
     * Définit si l'adapter doit montrer les checkbox (listes en mode sélection) ou non.
     *
     * @param selectMode true s'il s'agit d'une liste en mode sélection
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    /**
     * Définit les items sélectionnés.
     *
     * @param selectedItems items sélectionnés
     */
    public void setSelectedItems(List<LibraryItem> selectedItems) {
        // Copies into the adapter's own list, so later changes to the argument have no effect. A
        // null argument throws.
        this.selectedItems.clear();
        this.selectedItems.addAll(selectedItems);
        notifyDataSetChanged();
    }

    /**
     * Définit les éléments de l'adapter.
     *
     * @param items nouveaux éléments
     */
    public void setItems(LibraryItem parent, List<LibraryItem> items) {
        // Resets the selection and any active filter. A null list throws. The argument must not be
        // sourceItems itself, because it is cleared before the copy.
        parentItem = parent;
        sourceItems.clear();
        sourceItems.addAll(items);
        selectedItems.clear();
        filteredItems = sourceItems;
        notifyItemRangeChanged(0, filteredItems.size());
    }

    /**
     * Définit le type d'entité de l'adapter.
     *
     * @param entityType entité de l'adapter
     */
    public void setEntityType(Class<? extends IEntity> entityType) {
        this.entityType = entityType;
    }

    /**
     * Définit si la zone d'édition des éléments peut être affichée.
     *
     * @param showMarkers true si la zone d'édition peut être affichée
     */
    public void setShowMarkers(boolean showMarkers) {
        this.showMarkers = showMarkers;
    }

    /**
     * Définit l'item sélectionné on highlight.
     *
     * @param item item sélectionné
     */
    public void setHighlightedItem(LibraryItem item) {
        highlightedItem = item;
        // Passes the row of the item or of its nearest shown ancestor, or -1 when neither is
        // shown.
        notifyItemChangedIfShown(indexOfItem(item, true));
    }

    /**
     * Définit l'adapter en mode édition ou non.
     *
     * @param editable true si l'adapter est en mode édition
     */
    public void setEditable(boolean editable) {
        // Edit mode also widens filtering to parent names and shows the parent's name on child
        // rows.
        this.editable = editable;
        notifyDataSetChanged();
    }

    public void setExpandable(boolean expandable) {
        this.expandable = expandable;
    }

    /**
     * Retourne le parent commun de tous les éléments de l'adapter.
     *
     * @return parent commun de tous les éléments de l'adapter
     */
    public LibraryItem getParentItem() {
        return parentItem;
    }

    /**
     * Retourne true si l'adapter est en mode édition.
     *
     * @return true si l'adapter est en mode édition
     */
    public boolean isEditable() {
        return editable;
    }

    public final GroupFilter<? extends IEntity> buildSearchRequest(String uid) {
        if (entityType.equals(Issue.class))
            return new IssueCategorySelectionEvent("", new String[]{uid});
        else if (entityType.equals(Task.class))
            return new CompanyGroup("", new String[]{uid});
        return null;
    }

    public List<LibraryItem> getSelectedItems() {
        return selectedItems;
    }

    @SuppressWarnings("SuspiciousMethodCalls")
    public void toggleSelection(LibraryItem item) {
        // Membership uses equals, so an equal instance toggles an existing selection.
        if (selectedItems.contains(item))
            selectedItems.remove(item);
        else selectedItems.add(item);
        notifyDataSetChanged();
    }

    @Override
    public LibraryItem getItem(int position) {
        return filteredItems.get(position);
    }

    /**
     * Création de la vue holder d'un élément de bibliothèque.
     */
    @Override
    public CounterViewHolder<LibraryItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.library_item_cell, parent, false);
        KCCounterView counterView = itemView.findViewById(R.id.markersCount);
        return new LibraryViewHolder(itemView, counterView);
    }

    /**
     * Définit le mode de l'adapter.
     *
     * @param mode mode de l'adapter
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Supprime des éléments de l'adapter.
     *
     * @param items éléments à supprimer
     */
    public void removeItems(List<LibraryItem> items) {
        boolean changed;
        // This is an identity check, since the lists are the same instance when no filter is
        // applied. When a filter is active, only removals from the visible list count as a change,
        // and only then is the selection pruned.
        if (filteredItems == sourceItems) {
            changed = sourceItems.removeAll(items);
        } else {
            sourceItems.removeAll(items);
            changed = filteredItems.removeAll(items);
        }
        if (changed) {
            selectedItems.removeAll(items);
            notifyDataSetChanged();
        }
    }

    /**
     * Notifie le listener que l'utilisateur a cliqué sur la flèche d'un item.
     *
     * @param item item concerné
     */
    public final void notifyItemEdit(LibraryItem item) {
        // Does nothing without a listener. The other notify methods behave the same way.
        if (listener != null)
            listener.onItemEdit(item);
    }

    /**
     * Notifie le listener que l'utilisateur a cliqué sur la zone d'édition d'un item.
     *
     * @param adapter adapter à l'origine de l'action
     * @param item    item concerné
     */
    public final void notifyItemMoved(LibraryItemAdapter adapter, LibraryItem item) {
        if (listener != null)
            listener.onItemMoved(adapter, item);
    }

    /**
     * Notifie le listener que l'utilisateur a cliqué sur l'icône des enfants d'un item.
     *
     * @param adapter adapter à l'origine de l'action
     * @param item    item concerné
     */
    public final void notifyItemExpanded(LibraryItemAdapter adapter, boolean isExpandable, LibraryItem item) {
        if (listener != null)
            listener.onItemExpanded(adapter, isExpandable, item);
    }
}
