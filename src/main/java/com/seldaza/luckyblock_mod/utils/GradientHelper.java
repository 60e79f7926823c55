package com.seldaza.luckyblock_mod.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;

/**
 * Lays a gradient over the top of an image, dark at the top edge and clear further down.
 */
public class GradientHelper {

    public static Drawable generateTopGradient(Context context, Resources resources, int id) {
        Drawable image = resources.getDrawable(id, context.getTheme());
        // 0xAA000000 is black at alpha 170 of 255, fading to fully transparent from top to bottom.
        GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{0xAA000000, Color.TRANSPARENT});
        // Later layers draw on top, so the gradient covers the image.
        return new LayerDrawable(new Drawable[]{image, gradient});
    }
}
