package app.core;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.LibraryItem;
import com.bravibex.zalrato.core.model.RealmUtils;

/**
 * Adds a trade, a company and an example to the library in one go. The fields down to the item's
 * own level are filled from the item and its ancestors; the fields below maxStage are hidden. The
 * positive listener does the saving and must close the dialog itself.
 */
public class LibraryItemEditorDialog extends BaseDialog {
    public final CompanyEditorDialog manager;
    public final RealmStore namespace;
    public final LibraryItem item;
    public AlertDialog dialog2;
    public View.OnClickListener positiveListener;

    public LibraryItemEditorDialog(Context context, CompanyEditorDialog manager, RealmStore namespace, LibraryItem item, int maxStage, boolean example) {
        super(context);
        this.manager = manager;
        this.namespace = namespace;
        this.item = item;
        int lastStage = maxStage < 0 ? manager.getMaxLevel(example) : maxStage;
        EditText[] inputs = {getTradeInput(), getCompanyInput(), getExampleInput()};
        // the item's own name goes in its level's field, its parent's and grandparent's above it
        LibraryItem current = item;
        while (current != null) {
            LibraryItemService.LibraryItemType type = LibraryItemService.LibraryItemType.of(current);
            inputs[type.code].setText(current.getName());
            current = current.getParent();
        }
        for (int stage = 0; stage < inputs.length; stage++) {
            inputs[stage].setVisibility(stage <= lastStage ? View.VISIBLE : View.GONE);
        }
    }

    private EditText getTradeInput() {
        return contentView.findViewById(R.id.library_trade_input);
    }

    private EditText getCompanyInput() {
        return contentView.findViewById(R.id.library_company_input);
    }

    private EditText getExampleInput() {
        return contentView.findViewById(R.id.library_example_input);
    }

    private static String nameOf(EditText input) {
        return input.getVisibility() == View.VISIBLE ? RealmUtils.normalizeName(input.getText().toString()) : null;
    }

    public String getTradeName() {
        return nameOf(getTradeInput());
    }

    public String getCompanyName() {
        return nameOf(getCompanyInput());
    }

    public String getExampleName() {
        return nameOf(getExampleInput());
    }

    /**
     * The field of the deepest level shown, the one a new name is typed into.
     */
    public EditText getInputField() {
        if (getExampleInput().getVisibility() == View.VISIBLE) {
            return getExampleInput();
        }
        return getCompanyInput().getVisibility() == View.VISIBLE ? getCompanyInput() : getTradeInput();
    }

    public void setPositiveListener(View.OnClickListener positiveListener) {
        this.positiveListener = positiveListener;
    }

    public void showError() {
        ((TextView) contentView.findViewById(R.id.library_error)).setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_library_item_editor;
    }

    @Override
    public AlertDialog createDialog() {
        dialog2 = new AlertDialog.Builder(context).setView(contentView)
                .setPositiveButton(R.string.action_ok, null)
                .setNegativeButton(R.string.action_cancel, null).create();
        dialog2.setCanceledOnTouchOutside(false);
        return dialog2;
    }

    /**
     * The positive button keeps the dialog open: the listener decides, on success, to dismiss it.
     */
    @Override
    public void show() {
        super.show();
        dialog2.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (positiveListener != null) {
                positiveListener.onClick(v);
            } else {
                dialog.dismiss();
            }
        });
    }
}
