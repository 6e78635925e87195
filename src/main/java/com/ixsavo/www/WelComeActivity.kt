/*
 * Runs the launch screen. It either plays a bundled intro video with a skip button and a seconds
 * countdown, or shows a logo for two seconds when the stored "isPlayVideo" flag says the video was
 * already prepared once; then it leaves for the main screen or a login screen. A user who has not
 * accepted the privacy terms first gets a non-cancelable dialog: its accept button resumes the
 * flow and its exit button ends the process. The lifecycle callbacks share the two RxJava
 * subscriptions and the video position, pausing, resuming and disposing them. toMainOrLogin opens
 * the main screen when stored user info exists; otherwise jumpToLogin picks a login screen from
 * stored region keys.
 */
package com.ixsavo.www

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.hawk.Hawk
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.ext.applySchedulers
import com.ixsavo.module_base.ext.showCustomAlertDialog
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.util.getUserInfo
import com.ixsavo.module_base.util.isAgreePrivacy
import com.ixsavo.user.ui.LoginActivity
import com.ixsavo.user.ui.international.InternationalLoginActivity
import com.ixsavo.user.ui.international.SelectRegionalLanguageActivity
import com.ixsavo.www.ELContext.getContext
import com.ixsavo.www.databinding.ActiviityWelcomeBinding
import com.ixsavo.www.viewModel.BaseMainViewModel
import com.ixsavo.router.JumpUtils

import aldatix.WelcomeAction

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlin.system.exitProcess

class WelComeActivity : BaseActivity<BaseMainViewModel, ActiviityWelcomeBinding>() {
    /**
     * True when this screen does not use the video: read from the stored flag in initView, or set
     * when loading the video throws; pause, resume and destroy then leave the video alone.
     */
    var isPlayVideo: Boolean = false
    var disposable: Disposable? = null
    var countDisposable: Disposable? = null
    var alertDialog: AlertDialog? = null
    /**
     * Playback offset in milliseconds saved by onPause; 0 means nothing was saved, so onResume
     * does not restart playback.
     */
    var currentPosition = 0

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // A missing key reads as "0" and hides the debug label; any other stored value shows it.
        val DEV = Hawk.get("IS_PROD_URL", "0")

