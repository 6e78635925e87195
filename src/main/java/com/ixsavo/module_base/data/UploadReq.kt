package com.ixsavo.module_base.data

/**
 * 上传头像时随文件提交的用户信息
 */
data class UploadReq(val userId: String)
