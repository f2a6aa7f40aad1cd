/*
 * Binds the multi-choice filter list item, whose layout root is itself the checkbox. inflate
 * builds the view tree without attaching it, adds it to the parent only when asked, and then binds
 * the root.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallemex.lolaflora.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class FilterMultiChoiceBinding implements ViewBinding {
    public final MaterialCheckBox rootView;
    /**
     * Always the same object as rootView.
     */
    public final MaterialCheckBox checkBox;

    public FilterMultiChoiceBinding(MaterialCheckBox rootView, MaterialCheckBox checkBox) {
        this.rootView = rootView;
        this.checkBox = checkBox;
    }

    @Override
    public MaterialCheckBox getRoot() {
        return this.rootView;
    }

    public static FilterMultiChoiceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_filter_multi_choice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * No child lookup is needed. A null root throws NullPointerException("rootView"), and a root
     * that is not a MaterialCheckBox throws ClassCastException.
     */
    public static FilterMultiChoiceBinding bind(View rootView) {
        if (rootView != null) {
            MaterialCheckBox materialCheckBox = (MaterialCheckBox) rootView;
            return new FilterMultiChoiceBinding(materialCheckBox, materialCheckBox);
        }
        throw new NullPointerException("rootView");
    }
}
