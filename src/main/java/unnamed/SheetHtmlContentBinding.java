/*
 * Holds direct references to the views of the sheet_html_content layout: a LinearLayout root with
 * a NestedScrollWebView and a MaterialButton inside it. Callers either inflate the layout through
 * one of the two inflate methods, which both end in bind, or call bind on a view that is already
 * inflated. bind looks up each child by ID once and throws if one is absent, so an instance that
 * gets built always holds non-null views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.rallemex.lolaflora.R;
import com.seltavel.widget.NestedScrollWebView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class SheetHtmlContentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final NestedScrollWebView webView;

  public final MaterialButton navigate;

  private SheetHtmlContentBinding(LinearLayout rootView, NestedScrollWebView webView, MaterialButton navigate) {
    this.rootView = rootView;
    this.webView = webView;
    this.navigate = navigate;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SheetHtmlContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SheetHtmlContentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the new layout root rather than parent; parent only
    // supplies layout params, and the view is attached by hand below. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sheet_html_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SheetHtmlContentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.webView;
      NestedScrollWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.navigate;
      MaterialButton navigate = ViewBindings.findChildViewById(rootView, id);
      if (navigate == null) {
        break missingId;
      }

      return new SheetHtmlContentBinding((LinearLayout) rootView, webView, navigate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
