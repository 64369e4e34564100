package com.evbevan.booster;

public final class R {

    public static final class string {

        public static final int Add_to_home_screen = 2131820544;

        public static final int Add_widgets_manually = 2131820545;

        public static final int Advertising_Rubbish = 2131820546;

        public static final int Analyzing_Battery_Usage = 2131820547;

        public static final int App_Analysis = 2131820548;

        public static final int App_Permission = 2131820549;

        public static final int App_info = 2131820550;

        public static final int Battery_type = 2131820551;

        public static final int Brightness_image = 2131820552;

        public static final int Cache_File = 2131820553;

        public static final int Chinese = 2131820554;

        public static final int Current_capacity = 2131820555;

        public static final int Duplicate_files = 2131820556;

        public static final int Duplicate_files_clean = 2131820557;

        public static final int English = 2131820558;

        public static final int French = 2131820559;

        public static final int Health = 2131820560;

        public static final int Humdrum_image = 2131820561;

        public static final int Junk_Cleaned = 2131820562;

        public static final int Junk_has_been_found = 2131820563;

        public static final int Large_File = 2131820564;

        public static final int Normal_permissions = 2131820565;

        public static final int Permission_all_file = 2131820566;

        public static final int Permission_grant = 2131820567;

        public static final int Permission_info = 2131820568;

        public static final int Permission_request = 2131820569;

        public static final int Portugal = 2131820570;

        public static final int RAM_usage_is_up_to = 2131820571;

        public static final int Repeat_image = 2131820572;

        public static final int SAVE_MORE_POWER = 2131820573;

        public static final int Scan_error = 2131820574;

        public static final int Scanning_App_Permission = 2131820575;

        public static final int Scanning_CPU = 2131820576;

        public static final int Scanning_Duplicate_files = 2131820577;

        public static final int Scanning_RAM = 2131820578;

        public static final int Scanning_images = 2131820579;

        public static final int Scanning_large_files = 2131820580;

        public static final int Screen_timeout = 2131820581;

        public static final int Select_Types = 2131820582;

        public static final int Sensitive_permissions = 2131820583;

        public static final int Sensitive_permissions_count = 2131820584;

        public static final int Smart_power_saving = 2131820585;

        public static final int Spanish = 2131820586;

        public static final int System_Garbage = 2131820587;

        public static final int Temperature = 2131820588;

        public static final int Total_capacity = 2131820589;

        public static final int Touch_sound = 2131820590;

        public static final int Touch_vibration = 2131820591;

        public static final int Try_to_make_it_faster = 2131820592;

        public static final int UNINSTALL = 2131820593;

        public static final int Uninstalled = 2131820594;

        public static final int Unloading_Residue = 2131820595;

        public static final int View_details = 2131820596;

        public static final int Voltage = 2131820597;

        public static final int Widgets = 2131820598;

        public static final int Widgets_setting = 2131820599;

        public static final int Widgets_setting_info = 2131820600;

        public static final int abc_action_bar_home_description = 2131820601;

        public static final int abc_action_bar_up_description = 2131820602;

        public static final int abc_action_menu_overflow_description = 2131820603;

        public static final int abc_action_mode_done = 2131820604;

        public static final int abc_activity_chooser_view_see_all = 2131820605;

        public static final int abc_activitychooserview_choose_application = 2131820606;

        public static final int abc_capital_off = 2131820607;

        public static final int abc_capital_on = 2131820608;

        public static final int abc_menu_alt_shortcut_label = 2131820609;

        public static final int abc_menu_ctrl_shortcut_label = 2131820610;

        public static final int abc_menu_delete_shortcut_label = 2131820611;

        public static final int abc_menu_enter_shortcut_label = 2131820612;

        public static final int abc_menu_function_shortcut_label = 2131820613;

        public static final int abc_menu_meta_shortcut_label = 2131820614;

        public static final int abc_menu_shift_shortcut_label = 2131820615;

        public static final int abc_menu_space_shortcut_label = 2131820616;

        public static final int abc_menu_sym_shortcut_label = 2131820617;

        public static final int abc_prepend_shortcut_label = 2131820618;

        public static final int abc_search_hint = 2131820619;

        public static final int abc_searchview_description_clear = 2131820620;

        public static final int abc_searchview_description_query = 2131820621;

        public static final int abc_searchview_description_search = 2131820622;

