/*
 * Keeps the state of a screen where the user picks one home for a rule condition or a rule effect.
 * The arguments bundle, or results saved back from later screens, supply the stored condition or
 * effect, and a non-null condition selects the condition flow over the effect flow. loadHouseList
 * fills the list, preselects the home whose id matches the stored one and publishes the list and
 * the ahead-button state. Taps toggle a single selection tracked by lastHomeIndex. On back, the
 * chosen home is written into the stored object, clearing its dependent data when the home
 * changed, and the object is returned under RESULT_CONDITION or RESULT_EFFECT, so getArgs has to
 * run before loadHouseList for the preselection and isConditionFlow to see the stored object.
 */
package com.ellelix.welcome.presentation.view.rules.selecthouse

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.Home
import com.ellelix.welcome.presentation.entity.rulecondition.ConditionDevice
import com.ellelix.welcome.presentation.entity.rulecondition.ConditionWeather
import com.ellelix.welcome.presentation.entity.rulecondition.RuleCondition
import com.ellelix.welcome.presentation.entity.ruleeffect.EffectAlarm
import com.ellelix.welcome.presentation.entity.ruleeffect.EffectDevice
import com.ellelix.welcome.presentation.entity.ruleeffect.EffectScenario
import com.ellelix.welcome.presentation.entity.ruleeffect.RuleEffect
import com.ellelix.welcome.presentation.utils.dummyflows.DummyFlowsManager
import com.ellelix.welcome.presentation.view.MainActivity

class SelectHouseViewModel : ViewModel() {

    /**
     * Only one of these two drives the screen: a non-null condition wins, otherwise the effect is
     * used.
     */
    private var currentRuleCondition: RuleCondition? = null
    private var currentRuleEffect: RuleEffect? = null

    val aheadButtonEnabled = MutableLiveData<Boolean>()
    val isConditionFlow = MutableLiveData<Boolean>()
    val houseList = MutableLiveData<List<Home>>()

    /**
     * -1 means no home is selected; otherwise it is the index in list of the single selected home.
     */
    private var lastHomeIndex = -1
    /**
     * Backing list that is also the object published through houseList, so selection flags changed
     * here show up there once the value is reassigned.
     */
    private val list: MutableList<Home> = mutableListOf()

    /**
     * A null bundle leaves both stored objects unchanged.
     */
    fun getArgs(args: Bundle?) {
        args?.let {
            currentRuleCondition = SelectHouseFragmentArgs.fromBundle(it).ruleCondition
            currentRuleEffect = SelectHouseFragmentArgs.fromBundle(it).ruleEffect
        }
    }

    /**
     * With no condition stored, the effect must be non-null or the !! throws; the result bundle
     * holds exactly one key.
     */
    fun backButtonClick(activity: MainActivity?) {
        activity?.navigateBackWithResult(
            bundleOf(
                if (currentRuleCondition == null) Pair("RESULT_EFFECT", getEffect(currentRuleEffect!!))
                else Pair("RESULT_CONDITION", getCondition(currentRuleCondition!!))
            )
        )
    }

    /**
     * Does nothing when the activity is null.
     */
    fun goAheadClick(activity: MainActivity?) {

        activity?.let {
            when (currentRuleCondition == null) {
                true -> goAheadWithEffect(it)
                else -> goAheadWithCondition(it)
            }
        }
    }

    fun closeNavigation(activity: MainActivity?) {
        // The same destination id is closed in both the condition and effect flows.
        activity?.closeCurrentNavigation(R.id.selectEffectFragment)
    }

    /**
     * Example: with lastHomeIndex -1, tapping 2 selects it and sets 2; tapping 0 then selects 0,
     * deselects 2 and sets 0; tapping 0 again deselects it and resets to -1. An out-of-range pos
     * throws.
     */
    fun selectHouseClick(pos: Int) {
        list[pos].apply {
            isSelected = !isSelected
        }
        // Clears the previous selection so that at most one home stays selected.
        if (lastHomeIndex != -1 && lastHomeIndex != pos) {
            list[lastHomeIndex].isSelected = false
        }
        lastHomeIndex = when (lastHomeIndex == pos) {
            true -> -1
            else -> pos
        }
        // Reassigning the value notifies observers and lets enableAheadButton read the updated
        // flags.
        houseList.value = list
        enableAheadButton()
    }

