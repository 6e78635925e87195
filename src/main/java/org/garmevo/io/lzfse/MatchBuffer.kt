package org.garmevo.io.lzfse

import java.io.IOException

/**
 * The bytes already decoded, kept for matches. A match of distance d copies from d bytes back, and
 * may overlap the bytes it writes itself (d smaller than the match length repeats a pattern).
 * Matches may reach into earlier blocks of the same stream.
 */
internal class MatchBuffer(sizeBits: Int = 20) {
    private val buf = ByteArray(1 shl sizeBits)
    private val mask = buf.size - 1
    private var pos = 0L

    fun write(b: Byte) {
        buf[(pos and mask.toLong()).toInt()] = b
        pos++
    }

    fun write(b: ByteArray, off: Int, len: Int) {
        for (i in off until off + len) {
            write(b[i])
        }
    }

    fun match(d: Int): Byte {
        if (d <= 0 || d > pos || d > mask) {
            throw IOException("LZFSE match distance $d out of range")
        }
        return buf[((pos - d) and mask.toLong()).toInt()].also { write(it) }
    }

    fun match(d: Int, b: ByteArray, off: Int, len: Int) {
        for (i in off until off + len) {
            b[i] = match(d)
        }
    }
}
