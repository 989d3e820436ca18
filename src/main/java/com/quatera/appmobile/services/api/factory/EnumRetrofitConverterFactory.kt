/*
 * Lets Retrofit turn enum parameters into strings through EnumUtils, which reads each constant's
 * Gson SerializedName annotation; any other type is left to Retrofit's other factories.
 */
package com.quatera.appmobile.services.api.factory

import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class EnumRetrofitConverterFactory : Converter.Factory() {
    override fun stringConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, String>? {
        // Enums are sent using their serialized name instead of their constant name
        return if (type is Class<*> && type.isEnum) {
            // The cast holds because only enum classes reach this branch; a constant without
            // SerializedName converts to null.
            Converter<Any?, String> { value: Any? ->
                EnumUtils.getSerializedNameValue(
                    value as Enum<*>
                )
            }
        } else null
    }
}
