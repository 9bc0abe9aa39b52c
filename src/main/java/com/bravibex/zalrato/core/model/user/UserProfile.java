/*
 * Keeps one user's profile as a Realm object: scalar fields for identity, contact details, billing
 * flags and sync timestamps, plus links to session, subscription and business-organisation
 * objects. Every public getter and setter goes through a realmGet$/realmSet$ accessor rather than
 * the field itself. On a managed instance, a Realm-generated proxy subclass overrides those
 * accessors to read and write the stored row. On an unmanaged instance they simply touch the
 * fields declared here. The id and the sync-status checks are not held in this class but are
 * answered by SyncHelper when passed this object.
 */
package com.bravibex.zalrato.core.model.user;

import com.bravibex.zalrato.core.model.IAbstractProjectEntity;
import com.bravibex.zalrato.core.model.ISyncedObject;
import com.bravibex.zalrato.core.model.IUniqueRealmObject;

import kotlin.jvm.internal.Intrinsics;
import io.realm.RealmObject;
import app.core.RealmContextWrapper;
import io.realm.internal.RealmObjectProxy;
import app.core.RealmStore;
import app.core.SyncHelper;
import app.core.SyncHelper;
import app.core.UserProfileProxy;

/**
 * UserProfileProxy supplies the realmGet$/realmSet$ contract, and the other interfaces require the
 * id, index, uniqueId, deletion, date and sync methods overridden below.
 */
public class UserProfile extends RealmObject implements IUniqueRealmObject, ISyncedObject, IAbstractProjectEntity, UserProfileProxy {

    private String name;

    private String firstName;

    private String lastName;

    private String jobTitle;

    private String email;

    private String company;

    private String photoUrl;

    private String locale;

    /**
     * Read only through getUniqueId, which throws while this is still null.
     */
    private String uniqueId;

    private int userId;

    private long index;

    /**
     * Both timestamps are plain longs; this class enforces no unit or range on them.
     */
    private long updateDate;

    private long syncDate;

    /**
     * Soft-deletion flag set through setDeleted, apart from delete(), which removes the stored row
     * itself.
     */
    private boolean deleted;

    private boolean paying;
    private boolean freeProjectUsed;

    /**
     * Links to other objects; any of them may be null, and the matching getter then returns null.
     */
    private SessionUserProfile session;
    private SubscriptionUserProfile subscription;
    private BusinessOrganisationsUserProfile businessOrganisation;

    private boolean signOut;

    /**
     * The instanceof test is true only for a Realm proxy subclass, which gets its object context
     * injected here; a plain new UserProfile() skips this and stays unmanaged.
     */
    public UserProfile() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public long getId() {
        // There is no id field in this class; the id is read and written only through
        // SyncHelper.
        return SyncHelper.getId(this);
    }

    @Override
    public void setId(long id) {
        // Goes through SyncHelper like getId, so reading and writing the id always agree on where
        // it is kept.
        SyncHelper.setId(this, id);
    }

    @Override
    public void delete(RealmContextWrapper realmContextWrapper) {
        // An invalid object is left alone, and an unmanaged one has no row to remove, so only a
        // valid, managed instance reaches deleteFromRealm.
        if (isValid()) {

            if (realmContextWrapper != null) {
                RealmStore realm = realmContextWrapper.getRealm();
                if (realm != null) {
                    realm.close();
                }
            }

            if (isManaged()) {
                deleteFromRealm();
            }
        }
    }

    public BusinessOrganisationsUserProfile getBusinessOrganisation() {
        return realmGet$businessOrganisation();
    }

    public String getCompany() {
        return realmGet$company();
    }

    public String getEmail() {
        return realmGet$email();
    }

    public String getFirstName() {
        return realmGet$firstName();
    }

    public boolean getFreeProjectUsed() {
        return realmGet$freeProjectUsed();
    }

    @Override
    public long getIndex() {
        return realmGet$index();
    }

    public String getJobTitle() {
        return realmGet$jobTitle();
    }

    public String getLastName() {
        return realmGet$lastName();
    }

    public String getLocale() {
        return realmGet$locale();
    }

    public String getName() {
        return realmGet$name();
    }


    public boolean getPaying() {
        return realmGet$paying();
    }

    public String getPhotoUrl() {
        return realmGet$photoUrl();
    }

    public SessionUserProfile getSession() {
        return realmGet$session();
    }

    public boolean getSignOut() {
        return realmGet$signOut();
    }

    public SubscriptionUserProfile getSubscription() {
        return realmGet$subscription();
    }

    @Override
    public long getSyncDate() {
        return realmGet$syncDate();
    }

    @Override
    public String getUniqueId() {
        // The null test runs first so that a missing id raises Kotlin's
        // UninitializedPropertyAccessException naming uniqueId; setUniqueId must have stored a
        // value before any read.
        String uniqueId = realmGet$uniqueId();
        // uniqueId behaves as a late-initialized property
        if (uniqueId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uniqueId");
        }
        // Reached only with a non-null value, since the call above throws when it is null.
        Intrinsics.checkNotNull(uniqueId);
        return uniqueId;
    }

    @Override
    public long getUpdateDate() {
        return realmGet$updateDate();
    }

    public int getUserId() {
        return realmGet$userId();
    }

    @Override
    public void init() {
        // Initialization is left entirely to SyncHelper; no field of this class is set here
        // directly.
        SyncHelper.init(this);
    }

    @Override
    public boolean isDeleted() {
        return realmGet$deleted();
    }

