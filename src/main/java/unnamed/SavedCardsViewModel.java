/*
 * Loads the general settings and the saved credit cards together and publishes them as a single
 * pair. loadCards zips the two observables, subscribes on the io scheduler and observes on the
 * main thread. It then writes each pair into mutableCards, which callers observe through cards;
 * the subscription is passed to attach.
 */
package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

import com.rallemex.rallemex.network.AppBehaviour;
import com.rallemex.rallemex.network.model.GeneralSettingsModel;
import com.rallemex.rallemex.network.model.Settings;
import com.rallemex.rallemex.network.usecases.storedcards.CreditCardGetUseCase;
import com.rallemex.corev2.extension.LiveDataExtensionsKt;
import com.rallemex.corev2.ui.CSViewModel;
import com.seltavel.codex.models.SavedCreditCard;
import com.seltavel.codex.models.SavedCreditCards;

import java.util.List;

public final class SavedCardsViewModel extends CSViewModel {

    public final AppBehaviour appBehaviour;

    public final CreditCardGetUseCase creditCardGetUseCase;

    /**
     * Written only by loadCards; observers read it through cards.
     */
    public final MutableLiveData<Pair<Settings, List<SavedCreditCard>>> mutableCards;

    public final LiveData<Pair<Settings, List<SavedCreditCard>>> cards;

    public SavedCardsViewModel(AppBehaviour appBehaviour,
            CreditCardGetUseCase creditCardGetUseCase) {
        super();
        this.appBehaviour = appBehaviour;
        this.creditCardGetUseCase = creditCardGetUseCase;
        this.mutableCards = new MutableLiveData<>();
        this.cards = LiveDataExtensionsKt.toLiveData(this.mutableCards);
    }

    public final LiveData<Pair<Settings, List<SavedCreditCard>>> getCards() {
        return this.cards;
    }

    // Pairs the general settings with the saved cards, using an empty list when there are none.
    public static final Pair<Settings, List<SavedCreditCard>> combine(GeneralSettingsModel generalSettings,
            SavedCreditCards cards) {
        Settings settings = generalSettings.getSettings();
        List<SavedCreditCard> creditCards = cards.getCreditCards();
        if (creditCards == null) {
            creditCards = CollectionsKt.emptyList();
        }

        return new Pair<>(settings, creditCards);
    }

    public final void loadCards() {
        // zip emits once per pair of emissions, so if either source completes without emitting,
        // nothing is published; the flag passed to Request is forwarded as is.
        Disposable disposable = Observable.zip(this.appBehaviour.getGeneralSettings(),
                        this.creditCardGetUseCase.execute(new CreditCardGetUseCase.Request(false)),
                        (generalSettings, cards) -> combine(generalSettings, cards))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> LiveDataExtensionsKt.setThreadingValue(this.mutableCards, value),
                        error -> { });
        // The Disposable is handed to the base class through attach rather than kept here.
        this.attach(disposable);
    }
}
