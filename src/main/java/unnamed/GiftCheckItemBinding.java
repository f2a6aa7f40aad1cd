/*
 * View binding for the gift check list item layout, holding typed references to its child views so
 * callers avoid repeated lookups. inflate creates the layout and hands the root to bind. bind
 * resolves each required child by ID in a fixed order and either returns a fully populated binding
 * or throws naming the first ID it could not find. All fields are final and set once by the
 * constructor.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallemex.rallemex.ui.giftchecks.EllipsizingTextView;
import com.rallemex.lolaflora.R;

public final class GiftCheckItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the given root to ConstraintLayout, so the layout's
   * root must be of that type.
   */
  public final ConstraintLayout rootView;

  public final AppCompatImageView arrowImage;

  public final EllipsizingTextView description;

  public final TextView discountEndDate;

  public final TextView discountLabel;

  public final TextView discountPercent;

  public final TextView discountStartDate;

  public final View divider;

  public final TextView endDateLabel;

  public final ImageView giftIcon;

  public final TextView startDateLabel;

  public final TextView title;

  public GiftCheckItemBinding(ConstraintLayout rootView,
      AppCompatImageView arrowImage, EllipsizingTextView description,
      TextView discountEndDate, TextView discountLabel,
      TextView discountPercent, TextView discountStartDate,
      View divider, TextView endDateLabel, ImageView giftIcon,
      TextView startDateLabel, TextView title) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.description = description;
    this.discountEndDate = discountEndDate;
    this.discountLabel = discountLabel;
    this.discountPercent = discountPercent;
    this.discountStartDate = discountStartDate;
    this.divider = divider;
    this.endDateLabel = endDateLabel;
    this.giftIcon = giftIcon;
    this.startDateLabel = startDateLabel;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static GiftCheckItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so a given parent only supplies layout params, then adds
    // the root to parent by hand when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_gift_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every child in a fixed order; each step stores its ID in id before the lookup, so
   * breaking out of the labeled block on a null result leaves the failing ID for the error
   * message.
   */
  public static GiftCheckItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.arrowImage;
      AppCompatImageView arrowImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.description;
      EllipsizingTextView description = (EllipsizingTextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.discountEndDate;
      TextView discountEndDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discountEndDate == null) {
        break missingId;
      }

      id = R.id.discountLabel;
      TextView discountLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discountLabel == null) {
        break missingId;
      }

      id = R.id.discountPercent;
      TextView discountPercent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discountPercent == null) {
        break missingId;
      }

      id = R.id.discountStartDate;
      TextView discountStartDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discountStartDate == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is taken as a plain View with no cast, so any view type with that ID is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.endDateLabel;
      TextView endDateLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (endDateLabel == null) {
        break missingId;
      }

      id = R.id.giftIcon;
      ImageView giftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.startDateLabel;
      TextView startDateLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startDateLabel == null) {
        break missingId;
      }

      // The title ID is read from butterknife.R rather than the app's R class, so the layout's
      // title view must carry that ID.
      id = butterknife.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eleven children were found; the root cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new GiftCheckItemBinding((ConstraintLayout) rootView, arrowImage, description,
          discountEndDate, discountLabel, discountPercent, discountStartDate, divider,
          endDateLabel, giftIcon, startDateLabel, title);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a missing giftIcon
    // yields a message ending in id/giftIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
