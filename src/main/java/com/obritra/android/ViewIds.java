/*
 * Declares named int identifiers and nothing else: no methods and no mutable state, only public
 * static final int fields set from literals. The values rise in steps of one, from 2131296256 at
 * the top to 2131296917 at the bottom. Names appear in character-code order, so a name's
 * alphabetical place, not its meaning, fixes its number. Java inlines compile-time constants like
 * these into every class that references them. A renamed or renumbered field therefore reaches a
 * caller only once that caller is rebuilt. No call order is involved, since the fields are fixed
 * when the class is defined.
 */
package com.obritra.android;

/**
 * Being final, the class cannot be subclassed. With no constructor written, Java still supplies a
 * public no-argument one, but an instance carries no fields of its own. Members are therefore read
 * through the class name, for example ViewIds.SHIFT.
 */
public final class ViewIds {

    /**
     * Capitalised names lead the table because uppercase letters have lower character codes than
     * lowercase ones. These fourteen run from 2131296256 (ALT) to 2131296269 (TOP_START), and the
     * lowercase names continue at 2131296270. Within the run, a value's distance from ALT equals
     * its position minus one. For example, SHIFT = 2131296263 is ALT + 7, the eighth entry.
     */
    public static final int ALT = 2131296256;
    public static final int BOTTOM_END = 2131296257;
    public static final int BOTTOM_START = 2131296258;
    public static final int CTRL = 2131296259;
    public static final int FUNCTION = 2131296260;
    public static final int META = 2131296261;
    public static final int NO_DEBUG = 2131296262;
    public static final int SHIFT = 2131296263;
    public static final int SHOW_ALL = 2131296264;
    public static final int SHOW_PATH = 2131296265;
    public static final int SHOW_PROGRESS = 2131296266;
    public static final int SYM = 2131296267;
    public static final int TOP_END = 2131296268;
    public static final int TOP_START = 2131296269;
    public static final int aboutUsFragment = 2131296270;
    public static final int accelerate = 2131296271;
    public static final int accessibility_action_clickable_span = 2131296272;
    /**
     * The thirty-two accessibility_custom_action_N names sort as text, not as numbers, so N cannot
     * be added to the first value. For example, 2131296273 + 2 = 2131296275 is
     * accessibility_custom_action_10. The real accessibility_custom_action_2 is 2131296285, placed
     * just after _19 at 2131296284.
     */
    public static final int accessibility_custom_action_0 = 2131296273;
    public static final int accessibility_custom_action_1 = 2131296274;
    public static final int accessibility_custom_action_10 = 2131296275;
    public static final int accessibility_custom_action_11 = 2131296276;
    public static final int accessibility_custom_action_12 = 2131296277;
    public static final int accessibility_custom_action_13 = 2131296278;
    public static final int accessibility_custom_action_14 = 2131296279;
    public static final int accessibility_custom_action_15 = 2131296280;
    public static final int accessibility_custom_action_16 = 2131296281;
    public static final int accessibility_custom_action_17 = 2131296282;
    public static final int accessibility_custom_action_18 = 2131296283;
    public static final int accessibility_custom_action_19 = 2131296284;
    public static final int accessibility_custom_action_2 = 2131296285;
    public static final int accessibility_custom_action_20 = 2131296286;
    public static final int accessibility_custom_action_21 = 2131296287;
    public static final int accessibility_custom_action_22 = 2131296288;
    public static final int accessibility_custom_action_23 = 2131296289;
    public static final int accessibility_custom_action_24 = 2131296290;
    public static final int accessibility_custom_action_25 = 2131296291;
    public static final int accessibility_custom_action_26 = 2131296292;
    public static final int accessibility_custom_action_27 = 2131296293;
    public static final int accessibility_custom_action_28 = 2131296294;
    public static final int accessibility_custom_action_29 = 2131296295;
    public static final int accessibility_custom_action_3 = 2131296296;
    public static final int accessibility_custom_action_30 = 2131296297;
    public static final int accessibility_custom_action_31 = 2131296298;
    public static final int accessibility_custom_action_4 = 2131296299;
    public static final int accessibility_custom_action_5 = 2131296300;
    public static final int accessibility_custom_action_6 = 2131296301;
    public static final int accessibility_custom_action_7 = 2131296302;
    public static final int accessibility_custom_action_8 = 2131296303;
    public static final int accessibility_custom_action_9 = 2131296304;
    /**
     * action0 comes before action_bar because the digit 0 has a lower code than the underscore.
     * Inserting a new name anywhere in this ordering and keeping the one-step numbering would move
     * every value below it by one.
     */
    public static final int action0 = 2131296305;
    public static final int action_bar = 2131296306;
    public static final int action_bar_activity_content = 2131296307;
    public static final int action_bar_container = 2131296308;
    public static final int action_bar_root = 2131296309;
    public static final int action_bar_spinner = 2131296310;
    public static final int action_bar_subtitle = 2131296311;
    public static final int action_bar_title = 2131296312;
    /**
     * Names of the form action_A_to_B mention two other constants in this class. Here A is
     * boostMemoryFragment (2131296385) and B is processBoostFragment (2131296693). The numbers
     * themselves carry no link between the three; the pairing exists only in the spelling.
     */
    public static final int action_boostMemoryFragment_to_processBoostFragment = 2131296313;
    /**
     * Two parallel families share names that differ only by a trailing 2. This line names
     * boostSettingFragment2 (2131296387) and pinAppFragment2 (2131296690); the next names
     * boostSettingFragment (2131296386) and pinAppFragment (2131296689). Swapping a suffixed
     * constant for its unsuffixed twin yields a different value.
     */
    public static final int action_boostSettingFragment2_to_pinAppFragment2 = 2131296314;
    public static final int action_boostSettingFragment_to_pinAppFragment = 2131296315;
    public static final int action_cleanDuplicateContactFragment_to_linkedContactsFragment = 2131296316;
    public static final int action_clean_storage_settings = 2131296317;
    public static final int action_container = 2131296318;
    public static final int action_context_bar = 2131296319;
    public static final int action_deepCleanStorageFragment_to_cleanDuplicatedFileFragment = 2131296320;
    public static final int action_deepCleanStorageFragment_to_cleanFileFragment = 2131296321;
    public static final int action_deepCleanStorageFragment_to_cleanInfrequentlyUsedAppFragment = 2131296322;
    public static final int action_divider = 2131296323;
    public static final int action_image = 2131296324;
    public static final int action_mainFragment_to_optimizeFragment = 2131296325;
    public static final int action_mainSettingsFragment_to_boostSettingFragment2 = 2131296326;
    public static final int action_mainSettingsFragment_to_cleanStorageSettingsFragment2 = 2131296327;
    /**
     * action_menu_about (2131296328) and action_menu_settings (2131296331) are not adjacent,
     * because action_menu_divider and action_menu_presenter sort between them. Testing for these
     * items therefore needs the exact constants rather than a numeric range.
     */
    public static final int action_menu_about = 2131296328;
    public static final int action_menu_divider = 2131296329;
    public static final int action_menu_presenter = 2131296330;
    public static final int action_menu_settings = 2131296331;
    public static final int action_mode_bar = 2131296332;
    public static final int action_mode_bar_stub = 2131296333;
    public static final int action_mode_close_button = 2131296334;
    public static final int action_move_to_deep_clean_storage = 2131296335;
    public static final int action_processBoostFragment_to_goodMemoryFragment = 2131296336;
    public static final int action_quickCleanStorageFragment_to_cleanStorageSettingsFragment = 2131296337;
    public static final int action_quickCleanStorageFragment_to_deepCleanStorageFragment = 2131296338;
    /**
     * These two adjacent values, 2131296339 and 2131296340, are constant expressions and so can
     * both be case labels in one switch. Java rejects a switch whose labels repeat a value, so
     * such use depends on every constant here keeping a distinct number.
     */
    public static final int action_sort_by_name = 2131296339;
    public static final int action_sort_by_size = 2131296340;
    public static final int action_text = 2131296341;
    public static final int actions = 2131296342;
    public static final int activity_chooser_view_content = 2131296343;
    public static final int add = 2131296344;

