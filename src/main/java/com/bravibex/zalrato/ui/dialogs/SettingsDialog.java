/*
 * A help and settings dialog with two pages: the main item list, built from menu_settings, and an
 * advanced section built from menu_settings_advanced and shown inside a detail container. It is
 * constructed with either a ProjectController or an EventBus, and whichever one is non-null
 * decides which advanced items are visible and whether toggling demo projects posts a refresh
 * event. setUp must bind the views before anything else, then builds the main list, the back
 * stack, the page flipper and the advanced view. Clicks arrive in onItemClick, which opens links,
 * flips boolean preferences and refreshes the row, starts exports, or runs ClearProjectsTask in
 * the background while its item is marked pending.
 */
package com.bravibex.zalrato.ui.dialogs;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.Project;
import com.bravibex.zalrato.ui.ExportActivity;

import app.core.AnalyticsScreen;
import app.core.BaseDialog;
import app.core.ContextStringTask;
import app.core.DrawableDividerItemDecoration;
import app.core.Environment;
import app.core.FCManager;
import app.core.LogUtil;
import app.core.MenuTinter;
import app.core.NavigationEntry;
import app.core.PageFlipper;
import app.core.Preferences;
import app.core.RealmContextWrapper;
import app.core.RecyclerBaseAdapter;
import app.core.ProjectEvent;
import app.core.SettingsAdapter;
import app.core.SettingsModel;
import app.core.StorageManager;
import app.core.ProjectController;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.content.ContextCompat;
import com.google.common.collect.ImmutableList;
import com.google.common.eventbus.EventBus;
import app.core.RealmStore;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;
import java.util.Stack;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SettingsDialog extends BaseDialog implements SettingsAdapter.Callbacks, RecyclerBaseAdapter.ItemSelectListener<RecyclerBaseAdapter> {
    public static final String TAG = "SettingsDialog";

    @BindView(R.id.setting_details_container)
    public ViewGroup mSettingDetailsContainer;
    @BindView(R.id.settings_dialog_view_flipper)
    public View mSettingsDialogViewFlipper;
    @BindView(R.id.rv_settings_item_list)
    public RecyclerView mSettingsItemsRecyclerView;
    @BindView(R.id.version)
    public TextView mVersion;
    @BindView(R.id.iv_zalrato)
    public ImageView mHelpImage;


    /**
     * Null when the dialog is built with an event bus; the export items rely on it being set.
     */
    public final ProjectController session;
    /**
     * Null when the dialog is built with a session, in which case no refresh event is posted.
     */
    public final EventBus eventBus;

    /**
     * View contains the content to show for the advanced settings item.
     */
    public View advancedView;

    /**
     * Adapter of the advanced list, not the main one; ClearProjectsTask notifies its
     * clean-projects row through it.
     */
    public SettingsAdapter settingsAdapter;
    /**
     * The bottom entry holds the root title with id 0; each opened section pushes an entry and the
     * back button pops it.
     */
    public Stack<NavigationEntry> backStack;
    public PageFlipper viewFlipper;
    /**
     * The latest clean task, kept so a new click can cancel one that has not finished.
     */
    public AsyncTask<Object, Object, Object> clearTask;

    /**
     * For every operation that adds an item, must be removed to keep it UI responsive of the task result.
     */
    public final Set<Integer> pendingItemIds = new HashSet<>();

    /**
     * Exactly one of session and eventBus is non-null, depending on which constructor is used.
     */
    public SettingsDialog(Context context, ProjectController session) {
        super(context);
        this.eventBus = null;
        this.session = session;
        setUp();
    }

    public SettingsDialog(Context context, EventBus eventBus) {
        super(context);
        this.eventBus = eventBus;
        this.session = null;
        setUp();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_settings;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    @Override
    public boolean isAdvancedItem(MenuItem item) {
        return item.getItemId() == R.id.settings_advanced;
    }

    /**
     * Opens a section that contains advanced items
     *
     * @param id resource id
     */
    public final void openAdvancedSettings(int id) {
        // Only the advanced section is a known destination; any other id throws.
        switch (id) {
            case R.id.settings_advanced:
                // The entry is pushed before the page changes because the page listener reads
                // backStack.peek() for the subtitle.
                backStack.push(new NavigationEntry(context.getString(R.string.help_advanced), R.id.settings_advanced));
                mSettingDetailsContainer.removeAllViews();
                // The container is cleared first so it never holds more than one section view.
                mSettingDetailsContainer.addView(advancedView);
                viewFlipper.showPage(1);
                break;
            default:
                throw new IllegalArgumentException("Settings dialog's navigation action not recognized");
        }
    }

    public final void setUp() {
        // Binding has to come first, since every view field used below is filled by it.
        ButterKnife.bind(this, rootView);

        Drawable launcherIcon = DrawableCompat.wrap(AppCompatResources.getDrawable(context, R.mipmap.ic_launcher));
        mHelpImage.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_launcher));
        mVersion.setText(context.getString(R.string.settings_version, FCManager.getInstance().getVersionName()));

        // The inflated menu is only a source of items for the adapter; it is never shown as a
        // menu.
        final Menu menu = MenuTinter.createMenu(context);
        final MenuInflater menuInflater = new MenuInflater(context);
        menuInflater.inflate(R.menu.menu_settings, menu);

        mSettingsItemsRecyclerView.setHasFixedSize(true);
        final Drawable divider = ContextCompat.getDrawable(context, R.drawable.simple_divider_horizontal);
        mSettingsItemsRecyclerView.addItemDecoration(new DrawableDividerItemDecoration(divider, false, true));

        final SettingsAdapter mainAdapter = new SettingsAdapter(context, menu, this);
        mainAdapter.setItemSelectListener(this);
        mSettingsItemsRecyclerView.setAdapter(mainAdapter);

        final String title = context.getString(R.string.help_title);
        backStack = new Stack<>();
        // The root entry keeps peek() valid on page 0.
        backStack.push(new NavigationEntry(title, 0));

        viewFlipper = new PageFlipper(mSettingsDialogViewFlipper);
        viewFlipper.setAnimationEnabled(true);
        viewFlipper.setPageListener(new PageFlipper.PageListener() {
            @Override
            public void onPageChanged(int index) {
                // Detail pages show the root title with the section name as subtitle; page 0 shows
                // the top entry's title and clears the subtitle.
                if (index > 0) {
                    setTitle(title);
                    setSubtitle(backStack.peek().getTitle());
                } else {
                    setTitle(backStack.peek().getTitle());
                    setSubtitle("");
                }
            }
        });
        viewFlipper.showPage(0);

        setUpAdvancedSettings(context);
        FCManager.getAnalytics().setCurrentScreen((Activity) context, AnalyticsScreen.Help.getScreenName());
    }

    /**
     * Inflated against the container for its layout params but not attached; openAdvancedSettings
     * attaches it when the section opens.
     */
    public final void setUpAdvancedSettings(Context context) {
        advancedView = LayoutInflater.from(context)
                .inflate(R.layout.dialog_settings_advanced, mSettingDetailsContainer, false);
        Spinner environmentsSpinner = advancedView.findViewById(R.id.configsSpinner);
        CheckBox useDebugUuid = advancedView.findViewById(R.id.debug_use_dev_UUID);

        // Both branches end up hiding the environment spinner and the debug checkbox.
        if (session != null) {
            environmentsSpinner.setVisibility(View.GONE);
            useDebugUuid.setVisibility(View.GONE);
        } else {
            ImmutableList.copyOf(Environment.values()).size();
            environmentsSpinner.setVisibility(View.GONE);
            useDebugUuid.setVisibility(View.GONE);
        }

        final Menu menu = MenuTinter.createMenu(context);
        final MenuInflater menuInflater = new MenuInflater(context);
        menuInflater.inflate(R.menu.menu_settings_advanced, menu);

        final RecyclerView mAdvancedSettingsItemsRecyclerView = advancedView.findViewById(R.id.rv_advanced_settings_item_list);
        mAdvancedSettingsItemsRecyclerView.setHasFixedSize(true);
        final Drawable dividerDrawable = ContextCompat.getDrawable(context, R.drawable.simple_divider_horizontal);
        mAdvancedSettingsItemsRecyclerView.addItemDecoration(new DrawableDividerItemDecoration(dividerDrawable, false));

        settingsAdapter = new SettingsAdapter(context, menu, this);
        settingsAdapter.setItemSelectListener(this);
        mAdvancedSettingsItemsRecyclerView.setAdapter(settingsAdapter);
    }

    public final void openUrl(String url) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        browserIntent.setData(Uri.parse(url));
        context.startActivity(browserIntent);
    }

    @Override
    public boolean isItemEnabled(MenuItem item) {
        return true;
    }

    @Override
    public String getItemSubtitle(MenuItem item) {
        return null;
    }

    @Override
    public String getApiKeyText(MenuItem item) {
        // Only the API key item has text to show; every other item gets null.
        switch (item.getItemId()) {
            case R.id.settings_advanced_api_key:
                return FCManager.getInstance().getApiKey();
            default:
                return null;
        }
    }

    @Override
    public boolean isItemPending(MenuItem item) {
        // An item counts as pending for as long as its id sits in pendingItemIds.
        return pendingItemIds.contains(item.getItemId());
    }

    @Override
    public int getItemGroup(MenuItem item) {
        return -1;
    }

    @Override
    public void setupToolbar(Toolbar toolbar) { }

    @Override
    public boolean isToggleEnabled(MenuItem item) {
        // Items not listed below report false; the defaults here must match the ones onItemClick
        // reads before flipping each preference.
        boolean isEnabled = false;
        switch (item.getItemId()) {
            case R.id.settings_advanced_use_outpost:
                isEnabled = Preferences.getInstance().getBoolean("USE_MULTI_DC", true);
                break;
            case R.id.settings_advanced_hide_demo_projects:
                isEnabled = Preferences.getInstance().getBoolean("HIDE_DEMO_PROJECTS", false);
                break;
            case R.id.settings_advanced_enable_cellular_data:
                isEnabled = Preferences.getInstance().getBoolean("ENABLE_CELLULAR_DATA", true);
                break;
        }
        return isEnabled;
    }

    @Override
    public boolean isItemHandled(MenuItem item) {
        return false;
    }

    @Override
    public boolean isItemCheckable(MenuItem item) {
        return item.isCheckable();
    }

    @Override
    public void onBackPressed() {
        // On a detail page the top entry is popped; with root plus advanced, one entry remains, so
        // page 0 is shown.
        if (viewFlipper.getCurrentPage() > 0) {
            backStack.pop();

            if (backStack.size() > 1) {
                viewFlipper.showPrevious();
            } else {
                viewFlipper.showPage(0);
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean isItemVisible(MenuItem item) {
        return shouldShowItem(item);
    }

    @Override
    public boolean shouldShowItem(MenuItem item) {
        // A menu item hidden in the resource stays hidden whatever its id.
        boolean shouldShow = item.isVisible();
        if (shouldShow) {
            switch (item.getItemId()) {
                // Caution with this pattern,  the variable shouldShow never is false in this scope
                case R.id.settings_advanced_clean_projects:
                case R.id.settings_advanced_hide_demo_projects:
                    // Cleaning and demo hiding are offered only when no session was given.
                    shouldShow = session == null;
                    break;
                case R.id.settings_advanced_log_export:
                case R.id.settings_advanced_data_export:
                    // Exports need a session whose current project exists and is not a demo, which
                    // also makes the session dereference in onItemClick reachable only when it is
                    // set.
                    shouldShow = session != null
                            && session.getProjectContext().getProject() != null
                            && !session.getProjectContext().getProject().isDemo();
                    break;
            }
        }
        return shouldShow;
    }

    @Override
    public void onItemClick(RecyclerBaseAdapter adapter, int position) {
        SettingsModel.Item item = ((SettingsAdapter) adapter).getItem(position);
        switch (item.id) {
            case R.id.settings_help_center:
                openUrl(context.getString(R.string.settings_help_center_url));
                break;
            case R.id.settings_presentation_video:
                FCManager.getAnalytics().logAction("slideshows", AnalyticsScreen.Help.getScreenName());
                openUrl(context.getString(R.string.settings_presentation_video_url));
                break;
            case R.id.settings_company_website:
                openUrl(context.getString(R.string.settings_company_website_url));
                FCManager.getAnalytics().logAction("website", AnalyticsScreen.Help.getScreenName());
                break;
            case R.id.settings_note:
                openUrl(context.getString(R.string.settings_app_rating_url));
                FCManager.getAnalytics().logAction("rate_app", AnalyticsScreen.Help.getScreenName());
                break;
            case R.id.settings_manage_subscriptions:
                openUrl(context.getString(R.string.settings_subscriptions_management_url));
                FCManager.getAnalytics().logAction("manage_in_app", AnalyticsScreen.Help.getScreenName());
                break;
            case R.id.settings_advanced:
                openAdvancedSettings(R.id.settings_advanced);
                FCManager.getAnalytics().logAction("advanced", AnalyticsScreen.Help.getScreenName());
                break;
            case R.id.settings_advanced_clean_projects:
                // A clean that is still pending or running is cancelled, with interruption
                // allowed, before a new one starts.
                if (clearTask != null && clearTask.getStatus() != AsyncTask.Status.FINISHED) {
                    clearTask.cancel(true);
                }

                // A fresh task is created on each click because an AsyncTask instance can run only
                // once.
                clearTask = new ClearProjectsTask(SettingsDialog.this);
                clearTask.execute();
                break;
            case R.id.settings_advanced_hide_demo_projects: {
                // Each toggle reads the current value with the same default as isToggleEnabled,
                // stores its negation and redraws the row.
                final boolean isEnabled = Preferences.getInstance().getBoolean("HIDE_DEMO_PROJECTS", false);
                Preferences.getInstance().putBoolean("HIDE_DEMO_PROJECTS", !isEnabled);
                adapter.notifyItemChanged(position);
                if (eventBus != null) {
                    eventBus.post(new ProjectEvent(ProjectEvent.Type.REFRESH, null, null));
                }
                break;
            }
            case R.id.settings_advanced_api_key:
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // The clipboard service can come back null, in which case nothing is copied and no
                // toast is shown.
                if (clipboard != null) {
                    clipboard.setPrimaryClip(ClipData.newPlainText(item.title,
                            getApiKeyText(item.menuItem)));
                    Toast.makeText(context, context.getString(R.string.generic_text_copied_to_clipboard),
                            Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.settings_advanced_data_export: {
                Intent intent = ExportActivity.createIntent(context, session.getProjectContext().getProject().getId(), false);
                context.startActivity(intent);
                break;
            }
            case R.id.settings_advanced_log_export: {
                // The same export screen as above, differing only in the boolean passed.
                Intent intent = ExportActivity.createIntent(context, session.getProjectContext().getProject().getId(), true);
                context.startActivity(intent);
                break;
            }
            case R.id.settings_advanced_use_outpost:
                final boolean isEnabled = Preferences.getInstance().getBoolean("USE_MULTI_DC", true);
                Preferences.getInstance().putBoolean("USE_MULTI_DC", !isEnabled);
                adapter.notifyItemChanged(position);
                break;
            case R.id.settings_advanced_enable_cellular_data:
                final boolean isEnabledCellularData = Preferences.getInstance().getBoolean("ENABLE_CELLULAR_DATA", true);
                Preferences.getInstance().putBoolean("ENABLE_CELLULAR_DATA", !isEnabledCellularData);
                adapter.notifyItemChanged(position);
                break;
            default:
                LogUtil.debug(TAG, "Settings menu item [" + item.title + "] is not handled.");
                break;
        }
    }

    /**
     * Removes project folders that no longer match a stored project in the current environment,
     * and wipes the cache folder. The dialog is held weakly so a running task does not keep it
     * alive; the pre and post steps mark and unmark the clean item as pending only if the dialog
     * is still reachable.
     */
    public static class ClearProjectsTask extends AsyncTask<Object, Object, Object> {
        public final WeakReference<SettingsDialog> dialogRef;

        public ClearProjectsTask(SettingsDialog dialog) {
            dialogRef = new WeakReference<>(dialog);
        }

        @Override
        public void onPreExecute() {
            SettingsDialog dialog = dialogRef.get();
            if (dialog != null) {
                dialog.pendingItemIds.add(R.id.settings_advanced_clean_projects);
                // The row is redrawn so the adapter can show the pending state at once.
                dialog.settingsAdapter.notifyItemChanged(dialog.settingsAdapter.getPositionOfItem(R.id.settings_advanced_clean_projects));
            }
        }

        public final String stripSuffix(Pattern pattern, String dirname) {
            Matcher matcher = pattern.matcher(dirname);
            if (matcher.find()) {
                // Returns the text before the first match, so with the trailing-suffix pattern
                // "42-abc" gives "42"; without a match the whole name is returned.
                return dirname.substring(matcher.regionStart(), matcher.start());
            }
            return dirname;
        }

        public final String findMatch(Pattern pattern, String dirname) {
            Matcher matcher = pattern.matcher(dirname);
            if (matcher.find()) {
                // Returns the matched suffix including its hyphen, such as "-abc" for "42-abc", or
                // an empty string when there is none.
                return matcher.group();
            }
            return "";
        }

        public final int parseIdOrDefault(String id) {
            try {
                // Decimal ids parse normally, "42" to 42; UUID-style names fail and give -1, which
                // sends the lookup to uniqueId.
                return Integer.parseInt(id, 10);
            } catch (NumberFormatException ex) {
                return -1;
            }
        }

        @Override
        public Object doInBackground(Object... cursors) {
            Environment environment = FCManager.getInstance().getEnvironment();
            RealmContextWrapper realmContextWrapper = FCManager.getInstance().getRealmContext();
            // Matches a hyphen followed by letters at the very end of a folder name.
            final Pattern pattern = Pattern.compile("(-[a-zA-Z]+)$");
            try (RealmStore realm = realmContextWrapper.getRealm()) {
                // The cache folder is deleted outright and recreated empty before any project
                // folder is examined.
                StorageManager.deleteRecursive(realmContextWrapper.getCacheDir());
                realmContextWrapper.getCacheDir().mkdir();

                int cleaned = 0;
                // Only directories named as a numeric id or as a UUID, each optionally followed by
                // a letter suffix, are considered.
                File[] files = realmContextWrapper.getFilesDir().listFiles(
                        (pathname) -> pathname.isDirectory() &&
                                pathname.getName().matches("^(([0-9]+(-[a-zA-Z]+)?)|" +
                                        "(([a-f0-9]{8}(-[a-f0-9]{4}){3}-[a-f0-9]{12})(-[a-zA-Z]+)?))$")
                );
                for (File dir : files) {
                    final String dirname = dir.getName();
                    String projectIdentifiedName = stripSuffix(pattern, dirname);
                    int projectId = parseIdOrDefault(projectIdentifiedName);

                    Project matchingProject = null;

                    // Only folders whose suffix equals the current environment's suffix are looked
                    // up; folders of any other suffix keep matchingProject null and are deleted.
                    if (findMatch(pattern, dirname).equals(environment.suffix)) {
                        if (projectId != -1) {
                            matchingProject = realm.where(Project.class).equalTo("id", projectId).findFirst();
                        } else {
                            matchingProject = realm.where(Project.class).equalTo("uniqueId", projectIdentifiedName).findFirst();
                        }
                    }
                    // A folder with no matching project is removed, ContextStringTask is started
                    // with its name, and it is counted for the log line.
                    if (matchingProject == null) {
                        StorageManager.deleteRecursive(dir);
                        ContextStringTask.start(realmContextWrapper, dirname);
                        cleaned++;
                    }
                }

                LogUtil.warn(getClass().getSimpleName(), "Cleaned project folder: " + cleaned + " on " + files.length + " matches");

            } catch (Exception ex) {
                LogUtil.errorWithThrowable(ClearProjectsTask.class.getSimpleName(),
                        "Error while cleaning projects ", ex);
            }

            return null;
        }

        @Override
        public void onPostExecute(Object o) {
            SettingsDialog dialog = dialogRef.get();
            if (dialog != null) {
                // The pending mark is cleared and the row redrawn, letting the item be used again.
                dialog.pendingItemIds.remove(R.id.settings_advanced_clean_projects);
                dialog.settingsAdapter.notifyItemChanged(
                        dialog.settingsAdapter.getPositionOfItem(R.id.settings_advanced_clean_projects)
                );
            }
        }
    }
}
