/*
 * Builds ServiceRestartWorker from only the run-time Context and WorkerParameters; with no
 * injected dependencies, get simply forwards both to newInstance, and create returns a new factory
 * each call.
 */
package com.zenmetec.service;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class ServiceRestartWorker_Factory {
  public ServiceRestartWorker_Factory() {
  }

  public ServiceRestartWorker get(Context context, WorkerParameters params) {
    return newInstance(context, params);
  }

  public static ServiceRestartWorker_Factory create() {
    return new ServiceRestartWorker_Factory();
  }

  public static ServiceRestartWorker newInstance(Context context, WorkerParameters params) {
    return new ServiceRestartWorker(context, params);
  }
}
