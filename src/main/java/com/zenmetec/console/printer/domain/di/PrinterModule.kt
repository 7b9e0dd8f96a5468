/*
 * Dagger module that provides one PrinterManager per component. It builds a PrinterManagerImp from
 * the injected logger and Retrofit instance.
 */
package com.zenmetec.console.printer.domain.di

import com.zenmetec.console.printer.domain.utils.PrinterTranslatorImpl
import com.zenmetec.log.ZenmetecLog
import com.zenmetec.printer.PrinterManager
import com.zenmetec.printer.PrinterManagerImp
import com.zenmetec.printer.util.PrinterDispatcher
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class PrinterModule {

    @Singleton
    @Provides
    fun getPrinterManagerImp(
        logger: ZenmetecLog,
        retrofit: Retrofit
    ): PrinterManager {
        // The dispatcher and translator are built here rather than injected, so each manager built
        // by this method gets its own.
        return PrinterManagerImp(
            dispatcher = PrinterDispatcher(),
            translator = PrinterTranslatorImpl(),
            logger = logger,
            retrofit = retrofit
        )
    }

}
