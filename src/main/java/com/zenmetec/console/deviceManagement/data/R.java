package com.zenmetec.console.deviceManagement.data;

/**
 * Helper class that provides static access to the resources contained in the module.
 */
public final class R {
  private R() {
  }}
