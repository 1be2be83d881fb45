/*
 * Gives named int constants to 688 text entries, all held in the nested StringResources class, so
 * callers refer to an entry by field name instead of by a raw number. Of these, 686 fields get
 * their value from a constant initializer. That makes them compile-time constants, which javac
 * copies into every class that reads them. The other two are blank finals set in the static
 * initializer at the end. They are not constants, so callers read them at run time, after
 * StringResources has been initialized. The values rise with the names in six unbroken runs
 * between 2131689473 and 2131690281, and no two fields share a value.
 */
package com.bosch.uDrive.dfu;

/**
 * The outer class has no fields or methods of its own, only the nested class. Being final, it
 * cannot be subclassed. It declares no constructor, so the implicit public one remains.
 */
public final class AppResources
{

    /**
     * Being static, the nested class needs no outer instance, so a field is reached as
     * AppResources.StringResources.name. Every field is public static final int. Class
     * initialization, which runs the static block, is triggered on the first read of one of the
     * two non-constant fields. Reading any of the other fields does not trigger it, because javac
     * has already copied those values into the caller.
     */
    public static final class StringResources
    {

        /**
         * The first unbroken run starts here at 2131689473 and goes up by one per field, through
         * coupling_start_demo_Btn. That gives 2131689473 + 250 = 2131689723 at the end, 251 fields
         * in all, counting the two that are filled in by the static block.
         */
        public static final int abc_action_bar_home_description = 2131689473;

        /**
         * Because this value is a compile-time constant copied into callers, changing the number
         * here has no effect on classes compiled earlier. They keep the old number until they are
         * recompiled too.
         */
        public static final int abc_action_bar_up_description = 2131689474;

        public static final int abc_action_menu_overflow_description = 2131689475;

        public static final int abc_action_mode_done = 2131689476;

        public static final int abc_activity_chooser_view_see_all = 2131689477;

        public static final int abc_activitychooserview_choose_application = 2131689478;

        /**
         * Names appear in ascending character order, so abc_capital_off (2131689479) comes before
         * abc_capital_on (2131689480) because 'f' sorts before 'n'.
         */
        public static final int abc_capital_off = 2131689479;

        public static final int abc_capital_on = 2131689480;

        /**
         * The twelve abc_font_family_*_material entries take the consecutive values 2131689481
         * through 2131689492, from body_1 up to title.
         */
        public static final int abc_font_family_body_1_material = 2131689481;

        public static final int abc_font_family_body_2_material = 2131689482;

        public static final int abc_font_family_button_material = 2131689483;

        public static final int abc_font_family_caption_material = 2131689484;

        public static final int abc_font_family_display_1_material = 2131689485;

        public static final int abc_font_family_display_2_material = 2131689486;

        public static final int abc_font_family_display_3_material = 2131689487;

        public static final int abc_font_family_display_4_material = 2131689488;

        public static final int abc_font_family_headline_material = 2131689489;

        public static final int abc_font_family_menu_material = 2131689490;

        public static final int abc_font_family_subhead_material = 2131689491;

        public static final int abc_font_family_title_material = 2131689492;

        public static final int abc_menu_alt_shortcut_label = 2131689493;

        public static final int abc_menu_ctrl_shortcut_label = 2131689494;

        public static final int abc_menu_delete_shortcut_label = 2131689495;

        public static final int abc_menu_enter_shortcut_label = 2131689496;

        public static final int abc_menu_function_shortcut_label = 2131689497;

        public static final int abc_menu_meta_shortcut_label = 2131689498;

        public static final int abc_menu_shift_shortcut_label = 2131689499;

        public static final int abc_menu_space_shortcut_label = 2131689500;

        public static final int abc_menu_sym_shortcut_label = 2131689501;

        public static final int abc_prepend_shortcut_label = 2131689502;

        public static final int abc_search_hint = 2131689503;

        public static final int abc_searchview_description_clear = 2131689504;

        public static final int abc_searchview_description_query = 2131689505;

        public static final int abc_searchview_description_search = 2131689506;

        public static final int abc_searchview_description_submit = 2131689507;

        public static final int abc_searchview_description_voice = 2131689508;

        public static final int abc_shareactionprovider_share_with = 2131689509;

        public static final int abc_shareactionprovider_share_with_application = 2131689510;

        public static final int abc_toolbar_collapse_description = 2131689511;

        /**
         * The app_ prefix carries on the same run with no gap: the last abc_ value, 2131689511,
         * plus one gives 2131689512.
         */
        public static final int app_demomode_quit_overlay = 2131689512;

        public static final int app_einstellungen_orte_button_cancel = 2131689513;

        public static final int app_einstellungen_orte_button_delete = 2131689514;

        public static final int app_einstellungen_orte_delete_dialog_title = 2131689515;

        public static final int app_einstellungen_orte_delete_title = 2131689516;

        public static final int app_einstellungen_orte_delete_title_no_item_selected = 2131689517;

        public static final int app_einstellungen_orte_new_name_title = 2131689518;

        public static final int app_einstellungen_orte_new_title = 2131689519;

        public static final int app_einstellungen_orte_rename_title = 2131689520;

        public static final int app_einstellungen_orte_section_information_text_gps_off_no_authorization = 2131689521;

        public static final int app_einstellungen_orte_section_information_text_toggle_off = 2131689522;

        public static final int app_einstellungen_orte_section_information_text_toggle_on = 2131689523;

        public static final int app_einstellungen_orte_section_list_element_1 = 2131689524;

        public static final int app_einstellungen_orte_section_list_element_2 = 2131689525;

        public static final int app_einstellungen_orte_section_list_element_3 = 2131689526;

        public static final int app_einstellungen_orte_section_title = 2131689527;

        public static final int app_einstellungen_orte_title = 2131689528;

        public static final int app_einstellungen_section_notifications_enough_charged = 2131689529;

        public static final int app_einstellungen_section_notifications_enough_charged_subtext = 2131689530;

        public static final int app_einstellungen_section_notifications_forgot_to_charge = 2131689531;

        public static final int app_einstellungen_section_notifications_forgot_to_charge_subtext = 2131689532;

        public static final int app_einstellungen_section_notifications_notification_sound = 2131689533;

        public static final int app_einstellungen_section_notifications_notification_sound_subtext = 2131689534;

        public static final int app_einstellungen_section_notifications_problem_charging = 2131689535;

        public static final int app_einstellungen_section_notifications_problem_charging_subtext = 2131689536;

        public static final int app_einstellungen_section_notifications_title = 2131689537;

        public static final int app_einstellungen_section_privacy_analytics = 2131689538;

        public static final int app_einstellungen_section_privacy_analytics_subtext = 2131689539;

        public static final int app_einstellungen_section_privacy_crash_reporting = 2131689540;

        public static final int app_einstellungen_section_privacy_crash_reporting_subtext = 2131689541;

        public static final int app_einstellungen_section_privacy_title = 2131689542;

        public static final int app_einstellungen_section_vehicle_settings_display_configuration = 2131689543;

        public static final int app_einstellungen_section_vehicle_settings_display_configuration_subtext = 2131689544;