    /**
     * Replaces the effect taken from the arguments with the one returned by a later screen.
     */
    fun saveResultEffect(effect: RuleEffect?) {
        this.currentRuleEffect = effect
    }

    fun saveResultCondition(condition: RuleCondition?) {
        this.currentRuleCondition = condition
    }

    fun loadHouseList() {
        // Outside demo mode the list is neither filled nor published, so houseList keeps its
        // previous value.
        if (DummyFlowsManager.isDemoUI()) {
            // Clearing first keeps repeated calls from appending duplicate homes.
            list.clear()
            list.addAll(arrayListOf(
                Home(
                    name = "Casa Treviso",
                    icon = Home.Icon.PLACEHOLDER
                ).apply { id = 1 },
                Home(
                    name = "Casa Treviso",
                    icon = Home.Icon.PLACEHOLDER
                ).apply { id = 2 },
                Home(
                    name = "Casa Treviso",
                    icon = Home.Icon.PLACEHOLDER
                ).apply { id = 3 }
            ))
            // Must run before publishing so observers get the preselected home on the first
            // emission.
            selectPreviousHouseId()
            houseList.value = list
        }
        enableAheadButton()
        // True exactly when a condition is stored, matching the branch used by the click handlers.
        isConditionFlow.value = currentRuleCondition != null
    }

    // No navigation is performed for any effect type.
    private fun goAheadWithEffect(activity: MainActivity) {
        when (currentRuleEffect) {
            is EffectAlarm -> Unit
            is EffectScenario -> Unit
            is EffectDevice -> Unit
        }
    }

    private fun getEffectScene(): EffectScenario {
        // If the selected home equals the stored one, the scene list is kept. A different home
        // replaces the stored one and empties its scene list. With no home selected, a stored
        // home is cleared together with its scene list.
        return when ((currentRuleEffect as EffectScenario?)?.home) {
            // The subject is compared with equals; with no stored home and nothing selected both
            // sides are null and the effect is returned untouched.
            list.find { it.isSelected } -> currentRuleEffect as EffectScenario
            else -> {
                (currentRuleEffect as EffectScenario?)?.home =
                    list.find { it.isSelected }
                (currentRuleEffect as EffectScenario?)?.sceneList = mutableListOf()
                currentRuleEffect as EffectScenario
            }
        }
    }

    /**
     * Same rule as getEffectScene, except that a changed home sets the chosen alarm to null.
     */
    private fun getEffectAlarm(): EffectAlarm {
        return when ((currentRuleEffect as EffectAlarm?)?.home) {
            list.find { it.isSelected } -> currentRuleEffect as EffectAlarm
            else -> {
                (currentRuleEffect as EffectAlarm?)?.home =
                    list.find { it.isSelected }
                (currentRuleEffect as EffectAlarm?)?.alarm = null
                currentRuleEffect as EffectAlarm
            }
        }
    }

    /**
     * A changed or cleared home empties the device list, since those devices belonged to the
     * previous home.
     */
    private fun getEffectDevice(): EffectDevice {
        return when ((currentRuleEffect as EffectDevice?)?.home) {
            list.find { it.isSelected } -> currentRuleEffect as EffectDevice
            else -> {
                (currentRuleEffect as EffectDevice?)?.home =
                    list.find { it.isSelected }
                (currentRuleEffect as EffectDevice?)?.devices = mutableListOf()
                currentRuleEffect as EffectDevice
            }
        }
    }

    // No navigation is performed for any condition type.
    private fun goAheadWithCondition(activity: MainActivity) {
        when (currentRuleCondition) {
            is ConditionWeather -> Unit
            is ConditionDevice -> Unit
        }
    }

