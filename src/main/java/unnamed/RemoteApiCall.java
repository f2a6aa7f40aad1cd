package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class RemoteApiCall {

  public final int featureId;

  public RemoteApiCall(int featureId) {
    this.featureId = featureId;
  }


  /**
   * DeadObjectException signals that the remote process has gone away before or during the call.
   */
  public abstract void doExecute(GoogleApiHelper.ApiClient<?> apiClient) throws DeadObjectException;

  public abstract void setResult(dm7 resultHolder,
                          boolean success);

  /**
   * Fail the API call using a Status object.
   */
  public abstract void failWithStatus(Status status);

  /**
   * Fail the API call using an Exception.
   */
  public abstract void failWithException(Exception exception);

  /**
   * Creates a Status object from a RemoteException.
   * @param remoteException Exception.
   * @return Status.
   */
  public static Status createFailureStatus(RemoteException remoteException) {
    // Delegates to toStatus.
    return toStatus(remoteException);
  }

  /**
   * Creates a Status from an Exception.
   * @param remoteException An Exception.
   * @return Status.
   */
  public static Status toStatus(RemoteException remoteException) {
    // Every remote failure maps to the same status code. Only the message varies: the exception's
    // simple class name, ": ", then its localized message. A null message appears as "null".
    String simpleName = remoteException.getClass().getSimpleName();
    String localizedMessage = remoteException.getLocalizedMessage();
    return new Status(19, simpleName + ": " + localizedMessage);
  }
}
