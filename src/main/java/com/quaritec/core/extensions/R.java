package com.quaritec.core.extensions;

public final class R {
  private R() {}

  public static final class raw {
    public static int country_code=0x7f120002;

    public static int country_code_en=0x7f120003;

    public static int country_code_kr=0x7f120004;

    public static int country_code_sc=0x7f120005;

    public static int country_code_tc=0x7f120006;

    private raw() {}
  }

  public static final class string {
    public static int language_code=0x7f130107;

    private string() {}
  }
}
