package com.zenmetec.console.order.presentation;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NavigationRes;
import androidx.annotation.RawRes;
import androidx.annotation.StyleRes;

public final class R {
  private R() {
  }

  public static final class attr {
    @AttrRes
    public static final int sb_background = 0x7f040495;

    @AttrRes
    public static final int sb_border_width = 0x7f040496;

    @AttrRes
    public static final int sb_button_color = 0x7f040497;

    @AttrRes
    public static final int sb_checked = 0x7f040498;

    @AttrRes
    public static final int sb_checked_color = 0x7f040499;

    @AttrRes
    public static final int sb_checkline_color = 0x7f04049a;

    @AttrRes
    public static final int sb_checkline_width = 0x7f04049b;

    @AttrRes
    public static final int sb_effect_duration = 0x7f04049c;

    @AttrRes
    public static final int sb_enable_effect = 0x7f04049d;

    @AttrRes
    public static final int sb_shadow_color = 0x7f0404a2;

    @AttrRes
    public static final int sb_shadow_effect = 0x7f0404a3;

    @AttrRes
    public static final int sb_shadow_offset = 0x7f0404a4;

    @AttrRes
    public static final int sb_shadow_radius = 0x7f0404a5;

    @AttrRes
    public static final int sb_show_indicator = 0x7f0404a6;

    @AttrRes
    public static final int sb_uncheck_color = 0x7f0404a7;

    @AttrRes
    public static final int sb_uncheckcircle_color = 0x7f0404a8;

    @AttrRes
    public static final int sb_uncheckcircle_radius = 0x7f0404a9;

    @AttrRes
    public static final int sb_uncheckcircle_width = 0x7f0404aa;

    private attr() {
    }
  }

  public static final class color {
    @ColorRes
    public static final int black_99000000 = 0x7f060023;

    @ColorRes
    public static final int cardBg = 0x7f060036;

    @ColorRes
    public static final int chip_background_color = 0x7f06003e;

    @ColorRes
    public static final int chip_text_color = 0x7f060040;

    @ColorRes
    public static final int colorAccent = 0x7f060042;

    @ColorRes
    public static final int colorAppBar = 0x7f060043;

    @ColorRes
    public static final int colorBlack = 0x7f060044;

    @ColorRes
    public static final int colorBlack3F = 0x7f060045;

    @ColorRes
    public static final int colorDisabledBg = 0x7f060046;

    @ColorRes
    public static final int colorError = 0x7f060047;

    @ColorRes
    public static final int colorError10 = 0x7f060048;

    @ColorRes
    public static final int colorError20 = 0x7f060049;

    @ColorRes
    public static final int colorError40 = 0x7f06004a;

    @ColorRes
    public static final int colorError60 = 0x7f06004b;

    @ColorRes
    public static final int colorGray = 0x7f06004c;

    @ColorRes
    public static final int colorGray64 = 0x7f06004d;

    @ColorRes
    public static final int colorGray666 = 0x7f06004e;

    @ColorRes
    public static final int colorGray91 = 0x7f06004f;

    @ColorRes
    public static final int colorGrayA9 = 0x7f060050;

    @ColorRes
    public static final int colorGrayC4C4C4 = 0x7f060051;

    @ColorRes
    public static final int colorGrayF2 = 0x7f060052;

    @ColorRes
    public static final int colorGreen = 0x7f060053;

    @ColorRes
    public static final int colorGreenWithOpacity = 0x7f060054;

    @ColorRes
    public static final int colorInfo10 = 0x7f060055;

    @ColorRes
    public static final int colorInfo20 = 0x7f060056;

    @ColorRes
    public static final int colorInfo60 = 0x7f060057;

    @ColorRes
    public static final int colorInfo6066 = 0x7f060058;

    @ColorRes
    public static final int colorLighterGreen = 0x7f06005a;

    @ColorRes
    public static final int colorNeutral10 = 0x7f06005b;

    @ColorRes
    public static final int colorNeutral100 = 0x7f06005c;

    @ColorRes
    public static final int colorNeutral20 = 0x7f06005d;

    @ColorRes
    public static final int colorNeutral30 = 0x7f06005e;

    @ColorRes
    public static final int colorNeutral40 = 0x7f06005f;

    @ColorRes
    public static final int colorNeutral50 = 0x7f060060;

    @ColorRes
    public static final int colorNeutral60 = 0x7f060061;

    @ColorRes
    public static final int colorNeutral80 = 0x7f060063;

    @ColorRes
    public static final int colorOrangeFF6A = 0x7f060064;

    @ColorRes
    public static final int colorOrangeLight = 0x7f060065;

    @ColorRes
    public static final int colorOrangeff6 = 0x7f060066;

    @ColorRes
    public static final int colorOverlay80 = 0x7f060067;

    @ColorRes
    public static final int colorPrimary = 0x7f060068;

    @ColorRes
    public static final int colorPrimary10 = 0x7f060069;

    @ColorRes
    public static final int colorPrimary60 = 0x7f06006b;

    @ColorRes
    public static final int colorPrimaryDark = 0x7f06006d;

    @ColorRes
    public static final int colorPrintBackground = 0x7f06006e;

    @ColorRes
    public static final int colorPrinting = 0x7f06006f;

    @ColorRes
    public static final int colorRejected = 0x7f060070;

    @ColorRes
    public static final int colorSearchIcon = 0x7f060071;

    @ColorRes
    public static final int colorSuccess = 0x7f060072;

    @ColorRes
    public static final int colorSuccess20 = 0x7f060074;

    @ColorRes
    public static final int colorSuccess60 = 0x7f060075;

