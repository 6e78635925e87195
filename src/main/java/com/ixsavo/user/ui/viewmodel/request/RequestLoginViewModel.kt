/*
 * Sends account, login, binding and feedback requests through apiService and hands each reply to
 * the UI through LiveData instead of return values. Every public method takes the same path:
 * requestNoCheck runs the service call, its success block copies the reply's code, message,
 * language and data into a fresh ApiResponse and stores it in one field, and a per-call error
 * handler travels alongside. Screens therefore learn a result only by observing the matching
 * field. Several methods share a service endpoint or a LiveData field, and those pairings are
 * noted where they occur.
 */
package com.ixsavo.user.ui.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ixsavo.module_base.data.ApiResponse
import com.ixsavo.module_base.data.BindUserInfoReq
import com.ixsavo.module_base.data.CheckEmailCodeReq
import com.ixsavo.module_base.data.CheckPhoneCodeReq
import com.ixsavo.module_base.data.CheckthridPhoneCodeReq
import com.ixsavo.module_base.data.CodeLogin
import com.ixsavo.module_base.data.CodeLoginWeiXin
import com.ixsavo.module_base.data.CommonReq
import com.ixsavo.module_base.data.EditPasswordReq
import com.ixsavo.module_base.data.EditUserInfoReq
import com.ixsavo.module_base.data.FeedBackAdd
import com.ixsavo.module_base.data.FeedBackDetailZb
import com.ixsavo.module_base.data.ForgetPasswordReq
import com.ixsavo.module_base.data.LoginInfo
import com.ixsavo.module_base.data.LoginReq
import com.ixsavo.module_base.data.LogoutReason
import com.ixsavo.module_base.data.ProblemBean
import com.ixsavo.module_base.data.QQLoginTokenLogin
import com.ixsavo.module_base.data.QQTokenLogin
import com.ixsavo.module_base.data.RegisterByPhoneReq
import com.ixsavo.module_base.data.RemoveUserReq
import com.ixsavo.module_base.data.SynchronizeAppInfoReq
import com.ixsavo.module_base.data.ThiedLoginInfo
import com.ixsavo.module_base.data.ThirdPassWordBean
import com.ixsavo.module_base.data.ThiredsendCode
import com.ixsavo.module_base.data.UnBindUserInfoReq
import com.ixsavo.module_base.data.UserInfo
import com.ixsavo.module_base.data.VerifyEmailCodeReq
import com.ixsavo.module_base.data.VerifyPhoneCodeLoginReq
import com.ixsavo.module_base.data.VerifyPhoneCodeReq
import com.ixsavo.module_base.data.VerifyhirdPhoneCodeReq
import com.ixsavo.module_base.data.unBindThirdPartDTO
import com.ixsavo.module_base.ext.requestNoCheck
import com.ixsavo.module_base.network.request.apiService
import com.ixsavo.module_base.viewmodel.BaseViewModel
import okhttp3.MultipartBody

/**
 * Holds one MutableLiveData per kind of request, and each keeps only the latest reply. LiveData
 * replays that stored value to any observer that subscribes later, so a screen that observes again
 * after a configuration change sees the previous result once more. The fields are var, so
 * assigning a new MutableLiveData to one would leave observers still registered on the old
 * instance without further updates.
 */
class RequestLoginViewModel : BaseViewModel() {

    //登录
    var loginDataState: MutableLiveData<ApiResponse<LoginInfo>> = MutableLiveData()

    //设置第三方登录密码
    var setPassWordDataState: MutableLiveData<ApiResponse<LoginInfo>> = MutableLiveData()

    // 忘记密码
    var forgetPasswordDataState: MutableLiveData<ApiResponse<Any>> = MutableLiveData()
    // QQ登录
    var qqLoginDataState : MutableLiveData<ApiResponse<ThiedLoginInfo>> = MutableLiveData()
    // WX登录
    var wxLoginDataState : MutableLiveData<ApiResponse<ThiedLoginInfo>> = MutableLiveData()

