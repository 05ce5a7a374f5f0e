package com.ellelix.welcome.presentation.view.rules.selecteffect

import androidx.lifecycle.MutableLiveData
import com.ellelix.welcome.domain.usecases.accessory.CheckDeviceTypeUseCase
import com.ellelix.welcome.domain.usecases.automation.GetAllUserAutomationsHomeUseCase
import com.ellelix.welcome.domain.usecases.environment.GetAllUserEnvironmentsForSpecificHomeUseCase
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.presentation.entity.Accessory
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.Environment
import com.ellelix.welcome.presentation.entity.ruleeffect.EffectDevice
import com.ellelix.welcome.presentation.utils.equalsIgnoreCase
import com.ellelix.welcome.presentation.view.BaseViewModel
import com.ellelix.welcome.presentation.entity.Accessory.ProductType.Companion.isT4Accessory
import com.ellelix.welcome.presentation.entity.Accessory.ProductType.Companion.isCORE

class RuleEffectAutomationViewModel(private val getAllUserAutomationsHomeUseCase: GetAllUserAutomationsHomeUseCase,
                                    private val getAllUserEnvironmentsForSpecificHomeUseCase: GetAllUserEnvironmentsForSpecificHomeUseCase,
                                    private val getHomeUseCase: GetHomeUseCase,
                                    private val checkDeviceTypeUseCase: CheckDeviceTypeUseCase) :
        BaseViewModel() {
    
    // LiveData for environments, automations would be inside environment as deviceList
    val environmentList: MutableLiveData<List<Environment>> = MutableLiveData()
    val isButtonEnabled: MutableLiveData<Boolean> = MutableLiveData()
    val navigateAhead: MutableLiveData<Boolean> = MutableLiveData()
    
    // Mutable lists, cleared and refilled on every load
    private val loadedEnvironmentList: MutableList<Environment> = mutableListOf()
    private var loadedAutomations: MutableList<Automation> = mutableListOf()
    private var loadedAllAutomations: MutableList<Automation> = mutableListOf()
    
    // argument variables
    private lateinit var username: String
    private var homeId = 0
    var ruleAccessoryMacAddress: String? = null
    private var isFirstRuleEffectFromCORE: Boolean = false
    private var isConditionFromCORE: Boolean = false
    
    // selecteffect variables
    var currentEffect: EffectDevice? = null
    var selectedAutomationIdOnDAO = 0
    
    /**
     * Must run first, because username is lateinit and the loaders read it.
     */
    fun getArgs(bundle: RuleEffectAutomationFragmentArgs) {
        bundle.let {
            this.username = it.username
            this.homeId = it.homeId
            this.isFirstRuleEffectFromCORE = it.isFirstRuleEffectFromCORE
            this.isConditionFromCORE = it.isConditionFromCORE
            ruleAccessoryMacAddress = it.ruleAccessoryMacAddress
        }
        checkMacAddress()
    }
    
    // only load the automation list when there is no rule accessory or the rule accessory is a CORE
    private fun checkMacAddress() {
        // A null MAC address makes this comparison null, not false, so the list still loads; it
        // returns early only when an address exists and its type is not CORE.
        if (ruleAccessoryMacAddress?.let { checkDeviceTypeUseCase(it).isCORE() } == false) {
            return
        }
        loadAccessoryAutomationList()
    }
    
    // look for the product type of the given accessory
     fun getAccessoryProductType(ruleAccessoryMacAddress: String?): Accessory.ProductType? {
        return ruleAccessoryMacAddress?.let {
            checkDeviceTypeUseCase(it)
        }
    }
    
    /**
     * Uses the first automation whose MAC matches, ignoring case. If nothing matches, the selected
     * id stays as it was.
     */
    fun getT4AccessoryIdOnDAO() {
        // get all automations from DAO as the homeID
        val home = getHomeUseCase(username, homeId)
        home?.cloudID?.let {
            // get all the Automations and filter the ones that are related
            getAllUserAutomationsHomeUseCase(username, it).toMutableList()
                    .find { automation ->
                        automation.accessoryMacAddress.equalsIgnoreCase(ruleAccessoryMacAddress)
                    }?.let { selectedAutomationIdOnDAO = it.id }
        }
    }
    
    private fun loadAccessoryAutomationList() {
        loadedEnvironmentList.clear()
        loadedAllAutomations.clear()
        loadedAutomations.clear()
        // get all automations from DAO as the homeID
        val home = getHomeUseCase(username, homeId)
        // With no home or cloudID, the lists stay cleared, nothing is posted and the button state
        // is left as it was.
        home?.cloudID?.let {
            // get all the Automations and filter the ones that are related
            
            val automations = getAllUserAutomationsHomeUseCase(username, it).toMutableList()
            // get Environments on HOME to filter automations per environment
            val environments =
                getAllUserEnvironmentsForSpecificHomeUseCase(username, it).toMutableList()
            // if the first Rule Effect or the condition is CORE filter out any T4 accessory
            if (isFirstRuleEffectFromCORE || isConditionFromCORE) {
                // Drops every automation whose accessory resolves to a T4 product type.
                automations.removeAll(automations.filter {
                    val productType = checkDeviceTypeUseCase(it.accessoryMacAddress)
                    productType.isT4Accessory()
                })
            }
            // look for automations per environment
            environments.forEach { environment ->
                loadedAutomations.clear()
                loadedAutomations.addAll(automations.filter { it.environmentID == environment.id }
                        .toMutableList())
                // Appended environment by environment, so the automations of each environment keep
                // the same order as in that environment's deviceList.
                loadedAllAutomations.addAll(loadedAutomations)
                // Copied because loadedAutomations is cleared on the next pass; without the copy
                // every environment would share, and end up showing, the same list.
                environment.deviceList = loadedAutomations.toMutableList()
                loadedEnvironmentList.add(environment)
            }
            environmentList.value = loadedEnvironmentList
            // update the button state after loading all the environments
            isButtonEnabled.value = enableButton()
        }
    }
    
    /**
     * Rebuilds one environment's child list by filtering on its id. For example, if parent 1 holds
     * [a, b], child 1 selects b. Positions out of range leave the selected id unchanged.
     */
    fun getAutomationFromChildPosition(parentPosition: Int, childPosition: Int) {
        // look for automation elements in a specify environment
        val selectedAutomations =
            loadedAllAutomations.filter { it.environmentID == loadedEnvironmentList.getOrNull(parentPosition)?.id }
        selectedAutomations.getOrNull(childPosition)?.let {
            selectedAutomationIdOnDAO = it.id
        }
    }
    
    /**
     * Returns true only when some selected environment holds a selected automation. A null list
     * gives false.
     */
    private fun enableButton(): Boolean {
        // look for any environment is selected
        val currentSelectedEnvs = environmentList.value?.filter { it.isSelected } ?: return false
        currentSelectedEnvs.forEach {
            // look for any automation is selected
            if (it.deviceList.any { it.isSelected }) {
                return true
            }
        }
        return false
    }
}
