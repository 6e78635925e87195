/*
 * Tests for the ZB map engine, run under Robolectric with native graphics so that bitmaps hold
 * real pixels. robotMap builds a two-room grid, compresses it with MapModelTest's lzfse and
 * Base64-encodes it. mapView builds a ZB MapViewModel and lays its surface view out at exactly
 * 400x200, and showMap hands the map over and waits until the model reports it. The tests then
 * check decoded pixels, room selection by touch, the virtual wall's coordinates in robot units,
 * the robot model's OBJ loader, and the LeDong engine.
 */
package com.ixsavo.map.ui

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.os.SystemClock
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import com.ixsavo.map.bean.MapProductType
import com.ixsavo.map.bean.Station
import com.ixsavo.map.bean.SweepMap
import com.ixsavo.map.model.MapModelTest
import com.ixsavo.map.model.MapViewModel
import com.ixsavo.map.model.ThreeDimensModel
import com.zalrerix.base_library.widget.map.AutoSweepMapSurfaceView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.rajawali3d.Object3D
import org.rajawali3d.loader.LoaderOBJ
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The ZB (S01) engine as the screens drive it through MapViewModel: a 40x20 grid (5 cm cells, x
 * from -1 m, y from -0.5 m), room 1 left and room 2 right of a wall, the dock at (0.5 m, 0),
 * Base64 of LZFSE as the robot sends it; shown 400x200 (10 px per cell).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ZbMapViewTest {

    /**
     * Room n is drawn in normal[n-1]: room 1 is red and room 2 is green. Once a room is chosen it
     * switches to the matching entry of select.
     */
    private val normal = arrayOf("#FF0000", "#00FF00", "#0000FF")
    private val select = arrayOf("#800000", "#008000", "#000080")
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Cells are stored row by row, so index i is cell (i % 40, i / 40). For example, i = 45 gives
     * cell (5, 1), which lies in room 1.
     */
    private fun robotMap(): SweepMap {
        val w = 40
        val h = 20
        val cells = ByteArray(w * h) { i ->
            val x = i % w
            val y = i / w
            when {
                // The outer border and the column x = 20 are 0, which makes a wall that splits the
                // grid into room 1 (x < 20) and room 2 (x > 20).
                x == 0 || y == 0 || x == w - 1 || y == h - 1 || x == 20 -> 0
                x < 20 -> 1
                else -> 2
            }.toByte()
        }
        // Base64.DEFAULT wraps its output into lines, and base64_len records the length of exactly
        // that text.
        val text = Base64.encodeToString(MapModelTest().lzfse(cells), Base64.DEFAULT)
        // A metre value maps to a cell as (value - min) / 0.05. The dock's x of 0.5 m gives (0.5 +
        // 1) / 0.05 = 30, and its y of 0 gives (0 + 0.5) / 0.05 = 10.
        return SweepMap(width = w, height = h, base64_len = text.length, map = text, resolution = 0.05f,
            x_min = -1f, y_min = -0.5f).apply {
            // The station position is in millimetres: 500 is the dock's 0.5 m.
            stations = arrayListOf(Station(floatArrayOf(500f, 0f, 0f), 1))
        }
    }

    private fun mapView(): MapViewModel {
        // The palette is set on a separate instance before the ZB model is built. The colour
        // assertions below depend on it taking effect for that model too.
        MapViewModel(app).setMapColor(normal, select)
        val mapViewModel = MapViewModel(app, MapProductType.ZB)
        mapViewModel.initMapView()
        val view = mapViewModel.getAutoSweepMapSurfaceView()!!
        // An exact 400x200 layout makes each 5 cm cell 10 px, and every pixel coordinate in these
        // tests depends on that.
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 400, 200)
        return mapViewModel
    }

    private fun showMap(mapViewModel: MapViewModel): SweepMap {
        val map = robotMap()
        mapViewModel.setSweepMap(map)
        // The check is on identity (===), so the wait ends only when the model holds this very
        // map.
        waitFor { mapViewModel.getSweepMap() === map }
        return map
    }

    /**
     * Polls every 10 ms for up to 5 s, then asserts once more, so a timeout fails the test instead
     * of passing silently.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) Thread.sleep(10)
        assertTrue(condition())
    }

    @Test
    fun robotMapDecodesAndDrawsRoomsAndDock() {
        val mapViewModel = mapView()
        val done = CountDownLatch(1)
        var snapshot: Bitmap? = null
        // The snapshot arrives through a callback, and the latch blocks until it does, for at most
        // 5 s.
        mapViewModel.getSweepMapBitmap(robotMap(), null, 400, 200) { snapshot = it; done.countDown() }
        assertTrue(done.await(5, TimeUnit.SECONDS))
        val bitmap = snapshot!!
        // Pixel (60, 40) is cell (6, 4), room 1. Pixel (230, 30) is cell (23, 3), room 2. Pixel
        // (205, 40) is cell (20, 4), the wall column.
        assertEquals(Color.RED, bitmap.getPixel(60, 40))      // room 1: first palette colour
        assertEquals(Color.GREEN, bitmap.getPixel(230, 30))   // room 2: second palette colour
        assertEquals(in565(app.getColor(com.ixsavo.map.R.color.map_bound)), bitmap.getPixel(205, 40))  // the wall
        // the dock at (0.5 m, 0): cell (30, 10), drawn 0.4 m wide around it
        val station = (app.resources.getDrawable(com.ixsavo.map.R.drawable.robot_base_station) as BitmapDrawable).bitmap
        // The dock's cell (30, 10) times 10 px gives pixel (300, 100), which must match the centre
        // of the station drawable.
        assertEquals(in565(station.getPixel(station.width / 2, station.height / 2)), bitmap.getPixel(300, 100))
        assertNotEquals(Color.GREEN, bitmap.getPixel(300, 100))  // the dock covers room 2 there
    }

    /**
     * Round-trips a colour through a 1x1 RGB_565 bitmap, so the expected value loses the same
     * precision a 565 snapshot does. Pure red and pure green survive unchanged, which is why they
     * are compared directly above.
     */
    private fun in565(color: Int) =
        Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565).apply { setPixel(0, 0, color) }.getPixel(0, 0)

    @Test
    fun touchingARoomSelectsIt() {
        val mapViewModel = mapView()
        showMap(mapViewModel)
        mapViewModel.setType(2)
        mapViewModel.setAuto(true)
        val view = mapViewModel.getAutoSweepMapSurfaceView() as MapSurfaceView
        val time = SystemClock.uptimeMillis()
        // A touch at view pixel (100, 100) falls in cell (10, 10), inside room 1. The up event
        // follows 50 ms after the down event, so the pair is a tap.
        view.onTouch(view, MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100f, 100f, 0))
        view.onTouch(view, MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 100f, 100f, 0))

        assertEquals(arrayListOf(1), mapViewModel.getSortAutoIds())
        // Here mMapBitmap is read one pixel per cell. Cell (10, 10) turns to select[0], while cell
        // (30, 10) in room 2 stays green.
        waitFor { view.mMapBitmap.getPixel(10, 10) == Color.parseColor(select[0]) }
        assertEquals(Color.GREEN, view.mMapBitmap.getPixel(30, 10))
    }

    @Test
    fun virtualWallAddedOnTheMapReadsBackInRobotCoordinates() {
        val mapViewModel = mapView()
        showMap(mapViewModel)
        // The view's centre, pixel (200, 100), is cell (20, 10), which is 0 m in both x and y. At
        // the test density, 100 dp is 100 px, which is 10 cells or 0.5 m, giving ±250 mm.
        mapViewModel.addVirtualWall()

        // single() fails if the model holds no region or more than one.
        val wall = mapViewModel.getSweepArrayList()!!.single()
        assertEquals("wall", wall.name)
        assertEquals("forbid", wall.active)
        // 100 dp tall from the view's centre, one 5 cm cell wide: x 0..50 mm, y 250..-250 mm
        val expected = arrayOf(floatArrayOf(0f, 250f), floatArrayOf(50f, 250f),
            floatArrayOf(50f, -250f), floatArrayOf(0f, -250f))
        // Each vertex coordinate may be off by at most 0.5 mm.
        expected.indices.forEach { assertArrayEquals(expected[it], wall.vertexs!![it], 0.5f) }
    }

    @Test
    fun robotModelLoadsThroughTheRenderersLoader() {
        // the renderer's loader as ThreeDimensRender calls it for the robot
        val renderer = ThreeDimensModel(app).getRender()
        // The loader is given the renderer's own textureManager, so the renderer must already
        // exist at this point.
        val robot = LoaderOBJ(app.resources, renderer.textureManager, com.ixsavo.map.R.raw.robot_3d).parse().parsedObject
        var faces = 0
        // Walks the object tree recursively and adds numIndices / 3, the triangle count, for each
        // node. A node with no geometry counts as 0.
        fun count(o: Object3D) {
            faces += (o.geometry?.numIndices ?: 0) / 3
            (0 until o.numChildren).forEach { count(o.getChildAt(it)) }
        }
        count(robot)
        // A cube has 6 faces of 2 triangles each, which gives 12.
        assertEquals(12, faces)   // the cube of raw/robot_3d.obj
    }

    @Test
    fun releasingTheLdMapStopsTheRobotBreath() {
        val mapViewModel = MapViewModel(app, MapProductType.LeDong)
        mapViewModel.initMapView()
        mapViewModel.startRobotBreath()
        // the screen closes while the robot breathes: later animation frames find no map view
        mapViewModel.setMapViewNull()
        // Advancing the main looper by one second runs the pending animation frames after the view
        // is released. The test passes if none of them throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun otherProductsGetTheLdEngine() {
        val mapViewModel = MapViewModel(app, MapProductType.LeDong)
        mapViewModel.initMapView()
        // Builds the LeDong model and checks that its map view is an AutoSweepMapSurfaceView.
        assertTrue(mapViewModel.getAutoSweepMapSurfaceView() is AutoSweepMapSurfaceView)
    }
}
