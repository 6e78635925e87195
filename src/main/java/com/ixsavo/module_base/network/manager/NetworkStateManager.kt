/*
 * Holds one process-wide observable slot for the latest network state, written by
 * NetworkStateReceive and read by any observers.
 */
package com.ixsavo.module_base.network.manager

import com.ixsavo.module_base.callback.livedata.event.EventLiveData

class NetworkStateManager private constructor() {

    val mNetworkStateCallback = EventLiveData<NetState>()

    companion object {
        // The instance is built on first access under a lock, so concurrent first callers all get
        // the same one.
        val instance: NetworkStateManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkStateManager()
        }
    }
}
