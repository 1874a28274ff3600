package com.obdato.realdrum;

public final class R {
    private R() {}

    public static final class anim {
        public static final int open_in = 2130772016;
        public static final int open_out = 2130772017;

        private anim() {}
    }

    public static final class attr {
        public static final int arrowName = 2130903095;
        public static final int arrowPrompt = 2130903096;
        public static final int arrowSrc = 2130903098;
        public static final int arrowTextColor = 2130903099;
        public static final int arrowTextSize = 2130903100;
        public static final int arrowValue = 2130903101;
        public static final int civ_border_color = 2130903233;
        public static final int civ_border_overlay = 2130903234;
        public static final int civ_border_width = 2130903235;
        public static final int civ_circle_background_color = 2130903236;
        public static final int hasArrowDivide = 2130903463;
        public static final int hasArrowDivideMargin = 2130903464;
        public static final int hasSwitchDivide = 2130903465;
        public static final int hasSwitchDivideMargin = 2130903466;
        public static final int switchName = 2130903897;
        public static final int switchPrompt = 2130903899;
        public static final int switchSrc = 2130903900;

        private attr() {}
    }

    public static final class color {
        public static final int bg_device_list_divider = 2131034152;
        public static final int black = 2131034153;
        public static final int black_40 = 2131034166;
        public static final int black_60 = 2131034167;
        public static final int check_set_color = 2131034180;
        public static final int colorClear = 2131034183;
        public static final int color_bg_page = 2131034184;
        public static final int color_blue = 2131034185;
        public static final int color_blues = 2131034186;
        public static final int color_cfd = 2131034187;
        public static final int color_design_bg = 2131034188;
        public static final int color_gray = 2131034189;
        public static final int color_gray_AA = 2131034190;
        public static final int color_gray_ef = 2131034191;
        public static final int color_light_blue = 2131034192;
        public static final int color_red = 2131034193;
        public static final int color_text_tip = 2131034194;
        public static final int color_tips = 2131034195;
        public static final int selector_tab_text_color = 2131034353;
        public static final int selector_time_text_color = 2131034354;
        public static final int selector_top_text_color = 2131034355;
        public static final int selector_type_text_color = 2131034356;
        public static final int slt_video_text_color = 2131034357;
        public static final int textColor = 2131034366;
        public static final int toolbar_view_bg = 2131034367;
        public static final int transparent = 2131034370;
        public static final int white = 2131034371;

        private color() {}
    }

    public static final class dimen {
        public static final int font_10 = 2131099799;
        public static final int font_11 = 2131099800;
        public static final int font_12 = 2131099801;
        public static final int font_13 = 2131099802;
        public static final int font_14 = 2131099803;
        public static final int font_15 = 2131099804;
        public static final int font_16 = 2131099805;
        public static final int font_17 = 2131099806;
        public static final int font_18 = 2131099807;
        public static final int font_20 = 2131099808;
        public static final int font_8 = 2131099809;
        public static final int font_9 = 2131099810;
        public static final int toolbar_height = 2131100079;

        private dimen() {}
    }

