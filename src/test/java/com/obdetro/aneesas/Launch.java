/*
 * launch drives the run. It starts the backend, builds SplashActivity, then repeatedly builds
 * whichever activity the current top one started until none is left. show reports the final
 * activity, fragment, toast and any open dialog, and renders them into one bitmap. walk prints the
 * view tree recursively. The backend is stopped in a finally block, so it shuts down even when a
 * step throws.
 */
package com.obdetro.aneesas;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.obdetro.aneesas.Controller.SplashActivity;
import com.obdetro.aneesas.retrofit.AppClient;
import com.obdetro.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The program's start in its host here: starts the stand-in backend, points the app's base URL at
 * it (unless -Dlaunch.nourl=true), launches SplashActivity, follows the activities it starts and
 * prints the screen a person would see, with a screenshot in &lt;build dir&gt;/launch/screen.png.
 * Run: mvn -B -o -q test -Dtest=Launch -Dsurefire.failIfNoSpecifiedTests=false [-Dlaunch.port=8080]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void launch() throws Exception {
        // The port defaults to 0 when -Dlaunch.port is unset, and the address actually used is
        // read back from getHost.
        StubServer server = StubServer.start(Integer.getInteger("launch.port", 0));
        try {
            System.out.println("Stand-in backend on " + server.getHost());
            if (!Boolean.getBoolean("launch.nourl")) {
                AppClient.getInstance(RuntimeEnvironment.getApplication()).setBaseUrl(server.getHost());
            }
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            Activity top = splash;
            if (!Boolean.getBoolean("launch.nourl")) {
                // This waits until the splash has started another activity. With launch.nourl it
                // is skipped, so the loop then follows only what the splash started on its own,
                // possibly nothing.
                AppTest.waitFor("routing", () -> AppTest.startedActivity(splash) != null);
            }
            // Each pass takes the intent started by the current top activity and builds its class
            // with that intent, settling between steps. The loop ends when the newest activity
            // starts nothing.
            for (Intent next; (next = shadowOf(top).getNextStartedActivity()) != null; AppTest.settle()) {
                // asSubclass throws if the started component is not an Activity.
                Class<? extends Activity> c = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                top = Robolectric.buildActivity(c, next).setup().get();
            }
            show(top);
        } finally {
            server.stop();
        }
    }

    private static void show(Activity activity) throws Exception {
        System.out.println("Activity: " + activity.getClass().getSimpleName());
        if (activity instanceof FragmentActivity) {
            // The last fragment in the manager's list is reported as the one on screen.
            java.util.List<Fragment> fragments = ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
            if (!fragments.isEmpty()) {
                System.out.println("Fragment: " + fragments.get(fragments.size() - 1).getClass().getSimpleName());
            }
        }
        if (ShadowToast.getTextOfLatestToast() != null) System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        View decor = activity.getWindow().getDecorView();
        Dialog dialog = ShadowDialog.getLatestDialog();
        walk(decor, "  ");
        // The decor size comes from the layout done during setup. Bitmap.createBitmap rejects a
        // zero width or height.
        int w = decor.getWidth(), h = decor.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog:");
            View d = dialog.getWindow().getDecorView();
            // The dialog is measured no larger than the screen and laid out at its own size. It is
            // then drawn centred over a black wash with alpha 120. For example, w=1080 and a
            // 900-wide dialog shift it right by 90.
            d.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST));
            d.layout(0, 0, d.getMeasuredWidth(), d.getMeasuredHeight());
            walk(d, "  ");
            canvas.drawARGB(120, 0, 0, 0);
            canvas.translate((w - d.getWidth()) / 2f, (h - d.getHeight()) / 2f);
            d.draw(canvas);
        }
        // The build folder: test-classes/com/android/tools/test_config.properties is in it.
        File config = new File(Launch.class.getResource("/com/android/tools/test_config.properties").toURI());
        // Five parents up from test-classes/com/android/tools/test_config.properties climb past
        // tools, android, com and test-classes to the build directory.
        File dir = new File(config.getParentFile().getParentFile().getParentFile().getParentFile().getParentFile(), "launch");
        dir.mkdirs();
        File png = new File(dir, "screen.png");
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png);
    }

    /** Prints the visible texts, fields and buttons under the view. */
    private static void walk(View view, String indent) {
        // A view that is not visible is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView t = (TextView) view;
            // Button is checked before EditText because both are TextView subclasses.
            String kind = view instanceof Button ? "Button" : view instanceof EditText ? "Field" : "Text";
            // Empty text falls back to the hint in parentheses, or to nothing.
            String text = t.getText().length() > 0 ? t.getText().toString()
                    : t.getHint() != null ? "(" + t.getHint() + ")" : "";
            // Empty plain texts are dropped, but empty buttons and fields are still printed so
            // they show in the output.
            if (!text.isEmpty() || !kind.equals("Text")) System.out.println(indent + kind + ": " + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            // The indent is passed unchanged, so the output is a flat list rather than a tree.
            for (int i = 0; i < g.getChildCount(); i++) walk(g.getChildAt(i), indent);
        }
    }
}
