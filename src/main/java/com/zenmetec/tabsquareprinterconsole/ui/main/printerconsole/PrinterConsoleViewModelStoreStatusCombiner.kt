package com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole

/**
 * Combiner for isZenmetecPay and app version with its last modified timestamp
 * @return triple<isZenmetecPay, appVersion, lastModifiedTimestamp>, or a triple of nulls if either input is null.
 */

val storeStatusCombiner:(Boolean?, Pair<String?, Long?>?) -> Triple<Boolean?, String?, Long?> =
    {
            isZenmetecPayChangedFlow, appVersionWithLastModifiedTimestamp ->
        if(isZenmetecPayChangedFlow != null && appVersionWithLastModifiedTimestamp != null){
            // The version and timestamp inside the pair may still be null here.
            Triple(isZenmetecPayChangedFlow, appVersionWithLastModifiedTimestamp.first, appVersionWithLastModifiedTimestamp.second)
        } else {
            // A null in either input gives all nulls, so callers cannot tell which input was
            // missing.
            Triple(null, null, null)
        }
    }
