/*
 * Refresh listener whose onRefresh only calls the base implementation, adding no behaviour of its
 * own.
 */
package com.ixsavo.user.ui

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener

class AfterSalesActivityRefreshListener : SimpleMultiPurposeListener() {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
    }
}
