package unnamed;

import com.bumptech.glide.load.engine.GlideException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A ModelLoader that combines multiple ModelLoaders for the same type of model together and tries to
 * return a result from the one that is available.
 * <p>
 * <p> This class cannot check that all of the ModelLoaders passed in actually produce the same type
 * of data.
 *
 * @param <Model> The type of the input Model.
 * @param <Data>  The type of the data extracted from the returned resource.
 */
public class MultiModelLoader<Model, Data> implements ModelLoader<Model, Data> {
    /**
     * Pool that supplies the list collecting fetcher failures and takes it back in cleanup.
     */
    public final Chooser<List<Throwable>> listPool;

    public final List<ModelLoader<Model, Data>> fetchers;

    public MultiModelLoader(List<ModelLoader<Model, Data>> fetchers, Chooser<List<Throwable>> listPool) {
        this.fetchers = fetchers;
        this.listPool = listPool;
    }

    @Override
    public boolean handles(Model model) {
        for (ModelLoader<Model, Data> fetcher : fetchers) {
            if (fetcher.handles(model)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public LoadData<Data> buildLoadData(Model model, int width, int height, Options options) {
        int size = fetchers.size();
        // This local list shadows the field and holds one fetcher per loader that produced load
        // data, kept in loader order.
        List<DataFetcher<Data>> fetchers = new ArrayList<>(size);
        Key sourceKey = null;
        for (int i = 0; i < size; i++) {
            ModelLoader<Model, Data> modelLoader = this.fetchers.get(i);
            // Loaders that do not handle the model are skipped, and so is a handling loader that
            // returns null.
            if (modelLoader.handles(model)) {
                LoadData<Data> loadData = modelLoader.buildLoadData(model, width, height, options);
                if (loadData != null) {
                    sourceKey = loadData.key;
                    fetchers.add(loadData.fetcher);
                }
            }
        }
        // The key comes from the last loader that produced load data. Null is returned when no
        // loader yielded a fetcher.
        return !fetchers.isEmpty() && sourceKey != null ? new LoadData<>(sourceKey, new MultiFetcher<>(fetchers, listPool)) : null;
    }

    @Override
    public String toString() {
        return "MultiModelLoader{" + "modelLoaders=" + Arrays.toString(fetchers.toArray()) + '}';
    }

    /**
     * A DataFetcher that delegates to multiple DataFetchers that may be able to return the data for
     * a model.
     *
     * @param <Data> The type of data that will be returned.
     */
    public static class MultiFetcher<Data> implements DataFetcher<Data>, DataFetcher.DataCallback<Data> {
        /**
         * Fetchers are tried in list order, one at a time, and the first that delivers non-null
         * data wins.
         */
        public final List<DataFetcher<Data>> fetchers;
        public final Chooser<List<Throwable>> listPool;

        public int currentIndex;
        public Priority priority;
        public DataCallback<? super Data> callback;
        public List<Throwable> exceptions;
        public boolean isCancelled;

        public MultiFetcher(List<DataFetcher<Data>> fetchers, Chooser<List<Throwable>> listPool) {
            this.listPool = listPool;
            Preconditions.c(fetchers);
            this.fetchers = fetchers;
            currentIndex = 0;
        }

        @Override
        public void cleanup() {
            // The list came from listPool in loadData and goes back here. Nulling it keeps a
            // second cleanup from handing it back again.
            if (exceptions != null) {
                listPool.matches(exceptions);
            }
            exceptions = null;
            for (DataFetcher<Data> fetcher : fetchers) {
                fetcher.cleanup();
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void loadData(Priority priority, DataCallback<? super Data> callback) {
            this.priority = priority;
            this.callback = callback;
            if (exceptions == null) {
                exceptions = listPool.current();
            }
            fetchers.get(currentIndex).loadData(priority, this);
            // A cancel that came before or during this start is sent again, so the fetcher just
            // started is cancelled too.
            if (isCancelled) {
                cancel();
            }
        }

        @Override
        public void cancel() {
            isCancelled = true;
            for (DataFetcher<Data> fetcher : fetchers) {
                fetcher.cancel();
            }
        }

        @Override
        public Class<Data> getDataClass() {
            // Data class and source come from the first fetcher. All fetchers are assumed to
            // produce the same type.
            return fetchers.get(0).getDataClass();
        }

        @Override
        public RequestParams getDataSource() {
            return fetchers.get(0).getDataSource();
        }

        @Override
        public void onDataReady(Data data) {
            // Null data counts as a failure of this fetcher and moves on to the next one.
            if (data != null) {
                callback.onDataReady(data);
            } else {
                startNextOrFail();
            }
        }

        @Override
        public void onLoadFailed(Exception e) {
            Preconditions.checkNotNull(exceptions).add(e);
            startNextOrFail();
        }

        public final void startNextOrFail() {
            // After cancel, no further fetcher starts and no failure is reported.
            if (isCancelled) return;

            // With 3 fetchers, failures at index 0 and 1 advance. A failure at index 2 reports the
            // overall failure.
            if (currentIndex < fetchers.size() - 1) {
                currentIndex++;
                loadData(priority, callback);
            } else {
                Preconditions.checkNotNull(exceptions);
                // A copy is passed because the pooled list is handed back in cleanup.
                callback.onLoadFailed(new GlideException("Fetch failed", new ArrayList<>(exceptions)));
            }
        }
    }
}
