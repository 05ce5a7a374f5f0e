package com.ellelix.nhk.extra.credentials

data class NhkCredentials(
    val deviceID: String,
    var userID: String,
    var cloudID: String,
    var nhkUsername: String? = null,
    var nhkPassword: String? = null,
    var nhkControllerID: String? = null,
    var type: String? = null,
    var notify: Boolean? = false,
    var isTempUser: Boolean = false
) {
    /**
     * Declared outside the constructor, so data-class equals, hashCode, copy and toString ignore
     * it.
     */
    var id: Int = 0

    /**
     * Matching ignores case; a null or unrecognised type resolves to UNKNOWN.
     */
    fun resolveType(): Type {
        return when {
            type.equals("CLOUD", ignoreCase = true) -> Type.CLOUD
            type.equals("NORMAL", ignoreCase = true) -> Type.NORMAL
            type.equals("UNKNOWN", ignoreCase = true) -> Type.UNKNOWN
            type.equals("IFTT", ignoreCase = true) -> Type.IFTT
            else -> Type.UNKNOWN
        }
    }

    enum class Type{
        CLOUD,
        NORMAL,
        IFTT,
        UNKNOWN
    }
}
