/*
 * Gives typed access to the content template sheet's views: a LinearLayout root with a title
 * TextView, a close MaterialButton and a WebView for the content. The inflate overloads hand the
 * inflated root to bind, which finds the three children by id in order and throws
 * NullPointerException naming the first missing one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.rallemex.lolaflora.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class SheetContentTemplateBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView titleText;

  public final MaterialButton closeButton;

  public final WebView contentWebView;

  private SheetContentTemplateBinding(LinearLayout rootView, TextView titleText, MaterialButton closeButton, WebView contentWebView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.closeButton = closeButton;
    this.contentWebView = contentWebView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SheetContentTemplateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SheetContentTemplateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to the parent only when asked, so bind
    // receives the layout's root.
    View root = inflater.inflate(R.layout.sheet_content_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SheetContentTemplateBinding bind(View rootView) {
    int id;
    // The lookups run titleText, closeButton, contentWebView; whichever returns null first breaks
    // out with its id still in id.
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.closeButton;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.contentWebView;
      WebView contentWebView = ViewBindings.findChildViewById(rootView, id);
      if (contentWebView == null) {
        break missingId;
      }

      // The LinearLayout cast assumes the view passed to bind is this layout's root.
      return new SheetContentTemplateBinding((LinearLayout) rootView, titleText, closeButton, contentWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
