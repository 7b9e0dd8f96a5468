package com.zenmetec.android.ui.utils

/**
 * Wraps a value that is handled once, such as a navigation or a message: eventIfNotHandled gives
 * the value the first time and null after.
 */
class Event<out T> private constructor(private val content: T) {

    private var handled = false

    val eventIfNotHandled: T?
        get() = if (handled) null else content.also { handled = true }

    companion object {
        fun <T> of(content: T): Event<T> = Event(content)
    }
}
