/*
 * Reads a project summary from JSON into a stored Realm project inside one checked transaction
 * that deserialize begins and then either commits or cancels. getProject finds the project by
 * unique id, migrates one stored under its legacy id, or creates it, and deserialize then updates
 * hostname, visibility, name, description, type, demo flag and image. Project types outside
 * ProjectType give null before any transaction starts.
 */
package com.bravibex.zalrato.core.synchronization.api.deserializers;

import android.net.Uri;
import android.text.TextUtils;

import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.bravibex.zalrato.core.model.ImageResource;
import com.bravibex.zalrato.core.model.Project;
import com.bravibex.zalrato.core.synchronization.api.base.EntityDeserializer;

import app.core.FileNames;
import app.core.StorageManager;
import app.core.LogUtil;
import app.core.EntityDeserializerContext;
import app.core.RealmContextWrapper;
import app.core.RealmStore;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;

public class ProjectOutpostDeserializer extends EntityDeserializer<Project> {

  private static final String TAG = ProjectOutpostDeserializer.class.getSimpleName();

  public ProjectOutpostDeserializer(RealmContextWrapper realmWrapper, RealmStore realmStore, EntityDeserializerContext context) {
    super(realmWrapper, realmStore, context);
  }

  @Override
  public Project deserialize(JsonNode jsonNode, DeserializationContext deserializationContext, String changesMd5, Map<String, Map<String, String>> entities) {
    // path() gives a missing node instead of null, so an absent project_type reads as -1 and falls
    // to the default branch.
    final int projectType = jsonNode.path("project_type").asInt(-1);

    switch (projectType) {
      case ProjectType.PRO:
      case ProjectType.STANDALONE:

        break;


      default:
        return null;
    }

    beginCheckedTransaction();

    try {
      Project project = getProject(jsonNode);

      project.setHostname(jsonNode.get("hostname").asText(null));

      // keep_on_device is only written when present, so a stored flag survives a payload without
      // the key.
      if (jsonNode.has("keep_on_device")) {
        project.setKeepLocal(jsonNode.get("keep_on_device").asBoolean(false));
      }

      // A kept project skips every other update: it is hidden unless already downloaded, e.g. one
      // not downloaded gets hidden and server-hidden true, and the transaction is committed.
      if (project.isKeepLocal()) {
        LogUtil.warn2(TAG, "Ignoring project #" + jsonNode.get("legacy_id").asText() + " because it has been removed (keep)");

        boolean isDownloaded = project.isDownloaded();
        project.setHidden(!isDownloaded);
        project.setServerHidden(!isDownloaded);
        commitCheckedTransaction();
        return project;
      }

      // When mForceKeepUpdated is set, a synced project with local changes is returned unchanged
      // and the transaction is cancelled.
      if (mForceKeepUpdated) {
        if (project.isSynced() && project.hasChangesToSync()) {
          LogUtil.warn2(TAG, "Ignoring project #" + jsonNode.get("legacy_id").asText() + " because it was updated on the device");
          cancelCheckedTransaction();
          return project;
        }
      }

      project.setHidden(false);
      project.setServerHidden(false);
      project.setName(jsonNode.get("name").asText(""));
      project.setDescription(jsonNode.get("description").asText(""));

      // The default branch cannot be reached, since the first switch already returned null for any
      // other type.
      switch (projectType) {
        case ProjectType.PRO:
          project.setStandalone(false);
          break;
        case ProjectType.STANDALONE:
          project.setStandalone(true);
          break;
        default:
          throw new IllegalStateException("Illegal project type state when deserializing project outpost");
      }

      project.setDemo(jsonNode.get("demo").asBoolean());

      ImageResource oldImage = project.getImage();

      if (jsonNode.hasNonNull("image")) {
        // Despite its name this holds the incoming image_file_md5, or null when the key is absent.
        String oldMd5 = null;

        if (jsonNode.has("image_file_md5")) {
          oldMd5 = jsonNode.get("image_file_md5").asText("");
        }

        final ImageResource toAssociate = new ImageResource();
        toAssociate.init();
        toAssociate.setUrl(jsonNode.get("image").asText());
        toAssociate.setMd5(oldMd5);
        toAssociate.setSyncDate(System.currentTimeMillis());
        String extension = FileNames.getFileExtension(Uri.parse(jsonNode.get("image").asText()).getLastPathSegment());
        toAssociate.setFilename(project.getId() + "." + extension);

        if (oldImage != null) {
          String md5 = oldImage.getMd5();
          // Files are removed only when the stored MD5 is empty or differs from the new one; the
          // old Realm record is deleted either way before the new resource is copied in.
          if ((TextUtils.isEmpty(md5) || !TextUtils.equals(md5, toAssociate.getMd5()))
              && oldImage.deleteResources(StorageManager.getProjectFile(project))) {
            LogUtil.info2(TAG, "Deleted old image of Project #" + project.getId());
          }

          oldImage.deleteFromRealm();
        }

        project.setImage(mRealmWrapper.copyToRealm(toAssociate));
      }
      else if (oldImage != null) {
        oldImage.delete(mContext);
      }

      project.setSyncDate(System.currentTimeMillis());

      commitCheckedTransaction();

      return project;
    }

    catch (Exception e) {
      // The transaction is cancelled before the exception is rethrown to the caller.
      LogUtil.errorWithThrowable(TAG, "Deserializing", e);
      cancelCheckedTransaction();

      throw e;
    }
  }

  /**
   * Looks up by unique id (JSON id) first, then by legacy id (JSON legacy_id) held in the id
   * field. A hit on the legacy id is migrated, and no hit at all creates a new object keyed by
   * unique id with the legacy id set.
   */
  private Project getProject(JsonNode jsonNode) {
    final String uniqueId = jsonNode.get("id").asText();
    final long projectId = jsonNode.get("legacy_id").asLong();

    Project project = (Project) mRealmWrapper.where(Project.class).equalTo("uniqueId", uniqueId).findFirst();

    if (project == null) {
      project = (Project) mRealmWrapper.where(Project.class).equalTo("id", projectId).findFirst();

      if (project != null) {
        // A project stored under its legacy id is recreated under its unique id
        Project managed = (Project) mRealmWrapper.copyFromRealm(project);
        managed.setUniqueId(uniqueId);
        project.deleteFromRealm();

        project = mRealmWrapper.copyToRealmOrUpdate(managed);

        // The group's link is restored because the earlier object was deleted from Realm, unless
        // the detached copy's group already brought it back.
        if (project.getGroup() != null && !project.getGroup().getProjects().contains(project)) {
          project.getGroup().getProjects().add(project);
        }
      }
      else {
        project = mRealmWrapper.createObjectWithKey(Project.class, uniqueId);
        project.setId(projectId);
      }
    }

    return project;
  }

  @Retention(RetentionPolicy.SOURCE)
  public @interface ProjectType {
    int PRO = 0;
    int STANDALONE = 1;
  }
}
