/*
 * EGL window surface built on a SurfaceTexture through EglCore, adding an optional Android Surface
 * that is released together with the EGL surface.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public class EglWindowSurface extends EglSurface {
    public Surface surface;
    public boolean ownsSurface;

    public EglWindowSurface(EglCore eglCore, SurfaceTexture surfaceTexture) {
        super(eglCore, eglCore.createWindowSurface(surfaceTexture));
        Intrinsics.checkNotNullParameter(eglCore, "eglCore");
        Intrinsics.checkNotNullParameter(surfaceTexture, "surfaceTexture");
    }

    @Override
    public void release() {
        super.release();
        // The Surface is released only when ownsSurface is set, and the field is cleared
        // afterwards so a second release call does not release it again.
        if (this.ownsSurface) {
            Surface surface = this.surface;
            if (surface != null) {
                surface.release();
            }
            this.surface = null;
        }
    }
}
