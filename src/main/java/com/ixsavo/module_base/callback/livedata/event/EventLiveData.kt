/*
 * setValue raises version on every change. An observer registered through observeEvent records the
 * version at registration and forwards a value only when version has grown since it last forwarded
 * one.
 */
package com.ixsavo.module_base.callback.livedata.event

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * 事件LiveData：observeInActivity/observeInFragment 注册的观察者只收到注册之后发出的值，
 * 不会在重新订阅时收到旧值
 */
open class EventLiveData<T> : MutableLiveData<T>() {

    private var version = 0

    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }

    fun observeInActivity(activity: AppCompatActivity, observer: Observer<in T>) {
        observeEvent(activity, observer)
    }

    fun observeInFragment(fragment: Fragment, observer: Observer<in T>) {
        observeEvent(fragment.viewLifecycleOwner, observer)
    }

    private fun observeEvent(owner: LifecycleOwner, observer: Observer<in T>) {
        // Example: after three setValue calls, version is 3. A new observer starts at 3, so the
        // replay of the current value is dropped, and the next setValue, at version 4, is
        // delivered.
        var seenVersion = version
        super.observe(owner) {
            if (version > seenVersion) {
                seenVersion = version
                observer.onChanged(it)
            }
        }
    }
}
