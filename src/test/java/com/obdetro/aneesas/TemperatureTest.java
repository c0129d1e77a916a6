/*
 * Exercises the temperature-log screens from HomeActivity with a manager logged in. Each test
 * calls openHomeAsManager first, moves by drawer entries and tile taps, and reads rows through
 * helpers that pull views from the current content fragment's RecyclerView or ListView. Probe
 * values come from ThermaLib, whose static setReading and pressProbeButton set the value and press
 * the button; idle and idleFor run the main looper so streamed readings reach their fields.
 * Results are checked in three places: the views and toasts, the job rows in AneesaDataBase, and
 * the records and request bodies the server received. A job's update flag turning false is the
 * sign that its upload has finished.
 */
package com.obdetro.aneesas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obdetro.aneesas.Controller.HomeActivity;
import com.obdetro.aneesas.Fragment.Jobs.TemperatureChecks.AddTempFragment;
import com.obdetro.aneesas.Fragment.Jobs.TemperatureChecks.AddTemperature;
import com.obdetro.aneesas.Fragment.Jobs.TemperatureChecks.BarAndBuffetFragment;
import com.obdetro.aneesas.Fragment.Jobs.TemperatureChecks.CookingAndCoolingFragment;
import com.obdetro.aneesas.Fragment.Jobs.TemperatureChecks.DishTempDetailFragment;
import com.obdetro.aneesas.Fragment.Jobs.TemperatureChecks.HotHoldingTemp;
import com.obdetro.aneesas.Fragment.Jobs.TemperatureChecks.TempratureCheckFragment;
import com.obdetro.aneesas.Modal.models.MDJobs;
import com.obdetro.aneesas.Modal.models.MDTasks;
import com.obdetro.aneesas.Storage.AneesaDataBase;
import com.obdetro.aneesas.TemperatureSensor.MainActivity;
import com.obdetro.aneesas.Utils.Helper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import uk.co.etiltd.thermalib.ThermaLib;

/**
 * The temperature logs: the Temperature Checks grid, the cooking and cooling log with the
 * probe, the fridge logs with photos, hot holding and re-heating, a dish's QR code, and searches
 * followed by saves. Each starts at HomeActivity after the first download on a synced day.
 */
public class TemperatureTest extends AppTest {

    /**
     * Set by openHomeAsManager. Every helper reads the current content from this activity, so each
     * test must call that first.
     */
    private HomeActivity home;

    // ---- jobs ----

    @Test
    public void temperatureChecksGridFollowsPermissionsAndOpensItsScreens() throws Exception {
        openHomeAsManager();
        Fragment grid = openTemperatureChecks();
        // The grid shows exactly these five tiles, in this order.
        assertEquals(Arrays.asList("Cooking and Cooling Logs", "Hot-Holding Temperature Logs", "Re-Heating Temperature",
                "Bar Fridge Temperature", "Fridge Temperatures"), tiles(grid));

        // A probe is connected before the cooking tile is tapped, so the log opens instead of the
        // probe screen (see the next test).
        connectProbe();
        tapTile(grid, "Cooking and Cooling Logs");
        assertTrue(content(home) instanceof CookingAndCoolingFragment);
        // These rows are job J10's tasks 520 and 521.
        assertEquals(Arrays.asList("Beef Lasagne", "Chicken Curry"), cookingDishNames());
        // Back returns to the grid, so each later tile is tapped on content(home) again.
        home.onBackPressed();

        tapTile(content(home), "Hot-Holding Temperature Logs");
        assertTrue(content(home) instanceof HotHoldingTemp);
        assertEquals(Arrays.asList("Starter", "Main Course", "Dessert"), tiles(content(home)));
        home.onBackPressed();

        tapTile(content(home), "Re-Heating Temperature");
        // Re-heating lists dishes in the ListView table, read by dishRowTitles, rather than
        // cooking rows.
        assertEquals(Arrays.asList("Beef Lasagne", "Chicken Curry"), dishRowTitles());
        home.onBackPressed();

        tapTile(content(home), "Bar Fridge Temperature");
        assertEquals(Arrays.asList("Bar Fridge 1", "Buffet Display Fridge"), fridgeRowTitles());
        home.onBackPressed();

        tapTile(content(home), "Fridge Temperatures");
        // Both fridge logs use the same buffetlist recycler; only the rows differ.
        assertEquals(Arrays.asList("Walk-in Fridge", "Freezer 1"), fridgeRowTitles());
    }

