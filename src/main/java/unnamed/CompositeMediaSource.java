/*
 * Combines child media sources, each stored under a key of type T, and fans the composite's
 * lifecycle calls out to every child. prepareSourceInternal must run before any prepareChildSource
 * call, because children need the handler and transfer listener stored there. Each child gets a
 * ChildRecord holding a caller, which reports source-info refreshes to onSourceInfoRefreshed along
 * with the child's key, and a ForwardingEventListener. That listener maps the child's events
 * through the overridable period-id, window-index and media-time hooks before dispatching them
 * again. releaseSourceInternal releases every child, detaches its listener and empties the map.
 */
package unnamed;

import android.os.Handler;

import java.io.IOException;
import java.util.HashMap;

/**
 * A {@link MediaSource} that wraps a set of {@link MediaSource MediaSources}.
 *
 * @param <T> The type of a key used to identify wrapped media sources.
 */
public abstract class CompositeMediaSource<T> extends BaseMediaSource {

  /**
   * Keyed by child id; prepareChildSource refuses a key that is already present, and only
   * releaseSourceInternal removes entries.
   */
  public final HashMap<T, ChildRecord> childSources;

  /**
   * Both this and handler stay null until prepareSourceInternal runs; prepareChildSource relies on
   * both.
   */
  public TransferListener mediaTransferListener;
  public Handler handler;

  public CompositeMediaSource() {
    childSources = new HashMap<>();
  }

  @Override
  public void releaseSourceInternal() {
    for (ChildRecord childSource : childSources.values()) {
      childSource.mediaSource.releaseSource(childSource.caller);
      childSource.mediaSource.removeEventListener(childSource.eventListener);
    }
    // Clearing after the loop lets the same keys be prepared again after a release, since
    // prepareChildSource rejects keys still in the map.
    childSources.clear();
  }

  @Override
  public void disableInternal() {
    for (ChildRecord childSource : childSources.values()) {
      childSource.mediaSource.disable(childSource.caller);
    }
  }

  @Override
  public void enableInternal() {
    for (ChildRecord childSource : childSources.values()) {
      childSource.mediaSource.enable(childSource.caller);
    }
  }

  @Override
  public void prepareSourceInternal(TransferListener mediaTransferListener) {
    this.mediaTransferListener = mediaTransferListener;
    // The no-argument Handler binds to the calling thread's Looper; each child later receives it
    // through addEventListener.
    handler = new Handler();
  }

  public abstract void onSourceInfoRefreshed(
      T id, MediaSource mediaSource, SourceInfo mediaSourceInfo);

  public final void prepareChildSource(T id, MediaSource mediaSource) {
    // A duplicate key fails this argument check before anything is stored or prepared.
    Assertions.checkArgument(!childSources.containsKey(id));
    // The lambda captures id, so each refresh from this child reaches onSourceInfoRefreshed tagged
    // with its own key.
    MediaSource.MediaSourceCaller caller =
        (source, sourceInfo) -> onSourceInfoRefreshed(id, source, sourceInfo);
    ForwardingEventListener eventListener = new ForwardingEventListener(id);
    childSources.put(id, new ChildRecord(mediaSource, caller, eventListener));
    // The non-null check fails if prepareSourceInternal has not yet supplied the handler.
    mediaSource.addEventListener(Assertions.checkNotNull(handler), eventListener);
    mediaSource.prepareSource(caller, mediaTransferListener);
    // A child prepared while the composite is disabled is disabled at once, so its state matches
    // the composite's.
    if (!isEnabled()) {
      mediaSource.disable(caller);
    }
  }

  @Override
  public void maybeThrowSourceInfoRefreshError() throws IOException {
    for (ChildRecord childSource : childSources.values()) {
      childSource.mediaSource.maybeThrowSourceInfoRefreshError();
    }
  }

  /**
   * The identity default keeps child coordinates unchanged; an override that returns null makes
   * shouldDispatch drop that event.
   */
  public MediaSource.MediaPeriodId getMediaPeriodIdForChild(
      T key, MediaSource.MediaPeriodId mediaPeriodId) {
    return mediaPeriodId;
  }

  public int getWindowIndexForChild(T key, int windowIndex) {
    return windowIndex;
  }

  public long getMediaTimeForChild(T key, long mediaTimeMs) {
    return mediaTimeMs;
  }

  /**
   * Consulted only for the period-created, period-released and DRM-acquired events, after
   * shouldDispatch has passed.
   */
  public boolean shouldDispatchChildEvent(MediaSource.MediaPeriodId mediaPeriodId) {
    return true;
  }

  public static final class ChildRecord {

    public final MediaSource mediaSource;
    public final MediaSource.MediaSourceCaller caller;
    public final MediaSourceEventListener eventListener;

    public ChildRecord(
        MediaSource mediaSource, MediaSource.MediaSourceCaller caller, MediaSourceEventListener eventListener) {
      this.mediaSource = mediaSource;
      this.caller = caller;
      this.eventListener = eventListener;
    }
  }

  public final class ForwardingEventListener implements MediaSourceEventListener {

    public final T id;

    /**
     * The cached dispatcher is reused while events keep the same mapped window index and period
     * id, and replaced otherwise.
     */
    public MediaSourceEventListener.EventDispatcher currentMediaPeriod;

    public ForwardingEventListener(T id) {
      currentMediaPeriod = createEventDispatcher(null);
      this.id = id;
    }

