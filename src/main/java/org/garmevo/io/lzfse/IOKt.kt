/*
 * Buffer helpers for the LZFSE package: readFully reads from a channel until the buffer is full
 * and throws EOFException on an early end; withCapacity reuses or grows a buffer.
 */
package org.garmevo.io.lzfse

import java.io.EOFException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel

internal fun ReadableByteChannel.readFully(bb: ByteBuffer): ByteBuffer {
    while (bb.hasRemaining()) {
        if (read(bb) == -1) {
            throw EOFException()
        }
    }
    return bb
}

internal fun ByteBuffer.withCapacity(capacity: Int, atPosition: Int = 0): ByteBuffer {
    val required = capacity + atPosition
    // For example, capacity 10 at position 4 needs a limit of 14; a smaller buffer is replaced by
    // BufferUtil.withCapacity(14).
    return (if (capacity() < required) (BufferUtil.withCapacity(required) as Buffer) else (this as Buffer).limit(required))
        .position(atPosition) as ByteBuffer
}
