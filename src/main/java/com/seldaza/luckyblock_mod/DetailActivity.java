package com.seldaza.luckyblock_mod;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.seldaza.luckyblock_mod.adapters.ImagePagerAdapter;
import com.seldaza.luckyblock_mod.data.ModInfo;
import com.seldaza.luckyblock_mod.data.source.ModsRepository;

/**
 * The detail screen of the mod whose id comes in EXTRA_ID; an id that finds nothing closes it.
 */
public class DetailActivity extends Activity {

    public static final String EXTRA_ID = "id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ModInfo item = ModsRepository.getItemById(getIntent().getStringExtra(EXTRA_ID));
        if (item == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_detail);
        ((TextView) findViewById(R.id.title)).setText(item.getTitle());
        ((TextView) findViewById(R.id.description)).setText(item.getDescription());
        ((ViewPager) findViewById(R.id.pager)).setAdapter(new ImagePagerAdapter(this, item.getDescriptionImages()));
    }
}
