/*
 * Lets a user add or edit a dish, saves it locally, syncs it when online, and prints the dish's
 * global ID as a QR label through the LWPrint SDK. Creation loads dish categories, picks add or
 * edit mode from the arguments, fills the form and loads printer details from HomeActivity. Saving
 * copies the form into objectOfList, inserts or updates it by global ID and, in add mode, encodes
 * the ID into the shared bitmap field and prints. Printing checks printer status, then
 * performPrint sends the forms in _formNames while PrintCallback follows phases, advances
 * _jobNumber and resets the timer and progress dialog.
 */
package com.obdetro.aneesas.Fragment.PrintQR;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.epson.lwprint.sdk.LWPrint;
import com.epson.lwprint.sdk.LWPrintCallback;
import com.epson.lwprint.sdk.LWPrintDataProvider;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.obdetro.aneesas.Adapter.MyAdapter;
import com.obdetro.aneesas.Controller.HomeActivity;
import com.obdetro.aneesas.Fragment.BaseFragment;
import com.obdetro.aneesas.Modal.Dish;
import com.obdetro.aneesas.Modal.models.MDDishes;
import com.obdetro.aneesas.Modal.models.MDDishesListing;
import com.obdetro.aneesas.Modal.models.MDGeneral;
import com.obdetro.aneesas.Modal.models.MDStaffSpinner;
import com.obdetro.aneesas.Modal.models.User;
import com.obdetro.aneesas.R;
import com.obdetro.aneesas.Shared.AppPrefrences;
import com.obdetro.aneesas.Storage.AneesaDataBase;
import com.obdetro.aneesas.SyncData.SyncData;
import com.obdetro.aneesas.Utils.Helper;
import com.obdetro.aneesas.Utils.PathUtil;
import com.squareup.picasso.Picasso;

import demo.ContentsData;
import demo.LWPrintContentsXmlParser;
import demo.LWPrintSampleUtil;
import demo.Logger;
import demo.PrinterStatus;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The fragment is its own click listener; onClick dispatches on the view ID for the image, the
 * print button and the save button.
 */
public class AddDishFragment extends BaseFragment implements View.OnClickListener {
    private View view;
    private Spinner dishCatSpinner, dishSubCatSpinner, dishTypeSpinner, spiceSpinner;
    Spinner spRelatedTo;
    /**
     * Dish categories from the general record, each with its own sub-categories. The category
     * spinner puts a placeholder at position 0, so spinner position p maps to dishesList index p -
     * 1. The field stays null when no general record exists.
     */
    List<MDDishes> dishesList;
    /**
     * catString holds the placeholder followed by one category name per dishesList entry. id is
     * only read by seletedData.
     */
    private ArrayList<String> catString, dishType, id;
    /**
     * Joined with commas by seletedData into checkName, the text shown in dishTempCheck.
     */
    ArrayList<String> updateTempData;
    Button submit;
    private TextView dishTypeText, dishSubCatText, dishCatText, dishSpice;
    private String spiceName, subCatName, catName, subcatID, tempIds, catID, typeId, dishId,
            typeName, veganText, vegeterianText, checkName, date;
    private EditText dishName, dishNotes, dishAllergy, dishIDText;
    String imagePath;
    private Helper helper;
    private ImageView dishImage;
    Button dishSubmitBtn;
    private TextView dishTempCheck;
    ArrayAdapter<String> subcaAdapter;
    /**
     * bitmap is the QR code from the last Genrate call; SampleDataProvider hands it to the printer
     * for every image content, so Genrate must run before a print starts. dishBitmap keeps the
     * camera thumbnail.
     */
    private Bitmap bitmap, dishBitmap;
    /**
     * Request codes for the image pickers; onActivityResult treats SELECT_FILE as a gallery pick
     * and any other code as a camera result.
     */
    private Integer REQUEST_CAMERA = 1, SELECT_FILE = 0;
    /**
     * isAdded is true in add mode and makes syncDishData print the label after saving instead of
     * leaving the screen. isEditable is only read from the arguments.
     */
    private boolean isEditable, isAdded = false;
    private String title;
    private Dish dish;
    MDGeneral mdGeneral;
    User user;
    private ArrayList<String> subcatString;
    private HomeActivity activity;
    private static final String KEY_FORMDATA = "formdata";
    private final String TAG = this.getClass().getSimpleName();
    private static final int NOTIFICATION_ID = 1;
    /**
     * Names of the print forms to run as jobs. Printer adds one entry, "Image", which performPrint
     * turns into the asset name Image.plist by appending SUFFIX.
     */
    private ArrayList<String> _formNames = null;
    /**
     * Set to true when a status check or print starts and back to false when it ends or is
     * aborted.
     */
    private boolean _processing = false;
    LWPrint lwprint;
    private static final int REQUEST_ENABLE_BT = 0;
    private static final int REQUEST_ACTIVITY_SEARCH = 1;
    private static final int REQUEST_ACTIVITY_SELECT_XML = 2;
    private static final int REQUEST_ACTIVITY_PRINT_SETTINGS = 3;
    /**
     * Index into _formNames of the job being printed. Takeprint sets it to 0, a completed print
     * phase increments it, and performPrint stops once it reaches the list size.
     */
    private int _jobNumber = 0;
    PrintCallback printListener;
    /**
     * The dish being added or edited. Add mode creates it with a new global ID and the current
     * staff ID; edit mode takes it from the "formData" argument. syncDishData writes every form
     * value into it before saving.
     */
    MDDishesListing objectOfList;
    private ProgressDialog waitDialog;
    private static final String SUFFIX = ".plist";
    /**
     * _printerInfo describes the chosen printer; when it is null or empty every print entry point
     * shows a toast and stops. _lwStatus caches the status that PrintQrcode fetched, so
     * performPrint reuses it and only fetches again when it is null.
     */
    Map<String, String> _printerInfo = null;
    Map<String, Object> _printSettings = null;
    Map<String, Integer> _lwStatus = null;
    /**
     * Bound to the looper of the thread that creates the fragment; the timer thread and the print
     * callbacks post UI work through it.
     */
    Handler handler = new Handler();
    /**
     * Polls print progress once a second while a job runs; it is replaced for each job and
     * cancelled when a job completes or aborts.
     */
    Timer timer;
    /**
     * Horizontal progress dialog for a running print. It is dismissed and set to null after each
     * job, then rebuilt by runProgressDialogForPrinting.
     */
    private ProgressDialog progressDialog;
    /**
     * True when the user lacks edit permission; back then leaves without the confirmation dialog.
     */
    boolean isReadOnly = false;
    MyAdapter myAdapter;
    LinearLayout hotHoldingLinear, reHeatingLinear, cookingLinear, coolingLinear;
    /**
     * One entry per string in temperatureArray. The selected flags decide which temperature
     * sections are visible and which titles syncDishData joins into the temperature-check string.
     */
    ArrayList<MDStaffSpinner> tempCheckOptions;
    EditText cookingMinTemp, cookingMaxTemp, coolingMaxTemp, coolingMinTemp, hotHoldingMinTemp,
            hotHoldingMaxTemp, reHeatingMinTemp, reHeatingMaxTemp;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The general record is read before init because initializeUI builds the category spinner
        // from dishesList.
        view = inflater.inflate(R.layout.fragment_add_dish, container, false);
        mdGeneral = AneesaDataBase.getInstance().generalDao().getGeneral();
        if (mdGeneral != null) {
            dishesList = mdGeneral.getDishes();
        }
        init();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // activity is set by init, which onCreateView runs before this method, so it is available
        // when the keyboard is hidden.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Order matters: activity and user are set before initializeUI, which builds adapters on the
     * activity, and before add mode reads the staff ID. editable runs after initializeUI because
     * it fills those views, and printerConfiguration runs before Printer so that defaults are made
     * only when no settings were loaded.
     */
    private void init() {
        imagePath = "";
        veganText = "";
        helper = new Helper();
        catString = new ArrayList<>();
        subcatString = new ArrayList<>();
        dishType = new ArrayList<>();
        updateTempData = new ArrayList<>();
        id = new ArrayList<>();
        date = Helper.getCurrentDate();
        activity = ((HomeActivity) getActivity());
        user = AppPrefrences.getInstance(activity).getParentUser();
        Bundle bundle = getArguments();
        initializeUI();
        // With no arguments the title is empty and the screen opens in add mode.
        title = bundle != null ? bundle.getString("tag", "") : "";
        // Add mode is chosen when there are no arguments or the tag is exactly "Add"; any other
        // tag, such as "Edit", opens the dish passed in "formData".
        if (bundle == null || bundle.getString("tag", "").equals("Add")) {
            isAdded = true;
            // In add mode the separate print button is hidden; the label is printed by
            // syncDishData right after the first save.
            submit.setVisibility(View.GONE);
            objectOfList = new MDDishesListing();
            objectOfList.setCreatedBy(user.getStaffid());
            // The new global ID is shown in the read-only ID field, and Genrate later reads that
            // field, so this same value is what the QR code encodes.
            objectOfList.setGlobalId(Helper.generateGlobalId());
            dishIDText.setText(objectOfList.globalId);
        } else {
            isEditable = bundle.getBoolean("editable", false);
            // editable reads objectOfList directly, so edit mode needs a "formData" parcelable in
            // the arguments.
            objectOfList = bundle.getParcelable("formData");
            editable();
            submit.setVisibility(View.VISIBLE);
            submit.setText("Print");
        }

        HomeActivity.setTitle(title);
        printerConfiguration();
        Printer();
    }

