/*
 * Keeps an ordered list of entries, each pairing a model class and a data class with a loader
 * factory, and builds ModelLoaders from the entries that match a request. Lookups walk the list in
 * order and build a loader for each match; buildModelLoader merges several into one. A factory's
 * build receives this registry and may query it again. Entries being built are therefore held in
 * activeEntries and skipped, so a factory never reaches itself, and any failure clears that set.
 * Lookups and append are synchronized.
 */
package unnamed;

import com.bumptech.glide.Registry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ModelLoaderRegistry {
     /**
      * This shared loader is returned when every matching entry was skipped as in progress. It
      * handles no model and builds no load data.
      */
     public static final ModelLoader<Object, Object> emptyLoader = new ModelLoaderRegistry.NullModelLoader();
     public static final ModelLoaderRegistry.MultiModelLoaderFactory defaultFactory = new ModelLoaderRegistry.MultiModelLoaderFactory();
     public final List<ModelLoaderRegistry.ModelLoaderEntry<?, ?>> entries = new ArrayList<>();
     public final Set<ModelLoaderRegistry.ModelLoaderEntry<?, ?>> activeEntries = new HashSet<>();
     public final Pool<List<Throwable>> listPool;
     public final ModelLoaderRegistry.MultiModelLoaderFactory factory;

     public ModelLoaderRegistry(Pool<List<Throwable>> listPool) {
          this(listPool, defaultFactory);
     }

     public ModelLoaderRegistry(Pool<List<Throwable>> listPool, ModelLoaderRegistry.MultiModelLoaderFactory factory) {
          this.listPool = listPool;
          this.factory = factory;
     }

     public static <Model, Data> ModelLoader<Model, Data> emptyFetcher() {
          return (ModelLoader<Model, Data>) emptyLoader;
     }

     public final <Model, Data> void insert(Class<Model> modelClass, Class<Data> dataClass, ModelLoaderFactory<? extends Model, ? extends Data> loaderFactory, boolean append) {
          ModelLoaderRegistry.ModelLoaderEntry<Model, Data> entry = new ModelLoaderRegistry.ModelLoaderEntry<>(modelClass, dataClass, loaderFactory);
          List list = this.entries;
          // With append the entry goes after all existing ones. Otherwise it goes at index 0,
          // ahead of them, so it is tried first.
          list.add(append ? ((List)list).size() : 0, entry);
     }

     public synchronized <Model, Data> ModelLoader<Model, Data> buildModelLoader(Class<Model> modelClass, Class<Data> dataClass) {
          try {
               List loaders = new ArrayList();
               Iterator iterator = this.entries.iterator();
               // Set when an entry is skipped because it is already being built further up the call chain
               boolean ignoredAnyEntries = false;

               while (iterator.hasNext()) {
                    ModelLoaderRegistry.ModelLoaderEntry entry = (ModelLoaderRegistry.ModelLoaderEntry)iterator.next();
                    if (this.activeEntries.contains(entry)) {
                         ignoredAnyEntries = true;
                         continue;
                    }
                    if (entry.handles(modelClass, dataClass)) {
                         this.activeEntries.add(entry);
                         // An entry stays in activeEntries only while its own factory builds.
                         // Nested lookups from that factory skip it, but later entries in the loop
                         // are still used.
                         loaders.add(this.buildEntryLoader(entry));
                         this.activeEntries.remove(entry);
                    }
               }

               // Two or more loaders are merged into one MultiModelLoader, and a single loader is
               // returned as is. With none, NoModelLoaderAvailableException is thrown, unless an
               // entry was skipped as in progress; then the empty loader is returned so the outer
               // build can finish.
               if (loaders.size() > 1) {
                    return this.factory.build(loaders, this.listPool);
               }

               if (loaders.size() == 1) {
                    return (ModelLoader)loaders.get(0);
               }

               if (!ignoredAnyEntries) {
                    throw new Registry.NoModelLoaderAvailableException(modelClass, dataClass);
               }

               return emptyFetcher();
          } catch (Throwable throwable) {
               // A failed build would leave entries marked as in progress, and later lookups would
               // skip them. The set is therefore cleared before the exception is rethrown.
               this.activeEntries.clear();
               throw throwable;
          }
     }

     public synchronized <Model> List<ModelLoader<Model, ?>> getModelLoaders(Class<Model> modelClass) {
          try {
               ArrayList loaders = new ArrayList();
               Iterator iterator = this.entries.iterator();

               while(iterator.hasNext()) {
                    ModelLoaderRegistry.ModelLoaderEntry entry = (ModelLoaderRegistry.ModelLoaderEntry)iterator.next();
                    // This matches by model class only. It returns an empty list instead of
                    // throwing when nothing matches.
                    if (!this.activeEntries.contains(entry) && entry.handlesModel(modelClass)) {
                         this.activeEntries.add(entry);
                         loaders.add(this.buildEntryLoader(entry));
                         this.activeEntries.remove(entry);
                    }
               }

               return loaders;
          } catch (Throwable throwable) {
               this.activeEntries.clear();
               throw throwable;
          }
     }

     public final <Model, Data> ModelLoader<Model, Data> buildEntryLoader(ModelLoaderRegistry.ModelLoaderEntry<?, ?> entry)
     {
          // The factory builds with this registry as its argument, so it can look up nested
          // loaders. A null loader is rejected by checkNotNull.
          return (ModelLoader<Model, Data>) Preconditions.checkNotNull(entry.factory.build(this));
     }

     public synchronized List<Class<?>> getDataClasses(Class<?> modelClass) {
          ArrayList dataClasses = new ArrayList();
          Iterator iterator = this.entries.iterator();

          while(iterator.hasNext()) {
               ModelLoaderRegistry.ModelLoaderEntry entry = (ModelLoaderRegistry.ModelLoaderEntry)iterator.next();
               // Collects each distinct data class of the entries that accept the model, in entry
               // order, without building any loader.
               if (!dataClasses.contains(entry.dataClass) && entry.handlesModel(modelClass)) {
                    dataClasses.add(entry.dataClass);
               }
          }

          return dataClasses;
     }

     public synchronized <Model, Data> void append(Class<Model> modelClass, Class<Data> dataClass, ModelLoaderFactory<? extends Model, ? extends Data> loaderFactory) {
          this.insert(modelClass, dataClass, loaderFactory, true);
     }

     public static class ModelLoaderEntry<Model, Data> {
          public final ModelLoaderFactory<? extends Model, ? extends Data> factory;
          public final Class<Data> dataClass;
          public final Class<Model> modelClass;

          public ModelLoaderEntry(Class<Model> modelClass, Class<Data> dataClass, ModelLoaderFactory<? extends Model, ? extends Data> factory) {
               this.modelClass = modelClass;
               this.dataClass = dataClass;
               this.factory = factory;
          }

          public boolean handles(Class<?> modelClass, Class<?> dataClass) {
               // A request matches when its classes equal or extend the registered ones. For
               // example, an entry for Object model and InputStream data handles a String model
               // asking for FileInputStream data.
               return this.handlesModel(modelClass) && this.dataClass.isAssignableFrom(dataClass);
          }

          public boolean handlesModel(Class<?> modelClass) {
               return this.modelClass.isAssignableFrom(modelClass);
          }
     }

     public static class MultiModelLoaderFactory {
          public MultiModelLoaderFactory() {
          }

          public <Model, Data> MultiModelLoader<Model, Data> build(List<ModelLoader<Model, Data>> modelLoaders, Pool<List<Throwable>> throwableListPool) {
               return new MultiModelLoader<>(modelLoaders, throwableListPool);
          }
     }

     public static class NullModelLoader implements ModelLoader<Object, Object> {
          @Override
          public ModelLoader.LoadData<Object> buildLoadData(Object model, int width, int height, Options options) {
               return null;
          }

          @Override
          public boolean handles(Object model) {
               return false;
          }

          public NullModelLoader() {
          }
     }
}