    @ColorRes
    public static final int colorTabText = 0x7f060076;

    @ColorRes
    public static final int colorUnconfirmed = 0x7f060077;

    @ColorRes
    public static final int colorWarning10 = 0x7f060078;

    @ColorRes
    public static final int colorWarning60 = 0x7f060079;

    @ColorRes
    public static final int colorWhite = 0x7f06007b;

    @ColorRes
    public static final int color_light_yellow = 0x7f06007c;

    @ColorRes
    public static final int confirmButtonGray = 0x7f060088;

    @ColorRes
    public static final int confirmButtonOrange = 0x7f060089;

    @ColorRes
    public static final int dark_pink = 0x7f06008a;

    @ColorRes
    public static final int listHeader = 0x7f060171;

    @ColorRes
    public static final int pink = 0x7f060354;

    @ColorRes
    public static final int popUpBg = 0x7f060355;

    @ColorRes
    public static final int transparent = 0x7f060372;

    private color() {
    }
  }

  public static final class drawable {
    @DrawableRes
    public static final int bg_blue_rounded = 0x7f080089;

    @DrawableRes
    public static final int bg_cash_radio = 0x7f08008b;

    @DrawableRes
    public static final int bg_light_blue_rounded_6 = 0x7f08008f;

    @DrawableRes
    public static final int bg_light_grey_rounded_6 = 0x7f080091;

    @DrawableRes
    public static final int bg_menu_remarks = 0x7f080094;

    @DrawableRes
    public static final int bg_neutral20_rounded_4 = 0x7f080095;

    @DrawableRes
    public static final int bg_neutral50_rounded_6 = 0x7f080096;

    @DrawableRes
    public static final int bg_orange_round_6 = 0x7f080098;

    @DrawableRes
    public static final int bg_orange_rounded = 0x7f080099;

    @DrawableRes
    public static final int bg_order_canceled = 0x7f08009a;

    @DrawableRes
    public static final int bg_queue_no = 0x7f08009e;

    @DrawableRes
    public static final int bg_red_rounded = 0x7f08009f;

    @DrawableRes
    public static final int bg_search_driver = 0x7f0800a0;

    @DrawableRes
    public static final int bg_settings_container = 0x7f0800a1;

    @DrawableRes
    public static final int bg_stroked_neutral30_rounded_6 = 0x7f0800a2;

    @DrawableRes
    public static final int bg_stroked_primary60_rounded_6 = 0x7f0800a3;

    @DrawableRes
    public static final int bg_success60_rounded = 0x7f0800a5;

    @DrawableRes
    public static final int bg_terminal_failed = 0x7f0800a7;

    @DrawableRes
    public static final int bg_terminal_timeout = 0x7f0800a8;

    @DrawableRes
    public static final int bg_waiting_payment = 0x7f0800a9;

    @DrawableRes
    public static final int bg_waiting_terminal = 0x7f0800aa;

    @DrawableRes
    public static final int bg_white_rounded_4 = 0x7f0800ac;

    @DrawableRes
    public static final int divider_expandable_group = 0x7f080112;

    @DrawableRes
    public static final int dot_separator_line = 0x7f080117;

    @DrawableRes
    public static final int ic_arrow_counter_clockwise = 0x7f0801bc;

    @DrawableRes
    public static final int ic_baseline_botom_sheet = 0x7f0801c3;

    @DrawableRes
    public static final int ic_bike_blue = 0x7f0801c6;

    @DrawableRes
    public static final int ic_car = 0x7f0801d2;

    @DrawableRes
    public static final int ic_car_blue = 0x7f0801d3;

    @DrawableRes
    public static final int ic_cancel_payment = 0x7f0801d1;

    @DrawableRes
    public static final int ic_clear_last_digit = 0x7f0801d9;

    @DrawableRes
    public static final int ic_clock = 0x7f0801db;

    @DrawableRes
    public static final int ic_close_rounded = 0x7f0801e0;

    @DrawableRes
    public static final int ic_contactless_payment = 0x7f0801e4;

    @DrawableRes
    public static final int ic_coupon = 0x7f0801e6;

    @DrawableRes
    public static final int ic_curbside_order = 0x7f0801ea;

    @DrawableRes
    public static final int ic_custom_cash = 0x7f0801eb;

    @DrawableRes
    public static final int ic_deliveroo = 0x7f0801ed;

    @DrawableRes
    public static final int ic_dine_in = 0x7f0801f5;

    @DrawableRes
    public static final int ic_dine_in_primary = 0x7f0801f8;

    @DrawableRes
    public static final int ic_down = 0x7f0801fe;

    @DrawableRes
    public static final int ic_driver_allocation_failed = 0x7f0801ff;

    @DrawableRes
    public static final int ic_driver_found = 0x7f080200;

    @DrawableRes
    public static final int ic_drop_down_arrow = 0x7f080201;

    @DrawableRes
    public static final int ic_e_wallet = 0x7f080204;

    @DrawableRes
    public static final int ic_edc_device = 0x7f080207;

    @DrawableRes
    public static final int ic_foodpanda_small = 0x7f080217;

    @DrawableRes
    public static final int ic_gpay = 0x7f080222;

    @DrawableRes
    public static final int ic_grab_small = 0x7f080225;

    @DrawableRes
    public static final int ic_is_checked = 0x7f08022d;

    @DrawableRes
    public static final int ic_is_offline = 0x7f08022e;

    @DrawableRes
    public static final int ic_is_offline_sc = 0x7f08022f;

    @DrawableRes
    public static final int ic_is_online = 0x7f080230;

