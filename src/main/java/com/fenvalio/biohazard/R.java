package com.fenvalio.biohazard;

public final class R {
    public static final class array {
        public static final int fps_names=0x7f060000;
        public static final int fps_value=0x7f060001;
    }
    public static final class attr {
        public static final int animation=0x7f010002;
        public static final int placementType=0x7f010003;
        public static final int test_mode=0x7f010000;
        public static final int banner_type=0x7f010001;
        public static final int canShowMR=0x7f010004;
    }
    public static final class drawable {
        public static final int banner=0x7f020000;
        public static final int bg=0x7f020001;
        public static final int hires_ico=0x7f020002;
        public static final int icon=0x7f020003;
        public static final int n0000=0x7f020004;
        public static final int n0001=0x7f020005;
        public static final int n0002=0x7f020006;
        public static final int n0003=0x7f020007;
        public static final int n0004=0x7f020008;
        public static final int n0005=0x7f020009;
        public static final int n0006=0x7f02000a;
        public static final int n0007=0x7f02000b;
        public static final int n0008=0x7f02000c;
        public static final int n0009=0x7f02000d;
        public static final int n0010=0x7f02000e;
        public static final int n0011=0x7f02000f;
        public static final int n0012=0x7f020010;
        public static final int n0013=0x7f020011;
        public static final int n0014=0x7f020012;
        public static final int n0015=0x7f020013;
        public static final int n0016=0x7f020014;
        public static final int n0017=0x7f020015;
        public static final int n0018=0x7f020016;
        public static final int n0019=0x7f020017;
        public static final int n0020=0x7f020018;
        public static final int set_lwp_button=0x7f020019;
        public static final int teaser=0x7f02001a;
    }
    public static final class id {
        public static final int imageButton1=0x7f070008;
        public static final int imageButton2=0x7f070007;
        public static final int imageButton3=0x7f070009;
        public static final int imageView=0x7f070002;
        public static final int imageView1=0x7f070003;
        public static final int myAdView=0x7f070006;
        public static final int notify=0x7f070000;
        public static final int textView=0x7f070001;
        public static final int textView1=0x7f070005;
        public static final int title=0x7f070004;
    }
    public static final class layout {
        public static final int bun_notify=0x7f030000;
        public static final int main=0x7f030001;
    }
    public static final class string {
        public static final int debug=0x7f050000;
        public static final int frameCount=0x7f050001;
        public static final int frameSpeed=0x7f050002;
        public static final int sama_settings=0x7f050004;
        public static final int sama_settings_summary=0x7f050006;
        public static final int sama_settings_title=0x7f050005;
        public static final int wallpaper_name=0x7f050003;
    }
    public static final class styleable {
        public static final int AdView_animation = 2;
        public static final int AdView_banner_type = 1;
        public static final int AdView_canShowMR = 4;
        public static final int AdView_placementType = 3;
        public static final int AdView_test_mode = 0;
        public static final int[] AdView = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004
        };
    }
    public static final class xml {
        public static final int samalwp=0x7f040000;
        public static final int samasettings=0x7f040001;
    }
}
