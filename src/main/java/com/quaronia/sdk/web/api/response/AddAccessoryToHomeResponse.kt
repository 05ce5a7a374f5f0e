package com.quaronia.sdk.web.api.response

/**
 * Carries only the common fields: errorCode tells whether the accessory joined the home.
 */
class AddAccessoryToHomeResponse : BaseResponse()
