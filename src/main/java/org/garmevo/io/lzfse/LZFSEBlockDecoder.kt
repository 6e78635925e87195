/*
 * Decodes one compressed block in two stages. The constructor decodes every literal up front into
 * a byte array. Each later lmd call decodes one (L, M, D) triple, and readLiteral hands out the
 * stored literals in order. Headers come from v1Header or v2Header, which both return the same
 * Header shape, so decoding does not depend on the block version. The three triple decoders share
 * one state array and one backward bit stream, which starts where the literal payload ends.
 */
package org.garmevo.io.lzfse

import java.io.IOException
import java.nio.ByteBuffer

/**
 * A block of LZFSE ("bvx1", or "bvx2" whose header is packed). The literals are FSE-coded with four
 * interleaved states, then the (L, M, D) triples with one state each; both payloads read backwards.
 */
internal class LZFSEBlockDecoder(private val h: Header, payload: ByteBuffer, mb: MatchBuffer) : LMDBlockDecoder(mb) {

    /**
     * literalBits and lmdBits are the adjustments FSEInStream accepts for its first word: 0 or −1
     * to −7.
     */
    class Header(
        val nLiterals: Int, val nMatches: Int, val nLiteralPayloadBytes: Int, val nLmdPayloadBytes: Int,
        val literalBits: Int, val literalState: IntArray, val lmdBits: Int,
        val lState: Int, val mState: Int, val dState: Int, val freq: IntArray
    )

    private val literals = ByteArray(h.nLiterals)
    private var literalPos = 0
    private var matchesLeft = h.nMatches
    /**
     * The order l, m, d matches indexes 0, 1 and 2 passed to the decoders in lmd.
     */
    private val state = intArrayOf(h.lState, h.mState, h.dState)
    /**
     * The frequency slices are 20 L, 20 M, 64 D and 256 literal symbols, 360 in total. Each
     * slice's size equals the length of its bit table, and 256 is one entry per byte value.
     */
    private val lDecoder = FSEDecoder(L_STATES, h.freq.copyOfRange(0, 20), L_BITS, base(L_BITS))
    private val mDecoder = FSEDecoder(M_STATES, h.freq.copyOfRange(20, 40), M_BITS, base(M_BITS))
    private val dDecoder = FSEDecoder(D_STATES, h.freq.copyOfRange(40, 104), D_BITS, base(D_BITS))
    private val lmdIn: FSEInStream

    init {
        // Literals are decoded in groups of four, so any other count would make the last group
        // write past the array.
        if (h.nLiterals % 4 != 0) {
            throw IOException("LZFSE literal count not a multiple of 4")
        }
        // No value tables are given, so each decode returns the bare symbol, which is the literal
        // byte.
        val literalDecoder = FSEDecoder(LITERAL_STATES, h.freq.copyOfRange(104, 360))
        val start = payload.position()
        val litIn = FSEInStream(payload, start, start + h.nLiteralPayloadBytes, h.literalBits)
        // The working states are a copy, so the header's initial states stay unchanged.
        val litState = h.literalState.copyOf()
        for (i in 0 until h.nLiterals step 4) {
            // One refill per group is enough: with 1024 states a decode pulls at most 10 bits, and
            // four decodes need at most 40 of the 56 bits flush guarantees.
            litIn.flush()
            for (j in 0 until 4) {
                literals[i + j] = literalDecoder.decode(litState, j, litIn).toByte()
            }
        }
        // The L, M, D stream begins right after the literal payload, at an absolute offset in the
        // same buffer.
        val lmdStart = start + h.nLiteralPayloadBytes
        lmdIn = FSEInStream(payload, lmdStart, lmdStart + h.nLmdPayloadBytes, h.lmdBits)
    }

    override fun lmd(): Boolean {
        if (matchesLeft == 0) {
            return false
        }
        matchesLeft--
        lmdIn.flush()
        // The single flush just above fills at least 56 bits, enough for all three decodes: state
        // bits plus extra bits come to at most 6+8 for L, 6+11 for M and 8+15 for D, which is 54.
        l = lDecoder.decode(state, 0, lmdIn)
        m = mDecoder.decode(state, 1, lmdIn)
        d = dDecoder.decode(state, 2, lmdIn)
        // literalPos moves only in readLiteral, so a triple asking for more literals than remain
        // fails here instead of indexing past the array.
        if (literalPos + l > literals.size) {
            throw IOException("LZFSE literals overrun")
        }
        return true
    }

    override fun readLiteral(): Byte = literals[literalPos++]

