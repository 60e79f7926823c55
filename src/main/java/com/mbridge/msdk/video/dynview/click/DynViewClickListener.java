/*
 * Reacts to clicks on a dynamic view after the base class's debouncing, and uses a flag stored on
 * the controller so the click report goes out at most once per controller.
 */
package com.mbridge.msdk.video.dynview.click;

import android.view.View;

import com.mbridge.msdk.widget.DebounceClickListener;

import java.util.Map;

final class DynViewClickListener extends DebounceClickListener {

    final DynViewController controller;
    final Map params;

    DynViewClickListener(DynViewController controller, Map params) {
        super();
        this.controller = controller;
        this.params = params;
    }

    // Sends the click report only for the first click.
    @Override
    protected final void onDebouncedClick(View view) {
        // The flag belongs to the controller, not to this listener, so one click blocks the report
        // for every listener that shares the same controller.
        if (!controller.clicked) {
            controller.clicked = true;
            DynViewController.sendClickReport(controller, params);
        }
    }
}
