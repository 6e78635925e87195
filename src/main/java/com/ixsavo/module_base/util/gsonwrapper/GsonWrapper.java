package com.ixsavo.module_base.util.gsonwrapper;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * 全局共用的 Gson，解析接口与设备上报的 json
 */
public class GsonWrapper {

    private static final Gson GSON = new Gson();


    public static <T> T fromJson(String json, Class<T> classOfT) {
        return GSON.fromJson(json, classOfT);
    }

    public static <T> T fromJson(String json, Type typeOfT) {
        return GSON.fromJson(json, typeOfT);
    }
}
