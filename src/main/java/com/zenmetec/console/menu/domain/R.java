package com.zenmetec.console.menu.domain;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  private R() {}
}
