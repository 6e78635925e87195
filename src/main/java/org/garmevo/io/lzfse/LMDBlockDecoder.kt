/*
 * Decodes a block as a series of literal and match runs: l counts literal bytes left, m counts
 * match bytes left, and d is the match distance. Both read methods emit literals first, then
 * matches, and call lmd() for the next run once both counts are zero. Literals also go into the
 * MatchBuffer so later matches can copy them.
 */
package org.garmevo.io.lzfse

internal abstract class LMDBlockDecoder(private val mb: MatchBuffer) : BlockDecoder {
    var l = 0
    var m = 0
    var d: Int = 0
        set(value) {
            // Zero keeps the previous distance, so a run can reuse the last d.
            if (value != 0) {
                field = value
            }
        }

    override fun read(): Int {
        while (true) {
            if (l > 0) {
                l--
                readLiteral().also {
                    mb.write(it)
                    return it.toUByteInt()
                }
            } else if (m > 0) {
                m--
                return mb.match(d).toUByteInt()
            } else if (!lmd()) {
                return -1
            }
        }
    }

    override fun read(b: ByteArray, off: Int, len: Int): Int {
        val end = len + off
        var pos = off
        do {
            var chunk = minOf(end - pos, l)
            if (chunk > 0) {
                readLiteralBytes(b, pos, chunk)
                mb.write(b, pos, chunk)
                pos += chunk
                l -= chunk
            }
            chunk = minOf(end - pos, m)
            if (chunk > 0) {
                mb.match(d, b, pos, chunk)
                pos += chunk
                m -= chunk
            }
        } while (pos < end && lmd())
        return pos - off
    }

    internal open fun readLiteralBytes(b: ByteArray, off: Int, len: Int) {
        for (i in off until off + len) {
            b[i] = readLiteral()
        }
    }

    internal abstract fun lmd(): Boolean
    internal abstract fun readLiteral(): Byte
}
