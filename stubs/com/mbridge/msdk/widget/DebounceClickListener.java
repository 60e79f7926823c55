// Stand-in for the ad SDK's class of this name: the SDK is not rebuilt here.
package com.mbridge.msdk.widget;

import android.os.SystemClock;
import android.view.View;

/**
 * Passes a click on to onDebouncedClick unless the last one it passed on was less than
 * INTERVAL_MS ago.
 */
public abstract class DebounceClickListener implements View.OnClickListener {

    static final long INTERVAL_MS = 500;
    private long lastClick = -INTERVAL_MS;

    @Override
    public void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < INTERVAL_MS)
            return;
        lastClick = now;
        onDebouncedClick(view);
    }

    protected abstract void onDebouncedClick(View view);
}
