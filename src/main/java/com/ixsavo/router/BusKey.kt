/*
 * Collects the string keys that senders and listeners share for app-wide messages such as login
 * state, device binding, and map or cleaning updates. Each key is a const val, so its value is
 * copied into every place that uses it, and changing a value means recompiling every user.
 * Matching compares the string value, not the constant name. Two constants with equal values
 * therefore cannot be told apart, and where a value differs from its name, the value is what
 * actually travels.
 */
package com.ixsavo.router

//所有eventbus的key在这里
const val START_PARAMS = "START_PARAMS"             //传递APP 启动需要的参数
const val SHOW_LOADING = "SHOW_LOADING"
const val ISSHOWDIALOG = "ISSHOWDIALOG"     //显示全局dialog
const val DELETE_DEVICE = "DELETE_DEVICE"     //删除设备
const val DVICES_RENAME_SUCCESS = "DVICES_RENAME_SUCCESS"    //设备更名成功
const val BIND_SUCCESS = "BIND_SUCCESS"  //设备绑定成功
/**
 * The value is "AGREE_SHARE", not the constant's name, so any code matching the raw string must
 * use "AGREE_SHARE".
 */
const val AGREE_SHARE_BIND_DEVICE = "AGREE_SHARE"  //同意分享设备
const val STARTCLEAN = "STARTCLEAN"  //开始清扫指令
const val WORK_MODE_FAST_MAP = "WORK_MODE_FAST_MAP"  //一键建图模式
const val OPENUSERAUTO = "OPENUSERAUTO"  //打开用户授权
const val MAP_START_CLEAN = "MAP_START_CLEAN"
const val MAP_PATH_CLEAN = "MAP_PATH_CLEAN"

const val AUTOCLICKSWEEPAREA = "AUTOCLICKSWEEPAREA"  //自动扫地机器人模拟点击获取清扫区域信息
/**
 * The value is mixed-case "NetworkState", and string matching is case-sensitive, so "NETWORKSTATE"
 * would be a different key.
 */
const val NETWORKSTATECHANGE = "NetworkState"   //网络状态改变
const val CLEAN_TIME = "CLEAN_TIME"

const val STATE_EXPANDED = "STATE_EXPANDED"  //首页特色功能可展开事件,参数 boolean

const val LOGOUT_SUCCESS = "LOGOUT_SUCCESS"   //账号登出成功
const val TOKENOUT = "TOKENOUT"//token失效
const val LOGIN_SUCCESS = "LOGIN_SUCCESS"  //账号登陆成功
const val UPLOAD_SUCCESS = "UPLOAD_SUCCESS"  //地图上传成功
const val SHAREMSGDATAPHONE = "ShareMsgDataPhone"//子线程向传递首页
/**
 * Differs from SHAREMSGDATAPHONE only by the trailing "1", which makes it a separate key with its
 * own listeners.
 */
const val SHAREMSGDATAPHONE1 = "ShareMsgDataPhone1"//子线程向传递主页面，处理异常请求
const val ONBECAMEBACKGROUND = "ONBECAMEBACKGROUND" //APP 退到后台
const val ONBECAMEFOREGROUND = "ONBECAMEFOREGROUND"  //APP 回到前台

