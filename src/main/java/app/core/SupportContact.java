package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.bravibex.zalrato.R;

import java.util.Locale;

import io.realm.DynamicRealmObject;
import io.realm.RealmModel;

/**
 * The support contact of the sync status panel: a support e-mail, drafted in the user's mail app,
 * about the project it was attached to (its name, id and last sync error code), with the footer of
 * the tools' feedback e-mail (app, version, locale, OS, API). The project is read by its Realm
 * field names, so a managed project must be attached before open.
 */
public class SupportContact {

    public String projectName;
    public long projectId;
    public int lastSyncErrorCode;
    public boolean standalone;

    public void attach(Context context, RealmModel project) {
        DynamicRealmObject fields = new DynamicRealmObject(project);
        this.projectName = fields.getString("name");
        this.projectId = fields.getLong("id");
        this.lastSyncErrorCode = fields.getInt("lastSyncErrorCode");
        this.standalone = fields.getBoolean("standalone");
    }

    public void open(Context context) {
        String footer = String.format("\n\n\n%s %s - %s\nAndroid %s\nAPI: %s",
                context.getString(R.string.app_name), FCManager.getInstance().getVersionName(), Locale.getDefault().toString(),
                DeviceFeatures.getOsVersion(context), FCManager.getInstance().getApiUrl());
        String to = context.getString(standalone ? R.string.settings_standalone_email : R.string.settings_other_email);
        String subject = context.getString(R.string.support_sync_error_subject, projectName);
        String text = context.getString(standalone ? R.string.settings_standalone_body : R.string.settings_other_body)
                + context.getString(R.string.support_sync_error_body, projectName, projectId, lastSyncErrorCode) + footer;

        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:" + to));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.action_send_email)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
