package agency.tango.android.avatarview;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int av_border_color = 2130968644;

        public static final int av_border_width = 2130968645;

        public static final int av_text_size_percentage = 2130968646;
    }

    public static final class color {
        private color() {}

        public static final int av_bitmap_background_color = 2131099679;

        public static final int av_default_border = 2131099680;
    }

    public static final class dimen {
        private dimen() {}

        public static final int av_default_border_width = 2131165265;

        public static final int av_default_height = 2131165266;

        public static final int av_default_width = 2131165267;
    }

    public static final class string {
        private string() {}

        public static final int app_name = 2131755049;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] AvatarView = {
            2130968644, 2130968645, 2130968646
        };

        public static final int AvatarView_av_border_color = 0;

        public static final int AvatarView_av_border_width = 1;

        public static final int AvatarView_av_text_size_percentage = 2;
    }
}
