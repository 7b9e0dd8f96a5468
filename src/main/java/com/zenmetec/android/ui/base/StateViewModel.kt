/*
 * Holds one state value of type S in a StateFlow and exposes it to views as LiveData, either whole
 * or narrowed to one property. Subclasses change state by passing reducers that map the old value
 * to a new one. Every reducer and every withState read runs under one mutex, so they apply one at
 * a time. Subscriptions and launched work run in viewModelScope.
 */
package com.zenmetec.android.ui.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.reflect.KProperty1

abstract class StateViewModel<S : Any>(initialState: S) : BaseViewModel() {

    private val state: MutableStateFlow<S> = MutableStateFlow(initialState)
    /**
     * Guards the read-modify-write in setState so two concurrent reducers cannot both read the
     * same old value and drop one update.
     */
    private val stateMutex = Mutex()

    fun currentState(): S = state.value

    fun getLiveState(): LiveData<S> = state.asLiveData()

    fun <A> selectObserve(prop1: KProperty1<S, A>): LiveData<A> =
        selectSubscribe(prop1).asLiveData()

    protected fun subscribe(block: (S) -> Unit) {
        viewModelScope.launch {
            state.collect { block(it) }
        }
    }

    protected fun <A> selectSubscribe(prop1: KProperty1<S, A>, block: (A) -> Unit) {
        viewModelScope.launch {
            selectSubscribe(prop1).collect { block(it) }
        }
    }

    @FlowPreview
    protected fun <A> selectSubscribeWithDebounce(
        timeMillis: Long = 500L,
        prop1: KProperty1<S, A>,
        block: (A) -> Unit
    ) {
        viewModelScope.launch {
            // With the default 500 ms, values set at 0, 200 and 400 ms reach block once, as the
            // last value, at about 900 ms.
            selectSubscribe(prop1).debounce(timeMillis).collect { block(it) }
        }
    }

    /**
     * Emits only when the selected property changes, so a block watching one field stays silent
     * while other fields of the state change.
     */
    private fun <A> selectSubscribe(prop1: KProperty1<S, A>) = state
        .map { prop1.get(it) }
        .distinctUntilChanged()


    protected suspend fun setState(reducer: S.() -> S)  {
        stateMutex.withLock {
            state.value = state.value.reducer()
        }
    }

    protected fun launchSetState(reducer: S.() -> S) {
        viewModelScope.launchSetState(reducer)
    }

    protected fun CoroutineScope.launchSetState(
        reducer: S.() -> S
    ) {
        launch {
            setState(reducer)
        }
    }

    protected suspend fun withState(block: S.() -> Unit) =
        stateMutex.withLock {
            state.value.block()
        }

    protected fun CoroutineScope.withState(
        block: S.() -> Unit
    ) {
        launch {
            // Delegates to the suspending overload
            this@StateViewModel.withState(block)
        }
    }

    protected fun CoroutineScope.withStateIfValidated(
        block: suspend CoroutineScope.(S) -> Unit
    ) {
        this.withState {
            val state = this
            // Launched separately so validate and block run after the lock is released, using the
            // value taken under the lock.
            viewModelScope.launch {
                if (validate(state)) block(state)
            }
        }
    }

    protected fun CoroutineScope.launchWithState(block: suspend CoroutineScope.(S) -> Unit) {
        this.withState {
            val state = this
            viewModelScope.launch {
                block(state)
            }
        }
    }

    open fun validate(state: S): Boolean = true

    protected suspend inline fun <T> Flow<T>.collectAndSetState(
        crossinline reducer: S.(T) -> S
    ) =
        collect { setState { reducer(it) } }
}
