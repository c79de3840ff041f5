package com.example.ttkp;

public final class R {
	public static final class attr {
	}

	public static final class dimen {
		public static final int activity_horizontal_margin = 2130968576;
		public static final int activity_vertical_margin = 2130968577;
	}

	public static final class drawable {
		public static final int btn_four = 2130837504;
		public static final int btn_one = 2130837505;
		public static final int btn_start = 2130837506;
		public static final int btn_three = 2130837507;
		public static final int btn_two = 2130837508;
		public static final int four = 2130837509;
		public static final int four_on = 2130837510;
		public static final int guide1 = 2130837511;
		public static final int guide2 = 2130837512;
		public static final int guide3 = 2130837513;
		public static final int guide4 = 2130837514;
		public static final int ic_launcher = 2130837515;
		public static final int index = 2130837516;
		public static final int one = 2130837517;
		public static final int one_on = 2130837518;
		public static final int page_line = 2130837519;
		public static final int three = 2130837520;
		public static final int three_on = 2130837521;
		public static final int two = 2130837522;
		public static final int two_on = 2130837523;
	}

	public static final class id {
		public static final int action_settings = 2131230729;
		public static final int ad_small_tab_ly = 2131230728;
		public static final int btn_start = 2131230722;
		public static final int donwload_tv = 2131230721;
		public static final int tab_1 = 2131230723;
		public static final int tab_2 = 2131230724;
		public static final int tab_3 = 2131230725;
		public static final int tab_4 = 2131230726;
		public static final int tv_install = 2131230720;
		public static final int view_pager = 2131230727;
	}

	public static final class layout {
		public static final int donwload_ly = 2130903040;
		public static final int download = 2130903041;
		public static final int index = 2130903042;
		public static final int page_no = 2130903043;
		public static final int view_viewapger = 2130903044;
	}

	public static final class menu {
		public static final int main = 2131165184;
	}

	public static final class string {
		public static final int action_settings = 2131034114;
		public static final int app_name = 2131034112;
		public static final int hello_world = 2131034113;
	}

	public static final class style {
		public static final int hauto = 2131099649;
		public static final int pageline = 2131099654;
		public static final int pageno = 2131099655;
		public static final int singleLine = 2131099653;
		public static final int w0hauto = 2131099651;
		public static final int wauto = 2131099650;
		public static final int whauto = 2131099648;
		public static final int whmatch = 2131099652;
	}
}
