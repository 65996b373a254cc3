package in.gov.dravevik.pollturnout;

public final class R {

	private R() {}

	public static final class array {

		private array() {}

		public static final int arr_language = 0x7f030000;
		public static final int select_assembly = 0x7f030001;
		public static final int select_constituency_promt = 0x7f030002;
		public static final int select_phase_array = 0x7f030003;
		public static final int select_state_promt = 0x7f030004;
	}

	public static final class color {

		private color() {}

		public static final int black = 0x7f060021;
		public static final int colorAccent = 0x7f060034;
		public static final int colorPrimary = 0x7f060035;
		public static final int colorPrimaryDark = 0x7f060036;
		public static final int colorWhite = 0x7f060037;
		public static final int dark_green = 0x7f060043;
		public static final int eci_header_bg = 0x7f06006e;
		public static final int facebookColorAccent = 0x7f060071;
		public static final int facebookColorPrimary = 0x7f060072;
		public static final int facebookColorPrimaryDark = 0x7f060073;
		public static final int green = 0x7f060076;
		public static final int grey = 0x7f060077;
		public static final int light_grey = 0x7f06007a;
		public static final int mailColorAccent = 0x7f06022b;
		public static final int mailColorPrimary = 0x7f06022c;
		public static final int mailColorPrimaryDark = 0x7f06022d;
		public static final int main_app_color = 0x7f06022e;
		public static final int main_app_color_light = 0x7f06022f;
		public static final int moreColorAccent = 0x7f0602d4;
		public static final int moreColorPrimary = 0x7f0602d5;
		public static final int moreColorPrimaryDark = 0x7f0602d6;
		public static final int new_light_gray = 0x7f06030e;
		public static final int page_mid_head = 0x7f060312;
		public static final int red_disclaimer = 0x7f06031b;
		public static final int tab_green = 0x7f060328;
		public static final int tab_green_disabled = 0x7f060329;
		public static final int twitterColorAccent = 0x7f06032c;
		public static final int twitterColorPrimary = 0x7f06032d;
		public static final int twitterColorPrimaryDark = 0x7f06032e;
		public static final int watermark_grey = 0x7f06032f;
		public static final int whatsAppColorAccent = 0x7f060330;
		public static final int whatsAppColorPrimary = 0x7f060331;
		public static final int whatsAppColorPrimaryDark = 0x7f060332;
		public static final int white = 0x7f060333;
		public static final int yellow = 0x7f060334;
	}

	public static final class dimen {

		private dimen() {}

		public static final int activity_horizontal_margin = 0x7f070051;
		public static final int fab_margin = 0x7f070093;
		public static final int text_size_12 = 0x7f07031f;
		public static final int text_size_14 = 0x7f070320;
		public static final int text_size_16 = 0x7f070321;
		public static final int text_size_18 = 0x7f070322;
		public static final int vertical_padding = 0x7f07032b;
	}

	public static final class drawable {

		private drawable() {}

