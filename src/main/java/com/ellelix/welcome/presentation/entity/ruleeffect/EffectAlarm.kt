/*
 * Alarm rule effect holding an optional home and alarm kind, carried across Android Parcels.
 * CREATOR rebuilds it through the Parcel constructor, which must read fields in the order
 * writeToParcel writes them. ALARM comes from the superclass call, not from the parcel.
 */
package com.ellelix.welcome.presentation.entity.ruleeffect

import android.os.Parcel
import android.os.Parcelable

import com.ellelix.welcome.presentation.entity.Home

data class EffectAlarm(
    var id: String? = null,
    var home: Home? = null,
    var alarm: AlarmType? = null
) : RuleEffect(id, RuleEffect.Type.ALARM), Parcelable {

    enum class AlarmType {
        MEDIC, PANIC, ROBBERY
    }

    /**
     * A zero flag gives a null alarm; otherwise valueOf throws on a name that is not an AlarmType
     * constant.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(EffectAlarm::class.java.classLoader) as Home?,
        if (parcel.readInt() == 0) null else AlarmType.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeValue(home)
        // A leading flag marks whether an alarm type follows
        val alarm = alarm
        // The local copy lets the nullable var smart-cast to non-null.
        if (alarm == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(alarm.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<EffectAlarm> {
        override fun createFromParcel(parcel: Parcel): EffectAlarm {
            return EffectAlarm(parcel)
        }

        override fun newArray(size: Int): Array<EffectAlarm?> {
            return arrayOfNulls(size)
        }
    }
}
