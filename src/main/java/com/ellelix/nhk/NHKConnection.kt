/*
 * Manages one TLS-wrapped TCP socket to a device and exchanges XML messages framed by STX/ETX
 * bytes. openSocket connects a plain socket, wraps it in an SSL socket and caches its streams.
 * write and listenEvent start a single background reader thread on first use; it splits incoming
 * bytes into frames at ETX, cleans each frame and hands it to every registered listener whose
 * filter and type accept it. Callers poll their own listener's response on an io thread until it
 * is set or the configured timeout passes, then remove the listener. closeSocket runs on failure
 * or when the reader loop ends: it nulls the socket and streams, resets listening and drops all
 * listeners, so openSocket must succeed again before anything can be sent.
 */
package com.ellelix.nhk

import com.ellelix.nhk.exception.NHKException
import com.ellelix.nhk.exception.NHKExceptionStatus
import com.ellelix.nhk.listeners.NHKListener
import com.ellelix.nhk.listeners.NHKSyncListener
import com.ellelix.nhk.util.NHKParseMessage
import com.ellelix.nhk.util.ParserMethods
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.UnsupportedEncodingException
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketException
import java.net.SocketTimeoutException
import java.nio.charset.Charset
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import java.security.cert.X509Certificate
import java.util.Collections
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLException
import javax.net.ssl.SSLSocket
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import timber.log.Timber

/**
 * Connection to the SSL TCP socket for native device communication.
 * All the operation needed for:
 *  - Open socket
 *  - Close socket
 *  - Send message
 *  - Add listener
 *  - Close listener
 */
class NHKConnection {
   companion object {
        private const val TAG = "NHKConnection"
    }

    // Connection
    private lateinit var nhkSocketConfig: NHKSocketConfig
    /**
     * Holds the SSL socket once openSocket succeeds, briefly the plain socket during the
     * handshake, and null after closeSocket.
     */
    private var socket: Socket? = null

    //  socket input/output
    private var socketIn: InputStream? = null
    /**
     * Both streams come from the SSL socket, so reads and writes pass through TLS; isConnected
     * treats either being null as disconnected.
     */
    private var socketOut: OutputStream? = null

    // listeners
    private val listeners: MutableList<NHKListener> = Collections.synchronizedList(mutableListOf())
    /**
     * Volatile because caller threads set it in startListening and the reader thread clears it
     * through closeSocket; it stops a second reader thread from starting while one is marked as
     * running.
     */
    @Volatile
    private var listening: Boolean = false

    /**
     * Open a new socket connection
     */
    fun openSocket(config: NHKSocketConfig): Single<Boolean> {
        // Stored before Single.create, so write and listenEvent later read their timeout from it.
        // openSocket picks no scheduler, so the connect and handshake block whichever thread
        // subscribes.
        nhkSocketConfig = config
        return Single.create { emitter ->
            if (socket != null && socket!!.isConnected) {
                // An already connected socket is reused, so the new config's address and port are
                // ignored and only its timeout takes effect.
                Timber.w("Use current socket")
                emitter.onSuccess(true)
            } else
                try {
                    Timber.w("Opening new socket...")
                    val plainSocket = Socket()
                    plainSocket.reuseAddress = true;
                    plainSocket.keepAlive = true
                    // The same timeout value limits this connect, in milliseconds per
                    // Socket.connect, and also the reply wait in write and listenEvent.
                    plainSocket.connect(
                        InetSocketAddress(
                            nhkSocketConfig.address,
                            nhkSocketConfig.port
                        ),
                        nhkSocketConfig.timeout.toInt()
                    )

                    Timber.d("Opening new socket... envelopSSLConnection")
                    // Assigned before wrapping so that if the handshake throws, closeSocket in the
                    // catch blocks still closes the plain socket.
                    socket = plainSocket
                    socket = envelopSSLConnection(
                        plainSocket,
                        nhkSocketConfig.address,
                        nhkSocketConfig.port
                    )

                    // Success is reported only after both streams are cached, because isConnected
                    // needs them.
                    socket?.let {
                        socketIn = it.inputStream
                        socketOut = it.getOutputStream()
                        emitter.onSuccess(true)
                    } ?: throw SocketException()
                } catch (e: SocketTimeoutException) {
                    // Matched before IOException, its superclass; a connect that exceeds the
                    // timeout lands here.
                    Timber.w("Closing socket due to timeout!")
                    closeSocket()
                    emitter.onError(
                        NHKException(
                            NHKExceptionStatus.SSL_SOCKET_TIMEOUT_EXCEPTION,
                            exception = e
                        )
                    )
                } catch (e: SocketException) {
                    emitter.onError(
                        NHKException(
                            NHKExceptionStatus.SSL_SOCKET_CONNECTION_ERROR,
                            exception = e
                        )
                    )
                    closeSocket()
                } catch (e: NoSuchAlgorithmException) {
                    // Raised by SSLContext.getInstance when the protocol is not available.
                    emitter.onError(
                        NHKException(
                            NHKExceptionStatus.SSL_UNABLE_TO_FIND_ALGORITHM,
                            exception = e
                        )
                    )
                    closeSocket()
                } catch (e: IOException) {
                    // Handshake failures (SSLException) and any other I/O error not matched above
                    // end up here.
                    emitter.onError(
                        NHKException(
                            NHKExceptionStatus.SSL_GENERIC_IO_ERROR_ENVELOPING_SSL,
                            exception = e
                        )
                    )
                    closeSocket()
                } catch (e: KeyManagementException) {
                    // Raised by sc.init.
                    emitter.onError(
                        NHKException(
                            NHKExceptionStatus.SSL_IN_KEY_MANAGEMENT,
                            exception = e
                        )
                    )
                    closeSocket()
                } catch (e: Exception) {
                    // Catches any remaining failure, so every error path also closes the socket.
                    emitter.onError(
                        NHKException(
                            NHKExceptionStatus.SSL_GENERIC_IO_ERROR_CREATING_SOCKET,
                            exception = e
                        )
                    )
                    closeSocket()
                }
        }
    }

