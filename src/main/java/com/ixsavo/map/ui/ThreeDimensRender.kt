/*
 * Draws a cleaning-robot sweep map as a 3D scene: a textured floor, wall prisms, area prisms, the
 * cleaning path, a robot icon and station icons. The setters store new map, path and area data
 * under a lock and queue a rebuild on a thread pool. Rebuilds run one at a time under the
 * renderer's monitor. Each rebuild copies the pending inputs, turns the map bytes into a colored
 * bitmap, collects boundary pixels, then rebuilds each scene object. Each new object replaces the
 * old one in the scene, and the old one is released on the GL thread. Map coordinates are
 * converted to grid cells through x_min, y_min and resolution, then shifted so the crop centre
 * sits at the origin.
 */
package com.ixsavo.map.ui

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.graphics.PointF
import android.text.TextUtils
import android.view.MotionEvent
import com.ixsavo.map.R
import com.ixsavo.map.bean.ArcballCamera
import com.ixsavo.map.bean.MapColorBean
import com.ixsavo.map.bean.PathDataBean
import com.ixsavo.map.bean.StationType
import com.ixsavo.map.bean.SweepArea
import com.ixsavo.map.bean.SweepMap
import com.ixsavo.map.model.MapModel
import com.ixsavo.map.util.CommonUtil
import com.ixsavo.map.util.MathUtilKt
import java.util.Stack
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.abs
import org.rajawali3d.Object3D
import org.rajawali3d.curves.CatmullRomCurve3D
import org.rajawali3d.lights.DirectionalLight
import org.rajawali3d.loader.LoaderOBJ
import org.rajawali3d.loader.ParsingException
import org.rajawali3d.materials.Material
import org.rajawali3d.materials.MaterialManager
import org.rajawali3d.materials.methods.DiffuseMethod
import org.rajawali3d.materials.plugins.AlphaMaskMaterialPlugin
import org.rajawali3d.materials.textures.ATexture
import org.rajawali3d.materials.textures.Texture
import org.rajawali3d.math.Quaternion
import org.rajawali3d.math.vector.Vector3
import org.rajawali3d.primitives.Line3D
import org.rajawali3d.primitives.Plane
import org.rajawali3d.primitives.RectangularPrism
import org.rajawali3d.renderer.AFrameTask
import org.rajawali3d.renderer.Renderer

class ThreeDimensRender(context: Context) : Renderer(context) {



    /**
     * Number of samples taken along the path curve. When the curve has fewer than 10 control
     * points, the control point count is used instead.
     */
    private var NUM_POINTS = 10000.0
    private val TAG = "ThreeDimensRender"
    /**
     * True only while a rebuild is inside updateUI.
     */
    private var isRebuildMaping = false
    private var sweepMap: SweepMap? = null
    /**
     * The last element also supplies the robot's position and heading.
     */
    private var pathPoints: List<PathDataBean>? = null
    private var mPath: Line3D? = null
    private var mPlane: Plane? = null
    private var mWall: Object3D? = null
    private var mArea: Object3D? = null
    private var mRobot: Object3D? = null
    private var mCharge: Object3D? = null

    /**
     * Pixel positions (column, row of the flipped bitmap) of every map byte equal to 0.
     * getMapColor refills this list on each rebuild, and getWallPoints reads it, so the two must
     * run in that order.
     */
    private val boundPointList = ArrayList<Point>()
    /**
     * Guards addLight so its two lights are added to the scene once for this renderer's lifetime.
     */
    private var mLightsAdded = false
    private var areas: List<SweepArea>? = null
    // The setters write these under mInputLock; each rebuild copies them into the fields above
    // when it starts, so a setter neither changes a running rebuild's data nor waits for it.
    private val mInputLock = Any()
    private var newSweepMap: SweepMap? = null
    private var newPathPoints: List<PathDataBean>? = null
    private var newAreas: List<SweepArea>? = null
    private lateinit var mMapBitmap: Bitmap
    private var mUnKnowColor = Color.parseColor("#F7F8F9")
    /**
     * Stays 0 until setMapColors supplies a value. It is read at the next rebuild.
     */
    private var mInMapColor = 0
    private var mBoundColor = 0
    /**
     * Must be set through setRoomColor before a rebuild meets a room byte; otherwise reading this
     * lateinit field throws.
     */
    private lateinit var mRoomColors: IntArray
    /**
     * Maps a station's type to its icon. getChargePlane unwraps the lookup with !!, so a station
     * type missing here makes the rebuild throw.
     */
    private val chargeBitmapMap = mapOf(
        StationType.CHARING.type to R.drawable.station_power,
        StationType.CLEAN_WATER.type to R.drawable.station_water,
        StationType.SEWAGE_WATER.type to R.drawable.station_sweep
    )

