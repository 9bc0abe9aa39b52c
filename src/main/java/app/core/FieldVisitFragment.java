/*
 * Base for field visit screens. In onCreate it takes its repository, project objects and event bus
 * from the host activity, registers with the bus, then loads the visit named by the visit_uuid
 * argument; the repository must be set first because that lookup queries it. The document
 * callbacks detach a deleted file's path from the visit and delete the file, or open a chooser to
 * view it. One support action mode is started and finished under several method names, and
 * onDestroy unregisters from the bus.
 */
package app.core;

import com.google.common.eventbus.EventBus;

import io.realm.Realm;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.view.ActionMode;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.GeneratedDocument;
import com.bravibex.zalrato.core.model.fieldvisit.VisitEntity;
import com.bravibex.zalrato.ui.ABaseActivity;

/**
 * Base fragment class for the field visit workflow
 */
public abstract class FieldVisitFragment extends BaseFragment implements DocumentsListener {

   //   region Dependencies
   public RealmStore repository;
   public ProjectContext documentIntents;
   public ProjectController preferences;
   public EventBus eventBus;
   //   endregion

   public VisitEntity visit;
   /**
    * Holds the support action mode started by showProgressDialog, or null when none is active.
    */
   public ActionMode progressDialog;

   /**
    * Subclasses return false to open without a visit; loadVisitFromArgs then accepts a missing or
    * unmatched uuid and leaves visit null.
    */
   public boolean requiresVisit() {
      return true;
   }

   /**
    * Hooks for subclasses; both default to false, and this class never reads them.
    */
   public boolean allowsSaving() {
      return false;
   }

   public boolean allowsDocumentActions() {
      return false;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      // The host activity must implement ActivityProvider; any other activity makes this cast
      // throw ClassCastException.
      ActivityProvider activityProvider = (ActivityProvider) getActivity();
      this.repository = activityProvider.getRepository();
      this.documentIntents = activityProvider.getDocumentIntents();
      this.preferences = activityProvider.getPreferences();
      this.eventBus = activityProvider.getEventBus();
      // Registration happens only when the provider supplies a bus, and onDestroy checks the same
      // way before unregistering.
      if (eventBus != null) eventBus.register(this);

      loadVisitFromArgs(getArguments());
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      if (eventBus != null) eventBus.unregister(this);
   }

   @Override
   public void onDeleteDocument(GeneratedDocument document) {
      String documentPath = document.file.getAbsolutePath();
      // The path is removed from the visit inside a repository transaction, not directly here.
      if (visit != null && visit.getAttachedReportsPaths().contains(documentPath)) {
         repository.executeTransaction((session) -> removeAttachedReport(documentPath, session));
      }

      // The file is deleted whether or not the visit listed it, and a failed delete is only
      // logged.
      if (!document.file.delete()) {
         LogUtil.warn(FieldVisitFragment.class.getSimpleName(), "Unable to delete document: " + document.file.getName());
      }
   }

   /**
    * Changes the stored visit's list, so it runs inside the repository transaction opened in
    * onDeleteDocument.
    */
   private void removeAttachedReport(String reportPath, Realm session) {
      visit.getAttachedReportsPaths().remove(reportPath);
   }

   // The Kotlin screens read the dependencies under these names (mVisitEntity, mRealmWrapper, ...).
   public VisitEntity getMVisitEntity() {
      return visit;
   }

   public RealmStore getMRealmWrapper() {
      return repository;
   }

   public ProjectContext getMProjectContext() {
      return documentIntents;
   }

   public ProjectController getMProjectController() {
      return preferences;
   }

   public EventBus getMEventBus() {
      return eventBus;
   }

   public boolean hasProgressDialog() {
      return progressDialog != null;
   }

   /**
    * Throws when args are null, or when a visit is required but the uuid key is absent or
    * findFirst matches no record. Without the key, visit keeps its current value.
    */
   public void loadVisitFromArgs(Bundle args) {
      if (null != args) {
         if (args.containsKey("visit_uuid")) {
            this.visit = repository
               .where(VisitEntity.class)
               .equalTo("uniqueId", args.getString("visit_uuid"))
               .findFirst();
         }

         if ((null == visit) && requiresVisit()) {
            throw new IllegalArgumentException("No field visit provided!" + " (or invalid uuid)");
         }
      } else {
         throw new IllegalArgumentException("No args provided!");
      }
   }

   public void showProgressDialog(ActionMode.Callback config) {
      this.progressDialog = ((ABaseActivity) getActivity()).startSupportActionMode(config);
   }

   /**
    * Clearing the field after finish makes a repeated call do nothing and makes hasProgressDialog
    * return false.
    */
   public void dismissProgressDialog() {
      if (null != progressDialog) {
         this.progressDialog.finish();
         this.progressDialog = null;
      }
   }

   // The selection screens name the action mode calls so.
   public void showActionMode(ActionMode.Callback callback) {
      showProgressDialog(callback);
   }

   public void startActionMode(ActionMode.Callback callback) {
      showProgressDialog(callback);
   }

   public boolean isActionModeActive() {
      return hasProgressDialog();
   }

   public void finishActionMode() {
      dismissProgressDialog();
   }

   @Override
   public void onPreviewDocument(GeneratedDocument document) {
      // When createViewIntent gives null nothing is launched; otherwise the user picks a viewer
      // from a chooser.
      Intent intent = FileUriUtils.createViewIntent(documentIntents, document.file, document.fileMime);
      if (null != intent) {
         requireContext().startActivity(Intent.createChooser(intent, getString(R.string.action_display_document)));
      }
   }

   /**
    * Contract the host activity implements to hand its dependencies to onCreate.
    */
   public interface ActivityProvider {
      RealmStore getRepository();

      ProjectContext getDocumentIntents();

      ProjectController getPreferences();

      EventBus getEventBus();
   }
}
