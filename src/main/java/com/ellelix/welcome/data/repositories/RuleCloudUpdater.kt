/*
 * A SingleSource-returning function that ignores its input and continues with either a cloud
 * update of the captured rule or the rule itself.
 */
package com.ellelix.welcome.data.repositories

import com.ellelix.welcome.domain.toSingle
import com.ellelix.welcome.domain.models.Rule

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

internal class RuleCloudUpdater ( private val rule : Rule,
                                  private val repository: RuleRepositoryImpl
) : Function<Any, SingleSource<out Any>> {
    override fun apply(data: Any): SingleSource<out Any> {
        // A missing or non-numeric cloud id, such as "abc", skips the repository call and just
        // re-emits the rule.
        val cloudId = rule.cloudId?.toLongOrNull()
        if (cloudId != null) return repository.updateRuleCloud(cloudId, rule)
        return rule.toSingle()
    }
}