    /**
     * Layers TLS over the already connected plain socket and finishes the handshake before
     * returning, so handshake failures reach openSocket as thrown exceptions.
     */
    private fun envelopSSLConnection(
        aSocket: Socket,
        aIpAddress: String,
        aPortNumber: Int
    ): Socket {
        val trustManager = object : X509TrustManager {
            override fun checkClientTrusted(certs: Array<X509Certificate>, authType: String) {}

            override fun checkServerTrusted(certs: Array<X509Certificate>, authType: String) {}

            override fun getAcceptedIssuers() = arrayOf<X509Certificate>()

        }

        val trustAllCerts =
            arrayOf<TrustManager>(trustManager)

        val sc = SSLContext.getInstance("SSL")
        sc.init(null, trustAllCerts, java.security.SecureRandom())

        // With autoClose true, closing the returned SSL socket also closes the plain one; the host
        // and port are used for the TLS session and do not open a new connection.
        return sc.socketFactory.createSocket(
            aSocket, aIpAddress, aPortNumber, true
        ).also {
            (it as SSLSocket).startHandshake()
        }
    }

    /**
     * Close the socket connection
     */
    fun closeSocket(): Boolean {
        // Streams are closed only when a socket exists, and any exception while closing is
        // swallowed so the fields below are always reset.
        try {
            socket?.let {
                it.close()
                socketIn?.close()
                socketOut?.close()
            }
        } catch (_: Exception) {
        }

        // Nulling the fields makes isConnected false, which ends the reader loop and makes write
        // and listenEvent fail at once with "no connection".
        socketIn = null
        socketOut = null
        socket = null
        // Resetting listening lets a later connection start a new reader. Dropping the listeners
        // means any caller still polling never gets a response and finishes with an empty string
        // after its timeout.
        listening = false
        clearListeners()
        Timber.d("Socket closed")
        // Always returns true, even when closing threw.
        return true
    }


    /**
     * Check current connection status
     */
    fun isConnected() =
        socket != null
                && socketIn != null
                && socketOut != null
                && socket!!.isConnected
                && socket?.isBound == true
                && socket?.isClosed == false


