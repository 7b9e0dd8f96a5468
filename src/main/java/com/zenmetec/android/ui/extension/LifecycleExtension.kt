package com.zenmetec.android.ui.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.switchMap

import com.zenmetec.android.ui.utils.Event

/**
 * Post a value to an event-wrapped LiveData.
 */
fun <T> MutableLiveData<Event<T>>.postEvent(data: T) {
    // Posted to the main thread, so this may be called from any thread; observers get the event
    // there, after this returns.
    postValue(Event.of(data))
}

// Event LiveData
/**
 * Observer method for a LiveData that observes an Event.
 * @param owner LifecycleOwner
 * @param observer Event observer
 */
fun <T> LiveData<Event<T>>.observeEvent(
    owner: LifecycleOwner,
    observer: Observer<T>
) {
    // Null wrappers and wrappers whose eventIfNotHandled is null never reach the observer.
    observe(owner, Observer { t ->
        t?.eventIfNotHandled?.let { v ->
            observer.onChanged(v)
        }
    })
}

fun <T> MutableLiveData<Event<T>>.observeEvent(
    owner: LifecycleOwner,
    observer: Observer<T>
) {
    observe(owner, Observer { t ->
        t?.eventIfNotHandled?.let { v ->
            observer.onChanged(v)
        }
    })
}

// Normal LiveData
fun <T> LiveData<T>.observeNonNull(owner: LifecycleOwner, observer: Observer<T>) {
    // Null values are dropped, so the observer only ever sees non-null data.
    observe(owner, Observer { t ->
        t?.let { v ->
            observer.onChanged(v)
        }
    })
}

fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, observer: Observer<T>) {
    observe(owner, object : Observer<T> {
        override fun onChanged(value: T) {
            // Detaching before forwarding means a value set from inside the observer is not
            // delivered back to it.
            removeObserver(this)
            observer.onChanged(value)
        }
    })
}

/**
 * Post the last post value of the LiveData again.
 */
fun <T> MutableLiveData<T>?.repost() {
    // A null receiver is a no-op; the current value is re-delivered later on the main thread.
    this?.postValue(this.value)
}

/**
 * Intercept the event of a LiveData to another LiveData, using a pipeline operation.
 *
 * @param transform A pipeline operation to process the intercepted data
 * @see MediatorLiveData
 */
inline fun <X> LiveData<X>.intercept(crossinline transform: (X) -> LiveData<X>): LiveData<X> =
    switchMap {
        // Each new upstream value replaces the previous transformed source; only the latest one's
        // emissions pass through.
        transform(it)
    }