        public static final int app_einstellungen_section_vehicle_settings_title = 2131689545;

        public static final int app_einstellungen_switch_off = 2131689546;

        public static final int app_einstellungen_switch_on = 2131689547;

        public static final int app_einstellungen_title = 2131689548;

        /**
         * app_name follows app_einstellungen_title at 2131689549 because 'e' sorts before 'n'.
         * appbar_scrolling_view_behavior then follows at 2131689550 because '_' (95) sorts before
         * 'b' (98).
         */
        public static final int app_name = 2131689549;

        public static final int appbar_scrolling_view_behavior = 2131689550;

        public static final int bottom_sheet_behavior = 2131689551;

        public static final int btfirmware_update_confirmation_dialog_cancel_button = 2131689552;

        public static final int btfirmware_update_confirmation_dialog_message = 2131689553;

        public static final int btfirmware_update_confirmation_dialog_ok_button = 2131689554;

        public static final int btfirmware_update_confirmation_dialog_title = 2131689555;

        public static final int btfirmware_update_current_appversion = 2131689556;

        public static final int btfirmware_update_current_firmware_label = 2131689557;

        /**
         * A name that is a prefix of another sorts first. So textBle is 2131689558, then
         * textBleErrorWithHexcode is 2131689559, then textBleErrorWithoutHexcode is 2131689560.
         */
        public static final int btfirmware_update_current_firmware_textBle = 2131689558;

        public static final int btfirmware_update_current_firmware_textBleErrorWithHexcode = 2131689559;

        public static final int btfirmware_update_current_firmware_textBleErrorWithoutHexcode = 2131689560;

        public static final int btfirmware_update_current_hmisoftware_label = 2131689561;

        public static final int btfirmware_update_current_hmisoftware_textHmi = 2131689562;

        public static final int btfirmware_update_current_hmisoftware_textHmiErrorWithHexcode = 2131689563;

        public static final int btfirmware_update_current_hmisoftware_textHmiErrorWithoutHexcode = 2131689564;

        public static final int btfirmware_update_description = 2131689565;

        public static final int btfirmware_update_disclaimer_button_back = 2131689566;

        public static final int btfirmware_update_disclaimer_button_cancel = 2131689567;

        public static final int btfirmware_update_disclaimer_button_continue = 2131689568;

        public static final int btfirmware_update_disclaimer_button_update = 2131689569;

        public static final int btfirmware_update_disclaimer_checkbox = 2131689570;

        public static final int btfirmware_update_disclaimer_checkbox_short = 2131689571;

        public static final int btfirmware_update_disclaimer_text = 2131689572;

        public static final int btfirmware_update_disclaimer_title = 2131689573;

        public static final int btfirmware_update_newversion_info_button = 2131689574;

        public static final int btfirmware_update_newversion_info_description = 2131689575;

        public static final int btfirmware_update_newversion_info_title = 2131689576;

        public static final int btfirmware_update_no_newversion_info_description = 2131689577;

        public static final int btfirmware_update_no_newversion_info_title = 2131689578;

        public static final int btfirmware_update_step_bluetooth_settings_button = 2131689579;

        public static final int btfirmware_update_step_description_bluetooth_settings = 2131689580;

        public static final int btfirmware_update_step_description_disconnect_successful = 2131689581;

        public static final int btfirmware_update_step_description_general_error = 2131689582;

        public static final int btfirmware_update_step_description_prepare_vehicle = 2131689583;

        public static final int btfirmware_update_step_description_search_for_vehicle = 2131689584;

        public static final int btfirmware_update_step_description_transfer_update = 2131689585;

        public static final int btfirmware_update_step_description_update_successful = 2131689586;

        public static final int btfirmware_update_step_description_validate_update_package = 2131689587;

        public static final int btfirmware_update_step_description_vehicle_restart = 2131689588;

        public static final int btfirmware_update_step_general_error_bosch_support_button = 2131689589;

        public static final int btfirmware_update_step_general_error_cancel_button = 2131689590;

        public static final int btfirmware_update_step_general_error_recover_firmware_button = 2131689591;

        public static final int btfirmware_update_step_general_error_try_again_button = 2131689592;

        public static final int btfirmware_update_step_reconnect_button = 2131689593;

        public static final int btfirmware_update_step_update_successful_button = 2131689594;

        /**
         * This is the last constant before the first blank final. Its value, 2131689595, is one
         * below the value the static block gives to the next field.
         */
        public static final int btfirmware_update_title = 2131689595;

        /**
         * This field has no initializer, so it is a blank final and not a constant variable. Its
         * value is read from the field at run time, and it cannot appear as a switch case label
         * the way the constant fields can. The static block must assign it exactly once, or the
         * class does not compile.
         */
        public static final int btfirmware_update_update_failed_notification_message;

        /**
         * 2131689597 sits one above the 2131689596 assigned to the field before it. The run stays
         * unbroken only when the static block's value is counted.
         */
        public static final int btfirmware_update_update_failed_notification_title = 2131689597;

        /**
         * This is the second blank final. It takes 2131689598 from the static block, between
         * 2131689597 above and 2131689599 below, so it has the same run-time-only behaviour as the
         * other blank final.
         */
        public static final int btfirmware_update_update_successful_notification_message;

        public static final int btfirmware_update_update_successful_notification_title = 2131689599;

        public static final int character_counter_content_description = 2131689600;

        public static final int character_counter_pattern = 2131689601;

        public static final int charging_prediction_diagram_description = 2131689602;

        public static final int charging_prediction_diagram_during_reminder_button = 2131689603;

        public static final int charging_prediction_diagram_during_reminder_current_label = 2131689604;

        public static final int charging_prediction_diagram_during_reminder_in_label = 2131689605;

        public static final int charging_prediction_diagram_info_current_tab_boost_title = 2131689606;

        public static final int charging_prediction_diagram_info_current_tab_boost_value = 2131689607;

        public static final int charging_prediction_diagram_info_current_tab_cruise_title = 2131689608;

        public static final int charging_prediction_diagram_info_current_tab_cruise_value = 2131689609;

        public static final int charging_prediction_diagram_info_current_tab_go_title = 2131689610;

        public static final int charging_prediction_diagram_info_current_tab_go_value = 2131689611;

        public static final int charging_prediction_diagram_info_current_tab_title = 2131689612;

        public static final int charging_prediction_diagram_loading_indicator_bubble = 2131689613;

        public static final int charging_prediction_diagram_range_info_boost = 2131689614;

        public static final int charging_prediction_diagram_range_info_cruise = 2131689615;

        public static final int charging_prediction_diagram_range_info_go = 2131689616;

        public static final int charging_prediction_diagram_reminder_button = 2131689617;

        /**
         * The tabs sort as text, not by the minutes in their names: 30min (2131689618), 60min,
         * 90min, then current (2131689621), because '3' < '6' < '9' < 'c'.
         */
        public static final int charging_prediction_diagram_time_30min_tab = 2131689618;

        public static final int charging_prediction_diagram_time_60min_tab = 2131689619;

