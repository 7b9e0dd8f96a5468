/*
 * Lists the reasons that can be chosen when pausing a partner.
 */
package com.zenmetec.console.pauseorder.domain.models

enum class PausePartnerReason {
    BusyKitchen,
    AreaDisruption,
    BadWeather,
    HolidaySpecial,
    Refurbishment,
    TechnicalProblem,
    MenuUpdates,
    Other;
}
