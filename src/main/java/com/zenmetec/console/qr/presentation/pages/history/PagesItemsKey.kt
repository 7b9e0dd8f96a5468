/*
 * Maps a list index to the key that the supplied function derives from that item.
 */
package com.zenmetec.console.qr.presentation.pages.history

class PagesItemsKey(
  private val key: (Any?) -> Any,
  private val items: List<Any>,
) : Function1<Int, Any> {

  override fun invoke(index: Int): Any {
    return key(items[index])
  }
}