    public static final int addCleanToHomeLayout = 2131296345;

    public static final int adjust_height = 2131296346;
    public static final int adjust_width = 2131296347;
    public static final int alertTitle = 2131296348;
    public static final int aligned = 2131296349;
    public static final int all = 2131296350;
    public static final int always = 2131296351;
    public static final int animateToEnd = 2131296352;
    public static final int animateToStart = 2131296353;

    /**
     * The four animation names take the consecutive values 2131296354 to 2131296357 only because
     * no other name sorts among them.
     */
    public static final int animationBoostCompleted = 2131296354;

    public static final int animationCleaned = 2131296355;

    public static final int animationCleaning = 2131296356;

    public static final int animationProcessing = 2131296357;

    public static final int appBar = 2131296358;

    /**
     * Parallel name sets with shared suffixes have unrelated numbers. The offsets inside a set can
     * also differ. appIconIV − appCompleteIV = 2131296360 − 2131296359 = 1, but batteryIconIV −
     * batteryCompleteIV = 2131296378 − 2131296376 = 2, because batteryDivider sorts between them.
     */
    public static final int appCompleteIV = 2131296359;
    public static final int appIconIV = 2131296360;
    public static final int appOverlay = 2131296361;

    public static final int appProgressDV = 2131296362;

    public static final int appProgressTV = 2131296363;

    public static final int appResultTV = 2131296364;
    public static final int asConfigured = 2131296365;
    public static final int async = 2131296366;
    public static final int auto = 2131296367;
    public static final int autoComplete = 2131296368;
    public static final int autoCompleteToEnd = 2131296369;
    public static final int autoCompleteToStart = 2131296370;
    public static final int automatic = 2131296371;

    public static final int avatarIV = 2131296372;

