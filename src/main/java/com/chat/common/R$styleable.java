/*
 * Holds attribute tables for the app's custom views. Each int[] lists the resource IDs of one
 * view's attributes, and each int constant named View_attribute is the zero-based slot of that
 * attribute in the array with the same prefix. These pairs have the shape Android's
 * obtainStyledAttributes expects: the array selects the attributes, and the constants index the
 * returned TypedArray. Every array has exactly as many entries as its group has index constants,
 * numbered from 0 upward without gaps.
 */
package com.chat.common;

public final class R$styleable {
    /**
     * Indices 0 to 7 address the eight IDs in the CustomProgressBar array below. For example,
     * CustomProgressBar_progress has the value 3 and selects the fourth entry of that array.
     */
    public static int CustomProgressBar_cpb_borderWidth = 0;
    public static int CustomProgressBar_isShowDesc = 1;
    public static int CustomProgressBar_maxProgress = 2;
    public static int CustomProgressBar_progress = 3;
    public static int CustomProgressBar_progressColor = 4;
    public static int CustomProgressBar_progressDesc = 5;
    public static int CustomProgressBar_progressDescColor = 6;
    public static int CustomProgressBar_progressRadius = 7;
    /**
     * Numbering restarts at 0 for every view, so DotView_dvFocusColor and
     * CustomProgressBar_cpb_borderWidth share the value 0 but point into different arrays. Pairing
     * a constant with another view's array reads the wrong attribute.
     */
    public static int DotView_dvFocusColor = 0;
    public static int DotView_dvSize = 1;
    public static int DotView_dvUnFocusColor = 2;
    public static int DragView_bottom = 0;
    public static int DragView_end = 1;
    public static int DragView_fullHeight = 2;
    public static int GiftItemLayout_gift_index = 0;
    public static int GradientTextView_gtvBorderColor = 0;
    public static int GradientTextView_gtvBorderWidth = 1;
    public static int GradientTextView_gtvEndColor = 2;
    public static int GradientTextView_gtvOrientation = 3;
    public static int GradientTextView_gtvStartColor = 4;
    public static int HeadImageView_ring_color = 0;
    public static int HeadImageView_ring_width = 1;
    public static int IndicatorView_ivSrcSelect = 0;
    public static int IndicatorView_ivSrcUnSelect = 1;
    public static int IndicatorView_ivTextColorSelect = 2;
    public static int IndicatorView_ivTextColorUnSelect = 3;
    public static int IndicatorView_ivTextSizeSelect = 4;
    public static int IndicatorView_ivTextSizeUnSelect = 5;
    /**
     * A group with a single attribute, such as InputView, LiveRoleView or RoomSeatView, has only
     * index 0 and a one-entry array.
     */
    public static int InputView_type = 0;
    public static int LiveRoleView_isAnchor = 0;
    public static int RoomSeatView_fitSize = 0;
    public static int RoundBorderLinearLayout_rbllBorderColor = 0;
    public static int RoundBorderLinearLayout_rbllBorderWidth = 1;
    public static int RoundBorderLinearLayout_rbllContentColor = 2;
    public static int RoundBorderLinearLayout_rbllContentEndColor = 3;
    public static int RoundBorderLinearLayout_rbllForceClip = 4;
    public static int RoundBorderLinearLayout_rbllGradientOrientation = 5;
    public static int RoundBorderLinearLayout_rbllRadius = 6;
    public static int RoundBorderLinearLayout_rbllRadiusBottomEnd = 7;
    public static int RoundBorderLinearLayout_rbllRadiusBottomStart = 8;
    public static int RoundBorderLinearLayout_rbllRadiusTopEnd = 9;
    public static int RoundBorderLinearLayout_rbllRadiusTopStart = 10;
    /**
     * Index 0 of RoundedImageView is the android_scaleType slot, so the riv_ attributes start at
     * index 1 and run to 12, thirteen slots in all.
     */
    public static int RoundedImageView_android_scaleType = 0;
    public static int RoundedImageView_riv_border_color = 1;
    public static int RoundedImageView_riv_border_width = 2;
    public static int RoundedImageView_riv_corner_radius = 3;
    public static int RoundedImageView_riv_corner_radius_bottom_left = 4;
    public static int RoundedImageView_riv_corner_radius_bottom_right = 5;
    public static int RoundedImageView_riv_corner_radius_top_left = 6;
    public static int RoundedImageView_riv_corner_radius_top_right = 7;
    public static int RoundedImageView_riv_mutate_background = 8;
    public static int RoundedImageView_riv_oval = 9;
    public static int RoundedImageView_riv_tile_mode = 10;
    public static int RoundedImageView_riv_tile_mode_x = 11;
    public static int RoundedImageView_riv_tile_mode_y = 12;
    public static int ShadowContainer_containerCornerRadius = 0;
    public static int ShadowContainer_containerDeltaLength = 1;
    public static int ShadowContainer_containerShadowColor = 2;
    public static int ShadowContainer_containerShadowRadius = 3;
    public static int ShadowContainer_deltaX = 4;
    public static int ShadowContainer_deltaY = 5;
    public static int ShadowContainer_enable = 6;
    public static int TitleView_can_back = 0;
    public static int TitleView_has_line = 1;
    public static int TitleView_has_padding_top = 2;
    public static int TitleView_img_back = 3;
    public static int TitleView_large_action_touch_area = 4;
    public static int TitleView_right_img = 5;
    public static int TitleView_right_text_color = 6;
    public static int TitleView_title_color = 7;
    public static int TitleView_title_right_text = 8;
    public static int TitleView_title_title = 9;
    public static int WaveSideBar_sidebar_lazy_respond = 0;
    public static int WaveSideBar_sidebar_max_offset = 1;
    public static int WaveSideBar_sidebar_position = 2;
    public static int WaveSideBar_sidebar_text_alignment = 3;
    public static int WaveSideBar_sidebar_text_color = 4;
    public static int WaveSideBar_sidebar_text_size = 5;
    public static int strokeView_stroke_color = 0;
    public static int strokeView_stroke_width = 1;
    /**
     * Entries ascend within each array. Inserting an ID in the middle of an array shifts every
     * later slot, so all later index constants of that group would need renumbering to match.
     */
    public static int[] CustomProgressBar = {2130968961, 2130969264, 2130969475, 2130969612, 2130969616, 2130969617,
            2130969618, 2130969619};
    public static int[] DotView = {2130969035, 2130969036, 2130969037};
    public static int[] DragView = {2130968700, 2130969050, 2130969177};
    public static int[] GiftItemLayout = {2130969180};
    public static int[] GradientTextView = {2130969193, 2130969194, 2130969195, 2130969196, 2130969197};
    public static int[] HeadImageView = {2130969662, 2130969663};
    public static int[] IndicatorView = {2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300};
    public static int[] InputView = {2130970068};
    public static int[] LiveRoleView = {2130969258};
    public static int[] RoomSeatView = {2130969124};
    public static int[] RoundBorderLinearLayout = {2130969637, 2130969638, 2130969639, 2130969640, 2130969641,
            2130969642, 2130969643, 2130969644, 2130969645, 2130969646, 2130969647};
    /**
     * Thirteen entries match RoundedImageView indices 0 to 12, and the first entry is the slot
     * read through RoundedImageView_android_scaleType.
     */
    public static int[] RoundedImageView = {16843037, 2130969665, 2130969666, 2130969667, 2130969668, 2130969669,
            2130969670, 2130969671, 2130969672, 2130969673, 2130969674, 2130969675, 2130969676};
    /**
     * Seven entries match the ShadowContainer indices 0 to 6, from containerCornerRadius through
     * enable.
     */
    public static int[] ShadowContainer = {2130968919, 2130968920, 2130968921, 2130968922, 2130968994, 2130968995,
            2130969047};
    public static int[] TitleView = {2130968736, 2130969202, 2130969203, 2130969246, 2130969309, 2130969660, 2130969661,
            2130970028, 2130970029, 2130970030};
    public static int[] WaveSideBar = {2130969744, 2130969745, 2130969746, 2130969747, 2130969748, 2130969749};
    public static int[] strokeView = {2130969864, 2130969865};

    /**
     * The private constructor blocks instances, so every member is reached through the class
     * itself.
     */
    private R$styleable() {
    }
}
