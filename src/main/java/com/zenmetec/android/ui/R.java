package com.zenmetec.android.ui;

public final class R {
    private R() {}

    public static final class anim {

        public static final int fade_in=0x7f01001c;

        public static final int fade_out=0x7f01001d;

        public static final int slide_in_bottom=0x7f01002b;

        public static final int slide_in_left=0x7f01002c;

        public static final int slide_in_right=0x7f01002d;

        public static final int slide_out_bottom=0x7f01002f;

        public static final int slide_out_left=0x7f010030;

        public static final int slide_out_right=0x7f010031;

        private anim() {}
    }

    public static final class color {

        public static final int bg_paper_status_empty=0x7f060021;

        public static final int bg_paper_status_low=0x7f060022;

        public static final int bottom_design=0x7f060027;

        public static final int cardBg=0x7f060036;

        public static final int chip_background_color=0x7f06003e;

        public static final int chip_stroke_color=0x7f06003f;

        public static final int chip_text_color=0x7f060040;

        public static final int chip_white_base_background_color=0x7f060041;

        public static final int colorAccent=0x7f060042;

        public static final int colorAppBar=0x7f060043;

        public static final int colorBlack=0x7f060044;

        public static final int colorBlack3F=0x7f060045;

        public static final int colorDisabledBg=0x7f060046;

        public static final int colorError=0x7f060047;

        public static final int colorError10=0x7f060048;

        public static final int colorError20=0x7f060049;

        public static final int colorError40=0x7f06004a;

        public static final int colorError60=0x7f06004b;

        public static final int colorGray=0x7f06004c;

        public static final int colorGray64=0x7f06004d;

        public static final int colorGray666=0x7f06004e;

        public static final int colorGray91=0x7f06004f;

        public static final int colorGrayA9=0x7f060050;

        public static final int colorGrayC4C4C4=0x7f060051;

        public static final int colorGrayF2=0x7f060052;

        public static final int colorGreen=0x7f060053;

        public static final int colorGreenWithOpacity=0x7f060054;

        public static final int colorInfo10=0x7f060055;

        public static final int colorInfo60=0x7f060057;

        public static final int colorInfo60Ripple=0x7f060059;

        public static final int colorLighterGreen=0x7f06005a;

        public static final int colorNeutral10=0x7f06005b;

        public static final int colorNeutral100=0x7f06005c;

        public static final int colorNeutral20=0x7f06005d;

        public static final int colorNeutral30=0x7f06005e;

        public static final int colorNeutral40=0x7f06005f;

        public static final int colorNeutral50=0x7f060060;

        public static final int colorNeutral60=0x7f060061;

        public static final int colorNeutral70=0x7f060062;

        public static final int colorNeutral80=0x7f060063;

        public static final int colorOrangeFF6A=0x7f060064;

        public static final int colorOrangeLight=0x7f060065;

        public static final int colorOrangeff6=0x7f060066;

        public static final int colorPrimary=0x7f060068;

        public static final int colorPrimary10=0x7f060069;

        public static final int colorPrimary20=0x7f06006a;

        public static final int colorPrimary60=0x7f06006b;

        public static final int colorPrimary80=0x7f06006c;

        public static final int colorPrimaryDark=0x7f06006d;

        public static final int colorPrintBackground=0x7f06006e;

        public static final int colorPrinting=0x7f06006f;

        public static final int colorRejected=0x7f060070;

        public static final int colorSearchIcon=0x7f060071;

        public static final int colorSuccess=0x7f060072;

        public static final int colorSuccess10=0x7f060073;

        public static final int colorSuccess20=0x7f060074;

        public static final int colorSuccess60=0x7f060075;

        public static final int colorTabText=0x7f060076;

        public static final int colorUnconfirmed=0x7f060077;

        public static final int colorWarning10=0x7f060078;

        public static final int colorWarning60=0x7f060079;

        public static final int colorWarning80=0x7f06007a;