    public static final int backToMainBT = 2131296373;
    public static final int barrier = 2131296374;
    public static final int baseline = 2131296375;

    public static final int batteryCompleteIV = 2131296376;

    public static final int batteryDivider = 2131296377;

    public static final int batteryIconIV = 2131296378;

    public static final int batteryOverlay = 2131296379;
    public static final int batteryProgressDV = 2131296380;
    public static final int batteryProgressTV = 2131296381;

    public static final int batteryResultTV = 2131296382;
    public static final int beginning = 2131296383;
    public static final int blocking = 2131296384;

    /**
     * boostMemoryFragment, boostSettingFragment and boostSettingFragment2 sit at 2131296385 to
     * 2131296387. boost_memory_navigation follows at 2131296390, after boostSpeedDivider and
     * boostSpeedLayout, because capital S has a lower code than the underscore.
     */
    public static final int boostMemoryFragment = 2131296385;

    public static final int boostSettingFragment = 2131296386;

    public static final int boostSettingFragment2 = 2131296387;

    public static final int boostSpeedDivider = 2131296388;
    public static final int boostSpeedLayout = 2131296389;

    public static final int boost_memory_navigation = 2131296390;
    public static final int bottom = 2131296391;
    public static final int bounce = 2131296392;
    public static final int browser_actions_header_text = 2131296393;
    public static final int browser_actions_menu_item_icon = 2131296394;
    public static final int browser_actions_menu_item_text = 2131296395;
    public static final int browser_actions_menu_items = 2131296396;
    public static final int browser_actions_menu_view = 2131296397;

    public static final int btn_back_to_main = 2131296398;
    public static final int btn_boost_now = 2131296399;
    public static final int buttonPanel = 2131296400;

    /**
     * The cached names run from 2131296401 to 2131296405. Their order C, I, P, T, V follows the
     * letter after "cached", which is why cachedView closes the group.
     */
    public static final int cachedCapacityTV = 2131296401;

    public static final int cachedIV = 2131296402;
    public static final int cachedPB = 2131296403;

    public static final int cachedTV = 2131296404;
    public static final int cachedView = 2131296405;

    public static final int cancelTV = 2131296406;
    public static final int cancel_action = 2131296407;
    public static final int cancel_button = 2131296408;

    public static final int capacityTV = 2131296409;
    public static final int cardView = 2131296410;
    public static final int center = 2131296411;
    public static final int center_horizontal = 2131296412;
    public static final int center_vertical = 2131296413;
    public static final int chain = 2131296414;
    public static final int chains = 2131296415;
    public static final int checkbox = 2131296416;
    public static final int checked = 2131296417;

    public static final int checkedIV = 2131296418;
    public static final int chip = 2131296419;
    /**
     * chip1 to chip3 happen to equal chip plus their digit. For example, chip2 = 2131296419 + 2 =
     * 2131296421. This holds only while no new name sorts between chip and chip3.
     */
    public static final int chip1 = 2131296420;
    public static final int chip2 = 2131296421;
    public static final int chip3 = 2131296422;
    public static final int chip_group = 2131296423;
    public static final int chronometer = 2131296424;

    /**
     * The clean names are kept apart by spelling alone. cleanDuplicateContactFragment is
     * 2131296425 and cleanDuplicatedFileFragment is 2131296426, a one-letter difference that
     * selects a neighbouring value.
     */
    public static final int cleanDuplicateContactFragment = 2131296425;

    public static final int cleanDuplicatedFileFragment = 2131296426;

    public static final int cleanFileFragment = 2131296427;

    public static final int cleanInfrequentlyUsedAppFragment = 2131296428;

    public static final int cleanReminderLayout = 2131296429;

    public static final int cleanReminderTV = 2131296430;

    public static final int cleanStorageSettingsFragment = 2131296431;

    public static final int cleanStorageSettingsFragment2 = 2131296432;

    public static final int cleanStorageSettingsLayout = 2131296433;

    public static final int cleanStorageSettingsTV = 2131296434;

    public static final int clean_storage_navigation = 2131296435;

    public static final int cleaningCapacityTV = 2131296436;

    public static final int cleaningFoundTV = 2131296437;

    public static final int cleaningStatusTV = 2131296438;

    public static final int cleaningUnitTV = 2131296439;
    public static final int clear_text = 2131296440;
    public static final int clip_horizontal = 2131296441;
    public static final int clip_vertical = 2131296442;
    public static final int collapseActionView = 2131296443;

    /**
     * completedTV, completedTV1 and completedTV2 are 2131296444 to 2131296446. The bare name sorts
     * first because a shorter prefix precedes its extensions.
     */
    public static final int completedTV = 2131296444;

    public static final int completedTV1 = 2131296445;

    public static final int completedTV2 = 2131296446;
    public static final int confirm_button = 2131296447;

    public static final int contactTypeIV = 2131296448;
    public static final int container = 2131296449;
    public static final int content = 2131296450;

    public static final int contentLayout = 2131296451;
    public static final int contentPanel = 2131296452;

