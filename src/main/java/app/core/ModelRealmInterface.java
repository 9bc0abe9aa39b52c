/*
 * Declares getter and setter pairs in the realmGet$/realmSet$ form for a model record's fields:
 * unique id, numeric id, update and sync dates, deleted flag, meta and model files, layer, layer
 * collection, localisation and user camera.
 */
package app.core;

import com.bravibex.zalrato.core.model.FileResource;
import com.bravibex.zalrato.core.model.Layer;
import com.bravibex.zalrato.core.model.LayerCollection;
import com.bravibex.zalrato.core.model.Localisation;

public interface ModelRealmInterface {

    void realmSet$layerCollection(LayerCollection layerCollection);

    void realmSet$uniqueId(String value);

    void realmSet$updateDate(long value);

    void realmSet$syncDate(long value);

    void realmSet$metaFile(FileResource metaFile);

    void realmSet$modelFile(FileResource modelFile);

    void realmSet$layer(Layer layer);

    void realmSet$localisation(Localisation localisation);

    void realmSet$userCamera(String value);

    void realmSet$id(long value);

    void realmSet$deleted(boolean value);

    /**
     * Each setter above has a getter below with the matching type, eleven of each.
     */
    String realmGet$uniqueId();

    long realmGet$updateDate();

    boolean realmGet$deleted();

    long realmGet$syncDate();

    FileResource realmGet$metaFile();

    FileResource realmGet$modelFile();

    Layer realmGet$layer();

    Localisation realmGet$localisation();

    LayerCollection realmGet$layerCollection();

    String realmGet$userCamera();

    long realmGet$id();

}
