/*
 * Maps symbolic names to fixed int identifiers, split by kind into three nested holder classes:
 * StringResources, RawResources and DrawableResources. Nothing is computed or changed at run time;
 * every field is public static final and callers read it directly, e.g.
 * AppResources.StringResources.app_name yields 2131689549. Most fields carry an inline literal,
 * while a minority are declared blank and assigned in their holder's static block, which changes
 * how the Java compiler and class loader treat them. Within each holder the values rise in step
 * with the names' character order and no value repeats, and the three holders use separate numeric
 * ranges.
 */
package com.bosch.uDrive.hmi;

/**
 * Holds no state of its own; it is final and declares no constructor, so Java gives it an implicit
 * public no-argument one, and everything useful sits in the static nested holders below, which
 * need no enclosing instance.
 */
public final class AppResources {
    /**
     * Identifiers here run from 2131689473 up to 2131690281. Sorting the names by character code
     * gives the same order as sorting by value, and that order also places the static-block
     * entries: the nine hmi_display_driving_data_ fields without literals take 2131689892 to
     * 2131689902 around the two speed_ fields at 2131689898 and 2131689899. No two values in this
     * holder repeat.
     */
    public static final class StringResources {
        /**
         * The abc_ run is contiguous, one value per name from 2131689473 to 2131689511;
         * abc_action_bar_home_description holds the lowest value in this holder because no other
         * name sorts before it.
         */
        public static final int abc_action_bar_home_description = 2131689473;
        public static final int abc_action_bar_up_description = 2131689474;
        public static final int abc_action_menu_overflow_description = 2131689475;
        public static final int abc_action_mode_done = 2131689476;
        public static final int abc_activity_chooser_view_see_all = 2131689477;
        public static final int abc_activitychooserview_choose_application = 2131689478;
        public static final int abc_capital_off = 2131689479;
        public static final int abc_capital_on = 2131689480;
        /**
         * The twelve abc_font_family_ entries span 2131689481 to 2131689492 in character order,
         * not visual grouping, so button (2131689483) and caption (2131689484) fall between body_2
         * and display_1.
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
        /**
         * The nine abc_menu_*_shortcut_label entries take 2131689493 to 2131689501, and
         * abc_prepend_shortcut_label follows at 2131689502 because menu sorts before prepend.
         */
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
        /**
         * abc_search_hint and the five abc_searchview_description_ entries run 2131689503 to
         * 2131689508 in character order: hint, then clear, query, search, submit, voice.
         */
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
         * The app_ group runs 2131689512 to 2131689549 without a break; app_name closes it, and
         * appbar_scrolling_view_behavior takes 2131689550 next because the underscore after app
         * sorts before the letter b.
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
        /**
         * The three information_text_ variants each get their own value, 2131689521 to 2131689523,
         * with gps_off_no_authorization ahead of toggle_off and toggle_on by character order.
         */
        public static final int app_einstellungen_orte_section_information_text_gps_off_no_authorization = 2131689521;
        public static final int app_einstellungen_orte_section_information_text_toggle_off = 2131689522;
        public static final int app_einstellungen_orte_section_information_text_toggle_on = 2131689523;
        /**
         * The numbered list elements map suffix n to 2131689523 + n, so _1 is 2131689524 and _3 is
         * 2131689526; that arithmetic only holds while the suffixes stay single digits.
         */
        public static final int app_einstellungen_orte_section_list_element_1 = 2131689524;
        public static final int app_einstellungen_orte_section_list_element_2 = 2131689525;
        public static final int app_einstellungen_orte_section_list_element_3 = 2131689526;
        public static final int app_einstellungen_orte_section_title = 2131689527;
        public static final int app_einstellungen_orte_title = 2131689528;
        /**
         * Each notification setting pairs a base name with a _subtext name exactly one above it,
         * e.g. forgot_to_charge 2131689531 and its subtext 2131689532, because appending _subtext
         * keeps the longer name directly after the shorter one in character order; the section
         * _title closes the block at 2131689537.
         */
        public static final int app_einstellungen_section_notifications_enough_charged = 2131689529;
        public static final int app_einstellungen_section_notifications_enough_charged_subtext = 2131689530;
        public static final int app_einstellungen_section_notifications_forgot_to_charge = 2131689531;
        public static final int app_einstellungen_section_notifications_forgot_to_charge_subtext = 2131689532;
        public static final int app_einstellungen_section_notifications_notification_sound = 2131689533;
        public static final int app_einstellungen_section_notifications_notification_sound_subtext = 2131689534;
        public static final int app_einstellungen_section_notifications_problem_charging = 2131689535;
        public static final int app_einstellungen_section_notifications_problem_charging_subtext = 2131689536;
        public static final int app_einstellungen_section_notifications_title = 2131689537;
        /**
         * The privacy section repeats the base-plus-subtext pattern, analytics at 2131689538 and
         * 2131689539, crash_reporting at 2131689540 and 2131689541, then _title at 2131689542.
         */
        public static final int app_einstellungen_section_privacy_analytics = 2131689538;
        public static final int app_einstellungen_section_privacy_analytics_subtext = 2131689539;
        public static final int app_einstellungen_section_privacy_crash_reporting = 2131689540;
        public static final int app_einstellungen_section_privacy_crash_reporting_subtext = 2131689541;
        public static final int app_einstellungen_section_privacy_title = 2131689542;
        /**
         * The vehicle settings trio runs 2131689543 to 2131689545, and switch_off and switch_on
         * follow at 2131689546 and 2131689547 because section sorts before switch;
         * app_einstellungen_title then takes 2131689548.
         */
        public static final int app_einstellungen_section_vehicle_settings_display_configuration = 2131689543;
        public static final int app_einstellungen_section_vehicle_settings_display_configuration_subtext = 2131689544;
        public static final int app_einstellungen_section_vehicle_settings_title = 2131689545;
        public static final int app_einstellungen_switch_off = 2131689546;
        public static final int app_einstellungen_switch_on = 2131689547;
        public static final int app_einstellungen_title = 2131689548;
        public static final int app_name = 2131689549;
        /**
         * appbar_scrolling_view_behavior and bottom_sheet_behavior sit at 2131689550 and
         * 2131689551, between the app_ and btfirmware_ runs, purely by alphabetical position.
         */
        public static final int appbar_scrolling_view_behavior = 2131689550;
        public static final int bottom_sheet_behavior = 2131689551;
        /**
         * The btfirmware_update_ run is one unbroken block of 48 values, 2131689552 through
         * 2131689599, so it has no free number inside it; any new value placed there would collide
         * with an existing one.
         */
        public static final int btfirmware_update_confirmation_dialog_cancel_button = 2131689552;
        public static final int btfirmware_update_confirmation_dialog_message = 2131689553;
        public static final int btfirmware_update_confirmation_dialog_ok_button = 2131689554;
        public static final int btfirmware_update_confirmation_dialog_title = 2131689555;
        public static final int btfirmware_update_current_appversion = 2131689556;
        public static final int btfirmware_update_current_firmware_label = 2131689557;
        public static final int btfirmware_update_current_firmware_textBle = 2131689558;
        /**
         * The Hexcode variants sort as textBle, textBleErrorWithHexcode,
         * textBleErrorWithoutHexcode because uppercase H comes before lowercase o, giving
         * 2131689558, 2131689559 and 2131689560; the hmisoftware trio repeats this at 2131689562
         * to 2131689564.
         */
        public static final int btfirmware_update_current_firmware_textBleErrorWithHexcode = 2131689559;
        public static final int btfirmware_update_current_firmware_textBleErrorWithoutHexcode = 2131689560;
        public static final int btfirmware_update_current_hmisoftware_label = 2131689561;
        public static final int btfirmware_update_current_hmisoftware_textHmi = 2131689562;
        public static final int btfirmware_update_current_hmisoftware_textHmiErrorWithHexcode = 2131689563;
        public static final int btfirmware_update_current_hmisoftware_textHmiErrorWithoutHexcode = 2131689564;
        public static final int btfirmware_update_description = 2131689565;
        /**
         * The disclaimer_ entries take 2131689566 to 2131689573: four buttons (back, cancel,
         * continue, update), then checkbox, checkbox_short, text and title, with _short directly
         * after its base name.
         */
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
        /**
         * Within step_, bluetooth_settings_button (2131689579) precedes every step_description_
         * entry because b sorts before d; the nine descriptions then run 2131689580 to 2131689588
         * and the general_error buttons resume at 2131689589.
         */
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
         * btfirmware_update_title (2131689595) lands between the step_ and update_ entries because
         * ti sorts after st and before up; the four notification entries that follow end the run
         * at 2131689599.
         */
        public static final int btfirmware_update_title = 2131689595;
        public static final int btfirmware_update_update_failed_notification_message = 2131689596;
        public static final int btfirmware_update_update_failed_notification_title = 2131689597;
        public static final int btfirmware_update_update_successful_notification_message = 2131689598;
        public static final int btfirmware_update_update_successful_notification_title = 2131689599;
        /**
         * character_counter_ precedes charging_ (2131689600 and 2131689601 against 2131689602)
         * because the sixth letter a sorts before g.
         */
        public static final int character_counter_content_description = 2131689600;
        public static final int character_counter_pattern = 2131689601;
        /**
         * The charging_prediction_ block spans 2131689602 to 2131689624; the info_current_tab
         * entries pair each mode's _title with a _value one above it: boost 2131689606 and
         * 2131689607, cruise 2131689608 and 2131689609, go 2131689610 and 2131689611.
         */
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
         * The time tabs order by their first differing character, 3, 6, 9 then c, giving
         * 2131689618, 2131689619, 2131689620 and 2131689621 for 30min, 60min, 90min and current.
         */
        public static final int charging_prediction_diagram_time_30min_tab = 2131689618;
        public static final int charging_prediction_diagram_time_60min_tab = 2131689619;
        public static final int charging_prediction_diagram_time_90min_tab = 2131689620;
        public static final int charging_prediction_diagram_time_current_tab = 2131689621;
        public static final int charging_prediction_diagram_title = 2131689622;
        public static final int charging_prediction_infoview_description = 2131689623;
        public static final int charging_prediction_infoview_title = 2131689624;
        /**
         * The charging_reminder_ block runs 2131689625 to 2131689656 without gaps; its settings_
         * entries fill 2131689627 to 2131689650, and the vehicle_ titles and descriptions close it
         * at 2131689653 to 2131689656.
         */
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
        /**
         * charging_reminder_settings_map_state (2131689643) and its _date_time_format companion
         * (2131689644) sit together because the longer name extends the shorter one.
         */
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
        /**
         * The sequence jumps here from 2131689656 straight to 2131689674, so values in this holder
         * are ordered but not dense; the connect_ run then continues one per name up to
         * 2131689722.
         */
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
         * The nine connect_information_text_n entries map n to 2131689688 + n, e.g. _9 is
         * 2131689697; single digits keep character order equal to numeric order, which the
         * ic_ordered_ drawables further down do not have.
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
        /**
         * connect_vehicle_rename_ entries take 2131689715 to 2131689718 (button, hint, message,
         * title_placeholder), and the setname_ entries follow from 2131689719 to 2131689722 since
         * r sorts before s.
         */
        public static final int connect_vehicle_rename_hint = 2131689716;
        public static final int connect_vehicle_rename_message = 2131689717;
        public static final int connect_vehicle_rename_title_placeholder = 2131689718;
        public static final int connect_vehicle_setname_dialog_description = 2131689719;
        public static final int connect_vehicle_setname_dialog_okbutton = 2131689720;
        public static final int connect_vehicle_setname_dialog_title = 2131689721;
        public static final int connect_vehicle_setname_dialog_vehiclename_placeholder = 2131689722;
        /**
         * coupling_start_demo_Btn (2131689723) is the only entry between connect_ and demo_; the
         * next value, at demo_hmi_settings_driving_mode, jumps to 2131689732.
         */
        public static final int coupling_start_demo_Btn = 2131689723;
        public static final int demo_hmi_settings_driving_mode = 2131689732;
        public static final int demo_hmi_settings_language = 2131689733;
        /**
         * The three demo_modus_alert_ dialogs each take three consecutive values, button then text
         * then title, from 2131689734 to 2131689742; the button suffix is _Btn in the first and
         * _btn in the others, and both sort ahead of _text.
         */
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
         * diagnose_daten_errorcluster_ holds seven clusters of three, 21 values from 2131689771 to
         * 2131689791; within each cluster description, title and userinstruction follow in that
         * order, so a cluster's title is always its description plus one, e.g. vehicleerror at
         * 2131689789 and 2131689790.
         */
        public static final int diagnose_daten_errorcluster_no_error_description = 2131689771;
        public static final int diagnose_daten_errorcluster_no_error_title = 2131689772;
        public static final int diagnose_daten_errorcluster_no_error_userinstruction = 2131689773;
        public static final int diagnose_daten_errorcluster_remote_buttons_defective_description = 2131689774;
        public static final int diagnose_daten_errorcluster_remote_buttons_defective_title = 2131689775;
        public static final int diagnose_daten_errorcluster_remote_buttons_defective_userinstruction = 2131689776;
        /**
         * The four temperature clusters order to_high before to_low and charge before drive, so
         * they start at 2131689777, 2131689780, 2131689783 and 2131689786.
         */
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
        /**
         * The three list_element_ entries order description, sub_title, title at 2131689792 to
         * 2131689794.
         */
        public static final int diagnose_daten_list_element_description = 2131689792;
        public static final int diagnose_daten_list_element_sub_title = 2131689793;
        public static final int diagnose_daten_list_element_title = 2131689794;
        /**
         * The five sharing_csv_ entries take 2131689795 to 2131689799; date_format sorts before
         * date_time_format because f precedes t after date_, and file_date_time_format comes
         * third.
         */
        public static final int diagnose_daten_sharing_csv_date_format = 2131689795;
        public static final int diagnose_daten_sharing_csv_date_time_format = 2131689796;
        public static final int diagnose_daten_sharing_csv_file_date_time_format = 2131689797;
        public static final int diagnose_daten_sharing_csv_separator = 2131689798;
        public static final int diagnose_daten_sharing_csv_time_format = 2131689799;
        public static final int diagnose_daten_sharing_description = 2131689800;
        /**
         * The sharing_email_ entries run 2131689801 to 2131689808 and the emailadress_of_workshop
         * group follows from 2131689809 to 2131689812, because the underscore in email_ sorts
         * before the a in emaila.
         */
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
        public static final int diagnose_daten_sharing_emailadress_of_workshop_regex = 2131689812;
        /**
         * The remaining sharing_ entries and diagnose_daten_title close the diagnose_daten_ block
         * at 2131689822; the next value jumps to 2131689848.
         */
        public static final int diagnose_daten_sharing_errorcodes = 2131689813;
        public static final int diagnose_daten_sharing_locationdata = 2131689814;
        public static final int diagnose_daten_sharing_password_prefix = 2131689815;
        public static final int diagnose_daten_sharing_send_button = 2131689816;
        public static final int diagnose_daten_sharing_share_with_bosch = 2131689817;
        public static final int diagnose_daten_sharing_smartphonedata = 2131689818;
        public static final int diagnose_daten_sharing_title = 2131689819;
        public static final int diagnose_daten_sharing_userdata = 2131689820;
        public static final int diagnose_daten_sharing_vehicledata = 2131689821;
        public static final int diagnose_daten_title = 2131689822;
        /**
         * empty_string opens a new run at 2131689848 that continues one per name through
         * fahrzeug_umbenennen_title_rename at 2131689863.
         */
        public static final int empty_string = 2131689848;
        public static final int erweiterungen_detail_teaserext = 2131689849;
        public static final int erweiterungen_detail_title = 2131689850;
        public static final int erweiterungen_element_button_active = 2131689851;
        public static final int erweiterungen_element_button_inactive = 2131689852;
        public static final int erweiterungen_segmented_control_active = 2131689853;
        public static final int erweiterungen_segmented_control_all = 2131689854;
        public static final int erweiterungen_title = 2131689855;
        /**
         * The two fab_transformation_ entries (2131689856, 2131689857) sit between erweiterungen_
         * and fahrzeug_ because fab sorts before fah.
         */
        public static final int fab_transformation_scrim_behavior = 2131689856;
        public static final int fab_transformation_sheet_behavior = 2131689857;
        public static final int fahrzeug_umbenennen_button = 2131689858;
        public static final int fahrzeug_umbenennen_eingabefeld_preset_text = 2131689859;
        public static final int fahrzeug_umbenennen_text = 2131689860;
        /**
         * The three fahrzeug_umbenennen_title_ variants default, initial, rename take 2131689861,
         * 2131689862 and 2131689863 in character order.
         */
        public static final int fahrzeug_umbenennen_title_default = 2131689861;
        public static final int fahrzeug_umbenennen_title_initial = 2131689862;
        public static final int fahrzeug_umbenennen_title_rename = 2131689863;
        /**
         * firmware_recovery_ fills 2131689864 to 2131689871, after fahrzeug_ because fi sorts
         * after fa.
         */
        public static final int firmware_recovery_button_success = 2131689864;
        public static final int firmware_recovery_message_failure = 2131689865;
        public static final int firmware_recovery_message_success = 2131689866;
        public static final int firmware_recovery_primary_explanation = 2131689867;
        public static final int firmware_recovery_search_vehicle_button_text = 2131689868;
        public static final int firmware_recovery_secondary_explanation = 2131689869;
        public static final int firmware_recovery_start_button = 2131689870;
        public static final int firmware_recovery_title = 2131689871;
        /**
         * This entry is 2131689872 and hide_bottom_view_on_scroll_behavior is 2131689874;
         * 2131689873 belongs to no field in this holder.
         */
        public static final int fragment_in_app_message_teaser_message_number_point_placeholder = 2131689872;
        public static final int hide_bottom_view_on_scroll_behavior = 2131689874;
        /**
         * The hilfe_ block spans 2131689875 to 2131689889; the hilfe_link_FAQ_ entries (2131689878
         * to 2131689880) precede the lowercase hilfe_link_ names because uppercase letters sort
         * before lowercase ones.
         */
        public static final int hilfe_email_address = 2131689875;
        public static final int hilfe_email_content = 2131689876;
        public static final int hilfe_email_subject = 2131689877;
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
        /**
         * The hmi_display_ block spans 2131689890 to 2131689922 but mixes two kinds of field:
         * those with literals are compile-time constants, those without get their value only when
         * the static block below runs.
         */
        public static final int hmi_display_contacts_permission_rationale_dialog_text = 2131689890;
        public static final int hmi_display_contacts_permission_rationale_dialog_title = 2131689891;
        /**
         * Declared without an initializer, this field and the others like it are blank finals, not
         * constant variables: the compiler does not copy their value into other classes, so each
         * read is a field access at run time, and they cannot appear as case labels in a switch or
         * as annotation element values.
         */
        public static final int hmi_display_driving_data_avg_trip_cons_kmh;
        public static final int hmi_display_driving_data_avg_trip_cons_mi;
        public static final int hmi_display_driving_data_avg_trip_speed_kmh;
        public static final int hmi_display_driving_data_avg_trip_speed_mph;
        public static final int hmi_display_driving_data_odo_kmh;
        public static final int hmi_display_driving_data_odo_mph;
        /**
         * Unlike its odo_ and trip_ neighbours, this field and speed_mph carry literals, so they
         * are compile-time constants usable as case labels, while hmi_display_driving_data_odo_kmh
         * (2131689896, set in the static block) is not.
         */
        public static final int hmi_display_driving_data_speed_kmh = 2131689898;
        public static final int hmi_display_driving_data_speed_mph = 2131689899;
        public static final int hmi_display_driving_data_trip_dis_kmh;
        public static final int hmi_display_driving_data_trip_dis_mi;
        public static final int hmi_display_driving_data_trip_time;
        /**
         * The fourteen hmi_display_notification_ entries run 2131689903 to 2131689916 in character
         * order, so button_text (2131689904) sits between all and calendar.
         */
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
        /**
         * The speed, temperature and time mode pairs are all blank finals set in the static block
         * to 2131689917 through 2131689922: kmh before mph, celsius before fahrenheit, 12 before
         * 24.
         */
        public static final int hmi_display_speed_mode_kmh;
        public static final int hmi_display_speed_mode_mph;
        public static final int hmi_display_temperature_mode_celsius;
        public static final int hmi_display_temperature_mode_fahrenheit;
        public static final int hmi_display_time_mode_12;
        public static final int hmi_display_time_mode_24;
        /**
         * hmi_settings_driving_start_mode_ takes boost 2131689923, cruise 2131689924 and go
         * 2131689925, the same b, c, g order the charging_prediction_ entries use.
         */
        public static final int hmi_settings_driving_start_mode_boost = 2131689923;
        public static final int hmi_settings_driving_start_mode_cruise = 2131689924;
        public static final int hmi_settings_driving_start_mode_go = 2131689925;
        public static final int hmi_toast_confirmation = 2131689926;
        /**
         * Each cockpit_date_list_element_n and its _subtext sit at a base and base plus one,
         * element_1 at 2131689927 and 2131689928 through element_3 at 2131689931 and 2131689932.
         */
        public static final int hmi_weitere_einstellungen_cockpit_date_list_element_1 = 2131689927;
        public static final int hmi_weitere_einstellungen_cockpit_date_list_element_1_subtext = 2131689928;
        public static final int hmi_weitere_einstellungen_cockpit_date_list_element_2 = 2131689929;
        public static final int hmi_weitere_einstellungen_cockpit_date_list_element_2_subtext = 2131689930;
        public static final int hmi_weitere_einstellungen_cockpit_date_list_element_3 = 2131689931;
        public static final int hmi_weitere_einstellungen_cockpit_date_list_element_3_subtext = 2131689932;
        public static final int hmi_weitere_einstellungen_datum_uhrzeit_title = 2131689933;
        /**
         * These list_element_ names end in numbers such as _3, _2 and _4, but their values follow
         * the words before the number: cockpit_3 at 2131689934 precedes date_time_2 at 2131689935.
         */
        public static final int hmi_weitere_einstellungen_list_element_cockpit_3 = 2131689934;
        public static final int hmi_weitere_einstellungen_list_element_date_time_2 = 2131689935;
        public static final int hmi_weitere_einstellungen_list_element_date_time_2_subtext = 2131689936;
        public static final int hmi_weitere_einstellungen_list_element_drivemode_4 = 2131689937;
        public static final int hmi_weitere_einstellungen_list_element_driving_start_mode = 2131689938;
        /**
         * The language entries interleave with language_menu_1: english 2131689939, then french,
         * german, italian up to 2131689942, then menu_1 at 2131689943 and spanish at 2131689944,
         * because m sorts between i and s.
         */
        public static final int hmi_weitere_einstellungen_list_element_language_english = 2131689939;
        public static final int hmi_weitere_einstellungen_list_element_language_french = 2131689940;
        public static final int hmi_weitere_einstellungen_list_element_language_german = 2131689941;
        public static final int hmi_weitere_einstellungen_list_element_language_italian = 2131689942;
        public static final int hmi_weitere_einstellungen_list_element_language_menu_1 = 2131689943;
        public static final int hmi_weitere_einstellungen_list_element_language_spanish = 2131689944;
        /**
         * The three titles sprachauswahl_title, standardfahrmodus_title and title run 2131689945
         * to 2131689947, the last values before the jump to 2131690034.
         */
        public static final int hmi_weitere_einstellungen_sprachauswahl_title = 2131689945;
        public static final int hmi_weitere_einstellungen_standardfahrmodus_title = 2131689946;
        public static final int hmi_weitere_einstellungen_title = 2131689947;
        /**
         * home_ entries restart at 2131690034, 87 above the preceding 2131689947, and continue one
         * per name to 2131690092.
         */
        public static final int home_battery_state_of_charge = 2131690034;
        /**
         * Character order puts the 100 duration before 50 and 80: _100 is 2131690035, _50 is
         * 2131690036 and _80 is 2131690037, the reverse of the numbers' own order.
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
        /**
         * home_card_reach_ entries take 2131690045 to 2131690051, with the four mode_distance_
         * variants boost, button, cruise, go at 2131690047 to 2131690050 right after the bare
         * mode_distance at 2131690046.
         */
        public static final int home_card_reach_headline = 2131690045;
        public static final int home_card_reach_mode_distance = 2131690046;
        public static final int home_card_reach_mode_distance_boost = 2131690047;
        public static final int home_card_reach_mode_distance_button = 2131690048;
        public static final int home_card_reach_mode_distance_cruise = 2131690049;
        public static final int home_card_reach_mode_distance_go = 2131690050;
        public static final int home_card_reach_subheadline = 2131690051;
        /**
         * The vehicle_marker_text_ variants no_access, no_location and not_active take 2131690052
         * to 2131690054; no_ sorts before not_ because the underscore precedes t.
         */
        public static final int home_card_vehicle_marker_text_no_access = 2131690052;
        public static final int home_card_vehicle_marker_text_no_location = 2131690053;
        public static final int home_card_vehicle_marker_text_not_active = 2131690054;
        /**
         * home_card_vehicle_position_ runs 2131690055 to 2131690065; the negative_ pair
         * (2131690062, 2131690063) precedes positive_ (2131690064) by letter alone.
         */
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
        /**
         * The teaser entries take 2131690069 to 2131690071, and
         * home_indicator_ble_connection_false (2131690072) precedes _true (2131690073) since f
         * sorts before t.
         */
        public static final int home_inapp_notification_teaser_headline = 2131690069;
        public static final int home_inapp_notification_teaser_indicator_new_notifications = 2131690070;
        public static final int home_inapp_notification_teaser_timestamp = 2131690071;
        public static final int home_indicator_ble_connection_false = 2131690072;
        public static final int home_indicator_ble_connection_true = 2131690073;
        public static final int home_indicator_service = 2131690074;
        /**
         * home_last_trip is 2131690075 and its eight extensions follow to 2131690083; each _format
         * entry sits one below its _unit companion, e.g. consumption_format 2131690078 and
         * consumption_unit 2131690079.
         */
        public static final int home_last_trip = 2131690075;
        public static final int home_last_trip_average_speed_format = 2131690076;
        public static final int home_last_trip_average_speed_unit = 2131690077;
        public static final int home_last_trip_consumption_format = 2131690078;
        public static final int home_last_trip_consumption_unit = 2131690079;
        public static final int home_last_trip_distance = 2131690080;
        public static final int home_last_trip_distance_duration = 2131690081;
        public static final int home_last_trip_total_distance_1 = 2131690082;
        public static final int home_last_trip_total_distance_2 = 2131690083;
        /**
         * home_reach2 (2131690085) sits between home_reach (2131690084) and
         * home_reach_remaining_reach (2131690086) because the digit 2 sorts before the underscore.
         */
        public static final int home_reach = 2131690084;
        public static final int home_reach2 = 2131690085;
        public static final int home_reach_remaining_reach = 2131690086;
        /**
         * home_title_default_vehicle_name at 2131690087 precedes the five home_vehicle_status_
         * entries bad, cold, default_name, good and hot at 2131690088 to 2131690092.
         */
        public static final int home_title_default_vehicle_name = 2131690087;
        public static final int home_vehicle_status_bad = 2131690088;
        public static final int home_vehicle_status_cold = 2131690089;
        public static final int home_vehicle_status_default_name = 2131690090;
        public static final int home_vehicle_status_good = 2131690091;
        public static final int home_vehicle_status_hot = 2131690092;
        /**
         * inapp_notifications_ takes 2131690093 to 2131690106, and inappnotification_ continues
         * from 2131690107, because the underscore after inapp sorts before n.
         */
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
        /**
         * The inappnotification_ block ends at vehicles_birthdate 2131690118;
         * vehicle_charging_at_80_percent precedes its _title variant, and both precede
         * vehicle_charging_interrupted because a sorts before i.
         */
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
        /**
         * indicator_vehicle_connected, never_connected and not_connected take 2131690119 to
         * 2131690121; never_ sorts before not_ because e precedes o.
         */
        public static final int indicator_vehicle_connected = 2131690119;
        public static final int indicator_vehicle_never_connected = 2131690120;
        public static final int indicator_vehicle_not_connected = 2131690121;
        /**
         * localnotification_charging_timer_text at 2131690122 precedes _title at 2131690123.
         */
        public static final int localnotification_charging_timer_text = 2131690122;
        public static final int localnotification_charging_timer_title = 2131690123;
        /**
         * meinfahrzeug_Sharing_Text (2131690124) opens the meinfahrzeug_ block ahead of
         * meinfahrzeug_battery_ because uppercase S sorts before lowercase b; field names are
         * case-sensitive, so the capitalised spelling is the one callers must use.
         */
        public static final int meinfahrzeug_Sharing_Text = 2131690124;
        /**
         * The battery subtitles take 2131690125 to 2131690130, message before message_middle, then
         * the four state_ entries bad, cold, good, hot.
         */
        public static final int meinfahrzeug_battery_subtitle_message = 2131690125;
        public static final int meinfahrzeug_battery_subtitle_message_middle = 2131690126;
        public static final int meinfahrzeug_battery_subtitle_state_bad = 2131690127;
        public static final int meinfahrzeug_battery_subtitle_state_cold = 2131690128;
        public static final int meinfahrzeug_battery_subtitle_state_good = 2131690129;
        public static final int meinfahrzeug_battery_subtitle_state_hot = 2131690130;
        public static final int meinfahrzeug_battery_title = 2131690131;
        /**
         * The meinfahrzeug_card_ entries run 2131690132 to 2131690155; each technical_information
         * content_ entry sits six below its title_ counterpart, e.g. content_battery 2131690138
         * and title_battery 2131690144.
         */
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
        /**
         * Each tutorial_n sits one below its _link: tutorial_1 at 2131690150 and tutorial_1_link
         * at 2131690151, up to tutorial_3_link at 2131690155.
         */
        public static final int meinfahrzeug_card_tutorials_title = 2131690149;
        public static final int meinfahrzeug_card_tutorials_tutorial_1 = 2131690150;
        public static final int meinfahrzeug_card_tutorials_tutorial_1_link = 2131690151;
        public static final int meinfahrzeug_card_tutorials_tutorial_2 = 2131690152;
        public static final int meinfahrzeug_card_tutorials_tutorial_2_link = 2131690153;
        public static final int meinfahrzeug_card_tutorials_tutorial_3 = 2131690154;
        public static final int meinfahrzeug_card_tutorials_tutorial_3_link = 2131690155;
        /**
         * The meinfahrzeug_dialogue_ entries take 2131690156 to 2131690162; the
         * deactivate_vehicle_ trio precedes disable_vehicle_title because de sorts before di.
         */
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
         * These two meinfahzeug_ names (2131690168, 2131690169) are distinct fields from the
         * meinfahrzeug_ ones as spelled, and they sort after them because after meinfah the letter
         * z follows r.
         */
        public static final int meinfahzeug_battery_charging_duration_1 = 2131690168;
        public static final int meinfahzeug_battery_charging_duration_2 = 2131690169;
        /**
         * message_teaser_message_fallback at 2131690170 and
         * mtrl_chip_close_icon_content_description at 2131690171 bridge the meinfah and
         * navigation_ runs.
         */
        public static final int message_teaser_message_fallback = 2131690170;
        public static final int mtrl_chip_close_icon_content_description = 2131690171;
        /**
         * The navigation_ entries run 2131690172 to 2131690183, drawer_ before entry_ before
         * profilephoto_; the eight entry_ names order help, imprint, individual_oem,
         * individual_vehicle_name, legal, personal, preferences, technical.
         */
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
        /**
         * The first two oem_ fields are blank finals set in the static block to 2131690184 and
         * 2131690185, while the oem_card_ entries after them carry literals from 2131690186;
         * literal and block-assigned fields alternate across the whole oem_ range of 2131690184 to
         * 2131690215.
         */
        public static final int oem_bosch;
        public static final int oem_bosch_default_vehicle_name;
        public static final int oem_card_govecs_blog_button = 2131690186;
        public static final int oem_card_govecs_marketing = 2131690187;
        public static final int oem_card_govecs_text = 2131690188;
        public static final int oem_card_govecs_title = 2131690189;
        public static final int oem_card_govecs_website_button = 2131690190;
        /**
         * The three oem_card_useful_and_beautiful_ links at 2131690191 to 2131690193 precede their
         * shared _title at 2131690194.
         */
        public static final int oem_card_useful_and_beautiful_govecs_link_1 = 2131690191;
        public static final int oem_card_useful_and_beautiful_govecs_link_2 = 2131690192;
        public static final int oem_card_useful_and_beautiful_govecs_link_3 = 2131690193;
        public static final int oem_card_useful_and_beautiful_govecs_title = 2131690194;
        /**
         * This pair gets its values, 2131690195 and 2131690196, only in the static block; the
         * literal entry after it holds 2131690197.
         */
        public static final int oem_default;
        public static final int oem_default_default_vehicle_name;
        public static final int oem_diagnose_daten_govecs_sharing_email_adress = 2131690197;
        /**
         * The next four oem_ fields are blank finals assigned 2131690198 to 2131690201, each base
         * name followed one higher by its _default_vehicle_name companion.
         */
        public static final int oem_ego;
        public static final int oem_ego_default_vehicle_name;
        public static final int oem_govecs;
        public static final int oem_govecs_default_vehicle_name;
        /**
         * The oem_home_ and oem_navigation_ literals run 2131690202 to 2131690206,
         * oem_social_media_ continues to 2131690210, and the splash screen entry ends the literal
         * stretch at 2131690211.
         */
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
        /**
         * This oem_ base name and its three _default_vehicle_name variants, bare, _l1 and _l3, are
         * blank finals assigned 2131690212 to 2131690215, the bare variant first because it is a
         * prefix of the other two.
         */
        public static final int oem_testsystem;
        public static final int oem_testsystem_default_vehicle_name;
        public static final int oem_testsystem_default_vehicle_name_l1;
        public static final int oem_testsystem_default_vehicle_name_l3;
        /**
         * onboarding_ runs 2131690216 to 2131690241 without a gap, continuing directly from the
         * last oem_ value.
         */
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
        /**
         * Each onboarding_page_ topic has _btn, _text and _title at three consecutive values in
         * that order: charging from 2131690226, display_settings from 2131690229, trip_infos from
         * 2131690232, vehicle_status from 2131690235.
         */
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
        /**
         * password_toggle_content_description and the four path_password_ entries take 2131690242
         * to 2131690246; path_password_eye precedes its _mask_ variants because it is their
         * prefix.
         */
        public static final int password_toggle_content_description = 2131690242;
        public static final int path_password_eye = 2131690243;
        public static final int path_password_eye_mask_strike_through = 2131690244;
        public static final int path_password_eye_mask_visible = 2131690245;
        public static final int path_password_strike_through = 2131690246;
        /**
         * The form_field_ entries order birthdate, city, email, first_name, street, street_nr,
         * surname, zip_code at 2131690247 to 2131690254; street_nr directly follows street because
         * it extends that name.
         */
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
        public static final int persoenliche_daten_title = 2131690263;
        /**
         * rechtliche_hinweise_ resumes at 2131690267 after persoenliche_daten_title at 2131690263,
         * so 2131690264 to 2131690266 belong to no field in this holder.
         */
        public static final int rechtliche_hinweise_content_agb = 2131690267;
        public static final int rechtliche_hinweise_content_datenschutz = 2131690268;
        public static final int rechtliche_hinweise_content_imprint = 2131690269;
        public static final int rechtliche_hinweise_segmented_control_data_protection_policy = 2131690270;
        public static final int rechtliche_hinweise_segmented_control_legal_notes = 2131690271;
        public static final int rechtliche_hinweise_segmented_control_licenses = 2131690272;
        public static final int rechtliche_hinweise_segmented_control_terms_and_conditions = 2131690273;
        public static final int rechtliche_hinweise_title = 2131690274;
        /**
         * The closing entries, search_menu_title through toolbar_subtitle_demo, take 2131690275 to
         * 2131690281; toolbar_subtitle_demo holds the highest value in this holder.
         */
        public static final int search_menu_title = 2131690275;
        public static final int settings_btfirmware_update_subtitle = 2131690276;
        public static final int splash_text = 2131690277;
        public static final int status_bar_notification_info_overflow = 2131690278;
        public static final int text_field_whitelist = 2131690279;
        public static final int toolbar_date_time_format = 2131690280;
        public static final int toolbar_subtitle_demo = 2131690281;

