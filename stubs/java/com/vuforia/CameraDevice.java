// A stand-in for the Vuforia Engine SDK (com.vuforia), which no registry serves. It has no AR
// engine: it starts, loads and activates any data set, tracks nothing, and its camera shows a
// still picture (CameraDevice.setStillPicture) as NV21 frames to the registered callback.
package com.vuforia;

import android.graphics.Bitmap;
import android.graphics.Color;

/** The AR camera: while started it hands the still picture to the engine's callback every 100 ms. */
public final class CameraDevice {
    private static final CameraDevice INSTANCE = new CameraDevice();

    private static volatile Image picture;
    private volatile Thread feed;

    private CameraDevice() {
    }

    public static CameraDevice getInstance() {
        return INSTANCE;
    }

    /** What the camera sees: the picture as an NV21 frame (its luminance, neutral colour), or nothing for null. */
    public static void setStillPicture(Bitmap bitmap) {
        if (bitmap == null) {
            picture = null;
            return;
        }
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        byte[] nv21 = new byte[w * h * 3 / 2];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = bitmap.getPixel(x, y);
                nv21[y * w + x] = (byte) ((Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000);
            }
        }
        for (int i = w * h; i < nv21.length; i++) {
            nv21[i] = (byte) 128;
        }
        picture = new Image(nv21, w, h);
    }

    public boolean init() {
        return true;
    }

    public boolean deinit() {
        return true;
    }

    public boolean selectVideoMode(int mode) {
        return true;
    }

    public synchronized boolean start() {
        if (feed == null) {
            Thread t = new Thread(() -> {
                while (feed == Thread.currentThread()) {
                    Vuforia.UpdateCallbackInterface callback = Vuforia.callback;
                    Image image = picture;
                    if (callback != null && image != null) {
                        callback.Vuforia_onUpdate(new State(new Frame(image)));
                    }
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }, "vuforia-camera");
            t.setDaemon(true);
            feed = t;
            t.start();
        }
        return true;
    }

    public synchronized boolean stop() {
        Thread t = feed;
        feed = null;
        if (t != null) {
            t.interrupt();
        }
        return true;
    }

    public boolean setFocusMode(int focusMode) {
        return true;
    }
}
