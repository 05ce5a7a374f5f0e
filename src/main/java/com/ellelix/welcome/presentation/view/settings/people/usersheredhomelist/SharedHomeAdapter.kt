/*
 * Lists the homes a given user (userId) shares, as seen by the viewer (myId). Each row shows the
 * home name, made clickable and styled by the viewer's role in that home, plus a label for the
 * listed user's role or a pending-invitation label. Taps send the row's adapter position to
 * action. Callers fill the public list directly; the adapter holds no notify calls of its own.
 */
package com.ellelix.welcome.presentation.view.settings.people.usersheredhomelist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.settings.Role
import com.ellelix.welcome.presentation.entity.settings.SharedHome

class SharedHomeAdapter(val context: Context?,
                        val action: (Int) -> Unit,
                        val userId: String,
                        val myId: String): RecyclerView.Adapter<SharedHomeAdapter.SharedHomeViewHolder>() {

    val list = arrayListOf<SharedHome>()

    class SharedHomeViewHolder(val context: Context?,
                               val view: View,
                               action: (Int) -> Unit,
                               val userId: String,
                               val myId: String): RecyclerView.ViewHolder(view) {

        init {
            // adapterPosition is read at tap time, so it can be RecyclerView.NO_POSITION (-1)
            // while the row is being removed or rebound.
            view.setOnClickListener { action(adapterPosition) }
        }

        fun populateLayout(sharedHome: SharedHome) {
            view.findViewById<TextView>(R.id.item_home_name).text = sharedHome.name

            val role = sharedHome.roles.filter {
                it.user?.id == myId
            }
            // Assumes each home holds a role for myId: an empty match throws
            // IndexOutOfBoundsException, and with several matches the first one wins.
            when(role[0].type) {
                Role.RoleType.ADMINISTRATOR -> {
                    view.isClickable = true
                    view.findViewById<TextView>(R.id.item_home_name).setTextAppearance(R.style.BaseAppTheme_ListTitle)
                }
                Role.RoleType.STANDARD_USER -> {
                    // Setting isClickable after init added the click listener stops taps on this
                    // row. Role types outside these two change nothing, so a recycled view keeps
                    // the previous row's clickability and style.
                    view.isClickable = false
                    view.findViewById<TextView>(R.id.item_home_name).setTextAppearance(R.style.BaseAppTheme_LabelTextField)
                }
                else -> {}
            }

            val userRole = sharedHome.roles.filter {
                it.user?.id == userId
            }
            // A pending invitation takes priority over the role type; for example, a standard user
            // with a pending invite shows the pending label, not the user label. The same
            // first-match rule as above applies to userId.
            if(userRole[0].pendingInvitation) {
                view.findViewById<TextView>(R.id.item_user_role).text =
                    context?.getString(R.string.pending_invitation)
            } else {
                when(userRole[0].type) {
                    Role.RoleType.ADMINISTRATOR -> view.findViewById<TextView>(R.id.item_user_role).text =
                        context?.getString(R.string.admin)
                    Role.RoleType.STANDARD_USER -> view.findViewById<TextView>(R.id.item_user_role).text =
                        context?.getString(R.string.user)
                    else -> {}
                }
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SharedHomeViewHolder {
        return SharedHomeViewHolder(
            context, LayoutInflater.from(context).inflate(R.layout.item_user_shared_home, parent, false),
            action,
            userId,
            myId
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: SharedHomeViewHolder, position: Int) {
        holder.populateLayout(list[position])
    }

}