const val PULLROOMCLEANVALUE = "PULLROOMCLEANVALUE"
const val USER_PRIVACY_AGREEMENT="USER_PRIVACY_AGREEMENT"  //隐私协议弹框弹出用户确认隐私协议
const val REFER_SPLIT = "REFER_SPLIT"  //收到分割信息更新map 刷新列表
const val REFER_SELECT_ROOM = "REFER_SELECT_ROOM"  //收到分割信息更新map 选中房间
const val REFER_SELECT_ROOM_LEFT = "REFER_SELECT_ROOM_LEFT"  //收到分割信息更新map 选中房间设置
const val REFER_SELECT_ROOM_RIGHT= "REFER_SELECT_ROOM_RIGHT"  //收到分割信息更新map 选中房间设置
const val SEND_MSG_ERROR_CODE = "SEND_MSG_ERROR_CODE"  //上传地图的错误码
const val ROBOT_WORK_MODEL = "ROBOT_WORK_MODEL"  //工作模式
const val WORK_MODE ="WORK_MODE"//选择工作模式
const val SETTING_FAST_MAP = "SETTING_FAST_MAP"  //设置界面确认保存工作模式
const val OLDWORKMODEL = "OLDWORKMODEL"  //升级后把存储的工作模式传入工作模式
const val ROBOT_UPDATA= "ROBOT_UPDATA"   //升级
const val ROBOT_SUB_MODE="ROBOT_SUB_MODE"//局部建图
const val BINDRETRY="BINDRETRY"//扫描界面启动绑定


const val EDIT_USERINFO_SUCCESS="EDIT_USERINFO_SUCCESS"//修改用户信息成功

/**
 * These two keys are the strings "100" and "102". A Kotlin String never equals an Int, so a
 * listener comparing against the number 100 would not match.
 */
const val SEND_MSG  ="100" //发送消息缓存码
const val SEND_MSG_102 ="102" //发送消息缓存码
const val SEND_DIALOG ="SEND_DIALOG" //发送消息缓存码
/**
 * The value is lowercase "send_devicebinded", unlike most keys here, and the case must match
 * exactly.
 */
const val SEND_DEVICEBINDED ="send_devicebinded" //收到绑定设备通知
const val  CHOOSEFLOOR ="ChooseFloor" //发送消息缓存码 选中楼层

const val MULTIMAPSINFO ="MULTIMAPSINFO" //发送消息缓存码 通知刷新多层map接口
const val ROBOT_DELETE_MESSAGE = "ROBOT_DELETE_MESSAGE"  //删除机器人地图，通知列表更新
const val ROBOT_WORK_STATION_STATE="ROBOT_WORK_STATION_STATE" //机器人上一次工作状态，是否开始过工作，收到错误回调的时候判断是工作状态还是充电/回充状态

/*
* event key
* */
const val THINGINFO_STATUS="ThingInfo_STATUS" //首页设备状态
const val ROBOT_POST_SELECT_TAG="ROBOT_POST_SELECT_TAG" //地图编辑通知首页号码牌删除房间
const val ROBOT_POST_SHOW_DIALOG="ROBOT_POST_SHOW_DIALOG" //地图编辑通知首页展示进入原因
const val ROBOT_POST_SELECT_ROOMTAG="ROBOT_POST_SELECT_ROOMTAG" //地图编辑通知首页号码牌状态更新
const val HOME_REF="HOME_REF" //首页是否有新的自清空任务状态字
const val HOME_REF_NOSHOW="HOME_REF_NOSHOW" //首页不会有新的自清空任务状态字
const val HOME_SHOWBOTTOMSHEET="HOME_SHOWBOTTOMSHEET" //首页定时任务结束展示清潔完毕状态欄 //实际作用：进入开始清扫欄
const val VIEWPAGER="VIEWPAGER" //首页ViewPage2切换跳转控制

const val IS_SINGLE="IS_SINGLE" //根据是否有单横陈多机器人改变工作模式名称

const val IS_FRIST="IS_FRIST" //分享首页获取单机器人还是多机器人
const val SHAREMSGDATA="ShareMsgData" //分享接受消息
const val SHAREMSGLIST="ShareMsgList" //分享接受消息

