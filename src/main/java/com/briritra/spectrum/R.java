package com.briritra.spectrum;

public final class R {

    public static final class attr {
        public static final int icon = 2130903464;
        public static final int label = 2130903517;
        public static final int startStatus = 2130903823;
        public static final int text = 2130903885;

        private attr() {
        }
    }

    public static final class color {
        public static final int Them_Color_10 = 2131034112;
        public static final int black = 2131034146;
        public static final int color_dark_gray = 2131034160;
        public static final int color_white = 2131034162;
        public static final int light_blue_400 = 2131034211;
        public static final int line_chart_bg = 2131034213;
        public static final int line_chart_grid_gray = 2131034214;
        public static final int purple_200 = 2131034310;
        public static final int purple_500 = 2131034311;
        public static final int purple_700 = 2131034312;
        public static final int teal_200 = 2131034330;
        public static final int teal_700 = 2131034331;
        public static final int transparent = 2131034336;
        public static final int white = 2131034338;

        private color() {
        }
    }

    public static final class drawable {
        public static final int bg_blue = 2131165273;
        public static final int bg_bottom_dark_light_has_data = 2131165274;
        public static final int bg_bottom_dark_light_no_data = 2131165275;
        public static final int bg_bottom_fit = 2131165276;
        public static final int bg_bottom_reference_light_has_data = 2131165277;
        public static final int bg_bottom_reference_light_no_data = 2131165278;
        public static final int bg_bottom_select_value = 2131165279;
        public static final int bg_bottom_spectrum_img = 2131165280;
        public static final int bg_bottom_start = 2131165281;
        public static final int bg_bottom_stop = 2131165282;
        public static final int bg_dialog = 2131165283;
        public static final int bg_dialog_ble_list = 2131165284;
        public static final int bg_dialog_btn = 2131165285;
        public static final int bg_dialog_btn_normal = 2131165286;
        public static final int bg_dialog_btn_press = 2131165287;
        public static final int bg_edittext = 2131165288;
        public static final int bg_head_connect = 2131165289;
        public static final int bg_head_screenshot = 2131165290;
        public static final int bg_head_set = 2131165291;
        public static final int bg_head_showphotos = 2131165292;
        public static final int bg_link_type_selector_radiobutton = 2131165293;
        public static final int bg_radiobutton_head_concentration = 2131165298;
        public static final int bg_radiobutton_head_light_analysis = 2131165299;
        public static final int bg_radiobutton_head_solution_analysis = 2131165300;
        public static final int bg_textview = 2131165301;
        public static final int bg_triangle = 2131165302;
        public static final int bg_white_corner = 2131165303;
        public static final int dialog_link_type_bg = 2131165320;
        public static final int fit_disable = 2131165322;
        public static final int fit_focused = 2131165323;
        public static final int fit_normal = 2131165324;
        public static final int gray_shape = 2131165325;
        public static final int head_concentration_selected = 2131165326;
        public static final int head_concentration_unselected = 2131165327;
        public static final int head_connect_disable = 2131165328;
        public static final int head_connect_focused = 2131165329;
        public static final int head_connect_normal = 2131165330;
        public static final int head_light_analysis_selected = 2131165331;
        public static final int head_light_analysis_unselected = 2131165332;
        public static final int head_screenshot_disable = 2131165333;
        public static final int head_screenshot_focused = 2131165334;
        public static final int head_screenshot_normal = 2131165335;
        public static final int head_set_disable = 2131165336;
        public static final int head_set_focused = 2131165337;
        public static final int head_set_normal = 2131165338;
        public static final int head_showphotos_disable = 2131165339;
        public static final int head_showphotos_focused = 2131165340;
        public static final int head_showphotos_normal = 2131165341;
        public static final int head_solution_analysis_selected = 2131165342;
        public static final int head_solution_analysis_unselected = 2131165343;
        public static final int high_biological_selected = 2131165344;
        public static final int high_biological_unselected = 2131165345;
        public static final int ic_launcher_background = 2131165350;
        public static final int ic_launcher_foreground = 2131165351;
        public static final int left_bg = 2131165356;
        public static final int left_hide_button = 2131165357;
        public static final int leftarrow = 2131165358;
        public static final int light_dark_has_data_normal = 2131165359;
        public static final int light_dark_no_data_normal = 2131165360;
        public static final int light_disable = 2131165361;
        public static final int light_focused = 2131165362;
        public static final int light_reference_disable = 2131165363;
        public static final int light_reference_focused = 2131165364;
        public static final int light_reference_has_data_normal = 2131165365;
        public static final int light_reference_no_data_normal = 2131165366;
        public static final int link_type_divider = 2131165367;
        public static final int middle_zero_bg = 2131165378;
        public static final int minus_btn = 2131165379;
        public static final int phywe_logo = 2131165403;
        public static final int plus_btn = 2131165404;
        public static final int radio_button_bg = 2131165405;
        public static final int radio_button_bg_normal = 2131165406;
        public static final int radio_button_bg_press = 2131165407;
        public static final int rightarrow = 2131165408;
        public static final int select_value_disable = 2131165409;
        public static final int select_value_normal = 2131165410;
        public static final int select_value_pressed = 2131165411;
        public static final int selecteditem = 2131165412;
        public static final int spectrum_img_disable = 2131165414;
        public static final int spectrum_img_focused = 2131165415;
        public static final int spectrum_img_normal = 2131165416;
        public static final int start_disable = 2131165418;
        public static final int start_focused = 2131165419;
        public static final int start_normal = 2131165420;
        public static final int start_page_welcome_bg = 2131165421;
        public static final int start_page_welcome_img = 2131165422;
        public static final int start_page_welcome_logo = 2131165423;
        public static final int start_page_welcome_name = 2131165424;
        public static final int stop_disable = 2131165425;
        public static final int stop_focused = 2131165426;
        public static final int stop_normal = 2131165427;
        public static final int table_title_bg = 2131165428;
        public static final int visiblerangeimage = 2131165434;

