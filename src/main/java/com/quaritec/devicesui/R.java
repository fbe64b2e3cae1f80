package com.quaritec.devicesui;

public final class R {
  private R() {
  }

  public static final class string {
    public static int activate = 2131951650;

    public static int continu = 2131951759;

    public static int device_name = 2131951773;

    public static int device_name_replaceable = 2131951774;

    public static int device_pairing_guide = 2131951775;

    public static int do_not_show_again = 2131951786;

    public static int done = 2131951788;

    public static int enter_product_serial_no = 2131951821;

    public static int icon_replaceable = 2131951862;

    public static int incorrect_product_message = 2131951864;

    public static int incorrect_serial_no = 2131951865;

    public static int invalid_qr_code = 2131951871;

    public static int located_back_of_controller = 2131951892;

    public static int located_top_side_table = 2131951893;

    public static int new_device = 2131952021;

    public static int ok = 2131952037;

    public static int other_devices = 2131952049;

    public static int pairing_product_guide = 2131952057;

    public static int permission_camera_rationale_message = 2131952077;

    public static int permission_location_rationale_message = 2131952080;

    public static int problem_with_serial_no = 2131952099;

    public static int product_qr_code = 2131952101;

    public static int product_serial_no = 2131952103;

    public static int pull_down_to_refresh = 2131952111;

    public static int qr_code = 2131952112;

    public static int register = 2131952116;

    public static int scan_product_qr_code = 2131952148;

    public static int scan_qr_code = 2131952149;

    public static int search_for_device = 2131952151;

    public static int search_for_product = 2131952152;

    public static int searching_for_devices = 2131952154;

    public static int successfully_registered_device = 2131952192;

    public static int tap_to_connect = 2131952200;

    public static int tap_to_pair_device = 2131952203;

    public static int udiva3_pairing_instruction_1 = 2131952225;

    public static int udiva3_pairing_instruction_2 = 2131952226;

    public static int udiva3_speaker = 2131952229;

    public static int udiva3_speaker_pair = 2131952230;

    public static int udivinev2_bluetooth = 2131952231;

    public static int udivinev2_bluetooth_disabled = 2131952232;

    public static int udivinev2_pairing_instruction_1 = 2131952235;

    public static int udivinev2_pairing_instruction_2 = 2131952236;

    public static int udivinev2_settings = 2131952239;

    public static int udivinev2_speaker = 2131952240;

    public static int udivinev2_speaker_pair = 2131952241;

    public static int unable_to_scan_qr = 2131952243;

    public static int view_qr_location = 2131952254;

