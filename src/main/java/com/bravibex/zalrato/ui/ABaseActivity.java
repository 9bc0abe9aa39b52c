/*
 * A base activity that other screens extend, with an optional left navigation drawer, tracking of
 * shown dialogs, and a shared file-picking flow. The drawer layout and its ActionBarDrawerToggle
 * are created together on the first setLeftDrawerFragment call, and the other drawer methods do
 * nothing until then. Each dialog shown through the show methods is kept in a list until it is
 * dismissed, and onDestroy dismisses whatever is still in the list. startFilePicker launches a
 * chooser with a request code. onActivityResult turns results for codes 100–102 into a
 * FilePickSource and a path, which it hands to the overridable onFilePicked.
 */
package com.bravibex.zalrato.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.ui.views.BoxedDrawerLayout;

import app.core.BaseDialog;
import app.core.DeviceFeatures;
import app.core.FCManager;
import app.core.LogUtil;
import app.core.MenuTinter;
import app.core.AppToast;
import app.core.TypefaceUtil;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Subclasses turn the drawer on by overriding isDrawerEnabled, which defaults to false. They can
 * supply their own layout through createDrawerLayout.
 */
public abstract class ABaseActivity extends AppCompatActivity {
    public BoxedDrawerLayout drawerLayout;
    public ActionBarDrawerToggle drawerToggle;
    public Fragment leftDrawerFragment;
    /**
     * Created in onCreate, so the show methods must not run before it.
     */
    public List<Dialog> dialogs;

