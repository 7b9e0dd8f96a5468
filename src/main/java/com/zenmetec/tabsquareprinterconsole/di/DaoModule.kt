/*
 * Supplies eight DAOs to injection sites from the ZenmeTecDao interface, so consumers never depend
 * on the Room database class. Each provider forwards straight to one getter, with no extra logic.
 */
package com.zenmetec.tabsquareprinterconsole.di

import com.zenmetec.console.core.data.healtcheck.dao.ServiceHealthDao
import com.zenmetec.console.order.data.service.NewTransactionDao
import com.zenmetec.console.order.data.service.OrderDisplayDao
import com.zenmetec.console.payment.data.db.PaymentMethodDao
import com.zenmetec.console.printer.data.db.dao.PendingReceiptCounterDao
import com.zenmetec.console.printer.data.db.dao.PrintingQueueDao
import com.zenmetec.console.setting.data.db.StorePrinterDao
import com.zenmetec.console.setting.data.db.TerminalDeviceDao
import com.zenmetec.tabsquareprinterconsole.database.ZenmeTecDao
import dagger.Module
import dagger.Provides

/**
 * Unscoped: each injection calls the getter again on ZenmeTecDao, which ZenmeTecDaoBinds maps to
 * the singleton database. The worker, partner pause and food court DAOs come from AppModule
 * instead.
 */
@Module
object DaoModule {

    @Provides
    fun providePrintingQueueDao(db: ZenmeTecDao): PrintingQueueDao = db.getPrintingQueueDao()

    @Provides
    fun provideNewTransactionDao(db: ZenmeTecDao): NewTransactionDao = db.getNewOrderTransactionDao()

    @Provides
    fun provideStorePrinterDao(db: ZenmeTecDao): StorePrinterDao = db.getStorePrinterDao()

    @Provides
    fun providePaymentMethodDao(db: ZenmeTecDao): PaymentMethodDao = db.getPaymentMethodDao()

    @Provides
    fun provideTerminalDeviceDao(db: ZenmeTecDao): TerminalDeviceDao = db.getTerminalDao()

    @Provides
    fun provideOrderDisplayDao(db: ZenmeTecDao): OrderDisplayDao = db.getOrderDisplayDao()

    @Provides
    fun providePendingReceiptDao(db: ZenmeTecDao): PendingReceiptCounterDao = db.getPendingReceiptDao()

    /**
     * Adding another DAO here needs a matching getter on ZenmeTecDao, which Room then implements
     * on ZenmeTecDatabase.
     */
    @Provides
    fun provideServiceHealthDao(db: ZenmeTecDao): ServiceHealthDao = db.getServiceHealthDao()
}
