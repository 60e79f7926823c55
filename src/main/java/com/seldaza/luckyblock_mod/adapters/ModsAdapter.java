/*
 * Binds the list of ModInfo entries to recycler rows, one row per entry in list order. Each row
 * shows the entry's first big image, its title, the two area labels and a strip of stars whose
 * length is the clamped rating. Tapping a row passes the entry's id string, not the object, to the
 * OnClickItem callback. The list and the callback are kept as given, so rows show the list's state
 * at bind time.
 */
package com.seldaza.luckyblock_mod.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldaza.luckyblock_mod.R;
import com.seldaza.luckyblock_mod.data.ModInfo;

import java.util.List;

public class ModsAdapter extends RecyclerView.Adapter<ModsAdapter.ViewHolder> {

    private final List<ModInfo> items;
    private final OnClickItem listener;

    public ModsAdapter(List<ModInfo> items, OnClickItem listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mods_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ModInfo item = items.get(position);
        holder.postImageView.setImageResource(item.getFirstImage());
        holder.titleView.setText(item.getTitle());
        holder.blueAreaText.setText(item.getBlueAreaText());
        holder.redAreaText.setText(item.getRedAreaText());
        setRating(holder, item);

        holder.itemView.setOnClickListener(v -> {
            // A null callback turns the click into a no-op, and the id is read from the list when
            // the click happens.
            if (listener != null)
                listener.onClicked(items.get(position).getId());
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void setRating(ViewHolder holder, ModInfo item) {
        int rating = item.getRating();
        // Holders are recycled, so stars left from the previous binding are cleared first;
        // otherwise a row rebound from rating 5 to 3 would show 8 stars.
        holder.ratingContainer.removeAllViews();
        // getRating keeps the count between 0 and 5, so at most five stars are inflated.
        for (int i = 0; i < rating; i++) {
            View view = LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout.item_rating_star, holder.ratingContainer, false);
            holder.ratingContainer.addView(view);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView postImageView, downloadImageView, smallImageView;
        TextView titleView, blueAreaText, redAreaText;
        ViewGroup ratingContainer;

        ViewHolder(View view) {
            super(view);
            postImageView = view.findViewById(R.id.postImageView);
            titleView = view.findViewById(R.id.titleView);
            downloadImageView = view.findViewById(R.id.downloadView);
            ratingContainer = view.findViewById(R.id.ratingContainer);
            redAreaText = view.findViewById(R.id.tvRedArea);
            blueAreaText = view.findViewById(R.id.tvBlueArea);
        }
    }

    public interface OnClickItem {
        void onClicked(String id);
    }
}
