/*
 * Accessor contract in Realm's realmGet$/realmSet$ style for a user profile record. It covers a
 * long index and an int userId, name and contact strings, job title and company, photo URL and
 * locale. It also covers flags for paying, sign-out, deletion and free-project use, long sync and
 * update times, and links to business organisation, session and subscription profiles.
 */
package app.core;

import com.bravibex.zalrato.core.model.user.BusinessOrganisationsUserProfile;
import com.bravibex.zalrato.core.model.user.SessionUserProfile;
import com.bravibex.zalrato.core.model.user.SubscriptionUserProfile;

public interface UserProfileProxy {
    /**
     * index is a long and userId an int, so the two identifiers are separate fields of different
     * widths.
     */
    public long realmGet$index();

    public void realmSet$index(long value);

    public int realmGet$userId();

    public void realmSet$userId(int value);

    /**
     * name is its own field, separate from firstName and lastName; each has its own getter and
     * setter.
     */
    public String realmGet$name();

    public void realmSet$name(String value);

    public String realmGet$firstName();

    public void realmSet$firstName(String value);

    public String realmGet$lastName();

    public void realmSet$lastName(String value);

    public String realmGet$email();

    public void realmSet$email(String value);

    public String realmGet$uniqueId();

    public void realmSet$uniqueId(String value);

    public String realmGet$jobTitle();

    public void realmSet$jobTitle(String value);

    public String realmGet$company();

    public void realmSet$company(String value);

    public String realmGet$photoUrl();

    public void realmSet$photoUrl(String value);

    public String realmGet$locale();

    public void realmSet$locale(String value);

    public boolean realmGet$paying();

    public void realmSet$paying(boolean value);

    /**
     * syncDate and updateDate are plain longs rather than Date objects.
     */
    public long realmGet$syncDate();

    public void realmSet$syncDate(long value);

    public boolean realmGet$signOut();

    public void realmSet$signOut(boolean value);

    public boolean realmGet$deleted();

    public void realmSet$deleted(boolean value);

    /**
     * The three nested profiles have their own model types; each setter replaces the whole linked
     * object.
     */
    public BusinessOrganisationsUserProfile realmGet$businessOrganisation();

    public void realmSet$businessOrganisation(BusinessOrganisationsUserProfile value);

    public SessionUserProfile realmGet$session();

    public void realmSet$session(SessionUserProfile value);

    public SubscriptionUserProfile realmGet$subscription();

    public void realmSet$subscription(SubscriptionUserProfile value);

    public long realmGet$updateDate();

    public void realmSet$updateDate(long value);

    public boolean realmGet$freeProjectUsed();

    public void realmSet$freeProjectUsed(boolean value);
}