    public static final int contentTV = 2131296453;

    public static final int continueBT = 2131296454;

    public static final int continueLayout = 2131296455;
    public static final int coordinator = 2131296456;
    public static final int cos = 2131296457;
    public static final int custom = 2131296458;
    public static final int customPanel = 2131296459;
    public static final int cut = 2131296460;
    public static final int dark = 2131296461;

    public static final int dataLayout = 2131296462;
    public static final int date_picker_actions = 2131296463;
    public static final int decelerate = 2131296464;
    public static final int decelerateAndComplete = 2131296465;
    public static final int decor_content_parent = 2131296466;

    public static final int deepCleanBT = 2131296467;

    public static final int deepCleanStorageFragment = 2131296468;
    public static final int default_activity_button = 2131296469;
    public static final int deleteIcon = 2131296470;

    public static final int deleteIconIV = 2131296471;

    public static final int deleteOverlay = 2131296472;

    public static final int deleteTitleTV = 2131296473;
    public static final int deltaRelative = 2131296474;
    public static final int design_bottom_sheet = 2131296475;
    public static final int design_menu_item_action_area = 2131296476;
    public static final int design_menu_item_action_area_stub = 2131296477;
    public static final int design_menu_item_text = 2131296478;
    public static final int design_navigation_view = 2131296479;

    public static final int detailTV = 2131296480;

    public static final int dialog_button = 2131296481;
    public static final int dimensions = 2131296482;
    public static final int direct = 2131296483;
    public static final int disableHome = 2131296484;
    public static final int divider = 2131296485;

    /**
     * divider1 to divider4 (2131296486 to 2131296489) follow divider (2131296485).
     * dividerCleanReminder lands after them at 2131296490 because digits sort before capitals.
     */
    public static final int divider1 = 2131296486;

    public static final int divider2 = 2131296487;

    public static final int divider3 = 2131296488;

    public static final int divider4 = 2131296489;

    public static final int dividerCleanReminder = 2131296490;
    public static final int dragDown = 2131296491;
    public static final int dragLeft = 2131296492;
    public static final int dragRight = 2131296493;
    public static final int dragUp = 2131296494;
    public static final int dropdown_menu = 2131296495;

    public static final int dummyView = 2131296496;

    public static final int duplicate_contact_navigation = 2131296497;
    public static final int easeIn = 2131296498;
    public static final int easeInOut = 2131296499;
    public static final int easeOut = 2131296500;
    public static final int edit_query = 2131296501;
    public static final int emptyLayout = 2131296502;
    public static final int end = 2131296503;
    public static final int end_padder = 2131296504;
    public static final int enterAlways = 2131296505;
    public static final int enterAlwaysCollapsed = 2131296506;

    public static final int exitTV = 2131296507;
    public static final int exitUntilCollapsed = 2131296508;
    public static final int expand_activities_button = 2131296509;
    public static final int expanded_menu = 2131296510;
    public static final int fade = 2131296511;

    public static final int fileCapacityTV = 2131296512;
    public static final int fileIV = 2131296513;

    public static final int filePathTV = 2131296514;

    public static final int fileTV = 2131296515;
    public static final int fill = 2131296516;
    public static final int fill_horizontal = 2131296517;
    public static final int fill_vertical = 2131296518;
    public static final int filled = 2131296519;

    public static final int filterProgress = 2131296520;

    public static final int findMoreDuplicatesTV = 2131296521;

    /**
     * firstFile (2131296522), secondFile (2131296750) and thirdFile (2131296848) are scattered by
     * the alphabet. Their ordinal names imply no arithmetic between their values.
     */
    public static final int firstFile = 2131296522;
    public static final int fitToContents = 2131296523;
    public static final int fixed = 2131296524;
    public static final int flip = 2131296525;
    public static final int floating = 2131296526;
    public static final int forever = 2131296527;

    public static final int foundTV = 2131296528;

    public static final int fragment_container_view_tag = 2131296529;
    public static final int ghost_view = 2131296530;
    public static final int ghost_view_holder = 2131296531;
    public static final int glide_custom_view_target_tag = 2131296532;
    public static final int gone = 2131296533;

    public static final int goodMemoryFragment = 2131296534;
    public static final int graph = 2131296535;
    public static final int graph_wrap = 2131296536;
    public static final int group_divider = 2131296537;
    public static final int groups = 2131296538;
    public static final int guideline = 2131296539;
    public static final int hardware = 2131296540;
    public static final int hideable = 2131296541;
    public static final int home = 2131296542;
    public static final int homeAsUp = 2131296543;
    public static final int honorRequest = 2131296544;
    public static final int icon = 2131296545;

    public static final int iconIV = 2131296546;

    public static final int icon_frame = 2131296547;
    public static final int icon_group = 2131296548;
    public static final int icon_only = 2131296549;
    public static final int ifRoom = 2131296550;
    public static final int ignore = 2131296551;
    public static final int ignoreRequest = 2131296552;
    public static final int image = 2131296553;

