/*
 * Holds one account payload's collections and user record as read by Gson. Each property is
 * nullable and has no default, so a missing JSON key leaves it null.
 */
package com.quaronia.sdk.web.api.element

import com.google.gson.annotations.SerializedName

data class  Data(
    @SerializedName("homes")
    var homes: List<Home>?,
    @SerializedName("notificationTokens")
    var notificationTokens: List<NotificationToken>?,
    @SerializedName("preferences")
    var preferences: List<Preference>?,
    @SerializedName("smartDevices")
    var smartDevices: List<SmartDevice>?,
    @SerializedName("socials")
    var socials: List<Social>?,
    @SerializedName("user")
    var user: User?
)
