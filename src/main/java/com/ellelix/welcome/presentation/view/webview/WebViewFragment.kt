/*
 * Shows a page in a WebView, taking its URL and its privacy-or-terms title from navigation
 * arguments, under a custom action bar that closes the screen or steps back and forward through
 * the page history. onViewCreated sets up the bar, configures and loads the WebView, then binds
 * observers and listeners in that order, all through the binding that lives only from onCreateView
 * to onDestroyView. After each finished page the client posts canGoBack and canGoForward into the
 * view model, and the observers turn them into enabled states on the middle and right icons.
 */
package com.ellelix.welcome.presentation.view.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.navigation.fragment.navArgs

import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.WebViewFragmentBinding
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.view.MainActivity

import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class WebViewFragment : NavigationFragment<MainActivity>() {

    /* View Binding */
    private var layout: WebViewFragmentBinding? = null

    /* ViewModel */
    private val viewModel: WebViewViewModel by viewModel()

    /* Navigation Arguments */
    private val args: WebViewFragmentArgs by navArgs()

    /* Action Bar Manager */
    private val actionBarManager: ActionBarManager by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        layout = WebViewFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initActionBar()
        initWebView()
        setObservers()
        setListeners()
    }

    override fun onResume() {
        super.onResume()
        navigationActivity?.setStatusBarColor(R.attr.Backdrop_background)
    }

    override fun onDetach() {
        super.onDetach()
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    private fun initActionBar() {
        layout?.let {
            val actionBar = actionBarManager.init(it.webViewActionBar.root)
            actionBar.leftIconRes = R.string.icon_nav_close
            actionBar.middleIconRes = R.string.icon_arrow_left
            // The same screen serves both documents: isPrivacy true picks the privacy title, false
            // the terms of service title.
            val title = if (args.isPrivacy) R.string.privacy_label else R.string.terms_of_service_label
            actionBar.titleRes = title
            actionBar.rightIconRes = R.string.icon_arrow_right
            actionBar.backgroundColorAttrRes = R.attr.Backdrop_background
            actionBar.rightIconsColorRes = R.color.action_bar_webview_text_color
        }
    }

    private fun initWebView() {
        layout?.let {
            val webView = it.webView
            initWebView(webView)
            val webUrl = args.webUrl
            loadUrl(webView, webUrl)
        }
    }

    private fun setObservers() {
        layout?.let {
            // The middle icon steps back through the history, so it follows backButtonEnabled; the
            // right icon steps ahead and follows aheadButtonEnabled.
            addObserver(viewModel.backButtonEnabled) { isEnable ->
                it.webViewActionBar.actionBarMiddleIcon.isEnabled = isEnable
            }
            addObserver(viewModel.aheadButtonEnabled) { isEnable ->
                it.webViewActionBar.actionBarRightIcon.isEnabled = isEnable
            }
        }
    }

    private fun setListeners() {
        // The left icon leaves the screen through the activity's back press, while the middle and
        // right icons move only within the WebView history.
        layout?.let { binding ->
            binding.webViewActionBar.actionBarLeftIcon.setOnClickListener { navigateBack() }
            binding.webViewActionBar.actionBarMiddleIcon.setOnClickListener { binding.webView.navigateBackFromWebView() }
            binding.webViewActionBar.actionBarRightIcon.setOnClickListener { binding.webView.navigateAheadFromWebView() }
        }
    }

    /* WebView Methods */
    private fun loadUrl(webView: WebView, webUrl: String) {
        webView.loadUrl(webUrl)
    }

    fun initWebView(webView: WebView) {
        // Clearing cache and history before loading means the newly loaded page starts with
        // nothing to go back to.
        webView.clearCache(true)
        webView.clearHistory()
        val settings = webView.settings
        settings.loadsImagesAutomatically = true
        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Read after each finished page, so the buttons reflect history including that
                // page; after following one link, for example, canGoBack is true and canGoForward
                // is false.
                viewModel.backButtonEnabled.postValue(webView.canGoBack())
                viewModel.aheadButtonEnabled.postValue(webView.canGoForward())
            }
        }
    }

    private fun navigateBack() {
        navigationActivity?.onBackPressed()
    }

    private fun WebView.navigateBackFromWebView() {
        this.goBack()
    }

    private fun WebView.navigateAheadFromWebView() {
        this.goForward()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held; the layout?.let blocks above do
        // nothing if they run after this.
        layout = null
    }

}