    @DrawableRes
    public static final int ic_is_online_sc = 0x7f080231;

    @DrawableRes
    public static final int ic_is_unchecked = 0x7f080232;

    @DrawableRes
    public static final int ic_lalamove = 0x7f080236;

    @DrawableRes
    public static final int ic_map_marker = 0x7f08023d;

    @DrawableRes
    public static final int ic_no_orders_coming = 0x7f080251;

    @DrawableRes
    public static final int ic_payment_and_card_footer = 0x7f080263;

    @DrawableRes
    public static final int ic_pencil = 0x7f080267;

    @DrawableRes
    public static final int ic_pickup_later = 0x7f08026a;

    @DrawableRes
    public static final int ic_print = 0x7f08026d;

    @DrawableRes
    public static final int ic_printer = 0x7f08026f;

    @DrawableRes
    public static final int ic_printer_label = 0x7f080272;

    @DrawableRes
    public static final int ic_refund_icon = 0x7f080285;

    @DrawableRes
    public static final int ic_restaurant = 0x7f080289;

    @DrawableRes
    public static final int ic_search = 0x7f08028d;

    @DrawableRes
    public static final int ic_searching_for_driver = 0x7f080290;

    @DrawableRes
    public static final int ic_tab_indicator = 0x7f0802a6;

    @DrawableRes
    public static final int ic_take_away = 0x7f0802af;

    @DrawableRes
    public static final int ic_terminal = 0x7f0802b5;

    @DrawableRes
    public static final int ic_ts = 0x7f0802b8;

    @DrawableRes
    public static final int ic_user = 0x7f0802bb;

    @DrawableRes
    public static final int item_divider = 0x7f0802cc;

    @DrawableRes
    public static final int item_divider_overlaid = 0x7f0802cd;

    @DrawableRes
    public static final int round_shape_blue_outline = 0x7f080363;

    @DrawableRes
    public static final int round_shape_error_outline = 0x7f080366;

    @DrawableRes
    public static final int round_shape_green_outline = 0x7f080367;

    @DrawableRes
    public static final int round_shape_primary_outline = 0x7f080369;

    @DrawableRes
    public static final int rounded_bottom_sheet = 0x7f08036e;

    @DrawableRes
    public static final int shadow_bottom = 0x7f080389;

    @DrawableRes
    public static final int shadow_top = 0x7f08038a;

    @DrawableRes
    public static final int stroked_bg_blue_rounded_6 = 0x7f08039f;

    @DrawableRes
    public static final int stroked_bg_darkgrey_rounded_6 = 0x7f0803a0;

    @DrawableRes
    public static final int stroked_bg_grey_rounded_6 = 0x7f0803a1;

    @DrawableRes
    public static final int stroked_bg_red_rounded_6 = 0x7f0803a2;

    @DrawableRes
    public static final int text_cash_radio = 0x7f0803b0;

    private drawable() {
    }
  }

  public static final class id {
    @IdRes
    public static final int bottom = 0x7f0a00c9;

    @IdRes
    public static final int bottomDesign = 0x7f0a00ca;

    @IdRes
    public static final int btn_allocate_driver = 0x7f0a00e5;

    @IdRes
    public static final int btn_allocation_drop_down = 0x7f0a00e6;

    @IdRes
    public static final int btn_back = 0x7f0a00e7;

    @IdRes
    public static final int btn_back_to_order = 0x7f0a00e9;

    @IdRes
    public static final int btn_back_to_order_when_driver_found = 0x7f0a00ea;

    @IdRes
    public static final int btn_back_to_order_when_driver_not_found = 0x7f0a00eb;

    @IdRes
    public static final int btn_cancel_delivery_order = 0x7f0a00ec;

    @IdRes
    public static final int btn_cancel_driver_allocation = 0x7f0a00ed;

    @IdRes
    public static final int btn_cancelled = 0x7f0a00ee;

    @IdRes
    public static final int btn_complete = 0x7f0a00f0;

    @IdRes
    public static final int btn_completed = 0x7f0a00f1;

    @IdRes
    public static final int btn_confirm_payment = 0x7f0a00f3;

    @IdRes
    public static final int btn_locating = 0x7f0a00f7;

    @IdRes
    public static final int btn_print_receipt = 0x7f0a00ff;

    @IdRes
    public static final int btn_ready = 0x7f0a0101;

    @IdRes
    public static final int btn_ready_without_driver = 0x7f0a0102;

    @IdRes
    public static final int btn_reallocate_driver = 0x7f0a0103;

    @IdRes
    public static final int btn_recall_flow = 0x7f0a0104;

    @IdRes
    public static final int btn_refund = 0x7f0a0105;

    @IdRes
    public static final int btn_rejected = 0x7f0a0107;

    @IdRes
    public static final int btn_same_as_charge = 0x7f0a010a;

    @IdRes
    public static final int btn_unconfirmed = 0x7f0a0110;

    @IdRes
    public static final int btn_voided = 0x7f0a0114;

    @IdRes
    public static final int cl_custom_cash = 0x7f0a0140;

    @IdRes
    public static final int cl_driver_found = 0x7f0a0143;

    @IdRes
    public static final int cl_e_wallet = 0x7f0a0144;

    @IdRes
    public static final int cl_edc_device = 0x7f0a0145;

    @IdRes
    public static final int cl_searching_already_ongoing = 0x7f0a0153;

    @IdRes
    public static final int cl_searching_driver = 0x7f0a0154;

    @IdRes
    public static final int cl_searching_failed = 0x7f0a0155;

    @IdRes
    public static final int composeContainer = 0x7f0a0163;

