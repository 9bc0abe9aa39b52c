/*
 * Copies the database query result into a list whose order matches the title adapter, so a tapped
 * row's position indexes the same form. A tap stores that form, posts it on the event bus and
 * closes the dialog.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.Form;
import com.google.common.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import io.realm.Sort;

/**
 * Lists the project's forms that are filled on their own (standalone, neither hidden nor
 * deleted) by title. A pick becomes the selected form, is posted on the event bus and closes the
 * dialog; closing without a pick leaves no selection.
 */
public class FormPickerDialog extends BaseDialog implements AdapterView.OnItemClickListener {
    public final ProjectContext project;
    public final EventBus eventBus;
    public final List<Form> forms;
    public ListView listView;
    public Form selectedForm;

    public FormPickerDialog(Context context, ProjectContext project, EventBus eventBus) {
        super(context);
        this.project = project;
        this.eventBus = eventBus;
        setTitle(R.string.form_picker_title);
        // Type is compared by its stored value, and the results are copied into an ArrayList so
        // positions stay fixed for onItemClick.
        forms = new ArrayList<>(project.getListener().getDatabase().where(Form.class)
                .equalTo("deleted", false)
                .equalTo("hidden", false)
                .equalTo("type", Form.Type.Standalone.getValue())
                .sort("title", Sort.ASCENDING)
                .findAll());
        List<String> titles = new ArrayList<>();
        for (Form form : forms) {
            titles.add(form.getTitle());
        }
        // listView must already have been found by onViewCreated before this line runs.
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, titles));
        listView.setOnItemClickListener(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_form_picker;
    }

    @Override
    public void onViewCreated(View view, LayoutInflater inflater) {
        // The layout named by getLayoutResId must contain formPickerList.
        listView = view.findViewById(R.id.formPickerList);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        selectedForm = forms.get(position);
        // Subscribers receive the Form object itself as the event.
        eventBus.post(selectedForm);
        close();
    }

    public Form getSelectedForm() {
        return selectedForm;
    }
}