        public static final int abc_searchview_description_submit = 2131820623;

        public static final int abc_searchview_description_voice = 2131820624;

        public static final int abc_shareactionprovider_share_with = 2131820625;

        public static final int abc_shareactionprovider_share_with_application = 2131820626;

        public static final int abc_toolbar_collapse_description = 2131820627;

        public static final int about = 2131820628;

        public static final int ad_no_fill = 2131820629;

        public static final int all_apps_are = 2131820630;

        public static final int all_safe = 2131820631;

        public static final int androidx_startup = 2131820632;

        public static final int antivirus = 2131820633;

        public static final int app_battery = 2131820634;

        public static final int app_clear_title1 = 2131820635;

        public static final int app_clear_title2 = 2131820636;

        public static final int app_clear_title3 = 2131820637;

        public static final int app_exit_value = 2131820638;

        public static final int app_host_type = 2131820639;

        public static final int app_name = 2131820640;

        public static final int app_name1 = 2131820641;

        public static final int app_uninstalltion = 2131820642;

        public static final int appbar_scrolling_view_behavior = 2131820643;

        public static final int applovin_list_item_image_description = 2131820644;

        public static final int apply = 2131820645;

        public static final int apps = 2131820646;

        public static final int apps_battery = 2131820647;

        public static final int apps_cpu = 2131820648;

        public static final int apps_ram = 2131820649;

        public static final int apps_select = 2131820650;

        public static final int audios = 2131820651;

        public static final int avaiable = 2131820652;

        public static final int batterty_draining = 2131820653;

        public static final int battery = 2131820654;

        public static final int battery_information = 2131820655;

        public static final int battery_saved = 2131820656;

        public static final int battery_tint = 2131820657;

        public static final int beta = 2131820658;

        public static final int big_file_sort_a_to_z = 2131820659;

        public static final int big_file_sort_by = 2131820660;

        public static final int big_file_sort_size_large_first = 2131820661;

        public static final int big_file_sort_size_small_first = 2131820662;

        public static final int big_file_sort_z_to_a = 2131820663;

        public static final int big_file_type_all = 2131820664;

        public static final int big_file_type_audio = 2131820665;

        public static final int big_file_type_document = 2131820666;

        public static final int big_file_type_image = 2131820667;

        public static final int big_file_type_other = 2131820668;

        public static final int big_file_type_video = 2131820669;

        public static final int blurred_image = 2131820670;

        public static final int boost = 2131820671;

        public static final int boost_charging_tip = 2131820672;

        public static final int boost_found = 2131820673;

        public static final int boost_now = 2131820674;

        public static final int boost_now_big = 2131820675;

        public static final int boost_now_guide = 2131820676;

        public static final int boost_reminder = 2131820677;

        public static final int boost_tint = 2131820678;

        public static final int boost_tint_2 = 2131820679;

        public static final int bottom_sheet_behavior = 2131820680;

        public static final int bottomsheet_action_expand_halfway = 2131820681;

        public static final int brightness = 2131820682;

        public static final int brvah_load_complete = 2131820683;

        public static final int brvah_load_end = 2131820684;

        public static final int brvah_load_failed = 2131820685;

        public static final int brvah_loading = 2131820686;

        public static final int cached_files = 2131820687;

        public static final int can_be_freed_up = 2131820688;

        public static final int canning = 2131820689;

        public static final int character_counter_content_description = 2131820690;

        public static final int character_counter_overflowed_content_description = 2131820691;

        public static final int character_counter_pattern = 2131820692;

        public static final int charging_improver = 2131820693;

        public static final int charging_optimizer = 2131820694;

        public static final int check_all = 2131820695;

        public static final int check_privacy = 2131820696;

        public static final int check_privacy_hint = 2131820697;

        public static final int chip_text = 2131820698;

        public static final int clean = 2131820699;

        public static final int clean_memory = 2131820700;

        public static final int clean_nor = 2131820701;

        public static final int clean_now = 2131820702;

        public static final int clean_t = 2131820703;

        public static final int clean_up = 2131820704;

        public static final int cleaner = 2131820705;

        public static final int clear_text_end_icon_content_description = 2131820706;

        public static final int com_facebook_device_auth_instructions = 2131820707;

        public static final int com_facebook_image_download_unknown_error = 2131820708;

        public static final int com_facebook_internet_permission_error_message = 2131820709;

