/*
 * Abstract fragment base that inflates layout() without attaching it to the container and holds a
 * settings listener plus a shared disposable bag. Subclasses add subscriptions to disposable and
 * reach settingsListener after setListener.
 */
package com.zenmetec.tabsquareprinterconsole.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable

abstract class BaseFragment : Fragment() {
    protected var settingsListener: SettingsListener? = null
    protected val disposable = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layout(), container, false)
    }


    /**
     * clear disposes current subscriptions but leaves the bag usable; the listener is dropped so
     * the fragment no longer holds it.
     */
    override fun onDestroy() {
        super.onDestroy()
        settingsListener = null
        disposable.clear()
    }

    fun setListener(listener: SettingsListener) {
        settingsListener = listener

    }

    abstract fun layout(): Int

    interface SettingsListener {
        fun onSaveConfiguration()
    }
}
