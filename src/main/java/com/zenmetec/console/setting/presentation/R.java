package com.zenmetec.console.setting.presentation;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static final int fullscreenBackgroundColor = 0x7f0402ca;

    public static final int fullscreenTextColor = 0x7f0402cb;
  }

  public static final class color {
    private color() {}

    public static final int black_overlay = 0x7f060024;

    public static final int light_blue_600 = 0x7f06016d;

    public static final int light_blue_900 = 0x7f06016e;

    public static final int light_blue_A200 = 0x7f06016f;

    public static final int light_blue_A400 = 0x7f060170;
  }

  public static final class dimen {
    private dimen() {}

    public static final int margin_480 = 0x7f0701e7;
  }

  public static final class drawable {
    private drawable() {}

    public static final int bg_app_version = 0x7f080087;

    public static final int bg_primary = 0x7f08009d;

    public static final int category_header_print = 0x7f0800cd;

    public static final int custom_thumb = 0x7f0800f8;

    public static final int custom_track = 0x7f0800fb;

    public static final int customisation_header_print = 0x7f0800fe;

    public static final int enable_auto_rotate = 0x7f08011d;

    public static final int ic_about_app = 0x7f0801b4;

    public static final int ic_announcer = 0x7f0801b8;

    public static final int ic_app_environment = 0x7f0801b9;

    public static final int ic_app_updates = 0x7f0801ba;

    public static final int ic_baseline_botom_sheet = 0x7f0801c3;

    public static final int ic_bg_app_version = 0x7f0801c5;

    public static final int ic_bluetooth = 0x7f0801c7;

    public static final int ic_chat = 0x7f0801d5;

    public static final int ic_check_orange = 0x7f0801d8;

    public static final int ic_clear_text = 0x7f0801da;

    public static final int ic_close_rounded = 0x7f0801e0;

    public static final int ic_close_white_rounded = 0x7f0801e1;

    public static final int ic_console_features = 0x7f0801e3;

    public static final int ic_diagnostic_reports = 0x7f0801f4;

    public static final int ic_down = 0x7f0801fe;

    public static final int ic_earth = 0x7f080205;

    public static final int ic_ecms_settings_icon = 0x7f080206;

    public static final int ic_footer_info = 0x7f080218;

    public static final int ic_header_info = 0x7f080226;

    public static final int ic_info_orange = 0x7f08022a;

    public static final int ic_instruction_info = 0x7f08022c;

    public static final int ic_kds_receipt = 0x7f080234;

    public static final int ic_lan = 0x7f080237;

    public static final int ic_logout = 0x7f080238;

    public static final int ic_menu_arrow = 0x7f080241;

    public static final int ic_merchant = 0x7f080243;

    public static final int ic_merchant_selected = 0x7f080244;

    public static final int ic_nav_merchant = 0x7f08024a;

    public static final int ic_payment_history = 0x7f080265;

    public static final int ic_printer = 0x7f08026f;

    public static final int ic_printer_app_version = 0x7f080270;

    public static final int ic_printer_configuration = 0x7f080271;

    public static final int ic_printer_primary = 0x7f080273;

    public static final int ic_printer_settings = 0x7f080275;

    public static final int ic_privacy_policy = 0x7f080276;

    public static final int ic_qr_illustration = 0x7f080278;

    public static final int ic_qr_menu = 0x7f080279;

    public static final int ic_receipt_kds = 0x7f080282;

    public static final int ic_report = 0x7f080286;

    public static final int ic_report_icon = 0x7f080287;

    public static final int ic_send_feedback = 0x7f080292;

    public static final int ic_smartweb_setting = 0x7f08029c;

    public static final int ic_subheader_info = 0x7f0802a5;

    public static final int ic_zenmetec_label = 0x7f0802ab;

    public static final int ic_terms_of_use = 0x7f0802b6;

    public static final int ic_usb = 0x7f0802ba;

    public static final int ic_warning = 0x7f0802bf;

    public static final int item_divider = 0x7f0802cc;

    public static final int item_separator = 0x7f0802ce;

    public static final int order_type_info_print = 0x7f08033b;

    public static final int section_divider = 0x7f080386;
  }

  public static final class id {
    private id() {}

    public static final int action_SettingFragment_to_paymentHistory = 0x7f0a004f;

    public static final int action_SettingFragment_to_qrSetting = 0x7f0a0050;

    public static final int action_receiptSettingFragment_restart_mainactivity = 0x7f0a0076;

    public static final int action_settingsFragment_restart_app = 0x7f0a0077;

    public static final int action_settingsFragment_restart_mainactivity = 0x7f0a0078;

    public static final int action_settingsFragment_to_bluetoothSelectorFragment = 0x7f0a0079;

    public static final int action_settingsFragment_to_onboarding = 0x7f0a007a;

    public static final int action_settingsFragment_to_sunmiSelectorFragment = 0x7f0a007b;

    public static final int action_settings_to_merchantReportFragment = 0x7f0a007c;

    public static final int action_settings_to_smartwebSetting = 0x7f0a007d;

    public static final int action_sunmiCloudSelectorFragment_to_bluetoothSelectorFragment = 0x7f0a007f;

    public static final int action_to_appEnvironmentFragment = 0x7f0a0081;

    public static final int action_to_consoleFeaturesFragment = 0x7f0a0082;

    public static final int action_to_new_printer_configuration_fragment = 0x7f0a0084;

    public static final int action_to_printerSettingsFragment = 0x7f0a0085;

    public static final int appEnvironmentFragment = 0x7f0a00a0;

    public static final int app_environment_toolbar = 0x7f0a00a6;

    public static final int baseBottomSheetLayout = 0x7f0a00ba;

    public static final int bluetoothSelectorFragment = 0x7f0a00c1;

    public static final int bluetoothToolbar = 0x7f0a00c2;

    public static final int bluetoothToolbarTitle = 0x7f0a00c3;

    public static final int bluetooth_nav_host = 0x7f0a00c5;

    public static final int bottom_sheet_internal = 0x7f0a00cd;

    public static final int btnConfirm = 0x7f0a00dd;

    public static final int btnConnectSamas = 0x7f0a00de;

    public static final int btnScan = 0x7f0a00e1;

    public static final int btn_confirm = 0x7f0a00f2;

    public static final int btn_confirmation = 0x7f0a00f5;

    public static final int btn_print_test_receipt = 0x7f0a0100;

    public static final int btn_reset = 0x7f0a0108;

    public static final int btn_send_feedback = 0x7f0a010b;

    public static final int btn_update_language = 0x7f0a0112;

    public static final int button_layout = 0x7f0a0117;

    public static final int confirm_button_layout = 0x7f0a016a;

    public static final int connectedMark = 0x7f0a016c;

    public static final int connectedSeparator = 0x7f0a016d;

    public static final int consoleFeaturesFragment = 0x7f0a016e;

    public static final int console_features_toolbar = 0x7f0a016f;

    public static final int contentContainer = 0x7f0a0177;

    public static final int deepLink = 0x7f0a0196;

    public static final int detailed_feedback_text = 0x7f0a01a2;

    public static final int divider_section = 0x7f0a01af;

    public static final int drop_down_text = 0x7f0a01c2;

    public static final int emptyText = 0x7f0a01d5;

    public static final int expirationTime = 0x7f0a01e8;

    public static final int feedback_toolbar = 0x7f0a01f3;

    public static final int fl_progress_container = 0x7f0a0206;

    public static final int foodpanda_progress = 0x7f0a020e;

    public static final int foodpanda_support_webview = 0x7f0a020f;

    public static final int footer = 0x7f0a0210;

    public static final int footerSeparator = 0x7f0a0211;

    public static final int header_line = 0x7f0a0306;

    public static final int heading = 0x7f0a030a;

    public static final int icon = 0x7f0a0318;

    public static final int instructionContent = 0x7f0a0334;

    public static final int instructionGroup = 0x7f0a0335;

    public static final int instructionLabel = 0x7f0a0336;

    public static final int instructionSeparator = 0x7f0a0337;

    public static final int iv_baseline_bottom_sheet = 0x7f0a0346;

    public static final int iv_close = 0x7f0a034d;

    public static final int iv_close_sheet = 0x7f0a0353;

    public static final int iv_details_image = 0x7f0a0360;

    public static final int iv_go_back = 0x7f0a036c;

    public static final int iv_info_button = 0x7f0a036f;

    public static final int iv_info_image = 0x7f0a0371;

    public static final int iv_logout = 0x7f0a0374;

    public static final int iv_menu_arrow = 0x7f0a0375;

    public static final int iv_menu_item = 0x7f0a0376;

    public static final int iv_printer = 0x7f0a0385;

    public static final int iv_warning = 0x7f0a0398;

    public static final int label = 0x7f0a039b;

    public static final int layout_menu_items = 0x7f0a03a3;

    public static final int layout_warning = 0x7f0a03a6;

    public static final int listBluetoothDevice = 0x7f0a03b1;

    public static final int loadingBar = 0x7f0a03c7;

    public static final int loading_overlay = 0x7f0a03cc;

    public static final int loading_state = 0x7f0a03cd;

    public static final int mainActivity = 0x7f0a03d4;

    public static final int merchantConsoleFragment = 0x7f0a03f1;

    public static final int merchantReport = 0x7f0a03f3;

    public static final int merchantReportFragment = 0x7f0a03f4;

    public static final int merchant_key_text = 0x7f0a03f5;

    public static final int nav_graph_bluetooth_sunmi_setting = 0x7f0a041f;

    public static final int nav_graph_printer_setting = 0x7f0a0422;

    public static final int nav_graph_qr = 0x7f0a0423;

    public static final int nav_graph_settings = 0x7f0a0424;

    public static final int newPrinterConfigurationFragment = 0x7f0a0439;

    public static final int onboarding = 0x7f0a0454;

    public static final int paymentHistoryFragment = 0x7f0a0499;

    public static final int print_test_button_layout = 0x7f0a04bc;

    public static final int printerAddress = 0x7f0a04bd;

    public static final int printerIcon = 0x7f0a04be;

    public static final int printerIconConnected = 0x7f0a04bf;

    public static final int printerName = 0x7f0a04c0;

    public static final int printerSettingsFragment = 0x7f0a04c1;

    public static final int printer_configuration_toolbar = 0x7f0a04c3;

    public static final int printer_settings_toolbar = 0x7f0a04c6;

    public static final int privacyPolicyFragment = 0x7f0a04c8;

    public static final int privacy_policy_webview = 0x7f0a04c9;

    public static final int progress_bar = 0x7f0a04cc;

    public static final int qrConfigToolbar = 0x7f0a04d2;

    public static final int qrImage = 0x7f0a04d3;

    public static final int qrSetting = 0x7f0a04d5;

    public static final int qrSetting_to_printerSetting = 0x7f0a04d6;

    public static final int qr_host_fragment = 0x7f0a04d7;

    public static final int qr_settingsFragment_restart_mainactivity = 0x7f0a04d8;

    public static final int rb_dont_like_something = 0x7f0a04e5;

    public static final int rb_help_something = 0x7f0a04e7;

    public static final int rb_item_button = 0x7f0a04e8;

    public static final int rb_like_something = 0x7f0a04e9;

    public static final int region_text = 0x7f0a0508;

    public static final int rg_feedback_type = 0x7f0a0516;

    public static final int root = 0x7f0a051d;

    public static final int rvQrConfig = 0x7f0a0525;

    public static final int rv_app_environment_options = 0x7f0a0526;

    public static final int rv_categories = 0x7f0a0527;

    public static final int rv_console_features_options = 0x7f0a0528;

    public static final int rv_countries = 0x7f0a0529;

    public static final int rv_languages = 0x7f0a052c;

    public static final int rv_options = 0x7f0a052e;

    public static final int rv_printer_config = 0x7f0a0532;

    public static final int rv_printer_settings_options = 0x7f0a0533;

    public static final int rv_section_items = 0x7f0a0535;

    public static final int rv_settings_section = 0x7f0a0536;

    public static final int rv_settings_section_list = 0x7f0a0537;

    public static final int search_country_text = 0x7f0a054d;

    public static final int separator = 0x7f0a0565;

    public static final int settings = 0x7f0a0576;

    public static final int settings_app_bar = 0x7f0a0577;

    public static final int smartwebSettingFragment = 0x7f0a058b;

    public static final int subheading = 0x7f0a05b2;

    public static final int sunmiCloudSelector = 0x7f0a05bb;

    public static final int sunmiCloudSelectorFragment = 0x7f0a05bc;

    public static final int switch_compat = 0x7f0a05c6;

    public static final int zenmeTecLabel = 0x7f0a05cb;

    public static final int tableNumber = 0x7f0a05cd;

    public static final int terminal_id_text = 0x7f0a05ed;

    public static final int textContainer = 0x7f0a05f5;

    public static final int ti_detailed_feedback = 0x7f0a0608;

    public static final int ti_drop_down = 0x7f0a0609;

    public static final int ti_merchant_key = 0x7f0a060e;

    public static final int ti_region = 0x7f0a0613;

    public static final int ti_search_country = 0x7f0a0615;

    public static final int ti_standard = 0x7f0a0618;

    public static final int ti_standard_text = 0x7f0a0619;

    public static final int ti_terminal_id = 0x7f0a061a;

    public static final int title_and_subtitle = 0x7f0a0624;

    public static final int tv_app_feedback_label = 0x7f0a064f;

    public static final int tv_category = 0x7f0a0656;

    public static final int tv_choose_language_subtitle = 0x7f0a0659;

    public static final int tv_choose_language_title = 0x7f0a065a;

    public static final int tv_console_features_label = 0x7f0a065c;

    public static final int tv_detailed_feedback_label = 0x7f0a0663;

    public static final int tv_info_subtitle = 0x7f0a0675;

    public static final int tv_info_title = 0x7f0a0676;

    public static final int tv_label_choose_store = 0x7f0a067c;

    public static final int tv_label_copyright = 0x7f0a067d;

    public static final int tv_label_drop_down = 0x7f0a067e;

    public static final int tv_label_menu_subtitle = 0x7f0a0682;

    public static final int tv_label_menu_title = 0x7f0a0683;

    public static final int tv_label_merchant_key = 0x7f0a0684;

    public static final int tv_label_region = 0x7f0a0688;

    public static final int tv_label_switch = 0x7f0a068c;

    public static final int tv_label_zenmetec_console = 0x7f0a068d;

    public static final int tv_label_ti_standard = 0x7f0a068e;

    public static final int tv_label_version = 0x7f0a068f;

    public static final int tv_label_warning = 0x7f0a0690;

    public static final int tv_logout = 0x7f0a0694;

    public static final int tv_option_subtitle = 0x7f0a06a1;

    public static final int tv_option_title = 0x7f0a06a2;

    public static final int tv_section_title = 0x7f0a06ce;

    public static final int tv_select_country_title = 0x7f0a06cf;

    public static final int tv_subtitle = 0x7f0a06db;

    public static final int tv_title = 0x7f0a06e3;

    public static final int tv_what_do_you_want_to_tell_us = 0x7f0a06ee;

    public static final int txtLabelSection = 0x7f0a06f1;

    public static final int view_separator = 0x7f0a0705;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_foodpanda_support = 0x7f0d001d;

    public static final int activity_printer_setting = 0x7f0d0022;

    public static final int activity_privacy_policy = 0x7f0d0023;

    public static final int activity_setting_qr_configuration = 0x7f0d0024;

    public static final int activity_sunmi_bluetooth_address = 0x7f0d0027;

    public static final int app_version_fragment = 0x7f0d0028;

    public static final int bottom_sheet_foodcourt_categories = 0x7f0d0031;

    public static final int bottom_sheet_middleware_setting_qr_preview = 0x7f0d0035;

    public static final int bottom_sheet_setting_qr_preview = 0x7f0d0041;

    public static final int common_bottom_sheet = 0x7f0d0048;

    public static final int country_title = 0x7f0d004b;

    public static final int filled_button_item = 0x7f0d0067;

    public static final int fragment_main_setting = 0x7f0d0074;

    public static final int fragment_payment_history = 0x7f0d0080;

    public static final int fragment_setting_app_environment = 0x7f0d0085;

    public static final int fragment_setting_app_feedback = 0x7f0d0086;

    public static final int fragment_setting_bluetooth_selector = 0x7f0d0087;

    public static final int fragment_setting_console_feature = 0x7f0d0088;

    public static final int fragment_setting_printer = 0x7f0d0089;

    public static final int fragment_setting_qr_configuration = 0x7f0d008a;

    public static final int fragment_setting_receipt = 0x7f0d008b;

    public static final int fragment_sunmi_cloud_selector = 0x7f0d008e;

    public static final int image_info_bottom_sheet = 0x7f0d00f3;

    public static final int item_radio_option = 0x7f0d00fc;

    public static final int settings_countries_bottom_sheet = 0x7f0d0173;

    public static final int settings_info_bottom_sheet = 0x7f0d0174;

    public static final int settings_language_bottom_sheet = 0x7f0d0175;

    public static final int small_selector_bottom_sheet = 0x7f0d0176;

    public static final int view_bluetooth_printer_item = 0x7f0d019b;

    public static final int view_bluetooth_title_section_item = 0x7f0d019c;

    public static final int view_item_button_setting = 0x7f0d01a0;

    public static final int view_item_dropdown_setting = 0x7f0d01a1;

    public static final int view_item_input_text_setting = 0x7f0d01a2;

    public static final int view_item_label_setting = 0x7f0d01a3;

    public static final int view_item_logout_setting = 0x7f0d01a4;

    public static final int view_item_menu_setting = 0x7f0d01a5;

    public static final int view_item_merchant_key_setting = 0x7f0d01a6;

    public static final int view_item_region_setting = 0x7f0d01a7;

    public static final int view_item_toggle_setting = 0x7f0d01a8;

    public static final int view_section = 0x7f0d01ac;

    public static final int view_setting_filled_button_item = 0x7f0d01ad;
  }

  public static final class navigation {
    private navigation() {}

    public static final int nav_graph_bluetooth_sunmi_setting = 0x7f100000;

    public static final int nav_graph_printer_setting = 0x7f100003;

    public static final int nav_graph_qr_setting = 0x7f100004;

    public static final int nav_graph_settings = 0x7f100005;
  }

  public static final class string {
    private string() {}

    public static final int dummy_button = 0x7f130169;

    public static final int dummy_content = 0x7f13016a;

    public static final int hello_blank_fragment = 0x7f130298;

    public static final int title_activity_sunmi_bluetooth_address = 0x7f130720;
  }

  public static final class style {
    private style() {}

    public static final int DialogStyle = 0x7f140133;

    public static final int Theme_ZenmetecPrinterConsole = 0x7f140365;

    public static final int Theme_ZenmetecPrinterConsole_Fullscreen = 0x7f140366;

    public static final int ThemeOverlay_ZenmetecPrinterConsole_FullscreenContainer = 0x7f1403ca;

    public static final int Widget_Theme_ZenmetecPrinterConsole_ActionBar_Fullscreen = 0x7f1405da;

    public static final int Widget_Theme_ZenmetecPrinterConsole_ButtonBar_Fullscreen = 0x7f1405db;
  }

  public static final class styleable {
    private styleable() {}

    /**
     *  <p>Includes the following attributes:</p>
     *  <table>
     *  <colgroup align="left" />
     *  <colgroup align="left" />
     *  <tr><th>Attribute</th><th>Description</th></tr>
     *  <tr><td><code>{@link #FullscreenAttrs_fullscreenBackgroundColor com.zenmetec.console.setting.presentation:fullscreenBackgroundColor}</code></td><td></td></tr>
     *  <tr><td><code>{@link #FullscreenAttrs_fullscreenTextColor com.zenmetec.console.setting.presentation:fullscreenTextColor}</code></td><td></td></tr>
     *  </table>
     *  @see #FullscreenAttrs_fullscreenBackgroundColor
     *  @see #FullscreenAttrs_fullscreenTextColor
     */
    public static final int[] FullscreenAttrs = {
      0x7f0402ca, 0x7f0402cb
    };

    /**
     * <p>This symbol is the offset where the {@link com.zenmetec.console.setting.presentation.R.attr#fullscreenBackgroundColor}
     * attribute's value can be found in the {@link #FullscreenAttrs} array.
     * @attr name com.zenmetec.console.setting.presentation:fullscreenBackgroundColor
     */
    public static final int FullscreenAttrs_fullscreenBackgroundColor = 0;

    /**
     * <p>This symbol is the offset where the {@link com.zenmetec.console.setting.presentation.R.attr#fullscreenTextColor}
     * attribute's value can be found in the {@link #FullscreenAttrs} array.
     * @attr name com.zenmetec.console.setting.presentation:fullscreenTextColor
     */
    public static final int FullscreenAttrs_fullscreenTextColor = 1;
  }
}
