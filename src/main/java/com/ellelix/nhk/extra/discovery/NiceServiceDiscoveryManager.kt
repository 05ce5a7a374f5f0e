/*
 * Discovers devices on the local Wi-Fi network over mDNS with JmDNS and keeps NhkBonjourRepository
 * in step with what it finds. startScan empties the repository and calls scanForBonjourServices,
 * which takes a multicast lock, creates a JmDNS instance bound to the device's address and
 * registers this object as the listener for four service types. JmDNS then calls serviceAdded and
 * serviceResolved, which insert a record, and serviceRemoved, which deletes one; each record's
 * class is chosen from the TXT "model" value, expected as "manufacturer - ID - hardware". The
 * volatile isRunning flag is shared by callers, retry threads and isDiscoveryRunning, and stopScan
 * clears it, closes JmDNS and releases the lock.
 */
package com.ellelix.nhk.extra.discovery

import android.app.Application
import android.net.wifi.WifiManager

import com.ellelix.nhk.extra.connection.NHKConnectionUtils
import com.ellelix.nhk.extra.discovery.service.BiDiWiFiService
import com.ellelix.nhk.extra.discovery.service.CentralUnitService
import com.ellelix.nhk.extra.discovery.service.CoreService
import com.ellelix.nhk.extra.discovery.service.GenericBonjourService
import com.ellelix.nhk.extra.discovery.service.It4WiFiService
import com.ellelix.nhk.extra.discovery.service.ProViewService

import javax.jmdns.JmDNS
import javax.jmdns.ServiceEvent
import javax.jmdns.ServiceInfo
import javax.jmdns.ServiceListener

import timber.log.Timber

/**
 * The instance itself is the JmDNS listener, so one object owns the JmDNS handle, the multicast
 * lock and the repository. Call startScan before expecting callbacks and stopScan to end them;
 * both may be called again later.
 */
