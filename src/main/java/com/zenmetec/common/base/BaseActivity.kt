/*
 * Base activity that inflates the subclass's data-binding layout in onCreate and gives subclasses
 * the binding through viewDataBinding.
 */
package com.zenmetec.common.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseActivity<VB : ViewDataBinding> : AppCompatActivity() {

    private lateinit var dataBinding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        performDataBinding()
    }


    /**
     * Reading this before super.onCreate has run throws, because the lateinit dataBinding is set
     * only inside onCreate.
     */
    protected val viewDataBinding: VB
        get() = dataBinding

    abstract fun getLayoutId(): Int

    private fun performDataBinding() {
        dataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        dataBinding.executePendingBindings()
    }
}
