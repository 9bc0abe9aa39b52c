/*
 * Maps server project JSON onto a Project and its image, logo and configuration, either updating a
 * project already stored in Realm or filling a new detached one. updateEntityObject does the work
 * for both paths: it branches on whether mResult is managed, creating and deleting Realm children
 * in that case and assigning plain objects otherwise. deserializeRaw builds a fresh detached
 * Project, puts it in the shared mResult field and runs updateEntityObject on it, while
 * deserializeListRaw accepts a bare array or a wrapper object and sends each element through
 * deserializeRaw. updateConfiguration runs last and creates or reuses the configuration before
 * filling its settings blocks.
 */
package com.bravibex.zalrato.core.synchronization.api.deserializers;

import android.net.Uri;
import android.text.TextUtils;

import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.bravibex.zalrato.core.model.ImageResource;
import com.bravibex.zalrato.core.model.Project;
import com.bravibex.zalrato.core.model.project.FormsSettings;
import com.bravibex.zalrato.core.model.project.IssuesSettings;
import com.bravibex.zalrato.core.model.project.ProjectConfiguration;
import com.bravibex.zalrato.core.model.project.SwpSettings;
import com.bravibex.zalrato.core.model.project.TasksSettings;
import com.bravibex.zalrato.core.synchronization.api.base.AEntityDeserializer;
import com.bravibex.zalrato.core.synchronization.api.base.FieldReaderBuilder;

