/*
 * Maps each string name to its own int constant, one field per name, with no methods and no state
 * beyond these fields. Every value from 2131296256 through 2131296554 is used exactly once across
 * the 299 fields. Source order does not follow value order: the messenger_, place_autocomplete_
 * and status_bar_ fields sit after the dgts__ block yet hold 2131296323 to 2131296326. Each field
 * is a static final int with a literal initializer, so Java compilers copy the number into any
 * class that reads it, and such a class keeps the old number until it is recompiled.
 */
package com.cysanix.fanscore;

/**
 * Final, so no subclass can add to it, and it has no instance members, so reading a field never
 * needs an object of this class.
 */
public final class R$string {
    /**
     * Start of the first consecutive run. This field holds 2131296256, and each following field up
     * to common_signin_button_text_long adds one, ending at 2131296322, so the 67 fields take 67
     * adjacent values.
     */
    public static final int abc_action_bar_home_description = 2131296256;
    public static final int abc_action_bar_home_description_format = 2131296257;
    public static final int abc_action_bar_home_subtitle_description_format = 2131296258;
    public static final int abc_action_bar_up_description = 2131296259;
    public static final int abc_action_menu_overflow_description = 2131296260;
    public static final int abc_action_mode_done = 2131296261;
    public static final int abc_activity_chooser_view_see_all = 2131296262;
    public static final int abc_activitychooserview_choose_application = 2131296263;
    /**
     * abc_capital_off and abc_capital_on are adjacent values, 2131296264 and 2131296265, following
     * the same plus-one step as the rest of this run.
     */
    public static final int abc_capital_off = 2131296264;
    public static final int abc_capital_on = 2131296265;
    public static final int abc_search_hint = 2131296266;
    public static final int abc_searchview_description_clear = 2131296267;
    public static final int abc_searchview_description_query = 2131296268;
    public static final int abc_searchview_description_search = 2131296269;
    public static final int abc_searchview_description_submit = 2131296270;
    public static final int abc_searchview_description_voice = 2131296271;
    public static final int abc_shareactionprovider_share_with = 2131296272;
    public static final int abc_shareactionprovider_share_with_application = 2131296273;
    public static final int abc_toolbar_collapse_description = 2131296274;
    /**
     * The com_facebook_ fields continue the same run with no gap.
     * com_facebook_device_auth_instructions is 2131296275, one past
     * abc_toolbar_collapse_description at 2131296274. Inserting a field inside the run without
     * moving every later value up by one would give two names the same number.
     */
    public static final int com_facebook_device_auth_instructions = 2131296275;
    public static final int com_facebook_image_download_unknown_error = 2131296276;
    public static final int com_facebook_internet_permission_error_message = 2131296277;
    public static final int com_facebook_internet_permission_error_title = 2131296278;
    /**
     * The liked and not-liked names get adjacent values, 2131296279 and 2131296280. Nothing in the
     * numbers ties them together beyond that adjacency, so only the names show that they belong
     * together.
     */
    public static final int com_facebook_like_button_liked = 2131296279;
    public static final int com_facebook_like_button_not_liked = 2131296280;
    public static final int com_facebook_loading = 2131296281;
    public static final int com_facebook_loginview_cancel_action = 2131296282;
    public static final int com_facebook_loginview_log_in_button = 2131296283;
    public static final int com_facebook_loginview_log_in_button_long = 2131296284;
    public static final int com_facebook_loginview_log_out_action = 2131296285;
    public static final int com_facebook_loginview_log_out_button = 2131296286;
    public static final int com_facebook_loginview_logged_in_as = 2131296287;
    public static final int com_facebook_loginview_logged_in_using_facebook = 2131296288;
    public static final int com_facebook_send_button_text = 2131296289;
    public static final int com_facebook_share_button_text = 2131296290;
    public static final int com_facebook_tooltip_default = 2131296291;
    /**
     * The common_google_play_services_ fields give titles, texts and buttons for the same case
     * separate ids. For example, install_title is 2131296299 and install_text_phone is 2131296297,
     * so a title and its text do not sit next to each other in value. Matching pairs are found by
     * name, not by number.
     */
    public static final int common_google_play_services_api_unavailable_text = 2131296292;
    public static final int common_google_play_services_enable_button = 2131296293;
    public static final int common_google_play_services_enable_text = 2131296294;
    public static final int common_google_play_services_enable_title = 2131296295;
    public static final int common_google_play_services_install_button = 2131296296;
    /**
     * install_text_phone and install_text_tablet are two distinct ids, 2131296297 and 2131296298.
     * This class holds nothing that picks one by device, so that choice is made by whatever reads
     * them.
     */
    public static final int common_google_play_services_install_text_phone = 2131296297;
    public static final int common_google_play_services_install_text_tablet = 2131296298;
    public static final int common_google_play_services_install_title = 2131296299;
    public static final int common_google_play_services_invalid_account_text = 2131296300;
    public static final int common_google_play_services_invalid_account_title = 2131296301;
    public static final int common_google_play_services_network_error_text = 2131296302;
    public static final int common_google_play_services_network_error_title = 2131296303;
    public static final int common_google_play_services_notification_ticker = 2131296304;
    public static final int common_google_play_services_resolution_required_text = 2131296305;
    public static final int common_google_play_services_resolution_required_title = 2131296306;
    public static final int common_google_play_services_restricted_profile_text = 2131296307;
    public static final int common_google_play_services_restricted_profile_title = 2131296308;
    public static final int common_google_play_services_sign_in_failed_text = 2131296309;
    public static final int common_google_play_services_sign_in_failed_title = 2131296310;
    public static final int common_google_play_services_unknown_issue = 2131296311;
    public static final int common_google_play_services_unsupported_text = 2131296312;
    public static final int common_google_play_services_unsupported_title = 2131296313;
    public static final int common_google_play_services_update_button = 2131296314;
    public static final int common_google_play_services_update_text = 2131296315;
    public static final int common_google_play_services_update_title = 2131296316;
    public static final int common_google_play_services_updating_text = 2131296317;
    public static final int common_google_play_services_updating_title = 2131296318;
    public static final int common_google_play_services_wear_update_text = 2131296319;
    public static final int common_open_on_phone = 2131296320;
    public static final int common_signin_button_text = 2131296321;
    public static final int common_signin_button_text_long = 2131296322;
    /**
     * The second run starts after a gap. dgts__call_me is 2131296327, not the 2131296323 that
     * would follow common_signin_button_text_long, because 2131296323 to 2131296326 belong to the
     * four fields after this run. From here the values climb by one to dgts_pin_code_terms at
     * 2131296363.
     */
    public static final int dgts__call_me = 2131296327;
    public static final int dgts__calling = 2131296328;
    public static final int dgts__confirmation_code = 2131296329;
    public static final int dgts__confirmation_edit_hint = 2131296330;
    public static final int dgts__confirmation_error = 2131296331;
    public static final int dgts__confirmation_error_alternative = 2131296332;
    public static final int dgts__confirmation_expired = 2131296333;
    public static final int dgts__continue = 2131296334;
    public static final int dgts__digits_logo_desc = 2131296335;
    public static final int dgts__digits_logo_name_desc = 2131296336;
    public static final int dgts__dismiss = 2131296337;
    public static final int dgts__done = 2131296338;
    public static final int dgts__email_request_edit_hint = 2131296339;
    public static final int dgts__email_request_title = 2131296340;
    public static final int dgts__find_your_friends = 2131296341;
    public static final int dgts__image_header_description = 2131296342;
    public static final int dgts__invalid_email = 2131296343;
    public static final int dgts__login_digits_text = 2131296344;
    public static final int dgts__network_error = 2131296345;
    public static final int dgts__not_now = 2131296346;
    public static final int dgts__okay = 2131296347;
    public static final int dgts__phone_number_edit_hint = 2131296348;
    public static final int dgts__phone_number_text = 2131296349;
    public static final int dgts__pin_code_verification_title = 2131296350;
    public static final int dgts__resend_confirmation_button_code = 2131296351;
    public static final int dgts__resend_confirmation_text = 2131296352;
    public static final int dgts__sending = 2131296353;
    public static final int dgts__success_desc = 2131296354;
    public static final int dgts__try_again = 2131296355;
    public static final int dgts__try_again_confirmation = 2131296356;
    public static final int dgts__try_again_email = 2131296357;
    public static final int dgts__try_again_phone_number = 2131296358;
    public static final int dgts__try_another_phone = 2131296359;
    public static final int dgts__unsupported_operator_error = 2131296360;
    public static final int dgts__upload_contacts = 2131296361;
    public static final int dgts__verification_code = 2131296362;
    /**
     * The name has a single underscore after the prefix, unlike its neighbours, yet its value
     * 2131296363 stays in the same run. Readers must use this exact spelling, since a
     * double-underscore form does not exist here.
     */
    public static final int dgts_pin_code_terms = 2131296363;
    /**
     * These four fields fill the gap left before the dgts__ run, from messenger_send_button_text
     * at 2131296323 through status_bar_notification_info_overflow at 2131296326. Reading the
     * values in source order therefore does not give a rising sequence at this point.
     */
    public static final int messenger_send_button_text = 2131296323;
    public static final int place_autocomplete_clear_button = 2131296324;
    public static final int place_autocomplete_search_hint = 2131296325;
    public static final int status_bar_notification_info_overflow = 2131296326;
    /**
     * The tw__ run picks up after dgts_pin_code_terms: 2131296363 + 1 = 2131296364 for
     * tw__allow_btn_txt, climbing by one to 2131296381 at tw__tweet_content_description.
     */
    public static final int tw__allow_btn_txt = 2131296364;
    public static final int tw__like_tweet = 2131296365;
    public static final int tw__liked_tweet = 2131296366;
    public static final int tw__loading_tweet = 2131296367;
    public static final int tw__login_btn_txt = 2131296368;
    public static final int tw__not_now_btn_txt = 2131296369;
    public static final int tw__pause = 2131296370;
    public static final int tw__play = 2131296371;
    /**
     * The long and short relative date names are adjacent values, 2131296372 and 2131296373, and
     * are separate ids, so a reader picks the one it wants by name.
     */
    public static final int tw__relative_date_format_long = 2131296372;
    public static final int tw__relative_date_format_short = 2131296373;
    public static final int tw__replay = 2131296374;
    public static final int tw__retweeted_by_format = 2131296375;
    public static final int tw__share_content_format = 2131296376;
    public static final int tw__share_email_desc = 2131296377;
    public static final int tw__share_email_title = 2131296378;
    public static final int tw__share_subject_format = 2131296379;
    public static final int tw__share_tweet = 2131296380;
    public static final int tw__tweet_content_description = 2131296381;
    /**
     * These four dgts__terms_text fields share the dgts__ prefix but come after the tw__ block.
     * Their values, 2131296382 to 2131296385, continue from tw__tweet_content_description rather
     * than from the earlier dgts__ run, so a prefix does not mark a contiguous value range.
     */
    public static final int dgts__terms_text = 2131296382;
    public static final int dgts__terms_text_call_me = 2131296383;
    public static final int dgts__terms_text_create = 2131296384;
    public static final int dgts__terms_text_sign_in = 2131296385;
    /**
     * From here to the last field, names are in character-code order and values rise by one each.
     * activity_first_goal_info_body is 2131296386, and twitter_secret ends the run at 2131296554,
     * 168 steps later.
     */
    public static final int activity_first_goal_info_body = 2131296386;
    public static final int activity_first_scorer_predicted_share_text = 2131296387;
    public static final int activity_first_scorer_won_share_text = 2131296388;
    public static final int activity_full_time_info_body = 2131296389;
    /**
     * activity_goal_time_colon and activity_goal_time_or are adjacent, 2131296390 and 2131296391.
     * They sort before activity_golden_goal_info_body because "goal" compares lower than "gold" at
     * its fourth letter.
     */
    public static final int activity_goal_time_colon = 2131296390;
    public static final int activity_goal_time_or = 2131296391;
    public static final int activity_golden_goal_info_body = 2131296392;
    public static final int activity_golden_goal_predicted_share_text = 2131296393;
    public static final int activity_golden_goal_won_share_text = 2131296394;
    public static final int activity_half_time_info_body = 2131296395;
    public static final int activity_loading_team_details = 2131296396;
    public static final int activity_motm_info_body = 2131296397;
    public static final int activity_motm_percent = 2131296398;
    public static final int activity_motm_prediction_confirmation = 2131296399;
    public static final int activity_motm_share_text = 2131296400;
    public static final int activity_no_activities = 2131296401;
    public static final int activity_no_goal = 2131296402;
    /**
     * activity_predict_button (2131296403) comes before activity_prediction_closed (2131296404)
     * because the underscore after "predict" has a lower character code than the "i" in
     * "prediction".
     */
    public static final int activity_predict_button = 2131296403;
    public static final int activity_prediction_closed = 2131296404;
    public static final int activity_prediction_closes_in = 2131296405;
    public static final int activity_prediction_opened = 2131296406;
    public static final int activity_prediction_opens_in = 2131296407;
    public static final int activity_prediction_submitting_message = 2131296408;
    public static final int activity_prediction_success_message = 2131296409;
    public static final int activity_results_button = 2131296410;
    public static final int activity_score = 2131296411;
    public static final int activity_score_predicted_share_text = 2131296412;
    public static final int activity_score_won_share_text = 2131296413;
    /**
     * activity_score_zero is the last of the four activity_score names, at 2131296414. It is a
     * separate id from activity_score at 2131296411, so choosing which one applies is left to the
     * reader.
     */
    public static final int activity_score_zero = 2131296414;
    public static final int activity_time = 2131296415;
    public static final int activity_vote_button = 2131296416;
    public static final int activity_vote_submitting_message = 2131296417;
    public static final int activity_vote_success_message = 2131296418;
    public static final int app_name = 2131296419;
    public static final int appbar_scrolling_view_behavior = 2131296420;
    public static final int bottom_sheet_behavior = 2131296421;
    public static final int character_counter_pattern = 2131296422;
    /**
     * clubAppName and clubAppPackage sort before club_badge_url because uppercase letters come
     * before the underscore in character order. The values follow that same order: 2131296423,
     * 2131296424, 2131296425.
     */
    public static final int clubAppName = 2131296423;
    public static final int clubAppPackage = 2131296424;
    public static final int club_badge_url = 2131296425;
    public static final int com_crashlytics_android_build_id = 2131296426;
    public static final int define_appintro = 2131296427;
    public static final int dgts__country_spinner_format = 2131296428;
    public static final int dgts__create_account = 2131296429;
    public static final int dgts__digits_com_settings_url = 2131296430;
    public static final int dgts__digits_com_url = 2131296431;
    public static final int dgts__send_confirmation_code = 2131296432;
    public static final int dgts__terms_email_request = 2131296433;
    /**
     * dgts__terms_text_updated sits in this sorted run at 2131296434, far from the other
     * dgts__terms_text fields at 2131296382 to 2131296385. Its value cannot be predicted from its
     * prefix.
     */
    public static final int dgts__terms_text_updated = 2131296434;
    public static final int dgts__twitter_cookies_policy_url = 2131296435;
    public static final int dgts__twitter_privacy_url = 2131296436;
    public static final int dgts__twitter_tos_url = 2131296437;
    public static final int done_button = 2131296438;
    public static final int email_notification_preference = 2131296439;
    public static final int email_notification_preference_title = 2131296440;
    /**
     * facebook_app_id and facebook_app_id_staging are two ids, 2131296441 and 2131296442. This
     * class holds no switch between them, so whatever reads them decides which one is used.
     */
    public static final int facebook_app_id = 2131296441;
    public static final int facebook_app_id_staging = 2131296442;
    /**
     * fanScoreAppName (2131296443) sorts before fanscore_base_url (2131296444) because uppercase
     * "S" has a lower character code than lowercase "s". The base URL and its staging form are
     * again two separate ids with no selection logic here.
     */
    public static final int fanScoreAppName = 2131296443;
    public static final int fanscore_base_url = 2131296444;
    public static final int fanscore_base_url_staging = 2131296445;
    public static final int feedback_button = 2131296446;
    public static final int feedback_enter_message = 2131296447;
    public static final int feedback_header = 2131296448;
    public static final int feedback_sub_header = 2131296449;
    public static final int first_scorer_opens_soon = 2131296450;
    public static final int fixtures_change_password_menu_item = 2131296451;
    public static final int fixtures_check_back_soon = 2131296452;
    public static final int fixtures_check_back_soon_to_participate = 2131296453;
    public static final int fixtures_correct_answer = 2131296454;
    public static final int fixtures_edit_profile_menu_item = 2131296455;
    public static final int fixtures_feedback_menu_item = 2131296456;
    public static final int fixtures_fixture_label = 2131296457;
    public static final int fixtures_invite_menu_item = 2131296458;
    public static final int fixtures_leaderboard_menu_item = 2131296459;
    public static final int fixtures_log_out_menu_item = 2131296460;
    public static final int fixtures_play_button = 2131296461;
    public static final int fixtures_points = 2131296462;
    public static final int fixtures_points_available = 2131296463;
    public static final int fixtures_report_abuse_menu_item = 2131296464;
    public static final int fixtures_review_button = 2131296465;
    public static final int fixtures_score_history_menu_item = 2131296466;
    public static final int fixtures_terms_menu_item = 2131296467;
    public static final int fixtures_title = 2131296468;
    public static final int fixtures_view_more = 2131296469;
    public static final int fixtures_widget_name = 2131296470;
    public static final int fixtures_you_predicted = 2131296471;
    public static final int fixtures_you_voted = 2131296472;
    public static final int font_family = 2131296473;
    /**
     * Like every field in this class, these hold only an int that names an entry. The text each
     * name refers to is not stored in this class.
     */
    public static final int ga_trackingId = 2131296474;
    public static final int gcm_defaultSenderId = 2131296475;
    public static final int google_api_key = 2131296476;
    public static final int google_app_id = 2131296477;
    public static final int google_crash_reporting_api_key = 2131296478;
    public static final int intro_already_member = 2131296479;
    public static final int intro_first_body = 2131296480;
    public static final int intro_first_header = 2131296481;
    public static final int intro_join_action = 2131296482;
    public static final int intro_join_now = 2131296483;
    public static final int intro_login_action = 2131296484;
    public static final int intro_second_body = 2131296485;
    public static final int intro_second_header = 2131296486;
    public static final int intro_third_body = 2131296487;
    public static final int intro_third_header = 2131296488;
    public static final int invite_friends_message = 2131296489;
    public static final int kit_name = 2131296490;
    public static final int leaderboard_points = 2131296491;
    public static final int leaderboard_rank_hash = 2131296492;
    public static final int leaderboard_share_menu_item = 2131296493;
    public static final int leaderboard_share_message = 2131296494;
    public static final int leaderboard_view_full = 2131296495;
    /**
     * The ten library_appintro_ fields take consecutive values from 2131296496 to 2131296505 in
     * suffix order. author comes before authorWebsite because the shorter name that is a prefix of
     * the longer one sorts first.
     */
    public static final int library_appintro_author = 2131296496;
    public static final int library_appintro_authorWebsite = 2131296497;
    public static final int library_appintro_classPath = 2131296498;
    public static final int library_appintro_isOpenSource = 2131296499;
    public static final int library_appintro_libraryDescription = 2131296500;
    public static final int library_appintro_libraryName = 2131296501;
    public static final int library_appintro_libraryVersion = 2131296502;
    public static final int library_appintro_libraryWebsite = 2131296503;
    public static final int library_appintro_licenseId = 2131296504;
    public static final int library_appintro_repositoryLink = 2131296505;
    /**
     * The login_ fields run in character order from login_city_hint at 2131296506 to
     * login_username_hint at 2131296528. Names that differ only in a helper or hint suffix get
     * adjacent values, such as login_password_helper 2131296519 and login_password_hint
     * 2131296520.
     */
    public static final int login_city_hint = 2131296506;
    public static final int login_code_hint = 2131296507;
    public static final int login_country_hint = 2131296508;
    public static final int login_dob_hint = 2131296509;
    public static final int login_email_button = 2131296510;
    public static final int login_email_hint = 2131296511;
    public static final int login_facebook_button = 2131296512;
    public static final int login_first_name_hint = 2131296513;
    public static final int login_forgotten_password_button = 2131296514;
    public static final int login_forgotten_password_text = 2131296515;
    public static final int login_gender_hint = 2131296516;
    public static final int login_last_name_hint = 2131296517;
    public static final int login_new_password_hint = 2131296518;
    public static final int login_password_helper = 2131296519;
    public static final int login_password_hint = 2131296520;
    public static final int login_register_button = 2131296521;
    public static final int login_reset_password_text = 2131296522;
    public static final int login_submit_button = 2131296523;
    public static final int login_terms_and_conditions_text = 2131296524;
    public static final int login_to_fanscore = 2131296525;
    public static final int login_twitter_button = 2131296526;
    public static final int login_username_helper = 2131296527;
    public static final int login_username_hint = 2131296528;
    public static final int navigation_drawer_close = 2131296529;
    public static final int navigation_drawer_open = 2131296530;
    public static final int notification_preference = 2131296531;
    public static final int notification_preference_title = 2131296532;
    public static final int preferences_menu_item = 2131296533;
    public static final int profile_complete_profile_action = 2131296534;
    /**
     * The duplicate- and invalid-username names each come as a message and title pair. The message
     * sorts and numbers first in each pair, for example 2131296535 before 2131296536.
     */
    public static final int profile_duplicate_username_message = 2131296535;
    public static final int profile_duplicate_username_title = 2131296536;
    public static final int profile_invalid_username_message = 2131296537;
    public static final int profile_invalid_username_title = 2131296538;
    public static final int profile_name_label = 2131296539;
    public static final int profile_update_profile_action = 2131296540;
    public static final int profile_widget_name = 2131296541;
    public static final int report_abuse_button = 2131296542;
    public static final int report_abuse_header = 2131296543;
    public static final int report_abuse_sub_header = 2131296544;
    public static final int score_history_points = 2131296545;
    public static final int skip_button = 2131296546;
    public static final int terms_and_conditions_url = 2131296547;
    /**
     * These tw__ names belong to the sorted run, not the earlier tw__ block. tw__composer_hint is
     * 2131296548, while the earlier block ends at 2131296381. They sort before twitter_key because
     * the underscore is lower than "i".
     */
    public static final int tw__composer_hint = 2131296548;
    public static final int tw__install = 2131296549;
    public static final int tw__max_tweet_chars = 2131296550;
    public static final int tw__play_store = 2131296551;
    public static final int tw__post_tweet = 2131296552;
    /**
     * twitter_key and twitter_secret hold the two highest values in the class, 2131296553 and
     * 2131296554. As elsewhere, only an int identifier is stored here.
     */
    public static final int twitter_key = 2131296553;
    public static final int twitter_secret = 2131296554;
}
