/*
 * Initializes the IoT SDK for an application, skipping all work when the application is null.
 * onInit configures region, debug mode and push credentials, then starts the SDK. If no country is
 * set, it asynchronously fetches the country list and selects the one whose domain abbreviation is
 * CN. postInit runs afterwards and registers an AliLog tracker on the API client.
 */
package com.ixsavo.module_base.alapi;

import com.aliyun.iot.aep.sdk.IoTSmart;
import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientImpl;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.ixsavo.module_base.util.log.AliLog;

import java.util.List;

public class SDKInitHelper {
    private static final String TAG = "SDKInitHelper";

    public static void init(AApplication app) {
        if (app == null) {
            return;
        }
        onInit(app);
        postInit(app);
    }

    private static void onInit(AApplication app) {
        /* 初始化Config */
        IoTSmart.InitConfig initConfig = new IoTSmart.InitConfig()
                // 地区选择：中国大陆
                .setRegionType(0)
                // 测试环境标志位，默认需要关闭
                .setDebug(false);


        // Xiaomi and OPPO push credentials are carried in a single PushConfig attached to
        // initConfig.
        IoTSmart.PushConfig xmConfig = new IoTSmart.PushConfig();
        xmConfig.xiaomiAppId = "YOUR_XIAOMI_APP_ID";
        xmConfig.xiaomiAppkey = "YOUR_XIAOMI_APP_KEY";
        /*OPPO 推送信息*/
        xmConfig.oppoAppKey = "YOUR_OPPO_APP_KEY";
        xmConfig.oppoAppSecret = "YOUR_OPPO_APP_SECRET";

        initConfig.setPushConfig(xmConfig);


        /* 账号域选择 */
        IoTSmart.setProductScope("product_scope_all");
        /* 初始化入口*/
        IoTSmart.init(app, initConfig);

        // 未设置国家时默认选择中国
        if (IoTSmart.getCountry() == null) {
            IoTSmart.getCountryList(new IoTSmart.ICountryListGetCallBack() {
                @Override
                public void onSucess(List<IoTSmart.Country> countries) {
                    /* 列表查询成功 */
                    for (IoTSmart.Country country : countries) {
                        // The first CN match is set, with a no-op callback, and the return ends
                        // the loop. If no country matches, none is set.
                        if (country.domainAbbreviation.equals("CN")) {
                            IoTSmart.setCountry(country, result -> {
                            });
                            return;
                        }
                    }

                }

                @Override
                public void onFail(String s, int i, String s1) {
                    /* 获取列表失败时不处理 */
                }
            });


        }

    }

    private static void postInit(AApplication app) {
        // Registers the AliLog tracker on the shared API client instance so it observes the
        // client's traffic.
        IoTAPIClientImpl.getInstance().registerTracker(new AliLog());
    }
}
