/*
 * Runs the screen that files a new help and feedback consult or, when mId was injected, adds to an
 * existing one. Changes to the inputs call refreshSubmitBtn, which controls the submit button.
 * submit validates the inputs, shows a loading overlay, and then either calls addOrProbe directly
 * or, when a video or image is picked, requests STS credentials through afterSalesAddViewModel.
 * The deviceStsCallback observer then runs upload on an IO coroutine and calls addOrProbe only
 * when the upload succeeds. Devices from requestHomeViewModel fill listData, which a lazily built
 * popup shows; its trailing null entry starts a QR scan.
 */
package com.ixsavo.user.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.basic.IBridgePictureBehavior
import com.luck.picture.lib.basic.PictureCommonFragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.data.ConsultAddReq
import com.ixsavo.module_base.data.ConsultProbeReq
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.data.NotifyBean
import com.ixsavo.module_base.data.SelectDeviceReq
import com.ixsavo.module_base.data.StsOss
import com.ixsavo.module_base.ext.dp2px
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.ext.view.clickNoOneRepeat
import com.ixsavo.module_base.network.stateCallback.UpdateUiState
import com.ixsavo.module_base.util.OssUtil
import com.ixsavo.module_base.util.userId
import com.ixsavo.module_base.util.userToken
import com.ixsavo.module_base.weigt.recyclerview.ZAdapter
import com.ixsavo.module_robot.viewmodel.request.RequestHomeViewModel
import com.ixsavo.router.JumpUtils
import com.ixsavo.user.ELContext
import com.ixsavo.user.R
import com.ixsavo.user.databinding.ActivityHelpConsultAddBinding
import com.ixsavo.user.ui.utils.CompressEngine
import com.ixsavo.user.ui.utils.GlideEngine
import com.ixsavo.user.ui.viewmodel.after.sales.AfterSalesAddViewModel
import com.ixsavo.user.ui.viewmodel.help.consult.HelpAddViewModel
import com.ixsavo.user.ui.viewmodel.state.UserViewModel

import java.io.File
import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 添加帮助与反馈咨询工单
 */