        if (DEV == "0") {
            mDatabind?.mDebugTv?.visibility = View.GONE
        } else {
            mDatabind?.mDebugTv?.visibility = View.VISIBLE
        }
        WelcomeAction.defaultCountry()
        isPlayVideo = Hawk.get("isPlayVideo", false)
        // Stops the video before navigating so it does not keep playing while this screen
        // finishes.
        mDatabind.jump.click {
            mDatabind?.videView?.stopPlayback()
            toMainOrLogin()
        }
    }

    override fun onResume() {
        super.onResume()
        // Only a pause that saved an offset restarts the video and the countdown. count is not
        // reset, so a countdown paused with 9 left continues from 9.
        if (!isPlayVideo && currentPosition != 0) {
            mDatabind?.videView?.seekTo(currentPosition)
            mDatabind?.videView?.start()
            countdown()
        }
    }

    override fun onPause() {
        super.onPause()
        if (!isPlayVideo) {
            // Position and countdown are saved only while the video is actually playing, so a
            // pause before preparation leaves currentPosition at 0.
            if (mDatabind?.videView?.isPlaying == true) {
                mDatabind?.videView?.pause()

                currentPosition = mDatabind?.videView?.currentPosition ?: 0
                countDisposable?.dispose()
            }
        }
    }


    /**
     * Set once in initData from whether stored user info exists; read by toMainOrLogin.
     */
    var isToMain = false
    /**
     * Seconds shown on the skip button; countdown decrements it and navigates once it drops below
     * 1.
     */
    var count = 15

    override fun initData() {
        try {
            val user = getUserInfo()
            isToMain = user != null

            // Builds an android.resource URI to the raw video in this package; setting it only
            // loads the source, and playback starts in playVodio.
            val uriPath = "android.resource://" + packageName + "/" + R.raw.beetle_english_1
            val uri = Uri.parse(uriPath)
            mDatabind?.videView?.setVideoURI(uri)
            // Without accepted privacy terms the video stays hidden, and nothing navigates until
            // the dialog's accept button is pressed.
            if (!isAgreePrivacy()) {
                mDatabind?.videView?.visibility = View.GONE
                mDatabind?.logo?.visibility = View.VISIBLE
                mDatabind?.jump?.visibility = View.GONE
                showPrivacy()
            } else {
                playVodio()
            }

        } catch (e: Exception) {
            // Without the video, continue with the logo to the privacy dialog or the next screen.
            isPlayVideo = true
            mDatabind?.videView?.visibility = View.GONE
            mDatabind?.logo?.visibility = View.VISIBLE
            mDatabind?.jump?.visibility = View.GONE
            if (!isAgreePrivacy()) {
                showPrivacy()
            } else {
                toMainOrLogin()
            }
        }
    }

    fun playVodio() {
        // Reads the stored flag, not the field, so it sees a value written by the prepared
        // listener on an earlier launch.
        if (Hawk.get("isPlayVideo", false)) {
            mDatabind?.videView?.visibility = View.GONE
            mDatabind?.logo?.visibility = View.VISIBLE
            mDatabind?.mTips?.visibility = View.VISIBLE
            mDatabind?.jump?.visibility = View.GONE
            // Logo path: waits 2000 ms, then navigates; keeping the handle lets onDestroy and
            // showPrivacy cancel the timer.
            disposable =
                Observable.timer(2000, TimeUnit.MILLISECONDS).compose(applySchedulers()).subscribe {
                    toMainOrLogin()
                }
        } else {
            mDatabind?.videView?.visibility = View.VISIBLE
            mDatabind?.logo?.visibility = View.GONE
            mDatabind?.mTips?.visibility = View.GONE
            mDatabind?.jump?.visibility = View.VISIBLE
            // Video path: video completion and the countdown both navigate, whichever comes first.
            mDatabind?.videView?.setOnCompletionListener {
                toMainOrLogin()
            }
            mDatabind?.videView?.setOnPreparedListener {
                // Marks the video as seen once it has been prepared, so later launches take the
                // logo path.
                com.orhanobut.hawk.Hawk.put("isPlayVideo", true)

                countdown()
            }
            mDatabind?.videView?.start()

        }

    }

    private fun toMainOrLogin() {
        // When true, opens MainActivity and finishes; otherwise jumpToLogin picks the screen and
        // also finishes.
        if (isToMain) {
            val mainIntent = Intent(this, MainActivity::class.java)
            mainIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK// 需要设置的点
            startActivity(mainIntent)
            finish()
        } else {
            jumpToLogin()
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        // In the non-video path the view is hidden and never started, so stopping is skipped; both
        // subscriptions are disposed so neither can navigate after destruction.
        if (!isPlayVideo) {
            mDatabind?.videView?.stopPlayback()
        }
        disposable?.dispose()
        countDisposable?.dispose()
    }

    private fun showPrivacy() {
        // Cancels pending timers so no countdown or logo delay navigates behind the dialog.
        disposable?.dispose()
        countDisposable?.dispose()

        // Keeps a second call from stacking another dialog.
        if (alertDialog?.isShowing == true)
            return
        alertDialog = _mActivity?.showCustomAlertDialog(R.layout.dialog_privacy, { alert ->
            val userAgreement = alert.findViewById<TextView>(R.id.mUserAgreement)
            val privacy = alert.findViewById<TextView>(R.id.mPrivacy)
            // The stored locale picks the page language for both links: a value equal to
            // Locale.CHINA gives the Chinese page, and any other or missing value gives the
            // English one.
            val locale: Locale? = Hawk.get("LANGUAGE")
            privacy?.click {
                // 跳隐私政策
                if (locale == Locale.CHINA) {
                    JumpUtils.JumpActivity(
                        _mActivity,
                        "/User/LoadWebViewActivity",
                        getContext().getString(R.string.privacy_policy),
                        "https://h5.robotapp.example/Privacy/index/id/2.html"
                    )
                } else {
                    JumpUtils.JumpActivity(
                        _mActivity,
                        "/User/LoadWebViewActivity",
                        getContext().getString(R.string.privacy_policy),
                        "https://h5.robotapp.example/en/Privacy/index/id/2.html"
                    )
                }

            }
            privacy.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            userAgreement?.click {
                // 跳用户协议

                if (locale == Locale.CHINA) {
                    JumpUtils.JumpActivity(
                        _mActivity,
                        "/User/LoadWebViewActivity",
                        getContext().getString(R.string.user_protocol),
                        "https://h5.robotapp.example/Privacy/index/id/1.html"
                    )
                } else {
                    JumpUtils.JumpActivity(
                        _mActivity,
                        "/User/LoadWebViewActivity",
                        getContext().getString(R.string.user_protocol),
                        "https://h5.robotapp.example/en/Privacy/index/id/1.html"
                    )
                }
            }
            userAgreement.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            alert.findViewById<TextView>(R.id.mOk)?.click {
                // 同意协议
                alert.dismiss()
                // Stores the agreement as 1 and calls AppRobot's initAli and initLog. It then
                // plays the video if the video is still in use, or goes straight to jumpToLogin.
                com.orhanobut.hawk.Hawk.put(
                    "USER_PRIVACY_AGREEMENT", 1
                )
                AppRobot.instance.initAli()
                AppRobot.instance.initLog(packageName)
                if (!isPlayVideo) {
                    playVodio()
                } else {
                    jumpToLogin()
                }

            }
            alert.findViewById<TextView>(R.id.mEixt)?.click {
                // 退出应用
                alert.dismiss()
                // exitProcess ends the whole process with status 0 rather than only finishing this
                // activity.
                exitProcess(0)
            }
        }, cancelable = false)
    }

    fun jumpToLogin() {

        val regional_language = Hawk.get<String>("REGION")
        val SELECT_REGION = Hawk.get<String>("SELECT_REGION")
        // Region selection is skipped only when both keys are stored. A non-empty SELECT_REGION
        // decides first, with "CHINA" giving LoginActivity; otherwise REGION "CN" does. For
        // example, REGION "US" with an empty SELECT_REGION opens InternationalLoginActivity.
        if (regional_language != null && SELECT_REGION != null) {
            val selectRegion = Hawk.get<String>("SELECT_REGION")
            if (selectRegion?.isNotEmpty() == true) {
                if (selectRegion == "CHINA") {
                    val mainIntent = Intent(this, LoginActivity::class.java)
                    mainIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK// 需要设置的点
                    startActivity(mainIntent)
                } else {

                    val mainIntent = Intent(this, InternationalLoginActivity::class.java)
                    mainIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK// 需要设置的点
                    startActivity(mainIntent)
                }
            } else {
                if (regional_language == "CN") {
                    val mainIntent = Intent(this, LoginActivity::class.java)
                    mainIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK// 需要设置的点
                    startActivity(mainIntent)
                } else {
                    val mainIntent = Intent(this, InternationalLoginActivity::class.java)
                    mainIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK// 需要设置的点
                    startActivity(mainIntent)
                }
            }
        } else {
            val mainIntent = Intent(this, SelectRegionalLanguageActivity::class.java)
            mainIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK// 需要设置的点
            startActivity(mainIntent)
        }
        // Every branch finishes this activity after starting the next screen.
        finish()
    }

    private fun countdown() {
        // Disposes any earlier countdown so a resume does not run two timers that each decrement
        // count.
        countDisposable?.dispose()
        // interval with a 0 initial delay fires at once and then every second on the main thread.
        // Starting from 15, it shows 15 down to 1 and navigates on the tick at about 14 seconds.
        countDisposable =
            Observable.interval(0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    mDatabind?.jump?.text =
                        String.format(getContext().getString(R.string.jumpTo), count)
                    count--
                    if (count < 1) {
                        countDisposable?.dispose()
                        toMainOrLogin()
                    }
                }
    }
}
