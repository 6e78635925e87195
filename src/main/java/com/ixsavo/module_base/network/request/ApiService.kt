/*
 * Declares the app's HTTP endpoints for Retrofit, which generates the implementation at runtime.
 * Almost every call is a suspend function that POSTs one request object as the body and returns
 * ApiResponse typed with the expected data, so callers invoke them from a coroutine. Because the
 * return types are not Response, Retrofit throws on a non-2xx status instead of handing back an
 * error body. The form-encoded username/password login and the multipart avatar upload are the
 * only calls that send no body object. requestGetNps declares its data as NPSEntity?, so callers
 * must handle a null result.
 */
package com.ixsavo.module_base.network.request

import com.ixsavo.module_base.data.AfterSalesList
import com.ixsavo.module_base.data.AfterSalesReq
import com.ixsavo.module_base.data.AliIdentityIdEmailReq
import com.ixsavo.module_base.data.AliIdentityIdReq
import com.ixsavo.module_base.data.ApiResponse
import com.ixsavo.module_base.data.BatchUserAvatarBean
import com.ixsavo.module_base.data.BatchUserAvatarByUserName
import com.ixsavo.module_base.data.BindUserInfoReq
import com.ixsavo.module_base.data.CheckDeviceAreaLimitReq
import com.ixsavo.module_base.data.CheckEmailCodeReq
import com.ixsavo.module_base.data.CheckPhoneCodeReq
import com.ixsavo.module_base.data.CheckthridPhoneCodeReq
import com.ixsavo.module_base.data.CleanRcordEntiy
import com.ixsavo.module_base.data.CleanRecordReq
import com.ixsavo.module_base.data.ClickRecord
import com.ixsavo.module_base.data.ClickRecordReq
import com.ixsavo.module_base.data.CodeLogin
import com.ixsavo.module_base.data.CodeLoginWeiXin
import com.ixsavo.module_base.data.CommonReq
import com.ixsavo.module_base.data.ConsultAddReq
import com.ixsavo.module_base.data.ConsultDetail
import com.ixsavo.module_base.data.ConsultDetailReq
import com.ixsavo.module_base.data.ConsultListReq
import com.ixsavo.module_base.data.ConsultProbeReq
import com.ixsavo.module_base.data.ConsumablesDetails
import com.ixsavo.module_base.data.ConsumablesDetailsEntity
import com.ixsavo.module_base.data.ConsumablesList
import com.ixsavo.module_base.data.ConsumablesListEntity
import com.ixsavo.module_base.data.DeviceStsByUserReq
import com.ixsavo.module_base.data.EditPasswordReq
import com.ixsavo.module_base.data.EditUserInfoReq
import com.ixsavo.module_base.data.FeedBackAdd
import com.ixsavo.module_base.data.FeedBackDetailZb
import com.ixsavo.module_base.data.ForgetPasswordReq
import com.ixsavo.module_base.data.GetErrorReq
import com.ixsavo.module_base.data.GetMsgReq
import com.ixsavo.module_base.data.LoginInfo
import com.ixsavo.module_base.data.LoginReq
import com.ixsavo.module_base.data.LogoutReason
import com.ixsavo.module_base.data.MsgErrorDetail
import com.ixsavo.module_base.data.NPS
import com.ixsavo.module_base.data.NPSEntity
import com.ixsavo.module_base.data.OtaUpdateBean
import com.ixsavo.module_base.data.OtaVersionEntity
import com.ixsavo.module_base.data.ProblemBean
import com.ixsavo.module_base.data.QQLoginTokenLogin
import com.ixsavo.module_base.data.QQTokenLogin
import com.ixsavo.module_base.data.RegisterByPhoneReq
import com.ixsavo.module_base.data.RemoveUserReq
import com.ixsavo.module_base.data.SelectDeviceInfo
import com.ixsavo.module_base.data.SelectDeviceReq
import com.ixsavo.module_base.data.SentBackReq
import com.ixsavo.module_base.data.StsOss
import com.ixsavo.module_base.data.SubmitNPS
import com.ixsavo.module_base.data.SubmitNPSEntity
import com.ixsavo.module_base.data.SubmitReviewReq
import com.ixsavo.module_base.data.SynchronizeAppInfoReq
import com.ixsavo.module_base.data.SystemSettingEntity
import com.ixsavo.module_base.data.SystemSettingListEntity
import com.ixsavo.module_base.data.ThiedLoginInfo
import com.ixsavo.module_base.data.ThirdPassWordBean
import com.ixsavo.module_base.data.ThiredsendCode
import com.ixsavo.module_base.data.UnBindUserInfoReq
import com.ixsavo.module_base.data.UrgentReq
import com.ixsavo.module_base.data.UserInfo
import com.ixsavo.module_base.data.VerifyEmailCodeReq
import com.ixsavo.module_base.data.VerifyPhoneCodeLoginReq
import com.ixsavo.module_base.data.VerifyPhoneCodeReq
import com.ixsavo.module_base.data.VerifyhirdPhoneCodeReq
import com.ixsavo.module_base.data.VersionnReq
import com.ixsavo.module_base.data.VoiceReq
import com.ixsavo.module_base.data.VoiceRobotBean
import com.ixsavo.module_base.data.ZbVersion
import com.ixsavo.module_base.data.unBindThirdPartDTO
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Paths starting with a slash resolve from the host root of the base URL. The three without one
 * (user/login, api/loginByPhone, Instruction/getProblemList) resolve against the base URL's path,
 * which matters only when that base URL has a path segment. Several methods share an endpoint and
 * differ only in body and result types: four login variants use /api/thirdPartyLogins, while
 * /api/verifyPhoneCode, /api/checkPhoneCode and /api/getAliIdentityId serve two methods each. The
 * avatar upload sends each MultipartBody.Part in the list as its own part.
 */
