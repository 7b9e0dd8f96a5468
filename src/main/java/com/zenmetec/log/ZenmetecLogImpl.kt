/*
 * Sends app logs to three places: an OpenTelemetry pipeline that exports logs, spans and metrics
 * over OTLP HTTP, a deprecated Datadog logger, and one disk file per log group through the
 * orhanobut Logger. initOTLP must finish before logDebug, logInfo, logWarning or logError run,
 * because those emit through otlpLogger, which only initOTLP assigns. initDataDog must run before
 * the dataDog* and tag methods, which throw while datadogLogger is null. When the OTLP config sets
 * supportLegacy, each dataDog* call also forwards to the matching OTLP method. Each remote record
 * gets mandatory attributes read from prefs at call time, and file logging creates one
 * DiskLogAdapter per group and level on first use.
 */
package com.zenmetec.log

import android.content.Context
import com.datadog.android.Datadog
import com.datadog.android.DatadogSite
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.log.Logger
import com.datadog.android.log.Logs
import com.datadog.android.log.LogsConfiguration
import com.datadog.android.privacy.TrackingConsent
import com.orhanobut.logger.DiskLogAdapter
import com.zenmetec.log.constant.AttributeKeyCamelCase
import com.zenmetec.log.constant.AttributeKeySnakeCase
import com.zenmetec.log.constant.LogProcessorConfig
import com.zenmetec.log.constant.OtlpConfig
import com.zenmetec.log.file.ZenmetecLogFormatter
import com.zenmetec.log.util.LogCycle
import com.zenmetec.log.util.LogPrefs
import com.zenmetec.log.util.LogType
import com.zenmetec.log.util.exception.DatadogUninitializedException
import com.zenmetec.log.util.toLowerCamelCase
import io.embrace.android.embracesdk.Embrace
import io.opentelemetry.api.GlobalOpenTelemetry
import io.opentelemetry.api.common.AttributeKey
import io.opentelemetry.api.common.Attributes
import io.opentelemetry.api.logs.Severity
import io.opentelemetry.api.metrics.Meter
import io.opentelemetry.exporter.otlp.http.logs.OtlpHttpLogRecordExporter
import io.opentelemetry.exporter.otlp.http.metrics.OtlpHttpMetricExporter
import io.opentelemetry.exporter.otlp.http.trace.OtlpHttpSpanExporter
import io.opentelemetry.sdk.OpenTelemetrySdk
import io.opentelemetry.sdk.logs.SdkLoggerProvider
import io.opentelemetry.sdk.logs.export.BatchLogRecordProcessor
import io.opentelemetry.sdk.metrics.SdkMeterProvider
import io.opentelemetry.sdk.metrics.export.PeriodicMetricReader
import io.opentelemetry.sdk.resources.Resource
import io.opentelemetry.sdk.trace.SdkTracerProvider
import io.opentelemetry.sdk.trace.export.SimpleSpanProcessor
import org.json.JSONObject
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * prefs is queried again on every log call and every gauge collection, so changed merchant,
 * session or correlation values appear in the next record without re-initialising.
 */
