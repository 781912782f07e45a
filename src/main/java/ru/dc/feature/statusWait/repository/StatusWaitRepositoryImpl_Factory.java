/*
 * Creates StatusWaitRepositoryImpl objects for Dagger. Each get call takes a PaymentStatusApi from
 * the stored provider and passes it to the constructor through newInstance.
 */
package ru.dc.feature.statusWait.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.network.api.statusWait.PaymentStatusApi;

public final class StatusWaitRepositoryImpl_Factory implements Factory<StatusWaitRepositoryImpl> {
  private final Provider<PaymentStatusApi> paymentStatusApiProvider;

  public StatusWaitRepositoryImpl_Factory(
      Provider<PaymentStatusApi> paymentStatusApiProvider) {
    this.paymentStatusApiProvider = paymentStatusApiProvider;
  }

  @Override
  public StatusWaitRepositoryImpl get() {
    // A new repository is built on every call; any sharing comes from the scope Dagger applies
    // around this factory.
    return newInstance(paymentStatusApiProvider.get());
  }

  public static StatusWaitRepositoryImpl_Factory create(
      Provider<PaymentStatusApi> paymentStatusApiProvider) {
    return new StatusWaitRepositoryImpl_Factory(paymentStatusApiProvider);
  }

  public static StatusWaitRepositoryImpl newInstance(PaymentStatusApi paymentStatusApi) {
    return new StatusWaitRepositoryImpl(paymentStatusApi);
  }
}