        public static final int com_facebook_internet_permission_error_title = 2131820710;

        public static final int com_facebook_like_button_liked = 2131820711;

        public static final int com_facebook_like_button_not_liked = 2131820712;

        public static final int com_facebook_loading = 2131820713;

        public static final int com_facebook_loginview_cancel_action = 2131820714;

        public static final int com_facebook_loginview_log_in_button = 2131820715;

        public static final int com_facebook_loginview_log_in_button_continue = 2131820716;

        public static final int com_facebook_loginview_log_in_button_long = 2131820717;

        public static final int com_facebook_loginview_log_out_action = 2131820718;

        public static final int com_facebook_loginview_log_out_button = 2131820719;

        public static final int com_facebook_loginview_logged_in_as = 2131820720;

        public static final int com_facebook_loginview_logged_in_using_facebook = 2131820721;

        public static final int com_facebook_send_button_text = 2131820722;

        public static final int com_facebook_share_button_text = 2131820723;

        public static final int com_facebook_smart_device_instructions = 2131820724;

        public static final int com_facebook_smart_device_instructions_or = 2131820725;

        public static final int com_facebook_smart_login_confirmation_cancel = 2131820726;

        public static final int com_facebook_smart_login_confirmation_continue_as = 2131820727;

        public static final int com_facebook_smart_login_confirmation_title = 2131820728;

        public static final int com_facebook_tooltip_default = 2131820729;

        public static final int common_google_play_services_enable_button = 2131820730;

        public static final int common_google_play_services_enable_text = 2131820731;

        public static final int common_google_play_services_enable_title = 2131820732;

        public static final int common_google_play_services_install_button = 2131820733;

        public static final int common_google_play_services_install_text = 2131820734;

        public static final int common_google_play_services_install_title = 2131820735;

        public static final int common_google_play_services_notification_channel_name = 2131820736;

        public static final int common_google_play_services_notification_ticker = 2131820737;

        public static final int common_google_play_services_unknown_issue = 2131820738;

        public static final int common_google_play_services_unsupported_text = 2131820739;

        public static final int common_google_play_services_update_button = 2131820740;

        public static final int common_google_play_services_update_text = 2131820741;

        public static final int common_google_play_services_update_title = 2131820742;

        public static final int common_google_play_services_updating_text = 2131820743;

        public static final int common_google_play_services_wear_update_text = 2131820744;

        public static final int common_open_on_phone = 2131820745;

        public static final int common_signin_button_text = 2131820746;

        public static final int common_signin_button_text_long = 2131820747;

        public static final int cool_down = 2131820748;

        public static final int cooled_down = 2131820749;

        public static final int cpu_cooler = 2131820750;

        public static final int cpu_cooler_tint = 2131820751;

        public static final int cpu_temperature = 2131820752;

        public static final int cpu_temperature_is = 2131820753;

        public static final int delete = 2131820754;

        public static final int delete_file_info = 2131820755;

        public static final int delete_hint = 2131820756;

        public static final int delete_phono_info = 2131820757;

        public static final int detected_some_junk_files_clean_it_now = 2131820758;

        public static final int dialog_cancel = 2131820759;

        public static final int dialog_confirm = 2131820760;

        public static final int dialog_ext = 2131820761;

        public static final int dialog_stop = 2131820762;

        public static final int error_icon_content_description = 2131820763;

        public static final int exit = 2131820764;

        public static final int exposed_dropdown_menu_content_description = 2131820765;

        public static final int fab_transformation_scrim_behavior = 2131820766;

        public static final int fab_transformation_sheet_behavior = 2131820767;

        public static final int feedback = 2131820768;

        public static final int files = 2131820769;

        public static final int find_app_to_give_permission = 2131820770;

        public static final int follow_system = 2131820771;

        public static final int free = 2131820772;

        public static final int free_up = 2131820773;

        public static final int free_up_more_space = 2131820774;

        public static final int gmts_ad_format_load_success_title = 2131820775;

        public static final int gmts_ad_load = 2131820776;

        public static final int gmts_ad_load_in_progress_title = 2131820777;

        public static final int gmts_ad_source_custom_event_title_format = 2131820778;

        public static final int gmts_ad_unit_details_title = 2131820779;

        public static final int gmts_ad_unit_format_label_format = 2131820780;

        public static final int gmts_ad_unit_id = 2131820781;

