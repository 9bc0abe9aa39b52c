/*
 * Supplies ProjectModel instances from AppModule2.provideProjectModel, passing each through
 * Preconditions2.checkNotNull. It hands out one shared factory through InstanceHolder.
 */
package app.core;

public final class TypefaceProviderFactory implements InstanceProvider<ProjectModel> {
    public static TypefaceProviderFactory create() {
        return InstanceHolder.getInstance();
    }

    public static ProjectModel provide() {
        return Preconditions2.checkNotNull(AppModule2.provideProjectModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ProjectModel get() {
        return provide();
    }

    public static final class InstanceHolder {
        /**
         * Created when InstanceHolder is first used, so every create() call returns this one
         * instance.
         */
        public static final TypefaceProviderFactory INSTANCE = new TypefaceProviderFactory();

        public static TypefaceProviderFactory getInstance() {
            return INSTANCE;
        }
    }
}
