/*
 * Maps 332 names to int constants and holds nothing else: there are no methods, no instance fields
 * and no logic, so readers refer to ResourceIds.NAME directly. The names are sorted by character
 * code, which puts digits before upper-case letters, upper-case letters before the underscore, and
 * the underscore before lower-case letters, so the ten upper-case names from ALT to TOP_START come
 * first. The values follow that order exactly, starting at 2131296256 for ALT and ending at
 * 2131296587 for wrap_content, each one greater than the one before, so all 332 are distinct.
 */
package app.ads;

/**
 * Declares no constructor, so Java supplies a public no-argument one, and an instance carries
 * nothing because every member is static. Each field is static final and set from a literal, which
 * makes it a compile-time constant that javac copies into every class reading it; editing a number
 * here reaches those readers only once they are recompiled too. For the same reason the fields can
 * serve as case labels in a switch, where two names sharing one value would be a compile error.
 */
public final class ResourceIds {
    /**
     * Worked example of the ordering: accessibility_custom_action_1 is 2131296270, then _10
     * through _19 take 2131296271 to 2131296280, and only then does _2 get 2131296281, because
     * names compare character by character and "10" sorts ahead of "2". Likewise buttonPanel
     * (2131296338) precedes button_1h (2131296339), since 'P' has a lower code than '_', and
     * action0 precedes action_bar. Inserting a name in sorted position while keeping the one-step
     * spacing means renumbering every later name; giving a new name 2131296588 keeps the existing
     * numbers but places it out of sorted order.
     */
    public static final int ALT=2131296256,BOTTOM_END=2131296257,BOTTOM_START=2131296258,CTRL=2131296259,
        FUNCTION=2131296260,META=2131296261,SHIFT=2131296262,SYM=2131296263,TOP_END=2131296264,TOP_START=
        2131296265,about=2131296266,about_providers=2131296267,accessibility_action_clickable_span=2131296268,
        accessibility_custom_action_0=2131296269,accessibility_custom_action_1=2131296270,
        accessibility_custom_action_10=2131296271,accessibility_custom_action_11=2131296272,
        accessibility_custom_action_12=2131296273,accessibility_custom_action_13=2131296274,
        accessibility_custom_action_14=2131296275,accessibility_custom_action_15=2131296276,
        accessibility_custom_action_16=2131296277,accessibility_custom_action_17=2131296278,
        accessibility_custom_action_18=2131296279,accessibility_custom_action_19=2131296280,
        accessibility_custom_action_2=2131296281,accessibility_custom_action_20=2131296282,
        accessibility_custom_action_21=2131296283,accessibility_custom_action_22=2131296284,
        accessibility_custom_action_23=2131296285,accessibility_custom_action_24=2131296286,
        accessibility_custom_action_25=2131296287,accessibility_custom_action_26=2131296288,
        accessibility_custom_action_27=2131296289,accessibility_custom_action_28=2131296290,
        accessibility_custom_action_29=2131296291,accessibility_custom_action_3=2131296292,
        accessibility_custom_action_30=2131296293,accessibility_custom_action_31=2131296294,
        accessibility_custom_action_4=2131296295,accessibility_custom_action_5=2131296296,
        accessibility_custom_action_6=2131296297,accessibility_custom_action_7=2131296298,
        accessibility_custom_action_8=2131296299,accessibility_custom_action_9=2131296300,action0=2131296301,
        action_bar=2131296302,action_bar_activity_content=2131296303,action_bar_container=2131296304,action_bar_root=
        2131296305,action_bar_spinner=2131296306,action_bar_subtitle=2131296307,action_bar_title=2131296308,
        action_container=2131296309,action_context_bar=2131296310,action_delete=2131296311,action_divider=2131296312,
        action_image=2131296313,action_menu_divider=2131296314,action_menu_presenter=2131296315,action_mode_bar=2131296316,
        action_mode_bar_stub=2131296317,action_mode_close_button=2131296318,action_rename=2131296319,action_text=2131296320,
        actions=2131296321,activity_chooser_view_content=2131296322,add=2131296323,alertTitle=2131296324,all=2131296325,
        always=2131296326,app_theme=2131296327,async=2131296328,auto=2131296329,beginning=2131296330,blocking=2131296331,
        bottom=2131296332,browser_actions_header_text=2131296333,browser_actions_menu_item_icon=2131296334,
        browser_actions_menu_item_text=2131296335,browser_actions_menu_items=2131296336,browser_actions_menu_view=
        2131296337,buttonPanel=2131296338,button_1h=2131296339,button_1m=2131296340,button_30m=2131296341,button_4h=
        2131296342,button_5m=2131296343,button_8h=2131296344,button_menu=2131296345,button_play=2131296346,button_reset=
        2131296347,cancel_action=2131296348,cancel_button=2131296349,center=2131296350,center_horizontal=2131296351,
        center_vertical=2131296352,checkbox=2131296353,checked=2131296354,chip=2131296355,chip_group=2131296356,
        chronometer=2131296357,clear_text=2131296358,clip_horizontal=2131296359,clip_vertical=2131296360,collapseActionView=
        2131296361,confirm_button=2131296362,container=2131296363,content=2131296364,contentPanel=2131296365,coordinator=
        2131296366,countdown_view=2131296367,custom=2131296368,customPanel=2131296369,cut=2131296370,date_picker_actions=2131296371,decor_content_parent=
        2131296372,default_activity_button=2131296373,description=2131296374,design_bottom_sheet=2131296375,
        design_menu_item_action_area=2131296376,design_menu_item_action_area_stub=2131296377,design_menu_item_text=
        2131296378,design_navigation_view=2131296379,dialog_button=2131296380,disableHome=2131296381,dropdown_menu=
        2131296382,editText=2131296383,edit_query=2131296384,end=2131296385,end_padder=2131296386,enterAlways=2131296387,
        enterAlwaysCollapsed=2131296388,exitUntilCollapsed=2131296389,expand_activities_button=2131296390,expanded_menu=
        2131296391,fab_save_preset=2131296392,fade=2131296393,fill=2131296394,fill_horizontal=2131296395,fill_vertical=
        2131296396,filled=2131296397,filter_chip=2131296398,fitToContents=2131296399,fixed=2131296400,forever=2131296401,
        fragment_container=2131296402,fragment_container_view_tag=2131296403,ghost_view=2131296404,ghost_view_holder=
        2131296405,group_divider=2131296406,hideable=2131296407,home=2131296408,homeAsUp=2131296409,icon=2131296410,icon_frame=
        2131296411,icon_group=2131296412,ifRoom=2131296413,image=2131296414,indicator_list_empty=2131296415,info=2131296416,italic=
        2131296417,item_touch_helper_previous_elevation=2131296418,labeled=2131296419,largeLabel=2131296420,layout_main=2131296421,
        layout_time_period=2131296422,left=2131296423,library=2131296424,line1=2131296425,line3=2131296426,listMode=2131296427,
        list_item=2131296428,list_presets=2131296429,list_sound=2131296430,masked=2131296431,media_actions=2131296432,message=2131296433,
        middle=2131296434,mini=2131296435,month_grid=2131296436,month_navigation_bar=2131296437,month_navigation_fragment_toggle=
        2131296438,month_navigation_next=2131296439,month_navigation_previous=2131296440,month_title=2131296441,
        mtrl_calendar_day_selector_frame=2131296442,mtrl_calendar_days_of_week=2131296443,mtrl_calendar_frame=2131296444,
        mtrl_calendar_main_pane=2131296445,mtrl_calendar_months=2131296446,mtrl_calendar_selection_frame=2131296447,
        mtrl_calendar_text_input_frame=2131296448,mtrl_calendar_year_selector_frame=2131296449,mtrl_card_checked_layer_id=
        2131296450,mtrl_child_content_container=2131296451,mtrl_internal_children_alpha_tag=2131296452,mtrl_picker_fullscreen=
        2131296453,mtrl_picker_header=2131296454,mtrl_picker_header_selection_text=2131296455,mtrl_picker_header_title_and_selection=
        2131296456,mtrl_picker_header_toggle=2131296457,mtrl_picker_text_input_date=2131296458,mtrl_picker_text_input_range_end=
        2131296459,mtrl_picker_text_input_range_start=2131296460,mtrl_picker_title_text=2131296461,multiply=2131296462,navigation_drawer=
        2131296463,navigation_header_container=2131296464,negative=2131296465,never=2131296466,noScroll=2131296467,none=2131296468,
        normal=2131296469,notification_background=2131296470,notification_main_column=2131296471,notification_main_column_container=
        2131296472,off=2131296473,on=2131296474,outline=2131296475,parallax=2131296476,parentPanel=2131296477,parent_matrix=
        2131296478,password_toggle=2131296479,peekHeight=2131296480,pin=2131296481,positive=2131296482,progress_circular=2131296483,
        progress_horizontal=2131296484,radio=2131296485,rate_on_play_store=2131296486,recycler_view=2131296487,report_issue=
        2131296488,right=2131296489,right_icon=2131296490,right_side=2131296491,rounded=2131296492,save_non_transition_alpha=
        2131296493,save_overlay_view=2131296494,saved_presets=2131296495,scale=2131296496,screen=2131296497,scroll=2131296498,
        scrollIndicatorDown=2131296499,scrollIndicatorUp=2131296500,scrollView=2131296501,scrollable=2131296502,search_badge=
        2131296503,search_bar=2131296504,search_button=2131296505,search_close_btn=2131296506,search_edit_frame=2131296507,
        search_go_btn=2131296508,search_mag_icon=2131296509,search_plate=2131296510,search_src_text=2131296511,search_voice_btn=
        2131296512,seekbar=2131296513,seekbar_time_period=2131296514,seekbar_value=2131296515,seekbar_volume=2131296516,
        select_dialog_listview=2131296517,selected=2131296518,shortcut=2131296519,showCustom=2131296520,showHome=2131296521,
        showTitle=2131296522,skipCollapsed=2131296523,sleep_timer=2131296524,slide=2131296525,smallLabel=2131296526,
        snackbar_action=2131296527,snackbar_text=2131296528,snap=2131296529,snapMargins=2131296530,spacer=2131296531,spinner=
        2131296532,split_action_bar=2131296533,src_atop=2131296534,src_in=2131296535,src_over=2131296536,start=2131296537,
        status_bar_latest_event_content=2131296538,stretch=2131296539,submenuarrow=2131296540,submit_area=2131296541,switchWidget=
        2131296542,tabMode=2131296543,tag_accessibility_actions=2131296544,tag_accessibility_clickable_spans=2131296545,
        tag_accessibility_heading=2131296546,tag_accessibility_pane_title=2131296547,tag_screen_reader_focusable=2131296548,
        tag_transition_group=2131296549,tag_unhandled_key_event_manager=2131296550,tag_unhandled_key_listeners=2131296551,
        test_checkbox_android_button_tint=2131296552,test_checkbox_app_button_tint=2131296553,text=2131296554,text2=
        2131296555,textEnd=2131296556,textInputLayout=2131296557,textSpacerNoButtons=2131296558,textSpacerNoTitle=2131296559,
        textStart=2131296560,text_input_end_icon=2131296561,text_input_start_icon=2131296562,textinput_counter=2131296563,
        textinput_error=2131296564,textinput_helper_text=2131296565,time=2131296566,title=2131296567,titleDividerNoCustom=
        2131296568,title_template=2131296569,top=2131296570,topPanel=2131296571,touch_outside=2131296572,transition_current_scene=
        2131296573,transition_layout_save=2131296574,transition_position=2131296575,transition_scene_layoutid_cache=2131296576,
        transition_transform=2131296577,unchecked=2131296578,uniform=2131296579,unlabeled=2131296580,up=2131296581,useLogo=
        2131296582,view_offset_helper=2131296583,visible=2131296584,visible_removing_fragment_view_tag=2131296585,withText=
        2131296586,wrap_content=2131296587;
}
