/*
 * Collects the Wi-Fi name and password a device will be bound with, then passes them to the next
 * add-device screen. On each resume the screen asks for location permission and checks that
 * location is switched on. Only then does it read the current SSID and restore any password saved
 * for it. The tick image's tag holds the "remember password" choice: the resume path sets it, and
 * the Next button reads it to save or delete the password under a key built from the SSID. Next
 * then checks whether the network is 5G-only before navigating.
 */
package com.ixsavo.module_robot.ui.add

import android.Manifest
import android.content.ContentResolver
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import com.aliyun.alink.business.devicecenter.api.add.AddDeviceBiz
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.hawk.Hawk
import com.permissionx.guolindev.PermissionX
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.ext.CustomSpanStringBean
import com.ixsavo.module_base.ext.Text
import com.ixsavo.module_base.ext.showCustomDialog
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.util.WifiUtil
import com.ixsavo.module_base.util.goToLocationSettings
import com.ixsavo.module_base.util.isLocationEnabled
import com.ixsavo.module_base.view.DefaultTextWatcher
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityBindDeviceWifiBinding
import com.ixsavo.module_robot.view.CustomDialogFragment
import com.ixsavo.module_robot.viewmodel.state.AddDeviceViewModel
import com.ixsavo.router.JumpUtils

class BindDeviceWifiActivity : BaseActivity1<AddDeviceViewModel,ActivityBindDeviceWifiBinding>() {

    /**
     * Index 0 is the default state, with the password field shown, and index 1 is the state that
     * shows the pick-network link. The toggle handler compares the view's drawable by reference
     * against these exact instances, so only these objects may be passed to setImageDrawable.
     */
    val drawList: MutableList<Drawable> = ArrayList()
    var list: List<String> = ArrayList()

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(mViewBind.mActionBar).statusBarDarkFont(true).init()

        drawList.add(getDrawable(R.mipmap.wifi_down)!!)
        drawList.add(getDrawable(R.mipmap.wifi_up)!!)

        // Builds the tip text with a bold span over "2.4G Wi-Fi" and assigns the bean directly as
        // the TextView's text.
        val bean = CustomSpanStringBean(com.ixsavo.module_base.ext.getString(R.string.resource_5934ab97eddaad90adbf1f02920e06ee))
        bean.setBoldSpan("2.4G Wi-Fi", 18)
        mViewBind.tipsTv.text = bean