		public static final int app_logo = 0x7f080077;
		public static final int arrow_right = 0x7f080078;
		public static final int back = 0x7f08007b;
		public static final int background_blue = 0x7f08007c;
		public static final int bg_spinner = 0x7f08007d;
		public static final int blue_rounded_corners = 0x7f08007e;
		public static final int boundary = 0x7f08007f;
		public static final int call = 0x7f080088;
		public static final int cicle_bg = 0x7f080089;
		public static final int cvigil = 0x7f08009d;
		public static final int drop_down = 0x7f0800a3;
		public static final int filter_funel = 0x7f0800a5;
		public static final int home_gradient_actionbar = 0x7f0800a8;
		public static final int home_icon = 0x7f0800a9;
		public static final int ic_action_home = 0x7f0800aa;
		public static final int ic_action_share = 0x7f0800ab;
		public static final int ic_background = 0x7f0800ad;
		public static final int ic_facebook = 0x7f0800b6;
		public static final int ic_language = 0x7f0800b8;
		public static final int ic_launcher = 0x7f0800b9;
		public static final int ic_mail = 0x7f0800bd;
		public static final int ic_more = 0x7f0800be;
		public static final int ic_twitter = 0x7f0800c7;
		public static final int ic_voter_helpline = 0x7f0800c8;
		public static final int ic_whatsapp = 0x7f0800c9;
		public static final int mainbg = 0x7f0800d5;
		public static final int menu = 0x7f0800e0;
		public static final int percentage_bg = 0x7f080113;
		public static final int pwd_blue = 0x7f080114;
		public static final int pwd_icon = 0x7f080115;
		public static final int refreshone = 0x7f080116;
		public static final int side_icon = 0x7f080117;
		public static final int spinner_selector = 0x7f080118;
		public static final int splash = 0x7f080119;
		public static final int table_feilds = 0x7f08011a;
		public static final int testimage = 0x7f08011c;
		public static final int voter_mitra = 0x7f08011f;
		public static final int voter_splash = 0x7f080120;
		public static final int warn = 0x7f080121;
		public static final int warning = 0x7f080122;
	}

	public static final class id {

		private id() {}