    /**
     * Runs at 60 frames per second on a white background.
     */
    init {
        frameRate = 60.0
        currentScene.backgroundColor = Color.WHITE
    }




    /**
     * Replaces all three inputs inside one lock, so a rebuild never sees a map from one call
     * paired with a path from another. Every setter queues its own rebuild. A rebuild that runs
     * after later setter calls already shows their data.
     */
    fun setSweepMap(sweepMap: SweepMap?, path: List<PathDataBean>, areas: List<SweepArea>) {
        synchronized(mInputLock) {
            this.newSweepMap = sweepMap
            this.newPathPoints = path
            this.newAreas = areas
        }
        refreshUI()
    }
    /**
     * Replaces only the map; the pending path and areas keep their last values.
     */
    fun setSweepMap(sweepMap: SweepMap?) {
        synchronized(mInputLock) {
            this.newSweepMap = sweepMap
        }
        refreshUI()
    }
    /**
     * A null list makes the next rebuild skip the requested areas. That also skips the map's own
     * areas, because getForbiddenArea needs this list to be non-empty.
     */
    fun setSweepArea(sweepArea: List<SweepArea>?) {
        synchronized(mInputLock) {
            newAreas = sweepArea
        }
        refreshUI()
    }


    fun setPath(path: List<PathDataBean>) {
        synchronized(mInputLock) {
            newPathPoints = path
        }
        refreshUI()
    }
    /**
     * Only the camera is installed here; all geometry arrives through rebuilds.
     */
    override fun initScene() {
        initCamera()
    }

    /**
     * A cached pool may run several queued rebuilds on separate threads, but the renderer lock in
     * MapRebuildRunnable makes them take turns.
     */
    private val mExecutorService: ExecutorService =
        Executors.newCachedThreadPool()

    private fun refreshUI() {
        mExecutorService.execute(MapRebuildRunnable())
    }

    inner class MapRebuildRunnable : Runnable {
        override fun run() {
            // Locks are taken in the order renderer, then input. The setters take only the input
            // lock, so a setter never waits on a running rebuild.
            synchronized(this@ThreeDimensRender) {
                synchronized(mInputLock) {
                    sweepMap = newSweepMap
                    pathPoints = newPathPoints
                    areas = newAreas
                }
                isRebuildMaping = true
                updateUI()
                isRebuildMaping = false
            }
        }
    }

    /**
     * If MapModel yields no bytes for the map, nothing in the scene changes. The bitmap must be
     * built first because getPlane textures it, and getMapColor fills boundPointList before
     * getWallPoints reads it.
     */
    private fun updateUI() {
        val mapModel = MapModel(mContext)
        mapModel.handleInitMapData(sweepMap)
        val mapData = mapModel.getMapData(sweepMap)

        if (mapData != null) {
            val mapColor = sweepMap?.let {
                getMapColor(
                    it, mapData
                )
            }
            // The color array has cropWidth × cropHeight entries, which matches the bitmap's width
            // and height.
            mMapBitmap = mapColor?.colors?.let {
                Bitmap.createBitmap(
                    it,
                    sweepMap?.cropWidth ?: 0,
                    sweepMap?.cropHeight ?: 0,
                    Bitmap.Config.ARGB_8888
                )
            }!!
            val path3D = getPath3D()
            // Each object is swapped in the same order: build the new one, remove the old one from
            // the scene, queue its release, store the new one, then add it only when it is
            // non-null.
            currentScene.removeChild(mPath)
            releaseObject(mPath)
            mPath = path3D
            path3D?.let { currentScene.addChild(mPath) }

            val robotPlane = getRobotPlane()
            currentScene.removeChild(mRobot)
            releaseObject(mRobot)
            mRobot = robotPlane
            robotPlane?.let { currentScene.addChild(mRobot) }

            val chargePlane = getChargePlane()
            currentScene.removeChild(mCharge)
            releaseObject(mCharge)
            mCharge = chargePlane
            chargePlane?.let { currentScene.addChild(mCharge) }

            val plane = getPlane()
            currentScene.removeChild(mPlane)
            releaseObject(mPlane)
            mPlane = plane
            // getPlane never returns null, so the floor is added without a check.
            currentScene.addChild(mPlane)

            val forbiddenArea = getForbiddenArea()
            currentScene.removeChild(mArea)
            releaseObject(mArea)
            mArea = forbiddenArea
            forbiddenArea?.let { currentScene.addChild(mArea) }

            val wallPoints = getWallPoints()
            // replaceChild puts the new wall group in the slot of the existing group. The first
            // rebuild has no previous group and adds it instead.
            if (mWall != null) {
                currentScene.replaceChild(mWall,wallPoints)
                releaseObject(mWall)
            } else {
                currentScene.addChild(wallPoints)
            }
            mWall = wallPoints

            // Lights are added after the first rebuild that produces map data.
            addLight()
        }
    }