    /**
     * A changed or cleared home drops the chosen device; the same home keeps it.
     */
    private fun getConditionDevice(): ConditionDevice {
        return when ((currentRuleCondition as ConditionDevice?)?.home) {
            list.find { it.isSelected } -> currentRuleCondition as ConditionDevice
            else -> {
                (currentRuleCondition as ConditionDevice?)?.home = list.find { it.isSelected }
                (currentRuleCondition as ConditionDevice?)?.device = null
                currentRuleCondition as ConditionDevice
            }
        }
    }

    /**
     * A changed or cleared home drops the chosen weather value; the same home keeps it.
     */
    private fun getConditionWeather(): ConditionWeather {
        return when ((currentRuleCondition as ConditionWeather?)?.home) {
            list.find { it.isSelected } -> currentRuleCondition as ConditionWeather
            else -> {
                (currentRuleCondition as ConditionWeather?)?.home = list.find { it.isSelected }
                (currentRuleCondition as ConditionWeather?)?.weather = null
                currentRuleCondition as ConditionWeather
            }
        }
    }

    /**
     * Condition types other than weather and device fall back to the weather handling.
     */
    private fun getCondition(condition: RuleCondition): RuleCondition {
        return when (condition) {
            is ConditionWeather -> getConditionWeather()
            is ConditionDevice -> getConditionDevice()
            else -> getConditionWeather()
        }
    }

    /**
     * Effect types other than device and scenario fall back to the alarm handling.
     */
    private fun getEffect(effect: RuleEffect): RuleEffect {
        return when (effect) {
            is EffectDevice -> getEffectDevice()
            is EffectScenario -> getEffectScene()
            else -> getEffectAlarm()
        }
    }

    /**
     * Each index is checked against the stored home; with unique ids, as in the demo list with ids
     * 1, 2 and 3, at most one home gets selected.
     */
    private fun selectPreviousHouseId() {
        list.forEachIndexed { index, _ ->
            when (currentRuleCondition == null) {
                true -> selectEffectHouseId(index)
                else -> selectConditionHouseId(index)
            }
        }
    }

    /**
     * Matches by id, not by equality, so a stored home that is a different instance with the same
     * id is still found.
     */
    private fun selectConditionHouseId(index: Int) {
        when (currentRuleCondition) {
            is ConditionWeather -> {
                (currentRuleCondition as ConditionWeather).home?.let {
                    when (list[index].id == it.id) {
                        true -> {
                            list[index].isSelected = true
                            lastHomeIndex = index
                        }
                        else -> Unit
                    }
                }
            }
            is ConditionDevice -> {
                (currentRuleCondition as ConditionDevice).home?.let {
                    when (list[index].id == it.id) {
                        true -> {
                            list[index].isSelected = true
                            lastHomeIndex = index
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * Same id matching as selectConditionHouseId, across the three effect types that carry a home.
     */
    private fun selectEffectHouseId(index: Int) {
        when (currentRuleEffect) {
            is EffectScenario -> {
                (currentRuleEffect as EffectScenario).home?.let {
                    when (list[index].id == it.id) {
                        true -> {
                            list[index].isSelected = true
                            lastHomeIndex = index
                        }
                        else -> Unit
                    }
                }
            }
            is EffectAlarm -> {
                (currentRuleEffect as EffectAlarm).home?.let {
                    when (list[index].id == it.id) {
                        true -> {
                            list[index].isSelected = true
                            lastHomeIndex = index
                        }
                        else -> Unit
                    }
                }
            }
            is EffectDevice -> {
                (currentRuleEffect as EffectDevice).home?.let {
                    when (list[index].id == it.id) {
                        true -> {
                            list[index].isSelected = true
                            lastHomeIndex = index
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * False for a null or empty list; otherwise true only if some home is selected, so deselecting
     * the last one disables the button.
     */
    private fun enableAheadButton() {
        aheadButtonEnabled.value = when (houseList.value.isNullOrEmpty()) {
            true -> false
            else -> {
                houseList.value!!.any { it.isSelected }
            }
        }
    }
}
