package com.quaronia.sdk.web.api.response

/**
 * Carries only the common fields: errorCode tells whether the backup file was stored.
 */
class AddNewBackupResponse : BaseResponse()
