/*
 * Maps a numeric environment code to the set of base URLs the app talks to. It also exposes full
 * order-type and pause URLs for each environment as compile-time constants. createBy converts the
 * code through Environment.getFromCode and returns a ZenmeTecURL holding the ECMS, backend, smart
 * web and websocket addresses for that environment. Production and EU production use separate
 * domains, while staging and UAT share one domain and differ only by a subdomain label.
 */
package com.zenmetec.console.core.di

import com.zenmetec.console.core.constant.Environment
import com.zenmetec.console.core.constant.ZenmeTecURL

object ZenmeTecURLFactory {

    private const val DEV_DOMAIN = "dev-console.example"
    private const val APAC_DOMAIN = "apac-console.example"
    private const val EMEA_DOMAIN = "emea-console.example"

    // Backend endpoint
    private const val ORDER_TYPE_SETTING_ENDPOINT = "api/v1/ordertypesettings"
    /**
     * Extends the order type settings path with one more segment.
     */
    private const val PAUSE_SMARTWEB_ENDPOINT = "api/v1/ordertypesettings/pause_smartweb_ordering"

    // Urls
    private const val PROD_SMART_WEB_URL = "https://clientapi.$APAC_DOMAIN/"
    private const val STAG_SMART_WEB_URL = "https://clientapi.stage.$DEV_DOMAIN/"
    private const val UAT_SMART_WEB_URL = "https://clientapi.uat.$DEV_DOMAIN/"

    private const val PROD_PC_BE = "https://pc-backend.$APAC_DOMAIN/"
    private const val STAG_PC_BE = "https://pc-backend.stage.$DEV_DOMAIN/"
    private const val UAT_PC_BE = "https://pc-backend.uat.$DEV_DOMAIN/"

    private const val PROD_ECMS_API = "https://api-kiosk-ecms.$APAC_DOMAIN/"
    private const val STAG_ECMS_API = "https://api-kiosk-ecms.stage.$DEV_DOMAIN/"
    private const val UAT_ECMS_API = "https://api-kiosk-ecms.uat.$DEV_DOMAIN/"

    private const val PROD_EU_PC_BE = "https://pc-backend.$EMEA_DOMAIN/"
    private const val PROD_EU_ECMS_API = "https://api-kiosk-ecms.$EMEA_DOMAIN/"
    private const val PROD_EU_SMART_WEB_URL = "https://clientapi.$EMEA_DOMAIN/"

    /**
     * Each full URL joins a backend base that ends in a slash with an endpoint that has no leading
     * slash, so exactly one slash separates host and path. Because these are const, the join is
     * done at compile time.
     */
    const val PROD_ECMS_ORDER_TYPE_URL = PROD_PC_BE + ORDER_TYPE_SETTING_ENDPOINT
    const val STAG_ECMS_ORDER_TYPE_URL = STAG_PC_BE + ORDER_TYPE_SETTING_ENDPOINT
    const val UAT_ECMS_ORDER_TYPE_URL = UAT_PC_BE + ORDER_TYPE_SETTING_ENDPOINT
    const val PROD_EU_ECMS_ORDER_TYPE_URL = PROD_EU_PC_BE + ORDER_TYPE_SETTING_ENDPOINT

    const val PROD_ECMS_PAUSE_SMARTWEB_URL = PROD_PC_BE + PAUSE_SMARTWEB_ENDPOINT
    const val STAG_ECMS_PAUSE_SMARTWEB_URL = STAG_PC_BE + PAUSE_SMARTWEB_ENDPOINT
    const val UAT_ECMS_PAUSE_SMARTWEB_URL = UAT_PC_BE + PAUSE_SMARTWEB_ENDPOINT
    const val PROD_EU_ECMS_PAUSE_SMARTWEB_URL = PROD_EU_PC_BE + PAUSE_SMARTWEB_ENDPOINT


    /**
     * The websocket addresses carry no trailing slash, and none of them is passed to a Retrofit
     * builder here.
     */
    private const val NEW_PROD_WEBSOCKET_URL = "wss://pc-backend-ws.$APAC_DOMAIN"
    private const val NEW_PROD_EU_WEBSOCKET_URL = "wss://pc-backend-ws.$EMEA_DOMAIN"
    private const val NEW_STAG_WEBSOCKET_URL = "wss://pc-backend-ws.stage.$DEV_DOMAIN"
    private const val NEW_UAT_WEBSOCKET_URL = "wss://pc-backend-ws.uat.$DEV_DOMAIN"

    fun createBy(environmentCode: Int): ZenmeTecURL {
        // The when has no else branch, so these four cases must cover every value getFromCode can
        // return, or the code would not compile.
        return when (Environment.getFromCode(environmentCode)) {
            Environment.Production -> ZenmeTecURL(
                ECMSApi = PROD_ECMS_API,
                backend = PROD_PC_BE,
                smartWebUrl = PROD_SMART_WEB_URL,
                backendWebSocket = NEW_PROD_WEBSOCKET_URL,
            )

            Environment.ProductionEU -> ZenmeTecURL(
                ECMSApi = PROD_EU_ECMS_API,
                backend = PROD_EU_PC_BE,
                smartWebUrl = PROD_EU_SMART_WEB_URL,
                backendWebSocket = NEW_PROD_EU_WEBSOCKET_URL,
            )

            Environment.Staging -> ZenmeTecURL(
                ECMSApi = STAG_ECMS_API,
                backend = STAG_PC_BE,
                smartWebUrl = STAG_SMART_WEB_URL,
                backendWebSocket = NEW_STAG_WEBSOCKET_URL,
            )

            Environment.Uat -> ZenmeTecURL(
                ECMSApi = UAT_ECMS_API,
                backend = UAT_PC_BE,
                smartWebUrl = UAT_SMART_WEB_URL,
                backendWebSocket = NEW_UAT_WEBSOCKET_URL,
            )
        }
    }
}
