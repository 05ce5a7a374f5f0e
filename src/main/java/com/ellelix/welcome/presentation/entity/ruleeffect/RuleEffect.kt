/*
 * Base rule effect with an optional id and one of four effect types, carried across Android
 * Parcels as two strings: the id, then the type name.
 */
package com.ellelix.welcome.presentation.entity.ruleeffect

import android.os.Parcel
import android.os.Parcelable

open class RuleEffect(
    var idEffect: String? = null,
    var type: Type
) : Parcelable {
    enum class Type { SCENARIO, NOTIFICATION, DEVICE, ALARM }

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        Type.valueOf(parcel.readString()!!)
    )

    /**
     * Zero means there are no special contents, and every subclass here inherits it.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(idEffect)
        parcel.writeString(type.name)
    }

    companion object CREATOR : Parcelable.Creator<RuleEffect> {
        override fun createFromParcel(parcel: Parcel): RuleEffect {
            return RuleEffect(parcel)
        }

        override fun newArray(size: Int): Array<RuleEffect?> {
            return arrayOfNulls(size)
        }
    }
}
