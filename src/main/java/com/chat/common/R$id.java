/*
 * Lists view and value ids as static ints, rising from 0x7f09000e to 0x7f09114d down the file.
 * Layout inflation gives each view the id its layout names, and findViewById searches a tree for
 * that same int. A field here is therefore the shared key between a layout and the code that looks
 * the view up. Some entries share names with attribute values in R$attr, such as the orientation
 * and tile-mode names.
 */
package com.chat.common;

public final class R$id {
  /**
   * HsvTab (0x7f09000e) and hsTab (0x7f090306) are distinct ids, because names differ by case and
   * letters.
   */
  public static int HsvTab = 0x7f09000e;

  public static int ad_time = 0x7f090059;

  public static int arvAV = 0x7f09007a;

  public static int arvIV = 0x7f09007c;

  public static int arvSVGA = 0x7f09007d;

  public static int bigGiftAnimView = 0x7f090090;

  /**
   * center, left, right and start are plain ids like the rest. Their values (0x7f0900bd,
   * 0x7f090771, 0x7f090add, 0x7f090bc4) follow the same ascending order as every other name.
   */
  public static int center = 0x7f0900bd;

  /**
   * centerItemLayout, firstItemLayout and lastItemLayout are three separate ids, so each of the
   * three views can be found on its own.
   */
  public static int centerItemLayout = 0x7f0900c0;

  public static int clItem = 0x7f0900df;

  /**
   * clamp, mirror and repeat match the names beside riv_tile_mode in R$attr.
   */
  public static int clamp = 0x7f0900f7;

  public static int click_video = 0x7f0900f9;

  public static int comboPb = 0x7f09010d;

  public static int cpv = 0x7f09012a;

  public static int etInput = 0x7f090194;

  public static int ev = 0x7f0901bb;

  public static int firstItemLayout = 0x7f0901d2;

  /**
   * flAnim (0x7f0901dd) and fl_anim (0x7f09027a) are different ids, so a lookup with one will not
   * find a view tagged with the other.
   */
  public static int flAnim = 0x7f0901dd;

  public static int flBonus = 0x7f0901e1;

  public static int flComboBtn = 0x7f0901f0;

  public static int flContainer = 0x7f0901f1;

  public static int flEmo = 0x7f09020c;

  public static int flEmoInputView = 0x7f09020d;

  public static int flInputEmoView = 0x7f090226;

  public static int flLevel = 0x7f09022c;

  public static int flLevelBg = 0x7f09022d;

  public static int flLevelInfo = 0x7f09022e;

  public static int flSendCount = 0x7f09025e;

  public static int fl_anim = 0x7f09027a;

  public static int fl_fame_bg = 0x7f090286;

  public static int fullscreen = 0x7f0902e0;

  public static int gift_vp = 0x7f0902ed;

  /**
   * gtvOrientationLtR and gtvOrientationTtB are the two names with the gtvOrientation prefix from
   * R$attr.
   */
  public static int gtvOrientationLtR = 0x7f0902f6;

  public static int gtvOrientationTtB = 0x7f0902f7;

  public static int hsTab = 0x7f090306;

  public static int imageView = 0x7f09031e;

  public static int indicator_container = 0x7f090336;

  public static int ivAuth = 0x7f09036b;

  public static int ivClose = 0x7f090408;

  public static int ivDanMuSwitch = 0x7f090425;

  public static int ivDelete = 0x7f090427;

  public static int ivDot = 0x7f09042b;

  /**
   * ivEmo, ivEmoBig and ivEmoX take three ids in a row, 0x7f090447 to 0x7f09044a, with one value
   * skipped.
   */
  public static int ivEmo = 0x7f090447;

  public static int ivEmoBig = 0x7f090448;

  public static int ivEmoX = 0x7f09044a;

  public static int ivFamilyMedal = 0x7f090454;

  public static int ivGiftEnterBg = 0x7f090489;

  public static int ivGiftEnterPicBg = 0x7f09048a;

  /**
   * ivGiftPic (0x7f09048e) and iv_gift_pic (0x7f09067a) are separate ids. Layouts and code must
   * agree on which one a view uses.
   */
  public static int ivGiftPic = 0x7f09048e;

