/*
 * String case converters that share two precompiled patterns: one finds uppercase letters that
 * follow a letter, and the other finds an underscore followed by a letter.
 */
package com.zenmetec.log.util

import java.util.Locale

val camelRegex = "(?<=[a-zA-Z])[A-Z]".toRegex()
val snakeRegex = "_[a-zA-Z]".toRegex()

fun String.toSnakeCase(): String {
    return camelRegex.replace(if (!this.contains(camelRegex)) this.lowercase(Locale.ROOT) else this) {
        "_${it.value}"
    }.lowercase(Locale.ROOT)
}

fun String.toLowerCamelCase(): String {
    return snakeRegex.replace(
        if (snakeRegex.containsMatchIn(this)) this.lowercase(Locale.ROOT) else if (isNotEmpty()) StringBuilder().append(
            first().let { char -> if (char.isLowerCase()) char.toString() else char.lowercase(Locale.ROOT) }
        ).append(substring(1)).toString() else this
    ) {
        // For example, "app_name" becomes "appName". Input without underscores, such as "AppName",
        // only has its first character lowercased and becomes "appName".
        it.value.replace("_", "").uppercase(Locale.ROOT)
    }
}
