/*
 * Builds the JSON body for a Slack webhook message as a list of Block Kit blocks. It holds the
 * message, app details from LogPrefs, then optional extra data and a stack trace, with a divider
 * after each. Every text element goes through getMarkDown, and key-value items go through
 * formatField.
 */
package com.zenmetec.log.slack.params

import com.zenmetec.log.util.LogPrefs
import com.zenmetec.log.util.LogType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

object SlackRequest {

	fun getRequestBody(
		prefs: LogPrefs,
		group: String,
		message: String,
		logType: LogType = LogType.DEBUG,
		data: Map<String, String>? = null,
		e: Exception? = null
	): RequestBody {
		val requestBodyJson = JSONObject().apply {
			val blocks = JSONArray().apply {
				put(getDivider())
				put(JSONObject().apply {
					put("type", "section")
					put("text", getMarkDown(message, true))
				})
				put(getDivider())
				put(JSONObject().apply {
					put("type", "section")
					put("fields", getData(prefs, group, logType))
				})
				put(getDivider())
				// Null or empty data adds no section, so with neither data nor e the body has five
				// blocks.
				if (!data.isNullOrEmpty()) {
					put(JSONObject().apply {
						put("type", "section")
						put("fields", JSONArray().apply {
							data.forEach {
								put(getMarkDown(formatField(it.key, it.value)))
							}
						})
					})
					put(getDivider())
				}
				if (e != null) {
					put(JSONObject().apply {
						put("type", "section")
						// The full stack trace is wrapped in a code block, like the message above.
						put("text", getMarkDown(e.stackTraceToString(), isHighLight = true))
					})
					put(getDivider())
				}
			}

			put("blocks", blocks)
		}
		return requestBodyJson
			.toString()
			.toRequestBody("application/json".toMediaType())
	}

	private fun getDivider(): JSONObject {
		return JSONObject().apply {
			put("type", "divider")
		}
	}

	private fun getMarkDown(text: String, isHighLight: Boolean = false) = JSONObject().apply {
		put("type", "mrkdwn")
		// Triple backticks make Slack render the text as a code block.
		put("text", if (isHighLight) "```$text```" else text)
	}

	private fun getData(prefs: LogPrefs, group: String, logType: LogType): JSONArray {
		return JSONArray().apply {
			put(getMarkDown(formatField("App Name", prefs.getAppName())))
			put(getMarkDown(formatField("App ID", prefs.getAppId())))
			put(getMarkDown(formatField("Version Name", prefs.getVersionName())))
			put(getMarkDown(formatField("Version Code", prefs.getVersionCode().toString())))
			put(getMarkDown(formatField("Module", group)))
			// Any log type other than ERROR is shown as DEBUG.
			if (logType == LogType.ERROR) {
				put(getMarkDown(formatField("Type", ":fire: ERROR :fire:")))
			} else {
				put(getMarkDown(formatField("Type", ":warning: DEBUG :warning:")))
			}
			put(getMarkDown(formatField("Merchant Key", prefs.getMerchantKey())))
			put(getMarkDown(formatField("Environment", prefs.getAppEnvironment())))
		}
	}

	private fun formatField(key: String, value: String): String {
		// Puts the key in bold with the value on its own line, e.g. ("Module", "auth") gives
		// "*Module:*\nauth".
		return "*$key:*\n$value"
	}
}
