/*
 * Supplies the opening animation (a) and closing animation (b) for in-app messages. Slideups move
 * vertically toward or away from the edge they slide from, and all other messages fade in or out.
 */
package unnamed;

import android.content.res.Resources;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.braze.enums.inappmessage.SlideFrom;
import com.braze.models.inappmessage.IInAppMessage;
import com.braze.models.inappmessage.InAppMessageSlideup;

public class InAppMessageAnimator implements rx2 {
    /**
     * Read once per instance from system resources; used as the duration of every animation this
     * class creates.
     */
    public final int shortAnimTime = Resources.getSystem().getInteger(17694720);

    @Override // unnamed.rx2
    public Animation a(IInAppMessage inAppMessage) {
        // A top slideup moves from -1 to 0 and any other slideup from 1 to 0; other messages fade
        // alpha from 0 to 1.
        return inAppMessage instanceof InAppMessageSlideup ? ((InAppMessageSlideup) inAppMessage).getSlideFrom() == SlideFrom.TOP ? zd.createVerticalAnimation(-1.0f, 0.0f, this.shortAnimTime, false) : zd.createVerticalAnimation(1.0f, 0.0f, this.shortAnimTime, false) : zd.setAnimationParams(new AlphaAnimation(0.0f, 1.0f), this.shortAnimTime, true);
    }

    @Override // unnamed.rx2
    public Animation b(IInAppMessage inAppMessage) {
        // Mirrors a: a top slideup moves from 0 to -1, others from 0 to 1, and other messages fade
        // from 1 to 0.
        return inAppMessage instanceof InAppMessageSlideup ? ((InAppMessageSlideup) inAppMessage).getSlideFrom() == SlideFrom.TOP ? zd.createVerticalAnimation(0.0f, -1.0f, this.shortAnimTime, false) : zd.createVerticalAnimation(0.0f, 1.0f, this.shortAnimTime, false) : zd.setAnimationParams(new AlphaAnimation(1.0f, 0.0f), this.shortAnimTime, false);
    }
}
