/*
 * Collects an after-sales request made of a device chosen from a dropdown of bound devices or a QR
 * scan, a phone number, a fault description, one optional video and up to three images. initData
 * asks for the account's devices, and createObserver copies them into listData for the dropdown.
 * Submitting first fetches temporary storage credentials; when they arrive,
 * AfterSalesAddActivityUploadResult runs off the main thread, and the add result later shows a
 * dialog or an error toast. upload sends the picked media to storage and records their URLs in
 * videoOssPath and imgOssPaths. refreshSubmitBtn re-evaluates the submit button after text edits
 * and after picker or scan results.
 */
package com.ixsavo.user.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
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
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.data.SelectDeviceReq
import com.ixsavo.module_base.data.StsOss
import com.ixsavo.module_base.ext.dp2px
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.network.stateCallback.UpdateUiState
import com.ixsavo.module_base.util.OssUtil
import com.ixsavo.module_base.view.DefaultTextWatcher
import com.ixsavo.module_base.view.dialog.IOSMsgDialog
import com.ixsavo.module_base.weigt.recyclerview.ZAdapter
import com.ixsavo.module_robot.viewmodel.request.RequestHomeViewModel
import com.ixsavo.user.ELContext
import com.ixsavo.user.R
import com.ixsavo.user.databinding.ActivityAfterSalesAddBinding
import com.ixsavo.user.ui.utils.CompressEngine
import com.ixsavo.user.ui.utils.GlideEngine
import com.ixsavo.user.ui.viewmodel.after.sales.AfterSalesAddViewModel
import com.ixsavo.user.ui.viewmodel.state.UserViewModel

import java.io.File
import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 添加售后工单
 * FIRSTTAG 订单号, SECENDTAG 手机号 (从售后列表"复制"进入时带入)
 */
