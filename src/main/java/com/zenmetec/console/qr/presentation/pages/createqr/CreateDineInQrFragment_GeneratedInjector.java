/*
 * Entry point through which a CreateDineInQrFragment receives its injected dependencies.
 */
package com.zenmetec.console.qr.presentation.pages.createqr;

public interface CreateDineInQrFragment_GeneratedInjector {
  void injectCreateDineInQrFragment(CreateDineInQrFragment createDineInQrFragment);
}
