/*
 * Lets the user manage a robot's maps: the map the robot is using now, and up to four saved maps,
 * each shown as a card with a rendered preview. State comes from two sources. One is a property
 * snapshot, cached or fetched, handled by getRobotProperties and refreshUI. The other is robot
 * events on the event bus, handled by eventRefreshUI. Both fill the same fields and then call
 * parseMapInfo to redraw the current-map card and the saved-map cards. User actions send
 * MapOperate service calls (save, delete, setMap, reloadlocalmap), and each reply can start the
 * next call. isDeleteType, deleteAndSaveMapId and mMultiMapInfoBeans carry state between those
 * callbacks and the request view model observers. Previews are drawn by the MapViewModel that
 * loadMap creates during initView.
 */
package com.ixsavo.module_robot.ui.map

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrerix.base_library.utils.BaseJsonParseUtils
import com.orhanobut.hawk.Hawk
import com.ixsavo.map.bean.BitmapListener
import com.ixsavo.map.bean.MapProductType
import com.ixsavo.map.bean.SweepArea
import com.ixsavo.map.model.MapViewModel
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.alapi.bean.InvokeServiceRequest
import com.ixsavo.module_base.alapi.bean.LoadMapBean
import com.ixsavo.module_base.alapi.bean.LoadSaveMapBean
import com.ixsavo.module_base.callback.AliDefault2Callback
import com.ixsavo.module_base.callback.AliDefaultIPanelEntity2CallBack
import com.ixsavo.module_base.callback.AliDefaultIPanelEntityCallBack
import com.ixsavo.module_base.data.Data
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.data.EditMap
import com.ixsavo.module_base.data.EventRobotBean
import com.ixsavo.module_base.data.MultiMapData0
import com.ixsavo.module_base.data.MultiMapInfoBean
import com.ixsavo.module_base.data.MultiMapInfoBeanMaps
import com.ixsavo.module_base.data.MultiMapsInfo
import com.ixsavo.module_base.data.RobotAllStatus
import com.ixsavo.module_base.data.RobotMap
import com.ixsavo.module_base.ext.ShowAlertDialog
import com.ixsavo.module_base.ext.showCustomAlertDialog
import com.ixsavo.module_base.ext.util.toJson
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.util.CacheSingleton
import com.ixsavo.module_base.util.DateUtils
import com.ixsavo.module_base.util.gsonwrapper.GsonWrapper
import com.ixsavo.module_base.util.isProductS01
import com.ixsavo.module_base.util.log.LogUtilZb
import com.ixsavo.module_base.util.setIsManualPauseTask
import com.ixsavo.module_base.util.setNewMap
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_base.view.dialog.IOSMsgDialog
import com.ixsavo.module_base.view.dialog.base.OnDialogDismissListener
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityMapBinding
import com.ixsavo.module_robot.view.MapEditLdialog
import com.ixsavo.module_robot.viewmodel.request.RequestMapManagerViewModel
import com.ixsavo.module_robot.viewmodel.state.MapManagerViewModel
import com.ixsavo.router.JumpUtils
import landeno.util.MapColor
import kotlinx.coroutines.launch
import org.apache.commons.lang3.StringEscapeUtils

/**
 * Map state lives in plain fields of the activity. mViewModel is used here only as the layout's
 * data-binding variable, and every decision about saving, deleting and loading is made in the
 * methods below.
 */
class MapManagerActivity : BaseActivity<MapManagerViewModel, ActivityMapBinding>() {

    /**
     * Saved maps in the order the robot reports them. Position i backs the rename, delete, edit
     * and load buttons of slot i. The list is cleared and refilled whenever a multiMapsInfo value
     * arrives, so an index held across an async call may point at a different entry when the reply
     * comes. It is lateinit, so initView must create it before any handler or refresh reads it.
     */
    lateinit var mMultiMapInfoBeans: MutableList<MultiMapInfoBean>

    /**
     * Areas parsed from areaInfoArray. mAreas collects each entry's value list and mAutoAreas its
     * autoAreaValue list, and the two are always cleared and refilled together. mAutoAreas also
     * decides two things: whether saving asks for confirmation first, and whether refreshSingle
     * hides the map row in work mode 2. It is passed to the renderer and to the edit dialog.
     */
    val mAreas = ArrayList<SweepArea>()
    val mAutoAreas = ArrayList<SweepArea>()

    /**
     * Renderer for every preview. loadMap creates it and onDestroy releases it. Every call on it
     * is null-safe, so while it is null, rendering and area updates are skipped without error.
     */
    var ldMapUtils: MapViewModel? = null

    /**
     * Latest work mode reported by events or properties, null until the first report. Value 2
     * blocks loading, creating and deleting maps with a toast, and 19 also blocks deleting the
     * current map.
     */
    var mWorkMode: Int? = null
    /**
     * Work station state from events or properties. Any value from 1 to 4 blocks deleting the
     * current map.
     */
    private var workStationType: Int? = 0
    /**
     * Passed unchanged to the edit dialog in showEdit.
     */
    private var mSubMode: Int? = 0
    /**
     * Map the robot is using now, parsed from the first devMapSend entry. Its mapId is compared
     * with saved entries to set isOldMap. robotMap0 to robotMap3 hold the previews of saved slots
     * 0 to 3, parsed from multiMapData0 to multiMapData3 in mapCCUI1.
     */
    var robotMap: RobotMap? = null
    var robotMap0: RobotMap? = null
    var robotMap1: RobotMap? = null
    var robotMap2: RobotMap? = null
    var robotMap3: RobotMap? = null

    /**
     * Last bitmap produced for the current map and for each slot card. They are kept so that
     * onDestroy can recycle them.
     */
    var bitmap: Bitmap? = null
    var bitmap0: Bitmap? = null
    var bitmap1: Bitmap? = null
    var bitmap2: Bitmap? = null
    var bitmap3: Bitmap? = null

    /**
     * Saved-map list and per-slot preview payloads as last received. multiMapsInfo must be
     * non-null for parseMapInfo to draw the slot cards.
     */
    var multiMapsInfo: MultiMapsInfo? = null
    var multiMapData0: MultiMapData0? = null
    var multiMapData1: MultiMapData0? = null
    var multiMapData2: MultiMapData0? = null
    var multiMapData3: MultiMapData0? = null
    /**
     * True when the current map's id matches a saved entry. Only checkIsLocalMapSaved sets it. It
     * switches the current-map card between its saved state (stored name, edit label, rename
     * enabled) and its unsaved state. It also makes loadingMap switch maps directly instead of
     * saving the current map first.
     */
    var isOldMap: Boolean = false
    /**
     * Tag of the saved entry that matches the current map, shown as the current map's name. It is
     * not cleared when no entry matches, so it can keep an older tag.
     */
    private var savedRealMapTag: String? = null
    /**
     * Chooses what the setMapData observer does after a success. 0 and 1 reload slot 0, 2 to 4
     * reload slot 1 to 3, and -1, set by the save flows, starts nothing. Handlers set it before
     * they begin an operation.
     */
    var isDeleteType: Int = 0
    /**
     * Id of the map targeted by the latest save, delete or load. Whenever a save is sent first, it
     * is reset to the current map's id.
     */
    var deleteAndSaveMapId: Int? = -1
    /**
     * Read in deleteMap after a delete succeeds. For a stored slot, a non-zero value continues
     * with saveAndDeleteMap(deletType - 1). For the current map when it is already saved, 1 to 3
     * load slot 1 to 3, 4 deletes the local map, and 0 adds no further step.
     */
    var deletType: Int = 0
    /**
     * Set when a save call returns a reply. The back button then posts true on REFRESH; if it is
     * still false, nothing is posted.
     */
    private var isOperated: Boolean = false

    @JvmField
    var deviceBinded: DeviceBinded? = null

    /**
     * Request view model. createObserver observes its LiveData callbacks, and setMapData and
     * setMapNameInfo are sent through it.
     */
    private val requestMapManagerViewModel: RequestMapManagerViewModel by viewModels()

