/*
 * Builds the list of effect options for a rule, keeps at most one option selected, and opens the
 * editor screen for the chosen effect type. getArgs must run first. It fills the lateinit username
 * and home id, resolves the condition accessory's product type and then loads the list. Each list
 * or selection change writes transitionEffectList to effectList and recomputes enableAheadButton.
 * saveResultEffect keeps an effect returned from an editor so that goAhead can hand it back when
 * the same type is chosen again.
 */
package com.ellelix.welcome.presentation.view.rules.selecteffect

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ellelix.welcome.R
import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.domain.usecases.accessory.CheckDeviceTypeUseCase
import com.ellelix.welcome.domain.usecases.accessory.GetAllAccessoriesHomeFromDBUseCase
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.scene.GetAllScenesUseCase
import com.ellelix.welcome.presentation.entity.Accessory
import com.ellelix.welcome.presentation.entity.ruleeffect.EffectAlarm
import com.ellelix.welcome.presentation.entity.ruleeffect.EffectDevice
import com.ellelix.welcome.presentation.entity.ruleeffect.EffectNotification
import com.ellelix.welcome.presentation.entity.ruleeffect.EffectScenario
import com.ellelix.welcome.presentation.entity.ruleeffect.EffectSummary
import com.ellelix.welcome.presentation.entity.ruleeffect.RuleEffect
import com.ellelix.welcome.presentation.view.MainActivity