    /**
     * Printer details and settings come from HomeActivity only when it hosts the fragment;
     * otherwise both maps stay null and print reports that no device is selected.
     */
    private void printerConfiguration() {
        if (getActivity() instanceof HomeActivity) {
            // Get print-settings-value to share between activities.
            _printerInfo = activity.loadPrintInfo();
            _printSettings = activity.loadMapPrintSet();
        }
    }

    /**
     * Looks up every view, wires the click listeners, and builds the category and
     * temperature-check spinners.
     */
    private void initializeUI() {
        dishCatSpinner = view.findViewById(R.id.dishCat);
        dishSubCatSpinner = view.findViewById(R.id.dishSubCat);
        dishTypeSpinner = view.findViewById(R.id.dishType);
        dishName = view.findViewById(R.id.dishName);
        dishIDText = view.findViewById(R.id.dishID);
        dishAllergy = view.findViewById(R.id.daily_allergy_note);
        dishAllergy = view.findViewById(R.id.daily_allergy_note);
        dishNotes = view.findViewById(R.id.daily_any_other_note);
        dishTypeText = view.findViewById(R.id.dishTypeText);
        spRelatedTo = view.findViewById(R.id.sp_related_to);
        dishCatText = view.findViewById(R.id.dishCatText);
        dishSubCatText = view.findViewById(R.id.dishSubcatText);
        dishSpice = view.findViewById(R.id.dishSpiceText);
        dishTempCheck = view.findViewById(R.id.dishTemp);
        spiceSpinner = view.findViewById(R.id.dishSpice);
        dishImage = view.findViewById(R.id.dishImage);
        submit = view.findViewById(R.id.dishSubmit);
        dishSubmitBtn = view.findViewById(R.id.submitBtn);

        cookingMinTemp = view.findViewById(R.id.cookingMinTempET);
        cookingMaxTemp = view.findViewById(R.id.cookingMaxTempET);

        coolingMaxTemp = view.findViewById(R.id.coolingMaxTempET);
        coolingMinTemp = view.findViewById(R.id.coolingMinTempET);

        hotHoldingMinTemp = view.findViewById(R.id.hotHoldingMinTempET);
        hotHoldingMaxTemp = view.findViewById(R.id.hotHoldingMaxTempET);

        reHeatingMinTemp = view.findViewById(R.id.reHeatingMinTempET);
        reHeatingMaxTemp = view.findViewById(R.id.reHeatingMaxTempET);

        cookingLinear = view.findViewById(R.id.cookingLinear);
        coolingLinear = view.findViewById(R.id.coolingLinear);
        hotHoldingLinear = view.findViewById(R.id.hotHoldingLinear);
        reHeatingLinear = view.findViewById(R.id.reHeatingLinear);


        dishSubmitBtn.setOnClickListener(this);
        dishName.setHint("");
        submit.setOnClickListener(this);
        dishImage.setOnClickListener(this);
        // The ID field cannot take focus, so the global ID shown there, and encoded into the QR
        // code, cannot be typed over.
        dishIDText.setFocusable(false);
        submit.setText("Print");

        // The placeholder at position 0 is why category lookups elsewhere subtract one from the
        // spinner position.
        catString.add(0, "Select dish");
        if (dishesList != null && dishesList.size() > 0) {
            for (int i = 0; i < dishesList.size(); i++) {
                catString.add(dishesList.get(i).getName());
            }
        }

        // The order of temperatureArray fixes the positions that the checkbox listener below
        // tests: 1, 2 and 3.
        String[] data = getResources().getStringArray(R.array.temperatureArray);
        tempCheckOptions = new ArrayList<>();
        for (String aData : data) {
            MDStaffSpinner mdStaffSpinner = new MDStaffSpinner();
            mdStaffSpinner.setTitle(aData);
            mdStaffSpinner.setSelected(false);
            tempCheckOptions.add(mdStaffSpinner);
        }
        myAdapter = new MyAdapter(activity, 0, tempCheckOptions);
        spRelatedTo.setAdapter(myAdapter);

        // Position 1 shows or hides both the cooking and the cooling sections, position 2 the
        // hot-holding section and position 3 the re-heating section; other positions only change
        // the selected flag. Visibility matters because syncDishData saves temperatures only from
        // visible sections.
        myAdapter.setOnCheckBoxClickListener((option, position) -> {
            // Copies the checkbox state into the list that backs the adapter, so syncDishData sees
            // the same selection.
            tempCheckOptions.get(position).setSelected(option.isSelected());
            myAdapter.notifyDataSetChanged();

            if (position == 1 && option.isSelected()) {
                cookingLinear.setVisibility(View.VISIBLE);
                coolingLinear.setVisibility(View.VISIBLE);
            } else if (position == 1 && !option.isSelected()) {
                cookingLinear.setVisibility(View.GONE);
                coolingLinear.setVisibility(View.GONE);
            }
            if (position == 2 && option.isSelected()) {
                hotHoldingLinear.setVisibility(View.VISIBLE);
            } else if (position == 2 && !option.isSelected()) {
                hotHoldingLinear.setVisibility(View.GONE);
            }
            if (position == 3 && option.isSelected()) {
                reHeatingLinear.setVisibility(View.VISIBLE);
            } else if (position == 3 && !option.isSelected()) {
                reHeatingLinear.setVisibility(View.GONE);
            }
        });

        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, catString);
        adapter.setDropDownViewResource(R.layout.spinner_item);
        dishCatSpinner.setAdapter(adapter);
        dishCatSpinner.setSelection(0);

        dishCatSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // For a real category the sub-category list is rebuilt with its own placeholder,
                // so sub-category position q maps to index q - 1. Example: i = 2 takes
                // dishesList.get(1) and lists its sub-categories from position 1.
                if (i != 0) {
                    catID = dishesList.get(i - 1).getId();
                    subcatString = new ArrayList<>();
                    subcatString.add(0, "Select Sub-Category");
                    for (int j = 0; j < dishesList.get(i - 1).getDishesSubCategories().size(); j++) {
                        subcatString.add(dishesList.get(i - 1).getDishesSubCategories().get(j).getName());
                    }
                    subcaAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, subcatString);
                    subcaAdapter.setDropDownViewResource(R.layout.spinner_item);
                    dishSubCatSpinner.setAdapter(subcaAdapter);
                } else {
                    // Clears the list that the last sub-category adapter wraps, so the
                    // sub-category spinner shows no entries; before any category was chosen
                    // subcaAdapter is still null.
                    subcatString.clear();
                    dishSubCatSpinner.setAdapter(subcaAdapter);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        dishName.setOnFocusChangeListener((v, hasFocus) -> {
        });
    }


    /**
     * Fills the form from the dish being edited and locks it when the user may not edit dishes.
     **/
    private void editable() {
        // A can-edit value of 1 for permission "17" leaves the form editable. Any other value
        // locks every input, and isReadOnly makes back skip the confirmation dialog.
        if (Integer.parseInt(Helper.getPermission("17").getCanEdit()) == 1) {
        } else {
            // From here on every input is locked, and hiding dishSubmitBtn below means
            // syncDishData cannot be reached from this screen.
            isReadOnly = true;
            dishName.setFocusable(false);
            dishAllergy.setFocusable(false);
            dishNotes.setFocusable(false);
            dishTypeSpinner.setClickable(false);
            dishSubCatSpinner.setClickable(false);
            dishCatSpinner.setClickable(false);
            spiceSpinner.setClickable(false);
            dishTypeText.setVisibility(View.VISIBLE);
            dishCatText.setVisibility(View.VISIBLE);
            spRelatedTo.setClickable(false);
            dishSubCatText.setVisibility(View.VISIBLE);
            dishSpice.setVisibility(View.VISIBLE);
            dishImage.setClickable(false);
            dishSubmitBtn.setVisibility(View.GONE);
        }
        if (myAdapter != null && isReadOnly)
            myAdapter.notEditAble();
        // The text fields are filled from the record whether or not the form was locked.
        dishIDText.setText(objectOfList.globalId);
        dishName.setText(objectOfList.getDishName());
        dishNotes.setText(objectOfList.getIngredients());
        dishAllergy.setText(objectOfList.getAllergicInformation());
        // The stored dish type is matched against R.array.dishType ignoring case; with several
        // matches the last one wins, and with none the spinner keeps its position. syncDishData
        // stores an empty type for position 0, which is why an empty value selects 0.
        String[] types = getResources().getStringArray(R.array.dishType);
        if (objectOfList.getDishType() != null && !objectOfList.getDishType().equals("")) {
            for (int i = 0; i < types.length; i++) {
                if (types[i].equalsIgnoreCase(objectOfList.getDishType())) {
                    dishTypeSpinner.setSelection(i);
                }
            }
        } else {
            dishTypeSpinner.setSelection(0);
        }
        String[] spiceLevel = getResources().getStringArray(R.array.dishSpiceLevel);
        // A null spice level matches nothing, because equalsIgnoreCase returns false for null, so
        // the spinner keeps its position.
        for (int i = 0; i < spiceLevel.length; i++) {
            if (spiceLevel[i].equalsIgnoreCase(objectOfList.getSpiceLevel())) {
                spiceSpinner.setSelection(i);
            }
        }
        if (dishesList != null && dishesList.size() > 0) {
            int catPos = 0;
            if (objectOfList.getDishCategory() != null && !objectOfList.getDishCategory().equals("")) {
                // Example: if the stored category ID belongs to dishesList.get(2), catPos is 2 and
                // the spinner selects position 3.
                catPos = getCatPosition(dishesList);
                // getCatPosition returns an index into dishesList; + 1 skips the placeholder. An
                // ID with no match returns -1, which selects the placeholder.
                dishCatSpinner.setSelection(catPos + 1);
            } else {
                dishCatSpinner.setSelection(0);
            }
            // catPos is 0 when no category is stored, so the first category's sub-categories are
            // checked; -1 from a failed lookup skips this block.
            if (catPos >= 0 && dishesList.get(catPos).getDishesSubCategories() != null && dishesList.get(catPos).getDishesSubCategories().size() > 0) {
                if (objectOfList.getDishSubCategory() != null && !objectOfList.getDishSubCategory().equals("")) {
                    // getSubCatPosition returns 0 when nothing matches, so the + 1 then selects
                    // the first real sub-category, not the placeholder. Example: a stored ID at
                    // index 1 selects position 2.
                    int finalCatPos = catPos;
                    // Wait for the category listener to fill the sub-category spinner.
                    new Handler().postDelayed(() ->
                            dishSubCatSpinner.setSelection(getSubCatPosition(dishesList.get(finalCatPos).getDishesSubCategories()) + 1), 1000);
                } else {
                    dishSubCatSpinner.setSelection(0);
                }
            }
        }

        // The stored value is a comma-separated list of option titles, matched exactly and
        // case-sensitively. The section checks test the literal titles, so they repeat for each
        // matching option, which only sets the same values again.
        if (objectOfList.getTemperatureChecks() != null && !objectOfList.getTemperatureChecks().equals("")) {
            List<String> split = Arrays.asList(objectOfList.getTemperatureChecks().split(","));
            for (int i = 0; i < tempCheckOptions.size(); i++) {
                if (split.contains(tempCheckOptions.get(i).getTitle())) {
                    if (split.contains("Cooking & Cooling Temperature Log")) {
                        coolingLinear.setVisibility(View.VISIBLE);
                        cookingLinear.setVisibility(View.VISIBLE);
                        cookingMinTemp.setText(objectOfList.getCookingMinTemp());
                        cookingMaxTemp.setText(objectOfList.getCookingMaxTemp());
                        coolingMinTemp.setText(objectOfList.getCoolingMinTemp());
                        coolingMaxTemp.setText(objectOfList.getCoolingMaxTemp());
                    }
                    if (split.contains("Hot-Holding Temperature Log")) {
                        hotHoldingLinear.setVisibility(View.VISIBLE);
                        hotHoldingMinTemp.setText(objectOfList.getHotHoldingMinTemp());
                        hotHoldingMaxTemp.setText(objectOfList.getHotHoldingMaxTemp());
                    }
                    if (split.contains("Re-Heating Temperature Log")) {
                        reHeatingLinear.setVisibility(View.VISIBLE);
                        reHeatingMinTemp.setText(objectOfList.getReHeatingMinTemp());
                        reHeatingMaxTemp.setText(objectOfList.getReHeatingMaxTemp());
                    }
                    tempCheckOptions.get(i).setSelected(true);
                }
            }
            // Redraws the checkboxes so they show the flags set above.
            myAdapter.notifyDataSetChanged();
        }
        // A path containing "storage" is loaded as a local file; any other value goes through
        // loadImage. imagePath keeps the stored value, so an unchanged image is saved again by
        // syncDishData.
        if (objectOfList.getDishImage() != null) {
            imagePath = objectOfList.getDishImage();
            if (objectOfList.getDishImage().contains("storage")) {
                File file = new File(objectOfList.getDishImage());
                Helper.getInstance().setImage(getContext(), file.getAbsolutePath(), dishImage);
            } else {
                Helper.getInstance().loadImage(getContext(), objectOfList.getDishImage(), dishImage);
            }
        }
        submit.setVisibility(View.VISIBLE);
        submit.setText("Re-Print QR");
    }

    /**
     * Returns an index into the list, not a spinner position. It returns -1 when nothing matches.
     */
    private int getCatPosition(List<MDDishes> mdDishes) {
        // IDs are compared with equals, first match wins. Example: if the record's category ID
        // equals the third entry's ID, the result is 2.
        if (mdDishes.size() > 0) {
            for (int i = 0; i < mdDishes.size(); i++) {
                if (mdDishes.get(i).getId().equals(objectOfList.getDishCategory())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Returns 0 for the first entry or when no sub-category matches.
     */
    private int getSubCatPosition(List<MDDishes.DishesSubCategory> subCategories) {
        // Example: a stored sub-category ID equal to the second entry's ID returns 1.
        if (subCategories.size() > 0) {
            for (int i = 0; i < subCategories.size(); i++) {
                if (subCategories.get(i).getId().equals(objectOfList.getDishSubCategory())) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Always returns true, so the fragment handles back itself: read-only screens go straight back
     * and editable ones ask first through confirmDialog.
     */
    @Override
    public boolean onBackPressed() {
        if (isReadOnly) {
            activity.backButtonPressed(title);
        } else {
            Helper.getInstance().confirmDialog(activity, title);
        }
        return true;
    }


    /**
     * Copies the whole form into objectOfList, saves it, syncs if online, then prints (add mode)
     * or leaves (edit mode). Selected temperature titles are joined in list order; with options 1
     * and 3 selected the result is their two titles joined by one comma and no space.
     */
    private void syncDishData() {
        ArrayList<String> selectedTemp = new ArrayList<>();
        for (MDStaffSpinner temp : tempCheckOptions) {
            if (temp.isSelected())
                selectedTemp.add(temp.getTitle());
        }
        String temperatureChecks = TextUtils.join(",", selectedTemp);
        objectOfList.setDishName(dishName.getText().toString());
        // Dish type is stored as the text of the chosen R.array.dishType entry, and position 0 is
        // stored as an empty string.
        if (dishTypeSpinner.getSelectedItemPosition() != 0) {
            objectOfList.setDishType(getResources().getStringArray(R.array.dishType)[dishTypeSpinner.getSelectedItemPosition()]);
        } else {
            objectOfList.setDishType("");
        }
        if (dishCatSpinner.getSelectedItemPosition() != 0) {
            // Example: category spinner position 3 stores the ID of dishesList.get(2). The
            // sub-category is stored only when that category has sub-categories and a
            // non-placeholder sub-category is picked.
            objectOfList.setDishCategory(dishesList.get(dishCatSpinner.getSelectedItemPosition() - 1).getId());
            if (dishCatSpinner.getSelectedItemPosition() != 0 && dishesList.get(dishCatSpinner.getSelectedItemPosition() - 1).getDishesSubCategories().size() > 0) {
                if (dishSubCatSpinner.getSelectedItemPosition() != 0) {
                    objectOfList.setDishSubCategory(dishesList.get(dishCatSpinner.getSelectedItemPosition() - 1).getDishesSubCategories().get(dishSubCatSpinner.getSelectedItemPosition() - 1).getId());
                } else {
                    objectOfList.setDishSubCategory("");
                }
            } else {
                objectOfList.setDishSubCategory("");
            }
        } else {
            objectOfList.setDishCategory("");
        }
        // Each temperature pair is read only from a visible section; hidden sections are blanked,
        // so unticking a check clears its stored temperatures.
        if (cookingLinear.getVisibility() == View.VISIBLE) {
            objectOfList.setCookingMinTemp(cookingMinTemp.getText().toString());
            objectOfList.setCookingMaxTemp(cookingMaxTemp.getText().toString());
        } else {
            objectOfList.setCookingMinTemp("");
            objectOfList.setCookingMaxTemp("");
        }
        if (coolingLinear.getVisibility() == View.VISIBLE) {
            objectOfList.setCoolingMinTemp(coolingMinTemp.getText().toString());
            objectOfList.setCoolingMaxTemp(coolingMaxTemp.getText().toString());
        } else {
            objectOfList.setCoolingMinTemp("");
            objectOfList.setCoolingMaxTemp("");
        }
        if (hotHoldingLinear.getVisibility() == View.VISIBLE) {
            objectOfList.setHotHoldingMinTemp(hotHoldingMinTemp.getText().toString());
            objectOfList.setHotHoldingMaxTemp(hotHoldingMaxTemp.getText().toString());
        } else {
            objectOfList.setHotHoldingMinTemp("");
            objectOfList.setHotHoldingMaxTemp("");
        }
        if (reHeatingLinear.getVisibility() == View.VISIBLE) {
            objectOfList.setReHeatingMinTemp(reHeatingMinTemp.getText().toString());
            objectOfList.setReHeatingMaxTemp(reHeatingMaxTemp.getText().toString());
        } else {
            objectOfList.setReHeatingMinTemp("");
            objectOfList.setReHeatingMaxTemp("");
        }
        objectOfList.setTemperatureChecks(temperatureChecks);
        // The spice level is saved as the selected item's text, which editable matches back
        // ignoring case.
        objectOfList.setSpiceLevel(spiceSpinner.getSelectedItem().toString());
        // Ingredients come from dishNotes and both notes and allergic information from
        // dishAllergy; editable reads ingredients and allergic information back into those same
        // fields.
        objectOfList.setIngredients(dishNotes.getText().toString());
        objectOfList.setNotes(dishAllergy.getText().toString());
        objectOfList.setDishImage(imagePath);
        objectOfList.setModifiedBy(user.getStaffid());
        objectOfList.setUpdate(false);
        objectOfList.setAllergicInformation(dishAllergy.getText().toString());


        // Insert or update is chosen by looking up the global ID, so saving again with the same
        // objectOfList updates the existing row.
        if (AneesaDataBase.getInstance().dishesDao().findByIdGB(objectOfList.getGlobalId()) == null) {
            AneesaDataBase.getInstance().dishesDao().insert(objectOfList);
        } else {
            AneesaDataBase.getInstance().dishesDao().update(objectOfList);
        }

        // Without a network only the local save happens here.
        if (Helper.isNetworkAvailable(activity)) {
            SyncData.getInstance().syncDishes();
        }
        // In add mode the ID shown in dishIDText is encoded into bitmap before print runs, because
        // the data provider prints that field.
        if (isAdded) {
            Genrate(dishIDText.getText().toString());
            print();
        } else {
            activity.backButtonPressed(title);
        }
    }

    /**
     * Same printer guard as PrintQrcode, which checks again before starting.
     */
    private void print() {
        if (_printerInfo == null || _printerInfo.size() == 0) {
            Toast.makeText(activity, "Device is not selected for Print", Toast.LENGTH_SHORT).show();
        } else {
            PrintQrcode();
        }
    }

    /**
     * dishSubmit prints the label for the current ID without saving. submitBtn saves only when the
     * name is non-empty; a name of spaces only is not equal to "" and is accepted.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dishImage:
                imageDialog();
                break;
            case R.id.dishSubmit:
                Genrate(dishIDText.getText().toString());
                print();
                break;
            case R.id.submitBtn:
                if (dishName.getText().toString().equals("")) {
                    Toast.makeText(activity, "Please enter dish Name", Toast.LENGTH_SHORT).show();
                    dishName.setError("*");
                } else {
                    syncDishData();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Dialog for Select/Capture Image
     **/
    public void imageDialog() {
        // Choices are matched by their label text, so renaming an item also needs the matching
        // branch changed.
        final CharSequence[] items = {"Capture", "Gallery", "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Please select action");
        builder.setItems(items, (dialog, item) -> {
            if (items[item].equals("Capture")) {
                CaptureImage();
            } else if (items[item].equals("Gallery")) {
                SelectImageFromGallery();
            } else if (items[item].equals("Cancel")) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Without an output URI the camera returns only a small thumbnail in the "data" extra, which
     * onActivityResult reads.
     */
    public void CaptureImage() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(cameraIntent, REQUEST_CAMERA);
    }

    /**
     * setAction replaces ACTION_PICK with ACTION_GET_CONTENT, so any app offering image content
     * can answer, shown through a chooser.
     */
    public void SelectImageFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), SELECT_FILE);
    }

    /**
     * Cancelled results return early and keep the previous imagePath. Both branches turn the
     * result into a file path so the saved record holds a path, and failures are caught so the
     * screen stays usable.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (result != null) {
            if (result != null) {
                if (requestCode == SELECT_FILE) {

                    Uri selectedImageUri = result.getData();
                    try {
                        imagePath = PathUtil.getPath(activity, selectedImageUri);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        File file = new File(imagePath);
                        Picasso.with(activity).load(file).into(dishImage);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(activity, "Unable to load the selected image.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // The thumbnail is written to the media store to get a URI, which is then
                    // resolved to a file path like a gallery pick.
                    dishBitmap = (Bitmap) result.getExtras().get("data");
                    Uri uri = getImageUri(activity, dishBitmap);
                    try {
                        imagePath = PathUtil.getPath(activity, uri);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(activity, "Unable to save the captured image.", Toast.LENGTH_SHORT).show();
                    }
                    try {
                        File file = new File(imagePath);
                        Picasso.with(activity).load(file).into(dishImage);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * insertImage stores the bitmap with the title "Title" and returns its content URI as a
     * string, which is parsed into a Uri.
     */
    public Uri getImageUri(Context context, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(),
                inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * Joins the chosen check names and IDs with commas and shows the names in dishTempCheck.
     */
    public void seletedData() {
        checkName = TextUtils.join(",", updateTempData);
        tempIds = TextUtils.join(",", id);
        dishTempCheck.setText(checkName);
    }

    /**
     * Encodes the text as a QR code into the shared bitmap field, asking for 600 by 300 pixels. A
     * WriterException keeps the previous bitmap, and a null result from encodeAsBitmap sets it to
     * null.
     */
    private void Genrate(String str) {
        try {
            bitmap = encodeAsBitmap(str, BarcodeFormat.QR_CODE, 600, 300);
            getBytes(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }

    }

    /**
     * PNG is lossless, so Android ignores the quality argument of 0.
     */
    public static byte[] getBytes(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream);
        return stream.toByteArray();
    }

    /**
     * Returns null for null text or when the writer rejects the format. Character-set hints are
     * added only when guessAppropriateEncoding finds a character above 0xFF.
     */
    Bitmap encodeAsBitmap(String contentsToEncode, BarcodeFormat format, int img_width, int img_height) throws WriterException {
        if (contentsToEncode == null) {
            return null;
        }
        Map<EncodeHintType, Object> hints = null;
        String encoding = guessAppropriateEncoding(contentsToEncode);
        if (encoding != null) {
            hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, encoding);
        }
        MultiFormatWriter writer = new MultiFormatWriter();
        BitMatrix result;
        try {
            result = writer.encode(contentsToEncode, format, img_width, img_height, hints);
        } catch (IllegalArgumentException iae) {
            // Unsupported format
            return null;
        }
        // The size is read back from the matrix, which can be larger than the request. Pixels are
        // stored row by row: with width 600, pixel x = 5, y = 2 sits at index 2 * 600 + 5 = 1205,
        // black where the matrix bit is set.
        int width = result.getWidth();
        int height = result.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = result.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Returns "UTF-8" as soon as one character is above 0xFF; otherwise null, which leaves the
     * writer's default character set. Example: "Dish-12" returns null.
     */
    private static String guessAppropriateEncoding(CharSequence contents) {
        // Very crude at the moment
        for (int i = 0; i < contents.length(); i++) {
            if (contents.charAt(i) > 0xFF) {
                return "UTF-8";
            }
        }
        return null;
    }

    /**
     * Sets up printing once per screen: the LWPrint object bound to the activity, its callback,
     * the progress and wait dialogs, default settings when none were loaded, the single "Image"
     * form, and a request to turn on Bluetooth when it is off. A device without Bluetooth only
     * gets a toast, and exceptions are logged.
     */
    private void Printer() {
        _formNames = new ArrayList<>();
        lwprint = new LWPrint(activity);
        printListener = new PrintCallback();
        lwprint.setCallback(printListener);
        createProgressDialogForPrinting();
        waitDialog = new ProgressDialog(activity);
        waitDialog.setMessage("Now processing...");
        waitDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        waitDialog.setCancelable(false);
        if (_printSettings == null || _printSettings.size() == 0) {
            setPrintSettingsValues();
        }
        _formNames.add("Image");

        try {
            BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (mBluetoothAdapter == null) {
                Toast.makeText(activity, "Bluetooth is not available.", Toast.LENGTH_SHORT).show();
            } else {
                if (!mBluetoothAdapter.isEnabled()) {
                    Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
                }
            }
        } catch (Exception e) {
            Logger.w(TAG, "", e);
        }
    }

    /**
     * Fetches printer status on a background thread, caching it in _lwStatus for performPrint. The
     * result is handled on the main thread, and printing starts only when the device error is 0
     * and a tape width is reported; otherwise an error dialog is shown.
     */
    @SuppressLint("StaticFieldLeak")
    private void PrintQrcode() {
        if (_printerInfo == null || _printerInfo.size() == 0) {
            Toast.makeText(activity, "Device is not selected for Print", Toast.LENGTH_SHORT).show();
            return;
        }

        _processing = true;
        waitDialog.show();

        new AsyncTask<Object, Object, PrinterStatus>() {
            @Override
            protected PrinterStatus doInBackground(Object... params) {
                // Get printer state.
                lwprint.setPrinterInformation(_printerInfo);
                _lwStatus = lwprint.fetchPrinterStatus();
                PrinterStatus result = new PrinterStatus();
                result.setDeviceError(lwprint.getDeviceErrorFromStatus(_lwStatus));
                result.setTapeWidth(lwprint.getTapeWidthFromStatus(_lwStatus));
                return result;
            }

            @Override
            protected void onPostExecute(PrinterStatus result) {
                notifyPrinterStatus(result.getDeviceError(), result.getTapeWidth());
                _processing = false;
                waitDialog.dismiss();
                if (result.getDeviceError() == 0 && result.getTapeWidth() != 0) {
                    Takeprint();
                } else {
                    alertAbortOperation("Print Error!", "Print device is not available");
                }
            }
        }.execute();
    }

    /**
     * Resetting _jobNumber to 0 makes performPrint start at the first form.
     */
    private void Takeprint() {

        if (_printerInfo == null || _printerInfo.size() == 0) {
            Toast.makeText(getActivity(), "Device is not selected for Print", Toast.LENGTH_SHORT).show();
            return;
        }


        if (_formNames == null) {
            Toast.makeText(getActivity(), "Form data is not selected.", Toast.LENGTH_SHORT).show();
            return;
        }

        _processing = true;
        _jobNumber = 0;
        performPrint();
    }

    /**
     * Writes the same five defaults both to the in-memory map and to the "lwprintsample"
     * preferences; commit writes them synchronously. performPrint copies exactly these keys into
     * each job.
     */
    public void setPrintSettingsValues() {
        // Set default values if _printSettings is null.
        _printSettings = new HashMap<>();
        _printSettings.put("ParameterKeyCopies", 1);
        _printSettings.put("ParameterKeyTapeCut", 0);
        _printSettings.put("ParameterKeyHalfCut", true);
        _printSettings.put("ParameterKeyPrintSpeed", false);
        _printSettings.put("ParameterKeyDensity", 0);

        SharedPreferences prefExport = activity.getSharedPreferences("lwprintsample", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefExport.edit();

        editor.putInt("ParameterKeyCopies", 1);
        editor.putInt("ParameterKeyTapeCut", 0);
        editor.putBoolean("ParameterKeyHalfCut", true);
        editor.putBoolean("ParameterKeyPrintSpeed", false);
        editor.putInt("ParameterKeyDensity", 0);
        editor.commit();
    }

    private void notifyPrinterStatus(int error, int tapeWidth) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 1);
        return;
    }

    /**
     * Maps a tape-width code to its label, for example 4 to "12mm"; a code not in the table
     * returns null.
     */
    private String getTapeWidthStringFromTapeWidhCode(int tapeWidth) {
        final Map<Integer, String> errStatusTable = new HashMap<>();

        errStatusTable.put(0, "None");
        errStatusTable.put(1, "4mm");
        errStatusTable.put(2, "6mm");
        errStatusTable.put(3, "9mm");
        errStatusTable.put(4, "12mm");
        errStatusTable.put(5, "18mm");
        errStatusTable.put(6, "24mm");
        errStatusTable.put(7, "36mm");
        errStatusTable.put(-1, "Unknown");

        return errStatusTable.get(tapeWidth);
    }

    /**
     * Reached from the progress dialog's cancel listener.
     */
    private void doCancel() {
        lwprint.cancelPrint();
    }

    /**
     * Runs the job at _jobNumber. Once _jobNumber reaches the form count it reports completion and
     * stops; with the single "Image" form, the job at 0 prints and the call after its completion
     * phase ends the run.
     */
    @SuppressLint("StaticFieldLeak")
    private void performPrint() {
        if (_formNames == null)
            return;

        if (_formNames.size() <= _jobNumber) {
            printComplete(0, 0, false);
            _processing = false;
            return;
        }

        if (_printerInfo == null || _printerInfo.size() == 0) {
            return;
        }

        updateFormButton();
        adjustButtons(false);
        Message message = new Message();
        message.obj = "";
        resultHandler.sendMessage(message);

        // Shown through the handler so the dialog opens on the handler's thread.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null)
                    progressDialog.show();
            }
        }, 1);

        new AsyncTask<Object, Object, Object>() {

            @Override
            protected Object doInBackground(Object... params) {

                lwprint.setPrinterInformation(_printerInfo);

                // Status cached by PrintQrcode is reused; a fresh fetch happens only when nothing
                // is cached.
                if (_lwStatus == null) {
                    _lwStatus = lwprint.fetchPrinterStatus();
                }

                // Check printer status.
                int error = lwprint.getDeviceErrorFromStatus(_lwStatus);
                int tapeWidth = lwprint.getTapeWidthFromStatus(_lwStatus);
                notifyPrinterStatus(error, tapeWidth);

                SampleDataProvider dataProvider = new SampleDataProvider();

                // Only the job at index 0 sends data to the printer; later job numbers do nothing
                // on this thread.
                if (_formNames.size() > 0 && _jobNumber == 0) {
                    String formName = _formNames.get(_jobNumber) + SUFFIX;

                    dataProvider.setFormName(formName);
                    Map<String, Object> printSettings = new HashMap<>();
                    // Each job gets a fresh map with the five stored settings plus the tape width
                    // from the status; a key missing from _printSettings is passed as null.
                    printSettings.put("ParameterKeyCopies", _printSettings.get("ParameterKeyCopies"));
                    printSettings.put("ParameterKeyTapeCut", _printSettings.get("ParameterKeyTapeCut"));
                    printSettings.put("ParameterKeyHalfCut", _printSettings.get("ParameterKeyHalfCut"));
                    printSettings.put("ParameterKeyPrintSpeed", _printSettings.get("ParameterKeyPrintSpeed"));
                    printSettings.put("ParameterKeyDensity", _printSettings.get("ParameterKeyDensity"));
                    printSettings.put("ParameterKeyTapeWidth", tapeWidth);
                    lwprint.doPrint(dataProvider, printSettings);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Object result) {
                super.onPostExecute(result);
            }
        }.execute();

        // The old timer is cancelled first so only one poller runs. The new one starts after one
        // second and repeats every second, posting to the handler so the dialog is updated on its
        // thread; the rate is treated as a fraction, so 0.45 shows as 45 of the maximum 100.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        float rate = lwprint.getProgressOfPrint();
                        if (progressDialog != null)
                            progressDialog.setProgress((int) (rate * 100));
                        lwprint.getPageNumberOfPrinting();
                    }
                });
            }
        };
        timer.schedule(timerTask, 1000, 1000);
    }

    /**
     * Receives SDK events for printing and tape feeding. A completed print phase cleans up and
     * starts the next job; aborts clean up and show an error; a suspend offers to resume or
     * cancel.
     */
    class PrintCallback implements LWPrintCallback {
        @Override
        public void onChangePrintOperationPhase(LWPrint print, int phase) {
            // The wait dialog is dismissed for every phase, including unknown ones.
            waitDialog.dismiss();
            String status = "";
            switch (phase) {
                case 1:
                    status = "PrintingPhasePrepare";
                    break;
                case 2:
                    status = "PrintingPhaseProcessing";
                    break;
                case 3:
                    status = "PrintingPhaseWaitingForPrint";
                    break;
                // Phase 4 stops the progress timer, drops the progress dialog, posts creation of a
                // new one, and advances to the next job.
                case 4:
                    status = "PrintingPhaseComplete";

                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                    if (progressDialog != null) {
                        progressDialog.setProgress(0);
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                    runProgressDialogForPrinting();
                    adjustButtons(true);
                    _jobNumber++;
                    performPrint();
                    break;
                // Phases outside 1 to 4 clean up the progress dialog without advancing _jobNumber,
                // so no further job starts from here.
                default:
                    if (progressDialog != null) {
                        progressDialog.setProgress(0);
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                    runProgressDialogForPrinting();
                    adjustButtons(true);
                    break;
            }

            Message message = new Message();
            message.obj = status;
            resultHandler.sendMessage(message);
        }

        /**
         * Tape-feed phases only update the wait dialog and flags; phase 4 also marks processing as
         * finished.
         */
        @Override
        public void onChangeTapeFeedOperationPhase(LWPrint print, int phase) {
            Logger.d(TAG, "onChangeTapeFeedOperationPhase: phase=" + phase);
            String status = "";
            switch (phase) {
                case 1:
                    status = "PrintingPhasePrepare";
                    break;
                case 2:
                    status = "PrintingPhaseProcessing";
                    break;
                case 3:
                    status = "PrintingPhaseWaitingForPrint";
                    break;
                case 4:
                    status = "PrintingPhaseComplete";

                    waitDialog.dismiss();
                    adjustButtons(true);
                    _processing = false;
                    break;
                default:
                    waitDialog.dismiss();
                    adjustButtons(true);
                    break;
            }

            Message message = new Message();
            message.obj = status;
            resultHandler.sendMessage(message);
        }

        /**
         * Cleans up the same way as a completed job but does not advance; pressing OK in the
         * dialog cancels the print. The device status is formatted in hex.
         */
        @Override
        public void onAbortPrintOperation(LWPrint print, int error, int device) {
            Logger.d(TAG, "onAbortPrintOperation: errorStatus=" + error + ", deviceStatus=" + device);
            waitDialog.dismiss();
            printComplete(error, device, false);
            adjustButtons(true);
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            if (progressDialog != null) {
                progressDialog.setProgress(0);
                progressDialog.dismiss();
                progressDialog = null;
            }
            runProgressDialogForPrinting();
            _processing = false;

            String status = "Error Status" + " : " + error + "\n"
                    + "Device Status" + " : " + Integer.toHexString(device);

            Message message = new Message();
            message.obj = status;
            resultHandler.sendMessage(message);

            String errMsg = "Print device is not available";
            alertAbortOperation("Print Error!", errMsg);
        }

        /**
         * The progress timer keeps running while the user decides. A new progress dialog is posted
         * before the alert, so pressing OK can show it again before resuming; Cancel stops the
         * print.
         */
        @Override
        public void onSuspendPrintOperation(LWPrint print, int error, int device) {
            Logger.d(TAG, "onSuspendPrintOperation: errorStatus=" + error + ", deviceStatus=" + device);
            waitDialog.dismiss();
            printComplete(error, device, true);
            if (progressDialog != null) {
                progressDialog.setProgress(0);
                progressDialog.dismiss();
                progressDialog = null;
            }
            runProgressDialogForPrinting();

            String status = "Error Status" + " : " + error + "\n"
                    + "Device Status" + " : " + Integer.toHexString(device);

            Message message = new Message();
            message.obj = status;
            resultHandler.sendMessage(message);

            alertSuspendPrintOperation("Print Error! re-print ?", status);
        }

        /**
         * Stops the timer and resets flags, then shows the hex-formatted status in an error
         * dialog.
         */
        @Override
        public void onAbortTapeFeedOperation(LWPrint print, int error, int device) {
            Logger.d(TAG, "onAbortTapeFeedOperation: errorStatus=" + error + ", deviceStatus=" + device);
            adjustButtons(true);
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            waitDialog.dismiss();
            _processing = false;

            String status = "Error Status" + " : " + error + "\n"
                    + "Device Status" + " : " + Integer.toHexString(device);

            Message message = new Message();
            message.obj = status;
            resultHandler.sendMessage(message);

            alertAbortOperation("Tape Feed Error!", status);
        }
    }

    /**
     * Builds a status text only when the error or the device value is non-zero, with the device in
     * hex; isReprint picks the re-print wording.
     */
    public void printComplete(int error, int device, boolean isReprint) {
        String status = "";
        if (error == 0 && device == 0) {
        } else {
            if (isReprint) {
                status = "Print Error Re-Print [" + Integer.toHexString(device) + "].";
            } else {
                status = "Print Error [" + Integer.toHexString(device) + "].";
            }
        }
        return;
    }

    /**
     * Posted to the handler so the dialog is built on its thread even when called from a print
     * callback. Tapping outside does not close it, and OK calls cancelPrint.
     */
    private void alertAbortOperation(final String title, final String message) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(title);
                builder.setMessage(message);
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        lwprint.cancelPrint();
                    }
                });
                final AlertDialog dialog = builder.create();
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        }, 1);
    }

    /**
     * OK shows the progress dialog if one exists and resumes the print; Cancel cancels it. Tapping
     * outside does not close it.
     */
    private void alertSuspendPrintOperation(final String title, final String message) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(title);
                builder.setMessage(message);
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (progressDialog != null) {
                            progressDialog.show();
                        }
                        lwprint.resumeOfPrint();
                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        lwprint.cancelPrint();
                    }
                });
                final AlertDialog dialog = builder.create();
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        }, 1);
    }

    private void updateFormButton() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 1);
    }

    private void adjustButtons(final boolean enabled) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 1);
    }


    @SuppressLint("HandlerLeak")
    private Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
        }
    };

    /**
     * Supplies form and content data to the SDK: the form comes from assets under "Sample", the
     * contents list from a matching contents file, and images are served from the shared QR
     * bitmap.
     */
    class SampleDataProvider implements LWPrintDataProvider {
        private static final String DATA_DIR = "Sample";
        private static final String IMAGE_DIR = "Dish";
        private static final String KEY_PREFFIX = "_CONTENTS";
        private String formName;
        private String qrCodeData = "QRCode";

        // FormData
        List<Object> _formData = null;
        /**
         * Stream of the form asset for the current page; each page closes the previous stream and
         * endOfPrint closes the last one.
         */
        InputStream _formDataInputStream;

        // ContentsData
        List<ContentsData> _contentsData = null;

        public String getFormName() {
            return formName;
        }

        public void setFormName(String formName) {
            this.formName = formName;
        }

        public String getQrCodeData() {
            return qrCodeData;
        }

        public void setQrCodeData(String qrCodeData) {
            this.qrCodeData = qrCodeData;
        }


        @Override
        public void startOfPrint() {
            Logger.d(TAG, "startOfPrint");
            // Create contents file name.
            String preffix = LWPrintSampleUtil.getPreffix(formName);
            // The contents file name is the form's prefix, "_CONTENTS", a dot and its suffix as
            // LWPrintSampleUtil returns them; if those are "Image" and "plist", it is
            // Image_CONTENTS.plist.
            String contentsXmlFileName = preffix + KEY_PREFFIX + "." + LWPrintSampleUtil.getSuffix(formName);
            AssetManager assets = getResources().getAssets();
            LWPrintContentsXmlParser parser = new LWPrintContentsXmlParser();
            InputStream is = null;

            // A missing or unreadable contents file is logged and leaves _contentsData null, which
            // makes getNumberOfPages report 0.
            try {
                is = assets.open(DATA_DIR + "/" + contentsXmlFileName);
                // Get contents data.
                _contentsData = parser.parse(is, "UTF-8");
            } catch (Exception e) {
                Logger.e(TAG, e.toString(), e);
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }

        @Override
        public void endOfPrint() {
            Logger.d(TAG, "endOfPrint");
            if (_formDataInputStream != null) {
                try {
                    _formDataInputStream.close();
                } catch (IOException e) {
                    Logger.e(TAG, e.toString(), e);
                }
                _formDataInputStream = null;
            }
        }

        @Override
        public void startPage() {
            Logger.d(TAG, "startPage");
        }

        @Override
        public void endPage() {
            Logger.d(TAG, "endPage");
        }

        /**
         * One page per parsed contents entry, or 0 when parsing failed.
         */
        @Override
        public int getNumberOfPages() {
            if (_contentsData == null) {
                Logger.d(TAG, "getNumberOfPages: " + 0);
                return 0;
            } else {
                Logger.d(TAG, "getNumberOfPages: " + _contentsData.size());
                return (int) _contentsData.size();
            }
        }

        /**
         * Every page uses the same form asset, reopened from the start for each page.
         */
        @Override
        public InputStream getFormDataForPage(int pageIndex) {
            Logger.d(TAG, "getFormDataForPage: pageIndex=" + pageIndex);

            if (_formDataInputStream != null) {
                try {
                    _formDataInputStream.close();
                } catch (IOException e) {
                    Logger.e(TAG, e.toString(), e);
                }
            }

            try {
                AssetManager assets = getResources().getAssets();
                _formDataInputStream = assets.open(DATA_DIR + "/" + formName);
                Logger.d(TAG, "getFormDataForPage: " + formName + "=" + _formDataInputStream.available());
            } catch (IOException e) {
                Logger.e(TAG, e.toString(), e);
            }
            return _formDataInputStream;
        }

        /**
         * pageIndex is treated as 1-based: page 1 reads entry 0 of the contents list.
         */
        @Override
        public String getStringContentData(String contentID, int pageIndex) {
            Logger.d(TAG, "getStringContentData: contentName=" + contentID + ", pageIndex=" + pageIndex);
            if (_contentsData != null) {
                return _contentsData.get(pageIndex - 1).get(contentID);
            }
            return null;
        }

        @Override
        public Bitmap getBitmapContentData(String contentID, int pageIndex) {
            Logger.d(TAG, "getBitmapContentData: contentName=" + contentID + ", pageIndex=" + pageIndex);
            // The named image is read from the "Dish" assets and decoded, with page 1 reading
            // entry 0 as for strings; the decoded image is not what gets returned.
            if (_contentsData != null) {
                String fileName = (String) _contentsData.get(pageIndex - 1).get(contentID);
                AssetManager assets = getResources().getAssets();
                try (InputStream imageStream = assets.open(IMAGE_DIR + "/" + fileName)) {
                    BitmapFactory.decodeStream(imageStream);
                } catch (IOException e) {
                    Logger.e(TAG, e.toString(), e);
                }
            }
            // The generated QR code is always printed.
            return bitmap;
        }
    }

    /**
     * Posted so the dialog is built on the handler's thread, even when called from a print
     * callback.
     */
    private void runProgressDialogForPrinting() {
        // Create the progress dialog on the main thread if it does not exist.
        handler.post(new Runnable() {
            @Override
            public void run() {
                createProgressDialogForPrinting();
            }
        });
    }

    /**
     * Builds the dialog only when none exists, with a maximum of 100 to match the percentage set
     * by the timer. The Cancel button cancels the dialog, and its cancel listener then stops the
     * print through doCancel.
     */
    private void createProgressDialogForPrinting() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage("Now printing QRCode...");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setCancelable(false);
            progressDialog.setMax(100);
            progressDialog.incrementProgressBy(0);
            progressDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    Logger.d(TAG, "Cancel onClick()");
                    progressDialog.setProgress(0);
                    dialog.cancel();
                }
            });
            progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    Logger.d(TAG, "Cancel onCancel()");
                    doCancel();
                }
            });
        }
    }
}
