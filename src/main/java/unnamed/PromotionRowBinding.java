/*
 * Gives typed access to a promotion row: a MaterialCardView root holding a FrescoImageView image,
 * name and short description texts, and a detail button. inflate creates the card unattached, adds
 * it to the parent only on request, then calls bind to resolve the four children by ID in a fixed
 * order. The first child not found stops binding with a NullPointerException that carries its
 * resource name, so a returned binding always has all four views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.base.views.FrescoImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.rallemex.lolaflora.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class PromotionRowBinding implements ViewBinding {
  private final MaterialCardView rootView;

  public final FrescoImageView campaignsRowImage;

  public final TextView campaignsRowName;

  public final TextView campaignsRowShortDescription;

  public final MaterialButton campaignsRowBtnDetail;

  /**
   * The constructor is private, so instances come only from bind, which supplies every argument
   * non-null.
   */
  private PromotionRowBinding(MaterialCardView rootView, FrescoImageView campaignsRowImage, TextView campaignsRowName, TextView campaignsRowShortDescription, MaterialButton campaignsRowBtnDetail) {
    this.rootView = rootView;
    this.campaignsRowImage = campaignsRowImage;
    this.campaignsRowName = campaignsRowName;
    this.campaignsRowShortDescription = campaignsRowShortDescription;
    this.campaignsRowBtnDetail = campaignsRowBtnDetail;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated card's root layout params are not generated. Use the
   * three-argument form to size the card for the container it will go in.
   */
  public static PromotionRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PromotionRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.promotion_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is image, name, short description, then detail button. The card root is cast
   * to MaterialCardView only after all four are found.
   */
  public static PromotionRowBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.campaigns_row_image;
      FrescoImageView campaignsRowImage = ViewBindings.findChildViewById(rootView, id);
      if (campaignsRowImage == null) {
        break missingId;
      }

      id = R.id.campaigns_row_name;
      TextView campaignsRowName = ViewBindings.findChildViewById(rootView, id);
      if (campaignsRowName == null) {
        break missingId;
      }

      id = R.id.campaigns_row_short_description;
      TextView campaignsRowShortDescription = ViewBindings.findChildViewById(rootView, id);
      if (campaignsRowShortDescription == null) {
        break missingId;
      }

      id = R.id.campaigns_row_btn_detail;
      MaterialButton campaignsRowBtnDetail = ViewBindings.findChildViewById(rootView, id);
      if (campaignsRowBtnDetail == null) {
        break missingId;
      }

      return new PromotionRowBinding((MaterialCardView) rootView, campaignsRowImage, campaignsRowName, campaignsRowShortDescription, campaignsRowBtnDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