    @IdRes
    public static final int fl_button_container = 0x7f0a0201;

    @IdRes
    public static final int fl_order_bill = 0x7f0a0202;

    @IdRes
    public static final int fl_progress_container = 0x7f0a0206;

    @IdRes
    public static final int futureOrdersFragment = 0x7f0a02f2;

    @IdRes
    public static final int header_line = 0x7f0a0306;

    @IdRes
    public static final int iv_aggregator = 0x7f0a0344;

    @IdRes
    public static final int iv_amount_and_card_footer = 0x7f0a0345;

    @IdRes
    public static final int iv_baseline_bottom_sheet_new = 0x7f0a0347;

    @IdRes
    public static final int iv_close_sheet = 0x7f0a0353;

    @IdRes
    public static final int iv_concentric_circles = 0x7f0a0357;

    @IdRes
    public static final int iv_custom_cash = 0x7f0a0359;

    @IdRes
    public static final int iv_delete = 0x7f0a035e;

    @IdRes
    public static final int iv_driver_not_found = 0x7f0a0364;

    @IdRes
    public static final int iv_e_wallet = 0x7f0a0367;

    @IdRes
    public static final int iv_edc_device = 0x7f0a0368;

    @IdRes
    public static final int iv_loading = 0x7f0a0373;

    @IdRes
    public static final int iv_searching_driver = 0x7f0a038c;

    @IdRes
    public static final int iv_selection_control = 0x7f0a038e;

    @IdRes
    public static final int label = 0x7f0a039b;

    @IdRes
    public static final int ll_dot_zero_and_back = 0x7f0a03b5;

    @IdRes
    public static final int ll_four_five_and_six = 0x7f0a03b8;

    @IdRes
    public static final int ll_one_two_and_three = 0x7f0a03ba;

    @IdRes
    public static final int ll_order_time = 0x7f0a03bb;

    @IdRes
    public static final int ll_seven_eight_and_nine = 0x7f0a03c1;

    @IdRes
    public static final int loading_overlay = 0x7f0a03cc;

    @IdRes
    public static final int loading_state = 0x7f0a03cd;

    @IdRes
    public static final int nav_non_live_orders = 0x7f0a0427;

    @IdRes
    public static final int overlayView = 0x7f0a0476;

    @IdRes
    public static final int pastOrdersFragment = 0x7f0a048d;

    @IdRes
    public static final int progress_bar = 0x7f0a04cc;

    @IdRes
    public static final int rb_exact_cash = 0x7f0a04e6;

    @IdRes
    public static final int rb_nearest_cash_factor_of_fifty = 0x7f0a04ea;

    @IdRes
    public static final int rb_nearest_cash_factor_of_five = 0x7f0a04eb;

    @IdRes
    public static final int rg_cash_options = 0x7f0a0514;

    @IdRes
    public static final int separator_dashed = 0x7f0a056c;

    @IdRes
    public static final int text_items = 0x7f0a0600;

    @IdRes
    public static final int tv_allocate_driver = 0x7f0a0645;

    @IdRes
    public static final int tv_allocate_driver_label = 0x7f0a0646;

    @IdRes
    public static final int tv_allocating_driver = 0x7f0a0647;

    @IdRes
    public static final int tv_allocating_driver_description = 0x7f0a0648;

    @IdRes
    public static final int tv_amount_entered = 0x7f0a064b;

    @IdRes
    public static final int tv_cash_paid = 0x7f0a0653;

    @IdRes
    public static final int tv_cash_paid_label = 0x7f0a0654;

    @IdRes
    public static final int tv_cash_payment_label = 0x7f0a0655;

    @IdRes
    public static final int tv_changes = 0x7f0a0657;

    @IdRes
    public static final int tv_changes_label = 0x7f0a0658;

    @IdRes
    public static final int tv_completed = 0x7f0a065b;

    @IdRes
    public static final int tv_currency = 0x7f0a065d;

    @IdRes
    public static final int tv_custom_cash = 0x7f0a065e;

    @IdRes
    public static final int tv_dot = 0x7f0a0665;

    @IdRes
    public static final int tv_driver_found_subtitle = 0x7f0a0666;

    @IdRes
    public static final int tv_driver_found_title = 0x7f0a0667;

    @IdRes
    public static final int tv_driver_not_found_subtitle = 0x7f0a0668;

    @IdRes
    public static final int tv_driver_not_found_title = 0x7f0a0669;

    @IdRes
    public static final int tv_e_wallet = 0x7f0a066b;

    @IdRes
    public static final int tv_edc_device = 0x7f0a066c;

    @IdRes
    public static final int tv_eight = 0x7f0a066d;

    @IdRes
    public static final int tv_five = 0x7f0a0671;

    @IdRes
    public static final int tv_four = 0x7f0a0672;

    @IdRes
    public static final int tv_is_delivery = 0x7f0a0679;

    @IdRes
    public static final int tv_is_payment_in_cash = 0x7f0a067a;

    @IdRes
    public static final int tv_items_count = 0x7f0a067b;

    @IdRes
    public static final int tv_nine = 0x7f0a0698;

    @IdRes
    public static final int tv_ok_ongoing = 0x7f0a069f;

    @IdRes
    public static final int tv_one = 0x7f0a06a0;

    @IdRes
    public static final int tv_order_bill = 0x7f0a06a3;

    @IdRes
    public static final int tv_order_bill_label = 0x7f0a06a4;

    @IdRes
    public static final int tv_order_time = 0x7f0a06a7;

    @IdRes
    public static final int tv_order_type = 0x7f0a06a8;

