package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.common.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The filter on the issues' type (defect or punch list): a list of the issue workflow's options; the one tapped is posted on the
 * bus as the filter to apply, and the dialog closes.
 */
public class IssueTypeFilterDialog extends BaseDialog {
    private ListView list;

    public IssueTypeFilterDialog(Context context, ProjectContext project, EventBus eventBus) {
        super(context);
        final List<IssueTypeFilter> options = new ArrayList<>(project.getListener().getIssueWorkflow().getIssueTypeOptions());
        List<String> labels = new ArrayList<>();
        for (IssueTypeFilter option : options) {
            labels.add(option.getLabel());
        }
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, labels));
        list.setOnItemClickListener((parent, view, position, id) -> {
            eventBus.post(options.get(position));
            dismissDialog();
        });
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        list = new ListView(inflater.getContext());
        return list;
    }
}
