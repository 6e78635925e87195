/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshHeader),
 * written from the app's callers: what a header creator returns.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {

    /** The view shown above the content while pulling and refreshing. */
    View getView();

    /** Background first, accent second. */
    void setPrimaryColors(int... colors);
}