    public static final class drawable {
        public static final int accord = 2131165270;
        public static final int accord_press = 2131165271;
        public static final int bg_bar_1 = 2131165274;
        public static final int btn_rotate = 2131165285;
        public static final int btn_rotate_shadow = 2131165286;
        public static final int btns_press = 2131165287;
        public static final int buts_back = 2131165288;
        public static final int buts_hand = 2131165289;
        public static final int buts_iphone = 2131165290;
        public static final int buts_press_iphone = 2131165291;
        public static final int button_select = 2131165294;
        public static final int cord1 = 2131165295;
        public static final int cord1_iphone = 2131165296;
        public static final int cord2 = 2131165297;
        public static final int cord2_iphone = 2131165298;
        public static final int cord3 = 2131165299;
        public static final int cord3_iphone = 2131165300;
        public static final int cord4 = 2131165301;
        public static final int cord4_iphone = 2131165302;
        public static final int cord5 = 2131165303;
        public static final int cord5_iphone = 2131165304;
        public static final int cord6 = 2131165305;
        public static final int cord6_iphone = 2131165306;
        public static final int gj_selector = 2131165312;
        public static final int guitarbackground = 2131165313;
        public static final int icon_logo = 2131165320;
        public static final int iv_right_bg = 2131165321;
        public static final int iv_wechat = 2131165322;
        public static final int list_vip = 2131165323;
        public static final int member_bg = 2131165334;
        public static final int music_selected_bg = 2131165345;
        public static final int music_selected_no_bg = 2131165346;
        public static final int ripple_background = 2131165378;
        public static final int sel_circle_icon_bg = 2131165379;
        public static final int sel_icon_bg = 2131165380;
        public static final int shape_dian_bg = 2131165381;
        public static final int shape_loading_bg = 2131165382;
        public static final int shape_red_6 = 2131165383;
        public static final int shape_top_selector = 2131165384;
        public static final int splash = 2131165385;
        public static final int svg_back = 2131165386;
        public static final int svg_back_white = 2131165387;
        public static final int svg_enter = 2131165388;
        public static final int svg_enter_white = 2131165389;
        public static final int svg_gj_start = 2131165390;
        public static final int svg_gj_stop = 2131165391;
        public static final int svg_help = 2131165392;
        public static final int svg_info_photo = 2131165393;
        public static final int svg_user = 2131165394;

        private drawable() {}
    }

    public static final class id {
        public static final int ADLinearLayout = 2131230720;
        public static final int Banner_GuitarActivity = 2131230724;
        public static final int arrow_view_layout = 2131230808;
        public static final int arrow_view_name_layout = 2131230809;
        public static final int arrow_view_right_arrow_icon = 2131230810;
        public static final int arrow_view_value = 2131230811;
        public static final int backBaseView = 2131230819;
        public static final int backBtn_guitar = 2131230820;
        public static final int btnLoginOut = 2131230844;
        public static final int btnWeChat = 2131230845;
        public static final int btn_login_out = 2131230846;
        public static final int btn_play = 2131230847;
        public static final int centerPoint = 2131230858;
        public static final int closehh = 2131230879;
        public static final int closehh_dian = 2131230880;
        public static final int crashl = 2131230893;
        public static final int crashm = 2131230894;
        public static final int crashr = 2131230895;
        public static final int crashr_dian = 2131230896;
        public static final int dialog_title = 2131230918;
        public static final int drumPanel = 2131230937;
        public static final int floor = 2131230961;
        public static final int floor_dian = 2131230962;
        public static final int id_fl = 2131230989;
        public static final int id_tv_loading_dialog_text = 2131230990;
        public static final int image = 2131230994;
        public static final int image_cord1 = 2131230995;
        public static final int image_cord2 = 2131230996;
        public static final int image_cord3 = 2131230997;
        public static final int image_cord4 = 2131230998;
        public static final int image_cord5 = 2131230999;
        public static final int image_cord6 = 2131231000;
        public static final int img_back = 2131231001;
        public static final int img_info = 2131231005;
        public static final int img_photo = 2131231006;
        public static final int img_studio = 2131231007;
        public static final int item_left_all = 2131231020;
        public static final int item_left_name = 2131231021;
        public static final int item_lesson = 2131231022;
        public static final int item_name = 2131231023;
        public static final int item_vip = 2131231025;
        public static final int jiepai1 = 2131231027;
        public static final int jiepai2 = 2131231028;
        public static final int jiepai3 = 2131231029;
        public static final int jiepai4 = 2131231030;
        public static final int jiepai5 = 2131231031;
        public static final int kickl = 2131231034;
        public static final int kickl_dian = 2131231035;
        public static final int kickr = 2131231036;
        public static final int kickr_dian = 2131231037;
        public static final int llAll = 2131231049;
        public static final int llBarLayout = 2131231050;
        public static final int llLogin = 2131231051;
        public static final int ll_info_out = 2131231052;
        public static final int ll_info_pri = 2131231053;
        public static final int ll_info_test = 2131231054;
        public static final int ll_info_user = 2131231055;
        public static final int loadBar = 2131231056;
        public static final int openhh = 2131231142;
        public static final int openhh_dian = 2131231143;
        public static final int param_name = 2131231150;
        public static final int param_name_prompt = 2131231151;
        public static final int pop_cancel = 2131231164;
        public static final int pop_confirm = 2131231165;
        public static final int progressBar = 2131231169;
        public static final int recycler_list = 2131231176;
        public static final int recycler_top = 2131231177;
        public static final int rideImage = 2131231179;
        public static final int rideImage_dian = 2131231180;
        public static final int snare = 2131231225;
        public static final int snare_dian = 2131231226;
        public static final int sub_title = 2131231250;
        public static final int switch_view_divide_line = 2131231254;
        public static final int switch_view_divide_line_margin = 2131231255;
        public static final int temp_view = 2131231270;
        public static final int title = 2131231293;
        public static final int tom1 = 2131231298;
        public static final int tom1_dian = 2131231299;
        public static final int tom2 = 2131231300;
        public static final int tom2_dian = 2131231301;
        public static final int tom3 = 2131231302;
        public static final int tom3_dian = 2131231303;
        public static final int tvCancel = 2131231315;
        public static final int tvSure = 2131231316;
        public static final int tv_id = 2131231320;
        public static final int tv_lesson = 2131231321;
        public static final int tv_msg = 2131231322;
        public static final int tv_name = 2131231323;
        public static final int tv_to_gu = 2131231329;
        public static final int tv_to_home = 2131231330;
        public static final int tv_vip = 2131231331;
        public static final int webView = 2131231359;

