/*
 * Supplies default handling for Braze in-app message callbacks. beforeDisplay is the only method
 * with its own logic. It turns on the dark theme for themeable messages when the device is in
 * night mode, then asks for the message to be shown. Every other callback passes straight to a
 * function in InAppMessageDefaultsKt, together with this listener, the message and, where present,
 * the button or view. Any change of behaviour for those callbacks therefore happens in those
 * helper functions, not here.
 */
package unnamed;

import android.view.View;

import com.braze.models.inappmessage.IInAppMessage;
import com.braze.models.inappmessage.IInAppMessageThemeable;
import com.braze.models.inappmessage.MessageButton;
import com.braze.support.BrazeFunctionNotImplemented;

public class InAppMessageDefaultListener implements InAppMessageListener {
    @Override
    public InAppMessageDisplayAction beforeDisplay(IInAppMessage iInAppMessage) {
        // themeable messages follow the device's night mode
        if ((iInAppMessage instanceof IInAppMessageThemeable) && DeviceUtils.isDeviceInNightMode(BrazeManager.getInstance().getContext())) {
            ((IInAppMessageThemeable) iInAppMessage).enableDarkTheme();
        }
        // Messages are never deferred or discarded by this listener, whatever their type or theme.
        return InAppMessageDisplayAction.DISPLAY_NOW;
    }

    @Override
    public boolean onButtonClicked(IInAppMessage iInAppMessage, MessageButton messageButton, ClickAction clickAction) throws BrazeFunctionNotImplemented {
        return InAppMessageDefaultsKt.onButtonClicked(this, iInAppMessage, messageButton);
    }

    @Override
    public void onMessageClosed(IInAppMessage iInAppMessage) {
        InAppMessageDefaultsKt.onMessageClosed(this, iInAppMessage);
    }

    @Override
    public boolean onButtonHandled(IInAppMessage iInAppMessage, MessageButton messageButton) {
        // Uses the same helper and arguments as onButtonClicked, so both callbacks return the same
        // answer.
        return InAppMessageDefaultsKt.onButtonClicked(this, iInAppMessage, messageButton);
    }

    @Override
    public boolean onMessageAction(IInAppMessage iInAppMessage, ClickAction clickAction) throws BrazeFunctionNotImplemented {
        return InAppMessageDefaultsKt.onMessageClicked(this, iInAppMessage);
    }

    @Override
    public boolean onMessageDismissed(IInAppMessage iInAppMessage) {
        // Uses the same helper as onMessageAction, so a dismissal is handled like a message click.
        return InAppMessageDefaultsKt.onMessageClicked(this, iInAppMessage);
    }

    @Override
    public void onMessageShown(IInAppMessage iInAppMessage) {
        InAppMessageDefaultsKt.onMessageDismissed(this, iInAppMessage);
    }

    @Override
    public void onViewClosed(View view, IInAppMessage iInAppMessage) {
        InAppMessageDefaultsKt.onViewRemoved(this, view, iInAppMessage);
    }

    @Override
    public void onViewCreated(View view, IInAppMessage iInAppMessage) {
        InAppMessageDefaultsKt.onViewAttached(this, view, iInAppMessage);
    }

    @Override
    public void onViewUpdated(View view, IInAppMessage iInAppMessage) {
        InAppMessageDefaultsKt.onViewShown(this, view, iInAppMessage);
    }
}
