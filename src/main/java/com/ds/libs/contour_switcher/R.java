package com.ds.libs.contour_switcher;

public final class R {
    private R() {}
    public static final class string {
        public static final int attention = 0x7f110048;
        private string() {}
        public static final int version_name = 0x7f1103b7;
        public static final int url_used = 0x7f1103b0;
        public static final int default_contour_dialog_text = 0x7f1100f6;
        public static final int change_contour_cpi_text = 0x7f110084;
        public static final int switch_contour_fail_text = 0x7f11038b;
        public static final int add_contour = 0x7f110023;
        public static final int url_error = 0x7f1103af;
        public static final int custom_contour_fragment_warning_text = 0x7f1100ed;
        public static final int cancel = 0x7f11007c;
        public static final int contour_success_added = 0x7f1100db;
        public static final int http = 0x7f110144;
        public static final int url_api_hint = 0x7f1103ae;
        public static final int protocol = 0x7f1102b5;
        public static final int choose_one_of_contours = 0x7f11009f;
        public static final int contour_string = 0x7f1100d9;
        public static final int https = 0x7f110145;
        public static final int contour_test_error = 0x7f1100dc;
        public static final int enter_url = 0x7f110117;
        public static final int change_contour = 0x7f110083;
        public static final int contour = 0x7f1100d7;
        public static final int switch_contour_string = 0x7f11038c;
        public static final int contour_examples = 0x7f1100d8;
        public static final int contour_string_without_api = 0x7f1100da;
        public static final int api_v = 0x7f11003b;
    }
    public static final class id {
        public static final int spinner_hosts_layout_host = 0x7f0901d6;
        private id() {}
        public static final int switch_contour_main_button = 0x7f0901f8;
        public static final int custom_contour_fragment_warning = 0x7f090099;
        public static final int switch_contour_fragment_cl = 0x7f0901f6;
        public static final int spinner_hosts_layout_delete_img = 0x7f0901d5;
        public static final int switch_contour_cpi = 0x7f0901f2;
        public static final int custom_contour_fragment_add_btn = 0x7f090092;
        public static final int spinner_apis = 0x7f0901d3;
        public static final int switch_contour_cancel_button = 0x7f0901f1;
        public static final int switch_contour_text_view_choose_contour = 0x7f0901f9;
        public static final int switch_contour_fragment_root = 0x7f0901f7;
        public static final int spinner_hosts = 0x7f0901d4;
        public static final int custom_contour_fragment_contour_et = 0x7f090094;
        public static final int switch_contour_edit_text_result = 0x7f0901f5;
        public static final int contour_textView = 0x7f09008a;
        public static final int version_name_textView = 0x7f090235;
        public static final int frame_l = 0x7f0900e2;
        public static final int switch_contour_add_button = 0x7f0901ef;
        public static final int result_textView = 0x7f0901a2;
        public static final int custom_contour_fragment_appBar_layout = 0x7f090093;
        public static final int custom_contour_fragment_title = 0x7f090098;
        public static final int custom_contour_fragment_example_tv = 0x7f090096;
        public static final int divider = 0x7f0900b3;
        public static final int api_textView = 0x7f090054;
        public static final int switch_http_scheme = 0x7f0901fb;
        public static final int protocol_tv = 0x7f090193;
        public static final int switch_http_scheme_inc = 0x7f0901fc;
        public static final int custom_contour_fragment_contour_til = 0x7f090095;
        public static final int spinner_hosts_layout_host_tv = 0x7f0901d7;
        public static final int switch_contour_appBar_layout = 0x7f0901f0;
        public static final int switch_contour_toolbar = 0x7f0901fa;
        public static final int switch_contour_cv = 0x7f0901f4;
        public static final int switch_contour_cpi_text = 0x7f0901f3;
        public static final int custom_contour_fragment_tb = 0x7f090097;
    }
    public static final class drawable {
        private drawable() {}
        public static final int ic_warning = 0x7f0800f4;
        public static final int ic_close = 0x7f0800bf;
        public static final int ic_delete = 0x7f0800c8;
    }
    public static final class dimen {
        public static final int dp_8 = 0x7f0700af;
        public static final int dp_16 = 0x7f07009b;
        public static final int dp_100 = 0x7f070097;
        public static final int sp_18 = 0x7f070342;
        public static final int dp_20 = 0x7f07009d;
        public static final int dp_24 = 0x7f0700a1;
        public static final int dp_4 = 0x7f0700a8;
        public static final int sp_14 = 0x7f070340;
        public static final int dp_2 = 0x7f07009c;
        public static final int dp_10 = 0x7f070096;
        private dimen() {}
    }
    public static final class color {
        public static final int black = 0x7f060021;
        public static final int gray = 0x7f06007e;
        public static final int white = 0x7f06033c;
        public static final int green = 0x7f06007f;
        public static final int yellow = 0x7f06033d;
        public static final int nav_icon_color = 0x7f060313;
        private color() {}
    }
    public static final class layout {
        public static final int http_switcher_layout = 0x7f0c0030;
        private layout() {}
        public static final int switch_contour_activity = 0x7f0c0081;
        public static final int custom_contour_fragment = 0x7f0c001d;
        public static final int spinner_hosts_drop_down_layout = 0x7f0c007d;
        public static final int switch_contour_fragment = 0x7f0c0082;
        public static final int spinner_hosts_layout = 0x7f0c007e;
    }
    public static final class style {
        public static final int White_ThemeOverlay_App_Toolbar = 0x7f120301;
        public static final int ContourSwitcherTheme = 0x7f120129;
        private style() {}
        public static final int White_Widget_App_Toolbar = 0x7f120302;
    }
}