    /**
     * Clears a replaced object on the GL thread before the next frame, so no frame draws it while
     * its material and geometry are released.
     */
    private fun releaseObject(object3D: Object3D?) {
        if (object3D == null) return
        internalOfferTask(object : AFrameTask() {
            override fun doTask() {
                clearObject(object3D)
            }
        })
    }

    /**
     * 移除3D Object材质的插件、纹理及材质本身，并销毁该物体
     */
    private fun clearSingleObject(child: Object3D?) {
        // Plugins and textures are detached, textures released from the texture manager, and the
        // material removed from the manager before the object is destroyed.
        child?.run {
            material?.run {
                removePlugin(getPlugin(AlphaMaskMaterialPlugin::class.java))
                // The texture list is copied first, so removing textures does not change the list
                // being iterated.
                for (texture in textureList.toList()) {
                    removeTexture(texture)
                    mTextureManager.removeTexture(texture)
                }
                val materialManager: MaterialManager = MaterialManager.getInstance()
                materialManager.removeMaterial(this)
            }
            destroy()
        }
    }

    /**
     * Walks the tree depth-first. Children that have children of their own recurse, and leaves go
     * to clearSingleObject. An object with no children is cleared directly.
     */
    private fun clearObject(object3D: Object3D?) {
        if (object3D != null && object3D.numChildren > 0) {
            // The child count is read once before the loop.
            val childCount = object3D.numChildren
            for (a in 0 until childCount) {
                val child: Object3D? = object3D.getChildAt(a)
                child?.run {
                    if (numChildren >= 1) { //有子物体递归调用
                        clearObject(child)
                    } else { //没有就去清除子物体关联
                        clearSingleObject(child)
                    }
                }
            }
        } else {
            clearSingleObject(object3D)
        }
    }


    /**
     * Requires mContext to be an Activity whose layout contains the view that CommonUtil resolves
     * from the name "m3d_surface"; the cast fails for any other Context.
     */
    private fun initCamera() {
        val arcballCamera = ArcballCamera(
            mContext, (mContext as Activity).findViewById(
                CommonUtil.getIdRes(
                    mContext,
                    "m3d_surface"
                )
            )
        )
        // Starts 50 units up and 100 back, clipping between 1 and 1000 units from the eye.
        arcballCamera.setPosition(0.0, 50.0, 100.0)
        arcballCamera.nearPlane =1.0
        arcballCamera.farPlane =1000.0
        currentScene.replaceAndSwitchCamera(currentCamera, arcballCamera)
        // On reset, every child in the scene is shifted by the reported offsets, with x added and
        // y subtracted.
        arcballCamera.setOnResetListener { x, y -> // 移动的坐标
            for (child in currentScene.childrenCopy) {
                //移动物体x,y坐标相反
                child.x = child.x +x
                child.y = child.y -y
            }
        }
    }


    /**
     * Builds a cropWidth × cropHeight floor textured with mMapBitmap and scaled by 0.2. For
     * example, a 400 × 300 crop gives an 80 × 60 plane centred on the origin.
     */
    private fun getPlane(): Plane {

        val material = Material()

        material!!.enableLighting(true)

        material.diffuseMethod = DiffuseMethod.Lambert()
        // With a color influence of 0, the surface shows only the texture.
        material.colorInfluence = 0f

        val enableLightingImageTexture =
            Texture("map", mMapBitmap)
        enableLightingImageTexture.filterType = ATexture.FilterType.LINEAR
        enableLightingImageTexture.bitmapConfig = Bitmap.Config.ARGB_8888

        try {
            material.addTexture(enableLightingImageTexture)
        } catch (e: ATexture.TextureException) {
            // A texture that cannot be added stops the rebuild with an unchecked exception.
            throw RuntimeException(e)
        }

        val plane = Plane(
            sweepMap!!.cropWidth.toFloat(),
            sweepMap!!.cropHeight.toFloat(), 1, 1, Vector3.Axis.Z
        )
// 设置材质
        plane.setMaterial(material)
        plane.setDoubleSided(true)
        plane.setScale(0.2)

        plane.setPosition(0.0, 0.0, 0.0)
        // Floor, path, robot and stations share this rotation. Walls and areas are instead placed
        // directly with y as height and the map rows on z.
        plane.setOrientation(getOrientation())
        return plane
    }


