package com.zenmetec.console.printer.domain.usecase

class PrinterLibraryCommandGenerateRefundTemplateErrorNoOp {
    /**
     * Nothing is added to an exception list, logged or rethrown here.
     */
    suspend operator fun invoke(it: Exception) {
        // The error is deliberately ignored.
    }
}
