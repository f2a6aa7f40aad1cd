// A stand-in for Toro (im.ene.toro), which no registry serves.
package im.ene.toro;

/** Tells a Container how long to wait before starting a player. */
public interface PlayerDispatcher {
    /** @return delay in milliseconds */
    int getDelayToPlay(ToroPlayer player);
}
