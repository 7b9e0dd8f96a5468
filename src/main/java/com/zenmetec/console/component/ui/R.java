package com.zenmetec.console.component.ui;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int activeBackground = 2130968618;
        public static final int activeIndex = 2130968619;
        public static final int colorText = 2130968858;
        public static final int count = 2130968897;
        public static final int enabled = 2130968988;
        public static final int iconButton = 2130969322;
        public static final int inactiveBackground = 2130969341;
        public static final int label = 2130969395;
        public static final int marginItem = 2130969535;
        public static final int outlineColor = 2130969657;
        public static final int text = 2130969935;

        private attr() {
        }
    }

    public static final class color {
        public static final int cardBg = 2131099702;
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
        public static final int colorInfo60Ripple = 2131099737;
        public static final int colorLighterGreen = 2131099738;
        public static final int colorNeutral10 = 2131099739;
        public static final int colorNeutral100 = 2131099740;
        public static final int colorNeutral20 = 2131099741;
        public static final int colorNeutral30 = 2131099742;
        public static final int colorNeutral40 = 2131099743;
        public static final int colorNeutral50 = 2131099744;
        public static final int colorNeutral60 = 2131099745;
        public static final int colorNeutral70 = 2131099746;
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
        public static final int ic_baseline_botom_sheet = 2131231171;
        public static final int ic_delete = 2131231212;
        public static final int rounded_bottom_sheet = 2131231598;
        public static final int rounded_light_orange_background = 2131231600;
        public static final int rounded_orange_background = 2131231603;
        public static final int tab_background = 2131231655;
        public static final int tab_indicator_background = 2131231656;

        private drawable() {
        }
    }

    public static final class font {
        public static final int roboto = 2131296256;
        public static final int roboto_regular = 2131296257;
        public static final int rubik = 2131296258;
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
        public static final int button = 2131362069;
        public static final int iv_baseline_bottom_sheet = 2131362630;
        public static final int tab = 2131363272;
        public static final int tabSmall = 2131363274;
        public static final int textView = 2131363323;

        private id() {
        }
    }

    public static final class layout {
        public static final int bottom_sheet_toggle_view = 2131558467;
        public static final int negative_button_view = 2131558713;
        public static final int outlined_button_view = 2131558737;
        public static final int outlined_info_button_view = 2131558738;
        public static final int primary_button_view = 2131558760;
        public static final int tabs_page_indicator = 2131558779;
        public static final int zenmetec_tab = 2131558780;
        public static final int text_body_bold = 2131558792;
        public static final int text_body_medium = 2131558793;
        public static final int text_body_regular = 2131558794;
        public static final int text_body_semibold = 2131558795;
        public static final int text_regular = 2131558796;
        public static final int text_title_bold = 2131558797;
        public static final int text_title_medium = 2131558798;
        public static final int view_page_indicator = 2131558825;

        private layout() {
        }
    }

    public static final class string {
        public static final int back_to_home_label = 2131951706;
        public static final int button_confirm_label = 2131951800;
        public static final int expiration_time_preview = 2131952014;
        public static final int internet_warning_body = 2131952301;
        public static final int internet_warning_header = 2131952302;
        public static final int stop_alarm = 2131953385;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2132017160;
        public static final int AppTheme_NoActionBar = 2132017161;
        public static final int BottomSheetModal_RoundCorner = 2132017434;
        public static final int CustomSearchViewStyle = 2132017453;
        public static final int ZenmeTecBottomSheet = 2132017717;
        public static final int ZenmeTecBottomSheet_Destructive = 2132017718;
        public static final int ZenmeTecButton = 2132017719;
        public static final int ZenmeTecButton_OutlinedButton = 2132017720;
        public static final int ZenmeTecButton_OutlinedButton_GreenOutline = 2132017721;
        public static final int ZenmeTecButton_OutlinedButton_Info = 2132017722;
        public static final int ZenmeTecButton_OutlinedButton_Primary = 2132017723;
        public static final int ZenmeTecButton_OutlinedButton_RedOutline = 2132017724;
        public static final int ZenmeTecButton_OutlinedButton_Reset = 2132017725;
        public static final int ZenmeTecButton_OutlinedButton_Secondary = 2132017726;
        public static final int ZenmeTecButton_Solid = 2132017727;
        public static final int ZenmeTecButton_Solid_Green = 2132017728;
        public static final int ZenmeTecButton_Solid_Negative = 2132017729;
        public static final int ZenmeTecButton_Solid_Neutral = 2132017730;
        public static final int ZenmeTecButton_Solid_Primary = 2132017731;
        public static final int ZenmeTecTabTextAppearance = 2132017732;
        public static final int ZenmeTecText = 2132017733;
        public static final int ZenmeTecText_Body = 2132017734;
        public static final int ZenmeTecText_Body_Bold = 2132017735;
        public static final int ZenmeTecText_Body_Medium = 2132017736;
        public static final int ZenmeTecText_Body_SemiBold = 2132017737;
        public static final int ZenmeTecText_Title = 2132017738;
        public static final int ZenmeTecText_Title_Bold = 2132017739;
        public static final int ZenmeTecText_Title_Medium = 2132017740;
        public static final int ZenmeTecText_Title_SemiBold = 2132017741;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] ZenmeTecButton;
        public static final int ZenmeTecButton_enabled = 0;
        public static final int ZenmeTecButton_iconButton = 1;
        public static final int ZenmeTecButton_label = 2;
        public static final int ZenmeTecButton_outlineColor = 3;
        public static final int[] ZenmeTecText;
        public static final int ZenmeTecText_colorText = 0;
        public static final int ZenmeTecText_text = 1;
        public static final int[] TabsPageIndicator;
        public static final int TabsPageIndicator_activeBackground = 0;
        public static final int TabsPageIndicator_activeIndex = 1;
        public static final int TabsPageIndicator_count = 2;
        public static final int TabsPageIndicator_inactiveBackground = 3;
        public static final int TabsPageIndicator_marginItem = 4;

        static {
            int[] zenmeTecButtonAttrs = {attr.enabled, attr.iconButton, attr.label, attr.outlineColor};
            ZenmeTecButton = zenmeTecButtonAttrs;
            ZenmeTecText = new int[]{attr.colorText, attr.text};
            TabsPageIndicator = new int[]{attr.activeBackground, attr.activeIndex, attr.count, attr.inactiveBackground, attr.marginItem};
        }

        private styleable() {
        }
    }
}
