/*
 * Backs a single-choice weather picker for a rule condition. getArgs loads the condition from the
 * navigation arguments, and loadWeatherOptionList then fills the options in demo mode and marks
 * the one whose name matches the condition's weather. selectWeatherClick toggles options and
 * writes the chosen one into that same condition object. Every change republishes the list and
 * recomputes whether the ahead button is enabled. getArgs must run before a demo-mode load,
 * because the matching step dereferences the condition.
 */
package com.ellelix.welcome.presentation.view.rules.weathercondition

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.rulecondition.ConditionWeather
import com.ellelix.welcome.presentation.entity.rulecondition.WeatherOptionDeviceEventDeviceParameter
import com.ellelix.welcome.presentation.utils.dummyflows.DummyFlowsManager
import com.ellelix.welcome.presentation.view.MainActivity

class WeatherConditionViewModel: ViewModel() {

    val aheadButtonEnabled: MutableLiveData<Boolean> = MutableLiveData()
    val weatherOptionList: MutableLiveData<List<WeatherOptionDeviceEventDeviceParameter>> = MutableLiveData()

    /**
     * Holds -1 while nothing is selected; otherwise it is the index in list of the single selected
     * option.
     */
    private var lastWeatherOptionIndex: Int = -1
    private val list = mutableListOf<WeatherOptionDeviceEventDeviceParameter>()
    /**
     * This is the condition received from the arguments, mutated in place by selection and handed
     * back on back or create.
     */
    private var currentConditionWeather: ConditionWeather? = null

    fun getArgs(bundle: Bundle?) {
        bundle?.let {
            currentConditionWeather = WeatherConditionFragmentArgs.fromBundle(bundle).conditionWeather
        }
    }

    /**
     * Returns the condition under "RESULT_CONDITION" to the previous screen, carrying whatever
     * weather is selected at that moment.
     */
    fun backButtonClick(activity: MainActivity?) {
        activity?.let { mainActivity ->
            mainActivity.navigateBackWithResult(bundleOf("RESULT_CONDITION" to currentConditionWeather))
        }
    }

    /**
     * Closes the flow back to selectConditionFragment and passes the condition under
     * "NEW_CONDITION".
     */
    fun createWeatherCondition(activity: MainActivity?) {
        activity?.let { mainActivity ->
            mainActivity.closeNavigationWithResult(R.id.selectConditionFragment, bundleOf("NEW_CONDITION" to currentConditionWeather))
        }
    }

    fun closeNavigation(activity: MainActivity?) {
        activity?.let { mainActivity ->
            mainActivity.closeCurrentNavigation(R.id.selectConditionFragment)
        }
    }

    fun loadWeatherOptionList() {
        // Outside demo mode the list is not filled here, so its current contents are published
        // (empty on the first call) and the button stays disabled.
        if (DummyFlowsManager.isDemoUI()) {
            list.clear()
            list.addAll(
                mutableListOf(
                    WeatherOptionDeviceEventDeviceParameter("Sole"),
                    WeatherOptionDeviceEventDeviceParameter("Pioggia"),
                    WeatherOptionDeviceEventDeviceParameter("Vento"),
                    WeatherOptionDeviceEventDeviceParameter("Neve")
                )
            )
            // associa le eventuali condizioni meteo presenti
            list.forEachIndexed { index, weatherOptionDeviceEventDeviceParameter ->
                if (currentConditionWeather!!.weather?.name == weatherOptionDeviceEventDeviceParameter.name) {
                    weatherOptionDeviceEventDeviceParameter.selected = true
                    lastWeatherOptionIndex = index
                }
            }
        }

        weatherOptionList.value = list

        enableAheadButton()
    }

    fun selectWeatherClick(pos: Int) {
        // For example, with index 1 selected, tapping 3 selects 3, clears 1, sets weather to
        // option 3 and stores 3. Tapping 3 again deselects it, resets the index to -1 and sets
        // weather to null.
        list.get(pos).selected = !list.get(pos).selected
        if (lastWeatherOptionIndex == pos) {
            lastWeatherOptionIndex = -1
            currentConditionWeather?.weather = null
        } else {
            if (lastWeatherOptionIndex == -1) {
                lastWeatherOptionIndex = pos
                currentConditionWeather?.weather = list.get(pos)
            } else {
                list.get(lastWeatherOptionIndex).selected = false
                currentConditionWeather?.weather = list.get(pos)
                lastWeatherOptionIndex = pos
            }

        }
        // The same list instance is reassigned so that observers receive the changed selection
        // flags.
        weatherOptionList.value = list

        enableAheadButton()
    }

    private fun enableAheadButton() {
        // The button is enabled only when the list is non-empty and at least one option is
        // selected.
        aheadButtonEnabled.value = if (weatherOptionList.value.isNullOrEmpty()) {
            false
        } else {
            weatherOptionList.value!!.any { it.selected }
        }
    }

}