class ZenmetecLogImpl(
    private val prefs: LogPrefs
) : ZenmetecLog {
    /**
     * Stays null until initDataDog runs; every Datadog method checks it and throws
     * DatadogUninitializedException while it is null.
     */
    private var datadogLogger: Logger? = null
    /**
     * Reading this before initOTLP assigns it throws UninitializedPropertyAccessException, which
     * also happens if initOTLP threw before reaching that assignment.
     */
    private lateinit var otlpLogger: io.opentelemetry.api.logs.Logger
    /**
     * Keyed by group name. A present entry is what stops a second adapter for the same group being
     * registered with the global Logger, so the logCycle of the first call for a group is the one
     * that sticks.
     */
    private val fileDebugDiskLogAdapterMap = HashMap<String, DiskLogAdapter>()
    /**
     * Same rule as the debug map, but for error files; a group can hold one debug and one error
     * adapter at the same time.
     */
    private val fileErrorDiskLogAdapterMap = HashMap<String, DiskLogAdapter>()
    /**
     * False until initOTLP completes, so dataDog* calls go to Datadog only unless the OTLP config
     * set supportLegacy.
     */
    private var submitDatadogLogToEmbrace: Boolean = false
    /**
     * Prefix for the heap gauge names; it stays empty until initOTLP assigns it.
     */
    private var serviceName: String = ""

    /**
     * Nulls in logProcessorConfig, or a null config, fall back to a 1024-record queue, 256-record
     * batches and a 500 ms delay. GlobalOpenTelemetry.set throws if it was already set, so this
     * method can succeed only once per process.
     */
    override fun initOTLP(context: Context, config: OtlpConfig, logProcessorConfig: LogProcessorConfig?) {
        // Assigned first so registerHeapGauges, called at the end, builds its gauge names from it.
        this.serviceName = config.serviceName
        // The exporter is built only when the endpoint and the auth header are both non-empty;
        // otherwise the value is null. The !! below relies on the second takeIf having already
        // confirmed that the header is non-null.
        val otlpHttpLogRecordExporter = config.cloudLogExporterEndPoint?.takeIf {
            it.isNotEmpty()
        }?.takeIf {
            config.cloudLogExporterAuthorizationHeader?.isNotEmpty() == true
        }?.let {
            val exporter = OtlpHttpLogRecordExporter.builder()
                .setEndpoint(config.cloudLogExporterEndPoint)
                .addHeader("Authorization", config.cloudLogExporterAuthorizationHeader!!)
                .build()
            exporter
        }
        // Same rule as the log exporter: both the span endpoint and its header must be non-empty,
        // or the value is null.
        val otlpHttpSpanExporter = config.spanExporterEndPoint?.takeIf { it.isNotEmpty() }?.takeIf {
            config.spanExporterAuthorizationHeader?.isNotEmpty() == true
        }?.let {
            val exporter = OtlpHttpSpanExporter.builder()
                .setEndpoint(config.spanExporterEndPoint)
                .addHeader("Authorization", config.spanExporterAuthorizationHeader!!)
                .build()
            exporter
        }

        // Same rule again for the metric exporter and its header.
        val otlpHttpMetricExporter = config.metricExporterEndPoint?.takeIf { it.isNotEmpty() }?.takeIf {
            config.metricExporterAuthorizationHeader?.isNotEmpty() == true
        }?.let {
            val exporter = OtlpHttpMetricExporter.builder()
                .setEndpoint(config.metricExporterEndPoint)
                .addHeader("Authorization", config.metricExporterAuthorizationHeader!!)
                .build()
            exporter
        }

        // Embrace starts before the exporter check below, so with enableEmbrace set and an
        // exporter missing, Embrace is already running when the method throws.
        if (config.enableEmbrace) {
            // Set the merchant as the customer of embrace
            Embrace.getInstance().setResourceAttribute(AttributeKey.stringKey("service.name").key, config.serviceName)
            Embrace.getInstance().setResourceAttribute(AttributeKey.stringKey("service.namespace").key, config.serviceNamespace)
            // "embrace" differs from the "otlp" service.version set on the OTLP resource, so the
            // version attribute shows which pipeline a record came from.
            Embrace.getInstance().setResourceAttribute(AttributeKey.stringKey("service.version").key, "embrace")
            Embrace.getInstance()
                .addUserPersona(prefs.getMerchantKey())
            // Built as merchantKey_terminalId, for example "M1_T7", the same form used for
            // service.instance.id and the meter terminal attribute.
            Embrace.getInstance().setUserIdentifier("${prefs.getMerchantKey()}_${prefs.getTerminalId()}")
            Embrace.getInstance()
                .start(
                    context
                )
        }

        // All three exporters are required. If any one is missing, the method throws before
        // otlpLogger is assigned, so later OTLP log calls fail.
        if (otlpHttpLogRecordExporter == null || otlpHttpSpanExporter == null || otlpHttpMetricExporter == null) {
            throw IllegalStateException("To use native otlp, you need to pas cloud log exporter and cloud span exporter")
        }

        // Resource attributes shared by traces, logs and metrics
        val attributes = Attributes.of(
            io.opentelemetry.api.common.AttributeKey.stringKey("service.name"), config.serviceName,
            io.opentelemetry.api.common.AttributeKey.stringKey("service.namespace"), config.serviceNamespace,
            io.opentelemetry.api.common.AttributeKey.stringKey("service.instance.id"), "${prefs.getMerchantKey()}_${prefs.getTerminalId()}",
            io.opentelemetry.api.common.AttributeKey.stringKey("service.version"), "otlp",
        )
        // In Resource.merge the argument's attributes win, so these service values replace the SDK
        // defaults such as the default service.name.
        val resource = Resource.getDefault().merge(Resource.create(attributes))

        // SimpleSpanProcessor exports each span as soon as it ends, one at a time, unlike the
        // batched log records.
        val tracerProvider = SdkTracerProvider.builder()
            .addSpanProcessor(
                SimpleSpanProcessor.create(
                    otlpHttpSpanExporter
                )
            )
            .setResource(resource)
            .build()

        // The SDK drops records once the queue is full. With the defaults it sends up to 256
        // records per export every 500 ms.
        val batchSpanProcessor = BatchLogRecordProcessor.builder(otlpHttpLogRecordExporter)
            .setMaxQueueSize(logProcessorConfig?.maxQueueSize ?: 1024)
            .setMaxExportBatchSize(logProcessorConfig?.maxExportBatchSize ?: 256)
            .setScheduleDelay(
                logProcessorConfig?.scheduleDelayInMs ?: 500L,
                TimeUnit.MILLISECONDS
            )
            .build()

        val loggerProvider = SdkLoggerProvider.builder()
            .addLogRecordProcessor(batchSpanProcessor)
            .setResource(resource)
            .build()

        // The instrumentation scope is named after the service, matching the resource's
        // service.name.
        otlpLogger = loggerProvider.loggerBuilder(config.serviceName).build()
        // This is set only after otlpLogger is assigned, so a dataDog* forward never reaches an
        // unassigned logger.
        this.submitDatadogLogToEmbrace = config.supportLegacy

        // Every 30 seconds the reader collects metrics, which runs each heap gauge callback, and
        // pushes the result to the metric exporter.
        val metricReader = PeriodicMetricReader.builder(otlpHttpMetricExporter)
            .setInterval(30, TimeUnit.SECONDS)
            .build()

        val meterProvider = SdkMeterProvider.builder()
            .registerMetricReader(metricReader)
            .setResource(resource)
            .build()

        // Registers tracing, logging and metrics as the process-wide OpenTelemetry instance that
        // any GlobalOpenTelemetry caller receives.
        GlobalOpenTelemetry.set(
            OpenTelemetrySdk.builder()
                .setTracerProvider(tracerProvider)
                .setLoggerProvider(loggerProvider)
                .setMeterProvider(meterProvider)
                .build()
        )

        // The meter is looked up through the global instance just set, so the gauges use the meter
        // provider and resource built above.
        val meter = GlobalOpenTelemetry.getMeter(config.serviceName + "-heap-monitor")
        registerHeapGauges(meter)
    }

    /**
     * Data keys are passed as they are, not camel-cased; all values become strings in
     * buildAttributes.
     */
    override fun logDebug(group: String, message: String, data: Map<String, Any?>?) {
        this.buildAttributes(
            group,
            "debug",
            data
        ).let { attributes ->
            otlpLogger.logRecordBuilder()
                .setSeverity(Severity.DEBUG)
                .setBody(message)
                .setAllAttributes(attributes)
                .emit()
        }
    }

    override fun logInfo(
        group: String,
        message: String,
        e: Throwable?,
        data: Map<String, Any?>?
    ) {
        // The type attribute "info" goes with Severity.INFO; the body is the plain message.
        this.buildAttributes(
            group,
            "info",
            data
        ).let { attributes ->
            otlpLogger.logRecordBuilder()
                .setSeverity(Severity.INFO)
                .setBody(message)
                .setAllAttributes(attributes)
                .emit()
        }

    }

    override fun logWarning(
        group: String,
        message: String,
        e: Throwable?,
        data: Map<String, Any?>?
    ) {
        // The type attribute is "warning" while the OTLP severity is WARN.
        this.buildAttributes(
            group,
            "warning",
            data
        ).let { attributes ->
            otlpLogger.logRecordBuilder()
                .setSeverity(Severity.WARN)
                .setBody(message)
                .setAllAttributes(attributes)
                .emit()
        }
    }

    override fun logError(
        group: String,
        message: String,
        e: Throwable?,
        data: Map<String, Any?>?
    ) {
        // The cast yields null for a Throwable that is not an Exception, such as an Error, and
        // then no exception.* attributes are added.
        this.buildAttributes(
            group,
            "error",
            data,
            e as? Exception
        ).let { attributes ->
            otlpLogger.logRecordBuilder()
                .setSeverity(Severity.ERROR)
                .setBody(message)
                .setAllAttributes(attributes)
                .emit()
        }
    }

    @Deprecated(
        "This function will no longer used",
        ReplaceWith("initEmbrace() or initOtlp()")
    )
    /**
     * The Datadog env and service come from prefs, not from the arguments. Tracking consent is
     * granted at initialisation.
     */
    override fun initDataDog(
        context: Context,
        datadogSite: DatadogSite,
        clientToken: String,
        applicationId: String,
        enableRum: Boolean
    ) {
        val envName = prefs.getAppEnvironment()
        val configurationBuilder = Configuration.Builder(
            clientToken = clientToken,
            env = envName,
            service = prefs.getAppName()
        )
        configurationBuilder.setCrashReportsEnabled(true)
        configurationBuilder.useSite(datadogSite)

        val configuration = configurationBuilder.build()
        // Logs.enable and the Logger builder run after this call, because both need the Datadog
        // SDK core to exist.
        Datadog.initialize(context, configuration, TrackingConsent.GRANTED)
        val logsConfig = LogsConfiguration.Builder()
        Logs.enable(logsConfig.build())

        // With logcat output enabled, each Datadog record is also printed locally. Bundling with
        // RUM depends on enableRum.
        datadogLogger = Logger.Builder()
            .setNetworkInfoEnabled(true)
            .setService(prefs.getAppName())
            .setLogcatLogsEnabled(true)
            .setBundleWithTraceEnabled(true)
            .setBundleWithRumEnabled(enableRum)
            .setName(prefs.getAppName())
            .build()

        // These static tags are added once here; versionCode becomes a string because tags take
        // string values.
        datadogLogger?.addTag(AttributeKeyCamelCase.APP_NAME.key, prefs.getAppName())
        datadogLogger?.addTag(AttributeKeyCamelCase.APP_ID.key, prefs.getAppId())
        datadogLogger?.addTag(AttributeKeyCamelCase.VERSION_CODE.key, prefs.getVersionCode().toString())
        datadogLogger?.addTag(AttributeKeyCamelCase.VERSION_NAME.key, prefs.getVersionName())
    }

    @Deprecated("Datadog integration will be replaced by otlp integration")
    override fun addDataDogTag(tagKey: String, value: String) {
        // This check sits outside any try block, so the exception reaches the caller.
        if (datadogLogger == null) {
            throw DatadogUninitializedException()
        }
        // The key is camel-cased before the removal and the add, so both act on the same converted
        // key.
        val key = convertToCamelCaseIfEnable(tagKey)
        removeDataDogTag(key)
        datadogLogger?.addTag(key, value)
    }

    @Deprecated("Datadog integration will be replaced by otlp integration")
    override fun removeDataDogTag(tagKey: String) {
        if (datadogLogger == null) {
            throw DatadogUninitializedException()
        }
        val key = convertToCamelCaseIfEnable(tagKey)
        datadogLogger?.removeTag(key)
    }

    @Deprecated("Datadog integration will be replaced by otlp integration")
    override fun reInitDataDogTag(tags: Map<String, String>) {
        if (datadogLogger == null) {
            throw DatadogUninitializedException()
        }
        // Only the given keys are touched: each is removed and then added with its new value, and
        // tags not in the map stay.
        tags.forEach {
            val key = convertToCamelCaseIfEnable(it.key)
            datadogLogger?.removeTag(key)
            datadogLogger?.addTag(key, it.value)
        }
    }

    @Deprecated("Datadog integration will be replaced by otlp integration")
    override fun dataDogDebug(
        group: String,
        message: String,
        data: Map<String, Any?>?
    ) {
        // A missing logger throws to the caller, while any failure inside the try block is only
        // reported through Timber.
        if (datadogLogger == null) {
            throw DatadogUninitializedException()
        }
        try {
            // Both the OTLP forward and the Datadog record get the camel-cased keys; a null data
            // map stays null.
            val mData = convertDataToCamelCaseIfEnable(data)
            // The forward runs first, so an exception there is caught below and the Datadog record
            // for this call is skipped.
            if (submitDatadogLogToEmbrace) logDebug(
                group,
                message,
                mData
            )
            // completeWithMandatoryAttributes returns a new map, so the Datadog record and the
            // forwarded OTLP record each get their own attribute set.
            datadogLogger?.d(
                message,
                attributes = completeWithMandatoryAttributes(group, "debug", mData)
            )
        } catch (e: Exception) {
            Timber.e(e, "Error add datadog debug")
        }

    }

    @Deprecated("Datadog integration will be replaced by otlp integration")
    override fun dataDogError(
        group: String,
        message: String,
        e: Throwable?,
        data: Map<String, Any?>?
    ) {
        if (datadogLogger == null) {
            throw DatadogUninitializedException()
        }
        try {
            val mData = convertDataToCamelCaseIfEnable(data)
            // The OTLP forward here goes to logError, which adds exception attributes only when e
            // is an Exception.
            if (submitDatadogLogToEmbrace) logError(
                group,
                message,
                e,
                mData
            )
            datadogLogger?.e(
                message,
                e,
                attributes = completeWithMandatoryAttributes(
                    group,
                    "error",
                    mData
                )
            )
        } catch (e: Exception) {
            Timber.e(e, "Error add datadog debug")
        }
    }

    @Deprecated("Datadog integration will be replaced by otlp integration")
    override fun dataDogInfo(
        group: String,
        message: String,
        e: Throwable?,
        data: Map<String, Any?>?
    ) {
        if (datadogLogger == null) {
            throw DatadogUninitializedException()
        }
        try {
            val mData = convertDataToCamelCaseIfEnable(data)
            // Same forward-then-Datadog order as the debug method, using the info level.
            if (submitDatadogLogToEmbrace) logInfo(
                group,
                message,
                e,
                mData
            )
            datadogLogger?.i(
                message,
                e,
                attributes = this.completeWithMandatoryAttributes(
                    group,
                    "info",
                    mData
                )
            )
        } catch (e: Exception) {
            Timber.e(e, "Error add datadog info")
        }
    }

    @Deprecated("Datadog integration will be replaced by otlp integration")
    override fun dataDogWarning(
        group: String,
        message: String,
        e: Throwable?,
        data: Map<String, Any?>?
    ) {
        if (datadogLogger == null) {
            throw DatadogUninitializedException()
        }
        try {
            val mData = convertDataToCamelCaseIfEnable(data)
            // Same order again; the OTLP severity is WARN while Datadog logs through w.
            if (submitDatadogLogToEmbrace) logWarning(
                group,
                message,
                e,
                mData
            )
            datadogLogger?.w(
                message,
                e,
                attributes = this.completeWithMandatoryAttributes(
                    group,
                    "warning",
                    mData
                )
            )
        } catch (e: Exception) {
            Timber.e(e, "Error add datadog warning")
        }
    }

    override fun fileLogDebug(
        context: Context,
        group: String,
        message: String,
        data: Map<String, String>?,
        logCycle: LogCycle
    ) {
        try {
            // An adapter is built only on the first call for a group; later calls reuse it and
            // ignore their context and logCycle.
            if (fileDebugDiskLogAdapterMap[group] == null) {
                ZenmetecLogFormatter(
                    context,
                    logType = LogType.DEBUG,
                    groupName = group,
                    logCycle = logCycle,
                ).let {
                    DiskLogAdapter(it).apply {
                        fileDebugDiskLogAdapterMap[group] = this
                        // Registration is global, so the adapter stays attached to the shared
                        // Logger for the rest of the process.
                        com.orhanobut.logger.Logger.addLogAdapter(this)
                    }
                }
            }

            val st = StringBuilder()
            st.append(message)
            data?.let {
                val mData = convertDataToCamelCaseIfEnable(it)
                // When data is present, the line becomes the message, then " >>> ", then the JSON
                // object of the camel-cased data.
                st.append(" >>> ").append(mData?.let { it1 -> JSONObject(it1) }.toString())
            }

            // The group goes in as the tag along with the DEBUG code; the formatter created for
            // the group handles the output.
            com.orhanobut.logger.Logger.log(LogType.DEBUG.code, group, st.toString(), null)
        } catch (e: Exception) {
            Timber.tag("Logger").e(e, "Error file log debug")
        }


    }

    override fun fileLogError(
        context: Context,
        group: String,
        message: String,
        e: Throwable?,
        data: Map<String, String>?,
        logCycle: LogCycle
    ) {

        try {
            // Error adapters live in their own map, so the first error for a group creates a
            // second adapter even if a debug one exists.
            if (fileErrorDiskLogAdapterMap[group] == null) {
                ZenmetecLogFormatter(
                    context,
                    logType = LogType.ERROR,
                    groupName = group,
                    logCycle = logCycle,
                ).let {
                    DiskLogAdapter(it).apply {
                        fileErrorDiskLogAdapterMap[group] = this
                        com.orhanobut.logger.Logger.addLogAdapter(this)
                    }
                }
            }
            // When data is given, its JSON form is logged in place of the message
            val logMessage = if (data != null) {
                val mData = convertDataToCamelCaseIfEnable(data)
                mData?.let { JSONObject(it).toString() }
            } else {
                message
            }
            // The throwable goes along with the text, so the error adapter receives it as well.
            com.orhanobut.logger.Logger.log(
                LogType.ERROR.code,
                group,
                logMessage,
                e
            )
        } catch (e: Exception) {
            Timber.tag("Logger").e(e, "Error file error debug")
        }
    }

    /**
     * Caller data is copied in after the mandatory entries, so a data key equal to a mandatory key
     * replaces its value. The correlation id is stored under both its camel-case and snake-case
     * keys.
     */
    private fun completeWithMandatoryAttributes(
        group: String,
        type: String,
        attributes: Map<String, Any?>?
    ): MutableMap<String, Any?> {
        val envName = prefs.getAppEnvironment()
        val mAttributes: MutableMap<String, Any?> = mutableMapOf(
            AttributeKeyCamelCase.MERCHANT_KEY.key to prefs.getMerchantKey(),
            AttributeKeyCamelCase.MERCHANT_NAME.key to prefs.getMerchantName(),
            AttributeKeyCamelCase.BRAND_MERCHANT_KEY.key to prefs.getBrandMerchantKey(),
            AttributeKeyCamelCase.TERMINAL_ID.key to prefs.getTerminalId(),
            AttributeKeyCamelCase.VERSION_CODE.key to prefs.getVersionCode(),
            AttributeKeyCamelCase.VERSION_NAME.key to prefs.getVersionName(),
            AttributeKeyCamelCase.ENVIRONMENT.key to envName,
            AttributeKeyCamelCase.GROUP.key to group,
            AttributeKeyCamelCase.TYPE.key to type,
            AttributeKeyCamelCase.APP_SESSION_ID.key to prefs.getSessionId(),
            AttributeKeyCamelCase.TABLE_NUMBER.key to prefs.getTableNumber(),
            AttributeKeyCamelCase.CORRELATION_ID.key to prefs.getCorrelationId(),
            AttributeKeySnakeCase.CORRELATION_ID.key to prefs.getCorrelationId()
        )

        // A null attributes map leaves only the mandatory entries; the caller's map is never
        // changed.
        attributes?.let {
            for ((key, value) in it) {
                mAttributes[key] = value
            }
        }

        return mAttributes
    }

    /**
     * Applies toLowerCamelCase every time, with no flag checked; this covers Datadog tag keys and
     * data keys.
     */
    private fun convertToCamelCaseIfEnable(input: String): String = input.toLowerCamelCase()

    /**
     * Null gives null. If two keys convert to the same camel-case key, mapKeys keeps the value of
     * the later entry.
     */
    private fun convertDataToCamelCaseIfEnable(data: Map<String, Any?>?): Map<String, Any?>? =
        data?.let { map ->
            map.mapKeys { convertToCamelCaseIfEnable(it.key) }
        }

    private fun buildAttributes(
        group: String,
        type: String,
        data: Map<String, Any?>?,
        ex: Exception? = null
    ): Attributes {
        // Mandatory entries come first and caller data overrides them, as in
        // completeWithMandatoryAttributes.
        val mData = completeWithMandatoryAttributes(
            group,
            type,
            data
        )
        val attributesBuilder = Attributes.builder()
        mData.forEach {
            // Every value is stringified, so a null becomes the text "null" and a version code of
            // 42 becomes "42".
            attributesBuilder.put(it.key, it.value.toString())
        }
        if (ex != null) {
            // These keys follow OpenTelemetry's exception attribute names and replace any data
            // entry with the same key. A null message becomes an empty string.
            attributesBuilder.put("exception.type", ex.javaClass.name)
            attributesBuilder.put("exception.message", ex.message ?: "")
            attributesBuilder.put("exception.stacktrace", ex.stackTraceToString())
        }
        return attributesBuilder.build()
    }

    /**
     * Registers four asynchronous gauges whose callbacks run at each 30-second collection. Bytes
     * are divided by 1048576.0 to give MB. For example, with max 256 MB, total 128 MB and free 32
     * MB: available is 32, used is 96, max is 256 and remaining is 160.
     */
    private fun registerHeapGauges(meter: Meter) {
        val runtime = Runtime.getRuntime()

        meter.gaugeBuilder("${serviceName}_heap_available")
            .setDescription("$serviceName - Available Java heap in MB")
            .setUnit("MB")
            .buildWithCallback {
                // freeMemory counts only free space inside the heap already allocated, not space
                // still allowed up to maxMemory.
                val available = runtime.freeMemory() / (1024.0 * 1024)
                it.record(available, buildMeterAttributes())
            }

        meter.gaugeBuilder("${serviceName}_heap_used")
            .setDescription("$serviceName - Used Java heap in MB")
            .setUnit("MB")
            .buildWithCallback {
                // Used heap is total allocated minus free, so it can grow until it reaches
                // maxMemory.
                val used = (runtime.totalMemory() - runtime.freeMemory()) / (1024.0 * 1024)
                it.record(used, buildMeterAttributes())
            }

        meter.gaugeBuilder("${serviceName}_heap_max")
            .setDescription("$serviceName - Max Java heap in MB")
            .setUnit("MB")
            .buildWithCallback {
                val max = runtime.maxMemory() / (1024.0 * 1024)
                it.record(max, buildMeterAttributes())
            }

        meter.gaugeBuilder("${serviceName}_heap_remaining_until_max")
            .setDescription("$serviceName - Remaining allocatable heap in MB before hitting max")
            .setUnit("MB")
            .buildWithCallback {
                // Remaining is max minus used, which is how much more the heap can hold before it
                // reaches its limit.
                val remaining = (runtime.maxMemory() - (runtime.totalMemory() - runtime.freeMemory())) / (1024.0 * 1024)
                it.record(remaining, buildMeterAttributes())
            }
    }

    /**
     * Rebuilt on every gauge callback so prefs changes show up in the next collection. The
     * terminal attribute holds merchantKey_terminalId rather than the raw id, and versionCode is
     * sent as a long.
     */
    private fun buildMeterAttributes(): Attributes {
        return Attributes.builder()
            .put(AttributeKeyCamelCase.MERCHANT_KEY.key, prefs.getMerchantKey())
            .put(AttributeKeyCamelCase.MERCHANT_NAME.key, prefs.getMerchantName())
            .put(AttributeKeyCamelCase.TERMINAL_ID.key, "${prefs.getMerchantKey()}_${prefs.getTerminalId()}")
            .put(AttributeKeyCamelCase.VERSION_NAME.key, prefs.getVersionName())
            .put(AttributeKeyCamelCase.VERSION_CODE.key, prefs.getVersionCode().toLong())
            .put(AttributeKeyCamelCase.APP_SESSION_ID.key, prefs.getSessionId())
            .put(AttributeKeyCamelCase.CORRELATION_ID.key, prefs.getCorrelationId())
            .build()
    }

}
