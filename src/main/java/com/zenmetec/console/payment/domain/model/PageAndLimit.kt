/*
 * Pairs a page number with a per-page item limit.
 */
package com.zenmetec.console.payment.domain.model

data class PageAndLimit(
    val page: Int,
    val limit: Int,
)