    @IdRes
    public static final int tv_other_payment_label = 0x7f0a06a9;

    @IdRes
    public static final int tv_payment_success_label = 0x7f0a06b9;

    @IdRes
    public static final int tv_payment_total = 0x7f0a06bc;

    @IdRes
    public static final int tv_payment_type_label = 0x7f0a06bd;

    @IdRes
    public static final int tv_pickup_at_label = 0x7f0a06be;

    @IdRes
    public static final int tv_pickup_time = 0x7f0a06bf;

    @IdRes
    public static final int tv_searching_ongoing = 0x7f0a06cd;

    @IdRes
    public static final int tv_seven = 0x7f0a06d3;

    @IdRes
    public static final int tv_six = 0x7f0a06d4;

    @IdRes
    public static final int tv_source = 0x7f0a06d8;

    @IdRes
    public static final int tv_table_number = 0x7f0a06e0;

    @IdRes
    public static final int tv_three = 0x7f0a06e2;

    @IdRes
    public static final int tv_total_charge = 0x7f0a06e6;

    @IdRes
    public static final int tv_total_charge_label = 0x7f0a06e7;

    @IdRes
    public static final int tv_transaction_id = 0x7f0a06e9;

    @IdRes
    public static final int tv_two = 0x7f0a06eb;

    @IdRes
    public static final int tv_warning_amount_less_than_bill = 0x7f0a06ed;

    @IdRes
    public static final int tv_zero = 0x7f0a06ef;

    @IdRes
    public static final int view_line = 0x7f0a0702;

    private id() {
    }
  }

  public static final class layout {
    @LayoutRes
    public static final int base_compose_bottom_sheet = 0x7f0d002a;

    @LayoutRes
    public static final int bottom_sheet_allocating_driver = 0x7f0d002b;

    @LayoutRes
    public static final int bottom_sheet_cash_payment_success = 0x7f0d002c;

    @LayoutRes
    public static final int bottom_sheet_cash_payment_type = 0x7f0d002d;

    @LayoutRes
    public static final int bottom_sheet_type_in_custom_cash = 0x7f0d0044;

    @LayoutRes
    public static final int dialog_delivery_action = 0x7f0d0061;

    @LayoutRes
    public static final int order_delivery_item = 0x7f0d014c;

    @LayoutRes
    public static final int order_item_dine_in = 0x7f0d014e;

    @LayoutRes
    public static final int order_pick_up_later_item = 0x7f0d014f;

    @LayoutRes
    public static final int order_take_away_item = 0x7f0d0150;

    private layout() {
    }
  }

  public static final class navigation {
    @NavigationRes
    public static final int nav_non_live_orders = 0x7f100006;

    private navigation() {
    }
  }

  public static final class raw {
    @RawRes
    public static final int lottie_button_loading = 0x7f120005;

    private raw() {
    }
  }

  public static final class style {
    @StyleRes
    public static final int AppTheme = 0x7f140008;

    @StyleRes
    public static final int AppTheme_NoActionBar = 0x7f140009;

    @StyleRes
    public static final int BottomNavigationView = 0x7f140110;

    @StyleRes
    public static final int BottomNavigationView_Active = 0x7f140111;

    @StyleRes
    public static final int BottomNavigationView_Inactive = 0x7f140112;

    @StyleRes
    public static final int BottomSheetDescription = 0x7f140113;

    @StyleRes
    public static final int BottomSheetDialog = 0x7f140114;

    @StyleRes
    public static final int BottomSheetDialog_RoundCorner = 0x7f140115;

    @StyleRes
    public static final int BottomSheetDragableHeader = 0x7f140118;

    @StyleRes
    public static final int BottomSheetMiniTitle = 0x7f140119;

    @StyleRes
    public static final int BottomSheetModal_RoundCorner = 0x7f14011a;

    @StyleRes
    public static final int BottomSheetSourceImage = 0x7f14011b;

    @StyleRes
    public static final int BottomSheetSubtitle = 0x7f14011c;

    @StyleRes
    public static final int BottomSheetTitle = 0x7f14011d;

    @StyleRes
    public static final int CheckedTextStyle = 0x7f140125;

    @StyleRes
    public static final int Chip = 0x7f140126;

    @StyleRes
    public static final int ChipMenu = 0x7f140129;

    @StyleRes
    public static final int Chip_Blue = 0x7f140127;

    @StyleRes
    public static final int Chip_Red = 0x7f140128;

    @StyleRes
    public static final int CloseBottomSheetIcon = 0x7f14012b;

    @StyleRes
    public static final int CustomChannelNameTextStyle = 0x7f14012c;

    @StyleRes
    public static final int CustomSearchViewStyle = 0x7f14012d;

    @StyleRes
    public static final int CustomerDetailPopUpInfo = 0x7f14012f;

    @StyleRes
    public static final int CustomerDetailPopUpInfoDelivery = 0x7f140130;

    @StyleRes
    public static final int CustomerDetailPopUpLabel = 0x7f140131;

    @StyleRes
    public static final int DeliveryDialog = 0x7f140132;

    @StyleRes
    public static final int DialogTheme = 0x7f140134;

    @StyleRes
    public static final int Divider = 0x7f140136;

    @StyleRes
    public static final int Divider_Dash = 0x7f140137;

    @StyleRes
    public static final int Divider_Menu = 0x7f140138;

    @StyleRes
    public static final int Divider_Menu_Solid = 0x7f140139;

    @StyleRes
    public static final int Divider_Section = 0x7f14013a;

    @StyleRes
    public static final int Divider_Solid = 0x7f14013b;

    @StyleRes
    public static final int Footer = 0x7f14013f;

