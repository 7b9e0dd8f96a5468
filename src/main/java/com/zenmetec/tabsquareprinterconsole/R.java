package com.zenmetec.tabsquareprinterconsole;

public final class R {

    public static final class anim {
        public static final int slide_in_right = 2130772013;
        public static final int slide_out_left = 2130772016;
        public static final int slide_out_right = 2130772017;

        private anim() {
        }
    }

    public static final class color {
        public static final int cardBg = 2131099702;
        public static final int chip_background_color = 2131099710;
        public static final int chip_text_color = 2131099712;
        public static final int colorAccent = 2131099714;
        public static final int colorAppBar = 2131099715;
        public static final int colorBlack = 2131099716;
        public static final int colorBlack3F = 2131099717;
        public static final int colorDisabledBg = 2131099718;
        public static final int colorError = 2131099719;
        public static final int colorError10 = 2131099720;
        public static final int colorError20 = 2131099721;
        public static final int colorError40 = 2131099722;
        public static final int colorError60 = 2131099723;
        public static final int colorGray = 2131099724;
        public static final int colorGray64 = 2131099725;
        public static final int colorGray666 = 2131099726;
        public static final int colorGray91 = 2131099727;
        public static final int colorGrayA9 = 2131099728;
        public static final int colorGrayC4C4C4 = 2131099729;
        public static final int colorGrayF2 = 2131099730;
        public static final int colorGreen = 2131099731;
        public static final int colorGreenWithOpacity = 2131099732;
        public static final int colorInfo60 = 2131099735;
        public static final int colorLighterGreen = 2131099738;
        public static final int colorNeutral10 = 2131099739;
        public static final int colorNeutral100 = 2131099740;
        public static final int colorNeutral20 = 2131099741;
        public static final int colorNeutral30 = 2131099742;
        public static final int colorNeutral40 = 2131099743;
        public static final int colorNeutral50 = 2131099744;
        public static final int colorNeutral60 = 2131099745;
        public static final int colorNeutral80 = 2131099747;
        public static final int colorOrangeFF6A = 2131099748;
        public static final int colorOrangeLight = 2131099749;
        public static final int colorOrangeff6 = 2131099750;
        public static final int colorOverlay80 = 2131099751;
        public static final int colorPrimary = 2131099752;
        public static final int colorPrimary10 = 2131099753;
        public static final int colorPrimary60 = 2131099755;
        public static final int colorPrimary80 = 2131099756;
        public static final int colorPrimaryDark = 2131099757;
        public static final int colorPrintBackground = 2131099758;
        public static final int colorPrinting = 2131099759;
        public static final int colorRejected = 2131099760;
        public static final int colorSearchIcon = 2131099761;
        public static final int colorSuccess = 2131099762;
        public static final int colorSuccess20 = 2131099764;
        public static final int colorSuccess60 = 2131099765;
        public static final int colorTabText = 2131099766;
        public static final int colorUnconfirmed = 2131099767;
        public static final int colorWarning10 = 2131099768;
        public static final int colorWarning60 = 2131099769;
        public static final int colorWhite = 2131099771;
        public static final int color_light_yellow = 2131099772;
        public static final int confirmButtonGray = 2131099784;
        public static final int confirmButtonOrange = 2131099785;
        public static final int dark_pink = 2131099786;
        public static final int listHeader = 2131100017;
        public static final int mtrl_textinput_default_box_stroke_color = 2131100486;
        public static final int pink = 2131100500;
        public static final int popUpBg = 2131100501;
        public static final int section_separator = 2131100518;
        public static final int transparent = 2131100530;

        private color() {
        }
    }

