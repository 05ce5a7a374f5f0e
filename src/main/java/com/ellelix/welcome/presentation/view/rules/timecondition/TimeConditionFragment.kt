/*
 * Screen for building a time condition: the user picks exact time, sunrise or sunset, can set a
 * date, a time and repetition days, and then goes back or finishes with the condition as a
 * navigation result. The fragment forwards clicks, picker results and returned repetitions to
 * TimeConditionViewModel, which holds the selection state. The fragment redraws itself only from
 * the values it observes. The binding exists only between onCreateView and onDestroyView, so each
 * view access goes through layout?.let and does nothing outside that window.
 */
package com.ellelix.welcome.presentation.view.rules.timecondition

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.getDayFromCalendar
import com.ellelix.welcome.data.utils.getMonthFromCalendar
import com.ellelix.welcome.data.utils.getYearFromCalendar
import com.ellelix.welcome.databinding.TimeConditionFragmentBinding
import com.ellelix.welcome.presentation.entity.rulecondition.ConditionTime
import com.ellelix.welcome.presentation.entity.rulecondition.ConditionTime.DayTime.Companion.isExactTime
import com.ellelix.welcome.presentation.entity.rulecondition.ConditionTime.DayTime.Companion.isLegitDayTime
import com.ellelix.welcome.presentation.entity.rulecondition.ConditionTime.DayTime.Companion.isSunRise
import com.ellelix.welcome.presentation.entity.rulecondition.ConditionTime.DayTime.Companion.isSunSet
import com.ellelix.welcome.presentation.entity.rulecondition.RepetitionDay
import com.ellelix.welcome.presentation.utils.DateUtils
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.exacttimepickerdialog.ExactTimePickerDialog
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigation.NavigationResult
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.extensions.parseDate
import com.ellelix.welcome.presentation.view.extensions.parseTime
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel
import timber.log.Timber

class TimeConditionFragment : NavigationFragment<MainActivity>(), NavigationResult {

    /**
     * Nullable binding, set in onCreateView and cleared in onDestroyView.
     */
    private var layout: TimeConditionFragmentBinding? = null
    private val viewModel: TimeConditionViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    private val navigatorBarManager: NavigatorBarManager by inject()
    private val args: TimeConditionFragmentArgs by navArgs()
    /**
     * The same value is passed to navigatorBarManager.init and set as selectedStep.
     */
    private val stepFour = 4

    // region [SYSTEM METHOD]--------------------------------------------------------------------------------------------

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layout = TimeConditionFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model receives the navigation args first. The bars, observers and listeners are
        // then set up, and loadTime runs last, so anything it publishes already has its observers
        // attached.
        viewModel.getArgs(args)
        initActionBar()
        initNavigator()
        setObserver()
        setListener()
        viewModel.loadTime()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the status bar colour is reapplied after returning from another
        // screen.
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    override fun onNavigationResult(result: Bundle) {
        // The key is matched exactly, including its leading space. A missing key or a value that
        // is not a List leaves repetitions null, and nothing is updated. filterIsInstance drops
        // any element that is not a RepetitionDay, and an empty list is still passed on.
        val repetitions = result.get(" REPETITIONS") as? List<*>
        repetitions?.let { viewModel.setRepetitions(it.filterIsInstance<RepetitionDay>()) }
    }

    // endregion

    // region [INIT]----------------------------------------------------------------------------------------------------

    private fun initActionBar() {
        layout?.let {
            with(actionBarManager.init(it.conditionTimeActionBar.root)) {
                leftIconRes = R.string.icon_nav_close
                titleRes = R.string.condition
            }
        }
    }

    private fun initNavigator() {
        layout?.let {
            with(navigatorBarManager.init(it.conditionTimeNavigator.root, stepFour)) {
                selectedStep = stepFour
                backButtonRes = R.string.navigation_back
                aheadButtonRes = R.string.navigation_end
                showBackIcon = true
                showAheadIcon = false
            }
        }

    }

