/*
 * Edits a project's name, description, optional deadline and background image, either for a new
 * project or for one loaded from the database by its unique id. onCreate reads the id and the
 * new-project flag from the launching intent or from saved state, then builds or queries the
 * project and a ProjectContext for its files, and only then calls initViews to bind the fields and
 * listeners. Every edit sets modified, clears saved and adds an asterisk to the title. Image picks
 * go through ImportImageActivity and come back in onActivityResult. trySave writes the fields
 * through saveProjectData and then leaves through onBackPressed, which asks to save or discard
 * while changes remain unsaved.
 */
package com.bravibex.zalrato.ui;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import com.zalrato.image.PhotoImageView;
import com.google.common.base.Objects;
import com.bravibex.zalrato.FCADApplication;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.ImageResource;
import com.bravibex.zalrato.core.model.Project;
import com.bravibex.zalrato.core.model.project.IssuesSettings;
import com.bravibex.zalrato.core.model.project.ProjectConfiguration;

import app.core.Analytics;
import app.core.ContextPopup;
import app.core.RealmStore;
import app.core.DeviceFeatures;
import app.core.AnalyticsScreen;
import app.core.FileNames;
import app.core.FontHelper;
import app.core.ImageCacheManager;
import app.core.ImageLoader;
import app.core.LogUtil;
import app.core.MenuTinter;
import app.core.ProjectContext;
import app.core.ProjectWriter;
import io.realm.Realm;
import app.core.StorageManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ProjectActivity extends ABaseActivity implements ContextPopup.Listener {

  /**
   * Keys used both for the launching intent extras and for the saved-instance bundle, so onCreate
   * reads the same names on first start and after recreation.
   */
  private static final String ARG_PROJECT_UUID = "com.bravibex.zalrato.ui.ProjectActivity.ProjectUUID";
  private static final String ARG_IS_NEW = "com.bravibex.zalrato.ui.ProjectActivity.IsNEW";

  public String projectUuid;
  public boolean isNew;

  /**
   * Database handle obtained in onCreate and closed in onDestroy; every read and write of the
   * project goes through it.
   */
  public RealmStore session;
  public Project project;
  /**
   * File storage for the project; it supplies the files directory and the internal id used to name
   * the project image.
   */
  public ProjectContext projectStorage;
  /**
   * Image currently shown: the project's stored image, a fresh empty one when the project has
   * none, or one returned by the import screen that stays in memory until saved.
   */
  public ImageResource image;

  // Views
  public EditText nameEdit;
  public EditText descriptionEdit;
  public PhotoImageView imageView;
  public MenuItem saveMenuItem;
  /**
   * Chosen deadline, or null when none is set; its date, time and remove views are visible only
   * while it is non-null.
   */
  public Calendar deadline;
  public TextView deadlineDateView;
  public TextView deadlineTimeView;
  public View removeDeadlineView;
  public View setDeadlineView;

  /** Flag indicating that modification is occured, but data are not saved to disk */
  public boolean modified;

  /** Flag indicating that data are saved */
  public boolean saved;

  /**
   * The menu item exists only after onCreateOptionsMenu runs, so calls made earlier are ignored.
   */
  public final void setSaveMenuEnabled(boolean enabled) {
    if (saveMenuItem != null) {
      saveMenuItem.setEnabled(enabled);
    }
  }

  /**
   * Try to save project meta data and changes to runtime database only
   * if name field has acceptable value: not empty and not plain whitespace
   */
  public final void trySave() {
    // trim() makes a name of only spaces count as empty, e.g. "   " gives length 0 and shows the
    // warning instead of saving.
    if (nameEdit.getText().toString().trim().length() == 0) {
      final AlertDialog.Builder builder = new AlertDialog.Builder(this);
      builder.setTitle(R.string.project_popup_name_not_set_title);
      builder.setMessage(R.string.project_popup_name_not_set_message);
      builder.setPositiveButton(R.string.action_ok, null);
      showDialog(builder.create());
    } else {
      // After the save, saved is true and modified false, so onBackPressed skips its
      // unsaved-changes dialog and goes straight to the default back handling.
      saveProjectData();
      onBackPressed();
    }
  }

  /**
   * Remove image that was replaced if it is not the original image.
   */
  public final void deleteReplacedImage() {
    // check if image can be deleted (not equal to non-touched image)
    if (image == null || Objects.equal(image, project.getImage())) {
      // Returning early keeps the image the project still references; only a different image,
      // picked during this session, is deleted.
      return;
    }

    // The image is a database object, so its deletion runs inside a transaction; projectStorage is
    // passed along to delete.
    session.executeTransaction(new Realm.Transaction() {
      @Override
      public void execute(Realm realm) {
        image.delete(projectStorage);
      }
    });
  }

  /**
   * Initialize views according to action (ADD or EDIT)
   */
  public final void initViews() {
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    updateTitle();
    nameEdit = (EditText) findViewById(R.id.projectCellName);
    // Only new projects get the 30-character limit and single-line input; an existing project's
    // name is left unrestricted.
    if (isNew) {
      nameEdit.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(30)});
      nameEdit.setSingleLine(true);
    }
    descriptionEdit = (EditText) findViewById(R.id.projectCellDescription);

    imageView = (PhotoImageView) findViewById(R.id.projectCellImage);
    // A long press opens a popup with the same image actions as the options bar. The camera item
    // is added only when the device has a camera, and choices arrive in onMenuItemSelected.
    imageView.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        final ProjectActivity activity = ProjectActivity.this;
        final Menu menu = MenuTinter.createMenu(activity);
        final MenuInflater inflater = new MenuInflater(activity);
        if (DeviceFeatures.hasCamera(activity)) {
          inflater.inflate(R.menu.menu_image_picture, menu);
        }
        inflater.inflate(R.menu.menu_image_gallery, menu);
        MenuTinter.tint(activity, menu);
        final ContextPopup popup = new ContextPopup(v.getContext(), menu);
        popup.setListener(ProjectActivity.this);
        popup.show();
        return true;
      }
    });

    setDeadlineView = findViewById(R.id.projectDeadlineSet);
    setDeadlineView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showDatePicker();
      }
    });

    deadlineDateView = (TextView) findViewById(R.id.projectDeadlineDate);
    deadlineDateView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Only the date and time views log a deadline event; the set-deadline view opens the
        // picker without tracking.
        Analytics.getInstance().trackEvent("deadline", AnalyticsScreen.Settings.getScreenName());
        showDatePicker();
      }
    });

    deadlineTimeView = (TextView) findViewById(R.id.projectDeadlineTime);
    deadlineTimeView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Analytics.getInstance().trackEvent("deadline", AnalyticsScreen.Settings.getScreenName());
        showTimePicker();
      }
    });

    removeDeadlineView = findViewById(R.id.projectDeadlineRemove);
    removeDeadlineView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Clearing the deadline counts as an edit. It adds the title asterisk, hides the date,
        // time and remove views, and enables the set view again.
        deadline = null;
        modified = true;
        saved = false;
        updateTitle();
        updateDeadlineViews(deadline);
      }
    });

    // prepare default deadline
    deadline = null;

    if (isNew) {
      // A new project shows empty fields with hints, even though onCreate gave the project object
      // a default name.
      nameEdit.setText("");
      nameEdit.setHint(R.string.project_default_name);
      descriptionEdit.setText("");
      descriptionEdit.setHint(R.string.project_default_description);
    } else {
      nameEdit.setText(project.getName());
      descriptionEdit.setText(project.getDescription());
      try {
        // The stored deadline is a string in the shared date format. An empty or malformed value
        // throws, is logged and leaves deadline null, so the screen shows no deadline.
        Date date = Analytics.getDateHelper().getDateFormat().parse(project.getDeadline());
        deadline = Calendar.getInstance();
        deadline.setTime(date);
      } catch (Exception e) {
        LogUtil.errorWithThrowable(getClass().getSimpleName(), "", e);
      }
    }

    // set values
    updateDeadlineViews(deadline);

    // text changed listener to any edit text
    final TextWatcher textWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        // Any change in either field marks unsaved changes and re-checks the save item, which
        // stays disabled while the trimmed name is empty.
        modified = true;
        saved = false;
        updateTitle();
        setSaveMenuEnabled(nameEdit.getText().toString().trim().length() > 0);
      }
    };
    // The watcher is attached only after the fields are filled, so loading existing values does
    // not flag the screen as modified.
    nameEdit.addTextChangedListener(textWatcher);
    descriptionEdit.addTextChangedListener(textWatcher);

    updateBackground(getResources().getConfiguration());
  }

  /**
   * Update background of project: in landscape orientation the image height is limited to the measured view height
   *
   * @param cfg the new configuration
   */
  public final void updateBackground(Configuration cfg) {
    // Measures the image view at the full display width and at the display height minus the action
    // bar height, both exact, before layout has run. For example, a 1920 by 1080 landscape display
    // with a 56 pixel action bar measures 1920 by 1024.
    imageView.measure(
        View.MeasureSpec.makeMeasureSpec(getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(getResources().getDisplayMetrics().heightPixels - getResources().getDimensionPixelSize(R.dimen.action_bar_height), View.MeasureSpec.EXACTLY)
    );

    // check orientation
    int maxHeight = 0;
    // Only landscape passes a height limit, the measured height (1024 in the example above);
    // portrait passes 0.
    if (cfg.orientation == Configuration.ORIENTATION_LANDSCAPE) {
      maxHeight = imageView.getMeasuredHeight();
    }
    // An image with a filename loads from the project folder, with its url given and the default
    // background as placeholder; an image without a filename shows the default background alone.
    if (!TextUtils.isEmpty(image.getFilename())) {
      new ImageLoader.Builder(StorageManager.getProjectPath(project), image.getFilename())
          .url(image.getUrl())
          .into(imageView)
          .size(imageView.getMeasuredWidth(), maxHeight)
          .placeholder(R.raw.project_background_default)
          .load();
    } else {
      new ImageLoader.Builder(R.raw.project_background_default)
          .into(imageView)
          .size(imageView.getMeasuredWidth(), maxHeight)
          .load();
    }
  }

  /**
   * Save changes (name, description, deadline and image) made to this project.
   */
  public final void saveProjectData() {
    // if image is changed then rename it to a new filename and set it in the project
    ImageResource oldImage = project.getImage();
    // Set only after a new image file was renamed into place, so project.setImage below runs just
    // for a replaced image.
    boolean isImageReplaced = false;
    String name = image.getFilename();
    if (!TextUtils.isEmpty(name)) {
      // An image counts as a replacement when there was no previous image or its unique id
      // differs; the same image picked again skips the rename.
      boolean isOldImageReplaced = oldImage == null
          || !TextUtils.equals(image.getUniqueId(), oldImage.getUniqueId());
      if (isOldImageReplaced) {
        File dir = projectStorage.getFilesDir();
        final File sourceFile = new File(dir, image.getFilename());
        // The saved file is named from the project's internal id plus the original extension, e.g.
        // id 42 and "photo.jpg" give "42.jpg".
        final String newName = projectStorage.getInternalId() + "." + FileNames.getFileExtension(image.getFilename());

        // Three steps commit together before the project is written: deleting the old image,
        // copying the new one into the database if it is not stored yet, and setting its new
        // filename.
        session.beginTransaction();
        try {
          if (oldImage != null) {
            oldImage.delete(projectStorage);
          }
          if (!image.isManaged()) {
            image = session.copyToRealm(image);
          }
          image.setFilename(newName);
          session.commitTransaction();
          ProjectWriter.save(session, project);
        } catch (Exception e) {
          LogUtil.errorWithThrowable(getClass().getSimpleName(), "Unable to save project", e);
          // A failure is logged and the transaction rolled back, so the image records and filename
          // keep their earlier state.
          session.cancelTransaction();
        }

        // rename file
        File destFile = new File(dir, newName);
        // The file on disk is renamed to match the stored filename, then the image cache is
        // cleared to drop pictures cached before the rename.
        sourceFile.renameTo(destFile);
        ImageCacheManager.getInstance().clear();

        isImageReplaced = true;
      }
    }

    // A second transaction writes the text fields, the deadline and the update time. A new project
    // is first copied into the database so the setters below change the stored object.
    session.beginTransaction();
    try {
      if (!project.isManaged()) {
        project = session.copyToRealm(project);
      }
      // Both fields are stored trimmed, e.g. "  Kitchen  " is saved as "Kitchen".
      project.setName(nameEdit.getText().toString().trim());
      project.setDescription(descriptionEdit.getText().toString().trim());

      // prepare deadline
      String deadlineCell = "";
      if (deadline != null) {
        // Formatted with the same shared date format that initViews parses, so the stored value
        // reads back as the same date.
        deadlineCell = Analytics.getDateHelper().getDateFormat().format(deadline.getTime());
      }
      project.setDeadline(deadlineCell);
      if (isImageReplaced) {
        project.setImage(image);
      }
      project.setUpdateDate(System.currentTimeMillis());

      session.syncObjects(projectStorage, Project.class);
    } catch (Exception e) {
      LogUtil.errorWithThrowable(getClass().getSimpleName(), "Unable to save project", e);
      session.commitTransaction();
    }

    // Marks the data as saved, so onBackPressed closes without the prompt and the next updateTitle
    // drops the asterisk.
    saved = true;
    modified = false;
  }

  /**
   * Update edit texts, where deadline is selected
   *
   * @param deadline the reference of deadline or null
   */
  public final void updateDeadlineViews(Calendar deadline) {
    // Returns early when called before initViews has found the views.
    if (deadlineDateView == null) {
      return;
    }
    // Date and time use the locale's short formats. The set view is disabled while a deadline
    // exists, so from then on only the date, time and remove views change it.
    if (deadline != null) {
      Date date = deadline.getTime();
      deadlineDateView.setText(
          SimpleDateFormat.getDateInstance(SimpleDateFormat.SHORT).format(date)
      );
      deadlineTimeView.setText(
          SimpleDateFormat.getTimeInstance(SimpleDateFormat.SHORT).format(date));
      setDeadlineView.setEnabled(false);
      deadlineDateView.setVisibility(View.VISIBLE);
      deadlineTimeView.setVisibility(View.VISIBLE);
      removeDeadlineView.setVisibility(View.VISIBLE);
    } else {
      deadlineDateView.setText(null);
      deadlineTimeView.setText(null);
      setDeadlineView.setEnabled(true);
      deadlineDateView.setVisibility(View.GONE);
      deadlineTimeView.setVisibility(View.GONE);
      removeDeadlineView.setVisibility(View.GONE);
    }
  }

  /**
   * Update title depending on modification state
   */
  public final void updateTitle() {
    // For example, an edited new project shows the add title followed by "*"; once saved, modified
    // is false and the asterisk goes away on the next update.
    String title = getString(isNew ? R.string.project_add_title : R.string.project_edit_title);
    if (modified) {
      title += "*";
    }
    setTitle(title);
  }

  /**
   * Display date picker dialog.
   */
  public final void showDatePicker() {
    // The picker opens on the current deadline, or on today when none is set.
    Calendar defcal = deadline;
    if (defcal == null) {
      defcal = Calendar.getInstance();
    }
    final DatePickerDialog dialog = new DatePickerDialog(this,
        new DatePickerDialog.OnDateSetListener() {
          @Override
          public void onDateSet(DatePicker datePicker, int year, int month, int day) {
            // try alter deadline date
            boolean isUseDefaultTime = false;
            // A first deadline starts from the current time, then its hour and minute are reset to
            // 00:00; an existing deadline keeps its time, and only its date changes.
            if (deadline == null) {
              deadline = Calendar.getInstance();
              isUseDefaultTime = true;
            }
            deadline.set(Calendar.YEAR, year);
            // month is zero-based, as in Calendar, so it is copied without adjustment.
            deadline.set(Calendar.MONTH, month);
            deadline.set(Calendar.DAY_OF_MONTH, day);
            if (isUseDefaultTime) {
              deadline.set(Calendar.HOUR_OF_DAY, 0);
              deadline.set(Calendar.MINUTE, 0);
            }
            modified = true;
            saved = false;
            updateTitle();
            updateDeadlineViews(deadline);
          }
        },
        defcal.get(Calendar.YEAR), defcal.get(Calendar.MONTH), defcal.get(Calendar.DAY_OF_MONTH));
    dialog.setTitle(FontHelper.createTitle(this,
        R.string.tools_deadline, "museo-sans-500"));
    showDialog(dialog);
  }

  /**
   * Show time picker dialog.
   */
  public final void showTimePicker() {
    // Reads deadline directly and relies on the time view being visible only while a deadline
    // exists. The clock style follows the device's 24-hour setting.
    final TimePickerDialog dialog = new TimePickerDialog(this,
        new TimePickerDialog.OnTimeSetListener() {
          @Override
          public void onTimeSet(TimePicker timePicker, int hour, int min) {
            deadline.set(Calendar.HOUR_OF_DAY, hour);
            deadline.set(Calendar.MINUTE, min);
            modified = true;
            saved = false;
            updateTitle();
            updateDeadlineViews(deadline);
          }
        },
        deadline.get(Calendar.HOUR_OF_DAY), deadline.get(Calendar.MINUTE),
        DateFormat.is24HourFormat(this));
    dialog.setTitle(FontHelper.createTitle(this,
        R.string.tools_deadline, "museo-sans-500"));
    showDialog(dialog);

  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Request code 99 is shared by the gallery and camera actions, so this one branch handles
    // either result.
    if (requestCode == 99) {
      if (resultCode == RESULT_OK) {
        // The previously picked image is deleted before the returned one replaces it, unless it is
        // the project's stored image.
        deleteReplacedImage();
        // The returned image stays in memory only until saveProjectData moves its file and stores
        // it.
        image = (ImageResource) data.getSerializableExtra("image");

        // set new background
        updateBackground(getResources().getConfiguration());

        // A new image counts as an edit and adds the asterisk to the title.
        modified = true;
        updateTitle();
      }
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onBackPressed() {
    // The screen closes without the dialog only when there are no edits or a save has completed.
    if (modified && !saved) {
      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      builder.setTitle(R.string.project_popup_modified_not_saved_title);
      builder.setMessage(R.string.project_popup_modified_not_saved_message);
      builder.setPositiveButton(R.string.action_save,
          new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              // Save goes through trySave, which may show the empty-name warning instead of
              // leaving.
              trySave();
              dialog.dismiss();
            }
          }
      );

      builder.setNegativeButton(R.string.action_discard,
          new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              dialog.dismiss();

              // remove new images
              deleteReplacedImage();

              // Discarding a new project also removes its stored project data, after any image
              // picked for it is deleted.
              if (isNew) {
                StorageManager.deleteProject(project);
              }

              ProjectActivity.this.finish();
            }
          }
      );
      showDialog(builder.create());
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // On a configuration change the background is measured again and reloaded for the new
    // orientation.
    updateBackground(newConfig);
  }

  @Override
  public boolean onContextItemSelected(MenuItem item) {
    // Context menu choices go through the same handler as the options bar.
    return onOptionsItemSelected(item);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_project);
    // A fresh start reads the id and flag from the intent; a recreated activity reads them from
    // the bundle written in onSaveInstanceState.
    if (savedInstanceState == null) {
      projectUuid = getIntent().getStringExtra(ARG_PROJECT_UUID);
      isNew = getIntent().getBooleanExtra(ARG_IS_NEW, false);
    } else {
      projectUuid = savedInstanceState.getString(ARG_PROJECT_UUID);
      isNew = savedInstanceState.getBoolean(ARG_IS_NEW, false);
    }

    session = ((FCADApplication) getApplication()).getZendeskSdk().getDatabase();
    saved = false;
    modified = false;
    // A new project is built in memory with a default name and an empty issues configuration; it
    // enters the database only when saveProjectData copies it.
    if (isNew) {
      project = new Project();
      project.init();
      project.setName(getString(R.string.project_default_name));
      ProjectConfiguration projectConfiguration = new ProjectConfiguration();
      projectConfiguration.init();
      projectConfiguration.setIssuesSettings(new IssuesSettings());
      project.setConfiguration(projectConfiguration);
    } else {
      // An existing project is looked up by its unique id, and the first match is used.
      project = session.where(Project.class).equalTo("uniqueId", projectUuid).findFirst();
    }

    projectStorage = new ProjectContext(project, this);

    // check image
    ImageResource imageReference = project.getImage();
    // A project without an image gets a fresh empty one, whose missing filename makes
    // updateBackground show the default background.
    if (imageReference != null) {
      image = imageReference;
    } else {
      image = new ImageResource();
      image.init();
    }

    // Views are set up last because initViews reads project, image and isNew.
    initViews();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    if (DeviceFeatures.hasCamera(this)) {
      getMenuInflater().inflate(R.menu.menu_image_picture, menu);
    }
    getMenuInflater().inflate(R.menu.menu_image_gallery, menu);
    getMenuInflater().inflate(R.menu.menu_project, menu);
    MenuTinter.tint(this, menu);
    saveMenuItem = menu.findItem(R.id.action_project_save);
    // The save item's state is set from the current name here, because the text watcher reacts
    // only to later edits.
    setSaveMenuEnabled(nameEdit.getText().toString().trim().length() > 0);

    return true;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (session != null) {
      // The database session is closed when the screen is destroyed.
      session.close();
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Handle item selection
    Intent intent;
    int itemId = item.getItemId();
    if (itemId == R.id.action_project_save) {
      trySave();
      return true;

    } else if (itemId == R.id.action_pick_photo) {
      // show gallery
      intent = new Intent(this, ImportImageActivity.class);
      // Both image actions open the same import screen for a project image with this project's
      // internal id; only the call extra differs, 100 for the gallery and 101 for the camera.
      intent.putExtra("target", ImageResource.ImageTarget.PROJECT_IMG);
      intent.putExtra("call", 100);
      intent.putExtra("projectId", projectStorage.getInternalId());
      startActivityForResult(intent, 99);
      return true;

    } else if (itemId == R.id.action_take_photo) {
      // capture photo
      intent = new Intent(this, ImportImageActivity.class);
      intent.putExtra("target", ImageResource.ImageTarget.PROJECT_IMG);
      intent.putExtra("call", 101);
      intent.putExtra("projectId", projectStorage.getInternalId());
      startActivityForResult(intent, 99);
      return true;

    } else {
      return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Keeps the soft keyboard hidden each time the screen resumes.
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Only the id and the new-project flag are saved; onCreate rebuilds the project and image from
    // them.
    outState.putString(ARG_PROJECT_UUID, projectUuid);
    outState.putBoolean(ARG_IS_NEW, isNew);
  }

  @Override
  public void onMenuItemSelected(final MenuItem menuItem, final Object tag) {
    // Choices from the image popup are routed to the options handler; its return value is not used
    // here.
    onOptionsItemSelected(menuItem);
  }
}
