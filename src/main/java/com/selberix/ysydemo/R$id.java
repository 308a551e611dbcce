/*
 * Holds the integer IDs that the Android resource build gives to named view and item identifiers,
 * as one public static final int per name, so Java code can point at an element declared in a
 * layout or menu resource by a symbolic constant instead of a literal. Other code passes these
 * values to lookups such as findViewById, or compares them with the ID a click or menu callback
 * reports. Nothing here changes at run time and no call order applies, because every member is a
 * constant read through the class name. Every value shares the upper half 0x7f0e, and only the
 * lower half tells entries apart, for example 0x0397 for ImageViewHeader.
 */
package com.selberix.ysydemo;

/**
 * The class is final and holds only static constants, so its public no-argument constructor, which
 * only runs Object's constructor, yields an object with no state; callers never need an instance.
 * Each field is a static final primitive with a constant initializer, so javac copies the number
 * into every class that uses it rather than reading this class at run time. If a value here
 * changes, classes compiled against the old number keep that old number until they are rebuilt as
 * well.
 */
public final class R$id { public R$id() { super(); }
	/**
	 * The six names that start with an upper-case letter (ImageViewHeader, LoginTitle, Refuse_btn
	 * and the three Video_layout entries) come before all lower-case names, and list position says
	 * nothing about value: ImageViewHeader is 0x7f0e0397 while LoginTitle, listed next, is the
	 * smaller 0x7f0e02d3. In decimal, 0x7f0e0397 is 2,131,624,855. It is positive because the top
	 * byte 0x7f is below 0x80, so no value here equals View.NO_ID (-1) or 0.
	 */
	public static final int ImageViewHeader = 0x7f0e0397;
	public static final int LoginTitle = 0x7f0e02d3;
	public static final int Refuse_btn = 0x7f0e03a0;
	public static final int Video_layout = 0x7f0e019e;
	public static final int Video_layout_before = 0x7f0e01b6;
	public static final int Video_layout_late = 0x7f0e01b9;
	public static final int accept_btn = 0x7f0e039f;
	public static final int accessory_checked = 0x7f0e0182;
	public static final int action0 = 0x7f0e029a;
	public static final int actionBarTitle = 0x7f0e02d4;
	public static final int actionBar_back_ll = 0x7f0e03ac;
	public static final int actionBar_menu_container = 0x7f0e03ad;
	public static final int action_bar = 0x7f0e005f;
	/**
	 * The lower half here is 0x0000, yet the full value is 2,131,623,936 because of the shared
	 * 0x7f0e prefix. Code that tests only the low 16 bits for zero to mean "no ID" would therefore
	 * misread this valid entry, so checks must use the whole int.
	 */
	public static final int action_bar_activity_content = 0x7f0e0000;
	public static final int action_bar_container = 0x7f0e005e;
	public static final int action_bar_root = 0x7f0e005a;
	public static final int action_bar_spinner = 0x7f0e0001;
	public static final int action_bar_subtitle = 0x7f0e0042;
	public static final int action_bar_title = 0x7f0e0041;
	public static final int action_context_bar = 0x7f0e0060;
	public static final int action_divider = 0x7f0e029e;
	public static final int action_menu_divider = 0x7f0e0002;
	public static final int action_menu_presenter = 0x7f0e0003;
	public static final int action_mode_bar = 0x7f0e005c;
	public static final int action_mode_bar_stub = 0x7f0e005b;
	public static final int action_mode_close_button = 0x7f0e0043;
	public static final int action_settings = 0x7f0e03c5;
	public static final int activity_chooser_view_content = 0x7f0e0044;
	public static final int ad_image = 0x7f0e0312;
	public static final int albumsGridview = 0x7f0e0121;
	public static final int alertTitle = 0x7f0e004f;
	/**
	 * always, never, ifRoom, withText and collapseActionView (0x0030 through 0x0034) are ordinary
	 * IDs in the same range as every other entry, like horizontal, vertical, none, normal,
	 * listMode and tabMode. Code must not use them as small option or flag values that happen to
	 * share these words, because each is a ten-digit resource number.
	 */
	public static final int always = 0x7f0e0030;
	public static final int answer = 0x7f0e01b1;
	public static final int app_grid_item_icon = 0x7f0e032f;
	public static final int app_grid_item_icon_mask = 0x7f0e0330;
	public static final int app_grid_item_name = 0x7f0e0331;
	public static final int app_panel_display_view = 0x7f0e0332;
	public static final int app_panel_dot = 0x7f0e0334;
	public static final int app_panel_flipper = 0x7f0e0333;
	public static final int app_panel_grid = 0x7f0e032e;
	public static final int apply_button = 0x7f0e016c;
	public static final int arrow = 0x7f0e003e;
	public static final int arrowIcon = 0x7f0e039d;
	public static final int articleListview = 0x7f0e007f;
	public static final int articleWebview = 0x7f0e007d;
	public static final int authCodeEditText = 0x7f0e014e;
	public static final int avatarImage = 0x7f0e0234;
	public static final int avatarImageView = 0x7f0e00bb;
	public static final int avatar_iv = 0x7f0e037e;
	public static final int avatar_prospect_iv = 0x7f0e0380;
	public static final int backTitle = 0x7f0e02d2;
	public static final int back_et = 0x7f0e00cc;
	/**
	 * beginning, end and middle hold the consecutive values 0x002a, 0x002b and 0x002c even though
	 * they sit far apart in the list. Neighbouring values are assigned independently of the
	 * alphabetical layout, so their adjacency cannot be inferred from where a name appears.
	 */
	public static final int beginning = 0x7f0e002a;
	public static final int body = 0x7f0e0142;
	public static final int both = 0x7f0e0035;
	public static final int bottomSperationLine = 0x7f0e027d;
	public static final int bottom_layouts = 0x7f0e0078;
	/**
	 * botton_layouts (0x011a) and bottom_layouts (0x0078) differ by one letter and are separate
	 * constants. Lookups match names character for character, so a reference must use the exact
	 * spelling the resource declares, or it gets a different element or none.
	 */
	public static final int botton_layouts = 0x7f0e011a;
	public static final int btn_left = 0x7f0e0370;
	public static final int btn_middle = 0x7f0e0373;
	public static final int btn_middle_sub = 0x7f0e0374;
	public static final int btn_plus = 0x7f0e03af;
	public static final int btn_right = 0x7f0e0377;
	public static final int btn_right1 = 0x7f0e03ae;
	public static final int btn_send = 0x7f0e0075;
	public static final int bto1 = 0x7f0e017c;
	public static final int bto2 = 0x7f0e017d;
	public static final int buttonPanel = 0x7f0e004a;
	public static final int call_button = 0x7f0e00a6;
	public static final int call_control_container = 0x7f0e0188;
	public static final int call_control_ll = 0x7f0e019c;
	public static final int call_head = 0x7f0e0194;
	public static final int call_header_ll = 0x7f0e019b;
	public static final int call_mother_button = 0x7f0e00a7;
	public static final int call_mute_container = 0x7f0e018f;
	public static final int call_status = 0x7f0e01a4;
	public static final int calling_bottom_show = 0x7f0e018e;
	public static final int cameraImage = 0x7f0e0172;
	public static final int cameraName = 0x7f0e0174;
	public static final int cameraStatus = 0x7f0e0173;
	public static final int camera_item_rl = 0x7f0e0170;
	public static final int camera_switch = 0x7f0e01a2;
	public static final int camera_switch_before = 0x7f0e01b8;
	public static final int cancel = 0x7f0e017e;
	public static final int cancel_action = 0x7f0e029b;
	public static final int ccp_content_fl = 0x7f0e0335;
	public static final int ccp_root_view = 0x7f0e0337;
	public static final int ccp_trans_layer = 0x7f0e0336;
	public static final int ccppage_control_img = 0x7f0e0348;
	public static final int chatNameText = 0x7f0e0271;
	public static final int chatTimeText = 0x7f0e0272;
	public static final int chatting_addcontact_btn = 0x7f0e0361;
	public static final int chatting_app_panel = 0x7f0e0341;
	public static final int chatting_attach_btn = 0x7f0e033c;
	public static final int chatting_avatar_iv = 0x7f0e034f;
	public static final int chatting_avatar_mask = 0x7f0e034e;
	public static final int chatting_bg_ll = 0x7f0e0349;
	public static final int chatting_bottom_panel = 0x7f0e0340;
	/**
	 * Most chatting_ entries fall between 0x0338 (chatting_foot_bar_group) and 0x0362
	 * (chatting_msg_more_btn). chatting_checkbox, chatting_content_area and chatting_maskview
	 * instead take 0x0004 through 0x0006, and chatting_load_progress sits at 0x03aa. A shared
	 * prefix therefore says nothing about value range, so no code should pick entries by range or
	 * offset.
	 */
	public static final int chatting_checkbox = 0x7f0e0004;
	public static final int chatting_click_area = 0x7f0e0356;
	public static final int chatting_content = 0x7f0e034a;
	public static final int chatting_content_area = 0x7f0e0005;
	public static final int chatting_content_et = 0x7f0e033a;
	public static final int chatting_content_itv = 0x7f0e0352;
	public static final int chatting_content_iv = 0x7f0e0357;
	public static final int chatting_content_mask_iv = 0x7f0e0358;
	public static final int chatting_foot_bar_group = 0x7f0e0338;
	public static final int chatting_history_lv = 0x7f0e034c;
	public static final int chatting_load_progress = 0x7f0e03aa;
	public static final int chatting_maskview = 0x7f0e0006;
	public static final int chatting_mode_btn = 0x7f0e0339;
	public static final int chatting_msg_more_btn = 0x7f0e0362;
	public static final int chatting_pull_down_view = 0x7f0e034b;
	public static final int chatting_send_btn = 0x7f0e033d;
	public static final int chatting_smiley_btn = 0x7f0e033b;
	public static final int chatting_state_iv = 0x7f0e0353;
	public static final int chatting_time_tv = 0x7f0e0350;
	public static final int chatting_user_tv = 0x7f0e0351;
	public static final int chatting_voice_anim = 0x7f0e035d;
	public static final int chatting_voice_loading = 0x7f0e035a;
	public static final int chatting_voice_play_anim_tv = 0x7f0e035c;
	public static final int chatting_voice_play_content = 0x7f0e035b;
	public static final int chatting_voice_sending = 0x7f0e0360;
	public static final int chatting_voice_sending_bg = 0x7f0e035f;
	public static final int checkbox = 0x7f0e0058;
	public static final int childAvatarImageView = 0x7f0e0098;
	public static final int childInfoText = 0x7f0e0163;
	public static final int childLayout = 0x7f0e0097;
	public static final int childNameText = 0x7f0e0099;
	public static final int childNameText2 = 0x7f0e028d;
	public static final int chronometer = 0x7f0e019a;
	public static final int classAlbumsList = 0x7f0e00b8;
	public static final int collapseActionView = 0x7f0e0031;
	public static final int comContentText = 0x7f0e0279;
	public static final int commDateText = 0x7f0e0278;
	public static final int commNameText = 0x7f0e0277;
	public static final int comm_popup_list = 0x7f0e0176;
	public static final int commenListView = 0x7f0e00b9;
	public static final int comment_number = 0x7f0e026e;
	public static final int commentcountText = 0x7f0e0166;
	public static final int commonListview = 0x7f0e00c0;
	public static final int common_top_wrapper = 0x7f0e036f;
	public static final int contact_item_ll = 0x7f0e0392;
	public static final int containLayout = 0x7f0e023c;
	public static final int content = 0x7f0e0007;
	public static final int contentPanel = 0x7f0e0050;
	public static final int contentText = 0x7f0e015a;
	public static final int contentTextView = 0x7f0e011d;
	public static final int control_tab = 0x7f0e0387;
	public static final int conversation_item_ll = 0x7f0e037d;
	public static final int create = 0x7f0e0114;
	public static final int custom = 0x7f0e0056;
	public static final int customPanel = 0x7f0e0055;
	public static final int dateTextView = 0x7f0e011c;
	public static final int datetimeText = 0x7f0e0157;
	public static final int decor_content_parent = 0x7f0e005d;
	public static final int default_activity_button = 0x7f0e0047;
	public static final int dialog_layout_button = 0x7f0e0368;
	public static final int dialog_layout_content = 0x7f0e0366;
	public static final int dialog_layout_root = 0x7f0e0363;
	public static final int dialog_layout_title = 0x7f0e0364;
	public static final int dialog_tv_message = 0x7f0e0367;
	public static final int dialog_tv_title = 0x7f0e0365;
	/**
	 * dilaog_button1 through dilaog_button3 take 0x0369, 0x036a and 0x036b, directly after
	 * dialog_tv_message (0x0367) and dialog_layout_button (0x0368). The two prefixes are spelled
	 * differently but their values sit together, so code that reaches these buttons must use the
	 * dilaog_ names exactly as declared.
	 */
	public static final int dilaog_button1 = 0x7f0e0369;
	public static final int dilaog_button2 = 0x7f0e036a;
	public static final int dilaog_button3 = 0x7f0e036b;
	public static final int disableHome = 0x7f0e001d;
	public static final int disabled = 0x7f0e0036;
	public static final int discoveryListView = 0x7f0e021b;
	public static final int divid_image = 0x7f0e007a;
	public static final int downloading_pb = 0x7f0e0359;
	public static final int edit_query = 0x7f0e0061;
	public static final int eightImageView = 0x7f0e0246;
	public static final int emoji_id = 0x7f0e0386;
	public static final int empty_conversation_tv = 0x7f0e037c;
	public static final int empty_search_tv = 0x7f0e013a;
	public static final int empty_tip_tv = 0x7f0e023a;
	public static final int end = 0x7f0e002b;
	public static final int end_padder = 0x7f0e02a4;
	public static final int et_comment = 0x7f0e0074;
	public static final int expand_activities_button = 0x7f0e0045;
	public static final int expanded_menu = 0x7f0e0057;
	public static final int ezopen_realplay_operate_bar = 0x7f0e01d5;
	public static final int ezopen_realplay_operate_bar2 = 0x7f0e01e9;
	public static final int fatherAvatarImageView = 0x7f0e009b;
	/**
	 * The child, father and mother groups each run container, avatar, name in value order:
	 * childLayout 0x0097 through childNameText 0x0099, fatherLayout 0x009a through fatherNameText
	 * 0x009c, motherLayout 0x009d through motherNameText 0x009f. This contiguity follows from
	 * assignment order only, so each element should still be named by its own constant, not
	 * reached by adding an offset.
	 */
	public static final int fatherLayout = 0x7f0e009a;
	public static final int fatherNameText = 0x7f0e009c;
	public static final int file_explorer_list_lv = 0x7f0e038c;
	public static final int file_icon_iv = 0x7f0e038d;
	public static final int file_name_tv = 0x7f0e038e;
	public static final int file_summary_tv = 0x7f0e038f;
	public static final int firstImageView = 0x7f0e00a0;
	public static final int firstLayout = 0x7f0e023d;
	public static final int fiveImageView = 0x7f0e0242;
	public static final int fl = 0x7f0e024c;
	public static final int flip = 0x7f0e0039;
	public static final int flow_line = 0x7f0e01c2;
	public static final int footLoading = 0x7f0e03b8;
	public static final int fourImageView = 0x7f0e0241;
	public static final int fullscreen_button = 0x7f0e01c5;
	public static final int fullscreen_full_button = 0x7f0e02ec;
	public static final int getAuthcodeBtn = 0x7f0e00d2;
	public static final int get_sms_code_btn = 0x7f0e02a8;
	public static final int gridImageView = 0x7f0e02a5;
	public static final int gridview = 0x7f0e0008;
	public static final int group_file = 0x7f0e016b;
	public static final int group_id = 0x7f0e0236;
	public static final int group_list = 0x7f0e0239;
	public static final int group_name = 0x7f0e0110;
	public static final int group_notice = 0x7f0e0111;
	public static final int group_notice_lv = 0x7f0e0391;
	public static final int group_owner = 0x7f0e0238;
	public static final int groupitem_avatar_iv = 0x7f0e0235;
	public static final int gv_visitor = 0x7f0e015d;
	public static final int hand_up_before = 0x7f0e01b0;
	public static final int hand_up_late = 0x7f0e01b5;
	public static final int heightText = 0x7f0e0158;
	public static final int hinttv = 0x7f0e017b;
	public static final int home = 0x7f0e0009;
	public static final int homeAsUp = 0x7f0e001e;
	public static final int horizontal = 0x7f0e002d;
	public static final int icon = 0x7f0e0049;
	public static final int iconImageView = 0x7f0e0270;
	public static final int id_clipImageLayout = 0x7f0e00c3;
	public static final int ifRoom = 0x7f0e0032;
	public static final int image = 0x7f0e0046;
	public static final int imageDGridview = 0x7f0e015b;
	public static final int imageGridView = 0x7f0e0268;
	/**
	 * imageView (0x024f), imageview (0x036d) and image (0x0046) are three distinct constants. Java
	 * names are case-sensitive, so a lookup with imageView in a layout that only declares
	 * imageview returns no view (findViewById gives null). Each reference must match the casing
	 * used in the resource it searches.
	 */
	public static final int imageView = 0x7f0e024f;
	public static final int imageView1 = 0x7f0e00e0;
	public static final int imageView2 = 0x7f0e00c2;
	public static final int image_container = 0x7f0e03a4;
	public static final int image_gallery_download_success = 0x7f0e03a6;
	public static final int image_input_text = 0x7f0e0384;
	public static final int image_photo = 0x7f0e03b6;
	public static final int imagebrower_iv_save = 0x7f0e03a3;
	public static final int imagebrower_layout_pagelayout = 0x7f0e03a2;
	public static final int imageview = 0x7f0e036d;
	public static final int inCall = 0x7f0e003b;
	public static final int incoming = 0x7f0e003c;
	public static final int incoming_call_bottom_show = 0x7f0e018b;
	public static final int indicator = 0x7f0e024a;
	public static final int info = 0x7f0e0250;
	public static final int info_ll = 0x7f0e01ad;
	public static final int input_et = 0x7f0e007c;
	public static final int itemBackground = 0x7f0e0233;
	public static final int itemText = 0x7f0e0187;
	public static final int item_bottom_divider = 0x7f0e0183;
	public static final int item_touch_helper_previous_elevation = 0x7f0e000a;
	public static final int iv = 0x7f0e0116;
	public static final int iv_listview_more = 0x7f0e028c;
	public static final int iv_play = 0x7f0e0175;
	public static final int join_state = 0x7f0e0237;
	public static final int last_msg_tv = 0x7f0e0383;
	public static final int layout_call_accept = 0x7f0e018d;
	public static final int layout_call_bottom = 0x7f0e018a;
	public static final int layout_call_cancel = 0x7f0e018c;
	public static final int layout_call_dev = 0x7f0e0189;
	public static final int layout_call_handfree = 0x7f0e0192;
	public static final int layout_call_msg = 0x7f0e0199;
	public static final int layout_call_mute = 0x7f0e0190;
	public static final int layout_call_name = 0x7f0e0195;
	public static final int layout_call_number = 0x7f0e0196;
	public static final int layout_call_photo = 0x7f0e0198;
	public static final int layout_call_release = 0x7f0e0191;
	public static final int layout_call_transfer = 0x7f0e0193;
	public static final int layout_centre = 0x7f0e0197;
	public static final int layout_mask_icon = 0x7f0e03a8;
	public static final int layout_mask_text = 0x7f0e03a9;
	public static final int leftBtn = 0x7f0e02d1;
	public static final int likeCountText = 0x7f0e0231;
	public static final int likeText = 0x7f0e015f;
	public static final int like_number = 0x7f0e026f;
	public static final int likecountText = 0x7f0e0165;
	public static final int line1 = 0x7f0e029f;
	public static final int line3 = 0x7f0e02a2;
	public static final int listMode = 0x7f0e001a;
	/**
	 * listMode (0x001a), listView (0x016f), listview (0x017f) and list_item (0x0048) are four
	 * separate values despite near-identical names. Swapping listView for listview compiles fine
	 * and fails only at run time, when the lookup finds nothing in a hierarchy that declares the
	 * other name.
	 */
	public static final int listView = 0x7f0e016f;
	public static final int list_item = 0x7f0e0048;
	public static final int listview = 0x7f0e017f;
	public static final int ll = 0x7f0e022c;
	public static final int ll_comment = 0x7f0e0073;
	public static final int ll_head = 0x7f0e0156;
	public static final int ll_titlebar = 0x7f0e02d5;
	public static final int ll_voice_area = 0x7f0e033e;
	public static final int loading = 0x7f0e0249;
	public static final int loadingLay = 0x7f0e0229;
	public static final int loading_failed = 0x7f0e03b7;
	public static final int loading_text = 0x7f0e0296;
	public static final int loading_tips_area = 0x7f0e030e;
	public static final int loading_view = 0x7f0e0295;
	public static final int localvideo_view = 0x7f0e01a1;
	/**
	 * The plain, _before and _late variants are separate IDs for parallel elements:
	 * localvideo_view is 0x01a1, localvideo_view_before 0x01b7 and localvideo_view_late 0x01ba.
	 * Video_layout follows the same pattern at 0x019e, 0x01b6 and 0x01b9. Code switching between
	 * these states must address each variant by its own name, because no fixed offset links them.
	 */
	public static final int localvideo_view_before = 0x7f0e01b7;
	public static final int localvideo_view_late = 0x7f0e01ba;
	public static final int loveLayout = 0x7f0e0230;
	public static final int lv_user_center = 0x7f0e022b;
	public static final int main_chatting_lv = 0x7f0e037b;
	public static final int main_layout = 0x7f0e006e;
	public static final int main_tab_navigation_img = 0x7f0e000b;
	public static final int main_tab_root = 0x7f0e000c;
	public static final int main_top_bar = 0x7f0e03ab;
	public static final int main_ui_container = 0x7f0e037a;
	public static final int media_actions = 0x7f0e029d;
	public static final int menuIcomImageView = 0x7f0e027b;
	public static final int menuNameTextView = 0x7f0e027c;
	public static final int menu_delete = 0x7f0e03c7;
	public static final int menu_public = 0x7f0e03c6;
	public static final int menu_secret = 0x7f0e03c4;
	public static final int menu_share = 0x7f0e03c3;
	public static final int message = 0x7f0e02dc;
	public static final int message_layout_mask = 0x7f0e03a7;
	public static final int middle = 0x7f0e002c;
	public static final int min_image = 0x7f0e0248;
	public static final int mirror_line = 0x7f0e01c4;
	public static final int mm_base_view = 0x7f0e0342;
	public static final int moreImageView = 0x7f0e00a3;
	public static final int motherAvatarImageView = 0x7f0e009e;
	public static final int motherLayout = 0x7f0e009d;
	public static final int motherNameText = 0x7f0e009f;
	public static final int msg_time = 0x7f0e0395;
	public static final int msg_type = 0x7f0e0394;
	public static final int multiply = 0x7f0e0025;
	public static final int mute = 0x7f0e01b4;
	public static final int nameTextView = 0x7f0e011b;
	public static final int name_et = 0x7f0e00cd;
	public static final int name_tv = 0x7f0e0393;
	public static final int nav_footer = 0x7f0e034d;
	public static final int never = 0x7f0e0033;
	public static final int nickname_tv = 0x7f0e0381;
	public static final int nightImageView = 0x7f0e0247;
	public static final int noScrollgridview = 0x7f0e007e;
	public static final int noText = 0x7f0e002e;
	public static final int none = 0x7f0e001f;
	public static final int normal = 0x7f0e001b;
	public static final int notice_container = 0x7f0e0390;
	public static final int notice_tips = 0x7f0e019d;
	public static final int num = 0x7f0e0251;
	public static final int nw_detail = 0x7f0e03b2;
	public static final int nw_detail_tip = 0x7f0e03b3;
	public static final int nw_hint_tip = 0x7f0e03b4;
	public static final int nw_icon = 0x7f0e03b1;
	public static final int nw_prog = 0x7f0e03b5;
	public static final int nwview = 0x7f0e03b0;
	/**
	 * oneImageView through nightImageView run from 0x023e to 0x0247, but secondLayout (0x0240) and
	 * threeLayout (0x0244) are interleaved and there is no three in this image sequence. For
	 * example, oneImageView + 2 gives 0x0240, which is secondLayout, not an image slot. Code that
	 * walks these slots needs an explicit array of the constants rather than arithmetic.
	 */
	public static final int oneImageView = 0x7f0e023e;
	public static final int onlyOneImageView = 0x7f0e023b;
	public static final int operation_ly = 0x7f0e039e;
	public static final int outgoing = 0x7f0e003d;
	public static final int pager = 0x7f0e00bf;
	public static final int parentPanel = 0x7f0e004c;
	public static final int phoneEditText = 0x7f0e014d;
	public static final int phone_et = 0x7f0e00ce;
	public static final int phone_ly = 0x7f0e02a7;
	public static final int photoCountText = 0x7f0e0275;
	public static final int popup_container = 0x7f0e0177;
	public static final int popup_menu_image_red = 0x7f0e017a;
	public static final int popup_menu_item_left_image = 0x7f0e0178;
	public static final int popup_menu_item_name = 0x7f0e0179;
	public static final int praise_tips = 0x7f0e007b;
	public static final int process_layout_root = 0x7f0e036c;
	public static final int progress = 0x7f0e0326;
	public static final int progressBar1 = 0x7f0e0184;
	public static final int progressText = 0x7f0e02d9;
	public static final int progress_circular = 0x7f0e000d;
	public static final int progress_frame = 0x7f0e0314;
	public static final int progress_horizontal = 0x7f0e000e;
	public static final int promoter_frame = 0x7f0e0313;
	public static final int ptz_bottom_btn = 0x7f0e02f9;
	public static final int ptz_close_btn = 0x7f0e02f3;
	public static final int ptz_control_ly = 0x7f0e02f4;
	public static final int ptz_flip_btn = 0x7f0e02f7;
	public static final int ptz_left_btn = 0x7f0e02f6;
	public static final int ptz_right_btn = 0x7f0e02f8;
	public static final int ptz_top_btn = 0x7f0e02f5;
	public static final int pullDownFromTop = 0x7f0e0037;
	public static final int pullUpFromBottom = 0x7f0e0038;
	/**
	 * quality_hd_btn, quality_balanced_btn and quality_flunet_btn take 0x02fa, 0x02fb and 0x02fc.
	 * Because each field is a constant expression, all three can serve as case labels in a switch
	 * over a clicked view's ID. javac rejects duplicate labels at compile time, so two names in
	 * one switch sharing a value would be caught before the code runs.
	 */
	public static final int quality_balanced_btn = 0x7f0e02fb;
	public static final int quality_flunet_btn = 0x7f0e02fc;
	public static final int quality_hd_btn = 0x7f0e02fa;
	public static final int quality_line = 0x7f0e01c0;
	public static final int radio = 0x7f0e003f;
	public static final int realplay_area = 0x7f0e0301;
	public static final int realplay_back_btn = 0x7f0e0305;
	public static final int realplay_capture_iv = 0x7f0e01ca;
	public static final int realplay_capture_rl = 0x7f0e01c9;
	public static final int realplay_capture_watermark_iv = 0x7f0e01cb;
	public static final int realplay_control_bar = 0x7f0e0307;
	public static final int realplay_control_rl = 0x7f0e01bb;
	public static final int realplay_display_view = 0x7f0e0300;
	public static final int realplay_flow_tv = 0x7f0e01c3;
	public static final int realplay_full_anim_btn = 0x7f0e01cd;
	public static final int realplay_full_flow_ly = 0x7f0e02e7;
	public static final int realplay_full_flow_tv = 0x7f0e02e9;
	public static final int realplay_full_operate_bar = 0x7f0e02de;
	public static final int realplay_full_operate_layout = 0x7f0e02dd;
	public static final int realplay_full_play_btn = 0x7f0e02df;
	public static final int realplay_full_previously_btn = 0x7f0e02e2;
	public static final int realplay_full_ptz_anim_btn = 0x7f0e02eb;
	public static final int realplay_full_ptz_btn = 0x7f0e02e6;
	public static final int realplay_full_ptz_prompt_iv = 0x7f0e01d4;
	public static final int realplay_full_rate_tv = 0x7f0e02e8;
	public static final int realplay_full_sound_btn = 0x7f0e02e0;
	public static final int realplay_full_talk_anim_btn = 0x7f0e02ea;
	public static final int realplay_full_talk_btn = 0x7f0e02e1;
	public static final int realplay_full_video_btn = 0x7f0e02e4;
	public static final int realplay_full_video_container = 0x7f0e02e3;
	public static final int realplay_full_video_start_btn = 0x7f0e02e5;
	public static final int realplay_loading = 0x7f0e02f0;
	public static final int realplay_loading_rl = 0x7f0e02ed;
	public static final int realplay_operate_ly = 0x7f0e01d6;
	public static final int realplay_operate_ly2 = 0x7f0e01ea;
	public static final int realplay_page_anim_iv = 0x7f0e02f2;
	public static final int realplay_page_ly = 0x7f0e01c6;
	public static final int realplay_pages_gallery = 0x7f0e0303;
	public static final int realplay_play_btn = 0x7f0e01bd;
	public static final int realplay_play_iv = 0x7f0e02ef;
	public static final int realplay_play_rl = 0x7f0e01c8;
	public static final int realplay_previously_btn = 0x7f0e01e4;
	/**
	 * Each realplay_ name with a trailing 2 is a separate ID from its plain counterpart. Here the
	 * gap is 0x14 (20): realplay_previously_btn is 0x01e4 and realplay_previously_btn2 is 0x01f8,
	 * and ptz_btn 0x01d8 against ptz_btn2 0x01ec shows the same gap. The gap comes only from
	 * assignment order, so deriving one constant by adding 20 to the other would break once values
	 * are reassigned.
	 */
	public static final int realplay_previously_btn2 = 0x7f0e01f8;
	public static final int realplay_previously_btn_ly = 0x7f0e01e3;
	public static final int realplay_previously_btn_ly2 = 0x7f0e01f7;
	public static final int realplay_privacy_btn = 0x7f0e01e1;
	public static final int realplay_privacy_btn2 = 0x7f0e01f5;
	public static final int realplay_privacy_btn_ly = 0x7f0e01e0;
	public static final int realplay_privacy_btn_ly2 = 0x7f0e01f4;
	public static final int realplay_privacy_ly = 0x7f0e02f1;
	public static final int realplay_privacy_tv = 0x7f0e01e2;
	public static final int realplay_privacy_tv2 = 0x7f0e01f6;
	public static final int realplay_prompt_rl = 0x7f0e01ce;
	public static final int realplay_ptz_btn = 0x7f0e01d8;
	public static final int realplay_ptz_btn2 = 0x7f0e01ec;
	public static final int realplay_ptz_btn_ly = 0x7f0e01d7;
	public static final int realplay_ptz_btn_ly2 = 0x7f0e01eb;
	public static final int realplay_ptz_direction_iv = 0x7f0e01cc;
	public static final int realplay_quality_btn = 0x7f0e01c1;
	public static final int realplay_ratio_tv = 0x7f0e01d0;
	public static final int realplay_record_iv = 0x7f0e01d2;
	public static final int realplay_record_ly = 0x7f0e01d1;
	public static final int realplay_record_tv = 0x7f0e01d3;
	public static final int realplay_sound_btn = 0x7f0e01bf;
	public static final int realplay_ssl_btn = 0x7f0e01dd;
	public static final int realplay_ssl_btn2 = 0x7f0e01f1;
	public static final int realplay_ssl_btn_ly = 0x7f0e01db;
	public static final int realplay_ssl_btn_ly2 = 0x7f0e01ef;
	public static final int realplay_ssl_btn_rl = 0x7f0e01dc;
	public static final int realplay_ssl_btn_rl2 = 0x7f0e01f0;
	public static final int realplay_ssl_progress = 0x7f0e01de;
	public static final int realplay_ssl_progress2 = 0x7f0e01f2;
	public static final int realplay_ssl_tv = 0x7f0e01df;
	public static final int realplay_ssl_tv2 = 0x7f0e01f3;
	public static final int realplay_stop_btn = 0x7f0e0308;
	public static final int realplay_sv = 0x7f0e01bc;
	public static final int realplay_talk_btn = 0x7f0e01da;
	public static final int realplay_talk_btn2 = 0x7f0e01ee;
	public static final int realplay_talk_btn_ly = 0x7f0e01d9;
	public static final int realplay_talk_btn_ly2 = 0x7f0e01ed;
	public static final int realplay_tip_tv = 0x7f0e02ee;
	public static final int realplay_title_tv = 0x7f0e0306;
	public static final int realplay_top_bar = 0x7f0e0304;
	public static final int realplay_video_btn = 0x7f0e01e7;
	public static final int realplay_video_btn2 = 0x7f0e01fb;
	public static final int realplay_video_container = 0x7f0e01e6;
	public static final int realplay_video_container2 = 0x7f0e01fa;
	public static final int realplay_video_container_ly = 0x7f0e01e5;
	public static final int realplay_video_container_ly2 = 0x7f0e01f9;
	public static final int realplay_video_start_btn = 0x7f0e01e8;
	public static final int realplay_video_start_btn2 = 0x7f0e01fc;
	public static final int realplay_wnd_sv = 0x7f0e0302;
	/**
	 * refuse_reason (0x039b) and Refuse_btn (0x03a0) differ in the case of their first letter as
	 * well as their suffix. Refuse_btn therefore appears among the upper-case names at the top of
	 * the list, not next to refuse_reason.
	 */
	public static final int refuse_reason = 0x7f0e039b;
	public static final int removeBtn = 0x7f0e028e;
	public static final int result_show = 0x7f0e03a1;
	public static final int result_summary = 0x7f0e039a;
	public static final int reviewListView = 0x7f0e0072;
	public static final int reviewText = 0x7f0e0161;
	public static final int review_tips = 0x7f0e0079;
	public static final int rightBtn = 0x7f0e02da;
	public static final int right_point = 0x7f0e0378;
	public static final int rigthText = 0x7f0e02d8;
	public static final int rl = 0x7f0e0171;
	public static final int rl_common = 0x7f0e00c1;
	public static final int rl_listview_more_item = 0x7f0e028a;
	public static final int rl_visitlast = 0x7f0e015c;
	public static final int root_layout = 0x7f0e0119;
	public static final int root_tab = 0x7f0e0388;
	public static final int root_tab_selector = 0x7f0e0389;
	public static final int rotate = 0x7f0e003a;
	public static final int rv = 0x7f0e00ed;
	public static final int scoreTextView = 0x7f0e0281;
	public static final int screen = 0x7f0e0026;
	public static final int scrollIndicatorDown = 0x7f0e0054;
	public static final int scrollIndicatorUp = 0x7f0e0051;
	public static final int scrollView = 0x7f0e0052;
	public static final int sdcard_tab = 0x7f0e038a;
	public static final int sdcard_tab_selector = 0x7f0e038b;
	public static final int search_badge = 0x7f0e0063;
	public static final int search_bar = 0x7f0e0062;
	public static final int search_button = 0x7f0e0064;
	public static final int search_by_id = 0x7f0e016d;
	public static final int search_by_indistinct = 0x7f0e016e;
	public static final int search_close_btn = 0x7f0e0069;
	public static final int search_edit_frame = 0x7f0e0065;
	public static final int search_flite = 0x7f0e0138;
	public static final int search_go_btn = 0x7f0e006b;
	public static final int search_mag_icon = 0x7f0e0066;
	public static final int search_plate = 0x7f0e0067;
	public static final int search_src_text = 0x7f0e0068;
	public static final int search_voice_btn = 0x7f0e006c;
	public static final int searcha_result_lv = 0x7f0e0139;
	public static final int secondImageView = 0x7f0e00a1;
	public static final int secondLayout = 0x7f0e0240;
	public static final int sectionNameText = 0x7f0e028f;
	public static final int seek_bar = 0x7f0e019f;
	public static final int selectImage = 0x7f0e025c;
	public static final int select_dialog_listview = 0x7f0e006d;
	/**
	 * sendItem holds 0x7f0e03c8, the top of a contiguous run that begins with menu_share at 0x03c3
	 * and includes menu_secret, action_settings, menu_public and menu_delete. A menu callback that
	 * compares the reported item ID against these needs the exact constant, since neighbouring
	 * values belong to unrelated names.
	 */
	public static final int sendItem = 0x7f0e03c8;
	public static final int sendToFatherBtn = 0x7f0e00a4;
	public static final int sendToMotherBtn = 0x7f0e00a5;
	public static final int servenImageView = 0x7f0e0245;
	public static final int shareClassAlbums = 0x7f0e030b;
	public static final int shortcut = 0x7f0e0059;
	public static final int showCustom = 0x7f0e0020;
	public static final int showHome = 0x7f0e0021;
	public static final int showImageView = 0x7f0e022f;
	public static final int showTitle = 0x7f0e0022;
	public static final int sixImageView = 0x7f0e0243;
	public static final int smile_panel_whole_layout = 0x7f0e0344;
	public static final int smiley_panel_display_view = 0x7f0e0345;
	public static final int smiley_panel_dot = 0x7f0e0347;
	public static final int smiley_panel_flipper = 0x7f0e0346;
	public static final int sms = 0x7f0e024e;
	public static final int sms_code_et = 0x7f0e02aa;
	public static final int sms_code_lyt = 0x7f0e02a9;
	public static final int sms_verify_dailog_ly = 0x7f0e02a6;
	public static final int soicalLayout = 0x7f0e026d;
	public static final int sound_line = 0x7f0e01be;
	public static final int spacer = 0x7f0e004b;
	public static final int spearteLine = 0x7f0e0274;
	public static final int spearteLineShort = 0x7f0e0273;
	public static final int spertLine = 0x7f0e0160;
	public static final int split_action_bar = 0x7f0e0010;
	/**
	 * multiply, screen, src_atop, src_in and src_over take the five consecutive values 0x0025
	 * through 0x0029. Their names match PorterDuff.Mode constants, but here they are plain int
	 * resource IDs. They cannot stand in for those enum values, and an enum cannot be compared
	 * against them.
	 */
	public static final int src_atop = 0x7f0e0027;
	public static final int src_in = 0x7f0e0028;
	public static final int src_over = 0x7f0e0029;
	public static final int startButton = 0x7f0e0280;
	public static final int statusTextView = 0x7f0e027f;
	public static final int status_bar_latest_event_content = 0x7f0e029c;
	public static final int status_msg = 0x7f0e0315;
	public static final int str_group_permission_spinner = 0x7f0e0112;
	public static final int str_group_permission_spinner2 = 0x7f0e0113;
	public static final int submitBtn = 0x7f0e014f;
	public static final int submit_area = 0x7f0e006a;
	public static final int switchbutton = 0x7f0e0040;
	public static final int sysMsg_from = 0x7f0e039c;
	public static final int systemmsg_rl = 0x7f0e0396;
	public static final int tabMode = 0x7f0e001c;
	public static final int tagNameText = 0x7f0e0232;
	public static final int tag_check = 0x7f0e030f;
	public static final int tag_name = 0x7f0e0310;
	public static final int talkback_close_btn = 0x7f0e02fe;
	public static final int talkback_control_btn = 0x7f0e02ff;
	public static final int talkback_rv = 0x7f0e02fd;
	public static final int teacherNameText = 0x7f0e0282;
	public static final int text = 0x7f0e02a3;
	public static final int text2 = 0x7f0e02a1;
	public static final int textSpacerNoButtons = 0x7f0e0053;
	public static final int text_left = 0x7f0e0371;
	public static final int text_right = 0x7f0e0379;
	public static final int text_tv_one = 0x7f0e0181;
	public static final int textview = 0x7f0e036e;
	public static final int themeImageView = 0x7f0e0162;
	public static final int threeImageView = 0x7f0e00a2;
	public static final int threeLayout = 0x7f0e0244;
	public static final int thumbImageView = 0x7f0e025b;
	public static final int time = 0x7f0e02a0;
	public static final int tipcnt_tv = 0x7f0e037f;
	public static final int title = 0x7f0e0011;
	public static final int titleDivider = 0x7f0e02db;
	public static final int titleText = 0x7f0e0185;
	public static final int title_bar_landscape = 0x7f0e01cf;
	public static final int title_bar_portrait = 0x7f0e01c7;
	public static final int title_iv = 0x7f0e0180;
	public static final int title_template = 0x7f0e004e;
	public static final int toolbar = 0x7f0e00d6;
	public static final int topPanel = 0x7f0e004d;
	public static final int topSperationLine = 0x7f0e027a;
	public static final int top_progressbar = 0x7f0e0376;
	public static final int top_right = 0x7f0e0375;
	public static final int topbar = 0x7f0e0385;
	public static final int topbar_update_point = 0x7f0e0372;
	public static final int tv_left = 0x7f0e02d6;
	public static final int tv_listview_more = 0x7f0e0290;
	public static final int tv_name = 0x7f0e01ae;
	public static final int tv_phone = 0x7f0e0135;
	public static final int tv_right = 0x7f0e02d7;
	public static final int tv_visitor = 0x7f0e015e;
	public static final int twoImageView = 0x7f0e023f;
	public static final int txt_msg = 0x7f0e025d;
	/**
	 * The sixteen umeng_ entries occupy the contiguous block 0x0316 through 0x0325, eight
	 * umeng_common_ names followed by eight umeng_update_ names. The next value, 0x0326, belongs
	 * to the unrelated name progress, so the block's end cannot be found by checking the value
	 * alone.
	 */
	public static final int umeng_common_icon_view = 0x7f0e0316;
	public static final int umeng_common_notification = 0x7f0e031a;
	public static final int umeng_common_notification_controller = 0x7f0e0317;
	public static final int umeng_common_progress_bar = 0x7f0e031d;
	public static final int umeng_common_progress_text = 0x7f0e031c;
	public static final int umeng_common_rich_notification_cancel = 0x7f0e0319;
	public static final int umeng_common_rich_notification_continue = 0x7f0e0318;
	public static final int umeng_common_title = 0x7f0e031b;
	public static final int umeng_update_content = 0x7f0e0321;
	public static final int umeng_update_frame = 0x7f0e031e;
	public static final int umeng_update_id_cancel = 0x7f0e0324;
	public static final int umeng_update_id_check = 0x7f0e0322;
	public static final int umeng_update_id_close = 0x7f0e0320;
	public static final int umeng_update_id_ignore = 0x7f0e0325;
	public static final int umeng_update_id_ok = 0x7f0e0323;
	public static final int umeng_update_wifi_indicator = 0x7f0e031f;
	public static final int unread = 0x7f0e0399;
	public static final int up = 0x7f0e0018;
	public static final int update_time_tv = 0x7f0e0382;
	public static final int uploading_pb = 0x7f0e0354;
	public static final int uploading_tv = 0x7f0e035e;
	public static final int uploading_view = 0x7f0e0355;
	public static final int uploadtaskList = 0x7f0e0150;
	public static final int useLogo = 0x7f0e0023;
	public static final int user_nickname = 0x7f0e0398;
	/**
	 * vedio_going (0x01b2) and vedio_prepare (0x01ac) exist beside the video_ entries as separate
	 * constants. Code must use whichever spelling the resource declares, since no alias joins the
	 * two forms.
	 */
	public static final int vedio_going = 0x7f0e01b2;
	public static final int vedio_prepare = 0x7f0e01ac;
	public static final int vertical = 0x7f0e002f;
	public static final int video_botton_begin = 0x7f0e01ab;
	public static final int video_botton_cancle = 0x7f0e01a7;
	public static final int video_botton_ly = 0x7f0e01a6;
	public static final int video_botton_ly_before = 0x7f0e01af;
	public static final int video_botton_ly_late = 0x7f0e01b3;
	public static final int video_call_in_ly = 0x7f0e01a8;
	public static final int video_call_tips = 0x7f0e01a9;
	public static final int video_icon = 0x7f0e01a5;
	public static final int video_stop = 0x7f0e01aa;
	public static final int video_switch = 0x7f0e01a3;
	public static final int video_view = 0x7f0e01a0;
	public static final int view_top_margin = 0x7f0e0343;
	public static final int visitorcountText = 0x7f0e0164;
	/**
	 * The nine voice_rcd_hint_ entries span 0x03b9 (voice_rcd_hint_rcding) to 0x03c2
	 * (voice_rcd_hint_tooshort), with voice_rcd_normal_wording placed at 0x03bc in the middle. A
	 * range test over this block would wrongly include that differently named entry.
	 */
	public static final int voice_rcd_hint_anim = 0x7f0e03bb;
	public static final int voice_rcd_hint_anim_area = 0x7f0e03ba;
	public static final int voice_rcd_hint_cancel_area = 0x7f0e03be;
	public static final int voice_rcd_hint_cancel_icon = 0x7f0e03bf;
	public static final int voice_rcd_hint_cancel_icon_small = 0x7f0e03bd;
	public static final int voice_rcd_hint_cancel_text = 0x7f0e03c0;
	public static final int voice_rcd_hint_loading = 0x7f0e03c1;
	public static final int voice_rcd_hint_rcding = 0x7f0e03b9;
	public static final int voice_rcd_hint_tooshort = 0x7f0e03c2;
	public static final int voice_rcd_normal_wording = 0x7f0e03bc;
	public static final int voice_record_imgbtn = 0x7f0e033f;
	public static final int vp = 0x7f0e00d5;
	public static final int wait_bar = 0x7f0e032c;
	public static final int wait_tv = 0x7f0e032d;
	public static final int web_agreement = 0x7f0e0151;
	public static final int web_gif = 0x7f0e03a5;
	public static final int web_login_btn = 0x7f0e0103;
	public static final int web_view = 0x7f0e011e;
	/**
	 * webview (0x0019) and web_view (0x011e) are different constants, as are articleWebview
	 * (0x007d) and web_gif (0x03a5). A lookup must name the one the searched layout declares.
	 */
	public static final int webview = 0x7f0e0019;
	public static final int weibo = 0x7f0e0309;
	public static final int weightText = 0x7f0e0159;
	public static final int weiwinCircle = 0x7f0e030a;
	public static final int weixin = 0x7f0e024d;
	public static final int withText = 0x7f0e0034;
	/**
	 * wrap_content is a view ID like the rest, holding 0x7f0e0024, which is 2,131,623,972 in
	 * decimal. It is not ViewGroup.LayoutParams.WRAP_CONTENT, whose value is -2, so passing this
	 * field where a layout size is expected gives a very large positive number instead of a wrap
	 * request.
	 */
	public static final int wrap_content = 0x7f0e0024;
}
