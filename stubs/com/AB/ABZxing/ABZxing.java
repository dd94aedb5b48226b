// Stand-in for the ABZxing barcode library: asks the scanner app for a code and raises its result.
package com.AB.ABZxing;

import android.app.Activity;
import android.content.Intent;

import anywheresoftware.b4a.BA;

public class ABZxing {
    /** Starts com.google.zxing.client.android.SCAN; raises prefix_BarcodeFound(contents, format) or prefix_Canceled. */
    public void ABGetBarcode(final BA ba, String eventPrefix, String mode) {
        final String prefix = eventPrefix.toLowerCase(BA.cul);
        Intent i = new Intent("com.google.zxing.client.android.SCAN");
        if (mode.length() > 0)
            i.putExtra("SCAN_MODE", mode);
        ba.startActivityForResult(new BA.IOnActivityResult() {
            public void ResultArrived(int resultCode, Intent data) {
                BA events = ba.processBA != null ? ba.processBA : ba;
                if (resultCode == Activity.RESULT_OK && data != null)
                    events.raiseEvent(this, prefix + "_barcodefound", data.getStringExtra("SCAN_RESULT"), data.getStringExtra("SCAN_RESULT_FORMAT"));
                else
                    events.raiseEvent(this, prefix + "_canceled");
            }
        }, i);
    }
}
