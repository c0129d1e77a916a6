/*
 * Each test logs in through AppTest, starts HomeActivity either through openHome or directly, and
 * drives fragments with the shared drawer, screen, click, type and select helpers. Activities that
 * Home starts (printer search, print settings, gallery chooser, scanner) do not run by themselves
 * here, so the tests build them or make up their result and hand it back with receiveResult. A
 * save is checked in three places: the Room row, the record StubServer keeps, and the raw upload
 * body. Prints are read back from the numbered label files, and printed waits for them to be
 * written.
 */
package com.obdetro.aneesas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obdetro.aneesas.Controller.HomeActivity;
import com.obdetro.aneesas.Fragment.Forms.MaintenanceFragment;
import com.obdetro.aneesas.Fragment.Jobs.TemperatureChecks.AddTemperature;
import com.obdetro.aneesas.Fragment.ListingFragment.AssetList;
import com.obdetro.aneesas.Fragment.ListingFragment.DishListing;
import com.obdetro.aneesas.Fragment.PrintQR.AddDishFragment;
import com.obdetro.aneesas.Fragment.PrintQR.AddEquipmentFragment;
import com.obdetro.aneesas.Fragment.PrintQR.AssetFragment;
import com.obdetro.aneesas.Fragment.PrintQR.PrintQRFragment;
import com.obdetro.aneesas.Fragment.SettingsMenu.SettingsFragment;
import com.obdetro.aneesas.Modal.models.MDAssets;
import com.obdetro.aneesas.Modal.models.MDDishesListing;
import com.obdetro.aneesas.Utils.Helper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import demo.PrintSettingsActivity;
import demo.SearchActivity;

/**
 * The Print QR jobs: choosing the label printer and its settings in Settings, adding,
 * finding, re-printing dishes and assets through the Print QR screen, scanning a QR code from
 * Home, and Add Stock. Every print is checked on the stand-in printer, which keeps each label as
 * files/printed/label-N.txt holding the QR code's text.
 */
public class PrintQrTest extends AppTest {

    /**
     * Set by openHome or by a test before any helper here that uses it.
     */
    private HomeActivity home;

    private void openHome() throws Exception {
        loginManager();
        home = startHome(true);
    }

    /** Ticks a box in the temperature checks drop-down of the dish form. */
    private void tickTemperatureCheck(Fragment dish, int position) {
        // The checkbox lives in a drop-down row, not in the spinner's selected view, so the row is
        // made straight from the adapter with no recycled view and clicked.
        Spinner checks = view(dish, R.id.sp_related_to);
        SpinnerAdapter adapter = checks.getAdapter();
        View row = adapter.getDropDownView(position, null, checks);
        ((CheckBox) row.findViewById(R.id.checkbox)).performClick();
        // idle lets the panels shown or hidden by the tick update before the test checks them.
        idle();
    }