        mViewBind.mRecyclerView.layoutManager = LinearLayoutManager(this)
        // Does nothing for a blank name. The password is stored before navigating, under
        // "wifiPwdPrefix-" plus the typed name, so a later resume on that SSID can refill it. With
        // the box unticked, any earlier entry for that name is removed.
        mViewBind.mNext.click {
            if (mViewBind.mWifiName.text.isNullOrBlank()) {
                return@click
            }
            // The tag is null until the first onResume, and comparing with == true treats null as
            // unticked.
            if (mViewBind.cbIv.tag == true) {
                Hawk.put("wifiPwdPrefix-" + mViewBind.mWifiName.text, mViewBind.mPwd.text.toString())
            } else {
                Hawk.delete("wifiPwdPrefix-" + mViewBind.mWifiName.text)
            }

            checkIs5g()
        }
        mViewBind.mActionBar.setLeftClick {
            finish()
        }
        // Flips the tag and the image together, so the stored choice always matches the icon
        // shown.
        mViewBind.cbIv.click {
            if (mViewBind.cbIv.tag == true) {
                mViewBind.cbIv.setImageResource(R.mipmap.checked_no)
                mViewBind.cbIv.tag = false
            } else {
                mViewBind.cbIv.setImageResource(R.mipmap.checked_ok)
                mViewBind.cbIv.tag = true
            }
        }
        // Greys out Next while the name is blank. The watcher only runs on text changes, which is
        // why the click handler repeats the blank check itself.
        mViewBind.mWifiName.addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                if (mViewBind.mWifiName.text.isNullOrBlank()) {
                    mViewBind.mNext.setBackgroundResource(R.drawable.btn_bg_lightblue_shape)
                    mViewBind.mNext.isClickable = false
                } else {
                    mViewBind.mNext.setBackgroundResource(R.drawable.button_selector)
                    mViewBind.mNext.isClickable = true
                }
            }
        })

    mViewBind.mChangeWifi.setImageDrawable(drawList[0])
        // The comparison matches because only the two drawList instances are ever set on this
        // view. INVISIBLE hides the password field but keeps its layout space.
        mViewBind.mChangeWifi.setOnClickListener {
            if(mViewBind.mChangeWifi.drawable == drawList[0]) {
                mViewBind.mChangeWifi.setImageDrawable(drawList[1])
                mViewBind.mPwd.visibility = View.INVISIBLE
                mViewBind.selectWifiTv.visibility = View.VISIBLE
            }
            else {
                mViewBind.mChangeWifi.setImageDrawable(drawList[0])
                mViewBind.mPwd.visibility = View.VISIBLE
                mViewBind.selectWifiTv.visibility = View.INVISIBLE
            }
        }

        // Resets the toggle to the password state, then opens the system network picker. On
        // return, onResume reruns the permission chain, so setWifi reads the newly connected SSID.
        mViewBind.selectWifiTv.setOnClickListener {
            mViewBind.mChangeWifi.setImageDrawable(drawList[0])
            mViewBind.mPwd.visibility = View.VISIBLE
            mViewBind.selectWifiTv.visibility = View.INVISIBLE
            val intent = Intent()
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.action = WifiManager.ACTION_PICK_WIFI_NETWORK
            startActivity(intent)
        }
    }

    override fun initData() {
    }

    /**
     * Resets the remember choice to unticked on every resume, then restarts the chain. setWifi
     * ticks it again only when a password is saved for the current SSID.
     */
    override fun onResume() {
        super.onResume()
        mViewBind.cbIv.tag = false
        initPermissionX()
    }

    private fun initPermissionX() {
        // Requests fine and coarse location, showing a reason dialog before asking. When
        // permissions are permanently denied, it shows a custom dialog pointing to settings. Any
        // denial finishes the activity, and a full grant continues to checkLocationPermission.
        PermissionX.init(this)
            .permissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .explainReasonBeforeRequest()
            .setDialogTintColor(Color.parseColor("#1972e8"), Color.parseColor("#8ab6f5"))
            .onExplainRequestReason { scope, deniedList, beforeRequest ->
                val msg = ELContext.getContext()
                    .getString(R.string.resource_4bfbe2823737fbc722cd0cb58e808088)
                val btn =
                    ELContext.getContext().getString(R.string.resource_906c72ea22f3954c1291b57337083635)
                scope.showRequestReasonDialog(deniedList, msg, btn, ELContext.getContext().getString(R.string.resource_f737abc2b51798d285f512590b0d7d36))
            }
            .onForwardToSettings { scope, deniedList ->
                val msg = ELContext.getContext()
                    .getString(R.string.resource_ead1c2e93faa2b73e618b74232240c9c)
                scope.showForwardToSettingsDialog(
                    CustomDialogFragment(
                        msg, deniedList
                    )
                )
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    checkLocationPermission()
                } else {
                    finish()
                }
            }
    }

    private fun checkLocationPermission() {
        val resolver: ContentResolver = this.contentResolver
        // 检查定位开关是否打开
        if (!isLocationEnabled(resolver)) {
            // Passes this list to the dialog, whose callback opens location settings. Coming back
            // triggers onResume, which reruns the whole chain.
            val permissions = arrayListOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION)
            CustomDialogFragment(
                ELContext.getContext()
                    .getString(R.string.resource_ead1c2e93faa2b73e618b74232240c9c),permissions) {
                goToLocationSettings(this)
            }.show(supportFragmentManager,"bindDeviceWifi")
        } else {
            setWifi()
        }
    }

    private fun setWifi() {
        // The name field is filled only for a non-null value that does not contain "unknown ssid".
        val wifiName = AddDeviceBiz.getInstance().getCurrentSsid(this)
        if (wifiName != null) {
            if (!wifiName.contains("unknown ssid")) {
                findViewById<EditText>(R.id.mWifiName)?.Text(wifiName)
            }
        }
        // This lookup still runs for a non-blank value containing "unknown ssid". The password
        // field is cleared first, so a password from another network never stays in it.
        if (!wifiName.isNullOrBlank()) {
            val password: String? = Hawk.get("wifiPwdPrefix-$wifiName")
            findViewById<EditText>(R.id.mPwd)?.setText("")
            if (password.isNullOrBlank()) {
                mViewBind.cbIv.setImageResource(R.mipmap.checked_no)
                mViewBind.cbIv.tag = false
            } else {
                mViewBind.cbIv.setImageResource(R.mipmap.checked_ok)
                findViewById<EditText>(R.id.mPwd).Text(password)
                mViewBind.cbIv.tag = true
            }
        }
    }

    /**
     * Both branches send the same SSID and password to the same route. For a name isOnly5G flags,
     * navigation happens only in the warning dialog's callback.
     */
    private fun checkIs5g() {
        if (WifiUtil.isOnly5G(mViewBind.mWifiName.text.toString(),this)) {
            showCustomDialog(this,null,com.ixsavo.module_base.ext.getString(R.string.cannot_support_5g),null,null,false) {
                val wifiName = mViewBind.mWifiName.text.toString()
                JumpUtils.JumpActivity(this, "/robot/AddDeviceActivity2", wifiName,mViewBind.mPwd.text.toString())
            }
        } else {
            val wifiName = mViewBind.mWifiName.text.toString()
            JumpUtils.JumpActivity(this, "/robot/AddDeviceActivity2", wifiName,mViewBind.mPwd.text.toString())
        }
    }


}
