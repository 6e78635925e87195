package com.ixsavo.module_base.data

/**
 * Only pictureList may be null; every other field must be present when this is built, and
 * durations such as lifeDuration stay strings.
 */
data class ConsumablesDetailsEntity(
    var id: Int,
    val ascription: Int,
    val consumablesName: String,//耗资名称
    val introduction: String,//介绍
    val identifier: String,//标识
    val treatmentMethod: Int,//替换方式
    val equipmentReplacement: Int,//厂商替换
    val buyNow: Int,//是否可点击购买
    val cleanedUp: Int,//显示清理按钮
    val lifeDuration: String,//寿命时长
    val remainingWhenRed: String,//剩余多少时标红
    val durationOfTriggeringPush: String,//触发推送时长
    val consumablesPictureBig: String,//耗资详细图
    val consumablesPicture: String,//耗资图
    val sort: String,//排序
    val iotUsed: Int,//多少时消耗了
    val percentageUsed: Int,
    val productId: String,//产品id
    val productLink: String,//套餐购买链接
    val remainTime: Int,//剩余时间
    val showProgressBar: Int,//进度条显示
    val pictureList: ArrayList<String>?//详情说明图片集合
)