    public static final class dimen {
        public static final int activity_margin = 2131165266;
        public static final int allocate_driver_image_margin = 2131165267;
        public static final int allocate_driver_subtext_size = 2131165268;
        public static final int allocate_driver_text_size = 2131165269;
        public static final int bottom_print_layout_height = 2131165271;
        public static final int bottom_sheet_item_padding = 2131165272;
        public static final int bottom_sheet_padding = 2131165273;
        public static final int bottom_sheet_view_order_size = 2131165274;
        public static final int btn_bluetooth_address = 2131165277;
        public static final int btn_reset_width = 2131165278;
        public static final int btn_setting_height = 2131165279;
        public static final int btn_unconfirmed_text_size = 2131165280;
        public static final int button_reprint_text_size = 2131165281;
        public static final int card_height = 2131165282;
        public static final int card_item_margin = 2131165283;
        public static final int card_item_status_img_height = 2131165284;
        public static final int card_item_status_img_width = 2131165285;
        public static final int card_item_time_size = 2131165286;
        public static final int card_margin = 2131165287;
        public static final int delivery_partner_icon = 2131165301;
        public static final int delivery_partner_item_margin = 2131165302;
        public static final int delivery_partner_normal_text = 2131165303;
        public static final int delivery_partner_sub_text = 2131165304;
        public static final int et_login_width = 2131165355;
        public static final int footer_item_size = 2131165359;
        public static final int general_padding = 2131165470;
        public static final int img_status_height = 2131165478;
        public static final int img_status_width = 2131165479;
        public static final int list_item_error_size = 2131165483;
        public static final int list_item_padding = 2131165484;
        public static final int list_item_text_header_size = 2131165485;
        public static final int list_item_text_size = 2131165486;
        public static final int list_item_text_size_date = 2131165487;
        public static final int list_item_text_size_time = 2131165488;
        public static final int list_item_title_text_size = 2131165489;
        public static final int login_input_text = 2131165490;
        public static final int logo_image_height = 2131165491;
        public static final int logo_image_width = 2131165492;
        public static final int margin_0 = 2131165652;
        public static final int margin_1 = 2131165653;
        public static final int margin_10 = 2131165654;
        public static final int margin_100 = 2131165655;
        public static final int margin_12 = 2131165656;
        public static final int margin_128 = 2131165657;
        public static final int margin_16 = 2131165658;
        public static final int margin_19 = 2131165659;
        public static final int margin_2 = 2131165660;
        public static final int margin_20 = 2131165661;
        public static final int margin_22 = 2131165662;
        public static final int margin_24 = 2131165663;
        public static final int margin_28 = 2131165664;
        public static final int margin_29 = 2131165665;
        public static final int margin_3 = 2131165666;
        public static final int margin_30 = 2131165667;
        public static final int margin_32 = 2131165668;
        public static final int margin_35 = 2131165669;
        public static final int margin_4 = 2131165670;
        public static final int margin_6 = 2131165672;
        public static final int margin_64 = 2131165673;
        public static final int margin_8 = 2131165674;
        public static final int margin_settings_activity = 2131165675;
        public static final int merchant_console_padding = 2131165716;
        public static final int navigation_drawer_bottom_margin = 2131165911;
        public static final int navigation_drawer_close_icon_size = 2131165912;
        public static final int navigation_drawer_header_height = 2131165913;
        public static final int navigation_drawer_margin = 2131165914;
        public static final int navigation_drawer_selected_border = 2131165915;
        public static final int navigation_drawer_selected_border_inset = 2131165916;
        public static final int navigation_drawer_smartweb_order_size = 2131165917;
        public static final int navigation_drawer_title_size = 2131165918;
        public static final int navigation_drawer_width = 2131165919;
        public static final int no_internet_text_size = 2131165920;
        public static final int normal_text_size = 2131165921;
        public static final int online_status_text_size = 2131165937;
        public static final int padding_12 = 2131165938;
        public static final int padding_16 = 2131165939;
        public static final int padding_24 = 2131165940;
        public static final int padding_30 = 2131165941;
        public static final int padding_52 = 2131165942;
        public static final int padding_6 = 2131165943;
        public static final int padding_8 = 2131165944;
        public static final int pause_duration_margin = 2131165945;
        public static final int pickup_later_alert_time_width = 2131165946;
        public static final int print_btn_width = 2131165954;
        public static final int small_text_size = 2131165961;
        public static final int tab_font_size = 2131165966;
        public static final int text_size_10 = 2131165980;
        public static final int text_size_12 = 2131165981;
        public static final int text_size_14 = 2131165982;
        public static final int text_size_16 = 2131165983;
        public static final int text_size_18 = 2131165984;
        public static final int text_size_20 = 2131165985;
        public static final int text_size_24 = 2131165986;
        public static final int text_size_28 = 2131165987;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int annotation_alert = 2131230824;
        public static final int bg_blue_rounded = 2131230857;
        public static final int bg_confirm_active = 2131230860;
        public static final int bg_confirm_inactive = 2131230861;
        public static final int bg_menu_info = 2131230867;
        public static final int bg_menu_remarks = 2131230868;
        public static final int bg_order_canceled = 2131230874;
        public static final int bg_pause_duration_active = 2131230875;
        public static final int bg_pause_duration_inactive = 2131230876;
        public static final int bg_primary = 2131230877;
        public static final int bg_queue_no = 2131230878;
        public static final int bg_red_rounded = 2131230879;
        public static final int bg_search_driver = 2131230880;
        public static final int bg_subcategory_disable = 2131230884;
        public static final int bg_white_rounded_4 = 2131230892;
        public static final int bottom_nav_selected = 2131230902;
        public static final int btn_confirm_selector = 2131230911;
        public static final int custom_thumb = 2131230968;
        public static final int custom_thumb_off = 2131230969;
        public static final int custom_thumb_on = 2131230970;
        public static final int custom_track = 2131230971;
        public static final int custom_track_disable = 2131230972;
        public static final int divider_expandable_group = 2131230994;
        public static final int dot_separator_line = 2131230999;
        public static final int ic_about_app = 2131231156;
        public static final int ic_app_environment = 2131231161;
        public static final int ic_bg_app_version = 2131231173;
        public static final int ic_bluetooth = 2131231175;
        public static final int ic_bottom_nav_selected_indicator = 2131231176;
        public static final int ic_chat = 2131231189;
        public static final int ic_clock = 2131231195;
        public static final int ic_close = 2131231198;
        public static final int ic_close_white_rounded = 2131231201;
        public static final int ic_console_features = 2131231203;
        public static final int ic_curbside_order = 2131231210;
        public static final int ic_deliveroo = 2131231213;
        public static final int ic_down = 2131231230;
        public static final int ic_driver_allocation_failed = 2131231231;
        public static final int ic_driver_found = 2131231232;
        public static final int ic_drop_down_arrow = 2131231233;
        public static final int ic_drop_down_arrow_reverse = 2131231234;
        public static final int ic_dropdown = 2131231235;
        public static final int ic_earth = 2131231237;
        public static final int ic_empty_dish = 2131231241;
        public static final int ic_empty_search_dish = 2131231245;
        public static final int ic_filter_order = 2131231250;
        public static final int ic_filter_order_active = 2131231251;
        public static final int ic_foodpanda = 2131231253;
        public static final int ic_foodpanda_small = 2131231255;
        public static final int ic_grab = 2131231267;
        public static final int ic_grab_small = 2131231269;
        public static final int ic_info_orange = 2131231274;
        public static final int ic_logout = 2131231288;
        public static final int ic_map_marker = 2131231293;
        public static final int ic_menu = 2131231296;
        public static final int ic_menu_arrow = 2131231297;
        public static final int ic_menu_selected = 2131231298;
        public static final int ic_nav_menu = 2131231305;
        public static final int ic_nav_orders = 2131231307;
        public static final int ic_nav_qr = 2131231308;
        public static final int ic_nav_settings = 2131231309;
        public static final int ic_notification_paper = 2131231319;
        public static final int ic_orders = 2131231323;
        public static final int ic_orders_selected = 2131231324;
        public static final int ic_past_order = 2131231329;
        public static final int ic_pencil = 2131231335;
        public static final int ic_printer = 2131231343;
        public static final int ic_printer_app_version = 2131231344;
        public static final int ic_printer_configuration = 2131231345;
        public static final int ic_printer_settings = 2131231349;
        public static final int ic_privacy_policy = 2131231350;
        public static final int ic_qr = 2131231351;
        public static final int ic_qr_seletected = 2131231355;
        public static final int ic_qsr = 2131231356;
        public static final int ic_restaurant = 2131231369;
        public static final int ic_search = 2131231373;
        public static final int ic_search_new = 2131231374;
        public static final int ic_searched_item_not_found = 2131231375;
        public static final int ic_searching_for_driver = 2131231376;
        public static final int ic_settings_new = 2131231379;
        public static final int ic_settings_new_selected = 2131231380;
        public static final int ic_start_search_dish = 2131231392;
        public static final int ic_status_icon = 2131231393;
        public static final int ic_tab_indicator = 2131231398;
        public static final int ic_ts = 2131231416;
        public static final int ic_user = 2131231419;
        public static final int ic_volume = 2131231421;
        public static final int ic_warning = 2131231423;
        public static final int item_divider = 2131231436;
        public static final int item_separator = 2131231438;
        public static final int order_type_info_print = 2131231547;
        public static final int rounded_bottom_sheet = 2131231598;
        public static final int rounded_orange_background = 2131231603;
        public static final int rounded_white_background = 2131231609;
        public static final int rounded_white_with_border_background = 2131231613;
        public static final int section_divider = 2131231622;
        public static final int shadow_top = 2131231626;
        public static final int ts_logo = 2131231678;

