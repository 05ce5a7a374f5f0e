/*
 * Stores the cloud id from the add-rule response on the rule, then continues the chain with a
 * timer save or with the rule itself.
 */
package com.ellelix.welcome.data.repositories

import com.quaronia.sdk.web.api.response.AddRuleResponse
import com.ellelix.welcome.domain.models.Rule
import com.ellelix.welcome.domain.toSingle
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import retrofit2.Response

class SaveRuleCoreActionCloudMapper(private val rule: Rule, private val repository: RuleRepositoryImpl) :
    Function<Response<AddRuleResponse>, SingleSource<*>> {
    override fun apply(addRuleResponse: Response<AddRuleResponse>): SingleSource<*> {
        // A missing body, rule or id leaves cloudId null rather than failing.
        rule.cloudId = addRuleResponse.body()?.rule?.id?.toString()

        return if (rule.typeIn == Rule.ActionTypeIn.TIMER) repository.scheduleRepository.saveTimerRuleCloud(rule) else rule.toSingle()
    }
}
