/*
 * Styles a row of in-app message buttons from button data. setButtons pairs views and data by
 * index, hides views that have no data and passes Button views to setButton. setButton sets the
 * text, content description, text color and a state-based background. Each background state gets
 * its own drawable from getButtonDrawable, which loads the ripple resource, mutates it and colors
 * its inner gradient layer with the button's border and background colors.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.Button;

import com.appboy.ui.R$dimen;
import com.appboy.ui.R$drawable;
import com.appboy.ui.R$id;
import com.braze.models.inappmessage.MessageButton;

import java.util.List;

public class InAppMessageButtons {
    private static Drawable getButtonDrawable(Context context, MessageButton button, int strokeWidthNormal, int strokeWidthFocused, boolean hasFocus) {
        Drawable buttonBackground = getDrawable(context, R$drawable.com_braze_inappmessage_button_background);
        // Mutating first keeps the stroke and color changes from reaching other users of the same
        // resource drawable.
        buttonBackground.mutate();
        // The resource must be a RippleDrawable that contains this gradient layer, or the cast and
        // the calls below cannot succeed.
        GradientDrawable buttonBackgroundGradient = (GradientDrawable) ((RippleDrawable) buttonBackground).findDrawableByLayerId(R$id.com_braze_inappmessage_button_background_ripple_internal_gradient);
        // The focused and normal versions differ only in stroke width.
        buttonBackgroundGradient.setStroke(hasFocus ? strokeWidthFocused : strokeWidthNormal, button.getBorderColor());
        buttonBackgroundGradient.setColor(button.getBackgroundColor());
        return buttonBackground;
    }

    public static void setButtons(List<View> buttonViews, List<MessageButton> buttonDatas) {
        int i = 0;
        while (i < buttonViews.size()) {
            View buttonView = buttonViews.get(i);
            // Null when there are fewer data items than views; that case never reaches setButton.
            MessageButton buttonData = i < buttonDatas.size() ? buttonDatas.get(i) : null;
            int borderStrokeWidth = buttonView.getContext().getResources().getDimensionPixelSize(R$dimen.com_braze_inappmessage_button_border_stroke);
            int borderStrokeWidthFocused = buttonView.getContext().getResources().getDimensionPixelSize(R$dimen.com_braze_inappmessage_button_border_stroke_focused);
            // For example, three views and two data items leave the third view at visibility 8. A
            // non-Button view that has data is left unchanged.
            if (buttonDatas.size() <= i) {
                buttonView.setVisibility(8);
            } else if (buttonView instanceof Button) {
                setButton((Button) buttonView, buttonData, borderStrokeWidth, borderStrokeWidthFocused);
            }
            i++;
        }
    }

    private static void setButton(Button button, MessageButton buttonData, int borderStrokeWidth, int borderStrokeWidthFocused) {
        button.setText(buttonData.getText());
        button.setContentDescription(buttonData.getText());
        InAppViewUtils.setTextViewColor(button, buttonData.getTextColor());
        StateListDrawable buttonBackground = new StateListDrawable();
        // Clears any state list animator, so that only the background set below reacts to state
        // changes.
        button.setStateListAnimator(null);
        Drawable defaultDrawable = getButtonDrawable(button.getContext(), buttonData, borderStrokeWidth, borderStrokeWidthFocused, false);
        Drawable focusedDrawable = getButtonDrawable(button.getContext(), buttonData, borderStrokeWidth, borderStrokeWidthFocused, true);
        // StateListDrawable uses the first matching entry, so the focused drawable is added before
        // the default one.
        buttonBackground.addState(new int[]{16842908}, focusedDrawable);
        buttonBackground.addState(new int[]{16842910}, defaultDrawable);
        button.setBackground(buttonBackground);
    }

    private static Drawable getDrawable(Context context, int drawableId) {
        return context.getResources().getDrawable(drawableId);
    }
}