    // 验证码登录
    var phoneCodeDataState : MutableLiveData<ApiResponse<LoginInfo>> = MutableLiveData()
    // 同步APP信息
    var synchronizeAppInfoDataState : MutableLiveData<ApiResponse<Any>> = MutableLiveData()
    // 验证码验证（非登录）
    var verifyPhoneCodeDataState : MutableLiveData<ApiResponse<Any>> = MutableLiveData()
    // 校验邮箱验证码
    var checkEmailCodeDataState: MutableLiveData<ApiResponse<Any>> = MutableLiveData()
    // 校验手机验证码
    var checkPhoneCodeDataState: MutableLiveData<ApiResponse<Any>> = MutableLiveData()
    // 校验邮箱验证码
    var verifyEmailCodeDataState: MutableLiveData<ApiResponse<Any>> = MutableLiveData()
    // 绑定账号信息
    var bindUserInfoDataState: MutableLiveData<ApiResponse<Any>> = MutableLiveData()
    // 绑定手机信息
    var bindPhoneUserInfoDataState: MutableLiveData<ApiResponse<Any>> = MutableLiveData()
    // QQ登录的手机验证码
    var checkthirdPhoneCodeDataState: MutableLiveData<ApiResponse<Any>> = MutableLiveData()
    // 添加反馈问题
    var addFeedbackDataState: MutableLiveData<ApiResponse<Any>> = MutableLiveData()
    // 邮箱注册
    var registerByEmailDataState : MutableLiveData<ApiResponse<LoginInfo>> = MutableLiveData()
    //手机号注册
    var registerByPhoneDataState : MutableLiveData<ApiResponse<LoginInfo>> = MutableLiveData()
    //修改个人信息
    var editUserInfoDataState : MutableLiveData<ApiResponse<UserInfo>> = MutableLiveData()
    //上传头像
    var uploadAvatarFileDataState : MutableLiveData<ApiResponse<Any>> = MutableLiveData()

    // 解绑账号信息
    var unbindUserInfoDataState: MutableLiveData<ApiResponse<Any>> = MutableLiveData()
    // 解绑手机信息
    var unbindPhoneUserInfoDataState : MutableLiveData<ApiResponse<Any>> = MutableLiveData()

    // 第三方账号解绑
    var unBindThirdPartDataState : MutableLiveData<ApiResponse<UserInfo>> = MutableLiveData()
    // 获取qq登录相关的已绑定的手机号用户信息
    var qqLoginThirdUserInfoDataState : MutableLiveData<ApiResponse<ThiedLoginInfo>> = MutableLiveData()
    // 根据手机号检查用户是否存在
    var checkExitPhoneCodeDataState: MutableLiveData<ApiResponse<LoginInfo>> = MutableLiveData()
    // 获取QQ登录验证码
    var verifyThirdPhoneCodeDataState: MutableLiveData<ApiResponse<ThiredsendCode>> = MutableLiveData()
    // 修改密码
    var editPasswordDataState : MutableLiveData<ApiResponse<LoginInfo>> = MutableLiveData()
    // 获取注销反馈
    var getCancelFeedDataState: MutableLiveData<ApiResponse<List<LogoutReason>>> = MutableLiveData()
    // 注销
    var removeUserDataState : MutableLiveData<ApiResponse<Any>> = MutableLiveData()
    // 获取常见问题
    var getProblemListDataState : MutableLiveData<ApiResponse<List<ProblemBean>>> = MutableLiveData()
    // 获取用户反馈历史记录
    var FeedBackByUserIdDataState : MutableLiveData<ApiResponse<List<FeedBackDetailZb>>> = MutableLiveData()


    /**
     * 账号信息登录
     */
    fun login(data: LoginReq) {
        // A failed request shows LoginErrorHandler's toast but leaves loginDataState untouched, so a
        // waiting screen sees no new value or only the one it already had. Every method in this
        // class leaves its LiveData untouched on failure.
        requestNoCheck({ apiService.login(data) }, {
            // The reply is rebuilt field by field, so loginDataState always holds an
            // ApiResponse<LoginInfo> built here, whatever type the service returns, provided its
            // data fits LoginInfo.
            val response = ApiResponse(it.code, it.message, it.language, it.data)
            // Assigning value rather than calling postValue notifies observers at once, and
            // LiveData only allows this assignment on the main thread, so this relies on
            // requestNoCheck running the success block there.
            loginDataState.value = response
        }, LoginErrorHandler, false)
    }

    /**
     * 验证码登录
     */
    fun loginByCode(data: VerifyPhoneCodeLoginReq) {
        // Code login uses apiService.phoneLogin and fills phoneCodeDataState, a field separate
        // from loginDataState, so a screen that offers both password and code login has to observe
        // both.
        requestNoCheck({ apiService.phoneLogin(data) }, {
            val response = ApiResponse(it.code, it.message, it.language, it.data)
            phoneCodeDataState.value = response
        }, LoginByCodeErrorHandler, false)
    }

    /**
     * QQ登录
     */
    fun qqThreadToken(data: QQTokenLogin) {
        // The QQ token exchange yields ThiedLoginInfo rather than LoginInfo, matching the declared
        // type of qqLoginDataState.
        requestNoCheck({ apiService.qqThreadToken(data) }, {
            val response = ApiResponse(it.code, it.message, it.language, it.data)
            qqLoginDataState.value = response
        }, QqThreadTokenErrorHandler, false)
    }

