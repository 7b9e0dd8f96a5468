package com.zenmetec.console.qr.data;

public final class R {
  private R() {}
}
