/*
 * Pairs each alignment option with its lowercase string value, left or right.
 */
package com.zenmetec.console.core.model

enum class AlignmentOption(val alignment: String) {
    Left("left"),
    Right("right")
}
