package com.zenmetec.console.feedback.domain;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  private R() {}
}
