// Stand-in for the Aliyun IoT SDK (IoTSmart entry point: init, region and language), written from
// the app's calls.
package com.aliyun.iot.aep.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Keeps the chosen country and language in memory; the country list is the SDK's own small table. */
public class IoTSmart {
    private static final List<Country> COUNTRIES = Arrays.asList(
            new Country("China", "CN", "86"),
            new Country("United States", "US", "1"),
            new Country("United Kingdom", "GB", "44"),
            new Country("Germany", "DE", "49"),
            new Country("France", "FR", "33"),
            new Country("Japan", "JP", "81"),
            new Country("Korea", "KR", "82"),
            new Country("Singapore", "SG", "65"),
            new Country("Australia", "AU", "61"));

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Application application;
    private static InitConfig config;
    private static String productScope;
    private static Country country;
    private static String language;
    private static Activity resumed;

    /**
     * Only keeps the config and tracks the resumed activity; region type, debug and push settings
     * are never read, so they change nothing here, while the SDK sets up its services from them.
     */
    public static void init(Application app, InitConfig initConfig) {
        application = app;
        config = initConfig;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                resumed = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (resumed == activity) {
                    resumed = null;
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /** The application init was given (used by the stand-in's own toasts). */
    public static Application getApplication() {
        return application;
    }

    /**
     * Stored only; nothing here reads the scope.
     */
    public static void setProductScope(String scope) {
        productScope = scope;
    }

    public static Country getCountry() {
        return country;
    }

    /**
     * Always succeeds from the fixed table; onFail is never called.
     */
    public static void getCountryList(ICountryListGetCallBack callBack) {
        List<Country> copy = new ArrayList<>(COUNTRIES);
        MAIN.post(() -> callBack.onSucess(copy));
    }

    public static void setCountry(Country c, ICountrySetCallBack callBack) {
        boolean changed = country == null || c == null
                || !String.valueOf(country.domainAbbreviation).equals(c.domainAbbreviation);
        country = c;
        MAIN.post(() -> callBack.onCountrySet(changed));
    }

    /**
     * Stored only; no answer here depends on the language.
     */
    public static void setLanguage(String lang) {
        language = lang;
    }

    /** Lists the countries in a dialog over the resumed activity; the picked one goes to the callback. */
    public static void showCountryList(ICountrySelectCallBack callBack) {
        MAIN.post(() -> {
            if (resumed == null) {
                return;
            }
            String[] names = new String[COUNTRIES.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = COUNTRIES.get(i).areaName;
            }
            new AlertDialog.Builder(resumed)
                    .setItems(names, (dialog, which) -> callBack.onCountrySelect(COUNTRIES.get(which)))
                    .show();
        });
    }

    public static class InitConfig {
        int regionType;
        boolean debug;
        PushConfig pushConfig;

        public InitConfig setRegionType(int regionType) {
            this.regionType = regionType;
            return this;
        }

        public InitConfig setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public InitConfig setPushConfig(PushConfig pushConfig) {
            this.pushConfig = pushConfig;
            return this;
        }
    }

    public static class PushConfig {
        public String xiaomiAppId;
        public String xiaomiAppkey;
        public String oppoAppKey;
        public String oppoAppSecret;
    }

    public static class Country {
        public String areaName;
        public String domainAbbreviation;
        /** Dialling code, digits only. */
        public String code;

        public Country() {
        }

        Country(String areaName, String domainAbbreviation, String code) {
            this.areaName = areaName;
            this.domainAbbreviation = domainAbbreviation;
            this.code = code;
        }
    }

    public interface ICountryListGetCallBack {
        void onSucess(List<Country> countries);

        void onFail(String message, int code, String detail);
    }

    public interface ICountrySetCallBack {
        void onCountrySet(boolean changed);
    }

    public interface ICountrySelectCallBack {
        void onCountrySelect(Country country);
    }
}