        public static final int colorWhite=0x7f06007b;

        public static final int color_light_yellow=0x7f06007c;

        public static final int confirmButtonGray=0x7f060088;

        public static final int confirmButtonOrange=0x7f060089;

        public static final int dark_pink=0x7f06008a;

        public static final int listHeader=0x7f060171;

        public static final int mtrl_textinput_default_box_stroke_color=0x7f060346;

        public static final int pink=0x7f060354;

        public static final int popUpBg=0x7f060355;

        public static final int section_separator=0x7f060366;

        public static final int transparent=0x7f060372;

        public static final int transparentColorNeutral60=0x7f060373;

        private color() {}
    }

    public static final class dimen {

        public static final int activity_margin=0x7f070052;

        public static final int allocate_driver_image_margin=0x7f070053;

        public static final int allocate_driver_subtext_size=0x7f070054;

        public static final int allocate_driver_text_size=0x7f070055;

        public static final int bottom_print_layout_height=0x7f070057;

        public static final int bottom_sheet_item_padding=0x7f070058;

        public static final int bottom_sheet_padding=0x7f070059;

        public static final int bottom_sheet_view_order_size=0x7f07005a;

        public static final int btn_bluetooth_address=0x7f07005d;

        public static final int btn_reset_width=0x7f07005e;

        public static final int btn_setting_height=0x7f07005f;

        public static final int btn_unconfirmed_text_size=0x7f070060;

        public static final int button_reprint_text_size=0x7f070061;

        public static final int card_height=0x7f070062;

        public static final int card_item_margin=0x7f070063;

        public static final int card_item_status_img_height=0x7f070064;

        public static final int card_item_status_img_width=0x7f070065;

        public static final int card_item_time_size=0x7f070066;

        public static final int card_margin=0x7f070067;

        public static final int delivery_partner_icon=0x7f070075;

        public static final int delivery_partner_item_margin=0x7f070076;

        public static final int delivery_partner_normal_text=0x7f070077;

        public static final int delivery_partner_sub_text=0x7f070078;

        public static final int et_login_width=0x7f0700ab;

        public static final int footer_item_size=0x7f0700af;

        public static final int general_padding=0x7f07011e;

        public static final int img_status_height=0x7f070126;

        public static final int img_status_width=0x7f070127;

        public static final int list_item_error_size=0x7f07012b;

        public static final int list_item_padding=0x7f07012c;

        public static final int list_item_text_header_size=0x7f07012d;

        public static final int list_item_text_size=0x7f07012e;

        public static final int list_item_text_size_date=0x7f07012f;

        public static final int list_item_text_size_time=0x7f070130;

        public static final int list_item_title_text_size=0x7f070131;

        public static final int login_input_text=0x7f070132;

        public static final int logo_image_height=0x7f070133;

        public static final int logo_image_width=0x7f070134;

        public static final int margin_0=0x7f0701d4;

        public static final int margin_1=0x7f0701d5;

        public static final int margin_10=0x7f0701d6;

        public static final int margin_100=0x7f0701d7;

        public static final int margin_12=0x7f0701d8;

        public static final int margin_128=0x7f0701d9;

        public static final int margin_16=0x7f0701da;

        public static final int margin_19=0x7f0701db;

        public static final int margin_2=0x7f0701dc;

        public static final int margin_20=0x7f0701dd;

        public static final int margin_22=0x7f0701de;

        public static final int margin_24=0x7f0701df;

        public static final int margin_28=0x7f0701e0;

        public static final int margin_29=0x7f0701e1;

        public static final int margin_3=0x7f0701e2;

        public static final int margin_30=0x7f0701e3;

        public static final int margin_32=0x7f0701e4;

        public static final int margin_35=0x7f0701e5;

        public static final int margin_4=0x7f0701e6;

        public static final int margin_6=0x7f0701e8;

        public static final int margin_64=0x7f0701e9;

        public static final int margin_8=0x7f0701ea;

