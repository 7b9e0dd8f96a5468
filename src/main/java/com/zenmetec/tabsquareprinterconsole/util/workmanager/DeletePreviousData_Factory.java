/*
 * Builds DeletePreviousData workers by pairing the run-time Context and WorkerParameters with a
 * TransactionRepository taken from a provider on each get call.
 */
package com.zenmetec.tabsquareprinterconsole.util.workmanager;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.zenmetec.tabsquareprinterconsole.db.repository.TransactionRepository;

import javax.inject.Provider;

public final class DeletePreviousData_Factory {
  private final Provider<TransactionRepository> repositoryProvider;

  public DeletePreviousData_Factory(Provider<TransactionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The repository is fetched on every call, so each worker receives whatever the provider returns
   * then, not a value captured when this factory was made.
   */
  public DeletePreviousData get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams, repositoryProvider.get());
  }

  public static DeletePreviousData_Factory create(
      Provider<TransactionRepository> repositoryProvider) {
    return new DeletePreviousData_Factory(repositoryProvider);
  }

  /**
   * Passes all three arguments straight to the worker constructor without touching any provider.
   */
  public static DeletePreviousData newInstance(Context context, WorkerParameters workerParams,
      TransactionRepository repository) {
    return new DeletePreviousData(context, workerParams, repository);
  }
}
