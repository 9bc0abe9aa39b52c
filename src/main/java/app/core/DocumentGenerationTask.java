/*
 * Base for background document-generation tasks that report through a message callback: errors
 * carry code 0, progress code 1 (a boxed Integer) and the finished document code -1, each as the
 * message object.
 */
package app.core;

import android.os.AsyncTask;
import android.os.Handler;

import com.bravibex.zalrato.core.model.GeneratedDocument;

/**
 * Base class to generate documents.
 */
public abstract class DocumentGenerationTask extends AsyncTask<Object, Integer, Object> {
  /**
   * May be null; the post methods then send nothing.
   */
  public final ApiCallback<?, GeneratedDocument, Exception, Integer> handler;

  public DocumentGenerationTask(ApiCallback<?, GeneratedDocument, Exception, Integer> handler) {
    this.handler = handler;
  }

  public void postError(Exception exception) {
    if (handler != null) {
      handler.obtainMessage(0, 0, 0, exception).sendToTarget();
    }
  }

  public void postProgress(int progress) {
    if (handler != null) {
      handler.obtainMessage(1, 0, 0, Integer.valueOf(progress)).sendToTarget();
    }
  }

  public void postResult(GeneratedDocument result) {
    if (handler != null) {
      handler.obtainMessage(-1, 0, 0, result).sendToTarget();
    }
  }

}