        public static final int gmts_ad_units = 2131820782;

        public static final int gmts_adapter = 2131820783;

        public static final int gmts_adapter_initialization_status = 2131820784;

        public static final int gmts_button_agree = 2131820785;

        public static final int gmts_button_cancel = 2131820786;

        public static final int gmts_button_load_ad = 2131820787;

        public static final int gmts_button_load_ads = 2131820788;

        public static final int gmts_button_ok = 2131820789;

        public static final int gmts_button_show_ad = 2131820790;

        public static final int gmts_button_try_again = 2131820791;

        public static final int gmts_compatible_with_format_ads = 2131820792;

        public static final int gmts_custom_event = 2131820793;

        public static final int gmts_disclaimer_confirmation = 2131820794;

        public static final int gmts_disclaimer_link_text = 2131820795;

        public static final int gmts_disclaimer_text = 2131820796;

        public static final int gmts_disclaimer_title = 2131820797;

        public static final int gmts_error_internal_error = 2131820798;

        public static final int gmts_error_invalid_request = 2131820799;

        public static final int gmts_error_missing_components_message = 2131820800;

        public static final int gmts_error_missing_components_title = 2131820801;

        public static final int gmts_error_network_error = 2131820802;

        public static final int gmts_error_no_fill_message = 2131820803;

        public static final int gmts_error_no_fill_title = 2131820804;

        public static final int gmts_error_unsupported_ad_load_format = 2131820805;

        public static final int gmts_error_yield_partner_no_fill_message = 2131820806;

        public static final int gmts_error_yield_partner_no_fill_title = 2131820807;

        public static final int gmts_failing_ad_units = 2131820808;

        public static final int gmts_format = 2131820809;

        public static final int gmts_format_banner = 2131820810;

        public static final int gmts_format_banner_interstitial = 2131820811;

        public static final int gmts_format_interstitial = 2131820812;

        public static final int gmts_format_native = 2131820813;

        public static final int gmts_format_rewarded = 2131820814;

        public static final int gmts_found = 2131820815;

        public static final int gmts_info_label = 2131820816;

        public static final int gmts_link_text_learn_more = 2131820817;

        public static final int gmts_loading_ads_message = 2131820818;

        public static final int gmts_loading_ads_title = 2131820819;

        public static final int gmts_log_text_app_id_missing = 2131820820;

        public static final int gmts_log_text_device_not_registered = 2131820821;

        public static final int gmts_manifest = 2131820822;

        public static final int gmts_mapped_ad_unit_details_title = 2131820823;

        public static final int gmts_mapped_ad_units = 2131820824;

        public static final int gmts_native_advertiser = 2131820825;

        public static final int gmts_native_body = 2131820826;

        public static final int gmts_native_contains_video_false = 2131820827;

        public static final int gmts_native_contains_video_true = 2131820828;

        public static final int gmts_native_cta = 2131820829;

        public static final int gmts_native_headline = 2131820830;

        public static final int gmts_native_icon = 2131820831;

        public static final int gmts_native_image = 2131820832;

        public static final int gmts_native_price = 2131820833;

        public static final int gmts_native_star_rating = 2131820834;

        public static final int gmts_native_store = 2131820835;

        public static final int gmts_no_ad_units_found = 2131820836;

        public static final int gmts_no_yield_groups_found = 2131820837;

        public static final int gmts_no_yield_partners_found = 2131820838;

        public static final int gmts_not_found = 2131820839;

        public static final int gmts_not_tested_label = 2131820840;

        public static final int gmts_not_tested_message = 2131820841;

        public static final int gmts_not_tested_title = 2131820842;

        public static final int gmts_num_ads_selected = 2131820843;

        public static final int gmts_open_bidding_load_error_inititialization_format = 2131820844;

        public static final int gmts_open_bidding_load_error_test_device_format = 2131820845;

        public static final int gmts_open_bidding_partner = 2131820846;

        public static final int gmts_open_bidding_partner_format = 2131820847;

        public static final int gmts_open_bidding_partners = 2131820848;

        public static final int gmts_parameter_label = 2131820849;

        public static final int gmts_placeholder_search_ad_source = 2131820850;

        public static final int gmts_placeholder_search_ad_units = 2131820851;

        public static final int gmts_placeholder_search_yield_groups = 2131820852;

        public static final int gmts_placeholder_search_yield_partner = 2131820853;

