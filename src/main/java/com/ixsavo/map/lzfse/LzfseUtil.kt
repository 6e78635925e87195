/*
 * Decompresses a whole LZFSE-encoded byte array in memory, reading the decoding stream to its end
 * and closing it afterwards.
 */
package com.ixsavo.map.lzfse

import java.io.ByteArrayInputStream
import kotlin.io.readBytes
import kotlin.io.use
import org.garmevo.io.lzfse.LZFSEInputStream

object LzfseUtil {

    fun decompress(byteArray: ByteArray): ByteArray {

        val inputStream = ByteArrayInputStream(byteArray)

        return LZFSEInputStream(inputStream).use { it.readBytes() }
    }
}