    /**
     * WX登录
     */
    fun wxThreadToken(data: CodeLogin) {
        // wxThreadToken and WXLoginCode both write wxLoginDataState, so its value alone does not
        // show which call produced it, and if both are in flight the one whose success block runs
        // last overwrites the other.
        requestNoCheck({ apiService.WXCodeToken(data) }, {
            val response = ApiResponse(it.code, it.message, it.language, it.data)
            wxLoginDataState.value = response
        }, this::showWxThreadTokenError, false)
    }


    /**
     * 同步APP信息
     */
    fun synchronizeAppInfo(data: SynchronizeAppInfoReq) {
        // The payload is typed Any, so observers can read code and message but get no shaped data.
        requestNoCheck({ apiService.synchronizeAppInfo(data) }, {
            val response = ApiResponse(it.code, it.message, it.language, it.data)
            synchronizeAppInfoDataState.value = response
        }, synchronizeAppInfoError, false)
    }

    /**
     * 验证码验证（非登录）
     */
    fun verifyPhoneCode(data: VerifyPhoneCodeReq) {
        // This is separate from loginByCode: it uses apiService.verifyPhoneCode and stores an Any
        // payload in verifyPhoneCodeDataState, so a code checked here yields no LoginInfo.
        requestNoCheck({ apiService.verifyPhoneCode(data) }, {
            val response = ApiResponse(it.code, it.message, it.language, it.data)
            verifyPhoneCodeDataState.value = response
        }, ::verifyPhoneCodeError, false)
    }

    /**
     * 校验邮箱验证码
     */
    fun checkEmailCode(data: CheckEmailCodeReq) {
        // checkEmailCode and verifyEmailCode carry the same header comment but call different
        // endpoints with different request types, CheckEmailCodeReq here and VerifyEmailCodeReq
        // below, and fill separate fields.
        requestNoCheck({ apiService.checkEmailCode(data) }, {
            val response = ApiResponse(it.code, it.message, it.language, it.data)
            checkEmailCodeDataState.value = response
        }, CheckEmailCodeErrorHandler, false)
    }

    /**
     * 校验手机验证码
     */
    fun checkPhoneCode(data: CheckPhoneCodeReq) {
        // checkPhoneCodeDataState is distinct from verifyPhoneCodeDataState and
        // checkthirdPhoneCodeDataState, and each is fed by its own endpoint.
        requestNoCheck({ apiService.checkPhoneCode(data) }, {
            val response = ApiResponse(it.code, it.message, it.language, it.data)
            checkPhoneCodeDataState.value = response
        }, CheckPhoneCodeToast, false)
    }

    /**
     * 校验邮箱验证码
     */
    fun verifyEmailCode(data: VerifyEmailCodeReq) {
        requestNoCheck({ apiService.verifyEmailCode(data) }, {
            val response = ApiResponse(it.code, it.message, it.language, it.data)
            // Observers of checkEmailCodeDataState do not see this result, because it goes only to
            // verifyEmailCodeDataState.
            verifyEmailCodeDataState.value = response
        }, ::verifyEmailCodeError, false)
    }

    /**
     * 邮箱注册
     */
    fun registerByEmail(data: RegisterByPhoneReq) {
        // Both registration methods take RegisterByPhoneReq, and only the endpoint and the target
        // field differ, so the caller picks email or phone registration by which method it calls.
        requestNoCheck({ apiService.registerByEmail(data) }, {
            val response = ApiResponse(it.code, it.message, it.language, it.data)
            registerByEmailDataState.value = response
        }, registerByEmailError, false)
    }

    /**
     * 手机号注册
     */
    fun registerByPhone(data: RegisterByPhoneReq) {
        requestNoCheck({ apiService.registerByPhone(data) }, {
            val response = ApiResponse(it.code, it.message, it.language, it.data)
            // Registration delivers the same LoginInfo payload type that loginDataState carries.
            registerByPhoneDataState.value = response
        }, registerByPhoneError, false)
    }

    /**
     * 修改个人信息
     */
    fun editUserInfo(data: EditUserInfoReq) {
        // The payload here is typed UserInfo, unlike the Any results of the bind and unbind calls.
        requestNoCheck({ apiService.editUserInfo(data) }, {
            val response = ApiResponse(it.code, it.message, it.language, it.data)
            editUserInfoDataState.value = response
        }, EditUserInfoToast, false)
    }