        private drawable() {
        }
    }

    public static final class font {
        public static final int roboto_regular = 2131296257;
        public static final int rubik_black_900 = 2131296259;
        public static final int rubik_black_italic_900 = 2131296260;
        public static final int rubik_bold_700 = 2131296261;
        public static final int rubik_bold_italic_700 = 2131296262;
        public static final int rubik_extra_bold_800 = 2131296263;
        public static final int rubik_extra_bold_italic_800 = 2131296264;
        public static final int rubik_light_300 = 2131296265;
        public static final int rubik_light_italic_300 = 2131296266;
        public static final int rubik_medium_500 = 2131296267;
        public static final int rubik_medium_italic_500 = 2131296268;
        public static final int rubik_regular_400 = 2131296269;
        public static final int rubik_regular_italic_400 = 2131296270;
        public static final int rubik_semi_bold_600 = 2131296271;
        public static final int rubik_semi_bold_italic_600 = 2131296272;

        private font() {
        }
    }

    public static final class id {
        public static final int action_futureOrdersFragment_to_orders = 2131361884;
        public static final int action_futureOrdersFragment_to_pastOrdersFragment = 2131361885;
        public static final int action_order_to_merchantReportFragment = 2131361899;
        public static final int action_order_to_webOrderFragment = 2131361900;
        public static final int action_orders_self = 2131361901;
        public static final int action_orders_to_futureOrdersFragment = 2131361902;
        public static final int action_orders_to_pastOrdersFragment = 2131361903;
        public static final int action_orders_to_settings = 2131361904;
        public static final int action_pastOrdersFragment_to_futureOrdersFragment = 2131361905;
        public static final int action_pastOrdersFragment_to_orders = 2131361906;
        public static final int action_smartpaySettings_to_nav_graph_settings = 2131361918;
        public static final int appBarLayout = 2131361951;
        public static final int bottom_navigation = 2131361996;
        public static final int btn_cancel_delivery_order = 2131362028;
        public static final int btn_confirm = 2131362034;
        public static final int btn_next = 2131362041;
        public static final int btn_ok = 2131362042;
        public static final int btn_ready_without_driver = 2131362050;
        public static final int btn_retry = 2131362057;
        public static final int cl_order_update_overlay = 2131362122;
        public static final int cl_orders_search_bar = 2131362123;
        public static final int compose_snackbar = 2131362149;
        public static final int confirm_button_layout = 2131362154;
        public static final int container_button = 2131362164;
        public static final int container_item = 2131362165;
        public static final int drawer_layout = 2131362239;
        public static final int dropdownStation = 2131362243;
        public static final int et_merchant_key = 2131362275;
        public static final int futureOrdersFragment = 2131362546;
        public static final int header_line = 2131362566;
        public static final int imageView = 2131362603;
        public static final int iv_baseline_bottom_sheet = 2131362630;
        public static final int iv_close_search = 2131362642;
        public static final int iv_close_sheet = 2131362643;
        public static final int iv_dummy_test = 2131362662;
        public static final int iv_error = 2131362665;
        public static final int iv_filter_order = 2131362667;
        public static final int iv_loading = 2131362675;
        public static final int iv_partner_icon = 2131362688;
        public static final int iv_qsr_order = 2131362694;
        public static final int iv_search_for_order = 2131362698;
        public static final int iv_searched_item_not_found = 2131362699;
        public static final int iv_store_online_or_not = 2131362708;
        public static final int layout_item_radio_button = 2131362722;
        public static final int ll_container_pause_duration = 2131362740;
        public static final int ll_focused_delivery_item = 2131362742;
        public static final int ll_internet_status_smc = 2131362745;
        public static final int ll_pause_order = 2131362748;
        public static final int ll_searched_item_not_found = 2131362752;
        public static final int ll_status_bar = 2131362756;
        public static final int ll_update_to_ready = 2131362757;
        public static final int loading_container = 2131362763;
        public static final int merchantKey = 2131362802;
        public static final int nav_graph_main = 2131362848;
        public static final int nav_graph_settings = 2131362852;
        public static final int nav_host_fragment = 2131362853;
        public static final int nav_report = 2131362857;
        public static final int nested_scroll_view = 2131362867;
        public static final int network_alarm = 2131362868;
        public static final int order_tabs = 2131362921;
        public static final int orders = 2131362925;
        public static final int overlay_focused_delivery_item = 2131362935;
        public static final int overlay_view = 2131362936;
        public static final int pastOrdersFragment = 2131362957;
        public static final int qsr_web = 2131363033;
        public static final int rb_item_button = 2131363048;
        public static final int rl_pause_order = 2131363100;
        public static final int rootNotification = 2131363102;
        public static final int rv_options = 2131363118;
        public static final int rv_pause_duration = 2131363120;
        public static final int rv_reason_pause = 2131363124;
        public static final int search_orders_text = 2131363156;
        public static final int smartpaySettings = 2131363204;
        public static final int smartpayTables = 2131363205;
        public static final int smartpayTransactions = 2131363206;
        public static final int smartpay_container = 2131363207;
        public static final int smartpay_header = 2131363208;
        public static final int smartpay_nav_graph = 2131363209;
        public static final int smartpay_navigation = 2131363210;
        public static final int stationName = 2131363241;
        public static final int stationView = 2131363242;
        public static final int sw_pause_partner = 2131363264;
        public static final int switch_compat = 2131363270;
        public static final int switch_layout = 2131363271;
        public static final int ti_search_orders = 2131363350;
        public static final int titlePage = 2131363363;
        public static final int title_and_subtitle = 2131363364;
        public static final int toolbar = 2131363371;
        public static final int toolbarBack = 2131363372;
        public static final int toolbarContainer = 2131363373;
        public static final int tv_label_switch = 2131363468;
        public static final int tv_notif_paper = 2131363483;
        public static final int tv_option_subtitle = 2131363489;
        public static final int tv_option_title = 2131363490;
        public static final int tv_order_not_found = 2131363493;
        public static final int tv_order_store_title = 2131363494;
        public static final int tv_partner_name = 2131363499;
        public static final int tv_partner_online_status = 2131363500;
        public static final int tv_pause_duration = 2131363503;
        public static final int tv_please_check_your_order = 2131363520;
        public static final int tv_smartpay_label = 2131363541;
        public static final int tv_store_online_or_not = 2131363546;
        public static final int tv_subtitle = 2131363547;
        public static final int tv_title = 2131363555;
        public static final int view_bottom_sheet_header = 2131363580;
        public static final int view_dot_separator = 2131363585;
        public static final int view_separator = 2131363589;
        public static final int vp_orders = 2131363599;
        public static final int webOrderFragment = 2131363600;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_main = 2131558430;
        public static final int activity_merchant_key = 2131558431;
        public static final int activity_smartpay = 2131558438;
        public static final int bottom_sheet_menu_outlet_old = 2131558452;
        public static final int bottom_sheet_pause_reason = 2131558457;
        public static final int dialog_loading = 2131558498;
        public static final int fragment_printer_console = 2131558530;
        public static final int item_delivery_partner = 2131558648;
        public static final int item_pause_duration = 2131558651;
        public static final int item_radio_option = 2131558652;
        public static final int menu_switch_layout_old = 2131558681;
        public static final int web_order_fragment = 2131558835;

