/*
 * Keeps a set of players and plays them after a delay through a main-looper Handler whose messages
 * carry the player as obj. The handler exists only between ensureHandler and release; while it is
 * null, scheduling and cancelling do nothing, though add, remove, contains and pause still act on
 * the set or the player. A delayed play posts MSG_PLAY, and handleMessage plays the player when
 * that message arrives on the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import im.ene.toro.widget.Container;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class PlayerScheduler implements Handler.Callback {

  private static final int MSG_PLAY = 100;

  public Handler handler;

  public final Set<Element> players = new ArraySet<>();

  public void reset() {
    if (handler != null) {
      handler.removeCallbacksAndMessages(null);
    }

    players.clear();
  }

  public boolean remove(Element player) {
    // Removing the player's messages first keeps a pending play from firing for a player no longer
    // in the set.
    if (handler != null) handler.removeCallbacksAndMessages(player);
    return players.remove(player);
  }

  @Override
  public boolean handleMessage(Message msg) {
    switch (msg.what) {
      case MSG_PLAY: {
        if (msg.obj instanceof Element) ((Element) msg.obj).play();
        break;
      }
    }

    return true;
  }

  public void release() {
    if (handler != null) {
      handler.removeCallbacksAndMessages(null);
      handler = null;
    }
  }

  public void pause(Element player) {
    if (handler != null) {
      handler.removeCallbacksAndMessages(player);
    }
    player.pause();
  }

  public final void scheduleDelayed(Element player, int delay) {
    if (delay < -1) {
      throw new IllegalArgumentException("Too negative");
    }

    if (handler == null) {
      return;
    }

    // Any earlier pending play for this player is dropped, so only the latest delay counts:
    // scheduling 500 then 200 plays once, after 200 ms.
    handler.removeMessages(MSG_PLAY, player);

    // -1 only cancels the pending play
    if (delay == -1) {
      return;
    }

    if (delay == 0) {
      player.play();
      return;
    }

    // A positive delay posts a message whose obj is the player, which handleMessage later plays.
    handler.sendMessageDelayed(handler.obtainMessage(MSG_PLAY, player), delay);
  }

  /**
   * Cancels all pending messages and starts the player if it is managed here.
   *
   * @param player a player
   * @return true if the player was started, false otherwise
   */
  public boolean play(Element player) {
    if (handler != null) {
      // This clears pending plays for every player, not only this one, before starting it.
      handler.removeCallbacksAndMessages(null /* all */);
    }

    if (contains(player)) {
      player.start();
      return true;
    }

    return false;
  }

  /**
   * Adds a Player to the list of Players.
   *
   * @param player a player
   * @return true for success, false otherwise
   */
  public boolean add(Element player) {
    return players.add(player);
  }

  public void cancelPending() {
    if (handler != null) handler.removeMessages(MSG_PLAY);
  }

  public List<Element> getPlayers() {
    // A copy is returned so callers cannot change the managed set through it.
    return new ArrayList<>(players);
  }

  public void bindPlayer(Element player, Container container) {
    player.bind(container, container.getPlaybackInfo(player.getPlayerKey()));
  }

  public boolean contains(Element player) {
    return players.contains(player);
  }

  public void ensureHandler() {
    if (handler == null) {
      handler = new Handler(Looper.getMainLooper(), this);
    }
  }

  public void scheduleWithPolicy(Element player, PriorityResolver policy) {
    scheduleDelayed(player, policy.resolve(player));
  }

  public void cancel(Element player) {
    if (handler != null) {
      handler.removeCallbacksAndMessages(player);
    }
  }
}
