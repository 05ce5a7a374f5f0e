/*
 * Fills one row of the rule-effect list for a scene effect by labelling it as a scene and showing
 * the first scene's name in the third condition row. It extends the adapter's base holder, passing
 * the view and click action through, and supplies only the effect-specific layout.
 */
package com.ellelix.welcome.presentation.view.rules.addrule.effectviewholders

import android.content.Context
import android.view.View
import android.widget.TextView

import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.ruleeffect.EffectScenario
import com.ellelix.welcome.presentation.entity.ruleeffect.RuleEffect
import com.ellelix.welcome.presentation.view.rules.addrule.EffectsAdapter

class EffectScenarioViewHolder(view: View, val context: Context?, action: (Int) -> Unit) :
        EffectsAdapter.EffectViewHolder(view, action) {
    override fun populateSpecificLayout(effect: RuleEffect) {
        // The cast throws ClassCastException if any other effect type is bound to this holder. A
        // null context leaves the label texts null.
        with(effect as EffectScenario) {
            view.findViewById<TextView>(R.id.conditionType).text = context?.getString(R.string.scene)
            // Row one gets the home name but stays hidden, as does row two.
            view.findViewById<View>(R.id.conditionRowOneLayout).visibility = View.GONE
            view.findViewById<TextView>(R.id.conditionRowOneTitle).text = context?.getString(R.string.home)
            view.findViewById<TextView>(R.id.conditionRowOneValue).text = home?.name
            view.findViewById<View>(R.id.conditionRowTwoLayout).visibility = View.GONE
            view.findViewById<TextView>(R.id.conditionRowThreeTitle).text = context?.getString(R.string.scene)
            // Only the first scene is shown. An empty list leaves the value text null.
            view.findViewById<TextView>(R.id.conditionRowThreeValue).text = sceneList.firstOrNull()?.name
        }
    }
}
