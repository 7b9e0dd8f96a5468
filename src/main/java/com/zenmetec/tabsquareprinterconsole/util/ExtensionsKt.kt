/*
 * Adds reObserve, which removes an observer before adding it again, so repeated calls do not stack
 * registrations.
 */
@file:JvmName("ExtensionsKt")

package com.zenmetec.tabsquareprinterconsole.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> LiveData<T>.reObserve(owner: LifecycleOwner, observer: Observer<T>) {
    removeObserver(observer)
    observe(owner, observer)
}
