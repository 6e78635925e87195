/*
 * Holds the string keys that callers such as AboutActivity pass to JumpUtils.JumpActivity to open
 * a screen, grouped as Home, User and Robot under one object. Each group is a nested class whose
 * companion object carries const vals, so a caller writes RouterPath.User.PATH_X without creating
 * anything. Because const vals are compile-time constants, their text is copied into each caller
 * when it is compiled, so a changed value reaches other modules only after they are rebuilt. The
 * first path segment names the group, but its letter case varies, and String equality is
 * case-sensitive.
 */
package com.ixsavo.router

/**
 * Serves only as a namespace; no member reads or changes state, and the three nested classes hold
 * nothing but constants.
 */
object RouterPath {
    class Home {
        companion object {
            //模块路由
            const val PATH_MAIN_ACTIVITY = "/Home/MainActivity"

            //页面路径
            const val PATH_MAIN = "/Home/MainFragment"
        }
    }

    class User {
        /**
         * Every value in this companion begins with '/User/' except PATH_FINDPWD, whose prefix is
         * lowercase.
         */
        companion object {
            //用户
            //模块路由
            const val PATH_WELCOME2 = "/User/WelcomeActivity"
            /**
             * The heading comments do not split kinds: values ending in Fragment and in Activity
             * appear under both the module-route and the page-path headings.
             */
            const val PATH_LOGIN = "/User/LoginFragment" //登录页面
            const val PATH_REGISTER = "/User/RegisterFragment" //注册页面
            const val PATH_USER_SENDCODE = "/User/SendCodeActivity"//验证码页面
            const val PATH_INTERNATIONAL_LOGIN = "/User/InternationalLoginActivity"//国际登录页面
            /**
             * AboutActivity passes this key for each of its three links, adding a title and a page
             * address as further arguments to JumpUtils.JumpActivity.
             */
            const val PATH_USER_PATH_WEBVIEW = "/User/LoadWebViewActivity"//WEBVIEW
            //页面路径
            const val PATH_ABOUT = "/User/AboutFragment"
            const val PATH_BINDPHONEEMAIL = "/User/BindPhoneEmailFragment" // 绑定手机 邮箱
            const val PATH_UNBINDPHONEEMAIL = "/User/UnBindPhoneEmailFragment" // 解绑手机 邮箱
            /**
             * Lowercase '/user/' here; since String comparison is case-sensitive, this key never
             * equals one spelled with '/User/', including PATH_FIND_PWD_SEND_CODE just below,
             * which also ends in Fragment instead of Activity.
             */
            const val PATH_FINDPWD = "/user/FindPwdSendCodeActivity"//找回密码页面
            const val PATH_FIND_PWD = "/User/FindPwdFragment"// 找回密码
            const val PATH_FIND_PWD_SEND_CODE = "/User/FindPwdSendCodeFragment"// 找回密码发送验证码
            const val PATH_EDIT_PWD_ONE_CODE = "/User/EditFindPwdFragment"// 校验验证码
            const val PATH_EDIT_PWD_SEND_CODE = "/User/EditFindPwdSendCodeFragment"// 发送验证码
            /**
             * The trailing comment here is repeated on the next line, yet the two values name
             * different screens, CodeFragment and SendCodeFragment.
             */
            const val PATH_CODE = "/User/CodeFragment"  // 修改密码  登录 绑定 发送验证码 跳转页面
            const val PATH_SEND_CODE = "/User/SendCodeFragment" // 修改密码  登录 绑定 发送验证码 跳转页面
            const val PATH_MY = "/User/MyFragment"  // 我的
            const val PATH_MY_SETTING = "/User/MySettingFragment"  //我的设置
            const val PATH_SETTING = "/User/SettingFragment"  //设置
            const val PATH_HELP = "/User/HelpFragment" //帮助页面
            const val PATH_HELP_DETAIL = "/User/HelpDetailFragment" //帮助二页面
            const val PATH_RESULT = "/User/ResultFragment" //登录成功页面
            const val PATH_EDIT_PWD = "/User/EditPassWordFragment" //修改密码页面
            const val PATH_LOGOUT = "/User/LogoutActivity"//注销页面
            const val PATH_LOGOUT_REASON = "/User/LogoutReasonActivity"//注销理由页面
            const val PATH_LOGOUT_RESULT = "/User/LogoutResultActivity"//注销结果页面
            const val PATH_OPERATION_GUIDE = "/User/OperationGuideFragment"//操作指引
            const val PATH_MSG_SETTING = "/User/MsgSettingFragment"//消息设置
            const val PATH_GUIDE = "/User/UserGuideFragment"//引导页
            const val PATH_TEST = "/User/TestFragment"//test页面
            const val PATH_FEEDBACK = "/User/FeedbackFragment"//反馈界面
            const val PATH_FEEDBACK_CHOICE = "/User/FeedbackChoiceFragment"//反馈选择功能界面
            const val PATH_FEEDBACK_LIST = "/User/FeedbackListFragment"//反馈列表界面
            const val PATH_FEEDBACK_DETAIL = "/User/FeedbackDetailFragment"//反馈详情界面
            const val PATH_VOICE_CONTROL = "/User/VoiceControlActivity"//语音控制
            const val PATH_LANGUAGE = "/User/LanguageFragment"//语言选择
            const val PATH_SET_PASSWORD = "/User/ThirdSetPasswordFragment"//第三方新用户首次登录 设置密码
            const val PATH_INTERNATIONAL_SEND_CODE = "/User/InternatioanlSendCodeActivity"//国际发送验证码页面
            /**
             * PATH_WEBVIEW ends in Fragment, while PATH_USER_PATH_WEBVIEW, the key AboutActivity
             * uses, ends in Activity; the two are separate keys.
             */
            const val PATH_WEBVIEW = "/User/WebViewFragment"
            const val PATH_PRODUCT = "/User/ProductSharingFragment"// productSharing产品分享
            const val PATH_HELPFEEDBACK = "/User/HelpAndFeedbackFragment"//帮助与反馈
            const val PATH_LOG = "/User/LogActivity"
            const val PATH_OTHER_LOGIN = "/User/OtherLoginUnbindFragment"//其他登录方式解绑 其他登录方式
            const val PATH_HELP_CONSULT = "/User/HelpConsultActivity"//帮助与反馈-在线咨询
            const val PATH_FEEDBACK_CONSULT = "/User/HelpFeedbackConsultActivity"
            const val PATH_FEEDBACK_CONSULT_ADD = "/User/HelpFeedbackConsultAddActivity"//帮助与反馈-在线咨询-添加图片描述
            const val PATH_FEEDBACK_CONSULT_DETAIL = "/User/HelpFeedbackConsultDetailActivity"//帮助与反馈-在线咨询-在线咨询详情
            const val PATH_WELCOME = "/User/WelcomeFragment"//第一次启动启动界面
            const val PATH_UPGRADE = "/User/UpgradeFragment"//新版本升级
            const val PATH_WEBVIEW_TIANMAO = "/User/TianMaoWebViewFragment"
            const val PATH_SELECT_REGION ="/User/SelectRegionActivity"//选择地区界面
            const val PATH_SELECT_REGIONAL_LANGUAGE ="/User/SelectRegionalLanguageActivity"//简体中文繁体中文切换界面


            //WebView页面
            //售后页面
            const val PATH_SALES_ACTIVITY = "/User/AfterSalesActivity"//售后列表页
            /**
             * The after-sales keys share the 'AfterSales' stem after the '/User/' prefix;
             * PATH_FAST_MAP below sits in the same block without that stem.
             */
            const val PATH_SALES_ACTIVITY_QR_CODE = "/User/AfterSalesQRCodeActivity"//售后二维码
            const val PATH_SALES_ACTIVITY_SN = "/User/AfterSalesSNActivity"//SN/MAC
            const val PATH_SALES_ACTIVITY_ADD = "/User/AfterSalesAddActivity"
            const val PATH_SALES_ACTIVITY_DETAIL = "/User/AfterSalesDetailActivity"
            const val PATH_FAST_MAP="/User/FastMapActivity"//快速建图

        }
    }

