/*
 * Shows coupon terms in a bottom sheet as a bulleted HTML list inside a WebView. FACTORY.create
 * stores the term strings under the "CONTENT" argument, and contentArray reads them back lazily on
 * the first getContent call. joinContent adds the bullets and line breaks, and wrapHtml places the
 * result in a page with two bundled fonts. The sheet must be built through create, or given the
 * same argument, because reading the content throws when that argument is missing.
 */
package com.rallemex.rallemex.coupon;

import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.rallemex.lolaflora.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.ArraysKt;
import unnamed.BaseSheetFragment;
import androidx.core.os.BundleKt;
import unnamed.FragmentCouponsTermsOfUseBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class CouponsTermsOfUseSheet extends BaseSheetFragment {

  public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(CouponsTermsOfUseSheet.class, "binding", "getBinding()Lcom/rallemex/databinding/FragmentCouponsTermsOfUseBinding;", 0))};
  public static final SheetFactory FACTORY = new SheetFactory(null);
  public final ViewBindingProperty binding = FragmentViewBindings.viewBindingFragmentWithCallbacks(this, new FragmentBindingFactory(), UtilsKt.emptyVbCallback());
  public Map<Integer, View> cachedViews = new LinkedHashMap<>();
  /**
   * Computed once on first access and then reused. It can only be read after the arguments are
   * set.
   */
  public final Lazy<String[]> contentArray = LazyKt.lazy(new ContentArgsProvider());

  public CouponsTermsOfUseSheet() {
    super(R.layout.fragment_coupons_terms_of_use);
  }

  @Override
  public int getTheme() {
    return R.style.CSBottomSheetDialog;
  }

  /**
   * Prefixes each term with a bullet and joins them with "<br>". For example, ["A","B"] gives
   * "<span>&#x25CF;</span>   A<br><span>&#x25CF;</span>   B", and an empty array gives "".
   */
  public final String joinContent() {
    String[] content = getContent();
    Intrinsics.checkNotNullExpressionValue(content, "content");
    // A limit of -1 means no truncation, so the "..." marker is never appended and every term is
    // kept.
    return ArraysKt.joinToString(content, "<br>", "", "", -1, "...", BulletFormatter.INSTANCE);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    WebView webView = getBinding().webView;
    WebSettings settings = webView.getSettings();
    settings.setDatabaseEnabled(true);
    settings.setDomStorageEnabled(true);
    // DOM storage and the database are on while script stays off, so the page renders as static
    // HTML.
    settings.setJavaScriptEnabled(false);

    webView.setOnLongClickListener(v -> consumeLongClick(v));
    webView.setLongClickable(false);
    webView.setHapticFeedbackEnabled(false);

    // The asset base URL lets the font-face rules in wrapHtml load their files from the app's
    // assets folder.
    webView.loadDataWithBaseURL("file:///android_asset/", wrapHtml(joinContent()), "text/html", "UTF-8", null);
    CookieManager.getInstance().setAcceptCookie(true);
  }

  // Swallows long clicks so the text cannot be selected
  public static final boolean consumeLongClick(View view) {
    return true;
  }

  /**
   * Inserts content unescaped into the body, so HTML in the terms, such as span or strong tags, is
   * rendered as markup. Only p and strong elements get the custom fonts.
   */
  public final String wrapHtml(String content) {
    return "<!DOCTYPE html><html><head><style>" + "@font-face {" + "    font-family: SourceSansProBold;" + "    src: url(" + '"' + "file:///android_asset/fonts/source_sans_pro_bold.ttf" + '"' + ")" + "}" + "@font-face {" + "    font-family: SourceSansProRegular;" + "    src: url(" + '"' + "file:///android_asset/fonts/source_sans_pro_regular.ttf" + '"' + ")" + "}" + "p {" + "  font-family: 'SourceSansProRegular';" + "}" + "strong {" + "  font-family: 'SourceSansProBold';" + "}" + "</style></head><body>" + content + "</body></html>";
  }

  /**
   * Valid only while the sheet's view exists, since FragmentBindingFactory calls requireView.
   */
  public final FragmentCouponsTermsOfUseBinding getBinding() {
    return (FragmentCouponsTermsOfUseBinding) binding.getValue(this, $$delegatedProperties[0]);
  }

  public final String[] getContent() {
    return contentArray.getValue();
  }

  @Override
  public void _$_clearFindViewByIdCache() {
    cachedViews.clear();
  }

  /**
   * Clearing here drops views of the destroyed hierarchy from cachedViews.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    _$_clearFindViewByIdCache();
  }

  @Override
  public String screenName() {
    return "Vouchers Conditions";
  }

  public static final class SheetFactory {

    /**
     * Wraps the array in a Bundle under "CONTENT", the key that ContentArgsProvider reads. An
     * empty array is allowed and yields an empty body.
     */
    public final CouponsTermsOfUseSheet create(String[] content) {
      Intrinsics.checkNotNullParameter(content, "content");
      CouponsTermsOfUseSheet sheet = new CouponsTermsOfUseSheet();
      sheet.setArguments(BundleKt.bundleOf(TuplesKt.to("CONTENT", content)));
      return sheet;
    }

    public SheetFactory() {
    }

    /**
     * Delegates to the no-argument constructor. The marker argument is ignored, and FACTORY passes
     * null.
     */
    public SheetFactory(DefaultConstructorMarker marker) {
      this();
    }
  }

  // Reads the terms passed in the "CONTENT" argument
  final class ContentArgsProvider extends Lambda<String[]> implements Function0<String[]> {

    public ContentArgsProvider() {
      super(0);
    }

    @Override
    public final String[] invoke() {
      // requireArguments throws IllegalStateException if no arguments were set, and checkNotNull
      // throws if the key is absent.
      String[] stringArray = CouponsTermsOfUseSheet.this.requireArguments().getStringArray("CONTENT");
      Intrinsics.checkNotNull(stringArray);
      return stringArray;
    }

  }

}
