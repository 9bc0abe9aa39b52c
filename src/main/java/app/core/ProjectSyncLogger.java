/*
 * Writes sync progress for one project to a dated, rolling log file through log4j and mirrors most
 * messages to the crash reporter. A static map keyed by the project's unique id holds one instance
 * per project; getOrCreate fills it, and find and findByKey read it. The log methods build a
 * "Project(#id name)" style message and pass it to logInfo, logDebug, logError or warnAndReport,
 * which choose the log4j level and what is sent to the crash reporter. SyncTimer captures a start
 * time and supplies elapsed milliseconds to the import reports.
 */
package app.core;

import okhttp3.Request;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Pair;

import com.bravibex.zalrato.core.exceptions.ASyncException;
import com.bravibex.zalrato.core.model.Author;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.RollingFileAppender;

public final class ProjectSyncLogger {
  /**
   * Keyed by getUniqueId, so each key maps to at most one logger; entries are never removed in
   * this class.
   */
  public static final Map<String,ProjectSyncLogger> instances = new HashMap<>();

  public final ProjectContext project;
  public final Logger logger;

  @SuppressLint("SimpleDateFormat")
  public ProjectSyncLogger(ProjectContext project, Date when) {
    this.project = project;
    // Tags crash reports with the project being synced before any log file is opened.
    CrashReporter.getInstance().setCustomKey("SyncProject", project.getUniqueId());

    // Two-digit year, month and day, so the file name changes daily and instances for a project
    // created on the same day share one file.
    String filenamePart = new SimpleDateFormat("yy_MM_dd").format(when);
    File filesDir = project.getFilesDir();
    File logFile = new File(filesDir, String.format(Locale.US, "sync_%s.log", filenamePart));
    String filename = logFile.getAbsolutePath();

    // log4j returns the same Logger for the same name, so each construction for a project adds
    // another appender to it; getOrCreate keeps this to one construction per id.
    logger = Logger.getLogger("SyncProject-" + project.getUniqueId());
    logger.setLevel(Level.ALL);
    PatternLayout layout = new PatternLayout("[%-5p] %d | %m%n");

    RollingFileAppender appender;
    try {
      // Opening the file can fail; the IOException is rethrown unchecked, so both the constructor
      // and getOrCreate propagate it.
      appender = new RollingFileAppender(layout, filename);
    } catch (IOException ioe) {
      throw new RuntimeException("Exception configuring log system", ioe);
    }
    // Rolls over at 1 MB and keeps up to 31 old files, so about 32 MB at most per base file name.
    int keepQty = 31;
    appender.setMaxBackupIndex(keepQty);
    appender.setMaximumFileSize(1024 * 1024); // MB
    appender.setImmediateFlush(true);
    logger.addAppender(appender);
  }

  public ProjectSyncLogger(ProjectContext project) {
    this(project, new Date());
  }

  public static ProjectSyncLogger find(ProjectContext project) {
    return instances.get(project.getUniqueId());
  }

  public static ProjectSyncLogger findByKey(String projectKey) {
    return instances.get(projectKey);
  }

  public static ProjectSyncLogger getOrCreate(ProjectContext project) {
    ProjectSyncLogger it = find(project);
    if (it == null) {
      it = new ProjectSyncLogger(project);
      instances.put(project.getUniqueId(), it);
    }
    return it;
  }

  public void logDebug(String name) {
    logger.debug(name);
    CrashReporter.getInstance().log(name);
  }
  /**
   * Logs with the throwable at error level and records the exception with the crash reporter;
   * logInfo and logDebug send only the message text.
   */
  public void logError(String name, Throwable thrown) {
    logger.error(name, thrown);
    CrashReporter.getInstance().log(name);
    CrashReporter.getInstance().recordException(thrown);
  }
  public void logInfo(String name) {
    logger.info(name);
    CrashReporter.getInstance().log(name);
  }

