/*
 * Holds typed references to the views of a home feature list item: a LinearLayout root, an image
 * and a name label. inflate builds the layout without attaching it, adds it to the parent only
 * when asked, and then hands it to bind. bind looks up both children by id and throws when either
 * one is missing.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallemex.lolaflora.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ListItemHomeFeatureBinding implements ViewBinding {

    public final SimpleDraweeView featureImage;

    public final TextView featureName;

    public final LinearLayout root;

    public ListItemHomeFeatureBinding(LinearLayout linearLayout, SimpleDraweeView simpleDraweeView, TextView textView) {
        this.root = linearLayout;
        this.featureImage = simpleDraweeView;
        this.featureName = textView;
    }

    public static ListItemHomeFeatureBinding bind(View view) {
        // id always names the view being looked up, so the exception reports the right one; e.g.
        // if the image is found but the label is not, it names tvFeatureName.
        int id = R.id.imgFeatureImage;
        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) ViewBindings.findChildViewById(view, R.id.imgFeatureImage);
        if (simpleDraweeView != null) {
            id = R.id.tvFeatureName;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvFeatureName);
            if (textView != null) {
                // The root is cast to LinearLayout, so the layout's top-level view must be one.
                return new ListItemHomeFeatureBinding((LinearLayout) view, simpleDraweeView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }

    public static ListItemHomeFeatureBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachment off and added by hand, because attaching during inflate would
        // return the parent and bind would search the wrong view.
        View inflate = layoutInflater.inflate(R.layout.list_item_home_feature, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
