package com.ixsavo.module_base.alapi.bean

/**
 * 保存地图服务的 extra 参数，type 为保存位置（如 "local"）
 */
data class LoadSaveMapBean(var type: String)
