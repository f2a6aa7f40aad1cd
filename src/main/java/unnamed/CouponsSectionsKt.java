/*
 * Maps a section index, through CouponsSections.Companion.fromIndex, either to a string resource
 * ID or to a fixed English title.
 */
package unnamed;

import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.CouponsSections;

import kotlin.NoWhenBranchMatchedException;

public final class CouponsSectionsKt {
  public static final int getSectionTitleResId(CouponsSections.Companion companion, int section) {
    CouponsSections couponsSection = companion.fromIndex(section);

    // If fromIndex returns null, switching on it throws a NullPointerException; a constant with no
    // case here reaches the default branch and throws NoWhenBranchMatchedException.
    switch(couponsSection) {
    case None:
    case Audience:
      return 1;
    case Used:
      return R.string.coupons_tab_used;
    case Active:
      return R.string.coupons_tab_collected;
    case Expired:
      return R.string.coupons_tab_expired;
    default:
      throw new NoWhenBranchMatchedException();
    }
  }

  public static final String getSectionTitle(CouponsSections.Companion companion, int section) {
    CouponsSections couponsSection = companion.fromIndex(section);

    // title stays null for None, Audience and any constant without a case, so callers must handle
    // a null result.
    String title = null;
    switch(couponsSection) {
    case Active:
      title = "Vouchers List";
      break;
    case Expired:
      title = "Vouchers List Expired";
      break;
    case Used:
      title = "Vouchers List Redeemed";
    }

    return title;
  }
}
