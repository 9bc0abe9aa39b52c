/*
 * Connects the base service client to a GmsServiceFactory.ServiceAdapter. The start action, the
 * service descriptor, the conversion of a binder into the interface type and the storing of a
 * connected service are all delegated to connectionHelper.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

public class ServiceClient<T extends IInterface> extends BaseGmsClient<T> {

    public GmsServiceFactory.ServiceAdapter<T> connectionHelper;

    @Override
    public void setService(int index, T service) {
        connectionHelper.setState(index, service);
    }

    @Override
    public String getStartServiceAction() {
        return connectionHelper.getStartServiceAction();
    }

    @Override
    public T asInterface(IBinder service) {
        return connectionHelper.createInterface(service);
    }

    public GmsServiceFactory.ServiceAdapter<T> getClient() {
        return connectionHelper;
    }

    @Override
    public int getMinApkVersion() {
        return super.getMinApkVersion();
    }

    @Override
    public String getServiceDescriptor() {
        return connectionHelper.getServiceDescriptor();
    }

    /**
     * Passes nulls and 0 to the base constructor; connectionHelper must be assigned before any
     * delegating method runs.
     */
    protected ServiceClient() {
        super(null, null, 0, null, null, null);
    }
}
