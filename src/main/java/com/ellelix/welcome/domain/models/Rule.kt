/*
 * Models a home automation rule tied to a home and an accessory MAC address, as a Parcelable data
 * class so it can be passed between Android components. The nested enums convert the rule's input
 * and output kinds between one-letter local codes and the cloud ActionType values, and map an icon
 * name to drawables. Companion helpers turn the enabled flag into status types for two layers and
 * read or display the activation time. Unknown icon and activation-time names fall back to
 * defaults instead of null.
 */
package com.ellelix.welcome.domain.models

import android.content.Context
import android.os.Parcelable
import com.quaronia.sdk.web.api.enumeration.ActionType
import com.ellelix.nhk_core.communication.element.Rule.RuleActivationTime
import com.ellelix.nhk_core.util.CoreConstants
import com.ellelix.nhk_wifi_accessory.util.BaseWifiConstants
import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.rulecondition.RuleCondition
import com.ellelix.welcome.presentation.entity.ruleeffect.RuleEffect
import com.ellelix.welcome.presentation.utils.equalsIgnoreCase
import com.ellelix.welcome.presentation.utils.homeicons.IconsManager
import kotlinx.parcelize.Parcelize

/**
 * All properties are vars, so editing a Rule changes its equals and hashCode results while it sits
 * in a set or map. tableVersion starts at DEFAULT_TABLE_VERSION.
 */
@Parcelize
data class Rule(
    var idRowRuleOnAccessory: String? = null,
    var name: String,
    var homeId: String,
    var accessoryMacAddress: String,
    var isEnabled: Boolean,
    var icon: Icon,
    var idIn: String? = null,
    var typeIn: ActionTypeIn? = null,
    var conditions: List<RuleCondition> = arrayListOf(),
    var idOut: String? = null,
    var typeOut: ActionTypeOut? = null,
    var effects: List<RuleEffect> = arrayListOf(),
    var uidWriter: String? = null,
    var cloudId: String? = null,
    var tableVersion: String = DEFAULT_TABLE_VERSION,
    var isSelected: Boolean = false,
    var activationTime: String? = null
) : Parcelable {

    @Suppress("unused")
    enum class ActionTypeIn(var value: String) {
        ACTION("A"),
        SCENARIO("S"),
        TIMER("T");

        companion object {
            /**
             * Looks up by the one-letter code, not the enum name: "T" gives TIMER, while "TIMER"
             * or null gives null.
             */
            fun getRuleActionTypeInFromName(ruleActionTypeInName: String?) = values().firstOrNull { it.value == ruleActionTypeInName }

            /**
             * A null local type yields null rather than a default. SCENARIO maps to the cloud
             * SCENE value.
             */
            fun ActionTypeIn?.getCloudTypeInFromLocalTypeIn() = when (this) {
                ACTION -> ActionType.ACTION.value
                SCENARIO -> ActionType.SCENE.value
                TIMER -> ActionType.TIMER.value
                null -> null
            }

            /**
             * Inverse of the mapping above; null or any string other than the three cloud values
             * yields null.
             */
            fun String?.getLocalTypeInFromCloudTypeIn() = when (this) {
                ActionType.ACTION.value -> ACTION
                ActionType.SCENE.value -> SCENARIO
                ActionType.TIMER.value -> TIMER
                else -> null
            }

        }
    }

    @Suppress("unused")
    enum class ActionTypeOut(var value: String) {
        ACTION("A"),
        SCENARIO("S");

        companion object {
            /**
             * Only "A" and "S" resolve, because this enum has no TIMER; "T" yields null here.
             */
            fun getRuleActionTypeOutFromName(ruleActionTypeOutName: String?) = values().firstOrNull { it.value == ruleActionTypeOutName }

            fun ActionTypeOut?.getCloudTypeOutFromLocalTypeOut() = when (this) {
                ACTION -> ActionType.ACTION.value
                SCENARIO -> ActionType.SCENE.value
                null -> null
            }

            /**
             * Only the cloud ACTION and SCENE values map back; a cloud TIMER value or null yields
             * null.
             */
            fun String?.getLocalTypeOutFromCloudTypeOut() = when (this) {
                ActionType.ACTION.value -> ACTION
                ActionType.SCENE.value -> SCENARIO
                else -> null
            }

        }
    }

    enum class Icon : IconsManager.Icon {
        SAND, BLUE, BLUE_LIGHT, GREEN, GREEN_LIGHT, GREY, GREY_LIGHT, SALMON, ORANGE, ORANGE_LIGHT, PINK, PURPLE;

        companion object {
            /**
             * Matches the exact enum name, and a null or unknown name falls back to SAND, so the
             * result is never null.
             */
            fun getRuleIconFromName(ruleName: String?): Icon =
                values().firstOrNull { ruleName == it.name } ?: SAND
        }

        override val drawable: Int get() = when (this) {
            SAND -> R.drawable.ic_rule_sand
            BLUE -> R.drawable.ic_rule_blue
            BLUE_LIGHT -> R.drawable.ic_rule_blue_light
            GREEN -> R.drawable.ic_rule_green
            GREEN_LIGHT -> R.drawable.ic_rule_green_light
            GREY -> R.drawable.ic_rule_grey
            GREY_LIGHT -> R.drawable.ic_rule_grey_light
            SALMON -> R.drawable.ic_rule_salmon
            ORANGE -> R.drawable.ic_rule_orange
            ORANGE_LIGHT -> R.drawable.ic_rule_orange_light
            PINK -> R.drawable.ic_rule_pink
            PURPLE -> R.drawable.ic_rule_purple
        }

        /**
         * Every colour returns the same placeholder. The exhaustive when means any new constant
         * must be added here before the code compiles.
         */
        fun getDisabledDrawable(): Int = when (this) {
            SAND, BLUE, BLUE_LIGHT, GREEN, GREEN_LIGHT, GREY, GREY_LIGHT,
            SALMON, ORANGE, ORANGE_LIGHT, PINK, PURPLE -> R.drawable.ic_disabled_rule_placeholder
        }
    }

    companion object{
        const val DEFAULT_TABLE_VERSION = "0"

        /**
         * true gives ACTIVE and false gives DISABLE; the next helper applies the same mapping to
         * the other StatusType enum.
         */
        fun Boolean.getCoreRuleStatusType(): CoreConstants.StatusType =
            if (this) CoreConstants.StatusType.ACTIVE else CoreConstants.StatusType.DISABLE

        fun Boolean.getT4RuleStatusType(): BaseWifiConstants.StatusType =
            if (this) BaseWifiConstants.StatusType.ACTIVE else BaseWifiConstants.StatusType.DISABLE

        /**
         * Only DAY and NIGHT get their own strings; ALWAYS, any other value and null all show the
         * "always" string.
         */
        fun RuleActivationTime?.getValueFromType(context: Context): String {

            return when (this) {

                RuleActivationTime.DAY -> context.getString(R.string.day)
                RuleActivationTime.NIGHT -> context.getString(R.string.night)
                else -> context.getString(R.string.always)

            }
        }

        /**
         * Compares each enum name with the text through equalsIgnoreCase; when no name matches,
         * the result is ALWAYS, so it is never null.
         */
        fun String?.mapRuleActivationTimeFromValue(): RuleActivationTime = RuleActivationTime.values()
                    .firstOrNull { it.name.equalsIgnoreCase(this) }
                    ?: RuleActivationTime.ALWAYS
    }
}
