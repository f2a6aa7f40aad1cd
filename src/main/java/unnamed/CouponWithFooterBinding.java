/*
 * View binding for a coupon list item whose LinearLayout root holds a content view and a footer
 * view. inflate creates the layout unattached, optionally adds it to parent, then calls bind. bind
 * looks up content first, then footer, and wraps each in its own nested binding. The first missing
 * child causes a NullPointerException naming its resource ID.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.seltavel.ani.R;

public final class CouponWithFooterBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ContentBinding content;

  public final CouponFooterBinding footer;

  public CouponWithFooterBinding(LinearLayout rootView, ContentBinding content,
      CouponFooterBinding footer) {
    this.rootView = rootView;
    this.content = content;
    this.footer = footer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CouponWithFooterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false and adding the view by hand means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(com.rallemex.lolaflora.R.layout.list_item_coupons_generic_coupon_with_footer,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CouponWithFooterBinding bind(View rootView) {
    int id;
    missingId: {
      // The content and footer IDs come from different R classes, so either can be renamed
      // independently.
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, R.id.content);
      if (content != null) {
        // The nested bind checks the content's own children and may throw its own missing-view
        // error before footer is looked up.
        ContentBinding contentBinding = ContentBinding.bind(content);
        // id is reassigned before each lookup, so the error message names the child that was
        // actually missing.
        id = com.rallemex.lolaflora.R.id.footer;
        View footer = ViewBindings.findChildViewById(rootView, com.rallemex.lolaflora.R.id.footer);
        if (footer != null) {
          CouponFooterBinding footerBinding = CouponFooterBinding.bind(footer);
          return new CouponWithFooterBinding((LinearLayout) rootView, contentBinding, footerBinding);
        }
      }
      // This is only reached when content or footer is null; the successful path has already
      // returned.
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
