// A stand-in for Toro (im.ene.toro), which no registry serves.
package im.ene.toro.media;

/** Where a player stopped: window index (-1 when unset) and position in that window. */
public class PlaybackInfo {
    private int resumeWindow = -1;
    private long resumePosition = -9223372036854775807L;

    public int getResumeWindow() {
        return resumeWindow;
    }

    public void setResumeWindow(int resumeWindow) {
        this.resumeWindow = resumeWindow;
    }

    public long getResumePosition() {
        return resumePosition;
    }

    public void setResumePosition(long resumePosition) {
        this.resumePosition = resumePosition;
    }
}
