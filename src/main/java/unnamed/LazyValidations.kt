package unnamed

import android.view.View

/**
 * Delegate for a form's ValidationHelper, built on first use. Valid views and errors are shown the
 * usual way unless other handlers are given.
 */
fun lazyValidation(
    onSuccess: () -> Unit,
    onSuccessView: (View) -> Unit = ValidationSuccessViewHandler,
    onError: (List<ValidationError2>) -> Unit = ValidationErrorHandler
): Lazy<ValidationHelper> = LazyValidation(onSuccess, onSuccessView, onError)
