/*
 * View model that loads content for a link through a use case and exposes the result as LiveData.
 * loadSeoContent runs the use case, and its callback stores the result in seoContentSource.
 * seoContent is the LiveData the constructor makes from that source.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LiveData;

import com.rallemex.rallemex.network.usecases.contents.SeoContentUseCase;
import com.rallemex.corev2.extension.LiveDataExtensionsKt;
import com.rallemex.corev2.ui.CSViewModel;
import com.seltavel.codex.models.SeoContentModel;

public final class SeoContentViewModel extends CSViewModel {
    public final LiveData<SeoContentModel> seoContent;
    public final MutableLiveValue<SeoContentModel> seoContentSource;
    public final SeoContentUseCase seoContentUseCase;

    public SeoContentViewModel(SeoContentUseCase seoContentUseCase) {
        Intrinsics.checkNotNullParameter(seoContentUseCase, "seoContentUseCase");
        this.seoContentUseCase = seoContentUseCase;
        MutableLiveValue<SeoContentModel> liveSource = new MutableLiveValue<>();
        this.seoContentSource = liveSource;
        this.seoContent = LiveDataExtensionsKt.toLiveData(liveSource);
    }

    public final void loadSeoContent(String link) {
        Intrinsics.checkNotNullParameter(link, "link");
        boolean isEmpty = true;
        if (link.length() != 0) {
            isEmpty = false;
        }
        // An empty link starts no request and leaves the last value in place.
        if (isEmpty) {
            return;
        }
        UseCase useCase = this.seoContentUseCase;
        MutableLiveValue<SeoContentModel> liveSource = this.seoContentSource;
        // The handle returned by the use case is passed to attach, which is inherited from
        // CSViewModel.
        attach(useCase.execute(link, (ResultCallback<SeoContentModel>) result -> LiveDataExtensionsKt.setThreadingValue(liveSource, result)));
    }

    public final LiveData<SeoContentModel> getSeoContent() {
        return this.seoContent;
    }
}
