package unnamed

import android.content.Context
import com.seltavel.codex.models.CountryViewModel

/**
 * Country spinner of the phone fields: with the phone code shown, each row reads "+90 Turkey".
 */
class CountryAdapter(
    context: Context?,
    countries: List<CountryViewModel>
) : SpinnerItemAdapter(context, countries) {

    fun setShowPhoneCode(showPhoneCode: Boolean) = setCountryMode(showPhoneCode)
}
