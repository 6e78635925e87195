/*
 * Top-level access to the top activity and the Application, plus a per-device system-settings
 * cache kept as JSON in the "app" MMKV store.
 */
@file:JvmName("KtxProviderKt")

package com.ixsavo.module_base

import android.app.Activity
import android.app.Application
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.ixsavo.module_base.data.SystemSettingListEntity
import com.ixsavo.module_base.util.gsonwrapper.GsonWrapper

fun getTopActivity(): Activity {
    return KtxProvider.topActivity
}
/**
 * Reads KtxProvider.app on first access and keeps it; accessing it before install throws.
 */
val appContext: Application by lazy { KtxProvider.app }

fun setSystemSettinCache(iotId: String?, systemSettingListEntity: SystemSettingListEntity?){
    val mmkv = MMKV.mmkvWithID("app")
    // The key joins the prefix with iotId, e.g. "abc" gives systemSettingabc; an empty settings
    // list is saved as an empty string.
    if(systemSettingListEntity?.systemSettings?.isEmpty() == true){
        mmkv.encode("systemSetting${iotId}","")
    }else{
        mmkv.encode("systemSetting${iotId}", Gson().toJson(systemSettingListEntity))
    }
}

fun getSystemSettinCache(iotId: String?): SystemSettingListEntity?{
    val mmkv = MMKV.mmkvWithID("app")
    val json = mmkv.decodeString("systemSetting${iotId}")
    // Only a missing key returns null here; a stored empty string is still handed to GsonWrapper.
    if(json==null) return null
    return GsonWrapper.fromJson<SystemSettingListEntity>(json,SystemSettingListEntity::class.java)
}
