/*
 * Connects form properties to image capture and map extraction through a Guava EventBus. It
 * registers itself when constructed and posts ImageResourceSpec requests keyed by a property's
 * unique id. When an ImageEntry arrives, it finds the form field whose unique id equals the
 * entry's caption, stores the image there and posts ImageChangedEvent. The map-extract dialog uses
 * the layer that getCurrentLayer resolves from the session's current input. setFormSession must be
 * called before getCurrentLayer, showMapExtractDialog or any ImageEntry delivery, because all
 * three dereference formSession; unregister detaches it from the bus.
 */
package com.bravibex.zalrato.ui.forms;

import android.content.Context;

import com.bravibex.zalrato.core.model.FormProperty;
import com.bravibex.zalrato.core.model.ImageResource;
import com.bravibex.zalrato.core.model.Layer;
import com.bravibex.zalrato.core.model.LayerCollection;
import com.bravibex.zalrato.core.model.UserFormInput;
import com.bravibex.zalrato.ui.views.issue.mapextract.MapExtractDialog;

import app.core.FieldValue;
import app.core.FormController;
import app.core.FormFieldItem;
import app.core.ImageChangedEvent;
import app.core.ImageEntry;
import app.core.ImageResourceSpec;
import app.core.LogUtil;
import app.core.ProjectContext;
import app.core.RealmStore;
import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;

public class FormPropertyImageDelegate {

    public static final String LOG_TAG = "FormPropertyImageDelegate";

    /**
     * Null until setFormSession is called; getCurrentLayer and onImageImported read it without a
     * null check.
     */
    public FormController formSession;

    public final ProjectContext projectContext;

    public final RealmStore imageStore;

    public final EventBus eventBus;

    public FormPropertyImageDelegate(ProjectContext projectContext,
                                     RealmStore imageStore,
                                     EventBus eventBus) {
        this.projectContext = projectContext;
        this.imageStore = imageStore;
        this.eventBus = eventBus;
        // From here on this object receives every ImageEntry posted on the bus, so the form
        // session should be set before images can arrive.
        eventBus.register(this);
    }

    public void showMapExtractDialog(FormProperty formProperty, Context context) {
        // The dialog gets the property's unique id and the blueprint filename of the layer
        // resolved by getCurrentLayer; the two boolean flags are passed through as given.
        final MapExtractDialog mapExtractDialog = new MapExtractDialog(
                context,
                getProjectContext(),
                formProperty.getUniqueId(),
                getCurrentLayer().getBlueprint().getFilename(),
                getEventBus(),
                getImageStore(),
                false,
                true
        );
        // A non-cancelable dialog cannot be dismissed with back or an outside touch.
        mapExtractDialog.setCancelable(false);
        mapExtractDialog.onShow();
    }

    public void unregister() {
        // Guava throws when the object is not registered, so calling unregister twice only logs a
        // warning instead of crashing.
        try {
            this.eventBus.unregister(this);
        } catch (Exception e) {
            LogUtil.warnWithThrowable(LOG_TAG, "Unsubscribe", e);
        }
    }

    public EventBus getEventBus() {
        return eventBus;
    }

    /**
     * Resolution order: the session's default layer when the input is null, invalid or has no
     * localisation; otherwise the input's own layer; otherwise the first layer of the input's
     * layer collection, or of the localisation's first collection when the input has none.
     */
    public final Layer getCurrentLayer() {
        final UserFormInput userFormInput = this.formSession.getInput();

        Layer layer;
        if (userFormInput == null || !userFormInput.isValid() || userFormInput.getLocalisation() == null) {
            layer = projectContext.getSession().getDefaultLayer();
        } else {
            layer = userFormInput.getLayer();
            if (layer == null) {
                LayerCollection layerCollection;
                if (userFormInput.getLayerCollection() != null) {
                    layerCollection = userFormInput.getLayerCollection();
                } else {
                    layerCollection = (LayerCollection) userFormInput.getLocalisation().getLayerCollections().first();
                }
                layer = (Layer) layerCollection.getLayers().first();
            }
        }

        return layer;
    }

    public ProjectContext getProjectContext() {
        return projectContext;
    }

    public RealmStore getImageStore() {
        return imageStore;
    }

    public void requestActivityImage(final FormProperty formProperty) {
        if (!formProperty.isValid()) {
            return;
        }

        // Invalid properties post nothing. The unique id travels in the spec so the resulting
        // ImageEntry can be routed back through its caption.
        eventBus.post(new ImageResourceSpec(formProperty.getUniqueId(), 103, 1, ImageResource.ImageTarget.ACTIVITY_IMAGE));
    }

    public void setFormSession(FormController formSession) {
        this.formSession = formSession;
    }

    public void requestImage(final FormProperty formProperty) {
        if (!formProperty.isValid()) {
            return;
        }
        // Differs from requestActivityImage only in the second argument.
        eventBus.post(new ImageResourceSpec(formProperty.getUniqueId(), 101, 1, ImageResource.ImageTarget.ACTIVITY_IMAGE));
    }

    @Subscribe
    public void onImageImported(ImageEntry entry) {
        // The caption is treated as a form item's unique id; entries with no matching item are
        // ignored.
        final FormFieldItem formProperty = this.formSession.findItemByUniqueId(entry.caption);
        if (formProperty == null) {
            return;
        }
        // The field is updated before ImageChangedEvent is posted, so listeners for that event see
        // the new value.
        formProperty.updateValue(FieldValue.of(entry.image), true);
        eventBus.post(new ImageChangedEvent());
    }
}