        public static final int margin_settings_activity=0x7f0701eb;

        public static final int merchant_console_padding=0x7f070214;

        public static final int navigation_drawer_bottom_margin=0x7f0702d7;

        public static final int navigation_drawer_close_icon_size=0x7f0702d8;

        public static final int navigation_drawer_header_height=0x7f0702d9;

        public static final int navigation_drawer_margin=0x7f0702da;

        public static final int navigation_drawer_selected_border=0x7f0702db;

        public static final int navigation_drawer_selected_border_inset=0x7f0702dc;

        public static final int navigation_drawer_smartweb_order_size=0x7f0702dd;

        public static final int navigation_drawer_title_size=0x7f0702de;

        public static final int navigation_drawer_width=0x7f0702df;

        public static final int no_internet_text_size=0x7f0702e0;

        public static final int normal_text_size=0x7f0702e1;

        public static final int online_status_text_size=0x7f0702f1;

        public static final int padding_12=0x7f0702f2;

        public static final int padding_16=0x7f0702f3;

        public static final int padding_24=0x7f0702f4;

        public static final int padding_30=0x7f0702f5;

        public static final int padding_52=0x7f0702f6;

        public static final int padding_6=0x7f0702f7;

        public static final int padding_8=0x7f0702f8;

        public static final int pause_duration_margin=0x7f0702f9;

        public static final int pickup_later_alert_time_width=0x7f0702fa;

        public static final int print_btn_width=0x7f070302;

        public static final int small_text_size=0x7f070309;

        public static final int tab_font_size=0x7f07030e;

        public static final int text_size_10=0x7f07031c;

        public static final int text_size_12=0x7f07031d;

        public static final int text_size_14=0x7f07031e;

        public static final int text_size_16=0x7f07031f;

        public static final int text_size_18=0x7f070320;

        public static final int text_size_20=0x7f070321;

        public static final int text_size_24=0x7f070322;

        public static final int text_size_28=0x7f070323;

        private dimen() {}
    }

    public static final class drawable {

        public static final int bg_blue_round=0x7f080088;

        public static final int bg_blue_rounded_6=0x7f08008a;

        public static final int bg_orange_main_rounded=0x7f080097;

        public static final int bg_orange_round_6=0x7f080098;

        public static final int bg_success_round=0x7f0800a6;

        public static final int bg_white_gradient=0x7f0800ab;

        public static final int bg_yellow_warning_rounded_16=0x7f0800ad;

        public static final int bg_yellow_warning_rounded_6=0x7f0800ae;

        public static final int checkbox_background=0x7f0800d4;

        public static final int checkbox_background_selected=0x7f0800d5;

        public static final int checkbox_selector=0x7f0800d7;

        public static final int custom_thumb=0x7f0800f8;

        public static final int custom_thumb_off=0x7f0800f9;

        public static final int custom_thumb_on=0x7f0800fa;

        public static final int custom_track=0x7f0800fb;

        public static final int custom_track_disable=0x7f0800fc;

        public static final int dash_background=0x7f080104;

        public static final int dash_background_neutral40=0x7f080105;

        public static final int dashed_circles=0x7f080106;

        public static final int divider_expandable_group=0x7f080112;

        public static final int ic_arrow_back=0x7f0801bb;

        public static final int ic_baseline_botom_sheet=0x7f0801c3;

        public static final int ic_calender=0x7f0801ca;

        public static final int ic_check=0x7f0801d6;

        public static final int ic_close=0x7f0801de;

        public static final int ic_close_rounded=0x7f0801e0;

        public static final int ic_collect_manual=0x7f0801e2;

        public static final int ic_drop_down_arrow=0x7f080201;

        public static final int ic_info_icon=0x7f080229;

        public static final int ic_info_orange=0x7f08022a;

        public static final int ic_no_payment_details=0x7f080252;

        public static final int ic_no_wifi_group_png=0x7f080254;

        public static final int ic_no_wifi_grouping=0x7f080255;