    public static final int imageView = 2131296554;

    public static final int imgIcon = 2131296555;

    public static final int img_app_icon = 2131296556;

    public static final int img_good_state = 2131296557;
    public static final int info = 2131296558;

    /**
     * The installation and residual groups mirror each other's suffixes without any fixed offset
     * between them. installationCapacityTV is 2131296559 and residualCapacityTV is 2131296715.
     */
    public static final int installationCapacityTV = 2131296559;

    public static final int installationIV = 2131296560;

    public static final int installationPB = 2131296561;

    public static final int installationRV = 2131296562;

    public static final int installationTV = 2131296563;

    public static final int installationView = 2131296564;
    public static final int invisible = 2131296565;
    public static final int italic = 2131296566;
    public static final int item_touch_helper_previous_elevation = 2131296567;

    public static final int itemsTV = 2131296568;

    public static final int jumpToEnd = 2131296569;
    public static final int jumpToStart = 2131296570;

    public static final int junkFileDescriptionTV = 2131296571;

    public static final int junkFileLayout = 2131296572;

    public static final int junkFileTV = 2131296573;
    public static final int labeled = 2131296574;
    public static final int largeLabel = 2131296575;
    public static final int layout = 2131296576;

    public static final int layout_pin_app = 2131296577;

    public static final int layout_running_app = 2131296578;

    public static final int layout_save_ram = 2131296579;
    public static final int left = 2131296580;
    public static final int light = 2131296581;
    /**
     * line1 and line3 hold the adjacent values 2131296582 and 2131296583. Adding 2 to line1 gives
     * 2131296584, which is linear, not line3.
     */
    public static final int line1 = 2131296582;
    public static final int line3 = 2131296583;
    public static final int linear = 2131296584;
    public static final int linkBT = 2131296585;
    public static final int linkLayout = 2131296586;
    public static final int linkedContactsFragment = 2131296587;

    public static final int linkedContactsTV = 2131296588;
    public static final int listMode = 2131296589;
    public static final int list_item = 2131296590;
    public static final int literal = 2131296591;
    public static final int lottie_layer_name = 2131296592;

    public static final int mailsTV = 2131296593;
    public static final int mainFragment = 2131296594;
    public static final int mainSettingsFragment = 2131296595;

    public static final int main_navigation = 2131296596;

    public static final int masked = 2131296597;
    /**
     * The sixteen md_ names form one unbroken run from 2131296598 to 2131296613. A name sharing
     * that prefix but sorting after md_title_layout would extend the run; one sorting inside it
     * would renumber its tail.
     */
    public static final int md_button_layout = 2131296598;
    public static final int md_button_negative = 2131296599;
    public static final int md_button_neutral = 2131296600;
    public static final int md_button_positive = 2131296601;
    public static final int md_checkbox_prompt = 2131296602;
    public static final int md_content_layout = 2131296603;
    public static final int md_control = 2131296604;
    public static final int md_icon_title = 2131296605;
    public static final int md_recyclerview_content = 2131296606;
    public static final int md_root = 2131296607;
    public static final int md_scrollview_content = 2131296608;
    public static final int md_scrollview_frame_content = 2131296609;
    public static final int md_text_message = 2131296610;
    public static final int md_text_title = 2131296611;
    public static final int md_title = 2131296612;
    public static final int md_title_layout = 2131296613;
    public static final int media_actions = 2131296614;

    public static final int memoryUsedTV = 2131296615;
    public static final int message = 2131296616;
    public static final int middle = 2131296617;
    public static final int mini = 2131296618;
    public static final int month_grid = 2131296619;
    public static final int month_navigation_bar = 2131296620;
    public static final int month_navigation_fragment_toggle = 2131296621;
    public static final int month_navigation_next = 2131296622;
    public static final int month_navigation_previous = 2131296623;
    public static final int month_title = 2131296624;

    public static final int moreFilesCB = 2131296625;

    public static final int moreFilesLayout = 2131296626;

    public static final int moreFilesTV = 2131296627;
    public static final int motion_base = 2131296628;
    /**
     * The twenty mtrl_ names occupy 2131296629 to 2131296648, followed directly by multiply at
     * 2131296649.
     */
    public static final int mtrl_calendar_day_selector_frame = 2131296629;
    public static final int mtrl_calendar_days_of_week = 2131296630;
    public static final int mtrl_calendar_frame = 2131296631;
    public static final int mtrl_calendar_main_pane = 2131296632;
    public static final int mtrl_calendar_months = 2131296633;
    public static final int mtrl_calendar_selection_frame = 2131296634;
    public static final int mtrl_calendar_text_input_frame = 2131296635;
    public static final int mtrl_calendar_year_selector_frame = 2131296636;
    public static final int mtrl_card_checked_layer_id = 2131296637;
    public static final int mtrl_child_content_container = 2131296638;
    public static final int mtrl_internal_children_alpha_tag = 2131296639;
    public static final int mtrl_picker_fullscreen = 2131296640;
    public static final int mtrl_picker_header = 2131296641;
    public static final int mtrl_picker_header_selection_text = 2131296642;
    public static final int mtrl_picker_header_title_and_selection = 2131296643;
    public static final int mtrl_picker_header_toggle = 2131296644;
    public static final int mtrl_picker_text_input_date = 2131296645;
    public static final int mtrl_picker_text_input_range_end = 2131296646;
    public static final int mtrl_picker_text_input_range_start = 2131296647;
    public static final int mtrl_picker_title_text = 2131296648;
    public static final int multiply = 2131296649;

