/*
 * Builds PaymentMethodRepositoryImpl for Dagger. The factory keeps a provider of PaymentMethodDao,
 * and on every get it asks that provider for a DAO and hands it to newInstance, which calls the
 * constructor. Both create and the constructor produce a factory, and newInstance can also be
 * called directly with a DAO.
 */
package com.zenmetec.console.payment.data.repository;

import com.zenmetec.console.payment.data.db.PaymentMethodDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentMethodRepositoryImpl_Factory implements Factory<PaymentMethodRepositoryImpl> {
  private final Provider<PaymentMethodDao> paymentMethodDaoProvider;

  public PaymentMethodRepositoryImpl_Factory(
      Provider<PaymentMethodDao> paymentMethodDaoProvider) {
    this.paymentMethodDaoProvider = paymentMethodDaoProvider;
  }

  @Override
  public PaymentMethodRepositoryImpl get() {
    return newInstance(paymentMethodDaoProvider.get());
  }

  public static PaymentMethodRepositoryImpl_Factory create(
      Provider<PaymentMethodDao> paymentMethodDaoProvider) {
    return new PaymentMethodRepositoryImpl_Factory(paymentMethodDaoProvider);
  }

  public static PaymentMethodRepositoryImpl newInstance(PaymentMethodDao paymentMethodDao) {
    return new PaymentMethodRepositoryImpl(paymentMethodDao);
  }
}
