/*
 * Shows a help screen for a home sensor whose status arrives in the fragment arguments. The view
 * model publishes that status, and the fragment observes it to pick the action bar title and fill
 * a two-entry FAQ list. The view binding lives from onCreateView until onDestroyView clears it. A
 * scroll listener toggles the action bar's selected state, and the close icon hands back
 * navigation to the view model.
 */
package com.ellelix.welcome.presentation.view.settings.home.devicesandenvironments.assistance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.HomeSensorAssistanceFragmentBinding
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.list.NonScrollableLayoutManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.control.automationdetail.bidirectional.troubleshooting.FaqAdapter
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class HomeSensorAssistanceFragment: NavigationFragment<MainActivity>() {

    private val viewModel: HomeSensorAssistanceViewModel by viewModel()

    private val actionBarManager by inject<ActionBarManager>()
    /**
     * Non-null only between onCreateView and onDestroyView; the !! uses below rely on being called
     * inside that window.
     */
    private var layout: HomeSensorAssistanceFragmentBinding? = null

    private lateinit var faqAdapter: FaqAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        layout = HomeSensorAssistanceFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setObserver so the status is already published when the observer is
        // added; with null arguments no status is set, so the title and FAQ list are never
        // updated.
        viewModel.getArgs(arguments)

        initActionBar()
        setObserver()
        setListeners()
    }

    private fun initActionBar() {
        // The anomaly title is only a default; the status observer replaces it once the status
        // arrives.
        actionBarManager.init(layout!!.assistanceActionBar.root).apply {
            leftIconRes = R.string.icon_nav_close
            titleRes = R.string.anomaly
        }
    }

    private fun setObserver() {
        addObserver(viewModel.status, ObserverType.ONCE) {
            actionBarManager.titleRes =
                when (it) {
                    HomeSensorAssistanceViewModel.Status.UNREACHABLE -> R.string.unreachable
                    HomeSensorAssistanceViewModel.Status.ANOMALY -> R.string.anomaly
                    HomeSensorAssistanceViewModel.Status.BATTERY -> R.string.sensor_battery
                    else -> 0
                }
            setFaqList(it!!)
        }
    }

    private fun setListeners() {
        // Mark the action bar as selected while the content is scrolled away from the top
        layout?.assistanceScroll?.setOnScrollChangeListener { _, _, _, _, _ ->
            if (layout?.assistanceScroll?.canScrollVertically(-1) != layout?.assistanceActionBar?.root?.isSelected) {
                layout?.assistanceActionBar?.root?.isSelected = layout!!.assistanceScroll.canScrollVertically(-1)
            }
        }
        layout?.assistanceActionBar?.actionBarLeftIcon?.setOnClickListener {
            // If navigationActivity is null, the view model does nothing.
            viewModel.backButtonClick(navigationActivity)
        }
    }

    /**
     * ANOMALY and UNREACHABLE get the same two FAQ entries; BATTERY gets them too and also
     * relabels the bottom button; OK adds nothing.
     */
    private fun setFaqList(status: HomeSensorAssistanceViewModel.Status) {
        when(status) {
            HomeSensorAssistanceViewModel.Status.ANOMALY, HomeSensorAssistanceViewModel.Status.UNREACHABLE -> {
                val titleList = listOf(getString(R.string.faq_titles_one), getString(R.string.faq_titles_two))
                val descriptionList = listOf(getString(R.string.faq_descriptions_one), getString(R.string.faq_descriptions_two))

                val faqList = ArrayList<Pair<String, String>>()

                // Titles and descriptions are paired by index, so both lists must keep the same
                // length; if they differ, the FAQ list stays empty.
                if (titleList.size == descriptionList.size) {
                    for (i in titleList.indices) {
                        faqList.add(Pair(titleList[i], descriptionList[i]))
                    }
                }

                // A fresh adapter is attached on every call, so repeated statuses do not pile up
                // entries.
                faqAdapter = FaqAdapter(context)
                layout?.assistanceFaqList?.adapter = faqAdapter
                layout?.assistanceFaqList?.layoutManager = context.let {
                    NonScrollableLayoutManager(context)
                }

                // Rows go straight into the adapter's list, so notifyDataSetChanged is needed to
                // redraw them.
                faqAdapter.list.addAll(faqList)
                faqAdapter.notifyDataSetChanged()
            }
            HomeSensorAssistanceViewModel.Status.BATTERY -> {
                val titleList = listOf(getString(R.string.faq_titles_one), getString(R.string.faq_titles_two))
                val descriptionList = listOf(getString(R.string.faq_descriptions_one), getString(R.string.faq_descriptions_two))

                val faqList = ArrayList<Pair<String, String>>()

                if (titleList.size == descriptionList.size) {
                    for (i in titleList.indices) {
                        faqList.add(Pair(titleList[i], descriptionList[i]))
                    }
                }

                layout?.assistanceButton?.text = getString(R.string.home_sensor_buy_batteries)

                faqAdapter = FaqAdapter(context)
                layout?.assistanceFaqList?.adapter = faqAdapter
                layout?.assistanceFaqList?.layoutManager = context.let {
                    NonScrollableLayoutManager(context)
                }

                faqAdapter.list.addAll(faqList)
                faqAdapter.notifyDataSetChanged()
            }
            else -> {}
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be released while the fragment instance
        // lives on.
        layout = null
    }

}
