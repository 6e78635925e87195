package org.garmevo.io.lzfse

import java.io.IOException
import java.nio.ByteBuffer

/**
 * The backward bit stream of an FSE payload: read from the payload's end towards its start, up to
 * 64 bits held at a time. Its first word holds nbits (0 or -1..-7) fewer bits than a full one.
 */
internal class FSEInStream(private val bb: ByteBuffer, private val start: Int, end: Int, nbits: Int) {
    private var pos = end
    private var accum = 0L
    private var accumBits = 0

    init {
        val n = if (nbits != 0) 8 else 7
        if (pos - start < n || nbits > 0 || nbits < -7) {
            throw IOException("LZFSE bit stream too short")
        }
        pos -= n
        accum = load(pos, n)
        accumBits = nbits + n * 8
        if ((accumBits < 64 && accum ushr accumBits != 0L)) {
            throw IOException("LZFSE bit stream has stray bits")
        }
    }

    private fun load(at: Int, n: Int): Long {
        var v = 0L
        for (i in 0 until n) {
            v = v or (bb.get(at + i).toUByteInt().toLong() shl (8 * i))
        }
        return v
    }

    /** Refills whole bytes so that at least 56 bits are held. */
    fun flush() {
        val nbits = (63 - accumBits) and 7.inv()
        if (nbits == 0) {
            return
        }
        val n = nbits ushr 3
        if (pos - n < start) {
            throw IOException("LZFSE bit stream overrun")
        }
        pos -= n
        accum = (accum shl nbits) or load(pos, n)
        accumBits += nbits
    }

    fun pull(n: Int): Int {
        if (n == 0) {
            return 0
        }
        accumBits -= n
        if (accumBits < 0) {
            throw IOException("LZFSE bit stream overrun")
        }
        val result = accum ushr accumBits
        accum = accum and ((1L shl accumBits) - 1)
        return result.toInt()
    }
}

/**
 * Decoding tables built from the symbol frequencies: a state spreads over the symbol's slots, and
 * each slot says how many bits to pull (k) and the base of the next state (delta).
 */
internal class FSEDecoder(nstates: Int, freq: IntArray, private val valueBits: IntArray? = null, private val valueBase: IntArray? = null) {
    private val k = IntArray(nstates)
    private val symbol = IntArray(nstates)
    private val delta = IntArray(nstates)

    init {
        val nClz = Integer.numberOfLeadingZeros(nstates)
        var pos = 0
        for (s in freq.indices) {
            val f = freq[s]
            if (f == 0) continue
            if (pos + f > nstates) {
                throw IOException("LZFSE frequencies exceed the table")
            }
            val kk = Integer.numberOfLeadingZeros(f) - nClz
            val j0 = ((2 * nstates) ushr kk) - f
            for (j in 0 until f) {
                symbol[pos] = s
                if (j < j0) {
                    k[pos] = kk
                    delta[pos] = ((f + j) shl kk) - nstates
                } else {
                    k[pos] = kk - 1
                    delta[pos] = (j - j0) shl (kk - 1)
                }
                pos++
            }
        }
    }

    /** Decodes one symbol (or, with value tables, one value) and moves the state on. */
    fun decode(state: IntArray, i: Int, input: FSEInStream): Int {
        val st = state[i]
        if (st < 0 || st >= k.size) {
            throw IOException("LZFSE state out of range")
        }
        val s = symbol[st]
        if (valueBits == null || valueBase == null) {
            state[i] = delta[st] + input.pull(k[st])
            return s
        }
        val vb = valueBits[s]
        val bits = input.pull(k[st] + vb)
        state[i] = delta[st] + (bits ushr vb)
        return valueBase[s] + (bits and ((1 shl vb) - 1))
    }
}
