/*
 * Supplies PauseReasonBottomSheet objects to Dagger: every get builds a fresh sheet with no
 * arguments, while create returns one shared factory held by a lazily initialized holder class.
 */
package com.zenmetec.console.pauseorder.presentation.pages;

import dagger.internal.Factory;

public final class PauseReasonBottomSheet_Factory implements Factory<PauseReasonBottomSheet> {
  @Override
  public PauseReasonBottomSheet get() {
    return newInstance();
  }

  public static PauseReasonBottomSheet_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PauseReasonBottomSheet newInstance() {
    return new PauseReasonBottomSheet();
  }

  private static final class InstanceHolder {
    private static final PauseReasonBottomSheet_Factory INSTANCE = new PauseReasonBottomSheet_Factory();
  }
}
