/*
 * Fills the screen with one panel and places a scroll view over it after the same scale pass,
 * sizing both from the given width and height.
 */
package ir.zentarix.accountingdic.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_text_meani {

public static void LS_general(BA ba, View v, LayoutValues lv, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> map, int width, int height, final float scale)  throws Exception {
		LayoutBuilder.setScaleRate(0.300);
		LayoutBuilder.scaleAll(map);	
	map.get("panel_text_meani").vw.setLeft((int)(0.0000d*width));
	map.get("panel_text_meani").vw.setWidth((int)(1.0000d*width-(int)(0.0000d*width)));
	map.get("panel_text_meani").vw.setTop((int)(0.0000d*height));
	map.get("panel_text_meani").vw.setHeight((int)(1.0000d*height-(int)(0.0000d*height)));

	// The scroll view is inset 3% on each side but spans the full height. With width 800 it starts
	// at 24 and is (int)(776 - 24) = 752 wide.
	map.get("scrollview_text_meani").vw.setLeft((int)(0.0300d*width));
	map.get("scrollview_text_meani").vw.setWidth((int)(0.9700d*width-(0.0300d*width)));
	map.get("scrollview_text_meani").vw.setTop((int)(0.0000d*height));
	map.get("scrollview_text_meani").vw.setHeight((int)(1.0000d*height-(int)(0.0000d*height)));

	}
}
