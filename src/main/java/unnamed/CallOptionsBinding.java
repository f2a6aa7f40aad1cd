/*
 * Wraps an inflated call-options layout whose root is a LinearLayout, holding its children as
 * typed fields. The static bind looks each child up by id under the given root, binds the nested
 * include through ContentIvrBinding, and builds the instance only when every view is found. If a
 * view is missing, it throws instead, naming the missing resource.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.base.views.FrescoImageView;
import com.rallemex.lolaflora.R;

public final class CallOptionsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RelativeLayout callRl;
    public final ContentIvrBinding contentIvr;
    public final FrescoImageView whatsAppImg;
    public final RelativeLayout whatsappRl;
    public final TextView whatsappTv;

    public CallOptionsBinding(LinearLayout linearLayout, RelativeLayout relativeLayout, ContentIvrBinding contentIvrBinding, FrescoImageView frescoImageView, RelativeLayout relativeLayout2, TextView textView) {
        this.rootView = linearLayout;
        this.callRl = relativeLayout;
        this.contentIvr = contentIvrBinding;
        this.whatsAppImg = frescoImageView;
        this.whatsappRl = relativeLayout2;
        this.whatsappTv = textView;
    }

    /**
     * Lookups run in a fixed order and i is set to each id before its lookup, so the exception
     * names the first missing view; e.g. if call_rl is found but contentIvr is not, the message
     * names contentIvr.
     */
    public static CallOptionsBinding bind(View view) {
        int i = R.id.call_rl;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.call_rl);
        if (relativeLayout != null) {
            i = R.id.contentIvr;
            View contentView = ViewBindings.findChildViewById(view, R.id.contentIvr);
            if (contentView != null) {
                // The included sub-layout is bound on its own root, so its children must exist
                // under contentView or ContentIvrBinding.bind fails instead.
                ContentIvrBinding contentIvrBinding = ContentIvrBinding.bind(contentView);
                i = R.id.whatsAppImg;
                FrescoImageView frescoImageView = (FrescoImageView) ViewBindings.findChildViewById(view, R.id.whatsAppImg);
                if (frescoImageView != null) {
                    i = R.id.whatsapp_rl;
                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.whatsapp_rl);
                    if (relativeLayout2 != null) {
                        i = R.id.whatsapp_tv;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.whatsapp_tv);
                        if (textView != null) {
                            // The passed view itself becomes the root, so bind needs a
                            // LinearLayout here or the cast throws ClassCastException.
                            return new CallOptionsBinding((LinearLayout) view, relativeLayout, contentIvrBinding, frescoImageView, relativeLayout2, textView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