        private id() {}
    }

    public static final class layout {
        public static final int activity_info = 2131427373;
        public static final int activity_login_out = 2131427374;
        public static final int activity_main = 2131427375;
        public static final int activity_main_gu = 2131427376;
        public static final int activity_main_guitar = 2131427377;
        public static final int activity_splash = 2131427378;
        public static final int activity_web = 2131427379;
        public static final int activity_wx = 2131427380;
        public static final int component_arrow_view = 2131427382;
        public static final int dialog_confirm = 2131427399;
        public static final int dialog_confirm_tip = 2131427400;
        public static final int dialog_lesson_list = 2131427408;
        public static final int dialog_load_test = 2131427409;
        public static final int dialog_loading = 2131427410;
        public static final int dialog_pay_tip = 2131427411;
        public static final int fragment_guji = 2131427412;
        public static final int item_lesson = 2131427415;
        public static final int item_lesson_top = 2131427416;
        public static final int item_my_left = 2131427417;
        public static final int item_right = 2131427418;

        private layout() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131492865;

        private mipmap() {}
    }

    public static final class raw {
        public static final int bell = 2131623936;
        public static final int call = 2131623937;
        public static final int closehh = 2131623938;
        public static final int crashl = 2131623939;
        public static final int crashm = 2131623940;
        public static final int crashr = 2131623941;
        public static final int floor = 2131623942;
        public static final int gukick = 2131623943;
        public static final int kick = 2131623944;
        public static final int openhh = 2131623945;
        public static final int ride = 2131623946;
        public static final int snare = 2131623947;
        public static final int t0_1 = 2131623948;
        public static final int t0_2 = 2131623949;
        public static final int t0_3 = 2131623950;
        public static final int t0_4 = 2131623951;
        public static final int t0_5 = 2131623952;
        public static final int t0_6 = 2131623953;
        public static final int t1_1 = 2131623954;
        public static final int t1_2 = 2131623955;
        public static final int t1_3 = 2131623956;
        public static final int t1_4 = 2131623957;
        public static final int t1_5 = 2131623958;
        public static final int t1_6 = 2131623959;
        public static final int t2_1 = 2131623960;
        public static final int t2_2 = 2131623961;
        public static final int t2_3 = 2131623962;
        public static final int t2_4 = 2131623963;
        public static final int t2_5 = 2131623964;
        public static final int t2_6 = 2131623965;
        public static final int t3_1 = 2131623966;
        public static final int t3_2 = 2131623967;
        public static final int t3_3 = 2131623968;
        public static final int t3_4 = 2131623969;
        public static final int t3_5 = 2131623970;
        public static final int t3_6 = 2131623971;
        public static final int t4_1 = 2131623972;
        public static final int t4_2 = 2131623973;
        public static final int t4_3 = 2131623974;
        public static final int t4_4 = 2131623975;
        public static final int t4_5 = 2131623976;
        public static final int t4_6 = 2131623977;
        public static final int testkick = 2131623978;
        public static final int tom1 = 2131623979;
        public static final int tom2 = 2131623980;
        public static final int tom3 = 2131623981;

