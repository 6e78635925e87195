/*
 * Sets up a rename dialog. A text watcher turns the hint and the field border red while the name
 * is blank, longer than 12 characters, or fails ValidatorUtil.isChineseOrEnNum, and the OK button
 * repeats these checks before saving. A mapId of -1 stores a new-map entry in Hawk under the
 * device's iotId plus LOCAL_MAP_NAME and stops there. Any other map shows a loading overlay; for a
 * local map it also creates or renames the Hawk entry and updates mMapName, and then it calls the
 * view model's setMapNameInfo. The watcher is detached when the dialog is dismissed.
 */
package com.ixsavo.module_robot.ui.map

import android.app.AlertDialog
import android.widget.EditText
import android.widget.TextView
import com.orhanobut.hawk.Hawk
import com.ixsavo.module_base.data.MultiMapInfoBean
import com.ixsavo.module_base.ext.Text
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.util.ValidatorUtil
import com.ixsavo.module_base.view.DefaultTextWatcher
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityMapBinding

/**
 * Acts as a function that takes the shown AlertDialog. Each view is looked up by id in the dialog,
 * and any view that is not found is null, so the ?. steps that use it are skipped.
 */
class RenameDialogInit(
    private val oldName: String,
    private val owner: MapManagerActivity,
    private val mapId: Int,
    private val isLocal: Boolean
) : (AlertDialog) -> Unit {
    override fun invoke(alert: AlertDialog) {
        val okView = alert.findViewById<TextView>(R.id.mOk)
        val noView = alert.findViewById<TextView>(R.id.mNo)
        val tpisView = alert.findViewById<TextView>(R.id.mTpis)
        val nameView = alert.findViewById<EditText>(R.id.mName)
        val defaultTextWatcher: DefaultTextWatcher = object : DefaultTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                // Example: 13 characters, or an empty or all-space field, turns the hint and the
                // border red. The watcher only recolors the views and never blocks input.
                if (Text(nameView)?.length!! > 12 || Text(nameView).isNullOrBlank() || !ValidatorUtil.isChineseOrEnNum(
                        Text(nameView)
                    )
                ) {
                    tpisView?.setTextColor(owner.resources.getColor(R.color.text_red))
                    nameView?.setBackgroundResource(R.drawable.btn_bg_red_stroke6)
                } else {

                    tpisView?.setTextColor(owner.resources.getColor(R.color.color_FF888888))
                    nameView?.setBackgroundResource(R.drawable.btn_bg_gray_stroke6)
                }
            }
        }
        nameView?.addTextChangedListener(
            defaultTextWatcher
        )
        // Prefills the field with at most the first 12 characters of oldName, so a 15-character
        // name becomes 12, which matches the length limit.
        Text(nameView, oldName.substring(0, if (oldName.length > 12) 12 else oldName.length))
        noView?.click(action = {
            alert.dismiss()
        })
        okView?.click(action = {
            if (!ValidatorUtil.isChineseOrEnNum(Text(nameView))) {
                return@click
            }
            if (Text(nameView)?.length!! > 12 || Text(nameView).isNullOrBlank()) {
                tpisView?.setTextColor(owner.resources.getColor(R.color.text_red))
                nameView?.setBackgroundResource(R.drawable.btn_bg_red_stroke6)
            } else {
                // The dialog is dismissed before saving, which also runs the dismiss listener set
                // at the end and detaches the watcher.
                alert.dismiss()

                if (Text(nameView).isNullOrBlank()) {
                    owner.toast(
                        ELContext.getContext().getString(
                            R.string.resource_3626e6b990247ac454484f79445d9816
                        )
                    )
                    return@click
                }
                if (mapId == -1) {// 新建地图保存重命名
                    // For a new map, the entry takes the robot's current mapId (0 if unknown), the
                    // typed name as tag, the current time and the fixed values 2 and 0. No loading
                    // overlay is shown and no view-model call is made.
                    Hawk.put(
                        owner.deviceBinded?.iotId.toString() + "LOCAL_MAP_NAME",
                        MultiMapInfoBean(
                            owner.robotMap?.data?.mapId ?: 0,
                            "",
                            Text(nameView),
                            System.currentTimeMillis(),
                            2,
                            0
                        )
                    )
                    return@click
                }
                owner.showBlackLoading(
                    ELContext.getContext().getString(
                        R.string.resource_8a9e79c245013a9c0c956335ba5f7095
                    )
                )
                // A local map also updates the per-device Hawk entry and the on-screen mMapName;
                // the view-model call below runs for local and non-local maps alike.
                if (isLocal)//修改本地地图
                {
                    var mapInfo: MultiMapInfoBean? = Hawk.get(
                        owner.deviceBinded?.iotId.toString() + "LOCAL_MAP_NAME"
                    )
                    // A new entry is only built when none is stored under this device's key. An
                    // existing entry is written back with the new name.
                    if (mapInfo == null) {
                        mapInfo =
                            MultiMapInfoBean(
                                mapId,
                                "",
                                Text(nameView),
                                System.currentTimeMillis(),
                                1,
                                1
                            )
                    } else {
                        mapInfo.tag = Text(nameView)
                    }
                    Hawk.put(
                        owner.deviceBinded?.iotId.toString() + "LOCAL_MAP_NAME",
                        mapInfo
                    )
                    (owner.mDatabind as ActivityMapBinding).mMapName?.setText(Text(nameView))
                }
                // Runs for every mapId other than -1. Nothing in this class hides the loading
                // overlay shown above.
                owner.requestMapManagerViewModel.setMapNameInfo(
                    owner.deviceBinded?.iotId,
                    mapId, Text(nameView)
                )
            }
        })
        // Detaching on dismiss means the field no longer drives this watcher after the dialog
        // closes.
        alert.setOnDismissListener { nameView?.removeTextChangedListener(defaultTextWatcher) }
    }
}