  public void logImportError(Class<?> clazz, ASyncException thrown, long elapsed) {
    long projectId = project.getProjectId();
    String projectName = project.getProjectName();
    StringBuilder message = new StringBuilder();
    message.append("Data validation error during import of ").append(clazz.getSimpleName()).append(" for Project(");
    // An id of -1 is left out: id 12 named Demo gives "Project(#12 Demo)", and id -1 gives
    // "Project(Demo)".
    if (projectId != -1) {
      message.append("#").append(projectId).append(" ");
    }
    message.append(projectName).append(")").append(" after ").append(elapsed).append("ms");
    logError(message.toString(), thrown);
  }

  public void logImportFinished(Class<?> clazz, int inserted, long elapsed) {
    long projectId = project.getProjectId();
    String projectName = project.getProjectName();
    StringBuilder message = new StringBuilder();
    message.append("Import of ").append(clazz.getSimpleName()).append(" finished");
    message.append(" for Project(");
    if (projectId != -1) {
      message.append("#").append(projectId).append(" ");
    }
    message.append(projectName).append(")").append(" after ").append(elapsed).append("ms");
    message.append(" | ").append(inserted).append(" ").append(clazz.getSimpleName());
    logInfo(message.toString());
  }

  public void logNetworkError(Request request, ASyncException thrown, long elapsed) {
    long projectId = project.getProjectId();
    String projectName = project.getProjectName();
    StringBuilder message = new StringBuilder();
    message.append("Network error for Project(");
    if (projectId != -1) {
      message.append("#").append(projectId).append(" ");
    }
    message.append(projectName).append(")").append(" after ").append(elapsed).append("ms");
    logError(message.toString(), thrown);
    // The request is logged a second time as a curl command line with the same exception; if
    // rendering fails, only a warning is written.
    try {
      logError(CurlBuilder.build(request, null), thrown);
    } catch (IOException ioe) {
      LogUtil.warnWithThrowable("SyncLogger", "Error building CURL", ioe);
    }
  }

  public void logTiming(String message, String type, long elapsed) {
    logInfo(message + " on " + type + " in " + elapsed + "ms");
  }

  public void logResourceDownloadFailure(Throwable thrown, String name, int success, int total, boolean fatal) {
    long projectId = project.getProjectId();
    StringBuilder message = new StringBuilder();
    message.append("Resource download failure");
    // A success of -1 omits the count, and a negative total prints as "?": success 3 with total -1
    // gives " 3 on ?".
    if (success != -1) {
      message.append(" ").append(success).append(" on ").append(total < 0 ? "?" : total);
    }
    message.append(" for Project(");
    if (projectId != -1) {
      message.append("#").append(projectId).append(" ");
    }
    message.append(project.getProjectName());
    message.append(")");
    message.append(" ").append(name);
    // Fatal failures go to warnAndReport at warn level, and the rest go to logError at error
    // level; both paths record the exception with the crash reporter.
    if (fatal) {
      warnAndReport(message.toString(), thrown);
    } else {
      logError(message.toString(), thrown);
    }
  }

  public void logResourceDownloadSuccess(String name, int success, int total) {
    long projectId = project.getProjectId();
    String projectName = project.getProjectName();
    StringBuilder message = new StringBuilder();
    message.append("Resource download success ").append(success).append(" on ").append(total < 0 ? "?" : total);
    message.append(" for Project(");
    if (projectId != -1) {
      message.append("#").append(projectId).append(" ");
    }
    message.append(projectName);
    message.append(")");
    message.append(" ").append(name);
    // The same text is written at trace level and again at debug level through logDebug, which
    // also sends it to the crash reporter.
    logger.trace(message);
    logDebug(message.toString());
  }

  public void logSyncError(Throwable thrown, long elapsed) {
    long projectId = project.getProjectId();
    String projectName = project.getProjectName();
    StringBuilder message = new StringBuilder();
    message.append("Synchronization error for Project(");
    if (projectId != -1) {
      message.append("#").append(projectId).append(" ");
    }
    message.append(projectName).append(")").append(" after ").append(elapsed).append("ms");
    logError(message.toString(), thrown);
  }

