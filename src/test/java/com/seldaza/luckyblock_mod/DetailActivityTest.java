/*
 * Drives the list and detail screens under Robolectric and runs the real download against a JDK
 * HttpServer on loopback. Each download test then sees either the served bytes come back through
 * the content uri or the failure toast. Mods built by servedMod sit in the repository only while
 * download runs, since DetailActivity looks its item up there by id.
 */
package com.seldaza.luckyblock_mod;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.seldaza.luckyblock_mod.data.ModInfo;
import com.seldaza.luckyblock_mod.data.source.ModsRepository;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.InetSocketAddress;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    /**
     * The exact bytes the download test expects to read back through the provider uri.
     */
    private static final byte[] MOD = "served add-on".getBytes();
    private HttpServer server;

    /** Stands in for the add-on file servers: serves /mod.mcaddon, answers 404 for anything else. */
    @Before
    public void serve() throws Exception {
        // Port 0 lets the system pick a free port, which servedMod reads back, so mod urls are
        // only valid after this runs.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/mod.mcaddon", exchange -> {
            // The declared length equals the body, so the client's stream ends right after the
            // last byte.
            exchange.sendResponseHeaders(200, MOD.length);
            exchange.getResponseBody().write(MOD);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stop() {
        // Delay 0 stops the server at once, freeing the port between tests.
        server.stop(0);
    }

    /** Lists the mod, opens it, taps Download and waits, bounded, for a started activity or a toast. */
    private DetailActivity download(ModInfo item) throws InterruptedException {
        // getItemById only finds listed entries, so the mod must be added before onCreate looks it
        // up.
        ModsRepository.getItems().add(item);
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class,
                new Intent().putExtra(DetailActivity.EXTRA_ID, item.getId())).setup().get();
        detail.findViewById(R.id.download).performClick();
        // Up to 500 rounds of 10 ms, about five seconds. Each round idles the main looper so the
        // runnable posted by runOnUiThread actually runs, and the loop stops at the first started
        // activity or toast.
        for (int i = 0; i < 500 && shadowOf(detail).peekNextStartedActivity() == null && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Removed again so later tests see the repository's own entries at their indexes.
        ModsRepository.getItems().remove(item);
        return detail;
    }

    /**
     * The url points at the given path on the local server, and its extension becomes the cached
     * file's extension.
     */
    private ModInfo servedMod(String path) {
        return new ModInfo(path, "Served " + path, new int[]{R.drawable.etc}, R.drawable.etc, 5, R.string.text_description_1,
                "http://127.0.0.1:" + server.getAddress().getPort() + path, "Minecraft", "Mods & Addons", new int[]{R.drawable.etc});
    }

    @Test
    public void tappedRowOpensItsMod() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup list = (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        // Taps the second row, which is checked against the repository's second item below.
        list.getChildAt(1).performClick();
        // The intent taken here is reused to build the detail screen.
        Intent intent = shadowOf(main).getNextStartedActivity();
        ModInfo item = ModsRepository.getItems().get(1);
        assertEquals(item.getId(), intent.getStringExtra(DetailActivity.EXTRA_ID));

        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        assertEquals(item.getTitle(), ((TextView) detail.findViewById(R.id.title)).getText().toString());
        assertEquals(detail.getString(item.getDescription()), ((TextView) detail.findViewById(R.id.description)).getText().toString());
        ViewPager pager = detail.findViewById(R.id.pager);
        assertEquals(item.getDescriptionImages().length, pager.getAdapter().getCount());
        // The first page's image must be a layered drawable, not the bare image resource.
        assertTrue(((ImageView) pager.getChildAt(0).findViewById(R.id.image)).getDrawable() instanceof LayerDrawable);
    }

    @Test
    public void unknownIdFinishes() {
        Intent intent = new Intent().putExtra(DetailActivity.EXTRA_ID, "no-such-id");
        // finish() in onCreate before any content is set leaves the activity finishing.
        assertTrue(Robolectric.buildActivity(DetailActivity.class, intent).setup().get().isFinishing());
    }

    @Test
    public void downloadHandsTheFileToTheGame() throws Exception {
        ModInfo item = servedMod("/mod.mcaddon");
        DetailActivity detail = download(item);
        Intent view = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        Uri uri = view.getData();
        assertEquals("content", uri.getScheme());
        assertEquals(DetailActivity.AUTHORITY, uri.getAuthority());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Reading through the content resolver checks that the authority resolves to the cached
        // file and serves the bytes written.
        try (InputStream in = detail.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(MOD, in.readAllBytes());
        }
        // The file remains in the cache dir under its key-derived name.
        assertTrue(new File(detail.getCacheDir(), item.generateKey() + ".mcaddon").isFile());
    }

    @Test
    public void failedDownloadShowsToast() throws Exception {
        // The server answers 404 here, so openStream throws an IOException and download posts the
        // toast.
        DetailActivity detail = download(servedMod("/missing.mcpack"));
        assertEquals(detail.getString(R.string.download_failed), ShadowToast.getTextOfLatestToast());
        // The catch returns before the view intent, so none may have started.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }
}
