/*
 * Checks under Robolectric that all the click listeners bound through one DynViewController send a
 * single click report between them, while a second controller keeps its own count.
 */
package com.mbridge.msdk.video.dynview.click;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DynViewClickListenerTest {

    @Test
    public void sendsOneClickReportPerController() {
        DynViewController controller = new DynViewController();
        View first = new View(RuntimeEnvironment.getApplication());
        View second = new View(RuntimeEnvironment.getApplication());
        controller.bindClick(first, Map.of("view", 1));
        controller.bindClick(second, Map.of("view", 2));
        first.performClick();
        // Waits a second, longer than the 500 ms interval of DebounceClickListener, before
        // clicking the same view again.
        SystemClock.sleep(1000);
        first.performClick();
        second.performClick();
        // Three clicks over two views of the same controller must still yield just one report.
        assertEquals(1, controller.reports);

        // A fresh controller has its own clicked flag and count, so its first click is reported.
        DynViewController other = new DynViewController();
        View third = new View(RuntimeEnvironment.getApplication());
        other.bindClick(third, Map.of("view", 3));
        third.performClick();
        assertEquals(1, other.reports);
    }
}
