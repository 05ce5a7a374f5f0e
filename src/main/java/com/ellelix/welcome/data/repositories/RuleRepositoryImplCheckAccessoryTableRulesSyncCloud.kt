/*
 * Rebuilds the caller-owned cloud rule and schedule lists from a Retrofit rules response, then
 * switches the stream to reading the rule table from the accessory itself. It is an RxJava
 * Function, so it runs as a flatMap step, and filling the two lists is a side effect the caller
 * can read after this step. The Single it returns carries the accessory's rules and schedules, not
 * the cloud ones.
 */
package com.ellelix.welcome.data.repositories

import com.quaronia.sdk.web.api.response.GetAllRulesResponse
import com.ellelix.welcome.data.mappers.toSchedule
import com.ellelix.welcome.domain.exceptions.SyncRulesException
import com.ellelix.welcome.domain.models.Rule
import com.ellelix.welcome.domain.models.Schedule
import com.ellelix.welcome.presentation.entity.Accessory
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import retrofit2.Response

internal class RuleRepositoryImplCheckAccessoryTableRulesSyncCloud(
    private val rulesFromCloud: MutableList<Rule>,
    private val schedulersFromCloud: MutableList<Schedule>,
    private val deviceType: Accessory.ProductType,
    private val repository: RuleRepositoryImpl,
    private val username: String,
    private val homeId: String,
    private val accessoryMacAddress: String
) : Function<Any, SingleSource<Pair<List<Rule>, List<Schedule>>>> {

    override fun apply(getRulesResponse: Any): SingleSource<Pair<List<Rule>, List<Schedule>>> {
        // Both lists are cleared before they are filled, so running apply a second time replaces
        // the contents instead of adding duplicates.
        rulesFromCloud.clear()
        // The cast is unchecked. A null body, or missing rulesWithTimers or rules, gives an empty
        // list rather than an error.
        rulesFromCloud.addAll((getRulesResponse as Response<GetAllRulesResponse>).body()?.rulesWithTimers?.rules?.map {
            repository.ruleMappers.fromCloudRuleEntityToRuleEntity(it, homeId, arrayListOf(), arrayListOf())
        } ?: listOf())

        schedulersFromCloud.clear()
        schedulersFromCloud.addAll((getRulesResponse as Response<GetAllRulesResponse>).body()?.rulesWithTimers?.timers?.map {
            // Each cloud timer becomes a Schedule tagged with this accessory's MAC address.
            it.toSchedule(accessoryMacAddress)
        } ?: listOf())

        // The three WiFi product types share one reader and CORE uses the table reader. Any other
        // type throws SyncRulesException, which RxJava turns into an error on the stream.
        return when (deviceType) {
            Accessory.ProductType.IT4WIFI, Accessory.ProductType.BIDIWIFI, Accessory.ProductType.CU_WIFI ->
                repository.getAllWiFiAccessoryRules(
                    username, homeId, accessoryMacAddress, deviceType
                )
            Accessory.ProductType.CORE ->
                repository.getAllCoreRulesTable(username, homeId, accessoryMacAddress)
            else -> throw SyncRulesException()
        }
    }

}
