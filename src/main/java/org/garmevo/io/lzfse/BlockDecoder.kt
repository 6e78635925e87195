package org.garmevo.io.lzfse

/** Decodes the bytes of one block; -1 (or a short read) once the block has given all its bytes. */
internal interface BlockDecoder {
    fun read(): Int
    fun read(b: ByteArray, off: Int, len: Int): Int
}
