/*
 * Project is a Realm-stored record of one project that can also be filled from JSON, together with
 * the bookkeeping used to sync it: first, last and forms sync times, the last error code, and
 * flags that keep it out of sync. Every public getter and setter goes through a realmGet$ or
 * realmSet$ method, so the same code works on an unmanaged instance and on a managed proxy.
 * Questions about sync state go to SyncHelper, while isBackedUp, isDownloaded and getInternalId
 * work out their answers from standalone, firstSync and id.
 */
package com.bravibex.zalrato.core.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.bravibex.zalrato.core.exceptions.ASyncException;
import com.bravibex.zalrato.core.exceptions.ClientException;
import com.bravibex.zalrato.core.exceptions.DataValidationException;
import com.bravibex.zalrato.core.exceptions.NetworkException;
import com.bravibex.zalrato.core.exceptions.ServerException;
import com.bravibex.zalrato.core.model.project.ProjectConfiguration;

import io.realm.RealmObject;
import app.core.ClientErrorCode;
import app.core.NetworkErrorKind;
import io.realm.com_bravibex_zalrato_core_model_ProjectRealmProxyInterface;
import app.core.RealmStore;
import app.core.NetworkErrorCode;
import app.core.ParseErrorCode;
import app.core.ProjectContext;
import app.core.RealmContextWrapper;
import io.realm.internal.RealmObjectProxy;
import io.realm.Sort;
import app.core.SyncHelper;
import app.core.SyncHelper;

import io.realm.RealmQuery;