    public static final int nameTV = 2131296650;
    public static final int navHostFragment = 2131296651;
    public static final int nav_controller_view_tag = 2131296652;
    public static final int nav_host_fragment_container = 2131296653;
    public static final int navigation_header_container = 2131296654;
    public static final int navigation_initial_activity = 2131296655;
    public static final int never = 2131296656;

    public static final int nextBT = 2131296657;

    public static final int nextTV = 2131296658;
    public static final int noScroll = 2131296659;
    public static final int noSearchResult = 2131296660;
    public static final int none = 2131296661;
    public static final int normal = 2131296662;

    public static final int notificationLayout = 2131296663;

    public static final int notification_background = 2131296664;
    public static final int notification_main_column = 2131296665;
    public static final int notification_main_column_container = 2131296666;
    public static final int off = 2131296667;

    public static final int okTV = 2131296668;
    public static final int on = 2131296669;

    public static final int optimizeFragment = 2131296670;

    public static final int optimizeNowBT = 2131296671;
    public static final int outline = 2131296672;

    public static final int overlayView = 2131296673;
    public static final int packed = 2131296674;
    public static final int parallax = 2131296675;
    public static final int parent = 2131296676;
    public static final int parentPanel = 2131296677;
    public static final int parentRelative = 2131296678;
    public static final int parent_matrix = 2131296679;
    public static final int password_toggle = 2131296680;
    public static final int path = 2131296681;
    public static final int pathRelative = 2131296682;
    public static final int peekHeight = 2131296683;
    public static final int percent = 2131296684;

    public static final int percentRamTV = 2131296685;

    public static final int percentStorageTV = 2131296686;

    public static final int phoneNumbersTV = 2131296687;
    public static final int pin = 2131296688;
    /**
     * pinAppFragment (2131296689) and pinAppFragment2 (2131296690) are the targets spelled in the
     * two action names at 2131296315 and 2131296314. Their order there is reversed, because
     * "boostSettingFragment2" sorts before "boostSettingFragment_".
     */
    public static final int pinAppFragment = 2131296689;
    public static final int pinAppFragment2 = 2131296690;
    public static final int position = 2131296691;
    public static final int postLayout = 2131296692;
    public static final int processBoostFragment = 2131296693;
    public static final int progressBar = 2131296694;
    public static final int progressBarTV = 2131296695;

    public static final int progressContacts = 2131296696;

    public static final int progressDV = 2131296697;

    public static final int progressLayout = 2131296698;

    public static final int progressTV = 2131296699;
    public static final int progress_circular = 2131296700;
    public static final int progress_horizontal = 2131296701;
    /**
     * quickCleanStorageFragment (2131296702) is the name spelled in both
     * action_quickCleanStorageFragment constants. quickCleanStorageFragment2 (2131296703) appears
     * in no action name here.
     */
    public static final int quickCleanStorageFragment = 2131296702;
    public static final int quickCleanStorageFragment2 = 2131296703;

    public static final int radio = 2131296704;

    public static final int radioName = 2131296705;

    public static final int ramInfoTV = 2131296706;

    public static final int ramTV = 2131296707;
    public static final int ratio = 2131296708;
    public static final int rectangles = 2131296709;

    /**
     * recyclerView (2131296710) and recycler_view (2131296711) differ only in spelling, yet they
     * are separate values. Writing one for the other names a different identifier.
     */
    public static final int recyclerView = 2131296710;
    public static final int recycler_view = 2131296711;

    public static final int reminderScheduleDescriptionTV = 2131296712;

    public static final int reminderScheduleLayout = 2131296713;

    public static final int reminderScheduleTV = 2131296714;

    public static final int residualCapacityTV = 2131296715;

    public static final int residualIV = 2131296716;

    public static final int residualLayout = 2131296717;

    public static final int residualPB = 2131296718;

    public static final int residualRV = 2131296719;

    public static final int residualTV = 2131296720;

    public static final int residualView = 2131296721;
    public static final int restart = 2131296722;
    public static final int reverse = 2131296723;
    public static final int reverseSawtooth = 2131296724;
    public static final int right = 2131296725;
    public static final int right_icon = 2131296726;
    public static final int right_side = 2131296727;
    public static final int rounded = 2131296728;

    public static final int row_index_key = 2131296729;

    public static final int save_non_transition_alpha = 2131296730;