    /**
     * Sets up the status bar, the device, the empty saved list, the bindings and the renderer. The
     * list and the renderer must exist before any refresh reads them; previews are skipped while
     * the renderer is still null.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(mDatabind.mMapActionBar)
            .statusBarDarkFont(true)
            .init()
        if (intent != null) {
            // getParcelableExtra returns null when FIRSTTAG is missing, which leaves deviceBinded
            // null.
            deviceBinded = intent.getParcelableExtra<DeviceBinded>("FIRSTTAG")
        }

        mMultiMapInfoBeans = mutableListOf()

        //状态绑定
        mDatabind.vm = mViewModel
        //点击事件绑定
        mDatabind.click = ProxyClick()

        // Creates the preview renderer and sets its colours once.
        loadMap()
    }

    /**
     * Starts the first state refresh, then wires the card buttons. Each slot handler checks the
     * list size first, so tapping a slot beyond the list does nothing.
     */
    override fun initData() {
        getRobotProperties()

        // finish() only schedules the close, so the REFRESH post after it still runs. It is sent
        // only when a save on this screen got a reply.
        mDatabind.mMapActionBar.setLeftClick {
            finish()
            if(isOperated){
                LiveEventBus.get("REFRESH", Boolean::class.java)
                    .post(true)
            }
        }
        mDatabind.mReNameLl.click {
            // With isLocal true, reNameMap takes the id from robotMap itself, so the -1 fallback
            // here is never sent. The current name text pre-fills the field.
            reNameMap(robotMap?.data?.mapId ?: -1, mDatabind.mMapName.text?.toString() ?: "", true)
        }
        mDatabind.mReName0Ll.click {
            // Slot buttons act on the list position. The !! throws if that entry's mapId is null.
            if (mMultiMapInfoBeans.size > 0) {
                reNameMap(mMultiMapInfoBeans[0]?.mapId!!, mMultiMapInfoBeans[0]?.tag, false)
            }
        }
        mDatabind.mReName1Ll.click {
            if (mMultiMapInfoBeans.size > 1) {
                reNameMap(mMultiMapInfoBeans[1]?.mapId!!, mMultiMapInfoBeans[1]?.tag, false)
            }
        }
        mDatabind.mReName2Ll.click {
            if (mMultiMapInfoBeans.size > 2) {
                reNameMap(mMultiMapInfoBeans[2]?.mapId!!, mMultiMapInfoBeans[2]?.tag, false)
            }
        }
        mDatabind.mReName3Ll.click {
            if (mMultiMapInfoBeans.size > 3) {
                reNameMap(mMultiMapInfoBeans[3]?.mapId!!, mMultiMapInfoBeans[3]?.tag, false)
            }
        }
        mDatabind.mDelete.click {
            // isDeleteType is reset to 0 before the checks, so it changes even when the delete is
            // refused.
            isDeleteType = 0
            // Deleting the current map is refused when the station state is 1, 2, 3 or 4, or when
            // the work mode is 2 or 19. Both checks show the same toast.
            if (workStationType == 1 || workStationType == 2 || workStationType == 3 || workStationType == 4) {
                toast(
                    ELContext.getContext()
                        .getString(R.string.resource_7638921d71eaa88252cc25b14be49c86)
                )
                return@click
            }
            if (mWorkMode == 2 || mWorkMode == 19) {
                toast(
                    ELContext.getContext()
                        .getString(R.string.resource_7638921d71eaa88252cc25b14be49c86)
                )
                return@click
            }
            // Passes -1 when robotMap has no id. deleteMap stores the id in deleteAndSaveMapId and
            // asks for confirmation before anything is sent.
            deleteMap(robotMap?.data?.mapId ?: -1, true)
        }
        mDatabind.mDelete0.click {
            if (mMultiMapInfoBeans.size > 0) {
                // isDeleteType is the slot index plus one, here 1 for slot 0. The setMapData
                // observer reads it to choose the slot to reload.
                isDeleteType = 1
                deleteMap(mMultiMapInfoBeans[0]?.mapId!!, false)
            }
        }
        mDatabind.mDelete1.click {
            if (mMultiMapInfoBeans.size > 1) {
                isDeleteType = 2
                deleteMap(mMultiMapInfoBeans[1]?.mapId!!, false)
            }
        }
        mDatabind.mDelete2.click {
            // Slot 2 sets isDeleteType to 3 before the size check, while the other slots set it
            // inside.
            isDeleteType = 3
            if (mMultiMapInfoBeans.size > 2) {
                deleteMap(mMultiMapInfoBeans[2]?.mapId!!, false)
            }
        }
        mDatabind.mDelete3.click {
            if (mMultiMapInfoBeans.size > 3) {
                isDeleteType = 4
                deleteMap(mMultiMapInfoBeans[3]?.mapId!!, false)
            }
        }
        mDatabind.mEdit0.click {
            if (mMultiMapInfoBeans.size > 0) {
                // Only the slot that is also the robot's current map can be edited. Any other slot
                // shows a toast instead.
                if (mMultiMapInfoBeans[0]?.mapId == robotMap?.data?.mapId) {
                    showEdit()
                } else {
                    toast(ELContext.getContext().getString(R.string.resource_76402a442798a9d24121f7ed260ee40d))
                }
            }
        }
        mDatabind.mEdit1.click {
            if (mMultiMapInfoBeans.size > 1) {
                if (mMultiMapInfoBeans[1]?.mapId == robotMap?.data?.mapId) {
                    showEdit()
                } else {
                    toast(ELContext.getContext().getString(R.string.resource_76402a442798a9d24121f7ed260ee40d))
                }
            }
        }
        mDatabind.mEdit2.click {
            if (mMultiMapInfoBeans.size > 2) {
                if (mMultiMapInfoBeans[2]?.mapId == robotMap?.data?.mapId) {
                    showEdit()
                } else {
                    toast(ELContext.getContext().getString(R.string.resource_76402a442798a9d24121f7ed260ee40d))
                }
            }
        }
        mDatabind.mEdit3?.click {
            if (mMultiMapInfoBeans.size > 3) {
                if (mMultiMapInfoBeans[3]?.mapId == robotMap?.data?.mapId) {
                    showEdit()
                } else {
                    toast(ELContext.getContext().getString(R.string.resource_76402a442798a9d24121f7ed260ee40d))
                }
            }
        }

        mDatabind?.mCreateMap?.click {
            // Creating a map is refused in work mode 2. Otherwise RobotDetailsActivity opens with
            // the device.
            if (mWorkMode != null && mWorkMode == 2) {
                toast(
                    ELContext.getContext()
                        .getString(R.string.resource_7638921d71eaa88252cc25b14be49c86)
                )
            } else {
                JumpUtils.JumpActivityWithParceble(
                    "/robot/RobotDetailsActivity",
                    deviceBinded
                )
            }
        }
        mDatabind.mMapActionBar?.setTitleIvClick {
            // Bottom tips sheet. Both text views are looked up as nullable, so the assignments are
            // skipped if a view is missing from the layout.
            _mActivity?.ShowAlertDialog(
                R.layout.dialog_map_tips,
                { dialog ->
                    val instructions = dialog.findViewById<AppCompatTextView>(R.id.instructions)
                    val instructions6: AppCompatTextView? =
                        dialog.findViewById<AppCompatTextView?>(R.id.instructions_6)

                    instructions?.text = _mActivity?.applicationContext?.getString(R.string.resource_e72595c6f717557a7a19e643a06ce4c5)

                    instructions6?.text = _mActivity?.applicationContext?.getString(R.string.resource_f765c4930fe8ed69bf3f13p7d1c69a48)
                },
                Gravity.BOTTOM)
        }
    }

    /**
     * Sets the robot property PauseSwitch to 1 and hides the loading indicator on any reply,
     * success or failure. It runs before leaving for the virtual wall or obstacle screen.
     */
    private fun setPauseSwitch() {
        val params = HashMap<String, Any>()
        params["PauseSwitch"] = 1
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .setRobotProperties(params, AliDefault2Callback(
                callback = fun(_: IoTRequest?, _: IoTResponse?) {
                    hideLoading()
                }))
    }

