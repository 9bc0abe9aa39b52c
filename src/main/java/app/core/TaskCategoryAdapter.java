/*
 * Feeds an expandable list of task categories. Each category in the main list becomes a group with
 * no children. Any extra categories become the children of one trailing group whose title comes
 * from a string resource. updateCategories() rebuilds both structures and notifies the list.
 * Groups and children share one cell layout, recycled through a view holder kept in the view's
 * tag. The holder shows an expand arrow only for that titled group. For real categories it shows a
 * behavior label from the translator and, if enabled, marker counts.
 */
package app.core;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.tasks.TaskCategory;
import com.bravibex.zalrato.ui.views.KCCounterView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TaskCategoryAdapter extends BaseExpandableListAdapter {
    public final ProjectContext context;
    public final TaskWorkflow translator;
    public final List<CategoryItem> groups;
    /**
     * Keyed by group index; only the trailing titled group ever gets an entry.
     */
    public final SparseArray<List<CategoryItem>> childrenByGroup;
    public final boolean showMarkers;
    public final String localeTag;

    public TaskCategoryAdapter(ProjectContext context, TaskWorkflow translator, boolean showMarkers) {
        this.context = context;
        this.translator = translator;
        this.groups = new ArrayList<>();
        this.childrenByGroup = new SparseArray();
        this.showMarkers = showMarkers;
        // The locale tag is read once here and handed to every view holder.
        this.localeTag = context.getListener().getLocalisationId();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is group*1000+child, so group 2, child 5 gives 2005; ids stay distinct only while
        // a group has fewer than 1000 children.
        return (long)(groupPosition * 1000 + childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Uses the same formula as child 0, so group 2 gets 2000.
        return (long)(groupPosition * 1000);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        Object child = null;
        List children = (List)this.childrenByGroup.get(groupPosition);
        // A group with no children or a position past the end returns null instead of throwing.
        if (children != null && children.size() - 1 >= childPosition) {
            child = children.get(childPosition);
        }

        return child;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        Object item = this.getChild(groupPosition, childPosition);
        // Children always carry a category, so bind hides the arrow whatever isExpanded is.
        return this.bindCell(convertView, parent, (CategoryItem)item, false);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List children = (List)this.childrenByGroup.get(groupPosition);
        return children == null ? 0 : children.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Unlike getChild, an out-of-range group position throws from the list.
        return this.groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        Object item = this.getGroup(groupPosition);
        return this.bindCell(convertView, parent, (CategoryItem)item, isExpanded);
    }

    /**
     * When convertView is given, its tag must be a CategoryViewHolder, which holds only for views
     * inflated here.
     */
    public final View bindCell(View convertView, ViewGroup parent, CategoryItem category, boolean isExpanded) {
        View root;
        TaskCategoryAdapter.CategoryViewHolder holder;
        if (convertView == null) {
            root = LayoutInflater.from(this.context).inflate(R.layout.cell_task_category, parent, false);
            holder = new TaskCategoryAdapter.CategoryViewHolder(root, this.localeTag);
            root.setTag(holder);
        } else {
            root = convertView;
            holder = (TaskCategoryAdapter.CategoryViewHolder)convertView.getTag();
        }

        holder.bind(category, isExpanded);
        return root;
    }

    public void updateCategories(List<TaskCategory> list, List<TaskCategory> tags) {
        // Both structures are cleared first, so each call fully replaces the data.
        this.groups.clear();
        this.childrenByGroup.clear();
        Iterator categoryIterator = list.iterator();

        while(categoryIterator.hasNext()) {
            Object category = categoryIterator.next();
            this.groups.add(new CategoryItem((TaskCategory)category));
        }

        // Extra categories go as children of a trailing "other" group.
        if (tags != null && tags.size() > 0) {
            // The title group is a name-only item with a null category, which bind treats as
            // expandable.
            this.groups.add(new CategoryItem(this.context.getString(R.string.task_category_other_title)));
            List tagsList = new ArrayList();
            Iterator tagIterator = tags.iterator();

            while(tagIterator.hasNext()) {
                Object tag = tagIterator.next();
                tagsList.add(new CategoryItem((TaskCategory)tag));
            }

            // The children are keyed by the index of the group just added; for example, 3
            // categories put them under group 3.
            this.childrenByGroup.put(this.groups.size() - 1, tagsList);
        }

        // Makes the list query counts and views again.
        this.notifyDataSetChanged();
    }

    /**
     * A null category marks the synthetic title group; otherwise the name is copied from the
     * category.
     */
    public class CategoryItem {
        public final String name;
        public final TaskCategory category;

        public CategoryItem(String name) {
            this.name = name;
            this.category = null;
        }

        public CategoryItem(TaskCategory category) {
            this.name = category.getName();
            this.category = category;
        }
    }

    public class CategoryViewHolder extends StateCellHolder {
        public final TextView categoryNameView;
        public final ImageView arrowView;
        public final TextView behaviorTypeView;

        public CategoryViewHolder(View itemView, String localeTag) {
            // The marker counter view goes to the base class, and its count starts hidden.
            super(TaskCategoryAdapter.this.context, (KCCounterView)itemView.findViewById(R.id.markersCount), localeTag);
            this.setCountVisible(false);
            this.categoryNameView = (TextView) itemView.findViewById(R.id.categoryName);
            this.arrowView = (ImageView)itemView.findViewById(R.id.arrowIcon);
            this.behaviorTypeView = (TextView)itemView.findViewById(R.id.taskBehaviorType);
        }

        @Override
        public void onDataChanged() {
            // Changes reported through the base class refresh the whole list.
            TaskCategoryAdapter.this.notifyDataSetChanged();
        }

        public void bind(CategoryItem category, boolean isExpanded) {
            this.categoryNameView.setText(category.name);
            if (category.category == null) {
                this.arrowView.setVisibility(View.VISIBLE);
                if (isExpanded) {
                    this.arrowView.setImageResource(R.drawable.ic_arrow_bottom_gray);
                } else {
                    this.arrowView.setImageResource(R.drawable.ic_arrow_right_gray);
                }

                this.behaviorTypeView.setVisibility(View.GONE);
                // Clearing the category id and hiding the count keeps a recycled cell from showing
                // a previous category's markers.
                this.setCategoryId(null);
                this.setCountVisibility(View.GONE);
            } else {
                // INVISIBLE rather than GONE keeps the arrow's space reserved in category rows.
                this.arrowView.setVisibility(View.INVISIBLE);
                this.behaviorTypeView.setText(TaskCategoryAdapter.this.translator.getBehaviorDisplayName(category.category.getBehaviorTypeEnum()));
                this.behaviorTypeView.setVisibility(View.VISIBLE);
                this.setCategoryId(category.category.getUniqueId());
                // Markers are loaded only when the adapter was built with showMarkers set to true.
                if (TaskCategoryAdapter.this.showMarkers) {
                    this.showMarkersFor(new CategoryGroup(category.name, category.category));
                }
            }
        }
    }
}
