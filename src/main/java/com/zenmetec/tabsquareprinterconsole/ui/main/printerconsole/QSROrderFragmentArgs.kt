/*
 * Typed holder for one required string argument, qsrLink, that converts to and from a Bundle or
 * SavedStateHandle under the key "qsrLink". Both readers throw IllegalArgumentException when the
 * key is absent or its value is null.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class QSROrderFragmentArgs(
  public val qsrLink: String,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("qsrLink", this.qsrLink)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("qsrLink", this.qsrLink)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): QSROrderFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.classLoader = QSROrderFragmentArgs::class.java.classLoader
      val __qsrLink : String?
      if (bundle.containsKey("qsrLink")) {
        __qsrLink = bundle.getString("qsrLink")
        if (__qsrLink == null) {
          throw IllegalArgumentException("Argument \"qsrLink\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"qsrLink\" is missing and does not have an android:defaultValue")
      }
      return QSROrderFragmentArgs(__qsrLink)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): QSROrderFragmentArgs {
      val __qsrLink : String?
      if (savedStateHandle.contains("qsrLink")) {
        // The value is typed as String?, so a stored value of another type is not converted here.
        __qsrLink = savedStateHandle["qsrLink"]
        if (__qsrLink == null) {
          throw IllegalArgumentException("Argument \"qsrLink\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"qsrLink\" is missing and does not have an android:defaultValue")
      }
      return QSROrderFragmentArgs(__qsrLink)
    }
  }
}
