package com.ixsavo.www.event

import com.ixsavo.module_base.viewmodel.BaseViewModel

/**
 * 事件总线
 */
class EventViewModel : BaseViewModel() {

}
