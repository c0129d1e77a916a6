package com.obdetro.aneesas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdetro.aneesas.Controller.HomeActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The resources (issue 4): every layout inflates with the app's theme, and the home screen drawn
 * with real graphics shows its tiles and their icons.
 */
public class ResourcesTest extends AppTest {

    @Test
    public void everyLayoutInflatesWithTheAppTheme() throws Exception {
        List<String> failures = new ArrayList<>();
        int count = 0;
        // The app's own layouts, those in src/main/res/layout (R.layout also holds the libraries').
        File[] files = new File("src/main/res/layout").listFiles();
        assertNotNull(files);
        List<String> own = new ArrayList<>();
        for (File file : files) own.add(file.getName().replace(".xml", ""));
        for (Field field : R.layout.class.getFields()) {
            if (!own.contains(field.getName())) continue;
            int layout = field.getInt(null);
            // HomeActivity's theme has no action bar, as the manifest sets; every other screen
            // uses the application's theme.
            int theme = field.getName().equals("activity_home") ? R.style.AppTheme_NoActionBar : R.style.AppTheme;
            ContextThemeWrapper context = new ContextThemeWrapper(app, theme);
            try {
                View view = LayoutInflater.from(context).inflate(layout, new FrameLayout(context), false);
                assertNotNull(view);
                count++;
            } catch (Throwable t) {
                failures.add(field.getName() + ": " + t);
            }
        }
        assertEquals(failures.toString(), 0, failures.size());
        assertEquals(own.size(), count);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void homeScreenShowsItsTilesAndIcons() throws Exception {
        loginManager();
        HomeActivity home = startHome(false);
        idle();
        View decor = home.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        Bitmap shot = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(shot));
        // Written next to the test classes, in the build folder.
        File testClasses = new File(ResourcesTest.class.getResource("/").toURI());
        File buildDir = testClasses.getParentFile();
        File png = new File(buildDir, "home-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        GridView grid = home.findViewById(R.id.home_grid);
        assertTrue("tiles shown", grid.getChildCount() > 0);
        int background = Color.WHITE;
        for (int i = 0; i < grid.getChildCount(); i++) {
            View tile = grid.getChildAt(i);
            ImageView icon = tile.findViewById(R.id.item_image);
            TextView name = tile.findViewById(R.id.item_name);
            assertTrue(name.getText().length() > 0);
            int[] at = new int[2];
            icon.getLocationInWindow(at);
            assertTrue("icon size", icon.getWidth() > 0 && icon.getHeight() > 0);
            int drawn = 0;
            for (int y = at[1]; y < at[1] + icon.getHeight(); y += 2) {
                for (int x = at[0]; x < at[0] + icon.getWidth(); x += 2) {
                    if (shot.getPixel(x, y) != background) drawn++;
                }
            }
            assertNotEquals("icon of " + name.getText() + " is drawn", 0, drawn);
            // The tile's name is drawn too: its text area is not all background.
            int[] textAt = new int[2];
            name.getLocationInWindow(textAt);
            int inked = 0;
            for (int y = textAt[1]; y < textAt[1] + name.getHeight(); y++) {
                for (int x = textAt[0]; x < textAt[0] + name.getWidth(); x++) {
                    if (shot.getPixel(x, y) != background) inked++;
                }
            }
            assertNotEquals("name of tile " + i + " is drawn", 0, inked);
        }
    }
}
