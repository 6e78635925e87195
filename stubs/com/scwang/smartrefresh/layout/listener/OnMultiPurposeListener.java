/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener),
 * written from the app's callers: one listener for both refresh and load-more.
 */
package com.scwang.smartrefresh.layout.listener;

public interface OnMultiPurposeListener extends OnRefreshListener, OnLoadMoreListener {
}
