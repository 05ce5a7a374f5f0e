package com.ellelix.welcome.domain.repositories

import com.quaronia.sdk.web.api.response.SyncRulesCloudResponse
import com.quaronia.sdk.web.api.response.UserMacroDataResponse
import com.ellelix.welcome.data.database.entities.rule.RuleDaoEntity
import com.ellelix.welcome.domain.exceptions.SaveRuleException
import com.ellelix.welcome.domain.exceptions.SaveRuleWrongTypeOutException
import com.ellelix.welcome.domain.exceptions.UnableToProcessRequestException
import com.ellelix.welcome.domain.models.Rule
import com.ellelix.welcome.domain.models.Schedule
import com.ellelix.welcome.presentation.entity.Accessory
import io.reactivex.rxjava3.core.Single
import retrofit2.Response

/**
 * Interface for rules interaction
 */
interface RuleRepository {

    /**
     * Sync rules received from the core with the known ones.
     */
    fun syncRules(response: Response<UserMacroDataResponse>)

    /**
     * Sync rules on the cloud for the given accessory.
     */
    fun syncRulesOnCloud(
        username: String,
        homeId: String,
        accessoryMacAddress: String,
        rulesToAdd: List<Pair<Rule, Schedule?>>,
        rulesToDelete: List<Rule>): Single<Response<SyncRulesCloudResponse>>

    /**
     * Save a rule
     */
    @Throws(SaveRuleException::class, SaveRuleWrongTypeOutException::class)
    fun saveRule(username: String, homeId: String, rule: Rule): Single<Any>

    /**
     * Update a rule
     */
    @Throws(SaveRuleException::class, SaveRuleWrongTypeOutException::class, UnableToProcessRequestException::class)
    fun updateRule(username: String, homeId: String, rule: Rule, oldRule: Rule): Single<Any>

    /**
     * Delete a rule
     */
    fun deleteRule(username: String, homeId: String, rule: Rule): Single<Any>

    /**
     * Delete rule on local DB
     */
    fun deleteRuleOnDAO(rule: Rule) : Single<Any>

    /**
     * Get all the rules stored on local DB
     */
    fun getAllRulesFromDB(homeId: String) : Single<List<RuleDaoEntity>>

    /**
     * This function syncs the received list of rules with the one stored in the DB. Rules with
     * differences are returned. The two lists are:
     * 1- The first list has the rules to add on Cloud. They are paired with schedule in case
     * of timer rules.
     * 2- The second list has the rules to remove on Cloud.
     */
    fun checkAccessoryTableRulesSync(
        username: String,
        homeId: String,
        accessoryMacAddress: String,
        deviceType: Accessory.ProductType): Single<Pair<List<Pair<Rule, Schedule?>>, List<Rule>>>

    /**
     * This function given a Rowid on a smartDevice looks for the rule on the local DB and returns it.
     */
    fun getRuleByIdRowOnAccessoryFromDB(homeId: String, idRowOnAccessory: String) : Rule?

    /**
     * This function given a Rowid on a smartDevice looks for the rule on the local DB and returns it.
     */
    fun getRuleByIdRowOnAccessoryAndMacFromDB(accessoryMacAddress: String, idRowOnAccessory: String) : Rule?

    /**
     * Get the remote control rules of the given accessory
     */
    fun getRemoteControlRules(accessoryMacAddress: String) : List<Rule>
}
