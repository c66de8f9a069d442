/*
 * Positions the three splash screen views as fractions of the screen size, reading each view by
 * name from the map after the same scale pass.
 */
package ir.zentarix.accountingdic.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_splash {

public static void LS_general(BA ba, View v, LayoutValues lv, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> map, int width, int height, final float scale)  throws Exception {
		LayoutBuilder.setScaleRate(0.300);
		LayoutBuilder.scaleAll(map);	
	map.get("imageview_splash_p").vw.setLeft((int)(0.0500d*width));
	map.get("imageview_splash_p").vw.setWidth((int)(0.3500d*width-(0.0500d*width)));
	map.get("imageview_splash_p").vw.setTop((int)(0.1500d*height));
	map.get("imageview_splash_p").vw.setHeight((int)(0.3000d*height-(0.1500d*height)));

	map.get("label_splash").vw.setLeft((int)(0.0100d*width));
	map.get("label_splash").vw.setWidth((int)(0.9900d*width-(0.0100d*width)));
	map.get("label_splash").vw.setTop((int)(0.6000d*height));
	map.get("label_splash").vw.setHeight((int)(0.8200d*height-(0.6000d*height)));

	map.get("imageview_splash").vw.setLeft((int)(0.3700d*width));
	map.get("imageview_splash").vw.setWidth((int)(0.2500d*width-(int)(0.0000d*width)));
	map.get("imageview_splash").vw.setTop((int)(0.8200d*height));
	// The height, like the width, is taken from the screen width, so the image stays square. On a
	// 600 by 1000 screen it is 150 by 150 and sits at top 820, so its bottom lands at 970.
	map.get("imageview_splash").vw.setHeight((int)(0.2500d*width-(int)(0.0000d*width)));

	}
}
