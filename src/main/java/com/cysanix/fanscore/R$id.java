/*
 * Holds a flat table of named int constants and no logic, so the class works only as a namespace
 * that other code reads values from by name. Each field is static final with a constant
 * initializer, so Java copies the number into any class that reads it at compile time. Editing a
 * value here does not change callers that were already compiled until they are rebuilt too. Every
 * value in this file lies between 2131820544 and 2131820996, and the names mix camelCase,
 * snake_case and several prefixed groups.
 */
package com.cysanix.fanscore;

/**
 * Declared final, so it cannot be subclassed to add or override entries, and it has no instance
 * state. Constants are listed roughly by name, not by value, so a field's place in the list says
 * nothing about its number.
 */
public final class R$id {
    /**
     * The list is not in numeric order. For example, action_bar (2131820689) is listed before
     * action_bar_activity_content (2131820544), so look up a value by its name rather than by
     * where it appears.
     */
    public static final int accountGroup = 2131820984;
    public static final int action0 = 2131820910;
    public static final int action_bar = 2131820689;
    public static final int action_bar_activity_content = 2131820544;
    public static final int action_bar_container = 2131820688;
    public static final int action_bar_root = 2131820684;
    public static final int action_bar_spinner = 2131820545;
    public static final int action_bar_subtitle = 2131820658;
    public static final int action_bar_title = 2131820657;
    public static final int action_context_bar = 2131820690;
    public static final int action_divider = 2131820914;
    public static final int action_menu_divider = 2131820546;
    public static final int action_menu_presenter = 2131820547;
    public static final int action_mode_bar = 2131820686;
    public static final int action_mode_bar_stub = 2131820685;
    public static final int action_mode_close_button = 2131820659;
    public static final int activityBrandLogo = 2131820809;
    public static final int activityDesc = 2131820805;
    public static final int activityImage = 2131820844;
    public static final int activityInfoBody = 2131820847;
    public static final int activityInfoTitle = 2131820845;
    public static final int activityLayout = 2131820838;
    public static final int activityName = 2131820842;
    public static final int activity_chooser_view_content = 2131820660;
    public static final int adjust_height = 2131820616;
    public static final int adjust_width = 2131820617;
    public static final int afterRelease = 2131820631;
    public static final int alertTitle = 2131820672;
    public static final int alreadyMember = 2131820738;
    public static final int always = 2131820621;
    /**
     * Differs from appBar on the next line only by an underscore and letter case, yet holds a
     * different number: 2131820721 here against 2131820704 there. Choosing the wrong spelling
     * compiles without error but yields the other value.
     */
    public static final int app_bar = 2131820721;
    public static final int appBar = 2131820704;
    public static final int auto = 2131820636;
    public static final int automatic = 2131820650;
    /**
     * The away trio of form view, image and label uses 2131820713, 2131820711 and 2131820712.
     * These sit right after the matching home trio at 2131820708 to 2131820710, further down the
     * list.
     */
    public static final int awayFormView = 2131820713;
    public static final int awayImage = 2131820711;
    /**
     * The second away image and label, 2131820836 and 2131820837, follow awayScoreCounter
     * (2131820835), which is itself one above homeScoreCounter (2131820834).
     */
    public static final int awayImage2 = 2131820836;
    public static final int awayLabel = 2131820712;
    public static final int awayLabel2 = 2131820837;
    public static final int awayScoreCounter = 2131820835;
    public static final int background = 2131820706;
    public static final int beginning = 2131820615;
    public static final int bevel = 2131820613;
    public static final int bodyView = 2131820815;
    public static final int bold = 2131820555;
    public static final int bold_italic = 2131820556;
    public static final int bottom = 2131820580;
    public static final int bottom_separator = 2131820733;
    public static final int box_count = 2131820647;
    public static final int buffer = 2131820559;
    public static final int button = 2131820648;
    public static final int buttonPanel = 2131820667;
    public static final int buttonsLayout = 2131820817;
    public static final int butt = 2131820610;
    public static final int cancel_action = 2131820911;
    public static final int cancel_button = 2131820755;
    public static final int center = 2131820581;
    public static final int center_horizontal = 2131820582;
    public static final int center_vertical = 2131820583;
    public static final int changePassword = 2131820986;
    public static final int charCounter = 2131820604;
    public static final int checkBackSoonLabel = 2131820849;
    public static final int checkbox = 2131820681;
    public static final int chronometer = 2131820917;
    /**
     * Each name ending in Field in this table is exactly one more than its partner ending in
     * FieldLayout. Here cityField is 2131820862 and cityFieldLayout is 2131820861; the same holds
     * for the country, dob, email, firstName, gender, lastName, newPassword, password, username
     * and code pairs.
     */
    public static final int cityField = 2131820862;
    public static final int cityFieldLayout = 2131820861;
    public static final int clip_horizontal = 2131820595;
    public static final int clip_vertical = 2131820596;
    public static final int close = 2131820846;
    public static final int closesAtLabel = 2131820840;
    public static final int clubAppGroup = 2131820987;
    public static final int codeField = 2131820828;
    public static final int codeFieldLayout = 2131820827;
    public static final int collapseActionView = 2131820622;
    public static final int colon = 2131820811;
    /**
     * Starts a block of eight constants sharing the com_facebook_ prefix, running through
     * com_facebook_tooltip_bubble_view_top_pointer. Their values are scattered between 2131820750
     * and 2131820761 rather than in list order.
     */
    public static final int com_facebook_body_frame = 2131820757;
    public static final int com_facebook_button_xout = 2131820759;
    public static final int com_facebook_device_auth_instructions = 2131820752;
    public static final int com_facebook_fragment_container = 2131820750;
    public static final int com_facebook_login_activity_progress_bar = 2131820756;
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131820761;
    public static final int com_facebook_tooltip_bubble_view_text_body = 2131820760;
    public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131820758;
    public static final int confirmation_code = 2131820753;
    public static final int contentPanel = 2131820673;
    public static final int correctScoreLabel = 2131820899;
    public static final int correctScorerLabel = 2131820867;
    public static final int correctTimeLabel = 2131820885;
    public static final int counterLayout = 2131820831;
    public static final int countryField = 2131820860;
    public static final int countryFieldLayout = 2131820859;
    public static final int custom = 2131820679;
    public static final int customPanel = 2131820678;
    public static final int dark = 2131820637;
    public static final int dateLabel = 2131820878;
    public static final int decor_content_parent = 2131820687;
    public static final int decrementButton = 2131820903;
    public static final int default_activity_button = 2131820663;
    public static final int design_bottom_sheet = 2131820763;
    public static final int design_menu_item_action_area = 2131820770;
    public static final int design_menu_item_action_area_stub = 2131820769;
    public static final int design_menu_item_text = 2131820768;
    public static final int design_navigation_view = 2131820767;
    public static final int determinate = 2131820560;
    /**
     * Starts a block of twenty-seven constants sharing the dgts__ double-underscore prefix, ending
     * at dgts__upload_contacts. Their values all fall between 2131820771 and 2131820798.
     */
    public static final int dgts__callMeButton = 2131820777;
    public static final int dgts__confirmationEditText = 2131820773;
    public static final int dgts__countdownTimer = 2131820778;
    public static final int dgts__countryCode = 2131820790;
    public static final int dgts__createAccount = 2131820775;
    public static final int dgts__dismiss_button = 2131820787;
    public static final int dgts__editPhoneNumber = 2131820772;
    public static final int dgts__error_text = 2131820786;
    public static final int dgts__error_title = 2131820785;
    public static final int dgts__find_your_friends = 2131820781;
    public static final int dgts__header_image = 2131820780;
    public static final int dgts__logo = 2131820789;
    public static final int dgts__logo_icon = 2131820794;
    public static final int dgts__logo_name = 2131820795;
    public static final int dgts__not_now = 2131820783;
    public static final int dgts__okay = 2131820784;
    public static final int dgts__phoneNumberEditText = 2131820791;
    public static final int dgts__resendConfirmationButton = 2131820776;
    public static final int dgts__sendCodeButton = 2131820792;
    public static final int dgts__state_button = 2131820796;
    public static final int dgts__state_progress = 2131820797;
    public static final int dgts__state_success = 2131820798;
    public static final int dgts__termsText = 2131820793;
    public static final int dgts__termsTextCreateAccount = 2131820779;
    public static final int dgts__titleText = 2131820771;
    public static final int dgts__try_another_phone = 2131820788;
    public static final int dgts__upload_contacts = 2131820782;
    public static final int disableHome = 2131820565;
    public static final int display_always = 2131820651;
    public static final int divider = 2131820897;
    public static final int dobField = 2131820864;
    public static final int dobFieldLayout = 2131820863;
    public static final int done = 2131820737;
    public static final int doneMenuItem = 2131820996;
    public static final int drawerLayout = 2131820729;
    public static final int editProfile = 2131820985;
    public static final int edit_query = 2131820691;
    public static final int emailField = 2131820802;
    public static final int emailFieldLayout = 2131820801;
    public static final int end = 2131820584;
    public static final int end_padder = 2131820922;
    public static final int enterAlways = 2131820572;
    public static final int enterAlwaysCollapsed = 2131820573;
    public static final int entriesByLabel = 2131820806;
    public static final int exitUntilCollapsed = 2131820574;
    public static final int expand_activities_button = 2131820661;
    public static final int expanded_menu = 2131820680;
    public static final int facebookProgressView = 2131820820;
    public static final int fill = 2131820597;
    public static final int fill_horizontal = 2131820598;
    public static final int fill_vertical = 2131820585;
    public static final int firstName = 2131820870;
    public static final int firstNameField = 2131820854;
    public static final int firstNameFieldLayout = 2131820853;
    public static final int fixed = 2131820640;
    public static final int fixtureLabel = 2131820715;
    public static final int forgottenPassword = 2131820803;
    /**
     * form0 to form4 hold five consecutive values, 2131820879 through 2131820883, each one more
     * than the one before.
     */
    public static final int form0 = 2131820879;
    public static final int form1 = 2131820880;
    public static final int form2 = 2131820881;
    public static final int form3 = 2131820882;
    public static final int form4 = 2131820883;
    public static final int formLayout = 2131820850;
    public static final int fragmentContainer = 2131820716;
    public static final int genderField = 2131820858;
    public static final int genderFieldLayout = 2131820857;
    public static final int headerView = 2131820814;
    /**
     * heart_off (2131820979) is one above heart_on (2131820978) even though it is listed first,
     * because listing is by name.
     */
    public static final int heart_off = 2131820979;
    public static final int heart_on = 2131820978;
    public static final int height = 2131820655;
    public static final int helper = 2131820605;
    public static final int helperWithError = 2131820606;
    public static final int home = 2131820548;
    public static final int homeAsUp = 2131820566;
    /**
     * homeBadgeLayout is 2131820830, just before the home image, label and score counter at
     * 2131820832 to 2131820834. The gap at 2131820831 belongs to counterLayout.
     */
    public static final int homeBadgeLayout = 2131820830;
    public static final int homeFormView = 2131820710;
    public static final int homeImage = 2131820708;
    public static final int homeImage2 = 2131820832;
    public static final int homeLabel = 2131820709;
    public static final int homeLabel2 = 2131820833;
    public static final int homeScoreCounter = 2131820834;
    public static final int hour = 2131820642;
    public static final int hybrid = 2131820618;
    public static final int icon = 2131820665;
    public static final int icon_only = 2131820633;
    public static final int ifRoom = 2131820623;
    public static final int image = 2131820662;
    /**
     * imageView (2131820816) and image_view (2131820957) differ only in spelling style but are
     * unrelated numbers, so the exact spelling decides which one a caller gets.
     */
    public static final int imageView = 2131820816;
    public static final int image_view = 2131820957;
    public static final int incrementButton = 2131820901;
    public static final int indeterminate = 2131820561;
    public static final int indicator_container = 2131820734;
    public static final int info = 2131820921;
    public static final int inline = 2131820649;
    public static final int inviteFriends = 2131820992;
    public static final int italic = 2131820557;
    public static final int item_touch_helper_previous_elevation = 2131820549;
    public static final int joinNow = 2131820732;
    public static final int koLabel = 2131820877;
    public static final int large = 2131820653;
    public static final int lastName = 2131820871;
    public static final int lastNameField = 2131820856;
    public static final int lastNameFieldLayout = 2131820855;
    public static final int leaderboardHeader = 2131820739;
    public static final int left = 2131820586;
    public static final int light = 2131820638;
    public static final int line1 = 2131820915;
    public static final int line3 = 2131820919;
    public static final int listMode = 2131820563;
    public static final int list_item = 2131820664;
    public static final int locale = 2131820599;
    public static final int logOut = 2131820995;
    public static final int logOutGroup = 2131820994;
    public static final int login = 2131820893;
    public static final int loginWithEmail = 2131820824;
    public static final int loginWithFacebook = 2131820819;
    public static final int loginWithFacebookLayout = 2131820818;
    public static final int loginWithTwitter = 2131820822;
    public static final int loginWithTwitterLayout = 2131820821;
    public static final int ltr = 2131820600;
    public static final int marquee = 2131820602;
    public static final int match_info = 2131820876;
    public static final int match_parent = 2131820639;
    public static final int match_view = 2131820626;
    public static final int media_actions = 2131820913;
    public static final int message = 2131820727;
    public static final int messenger_send_button = 2131820909;
    public static final int middle = 2131820603;
    public static final int mini = 2131820609;
    public static final int minute = 2131820643;
    public static final int minutesNumberPicker = 2131820810;
    public static final int miter = 2131820614;
    public static final int motmPredictionLabel = 2131820894;
    public static final int multi = 2131820607;
    public static final int multiply = 2131820590;
    public static final int navView = 2131820730;
    public static final int navigation_header_container = 2131820766;
    public static final int never = 2131820624;
    public static final int never_display = 2131820652;
    /**
     * Like the other pairs, newPasswordField (2131820720) is one above newPasswordFieldLayout
     * (2131820719). It also sits right after the passwordField pair at 2131820717 and 2131820718.
     */
    public static final int newPasswordField = 2131820720;
    public static final int newPasswordFieldLayout = 2131820719;
    public static final int next = 2131820736;
    public static final int noActivitiesLabel = 2131820800;
    public static final int noActivitiesLayout = 2131820799;
    public static final int noGoalCheckbox = 2131820813;
    public static final int none = 2131820567;
    public static final int normal = 2131820558;
    public static final int openClubApp = 2131820988;
    public static final int open_graph = 2131820644;
    public static final int oval = 2131820627;
    public static final int page = 2131820645;
    public static final int parallax = 2131820578;
    public static final int parentPanel = 2131820669;
    public static final int passwordField = 2131820718;
    public static final int passwordFieldLayout = 2131820717;
    public static final int percentRelativeLayout = 2131820707;
    public static final int percentage = 2131820896;
    public static final int pin = 2131820579;
    /**
     * Starts a block of eight constants with the place_autocomplete_ prefix. Their values run from
     * 2131820923 to 2131820930, one per entry, though not in list order.
     */
    public static final int place_autocomplete_clear_button = 2131820925;
    public static final int place_autocomplete_powered_by_google = 2131820927;
    public static final int place_autocomplete_prediction_primary_text = 2131820929;
    public static final int place_autocomplete_prediction_secondary_text = 2131820930;
    public static final int place_autocomplete_progress = 2131820928;
    public static final int place_autocomplete_search_button = 2131820923;
    public static final int place_autocomplete_search_input = 2131820924;
    public static final int place_autocomplete_separator = 2131820926;
    public static final int playButton = 2131820874;
    public static final int points = 2131820888;
    public static final int pointsAvailable = 2131820804;
    public static final int position = 2131820872;
    public static final int predict = 2131820839;
    public static final int predictionClosedLabel = 2131820848;
    public static final int predictionLabel = 2131820865;
    public static final int profileDetailsLayout = 2131820744;
    public static final int profileImage = 2131820723;
    public static final int profileName = 2131820747;
    public static final int profilePoints = 2131820749;
    public static final int profilePointsLayout = 2131820748;
    public static final int profileRank = 2131820746;
    public static final int profileUsername = 2131820745;
    /**
     * progressView (2131820892) and progress_bar (2131820754) are separate constants with
     * unrelated values. progress_circular and progress_horizontal below are further distinct
     * entries.
     */
    public static final int progressView = 2131820892;
    public static final int progress_bar = 2131820754;
    public static final int progress_circular = 2131820550;
    public static final int progress_horizontal = 2131820551;
    public static final int query = 2131820562;
    public static final int radio = 2131820683;
    public static final int rank = 2131820887;
    public static final int rectangle = 2131820628;
    public static final int recyclerView = 2131820741;
    public static final int register = 2131820825;
    public static final int reportAbuse = 2131820993;
    public static final int reviewButton = 2131820873;
    public static final int right = 2131820587;
    public static final int round = 2131820611;
    public static final int rtl = 2131820601;
    public static final int satellite = 2131820619;
    public static final int scoreCounterLayout = 2131820829;
    /**
     * The score history constants hold consecutive values. The date layout is 2131820904, then
     * date, month, description and points run from 2131820905 to 2131820908.
     */
    public static final int scoreHistoryDate = 2131820905;
    public static final int scoreHistoryDateLayout = 2131820904;
    public static final int scoreHistoryDescription = 2131820907;
    public static final int scoreHistoryMonth = 2131820906;
    public static final int scoreHistoryPoints = 2131820908;
    public static final int scoreLabel = 2131820900;
    public static final int scorePredictionLabel = 2131820898;
    public static final int scoreTextView = 2131820902;
    public static final int scorerLabel = 2131820868;
    public static final int scorerPredictionLabel = 2131820866;
    public static final int screen = 2131820591;
    public static final int scroll = 2131820575;
    public static final int scrollIndicatorDown = 2131820677;
    public static final int scrollIndicatorUp = 2131820674;
    public static final int scrollView = 2131820675;
    public static final int scrollable = 2131820641;
    public static final int search_badge = 2131820693;
    public static final int search_bar = 2131820692;
    public static final int search_button = 2131820694;
    public static final int search_close_btn = 2131820699;
    public static final int search_edit_frame = 2131820695;
    public static final int search_go_btn = 2131820701;
    public static final int search_mag_icon = 2131820696;
    public static final int search_plate = 2131820697;
    public static final int search_src_text = 2131820698;
    public static final int search_voice_btn = 2131820702;
    public static final int secondsNumberPicker = 2131820812;
    public static final int select_dialog_listview = 2131820703;
    public static final int sendFeedback = 2131820728;
    public static final int sendReport = 2131820743;
    public static final int settingsGroup = 2131820989;
    public static final int share = 2131820843;
    public static final int shirtNumber = 2131820869;
    public static final int shortcut = 2131820682;
    public static final int showCustom = 2131820568;
    public static final int showHome = 2131820569;
    public static final int showTitle = 2131820570;
    public static final int shuffleAvatar = 2131820724;
    public static final int single = 2131820608;
    public static final int skip = 2131820735;
    public static final int small = 2131820654;
    public static final int snackbar_action = 2131820765;
    public static final int snackbar_text = 2131820764;
    public static final int snap = 2131820576;
    public static final int socialGroup = 2131820991;
    public static final int spacer = 2131820668;
    public static final int split_action_bar = 2131820552;
    public static final int square = 2131820612;
    public static final int src_atop = 2131820592;
    public static final int src_in = 2131820593;
    public static final int src_over = 2131820594;
    public static final int standard = 2131820634;
    public static final int start = 2131820588;
    public static final int status_bar_latest_event_content = 2131820912;
    public static final int strut = 2131820774;
    public static final int subHeader = 2131820726;
    public static final int submit = 2131820891;
    public static final int submit_area = 2131820700;
    public static final int swipeContainer = 2131820740;
    public static final int tabMode = 2131820564;
    public static final int tabs = 2131820807;
    public static final int terrain = 2131820620;
    public static final int text = 2131820920;
    public static final int text2 = 2131820918;
    public static final int textSpacerNoButtons = 2131820676;
    public static final int textView = 2131820751;
    public static final int time = 2131820916;
    public static final int timeLabel = 2131820886;
    public static final int timePredictionLabel = 2131820884;
    public static final int title = 2131820666;
    public static final int title_template = 2131820671;
    public static final int toolbar = 2131820714;
    /**
     * toolbarLayout (2131820705) and toolbar_layout (2131820722), two lines apart, are different
     * values; toolbar itself is 2131820714, unrelated to either.
     */
    public static final int toolbarLayout = 2131820705;
    public static final int toolbarProgressView = 2131820725;
    public static final int toolbar_layout = 2131820722;
    public static final int top = 2131820589;
    public static final int topGroup = 2131820980;
    public static final int topPanel = 2131820670;
    public static final int touch = 2131820629;
    public static final int touch_outside = 2131820762;
    public static final int trend = 2131820889;
    /**
     * Starts a block of forty-four constants with the tw__ prefix, ending at tw__web_view. Their
     * values lie between 2131820931 and 2131820977.
     */
    public static final int tw__allow_btn = 2131820939;
    public static final int tw__app_image = 2131820940;
    public static final int tw__app_info_layout = 2131820941;
    public static final int tw__app_install_button = 2131820942;
    public static final int tw__app_name = 2131820943;
    public static final int tw__app_store_name = 2131820944;
    public static final int tw__author_attribution = 2131820973;
    public static final int tw__author_avatar = 2131820948;
    public static final int tw__card_view = 2131820952;
    public static final int tw__char_count = 2131820955;
    public static final int tw__composer_close = 2131820946;
    public static final int tw__composer_header = 2131820945;
    public static final int tw__composer_profile_divider = 2131820949;
    public static final int tw__composer_scroll_view = 2131820950;
    public static final int tw__composer_toolbar = 2131820954;
    public static final int tw__composer_toolbar_divider = 2131820953;
    public static final int tw__composer_view = 2131820934;
    public static final int tw__current_time = 2131820975;
    public static final int tw__duration = 2131820977;
    public static final int tw__edit_tweet = 2131820951;
    public static final int tw__gif_badge = 2131820958;
    public static final int tw__not_now_btn = 2131820938;
    public static final int tw__post_tweet = 2131820956;
    public static final int tw__progress = 2131820976;
    public static final int tw__share_email_desc = 2131820937;
    public static final int tw__spinner = 2131820936;
    public static final int tw__state_control = 2131820974;
    public static final int tw__tweet_action_bar = 2131820931;
    public static final int tw__tweet_author_avatar = 2131820967;
    public static final int tw__tweet_author_full_name = 2131820968;
    public static final int tw__tweet_author_screen_name = 2131820970;
    public static final int tw__tweet_author_verified = 2131820969;
    public static final int tw__tweet_like_button = 2131820932;
    public static final int tw__tweet_media = 2131820964;
    public static final int tw__tweet_media_badge = 2131820965;
    public static final int tw__tweet_media_container = 2131820963;
    public static final int tw__tweet_retweeted_by = 2131820966;
    public static final int tw__tweet_share_button = 2131820933;
    public static final int tw__tweet_text = 2131820972;
    public static final int tw__tweet_timestamp = 2131820971;
    public static final int tw__tweet_view = 2131820962;
    public static final int tw__twitter_logo = 2131820947;
    public static final int tw__video_duration = 2131820959;
    public static final int tw__web_view = 2131820935;
    public static final int twitterProgressView = 2131820823;
    public static final int unknown = 2131820646;
    public static final int untilRelease = 2131820632;
    public static final int up = 2131820553;
    public static final int useLogo = 2131820571;
    public static final int username = 2131820890;
    public static final int usernameField = 2131820852;
    public static final int usernameFieldLayout = 2131820851;
    public static final int video_control_view = 2131820961;
    public static final int video_view = 2131820960;
    public static final int viewFixtures = 2131820981;
    public static final int viewFullLeaderboard = 2131820742;
    public static final int viewInfo = 2131820841;
    public static final int viewLeaderboard = 2131820982;
    /**
     * viewPager (2131820808) and view_pager (2131820731) are distinct constants despite the
     * near-identical names.
     */
    public static final int viewPager = 2131820808;
    public static final int viewPreferences = 2131820990;
    public static final int viewResults = 2131820895;
    public static final int viewScoreHistory = 2131820983;
    public static final int viewTermsAndConditions = 2131820826;
    public static final int view_offset_helper = 2131820554;
    public static final int view_pager = 2131820731;
    public static final int wave = 2131820630;
    public static final int wide = 2131820635;
    public static final int widget = 2131820875;
    public static final int width = 2131820656;
    public static final int withText = 2131820625;
    /**
     * Last entry in the table. A new constant can go anywhere in the list, since no code here
     * depends on the order or on a field's position.
     */
    public static final int wrap_content = 2131820577;

    /**
     * The constructor is public and takes no arguments, but every member is static, so an instance
     * holds nothing and is never needed to read a value.
     */
    public R$id() {
    }
}
