/*
 * Lays out the settings screen by placing named views from the map at fractions of the given width
 * and height, so the layout stretches with the screen. A uniform scale pass runs over all views
 * first, and then each view's left, width, top and height are set in turn. A name missing from the
 * map makes map.get return null, so the field access after it throws, and the exception leaves the
 * method.
 */
package ir.zentarix.accountingdic.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_settings {

public static void LS_general(BA ba, View v, LayoutValues lv, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> map, int width, int height, final float scale)  throws Exception {
		// The rate is set before scaleAll so that the scaling uses it. The positions set below
		// override whatever left, top, width and height the scaling gave these views.
		LayoutBuilder.setScaleRate(0.300);
		LayoutBuilder.scaleAll(map);	
	// Width is the right edge fraction minus the left edge fraction, truncated once. With width
	// 1000, left is 30 and width is (int)(970 - 30) = 940, so the panel ends at 970.
	map.get("panel_settings").vw.setLeft((int)(0.030d*width));
	map.get("panel_settings").vw.setWidth((int)(0.9700d*width-(0.030d*width)));
	map.get("panel_settings").vw.setTop((int)(0.020d*height));
	map.get("panel_settings").vw.setHeight((int)(0.9800d*height-(0.020d*height)));

	map.get("hsvcolorpicker_settings").vw.setLeft((int)(0.0400d*width));
	map.get("hsvcolorpicker_settings").vw.setWidth((int)(0.9000d*width-(0.0400d*width)));
	map.get("hsvcolorpicker_settings").vw.setTop((int)(0.0300d*height));
	map.get("hsvcolorpicker_settings").vw.setHeight((int)(0.3000d*height-(0.0300d*height)));

	// The radio buttons and their labels form two columns, one from 4% to 45% of the width and one
	// from 49% to 90%. Each label sits under its button, at 44% to 54% of the height against 32%
	// to 42%.
	map.get("radiobutton_d").vw.setLeft((int)(0.0400d*width));
	map.get("radiobutton_d").vw.setWidth((int)(0.4500d*width-(0.0400d*width)));
	map.get("radiobutton_d").vw.setTop((int)(0.3200d*height));
	map.get("radiobutton_d").vw.setHeight((int)(0.4200d*height-(0.3200d*height)));

	map.get("label_d").vw.setLeft((int)(0.0400d*width));
	map.get("label_d").vw.setWidth((int)(0.4500d*width-(0.0400d*width)));
	map.get("label_d").vw.setTop((int)(0.4400d*height));
	map.get("label_d").vw.setHeight((int)(0.5400d*height-(0.4400d*height)));

	map.get("radiobutton_l").vw.setLeft((int)(0.4900d*width));
	map.get("radiobutton_l").vw.setWidth((int)(0.9000d*width-(0.4900d*width)));
	map.get("radiobutton_l").vw.setTop((int)(0.3200d*height));
	map.get("radiobutton_l").vw.setHeight((int)(0.4200d*height-(0.3200d*height)));

	map.get("label_l").vw.setLeft((int)(0.4900d*width));
	map.get("label_l").vw.setWidth((int)(0.9000d*width-(0.4900d*width)));
	map.get("label_l").vw.setTop((int)(0.4400d*height));
	map.get("label_l").vw.setHeight((int)(0.5400d*height-(0.4400d*height)));

	map.get("label_text_size").vw.setLeft((int)(0.0400d*width));
	map.get("label_text_size").vw.setWidth((int)(0.9000d*width-(0.0400d*width)));
	map.get("label_text_size").vw.setTop((int)(0.5500d*height));
	map.get("label_text_size").vw.setHeight((int)(0.7000d*height-(0.5500d*height)));

	map.get("seekbar_text_size").vw.setLeft((int)(0.0400d*width));
	map.get("seekbar_text_size").vw.setWidth((int)(0.9000d*width-(0.0400d*width)));
	map.get("seekbar_text_size").vw.setTop((int)(0.7100d*height));
	map.get("seekbar_text_size").vw.setHeight((int)(0.8100d*height-(0.7100d*height)));

	// Both buttons share a row from 83% to 93% of the height. The default button's column ends at
	// 46% rather than 45%, which leaves a 3% gap before the save button.
	map.get("button_default").vw.setLeft((int)(0.0400d*width));
	map.get("button_default").vw.setWidth((int)(0.4600d*width-(0.0400d*width)));
	map.get("button_default").vw.setTop((int)(0.8300d*height));
	map.get("button_default").vw.setHeight((int)(0.9300d*height-(0.8300d*height)));

	map.get("button_setting_save").vw.setLeft((int)(0.4900d*width));
	map.get("button_setting_save").vw.setWidth((int)(0.9000d*width-(0.4900d*width)));
	map.get("button_setting_save").vw.setTop((int)(0.8300d*height));
	map.get("button_setting_save").vw.setHeight((int)(0.9300d*height-(0.8300d*height)));

	}
}