        static {
            // Runs once, when the JVM initializes StringResources; that happens on the first read
            // of any field assigned here, but not on a read of a literal-initialized field,
            // because constant variables are resolved at compile time and do not trigger class
            // initialization. Each blank final must be assigned here exactly once, or the class
            // fails to compile.
            hmi_display_driving_data_avg_trip_cons_kmh = 2131689892;
            hmi_display_driving_data_avg_trip_cons_mi = 2131689893;
            hmi_display_driving_data_avg_trip_speed_kmh = 2131689894;
            hmi_display_driving_data_avg_trip_speed_mph = 2131689895;
            hmi_display_driving_data_odo_kmh = 2131689896;
            hmi_display_driving_data_odo_mph = 2131689897;
            hmi_display_driving_data_trip_dis_kmh = 2131689900;
            hmi_display_driving_data_trip_dis_mi = 2131689901;
            hmi_display_driving_data_trip_time = 2131689902;
            // The six display mode fields are assigned 2131689917 to 2131689922, contiguous with
            // the notification entries ending at 2131689916 and the hmi_settings_ entry starting
            // at 2131689923.
            hmi_display_speed_mode_kmh = 2131689917;
            hmi_display_speed_mode_mph = 2131689918;
            hmi_display_temperature_mode_celsius = 2131689919;
            hmi_display_temperature_mode_fahrenheit = 2131689920;
            hmi_display_time_mode_12 = 2131689921;
            hmi_display_time_mode_24 = 2131689922;
            // These assignments fill each slot the literal oem_ entries leave open, e.g.
            // 2131690195 and 2131690196 between 2131690194 and 2131690197, so the oem_ range from
            // 2131690184 to 2131690215 has neither a duplicate nor a gap.
            oem_bosch = 2131690184;
            oem_bosch_default_vehicle_name = 2131690185;
            oem_default = 2131690195;
            oem_default_default_vehicle_name = 2131690196;
            oem_ego = 2131690198;
            oem_ego_default_vehicle_name = 2131690199;
            oem_govecs = 2131690200;
            oem_govecs_default_vehicle_name = 2131690201;
            oem_testsystem = 2131690212;
            oem_testsystem_default_vehicle_name = 2131690213;
            oem_testsystem_default_vehicle_name_l1 = 2131690214;
            oem_testsystem_default_vehicle_name_l3 = 2131690215;
        }
    }

