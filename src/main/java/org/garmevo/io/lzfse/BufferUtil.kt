/*
 * Creates little-endian buffers and reads a byte as unsigned, so 0xFF gives 255 rather than -1.
 */
package org.garmevo.io.lzfse

import java.nio.ByteBuffer
import java.nio.ByteOrder

internal object BufferUtil {
    /** All block fields are little-endian. */
    fun withCapacity(capacity: Int): ByteBuffer = ByteBuffer.allocate(capacity).order(ByteOrder.LITTLE_ENDIAN)
}

internal fun Byte.toUByteInt(): Int = toInt() and 0xFF