    /**
     * Bound to the layout as click in initView. Its methods handle the save button and the four
     * load buttons.
     */
    inner class ProxyClick {
        /**
         * Save button. Its label also records state: refreshSingle sets it to the edit string when
         * the current map is already saved, and then a tap opens the editor instead of saving.
         * Otherwise the count of saved maps picks the path. With none and no auto areas, it asks
         * first. With none, it saves directly. With 1 to 3, it offers to overwrite slot 0. With 4,
         * it asks which slot to replace.
         */
        fun mCollect() {
            if (mDatabind.mCollectTv?.text ==
                ELContext.getContext()
                    .getString(R.string.resource_df5bdf4cf53ba36cf068490205a9765b)
            ) {
                showEdit()
                return
            }
            // With neither auto areas nor saved maps, a confirmation dialog is shown, and
            // CollectDialogDismiss and CollectConfirm handle its buttons.
            if (mAutoAreas.isEmpty() && mMultiMapInfoBeans.isEmpty()) {
                val singleDt = OneTextDialog.Builder(_mActivity)
                    .no(
                        ELContext.getContext()
                            .getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb)
                    )
                    .yes(
                        ELContext.getContext()
                            .getString(R.string.resource_57c94d29f58e076e2d8b50b16135ffe1)
                    )
                    .message(
                        ELContext.getContext()
                            .getString(R.string.resource_7312f5b15fae6a7a7f617311e7fa3730)
                    )
                    .setNegativeButton(CollectDialogDismiss)
                    .setPositiveButton(CollectConfirm(this@MapManagerActivity))
                    .build()
                singleDt?.show()
            } else if (mMultiMapInfoBeans.isEmpty()) {
                // No saved maps but some auto areas: the current map is saved at once with no
                // prompt.
                saveNewMap()
            } else if (mMultiMapInfoBeans.size in 1..3) {
                // With 1 to 3 saved maps, the cover button replaces slot 0 through
                // saveAndDeleteMap(0) after a confirm. Cancelling the confirm also dismisses this
                // sheet.
                _mActivity?.showCustomAlertDialog(R.layout.dialog_map_save_one,
                    { dialog ->
                        dialog.findViewById<AppCompatTextView>(R.id.mCoverBtn)?.click {

                            val singleDt = OneTextDialog.Builder(_mActivity)
                                .no(
                                    ELContext.getContext()
                                        .getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb)
                                )
                                .yes(
                                    ELContext.getContext()
                                        .getString(R.string.resource_57c94d29f58e076e2d8b50b16135ffe1)
                                )
                                .message(
                                    ELContext.getContext()
                                        .getString(R.string.resource_08c276e3d80a93a7b40e6drae99ce036)
                                )
                                .setNegativeButton { dialog1 ->
                                    dialog.dismiss()
                                }
                                .setPositiveButton { dialog1, text ->
                                    dialog.dismiss()
                                    saveAndDeleteMap(0)
                                }
                                .build()
                            singleDt?.show()
                        }
                        dialog.findViewById<AppCompatTextView>(R.id.mCloseBtn)?.click {
                            dialog.dismiss()
                        }
                    },
                    Gravity.BOTTOM)
            } else if (mMultiMapInfoBeans.size == 4) {
                // At 4 saved maps, the user picks the slot to replace. Each radio button asks for
                // confirmation and then runs saveAndDeleteMap with its own index, 0 to 3.
                // Cancelling the confirm leaves this sheet open.
                _mActivity?.showCustomAlertDialog(R.layout.dialog_map_save_four,
                    { dialog ->
                        dialog.findViewById<AppCompatRadioButton>(R.id.mMapRb0)?.click {
                            val singleDt = OneTextDialog.Builder(_mActivity)
                                .no(
                                    ELContext.getContext()
                                        .getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb)
                                )
                                .yes(
                                    ELContext.getContext()
                                        .getString(R.string.resource_57c94d29f58e076e2d8b50b16135ffe1)
                                )
                                .message(
                                    ELContext.getContext()
                                        .getString(R.string.resource_08c276e3d80a93a7b40e6drae99ce036)
                                )
                                .setNegativeButton { dialog1 ->

                                }
                                .setPositiveButton { dialog1, text ->
                                    dialog.dismiss()
                                    saveAndDeleteMap(0)
                                }
                                .build()
                            singleDt?.show()

                        }
                        dialog.findViewById<AppCompatRadioButton>(R.id.mMapRb1)?.click {
                            val singleDt = OneTextDialog.Builder(_mActivity)
                                .no(
                                    ELContext.getContext()
                                        .getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb)
                                )
                                .yes(
                                    ELContext.getContext()
                                        .getString(R.string.resource_57c94d29f58e076e2d8b50b16135ffe1)
                                )
                                .message(
                                    ELContext.getContext()
                                        .getString(R.string.resource_08c276e3d80a93a7b40e6drae99ce036)
                                )
                                .setNegativeButton { dialog1 ->

                                }
                                .setPositiveButton { dialog1, text ->
                                    dialog.dismiss()
                                    saveAndDeleteMap(1)
                                }
                                .build()
                            singleDt?.show()
                        }
                        dialog.findViewById<AppCompatRadioButton>(R.id.mMapRb2)?.click {
                            val singleDt = OneTextDialog.Builder(_mActivity)
                                .no(
                                    ELContext.getContext()
                                        .getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb)
                                )
                                .yes(
                                    ELContext.getContext()
                                        .getString(R.string.resource_57c94d29f58e076e2d8b50b16135ffe1)
                                )
                                .message(
                                    ELContext.getContext()
                                        .getString(R.string.resource_08c276e3d80a93a7b40e6drae99ce036)
                                )
                                .setNegativeButton { dialog1 ->

                                }
                                .setPositiveButton { dialog1, text ->
                                    dialog.dismiss()
                                    saveAndDeleteMap(2)
                                }
                                .build()
                            singleDt?.show()
                        }
                        dialog.findViewById<AppCompatRadioButton>(R.id.mMapRb3)?.click {
                            val singleDt = OneTextDialog.Builder(_mActivity)
                                .no(
                                    ELContext.getContext()
                                        .getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb)
                                )
                                .yes(
                                    ELContext.getContext()
                                        .getString(R.string.resource_57c94d29f58e076e2d8b50b16135ffe1)
                                )
                                .message(
                                    ELContext.getContext()
                                        .getString(R.string.resource_08c276e3d80a93a7b40e6drae99ce036)
                                )
                                .setNegativeButton { dialog1 ->

                                }
                                .setPositiveButton { dialog1, text ->
                                    dialog.dismiss()
                                    saveAndDeleteMap(3)
                                }
                                .build()
                            singleDt?.show()
                        }

                        dialog.findViewById<AppCompatImageView>(R.id.mCloseIv)?.click {
                            dialog.dismiss()
                        }
                    },
                    Gravity.BOTTOM)
            }
        }

        /**
         * Load buttons for slots 0 to 3. Each sets isDeleteType to the slot index plus one, then
         * calls loadingMap for that slot. A tap on a slot beyond the list is ignored.
         */
        fun mCollect0() {
            if (mMultiMapInfoBeans.size > 0) {
                isDeleteType = 1
                loadingMap(0)
            }
        }

        fun mCollect1() {
            if (mMultiMapInfoBeans.size > 1) {
                isDeleteType = 2
                loadingMap(1)
            }
        }

        fun mCollect2() {
            if (mMultiMapInfoBeans.size > 2) {
                isDeleteType = 3
                loadingMap(2)
            }
        }

        fun mCollect3() {
            if (mMultiMapInfoBeans.size > 3) {
                isDeleteType = 4
                loadingMap(3)
            }
        }

    }

    /**
     * Saves the robot's current map as a new entry, then switches the robot to the first saved
     * entry. Two MapOperate calls run in sequence: save with LoadSaveMapBean("local"), then, on a
     * 200 reply, setMap with the id of mMultiMapInfoBeans[0]. isDeleteType -1 means the setMapData
     * observer starts no reload afterwards.
     */
    fun saveNewMap() {
        tag("基本指令", "保存地图中")
        showBlackLoading(
            ELContext.getContext()
                .getString(R.string.resource_f2c12282c9c6136122523a09f9a36bd6)
        )

        isDeleteType = -1

        val service =
            InvokeServiceRequest().apply {
                identifier = "MapOperate"
                iotId = deviceBinded?.iotId
                args = HashMap<String, Any?>().apply {
                    put("operate", "save")
                    put("extra", Gson().toJson(LoadSaveMapBean("local")))
                }
            }

        // Records the map being saved, read before any reply can replace robotMap.
        deleteAndSaveMapId = robotMap?.data?.mapId

        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .invokeService(service, AliDefaultIPanelEntity2CallBack(false,
                callback = { success, iPanelEntity ->
                    isOperated = true
                    lifecycleScope.launch {
                        // The list is read when the reply arrives, so its first entry is whatever
                        // the latest refresh left there. If the list is empty, the loading
                        // indicator is hidden and return@launch ends the coroutine before setMap
                        // is sent.
                        if (iPanelEntity?.code == 200) {
                            val request = InvokeServiceRequest().apply {
                                identifier = "MapOperate"
                                iotId = deviceBinded?.iotId
                                args = HashMap<String, Any?>().apply {
                                    put("operate", "setMap")
                                    if (mMultiMapInfoBeans.size <= 0) {
                                        hideLoading()
                                        return@launch
                                    }
                                    put(
                                        "extra",
                                        Gson().toJson(LoadMapBean("local", mMultiMapInfoBeans[0].mapId))
                                    )
                                }
                            }
                            // Only a failed setMap is handled here, with a toast and hiding the
                            // loading indicator. A success does nothing in this callback.
                            IPCManager.getInstance().getDevice(deviceBinded?.iotId)
                                .invokeService(
                                    request,
                                    AliDefaultIPanelEntityCallBack { success, iPanelEntity ->
                                        if (iPanelEntity?.code == 200) {
                                        } else {
                                            toast(ELContext.getContext()
                                                .getString(R.string.resource_a7360bfb9ba8c9c4adfaa06144b278a9))
                                            hideLoading()
                                        }
                                    },
                                )
                        } else {
                            // A failed save, meaning any code other than 200 or no reply entity,
                            // shows a toast and hides the loading indicator.
                            toast(ELContext.getContext()
                                .getString(R.string.resource_237b5f015959843d1f2f5a100743e33c))
                            hideLoading()
                        }
                    }
                },
            ))
    }

    /**
     * Replaces saved slot deleteTyp with the current map in three chained calls. First it deletes
     * that slot's entry, then saves the current map, then sends setMap with the id at
     * mMultiMapInfoBeans[deleteTyp] when the save reply arrives. The first read has no bounds
     * check. Callers pass 0 with a non-empty list, 0 to 3 with four entries, or deletType - 1 from
     * deleteMap. Each failure shows a toast and hides the loading indicator.
     */
    private fun saveAndDeleteMap(deleteTyp: Int) {
        showBlackLoading(
            ELContext.getContext()
                .getString(R.string.resource_f2c12282c9c6136122523a09f9a36bd6)
        )
        tag("基本指令", "先删除后保存地图中")
        // -1 stops the setMapData observer from starting a reload until the save step below
        // changes it.
        isDeleteType = -1
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .invokeService(
                InvokeServiceRequest().apply {
                    identifier = "MapOperate"
                    iotId = deviceBinded?.iotId
                    args = HashMap<String, Any?>().apply {
                        put("operate", "delete")
                        // Delete request for the slot's entry, addressed by its mapId.
                        put("extra", Gson().toJson(LoadMapBean("local",
                            mMultiMapInfoBeans[deleteTyp].mapId)))
                    }
                },
                AliDefaultIPanelEntity2CallBack(false,
                    callback = { success, iPanelEntity ->
                        lifecycleScope.launch {
                            // Only a 200 reply to the delete goes on to the save step.
                            if (iPanelEntity?.code == 200) {
                                val service =
                                    InvokeServiceRequest().apply {
                                        identifier = "MapOperate"
                                        iotId = deviceBinded?.iotId
                                        args = HashMap<String, Any?>().apply {
                                            put("operate", "save")
                                            put("extra",
                                                Gson().toJson(LoadSaveMapBean("local")))
                                        }
                                    }

                                // The current map's id is recorded again just before it is saved.
                                deleteAndSaveMapId = robotMap?.data?.mapId

                                // When the save reply arrives, isDeleteType becomes 1 whatever the
                                // outcome, so a later setMapData success reloads slot 0.
                                IPCManager.getInstance().getDevice(deviceBinded?.iotId)
                                    .invokeService(service,
                                        AliDefaultIPanelEntity2CallBack(false,
                                            callback = { it1, iPanelEntity ->
                                                isDeleteType = 1
                                                lifecycleScope.launch {
                                                    if (iPanelEntity?.code == 200) {
                                                        // The slot index is read again after two round
                                                        // trips. If the list was rebuilt in between, this
                                                        // sets whichever map now sits at that position, and
                                                        // an index past the end throws.
                                                        val request =
                                                            InvokeServiceRequest().apply {
                                                                identifier = "MapOperate"
                                                                iotId = deviceBinded?.iotId
                                                                args =
                                                                    HashMap<String, Any?>().apply {
                                                                        put("operate", "setMap")
                                                                        put("extra",
                                                                            Gson().toJson(LoadMapBean("local",
                                                                                mMultiMapInfoBeans[deleteTyp].mapId)))
                                                                    }
                                                            }
                                                        IPCManager.getInstance()
                                                            .getDevice(deviceBinded?.iotId)
                                                            .invokeService(request,
                                                                AliDefaultIPanelEntityCallBack { it1, iPanelEntity ->
                                                                    if (iPanelEntity?.code == 200) {

                                                                    } else {
                                                                        toast(ELContext.getContext()
                                                                            .getString(R.string.resource_a7360bfb9ba8c9c4adfaa06144b278a9))
                                                                        hideLoading()
                                                                    }
                                                                })
                                                    } else {
                                                        toast(ELContext.getContext()
                                                            .getString(R.string.resource_237b5f015959843d1f2f5a100743e33c))
                                                        hideLoading()
                                                    }
                                                }
                                            }))
                            } else {
                                // A failed delete stops the chain before anything is saved.
                                hideLoading()
                                toast(ELContext.getContext()
                                    .getString(R.string.resource_237b5f015959843d1f2f5a100743e33c))
                            }
                        }
                    }))
    }

    /**
     * deleteMap asks for confirmation before deleting. setNewMap(false) is applied only when the
     * user confirms. deletelocalMap sets it back to true once the robot's local map is deleted.
     */
    private fun deleteMap(mapId: Int, isLocalMap: Boolean = false) {
        tag("基本指令", "删除地图")
        // Recorded before the user confirms, so this id stays here even when the dialog is
        // cancelled.
        deleteAndSaveMapId = mapId
        val singleDt = OneTextDialog.Builder(_mActivity)
            .yes(ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
            .no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
            .message(ELContext.getContext()
                .getString(R.string.resource_a5fdbcc9ca214839c3643b3f9a7e8cc7))
            .setPositiveButton { dialog, text ->
                dialog.dismiss()
                setNewMap(deviceBinded?.iotId, false)
                showBlackLoading(ELContext.getContext()
                    .getString(R.string.resource_8a9e79c245013a9c0c956335ba5f7095))
                // For a stored slot, the entry is deleted first. On a 200 reply with deletType
                // set, the flow continues with saveAndDeleteMap on slot deletType - 1. With
                // deletType 0 it stops there, and a failed delete shows a toast.
                if (!isLocalMap) { // 基站地图名称删除
                    val service =
                        InvokeServiceRequest().apply {
                            identifier = "MapOperate"
                            iotId = deviceBinded?.iotId
                            args = HashMap<String, Any?>().apply {
                                put("operate", "delete")
                                put("extra", Gson().toJson(LoadMapBean("local", mapId)))
                            }
                        }
                    // Delete reply for a stored slot. A non-zero deletType makes the flow
                    // overwrite another slot with the current map.
                    IPCManager.getInstance().getDevice(deviceBinded?.iotId)
                        .invokeService(service,
                            AliDefaultIPanelEntity2CallBack(false,
                                callback = { success, iPanelEntity ->
                                    if (iPanelEntity?.code == 200 && deletType != 0) {
                                        saveAndDeleteMap(deletType - 1)
                                    } else if (iPanelEntity?.code == 200) {
                                        hideLoading()
                                    } else {
                                        hideLoading()
                                        toast(ELContext.getContext()
                                            .getString(R.string.resource_77485365729a3227ed6b986f34f2b196))
                                    }
                                }))
                } else {
                    // The current map is already saved, so its saved entry is deleted first. On a
                    // 200 reply, deletType picks the next step, each delayed 500 ms. Values 1 to 3
                    // load slot 1 to 3 if the list is long enough, and 4 deletes the robot's local
                    // map. With 0, no branch matches and only the loading indicator is hidden.
                    if (isOldMap) { // 删除后台缓存已删除的名称
                        val service =
                            InvokeServiceRequest().apply {
                                identifier = "MapOperate"
                                iotId = deviceBinded?.iotId
                                args = HashMap<String, Any?>().apply {
                                    put("operate", "delete")
                                    put("extra", Gson().toJson(LoadMapBean("local", mapId)))
                                }
                            }
                        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
                            .invokeService(service,
                                AliDefaultIPanelEntity2CallBack(false,
                                    callback = { success, iPanelEntity ->
                                        if (iPanelEntity?.code == 200) {
                                            hideLoading()
                                            if (deletType == 1) {
                                                // isDeleteType is set to the index plus one of the
                                                // slot about to load, so the setMapData observer
                                                // knows which slot was targeted.
                                                isDeleteType = 2
                                                mDatabind.root.postDelayed({
                                                    // The list size is checked when the delayed task
                                                    // runs, because the list may have been rebuilt
                                                    // during the 500 ms wait.
                                                    if (mMultiMapInfoBeans.size >= 2) {
                                                        loadingMap(1)
                                                    }
                                                }, 500)
                                            } else if (deletType == 2) {
                                                isDeleteType = 3
                                                mDatabind.root.postDelayed({
                                                    if (mMultiMapInfoBeans.size >= 3) {
                                                        loadingMap(2)
                                                    }
                                                }, 500)
                                            } else if (deletType == 3) {
                                                isDeleteType = 4
                                                mDatabind.root.postDelayed({
                                                    if (mMultiMapInfoBeans.size >= 4) {
                                                        loadingMap(3)
                                                    }
                                                }, 500)
                                            } else if (deletType == 4) {
                                                mDatabind.root.postDelayed({
                                                    deletelocalMap()
                                                }, 500)
                                            }
                                        } else {
                                            hideLoading()
                                            toast(ELContext.getContext()
                                                .getString(R.string.resource_77485365729a3227ed6b986f34f2b196))
                                        }
                                    }))
                    } else {
                        // If the current map is not saved, the robot's local map is deleted
                        // directly.
                        deletelocalMap()
                    }
                }
            }
            .setNegativeButton {

            }
            .build()
        singleDt?.show()
    }

    /**
     * Deletes the robot's local map. Whatever the reply, it then calls setNewMap with true and
     * hides the loading indicator. On a 200 reply with saved maps, slot 0 loads after 500 ms, with
     * isDeleteType set to 1. On a 200 reply with no saved maps, it shows a toast and sends
     * reloadlocalmap. Any other code adds nothing beyond the two steps above.
     */
    private fun deletelocalMap() {
        tag("基本指令", "删除地图")
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .deleteLocalMap(AliDefault2Callback(isGlobalHandleError = false,
                callback = fun(_: IoTRequest?, response: IoTResponse?) {
                    lifecycleScope.launch {
                        // Runs inside lifecycleScope.launch, so the flag and the loading indicator
                        // are updated in a coroutine tied to this activity.
                        setNewMap(deviceBinded?.iotId, true)
                        hideLoading()
                        if (response?.code == 200) {
                            if (mMultiMapInfoBeans.size > 0) { // 当已存在地图数量
                                isDeleteType = 1
                                mDatabind.root.postDelayed({
                                    loadingMap(0)
                                }, 500)
                            } else {
                                toast(ELContext.getContext()
                                    .getString(R.string.resource_80de5accd8d6e05df044b72abb27810b))
                                // reloadlocalmap takes only the operate argument, with no extra.
                                // The list is cleared when its reply arrives, success or not.
                                IPCManager.getInstance().getDevice(deviceBinded?.iotId)
                                    .invokeService(
                                        InvokeServiceRequest().apply {
                                            identifier = "MapOperate"
                                            iotId = deviceBinded?.iotId
                                            args = hashMapOf("operate" to "reloadlocalmap")
                                        },
                                        AliDefaultIPanelEntityCallBack { success, iPanelEntity ->
                                            mMultiMapInfoBeans.clear()
                                        },
                                    )
                            }
                        }
                    }

                }))
    }

    /**
     * Switches the robot to saved slot typ. Work mode 2 refuses with a toast. If the current map
     * is tiny (base64_len under 50) or already saved, setMap is sent directly. Otherwise the
     * current map is saved first and setMap follows on a 200 reply. Example: base64_len 30
     * switches directly; base64_len 4000 with no matching saved id saves first, then switches.
     */
    private fun loadingMap(typ: Int) {
        if (mWorkMode != null && mWorkMode == 2) {
            toast(ELContext.getContext().getString(R.string.resource_7638921d71eaa88252cc25b14be49c86))
        } else {
            showBlackLoading(getString(R.string.resource_loading_map))
            // Recomputes isOldMap from the latest list before the branch below reads it.
            checkIsLocalMapSaved()
            // getOrNull stores null for an out-of-range slot instead of throwing.
            deleteAndSaveMapId = mMultiMapInfoBeans.getOrNull(typ)?.mapId
            tag("基本指令", "载入地图")
            when {
                (robotMap?.data?.base64_len ?: 0) < 50 || isOldMap -> {
                    val request = InvokeServiceRequest().apply {
                        identifier = "MapOperate"
                        iotId = deviceBinded?.iotId
                        args = HashMap<String, Any?>().apply {
                            put("operate", "setMap")
                            // apply is inline, so this return leaves loadingMap itself. No request
                            // is sent, and the loading indicator shown above is not hidden here.
                            if (mMultiMapInfoBeans.size <= typ) return
                            put("extra", Gson().toJson(LoadMapBean("local",
                                mMultiMapInfoBeans[typ].mapId)))
                        }
                    }

                    IPCManager.getInstance().getDevice(deviceBinded?.iotId)
                        .invokeService(
                            request,
                            AliDefaultIPanelEntity2CallBack(false,
                                callback = { success, iPanelEntity ->
                                    lifecycleScope.launch {
                                        // A non-200 setMap reply shows a toast and hides the
                                        // loading indicator. A 200 reply does nothing in this
                                        // callback.
                                        if (iPanelEntity?.code == 200) {
                                        } else {
                                            toast(ELContext.getContext()
                                                .getString(R.string.resource_27d85e7607b29fff5ec7357eaf131a02))
                                            hideLoading()
                                        }
                                    }
                                }))
                }
                else -> {
                    // The current map is real and not yet saved, so it is saved before the switch.
                    tag("基本指令", "先保存后载入地图")
                    val request = InvokeServiceRequest().apply {
                        identifier = "MapOperate"
                        iotId = deviceBinded?.iotId
                        args = HashMap<String, Any?>().apply {
                            put("operate", "save")
                            put("extra", Gson().toJson(LoadSaveMapBean("local")))
                        }
                    }

                    // Overwrites the slot id recorded above with the current map's id, since that
                    // map is saved first.
                    deleteAndSaveMapId = robotMap?.data?.mapId

                    IPCManager.getInstance().getDevice(deviceBinded?.iotId)
                        .invokeService(
                            request,
                            AliDefaultIPanelEntity2CallBack(false,
                                callback = save@{ success, iPanelEntity ->
                                    Log.e("MapOperate", "save")
                                    if (iPanelEntity?.code == 200) {
                                        // Marks the screen as changed so the back button posts
                                        // REFRESH.
                                        isOperated = true
                                        val request = InvokeServiceRequest().apply {
                                            identifier = "MapOperate"
                                            iotId = deviceBinded?.iotId
                                            args = HashMap<String, Any?>().apply {
                                                put("operate", "setMap")
                                                // return@save leaves only this callback if the slot
                                                // no longer exists after the save. setMap is then
                                                // not sent.
                                                if (mMultiMapInfoBeans.size <= typ) return@save
                                                put("extra", Gson().toJson(LoadMapBean("local",
                                                    mMultiMapInfoBeans[typ].mapId)))
                                            }
                                        }
                                        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
                                            .invokeService(request, AliDefaultIPanelEntityCallBack { success1, iPanelEntity1 ->
                                                if (success1 && iPanelEntity1?.code == 200) {

                                                } else {
                                                    toast(ELContext.getContext()
                                                        .getString(R.string.resource_27d85e7607b29fff5ec7357eaf131a02))
                                                    hideLoading()
                                                }
                                            })
                                    } else {
                                        // On a failed save, the recorded id is set back to the
                                        // current map and the switch is abandoned.
                                        deleteAndSaveMapId = robotMap?.data?.mapId
                                        toast(ELContext.getContext()
                                            .getString(R.string.resource_237b5f015959843d1f2f5a100743e33c))
                                        hideLoading()
                                    }
                                }))
                }
            }
        }
    }

    /**
     * Fills the screen from CacheSingleton.mapInfo when it is present. The cache is converted to
     * Data through a JSON round trip, with no network call. Otherwise it fetches the properties,
     * and on a 200 reply parses r.data into Data and applies it on the UI thread. Any other reply
     * only hides the loading indicator.
     */
    private fun getRobotProperties() {
        if (CacheSingleton.mapInfo != null) {
            // A cached snapshot is always wrapped with code 200, so refreshUI handles it the same
            // way as a fetched one.
            refreshUI(RobotAllStatus(200,
                GsonWrapper.fromJson(CacheSingleton.mapInfo?.toJson(), Data::class.java)))
            return
        }
        val instance = IPCManager.getInstance().getDevice(deviceBinded?.iotId)
        instance.getRobotProperties(AliDefault2Callback(
            callback = fun(_: IoTRequest?, r: IoTResponse?) {
                hideLoading()
                if (r?.code == 200) {
                    val data = GsonWrapper.fromJson(r.data.toString(), Data::class.java)
                    val status = RobotAllStatus(200, data)
                    // The callback may run off the main thread, so refreshUI, which touches views,
                    // is posted to the UI thread.
                    runOnUiThread {
                        refreshUI(status)
                    }
                }
            }))
    }

    /**
     * Applies a partial robot event. Each item present in the event replaces its field, and absent
     * items leave fields as they were. When multiMapsInfo arrives, the saved list is rebuilt.
     * parseMapInfo runs only if a map-related item came in: the saved list, any slot payload, or a
     * non-empty devMapSend.
     */
    private fun eventRefreshUI(eventRobotBean: EventRobotBean?) {
        LogUtilZb.i(msg = "mapManager: $eventRobotBean")
        if (eventRobotBean?.items?.devMapSend?.value != null) {
            // An empty devMapSend list clears robotMap, while a null list leaves it unchanged. The
            // !! is reached only after the null check above.
            robotMap = if (eventRobotBean?.items?.devMapSend?.value?.size!! > 0) {
                BaseJsonParseUtils.mGson.fromJson(eventRobotBean?.items?.devMapSend?.value?.get(0),
                    RobotMap::class.java)
            } else {
                null
            }
            // The current-map card is shown only when the map string has at least 50 characters.
            // For example, length 0 hides it and length 120 shows it.
            if ((robotMap?.data?.map?.length ?: 0) < 50) {
                findViewById<ConstraintLayout?>(R.id.mMapCc)?.visibility = View.GONE
            } else {
                findViewById<ConstraintLayout?>(R.id.mMapCc)?.visibility = View.VISIBLE
            }
            // Renders the current map at mMap's laid-out size. The listener leaves mMap's image
            // unchanged; refreshUI is where the image is set.
            runOnUiThread {
                if (robotMap?.data != null) {
                    this@MapManagerActivity.findViewById<AppCompatImageView>(R.id.mMap).post {
                        ldMapUtils?.getSweepMapBitmap(robotMap?.data,
                            null,
                            this@MapManagerActivity.findViewById<AppCompatImageView>(R.id.mMap).width,
                            this@MapManagerActivity.findViewById<AppCompatImageView>(R.id.mMap).height,
                            object : BitmapListener {
                                override fun onResultBitmap(b: Bitmap?) {
                                }
                            })
                    }
                }
            }
        }
        // Replaces both area lists with the contents of every EditMap in the event. A null value
        // or autoAreaValue adds nothing.
        if (eventRobotBean?.items?.areaInfoArray != null) {
            mAreas.clear()
            mAutoAreas.clear()
            eventRobotBean.items?.areaInfoArray?.value?.forEach {
                val map = BaseJsonParseUtils.mGson.fromJson(it, EditMap::class.java)
                mAreas.addAll(map?.value ?: ArrayList())
                mAutoAreas.addAll(map?.autoAreaValue ?: ArrayList())
            }
        }
        if (eventRobotBean?.items?.workMode != null) {
            // Mode, station state and sub-mode are copied only when the event carries them.
            mWorkMode = eventRobotBean.items?.workMode?.value
        }
        if (eventRobotBean?.items?.workStationState != null) {
            workStationType = eventRobotBean.items?.workStationState?.value
        }
        if (eventRobotBean?.items?.subMode != null) {
            mSubMode = eventRobotBean.items?.subMode?.value
        }

        if (eventRobotBean?.items?.multiMapsInfo != null) {
            multiMapsInfo = eventRobotBean?.items?.multiMapsInfo
            // Stores the raw list per device in Hawk under the device's iotId followed by
            // MULTIMAPSINFO.
            Hawk.put(
                "${deviceBinded?.iotId}MULTIMAPSINFO",
                multiMapsInfo
            )
            // The LOCAL_MAP_NAME tag stored in Hawk is shown only while isOldMap is true. That
            // value is still the one from before the list below is rebuilt.
            val back = Hawk.get<MultiMapInfoBean>("${deviceBinded?.iotId}LOCAL_MAP_NAME")
            if (back != null && isOldMap) {
                val mMapNameTv: AppCompatTextView? = findViewById<AppCompatTextView>(R.id.mMapName)
                mMapNameTv?.text = back?.tag
            }
            if (multiMapsInfo?.value != null) {
                // Each entry is a JSON string for MultiMapInfoBeanMaps. All of its maps are
                // appended in order, and isOldMap is then recomputed against the new list.
                mMultiMapInfoBeans.clear()
                multiMapsInfo?.value?.forEach {
                    val back1 = BaseJsonParseUtils.mGson.fromJson(it, MultiMapInfoBeanMaps::class.java)
                    if (back1 != null) {
                        mMultiMapInfoBeans.addAll(back1.maps)
                    }
                }
                checkIsLocalMapSaved()
            }
        }

        if (eventRobotBean?.items?.multiMapData0 != null) {
            multiMapData0 = eventRobotBean?.items?.multiMapData0
        }
        if (eventRobotBean?.items?.multiMapData1 != null) {
            multiMapData1 = eventRobotBean?.items?.multiMapData1
        }
        if (eventRobotBean?.items?.multiMapData2 != null) {
            multiMapData2 = eventRobotBean?.items?.multiMapData2
        }
        if (eventRobotBean?.items?.multiMapData3 != null) {
            multiMapData3 = eventRobotBean?.items?.multiMapData3
        }
        // Area, mode or station changes alone do not redraw the cards.
        if (eventRobotBean?.items?.multiMapsInfo != null ||
            eventRobotBean?.items?.multiMapData0 != null ||
            eventRobotBean?.items?.multiMapData1 != null ||
            eventRobotBean?.items?.multiMapData2 != null ||
            eventRobotBean?.items?.multiMapData3 != null ||
            (eventRobotBean?.items?.devMapSend?.value != null && (eventRobotBean?.items?.devMapSend?.value?.size
                ?: 0) > 0)
        ) {
            parseMapInfo()
        }
    }

    /**
     * Subscribes, tied to this activity's lifecycle, to work mode and station updates, full robot
     * events, and the request view model's replies. The setMapData and saveMapData observers
     * continue the multi-step flows that the click handlers start.
     */
    override fun createObserver() {
        super.createObserver()
        // Bus values override the mode and station state from snapshots, so the checks on
        // deletion, loading and creation use the newest value.
        LiveEventBus.get("ROBOT_WORK_MODEL", Int::class.java).observe(this) {
            mWorkMode = it
        }
        LiveEventBus.get("ROBOT_WORK_STATION_STATE", Int::class.java).observe(this) {
            workStationType = it
        }
        LiveEventBus.get("ROBOT_EVENT", EventRobotBean::class.java).observe(this) {
            if (it != null) {
                eventRefreshUI(it)
            }
        }
        requestMapManagerViewModel?.let {
            it.normalDeleteMapCallback.observe(this) { state ->

            }
            // On setMapData success, it hides the loading indicator and shows a toast. After 500
            // ms it reloads the slot chosen by isDeleteType: 0 or 1 loads slot 0, 2 loads slot 1,
            // 3 loads slot 2 and 4 loads slot 3. -1 or any other value starts nothing. A failure
            // shows a toast and hides the loading indicator.
            it.setMapDataCallback.observe(this) { state ->
                if (state.isSuccess) {
                    lifecycleScope.launch {
                        hideLoading()
                        toast(ELContext.getContext()
                            .getString(R.string.resource_954eee60f157a90ccb921e55eae2a5d7))
                        if (isDeleteType == 1) {
                            mDatabind.root.postDelayed({
                                loadingMap(0)
                            }, 500)
                        } else if (isDeleteType == 2) {
                            mDatabind.root.postDelayed({
                                loadingMap(1)
                            }, 500)
                        } else if (isDeleteType == 3) {
                            mDatabind.root.postDelayed({
                                loadingMap(2)
                            }, 500)
                        } else if (isDeleteType == 4) {
                            mDatabind.root.postDelayed({
                                loadingMap(3)
                            }, 500)
                        } else if (isDeleteType == 0) {
                            mDatabind.root.postDelayed({
                                loadingMap(0)
                            }, 500)
                        }
                    }
                } else {
                    toast(ELContext.getContext()
                        .getString(R.string.resource_2c3f6253f6f911be1d03c0f544d9aa8c))
                    hideLoading()
                }
            }
            // On saveMapData success with isSet, it continues with setMapData for the slot in
            // state.type; the !! calls throw if the type or that entry's id is null. Without
            // isSet, it deletes the robot's local map after 500 ms, first recording the current
            // map's id. A failure shows a toast and hides the loading indicator.
            it.saveMapDataCallback.observe(this) { state ->
                if (state.isSuccess) {
                    if (state.isSet) {
                        requestMapManagerViewModel.setMapData(deviceBinded?.iotId,
                            mMultiMapInfoBeans[state.type!!]?.mapId!!,
                            state.type)
                    } else {
                        lifecycleScope.launch {
                            hideLoading()
                            mDatabind.root.postDelayed({
                                deleteAndSaveMapId = robotMap?.data?.mapId
                                deletelocalMap()
                            }, 500)
                        }
                    }
                } else {
                    toast(ELContext.getContext()
                        .getString(R.string.resource_77485365729a3227ed6b986f34f2b196))
                    hideLoading()
                }
            }
            // Rename result. The loading indicator is hidden either way, and false also shows a
            // failure toast.
            it.mapNameCallback.observe(this) { state ->
                Log.e("mapNameCallback", "name" + Gson().toJson(state))
                hideLoading()
                if (!state) {
                    toast(ELContext.getContext()
                        .getString(R.string.resource_1b0ca5e4e2ac18f9fd4f29baad554927))
                }
            }
        }
    }

    /**
     * Applies a full property snapshot in the same order as eventRefreshUI. It also passes the map
     * and areas to the renderer, renders the current map into mMap, and always calls parseMapInfo.
     * Unlike the event path, an empty or absent devMapSend keeps the previous robotMap. Every
     * exception is caught and dropped, so a failure part way through silently skips the remaining
     * steps. One example is a !! on a null value list.
     */
    private fun refreshUI(robotAllStatus: RobotAllStatus) {
        try {
            if (robotAllStatus?.data?.devMapSend != null &&
                robotAllStatus?.data?.devMapSend!!.value?.size!! > 0
            ) {
                // The first entry is converted with toString and parsed as a RobotMap.
                robotMap = GsonWrapper.fromJson(robotAllStatus?.data?.devMapSend?.value?.get(0)
                    .toString(), RobotMap::class.java)
            }
            // Same 50-character rule as in eventRefreshUI decides whether the current-map card
            // shows.
            if ((robotMap?.data?.map?.length ?: 0) < 50) {
                findViewById<ConstraintLayout?>(R.id.mMapCc)?.visibility = View.GONE
            } else {
                findViewById<ConstraintLayout?>(R.id.mMapCc)?.visibility = View.VISIBLE
            }

            if (robotAllStatus?.data?.areaInfoArray != null) {
                mAreas.clear()
                mAutoAreas.clear()
                robotAllStatus?.data?.areaInfoArray?.value?.forEach {
                    BaseJsonParseUtils.mGson.fromJson(it, EditMap::class.java)?.let {
                        if (it.value != null) {
                            mAreas.addAll(it.value!!)
                        }
                        if (it.autoAreaValue != null) {
                            mAutoAreas.addAll(it.autoAreaValue!!)
                        }
                    }
                }
            }

            // The renderer gets the current map and auto areas before the preview is drawn.
            // setAutoAreaInfo receives false.
            ldMapUtils?.setSweepMap(robotMap?.data)
            ldMapUtils?.setAutoAreaInfo(mAutoAreas, false)
            // post defers the work until mMap is laid out, so its width and height are the real
            // size, not 0.
            mDatabind.mMap.post {
                ldMapUtils?.getSweepMapBitmap(robotMap?.data,
                    null,
                    mDatabind.mMap.width,
                    mDatabind.mMap.height,
                    object : BitmapListener {
                        override fun onResultBitmap(b: Bitmap?) {
                            bitmap = b
                            // Uses the same one-shot layout listener as the slot previews in
                            // mapCCUI1, so the bitmap is applied on the next layout pass.
                            mDatabind.mMap.addOnLayoutChangeListener(object :
                                View.OnLayoutChangeListener {
                                override fun onLayoutChange(
                                    v: View?,
                                    left: Int,
                                    top: Int,
                                    right: Int,
                                    bottom: Int,
                                    oldLeft: Int,
                                    oldTop: Int,
                                    oldRight: Int,
                                    oldBottom: Int,
                                ) {
                                    mDatabind.mMap.removeOnLayoutChangeListener(this)
                                    mDatabind.mMap.setImageBitmap(b)
                                }

                            })
                            mDatabind.mMap.post { mDatabind.mMap.requestLayout() }
                        }
                    })
            }

            if (robotAllStatus?.data?.workMode != null) {
                mWorkMode = robotAllStatus?.data?.workMode?.value
            }
            if (robotAllStatus?.data?.workStationState != null) {
                workStationType = robotAllStatus?.data?.workStationState?.value
            }
            if (robotAllStatus?.data?.subMode != null) {
                mSubMode = robotAllStatus?.data?.subMode?.value
            }

            // Rebuilds the saved list the same way as eventRefreshUI but without the Hawk copy,
            // then recomputes isOldMap.
            if (robotAllStatus?.data?.multiMapsInfo != null) {
                multiMapsInfo = robotAllStatus?.data?.multiMapsInfo
                if (multiMapsInfo?.value != null) {
                    mMultiMapInfoBeans.clear()
                    multiMapsInfo?.value?.forEach {
                        val back =
                            BaseJsonParseUtils.mGson.fromJson(it, MultiMapInfoBeanMaps::class.java)
                        if (back != null) {
                            mMultiMapInfoBeans.addAll(back.maps)
                        }
                    }
                    checkIsLocalMapSaved()
                }
            }
            if (robotAllStatus?.data?.multiMapData0 != null) {
                multiMapData0 = robotAllStatus?.data?.multiMapData0
            }
            if (robotAllStatus?.data?.multiMapData1 != null) {
                multiMapData1 = robotAllStatus?.data?.multiMapData1
            }
            if (robotAllStatus?.data?.multiMapData2 != null) {
                multiMapData2 = robotAllStatus?.data?.multiMapData2
            }
            if (robotAllStatus?.data?.multiMapData3 != null) {
                multiMapData3 = robotAllStatus?.data?.multiMapData3
            }
            // Called on every snapshot, even one without map data, so the cards always reflect the
            // fields above.
            parseMapInfo()
        } catch (e: Exception) {

        }
    }

    /**
     * Redraws the current-map card first, then the four slot cards once a saved list has been
     * received. Before that, the slot cards keep their layout state.
     */
    private fun parseMapInfo() {
        refreshSingle()
        if (multiMapsInfo != null) {
            mapCCUI1()
        }

    }

    /**
     * Resets the current-map card, then fills it from isOldMap. A saved map shows its stored tag,
     * the edit label and an enabled rename. An unsaved map shows the default name and time, the
     * save label and a greyed, disabled rename. At 4 or more saved maps, the limit notice replaces
     * the create button. Work mode 2 with no auto areas hides the map row.
     */
    private fun refreshSingle() {

        // Starts with the current time, which is replaced below for an unsaved map or in work mode
        // 2.
        mDatabind.mTime?.text =
            DateUtils.convertTimeToString(System.currentTimeMillis(), DateUtils.FORMAT_SHORT_NEW)
        mDatabind.mCreateMap?.visibility = View.GONE
        mDatabind.mUpperLimit?.visibility = View.GONE
        mDatabind.mIsUse?.visibility = View.VISIBLE
        mDatabind.mCollectTv?.text =
            ELContext.getContext().getString(R.string.resource_57c94d29f58e076e2d8b50b16135ffe1)

        // isOldMap must be fresh before the label is chosen, because mCollect later compares this
        // label to decide whether to edit or save.
        checkIsLocalMapSaved()
        if (isOldMap) {
            mDatabind.mCollectTv?.text =
                ELContext.getContext().getString(R.string.resource_df5bdf4cf53ba36cf068490205a9765b)

            mDatabind.mLocalReName?.setImageResource(R.mipmap.map_rename_icon)
            mDatabind.mReName?.setTextColor(ContextCompat.getColor(this, R.color.color_FF888888))
            mDatabind.mReNameLl?.isEnabled = true
            // Falls back to the default name when no saved tag has been recorded yet.
            mDatabind.mMapName?.text = savedRealMapTag ?: ELContext.getContext().getString(R.string.resource_c223529686100594d76bd5ad64bd674b)
        } else {
            mDatabind.mLocalReName?.setImageResource(R.mipmap.map_rename_no)
            mDatabind.mReName?.setTextColor(ContextCompat.getColor(this, R.color.color_CCCCCC))
            mDatabind.mReNameLl?.isEnabled = false

            mDatabind.mMapName?.text = ELContext.getContext().getString(R.string.resource_c223529686100594d76bd5ad64bd674b)
            mDatabind.mTime?.text = ELContext.getContext().getString(R.string.resource_30d76bcf9c6573aa56876747a8b427ce)
            mDatabind.mCollectTv?.text = ELContext.getContext().getString(R.string.resource_57c94d29f58e076e2d8b50b16135ffe1)
        }
        mDatabind.mCollectTv?.setTextColor(ContextCompat.getColor(this, R.color.color_FF888888))
        mDatabind.mCollectIv?.setImageResource(R.mipmap.map_edit)
        mDatabind.mCollect?.isEnabled = true
        // Four saved maps is the limit this screen handles. The create button is hidden and the
        // limit notice shown instead.
        if (mMultiMapInfoBeans.size >= 4) {
            mDatabind.mUpperLimit?.visibility = View.VISIBLE
            mDatabind.mCreateMap?.visibility = View.GONE
        } else {
            mDatabind.mCreateMap?.visibility = View.VISIBLE
            mDatabind.mUpperLimit?.visibility = View.GONE
        }
        // Set visible, then decided by the test below. The no-map notice stays only when
        // base64_len is under 50 and no map is saved. For example, base64_len 10 with 2 saved maps
        // hides it.
        mDatabind.mNoMap?.visibility = View.VISIBLE
        if ((robotMap?.data?.base64_len ?: 0) < 50 && mMultiMapInfoBeans.isEmpty()) {
            mDatabind.mNoMap?.visibility = View.VISIBLE
        } else {
            mDatabind.mNoMap?.visibility = View.GONE
        }
        // Work mode 2 with no auto areas hides the map row and the in-use mark, and replaces the
        // time text.
        if (mAutoAreas.isEmpty() && mWorkMode != null && mWorkMode == 2) {
            mDatabind.mTime?.text =
                ELContext.getContext().getString(R.string.resource_6a87a456c468d1b3659a7908a802c604)
            mDatabind.mMapLl?.visibility = View.GONE
            mDatabind.mIsUse?.visibility = View.GONE
        } else {
            mDatabind.mMapLl?.visibility = View.VISIBLE
            mDatabind.mIsUse?.visibility = View.VISIBLE
        }
    }

    /**
     * Creates the preview renderer. The product type is ZB when isProductS01 accepts the device's
     * productKey, and LeDong otherwise. It then applies the path and map colours from MapColor,
     * setPathHiding(0), setAuto(false) and setType(0).
     */
    private fun loadMap() {
        ldMapUtils = MapViewModel(_mActivity,
            if (isProductS01(deviceBinded?.productKey)) MapProductType.ZB else MapProductType.LeDong)
        ldMapUtils?.initMapView()
        ldMapUtils?.setPathColor(MapColor.mapPathColor)
        ldMapUtils?.setMapColors(MapColor.mapCanvasColor2,
            MapColor.mapBoundColor,
            MapColor.mapInColor,
            MapColor.unKnownColor2)
        ldMapUtils?.setPathHiding(0)
        ldMapUtils?.setAuto(false)
        ldMapUtils?.setType(0)

    }

    /**
     * Recomputes isOldMap by scanning every saved entry. With several matches, the last one's tag
     * wins. With no match, savedRealMapTag keeps its old value.
     */
    private fun checkIsLocalMapSaved() {
        isOldMap = false
        for (mapInfo in mMultiMapInfoBeans) {
            if (checkIsSameMap(mapInfo)) {
                isOldMap = true
                savedRealMapTag = mapInfo.tag
            }
        }
    }

    /**
     * Compares a saved entry's mapId with the current map's mapId. Kotlin == treats two nulls as
     * equal.
     */
    private fun checkIsSameMap(mapInfo: MultiMapInfoBean?): Boolean {
        return mapInfo?.mapId == robotMap?.data?.mapId
    }

    /**
     * Compares another map's mapID with the current map's mapId. mapCCUI1 uses it to keep the
     * current map out of the slot cards.
     */
    private fun checkIsSameMap(robotMapOther: RobotMap?): Boolean {
        return robotMapOther?.data?.mapID == robotMap?.data?.mapId
    }

    /**
     * Returns the first saved entry whose mapId equals the given map's mapID, or null. The result
     * decides whether a slot card is shown and supplies its tag and time.
     */
    private fun getMultiInfoBean(robotMapOther: RobotMap?): MultiMapInfoBean? {
        for (info in mMultiMapInfoBeans) {
            if (info.mapId == robotMapOther?.data?.mapID) {
                return info
            }
        }
        return null
    }

    /**
     * Builds the four saved-map cards from multiMapData0 to multiMapData3. For each slot, the
     * first payload string is Java-unescaped with StringEscapeUtils.unescapeJava and parsed as a
     * RobotMap. The card is shown only if that map is not the robot's current map and matches a
     * saved entry by id. An empty saved list hides all four cards.
     */
    private fun mapCCUI1() {
        if (mMultiMapInfoBeans.size > 0) {
            // Cleared first, so a slot with no payload hides its card instead of showing an old
            // map.
            robotMap0 = null
            if ((multiMapData0?.value?.size ?: 0) > 0) {
                robotMap0 = GsonWrapper.fromJson(StringEscapeUtils.unescapeJava(multiMapData0?.value?.get(0)),
                    RobotMap::class.java)
            }
            // A slot holding the robot's current map is hidden, because the current-map card
            // already shows it.
            if (robotMap0 != null && !checkIsSameMap(robotMap0)) {
                val infoBean = getMultiInfoBean(robotMap0)
                if (infoBean == null) {
                    mDatabind.mMapCc0.visibility = View.GONE
                } else {
                    mDatabind.mMapCc0.visibility = View.VISIBLE
                    // Card text comes from the entry matched by id, while the buttons wired in
                    // initData act on mMultiMapInfoBeans by position.
                    mDatabind.mMapName0?.text = infoBean.tag
                    // updateTime is in seconds and is scaled to milliseconds; for example, 1500
                    // becomes 1500000.
                    mDatabind.mTime0?.text =
                        DateUtils.convertTimeToString(infoBean.updateTime * 1000, DateUtils.FORMAT_SHORT_NEW)
                    // post waits for mMap0's layout, so the renderer draws at the card's real
                    // size.
                    mDatabind.mMap0.post {
                        ldMapUtils?.getSweepMapBitmap(robotMap0?.data,
                            null,
                            mDatabind.mMap0.width,
                            mDatabind.mMap0.height,
                            object : BitmapListener {
                                override fun onResultBitmap(b: Bitmap?) {
                                    bitmap0 = b
                                    // The bitmap is applied on the view's next layout, asked for below
                                    // (a fixed-size view is otherwise not laid out again). The
                                    // listener removes itself first, so it runs once per bitmap.
                                    mDatabind.mMap0.addOnLayoutChangeListener(object :
                                        View.OnLayoutChangeListener {
                                        override fun onLayoutChange(
                                            v: View?,
                                            left: Int,
                                            top: Int,
                                            right: Int,
                                            bottom: Int,
                                            oldLeft: Int,
                                            oldTop: Int,
                                            oldRight: Int,
                                            oldBottom: Int,
                                        ) {
                                            mDatabind.mMap0.removeOnLayoutChangeListener(this)
                                            mDatabind.mMap0.setImageBitmap(b)
                                        }

                                    })
                                    mDatabind.mMap0.post { mDatabind.mMap0.requestLayout() }

                                }
                            })
                    }
                }
            } else {
                mDatabind.mMapCc0.visibility = View.GONE
            }

            // Slot 1 repeats the slot 0 steps with multiMapData1, mMapCc1 and mMap1.
            robotMap1 = null
            if ((multiMapData1?.value?.size ?: 0) > 0) {
                robotMap1 = GsonWrapper.fromJson(StringEscapeUtils.unescapeJava(multiMapData1?.value?.get(0)),
                    RobotMap::class.java)
            }
            if (robotMap1 != null && !checkIsSameMap(robotMap1)) {
                val infoBean = getMultiInfoBean(robotMap1)
                if (infoBean == null) {
                    mDatabind.mMapCc1.visibility = View.GONE
                } else {
                    mDatabind.mMapCc1.visibility = View.VISIBLE
                    mDatabind.mMapName1?.text = infoBean.tag
                    mDatabind.mTime1?.text =
                        DateUtils.convertTimeToString(infoBean.updateTime * 1000, DateUtils.FORMAT_SHORT_NEW)
                    mDatabind.mMap1.post {
                        ldMapUtils?.getSweepMapBitmap(robotMap1?.data,
                            null,
                            mDatabind.mMap1.width,
                            mDatabind.mMap1.height,
                            object : BitmapListener {
                                override fun onResultBitmap(b: Bitmap?) {
                                    bitmap1 = b
                                    mDatabind.mMap1.addOnLayoutChangeListener(object :
                                        View.OnLayoutChangeListener {
                                        override fun onLayoutChange(
                                            v: View?,
                                            left: Int,
                                            top: Int,
                                            right: Int,
                                            bottom: Int,
                                            oldLeft: Int,
                                            oldTop: Int,
                                            oldRight: Int,
                                            oldBottom: Int,
                                        ) {
                                            mDatabind.mMap1.removeOnLayoutChangeListener(this)
                                            mDatabind.mMap1.setImageBitmap(b)
                                        }

                                    })
                                    mDatabind.mMap1.post { mDatabind.mMap1.requestLayout() }
                                }
                            })
                    }
                }
            } else {
                mDatabind.mMapCc1.visibility = View.GONE
            }
            // Slot 2 repeats the same steps with multiMapData2 and its own views.
            robotMap2 = null
            if ((multiMapData2?.value?.size ?: 0) > 0) {
                robotMap2 = GsonWrapper.fromJson(StringEscapeUtils.unescapeJava(multiMapData2?.value?.get(0)),
                    RobotMap::class.java)
            }
            if (robotMap2 != null && !checkIsSameMap(robotMap2)) {
                val infoBean = getMultiInfoBean(robotMap2)
                if (infoBean == null) {
                    mDatabind.mMapCc2.visibility = View.GONE
                } else {
                    mDatabind.mMapCc2.visibility = View.VISIBLE
                    mDatabind.mMapName2?.text = infoBean.tag
                    mDatabind.mTime2?.text =
                        DateUtils.convertTimeToString(infoBean.updateTime * 1000, DateUtils.FORMAT_SHORT_NEW)
                    mDatabind.mMap2.post {
                        ldMapUtils?.getSweepMapBitmap(robotMap2?.data,
                            null,
                            mDatabind.mMap2.width,
                            mDatabind.mMap2.height,
                            object : BitmapListener {
                                override fun onResultBitmap(b: Bitmap?) {
                                    bitmap2 = b
                                    mDatabind.mMap2.addOnLayoutChangeListener(object :
                                        View.OnLayoutChangeListener {
                                        override fun onLayoutChange(
                                            v: View?,
                                            left: Int,
                                            top: Int,
                                            right: Int,
                                            bottom: Int,
                                            oldLeft: Int,
                                            oldTop: Int,
                                            oldRight: Int,
                                            oldBottom: Int,
                                        ) {
                                            mDatabind.mMap2.removeOnLayoutChangeListener(this)
                                            mDatabind.mMap2.setImageBitmap(b)
                                        }

                                    })
                                    mDatabind.mMap2.post { mDatabind.mMap2.requestLayout() }
                                }
                            })
                    }
                }
            } else {
                mDatabind.mMapCc2.visibility = View.GONE
            }
            // Slot 3 repeats the same steps with multiMapData3 and its own views.
            robotMap3 = null
            if ((multiMapData3?.value?.size ?: 0) > 0) {
                robotMap3 = GsonWrapper.fromJson(StringEscapeUtils.unescapeJava(multiMapData3?.value?.get(0)),
                    RobotMap::class.java)
            }

            if (robotMap3 != null && !checkIsSameMap(robotMap3)) {
                val infoBean = getMultiInfoBean(robotMap3)
                if (infoBean == null) {
                    mDatabind.mMapCc3.visibility = View.GONE
                } else {
                    mDatabind.mMapCc3.visibility = View.VISIBLE
                    mDatabind.mMapName3?.text = infoBean.tag
                    mDatabind.mTime3?.text =
                        DateUtils.convertTimeToString(infoBean.updateTime * 1000, DateUtils.FORMAT_SHORT_NEW)
                    mDatabind.mMap3.post {
                        ldMapUtils?.getSweepMapBitmap(robotMap3?.data,
                            null,
                            mDatabind.mMap3.width,
                            mDatabind.mMap3.height,
                            object : BitmapListener {
                                override fun onResultBitmap(b: Bitmap?) {
                                    bitmap3 = b
                                    mDatabind.mMap3.addOnLayoutChangeListener(object :
                                        View.OnLayoutChangeListener {
                                        override fun onLayoutChange(
                                            v: View?,
                                            left: Int,
                                            top: Int,
                                            right: Int,
                                            bottom: Int,
                                            oldLeft: Int,
                                            oldTop: Int,
                                            oldRight: Int,
                                            oldBottom: Int,
                                        ) {
                                            mDatabind.mMap3.removeOnLayoutChangeListener(this)
                                            mDatabind.mMap3.setImageBitmap(b)
                                        }

                                    })
                                    mDatabind.mMap3.post { mDatabind.mMap3.requestLayout() }
                                }
                            })
                    }
                }
            } else {
                mDatabind.mMapCc3.visibility = View.GONE
            }
        } else {
            // No saved maps, so all four cards are hidden whatever the slot payloads hold.
            mDatabind.mMapCc0?.visibility = View.GONE
            mDatabind.mMapCc1?.visibility = View.GONE
            mDatabind.mMapCc2?.visibility = View.GONE
            mDatabind.mMapCc3?.visibility = View.GONE
        }
    }

    /**
     * Opens the rename sheet pre-filled with oldName. Confirm shows the loading indicator, sends
     * setMapNameInfo through the request view model and closes the sheet at once; the result
     * arrives in mapNameCallback. With isLocal, the current map's id is used and mapId is ignored,
     * and the !! throws if robotMap has no id. An empty field sends an empty name.
     */
    private fun reNameMap(mapId: Int, oldName: String?, isLocal: Boolean = false) {
        _mActivity.showCustomAlertDialog(R.layout.dialog_map_rename, block = { dialog ->
            val etName = dialog.findViewById<AppCompatEditText>(R.id.mMapName)
            etName?.setText(oldName)
            val tvCancel = dialog.findViewById<AppCompatTextView>(R.id.mCancel)
            val tvConfirm = dialog.findViewById<AppCompatTextView>(R.id.mNext)
            tvCancel.click {
                dialog.dismiss()
            }
            tvConfirm.click {
                lifecycleScope.launch {
                    showBlackLoading(ELContext.getContext()
                        .getString(R.string.resource_c4fdb51f727cf54d287de98efbbdc8fb))
                    if (isLocal) { // 当前地图重命名
                        requestMapManagerViewModel?.setMapNameInfo(deviceBinded?.iotId,
                            robotMap?.data?.mapId!!,
                            etName?.text?.toString() ?: "")
                    } else { // 已存地图重命名
                        requestMapManagerViewModel?.setMapNameInfo(deviceBinded?.iotId,
                            mapId,
                            etName?.text?.toString() ?: "")
                    }
                    // The sheet is closed without waiting for the reply, so a failed rename shows
                    // only the toast from mapNameCallback.
                    dialog.dismiss()

                }
            }
        })
    }

    /**
     * Opens the map edit dialog with type 1 and passes the robot's status, auto areas and saved
     * list. The cast to ArrayList works because the list is created by mutableListOf, which is an
     * ArrayList on the JVM, or as an ArrayList directly. The virtual wall and obstacle callbacks
     * each ask for confirmation before they pause the robot or open another screen.
     */
    private fun showEdit() {
        val supportFragmentManager: FragmentManager = supportFragmentManager
        MapEditLdialog.init(supportFragmentManager).setType(1)
            .setRobotStatus(deviceBinded,
                mWorkMode,
                workStationType,
                mSubMode,
                robotMap,
                mAutoAreas,
                mMultiMapInfoBeans as ArrayList<MultiMapInfoBean>,
                false)
            .setVirtualWallClickListener { dialog, message ->
                IOSMsgDialog.init(supportFragmentManager).setMessage(message)
                    .setAnimStyle(R.style.LDialogScaleAnimation)
                    .setNegativeButton(
                        ELContext.getContext()
                            .getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb),
                        { }
                    )
                    .setPositiveButton(
                        ELContext.getContext()
                            .getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a),
                        {
                            // Pauses the robot through PauseSwitch before opening the virtual wall
                            // screen.
                            setPauseSwitch()
                            JumpUtils.JumpActivityWithParceble(
                                _mActivity,
                                "/robot/VirtualWallActivity",
                                deviceBinded)
                        }
                    )
                    .setDismissListener(ShowEditDismissListener1()).setCancelableOutside(false)
                    .show()
            }
            .setObstacleClickListener { dialog, message, title ->
                val tipCancle: String =
                    ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb)
                // A non-empty title changes the confirm label and sends the user to
                // RobotOtaDetailActivity instead of ObstacleActivity.
                val tipSure: String = if (title.isNullOrEmpty()) {
                    ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a)
                } else {
                    ELContext.getContext().getString(R.string.resource_8deea08b6c1639d43c7e3936d5c1a882)
                }

                IOSMsgDialog.init(supportFragmentManager).setTitle("")
                    .setMessage(message)
                    .setAnimStyle(R.style.LDialogScaleAnimation)
                    .setNegativeButton(
                        tipCancle,
                        { }
                    )
                    .setPositiveButton(
                        tipSure,
                        {
                            if (title.isNullOrEmpty()) {
                                // Marks the pause as manual before PauseSwitch is sent, then opens
                                // the obstacle screen.
                                setIsManualPauseTask(deviceBinded?.iotId, true)
                                setPauseSwitch()
                                JumpUtils.JumpActivityWithParceble(
                                    "/robot/ObstacleActivity",
                                    deviceBinded)
                            } else {
                                JumpUtils.JumpActivityWithParceble(
                                    "/robot/RobotOtaDetailActivity",
                                    deviceBinded)
                            }
                        }
                    )
                    .setDismissListener(ShowEditDismissListener2()).setCancelableOutside(false)
                    .show()
            }
            .setCancelableOutside(true).show()
    }

    /**
     * Releases the renderer's map and view and recycles all five bitmaps. The list is cleared and
     * replaced with a new empty ArrayList, so a callback still arriving sees an empty list.
     */
    override fun onDestroy() {
        super.onDestroy()
        ldMapUtils?.setSweepMap(null)
        multiMapsInfo = null
        // recycle frees the pixel memory. The image views must not draw these bitmaps after this
        // point.
        bitmap?.recycle()
        bitmap0?.recycle()
        bitmap1?.recycle()
        bitmap2?.recycle()
        bitmap3?.recycle()
        mMultiMapInfoBeans.clear()
        mMultiMapInfoBeans = ArrayList<MultiMapInfoBean>()
        ldMapUtils?.setMapViewNull()
    }
}
