/*
 * Holds a fixed table of named int values in one final class that cannot be instantiated, each
 * value exposed as a public static field that other code reads by name. The values are all
 * distinct and rise strictly from the first field to the last. The names follow a
 * character-by-character order in which uppercase letters sort before lowercase ones and digits
 * compare as single characters. Nothing here computes anything: the only state is the 490 fields,
 * each set when the class is initialized and open to reassignment afterwards because none is
 * final.
 */
package com.chat.voice;

/**
 * Final, with only a private constructor, so code elsewhere can neither subclass it nor create an
 * instance; every use goes through the static fields.
 */
public final class R$id {
    /**
     * Nothing in the class calls this constructor, so no instance of R$id is ever created here;
     * declaring it keeps Java from adding the default public constructor.
     */
    private R$id() {
    }

    /**
     * Lowest value in the table, and every later field holds a larger number. The span up to
     * youtube_player_seekbar is 2131300730 - 2131300146 = 584, so the range covers 585 numbers.
     * The 490 fields use 490 of them, which leaves 95 numbers that match no name in this class.
     */
    public static int tv_area_index = 2131300146;
    /**
     * Like every field here, this one is static but not final, so it is not a compile-time
     * constant. Each reader loads the current value at run time, and an assignment such as
     * R$id.tv_bag_desc = 0 anywhere would change what every later reader sees.
     */
    public static int tv_bag_desc = 2131300147;
    /**
     * No two fields share a value, so looking up a number among these fields finds at most one
     * name; that holds only while reassignments keep values distinct.
     */
    public static int tv_bag_price = 2131300148;
    public static int tv_bag_title = 2131300149;
    public static int tv_balance = 2131300150;
    public static int tv_bg_price = 2131300151;
    public static int tv_big_gift_count = 2131300152;
    public static int tv_bill_name = 2131300153;
    public static int tv_blacklist_name = 2131300154;
    public static int tv_blind_count = 2131300155;
    public static int tv_blind_gift_price = 2131300156;
    /**
     * The value jumps from 2131300156 on the previous field to 2131300158 here, so 2131300157
     * belongs to no field in this class; gaps like this recur throughout the table.
     */
    public static int tv_blind_rate = 2131300158;
    public static int tv_btn = 2131300161;
    public static int tv_cache_count = 2131300162;
    public static int tv_cancel = 2131300164;
    public static int tv_change = 2131300166;
    public static int tv_close_hint = 2131300168;
    public static int tv_club_count = 2131300169;
    public static int tv_club_desc = 2131300170;
    public static int tv_club_id = 2131300171;
    public static int tv_club_level = 2131300172;
    public static int tv_club_level_item_name = 2131300173;
    public static int tv_club_level_name = 2131300174;
    public static int tv_club_name = 2131300175;
    public static int tv_club_reward = 2131300176;
    /**
     * tv_coin, tv_coin_count and tv_coins differ by a few characters but hold 2131300177,
     * 2131300178 and 2131300179. Using the wrong name still compiles and yields a valid-looking
     * int, so a mix-up shows up only where the value is used.
     */
    public static int tv_coin = 2131300177;
    public static int tv_coin_count = 2131300178;
    public static int tv_coins = 2131300179;
    /**
     * tv_confirm, tv_ok at 2131300336 and tv_cancel at 2131300164 are separate entries, so code
     * that checks one of them does not match the others.
     */
    public static int tv_confirm = 2131300180;
    public static int tv_content = 2131300181;
    public static int tv_copy = 2131300182;
    public static int tv_count = 2131300183;
    public static int tv_count_left = 2131300184;
    public static int tv_count_right = 2131300185;
    public static int tv_count_time = 2131300186;
    public static int tv_country = 2131300187;
    public static int tv_create = 2131300188;
    public static int tv_crystal_go = 2131300189;
    public static int tv_crystal_time = 2131300190;
    public static int tv_current_exp = 2131300191;
    public static int tv_current_item_level = 2131300192;
    public static int tv_current_progress = 2131300193;
    public static int tv_daily_go_recharge = 2131300194;
    public static int tv_daily_value = 2131300195;
    public static int tv_data_title = 2131300196;
    public static int tv_data_value = 2131300197;
    public static int tv_days = 2131300199;
    public static int tv_desc = 2131300202;
    public static int tv_desc_count = 2131300203;
    /**
     * tv_diamond_1 through tv_diamond_3 take the consecutive values 2131300206 to 2131300208,
     * directly after tv_diamond at 2131300205.
     */
    public static int tv_diamond = 2131300205;
    public static int tv_diamond_1 = 2131300206;
    public static int tv_diamond_2 = 2131300207;
    public static int tv_diamond_3 = 2131300208;
    public static int tv_diamond_count = 2131300209;
    public static int tv_diamond_reward = 2131300210;
    public static int tv_dir = 2131300211;
    public static int tv_duration = 2131300212;
    public static int tv_edit_club = 2131300213;
    public static int tv_empty_hint = 2131300214;
    public static int tv_end_progress = 2131300215;
    public static int tv_enter_desc = 2131300216;
    public static int tv_enter_name = 2131300217;
    public static int tv_entrance_fee = 2131300218;
    public static int tv_exit_club = 2131300220;
    public static int tv_exp_value = 2131300221;
    public static int tv_family_count = 2131300224;
    public static int tv_feedback_name = 2131300225;
    public static int tv_first_go_recharge = 2131300226;
    public static int tv_follow = 2131300228;
    public static int tv_friend_content = 2131300230;
    public static int tv_friend_nickname = 2131300231;
    public static int tv_friend_time = 2131300232;
    public static int tv_get_code = 2131300233;
    public static int tv_gift_1_diamond = 2131300234;
    public static int tv_gift_2_diamond = 2131300235;
    public static int tv_gift_diamonds = 2131300238;
    public static int tv_gift_hint = 2131300239;
    public static int tv_gift_num = 2131300240;
    public static int tv_gift_price = 2131300241;
    public static int tv_go = 2131300244;
    public static int tv_go_download = 2131300245;
    public static int tv_guess_count = 2131300246;
    public static int tv_guessing_name = 2131300247;
    public static int tv_guide = 2131300248;
    public static int tv_hint = 2131300249;
    public static int tv_history = 2131300250;
    /**
     * tv_id follows tv_history at 2131300250 but holds 2131300253, so the two numbers between them
     * are unused here.
     */
    public static int tv_id = 2131300253;
    public static int tv_in_use = 2131300255;
    public static int tv_index = 2131300256;
    public static int tv_introduce_count = 2131300257;
    public static int tv_invite = 2131300258;
    public static int tv_invite_enter = 2131300259;
    public static int tv_invite_id = 2131300260;
    public static int tv_invite_name = 2131300261;
    public static int tv_invite_num = 2131300262;
    public static int tv_join = 2131300263;
    public static int tv_join_count = 2131300264;
    public static int tv_judge_1 = 2131300265;
    public static int tv_judge_2 = 2131300266;
    public static int tv_judge_3 = 2131300267;
    public static int tv_language_name = 2131300268;
    public static int tv_last_week = 2131300269;
    /**
     * tv_level through tv_level_up run from 2131300270 to 2131300275, one step per field, because
     * their names sort together and no gap falls between them.
     */
    public static int tv_level = 2131300270;
    public static int tv_level_desc = 2131300271;
    public static int tv_level_info = 2131300272;
    public static int tv_level_item_name = 2131300273;
    public static int tv_level_time = 2131300274;
    public static int tv_level_up = 2131300275;
    public static int tv_lock_mic = 2131300276;
    public static int tv_logout = 2131300277;
    public static int tv_lottery_desc = 2131300278;
    public static int tv_lover_reward = 2131300282;
    public static int tv_lucky_pan_name = 2131300284;
    public static int tv_lucky_txt1 = 2131300285;
    public static int tv_lucky_txt2 = 2131300286;
    public static int tv_make = 2131300287;
    public static int tv_manager_id = 2131300288;
    public static int tv_manager_name = 2131300289;
    public static int tv_medal_name_count = 2131300290;
    public static int tv_medal_name_my = 2131300291;
    public static int tv_mem = 2131300292;
    public static int tv_member_admin = 2131300293;
    public static int tv_member_count = 2131300294;
    public static int tv_member_delete = 2131300295;
    public static int tv_member_id = 2131300296;
    public static int tv_member_list = 2131300297;
    public static int tv_member_member = 2131300298;
    public static int tv_member_name = 2131300299;
    public static int tv_message = 2131300300;
    /**
     * tv_mine_a, tv_mine_b and tv_mine_c sort by their final letter and take 2131300301 to
     * 2131300303 in that order.
     */
    public static int tv_mine_a = 2131300301;
    public static int tv_mine_b = 2131300302;
    public static int tv_mine_c = 2131300303;
    public static int tv_money = 2131300304;
    public static int tv_month_value = 2131300305;
    public static int tv_more = 2131300306;
    public static int tv_music_name = 2131300307;
    public static int tv_music_title = 2131300308;
    public static int tv_music_total_time = 2131300309;
    public static int tv_my_backpack = 2131300310;
    public static int tv_my_medal = 2131300311;
    public static int tv_my_name = 2131300312;
    public static int tv_my_rank = 2131300313;
    public static int tv_my_ret = 2131300314;
    public static int tv_my_value = 2131300315;
    public static int tv_mystery_gift = 2131300316;
    /**
     * tv_name is 2131300317, and tv_name_1 to tv_name_3 follow at 2131300318 to 2131300320 before
     * tv_name_count at 2131300321. The numbered names therefore sit between the base name and its
     * longer suffixes.
     */
    public static int tv_name = 2131300317;
    public static int tv_name_1 = 2131300318;
    public static int tv_name_2 = 2131300319;
    public static int tv_name_3 = 2131300320;
    public static int tv_name_count = 2131300321;
    public static int tv_name_left = 2131300322;
    public static int tv_name_right = 2131300323;
    public static int tv_need = 2131300324;
    public static int tv_new = 2131300325;
    public static int tv_new_tag = 2131300327;
    public static int tv_nickname = 2131300328;
    public static int tv_nickname_count = 2131300329;
    public static int tv_nickname_friend = 2131300330;
    public static int tv_notice = 2131300331;
    /**
     * tv_num1 to tv_num4 are consecutive, 2131300332 to 2131300335. Adding an index to tv_num1
     * would reach tv_num4 at an offset of 3, but only while the values stay as written.
     */
    public static int tv_num1 = 2131300332;
    public static int tv_num2 = 2131300333;
    public static int tv_num3 = 2131300334;
    public static int tv_num4 = 2131300335;
    public static int tv_ok = 2131300336;
    public static int tv_old_price = 2131300338;
    public static int tv_online_title = 2131300339;
    public static int tv_only_top1 = 2131300340;
    public static int tv_other_coin = 2131300341;
    public static int tv_owner_count = 2131300342;
    public static int tv_pan_text = 2131300343;
    public static int tv_part_hint = 2131300344;
    public static int tv_pay_title = 2131300345;
    public static int tv_permission_title = 2131300346;
    public static int tv_phone = 2131300347;
    /**
     * The pk fields sort left before right by name: tv_pk_left_id 2131300348, tv_pk_left_name
     * 2131300349, then tv_pk_name 2131300350 and the right pair at 2131300351 and 2131300352.
     */
    public static int tv_pk_left_id = 2131300348;
    public static int tv_pk_left_name = 2131300349;
    public static int tv_pk_name = 2131300350;
    public static int tv_pk_right_id = 2131300351;
    public static int tv_pk_right_name = 2131300352;
    public static int tv_pk_win_diamonds = 2131300353;
    /**
     * tv_poker_chips1 to tv_poker_chips3 are consecutive, 2131300354 to 2131300356; with no
     * separator before the digit, the digit sorts directly after the letters.
     */
    public static int tv_poker_chips1 = 2131300354;
    public static int tv_poker_chips2 = 2131300355;
    public static int tv_poker_chips3 = 2131300356;
    public static int tv_poker_value = 2131300357;
    public static int tv_poker_value_rotate = 2131300358;
    public static int tv_pos = 2131300359;
    public static int tv_position = 2131300360;
    public static int tv_pri = 2131300361;
    public static int tv_price = 2131300362;
    /**
     * tv_price_1 to tv_price_4 occupy 2131300363 to 2131300366, between tv_price at 2131300362 and
     * tv_price_hint at 2131300367.
     */
    public static int tv_price_1 = 2131300363;
    public static int tv_price_2 = 2131300364;
    public static int tv_price_3 = 2131300365;
    public static int tv_price_4 = 2131300366;
    public static int tv_price_hint = 2131300367;
    public static int tv_privacy = 2131300368;
    public static int tv_probably_count = 2131300369;
    public static int tv_probably_gift = 2131300370;
    public static int tv_product = 2131300371;
    public static int tv_profit = 2131300372;
    public static int tv_prop_price = 2131300376;
    public static int tv_pwd = 2131300377;
    public static int tv_rank = 2131300378;
    public static int tv_rank_desc = 2131300379;
    public static int tv_rank_diamonds = 2131300380;
    public static int tv_rank_my_diamond = 2131300381;
    public static int tv_rank_my_name = 2131300382;
    public static int tv_rank_name = 2131300383;
    public static int tv_rank_title = 2131300384;
    public static int tv_rank_type = 2131300385;
    public static int tv_ratio = 2131300386;
    public static int tv_receive = 2131300387;
    public static int tv_recharge = 2131300388;
    public static int tv_recharge_reward = 2131300389;
    public static int tv_record_count = 2131300390;
    public static int tv_refuse_friend = 2131300392;
    public static int tv_remove = 2131300393;
    public static int tv_report_cancel = 2131300395;
    public static int tv_report_content = 2131300396;
    public static int tv_rest_time = 2131300397;
    public static int tv_result = 2131300398;
    public static int tv_result_hint = 2131300399;
    public static int tv_result_price = 2131300400;
    /**
     * tv_ret_1 to tv_ret_8 take 2131300401 to 2131300408 and tv_ret_total follows at 2131300409.
     * For example, tv_ret_1 + 7 = 2131300408 = tv_ret_8, which holds only while none of these
     * fields is reassigned.
     */
    public static int tv_ret_1 = 2131300401;
    public static int tv_ret_2 = 2131300402;
    public static int tv_ret_3 = 2131300403;
    public static int tv_ret_4 = 2131300404;
    public static int tv_ret_5 = 2131300405;
    public static int tv_ret_6 = 2131300406;
    public static int tv_ret_7 = 2131300407;
    public static int tv_ret_8 = 2131300408;
    public static int tv_ret_total = 2131300409;
    public static int tv_reward = 2131300410;
    public static int tv_reward_daily = 2131300411;
    public static int tv_reward_desc = 2131300412;
    public static int tv_reward_name = 2131300413;
    /**
     * tv_reward_name_1 and tv_reward_name_2 are 2131300414 and 2131300415, and tv_reward_value
     * jumps to 2131300418, so 2131300416 and 2131300417 match no field.
     */
    public static int tv_reward_name_1 = 2131300414;
    public static int tv_reward_name_2 = 2131300415;
    public static int tv_reward_value = 2131300418;
    public static int tv_reward_week = 2131300419;
    public static int tv_role = 2131300420;
    public static int tv_room_desc = 2131300421;
    public static int tv_room_name = 2131300423;
    public static int tv_room_num = 2131300424;
    public static int tv_room_tag = 2131300425;
    public static int tv_round = 2131300426;
    public static int tv_rule = 2131300427;
    public static int tv_rule_title = 2131300428;
    public static int tv_save = 2131300429;
    public static int tv_select_all = 2131300430;
    public static int tv_send = 2131300431;
    public static int tv_share_content = 2131300432;
    public static int tv_share_url = 2131300433;
    public static int tv_song_info = 2131300434;
    public static int tv_song_name = 2131300435;
    public static int tv_star_count = 2131300436;
    public static int tv_start = 2131300437;
    public static int tv_start_guess = 2131300438;
    public static int tv_start_pk = 2131300439;
    public static int tv_status_hint = 2131300440;
    public static int tv_submit = 2131300441;
    public static int tv_subtitle = 2131300442;
    public static int tv_sum = 2131300443;
    public static int tv_sweet_desc = 2131300445;
    public static int tv_sweet_diamonds = 2131300446;
    public static int tv_sweet_time = 2131300447;
    public static int tv_tag = 2131300448;
    public static int tv_take_mic = 2131300449;
    public static int tv_target_name = 2131300450;
    public static int tv_task_name = 2131300451;
    public static int tv_task_status = 2131300452;
    public static int tv_terms = 2131300453;
    public static int tv_test = 2131300454;
    public static int tv_text1 = 2131300456;
    public static int tv_text2 = 2131300457;
    public static int tv_this_week = 2131300459;
    public static int tv_ticket = 2131300460;
    public static int tv_time = 2131300461;
    public static int tv_timer = 2131300462;
    /**
     * tv_times_1 to tv_times_8 run without a gap from 2131300463 to 2131300470, the same
     * eight-step pattern as the tv_ret fields.
     */
    public static int tv_times_1 = 2131300463;
    public static int tv_times_2 = 2131300464;
    public static int tv_times_3 = 2131300465;
    public static int tv_times_4 = 2131300466;
    public static int tv_times_5 = 2131300467;
    public static int tv_times_6 = 2131300468;
    public static int tv_times_7 = 2131300469;
    public static int tv_times_8 = 2131300470;
    public static int tv_title = 2131300472;
    public static int tv_today = 2131300473;
    public static int tv_top_desc = 2131300474;
    public static int tv_top_rank = 2131300475;
    public static int tv_total = 2131300476;
    public static int tv_total_exp = 2131300477;
    public static int tv_try = 2131300478;
    /**
     * tv_turn_1 to tv_turn_3 are 2131300479 to 2131300481, and tv_turn_again continues at
     * 2131300482 because "a" sorts after the digits.
     */
    public static int tv_turn_1 = 2131300479;
    public static int tv_turn_2 = 2131300480;
    public static int tv_turn_3 = 2131300481;
    public static int tv_turn_again = 2131300482;
    public static int tv_turn_hint_2 = 2131300483;
    public static int tv_turn_hint_3 = 2131300484;
    public static int tv_turn_red_hint_3 = 2131300485;
    public static int tv_type_title = 2131300486;
    public static int tv_unblock = 2131300487;
    public static int tv_unread_tip = 2131300488;
    public static int tv_use_medal = 2131300489;
    public static int tv_user_name = 2131300490;
    public static int tv_valid_day = 2131300492;
    public static int tv_valid_hours = 2131300493;
    public static int tv_value = 2131300494;
    public static int tv_value_left = 2131300495;
    public static int tv_value_right = 2131300496;
    public static int tv_version = 2131300497;
    public static int tv_version_name = 2131300498;
    public static int tv_volume = 2131300499;
    public static int tv_week_go_recharge = 2131300500;
    public static int tv_win = 2131300501;
    public static int tv_win_count = 2131300502;
    public static int tv_win_diamonds = 2131300503;
    public static int tv_win_reward = 2131300504;
    public static int tv_win_status = 2131300505;
    public static int tv_win_tag = 2131300506;
    public static int tv_withdraw = 2131300507;
    public static int tv_withdraw_count = 2131300508;
    public static int tv_yesterday = 2131300509;
    /**
     * type_fl comes after every tv_ name because its second character 'y' sorts after 'v', and its
     * value 2131300510 continues the rising order from tv_yesterday at 2131300509.
     */
    public static int type_fl = 2131300510;
    public static int unread_tip = 2131300516;
    /**
     * vArv starts the run of names whose second character is uppercase; 'A' (65) sorts before 'i'
     * (105), so this run precedes every name beginning with "vi".
     */
    public static int vArv = 2131300521;
    public static int vBackground = 2131300522;
    public static int vBottom = 2131300523;
    /**
     * vDot, viewDot at 2131300583 and view_dot at 2131300636 are three separate fields with three
     * different values despite naming the same word.
     */
    public static int vDot = 2131300524;
    public static int vEmpty = 2131300525;
    public static int vGameAnimTarget = 2131300526;
    public static int vGameMsg = 2131300527;
    public static int vGif = 2131300528;
    public static int vGiftDetailDivider = 2131300529;
    public static int vMask = 2131300530;
    public static int vPreview = 2131300531;
    public static int vPreviewCustom = 2131300532;
    public static int vPropExpend = 2131300533;
    /**
     * vRank1 to vRank3 are consecutive, 2131300534 to 2131300536.
     */
    public static int vRank1 = 2131300534;
    public static int vRank2 = 2131300535;
    public static int vRank3 = 2131300536;
    public static int vRoomChatGameTop = 2131300537;
    public static int vSplit = 2131300538;
    public static int vTabDetail = 2131300541;
    public static int vTabSubscribed = 2131300542;
    public static int vTop = 2131300543;
    public static int vUse = 2131300544;
    /**
     * vflRoomContentBottom follows vUse because 'U' (85) sorts before 'f' (102); its value
     * 2131300548 skips three numbers after vUse at 2131300544.
     */
    public static int vflRoomContentBottom = 2131300548;
    public static int videoIntroContent = 2131300551;
    public static int videoTopContent = 2131300552;
    public static int videoWebContent = 2131300554;
    public static int video_current_time = 2131300555;
    public static int video_duration = 2131300556;
    public static int view = 2131300558;
    public static int viewBalanceBg = 2131300559;
    public static int viewBg = 2131300560;
    public static int viewBottom = 2131300561;
    public static int viewBottom2 = 2131300562;
    public static int viewBottomBg = 2131300563;
    public static int viewBottomDiff = 2131300564;
    public static int viewBottomRed = 2131300565;
    public static int viewBottomShadow = 2131300566;
    public static int viewBroadcastClick = 2131300567;
    public static int viewBtnBg = 2131300568;
    /**
     * The numbered car fields sort as text, so viewCar10 sits between viewCar1 and viewCar2.
     * viewCar1 + 1 = 2131300570 is viewCar10, not viewCar2 at 2131300571, so index arithmetic from
     * viewCar1 does not follow the numbers in the names.
     */
    public static int viewCar1 = 2131300569;
    public static int viewCar10 = 2131300570;
    public static int viewCar2 = 2131300571;
    public static int viewCar3 = 2131300572;
    public static int viewCar4 = 2131300573;
    public static int viewCar5 = 2131300574;
    public static int viewCar6 = 2131300575;
    public static int viewCar7 = 2131300576;
    public static int viewCar8 = 2131300577;
    public static int viewCar9 = 2131300578;
    public static int viewCenterBg = 2131300579;
    public static int viewClick = 2131300580;
    public static int viewClubLine = 2131300581;
    public static int viewContent = 2131300582;
    public static int viewDot = 2131300583;
    public static int viewDrawable = 2131300584;
    public static int viewDynamicBg = 2131300585;
    public static int viewDynamicDistance = 2131300586;
    public static int viewDynamicGiftDim = 2131300587;
    public static int viewFerrisShadow = 2131300590;
    public static int viewGameEmpty = 2131300591;
    public static int viewGameLine = 2131300592;
    public static int viewGiftDetailDim = 2131300593;
    public static int viewInfo = 2131300594;
    public static int viewItemBg = 2131300595;
    public static int viewItemClub = 2131300596;
    /**
     * viewLine is 2131300598 and viewLine1 to viewLine8 follow at 2131300599 to 2131300606 with no
     * gap.
     */
    public static int viewLine = 2131300598;
    public static int viewLine1 = 2131300599;
    public static int viewLine2 = 2131300600;
    public static int viewLine3 = 2131300601;
    public static int viewLine4 = 2131300602;
    public static int viewLine5 = 2131300603;
    public static int viewLine6 = 2131300604;
    public static int viewLine7 = 2131300605;
    public static int viewLine8 = 2131300606;
    public static int viewMedals = 2131300607;
    public static int viewMember = 2131300608;
    public static int viewNoticeLine = 2131300609;
    public static int viewPinkBg = 2131300612;
    public static int viewProgress = 2131300613;
    public static int viewProgressBg = 2131300614;
    public static int viewRingRed = 2131300615;
    public static int viewRoomLevelProgress = 2131300616;
    public static int viewSVipInfo = 2131300617;
    public static int viewSelect = 2131300618;
    public static int viewShadow = 2131300619;
    public static int viewSupporters = 2131300620;
    public static int viewTabBg = 2131300621;
    public static int viewTaskGiftBg = 2131300622;
    public static int viewTaskGiftProgressBg = 2131300623;
    public static int viewTaskRed = 2131300624;
    public static int viewTaskTimeBg = 2131300625;
    public static int viewTaskTimeProgressBg = 2131300626;
    public static int viewTextSelect = 2131300627;
    public static int viewTextTabBg = 2131300628;
    public static int viewTopBg = 2131300629;
    public static int viewTopEmpty = 2131300630;
    public static int viewTopThree = 2131300631;
    /**
     * viewWheel10Black (2131300632) comes before viewWheel9Black (2131300633) because '1' sorts
     * before '9' when compared character by character.
     */
    public static int viewWheel10Black = 2131300632;
    public static int viewWheel9Black = 2131300633;
    /**
     * view_777 and the other underscore names follow every camel-case view name, because '_' (95)
     * sorts after the uppercase letters but before lowercase 'p' in viewpager.
     */
    public static int view_777 = 2131300634;
    public static int view_bg = 2131300635;
    public static int view_dot = 2131300636;
    public static int view_drawable = 2131300637;
    public static int view_edit_line = 2131300638;
    /**
     * view_half_1 to view_half_8 take 2131300640 to 2131300647; the number 2131300639 between
     * view_edit_line and this run is unused.
     */
    public static int view_half_1 = 2131300640;
    public static int view_half_2 = 2131300641;
    public static int view_half_3 = 2131300642;
    public static int view_half_4 = 2131300643;
    public static int view_half_5 = 2131300644;
    public static int view_half_6 = 2131300645;
    public static int view_half_7 = 2131300646;
    public static int view_half_8 = 2131300647;
    public static int view_level = 2131300648;
    /**
     * view_line (2131300649) is a different field from viewLine (2131300598), so the two spellings
     * are not interchangeable.
     */
    public static int view_line = 2131300649;
    public static int view_line_left = 2131300650;
    public static int view_line_right = 2131300651;
    /**
     * From here the values skip 2131300652, 2131300654 and 2131300656, so this part of the table
     * is sparser than the runs above.
     */
    public static int view_member_line = 2131300653;
    public static int view_online = 2131300655;
    public static int view_progress = 2131300657;
    public static int view_ring1 = 2131300658;
    public static int view_ring2 = 2131300659;
    public static int view_square = 2131300661;
    /**
     * view_triangle at 2131300668 follows view_square at 2131300661, leaving six numbers between
     * them that match no field.
     */
    public static int view_triangle = 2131300668;
    public static int viewpager = 2131300669;
    /**
     * vpActType starts the "vp" names at 2131300674 after viewpager at 2131300669, so four numbers
     * between them are unused.
     */
    public static int vpActType = 2131300674;
    public static int vpBanner = 2131300676;
    public static int vpContainer = 2131300677;
    public static int vpContent = 2131300678;
    public static int vpDiscoverBanner = 2131300679;
    public static int vpDynamics = 2131300680;
    public static int vpEvent = 2131300682;
    public static int vpGame = 2131300683;
    public static int vpGamesRooms = 2131300684;
    public static int vpImgs = 2131300686;
    public static int vpLoverLevel = 2131300687;
    public static int vpParty = 2131300688;
    public static int vpPropBean = 2131300689;
    public static int vpRoom = 2131300690;
    public static int vpSVip = 2131300691;
    public static int vpTheme = 2131300692;
    public static int vpVip = 2131300693;
    public static int vp_bag = 2131300694;
    public static int vp_level = 2131300695;
    public static int vp_medal = 2131300696;
    public static int vp_medals = 2131300697;
    public static int vp_task = 2131300698;
    public static int vrRoom = 2131300699;
    /**
     * webView (2131300701) and web_view (2131300702) are distinct fields whose names differ only
     * in separator and case.
     */
    public static int webView = 2131300701;
    public static int web_view = 2131300702;
    /**
     * wheel1 to wheel8 are consecutive, 2131300704 to 2131300711; wheel1 + 7 reaches wheel8 only
     * while these values stay unchanged.
     */
    public static int wheel1 = 2131300704;
    public static int wheel2 = 2131300705;
    public static int wheel3 = 2131300706;
    public static int wheel4 = 2131300707;
    public static int wheel5 = 2131300708;
    public static int wheel6 = 2131300709;
    public static int wheel7 = 2131300710;
    public static int wheel8 = 2131300711;
    /**
     * The wv fields follow alphabetical order rather than calendar order: wvDay 2131300719, wvHour
     * 2131300721, wvMinute 2131300722, wvMonth 2131300723, wvType 2131300724, wvYear 2131300725.
     * 2131300720 is unused.
     */
    public static int wvDay = 2131300719;
    public static int wvHour = 2131300721;
    public static int wvMinute = 2131300722;
    public static int wvMonth = 2131300723;
    public static int wvType = 2131300724;
    public static int wvYear = 2131300725;
    /**
     * youtubeWeb precedes youtube_player_seekbar because 'W' (87) sorts before '_' (95), matching
     * the value order 2131300728 then 2131300730.
     */
    public static int youtubeWeb = 2131300728;
    /**
     * Highest value in the table. It is below Integer.MAX_VALUE (2147483647) by 16182917, so every
     * value fits in an int and stays positive.
     */
    public static int youtube_player_seekbar = 2131300730;
}
