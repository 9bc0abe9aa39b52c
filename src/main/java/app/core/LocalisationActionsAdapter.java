/*
 * Backs the dialog's action list as a BaseAdapter. rebuild always adds take photo, pick image and
 * import PDF, in that order. It then adds export when imageActionsEnabled is set, and the
 * text-image action when textImageAction is set. Each setter changes its flag and calls rebuild,
 * which notifies observers so the list redraws. Rows show the label resource in the platform's
 * one-line list layout.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bravibex.zalrato.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The image actions of the zone/sector edit dialog, by the ids its handleAction takes: 1 take a
 * photo, 2 pick an image, 3 import a PDF, 4 export the plan (only while an image is loaded),
 * 5 make the image from the name (only while the name allows it).
 */
public class LocalisationActionsAdapter extends BaseAdapter {

    public static final int ACTION_TAKE_PHOTO = 1;
    public static final int ACTION_PICK_IMAGE = 2;
    public static final int ACTION_IMPORT_PDF = 3;
    public static final int ACTION_EXPORT = 4;
    public static final int ACTION_TEXT_IMAGE = 5;

    /**
     * Pairs an action id with the string resource of its label.
     */
    public static class ActionItem {
        public final int actionId;
        public final int labelRes;

        public ActionItem(int actionId, int labelRes) {
            this.actionId = actionId;
            this.labelRes = labelRes;
        }

        public Integer getActionId() {
            return actionId;
        }
    }

    public final Context context;
    public final List<ActionItem> items = new ArrayList<>();
    public boolean imageActionsEnabled;
    public boolean textImageAction;

    public LocalisationActionsAdapter(Context context) {
        this.context = context;
        rebuild();
    }

    public void setImageActionsEnabled(boolean enabled) {
        imageActionsEnabled = enabled;
        rebuild();
    }

    public void addTextImageAction() {
        textImageAction = true;
        rebuild();
    }

    public void removeTextImageAction() {
        textImageAction = false;
        rebuild();
    }

    /**
     * Clearing first means each action appears at most once, however often the flags change. For
     * example, with both flags set the list holds five items with ids 1 to 5. With only
     * textImageAction set it holds four, and id 5 sits at position 3.
     */
    public final void rebuild() {
        items.clear();
        items.add(new ActionItem(ACTION_TAKE_PHOTO, R.string.action_take_photo));
        items.add(new ActionItem(ACTION_PICK_IMAGE, R.string.action_pick_photo));
        items.add(new ActionItem(ACTION_IMPORT_PDF, R.string.localisation_action_import_pdf));
        if (imageActionsEnabled) {
            items.add(new ActionItem(ACTION_EXPORT, R.string.action_export));
        }
        if (textImageAction) {
            items.add(new ActionItem(ACTION_TEXT_IMAGE, R.string.localisation_action_text_image));
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ActionItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns the action id rather than the position, so a list click listener can read the
        // action from its id argument.
        return items.get(position).actionId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, and only a missing one is inflated. Either way its
        // text1 view gets the label.
        View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        ((TextView) view.findViewById(android.R.id.text1)).setText(items.get(position).labelRes);
        return view;
    }
}
