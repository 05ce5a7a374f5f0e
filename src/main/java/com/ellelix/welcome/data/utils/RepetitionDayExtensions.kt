/*
 * Encodes repetition days as a hex bitmask string.
 */
package com.ellelix.welcome.data.utils

import com.ellelix.welcome.presentation.entity.rulecondition.RepetitionDay

const val NO_REPETITION = "0"

fun List<RepetitionDay>.buildStrRepetitionTimeTrigger(): String {
    if (this.isEmpty()) return NO_REPETITION
    // Each day's value is an index into this 8-character string, so values outside 0..7 throw;
    // days 1 and 3 give 01010000, which is 80, so the result is "w50".
    val stringBuilder = StringBuilder("00000000")
    this.forEach {
        stringBuilder.setCharAt(it.value, '1')
    }
    return stringBuilder.toString().toInt(2).let {
        "w${String.format("%02X", it)}"
    }
}