  /**
   * ivGiftUser1 and ivGiftUser2 are consecutive, 0x7f090490 and 0x7f090491, giving one lookup key
   * for each of the two views.
   */
  public static int ivGiftUser1 = 0x7f090490;

  public static int ivGiftUser2 = 0x7f090491;

  public static int ivLevel = 0x7f0904c4;

  public static int ivMedal = 0x7f0904f4;

  public static int ivMsgSend = 0x7f090500;

  public static int ivSSVipLevel = 0x7f0905ac;

  public static int ivSVipLevel = 0x7f0905ae;

  public static int ivSelect = 0x7f0905bf;

  /**
   * ivStatusDone and ivStatusFail are consecutive, 0x7f0905cb and 0x7f0905cc.
   */
  public static int ivStatusDone = 0x7f0905cb;

  public static int ivStatusFail = 0x7f0905cc;

  public static int ivSwitch = 0x7f0905d5;

  /**
   * ivUnselect and ivSelect sit apart, at 0x7f090600 and 0x7f0905bf, because the ids follow name
   * order and not meaning.
   */
  public static int ivUnselect = 0x7f090600;

  public static int ivUserHead = 0x7f090605;

  public static int ivUserHeadWear = 0x7f090606;

  public static int iv_bottom_content = 0x7f090644;

  public static int iv_car = 0x7f090649;

  public static int iv_coin_type = 0x7f090657;

  public static int iv_emo_select = 0x7f090666;

  public static int iv_empty_hint = 0x7f090667;

  public static int iv_fame_anim = 0x7f090669;

  public static int iv_fame_head = 0x7f09066a;

  public static int iv_gift_pic = 0x7f09067a;

  public static int iv_head = 0x7f090682;

  public static int iv_image = 0x7f09068e;

  public static int iv_lucky = 0x7f0906ab;

  public static int iv_new_country = 0x7f0906c5;

  public static int iv_old_country = 0x7f0906c9;

  public static int iv_s_vip = 0x7f090721;

  public static int iv_seat_head = 0x7f090722;

  /**
   * iv_select, ivSelect and view_select are three distinct ids with unrelated values.
   */
  public static int iv_select = 0x7f090723;

  public static int jump_ad = 0x7f090767;

  public static int lastItemLayout = 0x7f09076b;

  public static int left = 0x7f090771;

  public static int llActionEmo = 0x7f090791;

  public static int llBlindHint = 0x7f09079d;

  public static int llCoins = 0x7f0907ab;

  public static int llContentView = 0x7f0907b0;

  public static int llEmo = 0x7f0907d2;

  public static int llEmoji = 0x7f0907d5;

  public static int llExtensiveEmoLock = 0x7f0907db;

  public static int llGiftAnim = 0x7f0907fa;

  public static int llGiftContainer = 0x7f0907fb;

  public static int llSelectUserView = 0x7f09089b;

  public static int llSend = 0x7f09089e;

  public static int llSendContent = 0x7f09089f;

  public static int llSendParent = 0x7f0908a0;

  public static int llTabContainer = 0x7f0908ab;

  public static int llTabs = 0x7f0908b3;

  public static int ll_anim_bg = 0x7f0908d7;

  public static int ll_center_content = 0x7f0908ea;

  public static int ll_country = 0x7f0908f8;

  public static int ll_gift_bg = 0x7f09090b;

  public static int ll_parent = 0x7f09093c;

  public static int mirror = 0x7f0909e5;

  /**
   * rbllIndicator shares the rbll prefix with the orientation ids below but is a separate entry.
   */
  public static int rbllIndicator = 0x7f090aab;

  /**
   * The five rbllOrientation ids, 0x7f090ab1 to 0x7f090ab5, match the names beside
   * rbllGradientOrientation in R$attr.
   */
  public static int rbllOrientationLtR = 0x7f090ab1;

  public static int rbllOrientationNone = 0x7f090ab2;

  public static int rbllOrientationTLtBR = 0x7f090ab3;

  public static int rbllOrientationTRtBL = 0x7f090ab4;

  public static int rbllOrientationTtB = 0x7f090ab5;

  public static int record_svg_anim = 0x7f090ac8;

  public static int repeat = 0x7f090ad8;

  public static int right = 0x7f090add;

  public static int rvEmoList = 0x7f090b0e;

  public static int rvEmoji = 0x7f090b0f;

  public static int rvEmojis = 0x7f090b10;

