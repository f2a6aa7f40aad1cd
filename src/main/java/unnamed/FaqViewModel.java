/*
 * A view model that fetches FAQ data through a use case as soon as it is constructed and publishes
 * each response to a mutable state holder. Observers read it through a read-only LiveData view.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LiveData;

import com.rallemex.rallemex.network.usecases.tune.TuneFaqUseCase;
import com.rallemex.corev2.extension.LiveDataExtensionsKt;
import com.rallemex.corev2.ui.CSViewModel;
import com.seltavel.codex.models.FaqResponse;

public final class FaqViewModel extends CSViewModel {
    public final TuneFaqUseCase tuneFaqUseCase;
    public final MutableStateLiveData<FaqResponse> faqData;
    public final LiveData<FaqResponse> faqLiveData;

    public FaqViewModel(TuneFaqUseCase tuneFaqUseCase) {
        Intrinsics.checkNotNullParameter(tuneFaqUseCase, "tuneFaqUseCase");
        this.tuneFaqUseCase = tuneFaqUseCase;
        this.faqData = new MutableStateLiveData<>();
        this.faqLiveData = LiveDataExtensionsKt.toLiveData(this.faqData);
        // The load starts during construction, so observers of getFaq may receive data without any
        // explicit call.
        loadFaq();
    }

    public final LiveData<FaqResponse> getFaq() {
        return this.faqLiveData;
    }

    public final void loadFaq() {
        UseCase useCase = this.tuneFaqUseCase;
        Unit unit = Unit.INSTANCE;
        final MutableStateLiveData<FaqResponse> liveData = this.faqData;
        // The callback writes into the captured holder, and the result of execute is passed to
        // attach.
        attach(useCase.execute(unit, (Consumer<FaqResponse>) response -> LiveDataExtensionsKt.setThreadingValue(liveData, response)));
    }
}
