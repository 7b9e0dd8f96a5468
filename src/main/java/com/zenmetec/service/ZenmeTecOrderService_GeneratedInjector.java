/*
 * Declares the single method through which a component fills the injected fields of a
 * ZenmeTecOrderService.
 */
package com.zenmetec.service;

public interface ZenmeTecOrderService_GeneratedInjector {
  void injectZenmeTecOrderService(ZenmeTecOrderService zenmeTecOrderService);
}
