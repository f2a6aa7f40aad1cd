package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

/**
 * {@link Lazy} that creates the view model on first access through a {@link ViewModelProvider}
 * built from the produced store and factory, and returns the cached instance afterwards.
 *
 * @param <VM> the view model type
 */
public final class LazyViewModel<VM extends ViewModel> implements Lazy<VM> {
    public VM cachedViewModel;
    public final KClass<VM> viewModelClass;
    public final Function0<ViewModelStore> storeProducer;
    public final Function0<ViewModelProvider.Factory> factoryProducer;

    public LazyViewModel(KClass<VM> viewModelClass, Function0<? extends ViewModelStore> storeProducer,
            Function0<? extends ViewModelProvider.Factory> factoryProducer) {
        this.viewModelClass = viewModelClass;
        this.storeProducer = (Function0<ViewModelStore>) storeProducer;
        this.factoryProducer = (Function0<ViewModelProvider.Factory>) factoryProducer;
    }

    @Override
    public VM getValue() {
        // The field is read once into a local, so the value tested is the value returned.
        ViewModel viewModel = cachedViewModel;
        if (viewModel == null) {
            // The factory and store are produced only while nothing is cached, normally just on
            // the first access.
            ViewModelProvider.Factory factory = factoryProducer.invoke();
            ViewModelStore store = storeProducer.invoke();
            // ViewModelProvider returns the instance already in the store for this class if there
            // is one, so it is shared with other users of that store.
            viewModel = new ViewModelProvider(store, factory).get(Reflection2.getJavaClass(viewModelClass));
            cachedViewModel = (VM) viewModel;
        }
        return (VM) viewModel;
    }

    @Override
    public boolean isInitialized() {
        return cachedViewModel != null;
    }
}
