/*
 * Timing helpers for coroutines and RxJava.
 */
package com.ixsavo.module_base.ext

import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 周期任务：每隔 interval 毫秒在主线程执行一次 block（参数为第几次，从1开始），共 times 次；
 * 返回的 Job 取消即停止
 */
fun periodTask(interval: Long, times: Int = Int.MAX_VALUE, block: suspend (Int) -> Unit): Job {
    // The scope is not bound to any lifecycle, so the loop runs until times is reached or the
    // returned Job is cancelled.
    return CoroutineScope(Dispatchers.Main).launch {
        var count = 0
        while (count < times) {
            // The delay comes first: with interval 1000 and times 3, block runs at about 1 s, 2 s
            // and 3 s, receiving 1, 2 and 3.
            delay(interval)
            count++
            block(count)
        }
    }
}

/**
 * Rx线程切换：在IO线程订阅，在主线程观察
 */
fun <T> applySchedulers(): ObservableTransformer<T, T> {
    return ObservableTransformer { upstream ->
        upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
