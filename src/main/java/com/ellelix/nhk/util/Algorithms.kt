/*
 * Static helpers for the NHK exchange: message IDs drawn from one counter that every caller
 * shares, random hex tokens, Base64 with no line breaks, SHA-256 over several inputs, and a CRC32
 * check value for a setup code. The hex-decoding and byte-reversal helpers feed checkSetupCode,
 * which reverses the decoded client challenge before checksumming it.
 */
package com.ellelix.nhk.util

import android.util.Base64
import com.ellelix.nhk.NHKSession
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.zip.CRC32

/**
 * Class that contains most of the Algorithms used in NHK. It can also be used to obtain different
 * auto increment IDs and to encode/decode.
 *
 */
internal class Algorithms {
    companion object {
        private const val NICE_4_YOU = "Nice4U"

        /**
         * Both branches of nextMsgId use this counter and post-increment it, so each call consumes
         * one value whether or not a session is given.
         */
        private var GLOBAL_COUNTER = 1

        private val RANDOM = SecureRandom()

        fun nextMsgId(nhkSession: NHKSession?): Int {
            if (nhkSession != null) {
                // Counter in the upper bits, low byte of the session id below it: counter 5 with
                // id 0x1234 gives (5 shl 8) or 0x34 = 0x534.
                return (((GLOBAL_COUNTER++) shl 8) or (nhkSession.id and 0xFF))
            } else {
                return (GLOBAL_COUNTER++)
            }
        }

        fun nextHexInt(): String {
            return intToHexString(RANDOM.nextInt())
        }

        fun base64Encode(data: ByteArray): String {
            return Base64.encodeToString(data, Base64.NO_WRAP)
        }

        fun base64Decode(b64: String): ByteArray {
            return Base64.decode(b64, Base64.NO_WRAP)
        }

        fun checkSetupCode(clientChallenge: String, setupCode: String): String {
            val challengeArray = hexStringToByteArray(clientChallenge)
            val checksumInput = ByteArrayOutputStream()

            try {
                checksumInput.write(setupCode.toByteArray())
                checksumInput.write(invertArray(challengeArray))
                checksumInput.write(NICE_4_YOU.toByteArray())
            } catch (e: IOException) {
            }

            val checksum = CRC32()
            checksum.update(checksumInput.toByteArray(), 0, checksumInput.size())

            // The CRC is bit-inverted and cut to 32 bits before printing, so a CRC of 0 would come
            // out as "FFFFFFFF".
            return String.format("%08x", checksum.value.inv().toInt()).uppercase()
        }

        @Throws(Exception::class)
        fun sha256(vararg values: ByteArray): ByteArray {
            val digest = MessageDigest.getInstance("SHA-256")

            for (value in values) {
                digest.update(value)
            }

            return digest.digest()
        }

        fun hexStringToByteArray(s: String): ByteArray {
            val len = s.length
            val data = ByteArray(len / 2)
            var i = 0
            // Reads two characters per byte, so "1A" becomes (1 shl 4) + 10 = 26. An odd-length
            // string throws on s[i + 1], and a non-hex character yields -1 from Character.digit.
            while (i < len) {
                data[i / 2] =
                    ((Character.digit(s[i], 16) shl 4) + Character.digit(s[i + 1], 16)).toByte()
                i += 2
            }

            return data
        }

        /**
         * Reverses the byte order rather than flipping bits: [1, 2, 3] becomes [3, 2, 1].
         */
        fun invertArray(data: ByteArray): ByteArray {
            val newData = ByteArray(data.size)

            var i = data.size - 1
            var u = 0
            while (i >= 0) {
                newData[u++] = data[i--]
            }

            return newData
        }

        private fun intToHexString(value: Int): String {
            // Negative values print as their 32-bit two's complement, so -1 gives "FFFFFFFF".
            return String.format("%08x", Integer.valueOf(value)).uppercase()
        }

        fun formatPairingPassword(data: ByteArray): String {
            val stringBuilder = StringBuilder()

            for (b in data) {
                val st = String.format("%02x", b)
                stringBuilder.append(st.uppercase())
                stringBuilder.append(" ")
            }
            // Each byte becomes two uppercase hex digits and the added spaces are stripped again,
            // so [0x0A, -1] gives "0AFF".
            return stringBuilder.toString().replace(" ".toRegex(), "")
        }
    }
}
