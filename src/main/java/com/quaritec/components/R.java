package com.quaritec.components;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int slide_in_left = 2130772018;
        public static int slide_out_left = 2130772019;

        private anim() {
        }
    }

    public static final class attr {
        public static int password_hint = 2130969475;
        public static int password_level = 2130969476;
        public static int password_type = 2130969477;

        private attr() {
        }
    }

    public static final class color {
        public static int biege = 2131099685;
        public static int black = 2131099686;
        public static int brown = 2131099694;
        public static int chip_background_state = 2131099715;
        public static int dark_grey = 2131099732;
        public static int grey = 2131099803;
        public static int grey200 = 2131099804;
        public static int grey_100 = 2131099805;
        public static int light_grey = 2131099812;
        public static int purple_200 = 2131100313;
        public static int purple_500 = 2131100314;
        public static int purple_700 = 2131100315;
        public static int teal_200 = 2131100345;
        public static int teal_700 = 2131100346;
        public static int text_color_state = 2131100351;
        public static int white = 2131100384;
        public static int white_accent_color_state = 2131100385;
        public static int whitesmoke = 2131100386;
        public static int whitesmoke_100 = 2131100387;

        private color() {
        }
    }

    public static final class dimen {
        public static int btn_height = 2131165268;
        public static int btn_text_size = 2131165269;
        public static int btn_transparent_text_size = 2131165270;
        public static int text_field_margin_top = 2131165842;
        public static int toolbar_layout_height = 2131165848;
        public static int toolbar_logo_width = 2131165849;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int bg_accent_button_left_rounded_border = 2131230872;
        public static int bg_accent_button_right_rounded_border = 2131230873;
        public static int bg_accent_button_rounded_border = 2131230874;
        public static int bg_accent_container_rounded_stroke_border = 2131230875;
        public static int bg_black_button_rounded_border = 2131230877;
        public static int bg_black_button_rounded_border_15 = 2131230878;
        public static int bg_black_rounded_border = 2131230880;
        public static int bg_button_circle_disable = 2131230881;
        public static int bg_button_circle_enable = 2131230882;
        public static int bg_button_circle_state = 2131230883;
        public static int bg_button_rounded_border_state = 2131230884;
        public static int bg_good_rounded_border = 2131230885;
        public static int bg_grey_100_stroke_container = 2131230886;
        public static int bg_grey_bottom_line = 2131230887;
        public static int bg_grey_button_rounded_border = 2131230888;
        public static int bg_grey_container_rounded_border = 2131230891;
        public static int bg_grey_container_rounded_bottom = 2131230892;
        public static int bg_grey_rounded_border = 2131230893;
        public static int bg_light_grey_button_rounded_border = 2131230894;
        public static int bg_neutral_rounded_border = 2131230896;
        public static int bg_round_white_8 = 2131230898;
        public static int bg_round_whitesmoke_8 = 2131230899;
        public static int bg_rounded_accent_stroke_border = 2131230900;
        public static int bg_stroke_button_rounded_border = 2131230901;
        public static int bg_strong_rounded_border = 2131230903;
        public static int bg_weak_rounded_border = 2131230904;
        public static int bg_white_circle_dark_grey_stroke_border = 2131230906;
        public static int bg_white_container = 2131230907;
        public static int bg_white_container_rounded_border = 2131230908;
        public static int bg_white_container_rounded_stroke_border = 2131230909;
        public static int bg_white_container_rounded_top = 2131230910;
        public static int bg_white_rounded_dark_grey_stroke_border = 2131230911;
        public static int bg_whitesmoke_100_container_rounded_border_10 = 2131230912;
        public static int bg_whitesmoke_circle = 2131230913;
        public static int bg_whitesmoke_container = 2131230914;
        public static int bg_whitesmoke_container_rounded_border = 2131230915;
        public static int bg_whitesmoke_container_rounded_top = 2131230916;
        public static int button_round_brown_25 = 2131230935;
        public static int button_round_brown_30 = 2131230936;
        public static int button_round_brown_8 = 2131230937;
        public static int button_round_brown_stroke_25 = 2131230938;
        public static int button_round_brown_stroke_8 = 2131230939;
        public static int button_round_grey_25 = 2131230940;
        public static int button_round_warning_8 = 2131230941;
        public static int country_item_view_background = 2131230994;
        public static int gradient_background = 2131231037;
        public static int ic_baseline_arrow_back_ios_new_24 = 2131231056;
        public static int ic_baseline_arrow_drop_down_24 = 2131231057;
        public static int ic_baseline_arrow_forward_24 = 2131231058;
        public static int ic_baseline_check_24 = 2131231059;
        public static int ic_baseline_close_16 = 2131231061;
        public static int ic_baseline_close_24 = 2131231062;
        public static int ic_baseline_keyboard_arrow_down_24 = 2131231064;
        public static int ic_baseline_menu_24 = 2131231065;
        public static int ic_circle_cross = 2131231076;
        public static int ic_circle_tick = 2131231077;
        public static int ic_email = 2131231082;
        public static int ic_password = 2131231113;
        public static int ic_phone = 2131231114;
        public static int ic_search = 2131231121;
        public static int ic_tns_tick = 2131231124;
        public static int ic_tns_untick = 2131231125;
        public static int osim_toolbar_logo = 2131231257;
        public static int password_requirement_icon = 2131231266;
        public static int password_requirement_view_background = 2131231267;

        private drawable() {
        }
    }

    public static final class id {
        public static int alert_dialog_layout = 2131361891;
        public static int another_button = 2131361898;
        public static int btn_apply = 2131362001;
        public static int btn_close = 2131362006;
        public static int btn_negative = 2131362016;
        public static int btn_ok = 2131362018;
        public static int btn_ok_container = 2131362019;
        public static int btn_positive = 2131362021;
        public static int buttonCancel = 2131362037;
        public static int buttonPhotoFromCamera = 2131362039;
        public static int buttonPhotoFromLibrary = 2131362040;
        public static int countryCodeTextView = 2131362127;
        public static int countryCodeView = 2131362128;
        public static int countryNameTextView = 2131362129;
        public static int country_picker_dialog_layout = 2131362130;
        public static int country_wheelview = 2131362131;
        public static int description = 2131362151;
        public static int dialog_content = 2131362168;
        public static int dialog_description = 2131362169;
        public static int dialog_header = 2131362170;
        public static int dialog_icon = 2131362171;
        public static int dialog_title = 2131362174;
        public static int footer = 2131362271;
        public static int good = 2131362302;
        public static int guideline_horizontal = 2131362319;
        public static int guideline_vertical = 2131362320;
        public static int header = 2131362331;
        public static int invalid = 2131362393;
        public static int left_button = 2131362424;
        public static int left_right_button_guideline = 2131362429;
        public static int loadingView = 2131362469;
        public static int neutral = 2131362613;
        public static int none = 2131362627;
        public static int passwordTextField = 2131362711;
        public static int password_criteria_container = 2131362713;
        public static int password_level_1_view = 2131362714;
        public static int password_level_2_view = 2131362715;
        public static int password_level_3_view = 2131362716;
        public static int password_level_4_view = 2131362717;
        public static int password_level_view_container = 2131362718;
        public static int password_requirement_four = 2131362719;
        public static int password_requirement_one = 2131362720;
        public static int password_requirement_three = 2131362721;
        public static int password_requirement_two = 2131362722;
        public static int password_strength = 2131362723;
        public static int password_strength_label = 2131362724;
        public static int regionTextField = 2131362804;
        public static int region_info = 2131362806;
        public static int region_info_container = 2131362807;
        public static int region_info_icon = 2131362808;
        public static int region_listview = 2131362809;
        public static int region_name = 2131362810;
        public static int region_tick = 2131362811;
        public static int right_button = 2131362831;
        public static int searchTextField = 2131362887;
        public static int search_region = 2131362897;
        public static int search_view = 2131362899;
        public static int single_button = 2131362942;
        public static int strong = 2131363009;
        public static int third_party_login_container = 2131363070;
        public static int third_party_login_dialog_layout = 2131363071;
        public static int title = 2131363078;
        public static int toolbar = 2131363086;
        public static int toolbar_layout = 2131363087;
        public static int valid = 2131363120;
        public static int value = 2131363121;
        public static int weak = 2131363152;
        public static int webView = 2131363153;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_country_code = 2131558434;
        public static int activity_region_selection = 2131558466;
        public static int alert_dialog_layout = 2131558474;
        public static int country_code_dialog_layout = 2131558478;
        public static int country_code_item_layout = 2131558479;
        public static int country_item_layout = 2131558480;
        public static int country_picker_dialog_layout = 2131558481;
        public static int fragment_migration_dialog = 2131558517;
        public static int info_dialog_layout = 2131558523;
        public static int loading_dialog_layout = 2131558541;
        public static int password_group_criteria_layout = 2131558613;
        public static int password_group_level_layout = 2131558614;
        public static int password_validator_layout = 2131558615;
        public static int pick_photo_dialog_layout = 2131558620;
        public static int region_item_layout = 2131558622;
        public static int third_party_login_dialog_layout = 2131558639;
        public static int toolbar_layout = 2131558640;

        private layout() {
        }
    }

    public static final class raw {
        public static int cicle_loading_animation = 2131886080;
        public static int circle_loading_animation_2 = 2131886081;
        public static int country_code = 2131886082;
        public static int loading_animation = 2131886573;
        public static int loading_animation_colored = 2131886574;

        private raw() {
        }
    }

    public static final class style {
        public static int BaseDialog = 2132017425;
        public static int BtnAccentStandardRoundedCorner = 2132017426;
        public static int BtnAccentStandardRoundedCorner_Left = 2132017427;
        public static int BtnAccentStandardRoundedCorner_Right = 2132017428;
        public static int BtnAccentStrokeRoundedCorner = 2132017429;
        public static int BtnBlackRoundedCorner = 2132017430;
        public static int BtnBlackStandardRoundedCorner = 2132017431;
        public static int BtnBrownRound25 = 2132017432;
        public static int BtnBrownRound30 = 2132017433;
        public static int BtnBrownRound8 = 2132017434;
        public static int BtnBrownStrokeRound25 = 2132017435;
        public static int BtnBrownStrokeRound8 = 2132017436;
        public static int BtnGreyRound25 = 2132017437;
        public static int BtnGreyRoundedCorner = 2132017438;
        public static int BtnStrokeRoundedCorner = 2132017440;
        public static int BtnTransparent = 2132017441;
        public static int BtnTransparentWithGreyText = 2132017442;
        public static int BtnWarningRound8 = 2132017443;
        public static int Description = 2132017449;
        public static int MiniTitle = 2132017474;
        public static int SideBarAnimation = 2132017554;
        public static int SubTitle = 2132017558;
        public static int TextWarningBold = 2132017681;
        public static int TextWarningRegular = 2132017682;
        public static int Theme_OsimUi = 2132017782;
        public static int Theme_OsimUi_Sidebar = 2132017783;
        public static int Title = 2132017896;

        private style() {
        }
    }

    public static final class styleable {
        public static int PasswordCriteriaTextView_password_type = 0;
        public static int PasswordLevelView_password_level = 0;
        public static int PasswordValidatorView_password_hint = 0;
        public static int[] PasswordCriteriaTextView = {2130969477};
        public static int[] PasswordLevelView = {2130969476};
        public static int[] PasswordValidatorView = {2130969475};

        private styleable() {
        }
    }
}
