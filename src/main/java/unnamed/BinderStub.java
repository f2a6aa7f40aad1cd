package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder that serves as its own {@link IInterface}.
 */
public class BinderStub extends Binder implements IInterface {

    @Override
    public IBinder asBinder() {
        // Returning this lets the same object act as both the interface and its binder.
        return this;
    }
}
