/*
 * Default implementations for InAppMessageListener callbacks, written as static methods that take
 * the listener as _this. View and lifecycle callbacks only null-check their arguments and do
 * nothing else. The plain click callbacks return false. The handler-based click callbacks always
 * throw BrazeFunctionNotImplemented.
 */
package unnamed;

import android.view.View;

import com.braze.models.inappmessage.IInAppMessage;
import com.braze.models.inappmessage.MessageButton;
import com.braze.support.BrazeFunctionNotImplemented;

public final class InAppMessageDefaultsKt {
    /**
     * None of these methods reads _this; it is passed along only so the static form matches the
     * listener's instance callbacks.
     */
    public static void onViewAttached(InAppMessageListener _this, View inAppMessageView, IInAppMessage inAppMessage) {
        Intrinsics.checkNotNullParameter(inAppMessageView, "inAppMessageView");
        Intrinsics.checkNotNullParameter(inAppMessage, "inAppMessage");
    }

    public static void onMessageClosed(InAppMessageListener _this, IInAppMessage inAppMessage) {
        Intrinsics.checkNotNullParameter(inAppMessage, "inAppMessage");
    }

    /**
     * Returns false without looking at the message, and onButtonClicked below does the same.
     */
    public static boolean onMessageClicked(InAppMessageListener _this, IInAppMessage inAppMessage) {
        Intrinsics.checkNotNullParameter(inAppMessage, "inAppMessage");
        return false;
    }

    public static boolean onButtonClicked(InAppMessageListener _this, IInAppMessage inAppMessage, MessageButton button) {
        Intrinsics.checkNotNullParameter(inAppMessage, "inAppMessage");
        Intrinsics.checkNotNullParameter(button, "button");
        return false;
    }

    /**
     * This method never returns normally: it throws the shared
     * BrazeFunctionNotImplemented.INSTANCE, so a caller that reaches this default must handle that
     * exception. messageClickHandler is not null-checked.
     */
    public static boolean onMessageClickedWithHandler(InAppMessageListener _this, IInAppMessage inAppMessage, MessageClickHandler messageClickHandler) throws BrazeFunctionNotImplemented {
        Intrinsics.checkNotNullParameter(inAppMessage, "inAppMessage");
        throw BrazeFunctionNotImplemented.INSTANCE;
    }

    /**
     * This method works like onMessageClickedWithHandler, but it also checks the button for null
     * before it throws the same shared instance.
     */
    public static boolean onButtonClickedWithHandler(InAppMessageListener _this, IInAppMessage inAppMessage, MessageButton button, MessageClickHandler messageClickHandler) throws BrazeFunctionNotImplemented {
        Intrinsics.checkNotNullParameter(inAppMessage, "inAppMessage");
        Intrinsics.checkNotNullParameter(button, "button");
        throw BrazeFunctionNotImplemented.INSTANCE;
    }

    public static void onMessageDismissed(InAppMessageListener _this, IInAppMessage inAppMessage) {
        Intrinsics.checkNotNullParameter(inAppMessage, "inAppMessage");
    }

    public static void onViewShown(InAppMessageListener _this, View inAppMessageView, IInAppMessage inAppMessage) {
        Intrinsics.checkNotNullParameter(inAppMessageView, "inAppMessageView");
        Intrinsics.checkNotNullParameter(inAppMessage, "inAppMessage");
    }

    public static void onViewRemoved(InAppMessageListener _this, View inAppMessageView, IInAppMessage inAppMessage) {
        Intrinsics.checkNotNullParameter(inAppMessageView, "inAppMessageView");
        Intrinsics.checkNotNullParameter(inAppMessage, "inAppMessage");
    }
}
