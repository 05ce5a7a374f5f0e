/*
 * Carries the state of a remote control being set up (user, home, core, chosen model, name, button
 * count, color and buttons) and flattens it into a Parcel. writeToParcel and the Parcel
 * constructor must stay in step field by field, because a Parcel is read back by position. CREATOR
 * exposes that constructor to Android.
 */
package com.ellelix.welcome.presentation.entity

import android.os.Parcel
import android.os.Parcelable
import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.MyNiceApplication
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.addremotecontrol.AddRemoteControlViewModel.DummyRemoteControl

open class RemoteControlEffect(
        var usernameReceived: String? = null,
        var homeIdReceived: String? = null,
        var coreMacAddressReceived: String? = null,
        var remoteControlReceived: DummyRemoteControl? = null,
        var remoteControlNameReceived: String? = null,
        var remoteControlButtonsNumberReceived: String? = null,
        var remoteControlColorReceived: String? = MyNiceApplication.instance.getString(R.string.remote_control_select_color_black),
        var buttons: List<RemoteControlButton>): Parcelable {

    /**
     * List elements come back as whatever types readValue restores. The cast to
     * List<RemoteControlButton> is unchecked, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else DummyRemoteControl.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        mutableListOf<Any?>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(parcel.readValue(RemoteControlEffect::class.java.classLoader))
            }
        } as List<RemoteControlButton>
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(usernameReceived)
        parcel.writeString(homeIdReceived)
        parcel.writeString(coreMacAddressReceived)
        // A presence flag comes before the model. A 0 means null and nothing follows, while a 1
        // means its enum name follows, matching the read in the Parcel constructor.
        parcel.writeInt(if (remoteControlReceived == null) 0 else 1)
        if (remoteControlReceived != null) {
            parcel.writeString(remoteControlReceived!!.name)
        }
        parcel.writeString(remoteControlNameReceived)
        parcel.writeString(remoteControlButtonsNumberReceived)
        parcel.writeString(remoteControlColorReceived)
        // The count is written first, then each button through writeValue. For example, two
        // buttons write 2 and then two tagged values, and the reader loops over that count.
        parcel.writeInt(buttons.size)
        buttons.forEach {
            parcel.writeValue(it)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RemoteControlEffect> {
        override fun createFromParcel(parcel: Parcel): RemoteControlEffect {
            return RemoteControlEffect(parcel)
        }

        override fun newArray(size: Int): Array<RemoteControlEffect?> {
            return arrayOfNulls(size)
        }
    }
}
