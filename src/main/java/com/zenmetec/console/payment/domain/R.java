package com.zenmetec.console.payment.domain;

public final class R {
  private R() {}
}