    public static final int save_overlay_view = 2131296731;
    public static final int sawtooth = 2131296732;
    public static final int scale = 2131296733;
    public static final int screen = 2131296734;
    public static final int scroll = 2131296735;

    /**
     * scrollIndicatorDown and scrollIndicatorUp come before scrollView, and scrollable comes after
     * it, because the capital V has a lower code than a lowercase a.
     */
    public static final int scrollIndicatorDown = 2131296736;

    public static final int scrollIndicatorUp = 2131296737;

    public static final int scrollView = 2131296738;
    public static final int scrollable = 2131296739;
    public static final int search_badge = 2131296740;
    public static final int search_bar = 2131296741;
    public static final int search_button = 2131296742;
    public static final int search_close_btn = 2131296743;
    public static final int search_edit_frame = 2131296744;
    public static final int search_go_btn = 2131296745;
    public static final int search_mag_icon = 2131296746;
    public static final int search_plate = 2131296747;
    public static final int search_src_text = 2131296748;
    public static final int search_voice_btn = 2131296749;

    public static final int secondFile = 2131296750;

    public static final int securityCompleteIV = 2131296751;

    public static final int securityIconIV = 2131296752;

    public static final int securityLayout = 2131296753;

    public static final int securityOverlay = 2131296754;
    public static final int securityProgressDV = 2131296755;
    public static final int securityProgressTV = 2131296756;

    public static final int securityResultTV = 2131296757;
    public static final int seekbar = 2131296758;
    public static final int seekbar_value = 2131296759;

    public static final int selectAllDuplicatedTV = 2131296760;

    public static final int selectAllTV = 2131296761;
    public static final int select_dialog_listview = 2131296762;
    public static final int selected = 2131296763;
    public static final int shortcut = 2131296764;
    public static final int showCustom = 2131296765;
    public static final int showHome = 2131296766;
    public static final int showTitle = 2131296767;
    public static final int sin = 2131296768;

    public static final int sizeTV = 2131296769;

    public static final int skipCollapsed = 2131296770;
    public static final int slide = 2131296771;
    public static final int smallLabel = 2131296772;
    public static final int snackbar_action = 2131296773;
    public static final int snackbar_text = 2131296774;
    public static final int snap = 2131296775;
    public static final int snapMargins = 2131296776;
    public static final int software = 2131296777;
    public static final int space = 2131296778;
    public static final int spacer = 2131296779;
    public static final int spinner = 2131296780;
    public static final int spline = 2131296781;
    public static final int split_action_bar = 2131296782;
    public static final int spread = 2131296783;
    public static final int spread_inside = 2131296784;
    public static final int square = 2131296785;
    public static final int src_atop = 2131296786;
    public static final int src_in = 2131296787;
    public static final int src_over = 2131296788;
    public static final int standard = 2131296789;
    public static final int start = 2131296790;
    public static final int startHorizontal = 2131296791;
    public static final int startVertical = 2131296792;
    public static final int staticLayout = 2131296793;

    public static final int staticPostLayout = 2131296794;

    /**
     * statusInstallationIV and statusInstallationTV (2131296795 and 2131296796) pair with
     * statusResidualIV and statusResidualTV (2131296797 and 2131296798). Within each pair, the IV
     * name comes first and is one lower.
     */
    public static final int statusInstallationIV = 2131296795;

    public static final int statusInstallationTV = 2131296796;

    public static final int statusResidualIV = 2131296797;

    public static final int statusResidualTV = 2131296798;

    public static final int statusTV = 2131296799;
    public static final int status_bar_latest_event_content = 2131296800;
    public static final int stop = 2131296801;

    public static final int stopTV = 2131296802;

    public static final int storage1TV = 2131296803;

    /**
     * The storage names from storageCompleteIV (2131296804) to storageView (2131296812) fill nine
     * consecutive values. storage1TV sits just ahead at 2131296803 because the digit 1 precedes C.
     */
    public static final int storageCompleteIV = 2131296804;

    public static final int storageDV = 2131296805;

    public static final int storageIconIV = 2131296806;

    public static final int storageOverlay = 2131296807;

    public static final int storageProgressDV = 2131296808;

    public static final int storageProgressTV = 2131296809;

    public static final int storageResultTV = 2131296810;

    public static final int storageTV = 2131296811;

    public static final int storageView = 2131296812;
    public static final int stretch = 2131296813;

    public static final int subTitleTV = 2131296814;
    public static final int submenuarrow = 2131296815;

    public static final int submit_area = 2131296816;

    public static final int switchAddCleanToHome = 2131296817;

    public static final int switchCleanReminder = 2131296818;

    public static final int switchWidget = 2131296819;

    public static final int switch_pin_app = 2131296820;

    public static final int switch_save_ram = 2131296821;

