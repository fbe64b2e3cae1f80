package com.quaritec.identityui;

public final class R {

  private R() {
  }

  public static final class color {

    public static int black = 2131099686;

    public static int brown = 2131099694;

    public static int chip_background_color = 2131099714;

    public static int chip_text_color = 2131099716;

    public static int grey = 2131099803;

    public static int grey_100 = 2131099805;

    public static int purple_200 = 2131100313;

    public static int purple_500 = 2131100314;

    public static int purple_700 = 2131100315;

    public static int teal_200 = 2131100345;

    public static int teal_700 = 2131100346;

    public static int white = 2131100384;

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

    public static int bg_accent_rounded_border = 2131230876;

    public static int bg_black_button_rounded_border = 2131230877;

    public static int bg_black_button_rounded_border_15 = 2131230878;

    public static int bg_black_container = 2131230879;

    public static int bg_black_rounded_border = 2131230880;

    public static int bg_grey_bottom_line = 2131230887;

    public static int bg_grey_button_rounded_border = 2131230888;

    public static int bg_grey_circle = 2131230889;

    public static int bg_grey_container_rounded_border = 2131230891;

    public static int bg_grey_container_rounded_bottom = 2131230892;

    public static int bg_grey_rounded_border = 2131230893;

    public static int bg_stroke_button_rounded_border = 2131230901;

    public static int bg_stroke_grey_rounded_border = 2131230902;

    public static int bg_white_circle = 2131230905;

    public static int bg_white_container = 2131230907;

    public static int bg_white_container_rounded_top = 2131230910;

    public static int bg_whitesmoke_100_container_rounded_border_10 = 2131230912;

    public static int bg_whitesmoke_circle = 2131230913;

    public static int bg_whitesmoke_container = 2131230914;

    public static int bg_whitesmoke_container_rounded_border = 2131230915;

    public static int bg_whitesmoke_container_rounded_top = 2131230916;

    public static int button_otp_state = 2131230934;

    public static int chip_background = 2131230959;

    public static int country_item_view_background = 2131230994;

    public static int ic_baseline_arrow_back_ios_24 = 2131231055;

    public static int ic_baseline_arrow_drop_down_24 = 2131231057;

    public static int ic_baseline_check_24 = 2131231059;

    public static int ic_baseline_close_16 = 2131231061;

    public static int ic_baseline_close_24 = 2131231062;

    public static int ic_baseline_image_24 = 2131231063;

    public static int ic_search = 2131231121;

    public static int icon_dummy = 2131231130;

    public static int icon_email_state = 2131231131;

    public static int icon_mobile_state = 2131231134;

    public static int password_requirement_icon = 2131231266;

    public static int password_requirement_view_background = 2131231267;

    private drawable() {
    }
  }

  public static final class id {

    public static int body = 2131361965;

    public static int btn_apple = 2131362000;

    public static int btn_facebook = 2131362010;

    public static int btn_forgot = 2131362011;

    public static int btn_google = 2131362012;

    public static int btn_login = 2131362014;

    public static int btn_login_to_osim = 2131362015;

    public static int btn_region = 2131362023;

    public static int btn_send = 2131362029;

    public static int btn_signup = 2131362030;

    public static int btn_submit = 2131362031;

    public static int chip_email = 2131362090;

    public static int chip_group_signup_type = 2131362091;

    public static int chip_mobile_number = 2131362092;

    public static int description = 2131362151;

    public static int emailTextField = 2131362219;

    public static int email_or_mobile_number_container = 2131362221;

    public static int header = 2131362331;

    public static int horizontalScrollView = 2131362343;

    public static int label_or = 2131362413;

    public static int otp_countdown = 2131362671;

    public static int passwordTextField = 2131362711;

    public static int password_container = 2131362712;

    public static int password_validator_view = 2131362726;

    public static int phoneCodeTextField = 2131362740;

    public static int phoneGroup = 2131362741;

    public static int phoneNumberTextField = 2131362742;

    public static int pinview = 2131362744;

    public static int region = 2131362803;

    public static int region_container = 2131362805;

    public static int scrollView = 2131362880;

    public static int subtitle = 2131363019;

    public static int tf_password = 2131363068;

    public static int third_party_login_container = 2131363070;

