/*
 * Positions and sizes the views of one screen layout from the width and height it is given. A
 * single static method first applies the library's uniform scaling to the views in the map. It
 * then overwrites each named view's left, top, width and height with fixed percentages, using
 * width for horizontal values and height for vertical ones. Every rectangle is written as two
 * edges in percent, and the size is their difference. The scaling calls must run first, or they
 * could undo the explicit bounds.
 */
package ir.zentarix.accountingdic.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds no state. Each run recomputes all bounds from the width and height arguments alone, so
 * calling it again after a size change gives fresh positions.
 */
public class LS_main {

// Lays out the views of the main layout as fractions of the parent width and height.
public static void LS_general(BA ba, View parent, LayoutValues lv, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// The rate has to be set before scaleAll below, because that call applies scaling at the current
// rate.
LayoutBuilder.setScaleRate(0.3);
// Runs before the explicit setters. Any left, top, width or height it gives a view named below is
// replaced by those setters, so only its other effects remain for those views.
LayoutBuilder.scaleAll(views);
views.get("panel_app_top").vw.setLeft((int)((0d / 100 * width)));
// Width is the right edge minus the left edge, and the difference is truncated. With width 1080
// this gives (int)(1080 - 0) = 1080, so the panel spans the full parent width.
views.get("panel_app_top").vw.setWidth((int)((100d / 100 * width) - ((0d / 100 * width))));
views.get("panel_app_top").vw.setTop((int)((0d / 100 * height)));
// With height 1920 the top bar's height is (int)(134.4 - 0) = 134 px. Every row below that starts
// at 7% lines up with this edge.
views.get("panel_app_top").vw.setHeight((int)((7d / 100 * height) - ((0d / 100 * height))));
// The header row has three 14%-wide slots at 3–17, 17–31 and 31–45, a title from 45 to 95, a 3%
// margin on the left and 5% on the right.
views.get("label_app_active").vw.setLeft((int)((3d / 100 * width)));
// For width 1080: left = (int)32.4 = 32 and width = (int)(183.6 - 32.4) = 151, so the right edge
// is 183. Because left and width are truncated separately, two neighbouring edges can sometimes
// sit one pixel apart.
views.get("label_app_active").vw.setWidth((int)((17d / 100 * width) - ((3d / 100 * width))));
views.get("label_app_active").vw.setTop((int)((0d / 100 * height)));
views.get("label_app_active").vw.setHeight((int)((7d / 100 * height) - ((0d / 100 * height))));
views.get("label_app_theme").vw.setLeft((int)((17d / 100 * width)));
views.get("label_app_theme").vw.setWidth((int)((31d / 100 * width) - ((17d / 100 * width))));
views.get("label_app_theme").vw.setTop((int)((0d / 100 * height)));
views.get("label_app_theme").vw.setHeight((int)((7d / 100 * height) - ((0d / 100 * height))));
views.get("label_app_settings").vw.setLeft((int)((31d / 100 * width)));
views.get("label_app_settings").vw.setWidth((int)((45d / 100 * width) - ((31d / 100 * width))));
views.get("label_app_settings").vw.setTop((int)((0d / 100 * height)));
views.get("label_app_settings").vw.setHeight((int)((7d / 100 * height) - ((0d / 100 * height))));
// The title slot is 50% wide, (int)(1026 - 486) = 540 px at width 1080, and it ends 5% short of
// the right edge.
views.get("label_app_titr").vw.setLeft((int)((45d / 100 * width)));
views.get("label_app_titr").vw.setWidth((int)((95d / 100 * width) - ((45d / 100 * width))));
views.get("label_app_titr").vw.setTop((int)((0d / 100 * height)));
views.get("label_app_titr").vw.setHeight((int)((7d / 100 * height) - ((0d / 100 * height))));
// panel_word covers everything below the 7% top bar, from 7 to 100 in height. Several later panels
// are given this same rectangle.
views.get("panel_word").vw.setLeft((int)((0d / 100 * width)));
views.get("panel_word").vw.setWidth((int)((100d / 100 * width) - ((0d / 100 * width))));
views.get("panel_word").vw.setTop((int)((7d / 100 * height)));
views.get("panel_word").vw.setHeight((int)((100d / 100 * height) - ((7d / 100 * height))));
// The same 0–7% band as panel_app_top, so the two share one rectangle.
views.get("panel_swt").vw.setLeft((int)((0d / 100 * width)));
views.get("panel_swt").vw.setWidth((int)((100d / 100 * width) - ((0d / 100 * width))));
views.get("panel_swt").vw.setTop((int)((0d / 100 * height)));
views.get("panel_swt").vw.setHeight((int)((7d / 100 * height) - ((0d / 100 * height))));
// The search row is split horizontally at 0, 10, 50, 90 and 100 percent. Its views are 6% tall,
// one percent less than the 7% panels at the top.
views.get("label_d_word_search").vw.setLeft((int)((0d / 100 * width)));
views.get("label_d_word_search").vw.setWidth((int)((10d / 100 * width) - ((0d / 100 * width))));
views.get("label_d_word_search").vw.setTop((int)((0d / 100 * height)));
views.get("label_d_word_search").vw.setHeight((int)((6d / 100 * height) - ((0d / 100 * height))));
views.get("edittext_word_search").vw.setLeft((int)((10d / 100 * width)));
views.get("edittext_word_search").vw.setWidth((int)((50d / 100 * width) - ((10d / 100 * width))));
views.get("edittext_word_search").vw.setTop((int)((0d / 100 * height)));
views.get("edittext_word_search").vw.setHeight((int)((6d / 100 * height) - ((0d / 100 * height))));
// label_word_search covers 50–90, which lies inside the 50–100 horizontal range given to
// panel_word_search below.
views.get("label_word_search").vw.setLeft((int)((50d / 100 * width)));
views.get("label_word_search").vw.setWidth((int)((90d / 100 * width) - ((50d / 100 * width))));
views.get("label_word_search").vw.setTop((int)((0d / 100 * height)));
views.get("label_word_search").vw.setHeight((int)((6d / 100 * height) - ((0d / 100 * height))));
views.get("label_f_word_search").vw.setLeft((int)((90d / 100 * width)));
views.get("label_f_word_search").vw.setWidth((int)((100d / 100 * width) - ((90d / 100 * width))));
views.get("label_f_word_search").vw.setTop((int)((0d / 100 * height)));
views.get("label_f_word_search").vw.setHeight((int)((6d / 100 * height) - ((0d / 100 * height))));
// This panel takes the right half of the top band, 0–7% high.
views.get("panel_word_search").vw.setLeft((int)((50d / 100 * width)));
views.get("panel_word_search").vw.setWidth((int)((100d / 100 * width) - ((50d / 100 * width))));
views.get("panel_word_search").vw.setTop((int)((0d / 100 * height)));
views.get("panel_word_search").vw.setHeight((int)((7d / 100 * height) - ((0d / 100 * height))));
// The label spans 80% of the width, centred with 10% on each side, and its top is at 20% of
// height.
views.get("label_language").vw.setLeft((int)((10d / 100 * width)));
views.get("label_language").vw.setWidth((int)((90d / 100 * width) - ((10d / 100 * width))));
// With height 1920 the top is (int)384.0 = 384, and the bottom follows from the label's content
// instead of from a percentage.
views.get("label_language").vw.setTop((int)((20d / 100 * height)));
// -2 lets the label wrap its content
views.get("label_language").vw.setHeight(-2);
// The list region is inset 3% on each side. It runs from 7 to 93, so its height is (int)(1785.6 -
// 134.4) = 1651 at height 1920.
views.get("scrollview_word").vw.setLeft((int)((3d / 100 * width)));
views.get("scrollview_word").vw.setWidth((int)((97d / 100 * width) - ((3d / 100 * width))));
views.get("scrollview_word").vw.setTop((int)((7d / 100 * height)));
views.get("scrollview_word").vw.setHeight((int)((93d / 100 * height) - ((7d / 100 * height))));
// The band spans 83 to 102 percent, so its bottom edge is 2% below the height passed in. At 1920
// that is top 1593, height (int)364.8 = 364 and bottom 1957.
views.get("panel_bl").vw.setLeft((int)((0d / 100 * width)));
views.get("panel_bl").vw.setWidth((int)((100d / 100 * width) - ((0d / 100 * width))));
views.get("panel_bl").vw.setTop((int)((83d / 100 * height)));
views.get("panel_bl").vw.setHeight((int)((102d / 100 * height) - ((83d / 100 * height))));
// The menu row runs from 83 to 95. Its centre is 6–94, with the side labels at 0–6 and 94–100, so
// the three sections meet with no gap.
views.get("panel_list_menu").vw.setLeft((int)((6d / 100 * width)));
views.get("panel_list_menu").vw.setWidth((int)((94d / 100 * width) - ((6d / 100 * width))));
views.get("panel_list_menu").vw.setTop((int)((83d / 100 * height)));
views.get("panel_list_menu").vw.setHeight((int)((95d / 100 * height) - ((83d / 100 * height))));
// The last 5% of height holds this full-width strip, which begins where the menu row ends at 95.
views.get("label_marquee").vw.setLeft((int)((0d / 100 * width)));
views.get("label_marquee").vw.setWidth((int)((100d / 100 * width) - ((0d / 100 * width))));
views.get("label_marquee").vw.setTop((int)((95d / 100 * height)));
views.get("label_marquee").vw.setHeight((int)((100d / 100 * height) - ((95d / 100 * height))));
views.get("label_l_menu").vw.setLeft((int)((0d / 100 * width)));
views.get("label_l_menu").vw.setWidth((int)((6d / 100 * width) - ((0d / 100 * width))));
views.get("label_l_menu").vw.setTop((int)((83d / 100 * height)));
views.get("label_l_menu").vw.setHeight((int)((95d / 100 * height) - ((83d / 100 * height))));
// Top 0 is measured from this view's own parent, since Android view positions are relative to the
// parent. Its size still comes from the full width and height arguments: 86% wide and 12% tall.
views.get("horizontalscrollview_menu").vw.setLeft((int)((1d / 100 * width)));
views.get("horizontalscrollview_menu").vw.setWidth((int)((87d / 100 * width) - ((1d / 100 * width))));
views.get("horizontalscrollview_menu").vw.setTop((int)((0d / 100 * height)));
views.get("horizontalscrollview_menu").vw.setHeight((int)((12d / 100 * height) - ((0d / 100 * height))));
views.get("label_r_menu").vw.setLeft((int)((94d / 100 * width)));
views.get("label_r_menu").vw.setWidth((int)((100d / 100 * width) - ((94d / 100 * width))));
views.get("label_r_menu").vw.setTop((int)((83d / 100 * height)));
views.get("label_r_menu").vw.setHeight((int)((95d / 100 * height) - ((83d / 100 * height))));
// Left is a plain 0 here rather than 0% of width. Both give the same result.
views.get("panel_translate").vw.setLeft((int)(0));
views.get("panel_translate").vw.setWidth((int)((100d / 100 * width) - ((0d / 100 * width))));
views.get("panel_translate").vw.setTop((int)((7d / 100 * height)));
views.get("panel_translate").vw.setHeight((int)((100d / 100 * height) - ((7d / 100 * height))));
// The text box fills 4–96 across and 2–54 down, and the two button rows go below it.
views.get("edittext_translate").vw.setLeft((int)((4d / 100 * width)));
views.get("edittext_translate").vw.setWidth((int)((96d / 100 * width) - ((4d / 100 * width))));
views.get("edittext_translate").vw.setTop((int)((2d / 100 * height)));
views.get("edittext_translate").vw.setHeight((int)((54d / 100 * height) - ((2d / 100 * height))));
// The first button row holds three 15%-wide buttons at 23, 42 and 61, with 4% gaps. Its margins
// are 23% on the left and 24% on the right, from 55 to 62 in height.
views.get("button_left").vw.setLeft((int)((23d / 100 * width)));
views.get("button_left").vw.setWidth((int)((38d / 100 * width) - ((23d / 100 * width))));
views.get("button_left").vw.setTop((int)((55d / 100 * height)));
views.get("button_left").vw.setHeight((int)((62d / 100 * height) - ((55d / 100 * height))));
views.get("button_center").vw.setLeft((int)((42d / 100 * width)));
views.get("button_center").vw.setWidth((int)((57d / 100 * width) - ((42d / 100 * width))));
views.get("button_center").vw.setTop((int)((55d / 100 * height)));
views.get("button_center").vw.setHeight((int)((62d / 100 * height) - ((55d / 100 * height))));
views.get("button_right").vw.setLeft((int)((61d / 100 * width)));
views.get("button_right").vw.setWidth((int)((76d / 100 * width) - ((61d / 100 * width))));
views.get("button_right").vw.setTop((int)((55d / 100 * height)));
views.get("button_right").vw.setHeight((int)((62d / 100 * height) - ((55d / 100 * height))));
// The second row holds three 21%-wide buttons at 11, 39 and 67, with 7% gaps. It spans 64–74 in
// height and starts 2% below the first row.
views.get("button_file").vw.setLeft((int)((11d / 100 * width)));
views.get("button_file").vw.setWidth((int)((32d / 100 * width) - ((11d / 100 * width))));
views.get("button_file").vw.setTop((int)((64d / 100 * height)));
views.get("button_file").vw.setHeight((int)((74d / 100 * height) - ((64d / 100 * height))));
views.get("button_microphone").vw.setLeft((int)((39d / 100 * width)));
views.get("button_microphone").vw.setWidth((int)((60d / 100 * width) - ((39d / 100 * width))));
views.get("button_microphone").vw.setTop((int)((64d / 100 * height)));
views.get("button_microphone").vw.setHeight((int)((74d / 100 * height) - ((64d / 100 * height))));
views.get("button_translate").vw.setLeft((int)((67d / 100 * width)));
views.get("button_translate").vw.setWidth((int)((88d / 100 * width) - ((67d / 100 * width))));
views.get("button_translate").vw.setTop((int)((64d / 100 * height)));
views.get("button_translate").vw.setHeight((int)((74d / 100 * height) - ((64d / 100 * height))));
// Same rectangle as panel_word and panel_translate: full width, from 7 to 100 in height.
views.get("panel_fave").vw.setLeft((int)(0));
views.get("panel_fave").vw.setWidth((int)((100d / 100 * width) - ((0d / 100 * width))));
views.get("panel_fave").vw.setTop((int)((7d / 100 * height)));
views.get("panel_fave").vw.setHeight((int)((100d / 100 * height) - ((7d / 100 * height))));
// Inset 3% across, starting at top 0 inside its parent and reaching 93% of height.
views.get("scrollview_fave").vw.setLeft((int)((3d / 100 * width)));
views.get("scrollview_fave").vw.setWidth((int)((97d / 100 * width) - ((3d / 100 * width))));
views.get("scrollview_fave").vw.setTop((int)((0d / 100 * height)));
views.get("scrollview_fave").vw.setHeight((int)((93d / 100 * height) - ((0d / 100 * height))));
// Centred with 10% margins, at 15% of height instead of the 20% used for label_language.
views.get("label_nfave").vw.setLeft((int)((10d / 100 * width)));
views.get("label_nfave").vw.setWidth((int)((90d / 100 * width) - ((10d / 100 * width))));
views.get("label_nfave").vw.setTop((int)((15d / 100 * height)));
// Only the top is fixed here, so the bottom edge depends on how long the label's text is.
views.get("label_nfave").vw.setHeight(-2);
// Another panel given the shared area below the top bar.
views.get("panel_guide").vw.setLeft((int)(0));
views.get("panel_guide").vw.setWidth((int)((100d / 100 * width) - ((0d / 100 * width))));
views.get("panel_guide").vw.setTop((int)((7d / 100 * height)));
views.get("panel_guide").vw.setHeight((int)((100d / 100 * height) - ((7d / 100 * height))));
// Matches scrollview_fave exactly: 3–97 across and 0–93 down.
views.get("scrollview_guide").vw.setLeft((int)((3d / 100 * width)));
views.get("scrollview_guide").vw.setWidth((int)((97d / 100 * width) - ((3d / 100 * width))));
views.get("scrollview_guide").vw.setTop((int)((0d / 100 * height)));
views.get("scrollview_guide").vw.setHeight((int)((93d / 100 * height) - ((0d / 100 * height))));
// Another panel with the shared full-width rectangle from 7 to 100 in height.
views.get("panel_update").vw.setLeft((int)(0));
views.get("panel_update").vw.setWidth((int)((100d / 100 * width) - ((0d / 100 * width))));
views.get("panel_update").vw.setTop((int)((7d / 100 * height)));
views.get("panel_update").vw.setHeight((int)((100d / 100 * height) - ((7d / 100 * height))));
// The message area runs 2–62 down. The button below starts two points lower, at 64.
views.get("label_update_m").vw.setLeft((int)((3d / 100 * width)));
views.get("label_update_m").vw.setWidth((int)((97d / 100 * width) - ((3d / 100 * width))));
views.get("label_update_m").vw.setTop((int)((2d / 100 * height)));
views.get("label_update_m").vw.setHeight((int)((62d / 100 * height) - ((2d / 100 * height))));
// Centred and 40% wide: (int)(756 - 324) = 432 px at width 1080, from 64 to 74 in height like the
// other action buttons.
views.get("button_update_m").vw.setLeft((int)((30d / 100 * width)));
views.get("button_update_m").vw.setWidth((int)((70d / 100 * width) - ((30d / 100 * width))));
views.get("button_update_m").vw.setTop((int)((64d / 100 * height)));
views.get("button_update_m").vw.setHeight((int)((74d / 100 * height) - ((64d / 100 * height))));
// The feedback panel takes the same rectangle as the other full-height panels.
views.get("panel_viewpoint").vw.setLeft((int)(0));
views.get("panel_viewpoint").vw.setWidth((int)((100d / 100 * width) - ((0d / 100 * width))));
views.get("panel_viewpoint").vw.setTop((int)((7d / 100 * height)));
views.get("panel_viewpoint").vw.setHeight((int)((100d / 100 * height) - ((7d / 100 * height))));
// Inner panel covering 3–97 across and 2–62 down. The fields below are placed inside it.
views.get("panel_viewpoint_m").vw.setLeft((int)((3d / 100 * width)));
views.get("panel_viewpoint_m").vw.setWidth((int)((97d / 100 * width) - ((3d / 100 * width))));
views.get("panel_viewpoint_m").vw.setTop((int)((2d / 100 * height)));
views.get("panel_viewpoint_m").vw.setHeight((int)((62d / 100 * height) - ((2d / 100 * height))));
// The fields share the horizontal range 5–89. The rating bar and the three single-line fields are
// each 7% tall and separated by 1% gaps: 2–9, 10–17, 18–25 and 26–33.
views.get("ratingbar_viewpoint_star").vw.setLeft((int)((5d / 100 * width)));
views.get("ratingbar_viewpoint_star").vw.setWidth((int)((89d / 100 * width) - ((5d / 100 * width))));
views.get("ratingbar_viewpoint_star").vw.setTop((int)((2d / 100 * height)));
views.get("ratingbar_viewpoint_star").vw.setHeight((int)((9d / 100 * height) - ((2d / 100 * height))));
views.get("edittext_viewpoint_name").vw.setLeft((int)((5d / 100 * width)));
views.get("edittext_viewpoint_name").vw.setWidth((int)((89d / 100 * width) - ((5d / 100 * width))));
views.get("edittext_viewpoint_name").vw.setTop((int)((10d / 100 * height)));
views.get("edittext_viewpoint_name").vw.setHeight((int)((17d / 100 * height) - ((10d / 100 * height))));
views.get("edittext_viewpoint_email").vw.setLeft((int)((5d / 100 * width)));
views.get("edittext_viewpoint_email").vw.setWidth((int)((89d / 100 * width) - ((5d / 100 * width))));
views.get("edittext_viewpoint_email").vw.setTop((int)((18d / 100 * height)));
views.get("edittext_viewpoint_email").vw.setHeight((int)((25d / 100 * height) - ((18d / 100 * height))));
views.get("edittext_viewpoint_site").vw.setLeft((int)((5d / 100 * width)));
views.get("edittext_viewpoint_site").vw.setWidth((int)((89d / 100 * width) - ((5d / 100 * width))));
views.get("edittext_viewpoint_site").vw.setTop((int)((26d / 100 * height)));
views.get("edittext_viewpoint_site").vw.setHeight((int)((33d / 100 * height) - ((26d / 100 * height))));
// The entry field starts one point after the previous field ends and is 24% tall, from 34 to 58.
views.get("edittext_viewpoint_entry").vw.setLeft((int)((5d / 100 * width)));
views.get("edittext_viewpoint_entry").vw.setWidth((int)((89d / 100 * width) - ((5d / 100 * width))));
views.get("edittext_viewpoint_entry").vw.setTop((int)((34d / 100 * height)));
views.get("edittext_viewpoint_entry").vw.setHeight((int)((58d / 100 * height) - ((34d / 100 * height))));
// Same position and size as button_update_m: 30–70 across and 64–74 down.
views.get("button_viewpoint_send").vw.setLeft((int)((30d / 100 * width)));
views.get("button_viewpoint_send").vw.setWidth((int)((70d / 100 * width) - ((30d / 100 * width))));
views.get("button_viewpoint_send").vw.setTop((int)((64d / 100 * height)));
views.get("button_viewpoint_send").vw.setHeight((int)((74d / 100 * height) - ((64d / 100 * height))));
// The last of the panels placed in the shared area below the top bar.
views.get("panel_about").vw.setLeft((int)(0));
views.get("panel_about").vw.setWidth((int)((100d / 100 * width) - ((0d / 100 * width))));
views.get("panel_about").vw.setTop((int)((7d / 100 * height)));
views.get("panel_about").vw.setHeight((int)((100d / 100 * height) - ((7d / 100 * height))));
// This inner panel reaches down to 74, lower than the 62 used for panel_viewpoint_m.
views.get("panel_about_m").vw.setLeft((int)((3d / 100 * width)));
views.get("panel_about_m").vw.setWidth((int)((97d / 100 * width) - ((3d / 100 * width))));
views.get("panel_about_m").vw.setTop((int)((2d / 100 * height)));
views.get("panel_about_m").vw.setHeight((int)((74d / 100 * height) - ((2d / 100 * height))));
// The image covers 1–20 down, so its bottom runs two points past the top of label_movaffagh, which
// starts at 18.
views.get("imageview_about_m").vw.setLeft((int)((3d / 100 * width)));
views.get("imageview_about_m").vw.setWidth((int)((91d / 100 * width) - ((3d / 100 * width))));
views.get("imageview_about_m").vw.setTop((int)((1d / 100 * height)));
views.get("imageview_about_m").vw.setHeight((int)((20d / 100 * height) - ((1d / 100 * height))));
// Runs from 18 to 30 and overlaps label_about_m, whose top is at 27, by three points.
views.get("label_movaffagh").vw.setLeft((int)((3d / 100 * width)));
views.get("label_movaffagh").vw.setWidth((int)((91d / 100 * width) - ((3d / 100 * width))));
views.get("label_movaffagh").vw.setTop((int)((18d / 100 * height)));
views.get("label_movaffagh").vw.setHeight((int)((30d / 100 * height) - ((18d / 100 * height))));
// Starts one point further left than the views above it, at 2, and ends at 92. With height 1920
// the height is (int)(1363.2 - 518.4) = 844 px.
views.get("label_about_m").vw.setLeft((int)((2d / 100 * width)));
views.get("label_about_m").vw.setWidth((int)((92d / 100 * width) - ((2d / 100 * width))));
views.get("label_about_m").vw.setTop((int)((27d / 100 * height)));
views.get("label_about_m").vw.setHeight((int)((71d / 100 * height) - ((27d / 100 * height))));
}
}
