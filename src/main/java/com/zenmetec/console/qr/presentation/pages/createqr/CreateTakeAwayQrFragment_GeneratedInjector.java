/*
 * Entry point through which a CreateTakeAwayQrFragment receives its injected dependencies.
 */
package com.zenmetec.console.qr.presentation.pages.createqr;

public interface CreateTakeAwayQrFragment_GeneratedInjector {
  void injectCreateTakeAwayQrFragment(CreateTakeAwayQrFragment createTakeAwayQrFragment);
}
