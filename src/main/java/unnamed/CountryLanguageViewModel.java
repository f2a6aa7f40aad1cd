package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.seltavel.codex.apis.Api;
import com.seltavel.codex.models.CustomerLocalizationSettingsModel;
import com.seltavel.codex.models.GlobalizationsViewModel;
import com.seltavel.codex.models.MessageViewModel;

import retrofit2.Response;

/**
 * View model of the country and language picker: loads the countries, languages and currencies
 * offered for a country and culture. A selection is saved either at once (applySelection: the
 * loaded lists come flagged with apply) or once the signed-in customer's settings are stored on the
 * server (saveLocalization: a message follows).
 */
public final class CountryLanguageViewModel extends CoreViewModel {
    private final Api api;
    private final MutableLiveData<GlobalizationsViewModel> globalizations = new MutableLiveData<>();
    private final MutableLiveData<MessageViewModel> messages = new MutableLiveData<>();

    public CountryLanguageViewModel(Api api) {
        this.api = api;
    }

    public LiveData<GlobalizationsViewModel> getGlobalizations() {
        return globalizations;
    }

    public LiveData<MessageViewModel> getMessages() {
        return messages;
    }

    /**
     * Loads the lists for the country and culture; with apply set, the lists come flagged so that
     * the screen saves the selection, now with the country's selected currency.
     */
    public void loadLocalization(Integer countryId, String cultureName, final boolean apply) {
        api.commonGlobalizationsGet(countryId, null, cultureName, null).enqueue(new ApiCall<ApiResponse<GlobalizationsViewModel>>() {
            @Override
            public void onResponse(Response<ApiResponse<GlobalizationsViewModel>> response) {
                GlobalizationsViewModel data = response.body().getData();
                if (data != null) {
                    data.setApply(apply);
                }
                globalizations.setValue(data);
            }

            @Override
            public void onApiError(ApiError error) {
                showError(error);
            }
        });
    }

    public static void loadLocalization$default(CountryLanguageViewModel viewModel, Integer countryId, String cultureName,
            boolean apply, int mask, Object marker) {
        viewModel.loadLocalization(countryId, cultureName, (mask & 4) != 0 ? false : apply);
    }

    public void applySelection(int countryId, String cultureName, boolean apply) {
        loadLocalization(countryId, cultureName, apply);
    }

    /**
     * Stores the signed-in customer's country, language and currency; the server's message follows.
     */
    public void saveLocalization(int countryId, String languageCode, String currencyCode) {
        api.customerLocalizationSettingsPut(new CustomerLocalizationSettingsModel(currencyCode, languageCode, countryId))
                .enqueue(new ApiCall<ApiResponse<MessageViewModel>>() {
                    @Override
                    public void onResponse(Response<ApiResponse<MessageViewModel>> response) {
                        messages.setValue(response.body().getData());
                    }

                    @Override
                    public void onApiError(ApiError error) {
                        showError(error);
                    }
                });
    }
}