        public static final int gmts_register_device_button = 2131820854;

        public static final int gmts_register_device_detail = 2131820855;

        public static final int gmts_register_device_dismiss = 2131820856;

        public static final int gmts_register_device_title = 2131820857;

        public static final int gmts_retrieved_assets = 2131820858;

        public static final int gmts_sdk = 2131820859;

        public static final int gmts_search_title = 2131820860;

        public static final int gmts_section_ad_load = 2131820861;

        public static final int gmts_section_ad_source_configuration = 2131820862;

        public static final int gmts_section_ad_unit_info = 2131820863;

        public static final int gmts_section_configuration_errors = 2131820864;

        public static final int gmts_section_implementation = 2131820865;

        public static final int gmts_section_mapped_ad_unit_info = 2131820866;

        public static final int gmts_section_missing_components = 2131820867;

        public static final int gmts_section_open_bidding_ad_sources = 2131820868;

        public static final int gmts_section_open_bidding_yield_partners = 2131820869;

        public static final int gmts_section_waterfall_ad_sources = 2131820870;

        public static final int gmts_section_waterfall_ad_yield_partners = 2131820871;

        public static final int gmts_section_working = 2131820872;

        public static final int gmts_section_yield_group_info = 2131820873;

        public static final int gmts_section_yield_partner_configuration = 2131820874;

        public static final int gmts_status_not_ready = 2131820875;

        public static final int gmts_status_ready = 2131820876;

        public static final int gmts_subtitle_open_bidding_ad_source = 2131820877;

        public static final int gmts_subtitle_waterfall_ad_source = 2131820878;

        public static final int gmts_used_by = 2131820879;

        public static final int gmts_version_string_format = 2131820880;

        public static final int gmts_working_ad_units = 2131820881;

        public static final int gmts_yield_groupID = 2131820882;

        public static final int gmts_yield_group_details_title = 2131820883;

        public static final int gmts_yield_group_format_label_format = 2131820884;

        public static final int gmts_yield_groups = 2131820885;

        public static final int gmts_yield_partner_not_tested_message = 2131820886;

        public static final int great = 2131820887;

        public static final int guide_find = 2131820888;

        public static final int hide_bottom_view_on_scroll_behavior = 2131820889;

        public static final int hide_message_disable = 2131820890;

        public static final int hide_message_enable = 2131820891;

        public static final int home = 2131820892;

        public static final int icon_content_description = 2131820893;

        public static final int images = 2131820894;

        public static final int improve_later = 2131820895;

        public static final int installed = 2131820896;

        public static final int item_view_role_description = 2131820897;

        public static final int items = 2131820898;

        public static final int junk_clean_tint = 2131820899;

        public static final int junk_files = 2131820900;

        public static final int junk_files_detected = 2131820901;

        public static final int junk_found = 2131820902;

        public static final int laoding_info = 2131820903;

        public static final int large_file_clean = 2131820904;

        public static final int large_to_small = 2131820905;

        public static final int later = 2131820906;

        public static final int latest_version = 2131820907;

        public static final int learn_more = 2131820908;

        public static final int low_storage = 2131820909;

        public static final int manage = 2131820910;

        public static final int material_clock_display_divider = 2131820911;

        public static final int material_clock_toggle_content_description = 2131820912;

        public static final int material_hour_selection = 2131820913;

        public static final int material_hour_suffix = 2131820914;

        public static final int material_minute_selection = 2131820915;

        public static final int material_minute_suffix = 2131820916;

        public static final int material_slider_range_end = 2131820917;

        public static final int material_slider_range_start = 2131820918;

        public static final int material_timepicker_am = 2131820919;

        public static final int material_timepicker_clock_mode_description = 2131820920;

        public static final int material_timepicker_hour = 2131820921;

        public static final int material_timepicker_minute = 2131820922;

        public static final int material_timepicker_pm = 2131820923;

        public static final int material_timepicker_select_time = 2131820924;

        public static final int material_timepicker_text_input_mode_description = 2131820925;

        public static final int me = 2131820926;

        public static final int messenger_send_button_text = 2131820927;

        public static final int min = 2131820928;

        public static final int mobile_data = 2131820929;

        public static final int more = 2131820930;

        public static final int mtrl_badge_numberless_content_description = 2131820931;

        public static final int mtrl_chip_close_icon_content_description = 2131820932;

