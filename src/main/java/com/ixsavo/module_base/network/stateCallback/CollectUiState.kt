package com.ixsavo.module_base.network.stateCallback

/**
 * 描述　: 收藏/取消收藏的 UiState
 */
data class CollectUiState(
    var isSuccess: Boolean = true,
    var collect: Boolean = false,
    var id: Int = -1,
    var errorMsg: String = ""
)
