package app.core;

import android.text.TextUtils;

/**
 * The back end the app talks to: the environment's API URL, unless the BASE_URL setting or the
 * system property zalrato.api.url points it elsewhere (a test server on this machine, say). Equal
 * configs mean the same server.
 */
public final class ServerConfig {
    public static final String PREF_BASE_URL = "BASE_URL";
    public static final String PROPERTY_API_URL = "zalrato.api.url";

    public final Environment environment;
    /** The account the app realm belongs to: the environment's suffix ("" for production). */
    public final String id;
    public final String baseUrl;
    public final String managerBaseUrl;
    public final String defaultBaseUrl;
    public final String projectFileExtension = "";

    public ServerConfig(Environment environment, String override) {
        this.environment = environment;
        this.id = environment.suffix;
        if (TextUtils.isEmpty(override)) {
            override = System.getProperty(PROPERTY_API_URL);
        }
        this.baseUrl = TextUtils.isEmpty(override) ? environment.apiUrl : override;
        this.managerBaseUrl = TextUtils.isEmpty(override) ? environment.globalUrl : override;
        this.defaultBaseUrl = this.baseUrl;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ServerConfig && ((ServerConfig) o).environment == environment
                && baseUrl.equals(((ServerConfig) o).baseUrl);
    }

    @Override
    public int hashCode() {
        return baseUrl.hashCode();
    }
}
