// Stand-in for B4A's CanvasWrapper (outside code): only its BitmapWrapper is used.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.InputStream;

public class CanvasWrapper {
    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        public void Initialize(String dir, String fileName) throws java.io.IOException {
            InputStream in = File.OpenInput(dir, fileName).getObject();
            try {
                Initialize2(in);
            } finally {
                in.close();
            }
        }
        public void Initialize2(InputStream in) {
            Bitmap b = BitmapFactory.decodeStream(in);
            if (b == null) throw new RuntimeException("Error loading bitmap.");
            setObject(b);
        }
    }
}
