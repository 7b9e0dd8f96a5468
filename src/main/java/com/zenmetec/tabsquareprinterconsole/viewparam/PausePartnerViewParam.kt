/*
 * Partner name and icon with mutable pause state and duration; equality compares all five fields.
 */
package com.zenmetec.tabsquareprinterconsole.viewparam

data class PausePartnerViewParam(val id : Int,
                                 val partnerName : String,
                                 var isPaused : Boolean,
                                 var onDuration : String,
                                 val partnerIcon : String
)
