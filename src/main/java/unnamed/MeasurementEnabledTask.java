/*
 * Runnable that passes the stored AppInfoParcel to the measurement service through
 * resetAnalyticsData and then calls notifyMeasurementEnabled; if no service is obtained, or the
 * remote call throws RemoteException, it only logs a warning.
 */
package unnamed;

import android.os.RemoteException;

public final class MeasurementEnabledTask implements Runnable {

    public final void run() {
        IAppMeasurementService service = AppMeasurementImpl.getMeasurementService(this.measurement);
        // With no service there is nothing to send, so nothing else runs.
        if (service == null) {
            this.measurement.app.getLogger().getWarningLogger()
                    .log("Failed to send measurementEnabled to service");
        } else {
            try {
                Checks.checkNotNull(this.event);
                service.resetAnalyticsData(this.event);
                // Runs only after resetAnalyticsData returned without throwing.
                AppMeasurementImpl.notifyMeasurementEnabled(this.measurement);
            } catch (RemoteException e) {
                this.measurement.app.getLogger().getWarningLogger()
                        .log("Failed to send measurementEnabled to the service", e);
            }
        }

    }

    public MeasurementEnabledTask(AppMeasurementImpl measurement, AppInfoParcel event) {
        this.measurement = measurement;
        this.event = event;
    }

    public final AppMeasurementImpl measurement;
    public final AppInfoParcel event;
}
