package com.seldaza.luckyblock_mod;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.seldaza.luckyblock_mod.adapters.ImagePagerAdapter;
import com.seldaza.luckyblock_mod.data.ModInfo;
import com.seldaza.luckyblock_mod.data.source.ModsRepository;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * The detail screen of the mod whose id comes in EXTRA_ID; an id that finds nothing closes it.
 * Its button downloads the mod and hands the file to the game through GenericFileProvider.
 */
public class DetailActivity extends Activity {

    public static final String EXTRA_ID = "id";
    static final String AUTHORITY = "com.seldaza.luckyblock_mod.provider";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives null, which the repository treats like an unknown id, so both
        // close the screen.
        ModInfo item = ModsRepository.getItemById(getIntent().getStringExtra(EXTRA_ID));
        if (item == null) {
            // Returning here keeps the layout and the download listener from being set up without
            // an item.
            finish();
            return;
        }
        setContentView(R.layout.activity_detail);
        ((TextView) findViewById(R.id.title)).setText(item.getTitle());
        ((TextView) findViewById(R.id.description)).setText(item.getDescription());
        ((ViewPager) findViewById(R.id.pager)).setAdapter(new ImagePagerAdapter(this, item.getDescriptionImages()));
        findViewById(R.id.download).setOnClickListener(v -> download(item));
    }

    /**
     * Reads the mod's url off the main thread into the cache as its key plus the url's extension,
     * then asks the game to open it.
     */
    private void download(ModInfo item) {
        String url = item.getUrl();
        // The extension runs from the url's last dot, so ".../mod.mcaddon" becomes the key plus
        // ".mcaddon".
        File file = new File(getCacheDir(), item.generateKey() + url.substring(url.lastIndexOf('.')));
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; )
                    out.write(buffer, 0, n);
            } catch (IOException e) {
                // Toasts have to be shown on the main thread, and returning skips the view intent
                // for a failed download.
                runOnUiThread(() -> Toast.makeText(this, R.string.download_failed, Toast.LENGTH_SHORT).show());
                return;
            }
            // The content uri and read grant let the receiving app open a file in this app's
            // private cache; AUTHORITY must match the declared provider.
            runOnUiThread(() -> startActivity(new Intent(Intent.ACTION_VIEW)
                    .setData(FileProvider.getUriForFile(this, AUTHORITY, file))
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)));
        }).start();
    }
}
