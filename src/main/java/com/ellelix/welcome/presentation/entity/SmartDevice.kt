/*
 * Describes a registered device with its owner, operating system, controller, language,
 * notification token and timestamps. It also holds an enum that maps an operating system name to a
 * drawable icon.
 */
package com.ellelix.welcome.presentation.entity

import com.ellelix.welcome.R

data class SmartDevice (
    val id : String,

    val username : String,
    val osType : String?,
    var osVersion : String?,

    var controllerID : String?,
    var name : String?,
    var description : String?,

    var language : String?,

    var notificationToken : String?,

    var createTimestamp : String?,
    var modifiedTimestamp : String?,
){

    enum class OSType(val iconResource: Int){

        ANDROID(R.drawable.ic_android_os),
        IOS(R.drawable.ic_ios_os),
        UNKNOWN(R.drawable.ic_unknown_os)
        ;

        companion object {
            /**
             * Matches the name without regard to case, so "android" or "Ios" resolve. A null or
             * unmatched name falls back to UNKNOWN.
             */
            fun getOperatingSystemTypeFromName(osType: String?) : OSType {
                for (os in values()){
                    if(os.name.equals(osType, ignoreCase = true)) return os
                }

                return UNKNOWN
            }

            /**
             * Does the same lookup as above but returns the icon resource directly, with UNKNOWN's
             * icon as the fallback.
             */
            fun getIconFromOSType(osType: String?) : Int{
                for (os in values()){
                    if(os.name.equals(osType, ignoreCase = true)) return os.iconResource
                }

                return UNKNOWN.iconResource
            }

        }

    }
}