        public static final int charging_prediction_diagram_time_90min_tab = 2131689620;

        public static final int charging_prediction_diagram_time_current_tab = 2131689621;

        public static final int charging_prediction_diagram_title = 2131689622;

        public static final int charging_prediction_infoview_description = 2131689623;

        public static final int charging_prediction_infoview_title = 2131689624;

        public static final int charging_reminder_cancel_button_title = 2131689625;

        public static final int charging_reminder_last_location_infotext = 2131689626;

        public static final int charging_reminder_settings_adress = 2131689627;

        public static final int charging_reminder_settings_button_accept = 2131689628;

        public static final int charging_reminder_settings_button_location_right_disabled = 2131689629;

        public static final int charging_reminder_settings_button_locationtracking_inactive = 2131689630;

        public static final int charging_reminder_settings_button_reload = 2131689631;

        public static final int charging_reminder_settings_charging_location_adress = 2131689632;

        public static final int charging_reminder_settings_charging_location_adress_not_defined = 2131689633;

        public static final int charging_reminder_settings_charging_location_button_show_in_map = 2131689634;

        public static final int charging_reminder_settings_charging_location_label = 2131689635;

        public static final int charging_reminder_settings_information_text_gps_off_no_authorization = 2131689636;

        public static final int charging_reminder_settings_information_text_toggle_off = 2131689637;

        public static final int charging_reminder_settings_information_text_toggle_on = 2131689638;

        public static final int charging_reminder_settings_map_headline = 2131689639;

        public static final int charging_reminder_settings_map_locationtracking_inactive = 2131689640;

        public static final int charging_reminder_settings_map_no_location = 2131689641;

        public static final int charging_reminder_settings_map_right_disabled = 2131689642;

        public static final int charging_reminder_settings_map_state = 2131689643;

        public static final int charging_reminder_settings_map_state_date_time_format = 2131689644;

        public static final int charging_reminder_settings_switch_off = 2131689645;

        public static final int charging_reminder_settings_switch_on = 2131689646;

        public static final int charging_reminder_settings_text_locationtracking_inactive = 2131689647;

        public static final int charging_reminder_settings_text_no_location = 2131689648;

        public static final int charging_reminder_settings_text_right_disabled = 2131689649;

        public static final int charging_reminder_settings_title = 2131689650;

        public static final int charging_reminder_start_button_title = 2131689651;

        public static final int charging_reminder_title_info_title = 2131689652;

        public static final int charging_reminder_vehicle_conntected_but_not_pluggedin_description = 2131689653;

        public static final int charging_reminder_vehicle_conntected_but_not_pluggedin_title = 2131689654;

        public static final int charging_reminder_vehicle_not_connected_description = 2131689655;

        public static final int charging_reminder_vehicle_not_connected_title = 2131689656;

        public static final int common_google_play_services_enable_button = 2131689657;

        public static final int common_google_play_services_enable_text = 2131689658;

        public static final int common_google_play_services_enable_title = 2131689659;

        public static final int common_google_play_services_install_button = 2131689660;

        public static final int common_google_play_services_install_text = 2131689661;

        public static final int common_google_play_services_install_title = 2131689662;

        public static final int common_google_play_services_notification_ticker = 2131689663;

        public static final int common_google_play_services_unknown_issue = 2131689664;

        public static final int common_google_play_services_unsupported_text = 2131689665;

        public static final int common_google_play_services_update_button = 2131689666;

        public static final int common_google_play_services_update_text = 2131689667;

        public static final int common_google_play_services_update_title = 2131689668;

        public static final int common_google_play_services_updating_text = 2131689669;

        public static final int common_google_play_services_wear_update_text = 2131689670;

        public static final int common_open_on_phone = 2131689671;

        public static final int common_signin_button_text = 2131689672;

        public static final int common_signin_button_text_long = 2131689673;

        public static final int connect_bluetooth_enable_and_start = 2131689674;

        public static final int connect_bluetooth_le_not_supported = 2131689675;

        public static final int connect_bluetooth_not_supported = 2131689676;

        public static final int connect_bonding_error_button_close = 2131689677;

        public static final int connect_bonding_error_message = 2131689678;

        public static final int connect_bonding_error_title = 2131689679;

        public static final int connect_button_search_again = 2131689680;

        public static final int connect_button_to_app_settings = 2131689681;

        public static final int connect_demo_vehicle_button = 2131689682;

        public static final int connect_demo_vehicle_name = 2131689683;

        public static final int connect_dialog_message_coarse_loaction = 2131689684;

        public static final int connect_dialog_message_fine_loaction = 2131689685;

        public static final int connect_faq_button = 2131689686;

        public static final int connect_fine_location_denied = 2131689687;

        public static final int connect_high_accuracy_location_denied = 2131689688;

        /**
         * The nine connect_information_text_ entries take consecutive values 2131689689 through
         * 2131689697, in the same order as their trailing digit.
         */
        public static final int connect_information_text_1 = 2131689689;

        public static final int connect_information_text_2 = 2131689690;

        public static final int connect_information_text_3 = 2131689691;

        public static final int connect_information_text_4 = 2131689692;

        public static final int connect_information_text_5 = 2131689693;

        public static final int connect_information_text_6 = 2131689694;

        public static final int connect_information_text_7 = 2131689695;

        public static final int connect_information_text_8 = 2131689696;

        public static final int connect_information_text_9 = 2131689697;

        public static final int connect_information_toolbar_close = 2131689698;

        public static final int connect_information_toolbar_title = 2131689699;

        public static final int connect_listitem_id_placeholder = 2131689700;

        public static final int connect_listitem_manufacturer_placeholder = 2131689701;

        public static final int connect_listitem_vehicle_model_name = 2131689702;

        public static final int connect_message_search = 2131689703;

        public static final int connect_no_vehicle_in_range = 2131689704;

        public static final int connect_no_vehicles_nearby = 2131689705;

        public static final int connect_onboarding_button = 2131689706;

        public static final int connect_search_again = 2131689707;

        public static final int connect_search_now = 2131689708;

        public static final int connect_searching_vehicles = 2131689709;

        public static final int connect_toolbar_information = 2131689710;

        public static final int connect_toolbar_scan = 2131689711;

        public static final int connect_toolbar_stop_scan = 2131689712;

        public static final int connect_toolbar_title = 2131689713;

        public static final int connect_vehicle_connect_button = 2131689714;

        public static final int connect_vehicle_rename_button = 2131689715;

        public static final int connect_vehicle_rename_hint = 2131689716;

        public static final int connect_vehicle_rename_message = 2131689717;

        public static final int connect_vehicle_rename_title_placeholder = 2131689718;

        public static final int connect_vehicle_setname_dialog_description = 2131689719;

        public static final int connect_vehicle_setname_dialog_okbutton = 2131689720;

        public static final int connect_vehicle_setname_dialog_title = 2131689721;

        public static final int connect_vehicle_setname_dialog_vehiclename_placeholder = 2131689722;

        /**
         * The first run ends here at 2131689723. The next field jumps ahead.
         */
        public static final int coupling_start_demo_Btn = 2131689723;