     /**
     * Listen to socket input
     */
    @Synchronized
    private fun startListening(): Boolean {

        // A reader is already running, so report success without starting another thread.
        if (listening) {
            return true
        }
        // Returns false without a connection; write and listenEvent ignore the result and rely on
        // their own isConnected check.
        if (!isConnected()) {
            return false
        }

        // Set inside the synchronized method before the thread starts, so a concurrent caller
        // waiting on the lock sees it and returns early.
        listening = true
        object : Thread() {
            override fun run() {
                Timber.d("start listening")
                listening = true
                // Reads of up to 2048 bytes have no relation to frame boundaries. baos accumulates
                // across reads, so a frame split over several reads, or several frames in one
                // read, are handled byte by byte.
                val buffer = ByteArray(2048)
                val baos = ByteArrayOutputStream()
                baos.reset()
                while (isConnected()) {
                    try {
                        val bytesRead: Int = socketIn!!.read(buffer)

                        // read returns -1 at end of stream; this is turned into a
                        // SocketTimeoutException to reuse the break-and-close path below.
                        if (bytesRead < 0) {
                            Timber.d("Read -1 = socket timeout --> close socket")
                            throw  SocketTimeoutException()
                        }else {
                            for (i in 0 until (bytesRead)) {
                                //write the bytes into byte array out stream
                                val current: Byte = buffer[i]
                                // Every byte is appended, the delimiter included. For example,
                                // bytes STX, 'a', 'b', ETX: the STX branch empties the buffer, so
                                // "ab" followed by ETX is decoded and passed to cleanXmlResponse.
                                baos.write(current.toInt())
                                // if the current byte is end of text
                                // - analyse the message received from native device and pass it to the listeners.
                                if (current == NHKParseMessage.ETX) {
                                    // Kotlin's String(ByteArray) decodes as UTF-8, matching the
                                    // encoding used by write. Because decoding happens only at
                                    // frame end, a multi-byte character split across reads stays
                                    // intact.
                                    var xmlResponseBuffer = String(baos.toByteArray())
                                    Timber.d("receving xml ETX: $xmlResponseBuffer")
                                    baos.reset()
                                    xmlResponseBuffer =
                                        ParserMethods.cleanXmlResponse(xmlResponseBuffer)
                                    Timber.d("Cleaned xml:\n\r$xmlResponseBuffer")
                                    Timber.d("Active Listeners: ${listeners.toList()}")
                                    // A snapshot copy is iterated so callers can add or detach
                                    // listeners at the same time; a throwing listener is logged
                                    // and skipped without stopping delivery to the rest.
                                    listeners.toList()
                                        .forEachIndexed { _, listener ->
                                            try {
                                                // A frame goes to every listener that passes both
                                                // filter and checkType, so one frame can satisfy
                                                // several waiting callers.
                                                if (listener.filter(xmlResponseBuffer) && listener.checkType(
                                                        xmlResponseBuffer
                                                    )
                                                ) {
                                                    listener.manage(xmlResponseBuffer)
                                                }
                                            } catch (ex: IndexOutOfBoundsException) {
                                                Timber.e("Index out of bound exception")
                                            } catch (ex: Exception) {
                                                Timber.d("Error while analysing listeners")
                                            }
                                        }
                                } else if (current == NHKParseMessage.STX) {
                                    // Discards everything received since the last frame, including
                                    // this STX, so the next frame starts empty.
                                    var xmlResponseBuffer = String(baos.toByteArray())
                                    Timber.d("receving xml STX: $xmlResponseBuffer")
                                    baos.reset()
                                }
                            }
                        }
                    } catch (ex: IndexOutOfBoundsException) {
                        Timber.e("Index out of bound exception - Closing socket...")
                        break
                    } catch (ex: SocketTimeoutException) {
                        // SocketTimeoutException is not a SocketException, so it needs its own
                        // catch; it also covers the end-of-stream case thrown above.
                        Timber.w("Socket timeout - Closing socket...")
                        break
                    } catch (ex: SocketException) {
                        Timber.e(ex, "Socket exception in listening thread, stop the listening")
                        break
                    } catch (ex: InterruptedException) {
                        Timber.e(ex, "Interrupted Exception, continue listening")
                    } catch (ex: UnsupportedEncodingException) {
                        Timber.e(ex, "Unsupported Encoding, should never happen!!!")
                    } catch (ex: SSLException) {
                        Timber.e(ex, "SSL connection lost")
                        break
                    } catch (ex: IOException) {
                        // Only I/O errors not matched by the earlier catches reach here, and the
                        // loop goes back to reading; InterruptedException and
                        // UnsupportedEncodingException also keep it running.
                        Timber.e(
                            ex,
                            "I/O Encoding, should never happen but if it does do not stop listening"
                        )
                    }
                }
                Timber.d("Closing socket")
                // Any exit from the loop closes the socket, which also clears listening and every
                // listener.
                closeSocket()
            }
        }.start()
        // Returns as soon as the thread is started, not once it is reading.
        return true
    }

