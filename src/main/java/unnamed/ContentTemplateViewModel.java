/*
 * Loads a content template of a requested type through the use case and exposes the result as
 * LiveData. loadTemplate builds a request from the type and hands the handle returned by execute
 * to attach. It also stores each result the use case delivers into templateData, which template
 * and getTemplate expose to observers.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LiveData;

import com.rallemex.rallemex.network.usecases.contents.ContentTemplateUseCase;
import com.rallemex.corev2.extension.LiveDataExtensionsKt;
import com.rallemex.corev2.ui.CSViewModel;
import com.seltavel.codex.models.ContentTemplate;
import com.seltavel.codex.models.ContentTemplateType;

public final class ContentTemplateViewModel extends CSViewModel {

    public final ContentTemplateUseCase useCase;
    public final SingleLiveEvent<ContentTemplate> templateData;
    public final LiveData<ContentTemplate> template;

    public ContentTemplateViewModel(ContentTemplateUseCase contentTemplateUseCase) {
        Intrinsics.checkNotNullParameter(contentTemplateUseCase, "contentTemplateUseCase");
        this.useCase = contentTemplateUseCase;
        templateData = new SingleLiveEvent<>();
        // Built once from templateData in the constructor, so observers of template see each value
        // that loadTemplate stores.
        template = LiveDataExtensionsKt.toLiveData(templateData);
    }

    public final void loadTemplate(ContentTemplateType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        attach(useCase.execute(new ContentTemplateUseCase.Request(type), result ->
                LiveDataExtensionsKt.setThreadingValue(templateData, result)
        ));
    }

    public final LiveData<ContentTemplate> getTemplate() {
        return template;
    }
}
