/*
 * Lists layout resource ids as static ints, rising from 0x7f0c00b0 to 0x7f0c0349. An inflater or
 * setContentView takes one and builds the view tree it describes, whose views carry ids from R$id.
 */
package com.chat.common;

public final class R$layout {
  public static int dialog_bottom_select = 0x7f0c00b0;

  public static int dialog_common_two_btn = 0x7f0c00b7;

  public static int dialog_emo = 0x7f0c00be;

  public static int dialog_emo_input = 0x7f0c00bf;

  public static int dialog_event = 0x7f0c00c1;

  public static int dialog_single_medal = 0x7f0c011d;

  public static int fragment_store_prop = 0x7f0c0150;

  /**
   * item_emo, item_emo_list, item_emoji and item_emoji_info are four consecutive layouts,
   * 0x7f0c0183 to 0x7f0c0186. Each inflates its own tree.
   */
  public static int item_emo = 0x7f0c0183;

  public static int item_emo_list = 0x7f0c0184;

  public static int item_emoji = 0x7f0c0185;

  public static int item_emoji_info = 0x7f0c0186;

  public static int item_gift_page = 0x7f0c01a8;

  public static int item_month_speed = 0x7f0c01ce;

  public static int item_select_user = 0x7f0c0204;

  public static int item_send_gift_user = 0x7f0c0205;

  public static int item_view_indicator = 0x7f0c0221;

  /**
   * pager_navigator_layout and its no_scroll form are two separate layouts, 0x7f0c02e6 and
   * 0x7f0c02e7, so choosing one selects a different tree.
   */
  public static int pager_navigator_layout = 0x7f0c02e6;

  public static int pager_navigator_layout_no_scroll = 0x7f0c02e7;

  public static int video_layout_diy_ad = 0x7f0c02f5;

  public static int view_anim_repeat = 0x7f0c02f7;

  public static int view_car_enter = 0x7f0c02f9;

  public static int view_chat_photo = 0x7f0c02fa;

  public static int view_emoji = 0x7f0c0305;

  /**
   * view_empty1, view_empty2 and view_empty_common are three distinct layouts, consecutive from
   * 0x7f0c0306.
   */
  public static int view_empty1 = 0x7f0c0306;

  public static int view_empty2 = 0x7f0c0307;

  public static int view_empty_common = 0x7f0c0308;

  public static int view_fame_enter_room_anim = 0x7f0c030a;

  public static int view_float = 0x7f0c030f;

  public static int view_gift_root = 0x7f0c0311;

  public static int view_gift_tab = 0x7f0c0312;

  public static int view_head_image = 0x7f0c0313;

  public static int view_image = 0x7f0c0315;

  public static int view_indicator = 0x7f0c0316;

  public static int view_level = 0x7f0c0318;

  public static int view_record_anim = 0x7f0c032d;

  public static int view_send_gift = 0x7f0c033e;

  public static int view_shop_gift = 0x7f0c033f;

  public static int view_voice_room_gift = 0x7f0c0349;

  /**
   * The private constructor stops instances of this static holder.
   */
  private R$layout() {}
}