        public static final int mtrl_exceed_max_badge_number_content_description = 2131820933;

        public static final int mtrl_exceed_max_badge_number_suffix = 2131820934;

        public static final int mtrl_picker_a11y_next_month = 2131820935;

        public static final int mtrl_picker_a11y_prev_month = 2131820936;

        public static final int mtrl_picker_announce_current_selection = 2131820937;

        public static final int mtrl_picker_cancel = 2131820938;

        public static final int mtrl_picker_confirm = 2131820939;

        public static final int mtrl_picker_date_header_selected = 2131820940;

        public static final int mtrl_picker_date_header_title = 2131820941;

        public static final int mtrl_picker_date_header_unselected = 2131820942;

        public static final int mtrl_picker_day_of_week_column_header = 2131820943;

        public static final int mtrl_picker_invalid_format = 2131820944;

        public static final int mtrl_picker_invalid_format_example = 2131820945;

        public static final int mtrl_picker_invalid_format_use = 2131820946;

        public static final int mtrl_picker_invalid_range = 2131820947;

        public static final int mtrl_picker_navigate_to_year_description = 2131820948;

        public static final int mtrl_picker_out_of_range = 2131820949;

        public static final int mtrl_picker_range_header_only_end_selected = 2131820950;

        public static final int mtrl_picker_range_header_only_start_selected = 2131820951;

        public static final int mtrl_picker_range_header_selected = 2131820952;

        public static final int mtrl_picker_range_header_title = 2131820953;

        public static final int mtrl_picker_range_header_unselected = 2131820954;

        public static final int mtrl_picker_save = 2131820955;

        public static final int mtrl_picker_text_input_date_hint = 2131820956;

        public static final int mtrl_picker_text_input_date_range_end_hint = 2131820957;

        public static final int mtrl_picker_text_input_date_range_start_hint = 2131820958;

        public static final int mtrl_picker_text_input_day_abbr = 2131820959;

        public static final int mtrl_picker_text_input_month_abbr = 2131820960;

        public static final int mtrl_picker_text_input_year_abbr = 2131820961;

        public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820962;

        public static final int mtrl_picker_toggle_to_day_selection = 2131820963;

        public static final int mtrl_picker_toggle_to_text_input_mode = 2131820964;

        public static final int mtrl_picker_toggle_to_year_selection = 2131820965;

        public static final int nearly = 2131820966;

        public static final int nearly1 = 2131820967;

        public static final int nearly3 = 2131820968;

        public static final int nearly4 = 2131820969;

        public static final int nearly6 = 2131820970;

        public static final int nearly7 = 2131820971;

        public static final int nearly8 = 2131820972;

        public static final int new_app_installtion = 2131820973;

        public static final int no_function = 2131820974;

        public static final int node1 = 2131820975;

        public static final int node1_lable = 2131820976;

        public static final int node2 = 2131820977;

        public static final int node2_lable = 2131820978;

        public static final int node3 = 2131820979;

        public static final int node3_lable = 2131820980;

        public static final int node4 = 2131820981;

        public static final int node4_lable = 2131820982;

        public static final int notifcation_guide_tip = 2131820983;

        public static final int notification_clean_all = 2131820984;

        public static final int notification_empty_des = 2131820985;

        public static final int notification_setting_advanced_des = 2131820986;

        public static final int notification_setting_advanced_title = 2131820987;

        public static final int notification_social_apps = 2131820988;

        public static final int notification_third_apps = 2131820989;

        public static final int notifications_collected = 2131820990;

        public static final int notifies_to_analyze_battery_usage_when_charging = 2131820991;

        public static final int notifies_when_uninstalling_apps = 2131820992;

        public static final int notifies_you_when = 2131820993;

        public static final int notifies_you_when_installing_new_apps = 2131820994;

        public static final int nottification_setting = 2131820995;

        public static final int off = 2131820996;

        public static final int offline_notification_text = 2131820997;

        public static final int offline_notification_title = 2131820998;

        public static final int offline_opt_in_confirm = 2131820999;

        public static final int offline_opt_in_confirmation = 2131821000;

        public static final int offline_opt_in_decline = 2131821001;

        public static final int offline_opt_in_message = 2131821002;

        public static final int offline_opt_in_title = 2131821003;

        public static final int ok = 2131821004;

        public static final int on = 2131821005;