    @StyleRes
    public static final int ListHeader = 0x7f140144;

    @StyleRes
    public static final int ListItem = 0x7f140145;

    @StyleRes
    public static final int ListItemError = 0x7f140148;

    @StyleRes
    public static final int ListItemTitle = 0x7f140149;

    @StyleRes
    public static final int ListItem_Date = 0x7f140146;

    @StyleRes
    public static final int ListItem_Time = 0x7f140147;

    @StyleRes
    public static final int MaterialTheme = 0x7f14015f;

    @StyleRes
    public static final int MaterialTheme_Button = 0x7f140160;

    @StyleRes
    public static final int MaterialTheme_Button_Error = 0x7f140161;

    @StyleRes
    public static final int MaterialTheme_Button_Green = 0x7f140162;

    @StyleRes
    public static final int MaterialTheme_Button_Neutral = 0x7f140163;

    @StyleRes
    public static final int MaterialTheme_Button_Orange = 0x7f140164;

    @StyleRes
    public static final int MaterialTheme_OutlinedButton = 0x7f140165;

    @StyleRes
    public static final int MaterialTheme_OutlinedButton_BlueOutline = 0x7f140166;

    @StyleRes
    public static final int MaterialTheme_OutlinedButton_GreenOutline = 0x7f140168;

    @StyleRes
    public static final int MaterialTheme_OutlinedButton_OrangeOutline = 0x7f140169;

    @StyleRes
    public static final int MaterialTheme_OutlinedButton_RedOutline = 0x7f14016a;

    @StyleRes
    public static final int MaterialTheme_OutlinedButton_Reset = 0x7f14016b;

    @StyleRes
    public static final int MaterialToolbar = 0x7f14016c;

    @StyleRes
    public static final int MaterialToolbar_Title = 0x7f14016d;

    @StyleRes
    public static final int MenuSubtitle = 0x7f14016e;

    @StyleRes
    public static final int MenuTitle = 0x7f14016f;

    @StyleRes
    public static final int MyCustomTextAppearance = 0x7f140170;

    @StyleRes
    public static final int MyCustomTheme = 0x7f140171;

    @StyleRes
    public static final int MyTabLayoutTextAppearance = 0x7f140173;

    @StyleRes
    public static final int MyTextInputLayout = 0x7f140174;

    @StyleRes
    public static final int NavigationMarker = 0x7f140175;

    @StyleRes
    public static final int NavigationText = 0x7f140176;

    @StyleRes
    public static final int NavigationTextSelected = 0x7f140177;

    @StyleRes
    public static final int NoInternet = 0x7f140178;

    @StyleRes
    public static final int OnlineIcon = 0x7f140179;

    @StyleRes
    public static final int OrderPartnerText = 0x7f14017a;

    @StyleRes
    public static final int OrderSettingsTitle = 0x7f14017b;

    @StyleRes
    public static final int OutlinedTextInput = 0x7f14017c;

    @StyleRes
    public static final int OutlinedTextInput_Disabled = 0x7f14017d;

    @StyleRes
    public static final int OutlinedTextInput_Disabled_EditText = 0x7f14017e;

    @StyleRes
    public static final int OutlinedTextInput_DropDown = 0x7f14017f;

    @StyleRes
    public static final int OutlinedTextInput_DropDown_EditText = 0x7f140180;

    @StyleRes
    public static final int OutlinedTextInput_EditText = 0x7f140181;

    @StyleRes
    public static final int OutlinedTextInput_InputLayout = 0x7f140182;

    @StyleRes
    public static final int OutlinedTextInput_Standard = 0x7f140183;

    @StyleRes
    public static final int PrintButton = 0x7f1401b5;

    @StyleRes
    public static final int SectionItem = 0x7f1401c8;

    @StyleRes
    public static final int SectionTitle = 0x7f1401c9;

    @StyleRes
    public static final int SettingsContainer = 0x7f1401ca;

    @StyleRes
    public static final int SettingsText = 0x7f1401cb;

    @StyleRes
    public static final int SettingsText_Title = 0x7f1401cc;

    @StyleRes
    public static final int ShadowBottom = 0x7f1401cd;

    @StyleRes
    public static final int ShadowTop = 0x7f1401ce;

    @StyleRes
    public static final int ShapeAppearanceOverlay = 0x7f1401ec;

    @StyleRes
    public static final int TabLayout = 0x7f140231;

    @StyleRes
    public static final int TabLayout_Text = 0x7f140232;

    @StyleRes
    public static final int TextAppearance = 0x7f140259;

    @StyleRes
    public static final int TextWithRubikFont = 0x7f1402db;

    @StyleRes
    public static final int TextWithRubikFont_Bold700 = 0x7f1402dc;

    @StyleRes
    public static final int TextWithRubikFont_Medium500 = 0x7f1402e4;

    @StyleRes
    public static final int TextWithRubikFont_Medium500_Black3F = 0x7f1402e5;

    @StyleRes
    public static final int TextWithRubikFont_Medium500_Neutral60 = 0x7f1402e6;

    @StyleRes
    public static final int TextWithRubikFont_Medium500_Neutral80 = 0x7f1402ea;

    @StyleRes
    public static final int TextWithRubikFont_Medium500_White = 0x7f1402ef;

    @StyleRes
    public static final int TextWithRubikFont_Regular400 = 0x7f1402f0;

    @StyleRes
    public static final int TextWithRubikFont_Regular400_Neutral60 = 0x7f1402f3;

    @StyleRes
    public static final int TextWithRubikFont_Regular400_Neutral80 = 0x7f1402f7;

