/*
 * Builds a Wi-Fi accessory's add-rule call from a rule and the parts chosen for it, run as an
 * RxJava step once the protocol is available. The output device id, action type bit, action
 * function value and enabled status are passed as strings. Time and repetition triggers are added
 * only when a time condition is given.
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

class WiFiAddRuleRequest(
    private val effect: Automation?,
    private val rule: Rule,
    private val action: AutomationAction?,
    private val timeCondition: ConditionTime?
) : Function<BaseWiFiProtocol, SingleSource<out RuleWriteResponse>> {

    override fun apply(wifiProtocol: BaseWiFiProtocol): SingleSource<out RuleWriteResponse> {
        // A null effect, action or action type leaves the matching field as an empty string rather
        // than failing.
        val idOUT = effect?.nhkDeviceId ?: ""
        val status = rule.isEnabled.getT4RuleStatusType()
        val typeBit = action?.type?.it4Type ?: ""
        val time = action?.type?.funct ?: ""
        var strTimeTrigger: String? = null
        var strRepetitionTrigger: String? = null
        // Without a time condition both triggers stay null and are passed to tableAddRule that
        // way.
        if (timeCondition != null) {
            strTimeTrigger = timeCondition.time?.buildStrDateTimeTrigger()
            strRepetitionTrigger = timeCondition.repetition?.buildStrRepetitionTimeTrigger()
        }

        return wifiProtocol.tableAddRule(
            idOUT,
            status,
            typeBit,
            time,
            strTimeTrigger,
            strRepetitionTrigger
        )
    }
}
