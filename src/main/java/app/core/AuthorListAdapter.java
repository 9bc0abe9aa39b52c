/*
 * Feeds a recycler view with one flat list in which each group is a header row followed by author
 * rows sorted by name. rebuildItems fills that list from Realm queries on each group's authors;
 * how the groups are filtered depends on groupMode and on the class of the data store's entity
 * filter. The row type is chosen only by whether an item is a Group, which also decides which rows
 * can be selected. Author rows come from the counter base class, which shows a count beside each
 * author, and add a photo, a project-manager badge and a checkmark for the selected author.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrato.image.PhotoImageView;
import com.zalrato.image.RoundedImageView;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.Group;
import com.bravibex.zalrato.core.model.IEntity;
import com.bravibex.zalrato.core.model.IUniqueRealmObject;
import com.bravibex.zalrato.core.model.Issue;
import com.bravibex.zalrato.core.model.UserFormInput;
import com.bravibex.zalrato.core.model.tasks.Task;
import com.bravibex.zalrato.ui.views.KCCounterView;

import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class AuthorListAdapter extends AbstractCounterAdapter<IUniqueRealmObject, RecyclerBaseAdapter.BaseViewHolder<IUniqueRealmObject>> {

    /**
     * Header rows; getItemViewType returns this for any item that is a Group.
     */
    private static final int VIEW_TYPE_GROUP = 0;

    /**
     * Any item that is not a Group renders as an author row.
     */
    private static final int VIEW_TYPE_AUTHOR = 1;

    public final ProjectContext host;

    /**
     * Flat row list that rebuildItems clears and refills; positions from the adapter index
     * straight into it.
     */
    public final List<IUniqueRealmObject> items = new ArrayList<>();

    /**
     * Marked with a checkmark only when groupMode and flag are both 0 and the bound author equals
     * it.
     */
    public Author selectedAuthor;

    /**
     * A value of 2 keeps inactive authors that still own filtered entities and drops groups with
     * no matching authors; any other value lists only active authors under every group.
     */
    public final int groupMode;

    public final int flag;

    public final Class<? extends IEntity> entityType;

    public AuthorListAdapter(
            ProjectContext host,
            Author selectedAuthor,
            List<Group> groups,
            int groupMode,
            Class<? extends IEntity> entityType,
            int flag
    ) {
        // The count source comes from the host's listener, so counters reflect whatever that
        // listener supplies.
        super(host, host.getListener().getCountSource());
        this.selectedAuthor = selectedAuthor;
        this.host = host;
        this.groupMode = groupMode;
        this.entityType = entityType;
        this.flag = flag;
        // Built last so that the group mode is already set
        rebuildItems(groups);
    }

    /**
     * Only author rows can be selected; group headers never can.
     */
    @Override
    public boolean isItemSelectable(int position) {
        return getItemViewType(position) == VIEW_TYPE_AUTHOR;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public IUniqueRealmObject getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position) instanceof Group ? VIEW_TYPE_GROUP : VIEW_TYPE_AUTHOR;
    }

    @Override
    public RecyclerBaseAdapter.BaseViewHolder<IUniqueRealmObject> onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder<IUniqueRealmObject> holder = null;
        switch (viewType) {
            case VIEW_TYPE_GROUP:
                holder = ((BaseViewHolder) new GroupViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.group_cell, parent, false)
                ));
                break;
            case VIEW_TYPE_AUTHOR:
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_cell, parent, false);
                final AuthorViewHolder authorViewHolder = new AuthorViewHolder(
                        itemView,
                        itemView.findViewById(R.id.markersCount)
                );
                holder = ((BaseViewHolder) authorViewHolder);
                // Total counts are shown when a filter key is set or the data store reports a
                // filter, fixed at the time the holder is created.
                authorViewHolder.setShowTotalCount(filterKey != null || dataStore.isFiltered());
                break;
        }
        return holder;
    }

    public class AuthorViewHolder extends CounterViewHolder<Author> {

        public final PhotoImageView photoView;

        public final TextView nameView;

        public final ImageView badgeView;

        public final View checkmarkView;

        public AuthorViewHolder(View itemView, KCCounterView markersCountView) {
            super(AuthorListAdapter.this, itemView, markersCountView);
            nameView = itemView.findViewById(R.id.userName);
            photoView = itemView.findViewById(R.id.userPhoto);
            badgeView = itemView.findViewById(R.id.iv_project_manager_badge);
            checkmarkView = itemView.findViewById(R.id.userCheckmark);
            // Measure specs of 0 mean size 0 with UNSPECIFIED mode, so the view takes its own
            // desired size before AvatarUtils.prepare runs.
            photoView.measure(0, 0);
            AvatarUtils.prepare(photoView);
        }

        @Override
        public void bindData(Author data, int position) {
            nameView.setText(data.getNameOrEmail());
            // Photo, shape and badge are refreshed only when the author's unique id differs from
            // getCurrentUniqueId(); this check runs before super.bindData() is called.
            if (!data.getUniqueId().equals(getCurrentUniqueId())) {
                ImageLoader.loadAuthorPhoto(host, data, photoView, R.drawable.ic_user);
                RoundedImageView roundedImageView = (RoundedImageView) photoView.getUnderlyingImageView();
                // The photo is drawn as an oval unless the listener asks for a square photo for
                // this author.
                roundedImageView.setOval(!host.getListener().usesSquarePhoto(data));
                if (data.isProjectManager()) {
                    badgeView.setVisibility(View.VISIBLE);
                }
                else {
                    badgeView.setVisibility(View.GONE);
                }
            }

            super.bindData(data, position);

            // With groupMode 0 and flag 0, the row whose author equals selectedAuthor shows the
            // checkmark and every other row hides it; any other mode or flag hides it on all rows.
            if (groupMode == 0 && flag == 0 && data.equals(selectedAuthor)) {
                checkmarkView.setVisibility(View.VISIBLE);
            }
            else {
                checkmarkView.setVisibility(View.GONE);
            }
            setVisibility2(View.GONE);
        }

        /**
         * Author rows take no action when the filter does not match.
         */
        @Override
        public void onFilterMismatch() {
        }
    }

    /**
     * The whole list is refreshed because the checkmark can move between any two rows.
     */
    public void setSelectedAuthor(Author selectedAuthor) {
        this.selectedAuthor = selectedAuthor;
        notifyDataSetChanged();
    }

    public void setGroups(List<Group> groups) {
        rebuildItems(groups);
    }

    /**
     * The list is cleared first, so a null group list leaves the adapter empty.
     */
    public final void rebuildItems(List<Group> groups) {
        items.clear();

        if (groups == null) {
            return;
        }

        RealmQuery<Author> authorsQuery;
        RealmResults<Author> authors;
        String pluralName = "";

        // The filter's entity class picks the author field checked for owned entities: Issue gives
        // "issues", UserFormInput gives "userFormInputs", Task gives "tasks", and any other class
        // leaves it empty.
        Class<?> filteredEntityClass = dataStore.getEntityFilter().getEntityClass();

        if (filteredEntityClass.equals(Issue.class)) {
            pluralName = "issues";
        }
        else if (filteredEntityClass.equals(UserFormInput.class)) {
            pluralName = "userFormInputs";
        }
        else if (filteredEntityClass.equals(Task.class)) {
            pluralName = "tasks";
        }

        // Example: a group with active author A, inactive author B who owns issues, and inactive
        // author C with none gives rows header, A, B (sorted by name); a group with no matching
        // author adds no rows, not even its header.
        if (groupMode == 2) {
            for (Group group : groups) {
                // Active authors, plus inactive ones that still own entities of the filtered type
                authors = group.getAuthors().where().beginGroup().equalTo("active", true).or().beginGroup().equalTo("active", false).and().isNotEmpty(pluralName).endGroup().endGroup().sort("name", Sort.ASCENDING).findAll();
                if (authors.size() > 0) {
                    items.add(group);
                    items.addAll(authors);
                }
            }
        }
        else {
            // Every group header is added here, even when it has no active authors.
            for (Group group : groups) {
                authorsQuery = group.getAuthors().where().equalTo("active", true).sort("name", Sort.ASCENDING);
                authors = authorsQuery.findAll();
                items.add(group);
                items.addAll(authors);
            }
        }
    }

    /**
     * Header row that shows only the group's name.
     */
    public class GroupViewHolder extends BaseViewHolder<Group> {

        public final TextView nameView;

        public GroupViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.groupName);
            nameView.setSelected(true);
        }

        @Override
        public void bindData(Group data, int position) {
            nameView.setText(data.getName());
        }
    }

}
