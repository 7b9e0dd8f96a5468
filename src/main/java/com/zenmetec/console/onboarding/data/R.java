package com.zenmetec.console.onboarding.data;

public final class R {
  private R() {}

  public static final class array {
    public static final int bluetooth_printers = 2130903041;

    public static final int countries = 2130903042;

    public static final int ip_printers = 2130903048;

    public static final int suggested_countries = 2130903067;

    private array() {}
  }

  public static final class string {
    public static final int country_list = 2131951892;

    public static final int suggested_countries = 2131953389;

    private string() {}
  }
}