        private layout() {
        }
    }

    public static final class menu {
        public static final int menu_smartpay = 2131623941;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int nav_graph_main = 2131755009;
        public static final int smartpay_nav_graph = 2131755018;

        private navigation() {
        }
    }

    public static final class string {
        public static final int app_name = 2131951690;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131951859;
        public static final int default_web_client_id = 2131951930;
        public static final int firebase_database_url = 2131952044;
        public static final int gcm_defaultSenderId = 2131952262;
        public static final int gitBranch = 2131952265;
        public static final int google_api_key = 2131952267;
        public static final int google_app_id = 2131952268;
        public static final int google_crash_reporting_api_key = 2131952269;
        public static final int google_storage_bucket = 2131952270;
        public static final int project_id = 2131952937;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2132017160;
        public static final int AppTheme_NoActionBar = 2132017161;
        public static final int BottomNavigationView = 2132017424;
        public static final int BottomNavigationView_Active = 2132017425;
        public static final int BottomNavigationView_Inactive = 2132017426;
        public static final int BottomSheetDescription = 2132017427;
        public static final int BottomSheetDragableHeader = 2132017432;
        public static final int BottomSheetMiniTitle = 2132017433;
        public static final int BottomSheetSourceImage = 2132017435;
        public static final int BottomSheetSubtitle = 2132017436;
        public static final int BottomSheetTitle = 2132017437;
        public static final int CheckedTextStyle = 2132017445;
        public static final int Chip = 2132017446;
        public static final int ChipMenu = 2132017449;
        public static final int Chip_Blue = 2132017447;
        public static final int Chip_Red = 2132017448;
        public static final int CloseBottomSheetIcon = 2132017451;
        public static final int CustomChannelNameTextStyle = 2132017452;
        public static final int CustomSearchViewStyle = 2132017453;
        public static final int CustomerDetailPopUpInfo = 2132017455;
        public static final int CustomerDetailPopUpInfoDelivery = 2132017456;
        public static final int CustomerDetailPopUpLabel = 2132017457;
        public static final int DialogTheme = 2132017460;
        public static final int Divider = 2132017462;
        public static final int Divider_Dash = 2132017463;
        public static final int Divider_Menu = 2132017464;
        public static final int Divider_Menu_Solid = 2132017465;
        public static final int Divider_Section = 2132017466;
        public static final int Divider_Solid = 2132017467;
        public static final int Footer = 2132017471;
        public static final int ListHeader = 2132017476;
        public static final int ListItem = 2132017477;
        public static final int ListItemError = 2132017480;
        public static final int ListItemTitle = 2132017481;
        public static final int ListItem_Date = 2132017478;
        public static final int ListItem_Time = 2132017479;
        public static final int MaterialTheme = 2132017503;
        public static final int MaterialTheme_Button = 2132017504;
        public static final int MaterialTheme_Button_Error = 2132017505;
        public static final int MaterialTheme_Button_Green = 2132017506;
        public static final int MaterialTheme_Button_Neutral = 2132017507;
        public static final int MaterialTheme_Button_Orange = 2132017508;
        public static final int MaterialTheme_OutlinedButton = 2132017509;
        public static final int MaterialTheme_OutlinedButton_GreenOutline = 2132017512;
        public static final int MaterialTheme_OutlinedButton_OrangeOutline = 2132017513;
        public static final int MaterialTheme_OutlinedButton_RedOutline = 2132017514;
        public static final int MaterialTheme_OutlinedButton_Reset = 2132017515;
        public static final int MaterialToolbar = 2132017516;
        public static final int MaterialToolbar_Title = 2132017517;
        public static final int MenuSubtitle = 2132017518;
        public static final int MenuTitle = 2132017519;
        public static final int MyCustomTextAppearance = 2132017520;
        public static final int MyCustomTheme = 2132017521;
        public static final int MySnackbar = 2132017522;
        public static final int MyTabLayoutTextAppearance = 2132017523;
        public static final int MyTextInputLayout = 2132017524;
        public static final int NavigationMarker = 2132017525;
        public static final int NavigationText = 2132017526;
        public static final int NavigationTextSelected = 2132017527;
        public static final int NoInternet = 2132017528;
        public static final int OnlineIcon = 2132017529;
        public static final int OrderPartnerText = 2132017530;
        public static final int OrderSettingsTitle = 2132017531;
        public static final int OutlinedTextInput = 2132017532;
        public static final int OutlinedTextInput_Disabled = 2132017533;
        public static final int OutlinedTextInput_Disabled_EditText = 2132017534;
        public static final int OutlinedTextInput_DropDown = 2132017535;
        public static final int OutlinedTextInput_DropDown_EditText = 2132017536;
        public static final int OutlinedTextInput_EditText = 2132017537;
        public static final int OutlinedTextInput_InputLayout = 2132017538;
        public static final int OutlinedTextInput_Standard = 2132017539;
        public static final int PrintButton = 2132017589;
        public static final int SectionItem = 2132017608;
        public static final int SectionTitle = 2132017609;
        public static final int SettingsContainer = 2132017610;
        public static final int SettingsText = 2132017611;
        public static final int SettingsText_Title = 2132017612;
        public static final int ShadowBottom = 2132017613;
        public static final int ShadowTop = 2132017614;
        public static final int ShapeAppearanceOverlay = 2132017644;
        public static final int TabLayout = 2132017713;
        public static final int TabLayout_Text = 2132017714;
        public static final int TextAppearance = 2132017753;
        public static final int TextWithRubikFont = 2132017883;
        public static final int TextWithRubikFont_Bold700 = 2132017884;
        public static final int TextWithRubikFont_Medium500 = 2132017892;
        public static final int TextWithRubikFont_Medium500_Black3F = 2132017893;
        public static final int TextWithRubikFont_Medium500_Neutral60 = 2132017894;
        public static final int TextWithRubikFont_Medium500_Neutral80 = 2132017898;
        public static final int TextWithRubikFont_Medium500_White = 2132017903;
        public static final int TextWithRubikFont_Regular400 = 2132017904;
        public static final int TextWithRubikFont_Regular400_Neutral60 = 2132017907;
        public static final int TextWithRubikFont_Regular400_Neutral80 = 2132017911;
        public static final int TextWithRubikFont_Regular400_White = 2132017913;
        public static final int Theme_Freshchat_SelectedTheme = 2132017945;
        public static final int UnCheckedTextStyle = 2132018126;
        public static final int Warning = 2132018127;
        public static final int Widget_MaterialComponents_CompoundButton_RadioButton_radioButton = 2132018570;

        private style() {
        }
    }

    public static final class xml {
        public static final int network_security_config = 2132148228;
        public static final int provider_paths = 2132148229;

        private xml() {
        }
    }

    private R() {
    }
}