    private List<String> rows(Fragment listing) {
        // Only rows the RecyclerView has laid out as children are read, each by its disposalName
        // text.
        RecyclerView list = list(listing);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.disposalName)).getText().toString());
        }
        return titles;
    }

    /** The contents of the labels that the stand-in printer has printed, oldest first. */
    private List<String> labels() {
        File dir = new File(app.getFilesDir(), "printed");
        List<String> out = new ArrayList<>();
        // Labels are numbered from 1 without gaps, so the loop stops at the first missing file.
        for (int n = 1; new File(dir, "label-" + n + ".txt").isFile(); n++) {
            try {
                out.add(new String(Files.readAllBytes(new File(dir, "label-" + n + ".txt").toPath()),
                        StandardCharsets.UTF_8));
            } catch (java.io.IOException e) {
                // A read failure becomes an AssertionError so the test fails at this point.
                throw new AssertionError(e);
            }
        }
        return out;
    }

    /** Waits until the printer has printed the given number of labels, then a while longer. */
    private List<String> printed(int count) {
        // Waits for the count, then settles twice so any extra label a press would print also
        // shows, which lets tests assert an exact count.
        waitFor(count + " label(s)", () -> labels().size() >= count);
        settle();
        settle();
        return labels();
    }

    /** The last activity started for a result of the given action; the others are dropped. */
    private Intent startedFor(String action) {
        Intent found = null;
        Intent next;
        // Drains every started activity, keeping the last whose action matches; the assertion
        // fails if none matched.
        while ((next = shadowOf(home).getNextStartedActivity()) != null) {
            if (action.equals(next.getAction())) found = next;
        }
        assertNotNull("started " + action, found);
        return found;
    }

    /** Settings → printer search: the stand-in printer is picked in SearchActivity. */
    private void choosePrinter() {
        // The printer search is started from Settings; the test builds SearchActivity from that
        // same intent and returns its result to Home.
        drawer(home, R.id.nav_settings);
        SettingsFragment settings = screen(home, SettingsFragment.class);
        click(settings, R.id.printSearch);
        Intent search = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        SearchActivity searchActivity = Robolectric.buildActivity(SearchActivity.class, search).setup().get();
        ListView printers = searchActivity.findViewById(R.id.printerList);
        // The printer list fills asynchronously, so the first row is clicked only once it exists.
        waitFor("the printer search", () -> printers.getAdapter().getCount() > 0);
        printers.performItemClick(printers.getChildAt(0), 0, 0);
        assertTrue(searchActivity.isFinishing());
        shadowOf(home).receiveResult(search, shadowOf(searchActivity).getResultCode(),
                shadowOf(searchActivity).getResultIntent());
        idle();
    }

    /** Print QR → the given tile. */
    private void printQrTile(int tileId) {
        drawer(home, R.id.nav_purge_data);
        // The Print QR screen is the one under the nav_purge_data drawer item.
        click(screen(home, PrintQRFragment.class), tileId);
    }

    /** A picture picked from the gallery for the form's image view. */
    private File pickPicture(Fragment form, int imageId) throws Exception {
        click(form, imageId);
        AlertDialog choose = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(choose).clickOnItem(1); // Gallery
        idle();
        Intent chooser = startedFor(Intent.ACTION_CHOOSER);
        // The picture sits under a DCIM path inside the external storage directory, created if
        // missing.
        File dir = new File(Environment.getExternalStorageDirectory(), "storage/emulated/0/DCIM");
        assertTrue(dir.isDirectory() || dir.mkdirs());
        // nanoTime keeps the file names apart when a test picks more than one picture.
        File picture = new File(dir, "picture-" + System.nanoTime() + ".png");
        writePicture(picture);
        // The chooser's result carries the file's Uri, as a gallery pick would.
        shadowOf(home).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        idle();
        return picture;
    }

    private static String base64(File file) throws Exception {
        // The upload is compared as the Base64 text of the file's bytes.
        return java.util.Base64.getEncoder().encodeToString(Files.readAllBytes(file.toPath()));
    }

    /** The first record uploaded on the path. */
    private JsonObject sent(String path) {
        List<String> bodies = server.getReceived(path);
        assertFalse("uploaded on " + path, bodies.isEmpty());
        // Each upload body is a JSON array of records; only the first record of the first body is
        // returned.
        return new JsonParser().parse(bodies.get(0)).getAsJsonArray().get(0).getAsJsonObject();
    }

    @Test
    public void printerAndPrintSettingsAreKeptAndUsedByThePrint() throws Exception {
        openHome();
        choosePrinter();
        // The chosen printer is kept as a map of 10 entries, with the name and host returned by
        // the search.
        Map<String, String> printer = home.loadPrintInfo();
        assertEquals("Label printer (stand-in)", printer.get("name"));
        assertEquals("127.0.0.1", printer.get("host"));
        assertEquals(10, printer.size());

        // Print settings: two copies.
        click(screen(home, SettingsFragment.class), R.id.printSetting);
        Intent settingsIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(PrintSettingsActivity.class.getName(), settingsIntent.getComponent().getClassName());
        PrintSettingsActivity settings = Robolectric.buildActivity(PrintSettingsActivity.class, settingsIntent).setup().get();
        ((EditText) settings.findViewById(R.id.copiesEdit)).setText("2");
        settings.findViewById(R.id.printSettingsSave).performClick();
        shadowOf(home).receiveResult(settingsIntent, shadowOf(settings).getResultCode(),
                shadowOf(settings).getResultIntent());
        idle();
        // Copies are read through Number because the stored value's numeric type is not fixed
        // here.
        assertEquals(2, ((Number) home.loadMapPrintSet().get("ParameterKeyCopies")).intValue());

        // A dish's Print now prints on that printer with those settings: two labels.
        printQrTile(R.id.addDish);
        tapRow(screen(home, DishListing.class), "Beef Lasagne");
        AddDishFragment dish = screen(home, AddDishFragment.class);
        click(dish, R.id.dishSubmit);
        // With 2 copies set, one press on Print gives two labels, each holding the dish's global
        // id.
        List<String> labels = printed(2);
        assertEquals(2, labels.size());
        for (String label : labels) assertTrue(label, label.contains("QRCode=dish-gid-1"));
    }

    @Test
    public void printWithoutChosenPrinterSaysSo() throws Exception {
        openHome();
        printQrTile(R.id.addDish);
        tapRow(screen(home, DishListing.class), "Beef Lasagne");
        click(screen(home, AddDishFragment.class), R.id.dishSubmit);
        settle();
        // With no printer chosen the press only toasts and no label file is written.
        assertEquals("Device is not selected for Print", ShadowToast.getTextOfLatestToast());
        assertTrue(labels().isEmpty());
    }

    @Test
    public void addDishSavesUploadsAndPrintsOneLabel() throws Exception {
        openHome();
        choosePrinter();
        printQrTile(R.id.addDish);
        click(screen(home, DishListing.class), R.id.addNewForm);
        AddDishFragment dish = screen(home, AddDishFragment.class);
        // A new dish has no Print button yet, but its global id is already filled in.
        assertEquals(View.GONE, view(dish, R.id.dishSubmit).getVisibility());
        String globalId = text(dish, R.id.dishID);
        assertFalse(globalId.isEmpty());

        // The name is required.
        click(dish, R.id.submitBtn);
        // A missing name is refused by a toast and a "*" error, and no row is saved.
        assertEquals("Please enter dish Name", ShadowToast.getTextOfLatestToast());
        assertEquals("*", ((EditText) view(dish, R.id.dishName)).getError().toString());
        assertNull(db().dishesDao().findByIdGB(globalId));

        type(dish, R.id.dishName, "Shepherd's Pie");
        select(dish, R.id.dishCat, "Pasta");
        select(dish, R.id.dishSubCat, "Fresh");
        select(dish, R.id.dishType, "Main Course");
        select(dish, R.id.dishSpice, "Medium");
        // Panels follow the ticked checks: position 1 shows both cooking and cooling, position 3
        // re-heating, and hot holding stays hidden, matching the two names kept in the row.
        assertEquals(View.GONE, view(dish, R.id.cookingLinear).getVisibility());
        tickTemperatureCheck(dish, 1);
        tickTemperatureCheck(dish, 3);
        assertEquals(View.VISIBLE, view(dish, R.id.cookingLinear).getVisibility());
        assertEquals(View.VISIBLE, view(dish, R.id.coolingLinear).getVisibility());
        assertEquals(View.GONE, view(dish, R.id.hotHoldingLinear).getVisibility());
        assertEquals(View.VISIBLE, view(dish, R.id.reHeatingLinear).getVisibility());
        type(dish, R.id.cookingMinTempET, "75");
        type(dish, R.id.cookingMaxTempET, "99");
        type(dish, R.id.coolingMinTempET, "1");
        type(dish, R.id.coolingMaxTempET, "8");
        type(dish, R.id.reHeatingMinTempET, "76");
        type(dish, R.id.reHeatingMaxTempET, "98");
        type(dish, R.id.daily_any_other_note, "Lamb, potato");
        type(dish, R.id.daily_allergy_note, "Milk");
        File picture = pickPicture(dish, R.id.dishImage);

        click(dish, R.id.submitBtn);
        MDDishesListing row = db().dishesDao().findByIdGB(globalId);
        assertNotNull(row);
        assertEquals("Shepherd's Pie", row.getDishName());
        // Category and sub category are kept as ids ("1", "12"), while type and spice are kept as
        // the chosen text.
        assertEquals("1", row.getDishCategory());
        assertEquals("12", row.getDishSubCategory());
        assertEquals("Main Course", row.getDishType());
        assertEquals("Medium", row.getSpiceLevel());
        assertEquals("Cooking & Cooling Temperature Log,Re-Heating Temperature Log", row.getTemperatureChecks());
        assertEquals("99", row.getCookingMaxTemp());
        // The unticked hot holding check leaves its temperatures as empty strings.
        assertEquals("", row.getHotHoldingMinTemp());
        assertEquals("76", row.getReHeatingMinTemp());
        assertEquals("Milk", row.getAllergicInformation());

        waitFor("the dish upload", () -> server.getRecord("dishes", globalId) != null);
        JsonObject stored = server.getRecord("dishes", globalId);
        assertEquals("Shepherd's Pie", stored.get("dish_name").getAsString());
        assertEquals("12", stored.get("dish_sub_category").getAsString());
        // The other note is uploaded as ingredients, while the allergy note is kept as allergic
        // information.
        assertEquals("Lamb, potato", stored.get("ingredients").getAsString());
        assertEquals("8", stored.get("cooling_max_temperature").getAsString());
        // The upload body carries the picture as Base64, and the server keeps a URL in its place.
        assertTrue(stored.get("dish_image").getAsString().startsWith("http://"));
        assertEquals(base64(picture), sent("/api/dishes").get("dish_image").getAsString());

        List<String> labels = printed(1);
        // Saving a new dish prints its label once, without the Print button being pressed.
        assertEquals("one label per press", 1, labels.size());
        assertTrue(labels.get(0), labels.get(0).contains("QRCode=" + globalId));
    }

    @Test
    public void dishListSearchesOpensReadOnlyAndReprints() throws Exception {
        loginManager();
        // Revoking edit on permission 17 before Home starts makes the dish detail read-only.
        Helper.getPermission("17").setCanEdit("0");
        home = startHome(true);
        choosePrinter();
        printQrTile(R.id.addDish);
        DishListing listing = screen(home, DishListing.class);
        assertTrue(rows(listing).containsAll(Arrays.asList("Beef Lasagne", "Chicken Curry")));
        type(listing, R.id.searchEditText, "Curry");
        // The search filters the list to matching names only.
        assertEquals(Arrays.asList("Chicken Curry"), rows(listing));

        tapRow(listing, "Chicken Curry");
        AddDishFragment dish = screen(home, AddDishFragment.class);
        assertEquals("Dish Detail", home.getTitleText());
        assertEquals("dish-gid-2", text(dish, R.id.dishID));
        assertEquals("Chicken Curry", text(dish, R.id.dishName));
        assertFalse(view(dish, R.id.dishName).isFocusable());
        assertEquals(View.GONE, view(dish, R.id.submitBtn).getVisibility());
        // The seeded dish has only the hot holding check, so only that panel shows.
        assertEquals(View.VISIBLE, view(dish, R.id.hotHoldingLinear).getVisibility());
        assertEquals(View.GONE, view(dish, R.id.cookingLinear).getVisibility());

        // Read-only does not stop Print; it prints the dish's global id.
        click(dish, R.id.dishSubmit);
        List<String> labels = printed(1);
        assertEquals(1, labels.size());
        assertTrue(labels.get(0), labels.get(0).contains("QRCode=dish-gid-2"));
    }

    @Test
    public void addAssetNeedsItsFieldsSavesUploadsAndPrints() throws Exception {
        openHome();
        choosePrinter();
        printQrTile(R.id.addAsset);
        click(screen(home, AssetList.class), R.id.addNewForm);
        AssetFragment asset = screen(home, AssetFragment.class);
        String globalId = text(asset, R.id.assetID);
        assertFalse(globalId.isEmpty());

        // An empty form is refused with a toast, an error on the serial number, and no row saved.
        click(asset, R.id.submitBtn);
        assertEquals("Please fill the mandatory field(highlighted in red)", ShadowToast.getTextOfLatestToast());
        assertNotNull(((EditText) view(asset, R.id.assetSerialNumber)).getError());
        assertNull(db().assetsDao().findByIdGB(globalId));

        type(asset, R.id.assetName, "Blast Chiller");
        type(asset, R.id.assetMake, "Williams");
        type(asset, R.id.assetModal, "WBC10");
        type(asset, R.id.assetSerialNumber, "SN-77");
        type(asset, R.id.assetNotes, "Next to the pass");
        type(asset, R.id.custAssetNumber, "AS-9");
        type(asset, R.id.assetDimensionText, "1x1x2m");
        type(asset, R.id.assetDesc, "Chills cooked food");
        select(asset, R.id.assetTypeSpinner, "Appliance");
        select(asset, R.id.assetStatusSpinner, "Under Repair");
        select(asset, R.id.assetLocationSpinner, "Bar");
        // Position 1 is the first item after position 0.
        select(asset, R.id.assignedToText, String.valueOf(((Spinner) view(asset, R.id.assignedToText)).getItemAtPosition(1)));
        // Each pair is a date button and the day picked; the month argument 2 is zero-based, so
        // day 4 shows as 04/03 in dd/MM/yyyy below.
        int[][] dates = {{R.id.takeOverDateBtn, 1}, {R.id.purchaseDateBtn, 2}, {R.id.WStartBtn, 3}, {R.id.WEndeDateBtn, 4}};
        for (int[] date : dates) {
            click(asset, date[0]);
            pickDate(2024, 2, date[1]);
        }
        assertEquals("04/03/2024", text(asset, R.id.WEndDateText));
        File picture = pickPicture(asset, R.id.assetImage);

        click(asset, R.id.submitBtn);
        MDAssets row = db().assetsDao().findByIdGB(globalId);
        assertNotNull(row);
        assertEquals("Blast Chiller", row.getResourceTitle());
        assertEquals("Appliance", row.getResourceType());
        assertEquals("Under Repair", row.getAssetStatus());
        // The chosen location is kept lower-case.
        assertEquals("bar", row.getLocation());
        // addedBy comes from the first staff entry of the General table.
        assertEquals(db().generalDao().getGeneral().getStaff().get(0).getId(), row.getAddedBy());
        // The take-over date is kept as the added date, and every date is stored as yyyy-MM-dd.
        assertEquals("2024-03-01", row.getAddedDate());
        assertEquals("2024-03-02", row.getPurchaseDate());
        assertEquals("2024-03-03", row.getWarrantyStart());
        assertEquals("2024-03-04", row.getWarrantyEnd());

        waitFor("the asset upload", () -> server.getRecord("assets", globalId) != null);
        JsonObject stored = server.getRecord("assets", globalId);
        assertEquals("Blast Chiller", stored.get("resource_title").getAsString());
        assertEquals("SN-77", stored.get("serial_no").getAsString());
        assertEquals("2024-03-04", stored.get("warranty_end").getAsString());
        assertTrue(stored.get("attachment").getAsString().startsWith("http://"));
        assertEquals(base64(picture), sent("/api/assets").get("image").getAsString());

        List<String> labels = printed(1);
        assertEquals("one label per press", 1, labels.size());
        assertTrue(labels.get(0), labels.get(0).contains("QRCode=" + globalId));
    }

    @Test
    public void assetListSearchesOpensReprintsAndAddsAJob() throws Exception {
        openHome();
        choosePrinter();
        printQrTile(R.id.addAsset);
        AssetList listing = screen(home, AssetList.class);
        // The search ignores case; a term that matches nothing empties the list, and clearing it
        // brings the rows back.
        type(listing, R.id.searchEditText, "walk-in");
        assertEquals(Arrays.asList("Walk-in Fridge"), rows(listing));
        type(listing, R.id.searchEditText, "no such asset");
        assertTrue(rows(listing).isEmpty());
        type(listing, R.id.searchEditText, "");
        tapRow(listing, "Walk-in Fridge");

        AssetFragment asset = screen(home, AssetFragment.class);
        assertEquals("Asset Detail", home.getTitleText());
        assertEquals("asset-gid-1", text(asset, R.id.assetID));
        assertEquals("Foster", text(asset, R.id.assetMake));
        // Stored dates show as dd/MM/yyyy, and the location spinner is set from the record.
        assertEquals("20/05/2025", text(asset, R.id.WEndDateText));
        assertEquals("Kitchen", selected(asset, R.id.assetLocationSpinner));

        // On an existing asset assetSubmit is its Print button.
        click(asset, R.id.assetSubmit);
        List<String> labels = printed(1);
        assertEquals(1, labels.size());
        assertTrue(labels.get(0), labels.get(0).contains("QRCode=asset-gid-1"));

        click(asset, R.id.addJobBtn);
        AlertDialog jobType = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's positive button chooses Maintenance.
        jobType.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // Maintenance
        idle();
        MaintenanceFragment form = screen(home, MaintenanceFragment.class);
        assertEquals("Maintenance", form.requireArguments().getString("type"));
        // The job form gets the asset's id "1", not its global id.
        assertEquals("1", form.requireArguments().getString("id"));
    }

    /** Home's scan button starts the zxing scanner; its result is fed back to HomeActivity. */
    private void scan(String contents) {
        home.findViewById(R.id.homeScannerButton).performClick();
        // The scanner is started for a result, so it is taken from that queue and checked by its
        // action.
        Intent scanner = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals("com.google.zxing.client.android.SCAN", scanner.getAction());
        // The result carries the contents and format under the SCAN_RESULT extras.
        Intent result = new Intent().putExtra("SCAN_RESULT", contents).putExtra("SCAN_RESULT_FORMAT", "QR_CODE");
        shadowOf(home).receiveResult(scanner, Activity.RESULT_OK, result);
        idle();
    }

    @Test
    public void scanRoutesAssetDishAndUnknownCodes() throws Exception {
        loginAs("waiter@riverside.example", "Waiter#2024");
        home = startHome(true);

        // An asset code opens its detail read-only, even for the waiter.
        scan("asset-gid-1");
        AssetFragment asset = screen(home, AssetFragment.class);
        assertEquals("Asset Detail", home.getTitleText());
        assertEquals("Walk-in Fridge", text(asset, R.id.assetName));
        assertFalse(view(asset, R.id.assetName).isFocusable());
        assertEquals(View.GONE, view(asset, R.id.submitBtn).getVisibility());

        // A dish code opens Add Temperature instead of the dish detail.
        scan("dish-gid-1");
        screen(home, AddTemperature.class);
        assertEquals("Add Temperature", home.getTitleText());

        // An unknown code only toasts, so Add Temperature remains the shown screen.
        scan("no-such-code");
        assertEquals("No record found related to this QR.", ShadowToast.getTextOfLatestToast());
        screen(home, AddTemperature.class);
    }

    @Test
    public void addStockOpensItsScreen() throws Exception {
        openHome();
        // The addEquip tile opens AddEquipmentFragment, titled Add Stock.
        printQrTile(R.id.addEquip);
        screen(home, AddEquipmentFragment.class);
        assertEquals("Add Stock", home.getTitleText());
    }
}
