/*
 * Shows the core reboot screen. It inflates a view binding, sets up the shared action bar and tab
 * bar through injected managers, and renders an HTML-formatted info message. onViewCreated runs
 * each setup step after the binding exists, and each step does nothing if the binding is null.
 * Tapping the back icon calls the activity's back handling, and tapping the message opens a web
 * view with a URL taken from string resources.
 */
package com.ellelix.welcome.presentation.view.settings.home.homecoredetail.resetcore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.navigation.fragment.navArgs
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.HomeCoreResetCoreFragmentBinding
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.tabbar.TabBarManager
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.addautomation.AddAutomationFragmentArgs
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class HomeCoreResetCoreFragment : NavigationFragment<MainActivity>() {

    // UI ----------------------------------------------------------------------------------------

    private var layout: HomeCoreResetCoreFragmentBinding? = null
    /**
     * Read lazily from the navigation arguments; only username is used, and it is passed to the
     * tab bar.
     */
    private val args: AddAutomationFragmentArgs by navArgs()

    // View Model --------------------------------------------------------------------------------

    private val viewModel: HomeCoreResetCoreViewModel by viewModel()

    // SetUp -------------------------------------------------------------------------------------

    private val actionBarManager: ActionBarManager by inject()
    private val tabBarManager: TabBarManager by inject()

    // Overrides ---------------------------------------------------------------------------------

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        layout = HomeCoreResetCoreFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // actionBar
        initActionBar()

        // tabBar
        initTabBar()

        // observers
        setObservers()

        // listeners
        setListeners()

        // url text
        setMessage()
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume, so the status bar colour is set again after returning from a
        // screen that changed it.
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    // Setups ------------------------------------------------------------------------------------

    private fun initActionBar() {
        layout?.let { binding ->
            val view: View = binding.resetCoreActionBar.root
            // The icon and title are set on the object that init returns; the back icon's click is
            // wired separately in setListeners.
            actionBarManager.init(view).apply {
                this.leftIconRes = R.string.icon_nav_back
                this.titleRes = R.string.core_reboot
            }
        }
    }

    private fun initTabBar() {
        layout?.let { binding ->
            val view: View = binding.coreResetTabBar.root
            val activity = navigationActivity
            val username = args.username
            tabBarManager.init(
                view = view,
                activity = activity,
                username = username
            ).selectedTab = TabBarManager.Tab.SETTINGS
        }
    }

    private fun setObservers() {}

    private fun setListeners() {
        layout?.let { binding ->
            binding.resetCoreActionBar.actionBarLeftIcon.setOnClickListener { navigateBack() }
            // The listener covers the whole message view, not only the link text, so a tap
            // anywhere on the message opens the web view.
            binding.resetCoreMessage.setOnClickListener {
                val url: String = getString(R.string.core_reset_url)
                webViewClick(isPrivacy = false, url = url)
            }
        }
    }

    private fun setMessage() {
        // The link text is wrapped in an anchor and placed into the format string's placeholder,
        // so fromHtml styles that part like a link.
        val link = "<a href=>" + getString(R.string.core_reset_info_message_link) + "</a>"
        val text = getString(R.string.core_reset_info_message, link)
        val styledText = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)

        layout?.resetCoreMessage?.text = styledText
    }

    // Actions -----------------------------------------------------------------------------------

    private fun navigateBack() {
        navigationActivity?.onBackPressed()
    }

    private fun webViewClick(isPrivacy: Boolean, url: String) {
        navigationActivity?.navigate(
            HomeCoreResetCoreFragmentDirections.actionHomeCoreResetCoreFragmentToWebViewFragment2(
                isPrivacy,
                url
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference releases the view tree while the fragment instance may stay on
        // the back stack.
        layout = null
    }
}
