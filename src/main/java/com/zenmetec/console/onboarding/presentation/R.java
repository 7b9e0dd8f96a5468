package com.zenmetec.console.onboarding.presentation;

public final class R {

    public static final class style {
        public static final int AppTheme = 2132017160;
        public static final int AppTheme_NoActionBar = 2132017161;
        public static final int BottomNavigationView = 2132017424;
        public static final int BottomNavigationView_Active = 2132017425;
        public static final int BottomNavigationView_Inactive = 2132017426;
        public static final int BottomSheetDescription = 2132017427;
        public static final int BottomSheetDialog = 2132017428;
        public static final int BottomSheetDialog_RoundCorner = 2132017429;
        public static final int BottomSheetDragableHeader = 2132017432;
        public static final int BottomSheetMiniTitle = 2132017433;
        public static final int BottomSheetModal_RoundCorner = 2132017434;
        public static final int BottomSheetSourceImage = 2132017435;
        public static final int BottomSheetSubtitle = 2132017436;
        public static final int BottomSheetTitle = 2132017437;
        public static final int CheckedTextStyle = 2132017445;
        public static final int Chip = 2132017446;
        public static final int ChipMenu = 2132017449;
        public static final int Chip_Blue = 2132017447;
        public static final int Chip_Red = 2132017448;
        public static final int CloseBottomSheetIcon = 2132017451;
        public static final int CustomSearchViewStyle = 2132017453;
        public static final int CustomerDetailPopUpInfo = 2132017455;
        public static final int CustomerDetailPopUpInfoDelivery = 2132017456;
        public static final int CustomerDetailPopUpLabel = 2132017457;
        public static final int DialogTheme = 2132017460;
        public static final int Divider = 2132017462;
        public static final int Divider_Dash = 2132017463;
        public static final int Divider_Section = 2132017466;
        public static final int Divider_Solid = 2132017467;
        public static final int Footer = 2132017471;
        public static final int ListHeader = 2132017476;
        public static final int ListItem = 2132017477;
        public static final int ListItemError = 2132017480;
        public static final int ListItemTitle = 2132017481;
        public static final int ListItem_Date = 2132017478;
        public static final int ListItem_Time = 2132017479;
        public static final int LoginTextInputLayout = 2132017482;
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
        public static final int TabLayoutLogin = 2132017715;
        public static final int TabLayoutLogin_Text = 2132017716;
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
        public static final int UnCheckedTextStyle = 2132018126;
        public static final int Warning = 2132018127;

        private style() {
        }
    }

    public static final class navigation {
        public static final int onboarding_navigation = 2131755017;

        private navigation() {
        }
    }

    public static final class layout {
        public static final int activity_onboarding = 2131558433;
        public static final int bottom_sheet_kitchen_unavailable = 2131558450;
        public static final int bottom_sheet_not_configured_smartpay = 2131558454;
        public static final int bottom_sheet_rate_limit = 2131558463;
        public static final int countries_bottom_sheet = 2131558474;
        public static final int country_title = 2131558475;
        public static final int filled_button_item = 2131558503;
        public static final int fragment_get_started = 2131558511;
        public static final int fragment_login_email = 2131558513;
        public static final int fragment_login_merchant_key = 2131558514;
        public static final int fragment_onboarding_app_mode = 2131558520;
        public static final int fragment_onboarding_login = 2131558521;
        public static final int fragment_onboarding_printer_setup = 2131558522;
        public static final int fragment_onboarding_receipt_setup = 2131558523;
        public static final int info_bottom_sheet = 2131558646;
        public static final int item_app_mode_view = 2131558647;
        public static final int item_radio_option = 2131558652;
        public static final int item_view_pager = 2131558653;
        public static final int language_bottom_sheet = 2131558655;
        public static final int language_epson_bottom_sheet = 2131558656;
        public static final int printer_selector_bottom_sheet_large = 2131558761;
        public static final int printer_selector_bottom_sheet_small = 2131558762;
        public static final int receipt_type_bottom_sheet = 2131558764;

        private layout() {
        }
    }

