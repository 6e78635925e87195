/*
 * Stand-in for AndroidAutoSize (me.jessyan.autosize.AutoSize), written from the app's callers:
 * every Activity implementing CustomAdapt gets a display density at which its design size (in
 * dp, on the side it names) spans that side of the screen; other activities keep the system
 * density. Only the CustomAdapt path is done, because every adapted screen of the app comes
 * through it (the app's base Activity implements it); nothing here reads a design size from the
 * manifest.
 */
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;

import me.jessyan.autosize.internal.CustomAdapt;

public final class AutoSize {

    /** The Application of this process that adapting was started for. */
    private static Application installedFor;
    private static float systemDensity;
    private static float systemScaledDensity;
    private static int systemDensityDpi;

    private AutoSize() {
    }

    /** Starts adapting every activity created from now on in this process. */
    public static void initCompatMultiProcess(Context context) {
        Application application = (Application) context.getApplicationContext();
        if (installedFor == application) {
            return;
        }
        installedFor = application;
        DisplayMetrics metrics = application.getResources().getDisplayMetrics();
        systemDensity = metrics.density;
        systemScaledDensity = metrics.scaledDensity;
        systemDensityDpi = metrics.densityDpi;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                adapt(application, activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                adapt(application, activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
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

    private static void adapt(Application application, Activity activity) {
        float density = systemDensity;
        float scaledDensity = systemScaledDensity;
        int densityDpi = systemDensityDpi;
        if (activity instanceof CustomAdapt) {
            CustomAdapt adapt = (CustomAdapt) activity;
            DisplayMetrics screen = activity.getResources().getDisplayMetrics();
            int sidePx = adapt.isBaseOnWidth() ? screen.widthPixels : screen.heightPixels;
            density = sidePx / adapt.getSizeInDp();
            scaledDensity = density * (systemScaledDensity / systemDensity);
            densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        }
        apply(activity.getResources().getDisplayMetrics(), density, scaledDensity, densityDpi);
        apply(application.getResources().getDisplayMetrics(), density, scaledDensity, densityDpi);
    }

    private static void apply(DisplayMetrics metrics, float density, float scaledDensity, int densityDpi) {
        metrics.density = density;
        metrics.scaledDensity = scaledDensity;
        metrics.densityDpi = densityDpi;
    }
}
