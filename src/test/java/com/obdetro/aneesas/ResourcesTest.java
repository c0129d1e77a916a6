package com.obdetro.aneesas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The resources: every layout inflates with the app's theme. */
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
}
