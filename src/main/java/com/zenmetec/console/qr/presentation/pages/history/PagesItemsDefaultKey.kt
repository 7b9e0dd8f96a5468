/*
 * Gives null as the key for any item, whatever its value.
 */
package com.zenmetec.console.qr.presentation.pages.history

object PagesItemsDefaultKey : Function1<Any?, Any?> {
  override fun invoke(item: Any?): Any? {
    return null
  }
}
