/*
 * Supplies PaymentMethodDao to the Dagger graph; each get() resolves the database from dbProvider
 * and delegates to DaoModule.INSTANCE.providePaymentMethodDao, with a null check on the result.
 */
package com.zenmetec.tabsquareprinterconsole.di;

import com.zenmetec.console.payment.data.db.PaymentMethodDao;
import com.zenmetec.tabsquareprinterconsole.database.ZenmeTecDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaoModule_ProvidePaymentMethodDaoFactory implements Factory<PaymentMethodDao> {
  private final Provider<ZenmeTecDao> dbProvider;

  public DaoModule_ProvidePaymentMethodDaoFactory(Provider<ZenmeTecDao> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public PaymentMethodDao get() {
    // Nothing is cached here: each call reads dbProvider again and re-runs the module method.
    return providePaymentMethodDao(dbProvider.get());
  }

  public static DaoModule_ProvidePaymentMethodDaoFactory create(Provider<ZenmeTecDao> dbProvider) {
    return new DaoModule_ProvidePaymentMethodDaoFactory(dbProvider);
  }

  public static PaymentMethodDao providePaymentMethodDao(ZenmeTecDao db) {
    // A null from the module aborts with a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.providePaymentMethodDao(db));
  }
}
