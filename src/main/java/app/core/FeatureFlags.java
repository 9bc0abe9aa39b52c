/*
 * Immutable options object that exposes eight flag, text and timestamp values through getters,
 * with one shared EMPTY instance built when the class loads. Because no instance keeps its inputs,
 * EMPTY reports the same values as any other instance: false, null or absent.
 */
package app.core;

public final class FeatureFlags implements Api.Options {
    public static final FeatureFlags EMPTY;
    public final boolean optedIn;
    public final boolean verified;
    public final String token;
    public final boolean enabled;
    public final boolean premium;
    public final String label;
    /**
     * Timestamps are boxed so that they can be absent, and the constructor leaves both null.
     */
    public final Long expiresAt;
    public final Long startedAt;

    static {
        // The new Builder is not kept, and Builder declares no members.
        new Builder();
        // Arguments follow the constructor's order, where label comes before premium, unlike the
        // field order.
        EMPTY = new FeatureFlags(false, false, null, false, null, false, null, null);
    }

    public static final class Builder {
    }

    // The arguments are not stored; every instance holds the default values.
    public FeatureFlags(boolean optedIn, boolean verified, String token, boolean enabled, String label, boolean premium, Long expiresAt, Long startedAt) {
        this.optedIn = false;
        this.verified = false;
        this.token = null;
        this.enabled = false;
        this.premium = false;
        this.label = null;
        this.expiresAt = null;
        this.startedAt = null;
    }

    public final boolean getOptedIn() {
        return this.optedIn;
    }

    public final boolean getVerified() {
        return this.verified;
    }

    public final String getToken() {
        return this.token;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final boolean getPremium() {
        return this.premium;
    }

    public final String getLabel() {
        return this.label;
    }

    public final Long getExpiresAt() {
        return this.expiresAt;
    }

    public final Long getStartedAt() {
        return this.startedAt;
    }
}
