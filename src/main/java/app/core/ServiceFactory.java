/*
 * Builds a ServiceModel from four providers. get pulls one value from each provider, in order, and
 * passes them to newInstance, which casts the third and fourth values to SettingsModel and
 * DatabaseConfig before calling the constructor. create is a static shortcut for the constructor.
 */
package app.core;

public final class ServiceFactory implements InstanceFactory<ServiceModel> {
    public final ValueProvider3<UserService> firstProvider;

    public final ValueProvider3<UserService> secondProvider;

    public final ValueProvider3<SettingsModel> thirdProvider;

    public final ValueProvider3<DatabaseConfig> fourthProvider;

    public ServiceFactory(ValueProvider3<UserService> firstProvider, ValueProvider3<UserService> secondProvider, ValueProvider3<SettingsModel> thirdProvider, ValueProvider3<DatabaseConfig> fourthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    public static ServiceFactory create(ValueProvider3<UserService> firstProvider, ValueProvider3<UserService> secondProvider, ValueProvider3<SettingsModel> thirdProvider, ValueProvider3<DatabaseConfig> fourthProvider) {
        return new ServiceFactory(firstProvider, secondProvider, thirdProvider, fourthProvider);
    }

    /**
     * The last two parameters are typed as Object and cast here, so a value of another type fails
     * with a ClassCastException at run time instead of at compile time.
     */
    public static ServiceModel newInstance(UserService first, UserService second, Object o3, Object o4) {
        ServiceModel result = new ServiceModel(first, second, (SettingsModel) o3, (DatabaseConfig) o4);
        return result;
    }

    @Override
    public ServiceModel get() {
        return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
    }
}
