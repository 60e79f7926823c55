package com.seldaza.luckyblock_mod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.LayerDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.seldaza.luckyblock_mod.data.ModInfo;
import com.seldaza.luckyblock_mod.data.source.ModsRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    @Test
    public void tappedRowOpensItsMod() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup list = (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        list.getChildAt(1).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        ModInfo item = ModsRepository.getItems().get(1);
        assertEquals(item.getId(), intent.getStringExtra(DetailActivity.EXTRA_ID));

        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        assertEquals(item.getTitle(), ((TextView) detail.findViewById(R.id.title)).getText().toString());
        assertEquals(detail.getString(item.getDescription()), ((TextView) detail.findViewById(R.id.description)).getText().toString());
        ViewPager pager = detail.findViewById(R.id.pager);
        assertEquals(item.getDescriptionImages().length, pager.getAdapter().getCount());
        assertTrue(((ImageView) pager.getChildAt(0).findViewById(R.id.image)).getDrawable() instanceof LayerDrawable);
    }

    @Test
    public void unknownIdFinishes() {
        Intent intent = new Intent().putExtra(DetailActivity.EXTRA_ID, "no-such-id");
        assertTrue(Robolectric.buildActivity(DetailActivity.class, intent).setup().get().isFinishing());
    }
}
