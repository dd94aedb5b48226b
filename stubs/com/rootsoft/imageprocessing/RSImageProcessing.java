// Stand-in for the RSImageProcessing library: cuts a part out of a bitmap.
package com.rootsoft.imageprocessing;

import android.graphics.Bitmap;

public class RSImageProcessing {
    /** The part from (left, top) to (right, bottom). */
    public Bitmap extractBitmap(Bitmap source, int left, int top, int right, int bottom) {
        return Bitmap.createBitmap(source, left, top, right - left, bottom - top);
    }
}
