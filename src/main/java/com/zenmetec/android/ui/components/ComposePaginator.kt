package com.zenmetec.android.ui.components

/**
 * Loads pages one at a time for a Compose list. Each loadNextItems asks for the current key,
 * then moves the key on with getNextKey and hands the items and the new key to onSuccess. A call
 * made while a request is running does nothing; a failed request keeps the key.
 */
class ComposePaginator<Key, Item>(
    private val initialKey: Key,
    private val onLoadingChanged: (Boolean) -> Unit,
    private val onRequest: suspend (nextKey: Key) -> Result<List<Item>?>,
    private val getNextKey: suspend (List<Item>?) -> Key,
    private val onError: suspend (Throwable?) -> Unit,
    private val onSuccess: suspend (items: List<Item>?, newKey: Key) -> Unit,
) {
    private var currentKey = initialKey
    private var isMakingRequest = false

    suspend fun loadNextItems() {
        if (isMakingRequest) return
        isMakingRequest = true
        onLoadingChanged(true)
        val result = onRequest(currentKey)
        isMakingRequest = false
        val items = result.getOrElse {
            onError(it)
            onLoadingChanged(false)
            return
        }
        currentKey = getNextKey(items)
        onSuccess(items, currentKey)
        onLoadingChanged(false)
    }
}