    private string() {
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

  public static final class id {
    public static int address = 2131361871;

    public static int background = 2131361936;

    public static int bluetooth_disabled = 2131361961;

    public static int btnPairOrConnect = 2131361996;

    public static int btn_continue = 2131362008;

    public static int btn_input_product_number = 2131362013;

    public static int btn_next = 2131362017;

    public static int btn_register = 2131362024;

    public static int btn_remove = 2131362025;

    public static int btn_scan_product_qr = 2131362027;

    public static int btn_search = 2131362028;

    public static int btn_try_again = 2131362033;

    public static int btn_view_qr_code_location = 2131362035;

    public static int by_signing_up = 2131362045;

    public static int description = 2131362151;

    public static int device_bt_id = 2131362161;

    public static int device_image = 2131362162;

    public static int device_name = 2131362164;

    public static int icon = 2131362347;

    public static int layout_bluetooth_disabled = 2131362417;

    public static int layout_search_for_devices = 2131362421;

    public static int loadingView = 2131362469;

    public static int loading_message = 2131362470;

    public static int name = 2131362602;

    public static int nested_device_list = 2131362612;

    public static int no_device_found = 2131362625;

    public static int pairing_guide_do_not_show = 2131362690;

    public static int pairing_guide_image = 2131362691;

    public static int pairing_guide_label_1 = 2131362692;

    public static int pairing_guide_label_2 = 2131362693;

    public static int pairing_guide_label_2_0 = 2131362694;

    public static int pairing_guide_label_2_1 = 2131362695;

    public static int pairing_guide_label_2_2 = 2131362696;

    public static int pairing_guide_label_2_3 = 2131362697;

    public static int pairing_guide_label_2_cl = 2131362698;

    public static int pairing_guide_label_2_iv = 2131362699;

    public static int pairing_guide_label_2_iv_1 = 2131362700;

    public static int pre_pairing_guide = 2131362755;

    public static int productSerialNumberTextField = 2131362760;

    public static int product_qr_code_location = 2131362762;

    public static int qr_code_invalid_text = 2131362797;

    public static int registered_device_list = 2131362812;

    public static int rssi = 2131362865;

    public static int scan_device_list = 2131362871;

    public static int scan_device_list_divider = 2131362872;

    public static int scan_device_list_label = 2131362873;

    public static int scan_device_pull_to_refresh = 2131362874;

    public static int scanner = 2131362875;

    public static int search_for_devices_loading = 2131362893;

    public static int subtitle = 2131363019;

    public static int swipeRefreshLayout = 2131363022;

    public static int tf_product_serial_number_error = 2131363069;

    public static int title = 2131363078;

    public static int toolbar_layout = 2131363087;

    public static int udivinev2_no_device_found = 2131363113;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_input_product_number = 2131558445;

    public static int activity_pairing_guide = 2131558456;

    public static int activity_pre_pairing_guide = 2131558460;

    public static int activity_pre_scan_qr = 2131558461;

    public static int activity_product_register_success = 2131558463;

    public static int activity_qr_code_locator = 2131558464;

    public static int activity_scan_device = 2131558467;

    public static int activity_scan_qr = 2131558468;

    public static int item_device = 2131558526;

    public static int layout_bluetooth_disabled = 2131558530;

    public static int layout_no_device_found = 2131558537;

    public static int layout_searching_for_devices = 2131558538;

    public static int layout_udivinev2_no_device_found = 2131558539;

    private layout() {
    }
  }

  public static final class drawable {
    public static int bg_black_button_rounded_border = 2131230877;

    public static int bg_grey_100_stroke_container = 2131230886;

    public static int bg_grey_button_rounded_border = 2131230888;

    public static int bg_grey_container_rounded_5_border = 2131230890;

    public static int bg_grey_container_rounded_border = 2131230891;

    public static int bg_grey_container_rounded_bottom = 2131230892;

    public static int bg_lightgreen_container_rounded_5_border = 2131230895;

    public static int bg_red_container_rounded_5_border = 2131230897;

    public static int bg_stroke_button_rounded_border = 2131230901;

    public static int bg_stroke_grey_rounded_border = 2131230902;

    public static int bg_whitesmoke_container = 2131230914;

    public static int bg_whitesmoke_container_rounded_border = 2131230915;

    public static int bg_whitesmoke_container_rounded_top = 2131230916;

    public static int bluetooth = 2131230918;

    public static int bluetooth_disabled = 2131230919;

    public static int ic_baseline_menu_24 = 2131231065;

    public static int ic_baseline_remove_circle_24 = 2131231066;

    public static int osim_toolbar_logo = 2131231257;

    public static int pairing_guide_bluetooth_icon = 2131231264;

    public static int qr_location = 2131231289;

    public static int rc_bt_sw = 2131231293;

    public static int udivinev2_pairing_guide = 2131231413;

    public static int udivinev2_qr_location = 2131231414;

    public static int user_manual = 2131231422;

    private drawable() {
    }
  }

  public static final class style {
    public static int BaseDialog = 2132017425;

    public static int BtnBlackRoundedCorner = 2132017430;

    public static int BtnBlackStandardRoundedCorner = 2132017431;

    public static int BtnGreyRoundedCorner = 2132017438;

    public static int BtnStrokeRoundedCorner = 2132017440;

    public static int BtnTransparent = 2132017441;

    public static int Description = 2132017449;

    public static int MiniTitle = 2132017474;

    public static int SubDescription = 2132017557;

    public static int SubTitle = 2132017558;

    public static int Theme_OsimUi = 2132017782;

    public static int Title = 2132017896;

    private style() {
    }
  }

  public static final class color {
    public static int black = 2131099686;

    public static int brown = 2131099694;

    public static int grey = 2131099803;

    public static int grey_100 = 2131099805;

    public static int light_green = 2131099811;

    public static int purple_200 = 2131100313;

    public static int purple_500 = 2131100314;

    public static int purple_700 = 2131100315;

    public static int red = 2131100317;

    public static int teal_200 = 2131100345;

    public static int teal_700 = 2131100346;

    public static int text_green = 2131100352;

    public static int white = 2131100384;

    public static int whitesmoke = 2131100386;

    public static int whitesmoke_100 = 2131100387;

    private color() {
    }
  }
}
