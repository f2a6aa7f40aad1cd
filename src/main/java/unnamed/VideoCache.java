package unnamed;

import com.google.android.exoplayer2.Player;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.audio.MediaCodecAudioRenderer;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.video.MediaCodecVideoRenderer;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import java.io.File;

/**
 * Holds one process-wide SimpleCache that every cache-backed data source built by Factory shares.
 */
public final class VideoCache
{
    public static final class DefaultExtractorsFactory implements ExtractorsProvider
    {

        @Override
        public ContainerExtractor[] createExtractors()
        {
            // Only one extractor is registered, so every source built with this factory is parsed
            // by VideoContainerExtractor alone.
            ContainerExtractor extractors[] = new ContainerExtractor[1];
            extractors[0] = new VideoContainerExtractor();
            return extractors;
        }

        public DefaultExtractorsFactory()
        {
        }
    }
    public static final class Factory {


        public final ComponentFactory.Builder createCacheDataSourceFactory(final Context context, final File cacheDir) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(cacheDir, "cacheDir");
            final AppDataSourceFactory defaultDataSourceFactory = new AppDataSourceFactory(context, "android");

            // The shared cache is created on first use
            return () -> {
                // cacheDir and context only matter the first time. Later calls reuse the existing
                // cache even if they pass a different directory.
                if (VideoCache.getCache() == null) {
                    VideoCache.setCache(new SimpleCache(new File(cacheDir, "video_cache"), VideoCache.getEvictor(), new CacheDatabaseProvider(context)));
                }

                com.google.android.exoplayer2.upstream.a dataSource = defaultDataSourceFactory.createDataSource();
                // Reads go through the shared cache and fall back to the upstream source from
                // AppDataSourceFactory.
                return new CacheDataSource(VideoCache.getCache(), dataSource);
            };

        }

        public final Player createPlayer(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // The four durations are in milliseconds: 2000 minimum buffer, 5000 maximum, 1500
            // before playback starts and 2000 after a rebuffer. Time thresholds take priority over
            // size.
            BufferLoadControl loadControl = new BufferLoadControl.Builder().setAllocator(new BufferAllocator(true, 16)).setBufferDurationsMs(2000, 5000, 1500, 2000).setTargetBufferBytes(-1).setPrioritizeTimeOverSizeThresholds(true).createDefaultLoadControl();
            Intrinsics.checkNotNullExpressionValue(loadControl, "Builder()\n              …reateDefaultLoadControl()");

            Player player = new Player.Builder(context, new RendererFactory(context)).setTrackSelector(new PlayerTrackSelector(context)).setLoadControl(loadControl).build();
            Intrinsics.checkNotNullExpressionValue(player, "Builder(\n               …\n                .build()");
            return player;
        }

        /**
         * useCache picks between the shared disk cache and plain HTTP. Both paths use the same
         * single-extractor factory. The uncached path never creates the shared cache.
         */
        public final MediaSource2 createMediaSource(Context context, String videoUrl, boolean useCache) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");

            MediaSource2 mediaSource;
            if (useCache) {
                File cacheDir = context.getCacheDir();
                Intrinsics.checkNotNullExpressionValue(cacheDir, "context.cacheDir");
                ComponentFactory.Builder factory = createCacheDataSourceFactory(context, cacheDir);
                DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                mediaSource = (new MediaSource2.Factory(factory, extractorsFactory)).createMediaSource(Uri.parse(videoUrl));
                Intrinsics.checkNotNullExpressionValue(mediaSource, "{\n                Progre…(videoUrl))\n            }");
            } else {
                DefaultHttpDataSourceFactory factory = new DefaultHttpDataSourceFactory("android");
                DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                mediaSource = (new MediaSource2.Factory(factory, extractorsFactory)).createMediaSource(Uri.parse(videoUrl));
                Intrinsics.checkNotNullExpressionValue(mediaSource, "{\n                Progre…(videoUrl))\n            }");
            }

            return mediaSource;
        }
    }
    public static final class RendererFactory implements RenderersProvider {

        public final Context context;

        public RendererFactory(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
        }

        @Override
        public MediaRenderer[] createRenderers(Handler eventHandler, VideoRendererEventListener videoRendererEventListener, AudioRendererEventListener audioRendererEventListener, TextRendererOutput textRendererOutput, MetadataRendererOutput metadataRendererOutput, DrmSessionManager<FireTvDrmSession> drmSessionManager) {
            Intrinsics.checkNotNullParameter(eventHandler, "eventHandler");
            Intrinsics.checkNotNullParameter(videoRendererEventListener, "videoRendererEventListener");
            Intrinsics.checkNotNullParameter(audioRendererEventListener, "audioRendererEventListener");
            Intrinsics.checkNotNullParameter(textRendererOutput, "textRendererOutput");
            Intrinsics.checkNotNullParameter(metadataRendererOutput, "metadataRendererOutput");

            // Only audio and video renderers are built. 1000L is the allowed video joining time in
            // ms, and 100 is the number of dropped frames before the listener is notified.
            return new MediaRenderer[]{new MediaCodecAudioRenderer(this.context, MediaCodecSelector.a, eventHandler, audioRendererEventListener), new MediaCodecVideoRenderer(this.context, MediaCodecSelector.a, 1000L, eventHandler, videoRendererEventListener, 100)};
        }
    }
    public static final Factory Factory = new Factory();
    // 100 MB limit
    public static final LeastRecentlyUsedCacheEvictor evictor = new LeastRecentlyUsedCacheEvictor(104857600L);
    /**
     * Null until the first cache-backed data source is created, then reused for the life of the
     * process.
     */
    public static SimpleCache cache;

    public static final LeastRecentlyUsedCacheEvictor getEvictor() {
        return evictor;
    }

    public static final SimpleCache getCache() {
        return cache;
    }

    public static final void setCache(SimpleCache e) {
        cache = e;
    }
}
