/*
 * Android Handler that holds its target only through a weak reference. Each message is forwarded
 * to onMessage together with the target, and messages are dropped once the target has been
 * collected.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public abstract class WeakHandler<T> extends Handler {
   public final WeakReference<T> reference;

   /**
    * Without a looper argument, the Handler binds to the calling thread's looper.
    */
   public WeakHandler(T value) {
      this.reference = new WeakReference<>(value);
   }

   public WeakHandler(Looper looper, T value) {
      super(looper);
      this.reference = new WeakReference<>(value);
   }

   public WeakReference<T> getReference() {
      return this.reference;
   }

   @Override
   public final void handleMessage(Message msg) {
      // Messages arriving after the target has been collected are ignored.
      if (this.reference.get() == null) {
         return;
      }
      this.onMessage(this.reference.get(), msg);
   }

   /**
    * Subclasses handle messages here, receiving the target together with the message.
    */
   public abstract void onMessage(T reference, Message message);
}
