/*
 * Shows a project's sync state through a coloured icon, a title, a last-sync subtitle and a
 * clickable action line. resolveStatus picks one state by priority (offline, then a stored sync
 * error, then push notifications disabled, else online), and updateStatusViews renders it.
 * startObserving renders once, then re-renders on connectivity broadcasts and on project changes
 * to firstSync or lastSyncErrorCode. stopObserving, directly or through stop, must follow to
 * unregister the receiver and dispose the subscription. The constructor binds the views and makes
 * the action line's links clickable.
 */
package com.bravibex.zalrato.ui.delegates;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrato.views.CircleView;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.exceptions.ASyncException;
import com.bravibex.zalrato.core.model.Project;

import io.realm.RealmObject;
import app.core.NetworkUtils;
import androidx.core.content.ContextCompat;
import app.core.PushNotifications;
import io.realm.rx.ObjectChange;
import app.core.SupportContact;
import app.core.ProjectController;
import io.realm.ObjectChangeSet;
import app.core.FCManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import app.core.Dialogs;

import java.text.DateFormat;
import java.util.Date;

public class SyncStatusDelegate {

    private final Context context;
    private final Project project;
    private final ProjectController session;
    /**
     * Short date with medium time, used only for the last-sync subtitle.
     */
    private final DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM);
    @BindView(R.id.iv_sync_status_icon)
    CircleView mSyncStatusColor;
    @BindView(R.id.tv_sync_status_title) TextView mSyncStatusTitle;
    @BindView(R.id.tv_sync_status_subtitle) TextView mSyncStatusSubtitle;
    @BindView(R.id.tv_sync_status_action) TextView mSyncStatusAction;
    /**
     * Written as a side effect of resolveStatus and read when the error link is clicked, so the
     * dialog shows the exception from the latest resolve.
     */
    private ASyncException lastSyncException;
    private ConnectivityReceiver receiver;
    private Disposable disposable;

    public SyncStatusDelegate(final Context context, final ProjectController session, final Project project, final View view) {
        this.context = context;
        this.session = session;
        this.project = project;

        ButterKnife.bind(this, view);
        mSyncStatusAction.setLinksClickable(true);
        mSyncStatusAction.setMovementMethod(LinkMovementMethod.getInstance());
        mSyncStatusAction.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Realm objects that are invalid cannot have their fields read, so changes on an invalid or
     * deleted project are ignored.
     */
    private void onProjectChanged(final ObjectChange<Project> changeSet) {
        final Project project = (Project) changeSet.getObject();
        if (!project.isValid() || project.isDeleted()) {
            return;
        }

        final ObjectChangeSet changes = changeSet.getChangeset();

        // A null changeset, as on the observable's first emission, is skipped because
        // startObserving has already rendered.
        if(changes != null && (changes.isFieldChanged("firstSync") || changes.isFieldChanged("lastSyncErrorCode"))) {
            updateStatusViews();
        }
    }

    private Date getLastSyncDate() {
        long firstSync = this.project.getFirstSync();
        long current = System.currentTimeMillis();
        // Seconds are converted to milliseconds unless that lands in the future
        long firstSyncMillis = 1000L * firstSync;
        // The stored value may be seconds or milliseconds: 1700000000 becomes 1700000000000 and is
        // used, but a value already in milliseconds would land far in the future and is kept as
        // is. A product that overflows to negative passes the test and then falls to the current
        // date.
        if (firstSyncMillis <= current) {
            firstSync = firstSyncMillis;
        }
        // Zero or negative means no sync is recorded, and the current date is shown instead.
        return (firstSync > 0 ? new Date(firstSync) : new Date());
    }

    private SyncStatus resolveStatus() {
        // First match wins, so while offline a stored error or disabled notifications are not
        // reported.
        if (!NetworkUtils.isConnected(this.context)) {
            return SyncStatus.OFFLINE;
        } else if (null != (this.lastSyncException = this.project.getLastSyncException())) {
            return SyncStatus.ERROR;
        } else if (!PushNotifications.isPushEnabled()) {
            return SyncStatus.NOTIFICATION_DISABLED;
        }

        return SyncStatus.ONLINE;
    }

    /**
     * Only ERROR and NOTIFICATION_DISABLED have action text; any other status throws, so callers
     * must filter first as updateStatusViews does.
     */
    private CharSequence buildStatusText(final SyncStatus status) {
        final SpannableString text;

        switch (status) {
            case ERROR:
                final String displayErrorText = context.getString(R.string.synchronization_status_button_display_error);
                final ClickableSpan displayErrorSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // Reads the field at click time, which may hold a newer exception than
                        // when the text was built.
                        Dialogs.buildErrorDialog(context, lastSyncException).show();
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // Keeps the link colour set by the base span but drops its underline.
                        ds.setUnderlineText(false);
                    }
                };
                final String contactSupportText = context.getString(R.string.synchronization_status_button_contact_support);
                final ClickableSpan supportErrorSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // The project is attached to the support contact before it is opened.
                        final SupportContact upExceptionObservable = FCManager.getInstance().getSupportContact();
                        upExceptionObservable.attach(context, project);
                        upExceptionObservable.open(context);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                    }
                };
                // Both labels are placed by the format string and found with indexOf, so a
                // translation may order them freely; a label that cannot be found simply gets no
                // span.
                final String errorMessage = context.getString(R.string.synchronization_status_error_or_format, displayErrorText, contactSupportText);
                final int displayErrorStartIndex = errorMessage.indexOf(displayErrorText);
                final int contactSupportStartIndex = errorMessage.indexOf(contactSupportText);
                text = new SpannableString(errorMessage);
                if (displayErrorStartIndex != -1) {
                    text.setSpan(displayErrorSpan, displayErrorStartIndex, displayErrorStartIndex + displayErrorText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                if (contactSupportStartIndex != -1) {
                    text.setSpan(supportErrorSpan, contactSupportStartIndex, contactSupportStartIndex + contactSupportText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }

                break;
            case NOTIFICATION_DISABLED:
                final String enableText = context.getString(R.string.synchronization_status_button_enable_notifications);
                final ClickableSpan notifSpan = new ClickableSpan() {

                    private void refreshStatus() {
                        updateStatusViews();
                    }

                    @Override
                    public void onClick(View widget) {
                        // The dialog's callback re-renders, so the status follows whatever the
                        // user chose.
                        PushNotifications.showDialog(context, true, () -> refreshStatus());
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                    }
                };
                final String advertisingMessage = context.getString(R.string.synchronization_status_notifications_advertising_format, enableText);
                final int enableStartIndex = advertisingMessage.indexOf(enableText);
                text = new SpannableString(advertisingMessage);
                if (enableStartIndex != -1) {
                    text.setSpan(notifSpan, enableStartIndex, enableStartIndex + enableText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                break;
            default:
                // OFFLINE and ONLINE reach this branch.
                throw new IllegalArgumentException("Wrong SyncStatus argument");
        }
        return text;
    }

    public void stopObserving() {
        if (receiver != null) {
            // Nulling the receiver keeps a second stop from unregistering it again, which Android
            // rejects with IllegalArgumentException.
            context.unregisterReceiver(receiver);
            receiver = null;
        }
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Must be paired with stopObserving before being called again, since the fields keep only the
     * latest receiver and subscription.
     */
    public void startObserving() {
        updateStatusViews();
        receiver = new ConnectivityReceiver();
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // Changes are delivered on the main thread because onProjectChanged touches views.
        disposable = RealmObject.asChangesetObservable(project)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onProjectChanged);
    }

    /** Starts showing the sync status as it changes (the tools dialog starts it when shown). */
    public void start() {
        startObserving();
    }

    public void stop() {
        stopObserving();
    }

    private void updateStatusViews() {
        final SyncStatus status = resolveStatus();
        mSyncStatusColor.setColor(ContextCompat.getColor(context, status.getColorRes()));

        mSyncStatusTitle.setText(status.getTitleRes());

        // Every state except online shows the last-sync date.
        if (!status.equals(SyncStatus.ONLINE)) {
            mSyncStatusSubtitle.setVisibility(View.VISIBLE);
            mSyncStatusSubtitle.setText(context.getString(R.string.project_settings_synchronization_lastsync, dateFormat.format(getLastSyncDate())));
        } else {
            mSyncStatusSubtitle.setVisibility(View.GONE);
        }

        if (status.equals(SyncStatus.ERROR) || status.equals(SyncStatus.NOTIFICATION_DISABLED)) {
            mSyncStatusAction.setVisibility(View.VISIBLE);
            // The movement method set in the constructor is what makes the spans respond to taps.
            mSyncStatusAction.setText(buildStatusText(status), android.widget.TextView.BufferType.SPANNABLE);
        } else {
            mSyncStatusAction.setVisibility(View.GONE);
        }
    }

    @SuppressWarnings("WeakerAccess")
    enum SyncStatus {
        OFFLINE(R.color.sync_status_offline, R.string.synchronization_status_title_offline),
        ERROR(R.color.sync_status_error, R.string.synchronization_status_title_error),
        NOTIFICATION_DISABLED(R.color.sync_status_notification_disabled, R.string.synchronization_status_title_notifications_disabled),
        ONLINE(R.color.sync_status_online, R.string.synchronization_status_title_online),;

        private final int colorRes;
        private final int titleRes;

        SyncStatus(int colorRes, int titleRes) {
            this.colorRes = colorRes;
            this.titleRes = titleRes;
        }

        public int getColorRes() { return colorRes; }

        public int getTitleRes() { return  titleRes; }
    }

    private class ConnectivityReceiver extends BroadcastReceiver {

        ConnectivityReceiver() { }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Registering for connectivity changes immediately replays the current sticky
            // broadcast; it is skipped because startObserving has already rendered.
            if (isInitialStickyBroadcast()) { return; }

            updateStatusViews();
        }
    }
}
