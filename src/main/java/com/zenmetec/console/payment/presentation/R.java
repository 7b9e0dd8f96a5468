package com.zenmetec.console.payment.presentation;

public final class R {
  private R() {}

  public static final class drawable {
    public static final int ic_calendar=0x7f0801c9;

    public static final int ic_clear_text=0x7f0801da;

    public static final int ic_copy=0x7f0801e5;

    public static final int ic_google_pay=0x7f08021f;

    public static final int ic_mastercard=0x7f08023f;

    public static final int ic_payment_and_card_footer=0x7f080263;

    public static final int ic_zenmetec_round=0x7f0802ac;

    public static final int ic_user=0x7f0802bb;

    public static final int outline_info60_background=0x7f08033d;

    public static final int outline_neutral30_background=0x7f080340;

    public static final int solid_neutral10_background=0x7f080394;

    public static final int solid_success10_background=0x7f080397;

    private drawable() {}

  }

  public static final class id {
    public static final int btn_refund_payment=0x7f0a0106;

    public static final int cl_amount_and_card_section=0x7f0a013f;

    public static final int cl_reference_number_to_copy=0x7f0a0152;

    public static final int fl_payment_card=0x7f0a0203;

    public static final int fl_payment_partner=0x7f0a0204;

    public static final int iv_amount_and_card_footer=0x7f0a0345;

    public static final int iv_baseline_bottom_sheet_new=0x7f0a0347;

    public static final int iv_calendar=0x7f0a034b;

    public static final int iv_close_sheet=0x7f0a0353;

    public static final int iv_copy_reference_no=0x7f0a0358;

    public static final int iv_payment_card=0x7f0a0382;

    public static final int iv_payment_partner=0x7f0a0383;

    public static final int iv_source=0x7f0a0392;

    public static final int iv_user=0x7f0a0397;

    public static final int separator_bottom=0x7f0a056b;

    public static final int separator_dashed=0x7f0a056c;

    public static final int separator_top=0x7f0a0571;

    public static final int tv_amount_charged=0x7f0a0649;

    public static final int tv_amount_charged_label=0x7f0a064a;

    public static final int tv_amount_paid=0x7f0a064c;

    public static final int tv_amount_paid_label=0x7f0a064d;

    public static final int tv_last_four_card_digits=0x7f0a0691;

    public static final int tv_payment_status=0x7f0a06b7;

    public static final int tv_reference_number=0x7f0a06c8;

    public static final int tv_table_number=0x7f0a06e0;

    public static final int tv_transaction_date_and_time=0x7f0a06e8;

    public static final int tv_transaction_id=0x7f0a06e9;

    public static final int tv_user_email=0x7f0a06ec;

    private id() {}

  }

  public static final class layout {
    public static final int bottom_sheet_payment_detail=0x7f0d003a;

    private layout() {}

  }
}
