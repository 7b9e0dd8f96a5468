/*
 * Abstract view model base holding an injected PrintCommand and a disposable bag cleared when the
 * view model is cleared.
 */
package com.zenmetec.tabsquareprinterconsole.base

import androidx.lifecycle.ViewModel
import com.zenmetec.tabsquareprinterconsole.util.printer.PrintCommand
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

abstract class BaseViewModel : ViewModel() {

    @Inject
    lateinit var printCommand: PrintCommand

    protected val disposable = CompositeDisposable()
    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }

    /**
     * printCommand must be injected before this is called, or the lateinit access throws.
     */
    fun print(){
        printCommand.printKitchenReceipt()
    }


}