    public static final class id {
        public static final int action_appSelector_to_printerSelector = 2131361873;
        public static final int action_getStartedFragment_to_loginPage = 2131361886;
        public static final int action_loginPage_back_to_onboarding = 2131361888;
        public static final int action_loginPage_to_appSelector = 2131361889;
        public static final int action_loginPage_to_printerSetupPage = 2131361890;
        public static final int action_printerSelector_to_bluetoothSelectorFragment = 2131361907;
        public static final int action_printerSelector_to_sunmiSelectorFragment = 2131361908;
        public static final int action_printerSetup_to_receiptSetupPage = 2131361909;
        public static final int appModeIcon = 2131361953;
        public static final int appModeList = 2131361954;
        public static final int appModeSelectorPage = 2131361955;
        public static final int appModeSubtitle = 2131361956;
        public static final int appModeTitle = 2131361957;
        public static final int bluetoothSelectorFragment = 2131361985;
        public static final int bluetooth_address_layout = 2131361988;
        public static final int bottom_sheet_internal = 2131361997;
        public static final int btn_close_app = 2131362031;
        public static final int btn_confirm = 2131362034;
        public static final int btn_update_language = 2131362066;
        public static final int button_layout = 2131362071;
        public static final int confirm_button_layout = 2131362154;
        public static final int email_layout = 2131362256;
        public static final int email_text = 2131362257;
        public static final int epson_language = 2131362271;
        public static final int epson_language_dropdown_text = 2131362272;
        public static final int getStartedFragment = 2131362547;
        public static final int header_line = 2131362566;
        public static final int ic_language_dropdown = 2131362582;
        public static final int ic_language_icon = 2131362583;
        public static final int iconConfirmation = 2131362586;
        public static final int inner_bottom_sheet = 2131362609;
        public static final int ip_address_layout = 2131362618;
        public static final int ip_address_text = 2131362619;
        public static final int ip_port_layout = 2131362620;
        public static final int ip_port_text = 2131362621;
        public static final int iv_baseline_bottom_sheet = 2131362630;
        public static final int iv_bluetooth = 2131362634;
        public static final int iv_center_image = 2131362636;
        public static final int iv_close_sheet = 2131362643;
        public static final int iv_info_automatic_receipt = 2131362670;
        public static final int iv_info_button = 2131362671;
        public static final int iv_info_button_printer_epson = 2131362672;
        public static final int iv_info_image = 2131362673;
        public static final int iv_info_printout_receipt = 2131362674;
        public static final int iv_more = 2131362679;
        public static final int iv_page_indicator = 2131362687;
        public static final int iv_rooted_device = 2131362696;
        public static final int language_selector_layout = 2131362718;
        public static final int loadingProgress = 2131362760;
        public static final int loginPage = 2131362767;
        public static final int login_tabs = 2131362768;
        public static final int login_text_info = 2131362769;
        public static final int merchant_key_text = 2131362805;
        public static final int messageConfirmation = 2131362808;
        public static final int onboarding = 2131362900;
        public static final int onboarding_nav_host = 2131362901;
        public static final int onboarding_navigation = 2131362902;
        public static final int orangeAccent = 2131362912;
        public static final int pageIndicator = 2131362939;
        public static final int password_layout = 2131362954;
        public static final int password_text = 2131362955;
        public static final int primaryButton = 2131363000;
        public static final int printerSetupPage = 2131363010;
        public static final int printer_dropdown_text = 2131363012;
        public static final int printer_layout = 2131363013;
        public static final int printout_receipt_layout = 2131363015;
        public static final int progressBar = 2131363018;
        public static final int rb_item_button = 2131363048;
        public static final int receiptSetupPage = 2131363058;
        public static final int receipt_type_dropdown_text = 2131363059;
        public static final int region_drop_down = 2131363078;
        public static final int region_drop_down_text = 2131363079;
        public static final int root = 2131363101;
        public static final int rooted_screen = 2131363103;
        public static final int rv_countries = 2131363113;
        public static final int rv_languages = 2131363116;
        public static final int rv_options = 2131363118;
        public static final int search_country_text = 2131363149;
        public static final int serial_number_layout = 2131363187;
        public static final int serial_number_text = 2131363188;
        public static final int subtitlePage = 2131363256;
        public static final int sunmiCloudSelectorFragment = 2131363260;
        public static final int switch_compat = 2131363270;
        public static final int ti_email = 2131363338;
        public static final int ti_epson_language_dropdown = 2131363339;
        public static final int ti_ip_address = 2131363340;
        public static final int ti_ip_port = 2131363341;
        public static final int ti_merchant_key = 2131363342;
        public static final int ti_password = 2131363344;
        public static final int ti_printer_dropdown = 2131363345;
        public static final int ti_receipt_type_dropdown = 2131363346;
        public static final int ti_search_country = 2131363349;
        public static final int ti_serial_number = 2131363351;
        public static final int titleConfirmation = 2131363359;
        public static final int titlePage = 2131363363;
        public static final int title_and_subtitle = 2131363364;
        public static final int toggleDialog = 2131363370;
        public static final int tv_automatic_print_receipt = 2131363408;
        public static final int tv_bluetooth_address = 2131363409;
        public static final int tv_category = 2131363414;
        public static final int tv_choose_language_subtitle = 2131363417;
        public static final int tv_choose_language_title = 2131363418;
        public static final int tv_epson_language_label = 2131363438;
        public static final int tv_error_message = 2131363439;
        public static final int tv_info_subtitle = 2131363445;
        public static final int tv_info_title = 2131363446;
        public static final int tv_label_email = 2131363455;
        public static final int tv_label_ip_address = 2131363456;
        public static final int tv_label_ip_port = 2131363457;
        public static final int tv_label_merchant_key = 2131363460;
        public static final int tv_label_password = 2131363462;
        public static final int tv_label_region = 2131363464;
        public static final int tv_label_serial_number = 2131363466;
        public static final int tv_many_sign_in_description = 2131363477;
        public static final int tv_many_sign_in_title = 2131363478;
        public static final int tv_option_subtitle = 2131363489;
        public static final int tv_option_title = 2131363490;
        public static final int tv_paired_to = 2131363498;
        public static final int tv_printer_console_subtitle = 2131363522;
        public static final int tv_printer_console_title = 2131363523;
        public static final int tv_printer_label = 2131363524;
        public static final int tv_printout_receipt_label = 2131363525;
        public static final int tv_quick_setup_printer_subtitle = 2131363526;
        public static final int tv_quick_setup_printer_title = 2131363527;
        public static final int tv_rooted_device_alert_description = 2131363530;
        public static final int tv_rooted_device_alert_title = 2131363531;
        public static final int tv_select_country_title = 2131363535;
        public static final int tv_selected_language = 2131363538;
        public static final int tv_subtitle = 2131363547;
        public static final int tv_title = 2131363555;
        public static final int viewPager = 2131363579;
        public static final int view_separator = 2131363589;
        public static final int vp_login = 2131363598;

