package com.zenmetec.console.deviceManagement.presentation;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  private R() {}
}