  public static int rvPropBean = 0x7f090b32;

  public static int rvSendUser = 0x7f090b49;

  public static int rvUser = 0x7f090b54;

  public static int scroll_view = 0x7f090b87;

  public static int start = 0x7f090bc4;

  public static int surface_container = 0x7f090bd2;

  /**
   * tabLine and tabLine1 are consecutive ids, 0x7f090bdb and 0x7f090bdc, so two tab lines in one
   * tree can be told apart.
   */
  public static int tabLine = 0x7f090bdb;

  public static int tabLine1 = 0x7f090bdc;

  public static int title_container = 0x7f090c38;

  public static int tvComboHit = 0x7f090cd1;

  public static int tvDesc = 0x7f090cf3;

  public static int tvDiamondCount = 0x7f090cff;

  public static int tvEmojiText = 0x7f090d21;

  public static int tvExclusive = 0x7f090d2c;

  public static int tvFreeCoinCount = 0x7f090d44;

  public static int tvGiftCount = 0x7f090d55;

  public static int tvIndicator = 0x7f090d79;

  /**
   * tvLeveL (0x7f090d9c) and tvLevel (0x7f090d9d) differ only in the case of one letter, yet are
   * separate ids. Swapping them finds a different view or none.
   */
  public static int tvLeveL = 0x7f090d9c;

  public static int tvLevel = 0x7f090d9d;

  public static int tvLevelDesc = 0x7f090da0;

  public static int tvNormal = 0x7f090dfb;

  public static int tvNum = 0x7f090dfe;

  public static int tvPrivilege = 0x7f090e16;

  public static int tvPrivilegeLevel = 0x7f090e18;

  public static int tvRoomPrivilege = 0x7f090e81;

  public static int tvSelectAll = 0x7f090ea1;

  public static int tvSelectUser = 0x7f090ea4;

  public static int tvSendAll = 0x7f090ea6;

  public static int tvSendGift = 0x7f090ea7;

  public static int tvTarget = 0x7f090ec8;

  public static int tvText1 = 0x7f090ed4;

  public static int tvTime = 0x7f090ee8;

  public static int tvTitle = 0x7f090eef;

  public static int tv_blind_price = 0x7f090f3d;

  public static int tv_bonus_title = 0x7f090f40;

  public static int tv_cancel = 0x7f090f44;

  public static int tv_car_name = 0x7f090f45;

  public static int tv_content = 0x7f090f55;

  public static int tv_count = 0x7f090f57;

  public static int tv_diamond = 0x7f090f6d;

  public static int tv_empty_hint = 0x7f090f76;

  public static int tv_event = 0x7f090f7b;

  public static int tv_fame_name = 0x7f090f7e;

  public static int tv_fame_rank = 0x7f090f7f;

  public static int tv_gift_classify = 0x7f090f8c;

  public static int tv_gift_user = 0x7f090f93;

  public static int tv_hint = 0x7f090f99;

  public static int tv_new_country = 0x7f090fe6;

  public static int tv_old_country = 0x7f090ff1;

  public static int tv_sure = 0x7f09105c;

  public static int tv_text = 0x7f091067;

  public static int tv_user_seat = 0x7f09108b;

  public static int vEmpty = 0x7f0910ad;

  /**
   * vSplit1 and vSplit2 are consecutive, 0x7f0910bb and 0x7f0910bc.
   */
  public static int vSplit1 = 0x7f0910bb;

  public static int vSplit2 = 0x7f0910bc;

  public static int viRecyclerView = 0x7f0910c5;

  public static int viewEmoClick = 0x7f0910ec;

  /**
   * viewEmpty (0x7f0910ed) and vEmpty (0x7f0910ad) are separate ids despite the similar names.
   */
  public static int viewEmpty = 0x7f0910ed;

  public static int viewLevel = 0x7f0910f5;

  public static int view_bg = 0x7f09111b;

  public static int view_gift_line = 0x7f09111f;

  public static int view_line = 0x7f091129;

  public static int view_select = 0x7f091134;

  public static int vpAll = 0x7f091143;

  public static int vpEmo = 0x7f091149;

  public static int vpGiftBanner = 0x7f09114d;

  /**
   * The private constructor keeps the holder uninstantiable, leaving only its static fields.
   */
  private R$id() {}
}
