package com.zenmetec.console.menu.data;

public final class R {
  private R() {
  }
}
