/*
 * Lets a shared home user (id, name, optional image) pass through an Android Parcel, written and
 * read back in a fixed field order.
 */
package com.ellelix.welcome.presentation.entity.settings

import android.os.Parcel
import android.os.Parcelable

data class SharedHomeUser(var id: String,
                          var name: String,
                          var image: String? = null) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(name)
        writeString(image)
    }

    class Creator : Parcelable.Creator<SharedHomeUser> {
        /**
         * Reads in the order writeToParcel wrote; a null id or name throws here, while image may
         * stay null.
         */
        override fun createFromParcel(source: Parcel): SharedHomeUser = SharedHomeUser(
                source.readString()!!,
                source.readString()!!,
                source.readString()
        )

        override fun newArray(size: Int): Array<SharedHomeUser?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SharedHomeUser> = Creator()
    }
}
