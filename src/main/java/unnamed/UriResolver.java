/*
 * Checks the Uri on the caller's thread and either answers at once or starts a worker thread that
 * copies the content into the cache directory and posts the outcome to a main-looper Handler. open
 * supplies the stream, over HTTP for http(s) and through the content resolver for any other
 * scheme. The copy goes to a .part file that is renamed on success.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Turns an image Uri into a local file path for decoding. A file Uri (or a bare path) resolves at
 * once; an http(s) or content Uri is copied into the cache directory on a background thread, named
 * after the Uri so a second request reuses the copy. Results arrive on the main thread.
 */
public final class UriResolver {

    private UriResolver() {
    }

    public static void resolve(Uri uri, Context context, Callback callback) {
        // onEmpty and the file case below call back synchronously on the calling thread, not
        // through the main looper.
        if (uri == null || uri.toString().isEmpty()) {
            callback.onEmpty();
            return;
        }
        String scheme = uri.getScheme();
        if (scheme == null || "file".equalsIgnoreCase(scheme)) {
            callback.onResolved(uri.getPath());
            return;
        }

        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            // The name is the hex hash of the Uri string, e.g. a hash of -1 gives uri_ffffffff; an
            // existing non-empty file with that name is returned without copying.
            File target = new File(appContext.getCacheDir(), "uri_" + Integer.toHexString(uri.toString().hashCode()));
            try {
                if (!target.exists() || target.length() == 0) {
                    // Bytes go to a .part file first, so the target name is only given to a
                    // finished copy; a leftover .part from an earlier try is overwritten.
                    File partial = new File(target.getPath() + ".part");
                    try (InputStream in = open(uri, appContext); OutputStream out = new FileOutputStream(partial)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            if (Thread.currentThread().isInterrupted()) throw new InterruptedIOException();
                            out.write(buffer, 0, read);
                        }
                    }
                    if (!partial.renameTo(target)) throw new java.io.IOException("rename failed");
                }
                mainHandler.post(() -> callback.onResolved(target.getPath()));
            } catch (InterruptedIOException e) {
                mainHandler.post(callback::onCancelled);
            } catch (Exception e) {
                mainHandler.post(callback::onError);
            }
        }, "UriResolver").start();
    }

    private static InputStream open(Uri uri, Context context) throws java.io.IOException {
        String scheme = uri.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            // Integer division by 100 accepts any 2xx code, e.g. 204 gives 2; a 404 gives 4 and
            // ends as onError.
            if (connection.getResponseCode() / 100 != 2) {
                connection.disconnect();
                throw new java.io.IOException("HTTP " + connection.getResponseCode());
            }
            return connection.getInputStream();
        }
        // A null stream becomes an IOException, which the worker reports as onError.
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) throw new java.io.IOException("no stream for " + uri);
        return in;
    }

    public interface Callback {

        void onError();

        /** There was no Uri to resolve. */
        void onEmpty();

        void onCancelled();

        void onResolved(String path);
    }
}
