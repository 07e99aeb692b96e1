/*
 * Immutable shipping address record, Java-serializable, with a mutable default flag.
 */
package com.raltetix.request.bean

import java.io.Serializable

data class ShippingAddressItem(
    val id: Int = 0,
    val name: String,
    val address: String,
    val phone: String,
    val zipCode: String
) : Serializable {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it.
     */
    var isDefault = false
}
