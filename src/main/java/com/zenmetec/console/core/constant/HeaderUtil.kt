package com.zenmetec.console.core.constant

/**
 * A complete "Name: value" header line, for use where a header is given as one string.
 */
const val REQUIRE_AUTH = "Require-Authentication: true"

/**
 * Only the header name, for reading or removing the header by key.
 */
const val REQUIRE_AUTH_KEY = "Require-Authentication"
