// Stand-in for the ad SDK's class of this name: the SDK is not rebuilt here, and no report leaves
// the machine.
package com.mbridge.msdk.video.dynview.click;

import android.util.Log;
import android.view.View;

import java.util.Map;

/**
 * Holds the clicked flag that its DynViewClickListeners share, and keeps the count of click
 * reports in place of sending them.
 */
public class DynViewController {

    boolean clicked;
    int reports;

    /**
     * Sets a new DynViewClickListener with the given params on the view, as the SDK does when it
     * lays out its view.
     */
    public void bindClick(View view, Map params) {
        view.setOnClickListener(new DynViewClickListener(this, params));
    }

    static void sendClickReport(DynViewController controller, Map params) {
        controller.reports++;
        Log.i("DynViewController", "click report " + params);
    }
}
