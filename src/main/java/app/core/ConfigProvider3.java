/*
 * Supplies ProjectModel instances by delegating to AppModule2. The shared provider object lives in
 * SingletonHolder.
 */
package app.core;

public final class ConfigProvider3 implements Provider<ProjectModel> {
    public static ConfigProvider3 provideInstance() {
        return SingletonHolder.getInstance();
    }

    public static ProjectModel provideConfig() {
        // Fails with this message if the module returns null.
        return Preconditions2.checkNotNull(AppModule2.provideProjectModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ProjectModel get() {
        return provideConfig();
    }
}
