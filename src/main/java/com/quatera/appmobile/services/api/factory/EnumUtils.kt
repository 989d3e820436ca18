/*
 * Looks up the SerializedName text of an enum constant by reflection.
 */
package com.quatera.appmobile.services.api.factory

import com.google.gson.annotations.SerializedName

object EnumUtils {

    fun getSerializedNameValue(e: Enum<*>): String? {
        var value: String? = null
        try {
            // Each enum constant is a public static field named after it, so GOOGLE yields
            // "Google"; on a missing field the trace is printed and null returned.
            val field = e.javaClass.getField(e.name)
            val annotation: SerializedName? = field.getAnnotation(SerializedName::class.java)
            if (annotation != null) {
                value = annotation.value
            }
        } catch (ex: NoSuchFieldException) {
            ex.printStackTrace()
        }
        return value
    }
}