    public static int title = 2131363078;

    public static int tns_agree = 2131363082;

    public static int tns_container = 2131363083;

    public static int tns_desc = 2131363084;

    public static int toolbar_layout = 2131363087;

    private id() {
    }
  }

  public static final class layout {

    public static int activity_identity_ui_forgot_password_page = 2131558439;

    public static int activity_identity_ui_input_new_password_page = 2131558440;

    public static int activity_identity_ui_landing_page = 2131558441;

    public static int activity_identity_ui_login_page = 2131558442;

    public static int activity_identity_ui_otp_page = 2131558443;

    public static int activity_identity_ui_sign_up_page = 2131558444;

    private layout() {
    }
  }

  public static final class raw {

    public static int country_code = 2131886082;

    public static int loading_animation = 2131886573;

    private raw() {
    }
  }

  public static final class string {

    public static int btn_close = 2131951693;

    public static int btn_continue = 2131951694;

    public static int btn_forgot_password = 2131951696;

    public static int btn_login = 2131951697;

    public static int btn_next = 2131951698;

    public static int btn_resend_otp = 2131951700;

    public static int btn_signup = 2131951701;

    public static int btn_start_pairing = 2131951702;

    public static int btn_submit = 2131951703;

    public static int btn_try_again = 2131951704;

    public static int characters8_plus = 2131951731;

    public static int didnt_receive_otp = 2131951779;

    public static int discover_with_osim = 2131951784;

    public static int email = 2131951808;

    public static int email_hint = 2131951809;

    public static int enter_email_mobile = 2131951815;

    public static int existing_account_dialog_message = 2131951832;

    public static int existing_account_dialog_title = 2131951833;

    public static int facebook_login_failed_title = 2131951839;

    public static int forget_password = 2131951848;

    public static int forgot_password = 2131951849;

    public static int google_login_failed_title = 2131951854;

    public static int hello = 2131951858;

    public static int incorrect_username_or_password = 2131951866;

    public static int learn_more_about_this_app = 2131951880;

    public static int login_failed_title = 2131951899;

    public static int login_successfully = 2131951900;

    public static int login_to_osim = 2131951901;

    public static int login_to_your_account = 2131951902;

    public static int mobile_number = 2131951957;

    public static int mobile_number_hint = 2131951958;

    public static int new_password = 2131952023;

    public static int no_internet_connection = 2131952035;

    public static int one_time_password = 2131952041;

    public static int or = 2131952045;

    public static int otp_forgot_password_flow_desciption = 2131952050;

    public static int otp_registration_flow_description = 2131952051;

    public static int pair_with_udivinev2 = 2131952054;

    public static int password_Strength = 2131952061;

    public static int password_change_failed_title = 2131952062;

    public static int password_change_successfully_message = 2131952063;

    public static int password_change_successfully_title = 2131952064;

    public static int password_hint = 2131952066;

    public static int please_check_your_internet_connection = 2131952088;

    public static int please_pair_with_your_product = 2131952092;

    public static int please_pair_with_your_udivinev2 = 2131952093;

    public static int please_try_again = 2131952095;

    public static int profile_creation = 2131952108;

    public static int register_successfully = 2131952117;

    public static int request_failed_message = 2131952123;

    public static int request_failed_title = 2131952124;

    public static int require_numbers = 2131952126;

    public static int require_special_char = 2131952127;

    public static int require_uc_lc = 2131952128;

    public static int sg_phone_code_hint = 2131952161;

    public static int sign_up_via = 2131952178;

    private string() {
    }
  }

  public static final class style {

    public static int BaseDialog = 2132017425;

    public static int BtnBlackRoundedCorner = 2132017430;

    public static int BtnBlackStandardRoundedCorner = 2132017431;

    public static int BtnGreyRoundedCorner = 2132017438;

    public static int BtnStateRoundedCorner = 2132017439;

    public static int BtnStrokeRoundedCorner = 2132017440;

    public static int BtnTransparent = 2132017441;

    public static int Description = 2132017449;

    public static int MiniTitle = 2132017474;

    public static int SubTitle = 2132017558;

    public static int Theme_OsimUi = 2132017782;

    public static int Title = 2132017896;

    private style() {
    }
  }
}
