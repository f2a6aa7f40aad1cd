/*
 * Copies a video into a fixed folder on external storage and registers it with the media store.
 * saveVideo drives the flow: it names the target <name>.mp4 in VIDEO_DIR, creates the folder if
 * needed, copies the file with copyFile and, only on success, calls insertIntoMediaStore, which
 * chooses how to index the file by Android version.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class VideoFileUtils {

    /**
     * Built once, at class load, from the external storage root, and ends with a separator.
     */
    public static final String VIDEO_DIR = Environment.getExternalStorageDirectory() + File.separator + "VideoCard" + File.separator;

    public static Uri insertIntoMediaStore(File videoFile, String title, Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10 and later refuse a row's DATA path; the media scanner indexes the file there.
            MediaScannerConnection.scanFile(context, new String[]{videoFile.getAbsolutePath()}, new String[]{"video/mp4"}, null);
            return null;
        }
        // Before Android 10 a row is inserted with the title, the MIME type and the absolute path,
        // and the new row's URI is returned; insert may yield null.
        ContentValues values = new ContentValues(3);
        values.put(MediaStore.Video.Media.TITLE, title);
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        values.put(MediaStore.Video.Media.DATA, videoFile.getAbsolutePath());
        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                values);
        return uri;
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // Close failures are printed and swallowed, so cleanup in copyFile cannot replace
                // its result.
                e.printStackTrace();
            }
        }
    }

    public static boolean copyFile(String srcPath, String dstPath) {
        File src = new File(srcPath);
        // Missing paths and directories both fail here, before any output file is created or
        // truncated.
        if (!src.isFile()) {
            return false;
        }
        FileInputStream inputStream = null;
        FileOutputStream outputStream = null;

        try {
            inputStream = new FileInputStream(src);
            outputStream = new FileOutputStream(new File(dstPath));
            FileChannel inChannel = inputStream.getChannel();
            FileChannel outChannel = outputStream.getChannel();
            long size = inChannel.size();
            long position = 0;
            // transferTo may move fewer bytes than requested, so the loop resumes at the new
            // position.
            while (position < size) {
                long transferred = inChannel.transferTo(position, size - position, outChannel);
                // A zero-byte transfer before the end returns false instead of looping forever,
                // and the finally block still closes both streams.
                if (transferred <= 0) {
                    return false;
                }
                position += transferred;
            }
        } catch (Exception e) {

            return false;
        } finally {

            closeQuietly(inputStream);
            closeQuietly(outputStream);
        }

        return true;
    }

    public static boolean fileExists(String filePath) {
        File file = new File(filePath);
        return file.isFile();
    }

    public static void saveVideo(String path, String videoName, Context context) {
        final File videoDir = new File(VIDEO_DIR);
        final File videoFile = new File(videoDir, videoName + ".mp4");
        if (!videoDir.exists()) {
            videoDir.mkdirs();
        }
        boolean copied = copyFile(path, videoFile.getAbsolutePath());
        if(copied){
            insertIntoMediaStore(videoFile.getAbsoluteFile(), videoName, context);
        }
    }
}