    /**
     * Holds three fields: two literals, 2131623936 and 2131623937, and one blank final assigned
     * 2131623943 in the static block; this range lies above every DrawableResources value and
     * below every StringResources value, so none of them can collide.
     */
    public static final class RawResources {
        /**
         * ble_dfu_2_0_0 precedes ble_dfu_d5_4_0 because the digit 2 sorts before the letter d.
         */
        public static final int ble_dfu_2_0_0 = 2131623936;
        public static final int ble_dfu_d5_4_0 = 2131623937;
        /**
         * With no literal, this field is read through a run-time field access from other classes,
         * and that first read forces RawResources to initialize.
         */
        public static final int oem_content_govecs;

        static {
            // Assigns 2131623943, six above ble_dfu_d5_4_0; 2131623938 to 2131623942 belong to no
            // field in this holder.
            oem_content_govecs = 2131623943;
        }
    }

    /**
     * Holds identifiers from 2131165190 to 2131165721, the lowest of the three ranges; as in
     * StringResources, values rise with the names' character order, and eighteen blank finals take
     * their values in the static block at the end.
     */
    public static final class DrawableResources {
        /**
         * The abc_ drawables form one unbroken run, 2131165190 through 2131165273, ending at
         * abc_vector_test.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 2131165190;
        public static final int abc_action_bar_item_background_material = 2131165191;
        public static final int abc_btn_borderless_material = 2131165192;
        public static final int abc_btn_check_material = 2131165193;
        /**
         * Frame suffixes such as _000 and _015 are zero-padded, so character order matches numeric
         * order: the _000 frame is 2131165194 and the _015 frame is 2131165195.
         */
        public static final int abc_btn_check_to_on_mtrl_000 = 2131165194;
        public static final int abc_btn_check_to_on_mtrl_015 = 2131165195;
        public static final int abc_btn_colored_material = 2131165196;
        public static final int abc_btn_default_mtrl_shape = 2131165197;
        public static final int abc_btn_radio_material = 2131165198;
        public static final int abc_btn_radio_to_on_mtrl_000 = 2131165199;
        public static final int abc_btn_radio_to_on_mtrl_015 = 2131165200;
        /**
         * The switch frames _00001 and _00012 follow the same padding, at 2131165201 and
         * 2131165202.
         */
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165201;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165202;
        public static final int abc_cab_background_internal_bg = 2131165203;
        public static final int abc_cab_background_top_material = 2131165204;
        public static final int abc_cab_background_top_mtrl_alpha = 2131165205;
        public static final int abc_control_background_material = 2131165206;
        public static final int abc_dialog_material_background = 2131165207;
        public static final int abc_edit_text_material = 2131165208;
        public static final int abc_ic_ab_back_material = 2131165209;
        public static final int abc_ic_arrow_drop_right_black_24dp = 2131165210;
        public static final int abc_ic_clear_material = 2131165211;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165212;
        public static final int abc_ic_go_search_api_material = 2131165213;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165214;
        public static final int abc_ic_menu_cut_mtrl_alpha = 2131165215;
        public static final int abc_ic_menu_overflow_material = 2131165216;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165217;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165218;
        public static final int abc_ic_menu_share_mtrl_alpha = 2131165219;
        public static final int abc_ic_search_api_material = 2131165220;
        /**
         * The star icons order full before half and 16dp, 36dp, 48dp within each, giving
         * 2131165221 to 2131165223 and 2131165224 to 2131165226; all sizes have two digits, so no
         * padding is needed for that order.
         */
        public static final int abc_ic_star_black_16dp = 2131165221;
        public static final int abc_ic_star_black_36dp = 2131165222;
        public static final int abc_ic_star_black_48dp = 2131165223;
        public static final int abc_ic_star_half_black_16dp = 2131165224;
        public static final int abc_ic_star_half_black_36dp = 2131165225;
        public static final int abc_ic_star_half_black_48dp = 2131165226;
        public static final int abc_ic_voice_search_api_material = 2131165227;
        public static final int abc_item_background_holo_dark = 2131165228;
        public static final int abc_item_background_holo_light = 2131165229;
        public static final int abc_list_divider_material = 2131165230;
        public static final int abc_list_divider_mtrl_alpha = 2131165231;
        public static final int abc_list_focused_holo = 2131165232;
        public static final int abc_list_longpressed_holo = 2131165233;
        public static final int abc_list_pressed_holo_dark = 2131165234;
        public static final int abc_list_pressed_holo_light = 2131165235;
        public static final int abc_list_selector_background_transition_holo_dark = 2131165236;
        public static final int abc_list_selector_background_transition_holo_light = 2131165237;
        public static final int abc_list_selector_disabled_holo_dark = 2131165238;
        public static final int abc_list_selector_disabled_holo_light = 2131165239;
        public static final int abc_list_selector_holo_dark = 2131165240;
        public static final int abc_list_selector_holo_light = 2131165241;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165242;
        public static final int abc_popup_background_mtrl_mult = 2131165243;
        public static final int abc_ratingbar_indicator_material = 2131165244;
        public static final int abc_ratingbar_material = 2131165245;
        public static final int abc_ratingbar_small_material = 2131165246;
        public static final int abc_scrubber_control_off_mtrl_alpha = 2131165247;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165248;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165249;
        public static final int abc_scrubber_primary_mtrl_alpha = 2131165250;
        public static final int abc_scrubber_track_mtrl_alpha = 2131165251;
        public static final int abc_seekbar_thumb_material = 2131165252;
        public static final int abc_seekbar_tick_mark_material = 2131165253;
        public static final int abc_seekbar_track_material = 2131165254;
        public static final int abc_spinner_mtrl_am_alpha = 2131165255;
        public static final int abc_spinner_textfield_background_material = 2131165256;
        public static final int abc_switch_thumb_material = 2131165257;
        public static final int abc_switch_track_mtrl_alpha = 2131165258;
        public static final int abc_tab_indicator_material = 2131165259;
        public static final int abc_tab_indicator_mtrl_alpha = 2131165260;
        public static final int abc_text_cursor_material = 2131165261;
        /**
         * The text-select handles order left, middle, right and dark before light, six values from
         * 2131165262 to 2131165267.
         */
        public static final int abc_text_select_handle_left_mtrl_dark = 2131165262;
        public static final int abc_text_select_handle_left_mtrl_light = 2131165263;
        public static final int abc_text_select_handle_middle_mtrl_dark = 2131165264;
        public static final int abc_text_select_handle_middle_mtrl_light = 2131165265;
        public static final int abc_text_select_handle_right_mtrl_dark = 2131165266;
        public static final int abc_text_select_handle_right_mtrl_light = 2131165267;
        public static final int abc_textfield_activated_mtrl_alpha = 2131165268;
        public static final int abc_textfield_default_mtrl_alpha = 2131165269;
        public static final int abc_textfield_search_activated_mtrl_alpha = 2131165270;
        public static final int abc_textfield_search_default_mtrl_alpha = 2131165271;
        public static final int abc_textfield_search_material = 2131165272;
        public static final int abc_vector_test = 2131165273;
        /**
         * arrow_forward_right_black, the avd_ pair and the background_ entries continue the run
         * from 2131165274 to 2131165285; each background_*_default entry sits one below its
         * suffixed twin.
         */
        public static final int arrow_forward_right_black = 2131165274;
        public static final int avd_hide_password = 2131165275;
        public static final int avd_show_password = 2131165276;
        public static final int background = 2131165277;
        public static final int background_activity_update = 2131165278;
        public static final int background_grey = 2131165279;
        public static final int background_menu_selector = 2131165280;
        public static final int background_schadow_fragment = 2131165281;
        public static final int background_toolbar_default = 2131165282;
        public static final int background_toolbar_govecs = 2131165283;
        public static final int background_unread_default = 2131165284;
        public static final int background_unread_govecs = 2131165285;
        /**
         * The next entry jumps to 2131165289, leaving 2131165286 to 2131165288 without a field;
         * button and buttonimage follow at 2131165291 and 2131165292, the shorter name first.
         */
        public static final int bosch_ic_delete = 2131165289;
        public static final int bosch_ic_forward_right_black = 2131165290;
        public static final int button = 2131165291;
        public static final int buttonimage = 2131165292;
        /**
         * The default_ drawables span 2131165315 to 2131165340, 23 above buttonimage, and mix
         * literals with blank finals: default_charging and default_charging_full carry 2131165315
         * and 2131165316, and the next two wait for the static block.
         */
        public static final int default_charging = 2131165315;
        public static final int default_charging_full = 2131165316;
        public static final int default_charging_state_2_wheeler;
        public static final int default_charging_state_4_wheeler;
        /**
         * This literal, 2131165319, sits between the block-assigned values 2131165318 and
         * 2131165320 of its default_charging_state_ neighbours.
         */
        public static final int default_charging_state_background = 2131165319;
        public static final int default_charging_state_udrive;
        /**
         * The four default_diagnosis_ entries order critical, good, no_data, temperature at
         * 2131165321 to 2131165324.
         */
        public static final int default_diagnosis_critical = 2131165321;
        public static final int default_diagnosis_good = 2131165322;
        public static final int default_diagnosis_no_data = 2131165323;
        public static final int default_diagnosis_temperature = 2131165324;
        public static final int default_loading_screen = 2131165325;
        public static final int default_non_charging = 2131165326;
        public static final int default_onboarding_charging = 2131165327;
        public static final int default_onboarding_display_settings = 2131165328;
        /**
         * notifications_lower precedes notifications_upper (2131165329, 2131165330) because l
         * sorts before u.
         */
        public static final int default_onboarding_notifications_lower = 2131165329;
        public static final int default_onboarding_notifications_upper = 2131165330;
        public static final int default_onboarding_trip_infos = 2131165331;
        public static final int default_onboarding_vehicle_status = 2131165332;
        /**
         * default_profile_picture is a blank final assigned 2131165333, between
         * default_onboarding_vehicle_status at 2131165332 and default_splash_screen at 2131165334.
         */
        public static final int default_profile_picture;
        public static final int default_splash_screen = 2131165334;
        /**
         * The three blank default_vehicle_state_ fields are assigned 2131165335 to 2131165337,
         * while the green, red and yellow variants after them carry literals 2131165338 to
         * 2131165340.
         */
        public static final int default_vehicle_state_2_wheeler;
        public static final int default_vehicle_state_4_wheeler;
        public static final int default_vehicle_state_bosch_udrive;
        public static final int default_vehicle_state_green = 2131165338;
        public static final int default_vehicle_state_red = 2131165339;
        public static final int default_vehicle_state_yellow = 2131165340;
        /**
         * The design_ entries take 2131165341 to 2131165346, then diagnose_warning_1 and _2,
         * einstellungen_pin and facebook_circle_color continue to 2131165350.
         */
        public static final int design_bottom_navigation_item_background = 2131165341;
        public static final int design_fab_background = 2131165342;
        public static final int design_ic_visibility = 2131165343;
        public static final int design_ic_visibility_off = 2131165344;
        public static final int design_password_eye = 2131165345;
        public static final int design_snackbar_background = 2131165346;
        public static final int diagnose_warning_1 = 2131165347;
        public static final int diagnose_warning_2 = 2131165348;
        public static final int einstellungen_pin = 2131165349;
        public static final int facebook_circle_color = 2131165350;
        /**
         * The next run restarts at 2131165353 after facebook_circle_color at 2131165350, leaving
         * two values without a field, and continues to 2131165432 through every name sharing this
         * prefix.
         */
        public static final int govecs_background = 2131165353;
        public static final int govecs_background_splash = 2131165354;
        public static final int govecs_charging = 2131165355;
        public static final int govecs_charging_full = 2131165356;
        /**
         * This charging_state entry is blank, assigned 2131165357 in the static block, between
         * charging_full at 2131165356 and charging_state_background at 2131165358.
         */
        public static final int govecs_charging_state;
        public static final int govecs_charging_state_background = 2131165358;
        public static final int govecs_diagnosis_critical = 2131165359;
        public static final int govecs_diagnosis_no_data = 2131165360;
        public static final int govecs_diagnosis_temperature = 2131165361;
        public static final int govecs_facebook_circle_color = 2131165362;
        public static final int govecs_graphic_distance_glow = 2131165363;
        public static final int govecs_graphic_drawer_header = 2131165364;
        /**
         * Many icons in this run come as a base name and a _selected variant one above it, e.g.
         * the ic_app_einstellungen pair at 2131165365 and 2131165366.
         */
        public static final int govecs_ic_app_einstellungen = 2131165365;
        public static final int govecs_ic_app_einstellungen_selected = 2131165366;
        public static final int govecs_ic_camera = 2131165367;
        public static final int govecs_ic_charge = 2131165368;
        public static final int govecs_ic_charging = 2131165369;
        public static final int govecs_ic_charging_full = 2131165370;
        public static final int govecs_ic_charging_no = 2131165371;
        public static final int govecs_ic_datum_uhrzeit = 2131165372;
        public static final int govecs_ic_display_anzeige = 2131165373;
        public static final int govecs_ic_facebook = 2131165374;
        public static final int govecs_ic_fahrmodus = 2131165375;
        public static final int govecs_ic_faq = 2131165376;
        public static final int govecs_ic_feedback = 2131165377;
        public static final int govecs_ic_forum = 2131165378;
        public static final int govecs_ic_hilfe = 2131165379;
        public static final int govecs_ic_hilfe_faq = 2131165380;
        public static final int govecs_ic_hilfe_selected = 2131165381;
        public static final int govecs_ic_ice = 2131165382;
        public static final int govecs_ic_impressum = 2131165383;
        public static final int govecs_ic_impressum_selected = 2131165384;
        public static final int govecs_ic_info = 2131165385;
        public static final int govecs_ic_instagram = 2131165386;
        public static final int govecs_ic_map_pin = 2131165387;
        public static final int govecs_ic_personal_data = 2131165388;
        public static final int govecs_ic_personal_data_selected = 2131165389;
        public static final int govecs_ic_pin_blue = 2131165390;
        /**
         * The ten pushup icons order allnotifications, calendar, facebook, mail, message,
         * telephone, twitter, warnapp, wechat, whatsapp at 2131165391 to 2131165400; wechat
         * precedes whatsapp because e sorts before h.
         */
        public static final int govecs_ic_pushup_allnotifications = 2131165391;
        public static final int govecs_ic_pushup_calendar = 2131165392;
        public static final int govecs_ic_pushup_facebook = 2131165393;
        public static final int govecs_ic_pushup_mail = 2131165394;
        public static final int govecs_ic_pushup_message = 2131165395;
        public static final int govecs_ic_pushup_telephone = 2131165396;
        public static final int govecs_ic_pushup_twitter = 2131165397;
        public static final int govecs_ic_pushup_warnapp = 2131165398;
        public static final int govecs_ic_pushup_wechat = 2131165399;
        public static final int govecs_ic_pushup_whatsapp = 2131165400;
        public static final int govecs_ic_rechtliches_hinweise = 2131165401;
        public static final int govecs_ic_rechtliches_hinweise_selected = 2131165402;
        /**
         * The four icons sharing this stem order base, _big, _big_selected, _selected at
         * 2131165403 to 2131165406, because the _big extension sorts before _selected.
         */
        public static final int govecs_ic_schwalbe = 2131165403;
        public static final int govecs_ic_schwalbe_big = 2131165404;
        public static final int govecs_ic_schwalbe_big_selected = 2131165405;
        public static final int govecs_ic_schwalbe_selected = 2131165406;
        public static final int govecs_ic_shop = 2131165407;
        public static final int govecs_ic_sprache = 2131165408;
        public static final int govecs_ic_state_bad = 2131165409;
        public static final int govecs_ic_state_good = 2131165410;
        public static final int govecs_ic_state_neutral = 2131165411;
        public static final int govecs_ic_support = 2131165412;
        public static final int govecs_ic_technical_data = 2131165413;
        public static final int govecs_ic_technical_data_selected = 2131165414;
        public static final int govecs_ic_thumbsup = 2131165415;
        public static final int govecs_ic_tipps_tricks = 2131165416;
        public static final int govecs_ic_warnung = 2131165417;
        public static final int govecs_ic_website = 2131165418;
        public static final int govecs_ic_youtube = 2131165419;
        public static final int govecs_lasttrip_1 = 2131165420;
        public static final int govecs_lasttrip_avg_speed = 2131165421;
        public static final int govecs_lasttrip_avg_time = 2131165422;
        public static final int govecs_loading_screen = 2131165423;
        public static final int govecs_marketing_image = 2131165424;
        public static final int govecs_non_charging = 2131165425;
        /**
         * This profile_picture entry is a blank final assigned 2131165426, between non_charging at
         * 2131165425 and splash_screen at 2131165427.
         */
        public static final int govecs_profile_picture;
        public static final int govecs_splash_screen = 2131165427;
        public static final int govecs_twitter_circle_color = 2131165428;
        /**
         * The vehicle_state_background_ colours green, red and yellow take 2131165429 to
         * 2131165431, and the blank vehicle_state_ entry after them is assigned 2131165432, the
         * last value of this run.
         */
        public static final int govecs_vehicle_state_background_green = 2131165429;
        public static final int govecs_vehicle_state_background_red = 2131165430;
        public static final int govecs_vehicle_state_background_yellow = 2131165431;
        public static final int govecs_vehicle_state_schwalbe;
        /**
         * The graphic_ drawables run 2131165433 to 2131165437, distance_base before distance_glow.
         */
        public static final int graphic_distance_base = 2131165433;
        public static final int graphic_distance_glow = 2131165434;
        public static final int graphic_drawer_header = 2131165435;
        public static final int graphic_drawer_profile_empty = 2131165436;
        public static final int graphic_stateofcharge_outline = 2131165437;
        /**
         * The hmi_ drawables use two-digit stage numbers 01 to 15, so character order keeps them
         * in numeric sequence from hmi_01_top at 2131165438 to hmi_15_driving_data_seperator at
         * 2131165479.
         */
        public static final int hmi_01_top = 2131165438;
        /**
         * Variant pairs inside a stage order by suffix: time_12 at 2131165439 before time_24 at
         * 2131165440, temperature_c at 2131165442 before temperature_f at 2131165443.
         */
        public static final int hmi_02_time_12 = 2131165439;
        public static final int hmi_02_time_24 = 2131165440;
        public static final int hmi_03_header_seperator = 2131165441;
        public static final int hmi_04_temperature_c = 2131165442;
        public static final int hmi_04_temperature_f = 2131165443;
        public static final int hmi_05_line_seperator = 2131165444;
        /**
         * hmi_06_hmi_pushup_none (2131165445) and hmi_06_pushup_none (2131165453) are separate
         * fields with separate values; the first sorts ahead of every hmi_06_pushup_ name because
         * h precedes p.
         */
        public static final int hmi_06_hmi_pushup_none = 2131165445;
        public static final int hmi_06_pushup_all = 2131165446;
        public static final int hmi_06_pushup_calendar = 2131165447;
        public static final int hmi_06_pushup_email = 2131165448;
        public static final int hmi_06_pushup_facebook = 2131165449;
        public static final int hmi_06_pushup_inactive = 2131165450;
        public static final int hmi_06_pushup_incoming_call = 2131165451;
        public static final int hmi_06_pushup_missedcall = 2131165452;
        public static final int hmi_06_pushup_none = 2131165453;
        public static final int hmi_06_pushup_not_available = 2131165454;
        public static final int hmi_06_pushup_selection = 2131165455;
        public static final int hmi_06_pushup_sms = 2131165456;
        public static final int hmi_06_pushup_twitter = 2131165457;
        public static final int hmi_06_pushup_weatherwarning = 2131165458;
        public static final int hmi_06_pushup_wechat = 2131165459;
        public static final int hmi_06_pushup_whatsapp = 2131165460;
        public static final int hmi_07_battety_avg_usage = 2131165461;
        public static final int hmi_08_modi = 2131165462;
        public static final int hmi_09_seperator_above_speed = 2131165463;
        /**
         * These driving data drawables spell units _km and _mi where several StringResources
         * entries use _kmh and _mph, e.g. hmi_12_driving_data_odo_km here against
         * hmi_display_driving_data_odo_kmh there, so the two tables do not share suffixes one for
         * one and each side must be spelled as written.
         */
        public static final int hmi_10_driving_data_speed_kmh = 2131165464;
        public static final int hmi_10_driving_data_speed_mph = 2131165465;
        public static final int hmi_11_seperator_under_speed = 2131165466;
        public static final int hmi_12_driving_data_avg_trip_cons_km = 2131165467;
        public static final int hmi_12_driving_data_avg_trip_cons_mi = 2131165468;
        public static final int hmi_12_driving_data_avg_trip_speed_kmh = 2131165469;
        public static final int hmi_12_driving_data_avg_trip_speed_mph = 2131165470;
        public static final int hmi_12_driving_data_odo_km = 2131165471;
        public static final int hmi_12_driving_data_odo_mi = 2131165472;
        public static final int hmi_12_driving_data_trip_dis_km = 2131165473;
        public static final int hmi_12_driving_data_trip_dis_mi = 2131165474;
        public static final int hmi_12_driving_data_trip_time = 2131165475;
        /**
         * hmi_13_range_km and _mi (2131165476, 2131165477) precede hmi_14_bottom; hmi_15 closes
         * the hmi_ run, and the next value, at ic_4_wheeler, jumps to 2131165481.
         */
        public static final int hmi_13_range_km = 2131165476;
        public static final int hmi_13_range_mi = 2131165477;
        public static final int hmi_14_bottom = 2131165478;
        public static final int hmi_15_driving_data_seperator = 2131165479;
        /**
         * The ic_4_wheeler family orders base, _big, _big_selected, _large, _selected at
         * 2131165481 to 2131165485; digits sort before letters, so this family leads the ic_ run.
         */
        public static final int ic_4_wheeler = 2131165481;
        public static final int ic_4_wheeler_big = 2131165482;
        public static final int ic_4_wheeler_big_selected = 2131165483;
        public static final int ic_4_wheeler_large = 2131165484;
        public static final int ic_4_wheeler_selected = 2131165485;
        /**
         * ic_actionbar_ restarts at 2131165487 after ic_4_wheeler_selected at 2131165485.
         */
        public static final int ic_actionbar_menu = 2131165487;
        public static final int ic_actionbar_more = 2131165488;
        public static final int ic_arrow_down = 2131165489;
        public static final int ic_arrow_left = 2131165490;
        public static final int ic_arrow_right = 2131165491;
        public static final int ic_arrow_up = 2131165492;
        public static final int ic_attention = 2131165493;
        public static final int ic_back_arrow = 2131165494;
        public static final int ic_back_menu = 2131165495;
        public static final int ic_balloon = 2131165496;
        public static final int ic_batteriepflege = 2131165497;
        public static final int ic_bluetooth = 2131165498;
        public static final int ic_bluetooth_216 = 2131165499;
        public static final int ic_bosch_udrive = 2131165500;
        public static final int ic_bosch_udrive_big_selected = 2131165501;
        public static final int ic_bosch_udrive_selected = 2131165502;
        public static final int ic_bottomsheet_more = 2131165503;
        public static final int ic_bottomsheet_new = 2131165504;
        public static final int ic_btfirmware_update_not_succesful = 2131165505;
        public static final int ic_camera = 2131165506;
        public static final int ic_charge = 2131165507;
        public static final int ic_charging = 2131165508;
        public static final int ic_charging_full = 2131165509;
        public static final int ic_charging_no = 2131165510;
        public static final int ic_checkmark = 2131165511;
        public static final int ic_close = 2131165512;
        public static final int ic_cockpit_anzeige = 2131165513;
        public static final int ic_cockpit_bedienung = 2131165514;
        public static final int ic_datum_uhrzeit = 2131165515;
        public static final int ic_delete = 2131165516;
        public static final int ic_demomodus = 2131165517;
        public static final int ic_done = 2131165518;
        public static final int ic_einstellungen = 2131165519;
        public static final int ic_einstellungen_pin = 2131165520;
        public static final int ic_einstellungen_selected = 2131165521;
        public static final int ic_energie_rueckgewinnung = 2131165522;
        public static final int ic_fahrmodus = 2131165523;
        public static final int ic_faq = 2131165524;
        public static final int ic_feedback = 2131165525;
        public static final int ic_firmware_update_status_completed = 2131165526;
        public static final int ic_firmware_update_status_starting = 2131165527;
        public static final int ic_firmware_update_status_success = 2131165528;
        public static final int ic_firmware_update_status_uploading = 2131165529;
        public static final int ic_forum = 2131165530;
        public static final int ic_forward_right = 2131165531;
        public static final int ic_hilfe = 2131165532;
        public static final int ic_hilfe_selected = 2131165533;
        public static final int ic_impressum = 2131165534;
        public static final int ic_impressum_selected = 2131165535;
        public static final int ic_info = 2131165536;
        public static final int ic_info_outline_white_24dp = 2131165537;
        public static final int ic_ladestationen_finden = 2131165538;
        public static final int ic_ladestationen_finden_weiss = 2131165539;
        public static final int ic_ladezeit_bestimmen = 2131165540;
        public static final int ic_launcher = 2131165541;
        public static final int ic_location = 2131165542;
        public static final int ic_map_pin = 2131165543;
        public static final int ic_map_pin_blue = 2131165544;
        public static final int ic_message_balloon = 2131165545;
        public static final int ic_message_charge = 2131165546;
        public static final int ic_message_critical = 2131165547;
        public static final int ic_message_warning = 2131165548;
        public static final int ic_mtrl_chip_checked_black = 2131165549;
        public static final int ic_mtrl_chip_checked_circle = 2131165550;
        public static final int ic_mtrl_chip_close_circle = 2131165551;
        public static final int ic_newupdate = 2131165552;
        public static final int ic_noupdate = 2131165553;
        /**
         * ic_ordered_10 sits between ic_ordered_1 and ic_ordered_2 because _1 is a prefix of _10
         * and 1 sorts before 2: _1 is 2131165554, _10 is 2131165555, _2 is 2131165556, up to _9 at
         * 2131165563, so an entry's value cannot be found by adding its number to a base.
         */
        public static final int ic_ordered_1 = 2131165554;
        public static final int ic_ordered_10 = 2131165555;
        public static final int ic_ordered_2 = 2131165556;
        public static final int ic_ordered_3 = 2131165557;
        public static final int ic_ordered_4 = 2131165558;
        public static final int ic_ordered_5 = 2131165559;
        public static final int ic_ordered_6 = 2131165560;
        public static final int ic_ordered_7 = 2131165561;
        public static final int ic_ordered_8 = 2131165562;
        public static final int ic_ordered_9 = 2131165563;
        public static final int ic_pers_daten = 2131165564;
        public static final int ic_pers_daten_selected = 2131165565;
        public static final int ic_pin = 2131165566;
        public static final int ic_plus = 2131165567;
        /**
         * The ic_pushup_ icons repeat the ten-name order of the earlier pushup run, at 2131165568
         * to 2131165577.
         */
        public static final int ic_pushup_allnotifications = 2131165568;
        public static final int ic_pushup_calendar = 2131165569;
        public static final int ic_pushup_facebook = 2131165570;
        public static final int ic_pushup_mail = 2131165571;
        public static final int ic_pushup_message = 2131165572;
        public static final int ic_pushup_telephone = 2131165573;
        public static final int ic_pushup_twitter = 2131165574;
        public static final int ic_pushup_warnapp = 2131165575;
        public static final int ic_pushup_wechat = 2131165576;
        public static final int ic_pushup_whatsapp = 2131165577;
        public static final int ic_radaricon_216 = 2131165578;
        public static final int ic_rechtliche_hinweise = 2131165579;
        public static final int ic_rechtliche_hinweise_selected = 2131165580;
        /**
         * ic_roller_big and its _selected twin (2131165581, 2131165582) come just before
         * ic_scooter at 2131165583.
         */
        public static final int ic_roller_big = 2131165581;
        public static final int ic_roller_big_selected = 2131165582;
        public static final int ic_scooter = 2131165583;
        public static final int ic_setting = 2131165584;
        public static final int ic_share = 2131165585;
        public static final int ic_shoppin_cart = 2131165586;
        public static final int ic_shoppin_cart_selected = 2131165587;
        public static final int ic_sprache = 2131165588;
        /**
         * ic_state_bad starts at 2131165590, one past 2131165589, which no field here uses after
         * ic_sprache; bad, good, normal follow in letter order.
         */
        public static final int ic_state_bad = 2131165590;
        public static final int ic_state_good = 2131165591;
        public static final int ic_state_normal = 2131165592;
        public static final int ic_systemspezifkation = 2131165593;
        public static final int ic_technische_daten = 2131165594;
        public static final int ic_technische_daten_selected = 2131165595;
        public static final int ic_temperature = 2131165596;
        public static final int ic_thumbsup = 2131165597;
        public static final int ic_turn_by_turn = 2131165598;
        public static final int ic_udrive = 2131165599;
        public static final int ic_udrive_big = 2131165600;
        /**
         * The three ic_warnung icons order base, _rot, _white at 2131165601 to 2131165603;
         * ic_website follows at 2131165604 as the last ic_ entry because ic_ sorts before icon_.
         */
        public static final int ic_warnung = 2131165601;
        public static final int ic_warnung_rot = 2131165602;
        public static final int ic_warnung_white = 2131165603;
        public static final int ic_website = 2131165604;
        /**
         * The icon_ drawables run 2131165605 to 2131165622 with a break after icon_diagnose_data
         * at 2131165616, where icon_messages_warning takes 2131165620.
         */
        public static final int icon_actionbar_back = 2131165605;
        public static final int icon_actionbar_menu = 2131165606;
        public static final int icon_actionbar_more = 2131165607;
        public static final int icon_arrow_down = 2131165608;
        public static final int icon_arrow_left = 2131165609;
        public static final int icon_arrow_right = 2131165610;
        public static final int icon_arrow_up = 2131165611;
        public static final int icon_bottomsheet_more = 2131165612;
        public static final int icon_charging = 2131165613;
        public static final int icon_charging_full = 2131165614;
        public static final int icon_charging_no = 2131165615;
        public static final int icon_diagnose_data = 2131165616;
        public static final int icon_messages_warning = 2131165620;
        public static final int icon_no_diagnose_data = 2131165621;
        public static final int icon_pin_inactive = 2131165622;
        /**
         * image_cockpit is 2131165623, then the value jumps to lasttrip_1 at 2131165626; the
         * lasttrip_ entries and logo_bottom fill 2131165626 to 2131165629.
         */
        public static final int image_cockpit = 2131165623;
        public static final int lasttrip_1 = 2131165626;
        public static final int lasttrip_avg_speed = 2131165627;
        public static final int lasttrip_avg_time = 2131165628;
        public static final int logo_bottom = 2131165629;
        /**
         * Three menu_ selectors are blank finals assigned 2131165630 to 2131165632 in the static
         * block; the literal menu_extensions_selector resumes at 2131165633.
         */
        public static final int menu_2_wheeler_selector;
        public static final int menu_4_wheeler_selector;
        public static final int menu_bosch_udrive_selector;
        public static final int menu_extensions_selector = 2131165633;
        /**
         * Each remaining menu_*_selector is followed by a suffixed twin one higher, e.g.
         * menu_help_selector at 2131165634 and its twin at 2131165635, through
         * menu_technical_data_selector at 2131165647 and 2131165648.
         */
        public static final int menu_help_selector = 2131165634;
        public static final int menu_help_selector_govecs = 2131165635;
        public static final int menu_imprint_selector = 2131165636;
        public static final int menu_imprint_selector_govecs = 2131165637;
        public static final int menu_legal_selector = 2131165638;
        public static final int menu_legal_selector_govecs = 2131165639;
        public static final int menu_oem_selector = 2131165640;
        public static final int menu_oem_selector_govecs = 2131165641;
        public static final int menu_personal_data_selector = 2131165642;
        public static final int menu_personal_data_selector_govecs = 2131165643;
        /**
         * This selector has no literal; the static block assigns 2131165644, between the
         * personal_data pair ending at 2131165643 and menu_settings_selector at 2131165645.
         */
        public static final int menu_schwalbe_selector;
        public static final int menu_settings_selector = 2131165645;
        public static final int menu_settings_selector_govecs = 2131165646;
        public static final int menu_technical_data_selector = 2131165647;
        public static final int menu_technical_data_selector_govecs = 2131165648;
        /**
         * mtrl_, myprogressbar, navigation_, new_msg_icn and the twelve notification_ and notify_
         * entries fill 2131165649 to 2131165666 without a gap.
         */
        public static final int mtrl_snackbar_background = 2131165649;
        public static final int mtrl_tabs_default_indicator = 2131165650;
        public static final int myprogressbar = 2131165651;
        public static final int myprogressbar_govecs = 2131165652;
        public static final int navigation_empty_icon = 2131165653;
        public static final int new_msg_icn = 2131165654;
        public static final int notification_action_background = 2131165655;
        /**
         * notification_bg is the prefix of the low and normal variants, so it takes 2131165656,
         * notification_bg_low 2131165657 with its _normal and _pressed forms after it, and
         * notification_bg_normal 2131165660.
         */
        public static final int notification_bg = 2131165656;
        public static final int notification_bg_low = 2131165657;
        public static final int notification_bg_low_normal = 2131165658;
        public static final int notification_bg_low_pressed = 2131165659;
        public static final int notification_bg_normal = 2131165660;
        public static final int notification_bg_normal_pressed = 2131165661;
        public static final int notification_icon_background = 2131165662;
        public static final int notification_template_icon_bg = 2131165663;
        public static final int notification_template_icon_low_bg = 2131165664;
        public static final int notification_tile_bg = 2131165665;
        public static final int notify_panel_notification_icon_bg = 2131165666;
        /**
         * pin_large and placeholder_erweiterungen take 2131165667 and 2131165668; the next field,
         * rectangle_filled_main_app_color_3, is 2131165673.
         */
        public static final int pin_large = 2131165667;
        public static final int placeholder_erweiterungen = 2131165668;
        /**
         * From here the rectangle shapes come in plain and suffixed pairs one apart, e.g.
         * rectangle_filled_main_app_color_3 at 2131165673 and its twin at 2131165674; color_3
         * sorts before color_6 and both before selector.
         */
        public static final int rectangle_filled_main_app_color_3 = 2131165673;
        public static final int rectangle_filled_main_app_color_3_govecs = 2131165674;
        public static final int rectangle_filled_main_app_color_6 = 2131165675;
        public static final int rectangle_filled_main_app_color_6_govecs = 2131165676;
        public static final int rectangle_filled_selector = 2131165677;
        public static final int rectangle_filled_selector_govecs = 2131165678;
        public static final int roller_status = 2131165679;
        /**
         * rounded_rectangle_active at 2131165680 precedes every rounded_rectangle_filled_ name
         * because a sorts before f; the filled_ group orders left, main, right, then selector,
         * each in plain and suffixed pairs up to 2131165698.
         */
        public static final int rounded_rectangle_active = 2131165680;
        public static final int rounded_rectangle_filled_left_main_app_color_3 = 2131165681;
        public static final int rounded_rectangle_filled_left_main_app_color_3_govecs = 2131165682;
        public static final int rounded_rectangle_filled_left_main_app_color_6 = 2131165683;
        public static final int rounded_rectangle_filled_left_main_app_color_6_govecs = 2131165684;
        public static final int rounded_rectangle_filled_left_selector = 2131165685;
        public static final int rounded_rectangle_filled_left_selector_govecs = 2131165686;
        public static final int rounded_rectangle_filled_main_app_color_3 = 2131165687;
        public static final int rounded_rectangle_filled_main_app_color_3_govecs = 2131165688;
        public static final int rounded_rectangle_filled_main_app_color_6 = 2131165689;
        public static final int rounded_rectangle_filled_main_app_color_6_govecs = 2131165690;
        public static final int rounded_rectangle_filled_right_main_app_color_3 = 2131165691;
        public static final int rounded_rectangle_filled_right_main_app_color_3_govecs = 2131165692;
        public static final int rounded_rectangle_filled_right_main_app_color_6 = 2131165693;
        public static final int rounded_rectangle_filled_right_main_app_color_6_govecs = 2131165694;
        public static final int rounded_rectangle_filled_right_selector = 2131165695;
        public static final int rounded_rectangle_filled_right_selector_govecs = 2131165696;
        public static final int rounded_rectangle_filled_selector = 2131165697;
        public static final int rounded_rectangle_filled_selector_govecs = 2131165698;
        /**
         * rounded_rectangle_grey, _selector and _white_filled close the shape run at 2131165699 to
         * 2131165701.
         */
        public static final int rounded_rectangle_grey = 2131165699;
        public static final int rounded_rectangle_selector = 2131165700;
        public static final int rounded_rectangle_white_filled = 2131165701;
        /**
         * The _gelb, _gruen and _rot status entries take 2131165702 to 2131165704 in letter order.
         */
        public static final int schwalbe_status_gelb = 2131165702;
        public static final int schwalbe_status_gruen = 2131165703;
        public static final int schwalbe_status_rot = 2131165704;
        /**
         * The shape_circle_ colours green, grey, light_blue, red, yellow take 2131165705 to
         * 2131165709; green precedes grey because e sorts before r.
         */
        public static final int shape_circle_green = 2131165705;
        public static final int shape_circle_grey = 2131165706;
        public static final int shape_circle_light_blue = 2131165707;
        public static final int shape_circle_red = 2131165708;
        public static final int shape_circle_yellow = 2131165709;
        /**
         * toolbar_dropshadow, the two tooltip_frame_ entries, twitter_circle_color and the
         * unread_dot_ pair run 2131165710 to 2131165715.
         */
        public static final int toolbar_dropshadow = 2131165710;
        public static final int tooltip_frame_dark = 2131165711;
        public static final int tooltip_frame_light = 2131165712;
        public static final int twitter_circle_color = 2131165713;
        public static final int unread_dot_default = 2131165714;
        public static final int unread_dot_govecs = 2131165715;
        /**
         * The four vehicle_ drawables are blank finals assigned 2131165716 to 2131165719 in the
         * static block, between the unread_dot_ pair and warnung.
         */
        public static final int vehicle_bosch_2_wheeler;
        public static final int vehicle_bosch_4_wheeler;
        public static final int vehicle_bosch_udrive;
        public static final int vehicle_govecs;
        /**
         * warnung at 2131165720 and warnung2 at 2131165721 end the holder, the bare name first
         * because it is a prefix of the other.
         */
        public static final int warnung = 2131165720;
        public static final int warnung2 = 2131165721;

