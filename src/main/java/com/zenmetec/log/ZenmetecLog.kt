package com.zenmetec.log

import android.content.Context

import com.datadog.android.DatadogSite
import com.zenmetec.log.constant.LogProcessorConfig
import com.zenmetec.log.constant.OtlpConfig
import com.zenmetec.log.util.LogCycle

/**
 * Logging facade with three sinks: OTLP, local files and Datadog. The Datadog members are
 * deprecated in favour of OTLP.
 */
interface ZenmetecLog {

    /**
     * logProcessorConfig defaults to null, so callers may pass only the OTLP connection settings.
     */
    fun initOTLP(
        context: Context,
        otlpConfig: OtlpConfig,
        logProcessorConfig: LogProcessorConfig? = null
    )

    /**
     * data[outcome] -> pass, fail, fallback
     * data[result] -> pass, fail, fallback | true, false
     * data[status] -> pass, fail, fallback | success, error
     */
    fun logInfo(
        group: String,
        message: String,
        err: Throwable?,
        data: Map<String, Any?>? = null
    )

    /**
     * data[outcome] -> pass, fail, fallback | true, false
     * data[result] -> pass, fail, fallback | true, false
     * data[status] -> pass, fail, fallback | success, error
     */
    fun logError(
        group: String,
        message: String,
        err: Throwable?,
        data: Map<String, Any?>? = null
    )

    /**
     * data[outcome] -> pass, fail, fallback | true, false
     * data[result] -> pass, fail, fallback | true, false
     * data[status] -> pass, fail, fallback | success, error
     */
    fun logWarning(
        group: String,
        message: String,
        err: Throwable?,
        data: Map<String, Any?>? = null
    )

    /**
     * data[outcome] -> pass, fail, fallback | true, false
     * data[result] -> pass, fail, fallback | true, false
     * data[status] -> pass, fail, fallback | success, error
     */
    fun logDebug(
        group: String,
        message: String,
        data: Map<String, Any?>? = null
    )

    /**
     * File logs take Map<String, String> rather than Map<String, Any?>, so values must be turned
     * into strings first. logCycle defaults to DELETE_MONTHLY, and a different cycle must be
     * passed explicitly.
     */
    fun fileLogDebug(
        context: Context,
        group: String,
        message: String,
        data: Map<String, String>? = null,
        logCycle: LogCycle = LogCycle.DELETE_MONTHLY
    )

    /**
     * Same contract as fileLogDebug, plus an error that may be null. data holds string values
     * only, and the cycle defaults to DELETE_MONTHLY.
     */
    fun fileLogError(
        context: Context,
        group: String,
        message: String,
        err: Throwable?,
        data: Map<String, String>? = null,
        logCycle: LogCycle = LogCycle.DELETE_MONTHLY
    )

    /**
     * Datadog integration will be replaced by otlp integration
     */
    @Deprecated("Datadog integration will be replaced by otlp integration")
    fun addDataDogTag(
        tagKey: String,
        value: String
    )

    /**
     * Datadog integration will be replaced by otlp integration
     */
    @Deprecated("Datadog integration will be replaced by otlp integration")
    fun removeDataDogTag(
        tagKey: String
    )

    /**
     * Datadog integration will be replaced by otlp integration
     */
    @Deprecated("Datadog integration will be replaced by otlp integration")
    fun reInitDataDogTag(
        tags: Map<String, String>
    )

    /**
     * Datadog integration will be replaced by otlp integration
     */
    @Deprecated("Datadog integration will be replaced by otlp integration")
    fun initDataDog(
        context: Context,
        datadogSite: DatadogSite,
        clientToken: String,
        applicationId: String,
        enableRum: Boolean
    )

    /**
     * data[outcome] -> pass, fail, fallback | true, false
     * data[result] -> pass, fail, fallback | true, false
     * data[status] -> pass, fail, fallback | success, error
     */
    @Deprecated("Datadog integration will be replaced by otlp integration")
    fun dataDogInfo(
        group: String,
        message: String,
        err: Throwable?,
        data: Map<String, Any?>? = null
    )

    /**
     * data[outcome] -> pass, fail, fallback | true, false
     * data[result] -> pass, fail, fallback | true, false
     * data[status] -> pass, fail, fallback | success, error
     */
    @Deprecated("Datadog integration will be replaced by otlp integration")
    fun dataDogError(
        group: String,
        message: String,
        err: Throwable?,
        data: Map<String, Any?>? = null
    )

    /**
     * data[outcome] -> pass, fail, fallback | true, false
     * data[result] -> pass, fail, fallback | true, false
     * data[status] -> pass, fail, fallback | success, error
     */
    @Deprecated("Datadog integration will be replaced by otlp integration")
    fun dataDogWarning(
        group: String,
        message: String,
        err: Throwable?,
        data: Map<String, Any?>? = null
    )

    /**
     * data[outcome] -> pass, fail, fallback | true, false
     * data[result] -> pass, fail, fallback | true, false
     * data[status] -> pass, fail, fallback | success, error
     */
    @Deprecated("Datadog integration will be replaced by otlp integration")
    fun dataDogDebug(
        group: String,
        message: String,
        data: Map<String, Any?>? = null
    )

}
