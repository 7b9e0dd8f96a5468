/*
 * Lists the DAO getters that the database supplies, so injection code can reach each DAO through
 * this interface alone. Each getter takes no arguments and returns one DAO type, and a new DAO
 * here needs a matching getter on the Room database.
 */
package com.zenmetec.tabsquareprinterconsole.database

import com.zenmetec.console.core.data.healtcheck.dao.ServiceHealthDao
import com.zenmetec.console.order.data.service.NewTransactionDao
import com.zenmetec.console.order.data.service.OrderDisplayDao
import com.zenmetec.console.pauseorder.data.db.PartnerWithPauseStatusDao
import com.zenmetec.console.payment.data.db.PaymentMethodDao
import com.zenmetec.console.printer.data.db.dao.PendingReceiptCounterDao
import com.zenmetec.console.printer.data.db.dao.PrintingQueueDao
import com.zenmetec.console.setting.data.db.FoodCourtCategoryDao
import com.zenmetec.console.setting.data.db.StorePrinterDao
import com.zenmetec.console.setting.data.db.TerminalDeviceDao

/**
 * Implemented by ZenmeTecDatabase, where Room supplies every getter. It is bound through
 * ZenmeTecDaoBinds, so DaoModule can depend on this interface instead of the concrete database
 * class.
 */
interface ZenmeTecDao {
    fun getPrintingQueueDao(): PrintingQueueDao
    fun getNewOrderTransactionDao(): NewTransactionDao
    fun getStorePrinterDao(): StorePrinterDao
    fun getPaymentMethodDao(): PaymentMethodDao
    fun getTerminalDao(): TerminalDeviceDao
    fun getOrderDisplayDao(): OrderDisplayDao
    fun getPendingReceiptDao(): PendingReceiptCounterDao
    fun getServiceHealthDao(): ServiceHealthDao
    /**
     * This getter, getPartnerWithPauseStatusDao and getFoodCourtCategoryDao are reached through
     * AppModule's providers on the concrete database rather than through DaoModule.
     */
    fun getWorkerDao(): WorkerDao
    fun getPartnerWithPauseStatusDao(): PartnerWithPauseStatusDao
    fun getFoodCourtCategoryDao(): FoodCourtCategoryDao
}
