/*
 * Four backup states; the constants carry no extra value beyond their name and ordinal.
 */
package com.quaronia.sdk.web.api.enumeration

enum class BackupStateEnum {
    AUTO, MANUAL, NEVER_BACKUPPED,NOT_SUPPORTED
}
