package com.telvino.theme;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int ic_dark_theme_background = 2131165480;

    public static int ic_light_theme_background = 2131165631;

    private drawable() {
    }
  }

  public static final class font {
    public static int font_manrope_bold = 2131230720;

    public static int font_manrope_medium = 2131230721;

    public static int font_manrope_regular = 2131230722;

    public static int font_ticking_timebomb_bb = 2131230723;

    private font() {
    }
  }

  public static final class raw {
    public static int tv_out_dark = 2131558401;

    public static int tv_out_light = 2131558402;

    private raw() {
    }
  }
}
