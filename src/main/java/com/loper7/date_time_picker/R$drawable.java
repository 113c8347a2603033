/*
 * Maps drawable names to the int identifiers that Android resource lookups take, as public static
 * final int constants on a holder class that cannot be instantiated. Callers pass a field such as
 * abc_btn_check_material to an API that resolves a drawable by id, instead of writing the number
 * themselves. The constants share no mutable state and need no call order, because they are
 * read-only values fixed when the class is compiled. The values rise strictly from the top of the
 * list to the bottom, but not one step at a time, so an id cannot be worked out from its
 * neighbour.
 */
package com.loper7.date_time_picker;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated from outside. It exists only to carry static fields, which are read as
 * R$drawable.name.
 */
public final class R$drawable {
    /**
     * Every field has a constant literal initializer, so the Java compiler copies its value into
     * each class that reads it. Changing a number here changes nothing in those callers until they
     * are recompiled as well. From this first value, 2131230792, each field is exactly one more
     * than the one before, down to abc_spinner_textfield_background_material at 2131230854: 63
     * fields spanning 62 steps.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230792;
    public static final int abc_action_bar_item_background_material = 2131230793;
    public static final int abc_btn_borderless_material = 2131230794;
    public static final int abc_btn_check_material = 2131230795;
    public static final int abc_btn_check_material_anim = 2131230796;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230797;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230798;
    public static final int abc_btn_colored_material = 2131230799;
    public static final int abc_btn_default_mtrl_shape = 2131230800;
    public static final int abc_btn_radio_material = 2131230801;
    public static final int abc_btn_radio_material_anim = 2131230802;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230803;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230804;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230805;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230806;
    public static final int abc_cab_background_internal_bg = 2131230807;
    public static final int abc_cab_background_top_material = 2131230808;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230809;
    public static final int abc_control_background_material = 2131230810;
    public static final int abc_dialog_material_background = 2131230811;
    public static final int abc_edit_text_material = 2131230812;
    public static final int abc_ic_ab_back_material = 2131230813;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230814;
    public static final int abc_ic_clear_material = 2131230815;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230816;
    public static final int abc_ic_go_search_api_material = 2131230817;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230818;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230819;
    public static final int abc_ic_menu_overflow_material = 2131230820;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230821;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230822;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230823;
    public static final int abc_ic_search_api_material = 2131230824;
    public static final int abc_ic_voice_search_api_material = 2131230825;
    public static final int abc_item_background_holo_dark = 2131230826;
    public static final int abc_item_background_holo_light = 2131230827;
    public static final int abc_list_divider_material = 2131230828;
    public static final int abc_list_divider_mtrl_alpha = 2131230829;
    public static final int abc_list_focused_holo = 2131230830;
    public static final int abc_list_longpressed_holo = 2131230831;
    public static final int abc_list_pressed_holo_dark = 2131230832;
    public static final int abc_list_pressed_holo_light = 2131230833;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230834;
    public static final int abc_list_selector_background_transition_holo_light = 2131230835;
    public static final int abc_list_selector_disabled_holo_dark = 2131230836;
    public static final int abc_list_selector_disabled_holo_light = 2131230837;
    public static final int abc_list_selector_holo_dark = 2131230838;
    public static final int abc_list_selector_holo_light = 2131230839;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230840;
    public static final int abc_popup_background_mtrl_mult = 2131230841;
    public static final int abc_ratingbar_indicator_material = 2131230842;
    public static final int abc_ratingbar_material = 2131230843;
    public static final int abc_ratingbar_small_material = 2131230844;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230845;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230846;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230847;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230848;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230849;
    public static final int abc_seekbar_thumb_material = 2131230850;
    public static final int abc_seekbar_tick_mark_material = 2131230851;
    public static final int abc_seekbar_track_material = 2131230852;
    public static final int abc_spinner_mtrl_am_alpha = 2131230853;
    public static final int abc_spinner_textfield_background_material = 2131230854;
    /**
     * The run breaks here. 2131230854 is followed by 2131230857, which skips two values, so code
     * must use the field itself rather than add an offset to some other id.
     */
    public static final int abc_switch_thumb_material = 2131230857;
    public static final int abc_switch_track_mtrl_alpha = 2131230858;
    public static final int abc_tab_indicator_material = 2131230859;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230860;
    public static final int abc_text_cursor_material = 2131230861;
    /**
     * A second break: abc_text_cursor_material is 2131230861 and this field is 2131230865, so
     * three values are skipped. The run then continues one by one through 2131230872.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230865;
    public static final int abc_textfield_default_mtrl_alpha = 2131230866;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230867;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230868;
    public static final int abc_textfield_search_material = 2131230869;
    public static final int abc_vector_test = 2131230870;
    public static final int avd_hide_password = 2131230871;
    public static final int avd_show_password = 2131230872;
    /**
     * The checkbox and radio fields start at 2131230885, twelve values past avd_show_password at
     * 2131230872. They then run without a gap through 2131230892, and the design_ fields follow at
     * 2131230900 to 2131230904.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230885;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230886;
    public static final int btn_checkbox_unchecked_mtrl = 2131230887;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230888;
    public static final int btn_radio_off_mtrl = 2131230889;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230890;
    public static final int btn_radio_on_mtrl = 2131230891;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230892;
    public static final int design_fab_background = 2131230900;
    public static final int design_ic_visibility = 2131230901;
    public static final int design_ic_visibility_off = 2131230902;
    public static final int design_password_eye = 2131230903;
    public static final int design_snackbar_background = 2131230904;
    /**
     * These two icons are 2131230963 and 2131230975, eleven values apart. The ic_mtrl_ group that
     * follows runs contiguously from 2131230991 to 2131230994.
     */
    public static final int ic_clock_black_24dp = 2131230963;
    public static final int ic_keyboard_black_24dp = 2131230975;
    public static final int ic_mtrl_checked_circle = 2131230991;
    public static final int ic_mtrl_chip_checked_black = 2131230992;
    public static final int ic_mtrl_chip_checked_circle = 2131230993;
    public static final int ic_mtrl_chip_close_circle = 2131230994;
    public static final int material_cursor_drawable = 2131231045;
    public static final int material_ic_calendar_black_24dp = 2131231046;
    public static final int material_ic_clear_black_24dp = 2131231047;
    public static final int material_ic_edit_black_24dp = 2131231048;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231049;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231050;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231051;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231052;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231053;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231054;
    /**
     * mtrl_dialog_background is 2131231056, one past the skipped value after 2131231054. Its run
     * ends at 2131231061, and the next two fields, 2131231063 and 2131231065, each skip one value
     * again.
     */
    public static final int mtrl_dialog_background = 2131231056;
    public static final int mtrl_dropdown_arrow = 2131231057;
    public static final int mtrl_ic_arrow_drop_down = 2131231058;
    public static final int mtrl_ic_arrow_drop_up = 2131231059;
    public static final int mtrl_ic_cancel = 2131231060;
    public static final int mtrl_ic_error = 2131231061;
    public static final int mtrl_popupmenu_background = 2131231063;
    public static final int mtrl_tabs_default_indicator = 2131231065;
    public static final int navigation_empty_icon = 2131231066;
    public static final int notification_action_background = 2131231067;
    public static final int notification_bg = 2131231068;
    public static final int notification_bg_low = 2131231069;
    public static final int notification_bg_low_normal = 2131231070;
    public static final int notification_bg_low_pressed = 2131231071;
    public static final int notification_bg_normal = 2131231072;
    public static final int notification_bg_normal_pressed = 2131231073;
    public static final int notification_icon_background = 2131231074;
    public static final int notification_template_icon_bg = 2131231075;
    public static final int notification_template_icon_low_bg = 2131231076;
    public static final int notification_tile_bg = 2131231077;
    public static final int notify_panel_notification_icon_bg = 2131231078;
    /**
     * The shape_ fields jump from notify_panel_notification_icon_bg at 2131231078 to 2131231155, a
     * gap of 76 values. The three shape_ ids are then consecutive.
     */
    public static final int shape_bg_oval_accent = 2131231155;
    public static final int shape_bg_round_white_5 = 2131231156;
    public static final int shape_bg_top_round_white_15 = 2131231157;
    public static final int test_custom_background = 2131231171;
    /**
     * test_custom_background is 2131231171 and these two are 2131231173 and 2131231174. The last
     * field holds the largest value in the class, which keeps the strictly rising order intact to
     * the end.
     */
    public static final int tooltip_frame_dark = 2131231173;
    public static final int tooltip_frame_light = 2131231174;

    /**
     * An empty private constructor replaces the public default one that Java would otherwise add,
     * so new R$drawable() fails to compile outside this class. Nothing inside the class creates an
     * instance either, so all access goes through the static fields.
     */
    private R$drawable() {
    }
}
