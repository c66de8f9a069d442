// Stand-in for B4A's AnimationWrapper (outside code): a scale animation about the view's centre.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AnimationWrapper extends AbsObjectWrapper<Animation> {
    public static final int REPEAT_REVERSE = 2, REPEAT_RESTART = 1;

    public void InitializeScaleCenter(BA ba, String eventName, float fromX, float fromY, float toX, float toY, Object view) {
        // The event name and view are ignored here, so no AnimationEnd event is ever raised,
        // unlike B4A's Animation.
        setObject(new ScaleAnimation(fromX, toX, fromY, toY, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
    }
    public void setDuration(long ms) { getObject().setDuration(ms); }
    public void setRepeatCount(int count) { getObject().setRepeatCount(count); }
    public void setRepeatMode(int mode) { getObject().setRepeatMode(mode); }
    public void Start(Object view) { ((View) view).startAnimation(getObject()); }
}
