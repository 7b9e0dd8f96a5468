/*
 * Defines the app's fixed palette as Compose colors, grouped into primary, neutral, info, success,
 * error and warning families plus one overlay; within each family a higher step number is a darker
 * or equal shade.
 */
package com.zenmetec.android.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Each value is written as 0xAARRGGBB, so the leading FF makes these colors fully opaque.
 */
val colorPrimary10 = Color(0xFFFFF0E5)
val colorPrimary20 = Color(0xFFFFC498)
val colorPrimary60 = Color(0xFFFF6A00)
val colorPrimary80 = Color(0xFFB24B00)

val colorNeutral10 = Color(0xFFF6F8FC)
val colorNeutral20 = Color(0xFFF1F4F9)
val colorNeutral30 = Color(0xFFE2E8F0)
val colorNeutral40 = Color(0xFFCBD4E1)
val colorNeutral50 = Color(0xFF94A3B8)
val colorNeutral60 = Color(0xFF64748B)
val colorNeutral70 = Color(0xFF475569)
val colorNeutral80 = Color(0xFF27364B)
val colorNeutral100 = Color(0xFF0F1A2A)

val colorInfo10 = Color(0xFFE7F0FD)
val colorInfo20 = Color(0xFFA8C6F9)
val colorInfo30 = Color(0xFF87BFF5)
val colorInfo40 = Color(0xFF2874F1)
val colorInfo60 = Color(0xFF2874F1)
val colorInfo80 = Color(0xFF1C50A8)

val colorSuccess10 = Color(0xFFF2FEE7)
val colorSuccess20 = Color(0xFFC2E79D)
val colorSuccess60 = Color(0xFF62BB09)

val colorError10 = Color(0xFFFDE7E9)
val colorError20 = Color(0xFFF8A7AD)
val colorError40 = Color(0xFFF8A7AD)
val colorError60 = Color(0xFFEE2737)
val colorError80 = Color(0xFFCB0707)

val colorWarning10 = Color(0xFFFEF6E6)
val colorWarning60 = Color(0xFFFBAF20)
val colorWarning80 = Color(0xFFAF7A15)

/**
 * Alpha 0xCC is 204 of 255, about 80% opacity, over a near-black base.
 */
val colorOverlay80 = Color(0xCC1A1A1A)
