/*
 * Pairs each named accessory response error with an integer code, running from 0 for OK up to 39
 * with gaps in between.
 */
package com.ellelix.welcome.data.utils

/**
 * List of error codes coming in REPONSE message ot of response message type from Accessory
 */
enum class AccessoryErrorCodes(val code: Int) {
    OK(0),
    UNAUTHORIZED(1),
    WRONG_SETUP_CODE (2),
    DUPLICATED_SEQUENCE_NUMBER(3),
    WRONG_SIGN_IN(4),
    STATUS_COULD_NOT_BE_RETRIEVED(5),
    /**
     * This shares code 5 with STATUS_COULD_NOT_BE_RETRIEVED, so the number alone does not pick out
     * one constant.
     */
    COMMAND_NOT_VALID(5),
    INVALID_VALUE(6),
    ACCESSORY_NOT_REACHABLE(7),

    /**
     * Five constants from here down share code 8, so a search by code returns whichever of them is
     * declared first.
     */
    GENERIC_ERROR(8),
    DEVICE_NOT_EXISTENT(8),
    NETWORK_5G_ERROR(8),
    MISSING_MANDATORY_SETTINGS(8),
    REMOTE_CLEAN_ERROR_CODE(8),

    FLASH_MEMORY_FULL(9),
    NO_USERS_INSIDE_ACCESSORY(10),
    USER_TABLE_FULL(11),
    UNAUTHORIZED_PAIR(12),
    WIFI_BAD_CREDENTIALS(13),
    AUTOMATION_OFFLINE(14),
    BUSY(15),

    FLASH_MEMORY_WRITE_FAILED( 16),

    INTERFACE_NOT_INITIALIZED( 24),

    MEMORY_COULD_NOT_BE_WRITTEN(25),

    ACCESSORY_UNREACHABLE(26),

    DEVICE_NOT_SUPPORTED(33),

    REQUEST_FROM_USER_NOT_ADMIN(34),

    MAX_SUBSCRIPTION_REACHED(38),

    INVALID_SUBSESSION(39)
}
