package androidx.asynclayoutinflater;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int alpha = 2130968622;
        public static int font = 2130969159;
        public static int fontProviderAuthority = 2130969161;
        public static int fontProviderCerts = 2130969162;
        public static int fontProviderFetchStrategy = 2130969164;
        public static int fontProviderFetchTimeout = 2130969165;
        public static int fontProviderPackage = 2130969166;
        public static int fontProviderQuery = 2130969167;
        public static int fontStyle = 2130969170;
        public static int fontVariationSettings = 2130969171;
        public static int fontWeight = 2130969172;
        public static int ttcIndex = 2130970067;

        private attr() {
        }
    }

    public static final class color {
        public static int notification_action_color_filter = 2131100555;
        public static int notification_icon_bg_color = 2131100556;
        public static int ripple_material_light = 2131100569;
        public static int secondary_text_default_material_light = 2131100571;

        private color() {
        }
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131165303;
        public static int compat_button_inset_vertical_material = 2131165304;
        public static int compat_button_padding_horizontal_material = 2131165305;
        public static int compat_button_padding_vertical_material = 2131165306;
        public static int compat_control_corner_material = 2131165307;
        public static int compat_notification_large_icon_max_height = 2131165308;
        public static int compat_notification_large_icon_max_width = 2131165309;
        public static int notification_action_icon_size = 2131166014;
        public static int notification_action_text_size = 2131166015;
        public static int notification_big_circle_margin = 2131166016;
        public static int notification_content_margin_start = 2131166017;
        public static int notification_large_icon_height = 2131166018;
        public static int notification_large_icon_width = 2131166019;
        public static int notification_main_column_padding_top = 2131166020;
        public static int notification_media_narrow_margin = 2131166021;
        public static int notification_right_icon_size = 2131166022;
        public static int notification_right_side_padding_top = 2131166023;
        public static int notification_small_icon_background_padding = 2131166024;
        public static int notification_small_icon_size_as_large = 2131166025;
        public static int notification_subtext_size = 2131166026;
        public static int notification_top_pad = 2131166027;
        public static int notification_top_pad_large_text = 2131166028;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int notification_action_background = 2131232596;
        public static int notification_bg = 2131232597;
        public static int notification_bg_low = 2131232598;
        public static int notification_bg_low_normal = 2131232599;
        public static int notification_bg_low_pressed = 2131232600;
        public static int notification_bg_normal = 2131232601;
        public static int notification_bg_normal_pressed = 2131232602;
        public static int notification_icon_background = 2131232603;
        public static int notification_template_icon_bg = 2131232605;
        public static int notification_template_icon_low_bg = 2131232606;
        public static int notification_tile_bg = 2131232607;
        public static int notify_panel_notification_icon_bg = 2131232608;

        private drawable() {
        }
    }

    public static final class id {
        public static int action_container = 2131296330;
        public static int action_divider = 2131296332;
        public static int action_image = 2131296333;
        public static int action_text = 2131296340;
        public static int actions = 2131296341;
        public static int async = 2131296384;
        public static int blocking = 2131296403;
        public static int chronometer = 2131296458;
        public static int forever = 2131296985;
        public static int icon = 2131297044;
        public static int icon_group = 2131297046;
        public static int info = 2131297079;
        public static int italic = 2131297086;
        public static int line1 = 2131298172;
        public static int line3 = 2131298173;
        public static int normal = 2131298853;
        public static int notification_background = 2131298856;
        public static int notification_main_column = 2131298857;
        public static int notification_main_column_container = 2131298858;
        public static int right_icon = 2131299039;
        public static int right_side = 2131299040;
        public static int tag_transition_group = 2131299313;
        public static int tag_unhandled_key_event_manager = 2131299314;
        public static int tag_unhandled_key_listeners = 2131299315;
        public static int text = 2131299349;
        public static int text2 = 2131299350;
        public static int time = 2131299378;
        public static int title = 2131299379;

        private id() {
        }
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 2131361861;

        private integer() {
        }
    }

    public static final class layout {
        public static int notification_action = 2131493591;
        public static int notification_action_tombstone = 2131493592;
        public static int notification_template_custom_big = 2131493599;
        public static int notification_template_icon_group = 2131493600;
        public static int notification_template_part_chronometer = 2131493604;
        public static int notification_template_part_time = 2131493605;

        private layout() {
        }
    }

    public static final class string {
        public static int status_bar_notification_info_overflow = 2131888177;

        private string() {
        }
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 2131952098;
        public static int TextAppearance_Compat_Notification_Info = 2131952099;
        public static int TextAppearance_Compat_Notification_Line2 = 2131952101;
        public static int TextAppearance_Compat_Notification_Time = 2131952104;
        public static int TextAppearance_Compat_Notification_Title = 2131952106;
        public static int Widget_Compat_NotificationActionContainer = 2131952475;
        public static int Widget_Compat_NotificationActionText = 2131952476;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968622, 2130969304};
        public static int ColorStateListItem_alpha = 0x00000003;
        public static int ColorStateListItem_android_alpha = 0x00000001;
        public static int ColorStateListItem_android_color = 0x00000000;
        public static int ColorStateListItem_android_lStar = 0x00000002;
        public static int ColorStateListItem_lStar = 0x00000004;
        public static int[] FontFamily = {2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168};
        public static int FontFamilyFont_android_font = 0x00000000;
        public static int FontFamilyFont_android_fontStyle = 0x00000002;
        public static int FontFamilyFont_android_fontVariationSettings = 0x00000004;
        public static int FontFamilyFont_android_fontWeight = 0x00000001;
        public static int FontFamilyFont_android_ttcIndex = 0x00000003;
        public static int FontFamilyFont_font = 0x00000005;
        public static int FontFamilyFont_fontStyle = 0x00000006;
        public static int FontFamilyFont_fontVariationSettings = 0x00000007;
        public static int FontFamilyFont_fontWeight = 0x00000008;
        public static int FontFamilyFont_ttcIndex = 0x00000009;
        public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969159, 2130969170, 2130969171, 2130969172, 2130970067};
        public static int FontFamily_fontProviderAuthority = 0x00000000;
        public static int FontFamily_fontProviderCerts = 0x00000001;
        public static int FontFamily_fontProviderFallbackQuery = 0x00000002;
        public static int FontFamily_fontProviderFetchStrategy = 0x00000003;
        public static int FontFamily_fontProviderFetchTimeout = 0x00000004;
        public static int FontFamily_fontProviderPackage = 0x00000005;
        public static int FontFamily_fontProviderQuery = 0x00000006;
        public static int FontFamily_fontProviderSystemFontFamily = 0x00000007;
        public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int GradientColorItem_android_color = 0x00000000;
        public static int GradientColorItem_android_offset = 0x00000001;
        public static int[] GradientColorItem = {16843173, 16844052};
        public static int GradientColor_android_centerColor = 0x00000007;
        public static int GradientColor_android_centerX = 0x00000003;
        public static int GradientColor_android_centerY = 0x00000004;
        public static int GradientColor_android_endColor = 0x00000001;
        public static int GradientColor_android_endX = 0x0000000a;
        public static int GradientColor_android_endY = 0x0000000b;
        public static int GradientColor_android_gradientRadius = 0x00000005;
        public static int GradientColor_android_startColor = 0x00000000;
        public static int GradientColor_android_startX = 0x00000008;
        public static int GradientColor_android_startY = 0x00000009;
        public static int GradientColor_android_tileMode = 0x00000006;
        public static int GradientColor_android_type = 0x00000002;

        private styleable() {
        }
    }
}
