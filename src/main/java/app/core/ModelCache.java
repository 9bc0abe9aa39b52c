/*
 * Looks up a layer's BIM model record in the project database and checks that its files exist
 * under the context's files directory. It reads the model's JSON meta file into a map from element
 * id to metadata. setMetas stores that map in metas and records whether its keys parse as UUIDs;
 * findMeta and hasMetas read this shared state, and reset clears it. loadModel and findModel
 * differ only in that loadModel skips records with no model file.
 */
package app.core;

import android.text.TextUtils;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.bravibex.zalrato.core.model.BIMMeta;
import com.bravibex.zalrato.core.model.BIMModel;
import com.bravibex.zalrato.core.model.FileResource;
import com.bravibex.zalrato.core.model.Layer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

/**
 * Holds the loaded BIM model and the metadata of its elements.
 */
public abstract class ModelCache {

  public final ObjectMapper jsonMapper;
  public final ProjectController database;
  public final ProjectContext context;

  public static final String TAG = "oo2";
  public Map<String, BIMMeta> metas;
  public boolean uuidKeyed;
  public BIMModel currentModel;

  public ModelCache(ProjectContext context) {
    this.database = context.getListener();
    this.context = context;
    this.jsonMapper = new ObjectMapper();
    // Meta files may carry fields that BIMMeta does not declare; those fields are ignored rather
    // than failing the read.
    this.jsonMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
  }

  /**
   * Resets the controller to its initial state, no model loaded
   */
  public void reset() {
    currentModel = null;
    metas = null;
    uuidKeyed = false;
  }

  public BIMMeta findMeta(String elementId) {
    if (metas != null) {
      return metas.get(elementId);
    }
    return null;
  }

  public BIMModel loadModel(Layer layer) {
    return (BIMModel) database.getDatabase()
        .where(BIMModel.class)
        .equalTo("layer.uniqueId", layer.getUniqueId())
        .isNotNull("modelFile")
        .findFirst();
  }

  /**
   * The layer's model record, with or without its file (an import reuses it).
   */
  public BIMModel findModel(Layer layer) {
    return (BIMModel) database.getDatabase()
        .where(BIMModel.class)
        .equalTo("layer.uniqueId", layer.getUniqueId())
        .findFirst();
  }

  public boolean isModelPresent(Layer layer) {
    // A null or no longer valid layer counts as having no model, so the query is never run for it.
    if (layer == null || !layer.isValid()) {
      return false;
    }

    BIMModel model = loadModel(layer);
    return isModelFilePresent(model);
  }

  public boolean hasMetas() {
    return metas != null && !metas.isEmpty();
  }

  public boolean isModelFilePresent(BIMModel model) {
    if (model != null) {
      FileResource modelFile = model.getModelFile();

      // A missing file resource, an empty filename or a file absent from disk all give false.
      return modelFile != null && !TextUtils.isEmpty(modelFile.getFilename())
          && new File(context.getFilesDir(), modelFile.getFilename()).exists();
    }
    return false;
  }

  public Map<String, BIMMeta> loadMetas(BIMModel model) {

    if (model != null) {
      FileResource metaFile = model.getMetaFile();

      if (metaFile != null) {
        File source = new File(context.getFilesDir(), metaFile.getFilename());

        if (source.exists()) {
          return readMetaFile(source);
        }
      }

      // Reached both when the model has no meta file and when its file is not on disk; the caller
      // then gets null.
      LogUtil.warn2(TAG, "No meta file for model "
          + model.getLocalisation().getName()
          + (model.getLayer() != null ? "/" + model.getLayer().getName() : ""));
    }
    return null;
  }

  public Map<String, BIMMeta> readMetaFile(File source) {

    Map<String, BIMMeta> newMetas = null;
    try {
      Collection<BIMMeta> metas = jsonMapper.readValue(source, jsonMapper.getTypeFactory()
          .constructCollectionType(ArrayList.class, BIMMeta.class));
      // When several elements share an elementId, only the last one read is kept.
      newMetas = new HashMap<>();
      for (BIMMeta meta : metas) {
        newMetas.put(meta.elementId, meta);
      }
    } catch (IOException e) {
      // On a read or parse error the method returns null, not an empty map.
      LogUtil.errorWithThrowable(TAG, "Invalid meta file for path " + source.getAbsolutePath(), e);
    }
    return newMetas;

  }

  public File metaFile(Layer layer) {
    // Named meta_ plus the layer's unique id with a .json extension; modelFile uses model_ and
    // .dae instead.
    return new File(context.getFilesDir(), "meta_" + layer.getUniqueId() + ".json");
  }

  public boolean isUuidKeyed() {
    return uuidKeyed;
  }

  public File modelFile(Layer layer) {
    return new File(context.getFilesDir(), "model_" + layer.getUniqueId() + ".dae");
  }

  public void setMetas(Map<String, BIMMeta> metas) {
    this.metas = metas;
    uuidKeyed = false;

    if (metas != null && !metas.isEmpty()) {
      // Check whether the keys are UUIDs
      Iterator<String> iterator = metas.keySet().iterator();
      try {
        // Only one key is tested: whichever the map's iterator yields first. A key such as wall-12
        // throws here and leaves uuidKeyed false.
        UUID.fromString(iterator.next());
        uuidKeyed = true;
      } catch (IllegalArgumentException e) {
        // Keys are not UUIDs
        uuidKeyed = false;
      }
    } else {
      uuidKeyed = false;
    }
  }


}
