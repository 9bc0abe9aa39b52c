/*
 * Shows a stored image full screen in a tiled, zoomable view, with toolbar actions to share or
 * save it. The file is resolved from the project context's files directory and the resource's
 * filename, and show2 opens the dialog and loads tiles only when that file exists. Saving first
 * checks storage permission. A PermissionResultEvent posted on the shared bus can trigger the save
 * later if the permission is granted. The dialog registers on the bus in its constructor and
 * unregisters when dismissed.
 */
package com.bravibex.zalrato.ui.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.ImageResource;
import com.jalralio.tileview.TileView;

import app.core.BaseDialog;
import app.core.FileUriUtils;
import app.core.MenuTinter;
import app.core.PermissionResultEvent;
import app.core.ProjectContext;
import app.core.SharingUtils;
import app.core.TileMapLoader;

import java.io.File;
import androidx.core.content.ContextCompat;
import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;

public class ImageDialog extends BaseDialog {

    /**
     * Null when no image resource is given, which makes show2 skip showing.
     */
    public File               imageFile;
    public ImageResource      imageResource;
    public ProjectContext activity;
    /**
     * Bus passed in by the caller and registered here, so permission results posted on it reach
     * onPermissionResultEvent.
     */
    public EventBus eventBus;

    public TileMapLoader      imageLoader;

    public TileView tileView;

    public ImageDialog(Context      context,
                       ProjectContext activity,
                       EventBus     eventBus,
                       ImageResource imageResource) {
        super(context);

        imageFile     = imageResource != null ? new File(activity.getFilesDir(), imageResource.getFilename()) : null;
        this.imageResource = imageResource;
        this.activity  = activity;
        this.eventBus  = eventBus;
        eventBus.register(this);

        // tileView must already be set here; only onViewCreated assigns it.
        imageLoader = new TileMapLoader(activity, tileView);
        tileView.setScaleLimits(0.01f, 100f);
        refreshContent();
    }

    @Override
    public AlertDialog createDialog() {

        // The fullscreen style plus the MATCH_PARENT size make the window fill the screen, and the
        // fade animation applies when it appears and disappears.
        AlertDialog alertDialog =
                new AlertDialog
                        .Builder(context, R.style.Dialog_Fullscreen)
                        .setView(contentView)
                        .create();

        alertDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                                          WindowManager.LayoutParams.MATCH_PARENT);
        alertDialog.getWindow().setWindowAnimations(R.style.DialogFadeAnimation);



        return alertDialog;
    }

    @Override
    public void onViewCreated(View view, LayoutInflater inflater) {
        super.onViewCreated(view, inflater);
        tileView = (TileView) view.findViewById(R.id.tileView);
    }

    @Override
    public void onDismissed() {
        super.onDismissed();
        eventBus.unregister(this);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        boolean handled = true;
        switch (menuItem.getItemId()) {

            case R.id.action_share_picture: {
                SharingUtils.shareImage(activity,context, imageResource);
            }
            break;
            case R.id.action_save_picture:

                // Without storage permission nothing is saved here; onPermissionResultEvent saves
                // once a granted result arrives on the bus.
                if (FileUriUtils.hasStoragePermission((Activity) context)) {
                    SharingUtils.saveImage(activity, imageResource);
                }

                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    @Subscribe
    public void onPermissionResultEvent(PermissionResultEvent pre) {
        // A denied result is ignored.
        if(pre.getGranted()) {
            SharingUtils.saveImage(activity, imageResource);
        }
    }

    @Override
    public void show2() {

        // A missing file leaves the dialog unshown and nothing is loaded; it stops listening on
        // the bus, as it is never dismissed.
        if (imageFile != null && imageFile.exists()) {
            super.show2();
            // Loads at the tile view's current width and height, then resets the zoom range from
            // 0.01 (1%) to 100 times.
            imageLoader.loadMap(imageFile, tileView.getWidth(), tileView.getHeight());

            tileView.setScaleLimits(0.01f, 100f);
        } else {
            eventBus.unregister(this);
        }
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        // Adds the share and save items handled by onMenuItemClick and tints them with the primary
        // tint color.
        toolbar.inflateMenu(R.menu.menu_activity_image);
        MenuTinter.applyTint(toolbar.getMenu(), ContextCompat.getColor(context, R.color.primary_tint));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_image;
    }
}