        private drawable() {
        }
    }

    public static final class id {
        public static final int absorptivity = 2131230753;
        public static final int bleRB = 2131230826;
        public static final int bottomLL = 2131230829;
        public static final int cancelBtn = 2131230833;
        public static final int close = 2131230854;
        public static final int connectBtn = 2131230874;
        public static final int container = 2131230875;
        public static final int count_text = 2131230881;
        public static final int editText = 2131230918;
        public static final int file_name_text = 2131230929;
        public static final int headImg = 2131230955;
        public static final int headRL = 2131230957;
        public static final int headRight = 2131230958;
        public static final int leftLL = 2131230999;
        public static final int lineColor = 2131231007;
        public static final int lineName = 2131231008;
        public static final int linkTypeRG = 2131231010;
        public static final int name = 2131231074;
        public static final int okBtn = 2131231103;
        public static final int picture_viewpager = 2131231120;
        public static final int recyclerView = 2131231131;
        public static final int root_view = 2131231139;
        public static final int scan = 2131231146;
        public static final int screen_shot_image = 2131231150;
        public static final int screen_shot_image_viewpager = 2131231151;
        public static final int select_check = 2131231169;
        public static final int titleTV = 2131231262;
        public static final int triangleIV = 2131231276;
        public static final int usbRB = 2131231287;
        public static final int xAixText = 2131231318;
        public static final int yAixText = 2131231319;
        public static final int unknownImg = 2131231281;
        public static final int selectValueLL = 2131231168;
        public static final int selectValueCX = 2131231167;
        public static final int darkLightLL = 2131230887;
        public static final int referenceLightLL = 2131231133;
        public static final int fitLineLL = 2131230935;
        public static final int fitLineBtn = 2131230934;
        public static final int startLL = 2131231208;
        public static final int startBtn = 2131231206;
        public static final int stopLL = 2131231215;
        public static final int stopBtn = 2131231214;
        public static final int darkLightBtn = 2131230886;
        public static final int referenceLightBtn = 2131231132;
        public static final int fmChartLayout = 2131230940;
        public static final int fragmentViewPage2 = 2131230942;
        public static final int chartLayout = 2131230840;
        public static final int scanBleLL = 2131231147;
        public static final int headSpectrumRG = 2131230960;
        public static final int headLightAnalysisRB = 2131230956;
        public static final int headConcentrationRB = 2131230954;
        public static final int headSolutionAnalysisRB = 2131230959;
        public static final int hideImgBtn = 2131230962;
        public static final int showDialogBtn = 2131231176;
        public static final int spectrumImgBtn = 2131231195;
        public static final int screenShotBtn = 2131231149;
        public static final int showPhotoBtn = 2131231178;
        public static final int setLinkTypeBtn = 2131231173;
        public static final int lineChart = 2131231006;
        public static final int numberEdt = 2131231101;
        public static final int minusBtn = 2131231042;
        public static final int plusBtn = 2131231122;
        public static final int smoothCount = 2131231183;
        public static final int unknownNameLL = 2131231283;
        public static final int spectrumHeaderView = 2131231194;
        public static final int spectrumBottomView = 2131231192;
        public static final int spectrumBtnLL = 2131231193;
        public static final int solutionAnalysisLeftView = 2131231188;
        public static final int solutionAnalysisRightView = 2131231189;
        public static final int unknownName = 2131231282;
        public static final int unknownValue = 2131231284;
        public static final int unit = 2131231280;
        public static final int concentrationLeftView = 2131230861;
        public static final int concentrationTable = 2131230867;
        public static final int concentrationRightView = 2131230864;
        public static final int nameOne = 2131231080;
        public static final int valueOne = 2131231298;
        public static final int imgOne = 2131230979;
        public static final int concentrationOneLL = 2131230863;
        public static final int nameTwo = 2131231087;
        public static final int valueTwo = 2131231305;
        public static final int imgTwo = 2131230986;
        public static final int concentrationTwoLL = 2131230872;
        public static final int nameThree = 2131231085;
        public static final int valueThree = 2131231303;
        public static final int imgThree = 2131230984;
        public static final int concentrationThreeLL = 2131230870;
        public static final int nameFour = 2131231078;
        public static final int valueFour = 2131231296;
        public static final int imgFour = 2131230977;
        public static final int concentrationFourLL = 2131230860;
        public static final int nameFive = 2131231077;
        public static final int valueFive = 2131231295;
        public static final int imgFive = 2131230976;
        public static final int concentrationFiveLL = 2131230859;
        public static final int nameSix = 2131231082;
        public static final int valueSix = 2131231300;
        public static final int imgSix = 2131230981;
        public static final int concentrationSixLL = 2131230866;
        public static final int nameSeven = 2131231081;
        public static final int valueSeven = 2131231299;
        public static final int imgSeven = 2131230980;
        public static final int concentrationSevenLL = 2131230865;
        public static final int nameEight = 2131231075;
        public static final int valueEight = 2131231293;
        public static final int imgEight = 2131230974;
        public static final int concentrationEightLL = 2131230857;
        public static final int nameNine = 2131231079;
        public static final int valueNine = 2131231297;
        public static final int imgNine = 2131230978;
        public static final int concentrationNineLL = 2131230862;
        public static final int nameTen = 2131231083;
        public static final int valueTen = 2131231301;
        public static final int imgTen = 2131230982;
        public static final int concentrationTenLL = 2131230868;
        public static final int nameEleven = 2131231076;
        public static final int valueEleven = 2131231294;
        public static final int imgEleven = 2131230975;
        public static final int concentrationElevenLL = 2131230858;
        public static final int nameTwelve = 2131231086;
        public static final int valueTwelve = 2131231304;
        public static final int imgTwelve = 2131230985;
        public static final int concentrationTwelveLL = 2131230871;
        public static final int nameThirteen = 2131231084;
        public static final int valueThirteen = 2131231302;
        public static final int imgThirteen = 2131230983;
        public static final int concentrationThirteenLL = 2131230869;
        public static final int titleName = 2131231261;
        public static final int tipRecyclerView = 2131231258;
        public static final int integralTime = 2131230989;
        public static final int integralCount = 2131230988;
        public static final int lightSourceRB = 2131231003;
        public static final int purpleLightSourceRB = 2131231127;
        public static final int greenLightSourceRB = 2131230949;
        public static final int nestedRadioGroup = 2131231093;
        public static final int lightAnalysisLeftView = 2131231001;
        public static final int lightAnalysisRightView = 2131231002;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_main = 2131427356;
        public static final int activity_welcome = 2131427357;
        public static final int concentration_data_table_adapter_item = 2131427359;
        public static final int concentration_dataset_adapter_item = 2131427360;
        public static final int dialog_ble_list = 2131427377;
        public static final int dialog_ble_list_adapter_item = 2131427378;
        public static final int dialog_collection_tip = 2131427379;
        public static final int dialog_parabola_fit = 2131427380;
        public static final int dialog_picture_viewpager = 2131427381;
        public static final int dialog_set_link_type = 2131427382;
        public static final int fragment_main = 2131427385;
        public static final int item_screenshot_file = 2131427388;
        public static final int item_screenshot_viewpager = 2131427389;
        public static final int fragment_concentration = 2131427383;
        public static final int layout_spectrum_chart = 2131427399;
        public static final int layout_plus_minus_control_view = 2131427395;
        public static final int layout_spectrum_header_view = 2131427400;
        public static final int layout_spectrum_bottom_view = 2131427398;
        public static final int fragment_solution_analysis = 2131427386;
        public static final int layout_solution_analysis_left_view = 2131427396;
        public static final int layout_solution_analysis_right_view = 2131427397;
        public static final int layout_concentration_left_view = 2131427390;
        public static final int layout_concentration_right_view = 2131427391;
        public static final int layout_concentration_table = 2131427392;
        public static final int fragment_light_analysis = 2131427384;
        public static final int layout_light_analysis_left_view = 2131427393;
        public static final int layout_light_analysis_right_view = 2131427394;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131492864;
        public static final int logo_v12 = 2131492865;
        public static final int start_page_welcome = 2131492866;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int Continue = 2131623936;
        public static final int absorbanceFitting = 2131623964;
        public static final int absorption = 2131623965;
        public static final int absorptivity = 2131623966;
        public static final int app_name = 2131623968;
        public static final int averaging = 2131623970;
        public static final int bluetooth_link_type = 2131623980;
        public static final int cancel = 2131623987;
        public static final int close = 2131623994;
        public static final int collectionTipText = 2131623995;
        public static final int concentration = 2131623996;
        public static final int confirm = 2131623997;
        public static final int connect = 2131623998;
        public static final int darkLight = 2131623999;
        public static final int deviceConnected = 2131624000;
        public static final int disconnected = 2131624004;
        public static final int fluorescence = 2131624009;
        public static final int fluorescence405 = 2131624010;
        public static final int fluorescence525 = 2131624011;
        public static final int input = 2131624014;
        public static final int integrationTime = 2131624015;
        public static final int intensity = 2131624016;
        public static final int lineDisplay = 2131624018;
        public static final int minValue1 = 2131624039;
        public static final int msg_exist_app = 2131624040;
        public static final int noScreenshot = 2131624077;
        public static final int photometricAnalysis = 2131624085;
        public static final int plugUSB = 2131624086;
        public static final int referenceLight = 2131624087;
        public static final int scanning = 2131624088;
        public static final int selectValue = 2131624091;
        public static final int smoothing = 2131624092;
        public static final int solutionAnalysis = 2131624093;
        public static final int startCollection = 2131624094;
        public static final int stopCollection = 2131624096;
        public static final int switchTipText = 2131624097;
        public static final int tips = 2131624098;
        public static final int title_link_type = 2131624099;
        public static final int toCollect = 2131624100;
        public static final int transmittance = 2131624101;
        public static final int unknownSolution = 2131624102;
        public static final int unnamed = 2131624103;
        public static final int usb_link_type = 2131624104;
        public static final int waveLength = 2131624105;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2131689481;
        public static final int TextView_GrayB25 = 2131689911;
        public static final int Theme_Spectrum = 2131689989;
        public static final int button = 2131690245;
        public static final int defaultRadioButton = 2131690246;

        private style() {
        }
    }

    public static final class styleable {
        public static final int SpectrumView_icon = 0;
        public static final int SpectrumView_label = 1;
        public static final int SpectrumView_startStatus = 2;
        public static final int SpectrumView_text = 3;
        public static final int[] SpectrumView = {2130903464, 2130903517, 2130903823, 2130903885};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int file_provider = 2131820544;
        public static final int network_security_config = 2131820545;

        private xml() {
        }
    }

    private R() {
    }
}
