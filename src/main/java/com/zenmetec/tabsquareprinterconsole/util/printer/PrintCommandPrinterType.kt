package com.zenmetec.tabsquareprinterconsole.util.printer

import com.zenmetec.console.core.util.datastore.PrefKey

// Id of the paired QR printer, -1 when none is stored
internal suspend fun PrintCommand.printerType(): Int = config.getValue(PrefKey.keyPairedQRPrinter, -1)