        public static final int ic_payment_cash=0x7f080264;

        public static final int ic_printer=0x7f08026f;

        public static final int ic_razor_pay_icon=0x7f08027e;

        public static final int ic_refresh=0x7f080283;

        public static final int ic_refresh_mirror=0x7f080284;

        public static final int ic_search=0x7f08028d;

        public static final int ic_semi_circular_design=0x7f080291;

        public static final int ic_tab_indicator=0x7f0802a6;

        public static final int ic_table_qr=0x7f0802a8;

        public static final int ic_table_white=0x7f0802a9;

        public static final int ic_zenmetec_rounded=0x7f0802ad;

        public static final int ic_ts_rounded_big=0x7f0802b9;

        public static final int item_divider=0x7f0802cc;

        public static final int no_wifi_icon=0x7f080327;

        public static final int rounded_background=0x7f08036b;

        public static final int rounded_bottom_sheet=0x7f08036e;

        public static final int rounded_orange_background=0x7f080373;

        public static final int rounded_selected_text_background=0x7f080377;

        public static final int rounded_unselected_text_background=0x7f080378;

        public static final int rounded_white_background=0x7f080379;

        public static final int rounded_white_background_with_border=0x7f08037b;

        public static final int rounded_white_with_border_background=0x7f08037d;

        public static final int section_divider=0x7f080386;

        public static final int solid_button_background=0x7f080392;

        public static final int spread_light=0x7f08039a;

        private drawable() {}
    }

    public static final class id {

        public static final int amountCharged=0x7f0a0094;

        public static final int amountPaid=0x7f0a0095;

        public static final int baseBottomSheetLayout=0x7f0a00ba;

        public static final int bottomDesign=0x7f0a00ca;

        public static final int btn_confirm=0x7f0a00f2;

        public static final int btn_confirmation=0x7f0a00f5;

        public static final int btn_ok=0x7f0a00fa;

        public static final int btn_retry=0x7f0a0109;

        public static final int btn_stop_alarm=0x7f0a010f;

        public static final int button_layout=0x7f0a0117;

        public static final int composeContainer=0x7f0a0163;

        public static final int composeView=0x7f0a0164;

        public static final int container_button=0x7f0a0174;

        public static final int dateAndTime=0x7f0a018e;

        public static final int guideline_end=0x7f0a0300;

        public static final int guideline_start=0x7f0a0301;

        public static final int header=0x7f0a0303;

        public static final int iconClear=0x7f0a0319;

        public static final int iconConfirmation=0x7f0a031a;

        public static final int idNumber=0x7f0a0326;

        public static final int img=0x7f0a032c;

        public static final int isPaymentData=0x7f0a033e;

        public static final int iv_baseline_bottom_sheet=0x7f0a0346;

        public static final int iv_baseline_bottom_sheet_new=0x7f0a0347;

        public static final int iv_close_new=0x7f0a034f;

        public static final int iv_close_sheet=0x7f0a0353;

        public static final int iv_error=0x7f0a0369;

        public static final int iv_info_image=0x7f0a0371;

        public static final int iv_loading=0x7f0a0373;

        public static final int iv_no_wifi=0x7f0a037c;

        public static final int iv_order_apps_new=0x7f0a037e;

        public static final int layout_item_radio_button=0x7f0a03a2;

        public static final int loading_container=0x7f0a03cb;

        public static final int messageConfirmation=0x7f0a03f8;

        public static final int order_status=0x7f0a0468;

        public static final int payment=0x7f0a0497;

        public static final int paymentIcon=0x7f0a049a;

        public static final int paymentType=0x7f0a04a0;

        public static final int primaryButton=0x7f0a04b8;

        public static final int rb_item_button=0x7f0a04e8;

        public static final int redeemBtn=0x7f0a04f9;

        public static final int referrenceNo=0x7f0a04fd;

        public static final int secondaryButton=0x7f0a0559;

        public static final int table_number=0x7f0a05de;

