package com.zenmetec.console.report.data;

@SuppressWarnings("all")
public final class R {
  private R() { }

  public static final class drawable {
    private drawable() { }

    public static final int ic_cash_icon = 2131231188;

    public static final int ic_googlepay_icon = 2131231265;
  }

  public static final class string {
    private string() { }

    public static final int hello_blank_fragment = 2131952280;
  }
}
