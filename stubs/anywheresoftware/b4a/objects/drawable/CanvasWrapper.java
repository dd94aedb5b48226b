// Stand-in for the B4A runtime's CanvasWrapper; only its bitmap holder is used.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;

public class CanvasWrapper {
    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        public int GetPixel(int x, int y) {
            return getObject().getPixel(x, y);
        }

    }
}
