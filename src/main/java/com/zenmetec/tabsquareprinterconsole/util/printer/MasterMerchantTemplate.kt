/*
 * Declares an empty class with no members or behaviour.
 */
package com.zenmetec.tabsquareprinterconsole.util.printer

class MasterMerchantTemplate
