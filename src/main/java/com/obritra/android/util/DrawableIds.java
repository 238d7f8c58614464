/*
 * Holds one int per drawable name as public static final fields of a final class, so other code
 * reads an id as DrawableIds.name instead of resolving it at run time. Every field but one has a
 * constant initializer, which makes it a compile-time constant that javac copies into each class
 * that reads it. ic_file_38dp alone is a blank final set in the static block, so it stays a real
 * field that is read after the class initializes. Field names run in alphabetical order, and their
 * values rise with that order, mostly by one, with a few values skipped.
 */
package com.obritra.android.util;

/**
 * Final holder of constants that map drawable resource names to their resource ids.
 */
public final class DrawableIds {

    static {
        // The static block assigns the blank final ic_file_38dp before its declaration further
        // down, which Java allows because the field is only written here, not read. Because the
        // value is not a constant initializer, the field is not a compile-time constant: it cannot
        // be a switch case label or an annotation value, and reading it makes the class initialize
        // first. The value 2131230895 sits between ic_expand at 2131230894 and ic_find_my_phone at
        // 2131230896, so the rising sequence has no break at this point.
        ic_file_38dp = 2131230895;
    }
    /**
     * Each constant with a literal initializer is a compile-time constant, so a class that reads
     * it holds the number itself rather than a reference to this field. If a value here changes,
     * every such class must be recompiled or it keeps the old number. The sequence starts at
     * 2131230737, and the next field, 2131230738, is one higher.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230737;
    public static final int abc_action_bar_item_background_material = 2131230738;
    public static final int abc_btn_borderless_material = 2131230739;
    public static final int abc_btn_check_material = 2131230740;
    public static final int abc_btn_check_material_anim = 2131230741;
    /**
     * Names that share a stem and differ only in a numeric suffix, such as
     * abc_btn_check_to_on_mtrl_000 and abc_btn_check_to_on_mtrl_015, are separate fields with
     * their own ids, 2131230742 and 2131230743. Nothing in this class links them beyond the order
     * of their values.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230742;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230743;
    public static final int abc_btn_colored_material = 2131230744;
    public static final int abc_btn_default_mtrl_shape = 2131230745;
    public static final int abc_btn_radio_material = 2131230746;
    public static final int abc_btn_radio_material_anim = 2131230747;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230748;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230749;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230750;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230751;
    public static final int abc_cab_background_internal_bg = 2131230752;
    public static final int abc_cab_background_top_material = 2131230753;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230754;
    public static final int abc_control_background_material = 2131230755;
    public static final int abc_dialog_material_background = 2131230756;
    public static final int abc_edit_text_material = 2131230757;
    public static final int abc_ic_ab_back_material = 2131230758;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230759;
    public static final int abc_ic_clear_material = 2131230760;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230761;
    public static final int abc_ic_go_search_api_material = 2131230762;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230763;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230764;
    public static final int abc_ic_menu_overflow_material = 2131230765;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230766;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230767;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230768;
    public static final int abc_ic_search_api_material = 2131230769;
    public static final int abc_ic_star_black_16dp = 2131230770;
    public static final int abc_ic_star_black_36dp = 2131230771;
    public static final int abc_ic_star_black_48dp = 2131230772;
    public static final int abc_ic_star_half_black_16dp = 2131230773;
    public static final int abc_ic_star_half_black_36dp = 2131230774;
    public static final int abc_ic_star_half_black_48dp = 2131230775;
    public static final int abc_ic_voice_search_api_material = 2131230776;
    public static final int abc_item_background_holo_dark = 2131230777;
    public static final int abc_item_background_holo_light = 2131230778;
    public static final int abc_list_divider_material = 2131230779;
    public static final int abc_list_divider_mtrl_alpha = 2131230780;
    public static final int abc_list_focused_holo = 2131230781;
    public static final int abc_list_longpressed_holo = 2131230782;
    public static final int abc_list_pressed_holo_dark = 2131230783;
    public static final int abc_list_pressed_holo_light = 2131230784;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230785;
    public static final int abc_list_selector_background_transition_holo_light = 2131230786;
    public static final int abc_list_selector_disabled_holo_dark = 2131230787;
    public static final int abc_list_selector_disabled_holo_light = 2131230788;
    public static final int abc_list_selector_holo_dark = 2131230789;
    public static final int abc_list_selector_holo_light = 2131230790;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230791;
    public static final int abc_popup_background_mtrl_mult = 2131230792;
    public static final int abc_ratingbar_indicator_material = 2131230793;
    public static final int abc_ratingbar_material = 2131230794;
    public static final int abc_ratingbar_small_material = 2131230795;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230796;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230797;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230798;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230799;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230800;
    public static final int abc_seekbar_thumb_material = 2131230801;
    public static final int abc_seekbar_tick_mark_material = 2131230802;
    public static final int abc_seekbar_track_material = 2131230803;
    public static final int abc_spinner_mtrl_am_alpha = 2131230804;
    public static final int abc_spinner_textfield_background_material = 2131230805;
    public static final int abc_switch_thumb_material = 2131230806;
    public static final int abc_switch_track_mtrl_alpha = 2131230807;
    public static final int abc_tab_indicator_material = 2131230808;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230809;
    public static final int abc_text_cursor_material = 2131230810;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230811;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230812;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230813;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230814;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230815;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230816;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230817;
    public static final int abc_textfield_default_mtrl_alpha = 2131230818;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230819;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230820;
    public static final int abc_textfield_search_material = 2131230821;
    public static final int abc_vector_test = 2131230822;
    public static final int avd_hide_password = 2131230823;
    public static final int avd_show_password = 2131230824;
    /**
     * The numbering has no break where the prefix changes: avd_show_password is 2131230824 and
     * bg_bottom_sheet is 2131230825. A gap in the values, not a new prefix, marks where ids are
     * skipped.
     */
    public static final int bg_bottom_sheet = 2131230825;
    public static final int bg_card_view = 2131230826;
    public static final int bg_card_view_enable = 2131230827;
    public static final int bg_card_view_round_bottom = 2131230828;
    public static final int bg_card_view_round_top = 2131230829;
    public static final int bg_dialog = 2131230830;
    public static final int bg_tab_layout_round = 2131230831;
    public static final int bg_white_round_corner = 2131230832;
    public static final int btn_checkbox_checked_mtrl = 2131230833;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230834;
    public static final int btn_checkbox_unchecked_mtrl = 2131230835;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230836;
    public static final int btn_radio_off_mtrl = 2131230837;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230838;
    public static final int btn_radio_on_mtrl = 2131230839;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230840;
    /**
     * The values jump here: btn_radio_on_to_off_mtrl_animation ends at 2131230840 and
     * design_bottom_navigation_item_background begins at 2131230860, so the 19 values from
     * 2131230841 to 2131230859 have no field in this class. An id must therefore be read from its
     * field, never computed by adding an offset to a neighbour's value.
     */
    public static final int design_bottom_navigation_item_background = 2131230860;
    public static final int design_fab_background = 2131230861;
    public static final int design_ic_visibility = 2131230862;
    public static final int design_ic_visibility_off = 2131230863;
    public static final int design_password_eye = 2131230864;
    public static final int design_snackbar_background = 2131230865;
    /**
     * Two more gaps appear around here: design_snackbar_background at 2131230865 leaves 2131230866
     * and 2131230867 unnamed, and ic_app_locker at 2131230868 with ic_back at 2131230870 leaves
     * 2131230869 unnamed.
     */
    public static final int ic_app_locker = 2131230868;
    public static final int ic_back = 2131230870;
    public static final int ic_background_app = 2131230871;
    public static final int ic_battery = 2131230872;
    public static final int ic_battery_optimize = 2131230873;
    public static final int ic_boost_memory = 2131230874;
    public static final int ic_calendar_black_24dp = 2131230875;
    public static final int ic_check_white_24dp = 2131230876;
    public static final int ic_checkbox_button = 2131230877;
    public static final int ic_checked = 2131230878;
    public static final int ic_clean_storage = 2131230879;
    public static final int ic_clean_storage_optimize = 2131230880;
    public static final int ic_clear_black_24dp = 2131230881;
    public static final int ic_clear_white_24dp = 2131230882;
    public static final int ic_collapse = 2131230883;
    public static final int ic_contact_device = 2131230884;
    public static final int ic_contact_google = 2131230885;
    public static final int ic_contact_vinsmart = 2131230886;
    public static final int ic_deep_clean_storage = 2131230887;
    public static final int ic_deep_clean_storage_transparent = 2131230888;
    public static final int ic_delete = 2131230889;
    public static final int ic_divide = 2131230890;
    public static final int ic_dual_app = 2131230891;
    public static final int ic_edit_black_24dp = 2131230892;
    public static final int ic_error_outline_white_24dp = 2131230893;
    public static final int ic_expand = 2131230894;
    /**
     * Declared without an initializer; its only assignment is in the static block at the top of
     * the class, which gives it 2131230895. A static final field must be assigned exactly once
     * during class initialization, so adding a second assignment or removing that one fails to
     * compile.
     */
    public static final int ic_file_38dp;
    /**
     * From here on the fields again carry their own literals, starting at 2131230896, one above
     * the value the static block gives ic_file_38dp.
     */
    public static final int ic_find_my_phone = 2131230896;
    public static final int ic_folder = 2131230897;
    public static final int ic_folder_38dp = 2131230898;
    public static final int ic_game_mode = 2131230899;
    public static final int ic_good_memory_state = 2131230900;
    public static final int ic_info_outline_white_24dp = 2131230901;
    public static final int ic_keyboard_arrow_left_black_24dp = 2131230902;
    public static final int ic_keyboard_arrow_right_black_24dp = 2131230903;
    public static final int ic_launcher_background = 2131230904;
    public static final int ic_launcher_foreground = 2131230905;
    public static final int ic_menu_arrow_down_black_24dp = 2131230906;
    public static final int ic_menu_arrow_up_black_24dp = 2131230907;
    public static final int ic_more = 2131230908;
    public static final int ic_mtrl_checked_circle = 2131230909;
    public static final int ic_mtrl_chip_checked_black = 2131230910;
    public static final int ic_mtrl_chip_checked_circle = 2131230911;
    public static final int ic_mtrl_chip_close_circle = 2131230912;
    public static final int ic_navigation_arrow = 2131230913;
    public static final int ic_notification = 2131230914;
    public static final int ic_optimize_now = 2131230915;
    public static final int ic_person_contact = 2131230916;
    public static final int ic_private_space = 2131230917;
    public static final int ic_recycler_bin = 2131230918;
    public static final int ic_security = 2131230919;
    public static final int ic_security_optimize = 2131230920;
    public static final int ic_settings = 2131230921;
    public static final int ic_suw_round = 2131230922;
    public static final int ic_uncheck = 2131230923;
    public static final int ic_user = 2131230924;
    public static final int ic_vinsmart_logo = 2131230925;
    public static final int logo_splash = 2131230926;
    public static final int md_btn_selected = 2131230927;
    public static final int md_btn_selected_dark = 2131230928;
    public static final int md_btn_selector = 2131230929;
    public static final int md_btn_selector_dark = 2131230930;
    public static final int md_btn_shape = 2131230931;
    public static final int md_item_selected = 2131230932;
    public static final int md_item_selected_dark = 2131230933;
    public static final int md_item_selector = 2131230934;
    public static final int md_item_selector_dark = 2131230935;
    public static final int md_item_shape = 2131230936;
    public static final int md_nav_back = 2131230937;
    public static final int md_transparent = 2131230938;
    /**
     * The md_ fields end at 2131230938 and the mtrl_ fields continue at 2131230939. Names sort as
     * plain strings, so md_ comes before mtrl_ because d precedes t.
     */
    public static final int mtrl_dialog_background = 2131230939;
    public static final int mtrl_dropdown_arrow = 2131230940;
    public static final int mtrl_ic_arrow_drop_down = 2131230941;
    public static final int mtrl_ic_arrow_drop_up = 2131230942;
    public static final int mtrl_ic_cancel = 2131230943;
    public static final int mtrl_ic_error = 2131230944;
    public static final int mtrl_popupmenu_background = 2131230945;
    public static final int mtrl_popupmenu_background_dark = 2131230946;
    public static final int mtrl_tabs_default_indicator = 2131230947;
    public static final int navigation_empty_icon = 2131230948;
    public static final int notification_action_background = 2131230949;
    public static final int notification_bg = 2131230950;
    public static final int notification_bg_low = 2131230951;
    public static final int notification_bg_low_normal = 2131230952;
    public static final int notification_bg_low_pressed = 2131230953;
    public static final int notification_bg_normal = 2131230954;
    public static final int notification_bg_normal_pressed = 2131230955;
    public static final int notification_icon_background = 2131230956;
    public static final int notification_template_icon_bg = 2131230957;
    public static final int notification_template_icon_low_bg = 2131230958;
    public static final int notification_tile_bg = 2131230959;
    public static final int notify_panel_notification_icon_bg = 2131230960;
    /**
     * Another single gap: notify_panel_notification_icon_bg ends at 2131230960 and
     * selection_band_overlay starts at 2131230962, leaving 2131230961 without a field.
     */
    public static final int selection_band_overlay = 2131230962;
    public static final int setting_description_color = 2131230963;
    public static final int setting_title_color = 2131230964;
    public static final int snackbar_background = 2131230965;
    public static final int splash_screen_drawable = 2131230966;
    public static final int switch_color = 2131230967;
    public static final int switch_custom_thumb = 2131230968;
    public static final int switch_custom_track = 2131230969;
    public static final int tab_color_selector = 2131230970;
    public static final int test_custom_background = 2131230971;
    public static final int toast_frame = 2131230972;
    public static final int tooltip_frame_dark = 2131230973;
    public static final int tooltip_frame_light = 2131230974;
    public static final int transition_quick_clean = 2131230975;
    /**
     * vertical_divider, at 2131230976, is the last and highest value. From 2131230737 to here the
     * range spans 240 values. The 217 fields name 217 of them, and the other 23 fall in the gaps
     * of 19, 2, 1 and 1 values noted above, so no two fields share a value.
     */
    public static final int vertical_divider = 2131230976;
}
