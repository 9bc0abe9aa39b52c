/*
 * Shows the project's groups as a single-choice list and records the one tapped. The constructor
 * copies the controller's groups into a list, and builds the adapter's names from it in the same
 * order, so a row's position indexes straight back into that list. Tapping a row stores its group
 * and dismisses the dialog. setSelectedGroup marks a row in advance, and callers read
 * getSelectedGroup once the dialog is closed.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.Group;
import com.google.common.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks one of the project's groups (the author's company or team): tapping a group selects it
 * and closes the dialog; the caller reads the group picked once it is dismissed.
 */
public class GroupPickerDialog extends BaseDialog {

    private final ProjectContext projectContext;
    private final RealmStore store;
    private final EventBus eventBus;
    private final List<Group> groups = new ArrayList<>();
    private Group selectedGroup;
    private ListView listView;

    public GroupPickerDialog(Context context, ProjectContext projectContext, RealmStore store, EventBus eventBus) {
        super(context);
        this.projectContext = projectContext;
        this.store = store;
        this.eventBus = eventBus;
        // A null result leaves groups empty, so the dialog shows no rows.
        List<Group> all = projectContext.getController().getGroups(store, null, false);
        if (all != null) {
            groups.addAll(all);
        }
        List<String> names = new ArrayList<>();
        for (Group group : groups) {
            names.add(group.getName());
        }
        // listView is read here, so onViewCreated must already have assigned it by this point.
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, names));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            selectedGroup = groups.get(position);
            dismiss();
        });
        setTitle(R.string.group_picker_title);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_group_picker;
    }

    @Override
    public void onViewCreated(View view, LayoutInflater inflater) {
        super.onViewCreated(view, inflater);
        listView = view.findViewById(R.id.groupList);
    }

    public Group getSelectedGroup() {
        return selectedGroup;
    }

    /**
     * Checks the group's row, when the project has it.
     */
    public void setSelectedGroup(Group group) {
        selectedGroup = group;
        for (int i = 0; group != null && i < groups.size(); i++) {
            // Groups are matched by unique id rather than by reference. A row whose id is null
            // never matches, and every row with a matching id is checked.
            if (groups.get(i).getUniqueId() != null && groups.get(i).getUniqueId().equals(group.getUniqueId())) {
                listView.setItemChecked(i, true);
            }
        }
    }
}
