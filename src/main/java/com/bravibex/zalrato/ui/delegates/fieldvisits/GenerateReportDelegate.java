/*
 * Drives field visit report generation behind a progress dialog. A GenerateReportEvent stores the
 * attendees, shows the dialog and starts a sync of the current project. Sync progress messages
 * move the wheel, a finished sync sends the report request, and a failed sync ends in an error
 * toast. The outcome of the request returns through ReportTask, which calls showReportSucceeded or
 * showReportFailed. Sync messages are matched by the project's unique id, and each step after the
 * first acts only while the dialog is showing, so cancelling the dialog ends the chain and also
 * cancels the sync. register must run before events can arrive.
 */
package com.bravibex.zalrato.ui.delegates.fieldvisits;

import com.google.common.eventbus.EventBus;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.exceptions.ServerException;
import com.bravibex.zalrato.core.model.fieldvisit.Attendee;
import com.bravibex.zalrato.core.model.fieldvisit.VisitEntity;
import com.bravibex.zalrato.core.synchronization.messages.SyncFailedMessage;
import com.bravibex.zalrato.core.synchronization.messages.SyncFinishedMessage;
import com.bravibex.zalrato.core.synchronization.messages.SyncProgressMessage;
import com.bravibex.zalrato.ui.ABaseActivity;
import com.todddavies.components.progressbar.ProgressWheel;

import app.core.ApiCallback;
import app.core.ZalraToApi;
import app.core.AppManager;
import app.core.BaseProgressDialog;
import com.google.common.eventbus.Subscribe;
import app.core.LogUtil;
import app.core.ProjectContext;
import app.core.RealmStore;
import app.core.AppToast;
import app.core.SyncErrorEvent;

import java.text.NumberFormat;
import java.util.Date;
import java.util.List;

public class GenerateReportDelegate implements DialogInterface.OnCancelListener {

    public final ProjectContext session;
    public final ABaseActivity activity;
    public final EventBus eventBus;
    /**
     * Project unique id used to start and cancel the sync and to filter out sync messages that
     * belong to other syncs.
     */
    public final String syncId;

    public final GenerationProgressDialog progressDialog;

    public final ReportTask reportTask;

    /**
     * Attendees for the pending request: set by onGenerateReportEvent and cleared on cancel or
     * success. startGeneration sends whatever is held at that moment.
     */
    public List<Attendee> attendees;

    public final VisitEntity visit;

    public GenerateReportDelegate(ABaseActivity activity, EventBus eventBus, ProjectContext session, VisitEntity visit) {
        this.activity = activity;
        this.session = session;
        this.eventBus = eventBus;
        this.syncId = session.getProject().getUniqueId();
        this.visit = visit;

        this.progressDialog = new GenerationProgressDialog(activity);
        // A back press can cancel the dialog, which reaches onCancel and stops the sync, while a
        // tap outside leaves it open.
        this.progressDialog.setCancelable(true);
        this.progressDialog.setCanceledOnTouchOutside(false);
        this.progressDialog.setOnCancelListener(this);
        // Sync progress is read against a maximum of 100; the dialog stores the value until its
        // views exist.
        this.progressDialog.setMax(100);

        this.reportTask = new ReportTask(this);
    }

    public boolean isProgressShowing() {
        return this.progressDialog.isShowing();
    }

    /**
     * Returns false when no dialog is showing; otherwise cancel also triggers onCancel, which
     * stops the sync.
     */
    public boolean cancelProgressIfShowing() {
        if (!isProgressShowing()) {
            return false;
        }

        this.progressDialog.cancel();
        return true;
    }

    /**
     * Subscribes to both the supplied bus and the sync manager's bus so handlers get events posted
     * on either; unregister must remove both.
     */
    public void register() {
        this.eventBus.register(this);
        AppManager.getInstance().getSyncManager().getEventBus().register(this);
    }

    public void unregister() {
        this.eventBus.unregister(this);
        AppManager.getInstance().getSyncManager().getEventBus().unregister(this);
    }

    public final void showReportFailed() {
        this.progressDialog.dismiss();

        AppToast
                .make(
                        this.activity,
                        this.activity.getString(R.string.report_generation_failed_message, this.visit.getName()),
                        AppToast.ToastType.ERROR
                )
                .show();
    }