        public static final int operating_speed = 2131821006;

        public static final int optimize = 2131821007;

        public static final int optimizing = 2131821008;

        public static final int optomize = 2131821009;

        public static final int optomized = 2131821010;

        public static final int overheating_Warning = 2131821011;

        public static final int password_toggle_content_description = 2131821012;

        public static final int path_password_eye = 2131821013;

        public static final int path_password_eye_mask_strike_through = 2131821014;

        public static final int path_password_eye_mask_visible = 2131821015;

        public static final int path_password_strike_through = 2131821016;

        public static final int per_access_coarse_location = 2131821017;

        public static final int per_access_coarse_location_des = 2131821018;

        public static final int per_access_fine_location = 2131821019;

        public static final int per_access_fine_location_des = 2131821020;

        public static final int per_accessibility = 2131821021;

        public static final int per_accessibility_des = 2131821022;

        public static final int per_accounts = 2131821023;

        public static final int per_accounts_des = 2131821024;

        public static final int per_call_log = 2131821025;

        public static final int per_call_log_des = 2131821026;

        public static final int per_call_phone = 2131821027;

        public static final int per_call_phone_des = 2131821028;

        public static final int per_contacts = 2131821029;

        public static final int per_contacts_des = 2131821030;

        public static final int per_devices = 2131821031;

        public static final int per_devices_des = 2131821032;

        public static final int per_read_phone_state = 2131821033;

        public static final int per_read_phone_state_des = 2131821034;

        public static final int per_read_sms = 2131821035;

        public static final int per_read_sms_des = 2131821036;

        public static final int per_record_audio = 2131821037;

        public static final int per_record_audio_des = 2131821038;

        public static final int per_send_sms = 2131821039;

        public static final int per_send_sms_des = 2131821040;

        public static final int permission_01 = 2131821041;

        public static final int permission_04 = 2131821042;

        public static final int permission_cancel = 2131821043;

        public static final int permission_message_failed = 2131821044;

        public static final int permission_message_permission_failed = 2131821045;

        public static final int permission_message_permission_rationale = 2131821046;

        public static final int permission_resume = 2131821047;

        public static final int permission_setting = 2131821048;

        public static final int permission_setting_cancel = 2131821049;

        public static final int permission_setting_grant = 2131821050;

        public static final int permission_title_failed = 2131821051;

        public static final int permission_title_permission_failed = 2131821052;

        public static final int permission_title_permission_rationale = 2131821053;

        public static final int phone_bost = 2131821054;

        public static final int phone_temperature_higher_than_50 = 2131821055;

        public static final int photo_no_fill = 2131821056;

        public static final int pms_level1 = 2131821057;

        public static final int pms_level2 = 2131821058;

        public static final int pms_level3 = 2131821059;

        public static final int pms_level4 = 2131821060;

        public static final int pms_level_dangerous_desc = 2131821061;

        public static final int pms_level_desc = 2131821062;

        public static final int pms_level_normal_desc = 2131821063;

        public static final int pms_level_privileged_desc = 2131821064;

        public static final int pms_level_signature_desc = 2131821065;

        public static final int pms_level_title = 2131821066;

        public static final int pms_title_level1 = 2131821067;

        public static final int pms_title_level2 = 2131821068;

        public static final int pms_title_level3 = 2131821069;

        public static final int pms_title_level4 = 2131821070;

        public static final int power_by_trustlook = 2131821071;

        public static final int power_saving = 2131821072;

        public static final int priture_clean_info = 2131821073;

        public static final int privacy_policy = 2131821074;

        public static final int private_data = 2131821075;

        public static final int ram_freed = 2131821076;

        public static final int ram_used = 2131821077;

        public static final int read_acknowledged = 2131821078;

        public static final int ready_scanning = 2131821079;

        public static final int remind_me_when_ram_is_high = 2131821080;

        public static final int remind_of_abnormal_battery_drainage = 2131821081;

        public static final int repeat_image_clean = 2131821082;

        public static final int s1 = 2131821083;

        public static final int s2 = 2131821084;

        public static final int s3 = 2131821085;

        public static final int s4 = 2131821086;

        public static final int s5 = 2131821087;

        public static final int s6 = 2131821088;

        public static final int s7 = 2131821089;

        public static final int scan = 2131821090;

        public static final int scan_timed = 2131821091;

        public static final int scan_virus = 2131821092;

