/*
 * Lists automations shared with installer companies, with each row built from a pair of home name
 * and AutomationCompany. The sharing status value and expiration date are reduced to a single
 * status by mapSharingStatusValueByExpirationDate. That one status then picks the row's status
 * text, text colour and image, so the three always agree. Labels are localized prefixes joined to
 * their values with a colon. As in the other settings adapters, the owner fills the list and taps
 * are reported by position.
 */
package com.ellelix.welcome.presentation.view.settings.main

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.getInstallerStatusColor
import com.ellelix.welcome.data.utils.getInstallerStatusDescription
import com.ellelix.welcome.data.utils.getInstallerStatusImage
import com.ellelix.welcome.data.utils.mapSharingStatusValueByExpirationDate
import com.ellelix.welcome.data.utils.setTextColor
import com.ellelix.welcome.domain.models.AutomationCompany

class SettingsMainInstallerAdapter(
    private val context: Context?,
    private val clickAction: (Int) -> Unit
) :
    RecyclerView.Adapter<SettingsMainInstallerAdapter.SettingsMainInstallerViewHolder>() {

    /**
     * first is the home name shown in the row; second carries the company and the optional shared
     * automation.
     */
    val list: MutableList<Pair<String, AutomationCompany>> = mutableListOf()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SettingsMainInstallerViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_installer_settings, parent, false)
        return SettingsMainInstallerViewHolder(context, view, clickAction)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: SettingsMainInstallerViewHolder, position: Int) {
        holder.populateLayout(list[position])
    }

    class SettingsMainInstallerViewHolder(
        private val context: Context?,
        private val view: View,
        private val clickAction: (position: Int) -> Unit
    ) :
        RecyclerView.ViewHolder(view) {
        init {
            // The position is read when the tap happens, so it reflects the row's current place in
            // the adapter.
            view.setOnClickListener { clickAction(bindingAdapterPosition) }
        }

        fun populateLayout(automationShared: Pair<String, AutomationCompany>) {

            // Both arguments are null when automationShared is null, and the mapping function
            // decides the status for that case.
            val automationStatus = mapSharingStatusValueByExpirationDate(
                automationShared.second.automationShared?.sharingStatusValue,
                automationShared.second.automationShared?.expirationDate
            )

            val userAutomationName = view.findViewById<TextView>(R.id.installerUserAutomationName)
            val automationTranslated = context?.getString(R.string.automation)
            // The text has the form label, colon, value: with the label Automation and the name
            // Lights it reads "Automation: Lights".
            userAutomationName.text =
                "$automationTranslated: ${automationShared.second.automationShared?.automationName}"

            val userHomeName = view.findViewById<TextView>(R.id.installerUserHouseName)
            val homeTranslated = context?.getString(R.string.home)
            userHomeName.text =
                "$homeTranslated: ${automationShared.first}"

            val userCompanyName = view.findViewById<TextView>(R.id.installerUserCompanyName)
            val userCompanyTranslated = context?.getString(R.string.share_automation_company_name)
            userCompanyName.text =
                "$userCompanyTranslated: ${automationShared.second.company?.companyName}"

            val companyStatus = view.findViewById<TextView>(R.id.installerUserCompanyStatus)
            companyStatus.text = getInstallerStatusDescription(automationStatus)
            // The TextView's own context is used here rather than the adapter's nullable context,
            // so colouring does not depend on the adapter having been given one.
            companyStatus.setTextColor(
                context = companyStatus.context,
                color = getInstallerStatusColor(automationStatus)
            )

            // The image comes from the same derived status as the text and colour above.
            view.findViewById<ImageView>(R.id.installerUserImage)
                .setImageResource(getInstallerStatusImage(automationStatus))
        }
    }
}
