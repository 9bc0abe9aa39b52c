/*
 * Gives user feedback by playing a bundled beep sound at low volume and, optionally, vibrating for
 * 200 ms. Each beep builds a fresh MediaPlayer that stops and releases itself when it completes or
 * fails. The constructor routes the activity's volume keys to stream 3, the same stream the player
 * uses.
 */
package app.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.util.Log;

import java.io.IOException;

public final class BeepController {
   public static final String TAG;
   public final Context context;
   public boolean playBeepEnabled = true;
   public boolean vibrateEnabled = false;

   public BeepController(Activity activity) {
      activity.setVolumeControlStream(3);
      this.context = activity.getApplicationContext();
   }

   public static String getTag() {
      return TAG;
   }

   public MediaPlayer createBeepPlayer() {
      // Returns the started player, or null when the resource cannot be loaded or prepared. beep
      // ignores the return value, since the listeners handle cleanup.
      MediaPlayer player = new MediaPlayer();
      player.setAudioStreamType(3);
      player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
         @Override
         public void onCompletion(MediaPlayer completed) {
            completed.stop();
            completed.release();
         }
      });
      player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
         @Override
         public boolean onError(MediaPlayer failed, int what, int extra) {
            Log.w(BeepController.getTag(), "Failed to beep " + what + ", " + extra);
            failed.stop();
            failed.release();
            // Returning true marks the error as handled, so the completion listener is not also
            // called on this already released player.
            return true;
         }
      });

      try {
         AssetFileDescriptor descriptor = this.context.getResources().openRawResourceFd(RawResourceIds.zxing_beep);

         try {
            player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
         } finally {
            // Closed right after setDataSource, even if that call fails.
            descriptor.close();
         }

         // Plays at a fixed volume of 0.1 on both channels.
         player.setVolume(0.1F, 0.1F);
         player.prepare();
         player.start();
         return player;
      } catch (IOException e) {
         Log.w(TAG, e);
         player.release();
         return null;
      }
   }

   @SuppressLint({"MissingPermission"})
   public synchronized void beep() {
      if (this.playBeepEnabled) {
         this.createBeepPlayer();
      }

      if (this.vibrateEnabled) {
         Vibrator vibrator = (Vibrator)this.context.getSystemService("vibrator");
         // The vibrator service may be absent; vibration is then skipped silently.
         if (vibrator != null) {
            vibrator.vibrate(200L);
         }
      }

   }

   public void setPlayBeepEnabled(boolean enabled) {
      this.playBeepEnabled = enabled;
   }

   static {
      TAG = "nh2";
   }
}