        /**
         * The second run starts at 2131689732, nine above the previous value. No field in this
         * class uses 2131689724 through 2131689731, so one field's value cannot be worked out from
         * another's by an offset across this boundary.
         */
        public static final int demo_hmi_settings_driving_mode = 2131689732;

        public static final int demo_hmi_settings_language = 2131689733;

        public static final int demo_modus_alert_charging_reminder_not_functional_Btn = 2131689734;

        public static final int demo_modus_alert_charging_reminder_not_functional_text = 2131689735;

        public static final int demo_modus_alert_charging_reminder_not_functional_title = 2131689736;

        public static final int demo_modus_alert_diagnostic_mail_not_functional_btn = 2131689737;

        public static final int demo_modus_alert_diagnostic_mail_not_functional_text = 2131689738;

        public static final int demo_modus_alert_diagnostic_mail_not_functional_title = 2131689739;

        public static final int demo_modus_alert_non_charging_reminder_not_functional_btn = 2131689740;

        public static final int demo_modus_alert_non_charging_reminder_not_functional_text = 2131689741;

        public static final int demo_modus_alert_non_charging_reminder_not_functional_title = 2131689742;

        public static final int demo_vcu_id = 2131689743;

        /**
         * The dfu_ entries form an unbroken block from 2131689744 (dfu_action_abort) to 2131689770
         * (dfu_unknown_name): 27 fields.
         */
        public static final int dfu_action_abort = 2131689744;

        public static final int dfu_channel_description = 2131689745;

        public static final int dfu_channel_name = 2131689746;

        public static final int dfu_status_aborted = 2131689747;

        public static final int dfu_status_aborted_msg = 2131689748;

        public static final int dfu_status_aborting = 2131689749;

        public static final int dfu_status_completed = 2131689750;

        public static final int dfu_status_completed_msg = 2131689751;

        public static final int dfu_status_connecting = 2131689752;

        public static final int dfu_status_connecting_msg = 2131689753;

        public static final int dfu_status_disconnecting = 2131689754;

        public static final int dfu_status_disconnecting_msg = 2131689755;

        public static final int dfu_status_error = 2131689756;

        public static final int dfu_status_error_msg = 2131689757;

        public static final int dfu_status_foreground_content = 2131689758;

        public static final int dfu_status_foreground_title = 2131689759;

        public static final int dfu_status_initializing = 2131689760;

        public static final int dfu_status_starting = 2131689761;

        public static final int dfu_status_starting_msg = 2131689762;

        public static final int dfu_status_switching_to_dfu = 2131689763;

        public static final int dfu_status_switching_to_dfu_msg = 2131689764;

        public static final int dfu_status_uploading = 2131689765;

        public static final int dfu_status_uploading_msg = 2131689766;

        public static final int dfu_status_uploading_part = 2131689767;

        public static final int dfu_status_validating = 2131689768;

        public static final int dfu_status_validating_msg = 2131689769;

        public static final int dfu_unknown_name = 2131689770;

        public static final int diagnose_daten_errorcluster_no_error_description = 2131689771;

        public static final int diagnose_daten_errorcluster_no_error_title = 2131689772;

        public static final int diagnose_daten_errorcluster_no_error_userinstruction = 2131689773;

        public static final int diagnose_daten_errorcluster_remote_buttons_defective_description = 2131689774;

        public static final int diagnose_daten_errorcluster_remote_buttons_defective_title = 2131689775;

        public static final int diagnose_daten_errorcluster_remote_buttons_defective_userinstruction = 2131689776;

        public static final int diagnose_daten_errorcluster_temperature_to_high_to_charge_description = 2131689777;

        public static final int diagnose_daten_errorcluster_temperature_to_high_to_charge_title = 2131689778;

        public static final int diagnose_daten_errorcluster_temperature_to_high_to_charge_userinstruction = 2131689779;

        public static final int diagnose_daten_errorcluster_temperature_to_high_to_drive_description = 2131689780;

        public static final int diagnose_daten_errorcluster_temperature_to_high_to_drive_title = 2131689781;

        public static final int diagnose_daten_errorcluster_temperature_to_high_to_drive_userinstruction = 2131689782;

        public static final int diagnose_daten_errorcluster_temperature_to_low_to_charge_description = 2131689783;

        public static final int diagnose_daten_errorcluster_temperature_to_low_to_charge_title = 2131689784;

        public static final int diagnose_daten_errorcluster_temperature_to_low_to_charge_userinstruction = 2131689785;

        public static final int diagnose_daten_errorcluster_temperature_to_low_to_drive_description = 2131689786;

        public static final int diagnose_daten_errorcluster_temperature_to_low_to_drive_title = 2131689787;

        public static final int diagnose_daten_errorcluster_temperature_to_low_to_drive_userinstruction = 2131689788;

        public static final int diagnose_daten_errorcluster_vehicleerror_description = 2131689789;

        public static final int diagnose_daten_errorcluster_vehicleerror_title = 2131689790;

        public static final int diagnose_daten_errorcluster_vehicleerror_userinstruction = 2131689791;

        public static final int diagnose_daten_list_element_description = 2131689792;

        public static final int diagnose_daten_list_element_sub_title = 2131689793;

        public static final int diagnose_daten_list_element_title = 2131689794;

        public static final int diagnose_daten_sharing_csv_date_format = 2131689795;

        public static final int diagnose_daten_sharing_csv_date_time_format = 2131689796;

        public static final int diagnose_daten_sharing_csv_file_date_time_format = 2131689797;

        public static final int diagnose_daten_sharing_csv_separator = 2131689798;

        public static final int diagnose_daten_sharing_csv_time_format = 2131689799;

        public static final int diagnose_daten_sharing_description = 2131689800;

        public static final int diagnose_daten_sharing_email_address_cc = 2131689801;

        public static final int diagnose_daten_sharing_email_address_cc_govecs = 2131689802;

        public static final int diagnose_daten_sharing_email_address_govecs = 2131689803;

        public static final int diagnose_daten_sharing_email_charging_locations_data_filename = 2131689804;

        public static final int diagnose_daten_sharing_email_errorcodes_data_filename = 2131689805;

        public static final int diagnose_daten_sharing_email_subject = 2131689806;

        public static final int diagnose_daten_sharing_email_text = 2131689807;

        public static final int diagnose_daten_sharing_email_vehiclexport_data_filename = 2131689808;

        public static final int diagnose_daten_sharing_emailadress_of_workshop = 2131689809;

        public static final int diagnose_daten_sharing_emailadress_of_workshop_error = 2131689810;

        public static final int diagnose_daten_sharing_emailadress_of_workshop_placeholder = 2131689811;

        /**
         * This is an int like every other field here. Whatever pattern the name refers to is not
         * stored in this class; only its identifier is.
         */
        public static final int diagnose_daten_sharing_emailadress_of_workshop_regex = 2131689812;

        public static final int diagnose_daten_sharing_errorcodes = 2131689813;

        public static final int diagnose_daten_sharing_locationdata = 2131689814;

