package com.quaritec.sidebar;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int icon_about = 2131231127;

    public static int icon_information = 2131231132;

    public static int icon_logout = 2131231133;

    public static int icon_osim = 2131231135;

    public static int icon_profile = 2131231136;

    public static int icon_udiva3 = 2131231137;

    public static int profile_change_pw = 2131231280;

    public static int profile_dob = 2131231281;

    public static int profile_email = 2131231282;

    public static int profile_gender = 2131231283;

    public static int profile_name = 2131231284;

    public static int profile_phone = 2131231285;

    public static int unpair_udiva3 = 2131231418;

    public static int unpair_udivinev2 = 2131231419;

    private drawable() {
    }
  }

  public static final class id {
    public static int app_description = 2131361901;

    public static int app_description_label = 2131361902;

    public static int app_icon = 2131361903;

    public static int app_title = 2131361904;

    public static int app_version = 2131361905;

    public static int app_website = 2131361906;

    public static int arrow = 2131361908;

    public static int background = 2131361936;

    public static int bluetooth_id_number = 2131361962;

    public static int bluetooth_id_number_container = 2131361963;

    public static int bluetooth_id_number_label = 2131361964;

    public static int body1 = 2131361966;

    public static int body3 = 2131361967;

    public static int body3_cl = 2131361968;

    public static int body3_dot = 2131361969;

    public static int body4 = 2131361970;

    public static int body4_cl = 2131361971;

    public static int body4_dot = 2131361972;

    public static int body5 = 2131361973;

    public static int body5_cl = 2131361974;

    public static int body5_dot = 2131361975;

    public static int bottom_guideline = 2131361980;

    public static int btn_accept = 2131361999;

    public static int btn_cancel = 2131362002;

    public static int btn_change_email = 2131362003;

    public static int btn_change_password = 2131362004;

    public static int btn_change_phone_number = 2131362005;

    public static int btn_confirm_deletion = 2131362007;

    public static int btn_ok = 2131362018;

    public static int btn_save = 2131362026;

    public static int btn_submit = 2131362031;

    public static int btn_terms_and_conditions = 2131362032;

    public static int btn_unpair = 2131362034;

    public static int button_guideline = 2131362043;

    public static int currentPasswordTextField = 2131362133;

    public static int deleteAccountLayout = 2131362147;

    public static int description = 2131362151;

    public static int divider = 2131362183;

    public static int dobTextField = 2131362187;

    public static int emailTextField = 2131362219;

    public static int email_container = 2131362220;

    public static int fw_version_number = 2131362294;

    public static int fw_version_number_container = 2131362295;

    public static int fw_version_number_label = 2131362296;

    public static int genderTextField = 2131362297;

    public static int icon = 2131362347;

    public static int item_view = 2131362405;

    public static int item_view_background = 2131362406;

    public static int loading = 2131362468;

    public static int menu = 2131362538;

    public static int menu_container = 2131362540;

    public static int mobile_number_container = 2131362548;

    public static int nameTextField = 2131362603;

    public static int newPasswordTextField = 2131362617;

    public static int passwordTextField = 2131362711;

    public static int password_container = 2131362712;

    public static int pdfView = 2131362736;

    public static int phoneCodeTextField = 2131362740;

    public static int phoneNumberTextField = 2131362742;

    public static int product_id_image = 2131362761;

    public static int product_series_number = 2131362763;

    public static int product_series_number_container = 2131362764;

    public static int product_series_number_label = 2131362765;

    public static int product_unpair_image = 2131362766;

    public static int profile = 2131362767;

    public static int regionTextField = 2131362804;

    public static int sidebar_dialog_layout = 2131362939;

    public static int subTitle = 2131363010;

    public static int sub_menu = 2131363016;

    public static int subtitle = 2131363019;

    public static int swipeRefreshLayout = 2131363022;

    public static int textViewWebsiteCnFiling = 2131363054;

    public static int title = 2131363078;

    public static int toolbar_layout = 2131363087;

    public static int touch_outside = 2131363092;

    public static int webView = 2131363153;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_about_app = 2131558428;

    public static int activity_change_email = 2131558431;

    public static int activity_change_password = 2131558432;

    public static int activity_change_phone = 2131558433;

    public static int activity_delete_account = 2131558435;

    public static int activity_edit_profile = 2131558437;

    public static int activity_html = 2131558438;

    public static int activity_operation_manual = 2131558454;

    public static int activity_osim_support = 2131558455;

    public static int activity_product_id = 2131558462;

    public static int activity_sidebar = 2131558470;

    public static int activity_terms_of_service = 2131558472;

    public static int activity_unpair = 2131558473;

    public static int sidebar_dialog_layout = 2131558632;

    public static int sidebar_item_layout = 2131558633;

    public static int sidebar_item_submenu_layout = 2131558634;

    private layout() {
    }
  }

  public static final class string {
    public static int about_app = 2131951643;

    public static int about_delete_account = 2131951645;

    public static int accept = 2131951646;

    public static int account_deletion_appreciation = 2131951647;

    public static int account_deletion_successfully = 2131951648;

    public static int add = 2131951651;

    public static int add_email_address = 2131951652;

    public static int add_phone_number = 2131951653;

    public static int bluetooth_id = 2131951684;

    public static int cancel = 2131951714;

    public static int cancel_btn = 2131951715;

    public static int change = 2131951718;

    public static int change_email_address = 2131951719;

    public static int change_password = 2131951723;

    public static int change_password_successful_message = 2131951724;

    public static int change_password_successful_title = 2131951725;

    public static int change_phone_number = 2131951726;

    public static int changes_will_be_unsaved = 2131951727;

    public static int cn_filing = 2131951734;

    public static int confirm_deletion = 2131951754;

    public static int confirmation_account_deletion = 2131951755;

    public static int current_password = 2131951761;

    public static int decline = 2131951762;

    public static int delete = 2131951764;

    public static int delete_account = 2131951765;

    public static int delete_account_leaving_text = 2131951766;

    public static int delete_account_warning_1 = 2131951767;

    public static int delete_account_warning_2 = 2131951768;

    public static int delete_account_warning_3 = 2131951769;

    public static int delete_account_warning_label = 2131951770;

    public static int designed_developed_by = 2131951771;

    public static int edit_profile = 2131951807;

    public static int enter_current_password = 2131951812;

    public static int enter_dob = 2131951813;

    public static int enter_email = 2131951814;

    public static int enter_gender = 2131951816;

    public static int enter_name = 2131951817;

    public static int enter_new_password = 2131951818;

    public static int enter_old_password = 2131951819;

    public static int enter_phone_number = 2131951820;

    public static int female = 2131951845;

    public static int logout_btn = 2131951904;

    public static int logout_message = 2131951905;

    public static int mainboard_fw_ver = 2131951920;

    public static int male = 2131951921;

    public static int min_8_char = 2131951953;

    public static int mobile_device_currently_paired = 2131951956;

    public static int next = 2131952024;

    public static int ok = 2131952037;

    public static int password_dummy = 2131952065;

    public static int password_strength = 2131952067;

    public static int please_enter_new_password = 2131952090;

    public static int please_enter_your_new_password = 2131952091;

    public static int product_id = 2131952100;

    public static int product_series_no = 2131952104;

    public static int request_delete_account = 2131952122;

    public static int require_number = 2131952125;

    public static int require_special_char = 2131952127;

    public static int require_uc_lc = 2131952128;

    public static int save = 2131952147;

    public static int select_gender = 2131952155;

    public static int submit = 2131952190;

    public static int udiva3_pre_pairing_guide_description = 2131952227;

    public static int udiva3_pre_pairing_guide_title = 2131952228;

    public static int udivinev2_unpair_desc = 2131952242;

    public static int unpair = 2131952246;

    public static int view_terms_of_service = 2131952255;

    public static int your_udiva3 = 2131952265;

    public static int your_udivinev2 = 2131952266;

    private string() {
    }
  }

  public static final class style {
    public static int SideBarDialog = 2132017555;

    public static int SideBarDialogAnimation = 2132017556;

    private style() {
    }
  }
}
