// Stand-in for the BitmapLibrary: scales a bitmap.
package com.rootsoft.bitmaplibrary;

import android.graphics.Bitmap;

public class BitmapLibrary {
    public void Initialize(anywheresoftware.b4a.BA ba, String eventName) {
    }

    public Bitmap createScaledBitmap(Bitmap source, int width, int height, boolean filter) {
        return Bitmap.createScaledBitmap(source, width, height, filter);
    }
}
