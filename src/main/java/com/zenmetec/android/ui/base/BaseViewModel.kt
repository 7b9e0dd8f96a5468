/*
 * Abstract ViewModel base holding navigation, error and success streams, each a private
 * MutableLiveData exposed publicly as read-only LiveData.
 */
package com.zenmetec.android.ui.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zenmetec.android.ui.utils.Event
import com.zenmetec.android.ui.utils.NavigationCommand

abstract class BaseViewModel : ViewModel() {
    /**
     * The public navigation property refers to this same object, typed as LiveData so observers
     * cannot post values.
     */
    private var _navigation = MutableLiveData<Event<NavigationCommand>>()
    val navigation: LiveData<Event<NavigationCommand>> = _navigation

    private var _error = MutableLiveData<Event<String>>()
    val error: LiveData<Event<String>> = _error

    private var _success = MutableLiveData<Event<String>>()
    val success: LiveData<Event<String>> = _success

}
