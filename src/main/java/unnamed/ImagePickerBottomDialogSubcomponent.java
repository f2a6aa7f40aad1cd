/*
 * Fragment-scoped Dagger injector for the image picker bottom dialog, whose builder creates the
 * subcomponent from a dialog instance.
 */
package unnamed;

import com.rallemex.rallemex.productcustomize.dialog.ImagePickerBottomDialog;
import com.rallemex.corev2.di.FragmentScope;

import dagger.android.AndroidInjector;

@FragmentScope
public interface ImagePickerBottomDialogSubcomponent extends AndroidInjector<ImagePickerBottomDialog> {
    interface Builder extends AndroidInjector.Factory<ImagePickerBottomDialog> {

    }
}
