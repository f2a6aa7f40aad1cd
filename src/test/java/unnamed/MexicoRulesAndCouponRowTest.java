/*
 * Checks two things against the test shop server: that Mexico's country id maps to the Mexico
 * rules, and that a coupon row shows its coupon's data. For the Mexico rules, the country list
 * loaded by AddressFormViewModel supplies the "MX" id, which is then fed to CountryIds,
 * CountryType and Country. For the coupon row, the first coupon list fetched by CouponsViewModel
 * is bound through a real CouponAdapter view holder. Each test gets its own server, started before
 * it and stopped after it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;

import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.CouponListModel;
import com.seltavel.codex.models.CouponModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.List;

import stubserver.ShopServer;

/**
 * The country ids the Mexico rules key on, and what the
 * coupon list rows show, against the stand-in shop server.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MexicoRulesAndCouponRowTest {
    private ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopTestSupport.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Receiver/address form: the shop's México gets the Mexico rules (address search, contracts, phone hint). */
    @Test
    public void addressFormCountriesGiveMexicoTheMexicoRules() throws Exception {
        AddressFormViewModel viewModel = ShopTestSupport.viewModel(AddressFormViewModel.class);
        viewModel.loadCountries();
        // Stays 0 if no country has code "MX"; if several do, the last one's id wins.
        int mexico = 0;
        for (com.rallemex.rallemex.network.model.Country c : ShopTestSupport.firstValue(viewModel.getCountryList())) {
            if ("MX".equals(c.getCode())) mexico = c.getId();
        }
        assertEquals(CountryIds.getMexicoId(), mexico);
        // The rule lookups take the id as a string, so the int found above is converted before
        // both checks.
        assertSame(CountryType.AddressSearch.INSTANCE, CountryType.from(String.valueOf(mexico)));
        assertSame(Country.ContractCountry, Country.fromId(String.valueOf(mexico)));
    }

    /** Browse coupons: a coupon row shows the branch as title and the discount value below it. */
    @Test
    public void couponRowShowsBranchAndDiscountValue() throws Exception {
        CouponsViewModel viewModel = ShopTestSupport.viewModel(CouponsViewModel.class);
        viewModel.fetchVouchers();
        List<CouponListModel> lists = ShopTestSupport.firstValue(viewModel.getVouchers()).getCouponModelList();
        List<CouponModel> coupons = lists.get(0).getCouponList();
        // The adapter takes a Kotlin function, so the ignored click callback must return
        // kotlin.Unit.INSTANCE.
        CouponAdapter adapter = new CouponAdapter(coupons, action -> kotlin.Unit.INSTANCE);
        // Wrapping the application in AppTheme lets the inflated row resolve its theme attributes.
        FrameLayout parent = new FrameLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        CouponAdapter.CouponViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        // Position 0 pairs with coupons.get(0) below, so the first list needs at least one coupon
        // or get(0) throws.
        adapter.onBindViewHolder(holder, 0);
        assertEquals(coupons.get(0).getBranchName(), holder.binding.tvCouponTitle.getText().toString());
        assertEquals(coupons.get(0).getDiscountValueText(), holder.binding.tvCouponDescription.getText().toString());
    }
}