    @StyleRes
    public static final int TextWithRubikFont_Regular400_White = 0x7f1402f9;

    @StyleRes
    public static final int Theme_Freshchat_SelectedTheme = 0x7f140319;

    @StyleRes
    public static final int TransparentBottomSheet = 0x7f1403cc;

    @StyleRes
    public static final int TransparentBottomSheetStyle = 0x7f1403cd;

    @StyleRes
    public static final int UnCheckedTextStyle = 0x7f1403ce;

    @StyleRes
    public static final int Warning = 0x7f1403cf;

    @StyleRes
    public static final int Widget_MaterialComponents_CompoundButton_RadioButton_radioButton = 0x7f14058a;

    private style() {
    }
  }

  public static final class styleable {
    /**
           Attributes that can be used with a SwitchButton.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td>{@link #SwitchButton_sb_background com.zenmetec.console.order.presentation:sb_background}</td><td></td></tr>
           <tr><td>{@link #SwitchButton_sb_border_width com.zenmetec.console.order.presentation:sb_border_width}</td><td></td></tr>
           <tr><td>{@link #SwitchButton_sb_button_color com.zenmetec.console.order.presentation:sb_button_color}</td><td></td></tr>
           <tr><td>{@link #SwitchButton_sb_checked com.zenmetec.console.order.presentation:sb_checked}</td><td></td></tr>
           <tr><td>{@link #SwitchButton_sb_checked_color com.zenmetec.console.order.presentation:sb_checked_color}</td><td></td></tr>
           <tr><td>{@link #SwitchButton_sb_checkline_color com.zenmetec.console.order.presentation:sb_checkline_color}</td><td></td></tr>
           <tr><td>{@link #SwitchButton_sb_checkline_width com.zenmetec.console.order.presentation:sb_checkline_width}</td><td></td></tr>
           <tr><td>{@link #SwitchButton_sb_effect_duration com.zenmetec.console.order.presentation:sb_effect_duration}</td><td></td></tr>
           <tr><td>{@link #SwitchButton_sb_enable_effect com.zenmetec.console.order.presentation:sb_enable_effect}</td><td></td></tr>
           <tr><td>{@link #SwitchButton_sb_shadow_color com.zenmetec.console.order.presentation:sb_shadow_color}</td><td></td></tr>
           <tr><td>{@link #SwitchButton_sb_shadow_effect com.zenmetec.console.order.presentation:sb_shadow_effect}</td><td></td></tr>
           <tr><td>{@link #SwitchButton_sb_shadow_offset com.zenmetec.console.order.presentation:sb_shadow_offset}</td><td></td></tr>
           <tr><td>{@link #SwitchButton_sb_shadow_radius com.zenmetec.console.order.presentation:sb_shadow_radius}</td><td></td></tr>
           <tr><td>{@link #SwitchButton_sb_show_indicator com.zenmetec.console.order.presentation:sb_show_indicator}</td><td></td></tr>
           <tr><td>{@link #SwitchButton_sb_uncheck_color com.zenmetec.console.order.presentation:sb_uncheck_color}</td><td></td></tr>
           <tr><td>{@link #SwitchButton_sb_uncheckcircle_color com.zenmetec.console.order.presentation:sb_uncheckcircle_color}</td><td></td></tr>
           <tr><td>{@link #SwitchButton_sb_uncheckcircle_radius com.zenmetec.console.order.presentation:sb_uncheckcircle_radius}</td><td></td></tr>
           <tr><td>{@link #SwitchButton_sb_uncheckcircle_width com.zenmetec.console.order.presentation:sb_uncheckcircle_width}</td><td></td></tr>
           </table>
           @see #SwitchButton_sb_background
           @see #SwitchButton_sb_border_width
           @see #SwitchButton_sb_button_color
           @see #SwitchButton_sb_checked
           @see #SwitchButton_sb_checked_color
           @see #SwitchButton_sb_checkline_color
           @see #SwitchButton_sb_checkline_width
           @see #SwitchButton_sb_effect_duration
           @see #SwitchButton_sb_enable_effect
           @see #SwitchButton_sb_shadow_color
           @see #SwitchButton_sb_shadow_effect
           @see #SwitchButton_sb_shadow_offset
           @see #SwitchButton_sb_shadow_radius
           @see #SwitchButton_sb_show_indicator
           @see #SwitchButton_sb_uncheck_color
           @see #SwitchButton_sb_uncheckcircle_color
           @see #SwitchButton_sb_uncheckcircle_radius
           @see #SwitchButton_sb_uncheckcircle_width
         */
    public static final int[] SwitchButton = {
      0x7f040495, 0x7f040496, 0x7f040497, 0x7f040498,
      0x7f040499, 0x7f04049a, 0x7f04049b, 0x7f04049c,
      0x7f04049d, 0x7f0404a2, 0x7f0404a3, 0x7f0404a4,
      0x7f0404a5, 0x7f0404a6, 0x7f0404a7, 0x7f0404a8,
      0x7f0404a9, 0x7f0404aa
    };

    /**
      <p>This symbol is the offset where the {@link com.zenmetec.console.order.presentation.R.attr#sb_background}
      attribute's value can be found in the {@link #SwitchButton} array.

      @attr name com.zenmetec.console.order.presentation:sb_background
     */
    public static final int SwitchButton_sb_background = 0;

    /**
      <p>This symbol is the offset where the {@link com.zenmetec.console.order.presentation.R.attr#sb_border_width}
      attribute's value can be found in the {@link #SwitchButton} array.

      @attr name com.zenmetec.console.order.presentation:sb_border_width
     */
    public static final int SwitchButton_sb_border_width = 1;

