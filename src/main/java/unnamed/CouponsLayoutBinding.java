/*
 * View binding for an AppBarLayout-rooted coupons header. bind() looks up six required child views
 * by resource id under the given root. The constructor stores them, with the root, in public final
 * fields that callers use directly. Lookups run in a fixed order inside a labelled block, and the
 * first one that comes back null breaks out. The id left in the local variable then names the
 * missing view in the thrown exception.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.rallemex.lolaflora.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class CouponsLayoutBinding implements ViewBinding {
    public final AppBarLayout rootView;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final RecyclerView specificAudienceCoupons;

    public final LinearLayout specificAudienceLayout;

    public final AppCompatTextView specificAudienceTitle;

    public final TabLayout tabs;

    public final FrameLayout tabsRoot;

    public CouponsLayoutBinding(AppBarLayout rootView,
            CollapsingToolbarLayout collapsingToolbar,
            RecyclerView specificAudienceCoupons,
            LinearLayout specificAudienceLayout,
            AppCompatTextView specificAudienceTitle, TabLayout tabs,
            FrameLayout tabsRoot) {
        this.rootView = rootView;
        this.collapsingToolbar = collapsingToolbar;
        this.specificAudienceCoupons = specificAudienceCoupons;
        this.specificAudienceLayout = specificAudienceLayout;
        this.specificAudienceTitle = specificAudienceTitle;
        this.tabs = tabs;
        this.tabsRoot = tabsRoot;
    }

    @Override
    public AppBarLayout getRoot() {
        return rootView;
    }

    /**
     * The root itself is cast, not looked up, so a view that is not an AppBarLayout fails with
     * ClassCastException only after all six children are found.
     */
    public static CouponsLayoutBinding bind(View rootView) {
        // Holds the id of the lookup in progress; it must be assigned before each find so that a
        // break reports the right view.
        int id;
        missingId: {
            id = R.id.collapsingToolbar;
            // Each cast assumes the layout declares that id with the matching widget type; a
            // different type throws ClassCastException rather than the missing-view exception.
            CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.specificAudienceCoupons;
            RecyclerView specificAudienceCoupons = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (specificAudienceCoupons == null) {
                break missingId;
            }

            id = R.id.specificAudienceLayout;
            LinearLayout specificAudienceLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (specificAudienceLayout == null) {
                break missingId;
            }

            id = R.id.specificAudienceTitle;
            AppCompatTextView specificAudienceTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (specificAudienceTitle == null) {
                break missingId;
            }

            id = R.id.tabs;
            TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.tabsRoot;
            FrameLayout tabsRoot = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabsRoot == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null, so the binding never holds a null
            // child.
            return new CouponsLayoutBinding((AppBarLayout) rootView, collapsingToolbar,
                specificAudienceCoupons, specificAudienceLayout, specificAudienceTitle, tabs,
                tabsRoot);
        }
        // getResourceName gives the qualified package:type/entry form of the failing id, so a
        // missing tabs view yields a message ending in :id/tabs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