interface ApiService {
    companion object {
        /**
         * Its value is the same text as its name, so it works as a lookup key; no method here
         * reads it.
         */
        const val IS_PROD_URL = "IS_PROD_URL"
    }


    @FormUrlEncoded
    @POST("user/login")
    suspend fun login(
        @Field("username") username: String,
        @Field("password") pwd: String
    ): ApiResponse<UserInfo>


    /**
     * 通过手机号登录
     */
    @POST("api/loginByPhone")
    suspend fun phoneLogin(@Body data: VerifyPhoneCodeLoginReq): ApiResponse<LoginInfo>


    /**
     * 自动清扫-记录点击
     */
    @POST("/clean/clickRecord")
    suspend fun clickRecord(@Body data: ClickRecordReq): ApiResponse<ClickRecord>

    /**
     * 自动清扫-是否点击继续清扫
     */
    @POST("/clean/isRecordExceptionClicked")
    suspend fun isRecordExceptionClicked(@Body data: ClickRecordReq): ApiResponse<ClickRecord>

    /**
     * 获取版本号
     */
    @POST("/version/getVersion")
    suspend fun getVersion(@Body data: VersionnReq): ApiResponse<ZbVersion>

    /**
     * 获取自动清扫信息
     */
    @POST("/clean/getCleanRecord")
    suspend fun getCleanRecord(@Body data: CleanRecordReq): ApiResponse<CleanRcordEntiy>

    /**注销的接口*/
    @POST("/api/cancelUserInfo")
    suspend fun removeUser(@Body data: RemoveUserReq): ApiResponse<Any>

    /**
     *同步App信息
     */
    @POST("/api/synchronizeAppInfo")
    suspend fun synchronizeAppInfo(@Body data: SynchronizeAppInfoReq): ApiResponse<Any>

    /**
     *获取语音机器人列表
     */
    @POST("/api/voicePack/getVoiceList")
    suspend fun getVoiceList(@Body data: VoiceReq): ApiResponse<List<VoiceRobotBean>>

    /**
     *获取报错详情
     */
    @POST("/api/getInfoByErrorCode")
    suspend fun getErrorRecord(@Body data: GetErrorReq): ApiResponse<MsgErrorDetail>

    /**
     *获取第三方登录绑定
     */
    @POST("/uc/listBindingByAccount")
    suspend fun getListBindingByAccount(@Body data: SystemSettingEntity): ApiResponse<SystemSettingListEntity>


    /**
     *设置第三方账号密码
     */
    @POST("/api/setPassword")
    suspend fun setThirdPassWord(@Body data: ThirdPassWordBean): ApiResponse<LoginInfo>

    /**反馈意见详情信息*/
    @POST("/api/addFeedback")
    suspend fun addFeedback(@Body data: FeedBackAdd): ApiResponse<Any>

    /**反馈意见问题列表接口*/
    @POST("Instruction/getProblemList")
    suspend fun getProblemList(@Body data: CommonReq): ApiResponse<List<ProblemBean>>


    /**反馈意见详情*/
    @POST("/api/getFeedBackByUserId")
    suspend fun getFeedBackByUserId(@Body data: CommonReq): ApiResponse<List<FeedBackDetailZb>>

    /**获取注销原因接口*/
    @POST("/api/getCancelFeedBackByUserId")
    suspend fun getCancelFeedBackByUserId(@Body data: CommonReq): ApiResponse<List<LogoutReason>>