open class NiceServiceDiscoveryManager(
    var application: Application
) : ServiceListener {

    /**
     * The four mDNS service types watched, written as fully qualified names ending in "local."
     * with a trailing dot, the form that addServiceListener takes.
     */
    companion object {
        private const val MFI_TYPE = "_mfi-config._tcp.local."
        private const val WNC_TYPE = "_wnc-config._tcp.local."
        private const val NAP_TYPE = "_nap._tcp.local."
        private const val HAP_TYPE = "_hap._tcp.local."
    }

    /**
     * Null before the first successful scan and again after stopScan; the callbacks never read it.
     */
    private var mJmDNS: JmDNS? = null
    /**
     * Android Wi-Fi filters incoming multicast packets unless a multicast lock is held, so mDNS
     * replies would not arrive without it.
     */
    private var multiCastLock: WifiManager.MulticastLock? = null
    /**
     * Written on the caller's thread and read on retry threads and by isDiscoveryRunning, so
     * volatile makes each write visible to those threads.
     */
    @Volatile
    private var isRunning = false
    /**
     * Built once per manager from the same Application; every callback writes through this one
     * instance.
     */
    private val nhkBonjourRepository = NhkBonjourRepository(application)

    //Registers the listener for the supported service types, retrying every 5 seconds on failure
    private fun scanForBonjourServices(){
        try {
            // Set before any step that can throw, so a failed attempt still leaves the flag true
            // and the retry below keeps going until stopScan clears it.
            isRunning = true
            val wifiManager = NHKConnectionUtils.getWifiManager(application)
            val ipAddress = NHKConnectionUtils.getDeviceIpAddress(wifiManager)
            Timber.w("[Starting NHK Bonjour Discovery]")
            // Each attempt creates a fresh lock, replacing any lock reference from an earlier
            // attempt.
            multiCastLock = wifiManager.createMulticastLock("ZeroConfPluginLock")
            // With reference counting, every acquire needs its own release; this code acquires
            // once per attempt and releases once, in the catch or in stopScan.
            multiCastLock?.setReferenceCounted(true)
            multiCastLock?.acquire()
            Timber.w("[Acquiring Multicast Lock]")
            Timber.d("Starting ZeroConf probe....")
            // Binding JmDNS to the Wi-Fi address makes its queries go out on that interface;
            // "nhk-android" is the host name it uses.
            mJmDNS = JmDNS.create(ipAddress,"nhk-android")
            val serviceTypes = listOf(MFI_TYPE,WNC_TYPE,NAP_TYPE,HAP_TYPE)
            // After this loop JmDNS calls serviceAdded, serviceResolved and serviceRemoved on its
            // own threads for services of any of the four types.
            for (serviceType in serviceTypes) {
                mJmDNS?.addServiceListener(serviceType, this)
            }
        } catch (e: Exception) {
            Timber.e(e)
            // The lock taken by this attempt is released, since the next attempt takes its own.
            if (multiCastLock?.isHeld == true) {
                multiCastLock?.release()
            }
            multiCastLock = null
            // The next attempt runs on its own thread after 5 seconds, and only if stopScan has
            // not been called meanwhile.
            Thread {
                Thread.sleep(5000)
                if (isRunning) scanForBonjourServices()
            }.start()
        }
    }

    //Clears the previously discovered services before scanning again
    fun startScan() {
        // Clearing before scanning means the repository holds only devices seen by the new scan,
        // not results left over from an earlier one.
        nhkBonjourRepository.clearAll()
        scanForBonjourServices()
    }

    /**
     * Tears down in reverse order of setup: JmDNS first, then the lock it needed, then the flag.
     * Any exception is logged and not rethrown, so the caller gets no sign of a partial stop.
     */
    fun stopScan() {
        try {
            Timber.w("[Stopping NHK Bonjour Discovery]")
            // Closing JmDNS stops its network threads, so no further listener callbacks are
            // expected after this point.
            mJmDNS?.unregisterAllServices()
            mJmDNS?.close()
            mJmDNS = null
            // The lock is null here when the last scan attempt failed, because the catch in
            // scanForBonjourServices already released it and cleared the reference.
            if(multiCastLock!=null) {
                Timber.w("[Releasing Multicast Lock]")
                multiCastLock?.release()
            }
            multiCastLock=null
            isRunning = false
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Picks a record class from the model segment, builds it from the event's ServiceInfo and
     * inserts it. When the TXT properties are not yet present, the model string is "UNKNOWN",
     * which holds no separator, so resolveDeviceModel returns UNKNOWN and the generic branch runs.
     */
    override fun serviceAdded(event: ServiceEvent?) {
        var proviewDevice: ProViewService? = null
        var it4WirelessDevice: It4WiFiService? = null
        var biDiWiFiService:BiDiWiFiService?=null
        var centralUnitDevice: CentralUnitService? = null
        var coreDevice:CoreService?=null
        var connectOpenSystemDevice: GenericBonjourService? = null
        // A null event makes the subject null, which no enum case matches, so control reaches the
        // else branch, where the missing name triggers the early return.
        when(event?.let { resolveDeviceModel(it) }){
            NiceModel.IT4WIFI -> {
                // The known-model branches assert a MAC address, so a service without a non-empty
                // "deviceid" and without "id" makes getMacAddress return null and the assertion
                // throws NullPointerException out of this callback.
                it4WirelessDevice = It4WiFiService(
                    macAddress = getMacAddress(event!!.info)!!,
                    ipv4Address = getIpv4Address(event.info),
                    ipv6Address = getIpv6Address(event.info),
                    name = event.info.name,
                    port = event.info.port,
                    type = event.info.type,
                    protocolVersion = resolveProtocolVersion(event),
                    hardwareVersion = resolveHardwareId(event),
                    manufacturer = resolveManufacturer(event),
                    lastSeen = System.currentTimeMillis(),
                    statusFlag = resolveStatusFlagString(event)
                )
                nhkBonjourRepository.insert(it4WirelessDevice)
            }
            NiceModel.BIDI_WIFI -> {
                biDiWiFiService = BiDiWiFiService(
                    macAddress = getMacAddress(event!!.info)!!,
                    ipv4Address = getIpv4Address(event.info),
                    ipv6Address = getIpv6Address(event.info),
                    name = event.info.name,
                    port = event.info.port,
                    type = event.info.type,
                    protocolVersion = resolveProtocolVersion(event),
                    hardwareVersion = resolveHardwareId(event),
                    manufacturer = resolveManufacturer(event),
                    lastSeen = System.currentTimeMillis(),
                    statusFlag = resolveStatusFlagString(event)

                )
                nhkBonjourRepository.insert(biDiWiFiService)
            }
            NiceModel.PROVIEW -> {
                // ProView records take no status flag, unlike the other four typed records.
                proviewDevice = ProViewService(
                    macAddress = getMacAddress(event!!.info)!!,
                    ipv4Address = getIpv4Address(event.info),
                    ipv6Address = getIpv6Address(event.info),
                    name = event.info.name,
                    port = event.info.port,
                    type = event.info.type,
                    protocolVersion = resolveProtocolVersion(event),
                    hardwareVersion = resolveHardwareId(event),
                    manufacturer = resolveManufacturer(event),
                    lastSeen = System.currentTimeMillis()
                )
                nhkBonjourRepository.insert(proviewDevice)
            }
            NiceModel.CENTRAL_UNIT -> {
                centralUnitDevice = CentralUnitService(
                    macAddress = getMacAddress(event!!.info)!!,
                    ipv4Address = getIpv4Address(event.info),
                    ipv6Address = getIpv6Address(event.info),
                    name = event.info.name,
                    port = event.info.port,
                    type = event.info.type,
                    protocolVersion = resolveProtocolVersion(event),
                    hardwareVersion = resolveHardwareId(event),
                    manufacturer = resolveManufacturer(event),
                    lastSeen = System.currentTimeMillis(),
                    statusFlag = resolveStatusFlagString(event)
                )
                nhkBonjourRepository.insert(centralUnitDevice)
            }
            NiceModel.CORE -> {
                coreDevice = CoreService(
                    macAddress = getMacAddress(event!!.info)!!,
                    ipv4Address = getIpv4Address(event.info),
                    ipv6Address = getIpv6Address(event.info),
                    name = event.info.name,
                    port = event.info.port,
                    type = event.info.type,
                    protocolVersion = resolveProtocolVersion(event),
                    hardwareVersion = resolveHardwareId(event),
                    manufacturer = resolveManufacturer(event),
                    lastSeen = System.currentTimeMillis(),
                    statusFlag = resolveStatusFlagString(event)
                )
                nhkBonjourRepository.insert(coreDevice)
            }
            else -> {
                // Unrecognised services keep every field nullable and store the raw model string
                // in place of manufacturer and hardware; only the name is required, and without it
                // the method returns before inserting anything.
                connectOpenSystemDevice = GenericBonjourService(
                    macAddress = event?.info?.let { getMacAddress(it) },
                    ipv4Address = event?.info?.let { getIpv4Address(it) },
                    ipv6Address = event?.info?.let { getIpv6Address(it) },
                    name = event?.info?.name ?: return,
                    port = event?.info?.port,
                    type = event?.info?.type,
                    protocolVersion = resolveProtocolVersion(event!!),
                    model = resolveModelString(event),
                    lastSeen = System.currentTimeMillis()
                )
                nhkBonjourRepository.insert(connectOpenSystemDevice)
            }
        }
    }

    /**
     * Mirrors serviceAdded, but rebuilds the same record from the event and hands it to delete.
     * lastSeen is freshly stamped here, so which stored row gets removed depends on how the
     * repository matches the record.
     */
    override fun serviceRemoved(event: ServiceEvent?) {
        var proviewDevice: ProViewService? = null
        var it4WirelessDevice: It4WiFiService? = null
        var biDiWiFiService:BiDiWiFiService?=null
        var centralUnitDevice: CentralUnitService? = null
        var coreDevice:CoreService?=null
        var connectOpenSystemDevice: GenericBonjourService? = null
        // The class picked here must match the one picked when the service was inserted for the
        // delete to reach the same kind of record; a removal event without TXT properties lands in
        // the generic branch.
        when(event?.let { resolveDeviceModel(it) }){
            NiceModel.IT4WIFI -> {
                it4WirelessDevice = It4WiFiService(
                    macAddress = getMacAddress(event!!.info)!!,
                    ipv4Address = getIpv4Address(event.info),
                    ipv6Address = getIpv6Address(event.info),
                    name = event.info.name,
                    port = event.info.port,
                    type = event.info.type,
                    protocolVersion = resolveProtocolVersion(event),
                    hardwareVersion = resolveHardwareId(event),
                    manufacturer = resolveManufacturer(event),
                    lastSeen = System.currentTimeMillis(),
                    statusFlag = resolveStatusFlagString(event)
                )
                nhkBonjourRepository.delete(it4WirelessDevice)
            }
            NiceModel.BIDI_WIFI -> {
                biDiWiFiService = BiDiWiFiService(
                    macAddress = getMacAddress(event!!.info)!!,
                    ipv4Address = getIpv4Address(event.info),
                    ipv6Address = getIpv6Address(event.info),
                    name = event.info.name,
                    port = event.info.port,
                    type = event.info.type,
                    protocolVersion = resolveProtocolVersion(event),
                    hardwareVersion = resolveHardwareId(event),
                    manufacturer = resolveManufacturer(event),
                    lastSeen = System.currentTimeMillis(),
                    statusFlag = resolveStatusFlagString(event)

                )
                nhkBonjourRepository.delete(biDiWiFiService)
            }
            NiceModel.PROVIEW -> {
                proviewDevice = ProViewService(
                    macAddress = getMacAddress(event!!.info)!!,
                    ipv4Address = getIpv4Address(event.info),
                    ipv6Address = getIpv6Address(event.info),
                    name = event.info.name,
                    port = event.info.port,
                    type = event.info.type,
                    protocolVersion = resolveProtocolVersion(event),
                    hardwareVersion = resolveHardwareId(event),
                    manufacturer = resolveManufacturer(event),
                    lastSeen = System.currentTimeMillis()
                )
                nhkBonjourRepository.delete(proviewDevice)
            }
            NiceModel.CENTRAL_UNIT -> {
                centralUnitDevice = CentralUnitService(
                    macAddress = getMacAddress(event!!.info)!!,
                    ipv4Address = getIpv4Address(event.info),
                    ipv6Address = getIpv6Address(event.info),
                    name = event.info.name,
                    port = event.info.port,
                    type = event.info.type,
                    protocolVersion = resolveProtocolVersion(event),
                    hardwareVersion = resolveHardwareId(event),
                    manufacturer = resolveManufacturer(event),
                    lastSeen = System.currentTimeMillis(),
                    statusFlag = resolveStatusFlagString(event)
                )
                nhkBonjourRepository.delete(centralUnitDevice)
            }
            NiceModel.CORE -> {
                coreDevice = CoreService(
                    macAddress = getMacAddress(event!!.info)!!,
                    ipv4Address = getIpv4Address(event.info),
                    ipv6Address = getIpv6Address(event.info),
                    name = event.info.name,
                    port = event.info.port,
                    type = event.info.type,
                    protocolVersion = resolveProtocolVersion(event),
                    hardwareVersion = resolveHardwareId(event),
                    manufacturer = resolveManufacturer(event),
                    lastSeen = System.currentTimeMillis(),
                    statusFlag = resolveStatusFlagString(event)
                )
                nhkBonjourRepository.delete(coreDevice)
            }
            else -> {
                connectOpenSystemDevice = GenericBonjourService(
                    macAddress = event?.info?.let { getMacAddress(it) },
                    ipv4Address = event?.info?.let { getIpv4Address(it) },
                    ipv6Address = event?.info?.let { getIpv6Address(it) },
                    name = event?.info?.name ?: return,
                    port = event?.info?.port,
                    type = event?.info?.type,
                    protocolVersion = resolveProtocolVersion(event!!),
                    model = resolveModelString(event),
                    lastSeen = System.currentTimeMillis()
                )
                nhkBonjourRepository.delete(connectOpenSystemDevice)
            }
        }
    }

    /**
     * JmDNS calls this once a service's addresses and TXT properties are available, so a device
     * first stored as generic by serviceAdded is usually inserted again here under its typed
     * class.
     */
    override fun serviceResolved(event: ServiceEvent?) {
        var proviewDevice: ProViewService? = null
        var it4WirelessDevice: It4WiFiService? = null
        var biDiWiFiService:BiDiWiFiService?=null
        var centralUnitDevice: CentralUnitService? = null
        var coreDevice:CoreService?=null
        var connectOpenSystemDevice: GenericBonjourService? = null
        when(event?.let { resolveDeviceModel(it) }){
            NiceModel.IT4WIFI -> {
                it4WirelessDevice = It4WiFiService(
                    macAddress = getMacAddress(event!!.info)!!,
                    ipv4Address = getIpv4Address(event.info),
                    ipv6Address = getIpv6Address(event.info),
                    name = event.info.name,
                    port = event.info.port,
                    type = event.info.type,
                    protocolVersion = resolveProtocolVersion(event),
                    hardwareVersion = resolveHardwareId(event),
                    manufacturer = resolveManufacturer(event),
                    lastSeen = System.currentTimeMillis(),
                    statusFlag = resolveStatusFlagString(event)
                )
                nhkBonjourRepository.insert(it4WirelessDevice)
            }
            NiceModel.BIDI_WIFI -> {
                biDiWiFiService = BiDiWiFiService(
                    macAddress = getMacAddress(event!!.info)!!,
                    ipv4Address = getIpv4Address(event.info),
                    ipv6Address = getIpv6Address(event.info),
                    name = event.info.name,
                    port = event.info.port,
                    type = event.info.type,
                    protocolVersion = resolveProtocolVersion(event),
                    hardwareVersion = resolveHardwareId(event),
                    manufacturer = resolveManufacturer(event),
                    lastSeen = System.currentTimeMillis(),
                    statusFlag = resolveStatusFlagString(event)

                )
                nhkBonjourRepository.insert(biDiWiFiService)
            }
            NiceModel.PROVIEW -> {
                proviewDevice = ProViewService(
                    macAddress = getMacAddress(event!!.info)!!,
                    ipv4Address = getIpv4Address(event.info),
                    ipv6Address = getIpv6Address(event.info),
                    name = event.info.name,
                    port = event.info.port,
                    type = event.info.type,
                    protocolVersion = resolveProtocolVersion(event),
                    hardwareVersion = resolveHardwareId(event),
                    manufacturer = resolveManufacturer(event),
                    lastSeen = System.currentTimeMillis()
                )
                nhkBonjourRepository.insert(proviewDevice)
            }
            NiceModel.CENTRAL_UNIT -> {
                centralUnitDevice = CentralUnitService(
                    macAddress = getMacAddress(event!!.info)!!,
                    ipv4Address = getIpv4Address(event.info),
                    ipv6Address = getIpv6Address(event.info),
                    name = event.info.name,
                    port = event.info.port,
                    type = event.info.type,
                    protocolVersion = resolveProtocolVersion(event),
                    hardwareVersion = resolveHardwareId(event),
                    manufacturer = resolveManufacturer(event),
                    lastSeen = System.currentTimeMillis(),
                    statusFlag = resolveStatusFlagString(event)
                )
                nhkBonjourRepository.insert(centralUnitDevice)
            }
            NiceModel.CORE -> {
                coreDevice = CoreService(
                    macAddress = getMacAddress(event!!.info)!!,
                    ipv4Address = getIpv4Address(event.info),
                    ipv6Address = getIpv6Address(event.info),
                    name = event.info.name,
                    port = event.info.port,
                    type = event.info.type,
                    protocolVersion = resolveProtocolVersion(event),
                    hardwareVersion = resolveHardwareId(event),
                    manufacturer = resolveManufacturer(event),
                    lastSeen = System.currentTimeMillis(),
                    statusFlag = resolveStatusFlagString(event)
                )
                nhkBonjourRepository.insert(coreDevice)
            }
            else -> {
                connectOpenSystemDevice = GenericBonjourService(
                    macAddress = event?.info?.let { getMacAddress(it) },
                    ipv4Address = event?.info?.let { getIpv4Address(it) },
                    ipv6Address = event?.info?.let { getIpv6Address(it) },
                    name = event?.info?.name ?: return,
                    port = event?.info?.port,
                    type = event?.info?.type,
                    protocolVersion = resolveProtocolVersion(event!!),
                    model = resolveModelString(event),
                    lastSeen = System.currentTimeMillis()
                )
                nhkBonjourRepository.insert(connectOpenSystemDevice)
            }
        }
    }

    /**
     * True from the first scan attempt, including while failed attempts are being retried, until
     * stopScan finishes without throwing.
     */
    fun isDiscoveryRunning() = isRunning

    private fun getIpv4Address(serviceInfo: ServiceInfo): String? =
        if(!serviceInfo.inet4Addresses.isNullOrEmpty())
            serviceInfo.inet4Addresses[serviceInfo.inet4Addresses.size - 1].hostAddress
        else
            null

    /**
     * Same rule for IPv6: the last listed address, or null when the list is empty.
     */
    private fun getIpv6Address(serviceInfo: ServiceInfo): String? =
        if(!serviceInfo.inet6Addresses.isNullOrEmpty())
            serviceInfo.inet6Addresses[serviceInfo.inet6Addresses.size - 1].hostAddress
        else
            null

    /**
     * Prefers the "deviceid" TXT property; a null or empty value falls back to "id", which may
     * itself be null.
     */
    private fun getMacAddress(serviceInfo: ServiceInfo): String? {
        return serviceInfo.getPropertyString("deviceid").takeIf {
            !it.isNullOrEmpty()
        } ?: serviceInfo.getPropertyString("id")
    }

    /**
     * Returns the model segment between the first and last " - " separators. For "Maker - CORE -
     * HW2", indexOf gives 5 and lastIndexOf gives 12, so substring(8, 12) is "CORE". With one
     * separator, as in "Maker - CORE", the start (8) passes the end (5), substring throws and the
     * catch returns UNKNOWN.
     */
    private fun resolveDeviceModel(service: ServiceEvent): NiceModel {
        return try {
            val modelValue = resolveModelString(service)
            // Matching is exact and case sensitive against each enum id, so "core" or " CORE"
            // falls through to UNKNOWN.
            when (modelValue.substring(modelValue.indexOf(" - ") + 3, modelValue.lastIndexOf(" - "))) {
                NiceModel.BIDI_WIFI.id -> NiceModel.BIDI_WIFI
                NiceModel.CENTRAL_UNIT.id -> NiceModel.CENTRAL_UNIT
                NiceModel.IT4WIFI.id -> NiceModel.IT4WIFI
                NiceModel.CORE.id -> NiceModel.CORE
                NiceModel.PROVIEW.id -> NiceModel.PROVIEW
                else -> NiceModel.UNKNOWN
            }
        } catch (e: Exception) {
            NiceModel.UNKNOWN
        }
    }

    /**
     * Takes the text before the first separator: "Maker - CORE - HW2" gives "Maker". Without a
     * separator indexOf is -1, substring(0, -1) throws, and the result is "UNKNOWN".
     */
    private fun resolveManufacturer(service: ServiceEvent):String{
        return try {
            val modelValue = resolveModelString(service)
            modelValue.substring(0, modelValue.indexOf(" - "))
        }catch (e : Exception) {
            "UNKNOWN"
        }
    }

    /**
     * Uses the "protovers" TXT property as a string, with no parsing, and falls back to "UNKNOWN"
     * when the property is missing or the info is null.
     */
    private fun resolveProtocolVersion(service: ServiceEvent):String{
        return try {
            service.info?.getPropertyString("protovers") ?:"UNKNOWN"
        }catch (e:Exception) {
            "UNKNOWN"
        }
    }

    /**
     * "model" wins unless it is null or blank, in which case "md" is used; only a null "md" gives
     * "UNKNOWN", so a blank "md" is returned as it stands. Every parser above builds on this
     * string.
     */
    private fun resolveModelString(service: ServiceEvent): String {
        return try {
            var model = service.info.getPropertyString("model")
            if (model.isNullOrBlank()) {
                model = service.info.getPropertyString("md")
            }
            model ?: "UNKNOWN"
        } catch (e: Exception) {
            "UNKNOWN"
        }
    }

    /**
     * Parses the "sf" property as a decimal Int: "12" gives 12, while a missing or blank value
     * gives 0, and a non-numeric value such as "0x1" throws NumberFormatException, which the catch
     * also turns into 0.
     */
    private fun resolveStatusFlagString(service: ServiceEvent): Int {
        return try {
            val sf = service.info.getPropertyString("sf")
            sf?.takeIf { it.isNotBlank() }?.toInt() ?: 0
        } catch (e: Exception) {
            0
        }
    }

    /**
     * Takes the text after the last separator: in "Maker - CORE - HW2" lastIndexOf is 12, so the
     * result starts at 15 and is "HW2". With a single separator, as in "Maker - CORE", it is the
     * same text that comes after the first one, "CORE".
     */
    private fun resolveHardwareId(service: ServiceEvent):String{
        return try {
            val modelValue = resolveModelString(service)
            modelValue.substring(modelValue.lastIndexOf(" - ") + 3, modelValue.length)
        }catch (e : Exception) {
            "UNKNOWN"
        }
    }

    /**
     * Each id is the exact middle segment of the model string that selects the constant. UNKNOWN
     * is the fallback value and is never matched by id in resolveDeviceModel.
     */
    private enum class NiceModel(val id: String) {
        IT4WIFI("IT4WIFI"),
        CORE("CORE"),
        BIDI_WIFI("BIDIWIFI"),
        CENTRAL_UNIT("CU_WIFI"),
        PROVIEW("PROVIEW"),
        UNKNOWN("")
    }
}
