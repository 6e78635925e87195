/*
 * Stand-in for LoadSir (com.kingja.loadsir.core.Transport), written from the app's callers:
 * lets a page adjust one state's view (e.g. set its message).
 */
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

public interface Transport {

    void order(Context context, View view);
}
