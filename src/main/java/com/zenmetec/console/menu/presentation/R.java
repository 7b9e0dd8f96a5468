package com.zenmetec.console.menu.presentation;

public final class R {

    private R() {
    }

    public static final class drawable {
        public static final int bg_menu_info = 2131230867;
        public static final int bg_subcategory_disable = 2131230884;
        public static final int ic_drop_down_arrow = 2131231233;
        public static final int ic_drop_down_arrow_reverse = 2131231234;
        public static final int ic_empty_dish = 2131231241;
        public static final int ic_empty_search_dish = 2131231245;
        public static final int ic_search_new = 2131231374;
        public static final int ic_start_search_dish = 2131231392;
        public static final int rounded_bottom_sheet = 2131231598;
        public static final int rounded_orange_background = 2131231603;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_to_menusSearchFragment = 2131361923;
        public static final int btn_confirm = 2131362034;
        public static final int compose_view_menu = 2131362150;
        public static final int confirm_button_layout = 2131362154;
        public static final int et_search = 2131362276;
        public static final int group_layout = 2131362556;
        public static final int header_line = 2131362566;
        public static final int iv_baseline_bottom_sheet = 2131362630;
        public static final int iv_close = 2131362637;
        public static final int iv_close_sheet = 2131362643;
        public static final int iv_close_subcategory_disable = 2131362645;
        public static final int iv_group_indicator = 2131362669;
        public static final int iv_search = 2131362697;
        public static final int layout_app_bar = 2131362721;
        public static final int layout_search_state = 2131362724;
        public static final int layout_subcategory_disable = 2131362725;
        public static final int menus = 2131362799;
        public static final int menusSearchFragment = 2131362800;
        public static final int nav_graph_menus = 2131362849;
        public static final int nested_scroll_view = 2131362867;
        public static final int rv_dish = 2131363114;
        public static final int rv_list_menu = 2131363117;
        public static final int rv_options = 2131363118;
        public static final int switch_compat = 2131363270;
        public static final int switch_layout = 2131363271;
        public static final int ti_search = 2131363348;
        public static final int title_and_subtitle = 2131363364;
        public static final int tv_group_name = 2131363443;
        public static final int tv_label_search = 2131363465;
        public static final int tv_label_subcategory_disable = 2131363467;
        public static final int tv_label_switch = 2131363468;
        public static final int tv_search_desc = 2131363532;
        public static final int tv_subtitle = 2131363547;
        public static final int tv_tab_layout_badge = 2131363550;
        public static final int tv_tab_layout_name = 2131363551;
        public static final int tv_title = 2131363555;
        public static final int view_search = 2131363588;

        private id() {
        }
    }

    public static final class layout {
        public static final int bottom_sheet_menu_outlet = 2131558451;
        public static final int custom_tablayout = 2131558478;
        public static final int fragment_menu = 2131558517;
        public static final int fragment_menu_search = 2131558518;
        public static final int item_group_expandable = 2131558650;
        public static final int menu_switch_layout = 2131558680;
        public static final int search_toolbar = 2131558767;

        private layout() {
        }
    }

    public static final class navigation {
        public static final int nav_graph_menus = 2131755010;

        private navigation() {
        }
    }
}
