/*
 * Sends a timer rule update to a WiFi accessory. Given a BaseWiFiProtocol, it calls
 * tableUpdateRule with the target device, the rule's accessory row and enabled status, and the
 * action's type and function. It also passes the trigger time and repetition built from the time
 * condition by the shared helpers.
 */
package com.ellelix.welcome.data.repositories

import com.ellelix.nhk_wifi_accessory.communication.response.RuleWriteResponse
import com.ellelix.nhk_wifi_accessory.protocols.BaseWiFiProtocol
import com.ellelix.welcome.data.utils.buildStrDateTimeTrigger
import com.ellelix.welcome.data.utils.buildStrRepetitionTimeTrigger
import com.ellelix.welcome.domain.models.Rule
import com.ellelix.welcome.domain.models.Rule.Companion.getT4RuleStatusType
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.AutomationAction
import com.ellelix.welcome.presentation.entity.rulecondition.ConditionTime

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

internal class UpdateRuleWifiFunction(
  private val effect: Automation?,
  private val rule: Rule,
  private val action: AutomationAction?,
  private val timeCondition: ConditionTime,
) : Function<BaseWiFiProtocol, SingleSource<out RuleWriteResponse>> {

  override fun apply(wifiProtocol: BaseWiFiProtocol): SingleSource<out RuleWriteResponse> {
    // A null effect, action, action type or row id becomes an empty string instead of failing, so
    // the request is sent with blank fields.
    return wifiProtocol.tableUpdateRule(
      deviceId = effect?.nhkDeviceId ?: "",
      ruleId = rule.idRowRuleOnAccessory ?: "",
      statusRule = rule.isEnabled.getT4RuleStatusType(),
      type = action?.type?.it4Type ?: "",
      action = action?.type?.funct ?: "",
      time = timeCondition.time.buildStrDateTimeTrigger(),
      repeat = timeCondition.repetition.buildStrRepetitionTimeTrigger(),
    )
  }
}
