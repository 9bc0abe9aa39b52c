/*
 * Shows a Menu's items as rows, asking the Listener about each item. refresh rebuilds the entries
 * through ToolsMenuModel.fromMenu, which keeps only the items the listener reports as visible.
 * Each row is built in code by EntryHolder, and bind asks the listener again for title weight,
 * subtitle, tag, pending state, progress, check state and chevron. A row is enabled only when the
 * item, the listener and the pending state all allow it. Call refresh after the listener's answers
 * change, because the entries are not rebuilt on their own.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of a menu's items (the tools dialog's tools and share lists; SettingsAdapter for the help
 * and settings lists). The listener decides for each item whether it is listed, enabled, opens a
 * screen (a chevron), pending (a spinner), checked, and its subtitle, tag and progress value.
 */
public class ToolsMenuAdapter extends RecyclerBaseAdapter<ToolsMenuModel.Entry, ToolsMenuAdapter.EntryHolder> {

    /**
     * Asked for every visible row each time it is bound, so its answers should be quick.
     */
    public interface Listener {
        boolean isNavigationItem(MenuItem item);

        boolean isItemVisible(MenuItem item);

        boolean shouldShowItem(MenuItem item);

        boolean isItemEnabled(MenuItem item);

        String getItemSubtitle(MenuItem item);

        String getItemTag(MenuItem item);

        boolean isItemPending(MenuItem item);

        /** Whether a checkable item is checked. */
        boolean isItemHandled(MenuItem item);

        boolean isItemCheckable(MenuItem item);

        /** A progress value from 0 to 100 shown under the row, or -1 for none. */
        int getItemGroup(MenuItem item);

        boolean isItemHighlighted(MenuItem item);
    }

    public final Context context;
    public final Menu menu;
    public final Listener listener;
    public final List<ToolsMenuModel.Entry> entries = new ArrayList<>();

    public ToolsMenuAdapter(Context context, Menu menu, Listener listener) {
        this.context = context;
        this.menu = menu;
        this.listener = listener;
        // The constructor already lists the menu, so the listener must be able to answer as soon
        // as the adapter is built.
        refresh();
    }

    /** Lists the menu's items again, as the listener now decides. */
    public void refresh() {
        entries.clear();
        // createEntry is passed as the factory, so a subclass can override it to make its own
        // entries.
        entries.addAll(ToolsMenuModel.fromMenu(menu, listener, this::createEntry));
        notifyDataSetChanged();
    }

    public ToolsMenuModel.Entry createEntry(MenuItem item) {
        return new ToolsMenuModel.Entry(item);
    }

    @Override
    public ToolsMenuModel.Entry getItem(int position) {
        return entries.get(position);
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    /** The row of the menu item with this id, or -1. */
    public int getPositionForId(int id) {
        // Linear search that returns the first row with this id.
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i).id == id) {
                return i;
            }
        }
        return -1;
    }

    public int getPositionOfItem(int id) {
        return getPositionForId(id);
    }

    @Override
    public boolean isItemEnabled(int position) {
        MenuItem item = getItem(position).menuItem;
        // A pending item is disabled even when the item and the listener allow it.
        return item.isEnabled() && listener.isItemEnabled(item) && !listener.isItemPending(item);
    }

    @Override
    public EntryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EntryHolder(this, parent.getContext());
    }

    public static class EntryHolder extends RecyclerBaseAdapter.BaseViewHolder<ToolsMenuModel.Entry> {
        public final TextView titleView;
        public final TextView subtitleView;
        public final TextView tagView;
        public final CheckBox checkBox;
        public final ProgressBar pendingView;
        public final ProgressBar progressView;
        public final TextView chevronView;

        public EntryHolder(ToolsMenuAdapter adapter, Context context) {
            super(adapter, new LinearLayout(context));
            LinearLayout row = (LinearLayout) itemView;
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setGravity(Gravity.CENTER_VERTICAL);
            // 12 dp is turned into pixels, for example 24 px at density 2; the spinner is set to
            // twice this, a 24 dp square.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
            row.setPadding(padding, padding, padding, padding);
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            titleView = new TextView(context);
            subtitleView = new TextView(context);
            progressView = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            progressView.setMax(100);
            texts.addView(titleView);
            texts.addView(subtitleView);
            texts.addView(progressView);
            // With width 0 and weight 1 the text column takes all the space left, which pushes the
            // tag, spinner, checkbox and chevron to the row's end.
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            tagView = new TextView(context);
            row.addView(tagView);
            pendingView = new ProgressBar(context);
            row.addView(pendingView, new LinearLayout.LayoutParams(padding * 2, padding * 2));
            checkBox = new CheckBox(context);
            // The checkbox takes no clicks or focus, so taps reach the row and only the listener's
            // answer sets its check.
            checkBox.setClickable(false);
            checkBox.setFocusable(false);
            row.addView(checkBox);
            chevronView = new TextView(context);
            chevronView.setText("›");
            row.addView(chevronView);
        }

        @Override
        public void bind(ToolsMenuModel.Entry entry, int position) {
            super.bind(entry, position);
            Listener listener = ((ToolsMenuAdapter) adapter).listener;
            MenuItem item = entry.menuItem;
            titleView.setText(item.getTitle());
            titleView.setTypeface(null, listener.isItemHighlighted(item) ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
            String subtitle = listener.getItemSubtitle(item);
            subtitleView.setText(subtitle);
            subtitleView.setVisibility(TextUtils.isEmpty(subtitle) ? View.GONE : View.VISIBLE);
            String tag = listener.getItemTag(item);
            tagView.setText(tag);
            tagView.setVisibility(TextUtils.isEmpty(tag) ? View.GONE : View.VISIBLE);
            boolean pending = listener.isItemPending(item);
            pendingView.setVisibility(pending ? View.VISIBLE : View.GONE);
            int progress = listener.getItemGroup(item);
            // The bar shows only for a pending item with a value of 0 or more: -1 hides it, and 40
            // while pending shows 40 of 100.
            progressView.setVisibility(progress >= 0 && pending ? View.VISIBLE : View.GONE);
            // Negative values are set as 0, so -1 never reaches the bar.
            progressView.setProgress(Math.max(progress, 0));
            boolean checkable = listener.isItemCheckable(item);
            checkBox.setVisibility(checkable ? View.VISIBLE : View.GONE);
            checkBox.setChecked(checkable && listener.isItemHandled(item));
            chevronView.setVisibility(listener.isNavigationItem(item) ? View.VISIBLE : View.GONE);
            // Uses the adapter's rule, so a pending item looks disabled too.
            boolean enabled = adapter.isItemEnabled(position);
            titleView.setEnabled(enabled);
            // Disabled rows are dimmed to half opacity.
            itemView.setAlpha(enabled ? 1f : 0.5f);
        }
    }
}
