/*
 * Holds the views of one order list row, whose root is a MaterialCardView. Both inflate overloads
 * inflate order_list_item_row and pass the root to bind. bind looks up eleven child views by id in
 * a fixed order and builds the binding only when every one is found. The first id that is not
 * found ends the lookup and is reported by its resource name in a NullPointerException, so callers
 * get either a complete binding or an exception.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.rallemex.lolaflora.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class OrderListItemRowBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView so getRoot can return the card without a cast at the call site.
   */
  private final MaterialCardView rootView;

  public final SimpleDraweeView orderImage;

  public final TextView orderNumber;

  public final TextView orderName;

  public final TextView orderPrice;

  public final TextView ordertrackTvStatus;

  public final TextView ordertrackTvRemaining;

  public final TextView ordertrackTvTime;

  public final TextView subscriptionInfoTv;

  public final MaterialCardView commentInfoCard;

  public final TextView commentInfoTv;

  public final RecyclerView actionButtonRv;

  private OrderListItemRowBinding(MaterialCardView rootView, SimpleDraweeView orderImage, TextView orderNumber, TextView orderName, TextView orderPrice, TextView ordertrackTvStatus, TextView ordertrackTvRemaining, TextView ordertrackTvTime, TextView subscriptionInfoTv, MaterialCardView commentInfoCard, TextView commentInfoTv, RecyclerView actionButtonRv) {
    this.rootView = rootView;
    this.orderImage = orderImage;
    this.orderNumber = orderNumber;
    this.orderName = orderName;
    this.orderPrice = orderPrice;
    this.ordertrackTvStatus = ordertrackTvStatus;
    this.ordertrackTvRemaining = ordertrackTvRemaining;
    this.ordertrackTvTime = ordertrackTvTime;
    this.subscriptionInfoTv = subscriptionInfoTv;
    this.commentInfoCard = commentInfoCard;
    this.commentInfoTv = commentInfoTv;
    this.actionButtonRv = actionButtonRv;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static OrderListItemRowBinding inflate(LayoutInflater inflater) {
    // With no parent, the layout params of the root in the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  public static OrderListItemRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the row itself comes back rather than the parent, which bind
    // needs. With attachToParent true the root is added by hand, and a null parent then fails at
    // addView.
    View root = inflater.inflate(R.layout.order_list_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderListItemRowBinding bind(View rootView) {
    // Set before each lookup, so after a break it holds the id of the view that was missing.
    int id;
    // Each break leaves this block and skips the return, landing on the error path below.
    missingId: {
      id = R.id.orderImage;
      SimpleDraweeView orderImage = ViewBindings.findChildViewById(rootView, id);
      if (orderImage == null) {
        break missingId;
      }

      id = R.id.orderNumber;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.orderName;
      TextView orderName = ViewBindings.findChildViewById(rootView, id);
      if (orderName == null) {
        break missingId;
      }

      id = R.id.orderPrice;
      TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.ordertrack_tv_status;
      TextView ordertrackTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (ordertrackTvStatus == null) {
        break missingId;
      }

      id = R.id.ordertrack_tv_remaining;
      TextView ordertrackTvRemaining = ViewBindings.findChildViewById(rootView, id);
      if (ordertrackTvRemaining == null) {
        break missingId;
      }

      id = R.id.ordertrack_tv_time;
      TextView ordertrackTvTime = ViewBindings.findChildViewById(rootView, id);
      if (ordertrackTvTime == null) {
        break missingId;
      }

      id = R.id.subscriptionInfoTv;
      TextView subscriptionInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionInfoTv == null) {
        break missingId;
      }

      id = R.id.commentInfoCard;
      MaterialCardView commentInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (commentInfoCard == null) {
        break missingId;
      }

      id = R.id.commentInfoTv;
      TextView commentInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (commentInfoTv == null) {
        break missingId;
      }

      id = R.id.actionButtonRv;
      RecyclerView actionButtonRv = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonRv == null) {
        break missingId;
      }

      // The cast expects the inflated root to be a card; another root type throws
      // ClassCastException here even when every child was found.
      return new OrderListItemRowBinding((MaterialCardView) rootView, orderImage, orderNumber, orderName, orderPrice, ordertrackTvStatus, ordertrackTvRemaining, ordertrackTvTime, subscriptionInfoTv, commentInfoCard, commentInfoTv, actionButtonRv);
    }
    // The full resource name (package, type and entry) makes the message say which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
