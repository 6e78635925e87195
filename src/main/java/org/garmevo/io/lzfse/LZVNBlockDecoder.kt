/*
 * Turns the opcode bytes of one LZVN block into literal count, match length and distance: lmd
 * reads opcodes through next until one yields literals or a match, stores them with set for the
 * decoder base, and readLiteral then takes the literal bytes that follow that opcode.
 */
package org.garmevo.io.lzfse

import java.io.IOException
import java.nio.ByteBuffer

/**
 * A block of LZVN ("bvxn"): a byte stream of opcodes, each giving a literal count L (literals follow
 * the opcode), a match length M and a distance D (or the previous one).
 */
internal class LZVNBlockDecoder(private val bb: ByteBuffer, mb: MatchBuffer) : LMDBlockDecoder(mb) {
    private var ended = false

    override fun lmd(): Boolean {
        while (!ended) {
            val op = next()
            val ll = op ushr 6
            val mm = ((op ushr 3) and 7) + 3
            when {
                // The special opcodes and the medium range are tested before the low three bits,
                // since 0x06 and 0xA7, for example, would also match those tests.
                op == 0x06 -> ended = true
                op == 0x0E || op == 0x16 -> continue
                op in 0x70..0x7F || op in 0xD0..0xDF -> throw IOException("LZVN undefined opcode $op")
                op in 0xA0..0xBF -> {
                    val b1 = next()
                    val b2 = next()
                    set((op ushr 3) and 3, (((op and 7) shl 2) or (b1 and 3)) + 3, (b1 ushr 2) or (b2 shl 6))
                }
                op == 0xE0 -> set(next() + 16, 0, 0)
                op in 0xE1..0xEF -> set(op and 0xF, 0, 0)
                op == 0xF0 -> set(0, next() + 16, 0)
                op in 0xF1..0xFF -> set(0, op and 0xF, 0)
                // For example 0x1F gives 0 literals, a length of 3 + 3 = 6 and a distance from the
                // next two bytes, low byte first: 1, 0 gives 1.
                op and 7 == 7 -> set(ll, mm, next() or (next() shl 8))
                op and 7 == 6 -> {
                    if (ll == 0) throw IOException("LZVN undefined opcode $op")
                    set(ll, mm, 0)
                }
                else -> set(ll, mm, ((op and 7) shl 8) or next())
            }
            if (l > 0 || m > 0) {
                return true
            }
        }
        return false
    }

    private fun set(l: Int, m: Int, d: Int) {
        this.l = l
        this.m = m
        this.d = d
    }

    private fun next(): Int {
        if (!bb.hasRemaining()) {
            throw IOException("LZVN block ends inside an opcode")
        }
        return bb.get().toUByteInt()
    }

    override fun readLiteral(): Byte = next().toByte()
}