    /**
     * Each path point becomes a centred grid point on a Catmull–Rom curve, which is then sampled
     * into a polyline.
     */
    private fun getPath3D(): Line3D? {
        // An empty or missing path yields no line.
        if (pathPoints.isNullOrEmpty()) {
            return null
        }
        if (sweepMap != null) {
            val centerPoint = getCenterPoint()
            val catmullRomCurve3D = CatmullRomCurve3D()
            if (pathPoints != null) {
                for (bean in pathPoints!!) {
                    val mapPoint = pointToMapPoint(bean.point, sweepMap)
                    val x = (mapPoint.x - centerPoint.x).toDouble()
                    val y = (mapPoint.y - centerPoint.y).toDouble()
                    catmullRomCurve3D.addPoint(Vector3(x, y, 0.0))
                }
            }
            var numPoints = NUM_POINTS
            // With, say, 4 control points, numPoints is 4.0 and the loop samples t = 0, 0.25, 0.5,
            // 0.75 and 1, giving 5 vertices. Otherwise it gives 10001 vertices.
            if (catmullRomCurve3D.numPoints < 10) {
                numPoints = catmullRomCurve3D.numPoints.toDouble()
            }
            val stack = Stack<Vector3>()
            for (i in 0..numPoints.toInt()) {
                // get the current point in 3d space for i and add the the stack
                val vector3 = Vector3()
                catmullRomCurve3D.calculatePoint(vector3, i / numPoints)
                stack.add(vector3)
            }

            // The line is 3 thick, and the material set next replaces whatever Line3D assigned.
            val line3d = Line3D(stack, 3f, 0xFFFFFF)
            line3d.material = Material()
            line3d.setScale(0.2)
            // Each overlay gets its own height offset: floor 0, walls 0.1, path 0.2, stations
            // 0.25, robot and areas 0.3.
            line3d.position = Vector3(0.0, 0.2, 0.0)
            line3d.orientation = getOrientation()
            return line3d
        }

        return null
    }
    /**
     * Turns every boundary pixel into one wall prism.
     */
    private fun getWallPoints(): Object3D? {
        if (sweepMap != null) {
            val centerPoint = getCenterPoint()
            val mWallPointList = ArrayList<MutableList<PointF>>()
            val count = boundPointList.size
            for (i in 0 until count) {
                var boundPoint = boundPointList[i]

                // The row index from getMapColor is already flipped, which matches the cropHeight
                // − 1 − y used for areas.
                var  boundPointF = PointF((boundPoint.x-centerPoint.x),(boundPoint.y-centerPoint.y))
                var  continueAdd = false
                // A pixel joins the first group holding a point within 1 on both axes; otherwise
                // it starts a new group. For example, (10,10) and (11,10) share a group, while
                // (13,10) starts its own. Every pixel ends up in exactly one group, and the work
                // grows with pixels times already-grouped points.
                for (pointAll in mWallPointList){
                    for (point in pointAll){
                        // 在原dp点左右 1 区域 视为同一组
                        if (abs(point.x-boundPointF.x) <=1f && abs(point.y-boundPointF.y) <=1f){
                            pointAll.add(boundPointF)
                            continueAdd = true
                            break
                        }
                    }
                    if (continueAdd){
                        break
                    }
                }

                if (!continueAdd){
                    mWallPointList.add(mutableListOf<PointF>(boundPointF))
                }
            }

            val line3d = Object3D()

            // One material is shared by every prism in the group.
            val material = Material()
            for (wallPointList in mWallPointList){
                if (wallPointList.size>0){
                    for (pointF in wallPointList){
                        // A prism 10 tall centred at y 5 has its base on y 0.
                        val rectangularPrism = RectangularPrism(1f, 10f, 1f)
                        rectangularPrism.material = material
                        rectangularPrism.isTransparent= true
                        rectangularPrism.setColor(Color.parseColor("#33000000"))
                        rectangularPrism.position = Vector3(pointF.x.toDouble() ,5.0,pointF.y.toDouble())
                        line3d.addChild(rectangularPrism)
                    }

                }
            }
            line3d.setScale(0.2)
            line3d.position = Vector3(0.0, 0.1, 0.0)
            return line3d
        }

        return null
    }

