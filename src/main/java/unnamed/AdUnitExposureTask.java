/*
 * Asks the service obtained from the owning helper to begin exposure of one ad unit, passing the
 * stored unit id and the inherited timestamp.
 */
package unnamed;

import android.os.RemoteException;

/** Task that begins exposure of an ad unit. */
public final class AdUnitExposureTask extends LifecycleCallbacks {
  public final String adUnitId;
  public final ApiHelper adOwner;

  public AdUnitExposureTask(ApiHelper adOwner, String adUnitId) {
    super(adOwner, true);
    this.adOwner = adOwner;
    this.adUnitId = adUnitId;
  }

  @Override
  public final void beginExposure() throws RemoteException {
    Checks.checkNotNull(ApiHelper.getService(adOwner)).beginAdUnitExposure(adUnitId, timestamp);
  }
}