import app.core.FileNames;
import app.core.StorageManager;
import app.core.LogUtil;
import app.core.ProjectUtils;
import app.core.EntityDeserializerContext;
import app.core.RealmContextWrapper;
import app.core.RealmStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ProjectDeserializer extends AEntityDeserializer<Project> {

  private static final String TAG = ProjectDeserializer.class.getSimpleName();

  public ProjectDeserializer(RealmContextWrapper realmWrapper, RealmStore realmStore, EntityDeserializerContext context) {
    super(realmWrapper, realmStore, context);
  }

  @Override
  public Class<Project> getEntityClass() {
    return Project.class;
  }

  @Override
  public String jsonEntityIdentifierField() {
    return "id";
  }

  @Override
  public void updateEntityObject(JsonNode jsonNode, String identifier, Map<String, Map<String, String>> entities) {
    // Managed means mResult is already stored in Realm, so child objects must be created in or
    // deleted from Realm; a detached result only gets plain objects assigned.
    boolean managed = mResult.isManaged();

    // When mForceKeepUpdated is set, a stored project that was synced and still carries local
    // changes to send is left untouched and the checked transaction is cancelled, so the server
    // copy does not overwrite device edits.
    if (managed && mForceKeepUpdated) {
      if (mResult.isSynced() && mResult.hasChangesToSync()) {
        LogUtil.warn2(mTag, "Ignoring project #" + mResult.getId() + " because it was updated on the device");
        cancelCheckedTransaction();
        return;
      }
    }

    // Long.MAX_VALUE is turned into -1 and any other index is kept, so an index of 5 stays 5.
    mResult.setIndex(mResult.getIndex() != Long.MAX_VALUE ? mResult.getIndex() : -1);
    mResult.setHidden(false);
    mResult.setServerHidden(false);
    mResult.setName(readField(jsonNode, "name").required().stringValue());
    mResult.setDescription(readField(jsonNode, "description").stringValue(""));
    mResult.setDeadline(readField(jsonNode, "deadline").stringValue());
    mResult.setQRCodeEnabled(readField(jsonNode, "qr_code_enabled").booleanValue(false));
    mResult.setStandalone(readField(jsonNode, "standalone").required().booleanValue());
    mResult.setDemo(readField(jsonNode, "demo").required().booleanValue());
    // A missing phase key becomes phase 0; a present key is read as an int.
    if (jsonNode.has("phase")) mResult.setPhase(readField(jsonNode, "phase").intValue());
    else mResult.setPhase(Integer.valueOf(0));
    mResult.setUuid(readField(jsonNode, "uuid").stringValue());

    FieldReaderBuilder image = readField(jsonNode, "image_url");
    ImageResource oldImage = mResult.getImage();

    // Only a non-null image_url yields a new ImageResource, and its file name joins the project id
    // with the extension of the URL's last path segment, e.g. project 42 with .../photo.jpg gets
    // 42.jpg.
    if (image.isNonNull()) {
      final ImageResource toAssociate = new ImageResource();
      toAssociate.init();
      toAssociate.setUrl(image.stringValue(""));
      toAssociate.setMd5(readField(jsonNode, "image_file_md5").stringValue(""));
      toAssociate.setSyncDate(System.currentTimeMillis());
      String extension = FileNames.getFileExtension(Uri.parse(image.stringValue("")).getLastPathSegment());
      toAssociate.setFilename(mResult.getId() + "." + extension);

      if (managed) {
        if (oldImage != null) {
          String oldMd5 = oldImage.getMd5();
          // Stored image files are removed only when the old MD5 is empty or differs from the
          // incoming one; the old Realm record is deleted either way before the new resource is
          // copied in.
          if ((TextUtils.isEmpty(oldMd5) || !TextUtils.equals(oldMd5, toAssociate.getMd5()))
              && oldImage.deleteResources(StorageManager.getProjectFile(mResult))) {
            LogUtil.info2(TAG, "Deleted old image of Project #" + mResult.getId());
          }

          oldImage.deleteFromRealm();
        }

        mResult.setImage(mRealmWrapper.copyToRealm(toAssociate));
      }
      else {
        mResult.setImage(toAssociate);
      }

      // Only a managed project gets the image-updated hook; the logo block makes no such call.
      if (managed) {
        ProjectUtils.onImageUpdated(mRealmWrapper, mResult);
      }
    }
    else if (managed && oldImage != null) {
      oldImage.delete(mContext);
    }

    image = readField(jsonNode, "logo_url");
    oldImage = mResult.getLogo();

    // The logo follows the same steps as the image but names its file with a logo_ prefix, e.g.
    // logo_42.png.
    if (image.isNonNull()) {
      final ImageResource toAssociate = new ImageResource();
      toAssociate.init();
      toAssociate.setUrl(image.stringValue());
      toAssociate.setMd5(readField(jsonNode, "logo_file_md5").stringValue(""));
      toAssociate.setSyncDate(System.currentTimeMillis());
      String extension = FileNames.getFileExtension(Uri.parse(image.stringValue()).getLastPathSegment());
      toAssociate.setFilename("logo_" + mResult.getId() + "." + extension);

      if (managed) {
        if (oldImage != null) {
          String oldMd5 = oldImage.getMd5();
          if ((TextUtils.isEmpty(oldMd5) || !TextUtils.equals(oldMd5, toAssociate.getMd5()))
              && oldImage.deleteResources(StorageManager.getProjectFile(mResult))) {
            LogUtil.info2(TAG, "Deleted old logo of Project #" + mResult.getId());
          }

          oldImage.deleteFromRealm();
        }

        mResult.setLogo(mRealmWrapper.copyToRealm(toAssociate));
      }
      else {
        mResult.setLogo(toAssociate);
      }
    }
    else if (managed && oldImage != null) {
      oldImage.delete(mContext);
    }

    updateConfiguration(jsonNode, managed);
  }

  /**
   * Reuses the project's configuration or creates one (a unique Realm object when managed, a plain
   * object otherwise), then fills it from the configuration object. Issues, forms and tasks share
   * one rule: a present non-null block creates or reuses its settings and copies the workflow,
   * while a missing or null block removes stored settings, by deleting them from Realm when
   * managed or by clearing the reference when detached.
   */
  private void updateConfiguration(JsonNode jsonNode, boolean managed) {
    final ProjectConfiguration config;
    {
      final ProjectConfiguration oldConfiguration = mResult.getConfiguration();

      if (oldConfiguration == null) {
        config = managed
          ? mRealmWrapper.createUniqueObject(ProjectConfiguration.class)
          : new ProjectConfiguration();

        mResult.setConfiguration(config);
      }
      else {
        config = oldConfiguration;
      }
    }

    // The configuration object is the one settings block read through required().
    final JsonNode configJson = readField(jsonNode, "configuration").required().valueNode();

    // Fallbacks when absent: timesheets off and main entity 0.
    config.setTimesheetsEnabled(readField(configJson, "timesheets_enabled").booleanValue(false));
    config.setDefaultEntity(readField(configJson, "main_entity").intValue(0));

    {
      final JsonNode issuesJson = readField(configJson, "issues").valueNode();
      final IssuesSettings oldIssuesSettings = config.getIssuesSettings();

      if (issuesJson != null && !issuesJson.isNull()) {
        final IssuesSettings settings;

        if (oldIssuesSettings == null) {
          settings = managed
            ? mRealmWrapper.createObject(IssuesSettings.class)
            : new IssuesSettings();

          config.setIssuesSettings(settings);
        }
        else {
          settings = oldIssuesSettings;
        }

        settings.setWorkflow(readField(issuesJson, "workflow").intValue());
      }
      else if (oldIssuesSettings != null) {
        if (managed) {
          oldIssuesSettings.deleteFromRealm();
        }
        else {
          config.setIssuesSettings(null);
        }
      }
    }

    {
      final JsonNode formsJson = readField(configJson, "forms").valueNode();
      final FormsSettings oldFormsSettings = config.getFormsSettings();

      if (formsJson != null && !formsJson.isNull()) {
        final FormsSettings settings;

        if (oldFormsSettings == null) {
          settings = managed
            ? mRealmWrapper.createObject(FormsSettings.class)
            : new FormsSettings();

          config.setFormsSettings(settings);
        }
        else {
          settings = oldFormsSettings;
        }

        settings.setWorkflow(readField(formsJson, "workflow").intValue());
      }
      else if (oldFormsSettings != null) {
        if (managed) {
          oldFormsSettings.deleteFromRealm();
        }
        else {
          config.setFormsSettings(null);
        }
      }
    }

    {
      final JsonNode tasksJson = readField(configJson, "tasks").valueNode();
      final TasksSettings oldTasksSettings = config.getTasksSettings();

      if (tasksJson != null && !tasksJson.isNull()) {
        final TasksSettings settings;

        if (oldTasksSettings == null) {
          settings = managed
            ? mRealmWrapper.createObject(TasksSettings.class)
            : new TasksSettings();

          config.setTasksSettings(settings);
        }
        else {
          settings = oldTasksSettings;
        }

        settings.setWorkflow(readField(tasksJson, "workflow").intValue());
        // default_in_progress_value is stored as a Float only when non-null; otherwise the setting
        // is set to null.
        FieldReaderBuilder defaultInProgressField = readField(tasksJson, "default_in_progress_value");

        settings.setDefaultInProgressValue(defaultInProgressField.isNonNull()
          ? Float.valueOf(defaultInProgressField.floatValue())
          : null);
      }
      else if (oldTasksSettings != null) {
        if (managed) {
          oldTasksSettings.deleteFromRealm();
        }
        else {
          config.setTasksSettings(null);
        }
      }
    }

    {
      // SWP settings exist only when swp_enabled is a non-null true value; false removes them just
      // like a missing block.
      final JsonNode swpJson = readField(configJson, "swp_enabled").valueNode();
      final SwpSettings oldSwpSettings = config.getSwpSettings();

      if (swpJson != null && !swpJson.isNull() && swpJson.asBoolean()) {
        final SwpSettings settings;

        if (oldSwpSettings == null) {
          settings = managed
            ? mRealmWrapper.createObject(SwpSettings.class)
            : new SwpSettings();

          config.setSwpSettings(settings);
        }
        else {
          settings = oldSwpSettings;
        }

        settings.setWorkflow(SwpSettings.SwpWorkflow.StructuralWork.getValue());

        // This block runs after main_entity is read, so enabling SWP overrides it: main_entity 2
        // with swp_enabled true ends with the SWP entity value as the default.
        config.setDefaultEntity(ProjectConfiguration.EntityType.SWP.getValue());
      }
      else if (oldSwpSettings != null) {
        if (managed) {
          oldSwpSettings.deleteFromRealm();
        }
        else {
          config.setSwpSettings(null);
        }
      }
    }

    config.setAutoSyncEnabled(readField(configJson, "auto_sync_enabled").booleanValue());
    // A missing deletion_authorized_delay falls back to 1800 and a missing handover_enabled to
    // true.
    config.setDeletionDelay(readField(configJson, "deletion_authorized_delay").intValue(1800));
    config.setHandoverEnabled(readField(configJson, "handover_enabled").booleanValue(true));
  }

  @Override
  public List<Project> deserializeListRaw(JsonNode jsonNode, DeserializationContext deserializationContext) {
    List<Project> result = new ArrayList<>();

    JsonNode arrayNode = jsonNode;

    // The projects key is checked first, so it wins when both keys are present.
    if (!arrayNode.isArray()) {
      if(arrayNode.has("projects")) arrayNode = arrayNode.get("projects");
      else arrayNode = arrayNode.get("project");

    }

    if (arrayNode.isArray()) {

      for (JsonNode node : arrayNode) {
        result.add(deserializeRaw(node, deserializationContext));
      }
    }
    else {
      result.add(deserializeRaw(arrayNode, deserializationContext));
    }

    return result;
  }

  @Override
  public Project deserializeRaw(JsonNode jsonNode, DeserializationContext deserializationContext) {
    Project project = null;

    try {
      project = new Project();
      project.init();
      project.setId(readField(jsonNode, "id").required().longValue());
      mResult = project;

      // Identifier and entities are passed as null because updateEntityObject reads neither.
      updateEntityObject(jsonNode, null, null);
      return mResult;
    }
    catch (Exception e) {
      LogUtil.errorWithThrowable(mTag, "Deserializing", e);
      return project;
    }
  }

}
