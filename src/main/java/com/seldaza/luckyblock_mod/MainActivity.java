/*
 * Builds the list without a layout file: a RecyclerView made in code is the whole content view, so
 * tests reach it as the first child of android.R.id.content.
 */
package com.seldaza.luckyblock_mod;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldaza.luckyblock_mod.adapters.ModsAdapter;
import com.seldaza.luckyblock_mod.data.source.ModsRepository;

/**
 * The list screen: every mod of the repository; a tapped row opens DetailActivity with its id.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = new RecyclerView(this);
        // A RecyclerView with no layout manager lays out no rows.
        list.setLayoutManager(new LinearLayoutManager(this));
        // The callback gets the tapped row's id.
        list.setAdapter(new ModsAdapter(ModsRepository.getItems(), id ->
                startActivity(new Intent(this, DetailActivity.class).putExtra(DetailActivity.EXTRA_ID, id))));
        setContentView(list);
    }
}
