/*
 * Fills the shared tile for a notification effect, showing only row one with a comma-separated
 * list of the selected channels. Every other row and separator is hidden. The cast at the start
 * throws unless the effect is an EffectNotification, which the adapter ensures through the view
 * type.
 */
package com.ellelix.welcome.presentation.view.rules.addrule.effectviewholders

import android.content.Context
import android.view.View
import android.widget.TextView
import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.Notification
import com.ellelix.welcome.presentation.entity.ruleeffect.EffectNotification
import com.ellelix.welcome.presentation.entity.ruleeffect.RuleEffect
import com.ellelix.welcome.presentation.view.rules.addrule.EffectsAdapter

class EffectNotificationViewHolder(
    view: View,
    val context: Context?,
    action: (position: Int) -> Unit
) : EffectsAdapter.EffectViewHolder(
    view,
    action
) {

    override fun populateSpecificLayout(effect: RuleEffect) {
        val ruleEffect = effect as EffectNotification
        view.findViewById<TextView>(R.id.conditionType).text = context?.getString(R.string.notifications)
        view.findViewById<TextView>(R.id.conditionRowOneTitle).text = context?.getString(R.string.type)
        view.findViewById<TextView>(R.id.conditionRowOneValue).text =
            getNotificationString(ruleEffect)

        view.findViewById<View>(R.id.conditionSeparator).visibility = View.GONE
        view.findViewById<View>(R.id.conditionRowTwoLayout).visibility = View.GONE
        view.findViewById<View>(R.id.conditionSeparator2).visibility = View.GONE
        view.findViewById<View>(R.id.conditionRowThreeLayout).visibility = View.GONE
    }

    private fun getNotificationString(effect: EffectNotification): String {
        // Each selected entry appends its label plus ", ". For example, with both selected and
        // labels P and E the result is "P, E, ", and the trailing comma is cut below.
        var notificationsString = ""
        effect.notification.forEach { notification ->
            notificationsString +=
                if (notification.isSelected) {
                    // The when has no else, so it must cover every NotificationType constant.
                    when (notification.type) {
                        Notification.NotificationType.PUSH -> context?.getString(R.string.push) + ", "
                        Notification.NotificationType.EMAIL -> context?.getString(R.string.email) + ", "
                    }
                } else ""
        }

        // Cutting at the last comma drops the trailing ", ", so "P, E, " becomes "P, E"; with
        // nothing selected there is no comma and the empty string is returned unchanged.
        return notificationsString.substringBeforeLast(",")
    }
}