    @Override
    public void onLoadStarted(
        int index,
        MediaSource.MediaPeriodId mediaPeriodId,
        MediaSourceEventListener.LoadEventInfo loadEventInfo,
        MediaSourceEventListener.MediaLoadData mediaLoadData) {
      if (shouldDispatch(index, mediaPeriodId)) {
        currentMediaPeriod.loadStarted(loadEventInfo, adjustMediaLoadData(mediaLoadData));
      }
    }

    @Override
    public void onLoadCompleted(
        int index,
        MediaSource.MediaPeriodId mediaPeriodId,
        MediaSourceEventListener.LoadEventInfo loadEventInfo,
        MediaSourceEventListener.MediaLoadData mediaLoadData) {
      if (shouldDispatch(index, mediaPeriodId)) {
        currentMediaPeriod.loadCompleted(loadEventInfo, adjustMediaLoadData(mediaLoadData));
      }
    }

    @Override
    public void onLoadCanceled(
        int index,
        MediaSource.MediaPeriodId mediaPeriodId,
        MediaSourceEventListener.LoadEventInfo loadEventInfo,
        MediaSourceEventListener.MediaLoadData mediaLoadData) {
      if (shouldDispatch(index, mediaPeriodId)) {
        currentMediaPeriod.loadCanceled(loadEventInfo, adjustMediaLoadData(mediaLoadData));
      }
    }

    @Override
    public void onLoadError(
        int index,
        MediaSource.MediaPeriodId mediaPeriodId,
        MediaSourceEventListener.LoadEventInfo loadEventInfo,
        MediaSourceEventListener.MediaLoadData mediaLoadData,
        IOException error,
        boolean wasCanceled) {
      if (shouldDispatch(index, mediaPeriodId)) {
        currentMediaPeriod.loadError(
            loadEventInfo, adjustMediaLoadData(mediaLoadData), error, wasCanceled);
      }
    }

    @Override
    public void onUpstreamDiscarded(
        int index, MediaSource.MediaPeriodId mediaPeriodId, MediaSourceEventListener.MediaLoadData mediaLoadData) {
      if (shouldDispatch(index, mediaPeriodId)) {
        currentMediaPeriod.upstreamDiscarded(adjustMediaLoadData(mediaLoadData));
      }
    }

    @Override
    public void onMediaPeriodCreated(int index, MediaSource.MediaPeriodId mediaPeriodId) {
      // The period id checked here is the one already mapped and stored in the dispatcher by
      // shouldDispatch, not the raw child id.
      if (shouldDispatch(index, mediaPeriodId) && shouldDispatchChildEvent(Assertions.checkNotNull(currentMediaPeriod.mediaPeriodId))) {
        currentMediaPeriod.mediaPeriodCreated();
      }
    }

    @Override
    public void onMediaPeriodReleased(int index, MediaSource.MediaPeriodId mediaPeriodId) {
      if (shouldDispatch(index, mediaPeriodId) && shouldDispatchChildEvent(Assertions.checkNotNull(currentMediaPeriod.mediaPeriodId))) {
        currentMediaPeriod.mediaPeriodReleased();
      }
    }

    @Override
    public void onDrmSessionAcquired(int index, MediaSource.MediaPeriodId mediaPeriodId) {
      if (shouldDispatch(index, mediaPeriodId) && shouldDispatchChildEvent(Assertions.checkNotNull(currentMediaPeriod.mediaPeriodId))) {
        currentMediaPeriod.drmSessionAcquired();
      }
    }

    /**
     * Maps the child's window index and period id, then makes sure the cached dispatcher matches
     * them. A null period id skips mapping and passes through as null. Example: with the defaults,
     * an event at window 2 arriving while the dispatcher sits at window 0 gets a new dispatcher
     * for window 2; a second event at window 2 with an equal id reuses it.
     */
    public final boolean shouldDispatch(int index, MediaSource.MediaPeriodId mediaPeriodId) {
      if (mediaPeriodId != null) {
        mediaPeriodId = getMediaPeriodIdForChild(id, mediaPeriodId);
        if (mediaPeriodId == null) {
          return false;
        }
      }
      index = getWindowIndexForChild(id, index);
      if (currentMediaPeriod.windowIndex != index || !Util.areEqual(currentMediaPeriod.mediaPeriodId, mediaPeriodId)) {
        // The dispatcher is created with a media time offset of 0, so times are shifted only by
        // getMediaTimeForChild in adjustMediaLoadData.
        currentMediaPeriod = createEventDispatcherForWindow(index, mediaPeriodId, 0L);
      }
      return true;
    }

    /**
     * Maps the start and end times through getMediaTimeForChild and returns the same object when
     * neither changes. Example: an override adding 1000 turns 500 to 1500 into 1500 to 2500 and
     * builds a copy with every other field unchanged.
     */
    public final MediaSourceEventListener.MediaLoadData adjustMediaLoadData(MediaSourceEventListener.MediaLoadData mediaLoadData) {
      long mediaStartTimeMs = getMediaTimeForChild(id, mediaLoadData.mediaStartTimeMs);
      long mediaEndTimeMs = getMediaTimeForChild(id, mediaLoadData.mediaEndTimeMs);
      if (mediaStartTimeMs != mediaLoadData.mediaStartTimeMs || mediaEndTimeMs != mediaLoadData.mediaEndTimeMs) {
        return new MediaSourceEventListener.MediaLoadData(
            mediaLoadData.dataType,
            mediaLoadData.trackType,
            mediaLoadData.trackFormat,
            mediaLoadData.trackSelectionReason,
            mediaLoadData.trackSelectionData,
            mediaStartTimeMs,
            mediaEndTimeMs);
      }
      return mediaLoadData;
    }
  }
}
