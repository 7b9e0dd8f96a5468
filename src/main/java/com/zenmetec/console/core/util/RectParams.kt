/*
 * Immutable rectangle: float x and y position plus integer width and height.
 */
package com.zenmetec.console.core.util

data class RectParams(
    val x: Float,
    val y: Float,
    val width: Int,
    val height: Int
)