        public static final int ti_standard=0x7f0a0618;

        public static final int ti_standard_text=0x7f0a0619;

        public static final int titleConfirmation=0x7f0a061f;

        public static final int toastBtn=0x7f0a0627;

        public static final int toastText=0x7f0a0628;

        public static final int toggleDialog=0x7f0a062a;

        public static final int totalAmount=0x7f0a0631;

        public static final int totalAmountCharged=0x7f0a0632;

        public static final int tv_info_sub_subtitle=0x7f0a0674;

        public static final int tv_info_subtitle=0x7f0a0675;

        public static final int tv_info_title=0x7f0a0676;

        public static final int tv_internet_warning_body=0x7f0a0677;

        public static final int tv_internet_warning_header=0x7f0a0678;

        public static final int tv_label_ti_standard=0x7f0a068e;

        public static final int tv_option_subtitle=0x7f0a06a1;

        public static final int tv_option_title=0x7f0a06a2;

        public static final int tv_stop_alarm=0x7f0a06d9;

        public static final int tv_subtitle=0x7f0a06db;

        public static final int tv_title=0x7f0a06e3;

        public static final int view_dash_separator_1=0x7f0a06fe;

        public static final int view_dash_separator_2=0x7f0a06ff;

        public static final int view_dash_separator_3=0x7f0a0700;

        public static final int view_separator=0x7f0a0705;

        private id() {}
    }

    public static final class layout {

        public static final int auto_close_toast=0x7f0d0029;

        public static final int base_compose_bottom_sheet=0x7f0d002a;

        public static final int bottom_sheet_detail_header=0x7f0d0030;

        public static final int confirmation_bottom_sheet=0x7f0d0049;

        public static final int default_selector_bottom_sheet=0x7f0d0051;

        public static final int dialog_loading=0x7f0d0062;

        public static final int filled_button_item=0x7f0d0067;

        public static final int fragment_payment_details_bottom_sheet=0x7f0d007f;

        public static final int item_radio_option=0x7f0d00fc;

        public static final int label_printing_bottom_sheet=0x7f0d00fe;

        public static final int small_selector_bottom_sheet=0x7f0d0176;

        public static final int stop_network_alarm=0x7f0d0177;

        public static final int success_toast=0x7f0d0179;

        public static final int textfield_bottom_sheet=0x7f0d0194;

        private layout() {}
    }

    public static final class raw {

        public static final int lottie_loading=0x7f120006;

        private raw() {}
    }

    public static final class style {

        public static final int AppTheme=0x7f140008;

        public static final int AppTheme_NoActionBar=0x7f140009;

        public static final int BottomNavigationView=0x7f140110;

        public static final int BottomNavigationView_Active=0x7f140111;

        public static final int BottomNavigationView_Inactive=0x7f140112;

        public static final int BottomSheetDescription=0x7f140113;

        public static final int BottomSheetDialogTextField=0x7f140117;

        public static final int BottomSheetDialog_RoundCorner=0x7f140115;

        public static final int BottomSheetDialog_RoundCorner_Advance=0x7f140116;

        public static final int BottomSheetDragableHeader=0x7f140118;

        public static final int BottomSheetMiniTitle=0x7f140119;

        public static final int BottomSheetModal_RoundCorner=0x7f14011a;

        public static final int BottomSheetSourceImage=0x7f14011b;

        public static final int BottomSheetSubtitle=0x7f14011c;

        public static final int BottomSheetTitle=0x7f14011d;

        public static final int ButtonAppearance_ZenmeTec_CheckBox=0x7f14011e;

        public static final int ButtonAppearance_ZenmeTec_Outlined=0x7f14011f;

        public static final int ButtonAppearance_ZenmeTec_Rounded_Blue=0x7f140120;

        public static final int ButtonAppearance_ZenmeTec_Rounded_Primary=0x7f140121;

        public static final int CheckedTextStyle=0x7f140125;