        private id() {
        }
    }

    public static final class drawable {
        public static final int bg_blue_rounded = 2131230857;
        public static final int bg_red_rounded = 2131230879;
        public static final int bg_settings_container = 2131230881;
        public static final int custom_thumb = 2131230968;
        public static final int custom_thumb_off = 2131230969;
        public static final int custom_thumb_on = 2131230970;
        public static final int custom_track = 2131230971;
        public static final int dot_separator_line = 2131230999;
        public static final int ic_baseline_botom_sheet = 2131231171;
        public static final int ic_bluetooth = 2131231175;
        public static final int ic_close_black = 2131231199;
        public static final int ic_close_rounded = 2131231200;
        public static final int ic_down = 2131231230;
        public static final int ic_drop_down_arrow = 2131231233;
        public static final int ic_earth = 2131231237;
        public static final int ic_info_orange = 2131231274;
        public static final int ic_info_primary = 2131231275;
        public static final int ic_kds_mode = 2131231283;
        public static final int ic_menu_arrow = 2131231297;
        public static final int ic_normal_mode = 2131231318;
        public static final int ic_print = 2131231341;
        public static final int ic_printer = 2131231343;
        public static final int ic_search = 2131231373;
        public static final int ic_smartpay_mode = 2131231384;
        public static final int ic_warn = 2131231422;
        public static final int iv_lan_2 = 2131231439;
        public static final int iv_usb = 2131231440;
        public static final int page_1_indicator = 2131231554;
        public static final int page_2_indicator = 2131231555;
        public static final int page_3_indicator = 2131231556;
        public static final int primary_rectangle = 2131231572;
        public static final int rooted_device = 2131231581;
        public static final int rounded_background_with_border_6 = 2131231597;
        public static final int rounded_bottom_sheet = 2131231598;
        public static final int rounded_corners_background = 2131231599;
        public static final int rounded_light_orange_background = 2131231600;
        public static final int rounded_light_orange_background_6dp = 2131231601;
        public static final int rounded_neutral_background_42dp = 2131231602;
        public static final int rounded_orange_background = 2131231603;
        public static final int rounded_white_background_100dp = 2131231610;
        public static final int rounded_white_with_border = 2131231612;
        public static final int shadow_bottom = 2131231625;
        public static final int shadow_top = 2131231626;
        public static final int tab_login_selector = 2131231657;
        public static final int welcome_page_1 = 2131231697;
        public static final int welcome_page_2 = 2131231698;
        public static final int welcome_page_3 = 2131231699;

        private drawable() {
        }
    }

    public static final class font {
        public static final int roboto = 2131296256;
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

    public static final class color {
        public static final int border_login_selector = 2131099686;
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
        public static final int colorNeutral40 = 2131099743;
        public static final int colorNeutral50 = 2131099744;
        public static final int colorNeutral60 = 2131099745;
        public static final int colorNeutral80 = 2131099747;
        public static final int colorOrangeFF6A = 2131099748;
        public static final int colorOrangeLight = 2131099749;
        public static final int colorOrangeff6 = 2131099750;
        public static final int colorPrimary = 2131099752;
        public static final int colorPrimary10 = 2131099753;
        public static final int colorPrimary60 = 2131099755;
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

    private R() {
    }
}
