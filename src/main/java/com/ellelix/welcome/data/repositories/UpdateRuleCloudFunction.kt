/*
 * Chooses the cloud step for a rule edit by comparing the old and new rule's input types.
 */
package com.ellelix.welcome.data.repositories

import com.ellelix.welcome.domain.models.Rule
import com.ellelix.welcome.domain.toSingle

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

internal class UpdateRuleCloudFunction(
  private val oldRule: Rule,
  private val rule: Rule,
  private val repository: RuleRepositoryImpl
) : Function<Unit, SingleSource<out Any>> {

  override fun apply(it: Unit): SingleSource<out Any> {
    // Timer to timer: the cloud timer is updated, and a null result falls back to passing the rule
    // on.
    return if (oldRule.typeIn == Rule.ActionTypeIn.TIMER && rule.typeIn == Rule.ActionTypeIn.TIMER)
      repository.scheduleRepository.updateTimerRuleCloud(rule) ?: rule.toSingle()
    else {
      // Timer to non-timer: the old timer is deleted from the cloud. Every other pair passes the
      // new rule on unchanged.
      if (oldRule.typeIn == Rule.ActionTypeIn.TIMER && rule.typeIn != Rule.ActionTypeIn.TIMER) {
        oldRule.run { repository.scheduleRepository.deleteTimerRuleCloud(this) }
      } else rule.toSingle()
    }
  }

}
