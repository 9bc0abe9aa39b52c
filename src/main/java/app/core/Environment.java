/*
 * Lists the deployment environments, each with a name, API and global URLs, a name suffix and
 * connect and read timeouts. Lookups by name or by API URL scan the constants in declaration order
 * and fall back to PROD whenever nothing matches.
 */
package app.core;

public enum Environment {
    PROD("production", "https://api.example", "https://global.example", "",
            120, 120),
    PROD_AP("productionAP", "https://api-ap.example", "https://global.example", "-productionap",
            120, 120);

    public final String name;
    public final String apiUrl;
    public final String globalUrl;
    public final String suffix;
    public final long connectTimeout;
    public final long readTimeout;

    Environment(final String name, final String apiUrl, final String globalUrl,
                String suffix, long connectTimeout, long readTimeout) {
        this.name = name;
        this.apiUrl = apiUrl;
        this.globalUrl = globalUrl;
        this.suffix = suffix;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
    }

    public static Environment fromName(final String environmentName) {
        Environment environment = PROD;
        for (final Environment value : Environment.values()) {
            // Matching is exact and case-sensitive; a null argument matches nothing because equals
            // is called on the stored name, so it yields PROD.
            if (value.name.equals(environmentName)) {
                environment = value;
                break;
            }
        }
        return environment;
    }

    public static Environment fromApiUrl(final String apiUrl) {
        Environment environment = PROD;
        for (final Environment value : Environment.values()) {
            // The stored URL must contain the argument, not the reverse, so a fragment like "api"
            // matches PROD first by declaration order; a null argument makes contains throw
            // NullPointerException.
            if (value.apiUrl.contains(apiUrl)) {
                environment = value;
                break;
            }
        }
        return environment;
    }
}