        public static final int diagnose_daten_sharing_password_prefix = 2131689815;

        public static final int diagnose_daten_sharing_send_button = 2131689816;

        public static final int diagnose_daten_sharing_share_with_bosch = 2131689817;

        public static final int diagnose_daten_sharing_smartphonedata = 2131689818;

        public static final int diagnose_daten_sharing_title = 2131689819;

        public static final int diagnose_daten_sharing_userdata = 2131689820;

        public static final int diagnose_daten_sharing_vehicledata = 2131689821;

        /**
         * The second run ends at 2131689822 = 2131689732 + 90, so it holds 91 fields.
         */
        public static final int diagnose_daten_title = 2131689822;

        /**
         * The third run starts at 2131689848, 26 above the previous field, which leaves 25 values
         * unused between the two.
         */
        public static final int empty_string = 2131689848;

        public static final int erweiterungen_detail_teaserext = 2131689849;

        public static final int erweiterungen_detail_title = 2131689850;

        public static final int erweiterungen_element_button_active = 2131689851;

        public static final int erweiterungen_element_button_inactive = 2131689852;

        public static final int erweiterungen_segmented_control_active = 2131689853;

        public static final int erweiterungen_segmented_control_all = 2131689854;

        public static final int erweiterungen_title = 2131689855;

        public static final int fab_transformation_scrim_behavior = 2131689856;

        public static final int fab_transformation_sheet_behavior = 2131689857;

        public static final int fahrzeug_umbenennen_button = 2131689858;

        public static final int fahrzeug_umbenennen_eingabefeld_preset_text = 2131689859;

        public static final int fahrzeug_umbenennen_text = 2131689860;

        public static final int fahrzeug_umbenennen_title_default = 2131689861;

        public static final int fahrzeug_umbenennen_title_initial = 2131689862;

        public static final int fahrzeug_umbenennen_title_rename = 2131689863;

        public static final int firmware_recovery_button_success = 2131689864;

        public static final int firmware_recovery_message_failure = 2131689865;

        public static final int firmware_recovery_message_success = 2131689866;

        public static final int firmware_recovery_primary_explanation = 2131689867;

        public static final int firmware_recovery_search_vehicle_button_text = 2131689868;

        public static final int firmware_recovery_secondary_explanation = 2131689869;

        public static final int firmware_recovery_start_button = 2131689870;

        public static final int firmware_recovery_title = 2131689871;

        /**
         * The third run ends at 2131689872 = 2131689848 + 24, so it holds 25 fields.
         */
        public static final int fragment_in_app_message_teaser_message_number_point_placeholder = 2131689872;

        /**
         * The fourth run starts at 2131689874. The single value 2131689873 is not used by any
         * field.
         */
        public static final int hide_bottom_view_on_scroll_behavior = 2131689874;

        public static final int hilfe_email_address = 2131689875;

        public static final int hilfe_email_content = 2131689876;

        public static final int hilfe_email_subject = 2131689877;

        /**
         * Uppercase sorts before lowercase in character order. That is why hilfe_link_FAQ_subtext
         * and hilfe_link_FAQ_title (2131689878, 2131689879) come ahead of hilfe_link_bosch_webpage
         * (2131689881).
         */
        public static final int hilfe_link_FAQ_subtext = 2131689878;

        public static final int hilfe_link_FAQ_title = 2131689879;

        public static final int hilfe_link_FAQ_webpage = 2131689880;

        public static final int hilfe_link_bosch_webpage = 2131689881;

        public static final int hilfe_link_facebook_webpage = 2131689882;

        public static final int hilfe_link_feedback_subtext = 2131689883;

        public static final int hilfe_link_feedback_title = 2131689884;

        public static final int hilfe_link_twitter_webpage = 2131689885;

        public static final int hilfe_link_udrive_subtext = 2131689886;

        public static final int hilfe_link_udrive_title = 2131689887;

        public static final int hilfe_social_headline = 2131689888;

        public static final int hilfe_title = 2131689889;

        public static final int hmi_display_contacts_permission_rationale_dialog_text = 2131689890;

        public static final int hmi_display_contacts_permission_rationale_dialog_title = 2131689891;

        public static final int hmi_display_driving_data_avg_trip_cons_kmh = 2131689892;

        public static final int hmi_display_driving_data_avg_trip_cons_mi = 2131689893;

        public static final int hmi_display_driving_data_avg_trip_speed_kmh = 2131689894;

        public static final int hmi_display_driving_data_avg_trip_speed_mph = 2131689895;

        public static final int hmi_display_driving_data_odo_kmh = 2131689896;

        public static final int hmi_display_driving_data_odo_mph = 2131689897;

        public static final int hmi_display_driving_data_speed_kmh = 2131689898;

        public static final int hmi_display_driving_data_speed_mph = 2131689899;

        public static final int hmi_display_driving_data_trip_dis_kmh = 2131689900;

        public static final int hmi_display_driving_data_trip_dis_mi = 2131689901;

        public static final int hmi_display_driving_data_trip_time = 2131689902;

        public static final int hmi_display_notification_all = 2131689903;

        public static final int hmi_display_notification_button_text = 2131689904;

        public static final int hmi_display_notification_calendar = 2131689905;

        public static final int hmi_display_notification_facebook = 2131689906;

        public static final int hmi_display_notification_incoming_call = 2131689907;

        public static final int hmi_display_notification_mail = 2131689908;

        public static final int hmi_display_notification_missed_call = 2131689909;

        public static final int hmi_display_notification_not_available = 2131689910;

        public static final int hmi_display_notification_pop_up = 2131689911;

        public static final int hmi_display_notification_sms = 2131689912;

        public static final int hmi_display_notification_twitter = 2131689913;

        public static final int hmi_display_notification_weather_warning = 2131689914;

        public static final int hmi_display_notification_wechat = 2131689915;

        public static final int hmi_display_notification_whatsapp = 2131689916;

        public static final int hmi_display_speed_mode_kmh = 2131689917;

        public static final int hmi_display_speed_mode_mph = 2131689918;

        public static final int hmi_display_temperature_mode_celsius = 2131689919;

        public static final int hmi_display_temperature_mode_fahrenheit = 2131689920;

        public static final int hmi_display_time_mode_12 = 2131689921;

        public static final int hmi_display_time_mode_24 = 2131689922;

        public static final int hmi_settings_driving_start_mode_boost = 2131689923;

        public static final int hmi_settings_driving_start_mode_cruise = 2131689924;

        public static final int hmi_settings_driving_start_mode_go = 2131689925;

        public static final int hmi_toast_confirmation = 2131689926;

        public static final int hmi_weitere_einstellungen_cockpit_date_list_element_1 = 2131689927;

        public static final int hmi_weitere_einstellungen_cockpit_date_list_element_1_subtext = 2131689928;

        public static final int hmi_weitere_einstellungen_cockpit_date_list_element_2 = 2131689929;

        public static final int hmi_weitere_einstellungen_cockpit_date_list_element_2_subtext = 2131689930;

        public static final int hmi_weitere_einstellungen_cockpit_date_list_element_3 = 2131689931;

