package com.zenmetec.console.logger;

public final class R {
  private R() {
  }
}
