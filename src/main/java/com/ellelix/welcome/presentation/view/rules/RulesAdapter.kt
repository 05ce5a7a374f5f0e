/*
 * Shows domain rules as RecyclerView rows, each inflated from one layout and filled by its holder
 * from the public list. Row clicks report the holder's current adapter position to the callback,
 * so the caller looks the rule up in list itself. Disabled rules get a diagonal bar and a dimmer
 * text style.
 */
package com.ellelix.welcome.presentation.view.rules

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ellelix.welcome.R
import com.ellelix.welcome.domain.models.Rule
import com.ellelix.welcome.presentation.utils.buildEmptyString

class RulesAdapter(
    private val context: Context?,
    private val clickAction: (position: Int) -> Unit
) : RecyclerView.Adapter<RulesAdapter.RulesViewHolder>() {

    /**
     * Callers fill and edit this list directly, and the adapter never notifies itself of changes,
     * so callers must call the notify methods after each edit.
     */
    val list = ArrayList<Rule>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RulesViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_rule_main, parent, false)
        return RulesViewHolder(view, clickAction)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(viewHolder: RulesViewHolder, position: Int) {
        val item = list[position]
        viewHolder.populateLayout(item)
    }

    class RulesViewHolder(
        private val view: View,
        clickAction: (position: Int) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        init {
            // The position is read when the click happens, not at creation, so it follows moves;
            // it is NO_POSITION (-1) while the row is being removed.
            view.setOnClickListener { clickAction(bindingAdapterPosition) }
        }

        fun populateLayout(rule: Rule) {
            with(view.findViewById<TextView>(R.id.itemRuleIcon)) {
                // The icon is drawn by the background drawable, so the text is cleared.
                text = buildEmptyString()
                background = ContextCompat.getDrawable(context, rule.icon.drawable)
            }
            // Both branches set visibility, so a recycled row never keeps a bar left over from a
            // previous rule.
            with(view.findViewById<View>(R.id.itemRuleDiagonalBar)) { visibility = if (!rule.isEnabled) View.VISIBLE else View.GONE }
            with(view.findViewById<TextView>(R.id.itemRuleName)) {
                text = rule.name
                setTextAppearance(if (!rule.isEnabled) R.style.BaseAppTheme_LabelTextField else R.style.BaseAppTheme_ListTitle)
            }
            with(view.findViewById<TextView>(R.id.itemRuleHomeName)) {
                // The home name row is always left blank here.
                text = buildEmptyString()
            }
        }
    }
}