        public static final int Chip=0x7f140126;

        public static final int ChipMenu=0x7f140129;

        public static final int ChipMenu_WithStroke=0x7f14012a;

        public static final int Chip_Blue=0x7f140127;

        public static final int Chip_Red=0x7f140128;

        public static final int CloseBottomSheetIcon=0x7f14012b;

        public static final int CustomChannelNameTextStyle=0x7f14012c;

        public static final int CustomSearchViewStyle=0x7f14012d;

        public static final int CustomerDetailPopUpInfo=0x7f14012f;

        public static final int CustomerDetailPopUpInfoDelivery=0x7f140130;

        public static final int CustomerDetailPopUpLabel=0x7f140131;

        public static final int DialogTheme=0x7f140134;

        public static final int Divider=0x7f140136;

        public static final int Divider_Dash=0x7f140137;

        public static final int Divider_Menu=0x7f140138;

        public static final int Divider_Menu_Solid=0x7f140139;

        public static final int Divider_Section=0x7f14013a;

        public static final int Divider_Solid=0x7f14013b;

        public static final int Footer=0x7f14013f;

        public static final int FullRoundedButton=0x7f140143;

        public static final int ListHeader=0x7f140144;

        public static final int ListItem=0x7f140145;

        public static final int ListItemError=0x7f140148;

        public static final int ListItemTitle=0x7f140149;

        public static final int ListItem_Date=0x7f140146;

        public static final int ListItem_Time=0x7f140147;

        public static final int MaterialTheme=0x7f14015f;

        public static final int MaterialTheme_Button=0x7f140160;

        public static final int MaterialTheme_Button_Error=0x7f140161;

        public static final int MaterialTheme_Button_Green=0x7f140162;

        public static final int MaterialTheme_Button_Neutral=0x7f140163;

        public static final int MaterialTheme_Button_Orange=0x7f140164;

        public static final int MaterialTheme_OutlinedButton=0x7f140165;

        public static final int MaterialTheme_OutlinedButton_GreenOutline=0x7f140168;

        public static final int MaterialTheme_OutlinedButton_OrangeOutline=0x7f140169;

        public static final int MaterialTheme_OutlinedButton_RedOutline=0x7f14016a;

        public static final int MaterialTheme_OutlinedButton_Reset=0x7f14016b;

        public static final int MaterialToolbar=0x7f14016c;

        public static final int MaterialToolbar_Title=0x7f14016d;

        public static final int MenuSubtitle=0x7f14016e;

        public static final int MenuTitle=0x7f14016f;

        public static final int MyCustomTextAppearance=0x7f140170;

        public static final int MyCustomTheme=0x7f140171;

        public static final int MyTabLayoutTextAppearance=0x7f140173;

        public static final int MyTextInputLayout=0x7f140174;

        public static final int NavigationMarker=0x7f140175;

        public static final int NavigationText=0x7f140176;

        public static final int NavigationTextSelected=0x7f140177;

        public static final int NoInternet=0x7f140178;

        public static final int OnlineIcon=0x7f140179;

        public static final int OrderPartnerText=0x7f14017a;

        public static final int OrderSettingsTitle=0x7f14017b;

        public static final int OutlinedTextInput=0x7f14017c;

        public static final int OutlinedTextInput_Disabled=0x7f14017d;

        public static final int OutlinedTextInput_Disabled_EditText=0x7f14017e;

        public static final int OutlinedTextInput_DropDown=0x7f14017f;

        public static final int OutlinedTextInput_DropDown_EditText=0x7f140180;

        public static final int OutlinedTextInput_EditText=0x7f140181;

        public static final int OutlinedTextInput_InputLayout=0x7f140182;

        public static final int OutlinedTextInput_Standard=0x7f140183;

        public static final int PrintButton=0x7f1401b5;

        public static final int RoundedButton=0x7f1401b6;

        public static final int SectionItem=0x7f1401c8;

        public static final int SectionTitle=0x7f1401c9;