    /**
     * Places the robot icon at the last path point, turned to that point's angle. A null angle
     * there throws.
     */
    private fun getRobotPlane(): Object3D? {
        if (sweepMap != null && pathPoints != null && pathPoints!!.isNotEmpty()) {
            val basePlaneMaterial: Material =
                getBasePlaneMaterial("robot", R.drawable.robot_icon)


            val resolution =
                sweepMap!!.resolution
            // The icon is 0.35 in map units, divided by cells per unit. At resolution 0.05 it
            // spans 7 cells, or 1.4 scene units after the 0.2 scale.
            val planeSize = 0.35f / resolution
            val plane = Plane(planeSize, planeSize, 1, 1, Vector3.Axis.Z)
// 设置材质
            plane.setMaterial(basePlaneMaterial)
            plane.setDoubleSided(false)

            val pointIndex = pathPoints!!.size - 1
            val point = pathPoints!![pointIndex].point
            val angel: Float = pathPoints!![pointIndex].angel!!
            val rotateDegree: Float =
                MathUtilKt.getRotateDegree(angel)
            val mapPoint = pointToMapPoint(point, sweepMap)
            val centerPoint = getCenterPoint()

            // The plane carries its own heading and position, and the container carries the shared
            // scale, height and orientation.
            plane.rotate(Vector3.Z, rotateDegree.toDouble())
            //向左平移  向上平移
            plane.position = Vector3(
                (mapPoint.x - centerPoint.x).toDouble(),
                (mapPoint.y - centerPoint.y).toDouble(),
                0.0
            )

            val object3D = Object3D()
            object3D.addChild(plane)

            object3D.setScale(0.2)
            object3D.position = Vector3(0.0, 0.3, 0.0)
            object3D.orientation = getOrientation()
            return object3D
        }

        return null
    }

    @Throws(ParsingException::class)
    private fun getRobotPlane1(): Object3D? {
        if (sweepMap != null && pathPoints != null && pathPoints!!.isNotEmpty()) {

            val basePlaneMaterial: Material =
                getBasePlaneMaterial("robot", R.drawable.robot_icon)


            val resolution =
                sweepMap!!.resolution
            val planeSize = 0.35f / resolution
            val plane = Plane(planeSize, planeSize, 1, 1, Vector3.Axis.Z)
// 设置材质
            plane.setMaterial(basePlaneMaterial)
            plane.setDoubleSided(false)

            val pointIndex = pathPoints!!.size - 1
            val point = pathPoints!![pointIndex].point
            val angel: Float = pathPoints!![pointIndex].angel!!
            val rotateDegree: Float =
                MathUtilKt.getRotateDegree(angel)
            val mapPoint = pointToMapPoint(point, sweepMap)
            val centerPoint = getCenterPoint()


            val objParser = LoaderOBJ(mContext.resources, mTextureManager, R.raw.robot_3d)

            objParser.parse()

            val object3D = objParser.parsedObject
            object3D.rotate(Vector3.X, -90.0)
            object3D.rotate(Vector3.Z, rotateDegree.toDouble())
            //向左平移  向上平移  y轴旋转 90 坐标转向
            object3D.setPosition(
                (mapPoint.x - centerPoint.x).toDouble(),
                (sweepMap!!.cropHeight - 1 - mapPoint.y - centerPoint.y).toDouble(),
                0.0
            )

            val object3D1 = Object3D()
            object3D1.addChild(object3D)

            // The model is scaled by 0.01 and raised to 0.8.
            object3D1.setScale(0.01)
            object3D1.position = Vector3(0.0, 0.8, 0.0)
            object3D1.orientation = getOrientation()
            return object3D1
        }

        return null
    }

