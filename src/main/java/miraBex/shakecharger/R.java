package miraBex.shakecharger;

public final class R {

	public static final class attr {
	}

	public static final class drawable {
		public static final int a = 0x7f020000;
		public static final int addvert = 0x7f020001;
		public static final int addvert2 = 0x7f020002;
		public static final int ba = 0x7f020003;
		public static final int baterya = 0x7f020004;
		public static final int bateryb = 0x7f020005;
		public static final int bateryc = 0x7f020006;
		public static final int bateryd = 0x7f020007;
		public static final int baterye = 0x7f020008;
		public static final int charg = 0x7f020009;
		public static final int chargebutton = 0x7f02000a;
		public static final int chargebuttonpressed = 0x7f02000b;
		public static final int charginga = 0x7f02000c;
		public static final int chargingb = 0x7f02000d;
		public static final int chargingc = 0x7f02000e;
		public static final int chargingd = 0x7f02000f;
		public static final int charginge = 0x7f020010;
		public static final int e = 0x7f020011;
		public static final int exit = 0x7f020012;
		public static final int finalback = 0x7f020013;
		public static final int google = 0x7f020014;
		public static final int ic_launcher = 0x7f020015;
		public static final int sun = 0x7f020016;
		public static final int tut = 0x7f020017;
		public static final int tutorialbutton = 0x7f020018;
		public static final int tutorialbuttonpressed = 0x7f020019;
		public static final int vut = 0x7f02001a;
	}

	public static final class id {
		public static final int about = 0x7f07000c;
		public static final int adView = 0x7f070005;
		public static final int bat = 0x7f070004;
		public static final int ibCharger = 0x7f070009;
		public static final int ibStech = 0x7f07000a;
		public static final int ibTutorial = 0x7f070008;
		public static final int imageView1 = 0x7f070002;
		public static final int imgAdvert = 0x7f070000;
		public static final int menu_settings = 0x7f07000d;
		public static final int motion = 0x7f07000b;
		public static final int relative = 0x7f070007;
		public static final int startAppBanner = 0x7f070006;
		public static final int textView1 = 0x7f070001;
		public static final int tv1 = 0x7f070003;
	}

	public static final class layout {
		public static final int activity_advertisment = 0x7f030000;
		public static final int activity_charge = 0x7f030001;
		public static final int activity_main = 0x7f030002;
		public static final int activity_tutorial = 0x7f030003;
		public static final int advert = 0x7f030004;
	}

	public static final class menu {
		public static final int activity_advertisment = 0x7f060000;
		public static final int activity_charge = 0x7f060001;
		public static final int activity_main = 0x7f060002;
		public static final int activity_tutorial = 0x7f060003;
	}

	public static final class string {
		public static final int app_name = 0x7f040000;
		public static final int hello_world = 0x7f040001;
		public static final int menu_settings = 0x7f040002;
		public static final int start = 0x7f040005;
		public static final int title_activity_advertisment = 0x7f040006;
		public static final int title_activity_charge = 0x7f040003;
		public static final int title_activity_tutorial = 0x7f040004;
	}

	public static final class style {
		public static final int AppBaseTheme = 0x7f050000;
		public static final int AppTheme = 0x7f050001;
	}
}
