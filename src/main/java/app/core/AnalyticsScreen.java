/*
 * Maps each screen or category to the lowercase name sent with analytics events.
 */
package app.core;

/**
 * The screens and categories named in analytics events; every accessor gives the same name.
 */
public enum AnalyticsScreen {
    /**
     * Constant names and their strings differ in places: MeetingMinutes sends "minutes" and
     * AccountSettings sends "account_settings". Callers must use the fields or accessors, not
     * name().
     */
    Home("home"),
    Project("project"),
    Map("map"),
    Organize("organize"),
    Issues("issues"),
    Forms("forms"),
    Tasks("tasks"),
    SWP("swp"),
    MeetingMinutes("minutes"),
    Reports("reports"),
    Zones("zones"),
    Sectors("sectors"),
    Settings("settings"),
    Help("help"),
    AccountSettings("account_settings"),
    CreateAccount("create_account");

    public final String screenName;
    public final String value;
    public final String id;
    public final String analyticsScreenName;
    public final String categoryName;
    public final String category;

    /**
     * Copies the one name into all six fields, so every field and accessor holds the same string
     * and none can be set on its own.
     */
    AnalyticsScreen(String screenName) {
        this.screenName = screenName;
        this.value = screenName;
        this.id = screenName;
        this.analyticsScreenName = screenName;
        this.categoryName = screenName;
        this.category = screenName;
    }

    public String screenName() {
        return screenName;
    }

    public String getScreenName() {
        return screenName;
    }

    public String getName() {
        return screenName;
    }

    public String value() {
        return screenName;
    }

    public String getValue() {
        return screenName;
    }

    public String getKey() {
        return screenName;
    }

    public String getLabel() {
        return screenName;
    }

    public String getAnalyticsName() {
        return screenName;
    }
}
