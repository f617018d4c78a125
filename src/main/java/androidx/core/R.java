package androidx.core;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int alpha = 2130968623;

        public static final int font = 2130968948;

        public static final int fontProviderAuthority = 2130968950;

        public static final int fontProviderCerts = 2130968951;

        public static final int fontProviderFetchStrategy = 2130968952;

        public static final int fontProviderFetchTimeout = 2130968953;

        public static final int fontProviderPackage = 2130968954;

        public static final int fontProviderQuery = 2130968955;

        public static final int fontStyle = 2130968956;

        public static final int fontVariationSettings = 2130968957;

        public static final int fontWeight = 2130968958;

        public static final int ttcIndex = 2130969336;
    }

    public static final class color {
        private color() {}

        public static final int notification_action_color_filter = 2131099800;

        public static final int notification_icon_bg_color = 2131099801;

        public static final int ripple_material_light = 2131099814;

        public static final int secondary_text_default_material_light = 2131099816;
    }

    public static final class dimen {
        private dimen() {}

        public static final int compat_button_inset_horizontal_material = 2131165307;

        public static final int compat_button_inset_vertical_material = 2131165308;

        public static final int compat_button_padding_horizontal_material = 2131165309;

        public static final int compat_button_padding_vertical_material = 2131165310;

        public static final int compat_control_corner_material = 2131165311;

        public static final int compat_notification_large_icon_max_height = 2131165312;

        public static final int compat_notification_large_icon_max_width = 2131165313;

        public static final int notification_action_icon_size = 2131165462;

        public static final int notification_action_text_size = 2131165463;

        public static final int notification_big_circle_margin = 2131165464;

        public static final int notification_content_margin_start = 2131165465;

        public static final int notification_large_icon_height = 2131165466;

        public static final int notification_large_icon_width = 2131165467;

        public static final int notification_main_column_padding_top = 2131165468;

        public static final int notification_media_narrow_margin = 2131165469;

        public static final int notification_right_icon_size = 2131165470;

        public static final int notification_right_side_padding_top = 2131165471;

        public static final int notification_small_icon_background_padding = 2131165472;

        public static final int notification_small_icon_size_as_large = 2131165473;

        public static final int notification_subtext_size = 2131165474;

        public static final int notification_top_pad = 2131165475;

        public static final int notification_top_pad_large_text = 2131165476;
    }

    public static final class drawable {
        private drawable() {}

        public static final int notification_action_background = 2131231155;

        public static final int notification_bg = 2131231156;

        public static final int notification_bg_low = 2131231157;

        public static final int notification_bg_low_normal = 2131231158;

        public static final int notification_bg_low_pressed = 2131231159;

        public static final int notification_bg_normal = 2131231160;

        public static final int notification_bg_normal_pressed = 2131231161;

        public static final int notification_icon_background = 2131231162;

        public static final int notification_template_icon_bg = 2131231163;

        public static final int notification_template_icon_low_bg = 2131231164;

        public static final int notification_tile_bg = 2131231165;

        public static final int notify_panel_notification_icon_bg = 2131231166;
    }

    public static final class id {
        private id() {}

        public static final int action_container = 2131296331;

        public static final int action_divider = 2131296333;

        public static final int action_image = 2131296334;

        public static final int action_text = 2131296340;

        public static final int actions = 2131296342;

        public static final int async = 2131296354;

        public static final int blocking = 2131296364;

        public static final int chronometer = 2131296400;

        public static final int forever = 2131296505;

        public static final int icon = 2131296511;

        public static final int icon_group = 2131296512;

        public static final int info = 2131296525;

        public static final int italic = 2131296528;

        public static final int line1 = 2131296535;

        public static final int line3 = 2131296536;

        public static final int normal = 2131296563;

        public static final int notification_background = 2131296564;

        public static final int notification_main_column = 2131296565;

        public static final int notification_main_column_container = 2131296566;

        public static final int right_icon = 2131296587;

        public static final int right_side = 2131296588;

        public static final int tag_transition_group = 2131296650;

        public static final int tag_unhandled_key_event_manager = 2131296651;

        public static final int tag_unhandled_key_listeners = 2131296652;

        public static final int text = 2131296653;

        public static final int text2 = 2131296654;

        public static final int time = 2131296679;

        public static final int title = 2131296680;
    }

    public static final class integer {
        private integer() {}

        public static final int status_bar_notification_info_maxnum = 2131361807;
    }

    public static final class layout {
        private layout() {}

        public static final int notification_action = 2131492963;

        public static final int notification_action_tombstone = 2131492964;

        public static final int notification_template_custom_big = 2131492971;

        public static final int notification_template_icon_group = 2131492972;

        public static final int notification_template_part_chronometer = 2131492976;

        public static final int notification_template_part_time = 2131492977;
    }

    public static final class string {
        private string() {}

        public static final int status_bar_notification_info_overflow = 2131755185;
    }

    public static final class style {
        private style() {}

        public static final int TextAppearance_Compat_Notification = 2131820859;

        public static final int TextAppearance_Compat_Notification_Info = 2131820860;

        public static final int TextAppearance_Compat_Notification_Line2 = 2131820862;

        public static final int TextAppearance_Compat_Notification_Time = 2131820865;

        public static final int TextAppearance_Compat_Notification_Title = 2131820867;

        public static final int Widget_Compat_NotificationActionContainer = 2131821037;

        public static final int Widget_Compat_NotificationActionText = 2131821038;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] ColorStateListItem = {
            16843173, 16843551, 2130968623
        };

        public static final int ColorStateListItem_alpha = 2;

        public static final int ColorStateListItem_android_alpha = 1;

        public static final int ColorStateListItem_android_color = 0;

        public static final int[] FontFamily = {
            2130968950, 2130968951, 2130968952, 2130968953, 2130968954, 2130968955
        };

        public static final int[] FontFamilyFont = {
            16844082, 16844083, 16844095, 16844143, 16844144, 2130968948, 2130968956, 2130968957, 2130968958, 2130969336
        };

        public static final int FontFamilyFont_android_font = 0;

        public static final int FontFamilyFont_android_fontStyle = 2;

        public static final int FontFamilyFont_android_fontVariationSettings = 4;

        public static final int FontFamilyFont_android_fontWeight = 1;

        public static final int FontFamilyFont_android_ttcIndex = 3;

        public static final int FontFamilyFont_font = 5;

        public static final int FontFamilyFont_fontStyle = 6;

        public static final int FontFamilyFont_fontVariationSettings = 7;

        public static final int FontFamilyFont_fontWeight = 8;

        public static final int FontFamilyFont_ttcIndex = 9;

        public static final int FontFamily_fontProviderAuthority = 0;

        public static final int FontFamily_fontProviderCerts = 1;

        public static final int FontFamily_fontProviderFetchStrategy = 2;

        public static final int FontFamily_fontProviderFetchTimeout = 3;

        public static final int FontFamily_fontProviderPackage = 4;

        public static final int FontFamily_fontProviderQuery = 5;

        public static final int[] GradientColor = {
            16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051
        };

        public static final int GradientColorItem_android_color = 0x00000000;

        public static final int GradientColorItem_android_offset = 0x00000001;

        public static final int GradientColor_android_centerColor = 7;

        public static final int GradientColor_android_centerX = 3;

        public static final int GradientColor_android_centerY = 4;

        public static final int GradientColor_android_endColor = 1;

        public static final int GradientColor_android_endX = 10;

        public static final int GradientColor_android_endY = 11;

        public static final int GradientColor_android_gradientRadius = 5;

        public static final int GradientColor_android_startColor = 0;

        public static final int GradientColor_android_startX = 8;

        public static final int GradientColor_android_startY = 9;

        public static final int GradientColor_android_tileMode = 6;

        public static final int GradientColor_android_type = 2;

        public static final int[] GradientColorItem = {
            16843173, 16844052
        };
    }
}
