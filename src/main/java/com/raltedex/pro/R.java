package com.raltedex.pro;

public final class R {
    public static final class array {
        public static final int Articles_Data=0x7f050000;
        public static final int Articles_Title=0x7f050001;
        public static final int Fonts_Name=0x7f050002;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int All_Pages_Background_Color=0x7f060000;
        public static final int SeekBar_Background=0x7f060001;
        public static final int SeekBar_Progress=0x7f060002;
        public static final int SeekBar_Thumb=0x7f060003;
        public static final int SeekBar_Thumb_Dark=0x7f060004;
        public static final int THEME_COLOR=0x7f060005;
        public static final int colorPrimary=0x7f060006;
        public static final int colorPrimaryDark=0x7f060007;
    }
    public static final class drawable {
        public static final int advertising_100=0x7f020000;
        public static final int back_pattern=0x7f020001;
        public static final int back_title1=0x7f020002;
        public static final int back_title2=0x7f020003;
        public static final int background=0x7f020004;
        public static final int backrepeat=0x7f020005;
        public static final int book1=0x7f020006;
        public static final int book2=0x7f020007;
        public static final int button_1=0x7f020008;
        public static final int button_2=0x7f020009;
        public static final int buttons=0x7f02000a;
        public static final int check=0x7f02000b;
        public static final int ic_language_deep_purple_800_36dp=0x7f02000c;
        public static final int ic_language_white_24dp=0x7f02000d;
        public static final int ic_question_mark=0x7f02000e;
        public static final int icon_app=0x7f02000f;
        public static final int info_pic=0x7f020010;
        public static final int light=0x7f020011;
        public static final int light_off=0x7f020012;
        public static final int one=0x7f020013;
        public static final int progress=0x7f020014;
        public static final int purch_back=0x7f020015;
        public static final int search_pic=0x7f020016;
        public static final int setting1=0x7f020017;
        public static final int share_1=0x7f020018;
        public static final int share_2=0x7f020019;
        public static final int shoping_cart_add=0x7f02001a;
        public static final int star=0x7f02001b;
        public static final int start_page_icon=0x7f02001c;
        public static final int style=0x7f02001d;
        public static final int text_edit=0x7f02001e;
        public static final int thumb=0x7f02001f;
        public static final int title_back_xml=0x7f020020;
        public static final int title_share_xml=0x7f020021;
        public static final int tristate_button=0x7f020022;
        public static final int two=0x7f020023;
    }
    public static final class id {
        public static final int ad_img=0x7f080003;
        public static final int ad_layer=0x7f080001;
        public static final int ad_txt=0x7f080002;
        public static final int back_button_layout=0x7f080017;
        public static final int book_mark=0x7f080018;
        public static final int checkmark_1=0x7f080015;
        public static final int desc=0x7f080006;
        public static final int info_l=0x7f080008;
        public static final int info_pict=0x7f08000a;
        public static final int info_txxt=0x7f08000b;
        public static final int inputSearch=0x7f08001a;
        public static final int linearLayout=0x7f080013;
        public static final int linearLayout2=0x7f080016;
        public static final int linearLayout3=0x7f080007;
        public static final int linearLayout4=0x7f08001e;
        public static final int linearLayout5=0x7f080000;
        public static final int list_view=0x7f080026;
        public static final int more2=0x7f080009;
        public static final int rate_pict=0x7f08000d;
        public static final int rate_txxt=0x7f08000e;
        public static final int reset_button_layout=0x7f080024;
        public static final int scrollView=0x7f08001d;
        public static final int search_toggle=0x7f080019;
        public static final int seekBar=0x7f080022;
        public static final int setting_button=0x7f080025;
        public static final int setting_div=0x7f080020;
        public static final int share_button=0x7f08001c;
        public static final int shop_l=0x7f08000f;
        public static final int shop_pict=0x7f080010;
        public static final int shop_txxt=0x7f080011;
        public static final int spinner=0x7f080021;
        public static final int star_l=0x7f08000c;
        public static final int start_button=0x7f080027;
        public static final int textView=0x7f080012;
        public static final int textView1=0x7f080014;
        public static final int text_preview_layout=0x7f080023;
        public static final int tik=0x7f080028;
        public static final int title_layout=0x7f08001b;
        public static final int title_pic=0x7f080004;
        public static final int title_text=0x7f080005;
        public static final int tttt=0x7f08001f;
    }
    public static final class layout {
        public static final int info_layout=0x7f040000;
        public static final int list_item=0x7f040001;
        public static final int menu_layout=0x7f040002;
        public static final int page_layout=0x7f040003;
        public static final int search_list_item=0x7f040004;
        public static final int setting_layout=0x7f040005;
        public static final int spinner_item=0x7f040006;
        public static final int sreach_all=0x7f040007;
        public static final int start_layout=0x7f040008;
    }
    public static final class mipmap {
        public static final int icon=0x7f030000;
    }
    public static final class string {
        public static final int Application_Name=0x7f070000;
        public static final int Info_Page_Desc=0x7f070001;
        public static final int Info_Page_Title=0x7f070002;
        public static final int Start_Page_Desc=0x7f070003;
        public static final int Start_Page_Title=0x7f070004;
        public static final int Your_Developer_ID=0x7f070005;
    }
}
