/*
 * Holds the address, port, timeout and charset for a socket connection. It can be built directly
 * or through the nested Builder, which defaults to an empty address, port 8080, timeout 5000 and
 * UTF-8. switchToRemoteConnection swaps in a fixed remote endpoint, and isRemoteConnection checks
 * for it.
 */
package com.ellelix.nhk

import java.nio.charset.Charset

open class NHKSocketConfig(
    var address: String,
    var port: Int,
    var timeout: Long,
    val charset: Charset
) {

    /**
     * Private, so outside code can use this path only through Builder.build().
     */
    private constructor(builder: Builder) :
            this(builder.getAddress(), builder.getPort(), builder.getTimeout(), builder.getChartSet())

    /**
     * Changes this instance in place and returns it, so every holder of this config sees the new
     * endpoint; timeout and charset are kept.
     */
    fun switchToRemoteConnection(): NHKSocketConfig {
        this.address = "integration.remote.example"
        this.port = 7890
        return this
    }

    /**
     * Both values must match, so the same host on any other port is not treated as remote.
     */
    fun isRemoteConnection(): Boolean = address == "integration.remote.example" && port == 7890

    class Builder {
        private var address: String = ""
        private var port: Int = 8080
        private var timeout: Long = 5000
        private var charSet: Charset = Charsets.UTF_8

        fun setAddress(address: String): Builder {
            this.address = address
            return this
        }

        fun getAddress(): String = address

        fun getPort(): Int = port

        fun getTimeout(): Long = timeout

        fun getChartSet(): Charset = charSet

        fun setPort(port: Int): Builder {
            this.port = port
            return this
        }

        fun setTimeout(timeout: Long): Builder {
            this.timeout = timeout
            return this
        }

        fun setCharSet(charset: Charset): Builder {
            this.charSet = charset
            return this
        }

        fun build() = NHKSocketConfig(this)
    }
}
