/*
 * Turns a stream of blocks into plain bytes: nextBlock reads each header through fill, builds the
 * decoder for that block's kind, and read hands out that decoder's bytes while counting down
 * blockLeft. Every decoder shares one MatchBuffer, so a match can reach bytes of earlier blocks.
 * endBlock checks that a decoder stopped exactly at the size its header declared.
 */
package org.garmevo.io.lzfse

import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.channels.Channels
import java.nio.channels.ReadableByteChannel

/**
 * Decodes an LZFSE stream: a run of blocks, each opened by a 4-byte magic ("bvx-" raw, "bvxn" LZVN,
 * "bvx1"/"bvx2" LZFSE) and the count of bytes it decodes to, closed by "bvx$".
 */
class LZFSEInputStream(input: InputStream) : InputStream() {
    private val channel: ReadableByteChannel = Channels.newChannel(input)
    private val mb = MatchBuffer()
    /**
     * Reused for every header and payload; a decoder keeps reading from what fill returned, so
     * nothing new is filled until that block is done.
     */
    private var bb: ByteBuffer = BufferUtil.withCapacity(MIN_CAPACITY)
    private var block: BlockDecoder? = null
    /**
     * Bytes the current block still owes; reads are capped by it, so a decoder never gives more
     * than its header declared.
     */
    private var blockLeft = 0
    private var ended = false

    override fun read(): Int {
        while (nextBlock()) {
            val b = block!!.read()
            if (b != -1) {
                blockLeft--
                return b
            }
            endBlock()
        }
        return -1
    }

    override fun read(b: ByteArray, off: Int, len: Int): Int {
        if (len == 0) {
            return 0
        }
        while (nextBlock()) {
            val n = block!!.read(b, off, minOf(len, blockLeft))
            if (n > 0) {
                blockLeft -= n
                return n
            }
            endBlock()
        }
        return -1
    }

    override fun close() {
        channel.close()
    }

    private fun endBlock() {
        // A decoder that runs dry early, for example after 3 of 5 bytes, leaves blockLeft at 2 and
        // fails here.
        if (blockLeft != 0) {
            throw IOException("LZFSE block ended $blockLeft bytes short")
        }
        block = null
    }

    /** True while a block has bytes to give; reads the next block header when needed. */
    private fun nextBlock(): Boolean {
        // A block that gave all its bytes is dropped without asking its decoder for more.
        if (block != null && blockLeft == 0) {
            block = null
        }
        while (block == null && !ended) {
            val magic = fill(4).int
            if (magic == END) {
                ended = true
                return false
            }
            blockLeft = fill(4).int
            if (blockLeft < 0) {
                throw IOException("LZFSE block size out of range")
            }
            block = when (magic) {
                RAW -> RawBlockDecoder(fill(blockLeft), mb)
                // The header's size is the decoded size; the payload's own byte count follows it.
                LZVN -> LZVNBlockDecoder(fill(fill(4).int), mb)
                V1 -> {
                    val h = LZFSEBlockDecoder.v1Header(fill(LZFSEBlockDecoder.V1_HEADER_BYTES))
                    LZFSEBlockDecoder(h, fill(h.nLiteralPayloadBytes + h.nLmdPayloadBytes), mb)
                }
                V2 -> {
                    val packed = ByteArray(24).also { fill(24).get(it) }
                    val headerSize = LZFSEBlockDecoder.v2HeaderSize(bb)
                    // The header size counts the 8 bytes of magic and size already read, so 32 is
                    // the least that holds them and the 24 packed bytes.
                    if (headerSize < 32) {
                        throw IOException("LZFSE header size out of range")
                    }
                    // The packed words stay in front of the frequencies.
                    val hb = BufferUtil.withCapacity(headerSize - 8).put(packed)
                    // Reads the rest of the header, headerSize - 32 bytes, after the 24 packed
                    // ones.
                    channel.readFully(hb)
                    val h = LZFSEBlockDecoder.v2Header(hb, headerSize)
                    LZFSEBlockDecoder(h, fill(h.nLiteralPayloadBytes + h.nLmdPayloadBytes), mb)
                }
                else -> throw IOException("Not an LZFSE block: magic 0x" + Integer.toHexString(magic))
            }
            // An empty block is skipped once its payload is read, and the loop goes on to the next
            // header.
            if (blockLeft == 0) {
                block = null
            }
        }
        return block != null
    }

    /** Reads the next n bytes of the stream into the buffer, little-endian, positioned at 0. */
    private fun fill(n: Int): ByteBuffer {
        // Sizes are read as signed ints, so one of 0x80000000 or more arrives negative.
        if (n < 0) {
            throw IOException("LZFSE length out of range")
        }
        bb = bb.withCapacity(n)
        channel.readFully(bb)
        bb.rewind()
        return bb
    }

    private companion object {
        const val MIN_CAPACITY = 1024
        const val END = 0x24787662
        const val RAW = 0x2d787662
        const val LZVN = 0x6e787662
        const val V1 = 0x31787662
        const val V2 = 0x32787662
    }
}
