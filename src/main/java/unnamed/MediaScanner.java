/*
 * Scans one file path through the platform media scanner. The constructor connects at once, the
 * connection callback requests the scan, and the completion callback disconnects before notifying
 * the optional listener.
 */
package unnamed;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * 开放媒体Library扫描
 */

public class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
    public MediaScannerConnection scanner;
    public String path;
    public OnScanFinishListener listener;

    public MediaScanner(Context context, String path, OnScanFinishListener listener) {
        this.path = path;
        this.listener = listener;
        scanner = new MediaScannerConnection(context, this);
        scanner.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        scanner.scanFile(path, null);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        scanner.disconnect();
        if (listener != null)
            listener.onScanFinish();
    }

    public interface OnScanFinishListener {
        void onScanFinish();
    }
}