    /**绑定用户和设备信息*/
    @POST("/api/bindUserInfo")
    suspend fun bindUserInfo(@Body data: BindUserInfoReq): ApiResponse<Any>


    /**解绑用户和设备信息*/
    @POST("/api/unbindUserInfo")
    suspend fun unbindUserInfo(@Body data: UnBindUserInfoReq): ApiResponse<Any>


    /**获取用户对应的Sts信息*/
    @POST("/api/getStsUploadFile")
    suspend fun getUserSts(@Body data: SelectDeviceReq): ApiResponse<StsOss>


    /**获取用户对应的DevieSts信息*/
    @POST("/api/getDeviceStsByUser")
    suspend fun getDeviceStsByUser(@Body data: DeviceStsByUserReq): ApiResponse<StsOss>

    /**获取选择设备品类列表*/
    @POST("/category/list")
    suspend fun selectDeviceList(@Body data: SelectDeviceReq): ApiResponse<List<SelectDeviceInfo>>


    /**获取售后列表*/
    @POST("/api/sale/saleOrderList")
    suspend fun saleOrderList(@Body data: SelectDeviceReq): ApiResponse<List<AfterSalesList>>

    /**售后-创建售后订单*/
    @POST("/api/sale/createOrder")
    suspend fun saleCreateOrder(@Body data: AfterSalesReq): ApiResponse<Any>

    /**编辑用户信息*/
    @POST("/api/editUserInfo")
    suspend fun editUserInfo(@Body data: EditUserInfoReq): ApiResponse<UserInfo>


    /**校验验证码*/
    @POST("/api/checkPhoneCode")
    suspend fun checkPhoneCode(@Body data: CheckPhoneCodeReq): ApiResponse<Any>


    /**校验设备使用区域限制*/
    @POST("/device/checkDeviceAreaLimit")
    suspend fun checkDeviceAreaLimit(@Body data: CheckDeviceAreaLimitReq): ApiResponse<Any>


    /**修改密码*/
    @POST("/api/editPassword")
    suspend fun editPassword(@Body data: EditPasswordReq): ApiResponse<LoginInfo>


    /**进度反馈*/
    @POST("/api/sale/sentBack")
    suspend fun sentBack(@Body data: SentBackReq): ApiResponse<Any>


    /** 用户头像文件上传*/
    @Multipart
    @POST("/api/uploadAvatarFile")
    suspend fun uploadAvatarFile(@Part body: List<MultipartBody.Part>): ApiResponse<Any>

    /**qq 根据token获取登录*/
    @POST("/api/thirdPartyLogins")
    suspend fun getQQloginCodeToIndo(@Body data: QQLoginTokenLogin): ApiResponse<ThiedLoginInfo>

    /**校验电子邮箱验证码*/
    @POST("/api/checkEmailCode")
    suspend fun checkEmailCode(@Body data: CheckEmailCodeReq): ApiResponse<Any>

    /**验证第三方用户手机号校验验证码*/
    @POST("/api/checkPhoneCodeForThird")
    suspend fun checkThirdPhoneCode(@Body data: CheckthridPhoneCodeReq): ApiResponse<Any>

    /**验证第三方用户手机号发送验证码*/
    @POST("/api/verifyPhoneCode")
    suspend fun verifyThirdPhoneCode(@Body data: VerifyhirdPhoneCodeReq): ApiResponse<ThiredsendCode>


    /**手机号注册*/
    @POST("/api/registerByPhone")
    suspend fun registerByPhone(@Body data: RegisterByPhoneReq): ApiResponse<LoginInfo>

    /**电子邮箱注册*/
    @POST("/api/registerByEmail")
    suspend fun registerByEmail(@Body data: RegisterByPhoneReq): ApiResponse<LoginInfo>


    /**发送手机验证码*/
    @POST("/api/verifyPhoneCode")
    suspend fun verifyPhoneCode(@Body data: VerifyPhoneCodeReq): ApiResponse<Any>

    /**发送电子邮箱验证码*/
    @POST("/api/verifyEmailCode")
    suspend fun verifyEmailCode(@Body data: VerifyEmailCodeReq): ApiResponse<Any>


    /**登录忘记密码*/
    @POST("/api/forgetPassword")
    suspend fun forgetPassword(@Body data: ForgetPasswordReq): ApiResponse<Any>


    /**qq code token*/
    @POST("/api/thirdPartyLogins")
    suspend fun qqThreadToken(@Body data: QQTokenLogin): ApiResponse<ThiedLoginInfo>

