/*
 * Reads and writes icons through the same CLASSNAME/DATA envelope as
 * HomeEnvironmentDeviceInterfaceAdapter, but maps the decoded DATA to an Automation.Icon by its
 * id. Serialization stores the value's runtime class name and its normal Gson form. Reading loads
 * that class, decodes DATA into it, and passes the result to getAutomationIconFromIconId if it is
 * a String.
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
import com.ellelix.welcome.presentation.entity.Automation
import java.lang.reflect.Type

class IconInterfaceAdapter : JsonDeserializer<Any?>,
    JsonSerializer<Any> {

    override fun deserialize(jsonElement: JsonElement, type: Type, jsonDeserializationContext: JsonDeserializationContext): Any {
        val jsonObject = jsonElement.asJsonObject
        // Unlike the other adapter, a missing or non-primitive CLASSNAME makes this cast throw
        // instead of yielding null.
        val prim = jsonObject[CLASSNAME] as JsonPrimitive
        val className = prim.asString

        val klass: Class<*> = getObjectClass(className)

        val result = jsonDeserializationContext.deserialize<Any?>(jsonObject[DATA], klass)

        // If DATA did not decode to a String, null is passed as the icon id.
        return Automation.Icon.getAutomationIconFromIconId(result as? String)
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
            throw JsonParseException(e.message)
        }
    }

    companion object {
        const val CLASSNAME = "CLASSNAME"
        const val DATA = "DATA"
    }
}