    companion object {
        const val LITERAL_STATES = 1024
        const val L_STATES = 64
        const val M_STATES = 64
        const val D_STATES = 256
        /**
         * The extra value bits read after each L symbol; the first 16 symbols stand for their own
         * value.
         */
        val L_BITS = intArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 2, 3, 5, 8)
        val M_BITS = intArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 3, 5, 8, 11)
        /**
         * Each group of four D symbols gets one more extra bit, so symbols 60 to 63 carry 15 bits.
         */
        val D_BITS = IntArray(64) { it / 4 }

        /** Each symbol's values start where the previous symbol's extra bits end. */
        private fun base(bits: IntArray): IntArray {
            // For L_BITS this gives bases 0 to 15, then 16, 20, 28 and 60. Symbol 19, with 8 extra
            // bits, therefore covers values 60 to 315.
            val b = IntArray(bits.size)
            for (i in 1 until bits.size) {
                b[i] = b[i - 1] + (1 shl bits[i - 1])
            }
            return b
        }

        /** The v1 header: fields in full, then 360 16-bit frequencies. */
        fun v1Header(bb: ByteBuffer): Header {
            // Read only to move the buffer past this field; its value is not used.
            bb.int // n_payload_bytes
            val nLiterals = bb.int
            val nMatches = bb.int
            val nLitPayload = bb.int
            val nLmdPayload = bb.int
            val literalBits = bb.int
            // Masking keeps 16-bit fields unsigned, so 0xFFFF becomes 65535 rather than −1.
            val literalState = IntArray(4) { bb.short.toInt() and 0xFFFF }
            val lmdBits = bb.int
            val l = bb.short.toInt() and 0xFFFF
            val m = bb.short.toInt() and 0xFFFF
            val d = bb.short.toInt() and 0xFFFF
            val freq = IntArray(360) { bb.short.toInt() and 0xFFFF }
            return Header(nLiterals, nMatches, nLitPayload, nLmdPayload, literalBits, literalState, lmdBits, l, m, d, freq)
        }

        /**
         * The total of what v1Header reads: six ints (24 bytes), four shorts (8), one int (4),
         * three shorts (6) and 360 shorts (720), which is 762 bytes.
         */
        const val V1_HEADER_BYTES = 770 - 8

        /** Size of the v2 header after magic and n_raw_bytes, read from the third packed word. */
        fun v2HeaderSize(bb: ByteBuffer): Int = (bb.getLong(16).toInt())

        /** The v2 header: three packed words, then the frequencies in variable-length codes. */
        fun v2Header(bb: ByteBuffer, headerSize: Int): Header {
            // Absolute getLong calls leave the buffer position where it was.
            val v0 = bb.getLong(0)
            val v1 = bb.getLong(8)
            val v2 = bb.getLong(16)
            // Extracts n bits starting at bit off; for example, field(v0, 20, 20) takes bits 20 to
            // 39.
            fun field(v: Long, off: Int, n: Int) = ((v ushr off) and ((1L shl n) - 1)).toInt()
            val freq = IntArray(360)
            var pos = 24
            val end = headerSize - 8
            var accum = 0L
            var accumBits = 0
            for (i in 0 until 360) {
                // Whole bytes are added until 32 bits are held or the header ends, which is always
                // enough for the longest 14-bit code.
                while (pos < end && accumBits + 8 <= 32) {
                    accum = accum or (bb.get(pos++).toUByteInt().toLong() shl accumBits)
                    accumBits += 8
                }
                // The low five bits index both tables, giving this code's length and, for short
                // codes, its value.
                val c = (accum and 31).toInt()
                val n = FREQ_NBITS[c]
                // The code needs more bits than the header has left, so the frequencies were cut
                // short.
                if (n > accumBits) {
                    throw IOException("LZFSE header frequencies cut short")
                }
                // An 8-bit code carries 4 value bits above its low four, giving 8 to 23. A 14-bit
                // code carries 10, giving 24 to 1047.
                freq[i] = when (n) {
                    8 -> 8 + ((accum ushr 4) and 0xF).toInt()
                    14 -> 24 + ((accum ushr 4) and 0x3FF).toInt()
                    else -> FREQ_VALUE[c]
                }
                accum = accum ushr n
                accumBits -= n
            }
            // After 360 codes, at most padding inside the last byte may remain, and every header
            // byte must have been consumed.
            if (accumBits >= 8 || pos != end) {
                throw IOException("LZFSE header frequencies malformed")
            }
            // v0 holds the literal count in bits 0–19, the literal payload size in 20–39, the
            // match count in 40–59 and literal bits in 60–62. v1 holds four 10-bit literal states,
            // then the L, M, D payload size at bit 40 and its bits at 60. v2 holds the L, M and D
            // states at bits 32, 42 and 52. Subtracting 7 from each 3-bit field gives the −7 to 0
            // range.
            return Header(
                field(v0, 0, 20), field(v0, 40, 20), field(v0, 20, 20), field(v1, 40, 20),
                field(v0, 60, 3) - 7,
                intArrayOf(field(v1, 0, 10), field(v1, 10, 10), field(v1, 20, 10), field(v1, 30, 10)),
                field(v1, 60, 3) - 7, field(v2, 32, 10), field(v2, 42, 10), field(v2, 52, 10), freq
            )
        }

        private val FREQ_NBITS = intArrayOf(2, 3, 2, 5, 2, 3, 2, 8, 2, 3, 2, 5, 2, 3, 2, 14, 2, 3, 2, 5, 2, 3, 2, 8, 2, 3, 2, 5, 2, 3, 2, 14)
        private val FREQ_VALUE = intArrayOf(0, 2, 1, 4, 0, 3, 1, -1, 0, 2, 1, 5, 0, 3, 1, -1, 0, 2, 1, 4, 0, 3, 1, -1, 0, 2, 1, 5, 0, 3, 1, -1)
    }
}
