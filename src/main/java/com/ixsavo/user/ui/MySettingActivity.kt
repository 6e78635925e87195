/*
 * Shows the signed-in user's profile settings (avatar, nickname, account id, phone and email) and
 * starts the flows that change them. initView fills the views from the stored login info and then
 * calls initEvent, which wires the click handlers and subscribes to two LiveEventBus channels.
 * Server results arrive in createObserver, which saves the new user info and republishes it on
 * those channels, so the event observers refresh the screen. An avatar change runs from
 * permissionX through a PictureSelector camera or gallery pick with a UCrop circle crop, then to
 * onActivityResult with request code 188, and ends in upload, which sends a multipart form.
 * initEvent resets the enabled flags that initView set, so the phone row ends up enabled only when
 * an email is stored, and the email row only when a phone is stored.
 */
package com.ixsavo.user.ui

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModels
import com.google.gson.GsonBuilder
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.basic.IBridgePictureBehavior
import com.luck.picture.lib.basic.PictureCommonFragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.permissionx.guolindev.PermissionX
import com.yalantis.ucrop.UCrop
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.data.EditUserInfoReq
import com.ixsavo.module_base.data.LoginInfo
import com.ixsavo.module_base.data.UploadReq
import com.ixsavo.module_base.data.UserInfo
import com.ixsavo.module_base.ext.ShowAlertDialog
import com.ixsavo.module_base.ext.Text
import com.ixsavo.module_base.ext.TextNoTrim
import com.ixsavo.module_base.ext.isNetworkAvailable
import com.ixsavo.module_base.ext.showCustomAlertDialog
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.util.InputUtil
import com.ixsavo.module_base.util.ValidatorUtil
import com.ixsavo.module_base.util.circle
import com.ixsavo.module_base.util.getUserId
import com.ixsavo.module_base.util.getUserInfo
import com.ixsavo.module_base.util.getUserToken
import com.ixsavo.module_base.util.setUserInfo
import com.ixsavo.module_base.view.DefaultTextWatcher
import com.ixsavo.module_robot.view.CustomDialogFragment
import com.ixsavo.router.JumpUtils
import com.ixsavo.user.ELContext
import com.ixsavo.user.R
import com.ixsavo.user.databinding.FragmentMySettingBinding
import com.ixsavo.user.ui.utils.CompressEngine
import com.ixsavo.user.ui.utils.CropImageEngine
import com.ixsavo.user.ui.utils.GlideEngine
import com.ixsavo.user.ui.viewmodel.request.RequestLoginViewModel
import com.ixsavo.user.ui.viewmodel.state.UserViewModel
import quasatra.ui.LoginAction
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class MySettingActivity : BaseActivity1<UserViewModel,FragmentMySettingBinding>(),
    IBridgePictureBehavior {

    /**
     * Holds the media from the latest picker result. It is cleared before each picker launch and
     * refilled in onActivityResult, and upload reads only index 0.
     */
    private val selectedList: ArrayList<LocalMedia> = ArrayList()
    /**
     * Working copy of the stored user info. It is read in initView and reloaded on
     * EDIT_USERINFO_SUCCESS. It is changed in place after an avatar upload or nickname edit and
     * then written back with setUserInfo.
     */
    var loginInfo: LoginInfo? = null

    /**
     * Sends the nickname edit and avatar upload requests; their results are observed in
     * createObserver.
     */
    private val requestLoginViewModel: RequestLoginViewModel by viewModels()

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Pads the title container ll for the status bar and switches the status bar icons to
        // dark.
        ImmersionBar.with(this).titleBar(mViewBind.ll).statusBarDarkFont(true).init()
        mViewBind.mActionBar.setLeftClick {
            finish()
        }

        loginInfo = getUserInfo()
        // Missing user info gives a null areaCode, and null != 86 is true, so that case also hides
        // the phone and other-login rows. Only areaCode 86 shows the phone row, and the
        // other-login row then depends on LoginAction.showOther().
        if (getUserInfo()?.userInfo?.areaCode != 86) {
            findViewById<RelativeLayout>(R.id.mPhone).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.mOtherLogin).visibility = View.GONE
        } else {
            findViewById<RelativeLayout>(R.id.mPhone).visibility = View.VISIBLE
            if (LoginAction.showOther()) {
                findViewById<RelativeLayout>(R.id.mOtherLogin).visibility = View.VISIBLE
            }else{
                findViewById<RelativeLayout>(R.id.mOtherLogin).visibility = View.GONE
            }
        }

        mViewBind.mHeadIv?.apply {
            circle(
                loginInfo?.userInfo?.avatar,
                R.mipmap.my_default_head
            )
        }
        mViewBind.mUserNameTv?.let { it.text = loginInfo?.userInfo?.nickName }
        mViewBind.mAccountTv?.let { it.text = loginInfo?.userInfo?.snowId?.toString() }

        // With no phone, the row shows the placeholder string and stays tappable. With a phone,
        // the row is disabled only when the email is an empty or blank string; a null email gives
        // isBlank() == true as false, so the row stays enabled.
        if (loginInfo?.userInfo?.phone.isNullOrBlank()) {
            mViewBind.mPhoneTv?.let { it.text = ELContext.getContext().getString(R.string.resource_7dde173a256efde66ebe09c97fb347f5) }

            mViewBind.mPhone.isEnabled = true
            mViewBind.mPhoneIvArrow?.visibility = View.VISIBLE
        }else{
            mViewBind.mPhoneTv?.let { it.text = loginInfo?.userInfo?.phone }
            mViewBind.mPhoneIvArrow?.visibility = View.VISIBLE
            mViewBind.mPhone.isEnabled = true
            if (loginInfo?.userInfo?.email?.isBlank() == true) {
                mViewBind.mPhoneIvArrow?.visibility = View.GONE
                mViewBind.mPhone.isEnabled = false
            }
        }

        // Mirrors the phone block: the email row is disabled only when an email exists and the
        // phone is a non-null blank string.
        if (loginInfo?.userInfo?.email.isNullOrBlank()) {
            mViewBind.mEmailTv?.let { it.text = ELContext.getContext().getString(R.string.resource_7dde173a256efde66ebe09c97fb347f5) }
            mViewBind.mEmail.isEnabled = true
            mViewBind.mEmailIvArrow?.visibility = View.VISIBLE
        }else{
            mViewBind.mEmailTv?.let { it.text = loginInfo?.userInfo?.email }
            mViewBind.mEmail.isEnabled = true
            mViewBind.mEmailIvArrow?.visibility = View.VISIBLE
            if (loginInfo?.userInfo?.phone?.isBlank() == true) {
                mViewBind.mEmailIvArrow?.visibility = View.GONE
                mViewBind.mEmail.isEnabled = false
            }
        }

        // Must run after loginInfo is assigned, because the enabled flags and click handlers set
        // up there read it.
        initEvent()
    }

    fun initEvent() {
        // Receives the avatar URL that createObserver posts after a successful upload; the
        // observer is bound to this activity's lifecycle. It updates the image, stores the URL in
        // loginInfo, saves it, and reapplies the rule that each contact row needs the other
        // contact present.
        LiveEventBus
            .get("UPLOAD_SUCCESS", String::class.java)
            .observe(this) { url ->
                if (url != null) {
                    mViewBind.mHeadIv?.let {
                        it.circle(url,R.mipmap.my_default_head)
                    }
                    loginInfo?.userInfo?.avatar = url
                    setUserInfo(loginInfo)
                    mViewBind.mEmail?.isEnabled = !loginInfo?.userInfo?.phone.isNullOrBlank()
                    mViewBind.mPhone?.isEnabled = !loginInfo?.userInfo?.email.isNullOrBlank()
                }
            }

        // Receives the UserInfo posted after a nickname edit. loginInfo is reloaded from storage,
        // which createObserver has already updated. The row text comes from the payload, while the
        // disable checks use the reloaded info. The nickname view is updated in createObserver,
        // not here.
        LiveEventBus
            .get("EDIT_USERINFO_SUCCESS", UserInfo::class.java)
            .observe(this) { user ->
                if (user != null) {
                    loginInfo = getUserInfo()
                    if (user.phone.isNullOrBlank()) {
                        mViewBind.mPhoneTv?.let { it.text = ELContext.getContext().getString(R.string.resource_7dde173a256efde66ebe09c97fb347f5) }
                        mViewBind.mPhone.isEnabled = true
                        mViewBind.mPhoneIvArrow?.visibility = View.VISIBLE
                    }else{
                        mViewBind.mPhoneTv?.let { it.text = user.phone }
                        mViewBind.mPhone.isEnabled = true
                        mViewBind.mPhoneIvArrow?.visibility = View.VISIBLE
                        if (loginInfo?.userInfo?.email?.isBlank() == true) {
                            mViewBind.mPhone.isEnabled = false
                            mViewBind.mPhoneIvArrow?.visibility = View.GONE
                        }
                    }

                    if (user.email.isNullOrBlank()) {
                        mViewBind.mEmailTv?.let { it.text = ELContext.getContext().getString(R.string.resource_7dde173a256efde66ebe09c97fb347f5) }
                        mViewBind.mEmail.isEnabled = true
                        mViewBind.mEmailIvArrow?.visibility = View.VISIBLE
                    }else{
                        mViewBind.mEmailTv?.let { it.text = user.email }
                        mViewBind.mEmail.isEnabled = true
                        mViewBind.mEmailIvArrow?.visibility = View.VISIBLE
                        if (loginInfo?.userInfo?.phone?.isBlank() == true) {
                            mViewBind.mEmail.isEnabled = false
                            mViewBind.mEmailIvArrow?.visibility = View.GONE
                        }
                    }
                }
            }

        //修改用户名称
        findViewById<RelativeLayout>(R.id.mUserName)?.click {
            // Without a network connection the tap does nothing and no dialog opens.
            if (isNetworkAvailable()) {
                _mActivity.showCustomAlertDialog(R.layout.dialog_rename_user, { alert ->
                    val mOk = alert.findViewById<TextView>(R.id.mOk)
                    val mNo = alert.findViewById<TextView>(R.id.mNo)
                    val mTips = alert.findViewById<TextView>(R.id.mTpis)
                    val mName = alert.findViewById<EditText>(R.id.mName)
                    // Recolours the tip and the field border on each keystroke: grey when
                    // isChineseOrEnNum passes, red otherwise. Input longer than 12 characters is
                    // cut to its first 12, so 13 typed characters become 12. Setting the text
                    // re-enters this watcher once, with a length of 12, so no further cut happens.
                    val defaultTextWatcher : TextWatcher = object : DefaultTextWatcher() {
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                            super.onTextChanged(s, start, before, count)
                            if (ValidatorUtil.isChineseOrEnNum(mName?.Text())) {
                                mTips?.setTextColor(resources.getColor(R.color.color_FF888888))
                                mName?.setBackgroundResource(R.drawable.btn_bg_gray_stroke6)
                            } else {
                                mTips?.setTextColor(resources.getColor(R.color.text_red))
                                mName?.setBackgroundResource(R.drawable.btn_bg_red_stroke6)
                            }
                            if ((s?.length ?: 0) > 12) {
                                mName?.Text(s?.subSequence(0, 12)?.toString())
                            }
                        }
                    }
                    // The watcher is attached before the current nickname is written, so the
                    // prefilled name is checked and coloured at once.
                    mName?.addTextChangedListener(defaultTextWatcher)
                    InputUtil.filterEmoji(mName)
                    mName?.Text(loginInfo?.userInfo?.nickName)

                    mNo?.click {
                        alert.dismiss()
                    }
                    // Too long (over 12) or blank input shows the red state and keeps the dialog
                    // open. A name equal to the stored nickname, compared untrimmed, closes the
                    // dialog without a request. A valid new name closes the dialog and sends
                    // editUserInfo. Characters that fail isChineseOrEnNum show the red state
                    // again.
                    mOk?.click {
                        if (mName?.TextNoTrim()?.length!! > 12 || mName?.TextNoTrim()
                                .isNullOrBlank()
                        ) {
                            mTips?.setTextColor(resources.getColor(R.color.text_red))
                            mName?.setBackgroundResource(R.drawable.btn_bg_red_stroke6)
                        } else {
                            if (loginInfo?.userInfo?.nickName == mName?.TextNoTrim()) {
                                alert.dismiss()
                                return@click
                            }
                            val token = getUserToken()
                            val userId = com.ixsavo.module_base.util.getUserId()
                            val req = EditUserInfoReq(1, mName!!.TextNoTrim(), userId, token)
                            if (ValidatorUtil.isChineseOrEnNum(mName?.TextNoTrim())) {
                                alert.dismiss()
                                requestLoginViewModel.editUserInfo(req)
                            } else {
                                mTips?.setTextColor(resources.getColor(R.color.text_red))
                                mName?.setBackgroundResource(R.drawable.btn_bg_red_stroke6)
                            }
                        }
                    }

                    // Detaches the watcher when the dialog closes, whatever closed it.
                    alert.setOnDismissListener {
                        mName?.removeTextChangedListener(defaultTextWatcher)
                    }

                })
            }
        }

        //修改头像
        mViewBind.mHead.click {
            if (isNetworkAvailable()) {
                ShowAlertDialog(_mActivity, R.layout.dialog_head, { alert ->
                    alert.findViewById<View>(R.id.album).click {
                        alert.dismiss()
                        // API 33 and later ask for READ_MEDIA_IMAGES and older versions for
                        // READ_EXTERNAL_STORAGE. Both lead to selectPhoto once granted.
                        if (Build.VERSION.SDK_INT < 33) {
                            permissionX(R.string.permission_picture_tips, this@MySettingActivity::selectPhoto,
                                Manifest.permission.READ_EXTERNAL_STORAGE)
                        } else {
                            permissionX(R.string.permission_picture_tips, this@MySettingActivity::selectPhoto,
                                Manifest.permission.READ_MEDIA_IMAGES)
                        }
                    }
                    // The camera option needs only the CAMERA permission before takePhoto runs.
                    alert.findViewById<View>(R.id.takePhone).click {
                        alert.dismiss()
                        permissionX(R.string.permission_camera_tips, this@MySettingActivity::takePhoto,
                            Manifest.permission.CAMERA)
                    }
                    alert.findViewById<View>(R.id.cancel).click {
                        alert.dismiss()
                    }
                })
            }
        }

        // A null loginInfo means the tap does nothing.
        mViewBind.mChangePwd?.click {
            loginInfo?.let {
                // Phone only passes the phone number and email only passes the email. Both present
                // passes userName. Neither present matches no branch and does not navigate.
                when {
                    (!loginInfo?.userInfo?.phone.isNullOrBlank() && loginInfo?.userInfo?.email.isNullOrBlank()) -> { //用电话修改密码
                        JumpUtils.JumpActivity(_mActivity,"/User/EditPassWordFragment",it.userInfo?.phone)
                    }
                    (loginInfo?.userInfo?.phone.isNullOrBlank() && !loginInfo?.userInfo?.email.isNullOrBlank()) -> { // 用邮箱修改密码
                        JumpUtils.JumpActivity(_mActivity,"/User/EditPassWordFragment",loginInfo?.userInfo?.email)
                    }
                    (!loginInfo?.userInfo?.phone.isNullOrBlank() && !loginInfo?.userInfo?.email.isNullOrBlank()) -> {
                        JumpUtils.JumpActivity(_mActivity,"/User/EditPassWordFragment",loginInfo?.userInfo?.userName)
                    }
                }
            }
        }

        // Replaces the flag set in initView. For example, no phone plus a stored email enables the
        // row so a phone can be bound, while a phone plus no email disables it.
        val mPhone = findViewById<RelativeLayout>(R.id.mPhone) // 手机号
        mPhone?.let {
            it.isEnabled = !loginInfo?.userInfo?.email.isNullOrBlank()
        }

        // Chooses between bind and unbind from the displayed text, not from loginInfo. The
        // placeholder fails isMobile and opens BindPhoneEmailFragment with 1. A valid number opens
        // UnBindPhoneEmailFragment only when an email is stored; otherwise nothing happens.
        findViewById<RelativeLayout>(R.id.mPhone)?.click {
            if (isNetworkAvailable()) {
                val isPhone = findViewById<AppCompatTextView>(R.id.mPhoneTv).text?.toString() ?: ""
                if (ValidatorUtil.isMobile(isPhone)) {
                    if (!loginInfo?.userInfo?.email.isNullOrBlank()) {
                        JumpUtils.JumpActivity(_mActivity,"/User/UnBindPhoneEmailFragment",findViewById<AppCompatTextView>(R.id.mPhoneTv).text?.toString(),1)
                    }
                } else {
                    JumpUtils.JumpActivity(_mActivity,"/User/BindPhoneEmailFragment",1,"")
                }
            }
        }

        // Same rule as the phone row: the email row is enabled only when a phone is stored.
        val mEmail = findViewById<RelativeLayout>(R.id.mEmail) // 邮箱
        mEmail?.let {
            it.isEnabled = !loginInfo?.userInfo?.phone.isNullOrBlank()
        }

        // Mirrors the phone handler with isEmail and type 2. A displayed valid email is unbound
        // only when a phone is stored, and the placeholder leads to binding.
        findViewById<RelativeLayout>(R.id.mEmail)?.click {
            if (isNetworkAvailable()) {
                val isEmail = findViewById<AppCompatTextView>(R.id.mEmailTv).text?.toString() ?: ""
                if (ValidatorUtil.isEmail(isEmail)) {
                    if (!loginInfo?.userInfo?.phone.isNullOrBlank()) { //这里需要解绑
                        JumpUtils.JumpActivity(_mActivity,"/User/UnBindPhoneEmailFragment",findViewById<AppCompatTextView>(R.id.mEmailTv).text?.toString() ?: "",2)
                    }
                } else {
                    JumpUtils.JumpActivity(_mActivity,"/User/BindPhoneEmailFragment",2,"")
                }
            }
        }

        // Unlike the other rows, this one opens its screen without a network check.
        findViewById<RelativeLayout>(R.id.mOtherLogin)?.click {
            JumpUtils.JumpActivity(_mActivity,"/User/OtherLoginUnbindFragment")
        }
    }

    /**
     * PermissionX shows the messageId explanation before asking, and a custom dialog when the user
     * must go to system settings. nextMethod runs only when every requested permission is granted;
     * any denial finishes the whole activity.
     */
    private fun permissionX(messageId: Int, nextMethod: () -> Unit, vararg permissions: String) {
        PermissionX.init(this)
            .permissions(*permissions)
            .explainReasonBeforeRequest()
            .setDialogTintColor(
                ContextCompat.getColor(this, R.color.color_598CF9),
                Color.parseColor("#8ab6f5")
            )
            .onExplainRequestReason { scope, deniedList, beforeRequest ->
                val message = ELContext.getContext().getString(messageId)
                scope.showRequestReasonDialog( deniedList, message, com.ixsavo.module_robot.ELContext.getContext().getString(com.ixsavo.module_robot.R.string.resource_906c72ea22f3954c1291b57337083635),
                    com.ixsavo.module_robot.ELContext.getContext().getString(com.ixsavo.module_robot.R.string.resource_f737abc2b51798d285f512590b0d7d36) )
            }
            .onForwardToSettings { scope, deniedList ->
                val message = ELContext.getContext().getString(R.string.after_sales_qrcode_permission_setting_tip)
                scope.showForwardToSettingsDialog(
                    CustomDialogFragment(message, deniedList)
                )
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    nextMethod()
                } else {
                    finish()
                }
            }
    }

    /**
     * Opens the camera for one image, which then goes through cropEngine and the compress engine.
     * forResultActivity(188) returns the result to onActivityResult under the same code as the
     * gallery path.
     */
    private fun takePhoto() {
        selectedList.clear()
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .setCropEngine { fragment: Fragment, srcUri: Uri, destinationUri: Uri, dataSource: ArrayList<String>, requestCode: Int ->
                cropEngine(fragment, srcUri, destinationUri, dataSource, requestCode)
            }
            .setCompressEngine(CompressEngine.createCompressEngine())
            .forResultActivity(188)
    }

    /**
     * 选择图片
     */
    private fun selectPhoto() {
        // Gallery pick of a single image in a 4-column grid, loaded with Glide. It is followed by
        // the same crop and compress steps as the camera, and the result is returned with request
        // code 188.
        selectedList.clear()
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(1)
            .setImageSpanCount(4)
            .setSelectionMode(1)
            .setCameraImageFormat(".png")
            .isSelectZoomAnim(true)
            .setCropEngine { fragment: Fragment, srcUri: Uri, destinationUri: Uri, dataSource: ArrayList<String>, requestCode: Int ->
                cropEngine(fragment, srcUri, destinationUri, dataSource, requestCode)
            }
            .setCompressEngine(CompressEngine.createCompressEngine())
            .forResult(188)
    }

    /**
     * 裁剪
     * @param fragment
     * @param srcUri
     * @param destinationUri
     * @param dataSource
     * @param requestCode
     */
    private fun cropEngine(
        fragment: Fragment,
        srcUri: Uri,
        destinationUri: Uri,
        dataSource: ArrayList<String>,
        requestCode: Int
    ) {
        // Builds a fixed square (1:1) crop with a circular dimmed overlay, no frame, grid or
        // bottom controls, and JPEG-style quality 90. Starting it against the picker's fragment
        // with the given requestCode returns the crop result to the picker, which then sets
        // cutPath and isCut on the media.
        val uCrop = UCrop.of(srcUri, destinationUri, dataSource)
        uCrop.setImageEngine(CropImageEngine.createCropEngine())
        val options = UCrop.Options()
        options.apply {
            setCircleDimmedLayer(true)
            withAspectRatio(1f, 1f)
            setShowCropFrame(false)
            setShowCropGrid(false)
            setFreeStyleCropEnabled(false)
            setHideBottomControls(true)
            setStatusBarColor(ContextCompat.getColor(fragment.requireActivity(), R.color.ps_color_grey))
            setToolbarColor(ContextCompat.getColor(fragment.requireActivity(), R.color.ps_color_grey))
            setToolbarWidgetColor(ContextCompat.getColor(fragment.requireActivity(), R.color.white))
            setCompressionQuality(90)
        }
        uCrop.withOptions(options)
        uCrop.start(fragment.requireActivity(), fragment, requestCode)
    }

    /**
     * Left empty; this class reads picker results only in onActivityResult.
     */
    override fun onSelectFinish(result: PictureCommonFragment.SelectorResult?) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results, and other request codes, are ignored.
        when (resultCode) {
            RESULT_OK -> {
                if (188 == requestCode) {
                    selectedList.clear()
                    selectedList.addAll(PictureSelector.obtainSelectorList(data))
                    if (selectedList.isNotEmpty()) {
                        // Uploads only when the first item was cropped, so an uncropped pick is
                        // dropped silently.
                        if (selectedList[0].isCut) {
                            upload()
                        }
                    }
                }
            }
        }
    }

    /**
     * Requires a non-empty selectedList, which onActivityResult guarantees before calling. The
     * compressed file is used when compression succeeded, otherwise the cropped file.
     */
    private fun upload() {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        val file: File = if (selectedList[0].isCompressed) {
            //是否压缩成功
            File(selectedList[0].compressPath)
        } else {
            File(selectedList[0].cutPath)
        }
        val body = RequestBody.create(MediaType.parse("image/png"), file)
        val token = getUserToken()
        val userId = com.ixsavo.module_base.util.getUserId()
        val req = UploadReq(userId)
        // 不转换 html
        val gson = GsonBuilder().disableHtmlEscaping().create()
        // The form has three parts: avatarFile, sent as image/png under the file's own name; data,
        // the UploadReq JSON; and token. Only the parts list, not the built body, is handed to the
        // view model.
        builder.addFormDataPart("avatarFile", file.getName(), body)
        builder.addFormDataPart("data", gson.toJson(req))
        builder.addFormDataPart("token", token)
        val list = builder.build().parts()
        requestLoginViewModel.uploadAvatarFile(list)
    }

    /**
     * Both observers follow the activity lifecycle, so results that arrive while it is not active
     * are delivered when it resumes.
     */
    override fun createObserver() {
        super.createObserver()
        // On success this toasts, shows the new nickname, replaces loginInfo.userInfo with the
        // response, and saves it. It saves before posting EDIT_USERINFO_SUCCESS, so that
        // observer's getUserInfo() call sees the new data. On failure the server message is shown.
        requestLoginViewModel.editUserInfoDataState.observe(this, Observer { response ->
            if (response.isSucces) {
                toast(ELContext.getContext().getString(R.string.resource_893b5ab697bbbf9f44c06b336a3a812b))
                mViewBind.mUserNameTv?.let { it.text = (response?.data as UserInfo?)?.nickName }
                loginInfo?.userInfo = response.data as UserInfo?
                setUserInfo(loginInfo)
                LiveEventBus.get<Any>("EDIT_USERINFO_SUCCESS")
                    .post(response.data)
            } else {
                toast(response.message)
            }
        })
        // On success the response data is posted as the avatar URL, which the UPLOAD_SUCCESS
        // observer reads as a String. On failure a fixed message is toasted and the avatar is left
        // unchanged.
        requestLoginViewModel.uploadAvatarFileDataState.observe(this, Observer {
            if (it.isSucces) {
                LiveEventBus.get<Any>("UPLOAD_SUCCESS")
                    .post(it.data)
            } else {
                toast(ELContext.getContext().getString(R.string.resource_ff7abaf9ed04dcc4933f6d8cc78cfe9d))
            }
        })
    }
}
