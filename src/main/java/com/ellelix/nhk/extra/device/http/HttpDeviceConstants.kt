/*
 * Holds the query parameter names that the firmware chunk upload sends.
 */
package com.ellelix.nhk.extra.device.http

class HttpDeviceConstants {
    companion object{
        const val QUERY_OFFSET = "offset"
        const val QUERY_FILE_SIZE = "filesize"
    }
}
