/*
 * Keeps the push-enabled switch in app preferences, asks the user once through a dialog, and
 * reacts to incoming push messages. Accepting the dialog calls enablePush, which sets the switch
 * only once Google Play Services are available and then runs the optional callback. setPushEnabled
 * writes the preference only on a real change and then calls onEnabled or onDisabled, both of
 * which are empty. handleMessage reloads the current project when a message names its id.
 */
package app.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bravibex.zalrato.R;
import com.google.android.gms.common.GoogleApiAvailability;

import java.util.Map;

import org.json.JSONObject;

/**
 * <p>Handle push notifications for this app.</p>
 * <p>Messages are expected to carry the following parameter</p>
 * <p>project_id: The project's ID</p>
 */
public class PushNotifications {

  public static final String TAG = "op2";

  public static final String PREF_ENABLED = "FCP_ENABLE";
  public static final String PREF_HAS_SHOWN_DIALOG = "FCP_HAS_SHOWN_DIALOG";

  public PushNotifications() {

  }

  /**
   * Turn on push notifications for this app.
   *
   * @param context  Context to use
   * @param enabled  Push enabled or disabled
   * @param callback Called once push has been enabled
   */
  public static void enablePush(Context context, boolean enabled, final Callback callback) {

    // With an Activity, Play Services can be made available through the returned task. The switch
    // is set in its success listener, so the callback runs later rather than before this method
    // returns.
    if (context instanceof Activity) {
      GoogleApiAvailability.getInstance()
          .makeGooglePlayServicesAvailable((Activity) context)
          .addOnSuccessListener(result -> {
            // With enabled false, neither branch changes anything or calls the callback.
            if (enabled) {
              setPushEnabled(true);
              if (callback != null) {
                callback.onComplete();
              }
            }
          })
          .addOnFailureListener(e -> LogUtil.errorWithThrowable(TAG, "Unable to use push as Google Play Services are unavailable", e));
    } else {
      // Without an Activity, availability is checked once and synchronously, and nothing is set if
      // Play Services are unavailable.
      if (isPlayServicesAvailable() && enabled) {
        setPushEnabled(true);
        if (callback != null) {
          callback.onComplete();
        }
      }
    }

  }

  public static void togglePush(Context context) {
    if (isPushEnabled()) {
      // Already enabled: only the empty onEnabled hook runs, and the preference stays true.
      PushNotifications.onEnabled();
    } else {
      // Respects the shown-before flag, so once the dialog has appeared it will not reopen from
      // here.
      PushNotifications.showDialog(context, false, null);
    }
  }

  public static void onDisabled() {
    //Nothing to do
  }

  @SuppressLint("InflateParams")
  public static void showDialog(final Context context, boolean ignoreDismissState, final Callback callback) {

    // The flag is set when the dialog is shown, not when a button is pressed, so any dismissal
    // also counts as shown.
    if (!ignoreDismissState && Preferences.getInstance().getBoolean(PREF_HAS_SHOWN_DIALOG, false)) {
      return;
    }

    AlertDialog.Builder builder = new AlertDialog.Builder(context);
    final View view = LayoutInflater.from(context).inflate(R.layout.dialog_push_notifications, null);
    builder.setView(view);

    final AlertDialog dialog = builder.create();
    if (dialog.getWindow() != null) {
      dialog.getWindow().setWindowAnimations(R.style.DialogFadeAnimation);
    }

    view.findViewById(R.id.btn_accept).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        // Push is turned on with the same context, so the Activity path applies when the dialog
        // was built from an Activity.
        enablePush(context, true, callback);

        FCManager.getAnalytics()
            .logEvent("privacy", AnalyticsScreen.Settings.getScreenName());

        dialog.dismiss();
      }
    });

    view.findViewById(R.id.btn_refuse).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Refusing only closes the dialog; the preference is left as it was.
        dialog.dismiss();
      }
    });

    dialog.setOnShowListener(new DialogInterface.OnShowListener() {
      @Override
      public void onShow(DialogInterface arg0) {
        // Save memory of displaying dialog
        Preferences.getInstance().putBoolean(PushNotifications.PREF_HAS_SHOWN_DIALOG, true);
      }
    });

    // Show the dialog
    ImageView iv_alert = view.findViewById(R.id.iv_notifications);
    iv_alert.setBackgroundResource(R.mipmap.ic_launcher);
    dialog.show();

  }

  public static void onEnabled() {
  }

  public static boolean isPlayServicesAvailable() {
    // 0 is the success result code of isGooglePlayServicesAvailable.
    return GoogleApiAvailability.getInstance()
        .isGooglePlayServicesAvailable(FCManager.getInstance()
            .getContext()) == 0;
  }

  /**
   * Whether push notifications are enabled.
   */
  public static boolean isPushEnabled() {
    return Preferences.getInstance()
        .getBoolean(PREF_ENABLED, false);
  }

  public static void setPushEnabled(boolean enabled) {

    boolean previous = isPushEnabled();

    // Writes and hook calls happen only on a change; a false previous value means the switch is
    // turning on.
    if (enabled != previous) {
      Preferences.getInstance()
          .putBoolean(PREF_ENABLED, enabled);
      if (previous) {
        onDisabled();
      } else {
        onEnabled();
      }
    }

  }

  /**
   * Parse the message and handle it in the app
   *
   * @param message a message dictionary whose "default" entry may hold a project_id
   */
  public static void handleMessage(Map<String, String> message) {
    if (message == null) {
      return;
    }

    if (message.containsKey("default")) {
      try {
        // The default entry is itself a JSON string; malformed JSON throws and lands in the catch
        // below.
        JSONObject input = new JSONObject(message.get("default"));
        if (input.has("project_id")) {
          long id = input.getLong("project_id");

          ProjectContext current = FCManager.getInstance()
              .getCurrentProject();
          // Messages for any project other than the one open now are ignored, as are messages
          // without project_id.
          if (current != null && current.getId() == id) {
            FCManager.getInstance()
                .getProjectManager()
                .reload(current);
          } else {
            LogUtil.debug2(TAG, "Ignored message");
          }
        } else {
          LogUtil.debug2(TAG, "Ignored message");
        }
      } catch (Throwable e) {
        LogUtil.errorWithThrowable(TAG, "Error reading message", e);
      }

    }
  }

  /**
   * Simple callback interface.
   */
  public interface Callback {
    void onComplete();
  }
}
