/*
 * Shows a settings screen with two on/off switches, one for fast map and one for sweep-after-drag,
 * each backed by a flag read through an isOpen function and written through a set function.
 * initView paints each switch icon from its flag, wires the back action, then calls initEvent to
 * attach click handlers. On every click the handler reads the flag again, flips it and swaps the
 * icon to match.
 */
package com.ixsavo.user.ui

import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.gyf.immersionbar.ImmersionBar
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.util.isOpenFastMap
import com.ixsavo.module_base.util.isOpenSweepAfterSwag
import com.ixsavo.module_base.util.setFastMapOpenState
import com.ixsavo.module_base.util.setSweepAfterSwagOpenState
import com.ixsavo.user.R
import com.ixsavo.user.databinding.FragmentFastMapBinding
import com.ixsavo.user.ui.viewmodel.state.UserViewModel
import kotlin.properties.Delegates

class FastMapActivity : BaseActivity1<UserViewModel, FragmentFastMapBinding>() {

    /**
     * Holds the last sweep-after-drag flag read; Delegates.notNull throws if it is read before
     * initView assigns it.
     */
    var sweepAfterSwag: Boolean by Delegates.notNull()

    override fun initView(savedInstanceState: Bundle?) {
        // Applies ImmersionBar styling with mViewBind.ll as the title bar and dark status bar
        // text.
        ImmersionBar.with(this).titleBar(mViewBind.ll).statusBarDarkFont(true).init()
        findViewById<AppCompatTextView>(R.id.mRobotSweepAfterSwagTitle).text=getString(R.string.resource_sweep_after_drag_beta)
        if (isOpenFastMap()) {
            findViewById<AppCompatImageView>(R.id.mRobotFastMap).setImageResource(R.mipmap.switch_open)
        } else {
            findViewById<AppCompatImageView>(R.id.mRobotFastMap).setImageResource(R.mipmap.switch_close)
        }

        sweepAfterSwag= isOpenSweepAfterSwag()
        if (sweepAfterSwag){
            findViewById<AppCompatImageView>(R.id.mRobotSweepAfterSwag).setImageResource(R.mipmap.switch_open)
        }else{
            findViewById<AppCompatImageView>(R.id.mRobotSweepAfterSwag).setImageResource(R.mipmap.switch_close)
        }

        mViewBind.mActionBar.setLeftClick {
            finish()
        }
        // Handlers are attached only after both icons show their initial state.
        initEvent()

    }

    fun initEvent() {
        // Each switch toggles the cached state and updates its icon
        findViewById<AppCompatImageView>(R.id.mRobotFastMap)?.click {
            // The flag is read fresh on each click, so a true value sets switch_close and writes
            // false.
            if(isOpenFastMap()){
                findViewById<AppCompatImageView>(R.id.mRobotFastMap).setImageResource(R.mipmap.switch_close)
                setFastMapOpenState(false)
            }else{
                findViewById<AppCompatImageView>(R.id.mRobotFastMap).setImageResource(R.mipmap.switch_open)
                setFastMapOpenState(true)
            }
        }

        findViewById<AppCompatImageView>(R.id.mRobotSweepAfterSwag)?.click {
            // Re-reads the flag rather than trusting the value cached in initView; for example,
            // true here leads to the close icon and a write of false.
            sweepAfterSwag= isOpenSweepAfterSwag()
            if(sweepAfterSwag){
                findViewById<AppCompatImageView>(R.id.mRobotSweepAfterSwag).setImageResource(R.mipmap.switch_close)
                setSweepAfterSwagOpenState(false)
            }else{
                findViewById<AppCompatImageView>(R.id.mRobotSweepAfterSwag).setImageResource(R.mipmap.switch_open)
                setSweepAfterSwagOpenState(true)
            }
        }

    }

    /**
     * Loads nothing, since all state comes from the flag readers in initView.
     */
    override fun initData() {
    }


}
