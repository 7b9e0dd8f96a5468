package com.zenmetec.console.printer.domain;

public final class R {
  private R() {}
}