    /**
     * alwaysShow bypasses isDrawerEnabled. The layout and toggle are built only when drawerLayout
     * is still null, so later calls only swap the fragment.
     */
    public final void setLeftDrawerFragment(final Fragment fragment, boolean alwaysShow) {
        if (alwaysShow || isDrawerEnabled()) {
            if (drawerLayout == null) {
                drawerLayout = createDrawerLayout();
                drawerLayout.setShadowDrawable(R.drawable.shadowleft);
                drawerLayout.setShadowWidthRes(R.dimen.shadow_width);
                // The toggle is given no toolbar. On open and close it invalidates the options
                // menu, so onPrepareOptionsMenu runs again, and it resyncs the indicator.
                drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, null, R.string.menuOpenDesc, R.string.menuCloseDesc) {

                    @Override
                    public void onDrawerOpened(View drawerView) {
                        super.onDrawerOpened(drawerView);
                        invalidateOptionsMenu();
                        syncState();
                    }

                    @Override
                    public void onDrawerClosed(View view) {
                        super.onDrawerClosed(view);
                        invalidateOptionsMenu();
                        syncState();
                    }
                };
            }

            leftDrawerFragment = fragment;
            Fragment currentLeftDrawerFragment = getSupportFragmentManager().findFragmentById(R.id.left_drawer);
            // A different fragment already in left_drawer is removed and pending transactions run before
            // the new one is put in place.
            if (currentLeftDrawerFragment != null && currentLeftDrawerFragment != leftDrawerFragment) {
                getSupportFragmentManager().beginTransaction().remove(currentLeftDrawerFragment).commit();
                getSupportFragmentManager().executePendingTransactions();
            }

            // setup the drawer
            if (currentLeftDrawerFragment != leftDrawerFragment) getSupportFragmentManager().beginTransaction().replace(R.id.left_drawer, leftDrawerFragment).commitAllowingStateLoss();
            drawerLayout.addDrawerListener(drawerToggle);
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            drawerToggle.setDrawerIndicatorEnabled(true);
            drawerToggle.syncState();
        }
    }

    public void showDialog(Dialog dialog) {
        showDialogWithListener(dialog, null);
    }

    /**
     * Any dismiss listener already on the dialog is replaced by this wrapper. The wrapper runs the
     * caller's listener first, then drops the dialog from the list.
     */
    public void showDialogWithListener(final Dialog dialog, final DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener((dialogInterface) -> onDialogDismissed(listener, dialogInterface));
        dialogs.add(dialog);
        dialog.show();
    }

    private void onDialogDismissed(DialogInterface.OnDismissListener onDismissListener, DialogInterface dialogInterface) {
        if (onDismissListener != null) onDismissListener.onDismiss(dialogInterface);
        dialogs.remove(dialogInterface);
    }

    /**
     * Passes the dialog's own dismiss listener along, so it still runs after
     * showDialogFragmentWithListener installs its wrapper.
     */
    public void showDialogFragment(final BaseDialog dialog) {
        showDialogFragmentWithListener(dialog, dialog.getOnDismissListener());
    }

    public final void showDialogFragmentWithListener(final BaseDialog dialog, final DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener((dialogInterface) -> onDismissAndRemove(listener, dialogInterface));
        // The list holds the fragment's underlying Dialog, and onDismissAndRemove removes it by
        // the DialogInterface it receives.
        dialogs.add(dialog.getDialog());
        dialog.show2();
    }

    private void onDismissAndRemove(DialogInterface.OnDismissListener onDismissListener, DialogInterface dialogInterface) {
        if (onDismissListener != null) onDismissListener.onDismiss(dialogInterface);
        dialogs.remove(dialogInterface);
    }

    /**
     * Does nothing when the drawer is disabled or not yet created.
     */
    public void toggleDrawer() {
        if (isDrawerEnabled()) {
            if (drawerLayout != null) {
                if (drawerLayout.isDrawerOpen(Gravity.LEFT)) drawerLayout.closeDrawer(Gravity.LEFT);
                else drawerLayout.openDrawer(Gravity.LEFT);
            }
        }
    }

    /** Opens the left drawer, when the activity has one. */
    public void openDrawer() {
        if (isDrawerEnabled() && drawerLayout != null) {
            drawerLayout.openDrawer(Gravity.LEFT);
        }
    }

    /** Puts the fragment in the left drawer (when the activity enables it). */
    public void setDrawerFragment(Fragment fragment) {
        setLeftDrawerFragment(fragment, false);
    }

    public void closeDrawer() {
        if (drawerLayout != null) {
            if (drawerLayout.isDrawerOpen(Gravity.LEFT)) drawerLayout.closeDrawer(Gravity.LEFT);
        }
    }

    /**
     * drawerToggle and drawerLayout are created together in setLeftDrawerFragment, so checking the
     * toggle covers the layout too.
     */
    public void lockDrawer() {
        if (drawerToggle != null) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            drawerToggle.setDrawerIndicatorEnabled(false);
            drawerToggle.syncState();
        }
    }

    public boolean isDrawerOpen() {
        return drawerLayout != null && drawerLayout.isDrawerOpen(Gravity.LEFT);
    }

    /**
     * Asks the intent for its type first. When that is null and there is data, it falls back to
     * the file extension in the data string: for example ".../report.pdf" gives "pdf", then
     * "application/pdf". It returns null when neither step gives a type.
     */
    public final String getIntentMimeType(Intent data) {
        String mimeType = data.resolveType(ABaseActivity.this);
        if (mimeType == null && data.getData() != null) {
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(data.getDataString());
            if (fileExtension != null) mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);
        }
        return mimeType;
    }

    /**
     * Code 100 always reports PHOTO with no path. For code 101, a known non-image MIME gives
     * OTHER, while an image or unknown MIME gives GALLERY: "application/pdf" gives OTHER, and null
     * gives GALLERY. For code 102, "image/png" gives OTHER, while a PDF or unknown MIME gives PDF.
     * A result that is not OK gives OTHER with a null path. A result code of OK needs non-null
     * data. Other request codes are ignored here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            if (requestCode == 100) {
                onFilePicked(FilePickSource.PHOTO, resultCode, null);
            } else if (requestCode == 101) {
                if (resultCode == Activity.RESULT_OK) {
                    String filePath = getFilePathFromUri(data.getData());
                    String mimeType = getIntentMimeType(data);
                    if (!TextUtils.isEmpty(mimeType) && !mimeType.startsWith("image/")) {
                        onFilePicked(FilePickSource.OTHER, resultCode, filePath);
                    } else {
                        onFilePicked(FilePickSource.GALLERY, resultCode, filePath);
                    }
                } else {
                    onFilePicked(FilePickSource.OTHER, resultCode, null);
                }
            } else if (requestCode == 102) {
                if (resultCode == Activity.RESULT_OK) {
                    String filePath = getFilePathFromUri(data.getData());
                    String mimeType = getIntentMimeType(data);
                    if (!TextUtils.isEmpty(mimeType) && !mimeType.startsWith("application/pdf")) {
                        onFilePicked(FilePickSource.OTHER, resultCode, filePath);
                    } else {
                        onFilePicked(FilePickSource.PDF, resultCode, filePath);
                    }
                } else {
                    onFilePicked(FilePickSource.OTHER, resultCode, null);
                }
            }
        } catch (SecurityException e) {
            AppToast.make(this, getString(R.string.action_pick_file_security_exception), AppToast.ToastType.ERROR).show();
            onFilePicked(FilePickSource.OTHER, 0, null);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        if (drawerToggle != null) drawerToggle.onConfigurationChanged(config);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Lock the orientation to portrait on non-tablet devices
        if (!DeviceFeatures.isTablet(this)) {
            // Phones stay in portrait; tablets may rotate.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        dialogs = new ArrayList<>();
        FCManager.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses every dialog still tracked, so none outlives the activity.
        for (Dialog dialog : dialogs) {
            dialog.dismiss();
        }
        FCManager.getInstance().unregister(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button opens or closes the drawer when it is enabled, and acts as back
        // otherwise.
        if (item.getItemId() == android.R.id.home) {
            if (isDrawerEnabled()) toggleDrawer();
            else {
                onBackPressed();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Syncs the indicator after the state is restored, so it matches the drawer's real open
        // state.
        if (drawerToggle != null) drawerToggle.syncState();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuTinter.tint(this, menu);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Workaround for bug 19917
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
    }

    /**
     * Returns the URI string itself whenever its content can be opened. Only when opening fails
     * does it query the DATA column, returning that value if present. The URI string is the last
     * resort, so the result is never null.
     */
    public String getFilePathFromUri(Uri uri) {
        // Use the URI itself when its content can be opened
        try (InputStream is = getContentResolver().openInputStream(uri)) {
            if (is != null) return uri.toString();
        } catch (Exception e) {
            // Fall back to the file path column below
        }

        // Fall back to the file path column, or the URI if there is none
        String filePath = null;
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        try {
            if (cursor != null && cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA) != -1) {
                cursor.moveToFirst();
                filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA));
            }
            return filePath != null ? filePath : uri.toString();
        } finally {
            if (cursor != null) try {
                cursor.close();
            } catch (Exception e) {
                LogUtil.errorWithThrowable(getClass().getSimpleName(), "Closing cursor", e);
            }
        }
    }

    /**
     * A hook for subclasses; the base version ignores results.
     */
    public void onFilePicked(FilePickSource source, int resultCode, String filePath) {
    }

    @Override
    public void setTitle(CharSequence title) {
        // Every title passes through TypefaceUtil with the named font before it is shown.
        super.setTitle(TypefaceUtil.applyTypeface(title, "museo-sans-500"));
    }

    public BoxedDrawerLayout createDrawerLayout() {
        return new BoxedDrawerLayout(this, this);
    }

    public boolean isDrawerEnabled() {
        return false;
    }

    public final void showLeftDrawerFragment(Fragment fragment) {
        setLeftDrawerFragment(fragment, false);
    }

    /**
     * Builds three candidate intents for the same content type, asks the package manager which
     * activities handle each, and keeps one target per package. The first match wins. If one
     * package handles both GET_CONTENT and OPEN_DOCUMENT, only its GET_CONTENT activity is kept.
     */
    public void startFilePicker(String contentType, String title, int requestCode) {
        Intent localIntent = new Intent();
        localIntent.setType(contentType);
        localIntent.setAction(Intent.ACTION_GET_CONTENT);
        localIntent.addCategory(Intent.CATEGORY_OPENABLE);
        Intent localOpenIntent = new Intent();
        localOpenIntent.setType(contentType);
        localOpenIntent.setAction(Intent.ACTION_OPEN_DOCUMENT);
        localOpenIntent.addCategory(Intent.CATEGORY_OPENABLE);

        Intent localSamsungIntent = new Intent();
        localSamsungIntent.setAction("com.sec.android.app.myfiles.PICK_DATA");
        localSamsungIntent.putExtra("CONTENT_TYPE", contentType);

        Intent[] intentArrayToCombine = new Intent[]{localIntent, localOpenIntent, localSamsungIntent};

        List<Intent> intentList = new ArrayList<>();
        Set<String> alreadyAdded = new HashSet<>();

        PackageManager pm = getPackageManager();
        for (Intent intent : intentArrayToCombine) {
            List<ResolveInfo> resInfos = pm.queryIntentActivities(intent, 0);
            for (ResolveInfo resInfo : resInfos) {
                String packageName = resInfo.activityInfo.packageName;
                if (!alreadyAdded.contains(packageName)) {
                    alreadyAdded.add(packageName);
                    Intent targetedSpecialIntent = new Intent();
                    targetedSpecialIntent.setComponent(new ComponentName(packageName, resInfo.activityInfo.name));
                    // Each targeted intent keeps the action of the intent that found it, and
                    // carries both the type and the CONTENT_TYPE extra.
                    targetedSpecialIntent.setAction(intent.getAction());
                    targetedSpecialIntent.addCategory(Intent.CATEGORY_OPENABLE);
                    targetedSpecialIntent.setType(contentType);
                    targetedSpecialIntent.putExtra("CONTENT_TYPE", contentType);
                    intentList.add(targetedSpecialIntent);
                }
            }
        }
        // The first target becomes the chooser's main intent, and the rest are added as initial
        // intents. With no targets, a plain chooser over the GET_CONTENT intent is used instead.
        if (intentList.size() > 0) {
            Intent chooserIntent = Intent.createChooser(intentList.get(0), title);
            if (intentList.size() > 1) {
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS,
                        intentList.subList(1, intentList.size()).toArray(new Intent[0]));
            }
            startActivityForResult(chooserIntent, requestCode);
        } else {
            startActivityForResult(Intent.createChooser(localIntent, title), requestCode);
        }
    }

    /**
     * The kind of file passed to onFilePicked, chosen from the request code and the MIME type in
     * onActivityResult.
     */
    public enum FilePickSource {
        PHOTO,
        GALLERY,
        PDF,
        OTHER
    }
}