class AfterSalesAddActivity : BaseActivity1<UserViewModel, ActivityAfterSalesAddBinding>() {
    /**
     * Supplies the bound-device list through homeDataState.
     */
    private val requestHomeViewModel: RequestHomeViewModel by viewModels<RequestHomeViewModel>()
    /**
     * Fetches the storage credentials through deviceStsCallback and reports the add result through
     * addCallback.
     */
    val afterSalesAddViewModel: AfterSalesAddViewModel by viewModels<AfterSalesAddViewModel>()
    @JvmField
    var mNumberValue: String? = null
    @JvmField
    var mPhoneValue: String? = null
    /**
     * Storage URL of the uploaded video; upload resets it to null first, and a successful video
     * upload callback sets it.
     */
    var videoOssPath: String? = null
    /**
     * Holds at most one video, because the picker allows one and each result clears the list
     * before adding.
     */
    private val selectedVideo = mutableListOf<LocalMedia>()
    /**
     * Picked images in slot order: indexes 0 to 2 feed the three previews and their delete
     * buttons. The list is handed back to the picker, so it reopens with these images preselected.
     */
    private val selectedList = mutableListOf<LocalMedia>()
    /**
     * URLs of images whose upload callback reported success; upload compares its size with the
     * size of selectedList.
     */
    val imgOssPaths = mutableListOf<String>()
    /**
     * Starts with only the null row, so the dropdown offers that entry even before any devices
     * load.
     */
    private val listData = arrayListOf<DeviceBinded?>(null)//绑定设备信息, 末尾为"未绑定设备"
    /**
     * Null until the dropdown is first opened. Until then the observer's submitList is skipped,
     * and initPopWindow submits listData itself.
     */
    private var mPopAdapter: ZAdapter<DeviceBinded>? = null
    var isQRCode = false//是否是通过二维码输入的SN
    /**
     * Key of the chosen device; while it is blank, submit stays disabled.
     */
    var mDeviceKey: String? = null
    /**
     * Built on the first tap of the dropdown arrow and reused afterwards.
     */
    var popupWindow: PopupWindow? = null

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(mViewBind.mActionBar).statusBarDarkFont(true).init()
        mViewBind.mActionBar.setLeftClick {
            onBackPressed()
        }
        mNumberValue?.let { mViewBind.mNumberEdit.setText(it) }
        mPhoneValue?.let { mViewBind.mPhoneEdit.setText(it) }
        // Building the popup on the first tap means mDeviceSelect already has its laid-out width,
        // which initPopWindow copies.
        mViewBind.mDeviceSelectImg.click {
            if (popupWindow == null) {
                initPopWindow()
            }
            mPopAdapter?.notifyDataSetChanged()
            popupWindow?.showAsDropDown(mViewBind.mDeviceSelect)
            // The arrow points up while the popup is open; the popup's dismiss listener turns it
            // back to 0.
            mViewBind.mDeviceSelectImg.rotation = 180f
        }
        mViewBind.mReportVideo.click {
            // The video picker opens only while no video is chosen, which is when the delete
            // button is hidden, so the current video must be deleted first.
            if (mViewBind.mReportVideoDel.visibility == View.GONE) {
                PictureSelector.create(this).openGallery(SelectMimeType.ofVideo())
                    .setImageEngine(GlideEngine.createGlideEngine()).setMaxSelectNum(1)
                    .setSelectionMode(SelectModeConfig.SINGLE).forResult(CHOOSE_REQUEST_VIDEO)
            }
        }
        mViewBind.mReportVideoDel.click {
            selectedVideo.clear()
            showMedia()
        }
        mViewBind.mReportImgAdd.click {
            // Picks up to three images, with the current picks preselected, camera shots saved as
            // PNG and each pick compressed by CompressEngine.
            PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine()).setMaxSelectNum(3)
                .setSelectionMode(SelectModeConfig.MULTIPLE).setCameraImageFormat(PictureMimeType.PNG)
                .setSelectedData(selectedList).setCompressEngine(CompressEngine.createCompressEngine())
                .forResult(CHOOSE_REQUEST_IMG)
        }
        // Each button removes its own slot, and later images shift left when showMedia redraws.
        // For example, deleting slot 1 of three moves images two and three into slots 1 and 2.
        // Buttons of empty slots are hidden, so the index exists.
        mViewBind.mReportImg1Del.click { selectedList.removeAt(0); showMedia() }
        mViewBind.mReportImg2Del.click { selectedList.removeAt(1); showMedia() }
        mViewBind.mReportImg3Del.click { selectedList.removeAt(2); showMedia() }
        // One watcher serves both required text fields; the order-number field is not watched
        // because refreshSubmitBtn does not read it.
        val watcher = object : DefaultTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                refreshSubmitBtn()
            }
        }
        mViewBind.mPhoneEdit.addTextChangedListener(watcher)
        mViewBind.mReportInfoEdit.addTextChangedListener(watcher)
        mViewBind.mSubmit.click {
            submit()
        }
        // Sets the starting state; for example, a prefilled phone with no device yet leaves submit
        // disabled.
        refreshSubmitBtn()
    }

    override fun initData() {
        requestHomeViewModel.getRobotByAccount(true)
    }

    override fun createObserver() {
        requestHomeViewModel.homeDataState.observe(this) { state ->
            tag("添加售后工单", "homeDataState $state")
            // Rebuilt in place because the adapter was given this same list: devices first, then
            // the null unbound row. A null list in the state leaves the old rows as they were.
            state?.listData?.let {
                listData.clear()
                listData.addAll(it)
                listData.add(null)
                mPopAdapter?.submitList(listData)
            }
        }
        //拿到STS后上传图片视频并提交
        afterSalesAddViewModel.deviceStsCallback.observe(this) {
            tag("添加售后工单", "deviceStsCallback $it")
            if (it.isSuccess) {
                // Upload and submission run on the IO dispatcher inside lifecycleScope, so the job
                // is cancelled if the activity is destroyed.
                lifecycleScope.launch(Dispatchers.IO) {
                    AfterSalesAddActivityUploadResult(this@AfterSalesAddActivity, it).execute()
                }
            } else {
                // On failure, the loading started in submit is hidden here.
                hideLoading()
                toast(ELContext.getContext().getString(R.string.after_sales_add_err))
            }
        }
        afterSalesAddViewModel.addCallback.observe(this) {
            tag("添加售后工单", "addCallback $it")
            // Ends the loading started in submit, whichever way the request went.
            hideLoading()
            if (it.isSuccess) {
                // The dialog shows the returned data as text and cannot be closed by tapping
                // outside; its dismissal goes to AfterSalesAddActivityDismissListener.
                IOSMsgDialog.init(supportFragmentManager)
                    .setMessage(it.data?.toString() ?: "")
                    .setPositiveButton(getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a)) { }
                    .setDismissListener(AfterSalesAddActivityDismissListener(this))
                    .setCancelableOutside(false)
                    .show()
            } else {
                toast(it.errorMsg)
            }
        }
    }

    /**
     * 设备、手机号、故障描述都填了才可提交
     */
    fun refreshSubmitBtn() {
        // Example: a scanned key and a phone number with a blank description give false, so the
        // button is disabled with the light-blue background.
        val enable = !mDeviceKey.isNullOrBlank() && !mViewBind.mPhoneEdit.text.isNullOrBlank() &&
                !mViewBind.mReportInfoEdit.text.isNullOrBlank()
        mViewBind.mSubmit.setBackgroundResource(if (enable) R.drawable.btn_bg_blue_shape else R.drawable.btn_bg_lightblue_shape)
        mViewBind.mSubmit.isEnabled = enable
    }

    private fun submit() {
        // The description is checked again here; the device and phone are not.
        if (mViewBind.mReportInfoEdit.text.isNullOrBlank()) {
            toast(ELContext.getContext().getString(R.string.after_sales_add_report_err))
            return
        }
        // Shows a non-cancelable loading that stays until a createObserver callback hides it.
        showBlackLoading("", false, 180)
        // 有无图片视频都先取STS, 上传结果由 AfterSalesAddActivityUploadResult 提交工单
        afterSalesAddViewModel.getUserSts(
            SelectDeviceReq(com.ixsavo.module_base.util.getUserId(), com.ixsavo.module_base.util.getUserToken())
        )
    }

    /**
     * 上传选中的视频和图片; 全部成功 (或没有要传的) 返回 true
     */
    fun upload(it: UpdateUiState<StsOss>): Boolean {
        // Without a bucket name the method returns false before the reset below, so earlier paths
        // stay as they were.
        val bucketName = it.data?.bucketName ?: return false
        // Cleared so a retry does not carry URLs over from a previous attempt.
        videoOssPath = null
        imgOssPaths.clear()
        // Nothing picked counts as success with no URLs, so the work order can be sent without
        // media.
        if (selectedVideo.isEmpty() && selectedList.isEmpty()) {
            return true
        }
        // A missing credential field arrives as the text "null", since toString on a null value
        // yields that text.
        OssUtil.init(
            _mActivity,
            it.data?.accessKeyId.toString(),
            it.data?.accessKeySecret.toString(),
            it.data?.securityToken.toString(),
            it.data?.endpoint.toString()
        )
        selectedVideo.firstOrNull()?.let { video ->
            val objectKey = OSS_DIR_VIDEO + UUID.randomUUID() + "-" + System.currentTimeMillis() + "." + File(video.realPath).extension
            OssUtil.upload(bucketName, objectKey, video.realPath) { status ->
                if (status) videoOssPath = OSS_DOMAIN + objectKey
            }
            // If the video has no URL by the time the call returns, the method stops with false
            // and no image is uploaded.
            if (videoOssPath == null) return false
        }
        for (file in selectedList) {
            // The compressed copy is used when the picker marked one, and the key's extension
            // follows that file.
            val path = if (file.isCompressed) file.compressPath else file.realPath
            val objectKey = OSS_DIR_IMG + UUID.randomUUID() + "-" + System.currentTimeMillis() + "." + File(path).extension
            OssUtil.upload(bucketName, objectKey, path) { status ->
                if (status) imgOssPaths.add(OSS_DOMAIN + objectKey)
            }
        }
        // Example: three images picked and two callbacks reporting success give 2 != 3, so the
        // result is false.
        return imgOssPaths.size == selectedList.size
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each picker result replaces the previous selection of its kind.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                CHOOSE_REQUEST_IMG -> {
                    selectedList.clear()
                    selectedList.addAll(PictureSelector.obtainSelectorList(data))
                }
                CHOOSE_REQUEST_VIDEO -> {
                    selectedVideo.clear()
                    selectedVideo.addAll(PictureSelector.obtainSelectorList(data))
                }
            }
            showMedia()
        } else if (requestCode == HelpFeedbackConsultAddActivity.QR_CODE_REQUEST_CODE) {
            // Outside RESULT_OK, a QR request's trimmed, non-blank text becomes both the shown
            // device text and mDeviceKey.
            data?.getStringExtra(HelpFeedbackConsultAddActivity.QR_CODE_KEY)?.trim()?.takeIf { it.isNotBlank() }?.let {
                mViewBind.mDeviceEdit.text = it
                mDeviceKey = it
            }
        }
        // Runs after every result, including a cancelled pick, so the button matches the new
        // state.
        refreshSubmitBtn()
    }

    /**
     * 显示已选视频和图片
     */
    private fun showMedia() {
        if (selectedVideo.isNotEmpty()) {
            // The thumbnail is center-cropped with 6dp rounded corners, like the image slots.
            Glide.with(this).load(selectedVideo[0].realPath).transform(CenterCrop(), RoundedCorners(dp2px(6)))
                .into(mViewBind.mReportVideo)
            mViewBind.mReportVideoDel.visibility = View.VISIBLE
        } else {
            // Clearing the bitmap removes the old thumbnail after a delete.
            mViewBind.mReportVideo.setImageBitmap(null)
            mViewBind.mReportVideoDel.visibility = View.GONE
        }
        val slots = listOf(
            Triple(mViewBind.mReportImg1, mViewBind.mReportImg1Del, mViewBind.mReportImg1Padding),
            Triple(mViewBind.mReportImg2, mViewBind.mReportImg2Del, mViewBind.mReportImg2Padding),
            Triple(mViewBind.mReportImg3, mViewBind.mReportImg3Del, mViewBind.mReportImg3Padding)
        )
        // Slot i shows selectedList[i]. Slots past the end of the list hide their image, delete
        // button and spacer; for example, two images leave slot 3 hidden.
        slots.forEachIndexed { i, (img, del, padding) ->
            val file = selectedList.getOrNull(i)
            val visibility = if (file == null) View.GONE else View.VISIBLE
            file?.let {
                // Prefers the compressed copy, matching the file that upload sends.
                Glide.with(this).load(if (it.isCompressed) it.compressPath else it.realPath)
                    .transform(CenterCrop(), RoundedCorners(dp2px(6))).into(img)
            }
            img.visibility = visibility
            del.visibility = visibility
            padding.visibility = visibility
        }
    }

    private fun initPopWindow() {
        val contentView: View = layoutInflater.inflate(R.layout.pop_card_drop_down, null)
        // Being focusable (the last argument) and outside-touchable lets a tap outside close the
        // popup, and the dismiss listener then resets the arrow.
        popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            isOutsideTouchable = true
            width = mViewBind.mDeviceSelect.width
            setOnDismissListener {
                mViewBind.mDeviceSelectImg.rotation = 0f
            }
        }
        // A null bean is the unbound row: it shows the unbind text and the QR hint views. A device
        // row shows its nickname and device name formatted into one string and hides those views.
        mPopAdapter = ZAdapter<DeviceBinded>(R.layout.item_select_device_pop) { itemView, _, bean: DeviceBinded? ->
            itemView.findViewById<AppCompatTextView>(R.id.mName).text = if (bean == null)
                ELContext.getContext().getString(R.string.after_sales_add_item_unbind)
            else ELContext.getContext().getString(R.string.after_sales_add_item_name).format(bean.nickName, bean.deviceName)
            val qrVisibility = if (bean == null) View.VISIBLE else View.GONE
            itemView.findViewById<AppCompatTextView>(R.id.mQRCode).visibility = qrVisibility
            itemView.findViewById<AppCompatImageView>(R.id.mImg1).visibility = qrVisibility
            itemView.findViewById<AppCompatImageView>(R.id.mImg2).visibility = qrVisibility
            // Each tap builds an AfterSalesAddActivityProviderItemClick for the row's bean and
            // invokes it with the row view.
            itemView.click { AfterSalesAddActivityProviderItemClick(bean, this, itemView)(itemView) }
        }
        // If the layout has no RecyclerView, the list is simply not attached.
        contentView.findViewById<RecyclerView>(R.id.RecyclerView)?.apply {
            layoutManager = LinearLayoutManager(this@AfterSalesAddActivity)
            adapter = mPopAdapter
        }
        // Fills the rows at once from whatever listData currently holds.
        mPopAdapter?.submitList(listData)
    }

    companion object {
        /**
         * Request codes that onActivityResult uses to tell the image and video picker results
         * apart.
         */
        private const val CHOOSE_REQUEST_IMG = 188
        private const val CHOOSE_REQUEST_VIDEO = 189
        /**
         * Folder prefixes for storage keys; OSS_DOMAIN is put in front of a key to form the URL
         * that is kept.
         */
        private const val OSS_DIR_VIDEO = "after_sale/video/"
        private const val OSS_DIR_IMG = "after_sale/image/"
        private const val OSS_DOMAIN = "https://media-bucket.example/"
    }
}