    @Test
    public void cookingLogWithNoProbeOpensTheProbeScreenWhichConnectsOne() throws Exception {
        openHomeAsManager();
        tapTile(openTemperatureChecks(), "Cooking and Cooling Logs");
        // With no probe connected, the tile starts the probe screen, MainActivity, instead of
        // opening the log.
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());

        // Built from the same intent the home screen started, so it gets any extras that came with
        // it.
        MainActivity probeScreen = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        probeScreen.findViewById(R.id.scanButton).performClick();
        // Lets the scan results post to the list before it is read.
        idle();
        ListView probes = probeScreen.findViewById(R.id.probeList);
        assertEquals(1, probes.getAdapter().getCount());
        // Clicking the single listed probe connects it, and the shared ThermaLib instance then
        // reports it connected.
        probes.performItemClick(probes.getAdapter().getView(0, null, probes), 0, 0);
        idle();
        assertTrue(ThermaLib.instance(app).getDeviceList().get(0).isConnected());

        // The log opened again uses the connected probe and starts no probe screen.
        home.onBackPressed();
        tapTile(content(home), "Cooking and Cooling Logs");
        // Drains every started intent and requires that none opens the probe screen; an intent
        // with no component compares as null.
        for (Intent i = shadowOf(home).getNextStartedActivity(); i != null; i = shadowOf(home).getNextStartedActivity())
            assertNotEquals(MainActivity.class.getName(), i.getComponent() == null ? null : i.getComponent().getClassName());
        ThermaLib.setReading(80);
        RecyclerView.ViewHolder row = cookingRow(0);
        touch(row.itemView.findViewById(R.id.cooking_temp));
        // Touch only selects the field; 300 ms of looper time lets a streamed reading land.
        // Reading 80 shows as "80.0", with one decimal.
        idleFor(300);
        assertEquals("80.0", text(row.itemView, R.id.cooking_temp));
    }

    @Test
    public void cookingLogTakesProbeReadingsAndTimesThenSavesWarnsAndUploads() throws Exception {
        openHomeAsManager();
        connectProbe();
        // The defaults are read both before and after the log opens, so crossing a minute boundary
        // in between does not fail the check.
        List<String> before = Arrays.asList(Helper.getTime(0, 0), Helper.getTime(2, 0), Helper.getTime(3, 0), Helper.getTime(3, 30));
        tapTile(openTemperatureChecks(), "Cooking and Cooling Logs");
        View row = cookingRow(0).itemView;
        List<String> after = Arrays.asList(Helper.getTime(0, 0), Helper.getTime(2, 0), Helper.getTime(3, 0), Helper.getTime(3, 30));
        assertEquals("Beef Lasagne", text(row, R.id.dish_name));
        // Empty times default to now, +2h, +3h and +3h30.
        int[] times = {R.id.cooking_start, R.id.cooking_end, R.id.cooling_start, R.id.cooling_end};
        for (int i = 0; i < times.length; i++) {
            String shownTime = text(row, times[i]);
            assertTrue(shownTime, shownTime.equals(before.get(i)) || shownTime.equals(after.get(i)));
        }

        // The picker on the cooking start sets the whole schedule.
        row.findViewById(R.id.cooking_start).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        TimePicker tp = picker.findViewById(R.id.tp);
        tp.setHour(14);
        tp.setMinute(45);
        picker.findViewById(R.id.btn).performClick();
        assertEquals("14:45", text(row, R.id.cooking_start));
        assertEquals("16:45", text(row, R.id.cooking_end));
        assertEquals("17:45", text(row, R.id.cooling_start));
        assertEquals("18:15", text(row, R.id.cooling_end));

        // Touching a temperature field streams the probe into it; the probe button captures it.
        ThermaLib.setReading(82);
        touch(row.findViewById(R.id.cooking_temp));
        idleFor(300);
        assertEquals("82.0", text(row, R.id.cooking_temp));
        ThermaLib.pressProbeButton();
        idle();
        ThermaLib.setReading(60);
        idleFor(300);
        // Once the button has captured 82, a later reading of 60 no longer changes the field, so
        // streaming stops on capture.
        assertEquals("82.0", text(row, R.id.cooking_temp));

        // Here the field is touched before the reading is set, and the captured value is still the
        // latest one, 12.0.
        touch(row.findViewById(R.id.cooling_temp));
        ThermaLib.setReading(12);
        idleFor(300);
        ThermaLib.pressProbeButton();
        idle();
        assertEquals("12.0", text(row, R.id.cooling_temp));

        row.findViewById(R.id.submit).performClick();
        idle();
        // The cooling reading is outside Beef Lasagne's 0-8 range: warned and marked.
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        assertTrue(((TextView) warning.findViewById(R.id.alertTV)).getText().toString().contains("Cooling temperature is outside"));
        // A line_selected background marks an out-of-range reading and green an in-range one. Here
        // cooking 82 is green and cooling 12 is outside 0-8.
        assertEquals(color(R.color.line_selected), background(row.findViewById(R.id.cooling_temp)));
        assertEquals(color(R.color.green), background(row.findViewById(R.id.cooking_temp)));
        // The warning does not block the save; the success toast still shows.
        assertEquals("Beef Lasagne log submitted successfully", ShadowToast.getTextOfLatestToast());

        // Task 520 of job J10 is Beef Lasagne's row.
        MDTasks saved = task(job("J10"), "520");
        assertEquals("82.0", saved.getCookingTemp());
        assertEquals("12.0", saved.getCoolingTemp());
        assertEquals("14:45", saved.getCookingStart());
        assertEquals("18:15", saved.getCoolingEnd());

        // Jobs hold update true while an upload is pending, so false here means the upload has
        // returned.
        waitFor("the cooking upload", () -> !job("J10").isUpdate());
        // The endpoint must have received exactly one request; only() returns the first object of
        // its JSON array body.
        JsonObject sent = only(server.getReceived("/api/jobs/cooking_cooling"));
        assertEquals("520", sent.get("temp_id").getAsString());
        JsonObject stored = serverTask("J10", "520");
        assertEquals("82.0", stored.get("cookingTemp").getAsString());
        assertEquals("12.0", stored.get("coolingTemp").getAsString());
        // The cooking end was never typed: the derived 16:45 is what gets uploaded.
        assertEquals("16:45", stored.get("cookingEnd").getAsString());
    }

    @Test
    public void barFridgeSavesTwoReadingsACommentAndTwoPhotosAndUploads() throws Exception {
        // External storage is redirected before the app starts, so the camera photo is written
        // under the test's temp folder.
        deviceStorage();
        openHomeAsManager();
        MDJobs fridge = job("J12");
        // Task 525 gets a stored time so the end of the test can show that displaying its row does
        // not overwrite it.
        task(fridge, "525").setTime1("09:30");
        AneesaDataBase.getInstance().jobsDao().update(fridge);
        tapTile(openTemperatureChecks(), "Bar Fridge Temperature");
        assertTrue(content(home) instanceof BarAndBuffetFragment);

        // Submit needs at least one reading.
        View second = fridgeRow(1).itemView;
        // Submitting row 1 with no reading is refused with a toast and leaves the job unchanged.
        second.findViewById(R.id.fridgeSubmit).performClick();
        assertEquals("Please enter temperature", ShadowToast.getTextOfLatestToast());
        assertFalse(job("J12").isUpdate());

        View row = fridgeRow(0).itemView;
        ((EditText) row.findViewById(R.id.time_temp_one)).setText("3.5");
        ((EditText) row.findViewById(R.id.time_temp_two)).setText("4");
        ((EditText) row.findViewById(R.id.comment)).setText("Door seal worn");

        // First photo from the camera, second from the gallery; each result redraws the rows.
        row.findViewById(R.id.temp1IV).performClick();
        // Item 0 of the photo dialog is the camera and item 1 the gallery.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent camera = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera result carries its bitmap in the "data" extra, the form the app reads.
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        shadowOf(home).receiveResult(camera, Activity.RESULT_OK, photo);
        idle();

        // The row is fetched again because the result redraws the rows, which can leave the
        // earlier view stale.
        row = fridgeRow(0).itemView;
        row.findViewById(R.id.temp2IV).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent chooser = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        File picture = galleryPicture();
        shadowOf(home).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        idle();

        row = fridgeRow(0).itemView;
        assertEquals("Door seal worn", text(row, R.id.comment));
        row.findViewById(R.id.fridgeSubmit).performClick();
        assertEquals("Temperature submitted successfully", ShadowToast.getTextOfLatestToast());

        MDTasks saved = task(job("J12"), "524");
        assertEquals("3.5", saved.getTemp1());
        assertEquals("4", saved.getTemp2());
        assertEquals("Door seal worn", saved.getComment1());
        // The camera bitmap is saved to a new .jpg file, while the gallery pick keeps the picked
        // file's own path.
        assertTrue(saved.getTemp1Image().endsWith(".jpg"));
        assertEquals(picture.getPath(), saved.getTemp2Image());
        // The other row was only shown: its stored time is kept.
        assertEquals("09:30", task(job("J12"), "525").getTime1());

        // Waits first for the request body and then for the job's flag, since the flag clears only
        // after the response.
        waitFor("the fridge upload", () -> !server.getReceived("/api/jobs/bar_buffet").isEmpty());
        waitFor("the job marked synced", () -> !job("J12").isUpdate());
        JsonObject stored = serverTask("J12", "524");
        assertEquals("3.5", stored.get("temp1").getAsString());
        assertEquals("4", stored.get("temp2").getAsString());
        assertEquals("Door seal worn", stored.get("comment1").getAsString());
        // The photos arrive as images: the camera's JPEG and the gallery's PNG.
        assertEquals((byte) 0xFF, uploaded(stored.get("temp1Image").getAsString())[0]);
        assertEquals((byte) 0x89, uploaded(stored.get("temp2Image").getAsString())[0]);
    }

    @Test
    public void hotHoldingListsAddsAProbeReadingAndShowsReadingsAgainstTheRange() throws Exception {
        openHomeAsManager();
        connectProbe();
        tapTile(openTemperatureChecks(), "Hot-Holding Temperature Logs");
        // Each course tile lists only that course's dishes, as the three lists show.
        tapTile(content(home), "Starter");
        assertEquals(Arrays.asList("Garlic Bread"), dishRowTitles());
        home.onBackPressed();
        tapTile(content(home), "Dessert");
        assertEquals(Arrays.asList("Sticky Toffee Pudding"), dishRowTitles());
        home.onBackPressed();
        tapTile(content(home), "Main Course");
        assertEquals(Arrays.asList("Beef Lasagne", "Chicken Curry"), dishRowTitles());

        // Chicken Curry has no readings yet.
        dishRow(1).findViewById(R.id.viewTemp).performClick();
        assertEquals("No record found related to Chicken Curry", ShadowToast.getTextOfLatestToast());

        // The row's submit opens AddTempFragment for that dish, replacing the list.
        dishRow(1).findViewById(R.id.submit).performClick();
        AddTempFragment form = (AddTempFragment) content(home);
        View v = form.getView();
        assertEquals("Chicken Curry", text(v, R.id.dish_name));
        ((EditText) v.findViewById(R.id.input_field_one)).setText("B-202");
        ((EditText) v.findViewById(R.id.detail_comment)).setText("Top shelf");
        v.findViewById(R.id.dishOut).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        TimePicker tp = picker.findViewById(R.id.tp);
        tp.setHour(9);
        tp.setMinute(5);
        picker.findViewById(R.id.btn).performClick();
        // The hour is not zero-padded: 9 and 5 show as "9:05", and the same text is saved as the
        // task's time.
        assertEquals("9:05", text(v, R.id.dishOut));

        // Without a reading nothing is saved; the probe button captures one.
        v.findViewById(R.id.detail_submit).performClick();
        // J15 has no tasks, so nothing was saved without a reading.
        assertEquals(0, job("J15").getTasks().size());
        // A probe fault shows in the field and is not saved as a reading.
        System.clearProperty(ThermaLib.READING_PROPERTY);
        ThermaLib.pressProbeButton();
        idle();
        assertEquals("Fault", text(v, R.id.input_field_two));
        v.findViewById(R.id.detail_submit).performClick();
        // A fault is shown but never stored.
        assertEquals(0, job("J15").getTasks().size());
        ThermaLib.setReading(95);
        ThermaLib.pressProbeButton();
        idle();
        assertEquals("95.0", text(v, R.id.input_field_two));
        // With a valid 95.0 captured, the submit stores one task holding the reading, time, batch
        // and comment.
        v.findViewById(R.id.detail_submit).performClick();
        idle();
        assertEquals("Temperature Capture successfully", ShadowToast.getTextOfLatestToast());

        List<MDTasks> tasks = job("J15").getTasks();
        assertEquals(1, tasks.size());
        assertEquals("95.0", tasks.get(0).getTemp());
        assertEquals("9:05", tasks.get(0).getTime());
        assertEquals("B-202", tasks.get(0).getBatchNo());
        assertEquals("Top shelf", tasks.get(0).getComment());

        // 95 is above the 63-90 hot-holding range: warned, and OK goes back to the list.
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) warning.findViewById(R.id.alertTV)).getText().toString().contains("Hot-Holding temperature is outside"));
        // The warning's OK leaves the form and shows DishTempDetailFragment again.
        warning.findViewById(R.id.ok).performClick();
        assertTrue(content(home) instanceof DishTempDetailFragment);

        waitFor("the reading upload", () -> !job("J15").isUpdate());
        JsonObject sent = only(server.getReceived("/api/jobs/temperatures"));
        // The reading is sent under the job's id, J15.
        assertEquals("J15", sent.get("job_id").getAsString());
        JsonObject stored = server.getRecord("jobs", "J15").getAsJsonArray("tasks").get(0).getAsJsonObject();
        assertEquals("95.0", stored.get("temp").getAsString());
        assertEquals("B-202", stored.get("batchNo").getAsString());

        // View colours each reading against the dish's range.
        dishRow(1).findViewById(R.id.viewTemp).performClick();
        // 95 is outside range, so it is line_selected. The row shows the value with " °C"
        // appended.
        assertEquals(color(R.color.line_selected), background(viewTempRow(0).findViewById(R.id.dishTemp)));
        assertEquals("95.0 °C", text(viewTempRow(0), R.id.dishTemp));
        ShadowDialog.getLatestDialog().dismiss();
        dishRow(0).findViewById(R.id.viewTemp).performClick();
        // Beef Lasagne's earlier reading of 70 falls inside the range and shows green.
        assertEquals("70 °C", text(viewTempRow(0), R.id.dishTemp));
        assertEquals(color(R.color.green), background(viewTempRow(0).findViewById(R.id.dishTemp)));
    }

    @Test
    public void aDishQrCodeOpensItsChecksAndEachOpensItsScreenForThatDish() throws Exception {
        openHomeAsManager();
        connectProbe();
        // The scanned code is the dish's global id, dish-gid-1, which is Beef Lasagne.
        scan("dish-gid-1");
        Fragment checks = content(home);
        assertTrue(checks instanceof AddTemperature);
        // For one dish, AddTemperature offers just these three checks.
        assertEquals(Arrays.asList("Cooking & Cooling", "Hot-Holding", "Re-Heating"), tiles(checks));

        tapTile(checks, "Cooking & Cooling");
        // The cooking log opened from the dish lists only that dish.
        assertEquals(Arrays.asList("Beef Lasagne"), cookingDishNames());
        home.onBackPressed();

        tapTile(content(home), "Hot-Holding");
        assertEquals("Beef Lasagne", text(content(home).getView(), R.id.dish_name));
        home.onBackPressed();
        // Leaving the hot-holding form shows an AlertDialog, and its positive button is pressed to
        // continue.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();

        // Re-heating with a typed reading inside 75-100: saved, uploaded, and back with no warning.
        tapTile(content(home), "Re-Heating");
        View v = content(home).getView();
        assertEquals("Beef Lasagne", text(v, R.id.dish_name));
        ((EditText) v.findViewById(R.id.input_field_two)).setText("80");
        v.findViewById(R.id.detail_submit).performClick();
        idle();
        assertTrue(content(home) instanceof AddTemperature);
        // A typed reading is stored as typed, "80", unlike a probe reading's "80.0".
        assertEquals("80", job("J17").getTasks().get(0).getTemp());
        waitFor("the re-heating upload", () -> !job("J17").isUpdate());
        assertEquals("80", server.getRecord("jobs", "J17").getAsJsonArray("tasks").get(0).getAsJsonObject().get("temp").getAsString());
    }

    @Test
    public void theCookingLogOpenedForOneDishSavesTheJobWithAllItsTasks() throws Exception {
        openHomeAsManager();
        connectProbe();
        scan("dish-gid-1");
        tapTile(content(home), "Cooking & Cooling");
        View row = cookingRow(0).itemView;
        ThermaLib.setReading(85);
        touch(row.findViewById(R.id.cooking_temp));
        idleFor(300);
        ThermaLib.pressProbeButton();
        idle();
        row.findViewById(R.id.submit).performClick();
        idle();

        MDJobs saved = job("J10");
        // Only Beef Lasagne is shown, yet the saved job still holds both tasks.
        assertEquals(2, saved.getTasks().size());
        assertEquals("85.0", task(saved, "520").getCookingTemp());
        assertEquals("Chicken Curry", task(saved, "521").getDishName());
        waitFor("the cooking upload", () -> !job("J10").isUpdate());
        assertEquals(2, server.getRecord("jobs", "J10").getAsJsonArray("tasks").size());
        assertEquals("85.0", serverTask("J10", "520").get("cookingTemp").getAsString());
    }

    @Test
    public void afterASearchTheFridgeLogSavesAndPhotographsTheShownTask() throws Exception {
        openHomeAsManager();
        tapTile(openTemperatureChecks(), "Fridge Temperatures");
        ((EditText) content(home).getView().findViewById(R.id.searchEditText)).setText("freezer");
        idle();
        // The lower-case search matches "Freezer 1", so the filter ignores case.
        assertEquals(Arrays.asList("Freezer 1"), fridgeRowTitles());

        View row = fridgeRow(0).itemView;
        row.findViewById(R.id.temp1IV).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent camera = shadowOf(home).getNextStartedActivityForResult().intent;
        shadowOf(home).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        idle();
        // Fetched again after the photo result redraws the rows.
        row = fridgeRow(0).itemView;
        ((EditText) row.findViewById(R.id.time_temp_one)).setText("-18");
        row.findViewById(R.id.fridgeSubmit).performClick();

        MDJobs saved = job("J11");
        // The reading and photo go to task 523, the filtered row, while task 522, first in the
        // full list, stays empty.
        assertEquals("-18", task(saved, "523").getTemp1());
        assertNotNull(task(saved, "523").getTemp1Image());
        assertTrue(task(saved, "522").getTemp1() == null || task(saved, "522").getTemp1().isEmpty());
        assertTrue(task(saved, "522").getTemp1Image() == null || task(saved, "522").getTemp1Image().isEmpty());
        waitFor("the fridge upload", () -> !job("J11").isUpdate());
        assertEquals("-18", serverTask("J11", "523").get("temp1").getAsString());
        // The untouched task is uploaded with an empty string, not a missing field.
        assertEquals("", serverTask("J11", "522").get("temp1").getAsString());
    }

    @Test
    public void afterASearchTheCookingLogSavesTheShownTask() throws Exception {
        openHomeAsManager();
        connectProbe();
        tapTile(openTemperatureChecks(), "Cooking and Cooling Logs");
        ((EditText) content(home).getView().findViewById(R.id.searchEditText)).setText("Curry");
        idle();
        // After filtering, Chicken Curry sits at position 0.
        assertEquals(Arrays.asList("Chicken Curry"), cookingDishNames());
        View row = cookingRow(0).itemView;
        ThermaLib.setReading(90);
        touch(row.findViewById(R.id.cooking_temp));
        idleFor(300);
        ThermaLib.pressProbeButton();
        idle();
        row.findViewById(R.id.submit).performClick();
        idle();

        MDJobs saved = job("J10");
        // Position 0 of the filtered list saves to task 521; task 520, position 0 of the full
        // list, stays empty.
        assertEquals("90.0", task(saved, "521").getCookingTemp());
        assertEquals("Chicken Curry", task(saved, "521").getDishName());
        assertEquals("Beef Lasagne", task(saved, "520").getDishName());
        assertTrue(task(saved, "520").getCookingTemp() == null || task(saved, "520").getCookingTemp().isEmpty());
        waitFor("the cooking upload", () -> !job("J10").isUpdate());
        assertEquals("90.0", serverTask("J10", "521").get("cookingTemp").getAsString());
        assertEquals("", serverTask("J10", "520").get("cookingTemp").getAsString());
    }

    @Test
    public void afterASearchTheDishListShowsAndOpensTheShownJob() throws Exception {
        openHomeAsManager();
        connectProbe();
        tapTile(openTemperatureChecks(), "Hot-Holding Temperature Logs");
        tapTile(content(home), "Main Course");
        ((EditText) content(home).getView().findViewById(R.id.searchEditText)).setText("Curry");
        idle();
        assertEquals(Arrays.asList("Chicken Curry"), dishRowTitles());

        // View reads the shown job (Chicken Curry has none), not the first of the full list; a
        // row tap opens the shown job's form.
        dishRow(0).findViewById(R.id.viewTemp).performClick();
        // View on the filtered row reports the shown dish rather than the first row of the full
        // list.
        assertEquals("No record found related to Chicken Curry", ShadowToast.getTextOfLatestToast());

        ListView list = content(home).getView().findViewById(R.id.table);
        // A click on the filtered row opens the form for that dish.
        list.performItemClick(dishRow(0), 0, 0);
        View v = content(home).getView();
        assertEquals("Chicken Curry", text(v, R.id.dish_name));
        ((EditText) v.findViewById(R.id.input_field_two)).setText("70");
        v.findViewById(R.id.detail_submit).performClick();
        idle();
        // J15 gets the new reading, while J14 still holds exactly one task.
        assertEquals(1, job("J15").getTasks().size());
        assertEquals(1, job("J14").getTasks().size());
    }

    // ---- helpers ----

    private void openHomeAsManager() throws Exception {
        loginManager();
        // Stores the activity in home for all helpers.
        home = startHome(true);
    }

    private Fragment openTemperatureChecks() {
        drawer(home, R.id.nav_temperature_checks);
        Fragment f = content(home);
        // Fails fast if the drawer entry did not open the temperature grid.
        assertTrue(f instanceof TempratureCheckFragment);
        return f;
    }

    private void scan(String code) {
        Intent result = new Intent().putExtra("SCAN_RESULT", code);
        // The scanner button starts an activity for result; the test answers that request with an
        // OK result carrying SCAN_RESULT, as a scanner would.
        home.findViewById(R.id.homeScannerButton).performClick();
        Intent request = shadowOf(home).getNextStartedActivityForResult().intent;
        shadowOf(home).receiveResult(request, Activity.RESULT_OK, result);
        idle();
    }

    /** Finds the stand-in probe and connects it, as the probe screen does. */
    private void connectProbe() throws Exception {
        ThermaLib lib = ThermaLib.instance(app);
        // Scans over Bluetooth LE with a timeout of 10 and idles so the found device is delivered.
        // The first device is then connected.
        lib.startScanForDevices(ThermaLib.Transport.BLUETOOTH_LE, 10);
        idle();
        lib.getDeviceList().get(0).requestConnection();
        idle();
        assertTrue(lib.getDeviceList().get(0).isConnected());
    }

    private RecyclerView recycler(int id) {
        // The list is laid out before any lookup so that view holders exist for its rows.
        return laidOut(content(home).getView().findViewById(id));
    }

    private RecyclerView.ViewHolder cookingRow(int position) {
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out; the
        // assert turns that into a clear failure.
        RecyclerView.ViewHolder h = recycler(R.id.cookingList).findViewHolderForAdapterPosition(position);
        assertNotNull(h);
        return h;
    }

    private RecyclerView.ViewHolder fridgeRow(int position) {
        RecyclerView.ViewHolder h = recycler(R.id.buffetlist).findViewHolderForAdapterPosition(position);
        assertNotNull(h);
        return h;
    }

    private List<String> cookingDishNames() {
        RecyclerView rv = recycler(R.id.cookingList);
        List<String> names = new ArrayList<>();
        // Assumes every position has a holder, meaning all rows are laid out; otherwise this would
        // throw a NullPointerException.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++)
            names.add(text(rv.findViewHolderForAdapterPosition(i).itemView, R.id.dish_name));
        return names;
    }

    private List<String> fridgeRowTitles() {
        RecyclerView rv = recycler(R.id.buffetlist);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++)
            names.add(text(rv.findViewHolderForAdapterPosition(i).itemView, R.id.fridge_no));
        return names;
    }

    private View dishRow(int position) {
        ListView list = content(home).getView().findViewById(R.id.table);
        // Builds a fresh row from the adapter rather than the one on screen. Clicks on it still
        // run the adapter's listeners.
        return list.getAdapter().getView(position, null, list);
    }

    private List<String> dishRowTitles() {
        ListView list = content(home).getView().findViewById(R.id.table);
        List<String> names = new ArrayList<>();
        // Each title comes from a newly built row, so the count is the adapter's count after any
        // filtering.
        for (int i = 0; i < list.getAdapter().getCount(); i++) names.add(text(dishRow(i), R.id.dish_name));
        return names;
    }

    private View viewTempRow(int position) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Reads from the latest dialog, which must still be showing.
        assertTrue(d.isShowing());
        ListView list = d.findViewById(R.id.viewTempList);
        return list.getAdapter().getView(position, null, list);
    }

    private static void touch(View v) {
        long now = SystemClock.uptimeMillis();
        // Sends only an ACTION_DOWN at (1, 1), with no ACTION_UP, which is enough for listeners
        // that react when the touch starts.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0);
        v.dispatchTouchEvent(down);
        // Returns the event to MotionEvent's pool once it has been dispatched.
        down.recycle();
    }

    private static String text(View parent, int id) {
        // Casts to TextView, which also covers EditText fields.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private int color(int res) {
        // Resolves the colour from the app's resources so it can be compared with the view's
        // background.
        return app.getResources().getColor(res);
    }

    private static int background(View v) {
        // Assumes the background is a plain ColorDrawable; any other drawable throws
        // ClassCastException.
        return ((ColorDrawable) v.getBackground()).getColor();
    }

    /** External storage under a "/storage/emulated/0" folder, as on a device, in the test's own temp folder. */
    private static void deviceStorage() throws Exception {
        // A new temp directory is created on each call, and the device-like path is nested inside
        // it.
        java.nio.file.Path root = RuntimeEnvironment.getTempDirectory().create("device").resolve("storage/emulated/0");
        java.nio.file.Files.createDirectories(root);
        ShadowEnvironment.setExternalStorageDirectory(root);
        ShadowEnvironment.setExternalStoragePublicDirectory(root);
    }

    private File galleryPicture() throws Exception {
        // The picture goes under DCIM of the redirected external storage, so it is only there
        // after deviceStorage.
        File dir = new File(android.os.Environment.getExternalStorageDirectory(), "DCIM");
        dir.mkdirs();
        return writePicture(new File(dir, "fridge.png"));
    }

    /** The bytes of an image the stand-in backend saved from an upload, by its URL. */
    private byte[] uploaded(String url) throws Exception {
        assertTrue(url, url.contains("/files/"));
        // Takes the file name after the last slash and reads it from the server's files folder;
        // for example, a URL ending in /files/abc.png reads files/abc.png.
        return java.nio.file.Files.readAllBytes(server.getDataDir().resolve("files").resolve(url.substring(url.lastIndexOf('/') + 1)));
    }

    private static MDJobs job(String jobId) {
        // Queried fresh on each call, so waits and asserts always see the latest stored job.
        return AneesaDataBase.getInstance().jobsDao().findById(jobId);
    }

    private static MDTasks task(MDJobs job, String id) {
        // Tasks are matched by their id string; a missing id fails with the job's id in the
        // message.
        for (MDTasks t : job.getTasks()) if (id.equals(t.getId())) return t;
        throw new AssertionError("no task " + id + " in " + job.getJobId());
    }

    private JsonObject serverTask(String jobId, String id) {
        for (JsonElement e : server.getRecord("jobs", jobId).getAsJsonArray("tasks")) {
            // Matches stored tasks by their JSON id field, read as a string.
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) return e.getAsJsonObject();
        }
        throw new AssertionError("no stored task " + id);
    }

    private static JsonObject only(List<String> bodies) {
        assertEquals(1, bodies.size());
        // The body must parse as a JSON array; its first element is returned as an object.
        return new JsonParser().parse(bodies.get(0)).getAsJsonArray().get(0).getAsJsonObject();
    }

    private static void idleFor(long ms) {
        // Moves the main looper's clock forward by ms and runs every task that falls due in that
        // window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
