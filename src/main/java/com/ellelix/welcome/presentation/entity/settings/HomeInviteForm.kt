/*
 * Holds an invitation's name, message, email address, home id and optional Role, and copies them
 * to and from an Android Parcel. createFromParcel reads the four strings in the same order
 * writeToParcel writes them, then an int flag that says whether a Role follows.
 */
package com.ellelix.welcome.presentation.entity.settings

import android.os.Parcel
import android.os.Parcelable

/**
 * Each string defaults to a single space, not empty; an explicit null still makes the round trip
 * as null.
 */
data class HomeInviteForm(
    var name: String? = " ",
    var message: String? = " ",
    var emailAddress: String? = " ",
    var homeId: String? = " ",
    var role: Role? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<HomeInviteForm> {
        override fun createFromParcel(parcel: Parcel): HomeInviteForm {
            val name = parcel.readString()
            val message = parcel.readString()
            val emailAddress = parcel.readString()
            val homeId = parcel.readString()
            // A zero flag means no Role bytes were written, so reading a Role anyway would consume
            // whatever comes next.
            val role = if (parcel.readInt() != 0) Role.CREATOR.createFromParcel(parcel) else null
            return HomeInviteForm(name, message, emailAddress, homeId, role)
        }

        override fun newArray(size: Int): Array<HomeInviteForm?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(message)
        parcel.writeString(emailAddress)
        parcel.writeString(homeId)
        if (role != null) {
            parcel.writeInt(1)
            role!!.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }
}
