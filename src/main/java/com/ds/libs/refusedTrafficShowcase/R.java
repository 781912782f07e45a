package com.ds.libs.refusedTrafficShowcase;

/** @noinspection ALL*/
public final class R {
  private R() {}

  public static final class color {
    public static final int black_primary = 2131099682;

    public static final int showcase_card_stroke = 2131100460;

    public static final int showcase_label_bubble = 2131100461;

    public static final int text_black = 2131100471;

    private color() {}
  }

  public static final class dimen {
    public static final int corner_radius_8dp = 2131165280;

    public static final int dp_0 = 2131165332;

    public static final int dp_1 = 2131165333;

    public static final int dp_10 = 2131165334;

    public static final int dp_100 = 2131165335;

    public static final int dp_12 = 2131165336;

    public static final int dp_128 = 2131165337;

    public static final int dp_150 = 2131165338;

    public static final int dp_16 = 2131165339;

    public static final int dp_2 = 2131165340;

    public static final int dp_200 = 2131165342;

    public static final int dp_21 = 2131165343;

    public static final int dp_22 = 2131165344;

    public static final int dp_24 = 2131165345;

    public static final int dp_250 = 2131165346;

    public static final int dp_28 = 2131165347;

    public static final int dp_3 = 2131165348;

    public static final int dp_300 = 2131165349;

    public static final int dp_32 = 2131165350;

    public static final int dp_350 = 2131165351;

    public static final int dp_5 = 2131165353;

    public static final int dp_50 = 2131165354;

    public static final int dp_60 = 2131165355;

    public static final int dp_70 = 2131165356;

    public static final int dp_72 = 2131165357;

    public static final int dp_75 = 2131165358;

    public static final int dp_8 = 2131165359;

    public static final int dp_80 = 2131165360;

    public static final int dp_90 = 2131165361;

    public static final int indicator_normal_size = 2131165372;

    public static final int indicator_small_size = 2131165373;

    public static final int sp_13 = 2131166015;

    public static final int sp_14 = 2131166016;

    public static final int sp_16 = 2131166017;

    public static final int sp_18 = 2131166018;

    public static final int sp_20 = 2131166019;

    public static final int sp_32 = 2131166020;

    public static final int sp_4 = 2131166021;

    public static final int sp_5 = 2131166022;

    public static final int sp_50 = 2131166023;

    private dimen() {}
  }

  public static final class drawable {
    public static final int test_logo = 2131231051;

    private drawable() {}
  }

  public static final class id {
    public static final int refused_showcase_item_order_button = 2131296663;

    public static final int refused_showcase_item_view_label = 2131296664;

    public static final int refused_showcase_item_view_labelBubble = 2131296665;

    public static final int refused_showcase_item_view_logo = 2131296666;

    public static final int refused_showcase_item_view_period_title = 2131296667;

    public static final int refused_showcase_item_view_period_value = 2131296668;

    public static final int refused_showcase_item_view_separator = 2131296669;

    public static final int refused_showcase_item_view_sum_title = 2131296670;

    public static final int refused_showcase_item_view_sum_value = 2131296671;

    public static final int refused_showcase_view_rv = 2131296672;

    private id() {}
  }

  public static final class layout {
    public static final int refused_showcase_item_view = 2131492984;

    public static final int refused_showcase_view = 2131492985;

    private layout() {}
  }

  public static final class plurals {
    public static final int term_days = 2131689479;

    private plurals() {}
  }

  public static final class string {
    public static final int limitation = 2131820902;

    public static final int order = 2131821144;

    public static final int sum = 2131821445;

    public static final int sum_up_to = 2131821448;

    public static final int term_up_to = 2131821460;

    public static final int unknown_error_message = 2131821477;

    private string() {}
  }

  public static final class style {
    public static final int Overline = 2131886402;

    public static final int ShapeAppearanceOverlay_App_CornerSize50Percent = 2131886477;

    public static final int Title = 2131886848;

    private style() {}
  }
}
