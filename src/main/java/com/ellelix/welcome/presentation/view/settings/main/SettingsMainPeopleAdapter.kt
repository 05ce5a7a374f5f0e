/*
 * Lists the people of a home, each row with a round profile picture, a display name and a
 * pending-invite marker, and reports taps by position. One injected Picasso instance loads the
 * pictures for every row. When myUserId equals a user's username, that row shows the localized
 * "me" label; otherwise getName chooses between the full name and the email.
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
import com.ellelix.welcome.presentation.entity.User
import com.ellelix.welcome.presentation.utils.picasso.PicassoCircleTransformation
import com.squareup.picasso.Picasso

class SettingsMainPeopleAdapter(
    private val context: Context?,
    private val clickAction: (Int) -> Unit,
    private val picasso: Picasso,
    private val myUserId: String? = null
) : RecyclerView.Adapter<SettingsMainPeopleAdapter.SettingsPeopleViewHolder>() {

    val list: MutableList<User> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsPeopleViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_person_settings, parent, false)
        return SettingsPeopleViewHolder(view, context, clickAction, picasso, myUserId)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: SettingsPeopleViewHolder, position: Int) {
        holder.populateLayout(list[position])
    }

    class SettingsPeopleViewHolder(
        private val view: View,
        private val context: Context?,
        private val clickAction: (position: Int) -> Unit,
        private val picasso: Picasso,
        private val myUserId: String?
    ) : RecyclerView.ViewHolder(view) {

        init {
            view.setOnClickListener { clickAction(bindingAdapterPosition) }
        }

        fun populateLayout(user: User) {

            // A null or blank imgUrl loads the bundled placeholder directly. A URL that fails to
            // load falls back to the same placeholder, and both paths crop the picture to a
            // circle.
            if(user.imgUrl.isNullOrBlank()) {
                picasso.load(R.drawable.img_profile_round)
                    .transform(PicassoCircleTransformation())
                    .into(view.findViewById<ImageView>(R.id.itemSettingsHomePersonPicture))
            }else{
                picasso.load(user.imgUrl)
                    .error(R.drawable.img_profile_round)
                    .transform(PicassoCircleTransformation())
                    .into(view.findViewById<ImageView>(R.id.itemSettingsHomePersonPicture))
            }

            view.findViewById<TextView>(R.id.itemSettingsHomePersonName).text =
                if (myUserId?.let { it == user.username } == true)
                    context?.getString(R.string.me)
                else {
                    getName(user)
                }

            // Only an explicit true shows the marker; false or null hide it with GONE, which also
            // frees its space.
            view.findViewById<TextView>(R.id.itemPersonPendingInvite).visibility = if(user.pendingInvite == true) View.VISIBLE else View.GONE
        }
        private fun getName(user: User): String? {
            // The email is used when both name parts are null or empty, and also for any pending
            // invite. For example, name Ann and surname Lee with pendingInvite null gives "Ann
            // Lee", while the same user with pendingInvite true gives the email.
            return if (user.name.isNullOrEmpty() && user.surname.isNullOrEmpty()) {
                user.email
            } else {
                if (user.pendingInvite != true)
                    "${user.name} ${user.surname}"
                else {
                    user.email
                }
            }
        }
    }
}