    private fun setObserver() {
        layout?.let { view ->
            addNullableObserver(viewModel.selectedTime) {
                // A null selection resets all three options and hides both picker rows.
                if (it != null) {
                    selectDayTime(it)
                } else {
                    deselectAll()
                }
            }
            addNullableObserver(viewModel.exactDate) {
                // Once a date exists, the field shows it formatted and becomes disabled. While the
                // date is null, the existing text is left unchanged and the field stays enabled.
                view.conditionDatePickerText.apply {
                    it?.let { text = it.parseDate() }
                    isEnabled = it == null
                }
            }
            addNullableObserver(viewModel.exactTime) {
                view.conditionTimePickerText.apply {
                    // Same rule as the date field: a set time is shown and disables the field, and
                    // a null time leaves the text alone and re-enables it.
                    it?.let { text = it.parseTime() }
                    isEnabled = it == null
                }
            }
            addObserver(viewModel.repetition) {
                // A single repetition emission updates both picker titles and the summary text of
                // the repetition row.
                refreshTitleLabels(it)
                view.conditionTimeRepetitionValue.text = DateUtils.getTextDaysFromRepetitionList(context, it)
            }
            // The ahead button's enabled state is driven only by the view model.
            addObserver(viewModel.enableAheadButton) { navigatorBarManager.enableAheadButton = it }
        }
    }

    private fun setListener() {
        layout?.let {
            it.conditionTimeActionBar.actionBarLeftIcon.setOnClickListener { closeCurrentNavigation() }
            it.conditionTimeNavigator.navigationBack.setOnClickListener { navigateBack() }
            it.conditionTimeNavigator.navigationAhead.setOnClickListener { createConditionTime() }
            // These three rows behave as a radio group. A click only tells the view model which
            // option was chosen, and the icons change later through the selectedTime observer.
            it.conditionTimeExactTimeLayout.setOnClickListener { viewModel.selectTime(ConditionTime.DayTime.EXACT_TIME) }
            it.conditionTimeSunriseLayout.setOnClickListener { viewModel.selectTime(ConditionTime.DayTime.SUNRISE) }
            it.conditionTimeSunsetLayout.setOnClickListener { viewModel.selectTime(ConditionTime.DayTime.SUNSET) }
            it.conditionDatePickerLayout.setOnClickListener { showDatePickerDialog() }
            it.conditionTimePickerLayout.setOnClickListener {
                showTimePickerDialog()
            }
            it.conditionTimeRepetitionLayout.setOnClickListener {
                navigateToSelectRepetitionFragment()
            }
        }
    }

    // endregion

    // region [UI UPDATE]-----------------------------------------------------------------------------------------------

    private fun getCurrentConditionTime() = viewModel.currentConditionTime

    /**
     * Falls back to an empty array when there is no repetition value, so the navigation action
     * always receives an array.
     */
    private fun getRepetitionValue() = this.viewModel.repetition.value?.toTypedArray() ?: arrayOf()

    // endregion

    // region [VIEW MANAGEMENT]-----------------------------------------------------------------------------------------

    private fun selectDayTime(dayTime: ConditionTime.DayTime) {

        layout?.let {
            //Update select icons
            it.conditionTimeExactTimeSelectIcon.apply {
                // Each icon shows radio-on only when its own DayTime matches, and isEnabled
                // mirrors that same check. For SUNSET, the exact-time and sunrise icons go off and
                // disabled, while the sunset icon goes on and enabled.
                text = if (ConditionTime.DayTime.isExactTime(dayTime)) getString(R.string.icon_radio_on) else getString(
                    R.string.icon_radio_off
                )
                isEnabled = ConditionTime.DayTime.isExactTime(dayTime)
            }
            it.conditionTimeSunriseSelectIcon.apply {
                text = if (ConditionTime.DayTime.isSunRise(dayTime)) getString(R.string.icon_radio_on) else getString(
                    R.string.icon_radio_off
                )
                isEnabled = ConditionTime.DayTime.isSunRise(dayTime)
            }
            it.conditionTimeSunsetSelectIcon.apply {
                text = if (ConditionTime.DayTime.isSunSet(dayTime)) getString(R.string.icon_radio_on) else getString(
                    R.string.icon_radio_off
                )
                isEnabled = ConditionTime.DayTime.isSunSet(dayTime)
            }
            // The date row depends on isLegitDayTime, while the time row appears only for exact
            // time. For SUNRISE, the time row is hidden, and the date row shows only if
            // isLegitDayTime accepts SUNRISE.
            it.conditionDatePickerLayout.visibility = if (ConditionTime.DayTime.isLegitDayTime(dayTime)) View.VISIBLE else View.GONE
            it.conditionTimePickerLayout.visibility = if (ConditionTime.DayTime.isExactTime(dayTime)) View.VISIBLE else View.GONE
        }
    }

