package com.ixsavo.module_base

import com.aliyun.iot.aep.sdk.framework.AApplication

/**
 * 应用的基类。SDKInitHelper.init 要求应用是 AApplication，所以从它派生
 */
open class BaseApp : AApplication()
