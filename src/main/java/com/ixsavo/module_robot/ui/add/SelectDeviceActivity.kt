/*
 * Lists the devices returned for the signed-in user and lets them pick one before opening the
 * Wi-Fi binding screen. initData sends a request built from the stored user id and token, and the
 * view model's LiveData then fills the adapter. Tapping a row stores the device in the shared
 * SELECT_DEVICE value and shows a dialog whose start button opens the binding route.
 */
package com.ixsavo.module_robot.ui.add

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.data.SelectDeviceReq
import com.ixsavo.module_base.ext.init
import com.ixsavo.module_base.util.SELECT_DEVICE
import com.ixsavo.module_base.util.userId
import com.ixsavo.module_base.util.userToken
import com.ixsavo.module_robot.databinding.ActivitySelectDeviceBinding
import com.ixsavo.module_robot.ui.adapter.SelectDeviceAdapter
import com.ixsavo.module_robot.view.BindInfoDialog
import com.ixsavo.module_robot.viewmodel.state.SelectDeviceViewModel
import com.ixsavo.router.JumpUtils

class SelectDeviceActivity: BaseActivity1<SelectDeviceViewModel, ActivitySelectDeviceBinding>() {
    private val deviceListAdapter by lazy { SelectDeviceAdapter(arrayListOf()) }
    /**
     * initData requests through this same instance and initView observes it, so both must keep
     * using this property.
     */
    private val selectDeviceViewModel: SelectDeviceViewModel by viewModels()
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(mViewBind.actionBar)
            .init()
        mViewBind.back.setOnClickListener {
            finish()
        }
        mViewBind.mRecyclerView.init(LinearLayoutManager(this),deviceListAdapter)
        deviceListAdapter.setJumpClick { data, position ->
            SELECT_DEVICE = data
            BindInfoDialog
                .init(supportFragmentManager)
                .setType(0)
                .setStartClickListener {
                    JumpUtils.JumpActivity(_mActivity,"/robot/BindDeviceWifi")
                }
                .show()
        }
        mViewBind.info.setOnClickListener {
            // This dialog is set to type 1 and has no start listener, so it navigates nowhere.
            BindInfoDialog
                .init(supportFragmentManager)
                .setType(1)
                .show()
        }
        selectDeviceViewModel.selectDeviceCallBack.observe(this){
            // Each response replaces the whole list rather than adding to it.
            deviceListAdapter.setList(it.data)
        }
    }

    override fun initData() {
        val token = userToken
        val id = com.ixsavo.module_base.util.userId
        val req = SelectDeviceReq(id, token)
        selectDeviceViewModel.getDeviceList(req)
    }
}
