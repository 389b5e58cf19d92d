/*
 * Builds, once when the class is initialised, a fixed table that turns a layout tag string into an
 * int resource id for data binding lookups. Each key joins an Android layout folder name (such as
 * layout, layout-land-car or layout-sw600dp), a slash, a layout name and the suffix _0, and the
 * value is the id that tag resolves to. Callers read the public map with get on the full tag and
 * receive an Integer, or null when that exact tag was never put. The static block makes 300 puts
 * and is the only code here that writes to the map.
 */
package app.databinding;

import java.util.HashMap;

/**
 * Declared abstract with only static members, so it cannot be instantiated directly. Code reaches
 * the table through the class name, and the first such use loads the class and runs the static
 * block that fills it.
 */
public abstract class LayoutIdLookup {

    // Maps data binding layout tags to their layout resource ids.
    public static final HashMap layoutIds = new HashMap(300);
    static {
        // A layout defined in several qualifier folders gets one key per folder, all with the same
        // value. Here three folders for activity_all_movies share one id, so a lookup by any of
        // them yields the same number.
        layoutIds.put("layout-land-car/activity_all_movies_0", 2131623964);
        layoutIds.put("layout/activity_all_movies_0", 2131623964);
        layoutIds.put("layout-sw600dp/activity_all_movies_0", 2131623964);
        // Order within a group does not matter, because a HashMap keeps no insertion order. These
        // three activity_all_series keys are listed in a different folder order from the group
        // above, and lookups are unaffected. A key put twice would keep only the later value.
        layoutIds.put("layout/activity_all_series_0", 2131623965);
        layoutIds.put("layout-land-car/activity_all_series_0", 2131623965);
        layoutIds.put("layout-sw600dp/activity_all_series_0", 2131623965);
        // Layouts defined only in the base layout folder have a single key. A tag such as
        // layout-sw600dp/activity_catch_up_0 is absent, so get returns null rather than falling
        // back to the base entry.
        layoutIds.put("layout/activity_catch_up_0", 2131623966);
        layoutIds.put("layout/activity_catch_up_details_0", 2131623967);
        // Four folders here, including the combined layout-sw600dp-television qualifier. Keys are
        // compared by String equality, so a tag must match the folder string exactly, with its
        // qualifiers in this same order.
        layoutIds.put("layout-sw600dp/activity_download_list_0", 2131623968);
        layoutIds.put("layout-land-car/activity_download_list_0", 2131623968);
        layoutIds.put("layout/activity_download_list_0", 2131623968);
        layoutIds.put("layout-sw600dp-television/activity_download_list_0", 2131623968);
        // Values are not consecutive from one layout to the next; this one is two above the
        // previous group's value. No id can be worked out from its neighbours, so each must be
        // read from its own entry.
        layoutIds.put("layout/activity_epg_list_0", 2131623970);
        layoutIds.put("layout/activity_episod_list_0", 2131623971);
        layoutIds.put("layout/activity_filter_live_tv_0", 2131623972);
        layoutIds.put("layout/activity_hidden_0", 2131623973);
        layoutIds.put("layout-land-car/activity_hidden_0", 2131623973);
        layoutIds.put("layout-sw600dp-television/activity_hidden_0", 2131623973);
        layoutIds.put("layout-sw600dp/activity_hidden_0", 2131623973);
        // The base and layout-land folders map activity_home to the same value, so orientation
        // changes the key but not the looked-up id.
        layoutIds.put("layout/activity_home_0", 2131623975);
        layoutIds.put("layout-land/activity_home_0", 2131623975);
        layoutIds.put("layout-land-car/activity_live_details_0", 2131623977);
        layoutIds.put("layout/activity_live_details_0", 2131623977);
        layoutIds.put("layout-sw600dp/activity_live_details_0", 2131623977);
        layoutIds.put("layout/activity_live_details_tv_0", 2131623978);
        // Player screens have separate phone and _tv layout names. Those are different keys with
        // different values, unlike qualifier folders of one name, which share a value.
        layoutIds.put("layout/activity_live_player_0", 2131623979);
        layoutIds.put("layout/activity_live_player_tv_0", 2131623980);
        // The largest group: activity_load_data is keyed under eight folders, all sharing one
        // value. Three of them, layout-land-television, layout-television and layout-car, appear
        // for no other layout in the table.
        layoutIds.put("layout-land-television/activity_load_data_0", 2131623981);
        layoutIds.put("layout-television/activity_load_data_0", 2131623981);
        layoutIds.put("layout-car/activity_load_data_0", 2131623981);
        layoutIds.put("layout-sw600dp/activity_load_data_0", 2131623981);
        layoutIds.put("layout/activity_load_data_0", 2131623981);
        layoutIds.put("layout-land/activity_load_data_0", 2131623981);
        layoutIds.put("layout-sw600dp-television/activity_load_data_0", 2131623981);
        layoutIds.put("layout-land-car/activity_load_data_0", 2131623981);
        // Each login variant has its own name and value, so a lookup of the base login tag never
        // returns the _tv or _with_code value.
        layoutIds.put("layout/activity_login_0", 2131623982);
        layoutIds.put("layout/activity_login_tv_0", 2131623983);
        layoutIds.put("layout/activity_login_with_code_0", 2131623984);
        layoutIds.put("layout/activity_login_with_code_tv_0", 2131623985);
        // activity_main is keyed under sw600dp, base and land-car only. A tag under any other
        // folder, such as layout-land, finds nothing.
        layoutIds.put("layout-sw600dp/activity_main_0", 2131623986);
        layoutIds.put("layout/activity_main_0", 2131623986);
        layoutIds.put("layout-land-car/activity_main_0", 2131623986);
        layoutIds.put("layout/activity_master_search_0", 2131623987);
        layoutIds.put("layout/activity_mobile_vlc_series_player_0", 2131623989);
        layoutIds.put("layout-land-car/activity_movie_details_0", 2131623990);
        layoutIds.put("layout/activity_movie_details_0", 2131623990);
        layoutIds.put("layout-sw600dp/activity_movie_details_0", 2131623990);
        layoutIds.put("layout/activity_movie_player_0", 2131623991);
        layoutIds.put("layout/activity_movie_player_tv_0", 2131623992);
        layoutIds.put("layout/activity_movie_vlc_player_0", 2131623993);
        layoutIds.put("layout/activity_multiple_screen_0", 2131623994);
        // The base activity_new_login and its three-folder group share one value, while
        // activity_new_login_tv on the next line is a separate name with its own value.
        layoutIds.put("layout-sw600dp/activity_new_login_0", 2131623995);
        layoutIds.put("layout-land-car/activity_new_login_0", 2131623995);
        layoutIds.put("layout/activity_new_login_0", 2131623995);
        layoutIds.put("layout/activity_new_login_tv_0", 2131623996);
        // activity_notification has the same four-folder pattern as activity_download_list and
        // activity_hidden: base, sw600dp, land-car and sw600dp-television.
        layoutIds.put("layout-sw600dp/activity_notification_0", 2131623997);
        layoutIds.put("layout-land-car/activity_notification_0", 2131623997);
        layoutIds.put("layout/activity_notification_0", 2131623997);
        layoutIds.put("layout-sw600dp-television/activity_notification_0", 2131623997);
        layoutIds.put("layout/activity_offers_0", 2131623998);
        layoutIds.put("layout/activity_player_0", 2131623999);
        layoutIds.put("layout/activity_player_live_0", 2131624000);
        layoutIds.put("layout/activity_player_tv_0", 2131624001);
        layoutIds.put("layout/activity_project_final_0", 2131624002);
        layoutIds.put("layout/activity_project_final_episodes_0", 2131624003);
        layoutIds.put("layout/activity_see_all_0", 2131624006);
        // As with the details screens above, activity_series_details is keyed for base, sw600dp
        // and land-car with one shared value.
        layoutIds.put("layout-sw600dp/activity_series_details_0", 2131624007);
        layoutIds.put("layout/activity_series_details_0", 2131624007);
        layoutIds.put("layout-land-car/activity_series_details_0", 2131624007);
        layoutIds.put("layout/activity_series_player_0", 2131624008);
        layoutIds.put("layout/activity_series_player_tv_0", 2131624009);
        layoutIds.put("layout/activity_setting_0", 2131624010);
        layoutIds.put("layout-land-car/activity_setting_0", 2131624010);
        layoutIds.put("layout-sw600dp/activity_setting_0", 2131624010);
        layoutIds.put("layout-sw600dp-television/activity_setting_0", 2131624010);
        layoutIds.put("layout/activity_splash_0", 2131624011);
        // The activity_tv_ names are separate layouts, each keyed once under the base folder. They
        // are not qualifier variants of the phone layouts listed earlier.
        layoutIds.put("layout/activity_tv_all_movies_0", 2131624012);
        layoutIds.put("layout/activity_tv_all_series_0", 2131624013);
        layoutIds.put("layout/activity_tv_catch_up_0", 2131624014);
        layoutIds.put("layout/activity_tv_catch_up_details_0", 2131624015);
        layoutIds.put("layout/activity_tv_epg_list_0", 2131624016);
        layoutIds.put("layout/activity_tv_home_0", 2131624017);
        layoutIds.put("layout/activity_tv_live_0", 2131624018);
        layoutIds.put("layout/activity_tv_movies_0", 2131624019);
        layoutIds.put("layout/activity_tv_search_0", 2131624020);
        layoutIds.put("layout/activity_tv_series_0", 2131624021);
        // activity_tv_setting and activity_tv_settings differ by one letter and map to different
        // values, so the exact spelling of the name decides which id is returned.
        layoutIds.put("layout/activity_tv_setting_0", 2131624022);
        layoutIds.put("layout/activity_tv_settings_0", 2131624023);
        layoutIds.put("layout/activity_tv_user_info_0", 2131624024);
        layoutIds.put("layout/activity_tv_vlc_player_0", 2131624025);
        layoutIds.put("layout/activity_user_info_0", 2131624026);
        layoutIds.put("layout-land-car/activity_user_info_0", 2131624026);
        layoutIds.put("layout-sw600dp/activity_user_info_0", 2131624026);
        layoutIds.put("layout-sw600dp/activity_user_list_0", 2131624027);
        layoutIds.put("layout/activity_user_list_0", 2131624027);
        layoutIds.put("layout-land-car/activity_user_list_0", 2131624027);
        layoutIds.put("layout/activity_user_list_tv_0", 2131624028);
        layoutIds.put("layout/activity_vlc_movie_player_0", 2131624030);
        layoutIds.put("layout/activity_vlc_player_0", 2131624031);
        layoutIds.put("layout/activity_vlc_series_player_0", 2131624032);
        // Entries from here cover rows, sheets, toolbars, dialogs and list items as well as
        // screens. The map draws no distinction between them, and every tag is looked up the same
        // way.
        layoutIds.put("layout/banner_list_row_0", 2131624033);
        layoutIds.put("layout/banner_slider_item_0", 2131624034);
        layoutIds.put("layout/block_list_row_0", 2131624035);
        layoutIds.put("layout/bottom_sheet_channel_actions_0", 2131624036);
        layoutIds.put("layout/bottom_sheet_recycler_0", 2131624037);
        layoutIds.put("layout/bottom_sheet_users_0", 2131624038);
        // common_title_toolbar shares one value across three folders, while
        // common_title_toolbar_tv is a separate base-folder key with its own value. The same split
        // holds for common_toolbar and common_toolbar_tv below.
        layoutIds.put("layout-sw600dp/common_title_toolbar_0", 2131624046);
        layoutIds.put("layout-land-car/common_title_toolbar_0", 2131624046);
        layoutIds.put("layout/common_title_toolbar_0", 2131624046);
        layoutIds.put("layout/common_title_toolbar_tv_0", 2131624047);
        layoutIds.put("layout-land-car/common_toolbar_0", 2131624048);
        layoutIds.put("layout/common_toolbar_0", 2131624048);
        layoutIds.put("layout-sw600dp/common_toolbar_0", 2131624048);
        layoutIds.put("layout/common_toolbar_details_0", 2131624049);
        layoutIds.put("layout-sw600dp/common_toolbar_new_0", 2131624050);
        layoutIds.put("layout-land-car/common_toolbar_new_0", 2131624050);
        layoutIds.put("layout/common_toolbar_new_0", 2131624050);
        layoutIds.put("layout/common_toolbar_tv_0", 2131624051);
        layoutIds.put("layout/common_tv_catalog_toolbar_0", 2131624052);
        layoutIds.put("layout/common_tv_toolbar_0", 2131624053);
        layoutIds.put("layout/common_tv_toolbar_new_0", 2131624054);
        layoutIds.put("layout/custom_playback_view_0", 2131624059);
        layoutIds.put("layout/custom_playback_view_tv_0", 2131624060);
        layoutIds.put("layout/dialog_aute_refresh_0", 2131624076);
        layoutIds.put("layout/dialog_change_live_player_0", 2131624077);
        layoutIds.put("layout/dialog_change_player_0", 2131624078);
        layoutIds.put("layout/dialog_change_stream_format_0", 2131624079);
        // Dialogs come in phone and _tv pairs keyed only under the base folder, with consecutive
        // but distinct values for each pair.
        layoutIds.put("layout/dialog_confirm_0", 2131624081);
        layoutIds.put("layout/dialog_confirm_tv_0", 2131624082);
        layoutIds.put("layout/dialog_continue_watching_0", 2131624083);
        layoutIds.put("layout/dialog_continue_watching_tv_0", 2131624084);
        layoutIds.put("layout/dialog_launch_0", 2131624091);
        layoutIds.put("layout/dialog_live_list_0", 2131624092);
        layoutIds.put("layout/dialog_pin_0", 2131624094);
        layoutIds.put("layout/dialog_playlist_details_0", 2131624096);
        layoutIds.put("layout/dialog_playlist_details_tv_0", 2131624097);
        layoutIds.put("layout/dialog_playlist_options_0", 2131624098);
        layoutIds.put("layout/dialog_playlist_options_tv_0", 2131624099);
        layoutIds.put("layout/dialog_select_dns_0", 2131624101);
        layoutIds.put("layout/dialog_select_dns_tv_0", 2131624102);
        layoutIds.put("layout/dialog_select_language_0", 2131624103);
        layoutIds.put("layout/dialog_series_list_0", 2131624104);
        layoutIds.put("layout/dialog_sort_0", 2131624105);
        layoutIds.put("layout/dialog_sort_mobile_0", 2131624106);
        layoutIds.put("layout/dialog_subtitle_0", 2131624107);
        layoutIds.put("layout/epg_date_item_0", 2131624110);
        layoutIds.put("layout/epg_item_0", 2131624111);
        layoutIds.put("layout/epg_tv_item_0", 2131624112);
        layoutIds.put("layout/exo_layout_view_0", 2131624113);
        layoutIds.put("layout/exo_layout_view_tv_0", 2131624114);
        layoutIds.put("layout/fragment_auto_refresh_settings_0", 2131624127);
        layoutIds.put("layout/fragment_epg_0", 2131624129);
        layoutIds.put("layout/fragment_favourite_0", 2131624131);
        // fragment_home is keyed under base, land-car and sw600dp, matching the three-folder
        // pattern of fragment_live, fragment_movies, fragment_search and fragment_series below.
        layoutIds.put("layout/fragment_home_0", 2131624132);
        layoutIds.put("layout-land-car/fragment_home_0", 2131624132);
        layoutIds.put("layout-sw600dp/fragment_home_0", 2131624132);
        layoutIds.put("layout/fragment_language_settings_0", 2131624133);
        layoutIds.put("layout-sw600dp/fragment_live_0", 2131624134);
        layoutIds.put("layout/fragment_live_0", 2131624134);
        layoutIds.put("layout-land-car/fragment_live_0", 2131624134);
        layoutIds.put("layout/fragment_live_player_settings_0", 2131624135);
        // fragment_more has only sw600dp and base keys, so layout-land-car/fragment_more_0 is
        // absent even though the neighbouring fragments have a land-car entry.
        layoutIds.put("layout-sw600dp/fragment_more_0", 2131624136);
        layoutIds.put("layout/fragment_more_0", 2131624136);
        layoutIds.put("layout/fragment_movie_tv_0", 2131624137);
        layoutIds.put("layout-sw600dp/fragment_movies_0", 2131624138);
        layoutIds.put("layout/fragment_movies_0", 2131624138);
        layoutIds.put("layout-land-car/fragment_movies_0", 2131624138);
        layoutIds.put("layout/fragment_movies_tv_0", 2131624139);
        layoutIds.put("layout/fragment_player_settings_0", 2131624140);
        layoutIds.put("layout/fragment_profile_0", 2131624141);
        layoutIds.put("layout-sw600dp/fragment_search_0", 2131624142);
        layoutIds.put("layout/fragment_search_0", 2131624142);
        layoutIds.put("layout-land-car/fragment_search_0", 2131624142);
        layoutIds.put("layout/fragment_see_all_0", 2131624143);
        layoutIds.put("layout-sw600dp/fragment_series_0", 2131624144);
        layoutIds.put("layout-land-car/fragment_series_0", 2131624144);
        layoutIds.put("layout/fragment_series_0", 2131624144);
        layoutIds.put("layout/fragment_stream_settings_0", 2131624145);
        layoutIds.put("layout/fragment_tv_category_0", 2131624146);
        layoutIds.put("layout/fragment_tv_search_0", 2131624147);
        layoutIds.put("layout/grid_category_item_0", 2131624148);
        // home_tab_layout is keyed only for sw600dp and base, with both sharing one value.
        layoutIds.put("layout-sw600dp/home_tab_layout_0", 2131624150);
        layoutIds.put("layout/home_tab_layout_0", 2131624150);
        layoutIds.put("layout/horizontal_live_item_0", 2131624151);
        layoutIds.put("layout/horizontal_movie_item_0", 2131624152);
        layoutIds.put("layout/item_all_movie_0", 2131624158);
        layoutIds.put("layout/item_all_series_0", 2131624159);
        layoutIds.put("layout/item_all_series_tv_0", 2131624160);
        layoutIds.put("layout/item_category_tv_0", 2131624161);
        layoutIds.put("layout/item_channel_category_0", 2131624162);
        layoutIds.put("layout/item_channel_epg_0", 2131624163);
        layoutIds.put("layout/item_channel_live_0", 2131624164);
        layoutIds.put("layout/item_channel_live_tv_0", 2131624165);
        layoutIds.put("layout/item_download_0", 2131624166);
        layoutIds.put("layout/item_download_content_0", 2131624167);
        layoutIds.put("layout/item_download_episodes_0", 2131624168);
        layoutIds.put("layout/item_download_series_0", 2131624169);
        // item_epg_channel is keyed under four folders, whereas item_tv_epg_channel further down
        // is a separate base-only key with a different value.
        layoutIds.put("layout/item_epg_channel_0", 2131624170);
        layoutIds.put("layout-land-car/item_epg_channel_0", 2131624170);
        layoutIds.put("layout-sw600dp/item_epg_channel_0", 2131624170);
        layoutIds.put("layout-sw600dp-television/item_epg_channel_0", 2131624170);
        layoutIds.put("layout/item_epg_program_0", 2131624171);
        // item_episode has three folders and one shared value, and item_headers just below adds
        // sw600dp-television for four.
        layoutIds.put("layout-sw600dp/item_episode_0", 2131624173);
        layoutIds.put("layout-land-car/item_episode_0", 2131624173);
        layoutIds.put("layout/item_episode_0", 2131624173);
        layoutIds.put("layout-sw600dp/item_headers_0", 2131624175);
        layoutIds.put("layout-sw600dp-television/item_headers_0", 2131624175);
        layoutIds.put("layout-land-car/item_headers_0", 2131624175);
        layoutIds.put("layout/item_headers_0", 2131624175);
        layoutIds.put("layout/item_home_channel_0", 2131624176);
        layoutIds.put("layout/item_home_row_channel_0", 2131624177);
        layoutIds.put("layout/item_live_category_0", 2131624178);
        layoutIds.put("layout-sw600dp/item_live_category_actions_0", 2131624179);
        layoutIds.put("layout/item_live_category_actions_0", 2131624179);
        layoutIds.put("layout-land-car/item_live_category_actions_0", 2131624179);
        layoutIds.put("layout/item_live_see_all_tv_0", 2131624180);
        layoutIds.put("layout/item_live_tv_category_actions_0", 2131624181);
        layoutIds.put("layout/item_media_0", 2131624182);
        layoutIds.put("layout/item_media_full_0", 2131624183);
        layoutIds.put("layout/item_media_see_all_tv_0", 2131624184);
        layoutIds.put("layout/item_mobile_category_0", 2131624186);
        layoutIds.put("layout/item_movie_category_0", 2131624187);
        layoutIds.put("layout/item_movie_category_actions_0", 2131624188);
        layoutIds.put("layout-land-car/item_movie_category_actions_0", 2131624188);
        layoutIds.put("layout-sw600dp/item_movie_category_actions_0", 2131624188);
        layoutIds.put("layout-land-car/item_movie_category_image_0", 2131624189);
        layoutIds.put("layout-sw600dp-television/item_movie_category_image_0", 2131624189);
        layoutIds.put("layout/item_movie_category_image_0", 2131624189);
        layoutIds.put("layout-sw600dp/item_movie_category_image_0", 2131624189);
        layoutIds.put("layout-sw600dp-television/item_new_category_0", 2131624190);
        layoutIds.put("layout-sw600dp/item_new_category_0", 2131624190);
        layoutIds.put("layout-land-car/item_new_category_0", 2131624190);
        layoutIds.put("layout/item_new_category_0", 2131624190);
        layoutIds.put("layout/item_new_row_channel_0", 2131624191);
        layoutIds.put("layout/item_notification_0", 2131624192);
        layoutIds.put("layout-land-car/item_notification_0", 2131624192);
        layoutIds.put("layout-sw600dp-television/item_notification_0", 2131624192);
        layoutIds.put("layout-sw600dp/item_notification_0", 2131624192);
        layoutIds.put("layout/item_offer_0", 2131624193);
        layoutIds.put("layout/item_player_channel_0", 2131624194);
        layoutIds.put("layout/item_player_episode_0", 2131624195);
        layoutIds.put("layout/item_player_season_0", 2131624196);
        layoutIds.put("layout-sw600dp-television/item_row_channel_0", 2131624198);
        layoutIds.put("layout-sw600dp/item_row_channel_0", 2131624198);
        layoutIds.put("layout/item_row_channel_0", 2131624198);
        layoutIds.put("layout-land-car/item_row_channel_0", 2131624198);
        layoutIds.put("layout/item_row_channel_live_0", 2131624199);
        layoutIds.put("layout/item_row_channel_live_tv_0", 2131624200);
        // item_row_movie shares one value across four folders, while item_row_movie_tv is its own
        // base-only key.
        layoutIds.put("layout-sw600dp/item_row_movie_0", 2131624202);
        layoutIds.put("layout-sw600dp-television/item_row_movie_0", 2131624202);
        layoutIds.put("layout-land-car/item_row_movie_0", 2131624202);
        layoutIds.put("layout/item_row_movie_0", 2131624202);
        layoutIds.put("layout/item_row_movie_tv_0", 2131624203);
        layoutIds.put("layout/item_row_player_live_0", 2131624204);
        layoutIds.put("layout-land-car/item_row_series_0", 2131624205);
        layoutIds.put("layout/item_row_series_0", 2131624205);
        layoutIds.put("layout-sw600dp/item_row_series_0", 2131624205);
        layoutIds.put("layout-sw600dp-television/item_row_series_0", 2131624205);
        layoutIds.put("layout/item_row_tv_channel_0", 2131624206);
        layoutIds.put("layout/item_saved_user_0", 2131624207);
        layoutIds.put("layout-sw600dp/item_saved_user_new_0", 2131624208);
        layoutIds.put("layout-land-car/item_saved_user_new_0", 2131624208);
        layoutIds.put("layout/item_saved_user_new_0", 2131624208);
        layoutIds.put("layout/item_saved_user_tv_0", 2131624209);
        layoutIds.put("layout/item_season_0", 2131624210);
        layoutIds.put("layout/item_series_0", 2131624211);
        layoutIds.put("layout/item_series_category_0", 2131624212);
        layoutIds.put("layout/item_series_category_actions_0", 2131624213);
        layoutIds.put("layout-land-car/item_series_category_actions_0", 2131624213);
        layoutIds.put("layout-sw600dp/item_series_category_actions_0", 2131624213);
        layoutIds.put("layout/item_series_full_0", 2131624214);
        layoutIds.put("layout/item_series_tv_category_actions_0", 2131624215);
        layoutIds.put("layout/item_server_0", 2131624216);
        layoutIds.put("layout/item_server_dns_0", 2131624217);
        layoutIds.put("layout/item_server_dns_tv_0", 2131624218);
        layoutIds.put("layout/item_slider_home_0", 2131624219);
        // item_text is keyed under layout-land and base, the only folder pair outside
        // activity_home and activity_load_data to use plain layout-land.
        layoutIds.put("layout-land/item_text_0", 2131624220);
        layoutIds.put("layout/item_text_0", 2131624220);
        layoutIds.put("layout/item_text_tv_0", 2131624221);
        layoutIds.put("layout/item_trending_backdrop_0", 2131624223);
        layoutIds.put("layout/item_tv_epg_channel_0", 2131624224);
        layoutIds.put("layout/item_tv_epg_program_0", 2131624225);
        layoutIds.put("layout/item_tv_movie_category_actions_0", 2131624226);
        layoutIds.put("layout/item_tv_movie_category_image_0", 2131624227);
        // Among these last entries, row_movie is the only one keyed under extra folders; the rest
        // are single base-folder keys.
        layoutIds.put("layout/live_custom_controls_0", 2131624294);
        layoutIds.put("layout/player_custom_controls_0", 2131624384);
        layoutIds.put("layout/progress_0", 2131624403);
        layoutIds.put("layout/project_final_episode_redesign_item_0", 2131624404);
        layoutIds.put("layout/row_category_0", 2131624406);
        layoutIds.put("layout-sw600dp/row_movie_0", 2131624409);
        layoutIds.put("layout-land-car/row_movie_0", 2131624409);
        layoutIds.put("layout/row_movie_0", 2131624409);
        layoutIds.put("layout/row_tv_movie_0", 2131624410);
        layoutIds.put("layout/season_number_item_project_final_0", 2131624412);
        layoutIds.put("layout/series_custom_controls_0", 2131624416);
        layoutIds.put("layout/swipe_zoom_design_0", 2131624422);
        layoutIds.put("layout/tv_fragment_home_0", 2131624424);
        layoutIds.put("layout/tv_live_custom_controls_0", 2131624425);
        layoutIds.put("layout/tv_player_custom_controls_0", 2131624426);
        // Class initialisation completes after this put. Any other code reading layoutIds through
        // this class therefore sees the fully built table of 300 puts.
        layoutIds.put("layout/tv_series_custom_controls_0", 2131624427);
    }
}