class SelectEffectViewModel(
    private val resourceProvider: ResourceProvider,
    private val getAllScenesUseCase: GetAllScenesUseCase,
    private val getHomeUseCase: GetHomeUseCase,
    private val getAllAccessoryHomeUseCase: GetAllAccessoriesHomeFromDBUseCase,
    private val checkDeviceTypeUseCase: CheckDeviceTypeUseCase
) : ViewModel() {

    companion object TemporaryEffectScenario {
        const val RESULT_EFFECT = "RESULT_EFFECT"
    }

    /**
     * Set only by getArgs with a non-null bundle, so goAhead must not run before that or these
     * lateinit fields throw on access.
     */
    private lateinit var username: String
    private lateinit var currentHomeId: String
    /**
     * Null when the rule has no condition accessory; an empty value is treated like null in the
     * scene check of loadEffectList.
     */
    private var accessoryMacAddress: String? = null

    /**
     * Reused by goAhead only when its type matches the selected option; otherwise a new default
     * effect of that type is passed.
     */
    private var temporaryEffect: RuleEffect? = null

    val effectList = MutableLiveData<List<EffectSummary>>()
    val enableAheadButton = MutableLiveData<Boolean>()

    /**
     * The same list instance is assigned to effectList, so observers receive this object, which is
     * then mutated in place.
     */
    private val transitionEffectList = arrayListOf<EffectSummary>()
    /**
     * Index of the selected entry in transitionEffectList, or -1 when none is selected.
     */
    private var lastSelected: Int = -1

    /**
     * Stays UNKNOWN when there is no mac address; IT4WIFI suppresses the scene option.
     */
    private var conditionAccessoryType = Accessory.ProductType.UNKNOWN


    fun getArgs(bundle: Bundle?) {
        bundle?.let {
            username = SelectEffectFragmentArgs.fromBundle(it).username
            currentHomeId = SelectEffectFragmentArgs.fromBundle(it).currentHomeId
            accessoryMacAddress = SelectEffectFragmentArgs.fromBundle(it).accessoryMacAddress
            // The type must be resolved before loadEffectList, which reads conditionAccessoryType.
            accessoryMacAddress?.also { macAddress -> getConditionAccessory(macAddress) }
            loadEffectList()
        }
    }

    private fun getConditionAccessory(macAddress: String) {
        conditionAccessoryType = checkDeviceTypeUseCase(macAddress)
    }

    fun backButtonClick(activity: MainActivity?) {
        activity?.onBackPressed()
    }

    /**
     * first throws NoSuchElementException when nothing is selected, so this relies on the ahead
     * button being disabled in that state.
     */
    fun goAhead(activity: MainActivity?) {
        activity?.let {
            val effect = transitionEffectList.first {
                it.selected
            }
            // Types without a branch here fall through to else and do nothing.
            when (effect.type) {
                RuleEffect.Type.SCENARIO -> {
                    val effectValue = if (temporaryEffect?.type == RuleEffect.Type.SCENARIO) {
                        (temporaryEffect as EffectScenario)
                    } else {
                        EffectScenario()
                    }
                    it.navigate(
                        SelectEffectFragmentDirections.actionSelectEffectFragmentToSceneEffectFragment(
                            username,
                            currentHomeId,
                            accessoryMacAddress,
                            effectValue
                        )
                    )
                }
                RuleEffect.Type.ALARM -> {
                    val effectValue = if (temporaryEffect?.type == RuleEffect.Type.ALARM) {
                        (temporaryEffect as EffectAlarm)
                    } else {
                        EffectAlarm()
                    }
                    it.navigate(
                        SelectEffectFragmentDirections.actionSelectEffectFragmentToAlarmEffectFragment(
                            effectValue
                        )
                    )
                }
                RuleEffect.Type.NOTIFICATION -> {
                    val effectValue = if (temporaryEffect?.type == RuleEffect.Type.NOTIFICATION) {
                        (temporaryEffect as EffectNotification)
                    } else {
                        EffectNotification()
                    }
                    it.navigate(
                        SelectEffectFragmentDirections.actionSelectEffectFragmentToNotificationEffectFragment(
                            effectValue
                        )
                    )
                }
                RuleEffect.Type.DEVICE -> {
                    val effectValue = if (temporaryEffect?.type == RuleEffect.Type.DEVICE) {
                        (temporaryEffect as EffectDevice)
                    } else {
                        EffectDevice()
                    }
                    SelectEffectFragmentDirections.actionSelectEffectFragmentToDeviceEffectFragment(
                        username,
                        currentHomeId,
                        effectValue
                    ).apply {
                        // Inside apply, the bare name refers to the directions object, so the view
                        // model's value is copied across with this@ before navigating.
                        accessoryMacAddress = this@SelectEffectViewModel.accessoryMacAddress
                        it.navigate(this)
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Toggles a single selection. With lastSelected -1, pos 1 selects index 1. With lastSelected
     * 1, pos 0 clears index 1 and selects 0. Calling pos 0 again clears it and resets lastSelected
     * to -1.
     */
    fun selectEffect(pos: Int) {
        if (lastSelected != -1)
            transitionEffectList[lastSelected].selected = false

        if (pos != lastSelected) {
            transitionEffectList[pos].selected = true
            lastSelected = pos
        } else {
            lastSelected = -1
        }

        // Reassigning the same list still notifies observers of the new selection flags.
        effectList.value = transitionEffectList
        enableButton()
    }

    fun saveResultEffect(effect: RuleEffect) {
        temporaryEffect = effect
    }

    /**
     * The result is either [device] or [scene, device]. The scene option needs a non-IT4WIFI
     * condition, a home with a cloud id, a CORE accessory and at least one scene.
     */
    private fun loadEffectList() {
        transitionEffectList.clear()
        lastSelected = -1
        // toInt throws NumberFormatException if currentHomeId is not numeric.
        if (conditionAccessoryType != Accessory.ProductType.IT4WIFI) {
            getHomeUseCase(username, currentHomeId.toInt())?.apply {
                cloudID?.let { userCloudId ->
                    getAllAccessoryHomeUseCase(userCloudId).also { listAccessory ->
                        if (listAccessory.any { it.productType == "CORE" }) {
                            // Without a condition accessory, offer scenes if any accessory of the home has one
                            accessoryMacAddress?.takeIf { it.isNotEmpty() }?.let {
                                // With a non-empty mac address, only the condition accessory's
                                // scenes are checked.
                                val scenesList = getAllScenesUseCase(it)
                                if (scenesList.isNotEmpty()) {
                                    transitionEffectList.add(buildScenarioEffectOption())
                                }
                            } ?: run {
                                // any stops at the first accessory that has scenes, so later
                                // accessories are not queried.
                                if (listAccessory.any { accessory -> getAllScenesUseCase(accessory.id).isNotEmpty() }) {
                                    transitionEffectList.add(buildScenarioEffectOption())
                                }
                            }
                        }
                    }
                }
            }
        }

        // The device option is added unconditionally, after any scene option.
        transitionEffectList += arrayListOf(
            EffectSummary(
                resourceProvider.getString(R.string.devices),
                resourceProvider.getString(R.string.effect_device_message),
                RuleEffect.Type.DEVICE
            )
        )
        effectList.value = transitionEffectList
        // Recomputed from the fresh entries, since the earlier selection index was reset.
        enableButton()
    }

    private fun buildScenarioEffectOption() = EffectSummary(
        resourceProvider.getString(R.string.scene),
        resourceProvider.getString(R.string.effect_scene_message),
        RuleEffect.Type.SCENARIO
    )

    /**
     * The button is true only when some entry is selected.
     */
    private fun enableButton() {
        enableAheadButton.value = transitionEffectList.any {
            it.selected
        }
    }
}
