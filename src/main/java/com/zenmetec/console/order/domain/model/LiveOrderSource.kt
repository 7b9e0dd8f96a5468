package com.zenmetec.console.order.domain.model

/**
 * Where a Live Order entry came from, integer-coded.
 *
 * - [Listener] — realtime push.
 * - [BackFill] — periodic fallback; also used for unknown codes.
 */
enum class LiveOrderSource(val code: Int) {
    BackFill(0),
    Listener(1);

    companion object {
        /**
         * Linear scan over values(), so a duplicated code would resolve to the earlier constant.
         */
        fun fromCode(code: Int): LiveOrderSource = values().firstOrNull { it.code == code } ?: BackFill
    }
}
