/*
 * Lets a UI class handle core view-model error and loading events by passing them on to a
 * delegate. Each default callback calls a static forwarder in ErrorViewHelper. The forwarder
 * fetches getDelegate() and makes the call only when the delegate is non-null, so a missing
 * delegate silently drops the call. Events arrive through onCoreEvent, where dispatchEvent maps
 * the event type onto the view's own callbacks. Because it calls the view rather than the
 * delegate, an implementing class that overrides a callback handles it before any forwarding
 * happens.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public interface ErrorHandlingView extends CoreViewModel.CoreViewCallbacks {
  /**
   * Receives every forwarded callback; it may return null, and then each forwarder skips the call.
   */
  CoreViewModel.CoreViewCallbacks getDelegate();

  default void onCoreEvent(CoreViewModel.CoreInteractor event) {
    ErrorViewHelper.dispatchEvent(this, event);
  }

  /**
   * Shows error with custom message.
   *
   * @param pMessage String containing error message.
   */
  @Override
  default void showError(String pMessage) {
    // Goes through the helper, which null-checks pMessage first and only then forwards to the
    // delegate, if one exists.
    ErrorViewHelper.showErrorMessage(this, pMessage);
  }

  @Override
  default void showError(ApiError pApiError2) {
    ErrorViewHelper.forwardShowError(this, pApiError2);
  }

  @Override
  default void showLoading() {
    ErrorViewHelper.forwardShowLoading(this);
  }

  @Override
  default void hideLoading() {
    ErrorViewHelper.forwardHideLoading(this);
  }

  @Override
  default void onError() {
    ErrorViewHelper.forwardOnError(this);
  }

  @Override
  default void hideError() {
    ErrorViewHelper.forwardHideError(this);
  }

  @Override
  default void showDefaultError() {
    ErrorViewHelper.forwardShowDefaultError(this);
  }

  @Override
  default void showRedirectDialog(String pMessage, String pBrand) {
    ErrorViewHelper.showRedirectDialog2(this, pMessage, pBrand);
  }

  @Override
  default void showDialogWithBack(String pMessage) {
    ErrorViewHelper.showBackDialog(this, pMessage);
  }

  @Override
  default void showUnAuthenticatedDialog(ApiError pApiError2) {
    ErrorViewHelper.forwardShowUnAuthenticatedDialog(this, pApiError2);
  }

  @Override
  default void restartApplication() {
    ErrorViewHelper.forwardRestartApplication(this);
  }

  /**
   * Provides tools for handling coreViewModel interaction
   * events dispatched from coreViewModel.
   */
  final class ErrorViewHelper {
    /**
     * Dispatches core interaction event in ui layer.
     *
     * @param bEvent Event that was dispatched from core and
     *               needs to be handled.
     */
    public static void dispatchEvent(
        final ErrorHandlingView view,
        final CoreViewModel.CoreInteractor bEvent) {
      // A null event is dropped before its type is read, so callers can pass events straight
      // through.
      if (bEvent == null) {
        return;
      }

      // Types with no case here do nothing; restartApplication, showDialogWithBack and
      // showUnAuthenticatedDialog are never reached from this switch.
      switch (bEvent.getType()) {
        case SHOW_DEFAULT_ERROR:
          view.showDefaultError();
          break;
        case HIDE_LOADING:
          view.hideLoading();
          break;
        case SHOW_REDIRECT:
          // A null message or link becomes an empty string, so the not-null check in
          // showRedirectDialog2 cannot fire on this path; for example, a null link yields
          // showRedirectDialog(message, "").
          view.showRedirectDialog(bEvent.getMessage() != null ? bEvent.getMessage() : "",
              bEvent.getRedirectLink() != null ? bEvent.getRedirectLink() : "");
          break;
        case ON_ERROR:
          view.onError();
          break;
        case HIDE_ERROR:
          view.hideError();
          break;
        case SHOW_ERROR_MESSAGE:
          view.showError(bEvent.getMessage() != null ? bEvent.getMessage() : "");
          break;
        case SHOW_ERROR_BASE_MESSAGE:
          // There is no null substitution here, and the declared type of getBaseMessage decides
          // which showError overload runs.
          view.showError(bEvent.getBaseMessage());
          break;
        case SHOW_LOADING:
          view.showLoading();
          break;
      }
    }

    public static void showErrorMessage(final ErrorHandlingView view, final String pMessage) {
      // Throws if pMessage is null before the delegate is looked up, so a null message fails even
      // when no delegate is set.
      Intrinsics.checkNotNullParameter(pMessage, "pMessage");
      final CoreViewModel.CoreViewCallbacks delegate = view.getDelegate();
      if (delegate != null) {
        delegate.showError(pMessage);
      }
    }

    public static void showBackDialog(final ErrorHandlingView view, final String pMessage) {
      Intrinsics.checkNotNullParameter(pMessage, "pMessage");
      final CoreViewModel.CoreViewCallbacks delegate = view.getDelegate();
      if (delegate != null) {
        delegate.showDialogWithBack(pMessage);
      }
    }

    public static void showRedirectDialog2(final ErrorHandlingView view, final String pMessage, final String pBrand) {
      // Only pMessage is checked; pBrand goes to the delegate as given, including null.
      Intrinsics.checkNotNullParameter(pMessage, "pMessage");
      final CoreViewModel.CoreViewCallbacks delegate = view.getDelegate();
      if (delegate != null) {
        delegate.showRedirectDialog(pMessage, pBrand);
      }
    }

    public static void forwardHideError(final ErrorHandlingView view) {
      final CoreViewModel.CoreViewCallbacks delegate = view.getDelegate();
      if (delegate != null) {
        delegate.hideError();
      }
    }

    public static void forwardHideLoading(final ErrorHandlingView view) {
      final CoreViewModel.CoreViewCallbacks delegate = view.getDelegate();
      if (delegate != null) {
        delegate.hideLoading();
      }
    }

    public static void forwardOnError(final ErrorHandlingView view) {
      final CoreViewModel.CoreViewCallbacks delegate = view.getDelegate();
      if (delegate != null) {
        delegate.onError();
      }
    }

    public static void forwardRestartApplication(final ErrorHandlingView view) {
      final CoreViewModel.CoreViewCallbacks delegate = view.getDelegate();
      if (delegate != null) {
        delegate.restartApplication();
      }
    }

    public static void forwardShowDefaultError(final ErrorHandlingView view) {
      final CoreViewModel.CoreViewCallbacks delegate = view.getDelegate();
      if (delegate != null) {
        delegate.showDefaultError();
      }
    }

    public static void forwardShowError(final ErrorHandlingView view, final ApiError pApiError2) {
      final CoreViewModel.CoreViewCallbacks delegate = view.getDelegate();
      if (delegate != null) {
        delegate.showError(pApiError2);
      }
    }

    public static void forwardShowLoading(final ErrorHandlingView view) {
      final CoreViewModel.CoreViewCallbacks delegate = view.getDelegate();
      if (delegate != null) {
        delegate.showLoading();
      }
    }

    public static void forwardShowUnAuthenticatedDialog(final ErrorHandlingView view, final ApiError pApiError2) {
      final CoreViewModel.CoreViewCallbacks delegate = view.getDelegate();
      if (delegate != null) {
        delegate.showUnAuthenticatedDialog(pApiError2);
      }
    }

  }
}