class HelpFeedbackConsultAddActivity : BaseActivity1<UserViewModel, ActivityHelpConsultAddBinding>(), IBridgePictureBehavior,
    TextWatcher {
    /**
     * Supplies the bound-device list through homeDataState; it is asked again after bind, unbind
     * and delete events.
     */
    private val requestHomeViewModel: RequestHomeViewModel by viewModels<RequestHomeViewModel>()
    /**
     * Used here only for getUserSts and its deviceStsCallback, the credential step before any
     * media upload.
     */
    private val afterSalesAddViewModel: AfterSalesAddViewModel by viewModels<AfterSalesAddViewModel>()
    /**
     * Sends the final request: submitUserFeedback for a new consult, submitMessage for an addition
     * to an existing one.
     */
    private val helpAddViewModel: HelpAddViewModel by viewModels<HelpAddViewModel>()
    /**
     * Public URL of the uploaded video. It is reset at the start of upload and on a submit with no
     * media, and set only when the upload callback reports success.
     */
    private var videoOssPath: String? = null
    /**
     * Holds at most one video, because the picker runs in single mode with a maximum of 1; each
     * pick result replaces it.
     */
    private val selectedVideo = mutableListOf<LocalMedia>()
    /**
     * Holds up to 3 picked images; index i is shown in preview slot i+1, so deleting one shifts
     * the later images left on the next showImgs.
     */
    private val selectedList = mutableListOf<LocalMedia>()
    /**
     * Filled by upload with one URL for each image that uploaded; addOrProbe joins the entries
     * with commas.
     */
    private val imgOssPaths = mutableListOf<String>()
    /**
     * Written by the ARouter injector from the FIRSTTAG extra; null selects the new-consult
     * layout, validation and request, and non-null selects the append path.
     */
    @JvmField
    var mId: String? = null//有id时为追加提问
    /**
     * Starts as a single null, which the popup adapter draws as the scan-a-QR-code entry; the
     * homeDataState observer rebuilds it as the devices followed by that null.
     */
    private val listData = arrayListOf<DeviceBinded?>(null)//绑定设备信息
    private var mPopAdapter: ZAdapter<DeviceBinded>? = null
    /**
     * Decides which ConsultAddReq argument gets mDeviceKey in addOrProbe; set true when the scan
     * entry is picked and false when a bound device is picked.
     */
    var isQRCode = false//是否是通过二维码输入的SN
    /**
     * Holds either the picked device's deviceName or the trimmed scan text, and is null after the
     * scan entry is chosen until a scan result arrives.
     */
    var mDeviceKey: String? = null
    /**
     * Created by initPopWindow on the first arrow click and reused after that.
     */
    var popupWindow: PopupWindow? = null
    /**
     * Sets up the bar, the fields for each mode and all listeners; the device list request itself
     * is sent from initData.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //沉浸式状态栏
        ImmersionBar.with(this).titleBar(mViewBind.mActionBar).statusBarDarkFont(true).init()
        mViewBind.mActionBar.setLeftClick {
            onBackPressed()
        }
        // New consults show the device, title and contact rows. Appends hide them because
        // ConsultProbeReq carries only the description and media.
        if (mId == null) {
            val title = getString(R.string.resource_6c400e48021c8f777173402b9c157ae7)
            mViewBind.mActionBar.setTitleText(title)
            mViewBind.mReportInfoEdit.hint = getString(R.string.help_consult_add_report_info_hint)
            mViewBind.mDeviceInfo.visibility = View.VISIBLE
            mViewBind.mReportTitleCl.visibility = View.VISIBLE
            mViewBind.mPhoneOrEmail.visibility = View.VISIBLE
        } else {
            val title = getString(R.string.resource_6c400e48021c8f777173402b9c157ae8)
            mViewBind.mActionBar.setTitleText(title)
            mViewBind.mReportInfoEdit.hint = getString(R.string.help_consult_add_report_info_hint2)
            mViewBind.mDeviceInfo.visibility = View.GONE
            mViewBind.mReportTitleCl.visibility = View.GONE
            mViewBind.mPhoneOrEmail.visibility = View.GONE
        }
        //上传视频
        mViewBind.mReportVideo.click {
            // The delete icon is visible only while a video preview is shown, so tapping the
            // preview opens the picker only when no video is selected.
            if (mViewBind.mReportVideoDel.visibility == View.GONE) {
                selectVideo()
            }
        }
        //删除视频
        mViewBind.mReportVideoDel.click {
            // The selection is cleared before refreshSubmitBtn runs, so the check sees an empty
            // video list; in append mode this can disable submit.
            selectedVideo.clear()
            hideVideo()

            refreshSubmitBtn()
        }
        //上传图片
        mViewBind.mReportImgAdd.click {
            selectPhoto()
        }
        //删除图片
        mViewBind.mReportImg1Del.click {
            // Each delete button removes a fixed index, and showImgs shows that slot only when the
            // list is long enough. showImgs then reflows the rest: deleting slot 1 of 3 moves
            // images 2 and 3 into slots 1 and 2 and hides slot 3.
            selectedList.removeAt(0)
            showImgs()
        }
        mViewBind.mReportImg2Del.click {
            selectedList.removeAt(1)
            showImgs()
        }
        mViewBind.mReportImg3Del.click {
            selectedList.removeAt(2)
            showImgs()
        }
        mViewBind.mDeviceSelectImg.click {
            // The popup and its adapter are built on first use; after that the adapter is only
            // refreshed from listData before the popup is shown.
            if (popupWindow == null) {
                initPopWindow()
            }
            mPopAdapter?.notifyDataSetChanged()
            popupWindow?.showAsDropDown(mViewBind.mDeviceSelect)
            // The arrow stays flipped while the popup is open, and the popup's dismiss listener
            // sets it back to 0.
            mViewBind.mDeviceSelectImg.rotation = 180f
        }
        //标题输入监听
        mViewBind.mReportTitleEdit.addTextChangedListener(this)
        //描述输入监听
        mViewBind.mReportInfoEdit.addTextChangedListener(this)
        //提交按钮
        mViewBind.mSubmit.click {
            submit()
        }
    }

    override fun initData() {
        // Loads the bound devices; the results arrive in the homeDataState observer.
        requestHomeViewModel.getRobotByAccount(true)
    }

    override fun createObserver() {
        requestHomeViewModel.homeDataState.observe(this, { state ->
            tag("添加售后咨询工单", "homeDataState $state")
            // Rebuilds the list as the fetched devices plus a trailing null scan entry, so two
            // devices give [d1, d2, null] and a null state or list gives only [null].
            listData.clear()
            state?.listData?.let {
                listData.addAll(it)
            }
            listData.add(null)
            // Null until the popup has been opened once; initPopWindow then submits listData
            // itself.
            mPopAdapter?.submitList(listData)
        })
        //接收到设备解绑的消息
        LiveEventBus.get("WIFIUNBIND", NotifyBean::class.java).observe(this) {
            // Each device change asks for the list again so the popup stays current.
            requestHomeViewModel.getRobotByAccount(true)
        }
        //接收到设备绑定成功的消息
        LiveEventBus.get("BIND_SUCCESS", NotifyBean::class.java).observe(this) {
            requestHomeViewModel.getRobotByAccount(true)
        }
        //接收到删除设备的消息
        LiveEventBus.get("DELETE_DEVICE", NotifyBean::class.java).observe(this) {
            requestHomeViewModel.getRobotByAccount(true)
        }
        afterSalesAddViewModel.deviceStsCallback.observe(this) {
            tag("添加售后咨询工单", "deviceStsCallback $it")
            // This is the second stage of submit. Once credentials arrive, media is uploaded off
            // the main thread and the consult is sent only when upload returns true; any failure
            // hides the overlay and shows the generic error toast.
            if (it.isSuccess) {
                lifecycleScope.launch(Dispatchers.IO) {
                    // upload fills videoOssPath and imgOssPaths, which addOrProbe then reads.
                    val state = upload(it)
                    if (state) {
                        addOrProbe()
                    } else {
                        hideLoading()
                        toast(ELContext.context.getString(R.string.after_sales_add_err))
                    }
                }
            } else {
                hideLoading()
                toast(ELContext.context.getString(R.string.after_sales_add_err))
            }
        }
        //添加售后咨询
        helpAddViewModel.addCallback.observe(this) {
            tag("添加售后咨询工单", "addCallback $it")
            hideLoading()
            if (it.isSuccess) {
                // Result 9907 is set on a new consult and 9906 on an append, so the caller can
                // tell the two outcomes apart.
                setResult(9907, Intent())
                onBackPressed()
            } else {
                toast(it.errorMsg)
            }
        }
        //追加售后咨询
        helpAddViewModel.probeCallback.observe(this) {
            tag("添加售后咨询工单", "probeCallback $it")
            hideLoading()
            if (it.isSuccess) {
                setResult(9906, Intent())
                onBackPressed()
            } else {
                toast(it.errorMsg)
            }
        }
    }

    /**
     * 刷新提交按钮
     */
    private fun refreshSubmitBtn() {
        // New consults need a non-blank title and description. Appends need any one of a
        // description, a video or an image. The background, enabled and clickable states always
        // change together.
        if (mId == null) {
            if (!mViewBind.mReportTitleEdit.text.isNullOrBlank() && !mViewBind.mReportInfoEdit.text.isNullOrBlank()) {
                mViewBind.mSubmit.setBackgroundResource(R.drawable.btn_bg_blue_shape)
                mViewBind.mSubmit.isEnabled = true
                mViewBind.mSubmit.isClickable = true
            } else {
                mViewBind.mSubmit.setBackgroundResource(R.drawable.btn_bg_lightblue_shape)
                mViewBind.mSubmit.isEnabled = false
                mViewBind.mSubmit.isClickable = false
            }
        } else {
            if (!mViewBind.mReportInfoEdit.text.isNullOrBlank() || selectedVideo.isNotEmpty() || selectedList.isNotEmpty()) {
                mViewBind.mSubmit.setBackgroundResource(R.drawable.btn_bg_blue_shape)
                mViewBind.mSubmit.isEnabled = true
                mViewBind.mSubmit.isClickable = true
            } else {
                mViewBind.mSubmit.setBackgroundResource(R.drawable.btn_bg_lightblue_shape)
                mViewBind.mSubmit.isEnabled = false
                mViewBind.mSubmit.isClickable = false
            }
        }
    }

    /**
     * 提交
     */
    private fun submit() {
        // Repeats the refreshSubmitBtn rules but stops with a toast for the first missing input;
        // for example, a new consult with a blank title shows the title tip.
        if (mId == null) {
            if (mViewBind.mReportTitleEdit.text.isNullOrBlank()) {
                toast(ELContext.context.getString(R.string.help_consult_add_title_tip))
                return
            }
            if (mViewBind.mReportInfoEdit.text.isNullOrBlank()) {
                toast(ELContext.context.getString(R.string.after_sales_add_report_err))
                return
            }
        } else {
            if (mViewBind.mReportInfoEdit.text.isNullOrBlank() && selectedVideo.isEmpty() && selectedList.isEmpty()) {
                toast(ELContext.context.getString(R.string.help_consult_add_info_tip))
                return
            }
        }
        // The overlay stays up until an add or probe callback, or an upload or credential failure,
        // calls hideLoading.
        runOnUiThread {
            showBlackLoading("", false, 180)
        }
        // With no media there is nothing to upload, so results left from an earlier attempt are
        // cleared and the request goes out directly.
        if (selectedVideo.isEmpty() && selectedList.isEmpty()) {//没有视频、没有图片
            imgOssPaths.clear()
            videoOssPath = null
            addOrProbe()
        } else {//有一个时候就要上传
            // Any video or image first needs STS credentials, and the flow continues in the
            // deviceStsCallback observer.
            afterSalesAddViewModel.getUserSts(SelectDeviceReq(com.ixsavo.module_base.util.userId, userToken))
        }
    }

    /**
     * Builds the request from the current views plus the upload results. It is called either
     * straight from submit or from the IO coroutine after upload.
     */
    fun addOrProbe() {
        var oss = ""
        // Joins the URLs with a trailing comma that the next step trims: [a, b] gives "a,b," and
        // then "a,b". No images give an empty string, which is sent as null.
        imgOssPaths.forEach {
            oss += ("$it" + ",")
        }
        if (oss.isNotEmpty()) {
            oss = oss.substring(0, oss.length - 1)
        }
        if (mId == null) {
            // mDeviceKey goes in the third argument when it came from a QR scan and in the fourth
            // when it was picked from the device list; the other argument is null.
            val req = if (isQRCode) ConsultAddReq(
                userToken,
                com.ixsavo.module_base.util.userId,
                mDeviceKey,
                null,
                mViewBind.mReportTitleEdit.text.toString().trim(),
                mViewBind.mReportInfoEdit.text.toString().trim(),
                oss.ifEmpty { null },
                videoOssPath,
                mViewBind.mPhoneOrEmailEdit.text.toString().trim(),
            ) else ConsultAddReq(
                userToken,
                com.ixsavo.module_base.util.userId,
                null,
                mDeviceKey,
                mViewBind.mReportTitleEdit.text.toString().trim(),
                mViewBind.mReportInfoEdit.text.toString().trim(),
                oss.ifEmpty { null },
                videoOssPath,
                mViewBind.mPhoneOrEmailEdit.text.toString().trim(),
            )
            //执行新增
            helpAddViewModel.submitUserFeedback(req)
        } else {
            //执行追加
            helpAddViewModel.submitMessage(
                ConsultProbeReq(
                    userToken,
                    com.ixsavo.module_base.util.userId,
                    mId,
                    oss.ifEmpty { null },
                    videoOssPath,
                    mViewBind.mReportInfoEdit.text.toString().trim(),
                )
            )
        }
    }

    /**
     * 执行上传
     */
    suspend fun upload(it: UpdateUiState<StsOss>): Boolean {
        // A missing bucket name returns false before OssUtil is touched; the other credential
        // fields are passed as strings to OssUtil.init before any upload.
        val bucketName = it.data?.bucketName ?: return false
        OssUtil.init(
            _mActivity,
            it.data?.accessKeyId.toString(),
            it.data?.accessKeySecret.toString(),
            it.data?.securityToken.toString(),
            it.data?.endpoint.toString()
        )
        // Cleared so that a path from an earlier attempt cannot count as success for this one.
        videoOssPath = null
        //视频处理
        if (selectedVideo.size > 0) {
            tag("添加售后咨询工单", "upload video file: ${Gson().toJson(selectedVideo[0])}")
            // The object key is the folder, a random UUID, "-", the current millis and the file's
            // extension, so clip.mp4 becomes after_sale/video/<uuid>-<millis>.mp4; the stored URL
            // is OSS_DOMAIN plus that key.
            val object1 =
                OSS_DIR_VIDEO + UUID.randomUUID() + "-" + System.currentTimeMillis() + "." + File(selectedVideo[0].realPath).extension
            OssUtil.upload(
                bucketName,
                object1,
                selectedVideo[0].realPath
            ) { status ->
                tag("添加售后咨询工单", "upload video file ${selectedVideo[0].realPath}, status $status")
                if (status) {
                    videoOssPath = OSS_DOMAIN + object1
                }
                tag("添加售后咨询工单", "upload video oss path $videoOssPath")
            }
            // Fails the whole upload, before any image is sent, when the video has not produced a
            // URL by this point.
            if (videoOssPath.isNullOrBlank()) {
                return false
            }
        }
        //图片处理
        imgOssPaths.clear()
        // imgOssPaths was just cleared, so it counts only this attempt's images. Each image uses
        // its compressed file when the picker compressed it, for both the key's extension and the
        // uploaded path.
        for (file in selectedList) {
            tag("添加售后咨询工单", "upload img file: ${Gson().toJson(file)}")
            val object1 =
                OSS_DIR_IMG + UUID.randomUUID() + "-" + System.currentTimeMillis() + "." + File(if (file.isCompressed) file.compressPath else file.realPath).extension
            OssUtil.upload(
                bucketName,
                object1,
                if (file.isCompressed) file.compressPath else file.realPath
            ) { status ->
                tag("添加售后咨询工单", "upload img file ${if (file.isCompressed) file.compressPath else file.realPath}, status $status")
                if (status) {
                    imgOssPaths.add(OSS_DOMAIN + object1)
                }
                tag("添加售后咨询工单", "upload img oss path ${Gson().toJson(imgOssPaths)}")
            }
        }
        tag("添加售后咨询工单", "upload selectedVideo size ${selectedVideo.size}, videoOssPath $videoOssPath, imgOssPaths.size ${imgOssPaths.size}, selectedList.size ${selectedList.size}")
        // A video plus every image uploaded gives true, and no video with every image uploaded
        // also gives true. A video URL with imgOssPaths empty gives true. A video with only some
        // images, or no video with fewer image URLs than picks, gives false; for example, no video
        // with 2 picked and 1 uploaded gives false.
        return if (selectedVideo.size > 0 && !videoOssPath.isNullOrBlank() && imgOssPaths.size > 0 && imgOssPaths.size == selectedList.size) {
            true
        } else if (selectedVideo.size > 0 || imgOssPaths.size <= 0 || imgOssPaths.size != selectedList.size) {
            selectedVideo.size > 0 && !videoOssPath.isNullOrBlank() && imgOssPaths.size <= 0
        } else true
    }

    /**
     * 选择照片
     */
    private fun selectPhoto() {
        // 进入相册
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine()).setMaxSelectNum(3).setImageSpanCount(4)
            .setSelectionMode(SelectModeConfig.MULTIPLE).setCameraImageFormat(PictureMimeType.PNG).setSelectedData(selectedList)
            .isSelectZoomAnim(true).setCompressEngine(CompressEngine.createCompressEngine())
            .forResult(188)
    }

    /**
     * 选择视频
     */
    private fun selectVideo() {
        // 进入相册
        PictureSelector.create(this).openGallery(SelectMimeType.ofVideo())
            .setImageEngine(GlideEngine.createGlideEngine()).setMaxSelectNum(1).setImageSpanCount(4)
            .setSelectionMode(SelectModeConfig.SINGLE).isSelectZoomAnim(true).setCompressEngine(CompressEngine.createCompressEngine())
            .setFilterVideoMaxSecond(VIDEO_TIME_MAX).setFilterVideoMinSecond(VIDEO_TIME_MIN).setRecordVideoMaxSecond(VIDEO_TIME_MAX)
            .setRecordVideoMinSecond(VIDEO_TIME_MIN).forResult(CHOOSE_REQUEST_VIDEO)
    }

    /**
     * 选择回调
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // Each picker result replaces the whole selection. Request 188 comes from selectPhoto,
            // which preselects the current images so the user edits that set rather than adding to
            // it; CHOOSE_REQUEST_VIDEO comes from selectVideo.
            when (requestCode) {
                188 -> {
                    selectedList.clear()
                    val result = PictureSelector.obtainSelectorList(data)
                    selectedList.addAll(result)
                    showImgs()
                }
                CHOOSE_REQUEST_VIDEO -> {
                    selectedVideo.clear()
                    val result = PictureSelector.obtainSelectorList(data)
                    selectedVideo.addAll(result)
                    showVideo()
                }
            }
        } else if (requestCode == QR_CODE_REQUEST_CODE) {
            // The scan text is read only when resultCode is not RESULT_OK. A blank or missing scan
            // text leaves mDeviceKey unchanged, which is null after choosing the scan entry.
            data?.getStringExtra(QR_CODE_KEY)
                ?.trim()?.let { qrCodeResult ->
                    if (qrCodeResult.isNotBlank()) {
                        mViewBind.mDeviceEdit.setText(qrCodeResult)
                        mDeviceKey = qrCodeResult
                    }
                }
        }
        // Runs for every result, including cancelled pickers, so the button matches the current
        // selection.
        refreshSubmitBtn()
    }

    /**
     * Required by IBridgePictureBehavior; picker results are handled in onActivityResult.
     */
    override fun onSelectFinish(result: PictureCommonFragment.SelectorResult?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Shared by the title and description fields, so an edit to either one checks the submit
     * button again.
     */
    override fun afterTextChanged(s: Editable?) {
        refreshSubmitBtn()
    }

    /**
     * 显示视频
     */
    private fun showVideo() {
        // The video preview loads the picked file's realPath with the same 6dp rounded crop as the
        // images. Showing the delete icon is what stops the preview click from reopening the
        // picker.
        runOnUiThread {
            if (selectedVideo.size > 0) {
                Glide.with(this).load(selectedVideo[0].realPath)
                    .transform(CenterCrop(), RoundedCorners(dp2px(6)))
                    .into(mViewBind.mReportVideo)
                mViewBind.mReportVideoDel.visibility = View.VISIBLE
            } else {
                hideVideo()
            }
        }
    }

    /**
     * 隐藏视频
     */
    private fun hideVideo() {
        runOnUiThread {
            // Restores the add-video placeholder background and clears the thumbnail.
            mViewBind.mReportVideo.setBackgroundResource(R.mipmap.icon_add_video)
            mViewBind.mReportVideo.setImageBitmap(null)
            mViewBind.mReportVideoDel.visibility = View.GONE
        }
    }

    /**
     * 显示图片
     */
    private fun showImgs() {
        runOnUiThread {
            // First fills the slots up to the list size, then hides the unused ones by size: 1
            // hides slots 2 and 3, 2 hides slot 3, 3 hides none, and 0 hides all.
            for (i in selectedList.indices) {
                when (i) {
                    0 -> {
                        val file = selectedList[0]
                        Glide.with(this).load(if (file.isCompressed) file.compressPath else file.realPath)
                            .transform(CenterCrop(), RoundedCorners(dp2px(6)))
                            .into(mViewBind.mReportImg1)
                        mViewBind.mReportImg1.visibility = View.VISIBLE
                        mViewBind.mReportImg1Del.visibility = View.VISIBLE
                        mViewBind.mReportImg1Padding.visibility = View.VISIBLE
                    }
                    1 -> {
                        val file = selectedList[1]
                        Glide.with(this).load(if (file.isCompressed) file.compressPath else file.realPath)
                            .transform(CenterCrop(), RoundedCorners(dp2px(6)))
                            .into(mViewBind.mReportImg2)
                        mViewBind.mReportImg2.visibility = View.VISIBLE
                        mViewBind.mReportImg2Del.visibility = View.VISIBLE
                        mViewBind.mReportImg2Padding.visibility = View.VISIBLE
                    }
                    2 -> {
                        val file = selectedList[2]
                        Glide.with(this).load(if (file.isCompressed) file.compressPath else file.realPath)
                            .transform(CenterCrop(), RoundedCorners(dp2px(6)))
                            .into(mViewBind.mReportImg3)
                        mViewBind.mReportImg3.visibility = View.VISIBLE
                        mViewBind.mReportImg3Del.visibility = View.VISIBLE
                        mViewBind.mReportImg3Padding.visibility = View.VISIBLE
                    }
                    else -> {}
                }
            }
            when (selectedList.size) {
                1 -> {
                    mViewBind.mReportImg2.visibility = View.GONE
                    mViewBind.mReportImg2Del.visibility = View.GONE
                    mViewBind.mReportImg2Padding.visibility = View.GONE
                    mViewBind.mReportImg3.visibility = View.GONE
                    mViewBind.mReportImg3Del.visibility = View.GONE
                    mViewBind.mReportImg3Padding.visibility = View.GONE
                }
                2 -> {
                    mViewBind.mReportImg3.visibility = View.GONE
                    mViewBind.mReportImg3Del.visibility = View.GONE
                    mViewBind.mReportImg3Padding.visibility = View.GONE
                }
                3 -> {}
                else -> {
                    mViewBind.mReportImg1.visibility = View.GONE
                    mViewBind.mReportImg1Del.visibility = View.GONE
                    mViewBind.mReportImg1Padding.visibility = View.GONE
                    mViewBind.mReportImg2.visibility = View.GONE
                    mViewBind.mReportImg2Del.visibility = View.GONE
                    mViewBind.mReportImg2Padding.visibility = View.GONE
                    mViewBind.mReportImg3.visibility = View.GONE
                    mViewBind.mReportImg3Del.visibility = View.GONE
                    mViewBind.mReportImg3Padding.visibility = View.GONE
                }
            }
            // Runs inside the same runOnUiThread block, so the button state is updated after the
            // images are redrawn.
            refreshSubmitBtn()
        }
    }

    private fun initPopWindow() {
        //设置contentView
        val contentView: View = layoutInflater.inflate(R.layout.pop_card_drop_down, null)
        // A focusable popup that closes on an outside touch; its width is copied from
        // mDeviceSelect so the list lines up under it.
        popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            this.isOutsideTouchable = true
        }
        popupWindow?.isTouchable = true
        popupWindow?.width = mViewBind.mDeviceSelect.width
        popupWindow?.setOnDismissListener {
            //恢复箭头
            mViewBind.mDeviceSelectImg.rotation = 0f
        }
        val mRecyclerViewPop = contentView.findViewById<RecyclerView>(R.id.RecyclerView)
        mPopAdapter = providerAdapter1()
        mRecyclerViewPop?.layoutManager = LinearLayoutManager(this)
        mRecyclerViewPop?.adapter = mPopAdapter
        // Submits the current listData, so devices fetched before the first open appear right
        // away.
        mPopAdapter?.submitList(listData)
    }

    private fun providerAdapter1(): ZAdapter<DeviceBinded> {
        // A null bean is the scan entry and shows the QR label and icons. A device shows its
        // nickname and device name through the after_sales_add_item_name format.
        return ZAdapter<DeviceBinded>(R.layout.item_select_device_pop) { itemView, _, bean: DeviceBinded? ->
            if (bean == null) {
                itemView.findViewById<AppCompatTextView>(R.id.mName).text =
                    ELContext.context.getString(R.string.after_sales_add_item_unbind)
                itemView.findViewById<AppCompatTextView>(R.id.mQRCode).visibility = View.VISIBLE
                itemView.findViewById<AppCompatImageView>(R.id.mImg1).visibility = View.VISIBLE
                itemView.findViewById<AppCompatImageView>(R.id.mImg2).visibility = View.VISIBLE
            } else {
                itemView.findViewById<AppCompatTextView>(R.id.mName).text =
                    ELContext.context.getString(R.string.after_sales_add_item_name).format(bean.nickName, bean.deviceName)
                itemView.findViewById<AppCompatTextView>(R.id.mQRCode).visibility = View.GONE
                itemView.findViewById<AppCompatImageView>(R.id.mImg1).visibility = View.GONE
                itemView.findViewById<AppCompatImageView>(R.id.mImg2).visibility = View.GONE
            }
            itemView.clickNoOneRepeat {
                // Picking a device stores its deviceName as the key and clears the QR flag;
                // picking the scan entry sets the flag and opens the scanner.
                if (bean != null) {
                    mViewBind.mDeviceEdit.setText(
                        ELContext.context.getString(R.string.after_sales_add_item_name).format(bean.nickName, bean.deviceName)
                    )
                    mDeviceKey = bean.deviceName
                    isQRCode = false
                } else {
                    mViewBind.mDeviceEdit.setText(ELContext.context.getString(R.string.after_sales_add_device_hint))
                    // mDeviceKey is cleared here and set only when the scan result comes back in onActivityResult.
                    mDeviceKey = null
                    isQRCode = true
                    // The scanner returns under QR_CODE_REQUEST_CODE, and its text is read in
                    // onActivityResult.
                    JumpUtils.JumpActivityForResult(this, "/User/AfterSalesQRCodeActivity", QR_CODE_REQUEST_CODE)
                }
                // Copies the row label to the selector, so it shows the chosen device or the scan
                // prompt.
                mViewBind.mDeviceSelect.text = itemView.findViewById<AppCompatTextView>(R.id.mName).text
                popupWindow?.dismiss()
                refreshSubmitBtn()
            }
        }
    }

    companion object {
        /**
         * Request code for the video picker; the image picker uses 188 directly.
         */
        private const val CHOOSE_REQUEST_VIDEO = 189
        private const val OSS_DIR_VIDEO = "after_sale/video/"
        private const val OSS_DIR_IMG = "after_sale/image/"
        /**
         * Prefix joined to object keys to form the URLs sent in the add and probe requests.
         */
        private const val OSS_DOMAIN = "https://media-bucket.example/"

        /**
         * Extra key under which onActivityResult reads the scan text.
         */
        const val QR_CODE_KEY = "qrCodeResult"
        const val QR_CODE_REQUEST_CODE = 9908

        /**
         * Limits on video length in seconds, used for both gallery filtering and recording.
         */
        private const val VIDEO_TIME_MAX = 180
        private const val VIDEO_TIME_MIN = 10
    }

}
