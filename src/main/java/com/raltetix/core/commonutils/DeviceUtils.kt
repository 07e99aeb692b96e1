package com.raltetix.core.commonutils

import android.content.Context
import android.provider.Settings
import android.telephony.TelephonyManager
import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.UUID

/**
 * Device facts sent to the server: an id for this install, the carrier and the local IP address.
 */
object DeviceUtils {
    private const val KEY_DEVICE_UUID = "KEY_CACHE_DEVICE_UUID"

    /**
     * The system's ANDROID_ID; where the system gives none, a random UUID made once and kept in
     * CacheStore.
     */
    @JvmStatic
    fun getUniqueID(context: Context): String {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        if (!androidId.isNullOrEmpty()) return androidId
        val store = CacheStore()
        return store.getString(KEY_DEVICE_UUID)
            ?: UUID.randomUUID().toString().also { store.putString(KEY_DEVICE_UUID, it) }
    }

    @JvmStatic
    fun getDeviceIdentity(context: Context): String = getUniqueID(context)

    /**
     * 1 China Mobile, 2 China Unicom, 3 China Telecom, 0 none or another carrier, judged by the
     * SIM's MCC+MNC.
     */
    @JvmStatic
    fun getOperatorType(context: Context): Int {
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        return when (telephony?.simOperator) {
            "46000", "46002", "46004", "46007", "46008" -> 1
            "46001", "46006", "46009" -> 2
            "46003", "46005", "46011" -> 3
            else -> 0
        }
    }

    /**
     * The first IPv4 address of an interface that is up and not loopback, or "" when there is
     * none.
     */
    @JvmStatic
    fun getIpAddress(context: Context): String {
        try {
            for (network in NetworkInterface.getNetworkInterfaces() ?: return "") {
                if (!network.isUp || network.isLoopback) continue
                for (address in network.inetAddresses) {
                    if (address is Inet4Address) return address.hostAddress ?: continue
                }
            }
        } catch (e: Exception) {
            LogUtils.e("DeviceUtils.getIpAddress $e")
        }
        return ""
    }
}
