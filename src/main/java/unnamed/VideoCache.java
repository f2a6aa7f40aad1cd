/*
 * Builds ExoPlayer parts for progressive MP4 playback and can route reads through one on-disk
 * cache shared by the whole process. Factory creates the player with its own load control and
 * renderers. It also creates media sources whose data comes either straight from HTTP or through a
 * CacheDataSource. The static SimpleCache is created lazily under the class lock the first time a
 * cached data source is requested, and an LRU evictor bounds its size.
 */
package unnamed;

import com.google.android.exoplayer2.SimpleExoPlayer;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.text.TextOutput;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.audio.MediaCodecAudioRenderer;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.video.MediaCodecVideoRenderer;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import java.io.File;

public final class VideoCache
{
    public static final class DefaultExtractorsFactory implements ExtractorsFactory
    {

        @Override
        public Extractor[] createExtractors()
        {
            // Only one extractor is registered, so every source built with this factory is parsed
            // by Mp4Extractor alone.
            Extractor extractors[] = new Extractor[1];
            extractors[0] = new Mp4Extractor();
            return extractors;
        }

        public DefaultExtractorsFactory()
        {
        }
    }
    public static final class Factory {


        /**
         * Returns a DataSource.Factory whose sources read through the shared cache in the
         * video_cache folder under cacheDir. Only the first creation decides that folder: later
         * calls that pass other directories reuse the existing cache.
         */
        public final DataSource.Factory createCacheDataSourceFactory(final Context context, final File cacheDir) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(cacheDir, "cacheDir");
            // This upstream factory is built once per call and reused by every data source the
            // returned factory creates. "android" is its user agent.
            final DefaultDataSourceFactory defaultDataSourceFactory = new DefaultDataSourceFactory(context, "android");

            // The shared cache is created on first use
            return () -> {
                // The null check and the creation run under the VideoCache class lock, so
                // concurrent requests build only one SimpleCache.
                synchronized (VideoCache.class) {
                    if (VideoCache.getCache() == null) {
                        VideoCache.setCache(new SimpleCache(new File(cacheDir, "video_cache"), VideoCache.getEvictor(), new ExoDatabaseProvider(context)));
                    }
                }

                // A fresh upstream source is made for each created data source, so each
                // CacheDataSource owns its own upstream.
                DataSource dataSource = defaultDataSourceFactory.createDataSource();
                // Reads go through the shared cache and fall back to the upstream source from
                // DefaultDataSourceFactory.
                return new CacheDataSource(VideoCache.getCache(), dataSource);
            };

        }

        public final SimpleExoPlayer createPlayer(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // The allocator trims on reset and hands out 16-byte allocations. Buffer durations are
            // 2000 ms minimum, 5000 ms maximum, 1500 ms before playback starts and 2000 ms after a
            // rebuffer. A target of -1 bytes lets the size be computed, and time thresholds take
            // priority over size.
            DefaultLoadControl loadControl = new DefaultLoadControl.Builder().setAllocator(new DefaultAllocator(true, 16)).setBufferDurationsMs(2000, 5000, 1500, 2000).setTargetBufferBytes(-1).setPrioritizeTimeOverSizeThresholds(true).createDefaultLoadControl();
            Intrinsics.checkNotNullExpressionValue(loadControl, "Builder()\n              …reateDefaultLoadControl()");

            // The player uses RendererFactory, so it gets only the audio and video renderers that
            // class builds; text and metadata outputs get no renderer.
            SimpleExoPlayer player = new SimpleExoPlayer.Builder(context, new RendererFactory(context)).setTrackSelector(new DefaultTrackSelector(context)).setLoadControl(loadControl).build();
            Intrinsics.checkNotNullExpressionValue(player, "Builder(\n               …\n                .build()");
            return player;
        }

        public final ProgressiveMediaSource createMediaSource(Context context, String videoUrl, boolean useCache) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");

            ProgressiveMediaSource mediaSource;
            // With useCache, data comes through the shared cache in context.getCacheDir(); without
            // it, every read goes to HTTP with no caching.
            if (useCache) {
                File cacheDir = context.getCacheDir();
                Intrinsics.checkNotNullExpressionValue(cacheDir, "context.cacheDir");
                DataSource.Factory factory = createCacheDataSourceFactory(context, cacheDir);
                DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                mediaSource = (new ProgressiveMediaSource.Factory(factory, extractorsFactory)).createMediaSource(Uri.parse(videoUrl));
                Intrinsics.checkNotNullExpressionValue(mediaSource, "{\n                Progre…(videoUrl))\n            }");
            } else {
                DefaultHttpDataSourceFactory factory = new DefaultHttpDataSourceFactory("android");
                DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                mediaSource = (new ProgressiveMediaSource.Factory(factory, extractorsFactory)).createMediaSource(Uri.parse(videoUrl));
                Intrinsics.checkNotNullExpressionValue(mediaSource, "{\n                Progre…(videoUrl))\n            }");
            }

            return mediaSource;
        }
    }
    /**
     * Supplies only MediaCodec audio and video renderers, both bound to the stored context and the
     * player's event handler.
     */
    public static final class RendererFactory implements RenderersFactory {

        public final Context context;

        public RendererFactory(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
        }

        @Override
        public Renderer[] createRenderers(Handler eventHandler, VideoRendererEventListener videoRendererEventListener, AudioRendererEventListener audioRendererEventListener, TextOutput textRendererOutput, MetadataOutput metadataRendererOutput) {
            Intrinsics.checkNotNullParameter(eventHandler, "eventHandler");
            Intrinsics.checkNotNullParameter(videoRendererEventListener, "videoRendererEventListener");
            Intrinsics.checkNotNullParameter(audioRendererEventListener, "audioRendererEventListener");
            Intrinsics.checkNotNullParameter(textRendererOutput, "textRendererOutput");
            Intrinsics.checkNotNullParameter(metadataRendererOutput, "metadataRendererOutput");

            // There are two renderers, audio first and then video. The video renderer allows 1000
            // ms of joining time and reports dropped frames to its listener after every 100.
            return new Renderer[]{new MediaCodecAudioRenderer(this.context, MediaCodecSelector.DEFAULT, eventHandler, audioRendererEventListener), new MediaCodecVideoRenderer(this.context, MediaCodecSelector.DEFAULT, 1000L, eventHandler, videoRendererEventListener, 100)};
        }
    }
    public static final Factory Factory = new Factory();
    // 100 MB limit
    public static final LeastRecentlyUsedCacheEvictor evictor = new LeastRecentlyUsedCacheEvictor(104857600L);
    /**
     * The cache is null until the first cached data source is created. It is read and written
     * through getCache and setCache, under the class lock in createCacheDataSourceFactory.
     */
    public static SimpleCache cache;

    public static final LeastRecentlyUsedCacheEvictor getEvictor() {
        return evictor;
    }

    public static final SimpleCache getCache() {
        return cache;
    }

    /**
     * createCacheDataSourceFactory calls this only while the cache is null, and only under the
     * class lock.
     */
    public static final void setCache(SimpleCache e) {
        cache = e;
    }
}