    /**
     * Adds one icon plane per station to a single container. Each station's pos must hold x, y and
     * heading.
     */
    private fun getChargePlane(): Object3D? {
        if (sweepMap != null && !sweepMap?.stations.isNullOrEmpty()) {
            val object3D = Object3D()
            sweepMap?.stations?.let { stations ->
                for (station in stations) {
                    val bitmapId = chargeBitmapMap[station.type]!!
                    val basePlaneMaterial: Material = getBasePlaneMaterial("charge", bitmapId)
                    val resolution = sweepMap!!.resolution
                    // Station icons are 0.4 map units wide, slightly larger than the robot's 0.35.
                    val planeSize = 0.4f / resolution
                    val plane = Plane(planeSize, planeSize, 1, 1, Vector3.Axis.Z)
// 设置材质

                    val pos = station.pos
                    val pointF = PointF(pos!![0], pos[1])
                    val rotateDegree = MathUtilKt.getRotateDegree(pos[2])
                    val mapPoint = pointToMapPoint(pointF, sweepMap)

                    plane.setMaterial(basePlaneMaterial)
                    plane.setDoubleSided(false)
                    val centerPoint = getCenterPoint()
                    plane.rotate(Vector3.Z, rotateDegree.toDouble())
                    plane.position = Vector3((mapPoint.x - centerPoint.x).toDouble(),(mapPoint.y - centerPoint.y).toDouble(),0.0)
                    object3D.addChild(plane)
                }
            }
            object3D.setScale(0.2)
            object3D.position = Vector3(0.0, 0.25, 0.0)
            object3D.orientation = getOrientation()
            return object3D
        }

        return null
    }

    /**
     * Builds a lit, texture-only material for icon planes.
     */
    private fun getBasePlaneMaterial(textName: String, resourceId: Int): Material {
        val material = Material()

        material!!.enableLighting(true)

        material.diffuseMethod = DiffuseMethod.Lambert()
        material.colorInfluence = 0f
        // The alpha mask discards texels whose alpha is below 0.125, so the transparent parts of
        // an icon are cut out rather than blended.
        material.addPlugin(
            AlphaMaskMaterialPlugin(
                0.125f
            )
        )

        val enableLightingImageTexture =
            Texture(textName, resourceId)
        enableLightingImageTexture.filterType = ATexture.FilterType.LINEAR
        enableLightingImageTexture.bitmapConfig = Bitmap.Config.ARGB_8888

        try {
            material.addTexture(enableLightingImageTexture)
        } catch (e: ATexture.TextureException) {
            throw RuntimeException(e)
        }
        return material
    }

    /**
     * A plain lit material with no texture; callers set its color.
     */
    private fun getBaseRectMaterial(): Material {
        val material = Material()

        material!!.enableLighting(true)

        material.diffuseMethod = DiffuseMethod.Lambert()
        return material
    }

    /**
     * 由于俯视视角，线段看到的像矩形
     * @param sweepArea
     * @return
     */
    private fun getLine(
        sweepArea: SweepArea,

        colorId: Int,
        xLength:Float,
        yLength:Float
    ): Object3D {
        // Each call builds its own material, so prisms of different colors do not share one.
        val material: Material = getBaseRectMaterial()!!
        val centerPoint = getCenterPoint()

        val vertexsLists: Array<FloatArray>? = sweepArea.vertexs
        val vertexPoints = ArrayList<PointF>()
        if (vertexsLists != null) {
            for (i in vertexsLists.indices) {
                val point = vertexsLists[i]
                val mapPoint = pointToMapPoint(PointF(point[0], point[1]), sweepMap)
                vertexPoints.add(
                    PointF(
                        mapPoint.x - centerPoint.x,
                        (sweepMap!!.cropHeight - 1 - mapPoint.y) - centerPoint.y
                    )
                )
            }
        }
        // The prism runs between the two midpoints MathUtilKt returns for the rectangle. It is as
        // long as their distance and turned about Y by the matching angle, negated.
        val rectMidPoints = MathUtilKt.getRectMidPoints(vertexPoints)
        val length = MathUtilKt.getDistance(rectMidPoints[0], rectMidPoints[1])
        val radian = MathUtilKt.getRadian(rectMidPoints[0], rectMidPoints[1])

        val rectangularPrism = RectangularPrism(xLength, yLength, length)

        material.setColor(mContext!!.resources.getColor(colorId))
        rectangularPrism.material = material
        rectangularPrism.isTransparent= true

        val centerPoint1 = MathUtilKt.getCenterPoint(vertexPoints)
        val rotateDegree = MathUtilKt.getRotateDegree(radian)
        rectangularPrism.rotate(Vector3.Y, -rotateDegree.toDouble())
        // The prism is centred at half its height, so its base sits on y 0.
        rectangularPrism.position = Vector3(centerPoint1.x.toDouble(),(yLength/2).toDouble() , centerPoint1.y.toDouble())
        return rectangularPrism
    }

