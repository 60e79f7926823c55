/*
 * Builds MainActivity under Robolectric and checks that the RecyclerView in the content frame has
 * one adapter item per repository entry. It also checks that the first row shows the first entry's
 * title, both area texts and a rating container of five children.
 */
package com.seldaza.luckyblock_mod;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldaza.luckyblock_mod.data.ModInfo;
import com.seldaza.luckyblock_mod.data.source.ModsRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void listsTheRepositoryEntries() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(ModsRepository.getItems().size(), list.getAdapter().getItemCount());

        ModInfo first = ModsRepository.getItems().get(0);
        // The row exists because setup has run layout on the list.
        View row = list.getChildAt(0);
        assertEquals(first.getTitle(), ((TextView) row.findViewById(R.id.titleView)).getText().toString());
        assertEquals(first.getRedAreaText(), ((TextView) row.findViewById(R.id.tvRedArea)).getText().toString());
        assertEquals(first.getBlueAreaText(), ((TextView) row.findViewById(R.id.tvBlueArea)).getText().toString());
        assertEquals(5, ((ViewGroup) row.findViewById(R.id.ratingContainer)).getChildCount());
    }
}