    //上传头像
    fun uploadAvatarFile(body: List<MultipartBody.Part>) {
        // The multipart parts go to the service as given, so the caller builds them, including
        // part names and media types.
        requestNoCheck({ apiService.uploadAvatarFile(body) }, {
            val response = ApiResponse(it.code, it.message, it.language, it.data)
            uploadAvatarFileDataState.value = response
        }, ::uploadAvatarFileError, false)
    }

    // 邮箱解绑
    fun unBindUserInfo(data: UnBindUserInfoReq) {
        // Email and phone unbinding send the same UnBindUserInfoReq to the same
        // apiService.unbindUserInfo endpoint. What gets unbound therefore depends on the contents
        // of data, and the choice of method only selects which field receives the reply.
        requestNoCheck({ apiService.unbindUserInfo(data) }, {
            val response = ApiResponse(it.code, it.message, it.language, it.data)
            unbindUserInfoDataState.value = response
        }, ::unBindUserInfoError, false)
    }

    // 手机号解绑
    fun unBindPhoneUserInfo(data: UnBindUserInfoReq) {
        // Because the endpoint is shared with unBindUserInfo, calling the wrong one of the two
        // sends the reply to the wrong observer while the server request is identical.
        requestNoCheck({ apiService.unbindUserInfo(data) }, {
            val response = ApiResponse(it.code, it.message, it.language, it.data)
            unbindPhoneUserInfoDataState.value = response
        }, unBindPhoneUserInfoError, false)
    }

    // 微信登录
    fun WXLoginCode(data: CodeLoginWeiXin) {
        // This takes CodeLoginWeiXin rather than the CodeLogin used by wxThreadToken, yet it
        // writes the same wxLoginDataState.
        requestNoCheck({ apiService.WXLgoinCode(data) }, {
            val response = ApiResponse(it.code, it.message, it.language, it.data)
            wxLoginDataState.value = response
        }, WxLoginCodeErrorHandler, false)
    }

    /**
     * 第三方账号解绑
     */
    fun unBindThirdPartDTO(data: unBindThirdPartDTO) {
        // The method and its parameter type share the name unBindThirdPartDTO, and here
        // apiService.unBindThirdPartDTO is the service's member, not this method. Its payload is
        // UserInfo.
        requestNoCheck({ apiService.unBindThirdPartDTO(data) }, {
            val response = ApiResponse(it.code, it.message, it.language, it.data)
            unBindThirdPartDataState.value = response
        }, ::unBindThirdPartDTOError, false)
    }

    // 获取qq登录相关的已绑定的手机号用户信息
    fun getQQLoginThirdUserInfo(data: QQLoginTokenLogin) {
        // This lookup writes qqLoginThirdUserInfoDataState, not qqLoginDataState, although both
        // carry ThiedLoginInfo, so the QQ token login and this lookup never overwrite each other's
        // result.
        requestNoCheck({ apiService.getQQloginCodeToIndo(data) }, {
            val response = ApiResponse(it.code, it.message, it.language, it.data)
            qqLoginThirdUserInfoDataState.value = response
        }, GetQQLoginThirdUserInfoErrorHandler, false)
    }

    //根据手机号检查用户是否存在
    fun checkExitPhoneCode(data: CheckthridPhoneCodeReq) {
        // This shares CheckthridPhoneCodeReq with checkthirdPhoneCode but calls
        // apiService.checkExitPhoneCode and yields LoginInfo instead of Any.
        requestNoCheck({ apiService.checkExitPhoneCode(data) }, {
            val response = ApiResponse(it.code, it.message, it.language, it.data)
            checkExitPhoneCodeDataState.value = response
        }, CheckExitPhoneCodeErrorHandler, false)
    }

    // 邮箱绑定
    fun bindUserInfo(data: BindUserInfoReq) {
        // Email binding and phone binding send the same BindUserInfoReq to
        // apiService.bindUserInfo, so data decides what is bound, and the method only decides
        // which field receives the reply.
        requestNoCheck({ apiService.bindUserInfo(data) }, {
            val response = ApiResponse(it.code, it.message, it.language, it.data)
            bindUserInfoDataState.value = response
        }, BindUserInfoErrorHandler, false)
    }
    // 手机号绑定
    fun bindPhoneUserInfo(data: BindUserInfoReq) {
        requestNoCheck({ apiService.bindUserInfo(data) }, {
            val response = ApiResponse(it.code, it.message, it.language, it.data)
            // This goes to bindPhoneUserInfoDataState, so an observer of bindUserInfoDataState
            // does not see phone-binding results.
            bindPhoneUserInfoDataState.value = response
        }, BindPhoneUserInfoErrorHandler, false)
    }

