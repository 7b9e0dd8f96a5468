package com.zenmetec.console.pauseorder.data;

public final class R {
  private R() {
  }
}
