/*
 * Maps a list index to the content type of the item at that index.
 */
package com.zenmetec.console.qr.presentation.pages.history

class PagesItemsContentType(
  private val contentType: (Any?) -> Any?,
  private val items: List<Any>,
) : Function1<Int, Any?> {

  override fun invoke(index: Int): Any? {
    return contentType(items[index])
  }
}
