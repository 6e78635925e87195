/*
 * Gson adapter for a nullable Int that accepts JSON numbers, booleans and strings when reading,
 * and writes a plain number or JSON null.
 */
package com.ixsavo.map.bean

import android.text.TextUtils
import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class IntTypeAdapter : TypeAdapter<Int?>() {
    override fun write(out: JsonWriter, value: Int?) {
        if (value == null) {
            out.nullValue()
        } else {
            out.value(value)
        }
    }

    @Throws(IOException::class)
    override fun read(`in`: JsonReader): Int? {
        // Booleans map true to 1 and false to 0. Strings go through toInteger, so "true" also
        // gives 1.
        when (`in`.peek()) {
            JsonToken.STRING -> {
                val string: String = `in`.nextString()
                return toInteger(string)
            }
            JsonToken.BOOLEAN -> return if (`in`.nextBoolean()) 1 else 0
            // nextInt throws NumberFormatException when the number is not an exact int, for
            // example 1.5.
            JsonToken.NUMBER -> return `in`.nextInt()
            JsonToken.NULL -> {
                `in`.nextNull()
                return null
            }
            else -> throw JsonParseException("Expected BOOLEAN or NUMBER but was " + `in`.peek())
        }
    }

    companion object {
        /**
         * Only "1" and "true" in any letter case give 1. Every other string gives 0, including
         * "2", "-1" and " 1".
         */
        fun toInteger(name: String): Int {
            if (TextUtils.isEmpty(name)) {
                return 0
            }
            if (name.equals("true", ignoreCase = true)) {
                return 1
            }
            if (name.equals("false", ignoreCase = true)) {
                return 0
            }
            if (name == "1") {
                return 1
            }
            if (name == "0") {
                return 0
            }
            return 0
        }

    }
}
