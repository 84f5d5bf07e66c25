package one.pisix.amitto;

/* AUTO-GENERATED FILE.  DO NOT MODIFY. */

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int shake = 0x7f01002a;
  }

  public static final class color {
    private color() {}

    public static final int black = 0x7f050021;

    public static final int blue = 0x7f050022;

    public static final int green = 0x7f050043;

    public static final int grey = 0x7f050044;

    public static final int ic_launcher_background = 0x7f050047;

    public static final int purple_200 = 0x7f05005f;

    public static final int purple_500 = 0x7f050060;

    public static final int purple_700 = 0x7f050061;

    public static final int red = 0x7f050062;

    public static final int semiwhite = 0x7f050069;

    public static final int teal_200 = 0x7f050070;

    public static final int teal_700 = 0x7f050071;

    public static final int white = 0x7f050074;
  }

  public static final class dimen {
    private dimen() {}

    public static final int box_inset_layout_padding = 0x7f06004e;

    public static final int inner_frame_layout_padding = 0x7f060065;
  }

  public static final class drawable {
    private drawable() {}

    public static final int copy = 0x7f070071;

    public static final int ic_launcher_foreground = 0x7f070076;

    public static final int radialbackground = 0x7f070084;

    public static final int roundedcorners = 0x7f070085;
  }

  public static final class id {
    private id() {}

    public static final int copyButton = 0x7f090079;

    public static final int guideline1h = 0x7f0900aa;

    public static final int guideline1v = 0x7f0900ab;

    public static final int guideline2h = 0x7f0900ac;

    public static final int guideline2v = 0x7f0900ad;

    public static final int guideline3h = 0x7f0900ae;

    public static final int guideline3hA = 0x7f0900af;

    public static final int guideline3v = 0x7f0900b0;

    public static final int guideline4v = 0x7f0900b1;

    public static final int textView = 0x7f09013b;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_main = 0x7f0c001c;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 0x7f0d0000;

    public static final int ic_launcher_round = 0x7f0d0001;
  }

  public static final class string {
    private string() {}

    public static final int app_name = 0x7f0e001b;

    public static final int copyButton = 0x7f0e0032;
  }
}