const val ROBOT_CLEANING_SEQUENCE = "ROBOT_CLEANING_SEQUENCE"  //清扫顺序
const val OAT_STATUS="OAT_STATUS"
const val OAT_REFRESH="OAT_REFRESH"
const val REFRESH="REFRESH"  //预约时间刷新任务列表
const val REFSHMAP="REFSHMAP"  //清扫完成,更新房间
const val ROBOT_ACCOUNT_REFERSH="ROBOT_ACCOUNT_REFERSH" //账号登录过期
const val ROBOT_ACCOUNT_REFERSH_SUCCESS="ROBOT_ACCOUNT_REFERSH_SUCCESS" //账号登录成功
const val SETTING_MSG_SHARE="SETTING_MSG_SHARE" //设置消息 更新分享消息
const val NODEVEICE="NODEVEICE"  //没有设备

/**
 * The values are the short lowercase strings "guide2" and "guide3", not the constant names.
 */
const val SHOW_GUIDE2="guide2"  //展示第一次引导图
const val SHOW_GUIDE3="guide3"  //展示第一次引导图
const val GUIDEMORE="GUIDEMORE"  //引导图

/*
* fgm
* */
const val REFRESH_MAP="REFRESH_MAP"  //局部建图刷新地图
const val RED_DOT="RED_DOT"  //有新消息显示红点
const val SETTING_MSG_ROBOT="SETTING_MSG_ROBOT" //设置消息 更新机器人消息
const val RED_DOT_DONE="RED_DOT_DONE" //没有新的消息显示红点结束
const val ROBOT_EVENT="ROBOT_EVENT" //区域清扫状态结束，工作模式改为地图模式
const val INDIVIDUALIZATION="individualization" //特色功能 定时和虚拟墙
const val UNBIND="unbind" //显示首页unbind
const val REQUEST_UNBIND="request_unbind" //unbind请求
const val UNBINDDEVICE="UNBINDDEVICE" //处理设备内存不足，主动解绑
/**
 * IS_FRIST_RESER, IS_FRIST_VIRTUAL and IS_FRIST_RESERR share the same comment but have distinct
 * values, so each reaches only listeners registered on its own string. "IS_FRIST_RESER" and
 * "IS_FRIST_RESERR" differ by a single letter.
 */
const val IS_FRIST_RESER="IS_FRIST_RESER" //处理设备内存不足，恢复首页


const val IS_FRIST_VIRTUAL="IS_FRIST_VIRTUAL" //处理设备内存不足，恢复首页
const val LOGINFAILURE="LOGINFAILURE" //登录失败，请退出账号


const val IS_FRIST_RESERR="IS_FRIST_RESERR" //处理设备内存不足，恢复首页
/**
 * A separate key from LOGINFAILURE, so listeners on one do not receive the other.
 */
const val LOGINFAILURE2="LOGINFAILURE2" //登录失败，请退出账号
const val SHUTDOWN="SHUTDOWN" //关机隐藏个体化

const val WIFIUNBIND="WIFIUNBIND" //本地离线解绑

/**
 * The constant DEMO carries the value "DEVICES_EVET1", which is distinct from DEVICES_EVET on the
 * next line.
 */
const val DEMO="DEVICES_EVET1"
const val DEVICES_EVET="DEVICES_EVET"

const val HOME_REFRESH_EVENT="HOME_REFRESH_EVENT"
const val HOME_REFRESH_STATUS_EVENT="HOME_REFRESH_STATUS_EVENT"
const val NOTONLINE="NOTONLINE"
const val REFRESH_PROPERTIES="REFRESH_PROPERTIES"
const val REFRESH_TIME_TACTICS="REFRESH_TIME_TACTICS"
const val SAVE_SUCCESS="SAVE_SUCCESS"
const val SELECTINDEX="SELECTINDEX"
/**
 * SELECT_CUR carries the value "REGISTER_SUCCESS", so listeners see that string, not "SELECT_CUR".
 */
const val SELECT_CUR="REGISTER_SUCCESS"
const val SHOW_MSG="SHOW_MSG"
const val SWEEP_PATH="SWEEP_PATH"
const val UPDATE_OTA_SUCCESS="UPDATE_OTA_SUCCESS"