        public static final int hmi_weitere_einstellungen_cockpit_date_list_element_3_subtext = 2131689932;

        public static final int hmi_weitere_einstellungen_datum_uhrzeit_title = 2131689933;

        public static final int hmi_weitere_einstellungen_list_element_cockpit_3 = 2131689934;

        public static final int hmi_weitere_einstellungen_list_element_date_time_2 = 2131689935;

        public static final int hmi_weitere_einstellungen_list_element_date_time_2_subtext = 2131689936;

        public static final int hmi_weitere_einstellungen_list_element_drivemode_4 = 2131689937;

        public static final int hmi_weitere_einstellungen_list_element_driving_start_mode = 2131689938;

        public static final int hmi_weitere_einstellungen_list_element_language_english = 2131689939;

        public static final int hmi_weitere_einstellungen_list_element_language_french = 2131689940;

        public static final int hmi_weitere_einstellungen_list_element_language_german = 2131689941;

        public static final int hmi_weitere_einstellungen_list_element_language_italian = 2131689942;

        /**
         * language_menu_1 falls between language_italian and language_spanish because 'm' sorts
         * between 'i' and 's'. It takes 2131689943, in the middle of the language names.
         */
        public static final int hmi_weitere_einstellungen_list_element_language_menu_1 = 2131689943;

        public static final int hmi_weitere_einstellungen_list_element_language_spanish = 2131689944;

        public static final int hmi_weitere_einstellungen_sprachauswahl_title = 2131689945;

        public static final int hmi_weitere_einstellungen_standardfahrmodus_title = 2131689946;

        /**
         * The fourth run ends at 2131689947 = 2131689874 + 73, so it holds 74 fields.
         */
        public static final int hmi_weitere_einstellungen_title = 2131689947;

        /**
         * The fifth run starts at 2131690034, 87 above the previous value. The 86 values in
         * between belong to no field here.
         */
        public static final int home_battery_state_of_charge = 2131690034;

        /**
         * The duration variants sort as text: _100 (2131690035) before _50 (2131690036) before _80
         * (2131690037), because '1' < '5' < '8'.
         */
        public static final int home_card_loading_duration_100 = 2131690035;

        public static final int home_card_loading_duration_50 = 2131690036;

        public static final int home_card_loading_duration_80 = 2131690037;

        public static final int home_card_loading_duration_button = 2131690038;

        public static final int home_card_loading_duration_headline = 2131690039;

        public static final int home_card_loading_duration_subheadline = 2131690040;

        public static final int home_card_loading_duration_subheadline_not_active = 2131690041;

        public static final int home_card_loading_duration_unit = 2131690042;

        public static final int home_card_loading_duration_unit_inactive = 2131690043;

        public static final int home_card_loading_duration_unit_not_active = 2131690044;

        public static final int home_card_reach_headline = 2131690045;

        public static final int home_card_reach_mode_distance = 2131690046;

        public static final int home_card_reach_mode_distance_boost = 2131690047;

        public static final int home_card_reach_mode_distance_button = 2131690048;

        public static final int home_card_reach_mode_distance_cruise = 2131690049;

        public static final int home_card_reach_mode_distance_go = 2131690050;

        public static final int home_card_reach_subheadline = 2131690051;

        public static final int home_card_vehicle_marker_text_no_access = 2131690052;

        public static final int home_card_vehicle_marker_text_no_location = 2131690053;

        public static final int home_card_vehicle_marker_text_not_active = 2131690054;

        public static final int home_card_vehicle_position_adress = 2131690055;

        public static final int home_card_vehicle_position_button_navigation = 2131690056;

        public static final int home_card_vehicle_position_date_time_format = 2131690057;

        public static final int home_card_vehicle_position_headline = 2131690058;

        public static final int home_card_vehicle_position_indicator = 2131690059;

        public static final int home_card_vehicle_position_location_right_disabled_button = 2131690060;

        public static final int home_card_vehicle_position_location_right_disabled_text = 2131690061;

        public static final int home_card_vehicle_position_negative_locationtracking_inactive_button = 2131690062;

        public static final int home_card_vehicle_position_negative_locationtracking_inactive_text = 2131690063;

        public static final int home_card_vehicle_position_positive_locationtracking_inactive_text = 2131690064;

        public static final int home_card_vehicle_position_reversegeocoding_false_text = 2131690065;

        public static final int home_card_vehicle_text_no_location = 2131690066;

        public static final int home_drive_mode = 2131690067;

        public static final int home_drive_mode_distance = 2131690068;

        public static final int home_inapp_notification_teaser_headline = 2131690069;

        public static final int home_inapp_notification_teaser_indicator_new_notifications = 2131690070;

        public static final int home_inapp_notification_teaser_timestamp = 2131690071;

        public static final int home_indicator_ble_connection_false = 2131690072;

        public static final int home_indicator_ble_connection_true = 2131690073;

        public static final int home_indicator_service = 2131690074;

        public static final int home_last_trip = 2131690075;

        public static final int home_last_trip_average_speed_format = 2131690076;

        public static final int home_last_trip_average_speed_unit = 2131690077;

        public static final int home_last_trip_consumption_format = 2131690078;

        public static final int home_last_trip_consumption_unit = 2131690079;

        public static final int home_last_trip_distance = 2131690080;

        public static final int home_last_trip_distance_duration = 2131690081;

        public static final int home_last_trip_total_distance_1 = 2131690082;

        public static final int home_last_trip_total_distance_2 = 2131690083;

        public static final int home_reach = 2131690084;

        public static final int home_reach2 = 2131690085;

        public static final int home_reach_remaining_reach = 2131690086;

        public static final int home_title_default_vehicle_name = 2131690087;

        public static final int home_vehicle_status_bad = 2131690088;

        public static final int home_vehicle_status_cold = 2131690089;

        public static final int home_vehicle_status_default_name = 2131690090;

        public static final int home_vehicle_status_good = 2131690091;

        public static final int home_vehicle_status_hot = 2131690092;

        public static final int inapp_notifications_delete_notification_slider_label_1 = 2131690093;

        public static final int inapp_notifications_delete_notification_slider_label_2 = 2131690094;

        public static final int inapp_notifications_dialogue_delete_all_notifications_content = 2131690095;

        public static final int inapp_notifications_dialogue_delete_all_notifications_title_button_1 = 2131690096;

        public static final int inapp_notifications_dialogue_delete_all_notifications_title_button_2 = 2131690097;

        public static final int inapp_notifications_dialogue_delete_toolbar_spinner_1 = 2131690098;

        public static final int inapp_notifications_dialogue_delete_toolbar_spinner_2 = 2131690099;

        public static final int inapp_notifications_dialogue_delete_toolbar_spinner_3 = 2131690100;

        public static final int inapp_notifications_no_notifications = 2131690101;

        public static final int inapp_notifications_notification_timestamp = 2131690102;

        public static final int inapp_notifications_notification_title = 2131690103;

        public static final int inapp_notifications_status_happy_again = 2131690104;

        public static final int inapp_notifications_view_header_delete_all_btn = 2131690105;

