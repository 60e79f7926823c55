/*
 * Supplies pager pages, one for each drawable resource id in the array it was given. Each page
 * inflates a layout with one image view and fills it with a drawable that GradientHelper builds
 * from that id. The inflated view itself is returned as the page key, and both the removal and
 * matching methods depend on that.
 */
package com.seldaza.luckyblock_mod.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.seldaza.luckyblock_mod.R;
import com.seldaza.luckyblock_mod.utils.GradientHelper;

public class ImagePagerAdapter extends PagerAdapter {

    private Context context;
    private int[] ids;

    public ImagePagerAdapter(Context context, int[] ids) {
        this.context = context;
        this.ids = ids;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The view is inflated without a parent and added to the container by hand below, because
        // a PagerAdapter's instantiateItem must attach the page itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_image_viewpager, null);
        ImageView imageView = view.findViewById(R.id.image);
        Resources resources = context.getResources();
        Drawable drawable = GradientHelper.generateTopGradient(context, resources, ids[position]);
        imageView.setImageDrawable(drawable);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null array gives zero pages instead of a crash.
        return ids == null ? 0 : ids.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return object == view;
    }
}
