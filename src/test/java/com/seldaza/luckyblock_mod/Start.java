package com.seldaza.luckyblock_mod;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app in its host here, Robolectric: `mvn -B test -Dtest=Start` launches MainActivity,
 * prints the title of each row it shows and writes the window to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    /**
     * The NATIVE graphics mode above makes draw produce real pixels; without it the png would show
     * nothing drawn.
     */
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup list = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Only rows laid out inside the window are children, so rows past its height are not
        // printed.
        for (int i = 0; i < list.getChildCount(); i++)
            System.out.println("row " + i + ": " + ((TextView) list.getChildAt(i).findViewById(R.id.titleView)).getText());
        View window = activity.getWindow().getDecorView();
        // createBitmap throws on a zero width or height, so this relies on the layout that setup()
        // performs.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, the project root when run by
        // Maven.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
