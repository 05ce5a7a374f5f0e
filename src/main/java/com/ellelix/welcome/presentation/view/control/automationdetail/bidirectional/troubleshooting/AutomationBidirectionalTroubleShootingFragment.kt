/*
 * Shows a troubleshooting screen: it inflates a view binding, sets up the action bar, and fills a
 * FAQ list from string resources. Once the view exists, setup runs in a fixed order through the
 * binding: action bar, listeners, then list. The binding is cleared when the view is destroyed.
 * The close icon hands navigation to AutomationBidirectionalTroubleShootingViewModel, and
 * FaqAdapter renders the list rows.
 */
package com.ellelix.welcome.presentation.view.control.automationdetail.bidirectional.troubleshooting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.AutomationBidirectionalTroubleShootingFragmentBinding
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.list.NonScrollableLayoutManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class AutomationBidirectionalTroubleShootingFragment :
    NavigationFragment<MainActivity>() {

    /**
     * Set in onCreateView and cleared in onDestroyView; uses go through safe calls, so they are
     * skipped while it is null.
     */
    private var layout: AutomationBidirectionalTroubleShootingFragmentBinding? = null
    private val viewModel: AutomationBidirectionalTroubleShootingViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    private lateinit var faqAdapter: FaqAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        layout = AutomationBidirectionalTroubleShootingFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initActionBar()
        setObserver()
        setListeners()
        setFaqList()
    }

    private fun initActionBar() {
        layout?.troubleshootingActionBar?.root?.let { actionBar ->
            actionBarManager.init(actionBar).apply {
                leftIconRes = R.string.icon_nav_close
                titleRes = R.string.anomaly
                rightIconRes = R.string.navigation_empty
                rightIconsColorRes = R.color.action_bar_webview_text_color
            }
        }
    }

    private fun setObserver() {
    }

    private fun setListeners() {
        layout?.let {
            // canScrollVertically(-1) is true once the content is scrolled away from the top. The
            // action bar's selected state follows it but is written only when it differs, so
            // scrolling down from the top flips it once rather than on every scroll event.
            it.troubleshootingScroll.setOnScrollChangeListener { _, _, _, _, _ ->
                if (it.troubleshootingScroll.canScrollVertically(-1) != it.troubleshootingActionBar.root.isSelected)
                    it.troubleshootingActionBar.root.isSelected = it.troubleshootingScroll.canScrollVertically(-1)
            }

            it.troubleshootingActionBar.actionBarLeftIcon.setOnClickListener { _ ->
                viewModel.backButtonClick(navigationActivity)
            }
        }
    }

    private fun setFaqList() {
        val titleList = listOf(
            getString(R.string.faq_titles_one),
            getString(R.string.faq_titles_two)
        )
        val descList = listOf(
            getString(R.string.faq_descriptions_one),
            getString(R.string.faq_descriptions_two)
        )

        val pairedList = mutableListOf<Pair<String, String>>()

        // Titles and descriptions are matched by index; if the counts differ, no pairs are made
        // and the list shows no rows.
        if (titleList.size == descList.size) {
            for (i in titleList.indices) {
                val pair = Pair(titleList[i], descList[i])
                pairedList.add(pair)
            }
        }

        faqAdapter = FaqAdapter(context)
        layout?.faqList?.adapter = faqAdapter
        layout?.faqList?.layoutManager = NonScrollableLayoutManager(requireContext())

        // Rows are added after the adapter is attached, so a full data-change notification is
        // sent; FaqAdapter picks its row style from the list size when it creates holders.
        faqAdapter.list.addAll(pairedList)
        faqAdapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        layout = null
    }
}
