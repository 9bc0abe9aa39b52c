/*
 * Shows a dialog that creates or edits one localisation, either a zone or a sector, with a name
 * and a single blueprint image. In create mode it builds an unsaved localisation holding one layer
 * collection with one layer; in edit mode it works on the given localisation and first works out
 * whether it may be changed at all. Name validation, image loading and editability set three
 * flags, and the save menu item is enabled only when all three are true. Image requests go out on
 * the event bus as ImageResourceSpec events tagged with this dialog's id, and the chosen image
 * comes back through onImageImported; an image can also be drawn from the typed name into a bitmap
 * and written to disk off the main thread. Saving stores the name, the blueprint and an ordering
 * index in one data store transaction, then posts LocalisationSavedEvent and closes the dialog.
 */
package com.bravibex.zalrato.ui.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.Toolbar;

import com.zalrato.image.PhotoImageView;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.ImageResource;
import com.bravibex.zalrato.core.model.Layer;
import com.bravibex.zalrato.core.model.LayerCollection;
import com.bravibex.zalrato.core.model.Localisation;

import app.core.Analytics;
import app.core.AnalyticsScreen;
import app.core.BackgroundSchedulers;
import app.core.BaseDialog;
import com.google.common.eventbus.Subscribe;
import app.core.RealmStore;
import io.reactivex.disposables.Disposable;
import app.core.FileHashing;
import app.core.ImageEntry;
import app.core.ImageLoader;
import app.core.ImageResourceSpec;
import app.core.ImageTask;
import app.core.LocalisationAdapter;
import app.core.LocalisationActionsAdapter;
import app.core.LocalisationSavedEvent;
import app.core.LogUtil;
import app.core.MenuTinter;
import app.core.PopupHelper;
import app.core.ProjectContext;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.core.StorageManager;
import app.core.TileManager;

import io.realm.RealmQuery;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.Normalizer;
import java.util.UUID;
import io.reactivex.Observable;
import com.google.common.eventbus.EventBus;

/**
 * Registers itself on the event bus in the constructor and unregisters in onDestroy; each child of
 * the edit actions container sends its clicks to onClick.
 */
public class EditLocalisationDialog extends BaseDialog implements View.OnClickListener {
    public static final String TAG = EditLocalisationDialog.class.getSimpleName();

    /**
     * ZONE selects the zone strings and keeps the parent in create mode; SECTOR selects the sector
     * strings, derives editability from its children and is the only type offered the text-image
     * action.
     */
    public enum LocalisationType {
        SECTOR,
        ZONE
    }

    /**
     * CREATE works on a freshly built unmanaged localisation; EDIT works on the given one and
     * routes image requests through dispatchWithWarning.
     */
    public enum DialogMode {
        CREATE,
        EDIT
    }

    public final EventBus eventBus;
    public final ProjectContext context;
    public final RealmStore dataStore;
    public final LocalisationActionsAdapter actionsAdapter;
    /**
     * Random for each instance; sent with every ImageResourceSpec and compared with
     * ImageEntry.caption, so a dialog reacts only to images it requested itself even when several
     * dialogs share the bus.
     */
    public final String dialogId = UUID.randomUUID().toString();
    public final DialogMode mode;
    public final LocalisationType type;
    public final EditText nameEditText;
    public final PhotoImageView photoImageView;
    public final LinearLayout addActionsContainer;
    public final RelativeLayout editActionsContainer;
    public final LinearLayout imageContainer;
    public final ListView actionsListView;
    public MenuItem saveMenuItem;
    public ListPopupWindow actionsPopup;
    public FrameLayout imageFrame;
    public TextView imageText;
    /**
     * In create mode this stays unmanaged until the save copies it into the data store.
     */
    public Localisation localisation;
    public Localisation parentLocalisation;
    /**
     * The newly chosen image, not yet in the data store; null means the stored blueprint is left
     * unchanged on save.
     */
    public ImageResource image;
    public boolean imageLoaded = false; // whether the selected image is loaded
    public boolean nameValid = false; // whether the localisation name is valid
    public boolean editable = false; // whether this localisation can be edited or not
    /**
     * Pending background write of a captured name image; disposed in onDestroy.
     */
    public Disposable saveSubscription;