    private fun deselectAll() {
        layout?.let {
            //Update select icons
            it.conditionTimeExactTimeSelectIcon.apply {
                text = getString(R.string.icon_radio_off)
                isEnabled = false
            }
            it.conditionTimeSunriseSelectIcon.apply {
                text = getString(R.string.icon_radio_off)
                isEnabled = false
            }
            it.conditionTimeSunsetSelectIcon.apply {
                text = getString(R.string.icon_radio_off)
                isEnabled = false
            }
            // Both picker rows are hidden whenever nothing is selected.
            it.conditionDatePickerLayout.visibility =  View.GONE
            it.conditionTimePickerLayout.visibility = View.GONE
        }
    }


    private fun refreshTitleLabels(repetitions: List<RepetitionDay>?) {
        layout?.let {
            it.conditionDatePickerTitle.text =  getString(
                if (repetitions.isNullOrEmpty()) {
                    R.string.date
                } else {
                    R.string.activation_date
                }
            )

            it.conditionTimePickerTitle.text = getString(
                if (repetitions.isNullOrEmpty()) {
                    R.string.time
                } else {
                    R.string.activation_time
                }
            )
        }
    }

    // endregion

    // region [Time picker]--------------------------------------------------------------------------------------------

    private fun showDatePickerDialog() {

        context?.let {

            // The picker opens on the values from the calendar helpers. The chosen year, month and
            // day go straight to setExactDate, with the month zero-based as DatePickerDialog
            // reports it.
            DatePickerDialog(
                it,
                { _, year, month, dayOfMonth ->
                    viewModel.setExactDate(year, month, dayOfMonth)
                }, getYearFromCalendar(), getMonthFromCalendar(), getDayFromCalendar()
            ).show()
        } ?: Timber.e("Unable to show DatePickerDialog because of context nullability")
    }

    private fun showTimePickerDialog() {
        // The callback forwards the picked hour and minute, expressed in milliseconds, to the view
        // model. The dialog is attached to parentFragmentManager under the tag "TIME_DIALOG".
        ExactTimePickerDialog.getNewInstance(0) { hourMinuteInMillis ->
            viewModel.setExactTime(hourMinuteInMillis)
        }.show(parentFragmentManager, "TIME_DIALOG")
    }

    // endregion

    // region [NAVIGATION]----------------------------------------------------------------------------------------------

    private fun navigateBack() {
        // The view model must rebuild currentConditionTime before it is read. Otherwise the bundle
        // would carry the state from the last rebuild instead of the latest edits.
        viewModel.updateCurrentConditionTime()
        // Going back returns the condition under "RESULT_CONDITION", a different key from the one
        // createConditionTime uses.
        navigationActivity?.navigateBackWithResult(bundleOf("RESULT_CONDITION" to getCurrentConditionTime()))
    }

    private fun closeCurrentNavigation() {
        // The destination id passed depends on edit mode: this fragment's own id when editing, and
        // selectConditionFragment when creating.
        navigationActivity?.closeCurrentNavigation(if (args.isEditMode) R.id.timeConditionFragment else R.id.selectConditionFragment)
    }

    private fun navigateToSelectRepetitionFragment() {
        this.navigationActivity?.apply {
            // Sends the current repetitions, or an empty array, so the repetition screen can start
            // from them. Its answer comes back through onNavigationResult.
            navigate(
                TimeConditionFragmentDirections.actionTimeConditionFragmentToTimeConditionDayRepetitionFragment(
                    getRepetitionValue()
                )
            )
        }
    }

    private fun createConditionTime() {
        // Uses the same update-then-read order as navigateBack, but stores the condition under
        // "NEW_CONDITION".
        viewModel.updateCurrentConditionTime()
        val resultBundle = bundleOf("NEW_CONDITION" to getCurrentConditionTime())

        // When editing, the result goes to the previous screen. When creating, navigation closes
        // with selectConditionFragment as the target and the same bundle.
        if (args.isEditMode) {
            navigationActivity?.navigateBackWithResult(result = resultBundle)
        } else {
            navigationActivity?.closeNavigationWithResult(R.id.selectConditionFragment, result = resultBundle)
        }

    }

    // endregion

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here. Later callbacks then
        // find layout null and skip their work.
        layout = null
    }
}
