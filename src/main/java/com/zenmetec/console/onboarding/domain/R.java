package com.zenmetec.console.onboarding.domain;

public final class R {
  private R() {}
}
