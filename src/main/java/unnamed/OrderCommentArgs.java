package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Arguments of the order comment screen under the keys of the navigation graph: the order number
 * ("oid"), the content id ("cid") and whether the order is a clap ("isClap"). Absent strings are
 * empty, an absent flag is false.
 */
public final class OrderCommentArgs implements NavArgs {
    private final String orderNo;
    private final String contentId;
    private final boolean isClap;

    public OrderCommentArgs(String orderNo, String contentId, boolean isClap) {
        this.orderNo = orderNo != null ? orderNo : "";
        this.contentId = contentId != null ? contentId : "";
        this.isClap = isClap;
    }

    // Bits 1, 2 and 4 of the mask mark omitted arguments, which take their defaults.
    public OrderCommentArgs(String orderNo, String contentId, boolean isClap, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : orderNo, (mask & 2) != 0 ? "" : contentId, (mask & 4) != 0 ? false : isClap);
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getContentId() {
        return contentId;
    }

    public boolean isClap() {
        return isClap;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("oid", orderNo);
        bundle.putString("cid", contentId);
        bundle.putBoolean("isClap", isClap);
        return bundle;
    }

    public static OrderCommentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(OrderCommentArgs.class.getClassLoader());
        return new OrderCommentArgs(bundle.getString("oid", ""), bundle.getString("cid", ""), bundle.getBoolean("isClap", false));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OrderCommentArgs)) return false;
        OrderCommentArgs that = (OrderCommentArgs) other;
        return orderNo.equals(that.orderNo) && contentId.equals(that.contentId) && isClap == that.isClap;
    }

    @Override
    public int hashCode() {
        return (orderNo.hashCode() * 31 + contentId.hashCode()) * 31 + (isClap ? 1 : 0);
    }

    @Override
    public String toString() {
        return "OrderCommentArgs(orderNo=" + orderNo + ", contentId=" + contentId + ", isClap=" + isClap + ")";
    }
}
