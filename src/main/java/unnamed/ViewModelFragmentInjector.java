package unnamed;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.rallemex.rallemex.PreCheckoutFragment;

/**
 * Members injection of PreCheckoutFragment's own fields, shared by the members injectors of its
 * subclasses.
 */
public final class ViewModelFragmentInjector {
    private ViewModelFragmentInjector() {
    }

    public static void injectViewModelFactory(PreCheckoutFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectGson(PreCheckoutFragment instance, Gson gson) {
        instance.gson = gson;
    }
}