    public final void showReportSucceeded() {
        this.progressDialog.dismiss();

        // Attendees are dropped once a report succeeds, so a later request must supply its own.
        this.attendees = null;

        // Attempt to persist LastGenerationDate to visit.
        RealmStore localTransaction = this.session.getDatabase();
        // The inner catch cancels the open transaction and rethrows, so the outer catch logs the
        // failure once, and finally closes the store whichever step failed. Saving the date is
        // best effort: the success toast below is shown either way.
        try {
            localTransaction.beginTransaction();

            try {
                // Update last generation date.
                this.visit.setLastGenerationDate(new Date());
                localTransaction.commitTransaction();
            } catch (Exception e) {
                // Roll back the local transaction before reporting the failure
                localTransaction.cancelTransaction();
                throw e;
            }
        } catch (Exception e) {
            LogUtil.errorWithThrowable(
                    getClass().getSimpleName(),
                    "Unable to set LastGenerationDate on visit",
                    e
            );
        } finally {
            localTransaction.close();
        }

        AppToast
                .make(
                        this.activity,
                        this.activity.getString(R.string.report_generation_success_message, this.visit.getName()),
                        AppToast.ToastType.SUCCESS
                )
                .show();
    }

    public final void startGeneration() {
        // Switches the dialog text from sync to generation; the wheel keeps the last sync progress
        // value.
        this.progressDialog.setMessage(this.activity.getString(R.string.report_generation_started_message));
        ZalraToApi.forContext(this.session).generateFieldVisitReport(this.reportTask, this.session.getProject(), this.visit, this.attendees);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Any later sync messages are ignored because the isProgressShowing checks fail once the
        // dialog is gone.
        AppManager.getInstance().getSyncManager().cancelSync(GenerateReportDelegate.this.syncId);
        this.attendees = null;
    }

    @Subscribe
    public void onGenerateReportEvent(GenerateReportEvent event) {
        // The project is synced first, with the progress shown; onSyncFinishedMessage then sends
        // the report request for these attendees while the dialog is still open.
        if (event != null) {
            this.attendees = event.attendees;
            // Progress is reset to zero because the same dialog is reused across requests.
            this.progressDialog.setProgress(0);
            this.progressDialog.show();
            // No report request is sent here; it waits for the SyncFinishedMessage that carries
            // this syncId.
            AppManager.getInstance().getSyncManager().requestStart(this.syncId, null);
        }
    }

    @Subscribe
    public void onSyncFailedMessage(SyncErrorEvent event) {
        // Only a server error flagged as form locked produces the warning; this handler ignores
        // other errors and does not touch the dialog.
        if(event.getError() instanceof ServerException){
            ServerException e = (ServerException) event.getError();
            //This exception is thrown, when Form is locked
            if (e.isFormLocked()){
                // Guava's EventBus calls handlers on the posting thread, so the toast is moved to
                // the UI thread.
                this.activity.runOnUiThread(() -> {
                    showLockedWarning();
                });
            }
        }
    }

    private void showLockedWarning(){
        AppToast.make(activity,
                activity.getString(R.string.form_locked_synchronization_warning),
                AppToast.ToastType.REAL_ERROR)
                .show();
    }

