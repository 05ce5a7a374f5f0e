/*
 * Turns null Int and Long values into zero. Byte sizes convert with integer division by 1024, so
 * 1,048,575 bytes gives 1023 kilobytes but 0 megabytes.
 */
package com.ellelix.welcome.data.utils

internal fun Int?.orZero(): Int {
    return this ?: 0
}

internal fun Int?.orZeroString(): String {
    return orZero().toString()
}

internal fun Long?.orZero(): Long {
    return this ?: 0
}

internal fun Long?.orZeroString(): String {
    return orZero().toString()
}

internal fun bytesToKilobytes(bytes: Int): Int {
    return bytes / 1024
}

internal fun bytesToMegabytes(bytes: Int): Int {
    return bytesToKilobytes(bytes) / 1024
}
