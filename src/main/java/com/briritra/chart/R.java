package com.briritra.chart;

public final class R
{
	private R()
	{
	}
	
	public static final class attr
	{
		private attr()
		{
		}
		public static final int SpinKitViewStyle = 0x7f030000;
		public static final int SpinKit_Color = 0x7f030001;
		public static final int SpinKit_Style = 0x7f030002;
		public static final int allow_click_inside_cell = 0x7f03002d;
		public static final int allow_click_inside_column_header = 0x7f03002e;
		public static final int allow_click_inside_row_header = 0x7f03002f;
		public static final int animator_play_time = 0x7f030035;
		public static final int arc_rount_range = 0x7f030039;
		public static final int arrowDrawable = 0x7f03003a;
		public static final int arrowTint = 0x7f03003d;
		public static final int backgroundSelector = 0x7f03004d;
		public static final int color_dial_high = 0x7f0300d9;
		public static final int color_dial_lower = 0x7f0300da;
		public static final int color_dial_middle = 0x7f0300db;
		public static final int column_header_height = 0x7f0300dc;
		public static final int defaultPadding = 0x7f030119;
		public static final int dropDownListPaddingBottom = 0x7f030135;
		public static final int dropViewMaxHeight = 0x7f030137;
		public static final int entries = 0x7f03014b;
		public static final int hideArrow = 0x7f03019c;
		public static final int indicator_color = 0x7f0301b9;
		public static final int indicator_corners = 0x7f0301ba;
		public static final int indicator_gravity = 0x7f0301bb;
		public static final int indicator_width = 0x7f0301bc;
		public static final int long_scale_length = 0x7f03023a;
		public static final int max_value = 0x7f030260;
		public static final int min_value = 0x7f030269;
		public static final int myEditable = 0x7f030286;
		public static final int popupTextAlignment = 0x7f0302b9;
		public static final int radius_circle_dial = 0x7f0302c7;
		public static final int row_header_width = 0x7f0302d5;
		public static final int selected_color = 0x7f0302e0;
		public static final int separator_color = 0x7f0302e3;
		public static final int shadow_color = 0x7f0302e4;
		public static final int short_scale_length = 0x7f0302ea;
		public static final int show_horizontal_separator = 0x7f0302f4;
		public static final int show_scale_text = 0x7f0302f5;
		public static final int show_title_text = 0x7f0302f6;
		public static final int show_value_text = 0x7f0302f7;
		public static final int show_vertical_separator = 0x7f0302f8;
		public static final int stroke_width_dial = 0x7f03031b;
		public static final int tab_height = 0x7f030346;
		public static final int tab_margin = 0x7f030347;
		public static final int tab_mode = 0x7f030348;
		public static final int textPaddingLeft = 0x7f03036b;
		public static final int textTint = 0x7f03036d;
		public static final int text_size_dial = 0x7f03036e;
		public static final int text_size_value = 0x7f03036f;
		public static final int text_title_color = 0x7f030370;
		public static final int text_title_dial = 0x7f030371;
		public static final int text_title_size = 0x7f030372;
		public static final int unselected_color = 0x7f0303b0;
	}
	public static final class color
	{
		private color()
		{
		}
		public static final int color_indicator = 0x7f050031;
		public static final int light_gray = 0x7f050064;
		public static final int line_chart_bg = 0x7f050065;
		public static final int table_view_default_selected_background_color = 0x7f0500d6;
		public static final int table_view_default_separator_color = 0x7f0500d7;
		public static final int table_view_default_shadow_background_color = 0x7f0500d8;
		public static final int table_view_default_unselected_background_color = 0x7f0500d9;
		public static final int utilDarkGray = 0x7f0500e1;
	}
	public static final class dimen
	{
		private dimen()
		{
		}
		public static final int content_padding_left = 0x7f06005e;
		public static final int default_column_header_height = 0x7f060060;
		public static final int default_row_header_width = 0x7f060062;
		public static final int device_tab_height = 0x7f060092;
		public static final int dialog_fitting_height = 0x7f060093;
		public static final int dialog_fitting_textsize = 0x7f060094;
		public static final int dialog_fitting_width = 0x7f060095;
		public static final int drop_device_height = 0x7f06009b;
		public static final int drop_device_width = 0x7f06009c;
		public static final int high_control_panel = 0x7f0600a0;
		public static final int icon_datapanel_padding = 0x7f0600a8;
		public static final int icon_padding = 0x7f0600a9;
		public static final int icon_size = 0x7f0600aa;
		public static final int icon_tab_size = 0x7f0600ab;
		public static final int layout_height = 0x7f0600af;
		public static final int line_chart_tab_height = 0x7f0600b0;
		public static final int one_and_a_half_grid_unit = 0x7f0601a6;
		public static final int padding_navi_panel = 0x7f0601a7;
		public static final int sensor_list_margin = 0x7f0601a8;
		public static final int size_datapannal = 0x7f0601a9;
		public static final int spinner_padding_left = 0x7f0601ab;
		public static final int tab_indicator_height = 0x7f0601ac;
		public static final int tab_minwidth_page = 0x7f0601ad;
		public static final int table_column_header_padding = 0x7f0601ae;
		public static final int table_control_icon_padding = 0x7f0601af;
		public static final int table_control_icon_size = 0x7f0601b0;
		public static final int table_view_cell_height = 0x7f0601b1;
		public static final int table_view_column_header_height = 0x7f0601b2;
		public static final int table_view_row_header_width = 0x7f0601b3;
	}
	public static final class drawable
	{
		private drawable()
		{
		}
		public static final int arrow = 0x7f070056;
		public static final int cell_line_divider = 0x7f070082;
		public static final int drop_down_shadow = 0x7f070089;
		public static final int ic_arrow_drop_down_black_24dp = 0x7f0700a3;
		public static final int selector = 0x7f0700e5;
		public static final int spinner_drawable = 0x7f0700e9;
	}
	public static final class id
	{
		private id()
		{
		}
		public static final int ChasingDots = 0x7f080008;
		public static final int Circle = 0x7f080009;
		public static final int CubeGrid = 0x7f08000a;
		public static final int DoubleBounce = 0x7f08000b;
		public static final int FadingCircle = 0x7f08000d;
		public static final int FoldingCube = 0x7f08000e;
		public static final int MultiplePulse = 0x7f080010;
		public static final int MultiplePulseRing = 0x7f080011;
		public static final int Pulse = 0x7f080013;
		public static final int PulseRing = 0x7f080014;
		public static final int RotatingCircle = 0x7f080015;
		public static final int RotatingPlane = 0x7f080016;
		public static final int ThreeBounce = 0x7f08001e;
		public static final int WanderingCubes = 0x7f08001f;
		public static final int Wave = 0x7f080020;
		public static final int base_popup_content_root = 0x7f080066;
		public static final int center = 0x7f080073;
		public static final int end = 0x7f0800c9;
		public static final int fill = 0x7f0800d2;
		public static final int fixed = 0x7f0800d9;
		public static final int left = 0x7f080116;
		public static final int right = 0x7f08019f;
		public static final int scrollable = 0x7f0801b4;
		public static final int start = 0x7f0801e5;
		public static final int text_content = 0x7f08020d;
		public static final int text_time = 0x7f080211;
		public static final int text_view_spinner = 0x7f080212;
	}
	public static final class integer
	{
		private integer()
		{
		}
		public static final int default_item_cache_size = 0x7f090006;
	}
	public static final class layout
	{
		private layout()
		{
		}
		public static final int item_log = 0x7f0b003b;
		public static final int spinner_list_item = 0x7f0b007d;
	}
	public static final class string
	{
		private string()
		{
		}
		public static final int basepopup_error_decorview = 0x7f0e0023;
		public static final int basepopup_error_destroyed = 0x7f0e0024;
		public static final int basepopup_error_non_act_context = 0x7f0e0025;
		public static final int basepopup_error_thread = 0x7f0e0026;
		public static final int basepopup_has_been_shown = 0x7f0e0027;
		public static final int basepopup_host = 0x7f0e0028;
		public static final int basepopup_shown_successful = 0x7f0e0029;
		public static final int basepopup_window_not_prepare = 0x7f0e002a;
		public static final int basepopup_window_prepared = 0x7f0e002b;
	}
	public static final class style
	{
		private style()
		{
		}
		public static final int SpinKitView = 0x7f0f0128;
		public static final int SpinKitView_ChasingDots = 0x7f0f0129;
		public static final int SpinKitView_Circle = 0x7f0f012a;
		public static final int SpinKitView_CubeGrid = 0x7f0f012b;
		public static final int SpinKitView_DoubleBounce = 0x7f0f012c;
		public static final int SpinKitView_FadingCircle = 0x7f0f012d;
		public static final int SpinKitView_FoldingCube = 0x7f0f012e;
		public static final int SpinKitView_Large = 0x7f0f012f;
		public static final int SpinKitView_Large_ChasingDots = 0x7f0f0130;
		public static final int SpinKitView_Large_Circle = 0x7f0f0131;
		public static final int SpinKitView_Large_CubeGrid = 0x7f0f0132;
		public static final int SpinKitView_Large_DoubleBounce = 0x7f0f0133;
		public static final int SpinKitView_Large_FadingCircle = 0x7f0f0134;
		public static final int SpinKitView_Large_FoldingCube = 0x7f0f0135;
		public static final int SpinKitView_Large_MultiplePulse = 0x7f0f0136;
		public static final int SpinKitView_Large_MultiplePulseRing = 0x7f0f0137;
		public static final int SpinKitView_Large_Pulse = 0x7f0f0138;
		public static final int SpinKitView_Large_PulseRing = 0x7f0f0139;
		public static final int SpinKitView_Large_RotatingCircle = 0x7f0f013a;
		public static final int SpinKitView_Large_RotatingPlane = 0x7f0f013b;
		public static final int SpinKitView_Large_ThreeBounce = 0x7f0f013c;
		public static final int SpinKitView_Large_WanderingCubes = 0x7f0f013d;
		public static final int SpinKitView_Large_Wave = 0x7f0f013e;
		public static final int SpinKitView_MultiplePulse = 0x7f0f013f;
		public static final int SpinKitView_MultiplePulseRing = 0x7f0f0140;
		public static final int SpinKitView_Pulse = 0x7f0f0141;
		public static final int SpinKitView_PulseRing = 0x7f0f0142;
		public static final int SpinKitView_RotatingCircle = 0x7f0f0143;
		public static final int SpinKitView_RotatingPlane = 0x7f0f0144;
		public static final int SpinKitView_Small = 0x7f0f0145;
		public static final int SpinKitView_Small_ChasingDots = 0x7f0f0146;
		public static final int SpinKitView_Small_Circle = 0x7f0f0147;
		public static final int SpinKitView_Small_CubeGrid = 0x7f0f0148;
		public static final int SpinKitView_Small_DoubleBounce = 0x7f0f0149;
		public static final int SpinKitView_Small_FadingCircle = 0x7f0f014a;
		public static final int SpinKitView_Small_FoldingCube = 0x7f0f014b;
		public static final int SpinKitView_Small_MultiplePulse = 0x7f0f014c;
		public static final int SpinKitView_Small_MultiplePulseRing = 0x7f0f014d;
		public static final int SpinKitView_Small_Pulse = 0x7f0f014e;
		public static final int SpinKitView_Small_PulseRing = 0x7f0f014f;
		public static final int SpinKitView_Small_RotatingCircle = 0x7f0f0150;
		public static final int SpinKitView_Small_RotatingPlane = 0x7f0f0151;
		public static final int SpinKitView_Small_ThreeBounce = 0x7f0f0152;
		public static final int SpinKitView_Small_WanderingCubes = 0x7f0f0153;
		public static final int SpinKitView_Small_Wave = 0x7f0f0154;
		public static final int SpinKitView_ThreeBounce = 0x7f0f0155;
		public static final int SpinKitView_WanderingCubes = 0x7f0f0156;
		public static final int SpinKitView_Wave = 0x7f0f0157;
	}
	public static final class styleable
	{
		private styleable()
		{
		}
		public static final int DashBoardView_animator_play_time = 0;
		public static final int DashBoardView_arc_rount_range = 1;
		public static final int DashBoardView_color_dial_high = 2;
		public static final int DashBoardView_color_dial_lower = 3;
		public static final int DashBoardView_color_dial_middle = 4;
		public static final int DashBoardView_long_scale_length = 5;
		public static final int DashBoardView_max_value = 6;
		public static final int DashBoardView_min_value = 7;
		public static final int DashBoardView_radius_circle_dial = 8;
		public static final int DashBoardView_short_scale_length = 9;
		public static final int DashBoardView_show_scale_text = 10;
		public static final int DashBoardView_show_title_text = 11;
		public static final int DashBoardView_show_value_text = 12;
		public static final int DashBoardView_stroke_width_dial = 13;
		public static final int DashBoardView_text_size_dial = 14;
		public static final int DashBoardView_text_size_value = 15;
		public static final int DashBoardView_text_title_color = 16;
		public static final int DashBoardView_text_title_dial = 17;
		public static final int DashBoardView_text_title_size = 18;
		public static final int[] DashBoardView = {
			0x7f030035, 0x7f030039, 0x7f0300d9, 0x7f0300da,
			0x7f0300db, 0x7f03023a, 0x7f030260, 0x7f030269,
			0x7f0302c7, 0x7f0302ea, 0x7f0302f5, 0x7f0302f6,
			0x7f0302f7, 0x7f03031b, 0x7f03036e, 0x7f03036f,
			0x7f030370, 0x7f030371, 0x7f030372
		};
		public static final int NiceSpinner_arrowDrawable = 0;
		public static final int NiceSpinner_arrowTint = 1;
		public static final int NiceSpinner_backgroundSelector = 2;
		public static final int NiceSpinner_defaultPadding = 3;
		public static final int NiceSpinner_dropDownListPaddingBottom = 4;
		public static final int NiceSpinner_dropViewMaxHeight = 5;
		public static final int NiceSpinner_entries = 6;
		public static final int NiceSpinner_hideArrow = 7;
		public static final int NiceSpinner_myEditable = 8;
		public static final int NiceSpinner_popupTextAlignment = 9;
		public static final int NiceSpinner_textPaddingLeft = 10;
		public static final int NiceSpinner_textTint = 11;
		public static final int[] NiceSpinner = {
			0x7f03003a, 0x7f03003d, 0x7f03004d, 0x7f030119,
			0x7f030135, 0x7f030137, 0x7f03014b, 0x7f03019c,
			0x7f030286, 0x7f0302b9, 0x7f03036b, 0x7f03036d
		};
		public static final int SpinKitView_SpinKit_Color = 0;
		public static final int SpinKitView_SpinKit_Style = 1;
		public static final int[] SpinKitView = {
			0x7f030001, 0x7f030002
		};
		public static final int TableView_allow_click_inside_cell = 0;
		public static final int TableView_allow_click_inside_column_header = 1;
		public static final int TableView_allow_click_inside_row_header = 2;
		public static final int TableView_column_header_height = 3;
		public static final int TableView_row_header_width = 4;
		public static final int TableView_selected_color = 5;
		public static final int TableView_separator_color = 6;
		public static final int TableView_shadow_color = 7;
		public static final int TableView_show_horizontal_separator = 8;
		public static final int TableView_show_vertical_separator = 9;
		public static final int TableView_unselected_color = 10;
		public static final int[] TableView = {
			0x7f03002d, 0x7f03002e, 0x7f03002f, 0x7f0300dc,
			0x7f0302d5, 0x7f0302e0, 0x7f0302e3, 0x7f0302e4,
			0x7f0302f4, 0x7f0302f8, 0x7f0303b0
		};
		public static final int VerticalTabLayout_indicator_color = 0;
		public static final int VerticalTabLayout_indicator_corners = 1;
		public static final int VerticalTabLayout_indicator_gravity = 2;
		public static final int VerticalTabLayout_indicator_width = 3;
		public static final int VerticalTabLayout_tab_height = 4;
		public static final int VerticalTabLayout_tab_margin = 5;
		public static final int VerticalTabLayout_tab_mode = 6;
		public static final int[] VerticalTabLayout = {
			0x7f0301b9, 0x7f0301ba, 0x7f0301bb, 0x7f0301bc,
			0x7f030346, 0x7f030347, 0x7f030348
		};
	}
}
