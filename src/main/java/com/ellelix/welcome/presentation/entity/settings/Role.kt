/*
 * Pairs a RoleType with an optional SharedHomeUser, an optional Limitation and a
 * pending-invitation flag, and parcels them in a fixed order: type name, a 1/0 marker then the
 * user, a 1/0 marker then the limitation, then the flag as 1/0. RoleType links each constant to a
 * string value. Its companion converts and tests raw role strings, and falls back to the standard
 * user where a lookup finds no match.
 */
package com.ellelix.welcome.presentation.entity.settings

import android.os.Parcel
import android.os.Parcelable

data class Role(
    var type: RoleType,
    var user: SharedHomeUser? = null,
    var limitation: Limitation? = null,
    var pendingInvitation: Boolean = false
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Role> {
        override fun createFromParcel(parcel: Parcel): Role {
            return Role(
                RoleType.valueOf(parcel.readString()!!),
                if (parcel.readInt() != 0) SharedHomeUser.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) Limitation.CREATOR.createFromParcel(parcel) else null,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Role?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        if (user != null) {
            parcel.writeInt(1)
            user!!.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (limitation != null) {
            parcel.writeInt(1)
            limitation?.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (pendingInvitation) 1 else 0)
    }

    enum class RoleType(val value: String) {
        ADMINISTRATOR("ADMIN"),
        STANDARD_USER("USER"),
        DISABLED_USER("DISABLE");

        companion object {
            /**
             * Matches on the string value, not the enum name, so "ADMIN" gives ADMINISTRATOR while
             * "ADMINISTRATOR" or null falls back to STANDARD_USER.
             */
            fun getUserRole(role: String?): RoleType {
                for (next in values()) {
                    if (next.value == role)
                        return next
                }
                return STANDARD_USER
            }

            /**
             * A known value comes back unchanged, otherwise "USER"; for example "DISABLE" stays,
             * but "admin" becomes "USER" because the match is case-sensitive.
             */
            fun getUserRoleValue(role: String?): String {
                for (next in values()) {
                    if (next.value == role)
                        return next.value
                }
                return STANDARD_USER.value
            }

            /**
             * These checks compare raw strings exactly, so null or an unknown value is false for
             * each of them.
             */
            fun isUserAdmin(userRole: String?): Boolean {
                return userRole == ADMINISTRATOR.value
            }

            fun isUserStandard(userRole: String?): Boolean {
                return userRole == STANDARD_USER.value
            }

            fun isUserDisabled(userRole: String?): Boolean {
                return userRole == DISABLED_USER.value
            }

            fun isUserAdminOrStandard(userRole: String?): Boolean {
                return isUserAdmin(userRole) || isUserStandard(userRole)
            }

            fun isUserStandardOrDisabled(userRole: String?): Boolean {
                return isUserStandard(userRole) || isUserDisabled(userRole)
            }

            /**
             * Only null is replaced; an unknown non-null string passes through as is, unlike with
             * getUserRoleValue.
             */
            fun String?.orStandardRole() = this ?: STANDARD_USER.value
        }
    }
}
