/*
 * Runs a day-repetition picker. It seeds the view model from navigation arguments, shows the days
 * in a non-scrolling list and toggles a day on each tap. Taps flow from the adapter callback to
 * the view model, whose live list the observer pushes back into the adapter. Leaving by the back
 * icon or the activity back action returns the selection under the REPETITIONS key.
 */
package com.ellelix.welcome.presentation.view.rules.timeconditiondayrepetiton

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.TimeConditionDayRepetitionFragmentBinding
import com.ellelix.welcome.presentation.entity.rulecondition.RepetitionDay
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.list.NonScrollableLayoutManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.rules.timeconditiondayrepetiton.TimeConditionDayRepetitionViewModel.Companion.REPETITIONS
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class TimeConditionDayRepetitionFragment: NavigationFragment<MainActivity>() {
    /**
     * Nullable so it can be dropped in onDestroyView; every access goes through a safe call.
     */
    private var layout: TimeConditionDayRepetitionFragmentBinding? = null
    private val viewModel by viewModel<TimeConditionDayRepetitionViewModel>()
    private val actionBarManager by inject<ActionBarManager>()
    private lateinit var adapter: DaysAdapter
    private val args by navArgs<TimeConditionDayRepetitionFragmentArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        layout = TimeConditionDayRepetitionFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first, because it fills the view model's lateinit selection list, which
        // initList and later taps read.
        viewModel.getArgs(args)
        initActionBar()
        // The adapter is created before setObserver because the observer callback writes into it.
        initAdapter()
        setObserver()
        setListener()
        // Publishing the list last lets the already registered observer mark the initial selection
        // in the adapter.
        viewModel.initList()
    }

    override fun onResume() {
        super.onResume()
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    private fun initActionBar() {
        layout?.conditionTimeDayRepetitionActionBar?.root?.let {
            actionBarManager.init(it).apply {
                leftIconRes = R.string.icon_nav_back
                titleRes = R.string.repetition
            }
        }
    }

    private fun initAdapter() {

        adapter = DaysAdapter(context) {selectDay(it)}
        layout?.dayList?.adapter = adapter
        layout?.dayList?.layoutManager = NonScrollableLayoutManager(context)
    }

    fun selectDay(day: RepetitionDay) = viewModel.selectDay(day)
    private fun setObserver() {
        addObserver(viewModel.selectedDaysList) { repetitionDayList -> adapter.setSelectedDay(repetitionDayList) }
    }

    private fun setListener() {
        layout?.let {
            it.conditionTimeDayRepetitionActionBar.actionBarLeftIcon.setOnClickListener {
                navigateBack()
            }
            // Routes the activity back action to the same exit as the back icon, so system back
            // also hands the selection back.
            navigationActivity?.backAction = { navigateBack() }
        }
    }

    private fun getLocalSelectedDays() = viewModel.localSelectedDays
    private fun navigateBack() {
        // Sends the view model's working list, including every toggle made on this screen, as the
        // result.
        navigationActivity?.navigateBackWithResult(bundleOf(REPETITIONS to getLocalSelectedDays()))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        layout = null
    }
}
