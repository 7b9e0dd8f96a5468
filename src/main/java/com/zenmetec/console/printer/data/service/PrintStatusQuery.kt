/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.zenmetec.console.printer.data.service

class PrintStatusQuery
