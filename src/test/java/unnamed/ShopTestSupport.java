package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.rallemex.rallemex.changeendpoint.EndpointSetting;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import stubserver.ShopServer;

/**
 * What the job tests share: the stand-in shop server with the app's endpoint setting pointed at
 * it, the view models of the component that the application built at its start, and waiting for
 * the app's background calls while the main looper runs.
 */
final class ShopTestSupport {
    private ShopTestSupport() {
    }

    static ShopServer startServer() throws IOException {
        ShopServer server = ShopServer.start(0);
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(EndpointSetting.setBaseUrl(context.getSharedPreferences("Sp", Context.MODE_PRIVATE), server.baseUrl()));
        return server;
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewModel> T viewModel(Class<T> type) {
        return (T) AppHolder.getComponent().viewModels.get(type).get();
    }

    /**
     * Runs the main looper until the condition holds; fails after ten seconds.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("The app did not get there in time");
    }

    /**
     * The first value the live data gets, with the main looper running meanwhile.
     */
    static <T> T firstValue(LiveData<T> liveData) throws InterruptedException {
        Object[] box = new Object[1];
        boolean[] set = new boolean[1];
        liveData.observeForever(value -> {
            if (!set[0]) {
                box[0] = value;
                set[0] = true;
            }
        });
        await(() -> set[0]);
        @SuppressWarnings("unchecked")
        T value = (T) box[0];
        return value;
    }
}