        private raw() {}
    }

    public static final class string {
        public static final int app_name = 2131689499;
        public static final int str_again_text = 2131689581;
        public static final int str_error_text = 2131689582;

        private string() {}
    }

    public static final class style {
        public static final int AppSplash = 2131755017;
        public static final int AppTheme = 2131755018;
        public static final int AppThemes = 2131755019;
        public static final int BaseDialogTheme = 2131755240;
        public static final int Theme_MyLyanProject = 2131755489;
        public static final int bottom_tab_title_active = 2131755747;
        public static final int bottom_tab_title_inactive = 2131755748;
        public static final int img_enter = 2131755749;
        public static final int layout_home_tab = 2131755750;
        public static final int layout_match = 2131755751;
        public static final int layout_wrap = 2131755752;
        public static final int line_ccc = 2131755753;
        public static final int line_ccc_16 = 2131755754;
        public static final int page_back_icon = 2131755755;
        public static final int page_title = 2131755756;
        public static final int page_toolbar = 2131755757;
        public static final int tab_bottom_main = 2131755758;
        public static final int text_black_font12 = 2131755759;
        public static final int text_black_font14 = 2131755760;
        public static final int update_progress = 2131755761;

        private style() {}
    }

    public static final class styleable {
        public static final int ArrowView_arrowName = 0;
        public static final int ArrowView_arrowPrompt = 1;
        public static final int ArrowView_arrowSrc = 2;
        public static final int ArrowView_arrowTextColor = 3;
        public static final int ArrowView_arrowTextSize = 4;
        public static final int ArrowView_arrowValue = 5;
        public static final int ArrowView_hasArrowDivide = 6;
        public static final int ArrowView_hasArrowDivideMargin = 7;
        public static final int CircleImageView_civ_border_color = 0;
        public static final int CircleImageView_civ_border_overlay = 1;
        public static final int CircleImageView_civ_border_width = 2;
        public static final int CircleImageView_civ_circle_background_color = 3;
        public static final int SwitchView_hasSwitchDivide = 0;
        public static final int SwitchView_hasSwitchDivideMargin = 1;
        public static final int SwitchView_switchName = 2;
        public static final int SwitchView_switchPrompt = 3;
        public static final int SwitchView_switchSrc = 4;
        public static final int[] ArrowView = {2130903095, 2130903096, 2130903098, 2130903099, 2130903100, 2130903101, 2130903463, 2130903464};
        public static final int[] CircleImageView = {2130903233, 2130903234, 2130903235, 2130903236};
        public static final int[] SwitchView = {2130903465, 2130903466, 2130903897, 2130903899, 2130903900};

        private styleable() {}
    }

    public static final class xml {
        public static final int file_paths = 2131886080;
        public static final int network_security_config = 2131886081;

        private xml() {}
    }
}
