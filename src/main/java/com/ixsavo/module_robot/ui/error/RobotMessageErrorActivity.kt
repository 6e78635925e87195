/*
 * Shows one robot error as a title, solution text and image. It first fills the views from a
 * MsgErrorDetail in the intent extras. When an error code was also passed, it requests details and
 * overwrites the same views once messageErrorCallback reports success. The timeout flag replaces
 * the title with a fixed string and moves the error title into the body.
 */
package com.ixsavo.module_robot.ui.error

import android.os.Bundle
import androidx.activity.viewModels
import com.gyf.immersionbar.ImmersionBar
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.data.MsgErrorDetail
import com.ixsavo.module_base.util.circleNormal
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityMessageErrorBinding
import com.ixsavo.module_robot.viewmodel.request.RequestRobotDetailsViewModel
import com.ixsavo.module_robot.viewmodel.state.RobotDetailsViewModel

class RobotMessageErrorActivity : BaseActivity<RobotDetailsViewModel, ActivityMessageErrorBinding>() {

    var isTaskTimeout: Boolean = false
    var msgErrorDetail: MsgErrorDetail? = null
    var code: String? = ""
    private val requestRobotDetailsViewModel: RequestRobotDetailsViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(mDatabind.mActionBar)
            .statusBarDarkFont(true).statusBarColor(R.color.white).init()
        // Either extra alone can fill the screen: a missing detail leaves the views empty until
        // the request answers, and a missing code skips the request.
        if (intent != null) {
            msgErrorDetail = intent.getParcelableExtra("FIRSTTAG")
            code = intent.getStringExtra("SECENDTAG")
            isTaskTimeout = intent.getBooleanExtra("THIRDTAG", false)
        }

        msgErrorDetail?.let {
            // For example, with isTaskTimeout true, a title "Brush stuck" and a solution "Clean
            // brush", the heading shows the timeout string and the body reads "Brush stuck", a
            // newline, then "Clean brush".
            mDatabind.mErrorType.text =
                if (isTaskTimeout) com.ixsavo.module_base.ext.getString(R.string.pause_timeout_task_complete) else it.malfunctionTitle
            mDatabind.mErrorTypeContent.text =
                if (isTaskTimeout) "${it.malfunctionTitle}\n${it.malfunctionSolution}" else it.malfunctionSolution
            mDatabind.mDataImage.circleNormal(
                it.malfunctionImage,
                R.mipmap.empty
            )
        }


        // The blank check is what keeps the code!! assertion from failing.
        if (!code.isNullOrBlank()) {
            requestRobotDetailsViewModel.getRobotErrorDetails("", code!!)
        }

        mDatabind.mActionBar.setLeftClick {
            finish()
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Only successful results touch the views, so a failure keeps what the extras showed; a
        // success without data writes null-derived text.
        requestRobotDetailsViewModel.messageErrorCallback.observe(this) { resultState ->
            if (resultState.isSuccess) {
                mDatabind.mErrorType?.text =
                    if (isTaskTimeout) com.ixsavo.module_base.ext.getString(R.string.pause_timeout_task_complete) else resultState.data?.malfunctionTitle
                mDatabind.mErrorTypeContent.text = resultState.data?.malfunctionSolution
                mDatabind.mErrorTypeContent.text = if (isTaskTimeout) {
                    "${resultState.data?.malfunctionTitle}" + "\n" + "${resultState.data?.malfunctionSolution}"
                } else {
                    resultState.data?.malfunctionSolution
                }
                mDatabind.mDataImage?.circleNormal(resultState.data?.malfunctionImage,
                    R.mipmap.empty
                )
            }
        }
    }

    override fun initData() {
    }
}
