package com.zenmetec.console.refundOrVoid.domain;

public final class R {
  private R() {
  }
}
