/*
 * Edits one scoring consumption for the current workflow date, localisation level and work-element
 * type, shown as a list of typed rows in a RecyclerView. The constructor loads or creates the
 * consumption and builds the rows. Edits then go into the row items and into the working lists
 * materials and resources, while the elements list and the adapter are updated together at
 * matching positions. Nothing is written to the store until Done triggers save, which applies
 * every row and diffs the working lists against the stored ones inside one transaction. The delete
 * icon and a close request each ask for confirmation first.
 */
package com.bravibex.zalrato.modules.swp.ui.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.ImageResource;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.MediaResource;
import com.bravibex.zalrato.core.model.common.RawMaterial;
import com.bravibex.zalrato.modules.swp.model.ScoringConsumption;
import com.bravibex.zalrato.modules.swp.model.Team;
import com.bravibex.zalrato.modules.swp.model.WorkElementType;
import com.bravibex.zalrato.modules.swp.ui.adapters.scoring.ScoringAdapter;
import com.bravibex.zalrato.modules.swp.ui.delegates.ScoringDocumentDelegate;
import com.bravibex.zalrato.ui.dialogs.ImageDialog;

import app.core.ScoringTeamItem;
import app.core.ScoringSectionTitleItem;
import app.core.ScoringWorkforceItem;
import app.core.LogUtil;
import app.core.DurationPickerDialog;
import app.core.MenuTinter;
import app.core.FileUriUtils;
import app.core.DataChangedEvent;
import app.core.StringNormalizer;
import app.core.ScoringItem;
import androidx.appcompat.app.AlertDialog;
import app.core.ScoringAddDocumentElement;
import io.realm.Sort;
import app.core.ScoringAddMaterialElement;
import app.core.ScoringCommentItem;
import io.realm.RealmList;
import app.core.RawMaterialField;
import app.core.ProjectController;
import com.google.common.eventbus.EventBus;
import app.core.ScoringFamilyItem;
import app.core.ScoringDocumentItem;
import app.core.ScoringEquipmentResourceElement;
import app.core.ScoringHoursItem;
import app.core.ProjectContext;
import app.core.BaseDialog;
import app.core.ScoringOtherResourceElement;
import app.core.ScoringWorkerResourceElement;
import app.core.RealmStore;
import app.core.RecyclerBaseAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class ScoringDialog extends BaseDialog
    implements ScoringAdapter.ScoringActionListener, RecyclerBaseAdapter.ItemClickListener {
  public static final String TAG = ScoringDialog.class.getSimpleName();
  public final ProjectContext dataSource;
  public final ProjectController userSession;
  public final RealmStore repository;
  public final Date consumptionDate;
  public final Localisation level;
  public final WorkElementType type;
  /**
   * Row items in display order. Their indices are used as adapter positions when rows are looked
   * up or inserted.
   */
  public final List<ScoringItem> elements = new ArrayList<>();
  /**
   * Working copy of the consumed materials. On save, syncConsumedMaterials compares it with the
   * consumption's stored list to find removed and new materials.
   */
  public final List<RawMaterial> materials = new ArrayList<>();
  /**
   * Working copy of the attached documents, diffed against the stored list by
   * deleteRemovedResources on save.
   */
  public final List<MediaResource> resources = new ArrayList<>();
  @BindView(R.id.recyclerView) public RecyclerView mRecyclerView;
  public final EventBus eventBus;
  /**
   * Either found in the store or a new unmanaged object from createConsumption, which stays
   * unmanaged until save copies it in.
   */
  public ScoringConsumption consumption;
  public ScoringAdapter adapter;
  public MenuItem doneMenuItem;
  /**
   * Kept so that updateHours can refill the duration when the workforce changes.
   */
  public ScoringHoursItem hoursElement;
  public final ScoringDocumentDelegate documentDelegate;
  /**
   * The add-document row, which is shown while fewer than two documents are attached.
   */
  public ScoringAddDocumentElement addDocumentElement;

  public ScoringDialog(
      Context context, ProjectContext dataSource, EventBus eventBus, WorkElementType type) {
    super(context);
    // Binding runs first because the constructor configures mRecyclerView below.
    ButterKnife.bind(this, rootView);
    this.dataSource = dataSource;
    this.userSession = dataSource.getListener();
    this.repository = userSession.getDatabase();
    this.consumptionDate = userSession.getSwpWorkflow().getCurrentDate();
    this.level = userSession.getLocalisation();
    this.type = type;
    this.eventBus = eventBus;
    // Documents imported through the delegate come back to the dialog through addResource.
    this.documentDelegate =
        new ScoringDocumentDelegate(context, dataSource, repository, eventBus, this::addResource);
    adapter = new ScoringAdapter(this.context, this);
    adapter.setItemClickListener(this);
    mRecyclerView.setHasFixedSize(true);
    mRecyclerView.setAdapter(adapter);
    // Runs after the adapter is attached because buildElements hands the rows to it.
    loadConsumption();
    // The dialog is not cancelable, so leaving goes through onCloseRequested or the delete icon,
    // and both ask for confirmation.
    setCancelable(false);
    menuToolbar.setNavigationIcon(R.drawable.ic_delete_black_24dp);
  }

  @Override
  public int getLayoutResId() {
    return R.layout.dialog_swp_list;
  }

  @Override
  public View.OnClickListener getNavigationClickListener() {
    // The navigation icon is set to a delete icon in the constructor, and tapping it asks whether
    // to delete the consumption.
    return view -> showDeleteConfirmation();
  }

  @Override
  public void close() {
    super.close();
    // Unregisters the document delegate once the dialog has closed.
    documentDelegate.unregister();
  }

  // --- Scoring action listener ---

  @Override
  public void onDeleteItem(ScoringAdapter sender, final int position) {
    // Removes a swiped row. Only material rows and document rows can be swiped, as isSwipeEnabled
    // shows.
    ScoringItem element = adapter.getItem(position);
    if (element.getViewType() == 13) {
      ScoringDocumentItem resourceElement = (ScoringDocumentItem) element;
      MediaResource resource = resourceElement.getDocument();
      resources.remove(resource);

      // Delete resource
      if (!resource.isManaged()) {
        resource.delete(dataSource);
      }

      // Handle add documents button
      int insertPosition = elements.indexOf(addDocumentElement);
      if (insertPosition == -1) {
        insertPosition = findDocumentsIndex();
      }

      // The add button stays while fewer than two documents remain. For example, deleting one of
      // two documents leaves one, so the button is inserted back.
      if (resources.size() >= 2) {
        sender.removeItem(insertPosition, addDocumentElement);
      } else {
        sender.addItem(insertPosition, addDocumentElement);
      }
    } else if (element.getViewType() == 2) {
      RawMaterialField materialElement = (RawMaterialField) element;
      RawMaterial material = materialElement.getRawMaterial();
      materials.remove(material);
    }
    // The row is removed from elements and the adapter after the type-specific lists are updated.
    // The Done state is then rechecked, because a material row may have been the last one.
    elements.remove(element);
    adapter.removeItemAt(position);
    updateDoneButton();
  }

  @Override
  public boolean isNextItemEditable(int position, int nextPosition) {
    // Scrolling first gives the target row a view holder, and focusing is posted so it runs after
    // that layout pass.
    if (nextPosition != RecyclerView.NO_POSITION) {
      mRecyclerView.scrollToPosition(nextPosition);
      mRecyclerView.post(() -> focusItemAt(nextPosition));
      return true;
    }
    return false;
  }

  @Override
  public void onItemChanged(ScoringItem element, int position) {
    updateDoneButton();
    updateHours(element);
    // RecyclerView rejects change notifications while it is computing a layout, so the refresh is
    // skipped during that time.
    if (!mRecyclerView.isComputingLayout()) {
      adapter.notifyItemChanged(position);
    }
  }

  // --- Recycler adapter item click listener ---

  @Override
  public void onItemClick(Object sender, int position) {
    ScoringItem element = adapter.getItem(position);
    if (element.getViewType() == 12) { // Team selector
      final ScoringTeamItem teamElement = (ScoringTeamItem) element;
      // Both the selection callback and the cancel callback notify the row, so it is redrawn
      // either way.
      new TeamDialog.Builder(this.context, dataSource, repository)
          .create(
              teamElement.getValue(),
              team -> applyTeam(teamElement, position, team),
              () -> notifyTeamUnchanged(teamElement, position))
          .show();
    } else if (element.getViewType() == 4) { // Consumption choose element
      // The dialog gets the working materials list, and new rows are added on dismiss only if it
      // reports a change.
      RawMaterialTypeDialog dialog =
          new RawMaterialTypeDialog(this.context, dataSource, repository, materials);
      dialog.setDismissListener(di -> onMaterialTypeDialogDismissed(dialog, di));
      dialog.show();
    } else if (element.getViewType() == 10) { // Document add element
      documentDelegate.showImportMenu(this.context);
    } else if (element.getViewType() == 3) { // Show hours edit dialog
      final ScoringHoursItem hoursElement = (ScoringHoursItem) element;
      DurationPickerDialog dialog =
          new DurationPickerDialog(
              this.context,
              hoursElement.getHours(),
              hoursElement.getMinutes(),
              (hours, minutes) -> applyHours(hoursElement, position, hours, minutes));
      dialog.setTitle(R.string.scoring_hours);
      dialog.show();
    } else if (element.getViewType() == 13) { // Document
      MediaResource resource = ((ScoringDocumentItem) element).getDocument();
      // PDFs open in an external viewer through a chooser. Every other type is shown in-app as an
      // image built from the resource's filename, url and md5.
      if (resource.getMimeType().equals("application/pdf")) {
        // Open pdf with external app
        File targetFile = new File(dataSource.getFilesDir(), resource.getFilename());
        Intent intent =
            FileUriUtils.createViewIntent(this.context, targetFile, resource.getMimeType());
        this.context.startActivity(
            Intent.createChooser(
                intent, this.context.getString(R.string.action_display_document)));
      } else {
        // Create a new ImageResource and open a new ImageDialog
        ImageResource image = new ImageResource();
        image.setFilename(resource.getFilename());
        image.setUrl(resource.getUrl());
        image.setMd5(resource.getMd5());
        new ImageDialog(this.context, this.dataSource, this.eventBus, image).open();
      }
    }
  }

  // --- Menu click listener ---

  @Override
  public boolean onMenuItemClick(MenuItem menuItem) {
    if (menuItem.getItemId() == R.id.action_done) {
      // When save returns false the dialog stays open.
      if (save()) {
        close();
      }
      return true;
    }
    return false;
  }

  @Override
  public void open() {
    super.open();
    applyWindowLayout();
    // Posted so the scroll runs after the list has been laid out.
    mRecyclerView.post(() -> scrollToTop());
  }

  @Override
  public void setupToolbar(Toolbar toolbar) {
    toolbar.inflateMenu(R.menu.menu_done);
    MenuTinter.tint(this.context, toolbar.getMenu());
    // updateDoneButton does nothing until this item exists, so it is run again here.
    doneMenuItem = toolbar.getMenu().findItem(R.id.action_done);
    updateDoneButton();
  }

  private void focusItemAt(int position) {
    RecyclerView.ViewHolder holder = mRecyclerView.findViewHolderForAdapterPosition(position);
    if (holder != null) {
      holder.itemView.requestFocus();
    }
  }

  private void scrollToTop() {
    mRecyclerView.scrollToPosition(0);
  }

  /**
   * Inserts a new document row where the add-document row sits, or after the existing documents,
   * and records the resource in the working list. Reaching two documents removes the add row from
   * the adapter, which the new item has pushed to insertPosition + 1.
   */
  public final void addResource(MediaResource resource) {
    // Find index where to insert the item
    int insertPosition = elements.indexOf(addDocumentElement);
    if (insertPosition == -1) {
      insertPosition = findDocumentsIndex();
    }
    // Add item
    ScoringDocumentItem item = new ScoringDocumentItem(consumption, resource);
    resources.add(resource);
    elements.add(insertPosition, item);
    adapter.addItem(insertPosition, item);
    // Handle add button
    if (resources.size() < 2) {
      adapter.addItem(insertPosition, addDocumentElement);
    } else {
      adapter.removeItem(insertPosition + 1, addDocumentElement);
    }
  }

  /**
   * Returns the index just after the first contiguous run of document rows. If the documents run
   * to the end it returns the last document's index, and with no documents it returns -1. Example:
   * title, doc, doc, title gives 3.
   */
  public final int findDocumentsIndex() {
    int index = -1;
    for (int i = 0; i < elements.size(); i++) {
      if (elements.get(i).getViewType() == 13) {
        index = i;
      } else if (index != -1) {
        return i;
      }
    }
    return index;
  }

  /**
   * Confirming deletes the consumption and closes the dialog, while cancel leaves it open.
   */
  public final void showDeleteConfirmation() {
    AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
    builder
        .setTitle(R.string.warning_title)
        .setMessage(R.string.swp_scoring_consumption_deletion_message)
        .setPositiveButton(R.string.action_yes, (di, which) -> onDeleteConfirmed(di, which))
        .setNegativeButton(R.string.action_cancel, null);
    builder.show();
  }

  private void onDeleteConfirmed(DialogInterface dialog, int which) {
    deleteConsumption();
    close();
  }

  /**
   * A consumption that was never persisted has nothing stored to delete. A synced one is only
   * flagged deleted, with a new update date, so the deletion reaches the server through sync. An
   * unsynced one is removed outright. syncObjects commits; a failure before it is rolled back.
   */
  public final void deleteConsumption() {
    if (consumption.isManaged()) {
      repository.beginTransaction();
      try {
        if (consumption.isSynced()) {
          consumption.setDeleted(true);
          consumption.setUpdateDate(System.currentTimeMillis());
        } else {
          consumption.delete(dataSource);
        }
        repository.syncObjects(dataSource, ScoringConsumption.class);
      } catch (Exception e) {
        LogUtil.errorWithThrowable(TAG, "Error while deleting scoring", e);
        if (repository.isInTransaction()) {
          repository.cancelTransaction();
        }
      }
    }
  }

  /**
   * Picks the default team for a new consumption. It takes the team of the most recently updated
   * non-deleted consumption of the same type updated by the current user, or null when there is
   * none. It reads consumption's type, so the type must be set first.
   */
  public final Team findTeam() {
    ScoringConsumption lastScoring =
        repository
            .where(ScoringConsumption.class)
            .equalTo("deleted", false)
            .equalTo("type.uniqueId", consumption.getType().getUniqueId())
            .equalTo("updatedBy.uniqueId", userSession.getUserId())
            .sort("updateDate", Sort.DESCENDING)
            .findFirst();
    if (lastScoring != null) {
      return lastScoring.getTeam();
    }
    return null;
  }

  public final void loadConsumption() {
    // Without a date and a level, no consumption is looked up and no rows are built.
    if (consumptionDate != null && level != null) {
      // Find consumption
      consumption = ScoringConsumption.find(repository.getRealm(), type, consumptionDate, level);
      // Create consumption if null
      if (consumption == null) {
        createConsumption();
      } else {
        loadExistingConsumption();
      }
      buildElements();
    }
    setToolbarTitle(consumption.getType().getName());
    setToolbarSubtitle(R.string.scoring_mode);
  }

  /**
   * Builds an unmanaged consumption that reaches the store only when save copies it in. setType
   * runs before setTeam because findTeam queries by the type. The created and updated fields share
   * one timestamp and one author.
   */
  public final void createConsumption() {
    Date date = new Date();
    consumption = new ScoringConsumption();
    consumption.init();
    consumption.setDate(consumptionDate);
    consumption.setLevel(level);
    consumption.setType(type);
    consumption.setTeam(findTeam());
    consumption.setCreatedBy(userSession.getAuthor());
    consumption.setCreatedAt(date);
    consumption.setUpdatedBy(userSession.getAuthor());
    consumption.setUpdatedAt(date);
    consumption.setConsumedMaterials(new RealmList<>());
    consumption.setResources(new RealmList<>());
  }

  /**
   * Fills the working lists from the stored ones, so that removals and additions can be diffed on
   * save.
   */
  public final void loadExistingConsumption() {
    materials.addAll(consumption.getConsumedMaterials());
    resources.addAll(consumption.getResources());
  }

  /**
   * Rebuilds all rows in a fixed section order: achievement, resources, consumptions, documents,
   * remarks. insertMaterialElements relies on this layout, because it finds the consumptions title
   * and the add-material row.
   */
  public final void buildElements() {
    elements.clear();
    elements.add(
        new ScoringSectionTitleItem(consumption, R.string.swp_scoring_element_achievement_label));
    elements.add(new ScoringFamilyItem(consumption));
    elements.add(new ScoringTeamItem(consumption));
    elements.add(new ScoringWorkforceItem(consumption));
    hoursElement = new ScoringHoursItem(consumption);
    elements.add(hoursElement);
    elements.add(
        new ScoringSectionTitleItem(consumption, R.string.swp_scoring_element_resources_label));
    elements.add(new ScoringWorkerResourceElement(consumption));
    elements.add(new ScoringEquipmentResourceElement(consumption));
    elements.add(new ScoringOtherResourceElement(consumption));
    elements.add(
        new ScoringSectionTitleItem(consumption, R.string.swp_scoring_element_consumptions_label));
    // Materials are listed by type name. Deleted materials and those whose type has no family get
    // no row.
    Collections.sort(
        materials,
        (m1, m2) -> StringNormalizer.compare(m1.getType().getName(), m2.getType().getName()));
    for (RawMaterial material : materials) {
      if (!material.isDeleted() && material.getType().getFamily() != null) {
        elements.add(new RawMaterialField(consumption, material));
      }
    }
    elements.add(new ScoringAddMaterialElement(consumption));
    elements.add(
        new ScoringSectionTitleItem(consumption, R.string.swp_scoring_element_documents_label));
    // Reads the stored resources, not the working list, because this local variable shadows the
    // field.
    List<MediaResource> resources = new ArrayList<>(consumption.getResources());
    for (MediaResource resource : resources) {
      if (!resource.isDeleted()) {
        elements.add(new ScoringDocumentItem(consumption, resource));
      }
    }
    addDocumentElement = new ScoringAddDocumentElement(consumption);
    // The count includes deleted resources, which get no row. For example, one visible document
    // and one deleted document still hide the add row.
    if (resources.size() < 2) {
      elements.add(addDocumentElement);
    }
    elements.add(
        new ScoringSectionTitleItem(
            consumption, R.string.swp_scoring_element_specific_remarks_label));
    elements.add(new ScoringCommentItem(consumption));
    adapter.setItems(elements);
    updateDoneButton();
  }

  private void applyTeam(ScoringTeamItem teamElement, int position, Team team) {
    teamElement.setValue(team);
    onItemChanged(teamElement, position);
  }

  private void notifyTeamUnchanged(ScoringTeamItem teamElement, int position) {
    onItemChanged(teamElement, position);
  }

  private void applyHours(ScoringHoursItem hoursElement, int position, int hours, int minutes) {
    // The duration is stored in minutes, so 1 h 30 min gives 90.
    hoursElement.setDuration(minutes + hours * 60f);
    onItemChanged(hoursElement, position);
  }

  /**
   * Only a workforce row (view type 0) triggers this. The duration becomes workforce × working
   * hours × 60 minutes, e.g. 2 × 7.5 × 60 = 900, or null when the workforce is empty.
   */
  public final void updateHours(ScoringItem element) {
    if (element.getViewType() == 0) {
      ScoringWorkforceItem reporterElement = (ScoringWorkforceItem) element;
      Float hours = null;
      if (reporterElement.getWorkforce() != null) {
        hours =
            reporterElement.getWorkforce()
                * userSession.getSwpWorkflow().getWorkingHours()
                * 60f;
      }
      hoursElement.setDuration(hours);
      onItemChanged(hoursElement, elements.indexOf(hoursElement));
    }
  }

  /**
   * Applies every row, then syncs materials and documents, all in one transaction. Using |= rather
   * than || means every apply and both syncs run even after a change has been found. A failure
   * rolls back and returns false. Otherwise it returns true, including when the transaction was
   * already closed at the time the exception was thrown.
   */
  public final boolean save() {
    repository.beginTransaction();
    try {
      // Copy data
      boolean isChanged = false;
      for (ScoringItem item : elements) {
        isChanged |= item.apply();
      }
      isChanged |= syncConsumedMaterials();
      isChanged |= deleteRemovedResources();
      // Copy to realm if new consumption
      if (!consumption.isManaged()) {
        // A new consumption is copied into the store, and the managed copy replaces the field so
        // that later saves update it.
        consumption = repository.copyToRealmOrUpdate(consumption);
        isChanged = true;
      }

      // If something changed update the updateDate
      if (isChanged) {
        consumption.setUpdateDate(System.currentTimeMillis());
        consumption.setUpdatedAt(new Date());
        consumption.setUpdatedBy(userSession.getAuthor());
      }

      repository.syncObjects(dataSource, ScoringConsumption.class);
      // Notifies listeners on the shared bus once the sync has run.
      eventBus.post(new DataChangedEvent(0));
    } catch (Exception e) {
      LogUtil.errorWithThrowable(
          TAG, "An exception has occurred while saving Scoring", e);
      if (repository.isInTransaction()) {
        repository.cancelTransaction();
        return false;
      }
    }
    return true;
  }

  /**
   * Resources stored on the consumption but gone from the working list are handled in two ways.
   * Never-synced ones are deleted, and synced ones are flagged deleted with a new update date so
   * the deletion syncs. Working resources not yet managed are copied in and appended. Returns
   * whether anything changed.
   */
  public final boolean deleteRemovedResources() {
    boolean changed = false;
    List<MediaResource> currentResources = new ArrayList<>(consumption.getResources());
    currentResources.removeAll(resources);
    // Delete list
    for (MediaResource resource : currentResources) {
      MediaResource persistedResource =
          repository
              .where(MediaResource.class)
              .equalTo("uniqueId", resource.getUniqueId())
              .findFirst();
      if (persistedResource != null) {
        if (!persistedResource.isSynced()) {
          persistedResource.delete(dataSource);
        } else {
          persistedResource.setDeleted(true);
          persistedResource.setUpdateDate(System.currentTimeMillis());
        }
        changed = true;
      }
    }
    // Add list
    RealmList<MediaResource> persistedResources = consumption.getResources();
    for (MediaResource resource : resources) {
      if (!resource.isManaged()) {
        persistedResources.add(repository.copyToRealmOrUpdate(resource));
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public void onCloseRequested() {
    // Asks before leaving without saving, and only yes closes through the base class.
    AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
    builder
        .setTitle(R.string.warning_title)
        .setMessage(R.string.swp_scoring_consumption_exit_warning)
        .setPositiveButton(R.string.action_yes, (di, which) -> onExitConfirmed(di, which))
        .setNegativeButton(R.string.action_cancel, null);
    builder.show();
  }

  private void onExitConfirmed(DialogInterface dialog, int which) {
    super.onCloseRequested();
  }

  /**
   * Done is enabled only when every row is valid and at least one material row exists. For
   * example, if all rows are valid but there is no material row, Done stays disabled.
   */
  public final void updateDoneButton() {
    if (doneMenuItem == null) {
      return;
    }

    boolean hasConsumption = false;
    for (ScoringItem element : elements) {
      if (!element.isValid()) {
        doneMenuItem.setEnabled(false);
        return;
      }
      if (element.getViewType() == 2) {
        hasConsumption = true;
      }
    }
    doneMenuItem.setEnabled(hasConsumption);
  }

  /**
   * Adds rows for materials the type dialog added, placing them between the consumptions title and
   * the add-material row (view type 4).
   */
  public final void insertMaterialElements() {
    // Find indices
    int firstConsumptionIndex = -1;
    int lastConsumptionIndex = -1;
    for (int i = 0; i < elements.size(); i++) {
      ScoringItem element = elements.get(i);
      if (element.getViewType() == 9) {
        ScoringSectionTitleItem headerElement = (ScoringSectionTitleItem) element;
        if (headerElement.getTitle() == R.string.swp_scoring_element_consumptions_label) {
          firstConsumptionIndex = i;
        }
      } else if (element.getViewType() == 4) {
        lastConsumptionIndex = i;
        break;
      }
    }
    // Sorting keeps the new rows in name order among themselves, while existing rows are not
    // moved.
    Collections.sort(
        materials,
        (m1, m2) -> StringNormalizer.compare(m1.getType().getName(), m2.getType().getName()));
    // If there is other consumption element add the new item at the correct position otherwise
    // insert it at first consumption index + 1
    if (lastConsumptionIndex > firstConsumptionIndex + 1) {
      // This sublist is a view of elements, so it is read completely before elements is modified
      // below. Iterating it after an insert would throw ConcurrentModificationException. It
      // assumes every row in the range is a RawMaterialField.
      List<ScoringItem> elements =
          this.elements.subList(firstConsumptionIndex + 1, lastConsumptionIndex);
      List<RawMaterial> materials = new ArrayList<>(this.materials);
      for (ScoringItem element : elements) {
        materials.remove(((RawMaterialField) element).getMaterial());
      }
      // Rows go in before the add-material row, and incrementing the index keeps each later row
      // after the previous one.
      for (RawMaterial material : materials) {
        if (!material.isDeleted() && material.getType().getFamily() != null) {
          RawMaterialField materialElement = new RawMaterialField(consumption, material);
          this.elements.add(lastConsumptionIndex, materialElement);
          adapter.addItem(lastConsumptionIndex, materialElement);
          lastConsumptionIndex++;
        }
      }
    } else {
      // There are no material rows yet, so every eligible material is inserted after the title in
      // sorted order.
      for (RawMaterial material : materials) {
        if (!material.isDeleted() && material.getType().getFamily() != null) {
          RawMaterialField materialElement = new RawMaterialField(consumption, material);
          this.elements.add(firstConsumptionIndex + 1, materialElement);
          adapter.addItem(firstConsumptionIndex + 1, materialElement);
          firstConsumptionIndex++;
        }
      }
    }
  }

  private void onMaterialTypeDialogDismissed(RawMaterialTypeDialog dialog, DialogInterface di) {
    // Rows are only added when the dialog reports that it changed the materials.
    if (dialog.isChanged()) {
      insertMaterialElements();
    }
  }

  /**
   * Stored materials missing from the working list are deleted from the store. Working materials
   * flagged deleted are also deleted by uniqueId, and unmanaged ones are copied in and added to
   * the consumption. Returns whether anything changed.
   */
  public final boolean syncConsumedMaterials() {
    boolean changed = false;
    List<RawMaterial> materialsToDelete = new ArrayList<>(consumption.getConsumedMaterials());
    materialsToDelete.removeAll(materials);
    // Delete materials
    for (RawMaterial material : materialsToDelete) {
      RawMaterial deletedMaterial =
          repository
              .where(RawMaterial.class)
              .equalTo("uniqueId", material.getUniqueId())
              .findFirst();
      if (deletedMaterial != null) {
        deletedMaterial.delete(dataSource);
        changed = true;
      }
    }
    RealmList<RawMaterial> consumedMaterials = consumption.getConsumedMaterials();
    for (RawMaterial material : materials) {
      if (material.isDeleted()) {
        RawMaterial persistedMaterial =
            repository
                .where(RawMaterial.class)
                .equalTo("uniqueId", material.getUniqueId())
                .findFirst();
        if (persistedMaterial != null) {
          persistedMaterial.delete(dataSource);
          changed = true;
        }
      } else if (!material.isManaged()) {
        consumedMaterials.add(repository.copyToRealmOrUpdate(material));
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public boolean isSwipeEnabled(ScoringAdapter sender, int position) {
    // Only material and document rows can be swiped, which matches the two branches of
    // onDeleteItem.
    ScoringItem element = adapter.getItem(position);
    return element.getViewType() == 2 || element.getViewType() == 13;
  }
}