    /**
      <p>This symbol is the offset where the {@link com.zenmetec.console.order.presentation.R.attr#sb_button_color}
      attribute's value can be found in the {@link #SwitchButton} array.

      @attr name com.zenmetec.console.order.presentation:sb_button_color
     */
    public static final int SwitchButton_sb_button_color = 2;

    /**
      <p>This symbol is the offset where the {@link com.zenmetec.console.order.presentation.R.attr#sb_checked}
      attribute's value can be found in the {@link #SwitchButton} array.

      @attr name com.zenmetec.console.order.presentation:sb_checked
     */
    public static final int SwitchButton_sb_checked = 3;

    /**
      <p>This symbol is the offset where the {@link com.zenmetec.console.order.presentation.R.attr#sb_checked_color}
      attribute's value can be found in the {@link #SwitchButton} array.

      @attr name com.zenmetec.console.order.presentation:sb_checked_color
     */
    public static final int SwitchButton_sb_checked_color = 4;

    /**
      <p>This symbol is the offset where the {@link com.zenmetec.console.order.presentation.R.attr#sb_checkline_color}
      attribute's value can be found in the {@link #SwitchButton} array.

      @attr name com.zenmetec.console.order.presentation:sb_checkline_color
     */
    public static final int SwitchButton_sb_checkline_color = 5;

    /**
      <p>This symbol is the offset where the {@link com.zenmetec.console.order.presentation.R.attr#sb_checkline_width}
      attribute's value can be found in the {@link #SwitchButton} array.

      @attr name com.zenmetec.console.order.presentation:sb_checkline_width
     */
    public static final int SwitchButton_sb_checkline_width = 6;

    /**
      <p>This symbol is the offset where the {@link com.zenmetec.console.order.presentation.R.attr#sb_effect_duration}
      attribute's value can be found in the {@link #SwitchButton} array.

      @attr name com.zenmetec.console.order.presentation:sb_effect_duration
     */
    public static final int SwitchButton_sb_effect_duration = 7;

    /**
      <p>This symbol is the offset where the {@link com.zenmetec.console.order.presentation.R.attr#sb_enable_effect}
      attribute's value can be found in the {@link #SwitchButton} array.

      @attr name com.zenmetec.console.order.presentation:sb_enable_effect
     */
    public static final int SwitchButton_sb_enable_effect = 8;

    /**
      <p>This symbol is the offset where the {@link com.zenmetec.console.order.presentation.R.attr#sb_shadow_color}
      attribute's value can be found in the {@link #SwitchButton} array.

      @attr name com.zenmetec.console.order.presentation:sb_shadow_color
     */
    public static final int SwitchButton_sb_shadow_color = 9;

    /**
      <p>This symbol is the offset where the {@link com.zenmetec.console.order.presentation.R.attr#sb_shadow_effect}
      attribute's value can be found in the {@link #SwitchButton} array.

      @attr name com.zenmetec.console.order.presentation:sb_shadow_effect
     */
    public static final int SwitchButton_sb_shadow_effect = 10;

    /**
      <p>This symbol is the offset where the {@link com.zenmetec.console.order.presentation.R.attr#sb_shadow_offset}
      attribute's value can be found in the {@link #SwitchButton} array.

      @attr name com.zenmetec.console.order.presentation:sb_shadow_offset
     */
    public static final int SwitchButton_sb_shadow_offset = 11;

    /**
      <p>This symbol is the offset where the {@link com.zenmetec.console.order.presentation.R.attr#sb_shadow_radius}
      attribute's value can be found in the {@link #SwitchButton} array.

      @attr name com.zenmetec.console.order.presentation:sb_shadow_radius
     */
    public static final int SwitchButton_sb_shadow_radius = 12;

    /**
      <p>This symbol is the offset where the {@link com.zenmetec.console.order.presentation.R.attr#sb_show_indicator}
      attribute's value can be found in the {@link #SwitchButton} array.

      @attr name com.zenmetec.console.order.presentation:sb_show_indicator
     */
    public static final int SwitchButton_sb_show_indicator = 13;

    /**
      <p>This symbol is the offset where the {@link com.zenmetec.console.order.presentation.R.attr#sb_uncheck_color}
      attribute's value can be found in the {@link #SwitchButton} array.

      @attr name com.zenmetec.console.order.presentation:sb_uncheck_color
     */
    public static final int SwitchButton_sb_uncheck_color = 14;

    /**
      <p>This symbol is the offset where the {@link com.zenmetec.console.order.presentation.R.attr#sb_uncheckcircle_color}
      attribute's value can be found in the {@link #SwitchButton} array.

      @attr name com.zenmetec.console.order.presentation:sb_uncheckcircle_color
     */
    public static final int SwitchButton_sb_uncheckcircle_color = 15;

    /**
      <p>This symbol is the offset where the {@link com.zenmetec.console.order.presentation.R.attr#sb_uncheckcircle_radius}
      attribute's value can be found in the {@link #SwitchButton} array.

      @attr name com.zenmetec.console.order.presentation:sb_uncheckcircle_radius
     */
    public static final int SwitchButton_sb_uncheckcircle_radius = 16;

    /**
      <p>This symbol is the offset where the {@link com.zenmetec.console.order.presentation.R.attr#sb_uncheckcircle_width}
      attribute's value can be found in the {@link #SwitchButton} array.

      @attr name com.zenmetec.console.order.presentation:sb_uncheckcircle_width
     */
    public static final int SwitchButton_sb_uncheckcircle_width = 17;

    private styleable() {
    }
  }
}
