package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Saves image bytes, such as a picture just taken, to a file in the app's cache and hands its
 * Uri to the callback. The callback is not called when the file cannot be written.
 */
public final class ImageSaver {
    private static final String DIRECTORY = "images";

    private ImageSaver() {
    }

    public static void saveImageAsUri(byte[] data, Context context, String fileName, Function1<? super Uri, Unit> onSaved) {
        Intrinsics.checkNotNullParameter(data, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(onSaved, "onSaved");
        File directory = new File(context.getCacheDir(), DIRECTORY);
        if (!directory.exists() && !directory.mkdirs()) {
            return;
        }
        File file = new File(directory, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (IOException e) {
            AppLogger.log("Image could not be saved: " + e.getMessage());
            return;
        }
        onSaved.invoke(Uri.fromFile(file));
    }

    // Default-argument bridge: bit 2 of defaultsMask gives a file name made from the current time.
    public static void saveImageAsUri$default(byte[] data, Context context, String fileName, Function1<? super Uri, Unit> onSaved, int defaultsMask, Object marker) {
        saveImageAsUri(data, context, (defaultsMask & 2) != 0 ? "IMG_" + System.currentTimeMillis() + ".jpg" : fileName, onSaved);
    }
}