    /**
     * Prefixes here are mixed: PATH_MY_SHARED_DEVICES and PATH_BACAKROUNDDataActivity use
     * '/Robot/', every other value uses '/robot/'.
     */
    class Robot {
        companion object {
            //机器人
            //页面路径
            const val PATH_MY_SHARED_DEVICES = "/Robot/MySharedDevicesFragment"//我的分享被分享
            const val PATH_ROBOT_CLEANRECOND = "/robot/CleanRecordActivity"//清扫记录
            const val PATH_ROBOT_CONSUMABLES = "/robot/ConsumablesActivity"//耗材列表
            const val PATH_ROBOT_CONSUMABLESDETAILS = "/robot/ConsumablesDetailsActivity"//耗材详情
            const val PATH_ROBOT_CLEANDETAILS = "/robot/CleanDetailsActivity"//清扫详情
            const val PATH_ROBOT_VOICEPACKET = "/robot/VoicePacketActivity"//语音包（升级）
            /**
             * Several keys come in pairs, a base one and an S01 one (voice packet here, map
             * manager and base station below); each pair has distinct values, and this file does
             * not decide which one a caller opens.
             */
            const val PATH_ROBOT_VOICEPACKET_S01 = "/robot/VoicePacketS01Activity"//语音包（升级）
            /**
             * PATH_ROBOT_UPDATA, PATH_ROBOT_UPDATA_SECOND and PATH_ROBOT_OTA_DETAILS share one
             * trailing comment but point at three different screens.
             */
            const val PATH_ROBOT_UPDATA = "/robot/RobotUpdataActivity"//机器人升级
            const val PATH_ROBOT_UPDATA_SECOND = "/robot/UpDataSecondActivity"//机器人升级
            const val PATH_ROBOT_OTA_DETAILS = "/robot/RobotOtaDetailActivity"//机器人升级
            const val PATH_ROBOT_SETTINGDETAI = "/robot/RobotSettingDetailsActivity"//机器人设置详情
            const val PATH_ROBOT_DRY_MOP_TIME = "/robot/DryMopTimeSettingActivity"//存在风机模式干拖时间
            const val PATH_ROBOT_RESERVATION = "/robot/ReservationActivity"//预约
            /**
             * Shares its trailing comment with PATH_ROBOT_RESERVATION above; the value only adds
             * 'Add'.
             */
            const val PATH_ROBOT_RESERVATIONADD = "/robot/ReservationAddActivity"//预约
            const val PATH_ROBOT_MAP_MANAGER = "/robot/MapManagerActivity"//地图管理 列表
            const val PATH_ROBOT_MAP_MANAGER_SO1 = "/robot/MapManagerS01Activity"//地图管理 列表
            const val PATH_ROBOT_VIRTUAL = "/robot/VirtualWallActivity"//虚拟
            const val PATH_ROBOT_PERSONALISE = "/robot/PersonaliseActivity"//个性化
            const val PATH_ROBOT_PARTITIONL = "/robot/PartitionManagerActivity"//分区清扫
            const val PATH_ROBOT_REMOTECONTRO = "/robot/RemoteControlActivity"//远程遥控
            const val PATH_ROBOT_OBSTACLE = "/robot/ObstacleActivity"//障碍物添加
            const val PATH_ROBOT_THREEDIMENS = "/robot/ThreeDimensActivity"//三维激光
            const val PATH_ROBOT_ERROR_DETAILS = "/robot/RobotMessageErrorActivity"//机器人消息推送错误信息类型
            /**
             * This value is all lowercase after the prefix and names no Activity or Fragment;
             * PATH_ROBOT_THREESETTING, PATH_ROBOT_MORE_SETTING and PATH_ROBOT_BINDDEVICEWIFI below
             * also lack either suffix.
             */
            const val PATH_ROBOT_BIND_DEVICE = "/robot/binddevice"//机器人绑定 搜索机器人
            const val PATH_BIND_ADD_DEVICE2 = "/robot/AddDeviceActivity2"//机器人绑定 输入验证码
            const val PATH_ROBOT_BIND_ERROR = "/robot/AddDeviceErrorActivity"//机器人绑定 失败页面
            const val PATH_ROBOT_BINDNAME = "/robot/RobotBindNameActivity"//机器人绑定 命名页面
            const val PATH_ROBOT_DETAILS = "/robot/RobotDetailsActivity"//机器人详情页面
            const val PATH_ROBOT_THREESETTING = "/robot/RobotThreeSetting"//机器人三大设置页面
            const val PATH_ROBOT_MORE_SETTING = "/robot/RobotMoreSetting"//机器人其他设置页面
            const val PATH_BACAKROUNDDataActivity = "/Robot/BackgroundDataActivity"//后台数据页面
            const val PATH_ROBOT_MYSHAREDLIST = "/robot/MyShareListDetailsActivity"//分享列表详情
            const val PATH_SELECT_DEVICE= "/robot/SelectDeviceActivity"//选择设备
            const val PATH_ROBOT_MYSHAREDMANAGER = "/robot/MySharedManagerActivity"//分享管理
            const val PATH_ROBOT_MYSHAREDINPUT = "/robot/MyShareInputActicity"//分享输入
            const val PATH_ROBOT_BINDDEVICEWIFI = "/robot/BindDeviceWifi"//机器人绑定wifi
            const val PATH_ROBOT_CLEAN_MOP_MODULE = "/robot/CleanMopModuleSettingActivity"//清扫吸拖设置 吸+风 吸力等级
            const val PATH_ROBOT_CLEAN_COLLECT_AUTO = "/robot/CleanCollectFSettingActivity"//清扫自动集尘设置
            const val PATH_ROBOT_BASESTATION = "/robot/BaseStationSettingActivity"//基站设置S2
            const val PATH_ROBOT_BASESTATION_S01 = "/robot/BaseStationSettingS01Activity"//基站设置S01



        }
    }
}
