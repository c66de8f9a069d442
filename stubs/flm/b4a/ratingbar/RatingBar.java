// Stand-in for the RatingBar library (outside code): a view wrapper over android.widget.RatingBar.
package flm.b4a.ratingbar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class RatingBar extends ViewWrapper<android.widget.RatingBar> {
    @Override
    protected android.widget.RatingBar createView(BA ba) { return new android.widget.RatingBar(ba.context); }
    public float getRating() { return getObject().getRating(); }
    public void setRating(float rating) { getObject().setRating(rating); }
}
