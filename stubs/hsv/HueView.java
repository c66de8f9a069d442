// Stand-in for the HSV colour picker library's view (outside code): a hue band at full saturation and
// value; a touch picks the colour under the finger.
package hsv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class HueView extends View {
    private final Paint paint = new Paint();
    private final Paint marker = new Paint();
    int color = Color.RED;
    Runnable onChange;

    public HueView(Context context) { this(context, null); }
    public HueView(Context context, AttributeSet attrs) {
        super(context, attrs);
        marker.setStyle(Paint.Style.STROKE);
        marker.setStrokeWidth(4);
    }

    static int colorAt(float fraction) {
        return Color.HSVToColor(new float[]{Math.max(0, Math.min(1, fraction)) * 360, 1, 1});
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int[] colors = new int[7];
        for (int i = 0; i < 7; i++) colors[i] = colorAt(i / 6f);
        paint.setShader(new LinearGradient(0, 0, getWidth(), 0, colors, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        float x = hsv[0] / 360 * getWidth();
        canvas.drawRect(x - 4, 2, x + 4, getHeight() - 2, marker);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        color = colorAt(e.getX() / Math.max(1, getWidth()));
        invalidate();
        if (onChange != null) onChange.run();
        return true;
    }
}
