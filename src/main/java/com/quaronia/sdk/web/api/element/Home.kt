/*
 * Holds one home record as Gson reads it from or writes it to JSON, with each property bound to
 * the key named in its SerializedName annotation, and nests lists of accessories, ambients, rules,
 * scenes and users plus one weather object.
 */
package com.quaronia.sdk.web.api.element

import com.google.gson.annotations.SerializedName

/**
 * No property has a default and every one is nullable, so a key missing from the JSON leaves that
 * property null; timestamps stay unparsed strings, and the vars can be reassigned after parsing.
 */
data class Home(
    @SerializedName("accessories")
    var accessories: List<Accessory>?,
    @SerializedName("ambients")
    var ambients: List<Ambient>?,
    @SerializedName("city")
    var city: String?,
    @SerializedName("country")
    var country: String?,
    @SerializedName("countryCode")
    var countryCode: String?,
    @SerializedName("createTimestamp")
    var createTimestamp: String?,
    @SerializedName("flagDeleted")
    var flagDeleted: Int?,
    @SerializedName("homeName")
    var homeName: String?,
    @SerializedName("iconId")
    var iconId: String?,
    @SerializedName("id")
    var id: Int?,
    @SerializedName("modifiedTimestamp")
    var modifiedTimestamp: String?,
    @SerializedName("number")
    var number: String?,
    @SerializedName("postalCode")
    var postalCode: String?,
    @SerializedName("rules")
    var rules: List<RuleMacro>?,
    @SerializedName("scenes")
    var scenes: List<Scenario>?,
    @SerializedName("state")
    var state: String?,
    @SerializedName("street")
    var street: String?,
    @SerializedName("weather")
    var weather: Weather?,
    @SerializedName("users")
    var users: List<User>?
)