    /**
     * Returns null when the requested area list is missing or empty; the map's own areas are drawn
     * only when that list has entries.
     */
    private fun getForbiddenArea(): Object3D? {
        if (sweepMap != null && areas != null && areas!!.isNotEmpty()) {
            val object3D = Object3D()

            areas?.let {
                for (sweepArea in areas!!) {
                    // A forbidden "wall" becomes a thin 10-tall strip, and any other forbidden
                    // zone becomes a 5-tall block. Obstacles become a 1.5-wide, 1-tall strip.
                    if (sweepArea.active == "forbid") {
                        if (sweepArea.name == "wall") {
                            object3D.addChild(getLine(sweepArea, R.color.map_forbid, 1f, 10f))
                        } else {
                            object3D.addChild(getArea(sweepArea, R.color.map_forbid_half, 5f))
                        }
                    } else if (sweepArea.active == "obstacle") {
                        object3D.addChild(getLine(sweepArea, R.color.map_obstacle_bg,1.5f,1f))
                    }
                }
            }

            sweepMap?.area?.let {
                if (it.isNotEmpty()) {
                    for (sweepArea in sweepMap?.area!!) {
                        val vertexs = sweepArea.vertexs
                        // Only map areas in "area" or "spotArea" mode with at least one vertex
                        // become 1-tall blocks.
                        if (vertexs != null && vertexs.isNotEmpty() && (sweepArea.mode == "area" || sweepArea.mode == "spotArea")) {
                            object3D.addChild(getArea(sweepArea, R.color.map_normal_bg, 1f))
                        }
                    }
                }
            }
            object3D.setScale(0.2)
            object3D.position = Vector3(0.0, 0.3, 0.0)
            return object3D
        }

        return null
    }




    /**
     * Needs at least three vertices in order around the rectangle: the first side sets the x
     * length and the second sets the z depth. For example, (0,0), (20,0), (20,10) gives 20 × 10.
     * No rotation is applied.
     */
    private fun getArea(
        sweepArea: SweepArea,

        colorId: Int,
        yLength:Float
    ) : Object3D {
        val material: Material = getBaseRectMaterial()!!
        val centerPoint = getCenterPoint()

        val vertexsLists: Array<FloatArray>? = sweepArea.vertexs
        val vertexPoints = ArrayList<PointF>()
        if (vertexsLists != null) {
            for (i in vertexsLists.indices) {
                val point = vertexsLists[i]
                val mapPoint = pointToMapPoint(PointF(point[0], point[1]), sweepMap)
                vertexPoints.add(
                    PointF(
                        mapPoint.x - centerPoint.x,
                        (sweepMap!!.cropHeight - 1 - mapPoint.y) - centerPoint.y
                    )
                )
            }
        }
        val length = MathUtilKt.getDistance(vertexPoints[0], vertexPoints[1])
        val height = MathUtilKt.getDistance(vertexPoints[1], vertexPoints[2])

        val rectangularPrism = RectangularPrism(length, yLength, height)

        material.setColor(mContext!!.resources.getColor(colorId))
        rectangularPrism.material = material
        rectangularPrism.isTransparent= true


        val centerPoint1 = MathUtilKt.getCenterPoint(vertexPoints)

        rectangularPrism.position = Vector3(centerPoint1.x.toDouble(),(yLength/2).toDouble(), centerPoint1.y.toDouble())

        return rectangularPrism;
    }

    private fun getOrientation(): Quaternion {
        val quaternion = Quaternion()
        quaternion.fromEuler(0.0, 90.0, 0.0)
        return quaternion
    }

    /**
     * 从原始像素数据矫正x y轴数据
     * @param sweepMap
     * @param initMap
     * @return
     */
    private fun getMapColor(sweepMap: SweepMap, initMap: ByteArray?): MapColorBean {
        // A null byte array throws here. The bytes must cover cropWidth × cropHeight entries.
        var mapColors: IntArray = IntArray(initMap!!.size)
        boundPointList.clear()
        if (initMap != null) {
            mapColors = IntArray(sweepMap.cropWidth * sweepMap.cropHeight)

            // Output row i reads source row cropHeight − 1 − i. For example, with width 4 and
            // height 3, output index 1 (i=0, j=1) reads source index 2×4+1 = 9.
            for (i in 0 until sweepMap.cropHeight) {
                for (j in 0 until sweepMap.cropWidth) {
                    //地图像素位置转换
                    val x =
                        initMap[(sweepMap.cropHeight - 1 - i) * sweepMap.cropWidth + j].toInt() and 0xff
                    val index: Int = sweepMap.cropWidth * i + j
                    // Byte 0 is a boundary and is also recorded for walls, 255 is open map and 127
                    // is unknown. Any other byte selects a room color.
                    when (x) {
                        0 -> {
                            mapColors[index]= mBoundColor
                            boundPointList.add(Point(j, i))
                        }

                        255 -> {
                            mapColors[index] =mInMapColor//非扫区 未划分区域


                        }

                        127 -> {
                            mapColors[index] = mUnKnowColor
                        }

                        else -> {
                            mapColors[index] =
                                getMapNormalColor(abs(x) % mRoomColors.size)

                        }
                    }
                }
            }
        }

        // Carries the raw bytes, an empty array and the computed colors.
        val mapColorBean = MapColorBean(initMap, IntArray(0), mapColors)

        return mapColorBean
    }

