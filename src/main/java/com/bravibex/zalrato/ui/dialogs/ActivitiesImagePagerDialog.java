/*
 * Shows a full-screen, swipeable pager of activity images with a toolbar to save or share the
 * current image. The dialog subscribes to the event bus in its constructor and unsubscribes when
 * dismissed, through the dismiss listener set in configureDialog. Activity events rebuild the
 * pages and close the dialog once none remain. A marker event closes it at once, and a permission
 * result completes a save that lacked storage permission.
 */
package com.bravibex.zalrato.ui.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.FCActivity;
import com.bravibex.zalrato.core.model.ImageResource;

import app.core.ActivitiesPagerAdapter;
import app.core.IssueActivityEvent;
import app.core.BaseDialog;
import app.core.ResourceHelper;
import app.core.DepthPageTransformer;
import app.core.FileUriUtils;
import app.core.MarkerEvent;
import app.core.MenuTinter;
import app.core.PagerIndicator;
import app.core.PermissionResultEvent;
import app.core.ProjectContext;
import app.core.SharingUtils;

import java.util.List;
import com.google.common.eventbus.Subscribe;
import com.google.common.eventbus.EventBus;

public class ActivitiesImagePagerDialog extends BaseDialog implements Toolbar.OnMenuItemClickListener {
    public final EventBus eventBus;
    public final ProjectContext session;
    public final ViewPager pager;
    public final Toolbar toolbar;
    public final ActivitiesPagerAdapter adapter;

    public ActivitiesImagePagerDialog(Context context, ProjectContext session, EventBus eventBus,
                                      List<FCActivity> activities, int initialPosition) {
        super(context);

        this.session = session;
        this.eventBus = eventBus;

        // Registered here and removed in onDismissed, so the dialog keeps receiving events until
        // it is dismissed.
        eventBus.register(this);
        adapter = new ActivitiesPagerAdapter(session, eventBus, activities);

        pager = (ViewPager) contentView.findViewById(R.id.activitiesPager);
        pager.setPageTransformer(true,
                new DepthPageTransformer());
        pager.setAdapter(adapter);

        PagerIndicator pagerIndicator =
                (PagerIndicator) contentView.findViewById(R.id.activitiesPagerIndicator);
        pagerIndicator.setViewPager(pager, initialPosition);

        // With one page or none, the page indicator is hidden.
        if (activities.size() <= 1) {
            ((View) pagerIndicator).setVisibility(View.GONE);
        }

        toolbar = (Toolbar) contentView.findViewById(R.id.toolbar);
        toolbar.setOnMenuItemClickListener(this);
        toolbar.setNavigationOnClickListener(v -> onNavigationClick(v));
        toolbar.inflateMenu(R.menu.menu_activity_image);
        MenuTinter.tint(toolbar.getMenu(), ResourceHelper.getColor(this.context, R.color.primary_tint));
    }

    @Override
    public void configureDialog(Dialog dialog) {
        // Routes dismissal through onDismissInternal so a caller's dismissListener still runs
        // before onDismissed unregisters from the bus.
        dialog.setOnDismissListener(dismissedDialog -> onDismissInternal(dismissedDialog));
    }

    private void onDismissInternal(DialogInterface dialog) {
        DialogInterface.OnDismissListener dismissListener = this.dismissListener;
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }

        onDismissed();
    }

    @Override
    public void onDismissed() {
        super.onDismissed();

        eventBus.unregister(this);
    }

    private void onNavigationClick(View v) {
        dialog.dismiss();
    }

    @Subscribe
    public void onActivityEvent(IssueActivityEvent event) {
        // A null activity clears all pages, and an activity without an image is ignored because it
        // has no page here. Any other activity has its page updated.
        if (event.activity == null) {
            adapter.clear();
            //If the activity is not a picture, don't perform any updating
        } else if (event.activity.getImage() == null) {
            return;
        } else {
            adapter.update(event.activity);
        }

        // Keeps the pager near the page the user was viewing; for example, current item 1 with 3
        // pages stays on 1.
        int index = Math.min(pager.getCurrentItem(), adapter.getCount());
        // With no pages left the dialog closes; otherwise the indicator is shown only when more
        // than one page remains.
        if (adapter.getCount() == 0) {
            dismissDialog();
        } else if (adapter.getCount() == 1) {
            contentView.findViewById(R.id.activitiesPagerIndicator).setVisibility(View.GONE);
        } else {
            contentView.findViewById(R.id.activitiesPagerIndicator).setVisibility(View.VISIBLE);
        }

        // Setting the adapter again rebuilds the pages from its updated content, so the saved
        // index is reapplied afterwards.
        pager.setAdapter(adapter);
        pager.setCurrentItem(index);
    }

    @Subscribe
    public void onMarkerEvent(MarkerEvent event) {
        dismissDialog();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int position = pager.getCurrentItem();
        FCActivity activity = (FCActivity) adapter.getActivities().get(position);
        ImageResource resource = activity.getImage();
        switch (item.getItemId()) {
            case R.id.action_save_picture: {
                // Without storage permission nothing is saved here; the save happens in
                // onPermissionResultEvent once a granted result arrives.
                if (FileUriUtils.hasStoragePermission((Activity) context)) {
                    SharingUtils.saveImage(session, resource);
                }
            }
            return true;
            case R.id.action_share_picture: {
                SharingUtils.shareImage(session, context,
                        resource);
            }
            return true;
            // Other items return false, so the toolbar treats them as unhandled.
            default: {
                return false;
            }
        }
    }

    @Subscribe
    public void onPermissionResultEvent(PermissionResultEvent event) {
        int position = pager.getCurrentItem();
        FCActivity activity = (FCActivity) adapter.getActivities().get(position);
        ImageResource resource = activity.getImage();
        // Saves the current page's image only when permission was granted and the page has an
        // image.
        if (event.getGranted() && resource != null) {
            SharingUtils.saveImage(session, resource);
        }
    }

    @Override
    public AlertDialog createDialog() {
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.Dialog_Fullscreen)
                .setView(contentView)
                .create();
        // The window is stretched to fill the screen on top of the full-screen style and uses fade
        // transitions.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setWindowAnimations(R.style.DialogFadeAnimation);

        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_activities_pager;
    }

    @Override
    public void onViewCreated(View view, LayoutInflater inflater) {

    }

}
