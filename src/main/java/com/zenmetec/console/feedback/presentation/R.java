package com.zenmetec.console.feedback.presentation;

public final class R {
  private R() {}
  public static final class drawable {
    private drawable() {}

    public static final int bg_grey_rounded_6 = 0x7f08008e;
    public static final int bg_light_grey_rounded_12 = 0x7f080090;
    public static final int bg_light_orange_with_border_12 = 0x7f080092;
    public static final int btn_rating = 0x7f0800c4;
    public static final int btn_rating_normal = 0x7f0800c5;
    public static final int btn_rating_selected = 0x7f0800c6;
    public static final int ic_bad_feedback = 0x7f0801c2;
    public static final int ic_disappointed_face = 0x7f0801fa;
    public static final int ic_disappointed_face_dim = 0x7f0801fb;
    public static final int ic_good_feedback = 0x7f08021e;
    public static final int ic_neutral_face = 0x7f08024f;
    public static final int ic_neutral_face_dim = 0x7f080250;
    public static final int ic_persevering_face = 0x7f080268;
    public static final int ic_persevering_face_dim = 0x7f080269;
    public static final int ic_resize = 0x7f080288;
    public static final int ic_smiling_face_with_hearts = 0x7f08029d;
    public static final int ic_smiling_face_with_smiliing_eyes = 0x7f08029e;
    public static final int ic_smiling_face_with_smiling_eyes_dim = 0x7f08029f;
    public static final int text_rating_color = 0x7f0803b1;
  }

  public static final class id {
    private id() {}

    public static final int btn_back_to_menu = 0x7f0a00e8;
    public static final int btn_disappointed_face = 0x7f0a00f6;
    public static final int btn_neutral_face = 0x7f0a00f8;
    public static final int btn_persevering_face = 0x7f0a00fd;
    public static final int btn_send_feedback = 0x7f0a010b;
    public static final int btn_send_rating = 0x7f0a010c;
    public static final int btn_smiling_face_normal = 0x7f0a010d;
    public static final int btn_smiling_face_with_hearts = 0x7f0a010e;
    public static final int cb_rating_eight = 0x7f0a011f;
    public static final int cb_rating_five = 0x7f0a0120;
    public static final int cb_rating_four = 0x7f0a0121;
    public static final int cb_rating_nine = 0x7f0a0122;
    public static final int cb_rating_one = 0x7f0a0123;
    public static final int cb_rating_seven = 0x7f0a0124;
    public static final int cb_rating_six = 0x7f0a0125;
    public static final int cb_rating_ten = 0x7f0a0126;
    public static final int cb_rating_three = 0x7f0a0127;
    public static final int cb_rating_two = 0x7f0a0128;
    public static final int cb_rating_zero = 0x7f0a0129;
    public static final int fl_back_to_menu = 0x7f0a01ff;
    public static final int fl_send_rating = 0x7f0a0207;
    public static final int header_feedback_separator = 0x7f0a0305;
    public static final int header_rating_separator = 0x7f0a0307;
    public static final int iv_baseline_bottom_sheet_new = 0x7f0a0347;
    public static final int iv_close_app_feedback_sheet = 0x7f0a034e;
    public static final int iv_close_nps_feedback_sheet = 0x7f0a0350;
    public static final int iv_close_nps_sheet = 0x7f0a0351;
    public static final int iv_disappointed_face = 0x7f0a0362;
    public static final int iv_neutral_face = 0x7f0a0378;
    public static final int iv_nps_feedback_submitted = 0x7f0a037d;
    public static final int iv_persevering_face = 0x7f0a0384;
    public static final int iv_resize_field = 0x7f0a0387;
    public static final int iv_smiling_face_normal = 0x7f0a0390;
    public static final int iv_smiling_face_with_hearts = 0x7f0a0391;
    public static final int ll_ratings_on_two_rows = 0x7f0a03bd;
    public static final int ll_ratings_six_to_ten = 0x7f0a03be;
    public static final int ll_ratings_zero_to_five = 0x7f0a03bf;
    public static final int ll_smileys = 0x7f0a03c3;
    public static final int nps_feedback_text = 0x7f0a044d;
    public static final int rating_footer_separator = 0x7f0a04e3;
    public static final int ti_nps_feedback = 0x7f0a060f;
    public static final int tv_app_feedback_header = 0x7f0a064e;
    public static final int tv_extremely_likely = 0x7f0a0670;
    public static final int tv_not_likely = 0x7f0a069a;
    public static final int tv_nps_feedback_header = 0x7f0a069c;
    public static final int tv_nps_feedback_submitted = 0x7f0a069d;
    public static final int tv_nps_rating_header = 0x7f0a069e;
    public static final int tv_remark = 0x7f0a06c9;
  }

  public static final class layout {
    private layout() {}

    public static final int feature_specific_feedback_bottom_sheet = 0x7f0d0066;
    public static final int nps_feedback_bottom_sheet = 0x7f0d0149;
    public static final int nps_rating_bottom_sheet = 0x7f0d014a;
    public static final int nps_submitted_bottom_sheet = 0x7f0d014b;
  }
}