    /**
     * QQ登录验证码
     */
    fun checkthirdPhoneCode(data: CheckthridPhoneCodeReq) {
        // The request type is the same as checkExitPhoneCode's, but this calls
        // apiService.checkThirdPhoneCode and stores an Any payload.
        requestNoCheck({ apiService.checkThirdPhoneCode(data) }, {
            val response = ApiResponse(it.code, it.message, it.language, it.data)
            checkthirdPhoneCodeDataState.value = response
        }, CheckthirdPhoneCodeToast, false)
    }

    /**
     * QQ登录验证码
     */
    fun verifyThirdPhoneCode(data: VerifyhirdPhoneCodeReq) {
        // verifyThirdPhoneCode shares its header comment with checkthirdPhoneCode but is the only
        // call whose payload is ThiredsendCode, stored in verifyThirdPhoneCodeDataState.
        requestNoCheck({ apiService.verifyThirdPhoneCode(data) }, {
            val response = ApiResponse(it.code, it.message, it.language, it.data)
            verifyThirdPhoneCodeDataState.value = response
        }, ::verifyThirdPhoneCodeError, false)
    }

    // 修改密码
    fun editPassword(data: EditPasswordReq) {
        // A password change yields LoginInfo, the same payload type as login and registration.
        requestNoCheck({ apiService.editPassword(data) }, {
            val response = ApiResponse(it.code, it.message, it.language, it.data)
            editPasswordDataState.value = response
        }, EditPasswordToast, false)
    }

    //获取注销反馈列表
    fun getCancelFeedBackByUserId(data: CommonReq) {
        // The payload is a List<LogoutReason>, and a reply with an empty list is stored like any
        // other value.
        requestNoCheck({ apiService.getCancelFeedBackByUserId(data) }, {
            val response = ApiResponse(it.code, it.message, it.language, it.data)
            getCancelFeedDataState.value = response
        }, GetCancelFeedBackByUserIdToast, false)
    }

    // 注销
    fun removeUser(data: RemoveUserReq) {
        // Account removal reports only code, message and language in a useful form, since its
        // payload is typed Any.
        requestNoCheck({ apiService.removeUser(data) }, {
            val response = ApiResponse(it.code, it.message, it.language, it.data)
            removeUserDataState.value = response
        }, removeUserError, false)
    }

    // 获取常见问题
    fun getProblemList(data: CommonReq) {
        // getProblemList, getCancelFeedBackByUserId and getFeedBackByUserId all take CommonReq but
        // reach different endpoints and yield different list types.
        requestNoCheck({ apiService.getProblemList(data) }, {
            val response = ApiResponse(it.code, it.message, it.language, it.data)
            getProblemListDataState.value = response
        }, GetProblemListErrorHandler, false)
    }
    // 添加反馈问题
    fun addFeedback(data: FeedBackAdd) {
        requestNoCheck({ apiService.addFeedback(data) }, {
            val response = ApiResponse(it.code, it.message, it.language, it.data)
            // Adding feedback fills only addFeedbackDataState, and FeedBackByUserIdDataState keeps
            // its old list until getFeedBackByUserId is called again.
            addFeedbackDataState.value = response
        }, AddFeedbackErrorHandler, false)
    }

    /**
     * 根据userid获取对应的反馈问题
     */
    fun getFeedBackByUserId(data: CommonReq) {
        // The payload is a List<FeedBackDetailZb>, stored in FeedBackByUserIdDataState.
        requestNoCheck({ apiService.getFeedBackByUserId(data) }, {
            val response = ApiResponse(it.code, it.message, it.language, it.data)
            FeedBackByUserIdDataState.value = response
        }, GetFeedBackByUserIdErrorHandler, false)
    }

    /**
     * 第三方登录设置新密码
     */
    fun setPassWord(data: ThirdPassWordBean) {
        // This calls apiService.setThirdPassWord and yields LoginInfo into setPassWordDataState,
        // kept apart from editPasswordDataState.
        requestNoCheck({ apiService.setThirdPassWord(data) }, {
            val response = ApiResponse(it.code, it.message, it.language, it.data)
            setPassWordDataState.value = response
        }, setPassWordError, false)
    }

    /**
     * 根据邮箱或手机号设置新密码
     */
    fun forgetPassword(data: ForgetPasswordReq) {
        // Unlike setPassWord and editPassword, resetting a forgotten password yields an Any
        // payload.
        requestNoCheck({ apiService.forgetPassword(data) }, {
            val response = ApiResponse(it.code, it.message, it.language, it.data)
            forgetPasswordDataState.value = response
        }, ForgetPasswordToast, false)
    }

}
