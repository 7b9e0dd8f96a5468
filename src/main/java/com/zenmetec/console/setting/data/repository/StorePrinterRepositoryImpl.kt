/*
 * Keeps the store printer list in the local database through StorePrinterDao. ConfigurationMapper
 * converts domain StorePrinter objects to entities on the way in and back again on the way out.
 */
package com.zenmetec.console.setting.data.repository

import com.zenmetec.console.setting.data.db.StorePrinterDao
import com.zenmetec.console.setting.data.mapper.ConfigurationMapper
import com.zenmetec.console.setting.domain.model.StorePrinter
import com.zenmetec.console.setting.domain.repository.StorePrinterRepository
import javax.inject.Inject

class StorePrinterRepositoryImpl @Inject constructor(
    private val storePrinterDao: StorePrinterDao
) : StorePrinterRepository {

    /**
     * Replaces the whole list. The table is emptied before the new entities are inserted, so
     * printers missing from the new list are gone afterwards, and an empty list leaves the table
     * empty.
     */
    override suspend fun removeAndSaveStorePrinters(printers: List<StorePrinter>) {
        storePrinterDao.removeAllPrinters()
        storePrinterDao.insertPrinter(ConfigurationMapper.toEntity(printers))
    }

    override suspend fun getStorePrinters(): List<StorePrinter> {
        val storePrinters = storePrinterDao.getStorePrinters()

        return ConfigurationMapper.toStorePrinter(storePrinters)
    }

    override suspend fun removeAllPrinters() {
        storePrinterDao.removeAllPrinters()
    }
}
