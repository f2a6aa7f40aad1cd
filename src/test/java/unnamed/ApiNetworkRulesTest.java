/*
 * Runs the app component's Api against a local MockWebServer whose address is written into the
 * endpoint preference before each test, then checks the headers each request carries and which
 * ApiCall callback each kind of reply reaches. The outcome helper enqueues a call and pumps the
 * paused main looper until one callback has recorded its name, so each case is asserted as a
 * single string. The server starts before and stops after every test, and the failure test also
 * shuts it down itself to make the last call fail to connect.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.rallemex.rallemex.changeendpoint.EndpointSetting;
import com.seltavel.codex.apis.Api;
import com.seltavel.codex.models.AuthenticationModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.Response;

/**
 * The network rules the jobs rest on, through the Api of the component that the application built
 * at its start: the headers every request carries, and which ApiCall method a 401, a server error,
 * an error object and a lost connection reach.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ApiNetworkRulesTest {
    /**
     * Replies go out in the order they were enqueued, so each test queues exactly one reply per
     * call it makes.
     */
    private final MockWebServer server = new MockWebServer();
    private Api api;
    private PreferenceHelper session;

    @Before
    public void pointTheEndpointAtTheServer() throws IOException {
        server.start();
        Context context = RuntimeEnvironment.getApplication();
        // The base URL ends in /v2/, which is why every recorded path below starts with /v2/;
        // setup fails at once if setBaseUrl returns false.
        assertTrue(EndpointSetting.setBaseUrl(context.getSharedPreferences("Sp", Context.MODE_PRIVATE),
                server.url("/v2/").toString()));
        api = AppHolder.getComponent().getApi();
        // Taken as PreferenceHelper, the type whose setToken and setCountryId the header test
        // calls to fill the Authorization and WorkingCountryId headers.
        session = (PreferenceHelper) AppHolder.getComponent().getSettings();
    }

    @After
    public void stopServer() throws IOException {
        server.shutdown();
    }

    @Test
    public void requestsCarryTheSessionHeadersAndSensorDataOnlyOnSensorPaths() throws Exception {
        session.setToken("token-1");
        session.setCountryId("7");
        server.enqueue(new MockResponse().setBody("{\"result\":{}}"));
        // Second reply for the login call; only the login request is checked, not its outcome.
        server.enqueue(new MockResponse().setBody("{\"result\":{}}"));

        assertEquals("onSuccess", outcome(api.commonCountriesGet()));
        // takeRequest returns requests in arrival order, so this is the countries call.
        RecordedRequest plain = server.takeRequest();
        assertEquals("/v2/common/countries", plain.getPath());
        assertEquals("token-1", plain.getHeader("Authorization"));
        assertEquals("7", plain.getHeader("WorkingCountryId"));
        assertEquals("2", plain.getHeader("AppPlatform"));
        // The sensor header is absent here and present on the login path below.
        assertNull(plain.getHeader("X-acf-sensor-data"));

        outcome(api.customerLoginPost(new AuthenticationModel()));
        RecordedRequest login = server.takeRequest();
        assertEquals("/v2/customers/login", login.getPath());
        assertTrue(login.getHeader("X-acf-sensor-data") != null);
    }

    @Test
    public void failuresReachTheCallbackByTheirKind() throws Exception {
        // 401 with an error body: onHttpError, carrying the body's message, "expired".
        server.enqueue(new MockResponse().setResponseCode(401).setBody("{\"error\":{\"message\":\"expired\"}}"));
        assertEquals("onHttpError 401 expired", outcome(api.commonCountriesGet()));

        server.enqueue(new MockResponse().setResponseCode(503).setBody("busy"));
        // A 503 whose body is not an error object gives onServerError with a null message.
        assertEquals("onServerError 503 null", outcome(api.commonCountriesGet()));

        server.enqueue(new MockResponse().setResponseCode(400).setBody("{\"error\":{\"message\":\"bad code\"}}"));
        assertEquals("onBaseError 400 bad code", outcome(api.commonCountriesGet()));

        server.enqueue(new MockResponse().setBody("{\"result\":null,\"error\":{\"message\":\"closed\"}}"));
        // Status 200 with a null result and an error object still counts as an error: onBaseError
        // 200 closed.
        assertEquals("onBaseError 200 closed", outcome(api.commonCountriesGet()));

        // Closing the server makes the next call fail to connect, so onIOError is reached.
        server.shutdown();
        assertEquals("onIOError", outcome(api.commonCountriesGet()));
    }

    /**
     * Enqueues the call and runs the main looper until its callback has run; returns which one ran.
     */
    private static <T> String outcome(Call2<T> call) throws InterruptedException {
        // Stays null until a callback runs, which is what the polling loop below waits for.
        AtomicReference<String> result = new AtomicReference<>();
        call.enqueue(new ApiCall<T>() {
            @Override
            public void onSuccess(Response<T> response) {
                result.set("onSuccess");
            }

            @Override
            public void onBaseError(ApiError error) {
                // Each error callback records its name, code and message, e.g. "onBaseError 400
                // bad code".
                result.set("onBaseError " + error.getCode() + " " + error.getMessage());
            }

            @Override
            public void onHttpError(ApiError error) {
                result.set("onHttpError " + error.getCode() + " " + error.getMessage());
            }

            @Override
            public void onServerError(ApiError error) {
                result.set("onServerError " + error.getCode() + " " + error.getMessage());
            }

            @Override
            public void onIOError(IOException e) {
                result.set("onIOError");
            }

            @Override
            public void onUnexpectedError(Throwable t) {
                result.set("onUnexpectedError " + t);
            }
        });
        // At most 500 rounds of 10 ms, about 5 seconds. Each round gives the network thread time,
        // then idle() runs the callbacks posted to the paused main looper. If none runs, null is
        // returned and the caller's assertEquals fails.
        for (int i = 0; i < 500 && result.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result.get();
    }
}
