/*
 * Turns import choices into picker requests on a shared EventBus, and turns the import events that
 * come back into MediaResource objects marked as consumption documents for a callback.
 * showImportMenu leads to one of three request methods, each of which posts a request object to
 * the bus. The bus later delivers FileImportedEvent or ImageEntry to the @Subscribe handlers,
 * which pass a resource to listener. The constructor registers with the bus at once, so
 * unregister() is needed when the delegate goes away, or it keeps receiving events.
 */
package com.bravibex.zalrato.modules.swp.ui.delegates;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.ImageResource;
import com.bravibex.zalrato.core.model.MediaResource;

import com.google.common.eventbus.EventBus;
import app.core.RealmStore;
import app.core.DeviceFeatures;
import com.google.common.eventbus.Subscribe;
import app.core.FileImportedEvent;
import app.core.ImageEntry;
import app.core.ImageResourceSpec;
import app.core.KeyValuePair;
import app.core.LogUtil;
import app.core.MenuPopup;
import app.core.MenuTinter;
import app.core.ProjectContext;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

public class ScoringDocumentDelegate implements MenuPopup.OnMenuItemSelectedListener {
    public static final String TAG = ScoringDocumentDelegate.class.getSimpleName();

    public final Context context;
    public final ProjectContext storage;
    public final RealmStore database;
    public final EventBus eventBus;

    /**
     * Receives every MediaResource built by the two event handlers; it is called without a null
     * check.
     */
    public MediaResourceCallback listener;

    public ScoringDocumentDelegate(Context context, ProjectContext storage, RealmStore database, EventBus eventBus, MediaResourceCallback listener) {
        this.context = context;
        this.storage = storage;
        this.database = database;
        this.eventBus = eventBus;

        this.eventBus.register(this);

        this.listener = listener;
    }

    /**
     * Unregisters this delegate's subscriptions.
     */
    public void unregister() {
        // Guava's EventBus.unregister throws IllegalArgumentException for an object that is not
        // registered, so a repeated call is logged as a warning instead of propagating.
        try {
            eventBus.unregister(this);
        } catch (Exception e) {
            LogUtil.warnWithThrowable(TAG, "Unsubscribe", e);
        }
    }

    /**
     * Generates a display name for a file held by a {@link ImageResource}.
     *
     * @param filename The initial filename.
     * @return The image name as String.
     */
    public final String buildImageName(String filename) {
        // One Date feeds both formatters so the date and time parts describe the same instant. For
        // example, 'photo.jpg' gives 'Image', the short date, the medium time, then '.jpg'; a name
        // with no dot gets no suffix.
        Date date = new Date();
        String extension = getExtension(filename);
        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault());
        DateFormat timeFormat = DateFormat.getTimeInstance(DateFormat.MEDIUM, Locale.getDefault());

        return String.format("Image %s %s%s", dateFormat.format(date), timeFormat.format(date), extension);
    }

    /**
     * Returns the given fileName extension.
     *
     * @param fileName The full fileName.
     */
    public final String getExtension(String fileName) {
        // Retrieve extension given filename if available
        int index = fileName.lastIndexOf('.');
        // The check is index > 0, not >= 0, so a leading dot as in '.hidden' yields no extension.
        // 'a.tar.gz' yields '.gz', dot included. A null fileName throws NullPointerException.
        return (index > 0) ? fileName.substring(index) : "";
    }

    /**
     * Requests the PDF picker.
     */
    public final void pickPdf() {
        // The request carries the MIME type and the picker title as a key/value pair for whichever
        // subscriber handles KeyValuePair on this bus.
        eventBus.post(new KeyValuePair("application/pdf", context.getString(R.string.swp_scoring_consumption_document_picker)));
    }

    /**
     * Requests the image picker.
     */
    public final void pickImage() {
        // The caption string is the correlation key: onImageImported drops any ImageEntry whose
        // caption differs, so it must stay identical here, in takePicture and in that check. The
        // two requests differ only in the second argument, 100 here and 101 in takePicture.
        eventBus.post(new ImageResourceSpec("ScoringDocumentDelegate.IMPORT_IMAGE_ID", 100, 1, ImageResource.ImageTarget.ACTIVITY_IMAGE));
    }

    /**
     * Shows a popup menu with actions to import images or PDF files to the SWP module.
     */
    public void showImportMenu(Context context) {
        Menu menu = MenuPopup.createMenu(context, R.menu.menu_swp_import_document);

        // Removing the camera action may leave a single entry, which the size check below handles.
        if (!DeviceFeatures.hasCamera(context)) {
            menu.removeItem(R.id.action_take_picture);
        }

        // With two or more actions, a popup lets the user choose; with exactly one, that action
        // runs directly and no menu is shown.
        if (menu.size() > 1) {
            MenuTinter.tint(menu, Color.BLACK);

            MenuPopup popupMenu = new MenuPopup(context, menu);
            popupMenu.setOnItemSelectedListener(this);
            popupMenu.show();
        } else {
            // data is passed as null; onMenuItemSelected reads only the item id.
            onMenuItemSelected(menu.getItem(0), null);
        }
    }

    /**
     * Requests the image capture.
     */
    public final void takePicture() {
        eventBus.post(new ImageResourceSpec("ScoringDocumentDelegate.IMPORT_IMAGE_ID", 101, 1, ImageResource.ImageTarget.ACTIVITY_IMAGE));
    }

    @Subscribe
    public void onFileImported(FileImportedEvent event) {
        // Every FileImportedEvent on this bus is accepted, with no caption check. The event's own
        // resource is changed in place and handed on, whereas the image path builds a new
        // MediaResource.
        event.resource.setMediaResourceType(MediaResource.MediaResourceType.CONSUMPTION);
        listener.onMediaResource(event.resource);
    }

    /**
     * Handles the imported image event.
     */
    @Subscribe
    public void onImageImported(ImageEntry event) {
        // TextUtils.equals handles null, so an entry with no caption is simply ignored.
        if (TextUtils.equals(event.caption, "ScoringDocumentDelegate.IMPORT_IMAGE_ID")) {
            ImageResource image = event.image;

            // The id, checksum, file name, MIME type and size are copied from the image, with the
            // size read through storage. The display name comes from buildImageName, so it
            // reflects the time of import.
            MediaResource resource = new MediaResource();
            resource.init();
            resource.setUniqueId(image.getUniqueId());
            resource.setMd5(image.getMd5());
            resource.setDisplayName(buildImageName(image.getFilename()));
            resource.setFilename(image.getFilename());
            resource.setMimeType(image.getMimeType());
            resource.setByteSize(image.getByteSize(storage));
            resource.setMediaResourceType(MediaResource.MediaResourceType.CONSUMPTION);

            listener.onMediaResource(resource);
        }
    }

    @Override
    public void onMenuItemSelected(MenuItem item, Object data) {
        // Any other item id falls through and does nothing.
        switch (item.getItemId()) {
            case R.id.action_import_pdf:
                pickPdf();
                break;
            case R.id.action_pick_image:
                pickImage();
                break;
            case R.id.action_take_picture:
                takePicture();
                break;
        }
    }

    public interface MediaResourceCallback {
        void onMediaResource(MediaResource resource);
    }
}