        public static final int scaning = 2131821093;

        public static final int scanning_your_phone = 2131821094;

        public static final int screenshot = 2131821095;

        public static final int search_menu_title = 2131821096;

        public static final int security_tint = 2131821097;

        public static final int setting_language = 2131821098;

        public static final int setting_notification = 2131821099;

        public static final int setting_titile = 2131821100;

        public static final int sheet = 2131821101;

        public static final int sizeUnit = 2131821102;

        public static final int sizeUnit_B = 2131821103;

        public static final int sizeUnit_G = 2131821104;

        public static final int sizeUnit_Gb = 2131821105;

        public static final int sizeUnit_M = 2131821106;

        public static final int sizeUnit_Mb = 2131821107;

        public static final int sizeUnit_T = 2131821108;

        public static final int sizeUnit_Tb = 2131821109;

        public static final int sizeUnit_k = 2131821110;

        public static final int sizeUnit_kb = 2131821111;

        public static final int skip = 2131821112;

        public static final int small_to_large = 2131821113;

        public static final int spam_file = 2131821114;

        public static final int start = 2131821115;

        public static final int start_scan = 2131821116;

        public static final int start_scanning = 2131821117;

        public static final int status_bar_notification_info_overflow = 2131821118;

        public static final int storage = 2131821119;

        public static final int storage_space = 2131821120;

        public static final int storage_space_less_than_100mb = 2131821121;

        public static final int storage_tip = 2131821122;

        public static final int successfully = 2131821123;

        public static final int system_cache_more_than_100mb = 2131821124;

        public static final int temperature_scanning = 2131821125;

        public static final int time_ago = 2131821126;

        public static final int time_just_now = 2131821127;

        public static final int time_out = 2131821128;

        public static final int time_sort_a_to_z = 2131821129;

        public static final int time_unit_day = 2131821130;

        public static final int time_unit_days = 2131821131;

        public static final int time_unit_hour = 2131821132;

        public static final int time_unit_hours = 2131821133;

        public static final int time_unit_min = 2131821134;

        public static final int time_unit_mins = 2131821135;

        public static final int time_z_to_a = 2131821136;

        public static final int tints = 2131821137;

        public static final int title_antivirus = 2131821138;

        public static final int title_batter = 2131821139;

        public static final int title_clean = 2131821140;

        public static final int title_cpu = 2131821141;

        public static final int too_much_system_cache = 2131821142;

        public static final int tool_title1 = 2131821143;

        public static final int tool_title1_content1 = 2131821144;

        public static final int tool_title1_content2 = 2131821145;

        public static final int tool_title1_content3 = 2131821146;

        public static final int tool_title2 = 2131821147;

        public static final int tool_title2_content1 = 2131821148;

        public static final int tool_title3 = 2131821149;

        public static final int tool_title3_content1 = 2131821150;

        public static final int tool_title3_content2 = 2131821151;

        public static final int tool_title3_content3 = 2131821152;

        public static final int tool_title3_content4 = 2131821153;

        public static final int tool_title4 = 2131821154;

        public static final int tool_title4_content1 = 2131821155;

        public static final int tool_title4_content2 = 2131821156;

        public static final int tool_title4_content3 = 2131821157;

        public static final int tool_wx_title = 2131821158;

        public static final int toolkit = 2131821159;

        public static final int toolkit_clean_notification = 2131821160;

        public static final int try_now = 2131821161;

        public static final int unlock = 2131821162;

        public static final int unlock_info = 2131821163;

        public static final int unlock_title = 2131821164;

        public static final int update = 2131821165;

        public static final int used = 2131821166;

        public static final int videos = 2131821167;

        public static final int virusapps = 2131821168;

        public static final int watch = 2131821169;

        public static final int we_have_saved_space = 2131821170;

        public static final int widget_tint = 2131821171;

        public static final int widgetsInfo = 2131821172;

        public static final int widgetsInfo1 = 2131821173;

        public static final int widgetsInfo2 = 2131821174;

        public static final int widgetsTitle1 = 2131821175;

        public static final int widgetsTitle2 = 2131821176;

        public static final int yandex_ads_context = 2131821177;

        public static final int yandex_ads_context_allow_parsing = 2131821178;

        public static final int yandex_ads_context_do_not_parse = 2131821179;

        public static final int your_phone_is_now_very_clean = 2131821180;
    }
}
