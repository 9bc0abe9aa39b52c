/*
 * Lists work element types from the Realm store in a dialog and lets the user pick one, toggle
 * several, or add, rename and delete types, with the behaviour chosen by the integer mode. Each
 * constructor binds the views, stores its arguments and then calls setupContent, which sets the
 * toolbar text, creates the adapter and starts loadElementTypes. That live query delivers results
 * on the main thread to showTypes, which sorts them and hands items to the adapter. Clicks come
 * back through the adapter listener interfaces, and results leave through the selection, cancel
 * and dismiss callbacks or, from the Done action, as a WorkElementTypeFilter posted on the
 * EventBus. The nested Builder fixes the mode and chooses the matching constructor for each flow.
 */
package com.bravibex.zalrato.modules.swp.ui.dialogs;

import androidx.core.content.ContextCompat;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.modules.swp.model.ScoringConsumption;
import com.bravibex.zalrato.modules.swp.model.ScoringElement;
import com.bravibex.zalrato.modules.swp.model.WorkElement;
import com.bravibex.zalrato.modules.swp.model.WorkElementType;
import com.bravibex.zalrato.modules.swp.ui.adapters.WorkElementTypeAdapter;

import app.core.LogUtil;
import app.core.AnalyticsScreen;
import io.realm.RealmResults;
import app.core.MenuTinter;
import io.reactivex.Flowable;
import app.core.StringNormalizer;
import app.core.GroupFilter;
import app.core.KeyboardUtils;
import app.core.CalendarUtils;
import app.core.TextStyles;
import app.core.ProjectController;
import com.google.common.eventbus.EventBus;
import app.core.WorkElementTypeFilter;
import app.core.AnalyticsTracker;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.core.RecyclerBaseAdapter;
import app.core.ProjectContext;
import app.core.BaseDialog;
import io.reactivex.disposables.Disposable;
import app.core.RealmStore;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class WorkElementTypeDialog extends BaseDialog implements RecyclerBaseAdapter.ItemListener<RecyclerBaseAdapter>, WorkElementTypeAdapter.Callback {
  public static final String TAG = WorkElementTypeDialog.class.getSimpleName();

  /**
   * Filled by ButterKnife.bind in the constructor, before setupContent attaches the adapter to it.
   */
  @BindView(R.id.recyclerView)
  public RecyclerView mRecyclerView;

  /**
   * Created in setupContent; holds the displayed rows and, in the multi-select modes, the
   * selection read by the Done action.
   */
  public WorkElementTypeAdapter adapter;

  public ProjectContext database;

  public ProjectController session;

  public final RealmStore store;
  public final EventBus eventBus;
  /**
   * The live query currently feeding showTypes; loadElementTypes disposes it before replacing it,
   * and onDestroy disposes it for good.
   */
  public Disposable subscription;

  /**
   * Chooses the behaviour: 0 and 1 show a flat list that allows add, rename and delete; 2 and 3
   * group rows under shape headers; 2 toggles a multi-selection confirmed by Done; 3 lists only
   * types used on one localisation and day; 1 also turns the navigation button into a delete
   * prompt and asks before going back.
   */
  public final int mode;
  /**
   * Non-null while the name form renames an existing type; null makes the form create a new one.
   * Cleared after a successful save.
   */
  public WorkElementType editingType;

  public SelectionListener selectionListener;
  public DismissListener dismissListener = null;
  public CancelListener cancelListener;

  /**
   * Limits the list to one shape and is needed for adding or renaming; null lists every shape.
   * getContentType maps 0, 1 and 2 to the surface, line and unit titles.
   */
  public Integer shapeType;


  public interface SelectionListener {
    void onSelected(WorkElementType type);
  }

  public interface DismissListener {
    void onDismiss();
  }

  public interface CancelListener {
    void onCancel();
  }

  /**
   * Only read in mode 0, where it swaps the add menu for a select-all menu that reports a null
   * type.
   */
  public boolean selectAllEnabled;

  // for scoring element flow
  public Localisation localisation;
  /**
   * Together with localisation, selects the day of scoring data in mode 3; both must be non-null
   * in that mode because loadElementTypes reads them directly.
   */
  public Date date;

  public WorkElementTypeDialog(Context context, ProjectController session, RealmStore store,
                               EventBus eventBus, int mode, List<WorkElementType> selectedTypes) {
    this(context, session, store, eventBus, mode, null, null, null, selectedTypes, false);
  }

  public WorkElementTypeDialog(Context context, ProjectController session, RealmStore store,
                               EventBus eventBus, int mode, Integer shapeType, Date date, Localisation localisation,
                               List<WorkElementType> selectedTypes, boolean selectAllEnabled) {
    super(context);
    // Must precede setupContent, which uses mRecyclerView as soon as it runs.
    ButterKnife.bind(this, rootView);

    this.session = session;
    this.database = session.getProjectContext();
    this.store = store;
    this.eventBus = eventBus;
    this.mode = mode;
    this.shapeType = shapeType;
    this.date = date;
    this.localisation = localisation;
    this.selectAllEnabled = selectAllEnabled;
    // Runs inside the constructor, so the listeners assigned afterwards by the other constructors
    // are still null here; they are read only later, on clicks and on destroy.
    setupContent(selectedTypes);
  }

  public WorkElementTypeDialog(Context context, ProjectController session, RealmStore store,
                               int mode, Integer shapeType, WorkElementType selectedTypes,
                               SelectionListener listener, CancelListener cancelListener,
                               DismissListener dismissListener, boolean selectAllEnabled) {
    // A single pre-selected type is wrapped into a one-element list, and null means nothing is
    // preselected. No EventBus is given, so this path reports only through listeners.
    this(context, session, store, null, mode, shapeType, null, null, selectedTypes == null
                                                                     ? null
                                                                     : Collections.singletonList(selectedTypes), selectAllEnabled);
    selectionListener = listener;
    this.cancelListener = cancelListener;
    this.dismissListener = dismissListener;
  }

  public WorkElementTypeDialog(Context context, ProjectController session, RealmStore store,
                               int mode, Localisation localisation, Date date, SelectionListener listener,
                               DismissListener dismissListener, List<WorkElementType> selectedTypes) {
    // No shape filter is passed and select-all is off; in mode 3 the list comes from localisation
    // and date instead.
    this(context, session, store, null, mode, null, date, localisation, selectedTypes, false);
    selectionListener = listener;
    this.dismissListener = dismissListener;
  }

  @Override
  public int getLayoutId() {
    return R.layout.dialog_swp_list;
  }

  @Override
  public View.OnClickListener getNavigationClickListener() {
    // Mode 1 replaces the default navigation action with the delete warning; every other mode
    // keeps the BaseDialog behaviour.
    if (mode == 1) {
      return this::onDeleteClick;
    } else {
      return super.getNavigationClickListener();
    }
  }

  @Override
  public void setupToolbar(Toolbar toolbar) {
    // Mode 1, and mode 0 without select-all, show add; mode 0 with select-all shows select all;
    // mode 2 shows done; mode 3 inflates no menu.
    if (mode == 1) {
      toolbar.inflateMenu(R.menu.menu_add);
    } else if (mode == 0) {
      if (selectAllEnabled) {
        toolbar.inflateMenu(R.menu.menu_select_all);
      } else {
        toolbar.inflateMenu(R.menu.menu_add);
      }
    } else if (mode == 2) {
      toolbar.inflateMenu(R.menu.menu_done);
    }
    // Tinting runs after inflation so it reaches whichever items were just added.
    MenuTinter.tint(toolbar.getMenu(), ContextCompat.getColor(context, R.color.primary_tint));
  }

  /**
   * Returns true when the click was handled, and add without a shapeType falls through and returns
   * false. Done with nothing selected clears the element type filter group; otherwise it posts a
   * filter whose label is the elements_count plural, so 3 selected types use the quantity string
   * for 3. Select all passes null to the selection listener and closes, or does nothing when no
   * listener is set.
   */
  @Override
  public boolean onMenuItemClick(MenuItem item) {
    // A saved type takes its shape from shapeType, so adding needs a single shape.
    if (item.getItemId() == R.id.action_add && shapeType != null) {
      showEditDialog();

      final Bundle bundle = new Bundle();
      bundle.putString("content_type", getContentType());
      AnalyticsTracker.getInstance().logEvent("element_type_add", AnalyticsScreen.SWP.getValue(), bundle);


      return true;
    } else if (item.getItemId() == R.id.action_done) {
      List<WorkElementType> selectedTypes = adapter.getSelectedTypes();
      if (selectedTypes.size() == 0) {
        database.getFilters().clearGroup(WorkElement.class, GroupFilter.GroupType.SWP_ELEMENT_TYPE);
      } else {
        eventBus.post(new WorkElementTypeFilter(context.getResources()
                                                          .getQuantityString(R.plurals.elements_count, selectedTypes.size(), selectedTypes.size()),
                                                     selectedTypes));
      }
      close();
      return true;
    } else if (item.getItemId() == R.id.action_select_all) {
      if (selectionListener != null) {
        selectionListener.onSelected(null);
        close();
      }
    }
    return false;
  }

  /**
   * Order matters: title and subtitle first, then the adapter with any preselection and its
   * listeners, and only then the query whose results fill that adapter. The mode 3 title replaces
   * the default title.
   */
  public final void setupContent(List<WorkElementType> selectedTypes) {
    setToolbarTitle(R.string.work_element_element_label);
    if (mode != 2) {
      // getContentType switches on the boxed shapeType, and unboxing null would throw a
      // NullPointerException, so the subtitle is set only when a shape is known.
      if(shapeType != null){
        setToolbarSubtitle(getContentType());
      }
      if (mode == 1) {
        menuToolbar.setNavigationIcon(R.drawable.ic_delete_black_24dp);
      }
      if (mode == 3) {
        setToolbarTitle(R.string.swp_work_element_types_select_action);
      }
    }

    // The flag is true exactly in the modes that showTypes groups under shape headers.
    adapter = new WorkElementTypeAdapter(context, mode == 3 || mode == 2);

    // Null leaves the adapter's selection as constructed.
    if(selectedTypes != null){
      adapter.setSelectedTypes(selectedTypes);
    }

    adapter.setItemListener(this);
    adapter.setListener(this);

    // Tells RecyclerView that content changes do not alter its own size, so item updates skip a
    // full relayout.
    mRecyclerView.setHasFixedSize(true);
    mRecyclerView.setAdapter(adapter);

    loadElementTypes();
    // The screen is logged only for a shape-specific list, since the logged content type needs a
    // non-null shapeType.
    if(shapeType != null){
        final Bundle bundle = new Bundle();
        bundle.putString("content_type", getContentType());
        AnalyticsTracker.getInstance().logScreen("swp_element_type_view", bundle);
    }

  }

  /**
   * Returns the title for shapes 0, 1 and 2 and null for any other value; callers must check
   * shapeType for null first, because the switch unboxes it.
   */
  public final String getContentType(){
      switch (shapeType) {
          case 0:
              return context.getString(R.string.swp_work_element_surface_title);
          case 1:
              return context.getString(R.string.swp_work_element_line_title);
          case 2:
              return context.getString(R.string.swp_work_element_unit_title);
      }
      return null;
  }

  public final void loadElementTypes() {
    // Disposing the previous query first means only one live query ever feeds showTypes.
    if (subscription != null) {
      subscription.dispose();
    }

    if (mode == 3) {
      // Builds a one-day window: start and end begin as the same truncated time T, then end moves
      // to T plus one day minus one millisecond, so the inclusive between() matches the whole day
      // and nothing of the next.
      Calendar nowCal = Calendar.getInstance();
      nowCal.setTime(date);
      Calendar start = CalendarUtils.truncate(nowCal, Calendar.DAY_OF_MONTH);
      Calendar end = CalendarUtils.truncate(nowCal, Calendar.DAY_OF_MONTH);
      end.add(Calendar.DAY_OF_YEAR, 1);
      end.add(Calendar.MILLISECOND, -1);

      Date startDate = new Date(start.getTimeInMillis());
      Date endDate = new Date(end.getTimeInMillis());

      // Types of the non-deleted scoring consumptions at this localisation within the day. The
      // isLoaded filter skips the first, still empty emission of the asynchronous Realm query.
      Flowable<Set<WorkElementType>> scoringRequest = store.where(
          ScoringConsumption.class)
          .equalTo("deleted", false)
          .equalTo("level.uniqueId", localisation.getUniqueId())
          .between("date", startDate, endDate)
          .findAllAsync()
          .asFlowable()
          .filter(RealmResults::isLoaded)
          .map(
          level -> {
            // A set, so a type used by several consumptions appears once.
            Set<WorkElementType> types = new HashSet<>();
            for (ScoringConsumption scoringConsumption : level) {
              types.add(scoringConsumption.getType());
            }
            return types;
          }
      );

      // Same query and mapping as above, but over scoring elements.
      Flowable<Set<WorkElementType>> elementTypeRequest = store.where(
          ScoringElement.class)
          .equalTo("deleted", false)
          .equalTo("level.uniqueId", localisation.getUniqueId())
          .between("date", startDate, endDate)
          .findAllAsync()
          .asFlowable()
          .filter(RealmResults::isLoaded)
          .map(
              level -> {
                Set<WorkElementType> types = new HashSet<>();
                for (ScoringElement scoringConsumption : level) {
                  types.add(scoringConsumption.getType());
                }
                return types;
              }
          );

      // combineLatest emits only after both queries have emitted at least once, then again
      // whenever either changes; the union keeps each type once, so consumption types {A, B} and
      // element types {B, C} give {A, B, C}.
      subscription = Flowable.combineLatest(
                          scoringRequest,
                          elementTypeRequest,
                          Pair::create)
                          .observeOn(AndroidSchedulers.mainThread())
                          .map(pair -> {
                            Set<WorkElementType> scoringTypes = pair.first;
                            Set<WorkElementType> elementTypes = pair.second;

                            Set<WorkElementType> ret = new HashSet<>();
                            ret.addAll(scoringTypes);
                            ret.addAll(elementTypes);
                            return ret;
                          })
                          .subscribe(this::showTypes);
    } else {
      // The other modes list every non-deleted type, narrowed to one shape when shapeType is set.
      // The results are live, so saves and deletes in the store re-emit and refresh the list.
      RealmQuery<WorkElementType> query = store.where(
          WorkElementType.class)
          .equalTo("deleted", false);

      if (shapeType != null) {
        query.equalTo("shapeType", shapeType);
      }
      subscription = query
              .findAllAsync()
              .asFlowable()
              .filter(RealmResults::isLoaded)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(this::showTypes);
    }
  }

  /**
   * Copies the collection and sorts it by name with StringNormalizer.compare before building rows,
   * so both layouts are alphabetical.
   */
  public final void showTypes(Collection<WorkElementType> workElementTypes) {

      List<WorkElementType> typesList = new ArrayList<>(workElementTypes);
      Collections.sort(typesList,
              (t1, t2) -> StringNormalizer.compare(t1.getName(), t2.getName()));

      if (mode == 0 || mode == 1) {
        List<WorkElementTypeAdapter.Item> items = new ArrayList<>();
        for (WorkElementType elementType : typesList) {
          items.add(new WorkElementTypeAdapter.Item(elementType));
        }
        adapter.setItems(items);
      } else if (mode == 2 || mode == 3) {
        // Buckets are filled from the sorted list, so each keeps alphabetical order.
        SparseArray<List<WorkElementType>> byShapeType = new SparseArray<>();

        for (WorkElementType type : typesList) {
          if (byShapeType.get(type.getShapeType()) == null) {
            List<WorkElementType> elements = new ArrayList<>();
            elements.add(type);
            byShapeType.put(type.getShapeType(), elements);
          } else {
            byShapeType.get(type.getShapeType()).add(type);
          }
        }

        List<WorkElementTypeAdapter.Item> items = new ArrayList<>();

        // lines first, then surfaces, then units
        int[] order = new int[]{1, 0, 2};

        // Shapes without types get no header, and shape values other than 0, 1 and 2 are bucketed
        // but never shown. For example, Beam (shape 1) and Slab (shape 0) give: header 1, Beam,
        // header 0, Slab.
        for (int shapeType : order) {
          List<WorkElementType> elements = byShapeType.get(shapeType);
          if (elements != null) {
            // A header item built from a shape number has no elementType, which is why the click
            // handlers check elementType for null.
            items.add(new WorkElementTypeAdapter.Item(shapeType));
            for (WorkElementType element : elements) {
              items.add(new WorkElementTypeAdapter.Item(element));
            }
          }
        }

        adapter.setItems(items);
      }
  }

  /**
   * Renaming needs mode 0 or 1, a type row rather than a header, and a known shapeType; setting
   * editingType makes the form rename that type. Returns true only when the form was opened.
   */
  @Override
  public boolean onItemLongClick(RecyclerBaseAdapter recyclerAdapter, int position) {
    if (mode == 0 || mode == 1) {
      WorkElementType elementType = adapter.getItem(position).elementType;
      if (elementType != null) {
        if (shapeType != null) {
          editingType = elementType;
          showEditDialog();

          final Bundle bundle = new Bundle();
          bundle.putString("content_type", getContentType());
          AnalyticsTracker.getInstance().logEvent("element_type_edit", AnalyticsScreen.SWP.getValue(), bundle);
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Header rows are ignored. Modes 0, 1 and 3 report the type and close, but only when a selection
   * listener is set; otherwise the click does nothing. Mode 2 only toggles the type in the
   * adapter's selection, which Done reads later.
   */
  @Override
  public void onItemClick(RecyclerBaseAdapter recyclerAdapter, int position) {
    WorkElementType elementType = adapter.getItem(position).elementType;
    if (elementType != null) {
      if (mode == 0 || mode == 1 || mode == 3) {
        if (selectionListener != null) {
          selectionListener.onSelected(elementType);
          close();
        }
      } else if (mode == 2) {
        adapter.toggleSelection(elementType);
      }
    }
  }

  /**
   * All changes run inside one store transaction. With no editingType a new uniquely keyed type is
   * created with the name, shape, author and timestamps; otherwise only the name and update fields
   * of editingType change, and its shape stays as it was. syncObjects is then called for the
   * project. On an exception the error is logged and the open transaction is committed.
   */
  public final void saveElementType(String value, int shape) {
    store.beginTransaction();
    try {
      if (editingType == null) {
        WorkElementType workElementType = store.createUniqueObject(WorkElementType.class);
        workElementType.setName(value);
        workElementType.setShapeType(shape);
        workElementType.setCreatedBy(session.getAuthor());
        workElementType.setCreatedAt(new Date());
        workElementType.setUpdatedBy(session.getAuthor());
        workElementType.setUpdatedAt(new Date());
      } else {
        editingType.setName(value);
        editingType.setUpdateDate(System.currentTimeMillis());
        editingType.setUpdatedAt(new Date());
        editingType.setUpdatedBy(session.getAuthor());
      }

      store.syncObjects(database, WorkElementType.class);
    } catch (Exception e) {
      LogUtil.error(TAG, "Exception while saving WorkElementType", e);
      store.commitTransaction();
    }
  }

  @SuppressLint("InflateParams")
  public final void showEditDialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder(context);
    View dialogLayout = LayoutInflater.from(context)
                                      .inflate(R.layout.add_work_element_type_form, null,
                                                    false);
    final TextInputLayout inputLayout = (TextInputLayout) dialogLayout.findViewById(
        R.id.inputLayoutWorkElementTypeName);
    final EditText input = (EditText) dialogLayout.findViewById(R.id.inputWorkElementTypeName);

    builder.setTitle(TextStyles.styled(
                                   (editingType == null)
                                   ? context.getString(R.string.swp_work_element_types_create_action)
                                   : context.getString(R.string.swp_work_element_types_edit_action),
                                   "museo-sans-500")).setView(
        dialogLayout).setPositiveButton(TextStyles.label(context, R.string.action_done),
                                                                  null).setNegativeButton(
        TextStyles.label(context, R.string.action_cancel),
        null);


    final AlertDialog dialog = builder.create();

    if (editingType != null) {
      input.setText(editingType.getName());
      // Puts the cursor after the prefilled name.
      input.setSelection(editingType.getName().length());
    }

    // dialog.getButton only returns the button once the dialog has been shown, hence the show
    // listener.
    dialog.setOnShowListener(
        dlgInterface -> bindSaveButton(dialog, input, inputLayout, dlgInterface));

    dialog.show();
  }

  /**
   * Trims the input, validates it and, only on success, hides the keyboard, saves with the current
   * shape, clears editingType and dismisses the form; an invalid name leaves the form open with
   * its error.
   */
  private void bindSaveButton(
      final AlertDialog dialog, final EditText input, final TextInputLayout inputLayout,
      DialogInterface dlgInterface) {

    Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
    positiveButton.setOnClickListener(view -> {
      String value = input.getText()
                          .toString()
                          .trim();

      if (validateName(value, inputLayout, input)) {
        KeyboardUtils.hide(input);
        // shapeType is unboxed here; this button exists only for forms opened by add or
        // long-click, and both check shapeType for null first.
        saveElementType(value, shapeType);
        editingType = null;
        dialog.dismiss();
      }
    });
  }

  /**
   * An empty name, including one that was only spaces before trimming, shows the required error
   * and reopens the keyboard; a non-empty name is checked for uniqueness and either shows the
   * duplicate error or clears any old error.
   */
  public final boolean validateName(String value, TextInputLayout inputLayout, EditText input) {
    boolean isValid = false;
    if (!TextUtils.isEmpty(value)) {
      isValid = isNameUnique(value);
      if (!isValid) {
        inputLayout.setError(context.getString(R.string.swp_work_element_type_already_exists_error));
      } else {
        inputLayout.setErrorEnabled(false);
      }
    } else {
      inputLayout.setError(context.getString(R.string.form_error_value_required));
      input.setSelection(value.length());
      KeyboardUtils.show(input);
    }
    return isValid;
  }

  /**
   * Scans every non-deleted type of every shape synchronously and treats names as equal when
   * StringNormalizer.compare returns 0. editingType is not skipped, so keeping a type's current
   * name is rejected as a duplicate.
   */
  public final boolean isNameUnique(String value) {
    for (WorkElementType elementType : store.where(WorkElementType.class)
                                            .equalTo("deleted", false)
                                            .findAll()) {
      if (StringNormalizer.compare(elementType.getName(), value) == 0) {
        return false;
      }
    }
    return true;
  }

  @Override
  public void onWorkElementTypeRemoved(String uid) {

    if (shapeType != null) {
      final Bundle bundle = new Bundle();
      bundle.putString("content_type", getContentType());
      AnalyticsTracker.getInstance().logEvent("element_type_delete", AnalyticsScreen.SWP.getValue(), bundle);
    }

      store.beginTransaction();
    try {
      WorkElementType elementType = store.where(WorkElementType.class)
                                         .equalTo("uniqueId", uid)
                                         .findFirst();

      if (elementType != null) {
        elementType.safeDelete(database);
        store.syncObjects(database, WorkElementType.class);
      } else {
        store.commitTransaction();
      }
    } catch (Exception e) {
      LogUtil.error(TAG, "Exception while deleting WorkElementType", e);
      store.commitTransaction();
    }
    WorkElementTypeFilter group = (WorkElementTypeFilter) database.getFilters()
                                     .getGroup(WorkElement.class, GroupFilter.GroupType.SWP_ELEMENT_TYPE);
    if (group != null) {
      String[] keys = group.getIds();
      // The whole filter group is removed, not just the matching id: a filter on types a and b
      // disappears entirely when a is deleted.
      for (String key : keys) {
        if (key.equals(uid)) {
          database.getFilters()
                  .removeGroup(group);
          break;
        }
      }
    }
  }

  private void onDeleteClick(View view) {
    showDeleteWarning();
  }

  /**
   * Confirming does not touch the store: onDeleteConfirmed only notifies the cancel listener and
   * closes the dialog.
   */
  public final void showDeleteWarning() {
    AlertDialog.Builder builder = new AlertDialog.Builder(context);
    builder.setTitle(R.string.warning_title)
                               .setMessage(R.string.swp_scoring_element_deletion_warning)
                               .setPositiveButton(R.string.action_yes, this::onDeleteConfirmed)
                               .setNegativeButton(R.string.action_cancel, null);
    builder.show();
  }

  private void onDeleteConfirmed(DialogInterface dialogInterface, int i) {
    if (cancelListener != null) {
      cancelListener.onCancel();
    }
    close();
  }

  @Override
  public boolean canRemove(WorkElementType workElementType) {
    return (mode == 0 || mode == 1) && !workElementType.isLinkedToElements();
  }

  @Override
  public void onBackPressed() {
    if (mode == 1) {
      AlertDialog.Builder builder = new AlertDialog.Builder(context);
      builder.setTitle(R.string.warning_title)
                                 .setMessage(R.string.swp_scoring_element_exit_warning)
                                 .setPositiveButton(R.string.action_yes, this::onExitConfirmed)
                                 .setNegativeButton(R.string.action_cancel, null);
      builder.show();
    } else {
      super.onBackPressed();
    }
  }

  private void onExitConfirmed(DialogInterface dialogInterface, int i) {
    if (cancelListener != null) {
      cancelListener.onCancel();
    }
    super.onBackPressed();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (dismissListener != null) {
      dismissListener.onDismiss();
    }
    if (subscription != null) {
      subscription.dispose();
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    cleanUp();
  }

  /**
   * Each build method sets mode before constructing: selection uses 2, scoring uses 3 and edit
   * uses 0; mode 1 is not reachable through this Builder.
   */
  public static class Builder {

    public final Context context;
    public final ProjectController session;
    public final RealmStore store;

    public int mode = 0;

    // for edit flow
    public WorkElementType type;

    public EventBus eventBus;

    public Localisation localisation;
    public Date date;
    public SelectionListener selectionListener;
    public DismissListener dismissListener;

    public List<WorkElementType> types;

    public Builder(Context context, ProjectController session, RealmStore store) {
      this.context = context;
      this.session = session;
      this.store = store;
    }

    public WorkElementTypeDialog buildForSelection(WorkElementTypeFilter preSelectedGroup,
                                                   EventBus eventBus) {
      mode = 2;
      // Without a preselected filter nothing starts selected.
      types = preSelectedGroup != null ? preSelectedGroup.getTypes() : null;
      this.eventBus = eventBus;
      return new WorkElementTypeDialog(context, session, store, this.eventBus, mode, types);
    }

    public WorkElementTypeDialog buildForScoring(Localisation localisation,
                                                 Date date,
                                                 SelectionListener listener,
                                                 DismissListener dismissListener,
                                                 List<WorkElementType> selectedData) {
      // The scoring flow needs non-null localisation and date, since loadElementTypes reads both.
      mode = 3;
      this.localisation = localisation;
      this.date = date;
      this.selectionListener = listener;
      this.types = selectedData;
      this.dismissListener = dismissListener;
      return new WorkElementTypeDialog(context, session, store, mode, this.localisation, this.date, this.selectionListener, this.dismissListener, this.types);
    }

    public WorkElementTypeDialog buildForEdit(WorkElementType type,
                                              Integer shapeType,
                                              SelectionListener listener,
                                              DismissListener dismissListener,
                                              boolean selectAllEnabled) {
      // The given type is passed on as the only preselected item, and no cancel listener is set on
      // this path.
      mode = 0;
      this.type = type;
      this.selectionListener = listener;
      this.dismissListener = dismissListener;
      return new WorkElementTypeDialog(context, session, store, mode, shapeType, this.type,
                                        this.selectionListener, null, this.dismissListener,
                                        selectAllEnabled);
    }
  }
}