  public void logSyncFinished(long elapsed) {
    StringBuilder message = new StringBuilder();
    message.append("Synchronization finished for Project(");
    // Unlike the other messages, the id is always printed here, even when it is -1.
    message.append("#").append(project.getProjectId()).append(" ").append(project.getProjectName());
    message.append(") in ").append(elapsed).append("ms");
    logInfo(message.toString());
  }

  public void logSyncStarted() {
    ProjectContext currentProject = Analytics.getInstance().getCurrentProject();
    final ProjectController currentProjectController;
    // A controller is linked only when the analytics' current project has the same unique id as
    // this one; otherwise no author part is logged.
    if (currentProject != null && TextUtils.equals(currentProject.getUniqueId(), project.getUniqueId())) {
      currentProjectController = UserLinker.linkUser(currentProject.getListener(), project.getListener());
    } else {
      currentProjectController = null;
    }
    Pair<Long, String> author = lookupAuthor(project, currentProjectController);
    long projectId = project.getProjectId();
    String projectName = project.getProjectName();
    StringBuilder message = new StringBuilder();
    message.append("Synchronization started for Project(");
    if (projectId != -1) {
      message.append("#").append(projectId).append(" ");
    }
    message.append(projectName).append(")");
    // lookupAuthor returns a pair even when nothing is found, so a linked controller with no
    // matching author prints "User(#-1 null)".
    if (author != null) {
      message.append(" by User(");
      message.append("#").append(author.first).append(" ").append(author.second);
      message.append(")");
    }
    logInfo(message.toString());
  }

  /**
   * Returns null only for a null controller. Otherwise it returns the author id and name-or-email,
   * left at -1 and null when the controller has no user id, no Author matches, or the query
   * throws.
   */
  public final Pair<Long,String> lookupAuthor(ProjectContext project, ProjectController controller) {
    if (controller == null) return null;
    long authorId = -1;
    String authorText = null;
    if (controller.getUserId() != null) {
      // try-with-resources closes the store even if the query fails; the catch logs and does not
      // rethrow.
      try (RealmStore database = project.getRealm()) {
        Author author = database.where(Author.class).equalTo("uniqueId", controller.getUserId()).findFirst();
        if (author != null) {
          authorId = author.getId();
          authorText = author.getNameOrEmail();
        }
      }
      catch (Throwable thrown) {
        LogUtil.error2("SyncLogger", "Error finding author");
      }
    }
    return Pair.create(authorId, authorText);
  }

  public SyncTimer startTimer() {
    return new SyncTimer(this, System.currentTimeMillis());
  }

  /**
   * Elapsed times are wall-clock differences from System.currentTimeMillis, so a clock change
   * during a sync shifts them.
   */
  static public final class SyncTimer {
    public final ProjectSyncLogger owner;
    public final long start;
    public SyncTimer(ProjectSyncLogger owner, long current_time) {
      this.owner = owner;
      this.start = current_time;
    }

    public long getStartTime() {
      return start;
    }

    public void reportImportError(Class<?> clazz, ASyncException thrown) {
      owner.logImportError(clazz, thrown, System.currentTimeMillis() - start);
    }

    public void reportImportFinished(Class<?> clazz, int inserted) {
      owner.logImportFinished(clazz, inserted, System.currentTimeMillis() - start);
    }
  }

  public void warn(String name) {
    logger.warn(name);
  }
  public void warnError(String name, Throwable thrown) {
    logger.warn(name, thrown);
  }
  /**
   * Same as warnError plus a crash-reporter log and a recorded exception; warn and warnError write
   * only to the file.
   */
  public void warnAndReport(String name, Throwable thrown) {
    logger.warn(name, thrown);
    CrashReporter.getInstance().log(name);
    CrashReporter.getInstance().recordException(thrown);
  }
}