    /**wx code token*/
    @POST("/api/thirdPartyLogins")
    suspend fun WXLgoinCode(@Body data: CodeLoginWeiXin): ApiResponse<ThiedLoginInfo>

    /**wx secreat token*/
    @POST("/api/thirdPartyLogins")
    suspend fun WXCodeToken(@Body data: CodeLogin): ApiResponse<ThiedLoginInfo>


    /**代表检查手机是否已经注册或者存在*/
    @POST("/api/checkPhoneCode")
    suspend fun checkExitPhoneCode(@Body data: CheckthridPhoneCodeReq): ApiResponse<LoginInfo>

    /**获取翻译*/
    @POST("/api/getAllErrorMap")
    suspend fun getAllErrorMap(@Body data: GetMsgReq): ApiResponse<Map<String, String>>

    /**登录*/
    @POST("/api/login")
    suspend fun login(@Body data: LoginReq): ApiResponse<LoginInfo>

    /**解绑第三方*/
    @POST("/api/unBindThirdPart")
    suspend fun unBindThirdPartDTO(@Body data: unBindThirdPartDTO): ApiResponse<UserInfo>

    /**提交意见*/
    @POST("/api/sale/submitUserFeedback")
    suspend fun submitUserFeedback(@Body data: ConsultAddReq): ApiResponse<String>

    /**获取售后订单详情*/
    @POST("/api/sale/getSaleOrderInfoById")
    suspend fun getSaleOrderInfoById(@Body data: UrgentReq): ApiResponse<AfterSalesList>

    /**更新地址*/
    @POST("/api/sale/updateAddress")
    suspend fun updateAddress(@Body data: SentBackReq): ApiResponse<String>

    /**告知签名*/
    @POST("/api/sale/setSign")
    suspend fun setSign(@Body data: UrgentReq): ApiResponse<String>


    /**紧急*/
    @POST("/api/sale/updateUrgent")
    suspend fun updateUrgent(@Body data: UrgentReq): ApiResponse<String>

    /**反馈列表*/
    @POST("/api/sale/feedbackList")
    suspend fun feedbackList(@Body data: SelectDeviceReq): ApiResponse<List<ConsultListReq>>

    /**获取NPS*/
    @POST("/nps/getNps")
    suspend fun requestGetNps(@Body data: NPS): ApiResponse<NPSEntity?>


    /**提交NPS*/
    @POST("/nps/submitNpsCollect")
    suspend fun submitNps(@Body data: SubmitNPS): ApiResponse<SubmitNPSEntity>


    /**反馈详情*/
    @POST("/api/sale/getFeedbackMessageById")
    suspend fun getFeedbackMessageById(@Body data: ConsultDetailReq): ApiResponse<ConsultDetail>

    /**提交反馈留言*/
    @POST("/api/sale/submitMessage")
    suspend fun submitMessage(@Body data: ConsultProbeReq): ApiResponse<String>


    /**获取系统设置*/
    @POST("/system/getSystemSetting")
    suspend fun getSystemSetting(@Body data: SystemSettingEntity): ApiResponse<SystemSettingListEntity>

    /**提交评价*/
    @POST("/api/sale/submitReview")
    suspend fun submitReview(@Body data: SubmitReviewReq): ApiResponse<String>

    /**获取评价列表*/
    @POST("/api/sale/getReviewList")
    suspend fun getReviewList(@Body data: SelectDeviceReq): ApiResponse<String>


    /**获取用户头像*/
    @POST("/api/getBatchUserAvatarByUserName")
    suspend fun getBatchUserAvatarByUserName(@Body data: BatchUserAvatarByUserName): ApiResponse<List<BatchUserAvatarBean>>


    /**阿里云认证接口*/
    @POST("/api/getAliIdentityId")
    suspend fun getAliIdentityId(@Body data: AliIdentityIdReq): ApiResponse<String>


    /**阿里云认证接口*/
    @POST("/api/getAliIdentityId")
    suspend fun getAliIdentityIdEmail(@Body data: AliIdentityIdEmailReq): ApiResponse<String>

    /**OTA 升级*/
    @POST("/ota/getOtaVersionForApp")
    suspend fun getOtaVersionForApp(@Body data: OtaVersionEntity): ApiResponse<OtaUpdateBean>

    /**Consumables　耗材*/
    @POST("/api/getConsumablesList")
    suspend fun getConsumablesList(@Body data: ConsumablesList): ApiResponse<ConsumablesListEntity>

    /**getConsumableDetailById　耗材*/
    @POST("/api/getConsumableDetailById")
    suspend fun requestGetConsumablesDetails(@Body data: ConsumablesDetails): ApiResponse<ConsumablesDetailsEntity>
}