    @Override
    public boolean hasChangesToSync() {
        // Sync state is not a field here; each of the three status checks below is answered by
        // SyncHelper from this object.
        return SyncHelper.hasChangesToSync(this);
    }

    @Override
    public boolean isPartiallySynced() {
        return SyncHelper.isPartiallySynced(this);
    }

    @Override
    public boolean isSynced() {
        return SyncHelper.isSynced(this);
    }

    public void setBusinessOrganisation(BusinessOrganisationsUserProfile businessOrganisation) {
        realmSet$businessOrganisation(businessOrganisation);
    }

    public void setCompany(String company) {
        realmSet$company(company);
    }

    @Override
    public void setDeleted(boolean deleted) {
        realmSet$deleted(deleted);
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public void setFirstName(String firstName) {
        realmSet$firstName(firstName);
    }

    public void setFreeProjectUsed(boolean freeProjectUsed) {
        realmSet$freeProjectUsed(freeProjectUsed);
    }

    @Override
    public void setIndex(long index) {
        realmSet$index(index);
    }

    public void setJobTitle(String jobTitle) {
        realmSet$jobTitle(jobTitle);
    }

    public void setLastName(String lastName) {
        realmSet$lastName(lastName);
    }

    public void setLocale(String locale) {
        realmSet$locale(locale);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setPaying(boolean paying) {
        realmSet$paying(paying);
    }

    public void setPhotoUrl(String photoUrl) {
        realmSet$photoUrl(photoUrl);
    }
    public void setSession(SessionUserProfile session) {
        realmSet$session(session);
    }

    public void setSignOut(boolean signOut) {
        realmSet$signOut(signOut);
    }

    public void setSubscription(SubscriptionUserProfile subscription) {
        realmSet$subscription(subscription);
    }

    @Override
    public void setSyncDate(long syncDate) {
        realmSet$syncDate(syncDate);
    }

    @Override
    public void setUniqueId(String uniqueId) {
        // Throws on null before anything is written, so this setter can never store null; only a
        // direct realmSet$uniqueId call can.
        Intrinsics.checkNotNullParameter(uniqueId, "uniqueId");
        realmSet$uniqueId(uniqueId);
    }

    @Override
    public void setUpdateDate(long updateDate) {
        realmSet$updateDate(updateDate);
    }

    public void setUserId(int userId) {
        realmSet$userId(userId);
    }

    /**
     * Unmanaged-instance accessors, each returning its field as is; a managed proxy overrides
     * them, so these bodies do not run for stored objects.
     */
    @Override
    public BusinessOrganisationsUserProfile realmGet$businessOrganisation() {
        return businessOrganisation;
    }

    @Override
    public String realmGet$company() {
        return company;
    }

    @Override
    public boolean realmGet$deleted() {
        return deleted;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public String realmGet$firstName() {
        return firstName;
    }

    @Override
    public boolean realmGet$freeProjectUsed() {
        return freeProjectUsed;
    }

    @Override
    public long realmGet$index() {
        return index;
    }

    @Override
    public String realmGet$jobTitle() {
        return jobTitle;
    }

    @Override
    public String realmGet$lastName() {
        return lastName;
    }

    @Override
    public String realmGet$locale() {
        return locale;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public boolean realmGet$paying() {
        return paying;
    }

    @Override
    public String realmGet$photoUrl() {
        return photoUrl;
    }

    @Override
    public SessionUserProfile realmGet$session() {
        return session;
    }

    @Override
    public boolean realmGet$signOut() {
        return signOut;
    }

    @Override
    public SubscriptionUserProfile realmGet$subscription() {
        return subscription;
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
    public int realmGet$userId() {
        return userId;
    }

    /**
     * Setter counterparts that assign the field with no checks, so null is accepted here even for
     * uniqueId; on a managed proxy the override writes the row, which Realm allows only inside a
     * write transaction.
     */
    @Override
    public void realmSet$businessOrganisation(BusinessOrganisationsUserProfile businessOrganisation) {
        this.businessOrganisation = businessOrganisation;
    }

    @Override
    public void realmSet$company(String company) {
        this.company = company;
    }

    @Override
    public void realmSet$deleted(boolean deleted) {
        this.deleted = deleted;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public void realmSet$firstName(String firstName) {
        this.firstName = firstName;
    }

    @Override
    public void realmSet$freeProjectUsed(boolean freeProjectUsed) {
        this.freeProjectUsed = freeProjectUsed;
    }

    @Override
    public void realmSet$index(long index) {
        this.index = index;
    }

    @Override
    public void realmSet$jobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    @Override
    public void realmSet$lastName(String lastName) {
        this.lastName = lastName;
    }

    @Override
    public void realmSet$locale(String locale) {
        this.locale = locale;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$paying(boolean paying) {
        this.paying = paying;
    }

    @Override
    public void realmSet$photoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    @Override
    public void realmSet$session(SessionUserProfile session) {
        this.session = session;
    }

    @Override
    public void realmSet$signOut(boolean signOut) {
        this.signOut = signOut;
    }

    @Override
    public void realmSet$subscription(SubscriptionUserProfile subscription) {
        this.subscription = subscription;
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
    public void realmSet$userId(int userId) {
        this.userId = userId;
    }

    @Override
    public void setDefaultPartialSyncDateIfNeeded() {
        // Whether a default partial sync date is needed, and its value, are both decided by
        // SyncHelper.
        SyncHelper.setDefaultPartialSyncDateIfNeeded(this);
    }
}
