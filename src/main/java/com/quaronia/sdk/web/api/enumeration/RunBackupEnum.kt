package com.quaronia.sdk.web.api.enumeration

/**
 * @property BACKUP_EXECUTED the backup has been executed
 * @property BACKUP_NOT_NECESSARY the backup has not been executed because it was not needed
 */
enum class RunBackupEnum {
    /**
     * There are only two outcomes, so a when over them needs no else branch.
     */
    BACKUP_EXECUTED,
    BACKUP_NOT_NECESSARY
}
