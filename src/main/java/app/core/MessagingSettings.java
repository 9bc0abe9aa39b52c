/*
 * An immutable value holding messaging integration settings: an id, an enabled flag, display text,
 * a logo URL, and light and dark colour themes. Equality, hash code and text form cover all eight
 * fields, so two instances with equal values behave as one key in maps and sets.
 */
package app.core;

public final class MessagingSettings {

    public final String integrationId;

    public final boolean enabled;

    public final String brand;

    public final String title;

    public final String description;

    public final String logoUrl;

    public final ColorTheme lightTheme;

    public final ColorTheme darkTheme;

    /**
     * Six reference arguments are passed to Intrinsics.e with their names before any field is set;
     * integrationId is not, and enabled is a primitive.
     */
    public MessagingSettings(String integrationId, boolean enabled, String brand, String title, String description, String logoUrl, ColorTheme lightTheme, ColorTheme darkTheme) {
        Intrinsics.e(brand, "brand");
        Intrinsics.e(title, "title");
        Intrinsics.e(description, "description");
        Intrinsics.e(logoUrl, "logoUrl");
        Intrinsics.e(lightTheme, "lightTheme");
        Intrinsics.e(darkTheme, "darkTheme");
        this.integrationId = integrationId;
        this.enabled = enabled;
        this.brand = brand;
        this.title = title;
        this.description = description;
        this.logoUrl = logoUrl;
        this.lightTheme = lightTheme;
        this.darkTheme = darkTheme;
    }

    /**
     * There is no getter for brand; it is read through its public field.
     */
    public final ColorTheme getDarkTheme() {
        return this.darkTheme;
    }

    public final String getDescription() {
        return this.description;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final String getIntegrationId() {
        return this.integrationId;
    }

    public final ColorTheme getLightTheme() {
        return this.lightTheme;
    }

    public final String getLogoUrl() {
        return this.logoUrl;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once; any other object must be a MessagingSettings,
        // and then the fields are compared in declaration order, stopping at the first mismatch.
        if (this != obj) {
            if (obj instanceof MessagingSettings) {
                MessagingSettings messagingSettings = (MessagingSettings) obj;
                return Intrinsics.a(this.integrationId, messagingSettings.integrationId) && this.enabled == messagingSettings.enabled && Intrinsics.a(this.brand, messagingSettings.brand) && Intrinsics.a(this.title, messagingSettings.title) && Intrinsics.a(this.description, messagingSettings.description) && Intrinsics.a(this.logoUrl, messagingSettings.logoUrl) && Intrinsics.a(this.lightTheme, messagingSettings.lightTheme) && Intrinsics.a(this.darkTheme, messagingSettings.darkTheme);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String integrationId = this.integrationId;
        // A null integrationId contributes 0, so a null id hashes the same as an id whose hash is
        // 0.
        int hashCode = integrationId != null ? integrationId.hashCode() : 0;
        int enabledHash = this.enabled ? 1 : 0;
        // This is the usual 31-multiplier fold. For a null id with enabled true it gives
        // (0*31+1)*31 = 31, ready for brand to be added.
        int hashCode2 = ((hashCode * 31) + enabledHash) * 31;
        String brand = this.brand;
        int hashCode3 = brand != null ? brand.hashCode() : 0;
        String title = this.title;
        int hashCode4 = title != null ? title.hashCode() : 0;
        String description = this.description;
        int hashCode5 = description != null ? description.hashCode() : 0;
        String logoUrl = this.logoUrl;
        int hashCode6 = logoUrl != null ? logoUrl.hashCode() : 0;
        ColorTheme lightTheme = this.lightTheme;
        int hashCode7 = lightTheme != null ? lightTheme.hashCode() : 0;
        ColorTheme darkTheme = this.darkTheme;
        int hashCode8 = darkTheme != null ? darkTheme.hashCode() : 0;
        // Each later field hash is added and then the running value is multiplied by 31, with int
        // overflow wrapping silently; reordering the fields changes every hash.
        return (((((hashCode2 + hashCode3) * 31 + hashCode4) * 31 + hashCode5) * 31 + hashCode6) * 31 + hashCode7) * 31 + hashCode8;
    }

    @Override
    public String toString() {
        return "MessagingSettings(integrationId=" + this.integrationId + ", enabled=" + this.enabled + ", brand=" + this.brand + ", title=" + this.title + ", description=" + this.description + ", logoUrl=" + this.logoUrl + ", lightTheme=" + this.lightTheme + ", darkTheme=" + this.darkTheme + ")";
    }
}
