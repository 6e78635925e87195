/*
 * Turns JSON into typed objects with Gson and raw text into org.json trees. Each method catches
 * its parse failure, prints the stack trace and returns null instead of throwing, so callers must
 * null-check every result. The shared static mGson serves most methods, while jsonToArrayList
 * makes new Gson objects per call and per element.
 */
package com.zalrerix.base_library.utils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BaseJsonParseUtils {
    public static Gson mGson = new Gson();


    /**
     * json 转成 ArrayList<T>
     *
     * @param cls 一般是比如 DeviceInfo.class
     */
    public static <T> ArrayList<T> jsonToArrayList(String jsonData, Class<T> cls) {
        try {
            // Two passes: the text is first read as a list of generic JsonObject values, then each
            // one is bound to cls. A top-level value that is not an array of objects throws and
            // yields null; an empty string makes Gson return null, the loop's NullPointerException
            // is caught, and null comes back too.
            Type type = new TypeToken<ArrayList<JsonObject>>() {}.getType();
            ArrayList<JsonObject> jsonObjects = new Gson().fromJson(jsonData, type);

            ArrayList<T> arrayList = new ArrayList<>();
            for (JsonObject jsonObject : jsonObjects) {
                arrayList.add(new Gson().fromJson(jsonObject, cls));
            }
            return arrayList;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T> ArrayList<T> parseListFromJson(String json, Class<T> clazz) {
        ArrayList<T> lst = null;
        try {
            // getParameterized builds List<clazz> at runtime so elements bind to clazz rather than
            // generic maps; Gson fills a List type with an ArrayList, which the unchecked
            // assignment relies on.
            Type type = TypeToken.getParameterized(List.class, clazz).getType();
            lst = mGson.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lst;
    }

    public static <T> T parseObjectFormJson(String json, Class<T> clazz) {
        T t = null;
        try {
            t = mGson.fromJson(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }

    public static <T> T parseObjectFormJsonObject(Object jsonObject, Class<T> clazz) {
        T t = null;
        try {
            // Round-trips through a JSON string, so an object such as a Map or another bean
            // converts to clazz by matching field names.
            t = mGson.fromJson(mGson.toJson(jsonObject), clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }

    public static JSONArray stringToJSONArray(String JSONArrayStr) {
        JSONArray jsonArray = null;
        try {
            jsonArray = new JSONArray(JSONArrayStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonArray;
    }


    public static JSONObject stringToJSONObject(String JSONObjStr) {
        JSONObject jsonObj = null;
        try {
            jsonObj = new JSONObject(JSONObjStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObj;
    }
}