        static {
            // The eighteen assignments here keep the same name and value order as the
            // declarations; the first two default_charging_state_ values, 2131165317 and
            // 2131165318, sit directly below the literal 2131165319 declared beside them.
            default_charging_state_2_wheeler = 2131165317;
            default_charging_state_4_wheeler = 2131165318;
            default_charging_state_udrive = 2131165320;
            default_profile_picture = 2131165333;
            default_vehicle_state_2_wheeler = 2131165335;
            default_vehicle_state_4_wheeler = 2131165336;
            default_vehicle_state_bosch_udrive = 2131165337;
            // The three assignments in this stretch land at 2131165357, 2131165426 and 2131165432,
            // each directly between literal neighbours one below and one above.
            govecs_charging_state = 2131165357;
            govecs_profile_picture = 2131165426;
            govecs_vehicle_state_schwalbe = 2131165432;
            // Four menu_ selectors are set here: three consecutive values from 2131165630 and one
            // at 2131165644.
            menu_2_wheeler_selector = 2131165630;
            menu_4_wheeler_selector = 2131165631;
            menu_bosch_udrive_selector = 2131165632;
            menu_schwalbe_selector = 2131165644;
            // The vehicle_ assignments, 2131165716 to 2131165719, are the highest in this block,
            // one below warnung at 2131165720.
            vehicle_bosch_2_wheeler = 2131165716;
            vehicle_bosch_4_wheeler = 2131165717;
            vehicle_bosch_udrive = 2131165718;
            vehicle_govecs = 2131165719;
        }
    }
}
