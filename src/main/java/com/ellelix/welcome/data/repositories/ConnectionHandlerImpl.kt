/*
 * Opens, checks and caches authenticated socket connections to accessories, reaching each one
 * either locally through a Bonjour-discovered service or through the cloud. getAccessoryConnection
 * looks up the product type in the database and reuses a cached local connection once it passes a
 * CHECK. Failing that, it tries a cached cloud connection and finally falls back to
 * connectAccessory. connectAccessory builds a protocol through loadNewConnection and loadProtocol,
 * opens the socket, sends CONNECT with stored credentials and records the result in localConnList
 * or cloudConnList. Those two MAC-keyed maps and the isOpeningSocket flag are the state shared by
 * every path.
 */
package com.ellelix.welcome.data.repositories

import com.ellelix.nhk.NHKConnection
import com.ellelix.nhk.communication.response.NHKCheckResponse
import com.ellelix.nhk.communication.response.NHKConnectResponse
import com.ellelix.nhk.extra.credentials.NhkCredentials
import com.ellelix.nhk.extra.credentials.NhkCredentialsRepository
import com.ellelix.nhk.extra.discovery.NhkBonjourRepository
import com.ellelix.nhk.extra.discovery.service.AccessoryService
import com.ellelix.nhk.extra.discovery.service.BiDiWiFiService
import com.ellelix.nhk.extra.discovery.service.CentralUnitService
import com.ellelix.nhk.extra.discovery.service.CoreService
import com.ellelix.nhk.extra.discovery.service.It4WiFiService
import com.ellelix.nhk.protocol.NHKProtocolImpl
import com.ellelix.nhk_core.CoreConfig
import com.ellelix.nhk_core.CoreProtocol
import com.ellelix.nhk_core.model.CoreServiceModel
import com.ellelix.nhk_wifi_accessory.model.BaseWifiServiceModel
import com.ellelix.nhk_wifi_accessory.protocols.bidiwifi.BiDiWiFiConfig
import com.ellelix.nhk_wifi_accessory.protocols.bidiwifi.BiDiWiFiProtocol
import com.ellelix.nhk_wifi_accessory.protocols.cuwifi.CUWiFiConfig
import com.ellelix.nhk_wifi_accessory.protocols.cuwifi.CUWiFiProtocol
import com.ellelix.nhk_wifi_accessory.protocols.it4wifi.IT4WifiConfig
import com.ellelix.nhk_wifi_accessory.protocols.it4wifi.IT4WifiProtocol
import com.ellelix.welcome.data.utils.AccessoryErrorCodes
import com.ellelix.welcome.domain.exceptions.LocalConnectionNotAvailable
import com.ellelix.welcome.domain.exceptions.OpenConnectionException
import com.ellelix.welcome.domain.models.ForceConnectionType
import com.ellelix.welcome.domain.models.ForceConnectionType.Companion.isConnectionNotForced
import com.ellelix.welcome.domain.models.ForceConnectionType.Companion.isForcedLocalConnection
import com.ellelix.welcome.domain.repositories.ConnectionHandler
import com.ellelix.welcome.domain.repositories.UserRepository
import com.ellelix.welcome.domain.timeoutTenSeconds
import com.ellelix.welcome.domain.toSingle
import com.ellelix.welcome.presentation.database.accessory.AccessoryDao
import com.ellelix.welcome.presentation.entity.Accessory
import com.ellelix.welcome.presentation.utils.buildEmptyString
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

/**
 * The injected currentNHKConn is handed to every cloud protocol built here as its previous
 * connection, while local protocols get none.
 */
