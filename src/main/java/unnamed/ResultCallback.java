/*
 * Result callback. onSuccess forwards data with a null error to onResult, and subclasses also
 * handle cancellation.
 */
package unnamed;

import android.annotation.SuppressLint;

public abstract class ResultCallback<I> {
    public abstract void onResult(@SuppressLint({"UnknownNullness"}) I data, u4 error);

    public void onSuccess(@SuppressLint({"UnknownNullness"}) I data) {
        this.onResult(data, (u4)null);
    }

    public abstract void onCancelled();
}