    /**
     * Write on the socket output
     */
    private fun write(
        xmlMessage: String,
        listener: NHKListener,
        session: NHKSession?
    ): Single<String> =
        Single.create { emitter ->

            if (!isConnected()) {
                // Nothing is opened here; openSocket must have succeeded first.
                Timber.d("SyncMessage: no connection")
                emitter.onError(RuntimeException("SyncMessage: no connection"))
                return@create
            }

            // The reader thread starts on the first send or listen.
            if (!listening) {
                startListening()
            }

            // The session password is included whenever a session object is given, since
            // hasValidSession checks only for null.
            val envelopedMessage =
                NHKParseMessage.formatMessage(
                    xml = xmlMessage,
                    sessionPassword = if (session.hasValidSession()) session?.sessionPassword else null
                )

            Timber.d("\n\r[MESSAGE SENT] + $listener \n\r $envelopedMessage")

            try {
                // Registered before writing so that a reply arriving straight after the write
                // cannot be missed.
                registerSyncListener(listener)
                socketOut?.let { out ->
                    if (socket?.isOutputShutdown == true) {
                        Timber.d("Socket out is down")
                        emitter.onError(SocketException())
                    } else {
                        Timber.d("Socket out ok, start writing")
                        // The message is encoded as UTF-8; an exception from write leaves the
                        // create block, and RxJava reports it as an error.
                        out.write(envelopedMessage.toByteArray(Charset.forName("UTF-8")))
                    }
                }

                // Polls every STANDARD_WAIT_TIME until the reader thread sets response or the
                // timeout passes. For example, a timeout of 5000 with a wait of 100 gives about 50
                // checks.
                val startTime = System.currentTimeMillis()
                while (listener.response == null) {
                    val estimatedTime = System.currentTimeMillis() - startTime

                    if (estimatedTime >= nhkSocketConfig.timeout) {
                        break
                    }
                    Thread.sleep(NHKParseMessage.STANDARD_WAIT_TIME)
                }
            } finally {
                // The finally block removes the listener even if writing throws. Removal matches
                // on getId, so any other listener with the same id is removed too.
                detachSyncListener(listener)
            }

            Timber.d("\n\r [ XML PARSED RESPONSE ] + $listener \n\r${listener.response}")
            // A timeout is reported as success with an empty string, not as an error, so callers
            // must treat "" as "no reply".
            emitter.onSuccess(listener.response ?: "")
        }.subscribeOn(Schedulers.io())


    /**
     * Wait for an event message on the socket input
     */
    private fun listenEvent(listener: NHKListener): Single<String> =
        Single.create { emitter ->

            if (!isConnected()) {
                Timber.d("SyncMessage: no connection")
                emitter.onError(RuntimeException("SyncMessage: no connection"))
                return@create
            }

            if (!listening) {
                startListening()
            }

            try {
                // Unlike write, nothing is sent; this only waits, within the timeout, for the next
                // frame the listener accepts, and ends with "" if none arrives.
                registerSyncListener(listener)

                val startTime = System.currentTimeMillis()
                while (listener.response == null) {
                    val estimatedTime = System.currentTimeMillis() - startTime

                    if (estimatedTime >= nhkSocketConfig.timeout) {
                        break
                    }
                    Thread.sleep(NHKParseMessage.STANDARD_WAIT_TIME)
                }
            } finally {
                detachSyncListener(listener)
            }

            Timber.d("\n\r [ XML PARSED RESPONSE FROM LISTENER ] \n\r${listener.response}")
            emitter.onSuccess(listener.response ?: "")
        }.subscribeOn(Schedulers.io())

    /**
     * Send a message and listen the answer
     */
    fun sendMessage(
        xmlMessage: String,
        uniqueId: Int,
        responseType: NHKListener.Type = NHKListener.Type.RESPONSE,
        nhkSession: NHKSession?,
        target: String? = null
    ): Single<String> {
        // Use provided target or fall back to the session target
        val msgTarget = target ?: nhkSession?.target
        // An explicit target takes priority over the session's target; the listener is built from
        // uniqueId, that target and responseType.
        return write(xmlMessage, NHKSyncListener(uniqueId, msgTarget, responseType), nhkSession)
    }

    /**
     * Listen to event messages with filtering
     */
    fun listenEventMessage(
        uniqueId: Int, 
        responseType: NHKListener.Type = NHKListener.Type.RESPONSE,
        target: String? = null
    ): Single<String> {
        // No session is involved here, so the target is only what the caller passes, possibly
        // null.
        return listenEvent(
            NHKSyncListener(
                uniqueId,
                target,
                responseType
            )
        )
    }


    /**
     * Add a listener
     */
    private fun registerSyncListener(aListener: NHKListener) {
        // The synchronized list lets caller threads add listeners while the reader thread takes
        // snapshots.
        listeners.add(aListener)
        Timber.d("Added listener $aListener")
    }

    /**
     * Remove a listener
     */
    private fun detachSyncListener(aListener: NHKListener) {
        Timber.d("Remove listener: $aListener")
        // Matching uses getId rather than object identity.
        listeners.removeIf { l -> l.getId() == aListener.getId() }
    }

    /**
     * Remove all listeners
     */
    fun clearListeners() {
        // Also called by closeSocket, which leaves any pending caller to run out its timeout.
        listeners.clear()

    }

    /**
     * Only a null check: any non-null session counts as valid, whatever its password holds.
     */
    private fun NHKSession?.hasValidSession() =
        this != null
}