		public static final int ACPCHead = 0x7f090000;
		public static final int appBar = 0x7f090054;
		public static final int app_cvigil = 0x7f090055;
		public static final int app_pwd = 0x7f090056;
		public static final int app_voterhelpline = 0x7f090057;
		public static final int btnAllAc = 0x7f09006f;
		public static final int btnAllDistrict = 0x7f090070;
		public static final int btnSubmit = 0x7f090071;
		public static final int btn_next = 0x7f090072;
		public static final int capture_layout = 0x7f090078;
		public static final int currentElectionDateHead = 0x7f090098;
		public static final int custom_text = 0x7f09009c;
		public static final int cvPhase = 0x7f09009e;
		public static final int cvPhaseAC = 0x7f09009f;
		public static final int cvSpinnerConstituency = 0x7f0900a0;
		public static final int cvState = 0x7f0900a1;
		public static final int cv_done = 0x7f0900a2;
		public static final int disclaimer = 0x7f0900b7;
		public static final int drawer_layout = 0x7f0900c2;
		public static final int eci_header = 0x7f0900c8;
		public static final int fabFacebook = 0x7f0900d5;
		public static final int fabMail = 0x7f0900d6;
		public static final int fabMore = 0x7f0900d7;
		public static final int fabTwitter = 0x7f0900d8;
		public static final int fabWhatsApp = 0x7f0900d9;
		public static final int fab_preview = 0x7f0900db;
		public static final int filterButton = 0x7f0900e1;
		public static final int header_layout = 0x7f0900f8;
		public static final int heading_layout = 0x7f0900fa;
		public static final int home = 0x7f0900fc;
		public static final int ivMadeInEci = 0x7f090110;
		public static final int iv_back = 0x7f090111;
		public static final int iv_home = 0x7f090112;
		public static final int iv_menu = 0x7f090113;
		public static final int iv_refresh = 0x7f090114;
		public static final int iv_start = 0x7f090115;
		public static final int iv_turnout = 0x7f090116;
		public static final int llCaptureLayout = 0x7f090124;
		public static final int llDisclaimer = 0x7f090125;
		public static final int llStateName = 0x7f090126;
		public static final int ll_capture_layout = 0x7f090127;
		public static final int mSpinnerElectionType = 0x7f090129;
		public static final int menuShare = 0x7f090144;
		public static final int nav_language = 0x7f090167;
		public static final int nav_officerscontactdetails = 0x7f090168;
		public static final int navigationDrawer = 0x7f090169;
		public static final int partitionLine = 0x7f090196;
		public static final int rl_blue_block = 0x7f0901ac;
		public static final int rootAcWise = 0x7f0901ad;
		public static final int rootGenTab = 0x7f0901ae;
		public static final int rootHome = 0x7f0901af;
		public static final int rootMain = 0x7f0901b0;
		public static final int rootStateWise = 0x7f0901b1;
		public static final int rvAcList = 0x7f0901b4;
		public static final int rvDistrictList = 0x7f0901b5;
		public static final int rvRootLayout = 0x7f0901b6;
		public static final int rvTurnout = 0x7f0901b7;
		public static final int rv_state_list = 0x7f0901b8;
		public static final int spinnerAsembly = 0x7f0901e1;
		public static final int spinnerConstituency = 0x7f0901e2;
		public static final int spinnerConstituencyPC = 0x7f0901e3;
		public static final int spinnerElectionType = 0x7f0901e4;
		public static final int spinnerPhase = 0x7f0901e5;
		public static final int spinnerPhaseAC = 0x7f0901e6;
		public static final int spinnerState = 0x7f0901e7;
		public static final int spinner_choose_language = 0x7f0901e8;
		public static final int stateHead = 0x7f0901f7;
		public static final int state_listing = 0x7f0901f8;
		public static final int swipeToRefresh = 0x7f090201;
		public static final int tabs = 0x7f090203;
		public static final int text_welcome = 0x7f09021b;
		public static final int tvCurrentTime = 0x7f090232;
		public static final int tvDisclaimerHead = 0x7f090233;
		public static final int tvDisclaimerValue = 0x7f090234;
		public static final int tvDisplayTextHeadForDropDown = 0x7f090235;
		public static final int tvDistrict = 0x7f090236;
		public static final int tvDistrictPercentage = 0x7f090237;
		public static final int tvElectionType = 0x7f090238;
		public static final int tvEmergencyText = 0x7f090239;
		public static final int tvListHead = 0x7f09023a;
		public static final int tvMiddleScreen = 0x7f09023b;
		public static final int tvPageHeading = 0x7f09023c;
		public static final int tvPercentage = 0x7f09023d;
		public static final int tvPhase = 0x7f09023e;
		public static final int tvPollDate = 0x7f09023f;
		public static final int tvPollDateHead = 0x7f090240;
		public static final int tvTurnout = 0x7f090241;
		public static final int tv_Sno = 0x7f090242;
		public static final int tv_ac = 0x7f090243;
		public static final int tv_acName = 0x7f090244;
		public static final int tv_district_pc_name = 0x7f090245;
		public static final int tv_election_type = 0x7f090246;
		public static final int tv_made_in_eci = 0x7f090247;
		public static final int tv_pc_name_phase = 0x7f090248;
		public static final int tv_percentage = 0x7f090249;
		public static final int tv_phase = 0x7f09024a;
		public static final int tv_schedule1 = 0x7f09024b;
		public static final int tv_schedule2 = 0x7f09024c;
		public static final int tv_schedule3 = 0x7f09024d;
		public static final int tv_serial_no = 0x7f09024e;
		public static final int tv_state = 0x7f09024f;
		public static final int tv_state_name = 0x7f090250;
		public static final int tv_state_percentage = 0x7f090251;
		public static final int tv_time_msg = 0x7f090252;
		public static final int tvacNo = 0x7f090253;
		public static final int view_pager = 0x7f09025b;
		public static final int webview = 0x7f090263;
	}

	public static final class layout {

		private layout() {}

