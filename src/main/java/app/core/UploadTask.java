/*
 * Delayed task that, when it fires, calls prepare on its UploadOwner, logs a verbose line and then
 * asks the owner's scheduler to upload.
 */
package app.core;

public final class UploadTask extends DelayedTask {
   public final UploadOwner uploader;

   @Override
   public final void runDelayed() {
      this.uploader.prepare();
      this.uploader.app.getLogger().verbose().log("Starting upload from DelayedRunnable");
      this.uploader.scheduler.upload();
   }

   public UploadTask(UploadOwner uploader, ServiceLifecycle lifecycle) {
      super(lifecycle);
      this.uploader = uploader;
   }
}
