/*
 * Shows a content page in a WebView. onViewCreated subscribes to both view models and then asks
 * the content view model to load the page named in the navigation arguments. showContent renders
 * the result, either by loading its link or by injecting its HTML description with sizing styles,
 * and it also sets up an optional button. Every link tapped in the WebView goes to handleUrl.
 * handleUrl opens a matching in-app destination directly, or else asks the deep-link view model to
 * resolve the link, and that answer is opened in handleDeepLink.
 */
package com.rallemex.rallemex.content

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import com.rallemex.rallemex.changeendpoint.EndpointSetting
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.rallemex.corev2.extension.clickWithDebounce
import com.rallemex.databinding.FragmentContentBinding
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.AnalyticsIvrPage
import com.seltavel.codex.models.DeepLinkModel
import com.seltavel.codex.models.SeoContentModel
import javax.inject.Inject
import unnamed.AnalyticsHub
import unnamed.BaseFragment
import unnamed.LinkOpener
import unnamed.DeepLinkDirections
import unnamed.ContentFragmentArgs
import unnamed.NavigationHelper
import unnamed.SeoContentViewModel
import unnamed.IvrViewModel
import unnamed.navigateToRoute
import unnamed.viewBinding

class ContentFragment : BaseFragment(R.layout.fragment_content) {

    val contentViewModel by viewModels<SeoContentViewModel> { viewModelFactory }
    val deepLinkViewModel by viewModels<IvrViewModel> { viewModelFactory }
    /**
     * WebViewDisposer is handed to viewBinding as the teardown step for this binding's WebView.
     */
    val binding: FragmentContentBinding by viewBinding(BindingFactory(), WebViewDisposer)
    /**
     * Its url holds the page key and may be null.
     */
    val navArgs: ContentFragmentArgs by navArgs()


    @SuppressLint("SetJavaScriptEnabled")
    private fun showContent(content: SeoContentModel) {
        setToolbarTitle(content.title)

        binding.webView.run {
            // The client is installed before any loading, so links tapped inside the page go
            // through handleUrl.
            webViewClient = createWebViewClient()
            settings.setAppCacheEnabled(true)
            settings.domStorageEnabled = true
            settings.javaScriptEnabled = true

            // A non-empty link takes priority, and the HTML description is rendered only when the
            // link is empty.
            if (content.link.isNotEmpty()) {
                binding.webView.loadUrl(content.link)
            } else {
                // Inline styles make embedded videos and images fit the screen width
                loadDataWithBaseURL(
                    null,
                    "<style>.video,.video-container { position: relative; padding-bottom: 56.25%; padding-top: 30px; height: 0; overflow: hidden; width: 100% !important; margin: 0 auto; iframe, object, embed { position: absolute; top: 0; left: 0; width: 100% !important; height: 100% !important; } }</style>" +
                            "<style>img{display: inline;height: auto;max-width: 100%;}</style>" + content.description,
                    "text/html",
                    "UTF-8", null
                )
            }
        }

        // The button area is hidden only when both link and text are empty, so text without a link
        // still shows the button.
        binding.frameLayout.isGone = content.buttonLink.isEmpty() && content.buttonText.isEmpty()
        binding.btn.text = content.buttonText
        binding.btn.clickWithDebounce {
            findNavController().navigateToRoute(content.buttonLink)
        }

    }


    /**
     * Both overloads delegate to handleUrl: the String one serves older WebView versions and the
     * request one newer ones.
     */
    private fun createWebViewClient() = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, urlString: String) =
                handleUrl(urlString)

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            return handleUrl(request.url.toString())
        }
    }

    private fun handleUrl(url: String): Boolean {
        // The analytics event fires only on the customer-policies page, and only when the tapped
        // URL equals the shop home exactly, including its trailing slash.
        if (
            navArgs.url == "musteri-politikalari" &&
            url == shopHomeUrl()
        ) {
            analyticsManager.trackIvrPage(AnalyticsIvrPage.Content)
        }

        // A resolved direction is navigated to in-app, and a null result falls through to the view
        // model.
        DeepLinkDirections.resolveUrl(url)?.let {
            findNavController().navigate(it)
            return true
        }

        // The answer arrives later through the deepLink observer, which calls handleDeepLink.
        deepLinkViewModel.getAppLink(url)

        // The method returns true on every path, so the WebView never loads a tapped URL itself.
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(contentViewModel) {
            // showContent runs on each seoContent emission while the view lifecycle is active.
            seoContent.observe(viewLifecycleOwner, ::showContent)
        }

        with(deepLinkViewModel) {
            deepLink.observe(viewLifecycleOwner) { handleDeepLink(it) }
        }

        // With a null or empty key nothing is requested, and the WebView stays blank.
        if (!navArgs.url.isNullOrEmpty()) {
            contentViewModel.loadSeoContent(navArgs.url.orEmpty())
        }
    }

    private fun handleDeepLink(deepLink: DeepLinkModel) {
        // LinkOpener gets a callback that turns a route into in-app navigation.
        LinkOpener.INSTANCE.openDeepLink(
            requireContext(),
            deepLink
        ) {
            findNavController().navigateToRoute(it)
        }
    }

    /**
     * Home page of the shop's site: the root of the server the app talks to (EndpointSetting).
     */
    private fun shopHomeUrl(): String {
        // The base URL is read from the "Sp" preferences file. Only the scheme and authority (host
        // and port) are kept and any path is dropped, so the result ends in a single slash.
        val base = Uri.parse(EndpointSetting.getBaseUrl(requireContext().getSharedPreferences("Sp", Context.MODE_PRIVATE)))
        return "${base.scheme}://${base.authority}/"
    }

    companion object {

        /**
         * Builds the same argument bundle that navigation would supply, so navArgs works for
         * direct creation as well.
         */
        fun newInstance(page: String) = ContentFragment().apply {
            arguments = ContentFragmentArgs(url = page).toBundle()
        }
    }

    @Inject
    lateinit var navigationHelper: NavigationHelper

    /**
     * Used by handleUrl to record the customer-policies event.
     */
    @Inject
    lateinit var analyticsManager: AnalyticsHub

    override fun screenName(): String? = null
}
