/*
 * Backs a list of workflow icons, one ImageView per CellStates, fixed at construction; setSelected
 * marks one by identity and redraws.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The project's workflows (issues, forms, tasks, SWP) the bottom bar's switch offers, each its
 * icon, the current one selected.
 */
public class WorkflowAdapter extends BaseAdapter {
    private final List<CellStates> workflows = new ArrayList<>();
    private CellStates selected;

    /**
     * Copies the given list, so later changes to it are not seen; null gives an empty switch.
     */
    public WorkflowAdapter(List<CellStates> workflows) {
        if (workflows != null) {
            this.workflows.addAll(workflows);
        }
    }

    public void setSelected(CellStates workflow) {
        this.selected = workflow;
        notifyDataSetChanged();
    }

    public CellStates getSelected() {
        return selected;
    }

    @Override
    public int getCount() {
        return workflows.size();
    }

    @Override
    public Object getItem(int position) {
        return workflows.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, as the list never changes after construction.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is an ImageView; a selected workflow that is null
        // or not in the list leaves every icon unselected.
        ImageView icon = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(parent.getContext());
        CellStates workflow = workflows.get(position);
        icon.setImageResource(workflow.getIconResId());
        icon.setSelected(workflow == selected);
        return icon;
    }
}
