/*
 * Static helpers that take framework playback objects typed as Object, cast them to PlaybackState
 * or PlaybackState.CustomAction, and return one property each. The list from getCustomActions
 * holds exactly the kind of element the CustomActionAccessor methods accept. Passing any other
 * type throws ClassCastException at the cast.
 */
package app.core;

import android.media.session.PlaybackState;
import android.os.Bundle;

import java.util.List;

public class PlaybackStateAccess {

  public static List<Object> getCustomActions(Object instance) {
    // The cast through the raw List turns List<CustomAction> into List<Object> without copying; it
    // is unchecked, so the elements are still CustomAction instances.
    return (List<Object>) (List) ((PlaybackState) instance).getCustomActions();
  }

  public static long getActions(Object instance) {
    return ((PlaybackState) instance).getActions();
  }

  public static int getState(Object instance) {
    return ((PlaybackState) instance).getState();
  }

  public static CharSequence getErrorMessage(Object instance) {
    return ((PlaybackState) instance).getErrorMessage();
  }

  public static long getActiveQueueItemId(Object instance) {
    return ((PlaybackState) instance).getActiveQueueItemId();
  }

  public static float getPlaybackSpeed(Object instance) {
    return ((PlaybackState) instance).getPlaybackSpeed();
  }

  /**
   * Returns the position as last reported; no extrapolation from getLastPositionUpdateTime or the
   * playback speed is done here.
   */
  public static long getPosition(Object instance) {
    return ((PlaybackState) instance).getPosition();
  }

  public static long getBufferedPosition(Object instance) {
    return ((PlaybackState) instance).getBufferedPosition();
  }

  public static long getLastPositionUpdateTime(Object instance) {
    return ((PlaybackState) instance).getLastPositionUpdateTime();
  }

  public static final class CustomActionAccessor {
    public static Bundle getExtras(Object instance) {
      return ((PlaybackState.CustomAction) instance).getExtras();
    }

    public static int getIcon(Object instance) {
      return ((PlaybackState.CustomAction) instance).getIcon();
    }

    public static CharSequence getName(Object instance) {
      return ((PlaybackState.CustomAction) instance).getName();
    }

    public static String getAction(Object instance) {
      return ((PlaybackState.CustomAction) instance).getAction();
    }
  }

}
