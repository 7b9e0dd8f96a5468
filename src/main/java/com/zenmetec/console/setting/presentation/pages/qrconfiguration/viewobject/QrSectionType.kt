/*
 * Three section kinds; each constant's ordinal follows its declaration order.
 */
package com.zenmetec.console.setting.presentation.pages.qrconfiguration.viewobject

enum class QrSectionType {
    Heading, SubHeading, Footer
}
