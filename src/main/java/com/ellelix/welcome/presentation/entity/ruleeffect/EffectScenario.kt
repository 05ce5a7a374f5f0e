/*
 * Scenario rule effect listing scenes for an optional home, carried across Android Parcels.
 * writeToParcel emits id, home, a scene count and each scene. The Parcel constructor reads them in
 * that order when CREATOR calls it, and SCENARIO is set by the superclass call.
 */
package com.ellelix.welcome.presentation.entity.ruleeffect

import android.os.Parcel
import android.os.Parcelable

import com.ellelix.welcome.domain.models.Scene
import com.ellelix.welcome.presentation.entity.Home

data class EffectScenario(
    var id: String? = null,
    var home: Home? = null,
    var sceneList: MutableList<Scene> = mutableListOf()
) : RuleEffect(id, RuleEffect.Type.SCENARIO), Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(EffectScenario::class.java.classLoader) as Home?,
        mutableListOf<Scene>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                // The count bounds the loop, so zero yields an empty list.
                add(parcel.readValue(EffectScenario::class.java.classLoader) as Scene)
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The base fields idEffect and type are not written, because the constructor supplies them
        // again.
        parcel.writeString(id)
        parcel.writeValue(home)
        parcel.writeInt(sceneList.size)
        sceneList.forEach {
            parcel.writeValue(it)
        }
    }

    companion object CREATOR : Parcelable.Creator<EffectScenario> {
        override fun createFromParcel(parcel: Parcel): EffectScenario {
            return EffectScenario(parcel)
        }

        override fun newArray(size: Int): Array<EffectScenario?> {
            return arrayOfNulls(size)
        }
    }
}
