package com.zenmetec.console.setting.domain;

public final class R {
  private R() {
  }
}
