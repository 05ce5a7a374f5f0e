/*
 * Serializes any value into a JSON envelope that holds its runtime class name under CLASSNAME and
 * its normal Gson form under DATA. Deserialization loads that class with Class.forName and decodes
 * DATA into it, so a field declared as an interface or base type can round-trip as its concrete
 * class. Writers and readers must agree on the two key names in the companion object.
 */
package com.ellelix.welcome.presentation.database.converter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class HomeEnvironmentDeviceInterfaceAdapter : JsonDeserializer<Any?>,
    JsonSerializer<Any> {

    override fun deserialize(jsonElement: JsonElement, type: Type, jsonDeserializationContext: JsonDeserializationContext): Any? {
        val jsonObject = jsonElement.asJsonObject
        val prim = jsonObject[CLASSNAME] as? JsonPrimitive
        val className = prim?.asString

        // When CLASSNAME is absent or is not a primitive, klass stays null and DATA is decoded
        // without a target class.
        val klass: Class<*>? = className?.let { getObjectClass(it) }
        return jsonDeserializationContext.deserialize(jsonObject[DATA], klass)
    }

    override fun serialize(src: Any, type: Type, jsonSerializationContext: JsonSerializationContext): JsonElement {
        val jsonObject = JsonObject()
        jsonObject.addProperty(CLASSNAME, src.javaClass.name)
        jsonObject.add(DATA, jsonSerializationContext.serialize(src))
        return jsonObject
    }

    private fun getObjectClass(className: String): Class<*> {
        return try {
            Class.forName(className)
        } catch (e: ClassNotFoundException) {
            // A class name that cannot be loaded is reported as a JsonParseException, so callers
            // see a single Gson error type.
            throw JsonParseException(e.message)
        }
    }

    companion object {
        const val CLASSNAME = "CLASSNAME"
        const val DATA = "DATA"
    }
}
