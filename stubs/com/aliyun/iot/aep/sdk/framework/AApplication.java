// Stand-in for the Aliyun IoT SDK (application base), written from the app's calls.
package com.aliyun.iot.aep.sdk.framework;

import android.app.Application;

public class AApplication extends Application {
}
