package com.zenmetec.console.qr.domain;

public final class R {
  private R() {}
}
