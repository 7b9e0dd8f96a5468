/*
 * Describes one page request: a start offset, a limit that defaults to 0, and an optional payload.
 */
package com.zenmetec.console.core.domain.base

data class PagingParam<T>(
    val offset: Long,
    val limit: Int = 0,
    val payload: T? = null
)
