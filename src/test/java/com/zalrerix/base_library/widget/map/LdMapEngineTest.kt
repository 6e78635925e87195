/*
 * Robolectric tests of the LD map engine. Each test builds a small synthetic robot map,
 * LZ4-compresses and base64-encodes it, and hands it to LDMapUtils. It then waits for the engine
 * to decode the map off the main thread. The tests draw AutoSweepMapSurfaceView into a 400x200
 * bitmap and check pixel colours, or read back selection and area state after simulated touches.
 * setUp sets the palette, builds the engine and sizes the view; every test depends on that 10 px
 * per cell scale.
 */
package com.zalrerix.base_library.widget.map

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.zalrerix.base_library.LDSdkInit
import com.zalrerix.base_library.bean.MyPoint
import com.zalrerix.base_library.bean.SweepArea
import com.zalrerix.base_library.bean.SweepMap
import net.jpountz.lz4.LZ4Factory
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.util.Base64
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The LD map engine as LdMapView drives it: a 40x20 grid (0.5 m cells, x from -10 m, y from -5 m)
 * with room 1 on the left, room 2 on the right, a wall between them and the dock at (5 m, 0),
 * sent as the robot sends it (LZ4, then base64), shown in a 400x200 view (10 px per cell).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LdMapEngineTest {

    /**
     * Room n is drawn with entry n-1: room 1 is red, and when selected it becomes the first select
     * colour.
     */
    private val normal = arrayOf("#FF0000", "#00FF00", "#0000FF")
    private val select = arrayOf("#800000", "#008000", "#000080")
    private lateinit var ldMapUtils: LDMapUtils
    private lateinit var view: AutoSweepMapSurfaceView

    @Before
    fun setUp() {
        // The palette is set before LDMapUtils is built, so the engine starts with these colours.
        LDSdkInit.setMapColor(normal, select)
        ldMapUtils = LDMapUtils(RuntimeEnvironment.getApplication())
        view = ldMapUtils.autoSweepMapSurfaceView
        // Measuring and laying out the view at exactly 400x200 gives the drawing a size and fixes
        // the scale at 10 px per cell.
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 400, 200)
    }

    private fun robotMap(): SweepMap {
        val w = 40
        val h = 20
        // Each cell's byte is its room id. The border and column 20 are 0, columns 1 to 19 are
        // room 1 and the rest room 2. For example, i = 45 gives x 5 and y 1, which is room 1.
        val cells = ByteArray(w * h) { i ->
            val x = i % w
            val y = i / w
            when {
                x == 0 || y == 0 || x == w - 1 || y == h - 1 || x == 20 -> 0
                x < 20 -> 1
                else -> 2
            }.toByte()
        }
        // The cells are encoded as the robot sends them: an LZ4 block first, then base64 text.
        val lz4 = LZ4Factory.fastestInstance().fastCompressor().compress(cells)
        val text = Base64.getEncoder().encodeToString(lz4)
        return SweepMap().apply {
            mapId = 7
            width = w
            height = h
            resolution = 0.5f
            // With 0.5 m cells, x spans -10 m to 10 m and y spans -5 m to 5 m.
            x_min = -10f
            y_min = -5f
            map = text
            // Both lengths describe this payload and are needed to undo the encoding.
            base64_len = text.length
            lz4_len = lz4.size
            // Positions are in millimetres. 5000 is 5 m, which is 15 m from x_min, or cell 30 and
            // 300 px; y 0 is cell 10, or 100 px.
            chargeHandlePos = intArrayOf(5000, 0)
            posArray = arrayOf(intArrayOf(-7000, -2000), intArrayOf(-3000, -2000))
        }
    }

    private fun showMap(map: SweepMap) {
        ldMapUtils.setSweepMap(map)
        // The identity check waits until the engine has taken this exact object, not just any map.
        waitFor { ldMapUtils.sweepMap === map }
    }

    private fun waitFor(condition: () -> Boolean) {
        // Polls every 10 ms for up to 5 s, then asserts, so a timeout fails the test.
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) Thread.sleep(10)
        assertTrue(condition())
    }

    private fun drawView(): Bitmap =
        Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }

    /**
     * The centre pixel of a marker bitmap is compared against the place where that marker should
     * be drawn.
     */
    private fun centre(bitmap: Bitmap) = bitmap.getPixel(bitmap.width / 2, bitmap.height / 2)

    /**
     * DOWN and UP at the same point 50 ms apart form a tap.
     */
    private fun tap(x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        view.onTouch(view, MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.onTouch(view, MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun robotMapDecodesAndDrawsRoomsDockRobotAndPath() {
        showMap(robotMap())
        // The path ends at (-3000, -2000). -3 m is 7 m from x_min, or 14 cells, which is x 140. -2
        // m is 3 m above y_min, or 6 cells, and y is drawn upward from the bottom: 200 - 60 = 140.
        ldMapUtils.setSweepPathData("[{\"pathId\":3,\"posArray\":[[-7000,-2000],[-3000,-2000]]}]", null)

        val shown = drawView()
        assertEquals(Color.RED, shown.getPixel(60, 40))            // room 1: first palette colour
        assertEquals(Color.GREEN, shown.getPixel(350, 60))         // room 2: second palette colour
        assertEquals(centre(view.mBatteryBitmap), shown.getPixel(300, 100))  // dock at (5 m, 0)
        assertEquals(centre(view.mRobotBitmap), shown.getPixel(140, 140))    // robot at the path's end

        val done = CountDownLatch(1)
        var snapshot: Bitmap? = null
        // The snapshot is produced asynchronously; the latch lets the test wait up to 5 s for the
        // callback.
        ldMapUtils.getSweepMapBitmap(robotMap(), true) { snapshot = it; done.countDown() }
        assertTrue(done.await(5, TimeUnit.SECONDS))
        // 1084 px wide canvas: 27.1 px per cell, the map centred vertically from y 458
        val bitmap = snapshot!!
        // 271 / 27.1 is cell 10, in room 1, and 729 - 458 = 271 is also cell 10 down; 949 / 27.1
        // is cell 35, in room 2.
        assertEquals(Color.RED, bitmap.getPixel(271, 729))
        assertEquals(Color.GREEN, bitmap.getPixel(949, 729))
    }

    @Test
    fun tappingARoomSelectsItAndRecoloursIt() {
        showMap(robotMap())
        // In this mode a tap picks a room instead of moving the view.
        ldMapUtils.setType(2)
        ldMapUtils.setAuto(true)

        // The point (100, 100) is cell (10, 10), which lies in room 1.
        tap(100f, 100f)

        assertEquals(arrayListOf(1), ldMapUtils.sortAutoIds)
        // the map is rebuilt in the selection colours on the engine's executor
        waitFor { drawView().getPixel(100, 100) == Color.parseColor(select[0]) }
        // Room 2 is not selected, so it keeps its normal colour.
        assertEquals(Color.GREEN, drawView().getPixel(350, 60))
    }

    @Test
    fun noGoAreaAddedOnTheMapReadsBackInRobotCoordinates() {
        showMap(robotMap())
        ldMapUtils.setType(3)
        // The call returns 0 here, and the new area's type comes from the "all" argument.
        assertEquals(0, ldMapUtils.addSweepArea("", true, 0, "all"))

        // single() fails unless exactly one area was added.
        val area = ldMapUtils.sweepArrayList.single()
        assertEquals("forbid", area.active)
        // the 100 px square in the middle of the view: 10 cells, 5 m a side, around (0, 0)
        assertArrayEquals(arrayOf(intArrayOf(-2500, 2500), intArrayOf(2500, 2500),
            intArrayOf(2500, -2500), intArrayOf(-2500, -2500)), area.vertexs)
    }

    @Test
    fun draggingTheCornerHandleOfTheRobotsNoGoAreaDoesNotCrash() {
        showMap(robotMap())
        ldMapUtils.setType(3)
        ldMapUtils.setEditForbidArea(AreaEditType.FORBID)
        // This is the same 5 m square as the previous test, given in robot millimetres and centred
        // on the view.
        ldMapUtils.setSweepArrayList(arrayListOf(SweepArea().apply {
            id = 5
            active = "forbid"
            forbidType = "all"
            vertexs = arrayOf(intArrayOf(-2500, 2500), intArrayOf(2500, 2500), intArrayOf(2500, -2500), intArrayOf(-2500, -2500))
        }))
        // Tapping inside the square at the view's centre comes before the handle drag.
        tap(200f, 100f)
        // the handle 15 dp outside the square's bottom-right corner (250, 150)
        val time = SystemClock.uptimeMillis()
        // The drag moves 20 px right and 20 px down from the handle, then lifts 300 ms after the
        // press.
        view.onTouch(view, MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 265f, 165f, 0))
        view.onTouch(view, MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, 285f, 185f, 0))
        view.onTouch(view, MotionEvent.obtain(time, time + 300, MotionEvent.ACTION_UP, 285f, 185f, 0))
        // After the drag, the list must still hold one area.
        assertEquals(1, ldMapUtils.sweepArrayList.size)
    }

    @Test
    fun corruptMapIsRefused() {
        showMap(robotMap())
        // Four base64 characters decode to exactly 3 bytes, so the text stays valid base64 while
        // the LZ4 data loses its first bytes.
        val corrupt = robotMap().apply { map = map.substring(4) }

        ldMapUtils.setSweepMap(corrupt)
        // A rejected map clears sweepMap instead of keeping the previous map.
        waitFor { ldMapUtils.sweepMap == null }
        // Where room 1 was drawn, the view now shows only its background colour.
        assertEquals(Color.parseColor("#F5F7FA"), drawView().getPixel(60, 40))

        var delivered = false
        view.createMapBitmap(corrupt, true) { delivered = true }
        assertTrue(!delivered)
        assertNull(ldMapUtils.sweepMap)
    }
}