class ConnectionHandlerImpl(
  private val bonjourRepository: NhkBonjourRepository,
  private val userRepository: UserRepository,
  private val credentialsRepository: NhkCredentialsRepository,
  private val accessoryDao: AccessoryDao,
  private val currentNHKConn: NHKConnection
) : ConnectionHandler {

  /**
   * Local connections keyed by accessory MAC; an entry is added only after CONNECT succeeds and
   * removed when a later check or connect fails.
   */
  private val localConnList: MutableMap<String, NHKProtocolImpl> = mutableMapOf()
  /**
   * Cloud connections keyed by accessory MAC, kept separately so a failed cloud check never evicts
   * a working local entry.
   */
  private val cloudConnList: MutableMap<String, NHKProtocolImpl> = mutableMapOf()

  /**
   * True only while a remote socket is being opened; it is cleared on open success, on open
   * failure and again in the final success or error handlers.
   */
  private var isOpeningSocket = false

  override fun getAccessoryConnection(
    username: String,
    accessoryMacAddress: String,
    forceConnectionType: ForceConnectionType
  ): Single<NHKProtocolImpl> {
    // The accessory is read from the database on every call, so this step blocks the calling
    // thread.
    val accessoryType =
      Accessory.ProductType.getProductTypeFromName(
          getAccessoryFromDB(accessoryMacAddress)?.productType
      )
    // The lambda is invoked at once, so with no cached local connection the method returns here
    // and never reaches the check below.
    val conn = localConnList[accessoryMacAddress] ?: return {
      if (forceConnectionType.isForcedLocalConnection()) {
        connectAccessory(
          username = username,
          accessoryType = accessoryType,
          accessoryMacAddress = accessoryMacAddress,
          forceConnectionType = forceConnectionType
        )
      } else {
        // tryCloudConnection yields null when no cloud connection is cached for this MAC, which
        // sends control to a fresh connectAccessory.
        tryCloudConnection(
            username = username,
            accessoryType = accessoryType,
            accessoryMacAddress = accessoryMacAddress,
            forceConnectionType = forceConnectionType
          )
          ?.let { it }
            ?: {
              connectAccessory(
                username = username,
                accessoryType = accessoryType,
                accessoryMacAddress = accessoryMacAddress,
                forceConnectionType = forceConnectionType
              )
            }()
      }
    }()

    return when {
      // A cached socket that reports connected is still probed with CHECK, because it may be open
      // yet rejected by the accessory.
      conn.nhkConnection.isConnected() -> {
        // The catch handles only exceptions thrown while building the chain; errors emitted by the
        // Single go through doOnError instead.
        try {
          return conn.check().timeoutTenSeconds()
            .flatMap { resp ->
              val hasResponseNoError =
                resp.error == null || resp.error?.code == AccessoryErrorCodes.OK.code
              // On an error code the stale socket is closed before reconnecting; the cache entry
              // is left for connectAccessory to overwrite or remove.
              if (!hasResponseNoError) {
                conn.nhkConnection.closeSocket()
                connectAccessory(
                  username, accessoryType, accessoryMacAddress, forceConnectionType
                )
              } else {
                conn.toSingle()
              }
            }
            .doOnError {
              conn.nhkConnection.closeSocket()
              removeCurrentLocalConnConfig(accessoryMacAddress = accessoryMacAddress)
            }
        } catch (error: Exception) {
          connectAccessory(username, accessoryType, accessoryMacAddress, forceConnectionType)
        }
      }
      else -> {
        // The cached local connection is disconnected, so the same route selection used for an
        // empty cache applies.
        if (forceConnectionType.isForcedLocalConnection()) {
          connectAccessory(
            username = username,
            accessoryType = accessoryType,
            accessoryMacAddress = accessoryMacAddress,
            forceConnectionType = forceConnectionType
          )
        } else {
          tryCloudConnection(
            username = username,
            accessoryType = accessoryType,
            accessoryMacAddress = accessoryMacAddress,
            forceConnectionType = forceConnectionType
          )
            ?.let { it }
              ?: {
                connectAccessory(
                  username,
                  accessoryType,
                  accessoryMacAddress,
                  forceConnectionType
                )
              }()
        }
      }
    }
  }

  /**
   * Returns null when no cloud connection is cached, otherwise a Single that reuses, or rebuilds,
   * the cloud connection.
   */
  private fun tryCloudConnection(
    username: String,
    accessoryType: Accessory.ProductType,
    accessoryMacAddress: String,
    forceConnectionType: ForceConnectionType
  ) = cloudConnList[accessoryMacAddress]?.let { conn ->
    if (conn.nhkConnection.isConnected()) {
      // CHECK bounded by the ten-second timeout; any error, timeout or bad code evicts the entry
      // and reconnects with the caller's force type.
      conn.check().timeoutTenSeconds()
        .flatMap { resp ->
          val hasResponseNoError =
            resp.error == null || resp.error?.code == AccessoryErrorCodes.OK.code
          if (!hasResponseNoError) {
            removeCurrentCloudConnConfig(accessoryMacAddress)
            connectAccessory(
              username, accessoryType, accessoryMacAddress, forceConnectionType
            )
          } else {
            conn.toSingle()
          }
        }
        .onErrorResumeNext {
          removeCurrentCloudConnConfig(accessoryMacAddress)
          connectAccessory(
            username, accessoryType, accessoryMacAddress, forceConnectionType
          )
        }
    } else {
      // The cached cloud socket is no longer connected, so the entry is dropped before a new
      // connection is built.
      removeCurrentCloudConnConfig(accessoryMacAddress)
      connectAccessory(username, accessoryType, accessoryMacAddress, forceConnectionType)
    }
  }

  /**
   * Single.defer postpones building the connection and reading credentials until subscription. An
   * exception thrown by loadNewConnection, such as LocalConnectionNotAvailable, therefore arrives
   * as an error signal instead of escaping the caller.
   */
  private fun connectAccessory(
    username: String,
    accessoryType: Accessory.ProductType,
    accessoryMacAddress: String,
    forceConnectionType: ForceConnectionType
  ): Single<NHKProtocolImpl> = Single.defer {
    // Socket configuration creation
    val connection =
      loadNewConnection(accessoryType, accessoryMacAddress, forceConnectionType)
    // Device NHK credentials loading
    val credentials = getDeviceNhkCredentials(
        username,
        accessoryMacAddress
      )
    // Failed to load needed data
    if (connection == null || credentials == null) {
      // An UNKNOWN type has no Bonjour lookup and no cloud placeholder, so loadNewConnection
      // either throws or returns null for it.
      if (accessoryType == Accessory.ProductType.UNKNOWN)
        Timber.e("Socket handler - Couldn't open $accessoryMacAddress connection because localDB entity is not available anymore")
      else
        Timber.e("Socket handler - Open $accessoryMacAddress connection exception")
      Single.error<NHKProtocolImpl>(IllegalStateException())
    } else {
      // Open auth connection
      (if (connection.configuration?.isRemoteConnection() == true && connection.nhkConnection.isConnected()) {
        Timber.d("Socket handler - Socket already opened - proceed with CONNECT request")
        connectCommand(connection, credentials)
      } else {
        connection
          .openConnection()
          .doOnSubscribe {
            if (connection.configuration?.isRemoteConnection() == true) {
              isOpeningSocket = true
              Timber.d("Socket handler - Socket opening - $accessoryMacAddress")
            }
          }
          .flatMap {
            if (connection.configuration?.isRemoteConnection() == true) {
              Timber.d("Socket handler - Socket opened - proceed with CONNECT request")
              isOpeningSocket = false
            }
            connectCommand(connection, credentials)
          }
          .onErrorResumeNext {
            if (connection.configuration?.isRemoteConnection() == true) {
              Timber.e("Socket handler - Couldn't open - $accessoryMacAddress - $it")
              isOpeningSocket = false
              connection.nhkConnection.closeSocket()
            } else {
              connection.nhkConnection.closeSocket()
            }

            // Only an unforced attempt that failed locally retries with CLOUD. For example, with
            // no force, a discovered accessory whose local socket fails is retried through
            // loadCloudConnection. Forced attempts and failed cloud attempts rethrow.
            if (forceConnectionType.isConnectionNotForced() &&
              connection.configuration?.isRemoteConnection() == false
            ) {
              connectAccessory(
                username, accessoryType, accessoryMacAddress,
                ForceConnectionType.CLOUD
              )
            } else throw it
          }
      })
        .doOnSuccess {
          // A successful connection is cached under the map matching its route, replacing any
          // stale entry for that MAC.
          if (it.configuration?.isRemoteConnection() == true) {
            isOpeningSocket = false
            Timber.d("Socket handler - Connection success - $accessoryMacAddress")
            updateCurrentCloudConn(accessoryMacAddress, it)
          } else {
            updateCurrentLocalConnConfig(accessoryMacAddress, it)
          }
        }
        .doOnError {
          // This uses the outer connection's route. If a local attempt fell back to cloud and that
          // also failed, the inner call removes the cloud entry and this step removes the local
          // one.
          if (connection.configuration?.isRemoteConnection() == true) {
            isOpeningSocket = false
            removeCurrentCloudConnConfig(accessoryMacAddress)
          } else {
            removeCurrentLocalConnConfig(accessoryMacAddress)
          }
        }
    }
  }

  /**
   * LOCAL throws when no service is discovered or no protocol can be built for it. CLOUD builds a
   * cloud protocol. Any other value prefers a discovered local service and otherwise falls back to
   * cloud.
   */
  private fun loadNewConnection(
    accessoryType: Accessory.ProductType,
    accessoryMacAddress: String,
    forceConnectionType: ForceConnectionType
  ): NHKProtocolImpl? =
    when (forceConnectionType) {
      ForceConnectionType.LOCAL -> getBonjourService(accessoryType, accessoryMacAddress)?.let {
        loadLocalConnection(it)
      } ?: throw LocalConnectionNotAvailable()
      ForceConnectionType.CLOUD -> loadCloudConnection(accessoryType, accessoryMacAddress)
      else -> getBonjourService(accessoryType, accessoryMacAddress)?.let {
        loadLocalConnection(it)
      } ?: loadCloudConnection(accessoryType, accessoryMacAddress)
    }

  private fun updateCurrentLocalConnConfig(
    accessoryMacAddress: String,
    conn: NHKProtocolImpl
  ) {
    localConnList[accessoryMacAddress] = conn
  }

  private fun removeCurrentLocalConnConfig(accessoryMacAddress: String) {
    localConnList.remove(accessoryMacAddress)
  }

  private fun updateCurrentCloudConn(accessoryMacAddress: String, conn: NHKProtocolImpl) {
    cloudConnList[accessoryMacAddress] = conn
  }

  private fun removeCurrentCloudConnConfig(accessoryMacAddress: String) {
    cloudConnList.remove(accessoryMacAddress)
  }

  /**
   * Missing credential fields are sent as empty strings. The MAC comes from the opened
   * connection's configuration rather than from the caller.
   */
  private fun connectCommand(
    openedConnection: NHKProtocolImpl,
    credentials: NhkCredentials?
  ): Single<NHKProtocolImpl> {
    return openedConnection.connect(
      credentials?.nhkUsername ?: "",
      credentials?.nhkControllerID ?: "",
      getConnectionMacAddress(openedConnection),
      "",
      credentials?.nhkPassword ?: ""
    )
      .flatMap {
        // Success needs an authentication block in the response as well as no error or an OK code;
        // anything else becomes an error carrying the returned code.
        val isResponseSuccess: Boolean =
          it.authentication != null &&
            (it.error == null || it.error?.code == AccessoryErrorCodes.OK.code)
        if (isResponseSuccess) {
          openedConnection.toSingle()
        } else {
          Single.error(Exception("Error when trying to sends a CONNECT (errorCode ${it.error?.code})"))
        }
      }
  }

  private fun loadLocalConnection(service: AccessoryService): NHKProtocolImpl? {
    return loadProtocol(service)
  }

  /**
   * Cloud connections are built from a placeholder service that carries only the MAC, with every
   * other field empty, zero or null.
   */
  private fun loadCloudConnection(
    accessoryType: Accessory.ProductType,
    accessoryMacAddress: String
  ): NHKProtocolImpl? {
    val emptyServiceBuilder = mapOf(
      Accessory.ProductType.CORE to { macAddress: String -> buildEmptyCoreService(macAddress) },
      Accessory.ProductType.IT4WIFI to { macAddress: String -> buildEmptyIT4WiFiService(macAddress) },
      Accessory.ProductType.BIDIWIFI to { macAddress: String -> buildEmptyBiDiWiFiService(macAddress) },
      Accessory.ProductType.CU_WIFI to { macAddress: String -> buildEmptyCUWiFiService(macAddress) }
    )

    // Product types without a placeholder builder, such as UNKNOWN, get no cloud connection.
    val getEmptyService = emptyServiceBuilder[accessoryType]
    if (getEmptyService != null) {
      return loadProtocol(getEmptyService(accessoryMacAddress), isCloudConn = true)
    }
    return null
  }

  /**
   * Builds the protocol matching the service's concrete class and returns null for any other
   * service class.
   */
  private fun loadProtocol(
    service: AccessoryService,
    isCloudConn: Boolean = false,
    isPreassociation: Boolean = false
  ): NHKProtocolImpl? {
    // Always null, so local protocols start without a previous connection.
    val socket: NHKConnection? = null

    return when (service) {
      is CoreService -> {
        Timber.d("Socket handler - Build CORE service: $currentNHKConn")
        Timber.d("Socket handler - CORE - Cloud socket available: $currentNHKConn")
        val serviceModel = CoreServiceModel(service)
        val configuration = CoreConfig(serviceModel)
        CoreProtocol(
          previousNHKConnection = if (isCloudConn) currentNHKConn else socket
        ).apply {
          this.configuration = configuration
          // A cloud protocol reuses the injected connection and switches its configuration to the
          // remote route.
          if (isCloudConn) this.configuration?.switchToRemoteConnection()
          // Pre-association forces port 443, and only the CORE and IT4WIFI branches apply it.
          if (isPreassociation) this.configuration?.port = 443
        }
      }
      is It4WiFiService -> {
        Timber.d("Socket handler - Build IT4WIFI service: $currentNHKConn")
        Timber.d("Socket handler - IT4WIFI - Cloud socket available: $currentNHKConn")
        val serviceModel = BaseWifiServiceModel(service)
        val configuration = IT4WifiConfig(serviceModel)
        IT4WifiProtocol(
          previousNHKConnection = if (isCloudConn) currentNHKConn else socket
        ).apply {
          this.configuration = configuration
          if (isCloudConn) this.configuration?.switchToRemoteConnection()
          if (isPreassociation) this.configuration?.port = 443
        }
      }
      is BiDiWiFiService -> {
        Timber.d("Socket handler - Build BIDIWIFI service: $currentNHKConn")
        Timber.d("Socket handler - BIDIWIFI - Cloud socket available: $currentNHKConn")
        val serviceModel = BaseWifiServiceModel(service)
        val configuration = BiDiWiFiConfig(serviceModel)
        BiDiWiFiProtocol(
          previousNHKConnection = if (isCloudConn) currentNHKConn else socket
        ).apply {
          this.configuration = configuration
          if (isCloudConn) this.configuration?.switchToRemoteConnection()
        }
      }
      is CentralUnitService -> {
        Timber.d("Socket handler - Build CU_WIFI service: $currentNHKConn")
        Timber.d("Socket handler - CU_WIFI - Cloud socket available: $currentNHKConn")
        val serviceModel = BaseWifiServiceModel(service)
        val configuration = CUWiFiConfig(serviceModel)
        CUWiFiProtocol(
          previousNHKConnection = if (isCloudConn) currentNHKConn else socket
        ).apply {
          this.configuration = configuration
          if (isCloudConn) this.configuration?.switchToRemoteConnection()
        }
      }
      else -> null
    }
  }

  private fun buildEmptyCoreService(macAddress: String): CoreService {
    return CoreService(macAddress, "", "", "", "", 0, "", "", "", null, 0)
  }

  private fun buildEmptyIT4WiFiService(macAddress: String): It4WiFiService {
    return It4WiFiService(macAddress, "", "", "", "", 0, "", "", "", null, 0)
  }

  private fun buildEmptyBiDiWiFiService(macAddress: String): BiDiWiFiService {
    return BiDiWiFiService(macAddress, "", "", "", "", 0, "", "", "", null, 0)
  }

  private fun buildEmptyCUWiFiService(macAddress: String): CentralUnitService {
    return CentralUnitService(macAddress, "", "", "", "", 0, "", "", "", null, 0)
  }

  /**
   * Reads the MAC from whichever configuration class the protocol carries; an unrecognised
   * configuration yields the empty-string fallback.
   */
  private fun getConnectionMacAddress(conn: NHKProtocolImpl): String {
    return when (conn.configuration) {
      is CoreConfig -> (conn.configuration as CoreConfig).info.mac
      is BiDiWiFiConfig -> (conn.configuration as BiDiWiFiConfig).info.mac
      is IT4WifiConfig -> (conn.configuration as IT4WifiConfig).info.mac
      is CUWiFiConfig -> (conn.configuration as CUWiFiConfig).info.mac
      else -> buildEmptyString()
    }
  }

  private fun getDeviceNhkCredentials(
    username: String,
    accessoryMacAddress: String
  ): NhkCredentials? {
    // The user's session ID serves as the smart device ID for the credentials lookup.
    val smartDeviceId = userRepository.getUserFromDB(username).sessionID
    // Returns null and logs the cause when either the session ID or the stored credentials are
    // missing; connectAccessory then fails with IllegalStateException.
    return smartDeviceId?.let {
      credentialsRepository.getDeviceCredentialsForAccessory(
        username,
        it,
        accessoryMacAddress
      )
        ?: run {
          Timber.e("Doesn't exists credentials for user $username")
          null
        }
    } ?: run {
      Timber.e("Smart device id is null for user $username")
      null
    }
  }

  /**
   * Runs the DAO query on the IO scheduler but blocks the calling thread until it finishes.
   */
  private fun getAccessoryFromDB(id: String): Accessory? {
    return accessoryDao
      .getAccessory(id)
      .subscribeOn(Schedulers.io())
      .blockingGet()
  }

  /**
   * Looks up the discovered Bonjour service for the product type; UNKNOWN and any other unmapped
   * type return null.
   */
  private fun getBonjourService(
    accessoryType: Accessory.ProductType,
    accessoryMacAddress: String
  ) =
    when (accessoryType) {
      Accessory.ProductType.CORE ->
        bonjourRepository.getCoreService(accessoryMacAddress)
      Accessory.ProductType.IT4WIFI ->
        bonjourRepository.getIT4WiFiService(accessoryMacAddress)
      Accessory.ProductType.BIDIWIFI ->
        bonjourRepository.getBiDiService(accessoryMacAddress)
      Accessory.ProductType.CU_WIFI ->
        bonjourRepository.getCentralUnitService(accessoryMacAddress)
      else -> null
    }

  /**
   * Opens a local, pre-association socket without sending CONNECT and without caching it. When no
   * service is discovered or no protocol matches, OpenConnectionException is thrown synchronously
   * rather than emitted by the Single.
   */
  override fun getAccessoryUnauthenticatedConnection(
    accessoryType: Accessory.ProductType,
    accessoryMacAddress: String
  ): Single<NHKProtocolImpl> {
    return getBonjourService(accessoryType, accessoryMacAddress)?.let {
      loadProtocol(it, isPreassociation = true)?.let { protocol ->
        protocol.openConnection().map { protocol }
      } ?: throw OpenConnectionException()
    } ?: throw OpenConnectionException()
  }
}
