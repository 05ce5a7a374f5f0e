/*
 * Ignores its input and updates the rule in the cloud only when cloudId parses as a Long; a null
 * or non-numeric cloudId such as "abc" passes the rule on instead.
 */
package com.ellelix.welcome.data.repositories

import com.ellelix.welcome.domain.models.Rule
import com.ellelix.welcome.domain.toSingle

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

internal class UpdateRuleCloudIdFunction(
  private val rule: Rule,
  private val repository: RuleRepositoryImpl
) : Function<Any, SingleSource<out Any>> {

  override fun apply(it: Any): SingleSource<out Any> =
    rule.cloudId?.toLongOrNull()?.let { repository.updateRuleCloud(it, rule) } ?: rule.toSingle()

}