/**
 * JSON properties with no matching field are skipped instead of making the parse fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Project extends RealmObject implements ISyncedObject, IAbstractProjectEntity, com_bravibex_zalrato_core_model_ProjectRealmProxyInterface {
    private String uniqueId;

    /**
     * An id of -1 marks a project without a server id: isDownloaded treats it as downloaded, and
     * getInternalId returns uniqueId for it.
     */
    private long id;

    private long updateDate;

    /**
     * Kept as a String, not a timestamp; setDeadline stores an empty string in place of null.
     */
    private String deadline;

    private boolean deleted;

    /**
     * Separate from hidden, and only hidden is part of the syncable-projects filter.
     */
    private boolean serverHidden;

    /**
     * Deleted together with the project in delete, before the project row is removed.
     */
    private ProjectConfiguration configuration;

    private boolean hidden;

    private boolean QRCodeEnabled;

    private String name;

    private String description;

    private int phase;

    /**
     * Set to -1 by the constructor. getSyncableProjects sorts on it in ascending order, so -1
     * comes before any project given a non-negative index.
     */
    private long index;

    private boolean demo;

    private String hostname;

    private long syncDate;

    private long lastSync;

    /**
     * Zero means no first sync has completed. getSyncableProjects leaves such a project out,
     * isBackedUp and isDownloaded need a value above zero, and isFirstBackUp needs exactly zero.
     */
    private long firstSync;

    /**
     * Kept apart from lastSync; the syncable-projects filter checks lastSync only.
     */
    private long formsLastSync;

    private ImageResource image;

    private ImageResource logo;

    private ProjectGroup group;

    private boolean keepLocal;

    private boolean isLocallyDeleted;

    /**
     * Set to true by the constructor; together with firstSync it decides isBackedUp and
     * isFirstBackUp.
     */
    private boolean standalone;

    /**
     * Stored as a plain int, and turned back into an exception object by getLastSyncException.
     */
    private int lastSyncErrorCode;

    private long lastSyncErrorDate;

    /**
     * A separate field from uniqueId; no setter links the two, and only uniqueId is used in the
     * queries here.
     */
    private String uuid;

    public Project() {
        // The context is injected first, so the realmSet$ calls below, which a proxy overrides,
        // have it in place.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        // A new project starts with index -1 and standalone true, so while firstSync is 0 it
        // reports isFirstBackUp true and isBackedUp false.
        realmSet$index(-1L);
        realmSet$standalone(true);
    }

    // Image and logo are only deleted when no other project still references them.
    private void deleteResources(RealmContextWrapper contextWrapper, RealmStore realmWrapper) {
        // One ProjectContext serves both the image deletion and the logo deletion.
        ProjectContext projectContext = new ProjectContext(this, contextWrapper);
        long count;

        if (getImage() != null) {
            // Excluding this project's own uniqueId stops it from counting itself. If two projects
            // share an image, deleting one finds a count of 1, and the image is kept.
            count = realmWrapper.where(Project.class)
                    .equalTo(ProjectFields.IMAGE.UNIQUE_ID, getImage().getUniqueId())
                    .notEqualTo(ProjectFields.UNIQUE_ID, getUniqueId())
                    .count();

            if (count == 0) {
                getImage().delete(projectContext);
            }
        }
        if (getLogo() != null) {
            count = realmWrapper.where(Project.class)
                    .equalTo(ProjectFields.LOGO.UNIQUE_ID, getLogo().getUniqueId())
                    .notEqualTo(ProjectFields.UNIQUE_ID, getUniqueId())
                    .count();

            if (count == 0) {
                getLogo().delete(projectContext);
            }
        }
    }

    /**
     * Starts a query over all Project rows and applies the same filters and order as the overload
     * below.
     */
    public static RealmQuery<Project> getSyncableProjects(RealmStore realmWrapper) {
        return getSyncableProjects(realmWrapper.where(Project.class));
    }

    public static RealmQuery<Project> getSyncableProjects(RealmQuery<Project> query) {
        // Adds conditions to the given query, so a caller can narrow it first. A project qualifies
        // only when it is not deleted or locally deleted, not hidden, has a non-zero firstSync and
        // lastSync, and is neither demo nor keepLocal. Results are ordered by index, with id
        // breaking ties; for example, (index 2, id 9), (-1, 5) and (2, 3) come out as (-1, 5), (2,
        // 3), (2, 9).
        return query
                .equalTo(ProjectFields.DELETED, Boolean.FALSE)
                .equalTo(ProjectFields.IS_LOCALLY_DELETED, Boolean.FALSE)
                .equalTo(ProjectFields.HIDDEN, Boolean.FALSE)
                .notEqualTo(ProjectFields.FIRST_SYNC, Integer.valueOf(0))
                .notEqualTo(ProjectFields.LAST_SYNC, Integer.valueOf(0))
                .notEqualTo(ProjectFields.DEMO, Boolean.TRUE)
                .notEqualTo(ProjectFields.KEEP_LOCAL, Boolean.TRUE)
                .sort(ProjectFields.INDEX, Sort.ASCENDING, ProjectFields.ID, Sort.ASCENDING);
    }

    /**
     * The sync-state checks and init pass this object to SyncHelper, where their rules live.
     */
    @Override
    public boolean hasChangesToSync() {
        return SyncHelper.hasChangesToSync(this);
    }

    @Override
    public void setDefaultPartialSyncDateIfNeeded() {
        SyncHelper.setDefaultPartialSyncDateIfNeeded(this);
    }

    @Override
    public void init() {
        SyncHelper.init(this);
    }

    @Override
    public void delete(RealmContextWrapper contextWrapper) {
        // An object that is no longer valid, such as one already removed from its realm, is left
        // alone, so calling delete a second time does nothing.
        if (!isValid()) {
            return;
        }

        RealmStore realmWrapper = null;

        // The realm taken from the wrapper is closed in finally, even when an image or logo delete
        // throws; in that case the exception propagates, and the configuration and the row are not
        // deleted.
        try {
            realmWrapper = contextWrapper.getRealm();
            deleteResources(contextWrapper, realmWrapper);
        } finally {
            if (realmWrapper != null) {
                realmWrapper.close();
            }
        }

        // The configuration is deleted before the row itself, because once deleteFromRealm runs,
        // this object's links can no longer be read.
        if (getConfiguration() != null) {
            getConfiguration().delete(contextWrapper);
        }

        // Only a managed object has a database row to remove; for an unmanaged copy, only its
        // linked objects are deleted.
        if (isManaged()) {
            deleteFromRealm();
        }
    }

    @Override
    public boolean isPartiallySynced() {
        return SyncHelper.isPartiallySynced(this);
    }

    @Override
    public boolean isSynced() {
        return SyncHelper.isSynced(this);
    }

    /**
     * True when the project is not standalone or has a positive firstSync. For a firstSync of zero
     * or more this is exactly the opposite of isFirstBackUp; with standalone true and a negative
     * firstSync, both return false.
     */
    public boolean isBackedUp() {
        return !isStandalone() || getFirstSync() > 0;
    }

    public boolean isFirstBackUp() {
        return isStandalone() && getFirstSync() == 0;
    }

    /**
     * An id of -1 counts as downloaded whatever firstSync holds; any other id needs a firstSync
     * above zero.
     */
    public boolean isDownloaded() {
        return getId() == -1 || getFirstSync() > 0;
    }

    /**
     * Returns uniqueId when id is -1, and otherwise the id in decimal; for example, id 42 gives
     * "42".
     */
    public String getInternalId() {
        return getId() == -1 ? getUniqueId() : "" + getId();
    }

    public ProjectConfiguration getConfiguration() {
        return realmGet$configuration();
    }

    // The tools dialog reads the configuration as the workspace's settings.
    public ProjectConfiguration getSettings() { return getConfiguration(); }

    public void setConfiguration(ProjectConfiguration configuration) {
        realmSet$configuration(configuration);
    }

    public String getDeadline() {
        return realmGet$deadline();
    }

    public void setDeadline(String deadline) {
        // Null becomes an empty string, so a deadline set through this method is never null;
        // setDescription does the same.
        realmSet$deadline(deadline == null ? "" : deadline);
    }

    @Override
    public boolean isDeleted() {
        return realmGet$deleted();
    }

    @Override
    public void setDeleted(boolean deleted) {
        realmSet$deleted(deleted);
    }

    public boolean isServerHidden() {
        return realmGet$serverHidden();
    }

    public void setServerHidden(boolean serverHidden) {
        realmSet$serverHidden(serverHidden);
    }

    public boolean isHidden() {
        return realmGet$hidden();
    }

    public void setHidden(boolean hidden) {
        realmSet$hidden(hidden);
    }

    public boolean isQRCodeEnabled() {
        return realmGet$QRCodeEnabled();
    }

    public void setQRCodeEnabled(boolean QRCodeEnabled) {
        realmSet$QRCodeEnabled(QRCodeEnabled);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description == null ? "" : description);
    }

    public int getPhase() {
        return realmGet$phase();
    }

    public void setPhase(int phase) {
        realmSet$phase(phase);
    }

    @Override
    public long getIndex() {
        return realmGet$index();
    }

    @Override
    public void setIndex(long index) {
        realmSet$index(index);
    }

    public boolean isDemo() {
        return realmGet$demo();
    }

    public void setDemo(boolean demo) {
        realmSet$demo(demo);
    }

    public String getHostname() {
        return realmGet$hostname();
    }

    public void setHostname(String hostname) {
        realmSet$hostname(hostname);
    }

    @Override
    public long getSyncDate() {
        return realmGet$syncDate();
    }

    @Override
    public void setSyncDate(long syncDate) {
        realmSet$syncDate(syncDate);
    }

    public long getFirstSync() {
        return realmGet$firstSync();
    }

    public void setFirstSync(long firstSync) {
        realmSet$firstSync(firstSync);
    }

    public ImageResource getImage() {
        return realmGet$image();
    }

    public void setImage(ImageResource image) {
        realmSet$image(image);
    }

    public ImageResource getLogo() {
        return realmGet$logo();
    }

    public void setLogo(ImageResource logo) {
        realmSet$logo(logo);
    }

    public ProjectGroup getGroup() {
        return realmGet$group();
    }

    public void setGroup(ProjectGroup group) {
        realmSet$group(group);
    }

    public boolean isKeepLocal() {
        return realmGet$keepLocal();
    }

    public void setKeepLocal(boolean keepLocal) {
        realmSet$keepLocal(keepLocal);
    }

    public boolean isLocallyDeleted() {
        return realmGet$isLocallyDeleted();
    }

    public void setLocallyDeleted(boolean locallyDeleted) {
        realmSet$isLocallyDeleted(locallyDeleted);
    }

    public boolean isStandalone() {
        return realmGet$standalone();
    }

    @Override
    public String getUniqueId() {
        return realmGet$uniqueId();
    }

    @Override
    public void setUniqueId(String uniqueId) {
        realmSet$uniqueId(uniqueId);
    }

    @Override
    public void setId(long id) {
        realmSet$id(id);
    }

    @Override
    public long getId() {
        return realmGet$id();
    }

    @Override
    public long getUpdateDate() {
        return realmGet$updateDate();
    }

    @Override
    public void setUpdateDate(long updateDate) {
        realmSet$updateDate(updateDate);
    }

    public void setStandalone(boolean standalone) {
        realmSet$standalone(standalone);
    }

    public int getLastSyncErrorCode() {
        return realmGet$lastSyncErrorCode();
    }

    public void setLastSyncErrorCode(int lastSyncErrorCode) {
        realmSet$lastSyncErrorCode(lastSyncErrorCode);
    }

    public long getLastSyncErrorDate() {
        return realmGet$lastSyncErrorDate();
    }

    public void setLastSyncErrorDate(long lastSyncErrorDate) {
        realmSet$lastSyncErrorDate(lastSyncErrorDate);
    }

    /**
     * Checks the stored code against four lookups in turn, and each match replaces the one before
     * it. If more than one lookup knows a code, the last wins, in the order client, then data
     * validation, then server, then network. A code that only NetworkErrorKind knows gives a
     * NetworkException, and a code that no lookup knows gives null.
     */
    public ASyncException getLastSyncException() {
        ASyncException exception = null;

        NetworkErrorKind httpErrorCode = NetworkErrorKind.fromCode(getLastSyncErrorCode());
        if (httpErrorCode != null) {
            exception = new NetworkException(httpErrorCode);
        }

        NetworkErrorCode networkErrorCode = NetworkErrorCode.fromErrorCode(getLastSyncErrorCode());
        if (networkErrorCode != null) {
            exception = new ServerException(networkErrorCode);
        }

        ParseErrorCode parseErrorCode = ParseErrorCode.fromCode(getLastSyncErrorCode());
        if (parseErrorCode != null) {
            exception = new DataValidationException(parseErrorCode);
        }

        ClientErrorCode clientErrorCode = ClientErrorCode.fromCode(getLastSyncErrorCode());
        if (clientErrorCode != null) {
            exception = new ClientException(clientErrorCode);
        }

        return exception;
    }

    public long getLastSync() {
        return realmGet$lastSync();
    }

    public void setLastSync(long lastSync) {
        realmSet$lastSync(lastSync);
    }

    public long getFormsLastSync() {
        return realmGet$formsLastSync();
    }

    public void setFormsLastSync(long formsLastSync) {
        realmSet$formsLastSync(formsLastSync);
    }

    public String getUuid() {
        return realmGet$uuid();
    }

    public void setUuid(String uuid) {
        realmSet$uuid(uuid);
    }

    /**
     * These realmGet$ methods and the realmSet$ methods below read and write the fields directly.
     * A generated proxy overrides them for managed objects, which is why the public accessors call
     * them rather than the fields.
     */
    @Override
    public boolean realmGet$QRCodeEnabled() {
        return QRCodeEnabled;
    }

    @Override
    public ProjectConfiguration realmGet$configuration() {
        return configuration;
    }

    @Override
    public String realmGet$deadline() {
        return deadline;
    }

    @Override
    public boolean realmGet$deleted() {
        return deleted;
    }

    @Override
    public boolean realmGet$demo() {
        return demo;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public long realmGet$firstSync() {
        return firstSync;
    }

    @Override
    public long realmGet$formsLastSync() {
        return formsLastSync;
    }

    @Override
    public ProjectGroup realmGet$group() {
        return group;
    }

    @Override
    public boolean realmGet$hidden() {
        return hidden;
    }

    @Override
    public String realmGet$hostname() {
        return hostname;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public ImageResource realmGet$image() {
        return image;
    }

    @Override
    public long realmGet$index() {
        return index;
    }

    @Override
    public boolean realmGet$isLocallyDeleted() {
        return isLocallyDeleted;
    }

    @Override
    public boolean realmGet$keepLocal() {
        return keepLocal;
    }

    @Override
    public long realmGet$lastSync() {
        return lastSync;
    }

    @Override
    public int realmGet$lastSyncErrorCode() {
        return lastSyncErrorCode;
    }

    @Override
    public long realmGet$lastSyncErrorDate() {
        return lastSyncErrorDate;
    }

    @Override
    public ImageResource realmGet$logo() {
        return logo;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$phase() {
        return phase;
    }

    @Override
    public boolean realmGet$serverHidden() {
        return serverHidden;
    }

    @Override
    public boolean realmGet$standalone() {
        return standalone;
    }

    @Override
    public long realmGet$syncDate() {
        return syncDate;
    }

    @Override
    public String realmGet$uniqueId() {
        return uniqueId;
    }

    @Override
    public long realmGet$updateDate() {
        return updateDate;
    }

    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    /**
     * These setters store values unchanged; the null-to-empty handling for deadline and
     * description happens only in the public setters above.
     */
    @Override
    public void realmSet$QRCodeEnabled(boolean qrCodeEnabled) {
        this.QRCodeEnabled = qrCodeEnabled;
    }

    @Override
    public void realmSet$configuration(ProjectConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public void realmSet$deadline(String deadline) {
        this.deadline = deadline;
    }

    @Override
    public void realmSet$deleted(boolean deleted) {
        this.deleted = deleted;
    }

    @Override
    public void realmSet$demo(boolean demo) {
        this.demo = demo;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$firstSync(long firstSync) {
        this.firstSync = firstSync;
    }

    @Override
    public void realmSet$formsLastSync(long formsLastSync) {
        this.formsLastSync = formsLastSync;
    }

    @Override
    public void realmSet$group(ProjectGroup group) {
        this.group = group;
    }

    @Override
    public void realmSet$hidden(boolean hidden) {
        this.hidden = hidden;
    }

    @Override
    public void realmSet$hostname(String hostname) {
        this.hostname = hostname;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$image(ImageResource image) {
        this.image = image;
    }

    @Override
    public void realmSet$index(long index) {
        this.index = index;
    }

    @Override
    public void realmSet$isLocallyDeleted(boolean isLocallyDeleted) {
        this.isLocallyDeleted = isLocallyDeleted;
    }

    @Override
    public void realmSet$keepLocal(boolean keepLocal) {
        this.keepLocal = keepLocal;
    }

    @Override
    public void realmSet$lastSync(long lastSync) {
        this.lastSync = lastSync;
    }

    @Override
    public void realmSet$lastSyncErrorCode(int lastSyncErrorCode) {
        this.lastSyncErrorCode = lastSyncErrorCode;
    }

    @Override
    public void realmSet$lastSyncErrorDate(long lastSyncErrorDate) {
        this.lastSyncErrorDate = lastSyncErrorDate;
    }

    @Override
    public void realmSet$logo(ImageResource logo) {
        this.logo = logo;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$phase(int phase) {
        this.phase = phase;
    }

    @Override
    public void realmSet$serverHidden(boolean serverHidden) {
        this.serverHidden = serverHidden;
    }

    @Override
    public void realmSet$standalone(boolean standalone) {
        this.standalone = standalone;
    }

    @Override
    public void realmSet$syncDate(long syncDate) {
        this.syncDate = syncDate;
    }

    @Override
    public void realmSet$uniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    @Override
    public void realmSet$updateDate(long updateDate) {
        this.updateDate = updateDate;
    }

    @Override
    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }
}