    public EditLocalisationDialog(Context context, EventBus eventBus,
        ProjectContext projectContext, RealmStore dataStore, Localisation parent, DialogMode mode, LocalisationType type) {
        super(context);
        this.eventBus = eventBus;
        // Registering here means ImageEntry events are received as soon as the dialog exists;
        // onDestroy must unregister to balance it.
        this.eventBus.register(this);
        this.context = projectContext;
        this.dataStore = dataStore;
        this.mode = mode;
        this.type = type;
        nameEditText = (EditText) rootView.findViewById(R.id.localisationNameEditText);
        photoImageView = (PhotoImageView) rootView.findViewById(R.id.localisationPhotoImageView);
        addActionsContainer = (LinearLayout) rootView.findViewById(R.id.addImageActionsContainer);
        editActionsContainer = (RelativeLayout) rootView.findViewById(R.id.editImageActionsContainer);
        imageContainer = (LinearLayout) rootView.findViewById(R.id.imageContainer);
        actionsListView = (ListView) rootView.findViewById(R.id.actionsListView);
        imageFrame = (FrameLayout) rootView.findViewById(R.id.frameImage);
        imageText = (TextView) rootView.findViewById(R.id.textImage);
        actionsAdapter = new LocalisationActionsAdapter(context);
        // Needs actionsAdapter, so it has to follow the adapter's creation.
        setupActionsList();
        nameEditText.setHint(type == LocalisationType.ZONE ? R.string.localisations_name_label : R.string.localisations_sector_name_label);
        switch (mode) {
            case CREATE:
                // Only zones keep the parent; a sector created here has no parent and is indexed
                // among the top-level localisations on save.
                parentLocalisation = type == LocalisationType.ZONE ? parent : null;
                localisation = new Localisation();
                localisation.init();
                editable = true;
                // Builds the one collection with one layer that the image loading, export and save
                // code reach through first().first().
                LayerCollection layerCollection = new LayerCollection();
                layerCollection.init();
                layerCollection.setUniqueId(localisation.getUniqueId());
                layerCollection.setLocalisation(localisation);
                Layer layer = new Layer();
                layer.init();
                layer.setLayerCollection(layerCollection);
                layer.setUniqueId(localisation.getUniqueId());
                localisation.getLayerCollections().add(layerCollection);
                layerCollection.getLayers().add(layer);
                setTitleRes(type == LocalisationType.ZONE ? R.string.localisations_create : R.string.localisations_sector_create);
                addActionsContainer.setVisibility(View.VISIBLE);
                imageContainer.setVisibility(View.GONE);
                break;
            case EDIT:
                // In edit mode the parent argument is the localisation being edited; its own
                // parent becomes parentLocalisation, which limits the duplicate-name check to its
                // siblings.
                parentLocalisation = parent.getParent();
                localisation = parent;
                // Must run before the visibility and enabled calls below, which read editable.
                updateEditable(localisation);
                addActionsContainer.setVisibility(View.GONE);
                imageContainer.setVisibility(View.VISIBLE);
                setTitleRes(type == LocalisationType.ZONE ? R.string.localisations_edit : R.string.localisations_sector_edit);
                editActionsContainer.setVisibility(editable ? View.VISIBLE : View.GONE);
                nameEditText.setEnabled(editable);
                break;
        }
        // The text is set before the watcher is added, so the initial name does not trigger
        // validation; the cursor is then moved to the end.
        nameEditText.setText(localisation.getName());
        nameEditText.setSelection(nameEditText.getText().length());
        nameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed before all checks, so "  ab  " counts as "ab", has length 2 and gets the
                // minimum-length error.
                String text = s.toString().trim();
                updateActionsForName(text);
                // Accepted lengths are 3 to 40 characters inclusive after trimming.
                if (text.length() < 3) {
                    nameEditText.setError(dialogContext.getString(R.string.localisations_edit_name_min_chars_error, 3));
                    nameValid = false;
                } else if (text.length() > 40) {
                    nameEditText.setError(dialogContext.getString(R.string.localisations_edit_name_max_chars_error, 40));
                    nameValid = false;
                } else {
                    // The duplicate check covers the parent's children when a valid parent exists,
                    // and the whole Localisation table otherwise; a zone under sector A only
                    // collides with A's other zones.
                    RealmQuery<Localisation> exists = parentLocalisation != null && parentLocalisation.isValid() ?
                            parentLocalisation.getChildren().where() :
                            dataStore.where(Localisation.class);
                    exists.equalTo("name", text);
                    // Excludes the localisation's own row, so keeping its current name is not
                    // reported as a duplicate.
                    if (localisation != null && localisation.isValid()) {
                        exists.notEqualTo("uniqueId", localisation.getUniqueId());
                    }
                    if (exists.count() > 0) {
                        nameEditText.setError(dialogContext.getString(type == LocalisationType.ZONE ?
                            R.string.localisations_edit_name_already_exists :
                            R.string.localisations_sector_edit_name_already_exists));
                        nameValid = false;
                    } else {
                        nameEditText.setError(null);
                        nameValid = true;
                    }
                }
                // Runs on every edit, including the error branches, so the save item tracks the
                // current name.
                updateSaveMenuState();
            }
        });
        // Set after the watcher is attached: edit mode starts valid because the stored name is
        // shown unchanged, while create mode stays invalid until a name is typed.
        nameValid = mode == DialogMode.EDIT;
        bindViews();
        // Load the image from layer
        if (this.localisation.getLayerCollections().size() == 1 &&
            this.localisation.getLayerCollections().first().getLayers().size() == 1) {
            Layer layer = this.localisation.getLayerCollections().first().getLayers().first();
            ImageResource imageResource = layer.getBlueprint();
            if (imageResource != null) {
                ImageLoader.Builder builder =
                    new ImageLoader.Builder(projectContext.getFilesDir().getAbsolutePath(), imageResource.getFilename());
                builder.url(imageResource.getUrl());
                builder.into(photoImageView);
                // Decoded within the activity image bounds rather than the layer bounds used for
                // captured images.
                builder.resize(
                    ImageResource.ImageTarget.ACTIVITY_IMAGE.getMaxWidth(),
                    ImageResource.ImageTarget.ACTIVITY_IMAGE.getMaxHeight());
                builder.listener(new ImageTask.Listener() {
                    @Override
                    public void onLoaded(ImageTask task, PhotoImageView view) {
                        // Sets the flag that updateSaveMenuState reads.
                        imageLoaded = true;
                        actionsAdapter.setImageActionsEnabled(true);
                    }

                    @Override
                    public void onError(ImageTask task, Exception e) {
                        actionsAdapter.setImageActionsEnabled(false);
                    }
                });
                builder.load();
            } else {
                photoImageView.clear();
                actionsAdapter.setImageActionsEnabled(false);
            }
        } else {
            photoImageView.clear();
            actionsAdapter.setImageActionsEnabled(false);
        }
        // Every child gets the listener, but onClick only acts on the edit plan view.
        for (int i = 0; i < editActionsContainer.getChildCount(); i++) {
            editActionsContainer.getChildAt(i).setOnClickListener(this);
        }
    }

    /**
     * Runs on the background scheduler: writes the JPEG, builds its ImageResource, deletes the
     * previously chosen image's file and then replaces image; the result is always true.
     */
    private Boolean saveImageFromBitmap(Bitmap bitmap) {
        File file = saveBitmapToFile(bitmap);
        ImageResource newImage = createImageResource(file, bitmap);
        // Check whether the old image was invalid and needs to be deleted
        if (image != null) {
            File oldFile = new File(context.getFilesDir(), image.getFilename());
            boolean success = oldFile.delete();
            LogUtil.info2(TAG, "New image loaded, old deleted=" + success);
        }
        image = newImage;
        return true;
    }

    /**
     * Runs on the main thread; the Boolean is ignored and the new file is simply displayed.
     */
    private void onImageSaved(Boolean success) {
        showImageFile(image.getFilename());
    }

    /**
     * Tap handler for the inline actions list; the row's action id goes to handleAction.
     */
    private void onActionItemClick(AdapterView<?> parent, View view, int position, long id) {
        Integer which = actionsAdapter.getItem(position).getActionId();
        handleAction(which);
    }

    /**
     * Same as onActionItemClick, for rows in the popup.
     */
    private void onPopupActionClick(AdapterView<?> parent, View view, int position, long id) {
        Integer which = actionsAdapter.getItem(position).getActionId();
        handleAction(which);
    }

    /**
     * Dismisses the warning before posting the same request that would have been sent without
     * dependent data.
     */
    private void onWarningConfirmed(int which, DialogInterface dialog, int itemIndex) {
        dialog.dismiss();
        eventBus.post(new ImageResourceSpec(dialogId, which, 0, ImageResource.ImageTarget.LAYER));
    }

    /**
     * True only when there is one collection whose id equals the localisation's id and it holds
     * one layer with that same id; a second layer or collection makes it false.
     */
    public final boolean isLocalisationEditable(Localisation selectedLocalisation) {
        return selectedLocalisation.getLayerCollections().size() == 1 &&
            selectedLocalisation.getLayerCollections().first().getId() == selectedLocalisation.getId() &&
            selectedLocalisation.getLayerCollections().first().getLayers().size() == 1 &&
            selectedLocalisation.getLayerCollections().first().getLayers().first().getId() == selectedLocalisation.getId();
    }

    /**
     * An explicit isEditable value always wins; otherwise sectors are judged by their children and
     * zones by isLocalisationEditable.
     */
    public final void updateEditable(Localisation parent) {
        if (type == LocalisationType.SECTOR) {
            if (parent.isEditable() != null) {
                editable = parent.isEditable();
            } else {
                // A sector with no children, or a null child list, is editable.
                if (parent.getChildren() == null || parent.getChildren().isEmpty()) {
                    editable = true;
                } else {
                    // A sector is editable only while all of its children are
                    for (Localisation child : parent.getChildren()) {
                        boolean childIsEditable;
                        if (child.isEditable() != null) {
                            childIsEditable = child.isEditable();
                        } else {
                            childIsEditable = isLocalisationEditable(child);
                        }
                        editable = childIsEditable;
                        if (!editable) {
                            break;
                        }
                    }
                }
            }
        } else {
            // Zones use their own explicit flag if set, otherwise the structure check.
            editable = parent.isEditable() != null ? parent.isEditable() : isLocalisationEditable(parent);
        }
    }

    /**
     * Hashes the written file with MD5, names the resource after the sanitized current name plus
     * ".jpg", leaves the URL empty and copies the bitmap's width and height.
     */
    public final ImageResource createImageResource(File file, Bitmap bitmap) {
        String blueprintHash = FileHashing.md5(file);
        ImageResource newImageResource = new ImageResource();
        newImageResource.init();
        newImageResource.setFilename(sanitizeFileName(nameEditText.getText().toString()) + ".jpg");
        newImageResource.setUrl("");
        newImageResource.setMd5(blueprintHash);
        newImageResource.setWidth(bitmap.getWidth());
        newImageResource.setHeight(bitmap.getHeight());
        return newImageResource;
    }

    /**
     * The frame is sized and laid out to the LAYER target, and the current name is written into it
     * before it is drawn into a bitmap. Scaling then forces the bitmap to exactly the target's maximum
     * width and height.
     */
    public final Bitmap captureBitmap() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageFrame.getLayoutParams();
        ImageResource.ImageTarget target = ImageResource.ImageTarget.LAYER;
        params.width = target.getMaxWidth();
        params.height = target.getMaxHeight();
        imageFrame.setLayoutParams(params);
        imageText.setText(nameEditText.getText().toString());
        // Measuring and laying out with exact specs applies the new size and text at once, so draw
        // renders the frame at the target size rather than its on-screen size.
        imageFrame.measure(View.MeasureSpec.makeMeasureSpec(params.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY));
        imageFrame.layout(0, 0, params.width, params.height);
        Bitmap bitmap = Bitmap.createBitmap(params.width, params.height, Bitmap.Config.ARGB_8888);
        imageFrame.draw(new Canvas(bitmap));
        bitmap = Bitmap.createScaledBitmap(bitmap, target.getMaxWidth(), target.getMaxHeight(), false);
        return bitmap;
    }

    /**
     * The file name comes from the sanitized current name, so the same name always maps to the
     * same file.
     */
    public final File saveBitmapToFile(Bitmap bitmap) {
        File file = new File(context.getFilesDir(), sanitizeFileName(nameEditText.getText().toString()) + ".jpg");
        // An existing file is deleted here, and creating a new file is only tried when none
        // exists.
        if (file.exists()) {
            boolean success = file.delete();
            LogUtil.info2(TAG, "New image loaded, old deleted=" + success);
        } else {
            try {
                file.createNewFile();
            } catch (IOException e) {
                LogUtil.error2(TAG, e.getMessage());
            }
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Compressed to JPEG at quality 100 in memory, then written in one call; a failed write is
        // printed and the file is still returned.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        byte[] bitmapData = bos.toByteArray();
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            fos.write(bitmapData);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * The bitmap is drawn on the calling thread because it renders views; only the file work moves
     * to the background, and onImageSaved runs back on the main thread.
     */
    public final void saveCapturedImage() {
        final Bitmap bitmap = captureBitmap();
        saveSubscription =
            Observable.fromCallable(() -> saveImageFromBitmap(bitmap))
                .subscribeOn(BackgroundSchedulers.background())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onImageSaved);
    }

    /**
     * Does nothing unless an image is loaded and the localisation is editable; a newly chosen
     * image is preferred over the stored blueprint, and request 102 is posted with that file's
     * absolute path.
     */
    public final void exportBlueprint() {
        if (imageLoaded && editable) {
            File file = null;
            if (image != null) {
                file = new File(context.getFilesDir(), image.getFilename());
            } else {
                ImageResource imageResource = localisation.getLayerCollections().first().getLayers().first().getBlueprint();
                if (imageResource != null) {
                    file = new File(context.getFilesDir(), imageResource.getFilename());
                }
            }
            if (file != null) {
                eventBus.post(new ImageResourceSpec(
                    dialogId,
                    102,
                    0,
                    ImageResource.ImageTarget.LAYER,
                    file.getAbsolutePath()));
            }
        }
    }

    /**
     * Any open popup is dismissed first. Action ids 1, 2 and 3 are sent as request codes 101, 100
     * and 104 through dispatchOrManage, 4 exports and 5 draws the name image; other ids do
     * nothing.
     */
    public final void handleAction(int which) {
        if (actionsPopup != null) {
            actionsPopup.dismiss();
        }
        switch (which) {
            case 1:
                dispatchOrManage(101);
                break;
            case 2:
                dispatchOrManage(100);
                break;
            case 3:
                dispatchOrManage(104);
                break;
            case 4:
                exportBlueprint();
                break;
            case 5:
                saveCapturedImage();
                break;
        }
    }

    /**
     * Rows in the inline list use the same adapter as the popup, so enabling or removing actions
     * affects both.
     */
    public final void setupActionsList() {
        actionsListView.setAdapter(actionsAdapter);
        actionsListView.setDivider(null);
        actionsListView.setOnItemClickListener((parent, view, position, id) -> onActionItemClick(parent, view, position, id));
    }

    @Override
    public void onDialogShown(Dialog dlg) {
        super.onDialogShown(dlg);
        // Resize the dialog when the soft keyboard is shown
        dlg.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * Removes the text-image action when the name is empty or already matches the current image's
     * file name; otherwise only sectors get it. With the name "Café" and image "Cafe.jpg" the
     * sanitized name "Cafe" matches, so the action is removed; zones are left unchanged.
     */
    public final void updateActionsForName(String name) {
        if (name.isEmpty() || image != null && sanitizeFileName(name).equals(image.getFilename().replace(".jpg", ""))) {
            actionsAdapter.removeTextImageAction();
        } else if (type == LocalisationType.SECTOR) {
            actionsAdapter.addTextImageAction();
        }
    }

    /**
     * NFD splits accented letters into a base letter plus combining marks, and removing every
     * non-ASCII character then drops the marks, so "Café" becomes "Cafe".
     */
    public final String sanitizeFileName(String unsanitizedFileName) {
        return Normalizer.normalize(unsanitizedFileName, Normalizer.Form.NFD)
            .replaceAll("[^\\p{ASCII}]", "");
    }

    /**
     * Edit mode goes through the dependent-data warning; create mode posts the request straight
     * away.
     */
    public final void dispatchOrManage(int which) {
        if (mode == DialogMode.EDIT) {
            dispatchWithWarning(which);
        } else {
            eventBus.post(new ImageResourceSpec(dialogId, which, 0, ImageResource.ImageTarget.LAYER));
        }
    }

    /**
     * An image never copied into the data store still counts as unmanaged, so its files are
     * deleted when the dialog closes; after a save, image holds the managed copy and is kept. A
     * pending background save is disposed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
        if (image != null && !image.isManaged()) {
            image.deleteResources(context.getFilesDir());
        }
        if (saveSubscription != null) {
            saveSubscription.dispose();
        }
    }

    /**
     * Switches to the image view state and turns caching off, so a file rewritten under the same
     * name is read again; a successful load also refreshes the save item.
     */
    public final void showImageFile(String filename) {
        addActionsContainer.setVisibility(View.GONE);
        imageContainer.setVisibility(View.VISIBLE);
        editActionsContainer.setVisibility(View.VISIBLE);
        ImageLoader.Builder builder = new ImageLoader.Builder(context.getFilesDir().getAbsolutePath(), filename);
        builder.url(image.getUrl());
        builder.into(photoImageView);
        builder.resize(photoImageView.getWidth(), photoImageView.getHeight());
        builder.cache(false);
        builder.listener(new ImageTask.Listener() {
            @Override
            public void onLoaded(ImageTask task, PhotoImageView view) {
                imageLoaded = true;
                actionsAdapter.setImageActionsEnabled(true);
                updateSaveMenuState();
            }

            @Override
            public void onError(ImageTask task, Exception e) {
                actionsAdapter.setImageActionsEnabled(false);
            }
        });
        builder.load();
    }

    /**
     * Refreshes the text-image action for the current name and enables image actions before sizing
     * the popup to its anchor and measured content.
     */
    public final void showActionsPopup(View anchor) {
        updateActionsForName(nameEditText.getText().toString());
        actionsAdapter.setImageActionsEnabled(true);
        actionsPopup = PopupHelper.createPopup(dialogContext, anchor, anchor.getMeasuredWidth(), anchor.getMeasuredHeight());
        actionsPopup.setContentWidth(PopupHelper.measureContentSize(dialogContext, actionsAdapter, actionsAdapter.getCount()));
        actionsPopup.setAdapter(actionsAdapter);
        actionsPopup.setOnItemClickListener((parent, item, position, id) -> onPopupActionClick(parent, item, position, id));
        actionsPopup.show();
    }

    /**
     * When the data manager reports dependent data, a non-cancelable warning is shown: OK posts
     * the request and Cancel only closes the warning. Without dependent data the request is posted
     * directly.
     */
    public final void dispatchWithWarning(int which) {
        if (context.getDataManager().hasDependentData(localisation)) {
            AlertDialog.Builder builder =
                new AlertDialog.Builder(dialogContext)
                    .setInverseBackgroundForced(true)
                    .setCancelable(false);
            builder.setTitle(R.string.warning_title);
            builder.setMessage(R.string.localisations_edit_blueprint_warning);
            builder.setPositiveButton(R.string.action_ok, (dialog, itemIndex) -> onWarningConfirmed(which, dialog, itemIndex));
            builder.setNegativeButton(R.string.action_cancel, (dialog, itemIndex) -> dialog.dismiss());
            builder.create().show();
        } else {
            eventBus.post(new ImageResourceSpec(dialogId, which, 0, ImageResource.ImageTarget.LAYER));
        }
    }

    /**
     * Save is enabled only when the name is valid, an image is loaded and the localisation is
     * editable; before setupToolbar the menu item is null and nothing changes.
     */
    public final void updateSaveMenuState() {
        boolean enabled = nameValid && imageLoaded && editable;
        if (saveMenuItem != null) {
            saveMenuItem.setEnabled(enabled);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_edit_localisation;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.editPlan) {
            Analytics.getInstance().logEvent(
                "edit_blueprint",
                type == LocalisationType.SECTOR ? AnalyticsScreen.Sectors.getLabel() : AnalyticsScreen.Zones.getLabel());
            showActionsPopup(v);
        }
    }

    @Subscribe
    public void onImageImported(ImageEntry newImage) {
        // Events from other dialogs carry a different caption and are ignored.
        if (dialogId.equals(newImage.caption)) {
            // The image path fills the name only while the name field is empty; setText also runs
            // the name validation.
            if (newImage.path != null && nameEditText.getText().toString().isEmpty()) {
                nameEditText.setText(newImage.path);
            }
            // Check whether the old image was invalid and needs to be deleted
            if (image != null && !TextUtils.equals(image.getFilename(), newImage.image.getFilename())) {
                File oldFile = new File(context.getFilesDir(), image.getFilename());
                boolean success = oldFile.delete();
                LogUtil.info2(TAG, "New image loaded, old deleted=" + success);
            }
            image = newImage.image;
            showImageFile(image.getFilename());
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_save:
                // Trimmed the same way as in validation, so the stored name is the one that was
                // checked.
                String newName = nameEditText.getText().toString().trim();
                dataStore.beginTransaction();
                try {
                    Layer layer = localisation.getLayerCollections().first().getLayers().first();
                    // The update date changes only when the name differs; a new image sets it
                    // again further down.
                    if (!TextUtils.equals(localisation.getName(), newName)) {
                        localisation.setUpdateDate(System.currentTimeMillis());
                    }
                    localisation.setName(newName);
                    localisation.getLayerCollections().first().setName(newName);
                    layer.setName(newName);
                    if (image != null) {
                        // copyToRealm returns a managed copy, and storing it in image stops
                        // onDestroy from deleting the saved files.
                        image = dataStore.copyToRealm(image);
                        // Delete existing cached images as the blueprint may have changed
                        ImageResource blueprint = layer.getBlueprint();
                        if (blueprint != null) {
                            // Cached tile files whose names start with the old blueprint's
                            // resource key are deleted before the old blueprint itself is deleted.
                            String blueprintKey = TileManager.getResourceKey(blueprint);
                            File cacheDir = new File(context.getCacheDir(), "tiles");
                            int deletedCount = StorageManager.deleteMatching(cacheDir, "^" + blueprintKey + ".*");
                            LogUtil.debug2(TAG, "Cleared cached image parts {" + blueprintKey + "}: " + deletedCount);
                            blueprint.delete(context);
                        }
                        layer.setBlueprint(image);
                        localisation.setUpdateDate(System.currentTimeMillis());
                    }
                    // Only a localisation that is not yet stored is copied in and given an index
                    // one above the highest among its siblings, or 0 when there are none; sibling
                    // indexes 0, 1 and 4 give 5.
                    if (!localisation.isManaged()) {
                        localisation = dataStore.copyToRealm(localisation);
                        if (parentLocalisation != null) {
                            localisation.setParent(parentLocalisation);
                            Number latestIndex = parentLocalisation.getChildren().max("index");
                            localisation.setIndex(latestIndex == null ? 0 : latestIndex.longValue() + 1);
                            parentLocalisation.getChildren().add(localisation);
                        } else {
                            // Top-level localisations are those with a null parent.
                            Number latestIndex = dataStore.where(Localisation.class)
                                .isNull("parent")
                                .findAll()
                                .max("index");
                            localisation.setIndex(latestIndex == null ? 0 : latestIndex.longValue() + 1);
                        }
                    }
                    dataStore.syncObjects(context, Localisation.class);
                } catch (Exception e) {
                    LogUtil.errorWithThrowable(TAG, "Saving localisation", e);
                    // A save rolled back keeps the dialog open and announces nothing.
                    if (dataStore.isInTransaction()) {
                        dataStore.cancelTransaction();
                        return true;
                    }
                }
                // The flag tells listeners whether a new image was attached in this save.
                eventBus.post(new LocalisationSavedEvent(localisation, LocalisationSavedEvent.Action.UPDATE, image != null));
                Analytics.getInstance().logEvent(
                    mode == DialogMode.CREATE ? "saving_add" : "edit_save",
                    type == LocalisationType.SECTOR ? AnalyticsScreen.Sectors.getLabel() : AnalyticsScreen.Zones.getLabel());
                dismissDialog();
                return true;
        }
        return false;
    }

    /**
     * saveMenuItem is only available after the menu is inflated, so the save state is first
     * applied here.
     */
    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.inflateMenu(R.menu.menu_edit_localisation_dialog);
        saveMenuItem = toolbar.getMenu().findItem(R.id.action_save);
        MenuTinter.tintMenu(dialogContext, toolbar.getMenu());
        updateSaveMenuState();
    }
}