        public static final int SettingsContainer=0x7f1401ca;

        public static final int SettingsText=0x7f1401cb;

        public static final int SettingsText_Title=0x7f1401cc;

        public static final int ShadowBottom=0x7f1401cd;

        public static final int ShadowTop=0x7f1401ce;

        public static final int ShapeAppearanceOverlay=0x7f1401ec;

        public static final int TabLayout=0x7f140231;

        public static final int TabLayout_Text=0x7f140232;

        public static final int TextAppearance=0x7f140259;

        public static final int TextWithRubikFont=0x7f1402db;

        public static final int TextWithRubikFont_Bold700=0x7f1402dc;

        public static final int TextWithRubikFont_Bold700_Neutral60=0x7f1402dd;

        public static final int TextWithRubikFont_Bold700_Neutral80=0x7f1402de;

        public static final int TextWithRubikFont_Bold700_Neutral80_Size14=0x7f1402df;

        public static final int TextWithRubikFont_Bold700_Neutral80_Size16=0x7f1402e0;

        public static final int TextWithRubikFont_Bold700_Neutral80_Size18=0x7f1402e1;

        public static final int TextWithRubikFont_Bold700_Size16=0x7f1402e2;

        public static final int TextWithRubikFont_Bold700_Size16_Neutral60=0x7f1402e3;

        public static final int TextWithRubikFont_Medium500=0x7f1402e4;

        public static final int TextWithRubikFont_Medium500_Black3F=0x7f1402e5;

        public static final int TextWithRubikFont_Medium500_Neutral60=0x7f1402e6;

        public static final int TextWithRubikFont_Medium500_Neutral60_Size12=0x7f1402e7;

        public static final int TextWithRubikFont_Medium500_Neutral60_Size16=0x7f1402e8;

        public static final int TextWithRubikFont_Medium500_Neutral60_Size18=0x7f1402e9;

        public static final int TextWithRubikFont_Medium500_Neutral80=0x7f1402ea;

        public static final int TextWithRubikFont_Medium500_Neutral80_Size12=0x7f1402eb;

        public static final int TextWithRubikFont_Medium500_Neutral80_Size14=0x7f1402ec;

        public static final int TextWithRubikFont_Medium500_Neutral80_Size16=0x7f1402ed;

        public static final int TextWithRubikFont_Medium500_Size16=0x7f1402ee;

        public static final int TextWithRubikFont_Medium500_White=0x7f1402ef;

        public static final int TextWithRubikFont_Regular400=0x7f1402f0;

        public static final int TextWithRubikFont_Regular400_Neutral50=0x7f1402f1;

        public static final int TextWithRubikFont_Regular400_Neutral50_Size14=0x7f1402f2;

        public static final int TextWithRubikFont_Regular400_Neutral60=0x7f1402f3;

        public static final int TextWithRubikFont_Regular400_Neutral60_Size12=0x7f1402f4;

        public static final int TextWithRubikFont_Regular400_Neutral60_Size14=0x7f1402f5;

        public static final int TextWithRubikFont_Regular400_Neutral60_Size16=0x7f1402f6;

        public static final int TextWithRubikFont_Regular400_Neutral80=0x7f1402f7;

        public static final int TextWithRubikFont_Regular400_Neutral80_Size14=0x7f1402f8;

        public static final int TextWithRubikFont_Regular400_White=0x7f1402f9;

        public static final int TextWithRubikFont_SemiBold600=0x7f1402fa;

        public static final int Theme_Freshchat_SelectedTheme=0x7f140319;

        public static final int TransparentBottomSheet=0x7f1403cc;

        public static final int TransparentBottomSheetStyle=0x7f1403cd;

        public static final int UnCheckedTextStyle=0x7f1403ce;

        public static final int Warning=0x7f1403cf;

        public static final int Widget_MaterialComponents_CompoundButton_RadioButton_radioButton=0x7f14058a;

        private style() {}
    }
}
