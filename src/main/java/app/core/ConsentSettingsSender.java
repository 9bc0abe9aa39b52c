/*
 * Runnable that fetches the measurement client through the service, sends it the stored consent
 * settings, and then tells the service the send completed. A null client or a RemoteException is
 * logged through the host monitor's error logger and ends the run without that notification.
 */
package app.core;

import android.os.RemoteException;

public final class ConsentSettingsSender
  implements Runnable
{
  public final CallingContext consentSettings;
  public final MeasurementService service;

  public ConsentSettingsSender(MeasurementService measurementService, CallingContext consentSettings)
  {
    this.service = measurementService;
    this.consentSettings = consentSettings;
  }

  @Override
  public final void run() {
    MeasurementClient localMeasurementClient = MeasurementService.getClient(this.service);
    if (localMeasurementClient == null) {
      this.service.host.getMonitor().getErrorLogger().error("Failed to send consent settings to service");
      return;
    }try {
      ArgumentChecks.checkNotNull(this.consentSettings);

      localMeasurementClient.sendConsentSettings(this.consentSettings);
      // Reached only when the send returned normally.
      MeasurementService.onConsentSent(this.service);
    } catch (RemoteException localRemoteException) {
      this.service.host.getMonitor().getErrorLogger().error("Failed to send consent settings to the service", localRemoteException);
    }
  }
}
