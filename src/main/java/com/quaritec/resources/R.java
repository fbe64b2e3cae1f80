package com.quaritec.resources;

public final class R {

	private R() {
	}

	public static final class color {

		private color() {
		}

		public static int strength_good = 2131100331;

		public static int strength_neutral = 2131100332;

		public static int strength_none = 2131100333;

		public static int strength_strong = 2131100334;

		public static int strength_weak = 2131100335;
	}

	public static final class drawable {

		private drawable() {
		}

		public static int ic_alert = 2131231051;

		public static int ic_apple = 2131231052;

		public static int ic_baseline_arrow_back_ios_24 = 2131231055;

		public static int ic_baseline_circle_24 = 2131231060;

		public static int ic_bluetooth_disabled = 2131231067;

		public static int ic_dob = 2131231079;

		public static int ic_dummy_profile = 2131231080;

		public static int ic_earth = 2131231081;

		public static int ic_email = 2131231082;

		public static int ic_email_circle_brown = 2131231083;

		public static int ic_email_circle_white = 2131231084;

		public static int ic_facebook = 2131231085;

		public static int ic_failed = 2131231086;

		public static int ic_gender = 2131231087;

		public static int ic_google = 2131231088;

		public static int ic_info = 2131231092;

		public static int ic_invalid_qr_code = 2131231093;

		public static int ic_menu_sidebar = 2131231102;

		public static int ic_migration = 2131231103;

		public static int ic_mobile_circle_brown = 2131231104;

		public static int ic_mobile_circle_white = 2131231105;

		public static int ic_no_internet = 2131231110;

		public static int ic_paired_failed = 2131231111;

		public static int ic_paired_success = 2131231112;

		public static int ic_password = 2131231113;

		public static int ic_phone = 2131231114;

		public static int ic_profile = 2131231118;

		public static int ic_profile_not_found = 2131231119;

		public static int ic_region_tick = 2131231120;

		public static int ic_speaker = 2131231122;

		public static int ic_success = 2131231123;

		public static int ic_wechat = 2131231126;

		public static int icon_about_udiva3 = 2131231128;

		public static int icon_about_udivinev2 = 2131231129;

		public static int img_about_udiva3 = 2131231138;

		public static int img_about_udivinev2 = 2131231139;

		public static int img_udiva3_pre_pairing_guide = 2131231142;

		public static int img_udivinev2_pre_pairing_guide = 2131231143;

		public static int osim_toolbar_logo = 2131231257;

		public static int password_eye = 2131231265;

		public static int region_globe = 2131231298;
	}

	public static final class id {

		private id() {
		}

		public static int skip = 2131362945;
	}

	public static final class layout {

		private layout() {
		}

		public static int dialog_run_in_background = 2131558502;
	}

	public static final class string {

		private string() {
		}

		public static int alert = 2131951656;

		public static int always_change_in_settings = 2131951658;

		public static int apply = 2131951663;

		public static int btn_close = 2131951693;

		public static int btn_continue = 2131951694;

		public static int btn_discard = 2131951695;

		public static int btn_try_again = 2131951704;

		public static int camera_permission = 2131951712;

		public static int cancel = 2131951714;

		public static int characters8_plus = 2131951731;

		public static int device_udivinev2 = 2131951778;

		public static int do_it_later = 2131951785;

		public static int dont_show_again = 2131951789;

		public static int go_to_one_app = 2131951852;

		public static int good = 2131951853;

		public static int got_to_settings = 2131951855;

		public static int internal_server_error = 2131951870;

		public static int invalid_qr_code = 2131951871;

		public static int invalid_qr_code_message = 2131951872;

		public static int link_account_conflict_message = 2131951891;

		public static int location_permission = 2131951894;

		public static int location_permission_allow = 2131951895;

		public static int location_permission_dont_allow = 2131951896;

		public static int location_permission_reason = 2131951897;

		public static int login = 2131951898;

		public static int migration_description = 2131951951;

		public static int mobile_number_hint = 2131951958;

		public static int neutral = 2131952019;

		public static int new_experience_awaits = 2131952022;

		public static int next = 2131952024;

		public static int no_device_found = 2131952025;

		public static int no_device_found_how_to_pair = 2131952026;

		public static int no_device_found_information_1 = 2131952027;

		public static int no_device_found_information_2 = 2131952028;

		public static int no_device_found_information_3 = 2131952029;

		public static int no_device_found_information_4 = 2131952030;

		public static int no_device_found_information_title_1 = 2131952031;

		public static int no_device_found_information_title_2 = 2131952032;

		public static int no_device_found_information_title_3 = 2131952033;

		public static int no_device_found_possible_issues = 2131952034;

		public static int no_internet_connection = 2131952035;

		public static int ok = 2131952037;

		public static int open_settings = 2131952043;

		public static int paired_success_message = 2131952055;

		public static int password_Strength = 2131952061;

		public static int password_hint = 2131952066;

		public static int permission_camera_warning = 2131952078;

		public static int permission_denied = 2131952079;

		public static int permission_location_warning = 2131952081;

		public static int permission_requested = 2131952082;

		public static int permission_storage_warning = 2131952083;

		public static int permission_title = 2131952084;

		public static int permission_warning = 2131952085;

		public static int photo_from_camera = 2131952086;

		public static int photo_from_library = 2131952087;

		public static int please_check_your_internet_connection = 2131952088;

		public static int please_scan_qr = 2131952094;

		public static int please_try_again = 2131952095;

		public static int product_registration = 2131952102;

		public static int remove = 2131952119;

		public static int remove_device = 2131952120;

		public static int require_numbers = 2131952126;

		public static int require_special_char = 2131952127;

		public static int require_uc_lc = 2131952128;

		public static int resource_not_found = 2131952135;

		public static int response_timeout = 2131952136;

		public static int run_in_background_huawei = 2131952145;

		public static int run_in_background_oppo = 2131952146;

		public static int search = 2131952150;

		public static int select_region = 2131952156;

		public static int session_expired_message = 2131952157;

		public static int session_expired_title = 2131952158;

		public static int settings = 2131952160;

		public static int sg_phone_code_hint = 2131952161;

		public static int signup_tns = 2131952179;

		public static int storage_permission = 2131952188;

		public static int strong = 2131952189;

		public static int switch_region = 2131952193;

		public static int switch_to_china = 2131952194;

		public static int switch_to_global = 2131952195;

		public static int token_exchange_failed = 2131952209;

		public static int turn_on_location = 2131952214;

		public static int turn_on_location_before_android_9 = 2131952215;

		public static int udiva3_pre_pairing_guide_description = 2131952227;

		public static int udiva3_pre_pairing_guide_title = 2131952228;

		public static int udivinev2_location_permission_reason = 2131952233;

		public static int udivinev2_no_device_found_information_3 = 2131952234;

		public static int udivinev2_pre_pairing_guide_description = 2131952237;

		public static int udivinev2_pre_pairing_guide_title = 2131952238;

		public static int unable_to_search_bluetooth_disabled = 2131952244;

		public static int unpair_udivinev2 = 2131952247;

		public static int weak = 2131952260;

		public static int www_osim_com = 2131952264;
	}
}
