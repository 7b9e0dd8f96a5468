package com.zenmetec.console.refundOrVoid.data;

public final class R {
  private R() {
  }
}
