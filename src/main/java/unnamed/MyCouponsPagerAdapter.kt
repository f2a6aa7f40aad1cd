package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.seltavel.codex.models.CouponsSections

/**
 * The pages of the my-coupons screen: one coupons page per tab (collected, used, expired), each
 * told its section under the "Position" argument.
 */
class MyCouponsPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    // The Java enum's static Companion field (a value), not its nested class of the same name.
    private val sections: CouponsSections.Companion = CouponsSections.Companion

    override fun getItemCount(): Int = sections.getActiveCount()

    override fun createFragment(position: Int): Fragment =
        MyCouponsPageFragment().apply {
            arguments = bundleOf("Position" to sections.fromIndex(position))
        }
}
