/*
 * Maps each alert kind to a raw sound resource id. The ids are generated per build, so store the
 * enum name rather than the number.
 */
package com.zenmetec.console.core.constant

import com.zenmetec.console.core.R

enum class AlertType(val sound: Int) {
    Print(R.raw.print_sound),
    Pickup(R.raw.pickup_alert),
    Void(R.raw.void_alert),
    Error(R.raw.error),
    Medium(R.raw.medium_sound),
    Short(R.raw.short_sound),
    Pending(R.raw.pending_sound),
    PrintingError(R.raw.printing_error_sound)
}