        public static final int inapp_notifications_view_title = 2131690106;

        public static final int inappnotification_charging_timer = 2131690107;

        public static final int inappnotification_charging_warning = 2131690108;

        public static final int inappnotification_charging_warning_text = 2131690109;

        public static final int inappnotification_charging_warning_title = 2131690110;

        public static final int inappnotification_vehicle_charging = 2131690111;

        public static final int inappnotification_vehicle_charging_at_80_percent = 2131690112;

        public static final int inappnotification_vehicle_charging_at_80_percent_title = 2131690113;

        public static final int inappnotification_vehicle_charging_interrupted = 2131690114;

        public static final int inappnotification_vehicle_charging_interrupted_title = 2131690115;

        public static final int inappnotification_vehicle_charging_reminder_canceled = 2131690116;

        public static final int inappnotification_vehicle_charging_reminder_finished = 2131690117;

        public static final int inappnotification_vehicles_birthdate = 2131690118;

        public static final int indicator_vehicle_connected = 2131690119;

        public static final int indicator_vehicle_never_connected = 2131690120;

        public static final int indicator_vehicle_not_connected = 2131690121;

        public static final int localnotification_charging_timer_text = 2131690122;

        public static final int localnotification_charging_timer_title = 2131690123;

        /**
         * meinfahrzeug_Sharing_Text takes the first value of its group, 2131690124, because
         * uppercase 'S' (83) sorts before lowercase 'b' (98) in meinfahrzeug_battery_.
         */
        public static final int meinfahrzeug_Sharing_Text = 2131690124;

        public static final int meinfahrzeug_battery_subtitle_message = 2131690125;

        public static final int meinfahrzeug_battery_subtitle_message_middle = 2131690126;

        public static final int meinfahrzeug_battery_subtitle_state_bad = 2131690127;

        public static final int meinfahrzeug_battery_subtitle_state_cold = 2131690128;

        public static final int meinfahrzeug_battery_subtitle_state_good = 2131690129;

        public static final int meinfahrzeug_battery_subtitle_state_hot = 2131690130;

        public static final int meinfahrzeug_battery_title = 2131690131;

        public static final int meinfahrzeug_card_cockpit_settings_button = 2131690132;

        public static final int meinfahrzeug_card_diagnosis_data_button = 2131690133;

        public static final int meinfahrzeug_card_diagnosis_data_description = 2131690134;

        public static final int meinfahrzeug_card_diagnosis_data_title = 2131690135;

        public static final int meinfahrzeug_card_diagnosis_no_data_description = 2131690136;

        public static final int meinfahrzeug_card_diagnosis_no_data_title = 2131690137;

        public static final int meinfahrzeug_card_technical_information_content_battery = 2131690138;

        public static final int meinfahrzeug_card_technical_information_content_engine = 2131690139;

        public static final int meinfahrzeug_card_technical_information_content_model = 2131690140;

        public static final int meinfahrzeug_card_technical_information_content_technique = 2131690141;

        public static final int meinfahrzeug_card_technical_information_content_vehicle_id = 2131690142;

        public static final int meinfahrzeug_card_technical_information_title_1 = 2131690143;

        public static final int meinfahrzeug_card_technical_information_title_battery = 2131690144;

        public static final int meinfahrzeug_card_technical_information_title_engine = 2131690145;

        public static final int meinfahrzeug_card_technical_information_title_model = 2131690146;

        public static final int meinfahrzeug_card_technical_information_title_technique = 2131690147;

        public static final int meinfahrzeug_card_technical_information_title_vehicle_id = 2131690148;

        public static final int meinfahrzeug_card_tutorials_title = 2131690149;

        public static final int meinfahrzeug_card_tutorials_tutorial_1 = 2131690150;

        public static final int meinfahrzeug_card_tutorials_tutorial_1_link = 2131690151;

        public static final int meinfahrzeug_card_tutorials_tutorial_2 = 2131690152;

        public static final int meinfahrzeug_card_tutorials_tutorial_2_link = 2131690153;

        public static final int meinfahrzeug_card_tutorials_tutorial_3 = 2131690154;

        public static final int meinfahrzeug_card_tutorials_tutorial_3_link = 2131690155;

        public static final int meinfahrzeug_dialogue_cockpit_settings_no_ble_button = 2131690156;

        public static final int meinfahrzeug_dialogue_cockpit_settings_no_ble_content = 2131690157;

        public static final int meinfahrzeug_dialogue_cockpit_settings_no_ble_title = 2131690158;

        public static final int meinfahrzeug_dialogue_deactivate_vehicle_button_1 = 2131690159;

        public static final int meinfahrzeug_dialogue_deactivate_vehicle_button_2 = 2131690160;

        public static final int meinfahrzeug_dialogue_deactivate_vehicle_content = 2131690161;

        public static final int meinfahrzeug_dialogue_disable_vehicle_title = 2131690162;

        public static final int meinfahrzeug_sharing_button_1 = 2131690163;

        public static final int meinfahrzeug_sharing_button_2 = 2131690164;

        public static final int meinfahrzeug_sharing_button_3 = 2131690165;

        public static final int meinfahrzeug_title = 2131690166;

        public static final int meinfahrzeug_vehicle_status_name = 2131690167;

        /**
         * meinfahzeug_ sorts after every meinfahrzeug_ name because its eighth character, 'z',
         * comes after 'r'. It follows 2131690167 with 2131690168.
         */
        public static final int meinfahzeug_battery_charging_duration_1 = 2131690168;

        public static final int meinfahzeug_battery_charging_duration_2 = 2131690169;

        public static final int message_teaser_message_fallback = 2131690170;

        public static final int mtrl_chip_close_icon_content_description = 2131690171;

        public static final int navigation_drawer_close = 2131690172;

        public static final int navigation_drawer_open = 2131690173;

        public static final int navigation_drawer_quit_demomode = 2131690174;

        public static final int navigation_entry_help = 2131690175;

        public static final int navigation_entry_imprint = 2131690176;

        public static final int navigation_entry_individual_oem = 2131690177;

        public static final int navigation_entry_individual_vehicle_name = 2131690178;

        public static final int navigation_entry_legal = 2131690179;

        public static final int navigation_entry_personal = 2131690180;

        public static final int navigation_entry_preferences = 2131690181;

        public static final int navigation_entry_technical = 2131690182;

        public static final int navigation_profilephoto_text_edited = 2131690183;

        public static final int oem_bosch = 2131690184;

        public static final int oem_bosch_default_vehicle_name = 2131690185;

        public static final int oem_card_govecs_blog_button = 2131690186;

        public static final int oem_card_govecs_marketing = 2131690187;

        public static final int oem_card_govecs_text = 2131690188;

        public static final int oem_card_govecs_title = 2131690189;

        public static final int oem_card_govecs_website_button = 2131690190;

        public static final int oem_card_useful_and_beautiful_govecs_link_1 = 2131690191;

        public static final int oem_card_useful_and_beautiful_govecs_link_2 = 2131690192;

        public static final int oem_card_useful_and_beautiful_govecs_link_3 = 2131690193;