    @Subscribe
    public void onSyncFinishedMessage(SyncFinishedMessage message) {
        // Messages for other sync ids are ignored, so syncs of other projects never trigger
        // generation here.
        if (!TextUtils.equals(this.syncId, message.message)) {
            return;
        }

        // A finished sync is ignored once the dialog was cancelled. startGeneration updates dialog
        // views, so it is posted to the UI thread.
        if (isProgressShowing()) {
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    startGeneration();
                }
            });
        }
    }

    @Subscribe
    public void onSyncProgressMessage(SyncProgressMessage message) {
        if (!TextUtils.equals(this.syncId, message.message)) {
            return;
        }

        if (isProgressShowing()) {
            // Called directly on the posting thread; the dialog only stores the value and redraws
            // through its own handler.
            this.progressDialog.setProgress(message.progress);
        }
    }

    @Subscribe
    public void onSyncFailedMessage(SyncFailedMessage message) {
        if (!TextUtils.equals(this.syncId, message.message)) {
            return;
        }

        // The failure is reported only while the dialog is still showing.
        if (isProgressShowing()) {
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showReportFailed();
                }
            });
        }
    }

    /**
     * Callback passed to the API call, which receives the delegate as its first argument; each
     * outcome dismisses the dialog and shows a toast.
     */
    public static class ReportTask extends ApiCallback<GenerateReportDelegate, Object, Exception, Object> {

        public ReportTask(GenerateReportDelegate delegate) {
            super(delegate);
        }

        @Override
        public void onSuccess(GenerateReportDelegate delegate, Object result) {
            delegate.showReportSucceeded();
        }

        @Override
        public void onError(GenerateReportDelegate delegate, Exception error) {
            delegate.showReportFailed();
        }
    }

    public static final class GenerationProgressDialog extends BaseProgressDialog {
        /**
         * max and progress are kept here so values set before onCreate survive until the views
         * exist.
         */
        public int max;
        public int progress;
        public CharSequence pendingMessage;
        /**
         * True between onStart and onStop; the setters queue a redraw only while this is set.
         */
        public boolean showing;
        public NumberFormat percentFormat;
        public Handler handler;
        public ProgressWheel wheel;
        public TextView messageView;

        public GenerationProgressDialog(Context context) {
            super(context);

            max = 100;
            progress = 0;

            initPercentFormat();
        }

        /**
         * Percent format with no fraction digits, so 0.456 is shown rounded to a whole percent,
         * for example 46% in an English locale.
         */
        private void initPercentFormat() {
            percentFormat = NumberFormat.getPercentInstance();
            percentFormat.setMaximumFractionDigits(0);
        }

        /**
         * Merges redraws: no second message 0 is queued while one is waiting, and the pending
         * redraw reads the latest max and progress anyway. This does nothing before onCreate
         * creates the handler.
         */
        private void scheduleUpdate() {
            if (handler != null && !handler.hasMessages(0)) {
                handler.sendEmptyMessage(0);
            }
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            final LayoutInflater inflater = LayoutInflater.from(this.getContext());

            handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);

                    // Example: progress 45 of max 100 gives 0.45, shown as 45% and drawn as 162 of
                    // the wheel's 360 units.
                    double percent = (double) progress / max;
                    if (percentFormat != null) {
                        wheel.setText(percentFormat.format(percent));
                    } else {
                        wheel.setText("");
                    }

                    wheel.setProgress((int) (percent * 360));
                }
            };

            View view = inflater.inflate(
                    R.layout.dialog_visit_generate_document,
                    null);

            wheel = (ProgressWheel) view.findViewById(R.id.progressWheel);

            messageView = (TextView) view.findViewById(R.id.progressMessage);

            setView(view);

            // Reapplies values set before the dialog was created. showing is still false here, so
            // these calls only store values, and scheduleUpdate below queues the first draw.
            if (max > 0) {
                setMax(max);
            }
            if(progress > 0) {
                setProgress(progress);
            }

            // A message set before the layout existed was held in pendingMessage and is applied
            // now.
            if (pendingMessage != null) {
                setMessage(pendingMessage);
            }

            scheduleUpdate();

            super.onCreate(savedInstanceState);
        }

        @Override
        public void onStart() {
            super.onStart();
            showing = true;
        }

        @Override
        public void onStop() {
            super.onStop();
            showing = false;
        }

        public void setMax(int max) {
            this.max = max;

            if (showing) {
                scheduleUpdate();
            }
        }

        public void setProgress(int progress) {
            this.progress = progress;

            if (showing) {
                scheduleUpdate();
            }
        }

        /**
         * Before onCreate the views do not exist yet, so the message is held in pendingMessage for
         * onCreate to apply.
         */
        public void setMessage(CharSequence message) {
            if (wheel != null) {
                messageView.setText(message);
            } else {
                pendingMessage = message;
            }
        }
    }

    /**
     * Posted to start a generation; its attendees become the list sent with the report request.
     */
    public static final class GenerateReportEvent {
        public final List<Attendee> attendees;

        public GenerateReportEvent(List<Attendee> attendees) {
            this.attendees = attendees;
        }
    }


}