    /**
     * Turns the remainder into a 0-based index, with remainder 0 taking the last color. With 4
     * colors, byte 5 gives remainder 1 and colors[0], and byte 8 gives remainder 0 and colors[3].
     */
    private fun getMapNormalColor(mapAreaIndex: Int): Int {
        var tempMapAreaIndex = mapAreaIndex
        if (tempMapAreaIndex == 0) {
            tempMapAreaIndex = mRoomColors.size
        }

        tempMapAreaIndex -= 1
        return mRoomColors[tempMapAreaIndex]
    }

    private fun pointToMapPoint(
        point: PointF?,
        sweepMap: SweepMap?
    ): PointF {
        // Divides by 1000, subtracts the map origin and divides by the cell size. For example, x
        // 2500 with x_min -5 and resolution 0.05 gives (2.5 + 5) / 0.05 = 150.
        val x = (point!!.x / 1000 - sweepMap!!.x_min) / sweepMap.resolution
        val y = (point.y / 1000 - sweepMap.y_min) / sweepMap.resolution
        return PointF(x, y)
    }

    private fun getCenterPoint(): PointF {
        // A 400 × 300 crop gives (200, 150), which callers subtract to centre the map on the
        // origin.
        return PointF(sweepMap!!.cropWidth / 2f, sweepMap!!.cropHeight / 2f)
    }




    /**
     * 设置颜色
     *
     * @param boundMapColor 边界
     * @param inMapColor    地图颜色
     * @param unKnownColor  未知区
     */
    fun setMapColors(
        canvasColor: String?,
        boundMapColor: String?,
        inMapColor: String?,
        unKnownColor: String?
    ) {
        // Empty or null strings keep the previous color, and malformed strings make
        // Color.parseColor throw. New colors show only after the next rebuild, since no rebuild is
        // queued here.
        if (!TextUtils.isEmpty(boundMapColor)) {
            mBoundColor = Color.parseColor(boundMapColor)
        }
        if (!TextUtils.isEmpty(inMapColor)) {
            mInMapColor = Color.parseColor(inMapColor)
        }

        if (!TextUtils.isEmpty(unKnownColor)) {
            mUnKnowColor = Color.parseColor(unKnownColor)
        }
    }

    fun setRoomColor(
        normalColor: Array<String>,
        selectColor: Array<String>
    ) {
        // Throws if the conversion yields null. The array size sets the modulus used for room
        // bytes in getMapColor.
        mRoomColors = CommonUtil.transColorFormat(normalColor)!!
    }

    private fun addLight() {
        // Two opposing directional lights light both faces of double-sided objects; the pair is
        // added to the scene once.
        if (mLightsAdded) {
            return
        }
        mLightsAdded = true
        val directionalLight = DirectionalLight()
        // Points down and across at power 2; the second light points the opposite way.
        directionalLight.setLookAt(1.0, -1.0, 1.0)
        directionalLight.enableLookAt()
        directionalLight.power = 2f
        currentScene.addLight(directionalLight)

        // 另一束平行光（来自下方）
        val directionalLight1 = DirectionalLight()
        directionalLight1.setLookAt(-1.0, 1.0, -1.0)
        directionalLight1.enableLookAt()
        directionalLight1.power = 2f
        currentScene.addLight(directionalLight1)
    }

    /**
     * Does nothing with offset changes.
     */
    override fun onOffsetsChanged(
        xOffset: Float,
        yOffset: Float,
        xOffsetStep: Float,
        yOffsetStep: Float,
        xPixelOffset: Int,
        yPixelOffset: Int
    ) {
    }

    /**
     * Ignores touch events in the renderer.
     */
    override fun onTouchEvent(event: MotionEvent) {
    }

}
