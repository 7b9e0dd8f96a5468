/*
 * Abstract activity base that sets the bound view, obtains its view model once and makes each
 * subclass react to the pending print queue. The activity observes pendingPrintQueue from onCreate
 * to onDestroy, and each queue notification calls the view model's print. EventBus registration
 * spans onResume to onPause, and the connectivity receiver spans onStart to onStop, so each pair
 * must stay matched. pendingPrintQueue must be injected before onCreate reaches addObserver, or
 * the lateinit access throws.
 */
package com.zenmetec.tabsquareprinterconsole.base

import android.app.Application
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.zenmetec.tabsquareprinterconsole.util.printer.PendingPrintQueue
import com.zenmetec.tabsquareprinterconsole.util.receivers.NetworkChangeReceiver
import java.util.Observable
import java.util.Observer
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException
import timber.log.Timber

abstract class BaseActivity<V : BaseViewModel> : AppCompatActivity(), Observer {

    private var mViewModel: V? = null


    @Inject
    lateinit var pendingPrintQueue: PendingPrintQueue


    private val networkChangeListener = NetworkChangeReceiver()
    private val intentFilter: IntentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(performViewBinding())
        // Keeps an existing view model; getViewModel is called only while mViewModel is null, and
        // if it returns null, print and updatePrintCommandContext do nothing.
        mViewModel = mViewModel ?: getViewModel()

        pendingPrintQueue.addObserver(this)
    }

    override fun onResume() {
        super.onResume()
        // A failed register or unregister is only logged, so the activity keeps running.
        try {
            EventBus.getDefault().register(this)
        } catch (e: EventBusException) {
            Timber.d("EventBus Start Error")
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            EventBus.getDefault().unregister(this)
        } catch (e: EventBusException) {
            Timber.d("EventBus Stop Error")
        }

    }


    override fun onStart() {
        super.onStart()
        registerReceiver(networkChangeListener, intentFilter)
    }

    override fun onStop() {
        super.onStop()
        unregisterReceiver(networkChangeListener)
    }

    override fun onDestroy() {
        super.onDestroy()

        pendingPrintQueue.deleteObserver(this)
    }

    /**
     * Runs on the thread that notifies the queue, whatever the argument.
     */
    override fun update(o: Observable?, arg: Any?) {
        mViewModel?.print()
    }

    fun setActionBar() {
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    fun updatePrintCommandContext(context: Application) {
        mViewModel?.printCommand?.updateContext(context)

    }

    abstract fun layout(): Int
    abstract fun getViewModel(): V?
    abstract fun performViewBinding(): View
}
