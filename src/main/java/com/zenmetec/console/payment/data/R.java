package com.zenmetec.console.payment.data;

public final class R {
  private R() {}
}
