package com.ixsavo.map.model

import android.graphics.Point
import android.os.Parcel
import android.util.Base64
import com.ixsavo.map.bean.MyPoint
import com.ixsavo.map.bean.SweepMap
import com.ixsavo.module_base.data.RobotMap
import com.zalrerix.base_library.bean.SweepPath
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The ZB map as the robot sends it: a byte grid, LZFSE-compressed (an LZVN block and a raw block),
 * Base64 in SweepMap.map with its length in base64_len; MapModel decodes and crops it.
 */
@RunWith(RobolectricTestRunner::class)
class MapModelTest {
    private val w = 40
    private val h = 30

    /** Two rooms (ids 10 and 11) walled by 1 inside unknown 0. */
    private val grid = ByteArray(w * h) { i ->
        val x = i % w
        val y = i / w
        when {
            x !in 5..34 || y !in 5..24 -> 0
            x == 5 || x == 34 || y == 5 || y == 24 || x == 20 -> 1
            x < 20 -> 10
            else -> 11
        }.toByte()
    }

    private fun sweepMap(payload: ByteArray): SweepMap {
        val map = Base64.encodeToString(payload, Base64.DEFAULT)
        return SweepMap(width = w, height = h, base64_len = map.length, map = map, resolution = 0.05f).apply {
            cropLeftTop = floatArrayOf(5f, 5f)
            cropRightBottom = floatArrayOf(34f, 24f)
        }
    }

    @Test
    fun compressedMapDecodesToTheRobotsGrid() {
        val model = MapModel(RuntimeEnvironment.getApplication())
        val map = sweepMap(lzfse(grid))
        model.handleInitMapData(map)
        // The crop widens by 10 cells each side, clamped to the grid: here the whole grid.
        assertEquals(w, map.width)
        assertEquals(h, map.height)
        val bytes = model.getMapData(map)!!
        assertArrayEquals(grid, bytes)
        assertEquals(10, bytes[10 * w + 10].toInt())
        assertEquals(11, bytes[10 * w + 30].toInt())
    }

    @Test
    fun cropAtTheBottomRaisesTheMapOrigin() {
        val model = MapModel(RuntimeEnvironment.getApplication())
        // Content up to row 10, widened to row 20: rows 21 to 29 are cut off the bottom.
        val map = sweepMap(lzfse(grid)).apply { cropRightBottom = floatArrayOf(34f, 10f) }
        model.handleInitMapData(map)
        assertEquals(21, map.height)
        // Row 0 is the top, so y_min (the bottom edge) rises by the 9 rows cut: 0.45 m.
        assertEquals(0.45f, map.y_min, 1e-4f)
    }

    @Test
    fun corruptMapIsRefused() {
        val model = MapModel(RuntimeEnvironment.getApplication())
        // A Base64 length that disagrees with base64_len: no data.
        val cut = sweepMap(lzfse(grid)).apply { base64_len -= 1 }
        model.handleInitMapData(cut)
        assertNull(model.getMapData(cut))
        // A grid smaller than the map's size: no data.
        val short = sweepMap(lzfse(grid.copyOf(w * h / 2)))
        model.handleInitMapData(short)
        assertNull(model.getMapData(short))
        // Bytes that are no LZFSE stream: the decoder throws.
        val garbage = sweepMap(lzfse(grid).also { it[2] = 'y'.code.toByte() })
        model.handleInitMapData(garbage)
        assertEquals(IOException::class.java, runCatching { model.getMapData(garbage) }.exceptionOrNull()?.javaClass)
    }

    @Test
    fun aMapsPointsAndPathsSurviveSerialization() {
        // RobotMap parcels its SweepMap as Serializable; the charger's point keeps its place.
        val parcel = Parcel.obtain()
        RobotMap(SweepMap(width = w, height = h).apply { chargeHandlePoint = MyPoint(12f, 7f) }, 1).writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val point = RobotMap.CREATOR.createFromParcel(parcel).data.chargeHandlePoint!!
        assertEquals(12f to 7f, point.x to point.y)
        fun <T> roundTrip(value: T): T {
            val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(value) } }
            @Suppress("UNCHECKED_CAST")
            return ObjectInputStream(bytes.toByteArray().inputStream()).use { it.readObject() } as T
        }
        // The LD engine's map and a sweep path with its points.
        val ldPoint = roundTrip(SweepMap(width = w, height = h).apply { chargeHandlePoint = MyPoint(12f, 7f) }.transToLd()).chargeHandlePoint
        assertEquals(12 to 7, ldPoint.x to ldPoint.y)
        val path = roundTrip(SweepPath().apply { pathId = 3; pointArrayList.add(Point(4, 5)) })
        assertEquals(3, path.pathId)
        assertEquals(listOf(Point(4, 5)), path.pointArrayList)
    }

    /** An LZVN block for the first rows (runs as a literal and a distance-1 match), the last row raw. */
    internal fun lzfse(data: ByteArray): ByteArray {
        val split = data.size - minOf(w, data.size)
        val vn = ByteArrayOutputStream()
        var i = 0
        while (i < split) {
            var r = 1
            while (i + r < split && data[i + r] == data[i]) r++
            vn.write(0xE1)
            vn.write(data[i].toInt())
            var m = r - 1
            if (m >= 3) {
                val first = minOf(m, 10)
                vn.write(((first - 3) shl 3) or 7)
                vn.write(1)
                vn.write(0)
                m -= first
                while (m > 0) {
                    val k = minOf(m, 271)
                    if (k < 16) vn.write(0xF0 or k) else { vn.write(0xF0); vn.write(k - 16) }
                    m -= k
                }
            } else {
                repeat(m) { vn.write(0xE1); vn.write(data[i].toInt()) }
            }
            i += r
        }
        vn.write(byteArrayOf(6, 0, 0, 0, 0, 0, 0, 0))
        val payload = vn.toByteArray()
        val out = ByteBuffer.allocate(payload.size + data.size + 64).order(ByteOrder.LITTLE_ENDIAN)
        out.put("bvxn".toByteArray()).putInt(split).putInt(payload.size).put(payload)
        out.put("bvx-".toByteArray()).putInt(data.size - split).put(data, split, data.size - split)
        out.put("bvx$".toByteArray())
        return out.array().copyOf(out.position())
    }
}
