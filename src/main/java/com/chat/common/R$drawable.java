/*
 * Maps drawable names to int identifiers, with one public static int field per drawable and no
 * methods or instance state. Callers read a field, such as dice_3, to get the number they pass
 * wherever a drawable identifier is expected. Every value starts with the high half 0x7f08, and
 * down the list the values rise as the names advance in ASCII order. A field's place in the list
 * therefore matches the place of its value. The fields are not final, so each read fetches the
 * field's current value at run time, and an assignment anywhere in the process changes what all
 * later readers see.
 */
package com.chat.common;

/**
 * The '$' is an ordinary identifier character here, so other code names this top-level type as
 * R$drawable. That is the same string Java uses as the binary name of a nested class drawable
 * inside a class R. Being final, the class cannot be subclassed, so no code can reach these fields
 * through a derived type.
 */
public final class R$drawable {

    /**
     * The constructor is empty and private, so code outside this class cannot create an instance.
     * Together with final, this leaves the static fields as the only way the class is used.
     */
    private R$drawable() {
    }

    /**
     * The field is static but not final, so its initializer is not a compile-time constant. Other
     * classes read the field at run time instead of copying 0x7f080087 into their own bytecode.
     * For the same reason, no field here can be a case label in a switch statement, because Java
     * requires constant expressions there; callers must use if/else comparisons. All initializers
     * run once, when the class is first initialized.
     */
    public static int anim_room_open = 0x7f080087;
    /**
     * Neighbouring names do not get neighbouring values: anim_room_open is 0x7f080087, and this
     * next name in sort order is 0x7f0800be, 0x37 higher. A field's value cannot be worked out
     * from its position, only read from the field itself.
     */
    public static int bg_room_music_progress_bg = 0x7f0800be;
    public static int chat_dft_bg = 0x7f0800c8;
    public static int chonzhi = 0x7f0800c9;
    public static int common_dialog_bg = 0x7f0800e1;
    /**
     * dice_1 through dice_6 hold six consecutive values, 0x7f0800fd to 0x7f080102. Here, dice_1 +
     * (n - 1) gives the field for face n when n is 1 to 6: for n = 4, 0x7f0800fd + 3 = 0x7f080100,
     * which is dice_4. The arithmetic holds only while no other name sorts between these six.
     */
    public static int dice_1 = 0x7f0800fd;
    public static int dice_2 = 0x7f0800fe;
    public static int dice_3 = 0x7f0800ff;
    public static int dice_4 = 0x7f080100;
    public static int dice_5 = 0x7f080101;
    public static int dice_6 = 0x7f080102;
    public static int dynamic_gifts = 0x7f080105;
    public static int edit_rounded_corner = 0x7f080106;
    public static int et_cursor = 0x7f080107;
    public static int family_rank_dialog_bg = 0x7f08010d;
    public static int family_rank_dialog_icon_left = 0x7f08010e;
    public static int family_rank_dialog_icon_right = 0x7f08010f;
    public static int family_rank_top_bg = 0x7f080110;
    /**
     * The three values 0x7f080111, 0x7f080112 and 0x7f080113 follow name order: paper, rock,
     * scissors. Any mapping from a game move to one of these fields has to name the field and
     * cannot rely on a move index.
     */
    public static int finger_paper = 0x7f080111;
    public static int finger_rock = 0x7f080112;
    public static int finger_scissors = 0x7f080113;
    public static int game_hot = 0x7f080116;
    public static int game_new = 0x7f080117;
    public static int ic_bag_to_store = 0x7f080122;
    public static int ic_click_to_view = 0x7f08012a;
    public static int ic_expend = 0x7f08012f;
    public static int ic_female = 0x7f080130;
    public static int ic_game_msg = 0x7f080131;
    public static int ic_main_act = 0x7f08013c;
    public static int ic_main_event = 0x7f08013d;
    public static int ic_male = 0x7f08013e;
    /**
     * The value jumps from this field's 0x7f080145 to 0x7f080149 on ic_prop_expend, two lines
     * below. No field in this class holds 0x7f080146 through 0x7f080148, so adjacent fields can
     * differ by more than one.
     */
    public static int ic_my_dynamic_empty = 0x7f080144;
    public static int ic_my_dynamic_empty_edit = 0x7f080145;
    public static int ic_prop_expend = 0x7f080149;
    public static int ic_room_act_detail_reward_title = 0x7f08014a;
    public static int ic_room_act_empty = 0x7f08014b;
    public static int ic_room_act_share_friend = 0x7f08014c;
    public static int ic_room_act_share_moment = 0x7f08014d;
    public static int ic_room_act_user_add = 0x7f08014e;
    /**
     * ic_room_event1 to ic_room_event3 are 0x7f08014f to 0x7f080151. ic_room_event_add follows at
     * 0x7f080152 because the digits '1' to '3' (0x31 to 0x33) sort before '_' (0x5f). The event
     * number n therefore maps to ic_room_event1 + (n - 1) for n from 1 to 3.
     */
    public static int ic_room_event1 = 0x7f08014f;
    public static int ic_room_event2 = 0x7f080150;
    public static int ic_room_event3 = 0x7f080151;
    public static int ic_room_event_add = 0x7f080152;
    public static int ic_room_event_add_banner = 0x7f080153;
    public static int ic_room_event_admin_search = 0x7f080154;
    public static int ic_room_event_admin_top = 0x7f080155;
    public static int ic_room_event_coming = 0x7f080156;
    public static int ic_room_event_copy = 0x7f080157;
    public static int ic_room_event_date = 0x7f080158;
    public static int ic_room_event_detail_copy = 0x7f080159;
    public static int ic_room_event_detail_del = 0x7f08015a;
    public static int ic_room_event_detail_edit = 0x7f08015b;
    /**
     * This pair and the one at 78 to 79 differ only by a trailing 'd'. Because a prefix sorts
     * before any longer name, like is one below liked: 0x7f08015c and 0x7f08015d here, 0x7f08016d
     * and 0x7f08016e for the top variants.
     */
    public static int ic_room_event_detail_like = 0x7f08015c;
    public static int ic_room_event_detail_liked = 0x7f08015d;
    public static int ic_room_event_detail_share = 0x7f08015e;
    public static int ic_room_event_edit = 0x7f08015f;
    public static int ic_room_event_enter = 0x7f080160;
    public static int ic_room_event_home = 0x7f080161;
    public static int ic_room_event_like = 0x7f080162;
    /**
     * Three names share the prefix mine_select: the bare name at 0x7f080163, select2 at
     * 0x7f080164, and select_middle at 0x7f080165. '2' (0x32) sorts before '_' (0x5f), so the
     * numbered variant comes before the underscored one.
     */
    public static int ic_room_event_mine_select = 0x7f080163;
    public static int ic_room_event_mine_select2 = 0x7f080164;
    public static int ic_room_event_mine_select_middle = 0x7f080165;
    public static int ic_room_event_more = 0x7f080166;
    public static int ic_room_event_reward_del = 0x7f080167;
    public static int ic_room_event_share = 0x7f080168;
    public static int ic_room_event_subscribe = 0x7f080169;
    public static int ic_room_event_subscribed = 0x7f08016a;
    public static int ic_room_event_time = 0x7f08016b;
    public static int ic_room_event_top_edit = 0x7f08016c;
    public static int ic_room_event_top_like = 0x7f08016d;
    public static int ic_room_event_top_liked = 0x7f08016e;
    public static int ic_room_event_top_share = 0x7f08016f;
    public static int ic_room_event_user_del = 0x7f080170;
    public static int ic_room_event_user_select = 0x7f080171;
    public static int ic_room_event_user_unselect = 0x7f080172;
    public static int ic_room_event_view = 0x7f080173;
    public static int ic_room_game_close = 0x7f080174;
    public static int ic_room_game_music_close = 0x7f080175;
    public static int ic_room_game_music_open = 0x7f080176;
    public static int ic_room_game_rule = 0x7f080177;
    public static int ic_room_game_shrink = 0x7f080178;
    public static int ic_room_game_store = 0x7f080179;
    public static int ic_room_lock = 0x7f08017a;
    public static int ic_room_online_count = 0x7f08017b;
    /**
     * The value skips from 0x7f08017b on the field above to 0x7f08017d here. No field in this
     * class holds 0x7f08017c.
     */
    public static int ic_small_arrow = 0x7f08017d;
    public static int ic_store_to_bag = 0x7f08017e;
    public static int ic_voice_room_join_game = 0x7f080182;
    public static int ic_voice_room_mask_bottom = 0x7f080183;
    public static int ic_voice_room_mask_top = 0x7f080184;
    public static int ic_wallet_product_select = 0x7f080185;
    /**
     * All ic_ names sort before all icon_ names, because the fourth character '_' (0x5f) is lower
     * than 'o' (0x6f). After ic_wallet_product_select at 0x7f080185, this first icon_ field starts
     * at 0x7f08018f, ten higher.
     */
    public static int icon_account_delete = 0x7f08018f;
    public static int icon_act_line = 0x7f080190;
    public static int icon_add = 0x7f080191;
    public static int icon_add_image = 0x7f080192;
    public static int icon_add_photo = 0x7f080193;
    public static int icon_agency_rank1 = 0x7f080194;
    public static int icon_agency_rank2 = 0x7f080195;
    public static int icon_agency_rank3 = 0x7f080196;
    public static int icon_agent_delete = 0x7f080197;
    public static int icon_agent_id = 0x7f080198;
    public static int icon_agent_point = 0x7f080199;
    public static int icon_agree_select = 0x7f08019a;
    public static int icon_agree_select_cancel = 0x7f08019b;
    public static int icon_agree_select_login = 0x7f08019c;
    public static int icon_agree_select_login_cancel = 0x7f08019d;
    public static int icon_alph = 0x7f08019e;
    public static int icon_already_sign = 0x7f08019f;
    /**
     * Eight audio animation frames take eight consecutive values: left1 to left4 are 0x7f0801a0 to
     * 0x7f0801a3, and right1 to right4 are 0x7f0801a4 to 0x7f0801a7. Frame k of the right side
     * equals frame k of the left side plus 4. For k = 3, 0x7f0801a2 + 4 = 0x7f0801a6, which is
     * icon_anim_audio_right3.
     */
    public static int icon_anim_audio_left1 = 0x7f0801a0;
    public static int icon_anim_audio_left2 = 0x7f0801a1;
    public static int icon_anim_audio_left3 = 0x7f0801a2;
    public static int icon_anim_audio_left4 = 0x7f0801a3;
    public static int icon_anim_audio_right1 = 0x7f0801a4;
    public static int icon_anim_audio_right2 = 0x7f0801a5;
    public static int icon_anim_audio_right3 = 0x7f0801a6;
    public static int icon_anim_audio_right4 = 0x7f0801a7;
    public static int icon_arrow_down_blue = 0x7f0801a8;
    public static int icon_arrow_down_yellow = 0x7f0801a9;
    public static int icon_arrow_right_black = 0x7f0801aa;
    public static int icon_arrow_right_gray = 0x7f0801ab;
    public static int icon_arrow_right_white = 0x7f0801ac;
    public static int icon_arrow_right_yellow = 0x7f0801ad;
    public static int icon_arrow_up_blue = 0x7f0801ae;
    public static int icon_arrow_up_white = 0x7f0801af;
    public static int icon_auth = 0x7f0801b0;
    public static int icon_back_black = 0x7f0801b1;
    public static int icon_back_blue = 0x7f0801b2;
    public static int icon_back_white = 0x7f0801b3;
    /**
     * This field sorts after icon_back_white because "back_" comes before "backg" ('_' 0x5f is
     * lower than 'g' 0x67). Its value, 0x7f0801b5, is two above icon_back_white's 0x7f0801b3,
     * leaving 0x7f0801b4 without a field here.
     */
    public static int icon_background_select = 0x7f0801b5;
    public static int icon_bag_gray = 0x7f0801b6;
    public static int icon_bag_white = 0x7f0801b7;
    public static int icon_bill_detail = 0x7f0801b8;
    public static int icon_bill_detail_white = 0x7f0801b9;
    public static int icon_blind_gift_hint_bg = 0x7f0801ba;
    public static int icon_bold_none = 0x7f0801bb;
    public static int icon_bold_red = 0x7f0801bc;
    public static int icon_bottom_bg = 0x7f0801bd;
    public static int icon_box_gray = 0x7f0801be;
    public static int icon_box_light = 0x7f0801bf;
    public static int icon_box_open = 0x7f0801c0;
    public static int icon_box_rewad_bg = 0x7f0801c1;
    public static int icon_break_up = 0x7f0801c2;
    public static int icon_broadcast_close = 0x7f0801c3;
    public static int icon_broadcast_open = 0x7f0801c4;
    public static int icon_btm_shadow = 0x7f0801c5;
    public static int icon_call_fans = 0x7f0801c6;
    public static int icon_camera = 0x7f0801c7;
    public static int icon_camera_gray = 0x7f0801c8;
    public static int icon_camera_theme = 0x7f0801c9;
    public static int icon_candy_bg = 0x7f0801ca;
    public static int icon_candy_top_bg = 0x7f0801cb;
    public static int icon_cap = 0x7f0801cc;
    public static int icon_chat_photo_emo = 0x7f0801cd;
    public static int icon_chat_photo_emoji = 0x7f0801ce;
    public static int icon_clear_black = 0x7f0801cf;
    public static int icon_click_combo = 0x7f0801d0;
    public static int icon_clock = 0x7f0801d1;
    public static int icon_close = 0x7f0801d2;
    public static int icon_close_white = 0x7f0801d3;
    public static int icon_club_add = 0x7f0801d4;
    public static int icon_club_creator = 0x7f0801d5;
    public static int icon_club_level_bg = 0x7f0801d6;
    public static int icon_club_level_left = 0x7f0801d7;
    public static int icon_club_level_right = 0x7f0801d8;
    public static int icon_club_level_text_bg = 0x7f0801d9;
    public static int icon_club_level_title = 0x7f0801da;
    public static int icon_club_manager = 0x7f0801db;
    public static int icon_club_member = 0x7f0801dc;
    public static int icon_club_people = 0x7f0801dd;
    public static int icon_club_reward_bg = 0x7f0801de;
    public static int icon_club_task = 0x7f0801df;
    public static int icon_club_txt = 0x7f0801e0;
    /**
     * The four coin names sort as icon_coin, then the green pair, then the small one, at
     * 0x7f0801e1 to 0x7f0801e4. icon_condy_data_bg then takes 0x7f0801e5, because "coi" sorts
     * before "con".
     */
    public static int icon_coin = 0x7f0801e1;
    public static int icon_coin_green = 0x7f0801e2;
    public static int icon_coin_green_small = 0x7f0801e3;
    public static int icon_coin_small = 0x7f0801e4;
    public static int icon_condy_data_bg = 0x7f0801e5;
    public static int icon_contribute_top_bg = 0x7f0801e6;
    public static int icon_copy_gray = 0x7f0801e7;
    public static int icon_copy_white = 0x7f0801e8;
    public static int icon_country_more = 0x7f0801e9;
    public static int icon_cp_certification = 0x7f0801ea;
    public static int icon_cp_line = 0x7f0801eb;
    public static int icon_cp_privilege_bg = 0x7f0801ec;
    public static int icon_cp_top_bg_1 = 0x7f0801ed;
    public static int icon_cp_top_bg_2 = 0x7f0801ee;
    public static int icon_cp_top_bg_3 = 0x7f0801ef;
    public static int icon_cp_txt = 0x7f0801f0;
    public static int icon_create_room = 0x7f0801f1;
    public static int icon_create_room_add = 0x7f0801f2;
    public static int icon_create_room_hint = 0x7f0801f3;
    public static int icon_cry_face = 0x7f0801f4;
    public static int icon_dan_mu_question = 0x7f0801f5;
    public static int icon_data_empty = 0x7f0801f6;
    public static int icon_date_blue = 0x7f0801f7;
    public static int icon_default_avatar = 0x7f0801f8;
    public static int icon_delete_member_gray = 0x7f0801f9;
    public static int icon_delete_member_light = 0x7f0801fa;
    /**
     * icon_delete_red is 0x7f0801fc, two above icon_delete_member_light's 0x7f0801fa. A similar
     * skip comes at icon_diamond (0x7f0801ff after 0x7f0801fd). Values in this class are not
     * contiguous.
     */
    public static int icon_delete_red = 0x7f0801fc;
    public static int icon_delete_red_trash = 0x7f0801fd;
    public static int icon_diamond = 0x7f0801ff;
    public static int icon_diamond_small = 0x7f080200;
    public static int icon_discover_game_title = 0x7f080201;
    public static int icon_dot_more = 0x7f080202;
    public static int icon_dynamic_comment = 0x7f080203;
    public static int icon_dynamic_filter_country = 0x7f080204;
    public static int icon_dynamic_follow = 0x7f080205;
    public static int icon_dynamic_gift = 0x7f080206;
    public static int icon_dynamic_item_bg = 0x7f080207;
    public static int icon_dynamic_more_supporter = 0x7f080208;
    public static int icon_dynamic_msg = 0x7f080209;
    public static int icon_dynamic_notice = 0x7f08020a;
    public static int icon_dynamic_support_gray = 0x7f08020b;
    public static int icon_dynamic_support_light = 0x7f08020c;
    public static int icon_earth = 0x7f08020d;
    public static int icon_edit_white = 0x7f08020e;
    public static int icon_email = 0x7f08020f;
    public static int icon_emo = 0x7f080210;
    public static int icon_emo_collect = 0x7f080211;
    public static int icon_emo_diy = 0x7f080212;
    public static int icon_emo_upload = 0x7f080213;
    public static int icon_enter_invisible = 0x7f080214;
    public static int icon_enter_invisible_ban = 0x7f080215;
    public static int icon_event_add = 0x7f080216;
    public static int icon_event_add_img = 0x7f080217;
    public static int icon_event_edit = 0x7f080218;
    public static int icon_exchange = 0x7f080219;
    public static int icon_expend = 0x7f08021a;
    public static int icon_extensive_lock = 0x7f08021b;
    public static int icon_eye_close = 0x7f08021c;
    public static int icon_eye_open = 0x7f08021d;
    /**
     * Names beginning icon_f_s_ come before icon_face_ because '_' sorts below 'a'. Within the
     * group, this name, ending in '7', comes first because digits sort below letters; it takes
     * 0x7f08021e, and icon_f_s_all follows at 0x7f08021f.
     */
    public static int icon_f_s_7 = 0x7f08021e;
    public static int icon_f_s_all = 0x7f08021f;
    public static int icon_f_s_all_press = 0x7f080220;
    public static int icon_f_s_back = 0x7f080221;
    public static int icon_f_s_bar = 0x7f080222;
    public static int icon_f_s_bg = 0x7f080223;
    public static int icon_f_s_bg1 = 0x7f080224;
    public static int icon_f_s_bg2 = 0x7f080225;
    public static int icon_f_s_big = 0x7f080226;
    public static int icon_f_s_big_press = 0x7f080227;
    public static int icon_f_s_cherry = 0x7f080228;
    public static int icon_f_s_deep_bg = 0x7f080229;
    public static int icon_f_s_egg_left = 0x7f08022a;
    public static int icon_f_s_egg_right = 0x7f08022b;
    public static int icon_f_s_go = 0x7f08022c;
    public static int icon_f_s_go_press = 0x7f08022d;
    public static int icon_f_s_green_bg = 0x7f08022e;
    public static int icon_f_s_image = 0x7f08022f;
    public static int icon_f_s_item_bg = 0x7f080230;
    public static int icon_f_s_left = 0x7f080231;
    public static int icon_f_s_left_press = 0x7f080232;
    public static int icon_f_s_lemon = 0x7f080233;
    /**
     * The number-lamp names take four consecutive values from 0x7f080234: blue gray, blue light,
     * red gray, red light. For either colour, the light form is the gray form plus 1.
     */
    public static int icon_f_s_number_blue_gray = 0x7f080234;
    public static int icon_f_s_number_blue_light = 0x7f080235;
    public static int icon_f_s_number_red_gray = 0x7f080236;
    public static int icon_f_s_number_red_light = 0x7f080237;
    public static int icon_f_s_orange = 0x7f080238;
    public static int icon_f_s_pan = 0x7f080239;
    public static int icon_f_s_question = 0x7f08023a;
    public static int icon_f_s_ret_bg_gray = 0x7f08023b;
    public static int icon_f_s_ret_bg_light = 0x7f08023c;
    public static int icon_f_s_right = 0x7f08023d;
    public static int icon_f_s_right_press = 0x7f08023e;
    public static int icon_f_s_ring = 0x7f08023f;
    public static int icon_f_s_select = 0x7f080240;
    public static int icon_f_s_select_lucky = 0x7f080241;
    public static int icon_f_s_small = 0x7f080242;
    public static int icon_f_s_small_press = 0x7f080243;
    public static int icon_f_s_star = 0x7f080244;
    public static int icon_f_s_tag_gray = 0x7f080245;
    public static int icon_f_s_tag_light = 0x7f080246;
    public static int icon_f_s_watermelon = 0x7f080247;
    /**
     * The face-digit fields split into two runs, because "777" sorts before "77_0" ('7' 0x37 is
     * lower than '_' 0x5f). icon_face_77 is 0x7f080248, icon_face_777 is 0x7f080249, digits 0 to 9
     * of the 777 set run from 0x7f08024a to 0x7f080253, and digits of the 77 set run from
     * 0x7f080254 to 0x7f08025d.
     */
    public static int icon_face_77 = 0x7f080248;
    public static int icon_face_777 = 0x7f080249;
    public static int icon_face_777_0 = 0x7f08024a;
    public static int icon_face_777_1 = 0x7f08024b;
    public static int icon_face_777_2 = 0x7f08024c;
    public static int icon_face_777_3 = 0x7f08024d;
    public static int icon_face_777_4 = 0x7f08024e;
    public static int icon_face_777_5 = 0x7f08024f;
    public static int icon_face_777_6 = 0x7f080250;
    public static int icon_face_777_7 = 0x7f080251;
    public static int icon_face_777_8 = 0x7f080252;
    public static int icon_face_777_9 = 0x7f080253;
    /**
     * Digit d of this set is icon_face_77_0 + d for d from 0 to 9. For d = 6, 0x7f080254 + 6 =
     * 0x7f08025a, which is icon_face_77_6. The same offset rule applies to icon_face_777_0 at
     * 0x7f08024a.
     */
    public static int icon_face_77_0 = 0x7f080254;
    public static int icon_face_77_1 = 0x7f080255;
    public static int icon_face_77_2 = 0x7f080256;
    public static int icon_face_77_3 = 0x7f080257;
    public static int icon_face_77_4 = 0x7f080258;
    public static int icon_face_77_5 = 0x7f080259;
    public static int icon_face_77_6 = 0x7f08025a;
    public static int icon_face_77_7 = 0x7f08025b;
    public static int icon_face_77_8 = 0x7f08025c;
    public static int icon_face_77_9 = 0x7f08025d;
    public static int icon_face_book_blue = 0x7f08025e;
    public static int icon_facebook = 0x7f08025f;
    public static int icon_fame_enter_bg = 0x7f080260;
    /**
     * Fame levels 1 to 4 hold consecutive values, 0x7f080261 to 0x7f080264. Level n maps to
     * icon_fame_level_1 + (n - 1) only for n from 1 to 4, since icon_fame_name_bg takes the next
     * value.
     */
    public static int icon_fame_level_1 = 0x7f080261;
    public static int icon_fame_level_2 = 0x7f080262;
    public static int icon_fame_level_3 = 0x7f080263;
    public static int icon_fame_level_4 = 0x7f080264;
    public static int icon_fame_name_bg = 0x7f080265;
    public static int icon_fame_switch_off = 0x7f080266;
    public static int icon_fame_switch_on = 0x7f080267;
    public static int icon_family = 0x7f080268;
    public static int icon_family_data = 0x7f080269;
    public static int icon_family_delete = 0x7f08026a;
    public static int icon_family_edit = 0x7f08026b;
    public static int icon_family_first = 0x7f08026c;
    public static int icon_family_first_board = 0x7f08026d;
    public static int icon_family_group = 0x7f08026e;
    public static int icon_family_medal = 0x7f08026f;
    public static int icon_family_money = 0x7f080270;
    public static int icon_family_rank_close = 0x7f080271;
    public static int icon_family_reward = 0x7f080272;
    public static int icon_family_reward_logo = 0x7f080273;
    public static int icon_family_second = 0x7f080274;
    public static int icon_family_second_board = 0x7f080275;
    public static int icon_family_self = 0x7f080276;
    public static int icon_family_third = 0x7f080277;
    public static int icon_family_third_board = 0x7f080278;
    public static int icon_fan_card_top_bg = 0x7f080279;
    public static int icon_feedback = 0x7f08027a;
    public static int icon_female_white = 0x7f08027b;
    /**
     * Names sort as text, so icon_ferris_10 (0x7f08027d) sits between icon_ferris_1 (0x7f08027c)
     * and icon_ferris_2 (0x7f08027e). For n from 2 to 9, the field equals icon_ferris_1 + n rather
     * than + (n - 1). For n = 5, 0x7f08027c + 5 = 0x7f080281, which is icon_ferris_5.
     */
    public static int icon_ferris_1 = 0x7f08027c;
    public static int icon_ferris_10 = 0x7f08027d;
    public static int icon_ferris_2 = 0x7f08027e;
    public static int icon_ferris_3 = 0x7f08027f;
    public static int icon_ferris_4 = 0x7f080280;
    public static int icon_ferris_5 = 0x7f080281;
    public static int icon_ferris_6 = 0x7f080282;
    public static int icon_ferris_7 = 0x7f080283;
    public static int icon_ferris_8 = 0x7f080284;
    public static int icon_ferris_9 = 0x7f080285;
    public static int icon_ferris_back = 0x7f080286;
    public static int icon_ferris_bg = 0x7f080287;
    public static int icon_ferris_bg_1 = 0x7f080288;
    public static int icon_ferris_bg_2 = 0x7f080289;
    public static int icon_ferris_big_reward_bg = 0x7f08028a;
    public static int icon_ferris_bottom_red = 0x7f08028b;
    public static int icon_ferris_close = 0x7f08028c;
    public static int icon_ferris_dog = 0x7f08028d;
    public static int icon_ferris_fire = 0x7f08028e;
    public static int icon_ferris_head_bg = 0x7f08028f;
    public static int icon_ferris_info = 0x7f080290;
    public static int icon_ferris_info_red = 0x7f080291;
    public static int icon_ferris_music = 0x7f080292;
    public static int icon_ferris_music_ban = 0x7f080293;
    public static int icon_ferris_question = 0x7f080294;
    public static int icon_ferris_recharge = 0x7f080295;
    public static int icon_ferris_ret_bg = 0x7f080296;
    public static int icon_ferris_ret_item = 0x7f080297;
    public static int icon_ferris_ret_item_select = 0x7f080298;
    public static int icon_ferris_shadow = 0x7f080299;
    public static int icon_ferris_wheel = 0x7f08029a;
    public static int icon_ferris_wheel_bg = 0x7f08029b;
    public static int icon_ferris_wheel_bg_bg = 0x7f08029c;
    public static int icon_ferris_wheel_bottom_result_bg = 0x7f08029d;
    public static int icon_ferris_wheel_close = 0x7f08029e;
    /**
     * Chip images cm_1 to cm_4 run consecutively, from 0x7f08029f to 0x7f0802a2. Chip n is
     * icon_ferris_wheel_cm_1 + (n - 1) for n from 1 to 4.
     */
    public static int icon_ferris_wheel_cm_1 = 0x7f08029f;
    public static int icon_ferris_wheel_cm_2 = 0x7f0802a0;
    public static int icon_ferris_wheel_cm_3 = 0x7f0802a1;
    public static int icon_ferris_wheel_cm_4 = 0x7f0802a2;
    public static int icon_ferris_wheel_cup = 0x7f0802a3;
    public static int icon_ferris_wheel_finger = 0x7f0802a4;
    public static int icon_ferris_wheel_gold_ring = 0x7f0802a5;
    public static int icon_ferris_wheel_hot = 0x7f0802a6;
    public static int icon_ferris_wheel_item_bg = 0x7f0802a7;
    public static int icon_ferris_wheel_item_result_bg = 0x7f0802a8;
    public static int icon_ferris_wheel_light_bg = 0x7f0802a9;
    public static int icon_ferris_wheel_players = 0x7f0802aa;
    public static int icon_ferris_wheel_question = 0x7f0802ab;
    public static int icon_ferris_wheel_record = 0x7f0802ac;
    public static int icon_ferris_wheel_result_bg = 0x7f0802ad;
    public static int icon_ferris_wheel_ret_bg = 0x7f0802ae;
    public static int icon_ferris_wheel_ret_select_bg = 0x7f0802af;
    /**
     * Tabs 1 to 4 are 0x7f0802b0 to 0x7f0802b3, and their selected forms follow directly at
     * 0x7f0802b4 to 0x7f0802b7. For every k from 1 to 4, tab_selectk equals tabk + 4. For k = 2,
     * 0x7f0802b1 + 4 = 0x7f0802b5.
     */
    public static int icon_ferris_wheel_tab1 = 0x7f0802b0;
    public static int icon_ferris_wheel_tab2 = 0x7f0802b1;
    public static int icon_ferris_wheel_tab3 = 0x7f0802b2;
    public static int icon_ferris_wheel_tab4 = 0x7f0802b3;
    public static int icon_ferris_wheel_tab_select1 = 0x7f0802b4;
    public static int icon_ferris_wheel_tab_select2 = 0x7f0802b5;
    public static int icon_ferris_wheel_tab_select3 = 0x7f0802b6;
    public static int icon_ferris_wheel_tab_select4 = 0x7f0802b7;
    public static int icon_ferris_wheel_time_bg = 0x7f0802b8;
    public static int icon_ferris_wheel_title_left = 0x7f0802b9;
    public static int icon_ferris_wheel_title_right = 0x7f0802ba;
    public static int icon_fire = 0x7f0802bb;
    public static int icon_fire_red = 0x7f0802bc;
    public static int icon_first_bag_top = 0x7f0802bd;
    public static int icon_first_recharge_bag = 0x7f0802be;
    public static int icon_first_recharge_bg = 0x7f0802bf;
    public static int icon_first_recharge_level_select_bg = 0x7f0802c0;
    public static int icon_first_recharge_level_select_indicator = 0x7f0802c1;
    public static int icon_first_recharge_level_select_placeholder = 0x7f0802c2;
    public static int icon_first_recharge_level_unselect_bg = 0x7f0802c3;
    public static int icon_first_recharge_level_unselect_placeholder = 0x7f0802c4;
    public static int icon_first_recharge_reward_bg = 0x7f0802c5;
    public static int icon_first_recharge_reward_bottom = 0x7f0802c6;
    public static int icon_first_recharge_reward_top = 0x7f0802c7;
    public static int icon_fruit_lamp_1 = 0x7f0802c8;
    public static int icon_fruit_lamp_2 = 0x7f0802c9;
    public static int icon_fruit_slot_rule = 0x7f0802ca;
    public static int icon_fu_bag = 0x7f0802cb;
    public static int icon_fu_bag_box = 0x7f0802cc;
    /**
     * The icon_g_b_ and icon_g_d_ names sort before icon_game because '_' is lower than 'a'. They
     * occupy 0x7f0802cd to 0x7f0802e1, and icon_game follows at 0x7f0802e2.
     */
    public static int icon_g_b_reward = 0x7f0802cd;
    public static int icon_g_b_reward_bg = 0x7f0802ce;
    public static int icon_g_b_reward_title = 0x7f0802cf;
    public static int icon_g_d_bet_bg = 0x7f0802d0;
    public static int icon_g_d_bg = 0x7f0802d1;
    public static int icon_g_d_finger = 0x7f0802d2;
    public static int icon_g_d_greedy = 0x7f0802d3;
    public static int icon_g_d_hot = 0x7f0802d4;
    /**
     * Keys 1 to 4 are consecutive, from 0x7f0802d5 to 0x7f0802d8. The key background names sort
     * after them because '_' is higher than the digits.
     */
    public static int icon_g_d_key_1 = 0x7f0802d5;
    public static int icon_g_d_key_2 = 0x7f0802d6;
    public static int icon_g_d_key_3 = 0x7f0802d7;
    public static int icon_g_d_key_4 = 0x7f0802d8;
    public static int icon_g_d_key_bg = 0x7f0802d9;
    public static int icon_g_d_key_select_bg = 0x7f0802da;
    public static int icon_g_d_result_bg = 0x7f0802db;
    public static int icon_g_d_ret_bg = 0x7f0802dc;
    public static int icon_g_d_round_result_bg = 0x7f0802dd;
    public static int icon_g_d_tab_left_bg = 0x7f0802de;
    public static int icon_g_d_tab_right_bg = 0x7f0802df;
    public static int icon_g_d_title = 0x7f0802e0;
    public static int icon_g_d_triangle = 0x7f0802e1;
    public static int icon_game = 0x7f0802e2;
    public static int icon_game_1 = 0x7f0802e3;
    public static int icon_game_car_bg = 0x7f0802e4;
    public static int icon_game_car_bottom = 0x7f0802e5;
    public static int icon_game_car_center_pan = 0x7f0802e6;
    public static int icon_game_car_close = 0x7f0802e7;
    public static int icon_game_car_diamonds_left = 0x7f0802e8;
    public static int icon_game_car_diamonds_right = 0x7f0802e9;
    public static int icon_game_car_go = 0x7f0802ea;
    public static int icon_game_car_history_bg = 0x7f0802eb;
    public static int icon_game_car_people = 0x7f0802ec;
    public static int icon_game_car_question = 0x7f0802ed;
    /**
     * The three rank backgrounds are 0x7f0802ee, 0x7f0802ef and 0x7f0802f0. Rank r maps to
     * icon_game_car_rank_1_bg + (r - 1) for r from 1 to 3.
     */
    public static int icon_game_car_rank_1_bg = 0x7f0802ee;
    public static int icon_game_car_rank_2_bg = 0x7f0802ef;
    public static int icon_game_car_rank_3_bg = 0x7f0802f0;
    public static int icon_game_car_ready = 0x7f0802f1;
    public static int icon_game_car_record = 0x7f0802f2;
    public static int icon_game_car_renew_bg = 0x7f0802f3;
    public static int icon_game_car_ret_bg = 0x7f0802f4;
    /**
     * Each reward image is followed by its own background, so the two kinds interleave.
     * icon_game_car_reward_n is 0x7f0802f5 + 2(n - 1), and its _bg is one higher. For n = 3,
     * 0x7f0802f5 + 4 = 0x7f0802f9, with reward_3_bg at 0x7f0802fa.
     */
    public static int icon_game_car_reward_1 = 0x7f0802f5;
    public static int icon_game_car_reward_1_bg = 0x7f0802f6;
    public static int icon_game_car_reward_2 = 0x7f0802f7;
    public static int icon_game_car_reward_2_bg = 0x7f0802f8;
    public static int icon_game_car_reward_3 = 0x7f0802f9;
    public static int icon_game_car_reward_3_bg = 0x7f0802fa;
    public static int icon_game_car_reward_bg = 0x7f0802fb;
    public static int icon_game_car_reward_car_bg = 0x7f0802fc;
    public static int icon_game_car_reward_platform = 0x7f0802fd;
    public static int icon_game_car_ring = 0x7f0802fe;
    public static int icon_game_car_rotate = 0x7f0802ff;
    public static int icon_game_car_select = 0x7f080300;
    public static int icon_game_car_start = 0x7f080301;
    public static int icon_game_car_stop = 0x7f080302;
    public static int icon_game_car_timer = 0x7f080303;
    public static int icon_game_car_unselect = 0x7f080304;
    public static int icon_game_cover = 0x7f080305;
    public static int icon_game_go = 0x7f080306;
    public static int icon_game_icon_default = 0x7f080307;
    public static int icon_game_list_close = 0x7f080308;
    public static int icon_game_o2 = 0x7f080309;
    public static int icon_game_prop_bg = 0x7f08030a;
    public static int icon_game_select_playing = 0x7f08030b;
    public static int icon_game_sound_close = 0x7f08030c;
    public static int icon_game_sound_open = 0x7f08030d;
    /**
     * The female names come before the male ones ('f' is lower than 'm'), at 0x7f08030e to
     * 0x7f080311 and 0x7f080312 to 0x7f080315. Each female field is its male counterpart minus 4;
     * for example, the small gray forms are 0x7f080310 and 0x7f080314.
     */
    public static int icon_gender_female = 0x7f08030e;
    public static int icon_gender_female_select = 0x7f08030f;
    public static int icon_gender_female_small_gray = 0x7f080310;
    public static int icon_gender_female_small_white = 0x7f080311;
    public static int icon_gender_male = 0x7f080312;
    public static int icon_gender_male_select = 0x7f080313;
    public static int icon_gender_male_small_gray = 0x7f080314;
    public static int icon_gender_male_small_white = 0x7f080315;
    public static int icon_gift = 0x7f080316;
    public static int icon_gift_count_single = 0x7f080317;
    public static int icon_gift_count_timer = 0x7f080318;
    public static int icon_gift_to = 0x7f080319;
    public static int icon_go_edit = 0x7f08031a;
    public static int icon_go_edit_white = 0x7f08031b;
    public static int icon_google = 0x7f08031c;
    public static int icon_guess_normal = 0x7f08031d;
    public static int icon_guess_pk = 0x7f08031e;
    public static int icon_guess_result_effect = 0x7f08031f;
    public static int icon_guess_select = 0x7f080320;
    public static int icon_guessing_paper = 0x7f080321;
    public static int icon_guessing_pk_bg = 0x7f080322;
    public static int icon_guessing_pk_result_bg = 0x7f080323;
    public static int icon_guessing_rock = 0x7f080324;
    public static int icon_guessing_scissors = 0x7f080325;
    public static int icon_guest_live_1 = 0x7f080326;
    public static int icon_guest_live_2 = 0x7f080327;
    public static int icon_guest_live_3 = 0x7f080328;
    public static int icon_guide_select = 0x7f080329;
    public static int icon_head_default = 0x7f08032a;
    public static int icon_head_female = 0x7f08032b;
    public static int icon_head_male = 0x7f08032c;
    public static int icon_heart = 0x7f08032d;
    public static int icon_heart_pink = 0x7f08032e;
    public static int icon_hint_orange_bg = 0x7f08032f;
    public static int icon_hint_red_bg = 0x7f080330;
    public static int icon_home_game_bg = 0x7f080331;
    public static int icon_home_like = 0x7f080332;
    public static int icon_home_msg = 0x7f080333;
    public static int icon_home_page_dialog_attend = 0x7f080334;
    public static int icon_home_page_dialog_enter = 0x7f080335;
    public static int icon_home_page_dialog_gift = 0x7f080336;
    public static int icon_home_page_dialog_heart = 0x7f080337;
    public static int icon_home_page_dialog_home_page = 0x7f080338;
    public static int icon_home_page_dialog_interact = 0x7f080339;
    public static int icon_home_page_dialog_medal = 0x7f08033a;
    public static int icon_home_page_dialog_msg = 0x7f08033b;
    public static int icon_home_page_dialog_report = 0x7f08033c;
    public static int icon_home_page_dialog_supporter = 0x7f08033d;
    public static int icon_home_page_dialog_top_bg = 0x7f08033e;
    public static int icon_home_rank = 0x7f08033f;
    /**
     * The home rank icons 1 to 3 take 0x7f080340 to 0x7f080342. The unnumbered icon_home_rank is
     * one lower, at 0x7f08033f, because a prefix sorts before any longer name.
     */
    public static int icon_home_rank_1 = 0x7f080340;
    public static int icon_home_rank_2 = 0x7f080341;
    public static int icon_home_rank_3 = 0x7f080342;
    public static int icon_home_top_bg = 0x7f080343;
    public static int icon_home_top_txt_bg = 0x7f080344;
    public static int icon_hot = 0x7f080345;
    public static int icon_hot_fire = 0x7f080346;
    public static int icon_hot_select = 0x7f080347;
    public static int icon_hot_unselect = 0x7f080348;
    /**
     * As with the car rewards, each hour-rank icon is followed by its background. icon_hour_rank_n
     * is 0x7f080349 + 2(n - 1), and its _bg is one higher. For n = 2, the icon is 0x7f08034b and
     * the background 0x7f08034c.
     */
    public static int icon_hour_rank_1 = 0x7f080349;
    public static int icon_hour_rank_1_bg = 0x7f08034a;
    public static int icon_hour_rank_2 = 0x7f08034b;
    public static int icon_hour_rank_2_bg = 0x7f08034c;
    public static int icon_hour_rank_3 = 0x7f08034d;
    public static int icon_hour_rank_3_bg = 0x7f08034e;
    public static int icon_hour_rank_top_bg = 0x7f08034f;
    public static int icon_hua_wei = 0x7f080350;
    public static int icon_huawei = 0x7f080351;
    public static int icon_income_star = 0x7f080352;
    public static int icon_info_center_a_club = 0x7f080353;
    public static int icon_info_center_a_lover = 0x7f080354;
    public static int icon_info_center_a_vip = 0x7f080355;
    public static int icon_info_center_a_wallet = 0x7f080356;
    public static int icon_info_center_arrow_yellow = 0x7f080357;
    public static int icon_info_center_bottom_bg = 0x7f080358;
    public static int icon_info_center_club_bg = 0x7f080359;
    public static int icon_info_center_club_mask = 0x7f08035a;
    public static int icon_info_center_cp_bg = 0x7f08035b;
    public static int icon_info_center_diamond_bg = 0x7f08035c;
    public static int icon_info_center_lover_mask = 0x7f08035d;
    public static int icon_info_center_question = 0x7f08035e;
    public static int icon_info_center_star_bg = 0x7f08035f;
    public static int icon_info_center_top_bg = 0x7f080360;
    public static int icon_info_menu_tip = 0x7f080361;
    public static int icon_invite_bg = 0x7f080362;
    public static int icon_item_bottom_shadow = 0x7f080363;
    public static int icon_item_preview = 0x7f080364;
    public static int icon_item_theme_condition = 0x7f080365;
    public static int icon_item_use_bottom = 0x7f080366;
    public static int icon_joy_game_hall_bg = 0x7f080367;
    public static int icon_joy_game_hall_title = 0x7f080368;
    public static int icon_keyboard = 0x7f080369;
    public static int icon_level_head_bg = 0x7f08036a;
    public static int icon_like_gray = 0x7f08036b;
    public static int icon_line = 0x7f08036c;
    public static int icon_list_attend = 0x7f08036d;
    public static int icon_list_attended = 0x7f08036e;
    public static int icon_location_gray = 0x7f08036f;
    public static int icon_lock = 0x7f080370;
    public static int icon_login_bg = 0x7f080371;
    public static int icon_login_email_enter = 0x7f080372;
    public static int icon_login_exchange = 0x7f080373;
    public static int icon_login_facebook = 0x7f080374;
    public static int icon_login_flash_bottom = 0x7f080375;
    public static int icon_login_flash_top = 0x7f080376;
    public static int icon_login_go_gray = 0x7f080377;
    public static int icon_login_go_light = 0x7f080378;
    public static int icon_login_google = 0x7f080379;
    public static int icon_login_method_bg = 0x7f08037a;
    public static int icon_login_top_bg = 0x7f08037b;
    public static int icon_love_bell_bg = 0x7f08037c;
    public static int icon_love_bell_center_bg = 0x7f08037d;
    public static int icon_love_bell_gray = 0x7f08037e;
    public static int icon_love_bell_light = 0x7f08037f;
    public static int icon_love_bell_msg = 0x7f080380;
    public static int icon_love_name_bg = 0x7f080381;
    public static int icon_love_name_bg_long = 0x7f080382;
    public static int icon_lover_add = 0x7f080383;
    public static int icon_lover_anim_bg = 0x7f080384;
    public static int icon_lover_arrow_left = 0x7f080385;
    public static int icon_lover_arrow_right = 0x7f080386;
    public static int icon_lover_bg = 0x7f080387;
    public static int icon_lover_bottom_bg = 0x7f080388;
    public static int icon_lover_btn_bg = 0x7f080389;
    public static int icon_lover_heart = 0x7f08038a;
    public static int icon_lover_heart_big = 0x7f08038b;
    public static int icon_lover_heart_super = 0x7f08038c;
    public static int icon_lover_introduce = 0x7f08038d;
    public static int icon_lover_ran_heart = 0x7f08038e;
    /**
     * Lover ranks 1 to 3 are consecutive, from 0x7f08038f to 0x7f080391. icon_lover_ran_heart, at
     * 0x7f08038e, sorts just before them because "ran_" comes before "rank".
     */
    public static int icon_lover_rank_1 = 0x7f08038f;
    public static int icon_lover_rank_2 = 0x7f080390;
    public static int icon_lover_rank_3 = 0x7f080391;
    public static int icon_lover_reward_bg = 0x7f080392;
    public static int icon_lover_room_enter_bg = 0x7f080393;
    public static int icon_lover_top_bg = 0x7f080394;
    public static int icon_lover_wings_bg = 0x7f080395;
    public static int icon_luck_star_1 = 0x7f080396;
    public static int icon_luck_star_2 = 0x7f080397;
    public static int icon_luck_star_3 = 0x7f080398;
    public static int icon_luck_star_last_1 = 0x7f080399;
    public static int icon_luck_star_last_2 = 0x7f08039a;
    public static int icon_luck_star_little = 0x7f08039b;
    public static int icon_luck_star_reward_bg = 0x7f08039c;
    public static int icon_lucky_bag_bg_1 = 0x7f08039d;
    public static int icon_lucky_bag_bg_2 = 0x7f08039e;
    public static int icon_lucky_bag_detail_bg_1 = 0x7f08039f;
    public static int icon_lucky_bag_detail_bg_2 = 0x7f0803a0;
    public static int icon_lucky_bag_gift_select = 0x7f0803a1;
    public static int icon_lucky_gift_bg = 0x7f0803a2;
    public static int icon_lucky_gift_info_bg = 0x7f0803a3;
    public static int icon_lucky_gift_introduce = 0x7f0803a4;
    public static int icon_lucky_gift_reward_bg = 0x7f0803a5;
    public static int icon_lucky_gift_times = 0x7f0803a6;
    public static int icon_lucky_lottery = 0x7f0803a7;
    public static int icon_lucky_more_diamonds = 0x7f0803a8;
    public static int icon_lucky_pan_game_result_title = 0x7f0803a9;
    public static int icon_lucky_reward_count = 0x7f0803aa;
    public static int icon_lucky_star_bg = 0x7f0803ab;
    public static int icon_lucky_time = 0x7f0803ac;
    public static int icon_lucky_time_go = 0x7f0803ad;
    public static int icon_lucky_time_tag = 0x7f0803ae;
    /**
     * The multiplier suffixes sort as text, not as numbers: 10, 100, 1000, 2, 20, 5, 50, 500 take
     * 0x7f0803af to 0x7f0803b6 in that order. icon_lucky_times_2 is 0x7f0803b2, three places after
     * _10, so a multiplier value cannot be turned into its field by an offset.
     */
    public static int icon_lucky_times_10 = 0x7f0803af;
    public static int icon_lucky_times_100 = 0x7f0803b0;
    public static int icon_lucky_times_1000 = 0x7f0803b1;
    public static int icon_lucky_times_2 = 0x7f0803b2;
    public static int icon_lucky_times_20 = 0x7f0803b3;
    public static int icon_lucky_times_5 = 0x7f0803b4;
    public static int icon_lucky_times_50 = 0x7f0803b5;
    public static int icon_lucky_times_500 = 0x7f0803b6;
    public static int icon_magic_card_action_bg = 0x7f0803b7;
    public static int icon_magic_card_action_bg_done = 0x7f0803b8;
    public static int icon_magic_card_add = 0x7f0803b9;
    public static int icon_magic_card_card_back = 0x7f0803ba;
    public static int icon_magic_card_card_bg = 0x7f0803bb;
    public static int icon_magic_card_gift_got = 0x7f0803bc;
    public static int icon_magic_card_price_bg = 0x7f0803bd;
    public static int icon_magic_card_rank = 0x7f0803be;
    public static int icon_magic_card_rank_gray = 0x7f0803bf;
    public static int icon_magic_card_rank_light = 0x7f0803c0;
    public static int icon_magic_card_record = 0x7f0803c1;
    public static int icon_magic_card_return = 0x7f0803c2;
    public static int icon_magic_card_reward = 0x7f0803c3;
    public static int icon_magic_card_roll_bg = 0x7f0803c4;
    public static int icon_magic_card_rule = 0x7f0803c5;
    public static int icon_magic_card_shot_bg = 0x7f0803c6;
    public static int icon_magic_card_show = 0x7f0803c7;
    public static int icon_magic_card_start = 0x7f0803c8;
    public static int icon_magic_card_title = 0x7f0803c9;
    public static int icon_main_bg = 0x7f0803ca;
    public static int icon_main_bottom = 0x7f0803cb;
    public static int icon_main_bottom_select = 0x7f0803cc;
    public static int icon_main_follow_room_list_bg = 0x7f0803cd;
    /**
     * The gray set 4 to 8 runs from 0x7f0803ce to 0x7f0803d2, and the light set 4 to 8 runs from
     * 0x7f0803d3 to 0x7f0803d7. For each index k from 4 to 8, icon_main_lightk equals
     * icon_main_grayk + 5. For k = 6, 0x7f0803d0 + 5 = 0x7f0803d5.
     */
    public static int icon_main_gray4 = 0x7f0803ce;
    public static int icon_main_gray5 = 0x7f0803cf;
    public static int icon_main_gray6 = 0x7f0803d0;
    public static int icon_main_gray7 = 0x7f0803d1;
    public static int icon_main_gray8 = 0x7f0803d2;
    public static int icon_main_light4 = 0x7f0803d3;
    public static int icon_main_light5 = 0x7f0803d4;
    public static int icon_main_light6 = 0x7f0803d5;
    public static int icon_main_light7 = 0x7f0803d6;
    public static int icon_main_light8 = 0x7f0803d7;
    public static int icon_main_new_room_list_bg = 0x7f0803d8;
    public static int icon_main_rank_run_bg = 0x7f0803d9;
    public static int icon_main_right_color = 0x7f0803da;
    public static int icon_main_room_head_bg = 0x7f0803db;
    public static int icon_main_room_head_bg_empty = 0x7f0803dc;
    public static int icon_main_select_color = 0x7f0803dd;
    public static int icon_main_select_white = 0x7f0803de;
    public static int icon_male_white = 0x7f0803df;
    public static int icon_medal_add = 0x7f0803e0;
    public static int icon_medal_arrow_left = 0x7f0803e1;
    public static int icon_medal_arrow_right = 0x7f0803e2;
    public static int icon_medal_select = 0x7f0803e3;
    public static int icon_member_admin = 0x7f0803e4;
    public static int icon_member_close = 0x7f0803e5;
    public static int icon_member_delete = 0x7f0803e6;
    public static int icon_member_member = 0x7f0803e7;
    public static int icon_member_open = 0x7f0803e8;
    public static int icon_moive_search = 0x7f0803e9;
    public static int icon_more_action = 0x7f0803ea;
    public static int icon_more_arrow_down = 0x7f0803eb;
    public static int icon_movie = 0x7f0803ec;
    public static int icon_movie_default = 0x7f0803ed;
    public static int icon_movie_list = 0x7f0803ee;
    public static int icon_movie_seat = 0x7f0803ef;
    public static int icon_msg_audio = 0x7f0803f0;
    public static int icon_msg_club_bg = 0x7f0803f1;
    public static int icon_msg_emoji = 0x7f0803f2;
    public static int icon_msg_feedback = 0x7f0803f3;
    public static int icon_msg_gift = 0x7f0803f4;
    public static int icon_msg_invite_bg = 0x7f0803f5;
    public static int icon_msg_keyboard = 0x7f0803f6;
    public static int icon_msg_pic = 0x7f0803f7;
    public static int icon_msg_request = 0x7f0803f8;
    public static int icon_msg_search_friend = 0x7f0803f9;
    public static int icon_msg_send = 0x7f0803fa;
    public static int icon_msg_send_light = 0x7f0803fb;
    public static int icon_msg_system = 0x7f0803fc;
    public static int icon_msg_top_bg = 0x7f0803fd;
    public static int icon_msg_transform = 0x7f0803fe;
    public static int icon_msg_transform_gray = 0x7f0803ff;
    public static int icon_msg_video = 0x7f080400;
    public static int icon_music_mode_again = 0x7f080401;
    public static int icon_music_mode_next = 0x7f080402;
    public static int icon_my_purse_bg = 0x7f080403;
    public static int icon_mystery_gift = 0x7f080404;
    /**
     * The eight fruit images alternate with their backgrounds. icon_net_fruit_n is 0x7f080405 +
     * 2(n - 1), and icon_net_fruit_n_bg is one higher. For n = 8, 0x7f080405 + 14 = 0x7f080413,
     * with its background at 0x7f080414.
     */
    public static int icon_net_fruit_1 = 0x7f080405;
    public static int icon_net_fruit_1_bg = 0x7f080406;
    public static int icon_net_fruit_2 = 0x7f080407;
    public static int icon_net_fruit_2_bg = 0x7f080408;
    public static int icon_net_fruit_3 = 0x7f080409;
    public static int icon_net_fruit_3_bg = 0x7f08040a;
    public static int icon_net_fruit_4 = 0x7f08040b;
    public static int icon_net_fruit_4_bg = 0x7f08040c;
    public static int icon_net_fruit_5 = 0x7f08040d;
    public static int icon_net_fruit_5_bg = 0x7f08040e;
    public static int icon_net_fruit_6 = 0x7f08040f;
    public static int icon_net_fruit_6_bg = 0x7f080410;
    public static int icon_net_fruit_7 = 0x7f080411;
    public static int icon_net_fruit_7_bg = 0x7f080412;
    public static int icon_net_fruit_8 = 0x7f080413;
    public static int icon_net_fruit_8_bg = 0x7f080414;
    public static int icon_net_fruit_bg = 0x7f080415;
    public static int icon_net_fruit_bottom = 0x7f080416;
    public static int icon_net_fruit_btn_green = 0x7f080417;
    public static int icon_net_fruit_btn_red = 0x7f080418;
    public static int icon_net_fruit_select = 0x7f080419;
    public static int icon_net_fruit_title_bg = 0x7f08041a;
    public static int icon_net_fruit_top = 0x7f08041b;
    public static int icon_new_level_bg = 0x7f08041c;
    public static int icon_new_level_level_bg = 0x7f08041d;
    public static int icon_new_user_gift = 0x7f08041e;
    public static int icon_newer_guide = 0x7f08041f;
    public static int icon_newer_guide_bg = 0x7f080420;
    public static int icon_newer_guide_gray = 0x7f080421;
    public static int icon_newer_guide_light = 0x7f080422;
    public static int icon_num_7 = 0x7f080423;
    public static int icon_official_tag = 0x7f080424;
    public static int icon_page_lover_add = 0x7f080425;
    public static int icon_page_lover_bg = 0x7f080426;
    public static int icon_page_lover_center_heart = 0x7f080427;
    public static int icon_password = 0x7f080428;
    public static int icon_pay_normal = 0x7f080429;
    public static int icon_pay_record = 0x7f08042a;
    public static int icon_pay_select = 0x7f08042b;
    public static int icon_pen = 0x7f08042c;
    public static int icon_people_blue = 0x7f08042d;
    public static int icon_permission_camera = 0x7f08042e;
    public static int icon_permission_mic = 0x7f08042f;
    public static int icon_person_club_hat = 0x7f080430;
    public static int icon_person_cp_bg = 0x7f080431;
    public static int icon_person_cp_heart = 0x7f080432;
    public static int icon_person_cp_heart_white = 0x7f080433;
    public static int icon_person_cp_person = 0x7f080434;
    public static int icon_person_friend_add = 0x7f080435;
    public static int icon_person_lover_add = 0x7f080436;
    public static int icon_person_lover_heart = 0x7f080437;
    public static int icon_person_top_bg = 0x7f080438;
    public static int icon_personal_add_friend = 0x7f080439;
    public static int icon_personal_club_bg = 0x7f08043a;
    public static int icon_personal_club_bg_club_icon = 0x7f08043b;
    public static int icon_personal_club_bg_cp_icon = 0x7f08043c;
    public static int icon_personal_cp_bg = 0x7f08043d;
    public static int icon_personal_heart = 0x7f08043e;
    public static int icon_personal_info_enter = 0x7f08043f;
    public static int icon_personal_msg = 0x7f080440;
    public static int icon_personal_party = 0x7f080441;
    public static int icon_personal_people = 0x7f080442;
    public static int icon_personal_pic_bottom = 0x7f080443;
    public static int icon_personal_supporter_bg = 0x7f080444;
    public static int icon_phone = 0x7f080445;
    public static int icon_photo_add = 0x7f080446;
    public static int icon_photo_delete = 0x7f080447;
    public static int icon_pi_feng = 0x7f080448;
    public static int icon_pk = 0x7f080449;
    public static int icon_pk_battling_bg = 0x7f08044a;
    public static int icon_pk_question = 0x7f08044b;
    public static int icon_pk_record_draw = 0x7f08044c;
    public static int icon_pk_record_left = 0x7f08044d;
    public static int icon_pk_record_lose = 0x7f08044e;
    public static int icon_pk_record_right = 0x7f08044f;
    public static int icon_pk_record_win = 0x7f080450;
    public static int icon_pk_timer = 0x7f080451;
    public static int icon_poker_a = 0x7f080452;
    public static int icon_poker_b = 0x7f080453;
    public static int icon_poker_back = 0x7f080454;
    public static int icon_poker_bg = 0x7f080455;
    public static int icon_poker_c = 0x7f080456;
    public static int icon_poker_club = 0x7f080457;
    public static int icon_poker_desc_bg = 0x7f080458;
    public static int icon_poker_diamond = 0x7f080459;
    public static int icon_poker_game_bg = 0x7f08045a;
    public static int icon_poker_heart = 0x7f08045b;
    public static int icon_poker_music = 0x7f08045c;
    public static int icon_poker_music_close = 0x7f08045d;
    public static int icon_poker_my_ret = 0x7f08045e;
    public static int icon_poker_my_ret_light = 0x7f08045f;
    public static int icon_poker_players = 0x7f080460;
    /**
     * icon_poker_ret1 to ret4 are 0x7f080461 to 0x7f080464. icon_poker_ret_bg takes 0x7f080465
     * before the selected forms, so icon_poker_ret_selectk equals icon_poker_retk + 5. For k = 1,
     * 0x7f080461 + 5 = 0x7f080466.
     */
    public static int icon_poker_ret1 = 0x7f080461;
    public static int icon_poker_ret2 = 0x7f080462;
    public static int icon_poker_ret3 = 0x7f080463;
    public static int icon_poker_ret4 = 0x7f080464;
    public static int icon_poker_ret_bg = 0x7f080465;
    public static int icon_poker_ret_select1 = 0x7f080466;
    public static int icon_poker_ret_select2 = 0x7f080467;
    public static int icon_poker_ret_select3 = 0x7f080468;
    public static int icon_poker_ret_select4 = 0x7f080469;
    public static int icon_poker_ret_select_bg = 0x7f08046a;
    public static int icon_poker_ret_win_bg = 0x7f08046b;
    public static int icon_poker_spade = 0x7f08046c;
    public static int icon_poker_status_bg = 0x7f08046d;
    public static int icon_poker_time_bg = 0x7f08046e;
    public static int icon_poker_title = 0x7f08046f;
    /**
     * The four win images are consecutive, 0x7f080470 to 0x7f080473, so win n is icon_poker_win_1
     * + (n - 1) for n from 1 to 4.
     */
    public static int icon_poker_win_1 = 0x7f080470;
    public static int icon_poker_win_2 = 0x7f080471;
    public static int icon_poker_win_3 = 0x7f080472;
    public static int icon_poker_win_4 = 0x7f080473;
    public static int icon_progress_heart = 0x7f080474;
    public static int icon_prop_last = 0x7f080475;
    public static int icon_prop_next = 0x7f080476;
    public static int icon_prop_preview = 0x7f080477;
    public static int icon_prop_rest_time = 0x7f080478;
    public static int icon_prop_rest_time_small = 0x7f080479;
    public static int icon_prop_start = 0x7f08047a;
    public static int icon_purse_contact_agent = 0x7f08047b;
    public static int icon_purse_data_bg = 0x7f08047c;
    public static int icon_purse_top_bg = 0x7f08047d;
    public static int icon_question = 0x7f08047e;
    public static int icon_question_black = 0x7f08047f;
    public static int icon_question_white = 0x7f080480;
    public static int icon_rank = 0x7f080481;
    public static int icon_rank_1 = 0x7f080482;
    public static int icon_rank_2 = 0x7f080483;
    public static int icon_rank_3 = 0x7f080484;
    public static int icon_rank_club_bg = 0x7f080485;
    public static int icon_rank_cp_bg = 0x7f080486;
    public static int icon_rank_heart = 0x7f080487;
    public static int icon_rank_map = 0x7f080488;
    /**
     * Three numbered rank families each take three consecutive values: icon_rank_1 to _3 at
     * 0x7f080482 to 0x7f080484, rank_num_1 to _3 at 0x7f080489 to 0x7f08048b, and rank_top_1 to _3
     * at 0x7f08048d to 0x7f08048f.
     */
    public static int icon_rank_num_1 = 0x7f080489;
    public static int icon_rank_num_2 = 0x7f08048a;
    public static int icon_rank_num_3 = 0x7f08048b;
    public static int icon_rank_select_bg = 0x7f08048c;
    public static int icon_rank_top_1 = 0x7f08048d;
    public static int icon_rank_top_2 = 0x7f08048e;
    public static int icon_rank_top_3 = 0x7f08048f;
    /**
     * The top backgrounds follow the top icons directly, so icon_rank_top_bg_n equals
     * icon_rank_top_n + 3 for n from 1 to 3. For n = 2, 0x7f08048e + 3 = 0x7f080491.
     */
    public static int icon_rank_top_bg_1 = 0x7f080490;
    public static int icon_rank_top_bg_2 = 0x7f080491;
    public static int icon_rank_top_bg_3 = 0x7f080492;
    public static int icon_rank_total_bg = 0x7f080493;
    public static int icon_rank_txt = 0x7f080494;
    public static int icon_recharge_candy = 0x7f080495;
    public static int icon_recharge_coin = 0x7f080496;
    public static int icon_recharge_reward_act_close = 0x7f080497;
    public static int icon_recharge_reward_act_countdown = 0x7f080498;
    public static int icon_recharge_reward_act_daily_month = 0x7f080499;
    public static int icon_recharge_reward_act_daily_today = 0x7f08049a;
    public static int icon_recharge_reward_act_daily_week = 0x7f08049b;
    public static int icon_recharge_reward_act_king_bg = 0x7f08049c;
    public static int icon_recharge_reward_act_month_speed_done = 0x7f08049d;
    public static int icon_recharge_reward_act_month_speed_fail = 0x7f08049e;
    public static int icon_recharge_reward_act_month_speed_select = 0x7f08049f;
    public static int icon_recharge_reward_act_month_speed_unselect = 0x7f0804a0;
    public static int icon_recharge_reward_act_month_tab = 0x7f0804a1;
    public static int icon_recharge_reward_act_ok_bg = 0x7f0804a2;
    public static int icon_recharge_reward_act_preview_bg = 0x7f0804a3;
    public static int icon_recharge_reward_act_rank1 = 0x7f0804a4;
    public static int icon_recharge_reward_act_rank2 = 0x7f0804a5;
    public static int icon_recharge_reward_act_rank3 = 0x7f0804a6;
    public static int icon_recharge_reward_act_reward1_bg = 0x7f0804a7;
    public static int icon_recharge_reward_act_reward1_reward = 0x7f0804a8;
    public static int icon_recharge_reward_act_tab = 0x7f0804a9;
    public static int icon_recharge_reward_act_tab_bg = 0x7f0804aa;
    public static int icon_recharge_reward_act_tab_select = 0x7f0804ab;
    public static int icon_recharge_reward_act_top = 0x7f0804ac;
    public static int icon_recharge_reward_act_top_reward_bg = 0x7f0804ad;
    public static int icon_recharge_reward_act_user_dft = 0x7f0804ae;
    public static int icon_recharge_reward_act_week_done = 0x7f0804af;
    public static int icon_recharge_reward_act_week_wait = 0x7f0804b0;
    public static int icon_recharge_rose = 0x7f0804b1;
    public static int icon_recommend_video = 0x7f0804b2;
    public static int icon_record = 0x7f0804b3;
    public static int icon_record_delete = 0x7f0804b4;
    public static int icon_record_filter = 0x7f0804b5;
    public static int icon_red_open = 0x7f0804b6;
    public static int icon_red_package = 0x7f0804b7;
    public static int icon_red_package_bg = 0x7f0804b8;
    public static int icon_red_package_btm = 0x7f0804b9;
    public static int icon_red_package_close = 0x7f0804ba;
    public static int icon_red_package_coin_bg = 0x7f0804bb;
    /**
     * The red package item images are numbered from 0, not 1: item_0 is 0x7f0804bc and item_1 is
     * 0x7f0804bd. Index i maps to icon_red_package_item_0 + i for i of 0 or 1.
     */
    public static int icon_red_package_item_0 = 0x7f0804bc;
    public static int icon_red_package_item_1 = 0x7f0804bd;
    public static int icon_red_package_open = 0x7f0804be;
    public static int icon_red_package_question = 0x7f0804bf;
    public static int icon_red_package_select_bg = 0x7f0804c0;
    public static int icon_red_package_select_item_bg = 0x7f0804c1;
    public static int icon_red_package_send_bg = 0x7f0804c2;
    public static int icon_red_package_send_btn_bg = 0x7f0804c3;
    public static int icon_red_package_time_bg = 0x7f0804c4;
    public static int icon_red_package_title = 0x7f0804c5;
    public static int icon_red_package_title_bg = 0x7f0804c6;
    /**
     * The value skips from 0x7f0804c6 on icon_red_package_title_bg to 0x7f0804c8 here. No field in
     * this class holds 0x7f0804c7.
     */
    public static int icon_refresh_gray = 0x7f0804c8;
    public static int icon_report = 0x7f0804c9;
    public static int icon_report_white = 0x7f0804ca;
    public static int icon_reward_hint_bg = 0x7f0804cb;
    public static int icon_reward_hour_1 = 0x7f0804cc;
    public static int icon_reward_hour_2 = 0x7f0804cd;
    public static int icon_reward_hour_3 = 0x7f0804ce;
    public static int icon_reward_white = 0x7f0804cf;
    public static int icon_ring_close_white = 0x7f0804d0;
    public static int icon_role_white = 0x7f0804d1;
    /**
     * Roll images 1 to 6 are consecutive, from 0x7f0804d2 to 0x7f0804d7. Face n is icon_roll_1 +
     * (n - 1); for n = 6, that gives 0x7f0804d7.
     */
    public static int icon_roll_1 = 0x7f0804d2;
    public static int icon_roll_2 = 0x7f0804d3;
    public static int icon_roll_3 = 0x7f0804d4;
    public static int icon_roll_4 = 0x7f0804d5;
    public static int icon_roll_5 = 0x7f0804d6;
    public static int icon_roll_6 = 0x7f0804d7;
    public static int icon_roll_tag = 0x7f0804d8;
    /**
     * These names sort between icon_roll_ and icon_room_ because "romm" comes before "room" ('m'
     * 0x6d is lower than 'o' 0x6f). The in and out forms take 0x7f0804d9 and 0x7f0804da.
     */
    public static int icon_romm_float_del_in = 0x7f0804d9;
    public static int icon_romm_float_del_out = 0x7f0804da;
    public static int icon_room_act_close = 0x7f0804db;
    public static int icon_room_action_ban_chat = 0x7f0804dc;
    public static int icon_room_action_ban_voice = 0x7f0804dd;
    public static int icon_room_action_block = 0x7f0804de;
    public static int icon_room_action_down_mic = 0x7f0804df;
    public static int icon_room_action_invite_mic = 0x7f0804e0;
    public static int icon_room_action_kick = 0x7f0804e1;
    public static int icon_room_action_report = 0x7f0804e2;
    public static int icon_room_action_voice = 0x7f0804e3;
    public static int icon_room_anim1 = 0x7f0804e4;
    public static int icon_room_anim2 = 0x7f0804e5;
    public static int icon_room_anim3 = 0x7f0804e6;
    public static int icon_room_attend = 0x7f0804e7;
    public static int icon_room_background = 0x7f0804e8;
    public static int icon_room_bg_preview = 0x7f0804e9;
    public static int icon_room_big_box_msg_bg = 0x7f0804ea;
    public static int icon_room_big_gift_bg = 0x7f0804eb;
    public static int icon_room_blacklist = 0x7f0804ec;
    public static int icon_room_blind_gift_bg = 0x7f0804ed;
    public static int icon_room_box_head_cap = 0x7f0804ee;
    public static int icon_room_box_left = 0x7f0804ef;
    public static int icon_room_box_msg_bg = 0x7f0804f0;
    public static int icon_room_box_reward_bg = 0x7f0804f1;
    public static int icon_room_box_right = 0x7f0804f2;
    public static int icon_room_box_shine = 0x7f0804f3;
    public static int icon_room_box_wings = 0x7f0804f4;
    public static int icon_room_change_seat = 0x7f0804f5;
    public static int icon_room_clear_msg = 0x7f0804f6;
    public static int icon_room_close = 0x7f0804f7;
    /**
     * Each crystal colour has an empty and a fill form. The empty form is one below its fill: blue
     * is 0x7f0804f8 and 0x7f0804f9, orange 0x7f0804fe and 0x7f0804ff, red 0x7f080504 and
     * 0x7f080505. The pairs are not adjacent to each other, because other crystal names sort
     * between them.
     */
    public static int icon_room_crystal_blue_empty = 0x7f0804f8;
    public static int icon_room_crystal_blue_fill = 0x7f0804f9;
    public static int icon_room_crystal_heart_blue = 0x7f0804fa;
    public static int icon_room_crystal_heart_line = 0x7f0804fb;
    public static int icon_room_crystal_heart_orange = 0x7f0804fc;
    public static int icon_room_crystal_heart_red = 0x7f0804fd;
    public static int icon_room_crystal_orange_empty = 0x7f0804fe;
    public static int icon_room_crystal_orange_fill = 0x7f0804ff;
    public static int icon_room_crystal_progress = 0x7f080500;
    public static int icon_room_crystal_progress_bg = 0x7f080501;
    public static int icon_room_crystal_qi_pao = 0x7f080502;
    public static int icon_room_crystal_question = 0x7f080503;
    public static int icon_room_crystal_red_empty = 0x7f080504;
    public static int icon_room_crystal_red_fill = 0x7f080505;
    public static int icon_room_crystal_reward_bg = 0x7f080506;
    public static int icon_room_crystal_shine_bg = 0x7f080507;
    public static int icon_room_crystal_wings = 0x7f080508;
    public static int icon_room_dan_mu_close = 0x7f080509;
    public static int icon_room_dan_mu_open = 0x7f08050a;
    public static int icon_room_email = 0x7f08050b;
    public static int icon_room_emo = 0x7f08050c;
    public static int icon_room_enter_bg = 0x7f08050d;
    public static int icon_room_enter_car_msg_bg = 0x7f08050e;
    public static int icon_room_enter_msg_bg = 0x7f08050f;
    public static int icon_room_event = 0x7f080510;
    public static int icon_room_float_left = 0x7f080511;
    public static int icon_room_float_right = 0x7f080512;
    public static int icon_room_follow_gray = 0x7f080513;
    public static int icon_room_follow_light = 0x7f080514;
    public static int icon_room_game_close = 0x7f080515;
    public static int icon_room_game_keep = 0x7f080516;
    public static int icon_room_gift = 0x7f080517;
    public static int icon_room_guess = 0x7f080518;
    public static int icon_room_guess_bottom = 0x7f080519;
    public static int icon_room_guess_lose_bg = 0x7f08051a;
    public static int icon_room_guess_medal_lose = 0x7f08051b;
    public static int icon_room_guess_medal_same = 0x7f08051c;
    public static int icon_room_guess_medal_win = 0x7f08051d;
    public static int icon_room_guess_select = 0x7f08051e;
    public static int icon_room_guess_top = 0x7f08051f;
    public static int icon_room_guess_win_bg = 0x7f080520;
    public static int icon_room_guide_finger = 0x7f080521;
    public static int icon_room_hot1 = 0x7f080522;
    public static int icon_room_hot2 = 0x7f080523;
    public static int icon_room_hot3 = 0x7f080524;
    public static int icon_room_income_star = 0x7f080525;
    public static int icon_room_income_star_1 = 0x7f080526;
    public static int icon_room_list_bg_1 = 0x7f080527;
    public static int icon_room_list_bg_2 = 0x7f080528;
    public static int icon_room_list_bg_3 = 0x7f080529;
    public static int icon_room_list_empty = 0x7f08052a;
    public static int icon_room_list_tag = 0x7f08052b;
    public static int icon_room_lover_bg = 0x7f08052c;
    public static int icon_room_lover_gift_bg = 0x7f08052d;
    public static int icon_room_lover_heart = 0x7f08052e;
    public static int icon_room_lover_heart_little = 0x7f08052f;
    /**
     * Lover levels 1 to 5 run from 0x7f080530 to 0x7f080534, and the gray form follows at
     * 0x7f080535. Level n maps to icon_room_lover_level_1 + (n - 1) for n from 1 to 5.
     */
    public static int icon_room_lover_level_1 = 0x7f080530;
    public static int icon_room_lover_level_2 = 0x7f080531;
    public static int icon_room_lover_level_3 = 0x7f080532;
    public static int icon_room_lover_level_4 = 0x7f080533;
    public static int icon_room_lover_level_5 = 0x7f080534;
    public static int icon_room_lover_level_gray = 0x7f080535;
    public static int icon_room_lover_lock = 0x7f080536;
    public static int icon_room_lover_mic_add = 0x7f080537;
    public static int icon_room_lover_mic_lock = 0x7f080538;
    public static int icon_room_lover_name_bg_blue = 0x7f080539;
    public static int icon_room_lover_name_bg_red = 0x7f08053a;
    public static int icon_room_lover_question = 0x7f08053b;
    public static int icon_room_lover_red_line = 0x7f08053c;
    public static int icon_room_lover_task_gift = 0x7f08053d;
    public static int icon_room_lover_task_time = 0x7f08053e;
    public static int icon_room_lover_time_bg = 0x7f08053f;
    public static int icon_room_lover_top_bg = 0x7f080540;
    public static int icon_room_lucky_bg = 0x7f080541;
    public static int icon_room_lucky_gift_bg = 0x7f080542;
    public static int icon_room_ludo = 0x7f080543;
    public static int icon_room_mic = 0x7f080544;
    public static int icon_room_mic_ban = 0x7f080545;
    public static int icon_room_mic_boss = 0x7f080546;
    public static int icon_room_mic_lock = 0x7f080547;
    public static int icon_room_mic_lock_yellow = 0x7f080548;
    public static int icon_room_mic_my_ban = 0x7f080549;
    public static int icon_room_mic_normal = 0x7f08054a;
    public static int icon_room_mic_normal_yellow = 0x7f08054b;
    public static int icon_room_more_close = 0x7f08054c;
    public static int icon_room_more_open = 0x7f08054d;
    public static int icon_room_msg = 0x7f08054e;
    public static int icon_room_msg_more = 0x7f08054f;
    public static int icon_room_msg_new = 0x7f080550;
    public static int icon_room_music = 0x7f080551;
    public static int icon_room_music_last = 0x7f080552;
    public static int icon_room_music_next = 0x7f080553;
    public static int icon_room_music_play = 0x7f080554;
    public static int icon_room_music_stop = 0x7f080555;
    public static int icon_room_my = 0x7f080556;
    public static int icon_room_online = 0x7f080557;
    public static int icon_room_online_user_close = 0x7f080558;
    public static int icon_room_online_user_refresh = 0x7f080559;
    public static int icon_room_people_count = 0x7f08055a;
    public static int icon_room_pk = 0x7f08055b;
    public static int icon_room_pk_bg = 0x7f08055c;
    public static int icon_room_pk_bg1 = 0x7f08055d;
    public static int icon_room_pk_broadcast_bg = 0x7f08055e;
    public static int icon_room_pk_light = 0x7f08055f;
    public static int icon_room_pk_tag = 0x7f080560;
    public static int icon_room_pk_tag1 = 0x7f080561;
    public static int icon_room_pk_team_bg = 0x7f080562;
    public static int icon_room_pk_time_bg = 0x7f080563;
    public static int icon_room_pk_time_tag = 0x7f080564;
    public static int icon_room_point = 0x7f080565;
    public static int icon_room_point_go = 0x7f080566;
    public static int icon_room_rank_1 = 0x7f080567;
    public static int icon_room_rank_2 = 0x7f080568;
    public static int icon_room_rank_3 = 0x7f080569;
    public static int icon_room_red_package = 0x7f08056a;
    public static int icon_room_remove_black = 0x7f08056b;
    public static int icon_room_report = 0x7f08056c;
    public static int icon_room_reward_cub = 0x7f08056d;
    public static int icon_room_reward_cub_new = 0x7f08056e;
    public static int icon_room_say = 0x7f08056f;
    public static int icon_room_seat_mic_hint = 0x7f080570;
    public static int icon_room_seat_star_close = 0x7f080571;
    public static int icon_room_seat_star_open = 0x7f080572;
    public static int icon_room_setting = 0x7f080573;
    public static int icon_room_share = 0x7f080574;
    public static int icon_room_star_question = 0x7f080575;
    public static int icon_room_sweet_congratulations = 0x7f080576;
    public static int icon_room_sweet_draw_msg_bg = 0x7f080577;
    public static int icon_room_task = 0x7f080578;
    public static int icon_room_task_bg_gray = 0x7f080579;
    public static int icon_room_task_bg_gray_end = 0x7f08057a;
    public static int icon_room_task_bg_gray_start = 0x7f08057b;
    public static int icon_room_task_bg_light = 0x7f08057c;
    public static int icon_room_task_bg_light_end = 0x7f08057d;
    public static int icon_room_task_bg_light_start = 0x7f08057e;
    public static int icon_room_task_box_bg = 0x7f08057f;
    public static int icon_room_task_pan_bg = 0x7f080580;
    public static int icon_room_task_pan_bg1 = 0x7f080581;
    public static int icon_room_task_pan_bg2 = 0x7f080582;
    public static int icon_room_task_pan_bg3 = 0x7f080583;
    public static int icon_room_task_pan_bg_more = 0x7f080584;
    public static int icon_room_task_pan_go = 0x7f080585;
    public static int icon_room_task_pan_go_gray = 0x7f080586;
    public static int icon_room_task_pan_select = 0x7f080587;
    /**
     * The three pan time images are consecutive, 0x7f080588 to 0x7f08058a, so index t maps to
     * icon_room_task_pan_time1 + (t - 1) for t from 1 to 3.
     */
    public static int icon_room_task_pan_time1 = 0x7f080588;
    public static int icon_room_task_pan_time2 = 0x7f080589;
    public static int icon_room_task_pan_time3 = 0x7f08058a;
    public static int icon_room_task_part_bg = 0x7f08058b;
    public static int icon_room_translate = 0x7f08058c;
    public static int icon_room_type_select = 0x7f08058d;
    public static int icon_room_user_ban_mic = 0x7f08058e;
    public static int icon_room_user_bg_game_top = 0x7f08058f;
    public static int icon_room_user_down_mic = 0x7f080590;
    public static int icon_room_user_gift = 0x7f080591;
    public static int icon_room_user_invite_mic = 0x7f080592;
    public static int icon_room_user_kick = 0x7f080593;
    public static int icon_room_user_msg = 0x7f080594;
    public static int icon_room_user_open_mic = 0x7f080595;
    public static int icon_room_voice = 0x7f080596;
    public static int icon_room_voice_my_ban = 0x7f080597;
    public static int icon_rose_arrow_down = 0x7f080598;
    public static int icon_rose_bg = 0x7f080599;
    public static int icon_rose_data_bg = 0x7f08059a;
    public static int icon_rose_small = 0x7f08059b;
    public static int icon_rose_top_bg = 0x7f08059c;
    public static int icon_rush_chat_accept = 0x7f08059d;
    public static int icon_s_vip_center_bg = 0x7f08059e;
    public static int icon_s_vip_line = 0x7f08059f;
    public static int icon_s_vip_lock = 0x7f0805a0;
    public static int icon_s_vip_top_bg = 0x7f0805a1;
    public static int icon_search = 0x7f0805a2;
    public static int icon_search_black = 0x7f0805a3;
    public static int icon_search_clear = 0x7f0805a4;
    public static int icon_search_room = 0x7f0805a5;
    public static int icon_search_room_white = 0x7f0805a6;
    public static int icon_search_white = 0x7f0805a7;
    public static int icon_seat_all = 0x7f0805a8;
    public static int icon_seat_num_bg = 0x7f0805a9;
    public static int icon_seat_star_rank_title = 0x7f0805aa;
    public static int icon_seat_star_top = 0x7f0805ab;
    public static int icon_seat_star_top_1 = 0x7f0805ac;
    public static int icon_seat_star_top_2 = 0x7f0805ad;
    public static int icon_seat_star_top_3 = 0x7f0805ae;
    public static int icon_seat_switch_off = 0x7f0805af;
    public static int icon_seat_switch_on = 0x7f0805b0;
    public static int icon_select_confirm = 0x7f0805b1;
    public static int icon_send_gift_bg = 0x7f0805b2;
    public static int icon_setting = 0x7f0805b3;
    public static int icon_shadow_bottom = 0x7f0805b4;
    public static int icon_shadow_top = 0x7f0805b5;
    public static int icon_share_facebook = 0x7f0805b6;
    public static int icon_share_friend = 0x7f0805b7;
    public static int icon_share_select = 0x7f0805b8;
    public static int icon_share_select_cancel = 0x7f0805b9;
    public static int icon_share_whatsapp = 0x7f0805ba;
    public static int icon_show_music_list = 0x7f0805bb;
    public static int icon_sign_bg = 0x7f0805bc;
    public static int icon_sign_bg1 = 0x7f0805bd;
    public static int icon_sign_bg2 = 0x7f0805be;
    public static int icon_sign_in_select = 0x7f0805bf;
    public static int icon_slot_rule_close = 0x7f0805c0;
    public static int icon_smile_face_gray = 0x7f0805c1;
    public static int icon_song_delete = 0x7f0805c2;
    public static int icon_speak = 0x7f0805c3;
    public static int icon_speaker_gray = 0x7f0805c4;
    public static int icon_splash_app_logo = 0x7f0805c5;
    public static int icon_splash_app_name = 0x7f0805c6;
    public static int icon_splash_center = 0x7f0805c7;
    public static int icon_splash_logo = 0x7f0805c8;
    public static int icon_splash_name = 0x7f0805c9;
    public static int icon_ss_vip_bg = 0x7f0805ca;
    public static int icon_ss_vip_close = 0x7f0805cb;
    public static int icon_ss_vip_map = 0x7f0805cc;
    public static int icon_ss_vip_privilege_item_bg = 0x7f0805cd;
    public static int icon_ss_vip_question = 0x7f0805ce;
    public static int icon_ss_vip_time = 0x7f0805cf;
    public static int icon_ss_vip_tips = 0x7f0805d0;
    public static int icon_star_blue = 0x7f0805d1;
    public static int icon_star_gray = 0x7f0805d2;
    public static int icon_star_gray_full = 0x7f0805d3;
    public static int icon_star_white = 0x7f0805d4;
    public static int icon_star_yellow = 0x7f0805d5;
    public static int icon_star_zong = 0x7f0805d6;
    public static int icon_status_cancel = 0x7f0805d7;
    public static int icon_status_select = 0x7f0805d8;
    public static int icon_style_grid = 0x7f0805d9;
    public static int icon_style_linear = 0x7f0805da;
    public static int icon_super_777_reward_head_bg = 0x7f0805db;
    public static int icon_super_777_reward_name_bg = 0x7f0805dc;
    public static int icon_super_777_reward_yan_hua_bg = 0x7f0805dd;
    public static int icon_super_777_start = 0x7f0805de;
    public static int icon_super_777_start_light = 0x7f0805df;
    public static int icon_super_lottery_head = 0x7f0805e0;
    /**
     * "supp" sorts after "supe" ('p' is higher than 'e'), so these three rank icons follow
     * icon_super_lottery_head (0x7f0805e0) at 0x7f0805e1 to 0x7f0805e3.
     */
    public static int icon_supper_777_rank_1 = 0x7f0805e1;
    public static int icon_supper_777_rank_2 = 0x7f0805e2;
    public static int icon_supper_777_rank_3 = 0x7f0805e3;
    /**
     * The support images alternate with their backgrounds: icon_support_n is 0x7f0805e4 + 2(n -
     * 1), and its _bg is one higher. For n = 3, the icon is 0x7f0805e8 and the background
     * 0x7f0805e9.
     */
    public static int icon_support_1 = 0x7f0805e4;
    public static int icon_support_1_bg = 0x7f0805e5;
    public static int icon_support_2 = 0x7f0805e6;
    public static int icon_support_2_bg = 0x7f0805e7;
    public static int icon_support_3 = 0x7f0805e8;
    public static int icon_support_3_bg = 0x7f0805e9;
    public static int icon_support_gray_bg = 0x7f0805ea;
    public static int icon_surprise_bag = 0x7f0805eb;
    public static int icon_sweet_an_tag = 0x7f0805ec;
    public static int icon_sweet_chat_bg = 0x7f0805ed;
    public static int icon_sweet_draw_start = 0x7f0805ee;
    public static int icon_sweet_pan = 0x7f0805ef;
    public static int icon_sweet_pan_lamp_1 = 0x7f0805f0;
    public static int icon_sweet_pan_lamp_2 = 0x7f0805f1;
    public static int icon_sweet_progress_bg = 0x7f0805f2;
    public static int icon_switch_off = 0x7f0805f3;
    public static int icon_switch_on = 0x7f0805f4;
    public static int icon_sword = 0x7f0805f5;
    /**
     * The icon_t_d_ and icon_t_p_ groups sort before icon_task because '_' is lower than 'a'.
     * Together they cover 0x7f0805f6 to 0x7f080625, and icon_task follows at 0x7f080626.
     */
    public static int icon_t_d_bottom_bg = 0x7f0805f6;
    public static int icon_t_d_clock = 0x7f0805f7;
    public static int icon_t_d_close = 0x7f0805f8;
    public static int icon_t_d_cup = 0x7f0805f9;
    public static int icon_t_d_desk = 0x7f0805fa;
    public static int icon_t_d_diamond = 0x7f0805fb;
    public static int icon_t_d_dragon = 0x7f0805fc;
    public static int icon_t_d_info_bg = 0x7f0805fd;
    public static int icon_t_d_info_close = 0x7f0805fe;
    public static int icon_t_d_last_record = 0x7f0805ff;
    public static int icon_t_d_last_record_bg = 0x7f080600;
    public static int icon_t_d_music_off = 0x7f080601;
    public static int icon_t_d_music_on = 0x7f080602;
    public static int icon_t_d_my_bg = 0x7f080603;
    public static int icon_t_d_poker_back = 0x7f080604;
    public static int icon_t_d_poker_win_bg = 0x7f080605;
    public static int icon_t_d_rank_1_bg = 0x7f080606;
    public static int icon_t_d_rank_2_bg = 0x7f080607;
    public static int icon_t_d_rank_3_bg = 0x7f080608;
    public static int icon_t_d_record = 0x7f080609;
    public static int icon_t_d_ret_bg = 0x7f08060a;
    public static int icon_t_d_ret_repeat_bg = 0x7f08060b;
    public static int icon_t_d_ret_select = 0x7f08060c;
    public static int icon_t_d_rule = 0x7f08060d;
    public static int icon_t_d_select = 0x7f08060e;
    public static int icon_t_d_setting = 0x7f08060f;
    public static int icon_t_d_start_left = 0x7f080610;
    public static int icon_t_d_tie = 0x7f080611;
    public static int icon_t_d_tiger = 0x7f080612;
    public static int icon_t_d_time = 0x7f080613;
    public static int icon_t_d_unselect = 0x7f080614;
    public static int icon_t_d_vs = 0x7f080615;
    public static int icon_t_p_bg = 0x7f080616;
    public static int icon_t_p_card_back = 0x7f080617;
    public static int icon_t_p_card_show_bg = 0x7f080618;
    public static int icon_t_p_flash_bg = 0x7f080619;
    public static int icon_t_p_info_left_bg = 0x7f08061a;
    public static int icon_t_p_info_right_bg = 0x7f08061b;
    public static int icon_t_p_renew_bg = 0x7f08061c;
    public static int icon_t_p_renew_no = 0x7f08061d;
    public static int icon_t_p_renew_yes = 0x7f08061e;
    public static int icon_t_p_result_item_bg = 0x7f08061f;
    public static int icon_t_p_ret_select = 0x7f080620;
    public static int icon_t_p_ret_unselect = 0x7f080621;
    public static int icon_t_p_reward_bg = 0x7f080622;
    public static int icon_t_p_rotate_bg = 0x7f080623;
    public static int icon_t_p_time_bg = 0x7f080624;
    public static int icon_t_p_title = 0x7f080625;
    public static int icon_task = 0x7f080626;
    public static int icon_text_charm = 0x7f080627;
    public static int icon_text_club = 0x7f080628;
    public static int icon_text_cp = 0x7f080629;
    public static int icon_text_room = 0x7f08062a;
    public static int icon_text_wealth = 0x7f08062b;
    public static int icon_theme_custom_add = 0x7f08062c;
    public static int icon_theme_question = 0x7f08062d;
    public static int icon_to_right = 0x7f08062e;
    public static int icon_top_game = 0x7f08062f;
    public static int icon_top_game_bg = 0x7f080630;
    public static int icon_top_game_grid_bg = 0x7f080631;
    public static int icon_triangle_black = 0x7f080632;
    public static int icon_triangle_orange = 0x7f080633;
    public static int icon_update_close = 0x7f080634;
    public static int icon_update_top_pic = 0x7f080635;
    public static int icon_upload_photo_delete = 0x7f080636;
    public static int icon_user_invite_mic = 0x7f080637;
    public static int icon_user_select_right = 0x7f080638;
    public static int icon_verify_code = 0x7f080639;
    public static int icon_video_search = 0x7f08063a;
    public static int icon_video_send_msg_gray = 0x7f08063b;
    public static int icon_video_send_msg_light = 0x7f08063c;
    public static int icon_view_empty1 = 0x7f08063d;
    public static int icon_view_empty2 = 0x7f08063e;
    public static int icon_vip_info_bg = 0x7f08063f;
    public static int icon_vip_info_icon_bg = 0x7f080640;
    public static int icon_vip_line = 0x7f080641;
    public static int icon_vip_map = 0x7f080642;
    public static int icon_vip_page_bg = 0x7f080643;
    public static int icon_vip_page_top_bg = 0x7f080644;
    public static int icon_vip_send_gift_bg = 0x7f080645;
    public static int icon_vip_star = 0x7f080646;
    public static int icon_voice_room_bg = 0x7f080647;
    public static int icon_voice_room_chat_clean = 0x7f080648;
    public static int icon_voice_room_chat_close = 0x7f080649;
    public static int icon_voice_room_chat_expand = 0x7f08064a;
    public static int icon_voice_room_chat_open = 0x7f08064b;
    public static int icon_voice_room_close = 0x7f08064c;
    public static int icon_voice_room_keep = 0x7f08064d;
    public static int icon_voice_theme_buy_select = 0x7f08064e;
    public static int icon_voice_theme_buy_unselect = 0x7f08064f;
    public static int icon_wallet_type_select = 0x7f080650;
    public static int icon_wallet_type_unselect = 0x7f080651;
    public static int icon_wheel_close = 0x7f080652;
    public static int icon_wheel_member = 0x7f080653;
    public static int icon_wheel_pic = 0x7f080654;
    public static int icon_wheel_preview = 0x7f080655;
    public static int icon_wheel_question = 0x7f080656;
    public static int icon_wheel_ring = 0x7f080657;
    public static int icon_wheel_ring_bg = 0x7f080658;
    public static int icon_wheel_start_gray = 0x7f080659;
    public static int icon_wheel_start_light = 0x7f08065a;
    public static int icon_white_open = 0x7f08065b;
    public static int icon_white_open_down = 0x7f08065c;
    /**
     * The value jumps from 0x7f08065c on the field above to 0x7f080660 here. Digits 0 to 9 then
     * run consecutively, so digit d is icon_yellow_0 + d. For d = 7, 0x7f080660 + 7 = 0x7f080667,
     * which is icon_yellow_7.
     */
    public static int icon_yellow_0 = 0x7f080660;
    public static int icon_yellow_1 = 0x7f080661;
    public static int icon_yellow_2 = 0x7f080662;
    public static int icon_yellow_3 = 0x7f080663;
    public static int icon_yellow_4 = 0x7f080664;
    public static int icon_yellow_5 = 0x7f080665;
    public static int icon_yellow_6 = 0x7f080666;
    public static int icon_yellow_7 = 0x7f080667;
    public static int icon_yellow_8 = 0x7f080668;
    public static int icon_yellow_9 = 0x7f080669;
    /**
     * This name sorts after every icon_ name because its second letter 'o' is higher than 'c'. Its
     * value, 0x7f08066b, is two above icon_yellow_9's 0x7f080669, leaving 0x7f08066a without a
     * field here.
     */
    public static int iocn_live_video_open_white = 0x7f08066b;
    /**
     * Each level image is followed by its gray form: live_task_level_n is 0x7f08066f + 2(n - 1),
     * and the _gray variant is one higher. For n = 5, 0x7f08066f + 8 = 0x7f080677, with the gray
     * form at 0x7f080678.
     */
    public static int live_task_level_1 = 0x7f08066f;
    public static int live_task_level_1_gray = 0x7f080670;
    public static int live_task_level_2 = 0x7f080671;
    public static int live_task_level_2_gray = 0x7f080672;
    public static int live_task_level_3 = 0x7f080673;
    public static int live_task_level_3_gray = 0x7f080674;
    public static int live_task_level_4 = 0x7f080675;
    public static int live_task_level_4_gray = 0x7f080676;
    public static int live_task_level_5 = 0x7f080677;
    public static int live_task_level_5_gray = 0x7f080678;
    /**
     * Box images 1 to 3 are 0x7f080679 to 0x7f08067b, and the single gray box follows at
     * 0x7f08067c. Unlike the levels above, the boxes have one shared gray form, not one per index.
     */
    public static int live_task_level_box_1 = 0x7f080679;
    public static int live_task_level_box_2 = 0x7f08067a;
    public static int live_task_level_box_3 = 0x7f08067b;
    public static int live_task_level_box_gray = 0x7f08067c;
    /**
     * The value jumps from 0x7f08067c to 0x7f080685 here. The three logo fields then take three
     * consecutive values, up to 0x7f080687.
     */
    public static int logo_e_chat = 0x7f080685;
    public static int logo_hey_u = 0x7f080686;
    public static int logo_volla = 0x7f080687;
    /**
     * Pan game images 1 to 8 are consecutive, from 0x7f080688 to 0x7f08068f. Slot n is
     * lucky_pan_game_1 + (n - 1); for n = 8, that gives 0x7f08068f.
     */
    public static int lucky_pan_game_1 = 0x7f080688;
    public static int lucky_pan_game_2 = 0x7f080689;
    public static int lucky_pan_game_3 = 0x7f08068a;
    public static int lucky_pan_game_4 = 0x7f08068b;
    public static int lucky_pan_game_5 = 0x7f08068c;
    public static int lucky_pan_game_6 = 0x7f08068d;
    public static int lucky_pan_game_7 = 0x7f08068e;
    public static int lucky_pan_game_8 = 0x7f08068f;
    public static int lucky_pan_game_btn_bg = 0x7f080690;
    public static int lucky_pan_game_close = 0x7f080691;
    public static int lucky_pan_game_cup = 0x7f080692;
    public static int lucky_pan_game_lamp = 0x7f080693;
    public static int lucky_pan_game_notify = 0x7f080694;
    public static int lucky_pan_game_record = 0x7f080695;
    public static int medal_progress_bg = 0x7f0806ab;
    /**
     * Between medal_progress_bg at 0x7f0806ab and this field at 0x7f080761, the value rises by
     * 0xb6 (182). It is the largest gap between neighbouring fields in the class.
     */
    public static int pipei_bg = 0x7f080761;
    public static int progress_bg = 0x7f080762;
    public static int rounded_corner = 0x7f08076c;
    public static int rounded_top_corner = 0x7f08076d;
    /**
     * The four button shapes are consecutive, from 0x7f08077d to 0x7f080780, in the text order
     * cancel, gray, orange, theme.
     */
    public static int shape_btn_cancel = 0x7f08077d;
    public static int shape_btn_gray = 0x7f08077e;
    public static int shape_btn_orange = 0x7f08077f;
    public static int shape_btn_theme = 0x7f080780;
    public static int shape_coin_background = 0x7f080786;
    public static int shape_condition_room = 0x7f080787;
    /**
     * The condition shapes run from 0x7f080787 to 0x7f08078a as room, svip, user, vip. "svip"
     * sorts before "user" because 's' is lower than 'u'.
     */
    public static int shape_condition_svip = 0x7f080788;
    public static int shape_condition_user = 0x7f080789;
    public static int shape_condition_vip = 0x7f08078a;
    public static int shape_dialog_room_setting = 0x7f08078b;
    public static int shape_emo_input_dialog = 0x7f08078c;
    public static int shape_first_recharge_reward = 0x7f080791;
    public static int shape_first_recharge_reward_go_recharge = 0x7f080792;
    public static int shape_first_recharge_reward_go_recharge_done = 0x7f080793;
    public static int shape_first_recharge_reward_level_list = 0x7f080794;
    public static int shape_first_recharge_reward_reward_list = 0x7f080795;
    public static int shape_free_pay_item = 0x7f080796;
    public static int shape_gray_button = 0x7f08079a;
    public static int shape_home_page_medal = 0x7f08079b;
    public static int shape_home_page_supporter = 0x7f08079c;
    public static int shape_income = 0x7f08079d;
    public static int shape_live_shadow = 0x7f0807a0;
    public static int shape_progress_bg = 0x7f0807a2;
    public static int shape_prop_bean_item = 0x7f0807a3;
    public static int shape_prop_bean_select = 0x7f0807a4;
    public static int shape_prop_bottom = 0x7f0807a5;
    public static int shape_prop_btn_buy = 0x7f0807a6;
    public static int shape_prop_btn_send = 0x7f0807a7;
    public static int shape_prop_buy = 0x7f0807a8;
    public static int shape_proxy_money = 0x7f0807a9;
    public static int shape_recharge_reward_act_bg = 0x7f0807ac;
    public static int shape_room_bg = 0x7f0807ae;
    public static int shape_room_music_progress_bar = 0x7f0807af;
    public static int shape_rose_tip = 0x7f0807b0;
    public static int shape_rv_thumb_bg = 0x7f0807b1;
    public static int shape_rv_track_bg = 0x7f0807b2;
    public static int shape_store_bg = 0x7f0807b3;
    public static int shape_theme_border = 0x7f0807b4;
    public static int shape_theme_border_bold = 0x7f0807b5;
    public static int shape_theme_button = 0x7f0807b6;
    public static int shape_theme_button_border = 0x7f0807b7;
    public static int shape_theme_button_border_f7 = 0x7f0807b8;
    public static int shape_theme_buy_img = 0x7f0807b9;
    public static int shape_theme_preview = 0x7f0807ba;
    public static int shape_under_review = 0x7f0807bc;
    public static int shape_unselect_button = 0x7f0807bd;
    public static int shape_unselect_button_store = 0x7f0807be;
    public static int shape_voice_room_chat = 0x7f0807c0;
    /**
     * The last field and the highest value in the class, 0x7f0807c2, two above
     * shape_voice_room_chat's 0x7f0807c0. Since the values rise strictly from 0x7f080087 up to
     * here, no two fields share a value, so a reverse lookup from value to name finds at most one
     * field.
     */
    public static int splash_bg = 0x7f0807c2;
}
