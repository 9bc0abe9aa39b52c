/*
 * Reaches a Project's identity fields, display strings, image and logo links, a group link, a
 * ProjectConfiguration link, several visibility and deletion flags, and long values tracking sync
 * progress and the last sync error. Every field is a single value or a single link; Project holds
 * no lists.
 */
package io.realm;

import com.bravibex.zalrato.core.model.ImageResource;
import com.bravibex.zalrato.core.model.ProjectGroup;
import com.bravibex.zalrato.core.model.project.ProjectConfiguration;

/**
 * Generated accessor pairs of the Project model: the model and its managed proxy both implement them.
 */
public interface com_bravibex_zalrato_core_model_ProjectRealmProxyInterface {
    /**
     * Both accessors use the capitalised QRCodeEnabled name while the setter's parameter is
     * qrCodeEnabled; the accessor name follows the field.
     */
    boolean realmGet$QRCodeEnabled();
    void realmSet$QRCodeEnabled(boolean qrCodeEnabled);
    ProjectConfiguration realmGet$configuration();
    void realmSet$configuration(ProjectConfiguration configuration);
    /**
     * A String rather than a Date, so any parsing or format check happens outside this interface.
     */
    String realmGet$deadline();
    void realmSet$deadline(String deadline);
    boolean realmGet$deleted();
    void realmSet$deleted(boolean deleted);
    boolean realmGet$demo();
    void realmSet$demo(boolean demo);
    String realmGet$description();
    void realmSet$description(String description);
    /**
     * firstSync, formsLastSync and lastSync are plain longs that read as 0 until set, so 0 stands
     * for unset.
     */
    long realmGet$firstSync();
    void realmSet$firstSync(long firstSync);
    long realmGet$formsLastSync();
    void realmSet$formsLastSync(long formsLastSync);
    ProjectGroup realmGet$group();
    void realmSet$group(ProjectGroup group);
    boolean realmGet$hidden();
    void realmSet$hidden(boolean hidden);
    String realmGet$hostname();
    void realmSet$hostname(String hostname);
    long realmGet$id();
    void realmSet$id(long id);
    ImageResource realmGet$image();
    void realmSet$image(ImageResource image);
    long realmGet$index();
    void realmSet$index(long index);
    /**
     * deleted, isLocallyDeleted, hidden, serverHidden and keepLocal are stored separately, and
     * nothing here derives one from another.
     */
    boolean realmGet$isLocallyDeleted();
    void realmSet$isLocallyDeleted(boolean isLocallyDeleted);
    boolean realmGet$keepLocal();
    void realmSet$keepLocal(boolean keepLocal);
    long realmGet$lastSync();
    void realmSet$lastSync(long lastSync);
    int realmGet$lastSyncErrorCode();
    void realmSet$lastSyncErrorCode(int lastSyncErrorCode);
    long realmGet$lastSyncErrorDate();
    void realmSet$lastSyncErrorDate(long lastSyncErrorDate);
    ImageResource realmGet$logo();
    void realmSet$logo(ImageResource logo);
    String realmGet$name();
    void realmSet$name(String name);
    int realmGet$phase();
    void realmSet$phase(int phase);
    boolean realmGet$serverHidden();
    void realmSet$serverHidden(boolean serverHidden);
    boolean realmGet$standalone();
    void realmSet$standalone(boolean standalone);
    long realmGet$syncDate();
    void realmSet$syncDate(long syncDate);
    String realmGet$uniqueId();
    void realmSet$uniqueId(String uniqueId);
    long realmGet$updateDate();
    void realmSet$updateDate(long updateDate);
    String realmGet$uuid();
    void realmSet$uuid(String uuid);
}
