/*
 * Discovery of the device stand-in (NhkDeviceStandIn): the service a device announces over mDNS, with the TXT
 * properties the app's NiceServiceDiscoveryManager reads (model "manufacturer - model id - hardware id", deviceid,
 * protovers, sf) and the stand-in's loopback address and port. Where multicast can't run, announce() hands that
 * service to the app's own discovery manager as JmDNS does once it resolves a service, so the app's code fills
 * NhkBonjourRepository (Room NhkExtraDatabase) the way it does for a real device. Settings: nhk.standin.serviceType,
 * nhk.standin.sf.
 */
package stubs.device

import com.ellelix.nhk.extra.discovery.NiceServiceDiscoveryManager
import java.net.Inet4Address
import java.net.InetAddress
import javax.jmdns.JmDNS
import javax.jmdns.ServiceEvent
import javax.jmdns.ServiceInfo
import javax.jmdns.impl.ServiceInfoImpl

object StandInDiscovery {
    val type = setting("serviceType", "_nap._tcp.local.")

    fun serviceInfo(device: NhkDeviceStandIn): ServiceInfo = ServiceInfo.create(
        type, device.name, device.port, 0, 0, mapOf(
            "model" to "${device.manuf} - ${device.kind.model} - ${device.versionHW}",
            "deviceid" to device.mac,
            "protovers" to "1.0",
            "sf" to setting("sf", "0"),
        )
    ).also { info ->
        // What JmDNS records on resolving: the address the service answers on
        ServiceInfoImpl::class.java.getDeclaredMethod("addAddress", Inet4Address::class.java)
            .apply { isAccessible = true }.invoke(info, InetAddress.getByName(device.host))
    }

    /** Hands the stand-in's resolved service to the app's discovery, which stores it in NhkBonjourRepository. */
    fun announce(manager: NiceServiceDiscoveryManager, device: NhkDeviceStandIn) {
        val info = serviceInfo(device)
        manager.serviceResolved(object : ServiceEvent(device) {
            override fun getDNS(): JmDNS? = null
            override fun getType(): String = info.type
            override fun getName(): String = info.name
            override fun getInfo(): ServiceInfo = info
        })
    }

    /** Announces the stand-in over mDNS on its own address, where multicast runs. */
    fun announceByMulticast(device: NhkDeviceStandIn): JmDNS =
        JmDNS.create(InetAddress.getByName(device.host), "nhk-standin").apply { registerService(serviceInfo(device)) }
}
