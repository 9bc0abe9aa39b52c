package app.core;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravibex.zalrato.core.model.UserFormInput;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a form's sections as one list: a header (-30), the section's fields, a footer (-31). With
 * filtering enabled the controller's ItemFilter decides which of them are shown.
 */
public class FormAdapter extends RecyclerView.Adapter<FormAdapter.ViewHolder> {

    public final FormController controller;
    public final List<Item> allItems = new ArrayList<>();
    public final List<Item> items = new ArrayList<>();
    public FormController.ItemFilter filter;
    public boolean filterEnabled;

    public FormAdapter(FormController controller) {
        this.controller = controller;
    }

    /**
     * Collects the items of every section, in the controller's order, and applies the filter.
     */
    public void prepare() {
        allItems.clear();
        for (FormSectionRows section : controller.getSections()) {
            allItems.addAll(section.getAdapterItems());
        }
        applyFilter();
    }

    public void applyFilter() {
        items.clear();
        items.addAll(filterEnabled && filter != null ? filter.filter(allItems) : allItems);
    }

    public void setFilterEnabled(boolean enabled) {
        filterEnabled = enabled;
        refresh();
    }

    public void setFilter(FormController.ItemFilter filter) {
        this.filter = filter;
        refresh();
    }

    public void refresh() {
        applyFilter();
        notifyDataSetChanged();
    }

    /**
     * A field that came or went through the filter changes the list; any other is redrawn where it
     * stands.
     */
    public void updateItem(Item item) {
        int position = items.indexOf(item);
        List<Item> before = new ArrayList<>(items);
        applyFilter();
        if (!before.equals(items)) {
            notifyDataSetChanged();
        } else if (position >= 0) {
            notifyItemChanged(position);
        }
    }

    public int getPosition(Item item) {
        return items.indexOf(item);
    }

    public Item getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return controller.createViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(items.get(position), controller.getInput(), false);
        holder.bind();
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        holder.unbind();
    }

    /**
     * One row of the form: a field, or a section's header or footer.
     */
    public interface Item {
        int getType();

        Object getItem();
    }

    public abstract static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }

        public void bind(Item item, UserFormInput input, boolean ignoreFocus) {
        }

        /**
         * Shows the bound item's value; called after bind(item, input, ignoreFocus).
         */
        public void bind() {
        }

        public void unbind() {
        }

        public void updateTitle() {
        }
    }
}
