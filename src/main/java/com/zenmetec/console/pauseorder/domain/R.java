package com.zenmetec.console.pauseorder.domain;

public final class R {
  private R() {
  }
}
