/*
 * An IllegalStateException with a fixed message asking for prior initialization.
 */
package com.zenmetec.log.util.exception

class SlackNotificationUninitializedException :
    IllegalStateException("You need to initialize slack notification first before using this method.")
