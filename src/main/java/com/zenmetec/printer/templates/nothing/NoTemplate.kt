package com.zenmetec.printer.templates.nothing

import com.zenmetec.printer.core.CoreTemplate

/**
 * A template that writes nothing: used where a printer is needed without a receipt (status checks,
 * disconnects, PDF prints).
 */
class NoTemplate : CoreTemplate()
