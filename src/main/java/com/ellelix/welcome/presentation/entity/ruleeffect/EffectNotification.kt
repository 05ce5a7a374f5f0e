/*
 * Notification rule effect holding a list of notification settings, carried across Android
 * Parcels. By default the list holds a PUSH entry and an EMAIL entry, both false. writeToParcel
 * emits id, a count and each entry, and the Parcel constructor reads them in that order when
 * CREATOR calls it.
 */
package com.ellelix.welcome.presentation.entity.ruleeffect

import android.os.Parcel
import android.os.Parcelable

import com.ellelix.welcome.presentation.entity.Notification

data class EffectNotification(
    var id: String? = null,
    var notification: ArrayList<Notification> = arrayListOf(
        Notification(Notification.NotificationType.PUSH, false),
        Notification(Notification.NotificationType.EMAIL, false),
    )
) : RuleEffect(id, RuleEffect.Type.NOTIFICATION), Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        ArrayList<Notification>().apply {
            // The count bounds the loop, so parcelling an empty list restores an empty list rather
            // than the PUSH and EMAIL defaults.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(parcel.readValue(EffectNotification::class.java.classLoader) as Notification)
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(notification.size)
        notification.forEach {
            parcel.writeValue(it)
        }
    }

    companion object CREATOR : Parcelable.Creator<EffectNotification> {
        override fun createFromParcel(parcel: Parcel): EffectNotification {
            return EffectNotification(parcel)
        }

        override fun newArray(size: Int): Array<EffectNotification?> {
            return arrayOfNulls(size)
        }
    }
}
