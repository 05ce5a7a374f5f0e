/*
 * Deletes a rule in the cloud by its numeric cloud id as a flatMap step, ignoring the upstream
 * value.
 */
package com.ellelix.welcome.data.repositories

import com.ellelix.welcome.domain.exceptions.DeleteRuleException
import com.ellelix.welcome.domain.models.Rule
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

internal class RuleRepositoryImplDeleteRuleWifiCloud(
    private val rule: Rule,
    private val repository: RuleRepositoryImpl
) : Function<Any, SingleSource<out Any>> {

    /**
     * A null or non-numeric cloudId throws DeleteRuleException, which fails the stream.
     */
    override fun apply(objectNotUsed: Any): SingleSource<out Any> =
        rule.cloudId?.toLongOrNull()?.let { cloudId ->
            repository.deleteRuleCloud(cloudId)
        } ?: throw DeleteRuleException()

}
