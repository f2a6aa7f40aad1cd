/*
 * Kotlin Lazy that builds a ValidationHelper on the first getValue() call and returns that same
 * instance afterwards. The helper gets a listener that forwards each outcome to one of three
 * callbacks supplied at construction: per-view success, overall success, or a list of errors.
 * isInitialized tells whether the first call has already happened.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import java.util.List;

public final class LazyValidation implements Lazy<ValidationHelper> {

    public ValidationHelper cachedValue;

    public final Function0<Unit> onSuccess;
    public final Function1<View, Unit> onSuccessView;
    public final Function1<List<ValidationError2>, Unit> onError;

    public LazyValidation(Function0<Unit> onSuccess, Function1<? super View, Unit> onSuccessView, Function1<? super List<ValidationError2>, Unit> onError) {
        Intrinsics.checkNotNullParameter(onSuccess, "success");
        Intrinsics.checkNotNullParameter(onSuccessView, "successView");
        Intrinsics.checkNotNullParameter(onError, "error");
        this.onSuccess = onSuccess;
        // These casts are unchecked, but a function that accepts a supertype of View, or of the
        // error list, also accepts the narrower type stored here.
        this.onSuccessView = (Function1<View, Unit>) onSuccessView;
        this.onError = (Function1<List<ValidationError2>, Unit>) onError;
    }

    @Override
    public ValidationHelper getValue() {
        ValidationHelper validationHelper = this.cachedValue;
        if (validationHelper == null) {
            // The anonymous listener calls the callbacks through the enclosing instance, so each
            // outcome reaches the functions this object was built with.
            ValidationHelper validationHelper2 = new ValidationHelper(new ValidationHelper.ValidationListener() {
                @Override
                public void onViewValid(View view) {
                    Intrinsics.checkNotNullParameter(view, "view");
                    LazyValidation.this.onSuccessView.invoke(view);
                }

                @Override
                public void onValidationFailed(List<ValidationError2> errors) {
                    Intrinsics.checkNotNullParameter(errors, "errors");
                    LazyValidation.this.onError.invoke(errors);
                }

                @Override
                public void onValidationSucceeded() {
                    LazyValidation.this.onSuccess.invoke();
                }
            });
            // Caching here makes every later call return this helper and makes isInitialized
            // report true.
            this.cachedValue = validationHelper2;
            return validationHelper2;
        }
        return validationHelper;
    }

    @Override
    public boolean isInitialized() {
        return this.cachedValue != null;
    }
}
