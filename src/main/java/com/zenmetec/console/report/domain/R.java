package com.zenmetec.console.report.domain;

@SuppressWarnings("all")
public final class R {
  private R() { }
}
