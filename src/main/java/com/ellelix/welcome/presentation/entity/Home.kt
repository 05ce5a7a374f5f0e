package com.ellelix.welcome.presentation.entity

import com.ellelix.welcome.R
import com.ellelix.welcome.domain.models.UserHome
import com.ellelix.welcome.presentation.utils.homeicons.IconsManager
import java.io.Serializable

/**
 * A home of the logged user, stored in home_table. id is kept out of the constructor, so equals,
 * hashCode and copy ignore it.
 */
data class Home(
    var name: String,
    var icon: Icon,
    var street: String? = null,
    var number: String? = null,
    var cap: String? = null,
    var city: String? = null,
    var province: String? = null,
    var country: String? = null,
    var countryCode: String? = null,
    var isSelected: Boolean = false,
    var username: String? = null,
    var cloudID: String? = null,
    var users: MutableList<UserHome> = mutableListOf()
) : Serializable {

    var id: Int = 0

    enum class Icon : IconsManager.Icon {
        PLACEHOLDER, APARTMENT, COTTAGE, MOUNTAIN, OFFICE, SEASIDE, VILLA;

        override val drawable: Int
            get() = when (this) {
                PLACEHOLDER -> R.drawable.ic_residence_home
                APARTMENT -> R.drawable.ic_residence_apartment
                COTTAGE -> R.drawable.ic_residence_cottage
                MOUNTAIN -> R.drawable.ic_residence_mountain
                OFFICE -> R.drawable.ic_residence_office
                SEASIDE -> R.drawable.ic_residence_seaside
                VILLA -> R.drawable.ic_residence_villa
            }

        companion object {
            /**
             * The cloud keeps the icon by name; unknown or null names give PLACEHOLDER.
             */
            fun getIconFromId(iconId: String?): Icon = values().firstOrNull { it.name == iconId } ?: PLACEHOLDER
        }
    }
}
