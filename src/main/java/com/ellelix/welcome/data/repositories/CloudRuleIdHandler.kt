/*
 * Runs as an RxJava step after a rule is added on the cloud: it copies the cloud id from the
 * response onto the rule, then saves timer rules through the schedule repository or emits the rule
 * unchanged.
 */
package com.ellelix.welcome.data.repositories

import com.quaronia.sdk.web.api.response.AddRuleResponse
import com.ellelix.welcome.domain.models.Rule
import com.ellelix.welcome.domain.toSingle
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import retrofit2.Response

class CloudRuleIdHandler(private val rule: Rule, private val repository: RuleRepositoryImpl) :
    Function<Response<AddRuleResponse>, SingleSource<out Any>> {

    override fun apply(addRuleOnCloudResponse: Response<AddRuleResponse>): SingleSource<out Any> {
        // A missing body, rule or id leaves cloudId null instead of failing the chain.
        rule.cloudId = addRuleOnCloudResponse.body()?.rule?.id?.toString()
        return if (rule.typeIn == Rule.ActionTypeIn.TIMER) {
            repository.scheduleRepository.saveTimerRuleCloud(rule)
        } else rule.toSingle()
    }
}
