/*
 * Plain holder for a device's serial number, three-part version and model.
 */
package com.telvino.models

data class Hello(val serial_number: Int, val major_ver: Int, val minor_ver: Int, val release_ver: Int, val device_model: String)
