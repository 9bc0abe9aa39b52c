/*
 * Realm model for a project's configuration: auto-sync, handover and timesheet flags, a default
 * entity code, a deletion delay and links to four settings objects. delete removes the linked
 * settings before the configuration itself. Id reading, writing and initialisation are delegated
 * to SyncHelper. EntityType turns the stored defaultEntity integer into an enum, falling back to
 * Issue.
 */
package com.bravibex.zalrato.core.model.project;

import com.bravibex.zalrato.core.model.IUniqueRealmObject;

import io.realm.RealmObject;
import io.realm.com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxyInterface;
import app.core.RealmContextWrapper;
import io.realm.internal.RealmObjectProxy;
import app.core.SyncHelper;

public class ProjectConfiguration extends RealmObject implements
        IUniqueRealmObject,
        com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxyInterface {
  /**
   * String key returned through IUniqueRealmObject; SyncHelper handles the separate long id.
   */
  private String uniqueId;
  private boolean autoSyncEnabled;
  private int defaultEntity;
  private boolean handoverEnabled;
  /**
   * Public default of 1800 for the deletion delay; the deletionDelay field itself starts at 0
   * until setDeletionDelay stores a value.
   */
  public static final int DEFAULT_DELETION_DELAY = 1800;
  private int deletionDelay;
  private boolean timesheetsEnabled;

  /**
   * These are links to separate Realm objects, not inline values, so deleting the configuration
   * does not remove them by itself; any of the four may be null.
   */
  private IssuesSettings issuesSettings;
  private FormsSettings formsSettings;
  private TasksSettings tasksSettings;
  private SwpSettings swpSettings;


  /**
   * Injects the object context when Realm builds this as a managed proxy; plain construction
   * leaves the object unmanaged.
   */
  public ProjectConfiguration() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  /**
   * Does nothing if the object is no longer valid, such as one already deleted. Each linked
   * settings object is deleted only if it is non-null and managed, since deleteFromRealm on an
   * unmanaged object throws. The children are handled first because the links can no longer be
   * read once this object is gone. Like any deleteFromRealm call, this must run inside a write
   * transaction.
   */
  @Override
  public void delete(RealmContextWrapper dbRealm) {
    if (this.isValid()) {
      if (this.realmGet$issuesSettings() != null && this.realmGet$issuesSettings().isManaged()) {
        this.realmGet$issuesSettings().deleteFromRealm();
      }

      if (this.realmGet$formsSettings() != null && this.realmGet$formsSettings().isManaged()) {
        this.realmGet$formsSettings().deleteFromRealm();
      }

      if (this.realmGet$tasksSettings() != null && this.realmGet$tasksSettings().isManaged()) {
        this.realmGet$tasksSettings().deleteFromRealm();
      }

      if (this.realmGet$swpSettings() != null && this.realmGet$swpSettings().isManaged()) {
        this.realmGet$swpSettings().deleteFromRealm();
      }

      // The own-object check matters for an unmanaged instance, which reports itself valid but
      // cannot be deleted from a Realm.
      if (this.isManaged()) {
        this.deleteFromRealm();
      }

    }
  }

  public int getDefaultEntity() {
    return realmGet$defaultEntity();
  }

  /**
   * Maps the stored code to an enum: 2 gives Task, 3 gives SWP, and any unlisted code such as 9
   * gives Issue.
   */
  public EntityType getDefaultEntityEnum() {
    return EntityType.fromValue(realmGet$defaultEntity());
  }

  public int getDeletionDelay() {
    return realmGet$deletionDelay();
  }

  public FormsSettings getFormsSettings() {
    return realmGet$formsSettings();
  }

  public IssuesSettings getIssuesSettings() {
    return realmGet$issuesSettings();
  }

  public SwpSettings getSwpSettings() {
    return realmGet$swpSettings();
  }

  public TasksSettings getTasksSettings() {
    return realmGet$tasksSettings();
  }

  @Override
  public String getUniqueId() {
    return realmGet$uniqueId();
  }

  public boolean isAutoSyncEnabled() {
    return realmGet$autoSyncEnabled();
  }

  public boolean isHandoverEnabled() {
    return realmGet$handoverEnabled();
  }

  public boolean isTimesheetsEnabled() {
    return realmGet$timesheetsEnabled();
  }

  public void setAutoSyncEnabled(boolean autoSyncEnabled) {
    realmSet$autoSyncEnabled(autoSyncEnabled);
  }

  public void setDefaultEntity(int defaultEntity) {
    realmSet$defaultEntity(defaultEntity);
  }

  public void setDeletionDelay(int deletionDelay) {
    realmSet$deletionDelay(deletionDelay);
  }

  public void setFormsSettings(FormsSettings formsSettings) {
    realmSet$formsSettings(formsSettings);
  }

  public void setHandoverEnabled(boolean handoverEnabled) {
    realmSet$handoverEnabled(handoverEnabled);
  }

  public void setIssuesSettings(IssuesSettings issuesSettings) {
    realmSet$issuesSettings(issuesSettings);
  }

  public void setSwpSettings(SwpSettings swpSettings) {
    realmSet$swpSettings(swpSettings);
  }

  public void setTasksSettings(TasksSettings tasksSettings) {
    realmSet$tasksSettings(tasksSettings);
  }

  public void setTimesheetsEnabled(boolean timesheetsEnabled) {
    realmSet$timesheetsEnabled(timesheetsEnabled);
  }

  @Override
  public void setUniqueId(String uniqueId) {
    realmSet$uniqueId(uniqueId);
  }

  /**
   * The class has no long id field of its own; SyncHelper derives and stores the id for this
   * object.
   */
  @Override
  public long getId() {
    return SyncHelper.getId(this);
  }

  /**
   * Initialisation is left entirely to SyncHelper, which receives this object.
   */
  @Override
  public void init() {
    SyncHelper.init(this);
  }

  @Override
  public boolean realmGet$autoSyncEnabled() {
    return this.autoSyncEnabled;
  }

  @Override
  public int realmGet$defaultEntity() {
    return this.defaultEntity;
  }

  @Override
  public int realmGet$deletionDelay() {
    return this.deletionDelay;
  }

  @Override
  public FormsSettings realmGet$formsSettings() {
    return this.formsSettings;
  }

  @Override
  public boolean realmGet$handoverEnabled() {
    return this.handoverEnabled;
  }

  @Override
  public IssuesSettings realmGet$issuesSettings() {
    return this.issuesSettings;
  }

  @Override
  public SwpSettings realmGet$swpSettings() {
    return this.swpSettings;
  }

  @Override
  public TasksSettings realmGet$tasksSettings() {
    return this.tasksSettings;
  }

  @Override
  public boolean realmGet$timesheetsEnabled() {
    return this.timesheetsEnabled;
  }

  @Override
  public String realmGet$uniqueId() {
    return this.uniqueId;
  }

  @Override
  public void realmSet$autoSyncEnabled(boolean value) {
    this.autoSyncEnabled = value;
  }

  @Override
  public void realmSet$defaultEntity(int value) {
    this.defaultEntity = value;
  }

  @Override
  public void realmSet$deletionDelay(int value) {
    this.deletionDelay = value;
  }

  @Override
  public void realmSet$formsSettings(FormsSettings value) {
    this.formsSettings = value;
  }

  @Override
  public void realmSet$handoverEnabled(boolean value) {
    this.handoverEnabled = value;
  }

  @Override
  public void realmSet$issuesSettings(IssuesSettings value) {
    this.issuesSettings = value;
  }

  @Override
  public void realmSet$swpSettings(SwpSettings value) {
    this.swpSettings = value;
  }

  @Override
  public void realmSet$tasksSettings(TasksSettings value) {
    this.tasksSettings = value;
  }

  @Override
  public void realmSet$timesheetsEnabled(boolean value) {
    this.timesheetsEnabled = value;
  }

  @Override
  public void realmSet$uniqueId(String value) {
    this.uniqueId = value;
  }

  /**
   * Counterpart of getId: writing also goes through SyncHelper, never to a field here.
   */
  @Override
  public void setId(long id) {
    SyncHelper.setId(this, id);
  }

  public enum EntityType {
    Issue(0),
    Form(1),
    Task(2),
    SWP(3);

    private final int value;

    EntityType(int value) {
      this.value = value;
    }

    public int getValue() {
      return this.value;
    }

    /**
     * Scans values() in order and returns the first matching code, else Issue. The codes 0 to 3
     * are distinct, so each has exactly one match, and Issue serves both as code 0 and as the
     * fallback.
     */
    public static EntityType fromValue(int value) {
      EntityType type = Issue;

      for (EntityType entityType : EntityType.values()) {
        if (entityType.getValue() == value) {
          type = entityType;

          break;
        }
      }

      return type;
    }
  }
}
