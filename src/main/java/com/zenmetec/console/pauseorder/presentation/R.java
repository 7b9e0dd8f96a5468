package com.zenmetec.console.pauseorder.presentation;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int background_neutral_10_rounded_16 = 2131230838;
        public static final int background_neutral_50_radius_6 = 2131230839;
        public static final int background_neutral_60_radius_100 = 2131230840;
        public static final int background_pause_duration = 2131230841;
        public static final int background_primary_60_radius_6 = 2131230842;
        public static final int background_rounded_4_border_green = 2131230843;
        public static final int background_rounded_4_border_grey = 2131230844;
        public static final int background_success_10_rounded_16 = 2131230845;
        public static final int background_success_60_radius_100 = 2131230846;
        public static final int background_success_60_radius_6 = 2131230847;
        public static final int background_warning_10_rounded_8 = 2131230848;
        public static final int background_white_with_orange_border_radius_6 = 2131230849;
        public static final int custom_track_green = 2131230973;
        public static final int dashed_line = 2131230983;
        public static final int ic_clock_orange = 2131231197;
        public static final int ic_deliveroo_pause_order = 2131231214;
        public static final int ic_delivery_pause_order = 2131231217;
        public static final int ic_dine_in_pause_order = 2131231223;
        public static final int ic_foodpanda_pause_order = 2131231254;
        public static final int ic_gofood_pause_order = 2131231261;
        public static final int ic_grab_food_pause_order = 2131231268;
        public static final int ic_smartconnect_off = 2131231382;
        public static final int ic_smartconnect_on = 2131231383;
        public static final int ic_store = 2131231394;
        public static final int ic_zenmetec_rounded = 2131231405;
        public static final int ic_take_away_pause_order = 2131231410;
        public static final int ic_talabats_pause_order = 2131231412;

        private drawable() {}
    }

    public static final class id {
        public static final int barrier_duration = 2131361977;
        public static final int btn_confirm_reason = 2131362036;
        public static final int btn_open_later = 2131362043;
        public static final int btn_open_now = 2131362044;
        public static final int btn_update_changes = 2131362065;
        public static final int cl_delivery = 2131362113;
        public static final int cl_dine_in = 2131362114;
        public static final int cl_outlets_header = 2131362124;
        public static final int cl_pause_all_smartconnect_orders = 2131362125;
        public static final int cl_pause_duration = 2131362126;
        public static final int cl_pause_order_header = 2131362127;
        public static final int cl_pause_reason_header = 2131362128;
        public static final int cl_smartweb_pause_section = 2131362134;
        public static final int cl_take_away = 2131362135;
        public static final int divider_bottom_sw = 2131362222;
        public static final int divider_top_pause_reasons = 2131362224;
        public static final int divider_top_sw = 2131362225;
        public static final int fl_btn_layout = 2131362304;
        public static final int fl_progress_container = 2131362310;
        public static final int iv_baseline_bottom_sheet_new = 2131362631;
        public static final int iv_close_sheet = 2131362643;
        public static final int iv_close_warning = 2131362646;
        public static final int iv_dash_delivery = 2131362650;
        public static final int iv_dash_dine_in = 2131362651;
        public static final int iv_dash_duration = 2131362652;
        public static final int iv_dash_take_away = 2131362653;
        public static final int iv_delivery = 2131362655;
        public static final int iv_dine_in = 2131362657;
        public static final int iv_do_you_want_to_open = 2131362659;
        public static final int iv_partner_logo = 2131362689;
        public static final int iv_select_outlet = 2131362701;
        public static final int iv_smartconnect_status = 2131362703;
        public static final int iv_sw_zenmetec_logo = 2131362709;
        public static final int iv_take_away = 2131362710;
        public static final int ll_footer = 2131362743;
        public static final int ll_smartweb_label_and_status = 2131362754;
        public static final int ll_warning_duration_not_selected = 2131362758;
        public static final int loading_overlay = 2131362764;
        public static final int loading_state = 2131362765;
        public static final int progress_bar = 2131363020;
        public static final int rb_one_hour = 2131363052;
        public static final int rb_outlet = 2131363053;
        public static final int rb_pause_reason = 2131363054;
        public static final int rb_thirty_minutes = 2131363055;
        public static final int rb_today = 2131363056;
        public static final int rg_duration = 2131363093;
        public static final int rv_outlets = 2131363119;
        public static final int rv_pause_reasons = 2131363121;
        public static final int rv_smartconnect_partners = 2131363128;
        public static final int rv_smartweb_and_smartconnect_pause = 2131363129;
        public static final int sw_all_smartconnect_order = 2131363262;
        public static final int sw_all_smartweb_order = 2131363263;
        public static final int sw_pause_partner = 2131363264;
        public static final int sw_smartweb_delivery_order = 2131363265;
        public static final int sw_smartweb_dine_in_order = 2131363266;
        public static final int sw_smartweb_take_away_order = 2131363267;
        public static final int tv_delivery = 2131363424;
        public static final int tv_description = 2131363425;
        public static final int tv_dine_in = 2131363428;
        public static final int tv_duration_warning = 2131363434;
        public static final int tv_label_online_aggregator = 2131363461;
        public static final int tv_label_pause_duration = 2131363463;
        public static final int tv_order_store_title = 2131363494;
        public static final int tv_partner_name = 2131363499;
        public static final int tv_partner_status = 2131363501;
        public static final int tv_partner_to_pause = 2131363502;
        public static final int tv_select_merchant = 2131363536;
        public static final int tv_smartweb_label = 2131363542;
        public static final int tv_smartweb_status = 2131363543;
        public static final int tv_sure_to_open_description = 2131363548;
        public static final int tv_sure_to_open_heading = 2131363549;
        public static final int tv_take_away = 2131363553;
        public static final int tv_toggle_switch = 2131363557;
        public static final int update_button_layout = 2131363574;

        private id() {}
    }

    public static final class layout {
        public static final int bottom_sheet_confirm_partner_resumption = 2131558446;
        public static final int bottom_sheet_partner_pause_reason = 2131558455;
        public static final int bottom_sheet_pause_orders = 2131558456;
        public static final int bottom_sheet_select_outlet = 2131558464;
        public static final int layout_smartconnect_partner = 2131558658;
        public static final int layout_smartconnect_pause_section = 2131558659;
        public static final int layout_smartweb_pause_section = 2131558660;
        public static final int layout_virtual_kitchen_outlet = 2131558661;
        public static final int pause_reason_item = 2131558741;

        private layout() {}
    }
}
