/*
 * Collects a level (default 0) and builds a ConfigImpl with the default ConfigPolicy; setLevel
 * returns the builder for chaining.
 */
package app.core;

public final class ConfigBuilder {

    public final ConfigPolicy policy = ConfigPolicy.DEFAULT;
    public int level = 0;

    public ConfigBuilder() {

    }
    public final ConfigBuilder setLevel(int level) {
        this.level = level;
        return this;
    }
    public final Config build() {
        return new ConfigImpl(this.level, policy);
    }
}
