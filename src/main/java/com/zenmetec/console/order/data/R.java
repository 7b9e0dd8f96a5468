package com.zenmetec.console.order.data;

public final class R {
  private R() {
  }
}
