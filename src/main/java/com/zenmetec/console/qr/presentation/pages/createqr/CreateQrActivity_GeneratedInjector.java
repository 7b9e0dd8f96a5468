/*
 * Entry point through which a CreateQrActivity receives its injected dependencies.
 */
package com.zenmetec.console.qr.presentation.pages.createqr;

public interface CreateQrActivity_GeneratedInjector {
  void injectCreateQrActivity(CreateQrActivity createQrActivity);
}