		public static final int activity_dashboard = 0x7f0c001c;
		public static final int activity_lang = 0x7f0c001d;
		public static final int activity_main = 0x7f0c001e;
		public static final int activity_splash = 0x7f0c001f;
		public static final int activity_state_wise = 0x7f0c0020;
		public static final int activity_state_wise_bye = 0x7f0c0021;
		public static final int activity_web_view = 0x7f0c0022;
		public static final int adapter_ac_list = 0x7f0c0023;
		public static final int adapter_pc_list = 0x7f0c0024;
		public static final int adapter_phase = 0x7f0c0025;
		public static final int adapter_phase_dist_to_ac = 0x7f0c0026;
		public static final int adapter_state_ac_wise_main = 0x7f0c0027;
		public static final int adapter_state_listing = 0x7f0c0028;
		public static final int adapter_state_wise = 0x7f0c0029;
		public static final int adapter_state_wise_main = 0x7f0c002a;
		public static final int adapter_state_wise_preview = 0x7f0c002b;
		public static final int candidate_bottom_sheet = 0x7f0c002e;
		public static final int content_main = 0x7f0c002f;
		public static final int custom_tab = 0x7f0c0031;
		public static final int district_to_ac_wise = 0x7f0c0041;
		public static final int drop_down_item_custom = 0x7f0c0042;
		public static final int fragment_disclaimer = 0x7f0c0043;
		public static final int fragment_election_schedule_list = 0x7f0c0044;
		public static final int fragment_general_tab = 0x7f0c0045;
		public static final int fragment_main_tab = 0x7f0c0046;
		public static final int fragment_main_tab_bye = 0x7f0c0047;
		public static final int fragment_preview = 0x7f0c0048;
		public static final int nav_header_main = 0x7f0c007c;
		public static final int preview_dialog = 0x7f0c008c;
	}

	public static final class menu {

		private menu() {}

		public static final int activity_main_drawer = 0x7f0e0000;
	}

	public static final class mipmap {

		private mipmap() {}

		public static final int ic_facebook = 0x7f0f0000;
		public static final int ic_launcher = 0x7f0f0001;
		public static final int ic_mail = 0x7f0f0002;
		public static final int ic_more = 0x7f0f0003;
		public static final int ic_next = 0x7f0f0004;
		public static final int ic_twitter = 0x7f0f0005;
		public static final int ic_whatsapp = 0x7f0f0006;
		public static final int share = 0x7f0f0007;
		public static final int user_icon = 0x7f0f0008;
	}

	public static final class string {

		private string() {}