    public static final int tabLayout = 2131296822;
    public static final int tabMode = 2131296823;
    public static final int tag_accessibility_actions = 2131296824;
    public static final int tag_accessibility_clickable_spans = 2131296825;
    public static final int tag_accessibility_heading = 2131296826;
    public static final int tag_accessibility_pane_title = 2131296827;
    public static final int tag_screen_reader_focusable = 2131296828;
    public static final int tag_transition_group = 2131296829;
    public static final int tag_unhandled_key_event_manager = 2131296830;
    public static final int tag_unhandled_key_listeners = 2131296831;
    public static final int test_checkbox_android_button_tint = 2131296832;
    public static final int test_checkbox_app_button_tint = 2131296833;
    public static final int text = 2131296834;
    public static final int text2 = 2131296835;
    public static final int textEnd = 2131296836;
    public static final int textSpacerNoButtons = 2131296837;
    public static final int textSpacerNoTitle = 2131296838;
    public static final int textStart = 2131296839;
    public static final int text_input_end_icon = 2131296840;
    public static final int text_input_start_icon = 2131296841;
    public static final int textinput_counter = 2131296842;
    public static final int textinput_error = 2131296843;
    public static final int textinput_helper_text = 2131296844;
    public static final int textinput_placeholder = 2131296845;
    public static final int textinput_prefix_text = 2131296846;
    public static final int textinput_suffix_text = 2131296847;

    public static final int thirdFile = 2131296848;

    public static final int time = 2131296849;
    public static final int title = 2131296850;
    public static final int titleDividerNoCustom = 2131296851;
    public static final int titleLayout = 2131296852;

    /**
     * titleTV (2131296853), title (2131296850) and tvTitle (2131296875) are three distinct values,
     * as is toolbarTitle (2131296860). The shared word does not make them interchangeable.
     */
    public static final int titleTV = 2131296853;

    public static final int title_template = 2131296854;
    public static final int toast_icon = 2131296855;
    public static final int toast_root = 2131296856;
    public static final int toast_text = 2131296857;
    public static final int toggle = 2131296858;
    public static final int toolbar = 2131296859;
    public static final int toolbarTitle = 2131296860;
    public static final int top = 2131296861;
    public static final int topPanel = 2131296862;
    public static final int touch_outside = 2131296863;
    public static final int transitionToEnd = 2131296864;
    public static final int transitionToStart = 2131296865;
    public static final int transition_current_scene = 2131296866;
    public static final int transition_layout_save = 2131296867;
    public static final int transition_position = 2131296868;
    public static final int transition_scene_layoutid_cache = 2131296869;
    public static final int transition_transform = 2131296870;
    public static final int triangle = 2131296871;

    public static final int tvAppInfo = 2131296872;

    public static final int tvPrivacyPolicy = 2131296873;

    public static final int tvTermsConditions = 2131296874;

    public static final int tvTitle = 2131296875;

    public static final int tvVersionApp = 2131296876;

    public static final int txtClose = 2131296877;

    /**
     * The txt_ names form one run from 2131296878 to 2131296893. txtClose sits just before them at
     * 2131296877 because C precedes the underscore.
     */
    public static final int txt_app_name = 2131296878;

    public static final int txt_app_size = 2131296879;

    public static final int txt_boost_memory_description = 2131296880;

    public static final int txt_cleaning_memory = 2131296881;

    public static final int txt_cleaning_memory_description = 2131296882;
    public static final int txt_label_percent = 2131296883;

    public static final int txt_memory_freed = 2131296884;

    public static final int txt_memory_info = 2131296885;

    public static final int txt_memory_running_apps = 2131296886;

    public static final int txt_number_percent = 2131296887;

    public static final int txt_pined_app = 2131296888;

    public static final int txt_pined_app_description = 2131296889;

    public static final int txt_running_apps = 2131296890;

    public static final int txt_save_ram = 2131296891;

    public static final int txt_save_ram_description = 2131296892;
    public static final int txt_state = 2131296893;
    public static final int unchecked = 2131296894;
    public static final int uniform = 2131296895;

    public static final int unitTV = 2131296896;
    public static final int unlabeled = 2131296897;
    public static final int up = 2131296898;
    public static final int upper = 2131296899;
    public static final int usageCard = 2131296900;
    public static final int useLogo = 2131296901;

    public static final int usedRamTV = 2131296902;

    public static final int usedRamView = 2131296903;

    public static final int usedStorageTV = 2131296904;

    public static final int usedStorageView = 2131296905;

    public static final int viewFileIconIV = 2131296906;

    public static final int viewFileOverlay = 2131296907;

    public static final int viewFileTitleTV = 2131296908;

    public static final int viewPager = 2131296909;
    public static final int view_offset_helper = 2131296910;
    public static final int visible = 2131296911;
    public static final int visible_removing_fragment_view_tag = 2131296912;
    public static final int wide = 2131296913;
    public static final int withText = 2131296914;
    public static final int withinBounds = 2131296915;
    public static final int wrap = 2131296916;
    /**
     * wrap_content, at 2131296917, is the largest value. Integer.MAX_VALUE minus it is 2147483647
     * − 2131296917 = 16186730, so the one-step numbering stays inside the int range for that many
     * further names.
     */
    public static final int wrap_content = 2131296917;
}
