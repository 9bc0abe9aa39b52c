package app.core;

import com.bravibex.zalrato.core.model.UserFormInput;

import java.util.List;

/**
 * The form inputs under a tap on the map: number and form title.
 */
public class FormInputListAdapter extends EntityRowAdapter<UserFormInput> {

    public FormInputListAdapter(FormWorkflow workflow, List<UserFormInput> inputs, int rows) {
        super(workflow, inputs, rows);
    }

    @Override
    protected String getTitle(UserFormInput input) {
        return "#" + input.getIndex() + (input.getForm() == null ? "" : " " + input.getForm().getTitle());
    }
}