		public static final int ac_bye = 0x7f12001b;
		public static final int ac_bye_election_report = 0x7f12001c;
		public static final int ac_general = 0x7f12001d;
		public static final int ac_name = 0x7f12001e;
		public static final int ac_name_and_number = 0x7f12001f;
		public static final int acno = 0x7f120020;
		public static final int all_ac = 0x7f120021;
		public static final int all_district = 0x7f120022;
		public static final int all_pc = 0x7f120023;
		public static final int app = 0x7f120027;
		public static final int app_name = 0x7f120028;
		public static final int approximate_voter_turnout = 0x7f12002a;
		public static final int approximate_voter_turnout_trend = 0x7f12002b;
		public static final int assembly_constituency_bye = 0x7f12002c;
		public static final int assembly_constituency_general = 0x7f12002d;
		public static final int at = 0x7f12002e;
		public static final int change_language = 0x7f12003c;
		public static final int cvigil_app = 0x7f120054;
		public static final int default_web_client_id = 0x7f120055;
		public static final int dialogmsg = 0x7f120056;
		public static final int disclaimer = 0x7f120057;
		public static final int disclaimer_text = 0x7f120058;
		public static final int district_name = 0x7f120059;
		public static final int do_you_want_to_exit = 0x7f12005a;
		public static final int download = 0x7f12005b;
		public static final int election_commission_of_india = 0x7f12005c;
		public static final int election_schedule = 0x7f12005d;
		public static final int estimated_poll_turnout = 0x7f120060;
		public static final int estimated_voter_turnout = 0x7f120061;
		public static final int firebase_database_url = 0x7f120069;
		public static final int gcm_defaultSenderId = 0x7f12006a;
		public static final int google_api_key = 0x7f12006b;
		public static final int google_app_id = 0x7f12006c;
		public static final int google_crash_reporting_api_key = 0x7f12006d;
		public static final int google_play_store = 0x7f12006e;
		public static final int google_storage_bucket = 0x7f12006f;
		public static final int latest_updated_poll = 0x7f120073;
		public static final int made_in_eci = 0x7f120084;
		public static final int made_in_ecii = 0x7f120085;
		public static final int message_select_election_type = 0x7f12009c;
		public static final int name = 0x7f1200db;
		public static final int no = 0x7f1200dc;
		public static final int officials_contact_details = 0x7f1200dd;
		public static final int on_am = 0x7f1200de;
		public static final int on_pm = 0x7f1200df;
		public static final int parliamentary_constituency_bye = 0x7f1200e0;
		public static final int parliamentary_constituency_general = 0x7f1200e1;
		public static final int pc_bye = 0x7f1200e7;
		public static final int pc_bye_election_report = 0x7f1200e8;
		public static final int pc_general = 0x7f1200e9;
		public static final int pc_name = 0x7f1200ea;
		public static final int pc_name_and_number = 0x7f1200eb;
		public static final int pcno = 0x7f1200ec;
		public static final int phase = 0x7f1200ed;
		public static final int play_store_update_message = 0x7f1200ee;
		public static final int please_select_election_type = 0x7f1200ef;
		public static final int please_select_phase = 0x7f1200f0;
		public static final int please_select_state = 0x7f1200f1;
		public static final int please_try_again_later = 0x7f1200f2;
		public static final int poll_date = 0x7f1200f3;
		public static final int proceed = 0x7f1200f4;
		public static final int project_id = 0x7f1200f5;
		public static final int pwd_App = 0x7f1200f6;
		public static final int schedule1_label = 0x7f1200f7;
		public static final int schedule2_label = 0x7f1200f8;
		public static final int schedule3_label = 0x7f1200f9;
		public static final int select_ac = 0x7f1200fe;
		public static final int select_criteria = 0x7f1200ff;
		public static final int select_district = 0x7f120100;
		public static final int select_election_type = 0x7f120101;
		public static final int select_pc = 0x7f120102;
		public static final int select_phase = 0x7f120103;
		public static final int select_state = 0x7f120104;
		public static final int select_state_ut = 0x7f120105;
		public static final int serialno = 0x7f120106;
		public static final int share_election_schedule_with_others_msg = 0x7f120107;
		public static final int state = 0x7f12010a;
		public static final int state_ut = 0x7f12010b;
		public static final int submit = 0x7f12010d;
		public static final int text_welcome = 0x7f12010e;
		public static final int text_welcome_hindi = 0x7f12010f;
		public static final int turnout = 0x7f120110;
		public static final int turnout_app = 0x7f120111;
		public static final int update_available = 0x7f120112;
		public static final int use_voterturnout_app_for_real_time = 0x7f120113;
		public static final int voter = 0x7f120114;
		public static final int voter_helpline = 0x7f120115;
		public static final int voter_turnout_at = 0x7f120116;
		public static final int watermarktext = 0x7f120117;
		public static final int yes = 0x7f120118;
	}

	public static final class style {

		private style() {}

		public static final int AlertDialogTheme = 0x7f130002;
		public static final int AppTheme = 0x7f13000c;
		public static final int AppTheme_AppBarOverlay = 0x7f13000d;
		public static final int AppTheme_NoActionBar = 0x7f13000e;
		public static final int MyAlertDialogTheme = 0x7f13013a;
		public static final int MyCustomTabLayout = 0x7f13013b;
		public static final int MyCustomTabTextAppearance = 0x7f13013c;
		public static final int NegativeButtonStyle = 0x7f13013d;
		public static final int PositiveButtonStyle = 0x7f13014c;
		public static final int SpinnerTheme = 0x7f13019c;
		public static final int TabTextAppearance = 0x7f13019d;
		public static final int TransparentProgressDialog = 0x7f1302f4;
	}

	public static final class xml {

		private xml() {}

		public static final int file_paths = 0x7f150000;
	}
}
