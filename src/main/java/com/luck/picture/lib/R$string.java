/*
 * Maps the names of user-facing text entries to fixed int identifiers, one public static final
 * field per entry, so that other code can refer to a text by a checked name instead of a bare
 * number. The class holds no state beyond these constants and cannot be instantiated, so callers
 * read the fields directly, for example R$string.ps_cancel. Every field is a compile-time
 * constant, so the Java compiler copies each value into the classes that read it. A changed value
 * therefore only reaches those callers once they are recompiled.
 */
package com.luck.picture.lib;

/**
 * The class is declared final and has only a private constructor, so nothing can subclass it or
 * create an instance; it serves purely as a namespace for the constants below.
 */
public final class R$string {
    /**
     * Each abc_ value is one more than the one before it, so these 27 entries fill the range
     * 2131886084 to 2131886110 with no gaps or duplicates. Throughout the class, values rise in
     * the same order as the field names sort alphabetically.
     */
    public static final int abc_action_bar_home_description = 2131886084;
    public static final int abc_action_bar_up_description = 2131886085;
    public static final int abc_action_menu_overflow_description = 2131886086;
    public static final int abc_action_mode_done = 2131886087;
    public static final int abc_activity_chooser_view_see_all = 2131886088;
    public static final int abc_activitychooserview_choose_application = 2131886089;
    public static final int abc_capital_off = 2131886090;
    public static final int abc_capital_on = 2131886091;
    public static final int abc_menu_alt_shortcut_label = 2131886092;
    public static final int abc_menu_ctrl_shortcut_label = 2131886093;
    public static final int abc_menu_delete_shortcut_label = 2131886094;
    public static final int abc_menu_enter_shortcut_label = 2131886095;
    public static final int abc_menu_function_shortcut_label = 2131886096;
    public static final int abc_menu_meta_shortcut_label = 2131886097;
    public static final int abc_menu_shift_shortcut_label = 2131886098;
    public static final int abc_menu_space_shortcut_label = 2131886099;
    public static final int abc_menu_sym_shortcut_label = 2131886100;
    public static final int abc_prepend_shortcut_label = 2131886101;
    public static final int abc_search_hint = 2131886102;
    public static final int abc_searchview_description_clear = 2131886103;
    public static final int abc_searchview_description_query = 2131886104;
    public static final int abc_searchview_description_search = 2131886105;
    public static final int abc_searchview_description_submit = 2131886106;
    public static final int abc_searchview_description_voice = 2131886107;
    public static final int abc_shareactionprovider_share_with = 2131886108;
    public static final int abc_shareactionprovider_share_with_application = 2131886109;
    public static final int abc_toolbar_collapse_description = 2131886110;
    /**
     * The ps_ entries begin at 2131886464, well above the last abc_ value, and again rise by
     * exactly one per line through ps_webp_tag at 2131886539. That gives 76 distinct values that
     * cannot collide with the abc_ block.
     */
    public static final int ps_all_audio = 2131886464;
    public static final int ps_audio = 2131886465;
    public static final int ps_audio_empty = 2131886466;
    public static final int ps_audio_error = 2131886467;
    public static final int ps_camera = 2131886468;
    public static final int ps_camera_roll = 2131886469;
    public static final int ps_camera_roll_num = 2131886470;
    public static final int ps_cancel = 2131886471;
    /**
     * The three ps_choose_ entries take the consecutive values 2131886472 to 2131886474, following
     * the alphabetical order of their suffixes limit, max and min.
     */
    public static final int ps_choose_limit_seconds = 2131886472;
    public static final int ps_choose_max_seconds = 2131886473;
    public static final int ps_choose_min_seconds = 2131886474;
    public static final int ps_completed = 2131886475;
    public static final int ps_confirm = 2131886476;
    public static final int ps_current_month = 2131886477;
    public static final int ps_current_week = 2131886478;
    public static final int ps_data_exception = 2131886479;
    public static final int ps_data_null = 2131886480;
    public static final int ps_default_original_image = 2131886481;
    public static final int ps_done = 2131886482;
    public static final int ps_done_front_num = 2131886483;
    public static final int ps_editor = 2131886484;
    public static final int ps_empty = 2131886485;
    public static final int ps_empty_audio_title = 2131886486;
    public static final int ps_empty_title = 2131886487;
    public static final int ps_error = 2131886488;
    public static final int ps_gif_tag = 2131886489;
    public static final int ps_go_setting = 2131886490;
    public static final int ps_jurisdiction = 2131886491;
    public static final int ps_know = 2131886492;
    public static final int ps_long_chart = 2131886493;
    public static final int ps_message_audio_max_num = 2131886494;
    public static final int ps_message_max_num = 2131886495;
    public static final int ps_message_video_max_num = 2131886496;
    public static final int ps_min_audio_num = 2131886497;
    public static final int ps_min_img_num = 2131886498;
    public static final int ps_min_video_num = 2131886499;
    public static final int ps_not_crop_data = 2131886500;
    public static final int ps_original_image = 2131886501;
    public static final int ps_pause_audio = 2131886502;
    public static final int ps_photograph = 2131886503;
    public static final int ps_play_audio = 2131886504;
    public static final int ps_please = 2131886505;
    public static final int ps_please_select = 2131886506;
    public static final int ps_preview = 2131886507;
    public static final int ps_preview_image_num = 2131886508;
    public static final int ps_preview_num = 2131886509;
    public static final int ps_prompt = 2131886510;
    public static final int ps_prompt_audio_content = 2131886511;
    public static final int ps_prompt_image_content = 2131886512;
    public static final int ps_prompt_video_content = 2131886513;
    public static final int ps_quit_audio = 2131886514;
    public static final int ps_record_video = 2131886515;
    public static final int ps_rule = 2131886516;
    public static final int ps_save_audio_error = 2131886517;
    public static final int ps_save_image_error = 2131886518;
    public static final int ps_save_success = 2131886519;
    public static final int ps_save_video_error = 2131886520;
    public static final int ps_select = 2131886521;
    public static final int ps_select_audio_max_second = 2131886522;
    public static final int ps_select_audio_min_second = 2131886523;
    public static final int ps_select_max_size = 2131886524;
    public static final int ps_select_min_size = 2131886525;
    public static final int ps_select_no_support = 2131886526;
    public static final int ps_select_video_max_second = 2131886527;
    public static final int ps_select_video_min_second = 2131886528;
    public static final int ps_send = 2131886529;
    public static final int ps_send_num = 2131886530;
    public static final int ps_stop_audio = 2131886531;
    public static final int ps_take_picture = 2131886532;
    public static final int ps_tape = 2131886533;
    public static final int ps_use_camera = 2131886534;
    public static final int ps_use_sound = 2131886535;
    public static final int ps_video_error = 2131886536;
    public static final int ps_video_toast = 2131886537;
    public static final int ps_warning = 2131886538;
    public static final int ps_webp_tag = 2131886539;
    /**
     * search_menu_title and status_bar_notification_info_overflow sit outside both consecutive
     * runs, at 2131886568 and 2131886604. Their identifiers cannot be found by adding an offset to
     * a neighbouring field, so read the named constant instead.
     */
    public static final int search_menu_title = 2131886568;
    public static final int status_bar_notification_info_overflow = 2131886604;

    /**
     * Being the only constructor and private, it replaces the implicit public constructor Java
     * would otherwise add, so new R$string() does not compile outside this class.
     */
    private R$string() {
    }
}
