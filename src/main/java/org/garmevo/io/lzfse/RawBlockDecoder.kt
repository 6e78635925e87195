package org.garmevo.io.lzfse

import java.nio.ByteBuffer

/** An uncompressed block ("bvx-"): its bytes pass through, and go into the match buffer. */
internal class RawBlockDecoder(private val bb: ByteBuffer, private val mb: MatchBuffer) : BlockDecoder {
    override fun read(): Int {
        if (!bb.hasRemaining()) {
            return -1
        }
        return bb.get().also { mb.write(it) }.toUByteInt()
    }

    override fun read(b: ByteArray, off: Int, len: Int): Int {
        val n = minOf(len, bb.remaining())
        bb.get(b, off, n)
        mb.write(b, off, n)
        return n
    }
}
