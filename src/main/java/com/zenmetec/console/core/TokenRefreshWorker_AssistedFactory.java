/*
 * Lets Dagger create TokenRefreshWorker instances through the WorkerAssistedFactory interface.
 */
package com.zenmetec.console.core;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface TokenRefreshWorker_AssistedFactory extends WorkerAssistedFactory<TokenRefreshWorker> {
}
