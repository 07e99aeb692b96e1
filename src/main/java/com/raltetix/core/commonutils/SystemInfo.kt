package com.raltetix.core.commonutils

import android.content.Context
import android.telephony.TelephonyManager

/**
 * Device facts under the names the device report uses; the id and carrier come from DeviceUtils.
 */
object SystemInfo {
    fun getUniqueID(context: Context): String = DeviceUtils.getUniqueID(context)

    fun getCellularOperatorType(context: Context): Int = DeviceUtils.getOperatorType(context)

    /**
     * The SIM's line number, or "" when the system withholds it (no permission, no SIM).
     */
    fun getPhoneNumber(context: Context): String {
        return try {
            (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?)?.line1Number ?: ""
        } catch (e: SecurityException) {
            ""
        }
    }
}