        public static final int oem_card_useful_and_beautiful_govecs_title = 2131690194;

        public static final int oem_default = 2131690195;

        public static final int oem_default_default_vehicle_name = 2131690196;

        public static final int oem_diagnose_daten_govecs_sharing_email_adress = 2131690197;

        public static final int oem_ego = 2131690198;

        public static final int oem_ego_default_vehicle_name = 2131690199;

        public static final int oem_govecs = 2131690200;

        public static final int oem_govecs_default_vehicle_name = 2131690201;

        public static final int oem_home_card_govecs_vehicle_position_headline = 2131690202;

        public static final int oem_home_govecs_title_default_vehicle_name = 2131690203;

        public static final int oem_home_govecs_vehicle_status_default_name = 2131690204;

        public static final int oem_navigation_default = 2131690205;

        public static final int oem_navigation_govecs = 2131690206;

        public static final int oem_social_media_card_govecs_title = 2131690207;

        public static final int oem_social_media_govecs_link_facebook = 2131690208;

        public static final int oem_social_media_govecs_link_instagram = 2131690209;

        public static final int oem_social_media_govecs_link_youtube = 2131690210;

        public static final int oem_splashscreen_govecs = 2131690211;

        public static final int oem_testsystem = 2131690212;

        public static final int oem_testsystem_default_vehicle_name = 2131690213;

        /**
         * The _l1 and _l3 variants are adjacent values, 2131690214 and 2131690215, with no field
         * between them.
         */
        public static final int oem_testsystem_default_vehicle_name_l1 = 2131690214;

        public static final int oem_testsystem_default_vehicle_name_l3 = 2131690215;

        public static final int onboarding_confirmation_analysis_crashes = 2131690216;

        public static final int onboarding_confirmation_analysis_text = 2131690217;

        public static final int onboarding_confirmation_analysis_title = 2131690218;

        public static final int onboarding_confirmation_analysis_usage = 2131690219;

        public static final int onboarding_confirmation_btn = 2131690220;

        public static final int onboarding_confirmation_duty_info = 2131690221;

        public static final int onboarding_confirmation_letter_of_agreement_privacy = 2131690222;

        public static final int onboarding_confirmation_letter_of_agreement_terms_and_conditions = 2131690223;

        public static final int onboarding_confirmation_letter_of_agreement_text = 2131690224;

        public static final int onboarding_confirmation_letter_of_agreement_title = 2131690225;

        public static final int onboarding_page_charging_btn = 2131690226;

        public static final int onboarding_page_charging_text = 2131690227;

        public static final int onboarding_page_charging_title = 2131690228;

        public static final int onboarding_page_display_settings_btn = 2131690229;

        public static final int onboarding_page_display_settings_text = 2131690230;

        public static final int onboarding_page_display_settings_title = 2131690231;

        public static final int onboarding_page_trip_infos_btn = 2131690232;

        public static final int onboarding_page_trip_infos_text = 2131690233;

        public static final int onboarding_page_trip_infos_title = 2131690234;

        public static final int onboarding_page_vehicle_status_btn = 2131690235;

        public static final int onboarding_page_vehicle_status_text = 2131690236;

        public static final int onboarding_page_vehicle_status_title = 2131690237;

        public static final int onboarding_push_up_notifications_page_btn = 2131690238;

        public static final int onboarding_push_up_notifications_page_text = 2131690239;

        public static final int onboarding_push_up_notifications_page_title = 2131690240;

        public static final int onboarding_to_notification_access = 2131690241;

        public static final int password_toggle_content_description = 2131690242;

        public static final int path_password_eye = 2131690243;

        public static final int path_password_eye_mask_strike_through = 2131690244;

        public static final int path_password_eye_mask_visible = 2131690245;

        public static final int path_password_strike_through = 2131690246;

        public static final int persoenliche_daten_form_field_birthdate = 2131690247;

        public static final int persoenliche_daten_form_field_city = 2131690248;

        public static final int persoenliche_daten_form_field_email = 2131690249;

        public static final int persoenliche_daten_form_field_first_name = 2131690250;

        public static final int persoenliche_daten_form_field_street = 2131690251;

        public static final int persoenliche_daten_form_field_street_nr = 2131690252;

        public static final int persoenliche_daten_form_field_surname = 2131690253;

        public static final int persoenliche_daten_form_field_zip_code = 2131690254;

        public static final int persoenliche_daten_form_save = 2131690255;

        public static final int persoenliche_daten_form_save_feedback_message = 2131690256;

        public static final int persoenliche_daten_image_picker_title = 2131690257;

        public static final int persoenliche_daten_information_description = 2131690258;

        public static final int persoenliche_daten_information_title = 2131690259;

        public static final int persoenliche_daten_photo_mask_button = 2131690260;

        public static final int persoenliche_daten_photo_mask_subtitle = 2131690261;

        public static final int persoenliche_daten_photo_mask_title = 2131690262;

        /**
         * The fifth run ends at 2131690263 = 2131690034 + 229, so it holds 230 fields.
         */
        public static final int persoenliche_daten_title = 2131690263;

        /**
         * The sixth run starts at 2131690265. The single value 2131690264 is not used by any
         * field.
         */
        public static final int place_autocomplete_clear_button = 2131690265;

        public static final int place_autocomplete_search_hint = 2131690266;

        public static final int rechtliche_hinweise_content_agb = 2131690267;

        public static final int rechtliche_hinweise_content_datenschutz = 2131690268;

        public static final int rechtliche_hinweise_content_imprint = 2131690269;

        public static final int rechtliche_hinweise_segmented_control_data_protection_policy = 2131690270;

        public static final int rechtliche_hinweise_segmented_control_legal_notes = 2131690271;

        public static final int rechtliche_hinweise_segmented_control_licenses = 2131690272;

        public static final int rechtliche_hinweise_segmented_control_terms_and_conditions = 2131690273;

        public static final int rechtliche_hinweise_title = 2131690274;

        public static final int search_menu_title = 2131690275;

        public static final int settings_btfirmware_update_subtitle = 2131690276;

        public static final int splash_text = 2131690277;

        public static final int status_bar_notification_info_overflow = 2131690278;

        public static final int text_field_whitelist = 2131690279;

        public static final int toolbar_date_time_format = 2131690280;

        /**
         * The last field is 2131690281 = 2131690265 + 16, so the sixth run holds 17 fields. The
         * six runs together give 251 + 91 + 25 + 74 + 230 + 17 = 688 distinct values.
         */
        public static final int toolbar_subtitle_demo = 2131690281;

        static {
            // This assignment runs once, during class initialization, before any read of the field
            // can complete. It fills the gap between the 2131689595 and 2131689597 constants.
            // Removing it leaves the blank final unassigned, which is a compile error.
            btfirmware_update_update_failed_notification_message = 2131689596;
            // This assigns the second blank final, placing it between 2131689597 and 2131689599.
            // It runs in the same initializer, right after the first assignment, and the two
            // values do not depend on each other.
            btfirmware_update_update_successful_notification_message = 2131689598;
        }

    }

}
