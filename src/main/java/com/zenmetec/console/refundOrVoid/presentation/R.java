package com.zenmetec.console.refundOrVoid.presentation;

public final class R {
  private R() {}

  public static final class color {
    public static final int card_selector = 0x7f060037;

    public static final int pin_view_selector = 0x7f060353;

    private color() {}
  }

  public static final class drawable {
    public static final int ic_check_done = 0x7f0801d7;

    public static final int ic_error_icon = 0x7f08020f;

    public static final int ic_refund_icon = 0x7f080285;

    public static final int round_shape = 0x7f080361;

    public static final int round_shape_blue_info = 0x7f080362;

    public static final int round_shape_error = 0x7f080365;

    public static final int round_shape_outline = 0x7f080368;

    public static final int round_shape_selected = 0x7f08036a;

    public static final int rounded_bottom_sheet = 0x7f08036e;

    private drawable() {}
  }

  public static final class id {
    public static final int amount = 0x7f0a0093;

    public static final int amountPaid = 0x7f0a0095;

    public static final int amount_paid = 0x7f0a0096;

    public static final int amount_refunded = 0x7f0a0097;

    public static final int animationView = 0x7f0a009c;

    public static final int background = 0x7f0a00b7;

    public static final int btn_back = 0x7f0a00e7;

    public static final int btn_void = 0x7f0a0113;

    public static final int cancelBtn = 0x7f0a011a;

    public static final int close_btn = 0x7f0a015e;

    public static final int contactNumber = 0x7f0a0172;

    public static final int continueBtn = 0x7f0a017c;

    public static final int description = 0x7f0a019b;

    public static final int description_heading = 0x7f0a019c;

    public static final int done_check = 0x7f0a01b2;

    public static final int enteredAmountText = 0x7f0a01de;

    public static final int errorOtpText = 0x7f0a01e1;

    public static final int fullyRefund = 0x7f0a02f1;

    public static final int iv_baseline_bottom_sheet_new = 0x7f0a0347;

    public static final int otpText = 0x7f0a046e;

    public static final int otpTimer = 0x7f0a046f;

    public static final int otp_view = 0x7f0a0470;

    public static final int paid_amount = 0x7f0a0482;

    public static final int partialAmount = 0x7f0a0488;

    public static final int partiallyRefund = 0x7f0a0489;

    public static final int printBtn = 0x7f0a04b9;

    public static final int progressBar = 0x7f0a04ca;

    public static final int rb_item_button = 0x7f0a04e8;

    public static final int ref_key_box = 0x7f0a04fa;

    public static final int ref_key_text = 0x7f0a04fb;

    public static final int referenceNumber = 0x7f0a04fc;

    public static final int refundDescription = 0x7f0a04ff;

    public static final int refundOptions = 0x7f0a0500;

    public static final int refundOptionsTitle = 0x7f0a0501;

    public static final int refundTitle = 0x7f0a0502;

    public static final int refund_completed = 0x7f0a0503;

    public static final int refunded_amount = 0x7f0a0504;

    public static final int refunded_description = 0x7f0a0505;

    public static final int resendOtp = 0x7f0a050f;

    public static final int separator = 0x7f0a0565;

    public static final int separator_three = 0x7f0a0570;

    public static final int separator_two = 0x7f0a0572;

    public static final int title = 0x7f0a061e;

    public static final int verifyBtn = 0x7f0a06f8;

    private id() {}
  }

  public static final class layout {
    public static final int fragment_otp_verification_bottom_sheet = 0x7f0d007c;

    public static final int fragment_passcode_verification_bottom_sheet = 0x7f0d007e;

    public static final int fragment_pin_verification = 0x7f0d0081;

    public static final int fragment_refund_option_bottom_sheet = 0x7f0d0083;

    public static final int fragment_refund_verfied_bottom_sheet = 0x7f0d0084;

    public static final int fragment_void_order_bottom_sheet = 0x7f0d0092;

    public static final int layout_refund_detail_buttons = 0x7f0d0101;

    private layout() {}
  }

  public static final class raw {
    public static final int progress_loader = 0x7f12000e;

    private raw() {}
  }

  public static final class style {
    public static final int MaterialTheme_OutlinedButton_BlueOutline = 0x7f140166;

    public static final int MaterialTheme_OutlinedButton_ErrorOutline = 0x7f140167;

    private style() {}
  }
}
