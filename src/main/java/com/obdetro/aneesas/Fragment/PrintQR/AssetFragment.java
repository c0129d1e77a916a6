/*
 * Shows a form for creating or viewing one asset record, saves it to the local database, and
 * prints the asset's global id as a QR code label through the LWPrint library. onCreateView reads
 * the parent user and runs init. init loads locations and staff from the stored general record and
 * fills the spinners. It then either loads a passed asset into the fields or, in add mode, creates
 * a new asset with a fresh global id. onViewCreated then loads printer info and settings from
 * HomeActivity and builds the LWPrint instance, its callback and the dialogs, so these exist
 * before any print starts. Printing runs Genrate to build the shared QR bitmap, then print,
 * PrintQrcode (status check off the main thread), Takeprint and performPrint; SampleDataProvider
 * hands that bitmap to the printer while PrintCallback reacts to phase changes, aborts and
 * suspends.
 */
package com.obdetro.aneesas.Fragment.PrintQR;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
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
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.obdetro.aneesas.Adapter.MultiSelectableAdapter;
import com.obdetro.aneesas.Controller.HomeActivity;
import com.obdetro.aneesas.Fragment.BaseFragment;
import com.obdetro.aneesas.Fragment.Forms.MaintenanceFragment;
import com.obdetro.aneesas.Modal.AssetLocation;
import com.obdetro.aneesas.Modal.models.MDAssets;
import com.obdetro.aneesas.Modal.models.MDGeneral;
import com.obdetro.aneesas.Modal.models.MDLocations;
import com.obdetro.aneesas.Modal.models.MDStaffGeneral;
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
import java.util.Calendar;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The fragment is its own click listener, so the date buttons, the image and both submit buttons
 * all dispatch through onClick by view id.
 */
public class AssetFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Request codes for the image pickers handled in onActivityResult; an OK result whose request
     * code is not SELECT_FILE takes the camera branch there.
     */
    private Integer REQUEST_CAMERA = 1, SELECT_FILE = 0;
    private HomeActivity activity;
    private EditText assetNameText, assetMakeText, assetModalText, assetId, assetDimension, assetSerialNumberText, allergyText, ingrediantsText, custAssetNo,assetDescText,assetNotesText;
    private ImageView assetImage;
    private Bitmap imageBitmap;
    private ArrayList<AssetLocation> locationList;
    private Spinner assetTypeSpinner,assetStatusSpinner,assetLocationSpinner;
    private View view;
    private TextView takeOverDate, purchaseDate, startWarrantyDate, endWarrantyDate,statusText,assetLocationText;
    private RelativeLayout takeOverDateBtn, purchaseDateBtn,startWarrantyDateBtn,endWarrantyDateBtn;
    /**
     * Last date picked in DateDialog; month is kept zero-based as the picker delivers it.
     */
    int day, month, year;
    /**
     * The four date strings hold the last picked date of each field as year-month-day and are
     * reset to empty in init; title is the bundle tag shown in the toolbar and passed back when
     * navigating away.
     */
    private String title, purDate, takeDate, startDate, endDate,locationID;
    Button submitBtn;
    private TextView assetTypeText;
    private Button assetSubmitBtn;
    Spinner assignedTo;
    private Helper helper;
    private boolean isEditable;
    List<MDLocations> mdLocationsList;
    List<MDStaffGeneral> staffList;
    ArrayList<String> staffArray,locationArray;
    /**
     * QR bitmap built by Genrate; SampleDataProvider returns it for every bitmap content the
     * printer requests, so it has to be set before a job starts.
     */
    private Bitmap bitmap;
    /**
     * Spinner dialog shown while printer status is fetched; PrintQrcode and the callback methods
     * dismiss it.
     */
    private ProgressDialog waitDialog;
    private final String TAG = "Asset Fragment";
    /**
     * True while a status fetch or print job is running; the completion and abort paths set it
     * back to false.
     */
    private boolean _processing = false;
    ProgressDialog progressDialog;
    /**
     * Form names to print, one per job; Printer adds a single entry, so a print run consists of
     * one job.
     */
    private ArrayList<String> _formNames = null;
    /**
     * Index into _formNames of the job in progress; Takeprint resets it to 0 and the complete
     * phase in PrintCallback increments it.
     */
    private int _jobNumber = 0;
    MultiSelectableAdapter myAdapter;

    // Printer Info.
    Map<String, String> _printerInfo = null;

    // Print Setting.
    Map<String, Object> _printSettings = null;
    User user;

    /**
     * Last status map fetched from the printer; PrintQrcode refreshes it every time, and
     * performPrint reuses it when non-null.
     */
    Map<String, Integer> _lwStatus = null;

    private static final String KEY_FORMDATA = "formdata";

    private static final int REQUEST_ENABLE_BT = 0;

    private static final int REQUEST_ACTIVITY_SEARCH = 1;
    private static final int REQUEST_ACTIVITY_SELECT_XML = 2;
    private static final int REQUEST_ACTIVITY_PRINT_SETTINGS = 3;
    private static final int NOTIFICATION_ID = 1;
    /**
     * Appended to each form name, so the provider opens the form file "Image.plist".
     */
    private static final String SUFFIX = ".plist";

    /**
     * Asset being shown or created; add mode builds a new one in init, edit mode takes it from the
     * arguments.
     */
    MDAssets objectOfList;

    /**
     * Created with the fragment on the main thread; background work and callbacks post dialog and
     * progress updates through it.
     */
    Handler handler = new Handler();
    Button addJobBtn;
    LinearLayout addJobLinear;

    PrintCallback printListener;
    LWPrint lwprint;

    /**
     * Set by editable(); decides whether back navigation leaves directly or asks for confirmation.
     */
    boolean isEdit = false;
    /**
     * Polls print progress once a second while a job runs; cancelled on completion, abort and
     * tape-feed abort.
     */
    Timer timer;

    String currentDate,imagePath,assetID,imageBase;
    long differenceDates;
    /**
     * True only in add mode; after saving, add mode prints the label while edit mode navigates
     * back.
     */
    private boolean isAdded;
    MDGeneral mdGeneral;
    @SuppressLint("HandlerLeak")
    private Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_asset, container, false);
        // The parent user supplies the staff id for created-by and modified-by, so it has to be
        // read before init uses it in add mode.
        this.user = AppPrefrences.getInstance(getContext()).getParentUser();
        init();
        return view;
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides any open keyboard using this view's window token.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        // Printer info and settings must be loaded before Printer(), which only writes default
        // settings when none were loaded.
        printerConfiguration();
        Printer();
    }
    private void printerConfiguration() {
        // Only a HomeActivity host supplies saved printer data; otherwise both maps stay null and
        // print reports that no device is selected.
        if (getActivity() instanceof HomeActivity) {
            _printerInfo = activity.loadPrintInfo();
            _printSettings = activity.loadMapPrintSet();
        }
    }

    private void init() {
        // Picked dates are also mirrored into these strings; saving reads the date TextViews
        // instead.
        takeDate = "";
        purDate = "";
        startDate = "";
        endDate = "";
        helper = new Helper();
        // The activity has to be assigned before initializeUI and setData, which pass it to
        // adapters and click handlers.
        activity = (HomeActivity) getActivity();
        Bundle bundle = getArguments();
        // Locations and staff both come from the one stored general record; when it is null both
        // lists stay null and setData shows only the placeholder rows.
        mdGeneral = AneesaDataBase.getInstance().generalDao().getGeneral();
        if(mdGeneral!=null){
            if(mdGeneral.getLocationsList()!=null
                    &&mdGeneral.getLocationsList().size()>0) {

                mdLocationsList = mdGeneral.getLocationsList();
            }else{
                mdLocationsList = new ArrayList<>();
            }
            // A non-empty staff list is used as is; an empty one is replaced by a fresh list.
            if ( mdGeneral.getStaff().size() > 0) {
                staffList = mdGeneral.getStaff();
            } else {
                staffList = new ArrayList<>();
            }
        }
        // Views must be bound and spinners filled before editable() selects entries in them.
        initializeUI();
        setData();
        // The tag defaults to empty when absent and becomes the screen title.
        title = bundle.getString("tag","");

        // Any tag other than "Add", compared ignoring case, opens an existing asset from the
        // "formData" parcelable and shows the print and add-job controls.
        if (bundle != null && !bundle.getString("tag", "").equalsIgnoreCase("Add")) {
            isEditable = bundle.getBoolean("editable", true);
            objectOfList = bundle.getParcelable("formData");
            editable();
            submitBtn.setVisibility(View.VISIBLE);
            addJobBtn.setVisibility(View.VISIBLE);
            addJobLinear.setVisibility(View.VISIBLE);

        } else {
            // Add mode creates a new asset with a generated global id, shows that id, and hides
            // the print and job controls.
            isAdded = true;
            objectOfList = new MDAssets();
            objectOfList.setGlobal_id(Helper.generateGlobalId());
            objectOfList.setCreatedBy(user.getStaffid());
            assetId.setText(objectOfList.getGlobal_id());
            submitBtn.setVisibility(View.GONE);
            addJobBtn.setVisibility(View.GONE);
            addJobLinear.setVisibility(View.GONE);
        }
        HomeActivity.setTitle(title);
        // The id field is never editable by the user in either mode.
        assetId.setFocusable(false);
    }

    private void initializeUI() {
        assetNameText = view.findViewById(R.id.assetName);
        assetMakeText = view.findViewById(R.id.assetMake);
        assignedTo = view.findViewById(R.id.assignedToText);
        assetModalText = view.findViewById(R.id.assetModal);
        assetId = view.findViewById(R.id.assetID);
        statusText = view.findViewById(R.id.assetStatus);
        assetDimension = view.findViewById(R.id.assetDimensionText);
        custAssetNo = view.findViewById(R.id.custAssetNumber);
        assetSerialNumberText = view.findViewById(R.id.assetSerialNumber);
        assetTypeSpinner = view.findViewById(R.id.assetTypeSpinner);
        assetStatusSpinner = view.findViewById(R.id.assetStatusSpinner);
        assetTypeText = view.findViewById(R.id.assetTypeId);
        assetLocationSpinner = view.findViewById(R.id.assetLocationSpinner);
        assetLocationText = view.findViewById(R.id.assetLocationText);
        addJobBtn = view.findViewById(R.id.addJobBtn);
        addJobLinear = view.findViewById(R.id.addJobLinear);
        assetDescText = view.findViewById(R.id.assetDesc);
        assetNotesText = view.findViewById(R.id.assetNotes);
        assetImage =  view.findViewById(R.id.assetImage);
        submitBtn = view.findViewById(R.id.assetSubmit);
        takeOverDate = view.findViewById(R.id.takeOverText);
        purchaseDate = view.findViewById(R.id.purchaseDateText);
        startWarrantyDate = view.findViewById(R.id.WStartText);
        endWarrantyDate = view.findViewById(R.id.WEndDateText);
        takeOverDateBtn = view.findViewById(R.id.takeOverDateBtn);
        purchaseDateBtn = view.findViewById(R.id.purchaseDateBtn);
        startWarrantyDateBtn = view.findViewById(R.id.WStartBtn);
        endWarrantyDateBtn = view.findViewById(R.id.WEndeDateBtn);
        assetSubmitBtn = view.findViewById(R.id.submitBtn);
        takeOverDateBtn.setOnClickListener(this);
        purchaseDateBtn.setOnClickListener(this);
        startWarrantyDateBtn.setOnClickListener(this);
        endWarrantyDateBtn.setOnClickListener(this);
        submitBtn.setOnClickListener(this);
        assetImage.setOnClickListener(this);
        assetSubmitBtn.setOnClickListener(this);
        submitBtn.setText("Print");
        // The add-job button always acts on the asset currently loaded in objectOfList.
        addJobBtn.setOnClickListener(view-> {
            showMaintenanceTypeDialog(objectOfList);
        });
    }
    /**
     * Both job buttons open a MaintenanceFragment in Add mode with a job type and the asset's id,
     * or its global id when getId() is null or empty; Cancel only closes the dialog.
     */
    public void showMaintenanceTypeDialog(MDAssets object){
        Bundle bundle = new Bundle();
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        alertDialogBuilder.setTitle("Select Job Type");
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setPositiveButton("Maintenance",  (dialog, id) -> {
            bundle.putString("type","Maintenance");
            if(object.getId()!=null&&!object.getId().equals("")){
                bundle.putString("id",object.getId());
            }else{
                bundle.putString("id",object.getGlobal_id());
            }

            MaintenanceFragment fragment = new MaintenanceFragment();
            activity.showFragmentScreenBundle(fragment,"Add", bundle);
        });
        alertDialogBuilder.setNeutralButton("Cancel",  (dialog, id) -> {
            dialog.cancel();
        });
        alertDialogBuilder.setNegativeButton("Cleaning",  (dialog, id) -> {
            bundle.putString("type","Cleaning");
            if(object.getId()!=null&&!object.getId().equals("")){
                bundle.putString("id",object.getId());
            }else{
                bundle.putString("id",object.getGlobal_id());
            }
            MaintenanceFragment fragment = new MaintenanceFragment();

            activity.showFragmentScreenBundle(fragment,"Add", bundle);
        });
        alertDialogBuilder.show();
    }
    /**
     * Row 0 of each spinner is a placeholder, so list entry i appears at position i+1; editable
     * and syncAssets both apply this offset of one.
     */
    @SuppressLint("SetTextI18n")
    private void setData() {
        staffArray = new ArrayList<>();
        staffArray.add(0,"Select added by");
        if(staffList!=null){
            for(MDStaffGeneral temp:staffList){
                staffArray.add(temp.getUserName());
            }
        }
        // Staff spinner shows user names in staffList order after the placeholder.
        ArrayAdapter arrayAdapter = new ArrayAdapter(activity, R.layout.spinner_item, staffArray);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        assignedTo.setAdapter(arrayAdapter);
        assignedTo.setSelection(0);

        locationArray = new ArrayList<>();
        locationArray.add(0,"Select Location");
        if(mdLocationsList!=null){
            for(MDLocations temp:mdLocationsList){
                locationArray.add(temp.getName());
            }
        }
        // Location spinner shows location names in mdLocationsList order after the placeholder.
        ArrayAdapter arrayAdapter1 = new ArrayAdapter(activity, R.layout.spinner_item, locationArray);
        arrayAdapter1.setDropDownViewResource(R.layout.spinner_item);
        assetLocationSpinner.setAdapter(arrayAdapter1);
        assetLocationSpinner.setSelection(0);
    }

    /**
     * Moves focus make to model to serial to customer number to dimension, and description to
     * notes, on the keyboard's Done or Next action; each listener returns false, so the default
     * editor action handling still runs.
     */
    private void focusListener() {
        assetMakeText.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_DONE||actionId==EditorInfo.IME_ACTION_NEXT) {
                assetModalText.requestFocus();
            }
            return handled;
        });
        assetModalText.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_DONE||actionId==EditorInfo.IME_ACTION_NEXT) {
                assetSerialNumberText.requestFocus();
            }
            return handled;
        });
        assetSerialNumberText.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_DONE||actionId==EditorInfo.IME_ACTION_NEXT) {
                custAssetNo.requestFocus();
            }
            return handled;
        });
        custAssetNo.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_DONE||actionId==EditorInfo.IME_ACTION_NEXT) {
                assetDimension.requestFocus();
            }
            return handled;
        });
        assetDescText.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_DONE||actionId==EditorInfo.IME_ACTION_NEXT) {
                assetNotesText.requestFocus();
            }
            return handled;
        });
    }

    /**
     * Without create permission (value other than 1 for permission "11"), every field becomes
     * read-only, the spinners are replaced by text labels and only the Re-Print QR button stays;
     * the field values are loaded below in both cases.
     */
    private void editable() {
        if (Integer.parseInt(Helper.getPermission("11").getCanCreate()) != 1) {
            assetNameText.setFocusable(false);
            assetId.setFocusable(false);
            assetModalText.setFocusable(false);
            assetMakeText.setFocusable(false);
            assetDimension.setFocusable(false);
            assignedTo.setFocusable(false);
            assetLocationSpinner.setVisibility(View.GONE);
            assetLocationText.setVisibility(View.VISIBLE);
            assetDescText.setFocusable(false);
            assetSerialNumberText.setFocusable(false);
            custAssetNo.setFocusable(false);
            assetNotesText.setFocusable(false);
            takeOverDateBtn.setClickable(false);
            purchaseDateBtn.setClickable(false);
            startWarrantyDateBtn.setClickable(false);
            endWarrantyDateBtn.setClickable(false);
            assetImage.setClickable(false);
            assetTypeSpinner.setVisibility(View.GONE);
            assetStatusSpinner.setVisibility(View.GONE);
            assetTypeText.setVisibility(View.VISIBLE);
            statusText.setVisibility(View.VISIBLE);
            submitBtn.setVisibility(View.VISIBLE);
            assetSubmitBtn.setVisibility(View.GONE);
            submitBtn.setText("Re-Print QR");
        }
        // Marks the screen as opened on an existing asset, which changes back navigation.
        isEdit = true;
        assetNameText.setText(objectOfList.getResourceTitle());
        assetId.setText(objectOfList.getGlobal_id());
        assetModalText.setText(objectOfList.getModel());
        assetMakeText.setText(objectOfList.getMake());
        assetSerialNumberText.setText(objectOfList.getSerialNo());
        if(objectOfList.getDimensions()!=null){
            assetDimension.setText(objectOfList.getDimensions());
        }
        // Selects the type row whose text matches the stored type ignoring case; when several
        // match the last wins, and no match leaves the current selection.
        String[] type = getResources().getStringArray(R.array.assetType);

        for (int i = 0; i < type.length; i++) {
            if (type[i].equalsIgnoreCase(objectOfList.getResourceType())) {
                assetTypeSpinner.setSelection(i);
            }
        }
        // Status rows are matched against the assetLocation array resource in the same way.
        String[] statuses = getResources().getStringArray(R.array.assetLocation);

        for (int i = 0; i < statuses.length; i++) {
            if (statuses[i].equalsIgnoreCase(objectOfList.getAssetStatus())) {
                assetStatusSpinner.setSelection(i);
            }
        }
        // The asset number and the four dates are read without null checks, so a loaded asset must
        // carry non-null strings for them.
        if(!objectOfList.getAssetNo().isEmpty()) {
            custAssetNo.setText(objectOfList.getAssetNo());
        }
        if(objectOfList.getDescription()!=null&&!objectOfList.getDescription().isEmpty())
            assetDescText.setText(objectOfList.getDescription());
        assetNotesText.setText(objectOfList.getNotes());
        // A date containing "-" is treated as server format and converted for display; any other
        // value is shown as stored.
        if (objectOfList.getAddedDate().contains("-")) {
            String dateInput = Helper.getDisplayDate(objectOfList.getAddedDate());
            takeOverDate.setText(dateInput);
        } else {
            takeOverDate.setText(objectOfList.getAddedDate());
        }
        if (objectOfList.getPurchaseDate().contains("-")) {
            String dateInput = Helper.getDisplayDate(objectOfList.getPurchaseDate());
            purchaseDate.setText(dateInput);
        } else {
            purchaseDate.setText(objectOfList.getPurchaseDate());
        }
        if (objectOfList.getWarrantyStart().contains("-")) {
            String dateInput = Helper.getDisplayDate(objectOfList.getWarrantyStart());
            startWarrantyDate.setText(dateInput);
        } else {
            startWarrantyDate.setText(objectOfList.getWarrantyStart());
        }
        if (objectOfList.getWarrantyEnd().contains("-")) {
            String dateInput = Helper.getDisplayDate(objectOfList.getWarrantyEnd());
            endWarrantyDate.setText(dateInput);
        } else {
            endWarrantyDate.setText(objectOfList.getWarrantyEnd());
        }
        // Locations match on their value ignoring case, and the selection adds one for the
        // placeholder row.
        if(mdLocationsList!=null) {
            for (int index = 0; index < mdLocationsList.size(); index++) {
                if (mdLocationsList.get(index).getValue().equalsIgnoreCase(objectOfList.getLocation())) {
                    assetLocationSpinner.setSelection(index + 1);
                }
            }
        }
        if(locationList!=null){
            for(int j=0;j<locationList.size();j++){
                if(locationList.get(j).getId().equals(objectOfList.getLocation())){
                    assetLocationSpinner.setSelection(j);
                }
            }
        }
        // Staff match on id against addedBy, again shifted by one for the placeholder.
        if(staffList!=null){
            for(int i=0;i<staffList.size();i++){
                if(staffList.get(i).getId().equals(objectOfList.getAddedBy())){
                    assignedTo.setSelection(i+1);
                }
            }
        }
        // An attachment path containing "storage" loads as a local file; any other non-empty value
        // loads as a path string resized to 300 by 250 with a placeholder. Both keep imagePath so
        // a later save keeps the attachment.
        if (objectOfList.getAttachment() != null && objectOfList.getAttachment().contains("storage")) {
            imagePath = objectOfList.getAttachment();
            File file = new File(objectOfList.getAttachment());
            Picasso.with(activity).load(file).into(assetImage);

        } else if (objectOfList.getAttachment() != null && !objectOfList.getAttachment().isEmpty()) {
            imagePath = objectOfList.getAttachment();
            Picasso.with(activity)
                    .load(objectOfList.getAttachment())
                    .resize(300, 250)
                    .placeholder(R.drawable.add_image)
                    .into(assetImage);
        }
    }

    /**
     * Edit mode navigates back directly; add mode asks for confirmation. Returning true consumes
     * the back event.
     */
    @Override
    public boolean onBackPressed() {
        if (isEdit) {
            activity.backButtonPressed(title);
        } else {
            Helper.getInstance().confirmDialog(activity, title);
        }
        return true;
    }
    /**
     * Marks every empty required field rather than stopping at the first one, then shows one
     * toast; returns true only when name, model, make, serial and notes are all non-empty.
     */
    private boolean checkAssetData(){
        boolean error= false;
        if(assetNameText.getText().toString().isEmpty()){
            assetNameText.setError("Fill asset name.");
            error=true;
        }
        if(assetModalText.getText().toString().isEmpty()){
            assetModalText.setError("Add asset modal details.");
            error=true;
        }
        if(assetMakeText.getText().toString().isEmpty()){
            assetMakeText.setError("Add asset make details.");
            error=true;
        }
        if(assetSerialNumberText.getText().toString().isEmpty()){
            assetSerialNumberText.setError("Add asset serial number.");
            error=true;
        }
        if(assetNotesText.getText().toString().isEmpty()){
            assetNotesText.setError("Add asset notes.");
            error=true;
        }
        if (error) {
            Helper.ShowShortToast(getActivity(), "Please fill the mandatory field(highlighted in red)");
            return false;
        }
        return true;
    }
    /**
     * Saves only after validation passes, copying every form field into objectOfList before
     * writing it.
     */
    private void syncAssets() {
       if(checkAssetData()){
           objectOfList.setResourceTitle(assetNameText.getText().toString());
           objectOfList.setMake(assetMakeText.getText().toString());
           objectOfList.setModel(assetModalText.getText().toString());
           objectOfList.setSerialNo(assetSerialNumberText.getText().toString());
           // Position 0 is the placeholder and leaves addedBy unchanged; position p maps to
           // staffList entry p-1.
           if(assignedTo.getSelectedItemPosition()!=0) {
               objectOfList.setAddedBy(staffList.get(assignedTo.getSelectedItemPosition() - 1).getId());
           }
           // Status and type spinners have no placeholder, so their selected text is stored
           // directly.
           objectOfList.setAssetStatus(assetStatusSpinner.getSelectedItem().toString());
           objectOfList.setAssetNo(custAssetNo.getText().toString());
           objectOfList.setDimensions(assetDimension.getText().toString());
           objectOfList.setResourceType(assetTypeSpinner.getSelectedItem().toString());
           objectOfList.setAssetFor("");
           // With three locations, position 2 stores the value of list entry 1; position 0 or any
           // position past the list stores an empty string.
           int position = assetLocationSpinner.getSelectedItemPosition();
           if(position>0&&position<=mdLocationsList.size()) {
               objectOfList.setLocation(mdLocationsList.get(position - 1).getValue());
           }else{
               objectOfList.setLocation("");
           }
           // Dates are read back from the displayed TextViews and converted to server format.
           objectOfList.setAddedDate(Helper.parseToServerDate(takeOverDate.getText().toString()));
           objectOfList.setPurchaseDate(Helper.parseToServerDate(purchaseDate.getText().toString()));
           objectOfList.setWarrantyStart(Helper.parseToServerDate(startWarrantyDate.getText().toString()));
           objectOfList.setWarrantyEnd(Helper.parseToServerDate(endWarrantyDate.getText().toString()));
           objectOfList.setAttachment(imagePath);
           objectOfList.setModifiedBy(user.getStaffid());
           objectOfList.setUpdate(false);
           objectOfList.setDescription(assetDescText.getText().toString());
           objectOfList.setNotes(assetNotesText.getText().toString());
           // Upsert by global id: insert when no row with this id exists, otherwise update the
           // existing row.
           if (AneesaDataBase.getInstance().assetsDao().findByIdGB(objectOfList.getGlobal_id()) == null) {
               AneesaDataBase.getInstance().assetsDao().insert(objectOfList);
           } else {
               AneesaDataBase.getInstance().assetsDao().update(objectOfList);
           }

           // Server sync starts only when the network is available; the local write above happens
           // either way.
           if (Helper.isNetworkAvailable(activity)) {
               SyncData.getInstance().syncAssets();
           }
           // Add mode builds the QR for the new global id and prints it at once; edit mode returns
           // to the previous screen.
           if(isAdded) {
               Genrate(objectOfList.getGlobal_id());
               print();
           }else{
               activity.backButtonPressed(title);
           }
       }

    }
    /**
     * Syncs again when online, then prints only when printer info was loaded; otherwise it shows a
     * toast.
     */
    public void print()  {
        if (Helper.isNetworkAvailable(activity)) {
            SyncData.getInstance().syncAssets();
        }
        if (_printerInfo == null || _printerInfo.size() == 0) {
            Toast.makeText(getActivity(), "Device is not selected for Print", Toast.LENGTH_SHORT).show();
        } else {
            PrintQrcode();
        }
    }
    /**
     * Requests a 600 by 300 QR matrix for the global id and keeps both the bitmap and its PNG
     * bytes; on a WriterException both keep their earlier values.
     */
    private void Genrate(String global_id) {
        try {
            bitmap = encodeAsBitmap(global_id, BarcodeFormat.QR_CODE, 600, 300);
            barcode_img = getBytes(bitmap);
        }
        catch (WriterException e) {
            e.printStackTrace();
        }
    }

    private void toast(String message) {
        Helper.ShowShortToast(activity, message);
    }

    /**
     * PNG bytes of the last QR bitmap built by Genrate.
     */
    byte[] barcode_img;
    /**
     * Cases go by layout id, not field name: R.id.submitBtn is the assetSubmitBtn field and saves,
     * while R.id.assetSubmit is the submitBtn field labelled Print and rebuilds and prints the QR
     * without saving.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.takeOverDateBtn:
                DateDialog(takeOverDate,"1");
                break;
            case R.id.purchaseDateBtn:
                DateDialog(purchaseDate,"2");
                break;
            case R.id.WStartBtn:
                DateDialog(startWarrantyDate,"3");
                break;
            case R.id.WEndeDateBtn:
                DateDialog(endWarrantyDate,"4");
                break;
            case R.id.submitBtn:
                syncAssets();
                break;
            case R.id.assetSubmit:
                Genrate(objectOfList.getGlobal_id());
                print();
                break;
            case R.id.assetImage:
                imageDialog();
                break;
        }
    }
    /**
     * Opens on today's date. On a pick it shows day/month/year in the given TextView and stores
     * year-month-day in the string chosen by whichDate "1" to "4". For example, picker month 0 and
     * day 5 become "01" and "05".
     */
    public void DateDialog(TextView textView, String whichDate) {

        DatePickerDialog.OnDateSetListener dateSetListener = (view, year, monthOfYear, dayOfMonth) -> {
            this.year = year;
            this.month = monthOfYear;
            String m,d;
            // Picker months are zero-based, so one is added before padding to two digits.
            monthOfYear = monthOfYear + 1;
            if(String.valueOf(monthOfYear).length()< 2){
                    m = "0"+String.valueOf(monthOfYear);
            }else {
                m = String.valueOf(monthOfYear);
            }
            if(String.valueOf(dayOfMonth).length()<2){
                d = "0"+String.valueOf(dayOfMonth);
            }else {
                d=String.valueOf(dayOfMonth);
            }
            this.day = dayOfMonth;
            textView.setText(d + "/" + m + "/" + this.year);
            if(whichDate.equals("1")){
                takeDate = this.year+"-"+m+"-"+d;
            }
            else if(whichDate.equals("2")){
                purDate = this.year+"-"+m+"-"+d;
            }
            else if(whichDate.equals("3")){
                startDate = this.year+"-"+m+"-"+d;
            }
            else if(whichDate.equals("4")){
                endDate = this.year+"-"+m+"-"+d;
            }
        };
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, dateSetListener, mYear, mMonth, mDay);
        datePickerDialog.show();
    }
    /**
     * Capture opens the camera, Gallery opens the picker, and Cancel just dismisses.
     */
    public void imageDialog() {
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
     * Without an output Uri the camera returns only a small thumbnail in the "data" extra, which
     * onActivityResult reads.
     */
    public void CaptureImage() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(cameraIntent, REQUEST_CAMERA);
    }

    /**
     * The action is replaced by ACTION_GET_CONTENT before launch, so the chooser lists any app
     * offering images.
     */
    public void SelectImageFromGallery() {

        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), SELECT_FILE);
    }

    /**
     * Ignores results that are not OK or carry no data. Gallery: resolves the Uri to a file path
     * and loads that file. Camera: shows the thumbnail, stores it in the media store to get a Uri,
     * and resolves that to a path so the saved asset points at a file.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            if (null != data) {
                if (requestCode == SELECT_FILE) {
                    Uri uri = data.getData();
                    try {
                        imagePath = PathUtil.getPath(activity,uri);
                        File file=new File(imagePath);
                        Picasso.with(activity).load(file).into(assetImage);
                    } catch (Exception e) {
                        e.printStackTrace();
                        toast("Unable to load the selected image.");
                    }
                } else {
                    imageBitmap = (Bitmap) data.getExtras().get("data");
                    assetImage.setImageBitmap(imageBitmap);
                    Uri uri = getImageUri(activity, imageBitmap);
                    try {
                        imagePath = PathUtil.getPath(activity,uri);
                    } catch (Exception e) {
                        e.printStackTrace();
                        toast("Unable to save the captured image.");
                    }
                    // Reloads the image from the stored file; a failure is only logged and the
                    // thumbnail stays shown.
                    try{
                        File file=new File(imagePath);
                        Picasso.with(activity).load(file).into(assetImage);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Inserts the bitmap into the device image store with the title "Title" and parses the
     * returned path string into a Uri.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * PNG is lossless, so the quality argument 0 has no effect; returns the whole encoded image.
     */
    public static byte[] getBytes(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream);
        return stream.toByteArray();
    }

     /**
      * Returns null for null input or when the writer rejects the content with
      * IllegalArgumentException. Each set module becomes a black pixel and each clear one white,
      * stored row by row; for example point (3, 2) in a 600-wide matrix goes to index 2*600+3 =
      * 1203.
      */
     Bitmap encodeAsBitmap(String str, BarcodeFormat format, int img_width, int img_height) throws WriterException {

        if (str == null) {
            return null;
        }
         // A character-set hint is passed only for content outside Latin-1; otherwise the writer
         // uses its default encoding.
         Map<EncodeHintType, Object> hints = null;
         String encoding = guessAppropriateEncoding(str);
         if (encoding != null) {
             hints = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
             hints.put(EncodeHintType.CHARACTER_SET, encoding);
         }


        MultiFormatWriter writer = new MultiFormatWriter();
        BitMatrix result;
        try {
            result = writer.encode(str, format, img_width, img_height, hints);
        } catch (IllegalArgumentException iae) {
            return null;
        }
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
      * Returns "UTF-8" as soon as any character is above 0xFF, otherwise null. For example "AB12"
      * gives null, while a string containing code 0x4E2D gives "UTF-8".
      */
     private static String guessAppropriateEncoding(CharSequence contents) {
        // Any character outside Latin-1 needs UTF-8.
        for (int i = 0; i < contents.length(); i++) {
            if (contents.charAt(i) > 0xFF) {
                return "UTF-8";
            }
        }
        return null;
    }
    /**
     * Builds the LWPrint instance and callback, the progress and wait dialogs, default settings
     * when none were loaded and the one-entry form list, and asks to enable Bluetooth when it is
     * off. PrintQrcode and performPrint use lwprint and waitDialog, so this must run first.
     */
    private void Printer(){

        _formNames = new ArrayList<>();
        lwprint = new LWPrint(this.getActivity());
        printListener = new PrintCallback();
        lwprint.setCallback(printListener);

        createProgressDialogForPrinting();

        waitDialog = new ProgressDialog(this.getActivity());
        waitDialog.setMessage("Now processing...");
        waitDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        waitDialog.setCancelable(false);

        if (_printSettings == null || _printSettings.size() == 0) {
            setPrintSettingsValues();
        }

        String fileName = "Image";


        // The single form name means one job per Takeprint run.
        _formNames.add(fileName);

        try {
            // No adapter shows a toast, a disabled adapter triggers the system enable request, and
            // an exception is only logged.
            BluetoothAdapter _bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

            if (_bluetoothAdapter == null) {
                Toast.makeText(this.getActivity(), "Bluetooth is not available.",Toast.LENGTH_SHORT).show();
            } else if (!_bluetoothAdapter.isEnabled()) {
                // BluetoothAdapter is disabled.
                // request to turn it on.
                Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(intent, REQUEST_ENABLE_BT);
            }
        } catch (Exception exception) {
            // Failed to get instance of BluetoothAdapter.
            Logger.w(TAG, "", exception);
        }

    }
    /**
     * Fetches printer status off the main thread, then checks it on the main thread: a device
     * error or a tape width of 0 shows an abort alert, otherwise the print starts. Because this
     * step always refreshes _lwStatus, performPrint reuses it.
     */
    @SuppressLint("StaticFieldLeak")
    private void PrintQrcode() {
        if (_printerInfo == null || _printerInfo.size() == 0) {
            Toast.makeText(this.getActivity(), "Device is not selected for Print", Toast.LENGTH_SHORT).show();
        } else {
                _processing = true;
                // Show Wait...
                waitDialog.show();

                // Lw_getPrinterStatus.
                new AsyncTask<Object, Object, PrinterStatus>() {
                    @Override
                    protected PrinterStatus doInBackground(Object... params) {


                        // Lw_getPrinterStatus.
                        lwprint.setPrinterInformation(_printerInfo);
                        _lwStatus = lwprint.fetchPrinterStatus();

                        PrinterStatus printerStatus = new PrinterStatus();
                        printerStatus.setDeviceError(lwprint.getDeviceErrorFromStatus(_lwStatus));
                        printerStatus.setTapeWidth(lwprint.getTapeWidthFromStatus(_lwStatus));

                        return printerStatus;
                    }

                    @Override
                    protected void onPostExecute(final PrinterStatus printerStatus) {
                        // Notify Printer Status.
                        notifyPrinterStatus(printerStatus.getDeviceError(), printerStatus.getTapeWidth());

                        _processing = false;
                        waitDialog.dismiss();


                        // Tape width code 0 maps to "None" in getTapeWidthStringFromTapeWidhCode
                        // and is treated like an error.
                        if (printerStatus.getDeviceError() != 0 || printerStatus.getTapeWidth() == 0) {
                            alertAbortOperation("Print Error!", "Print device is not available");
                        } else {
                            Takeprint();
                        }
                    }
                }.execute();


        }
    }
    /**
     * Defaults are one copy, tape cut 0, half cut on, print speed false and density 0. They are
     * kept in memory and written to the "lwprintsample" preferences with commit, which writes
     * synchronously.
     */
    public void setPrintSettingsValues() {
        _printSettings = new HashMap<>();

        _printSettings.put("ParameterKeyCopies", 1);
        _printSettings.put("ParameterKeyTapeCut", 0);
        _printSettings.put("ParameterKeyHalfCut", true);
        _printSettings.put("ParameterKeyPrintSpeed", false);
        _printSettings.put("ParameterKeyDensity", 0);

        Context context = getActivity();
        SharedPreferences pref = context.getSharedPreferences("lwprintsample", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putInt("ParameterKeyCopies", 1);
        edit.putInt("ParameterKeyTapeCut", 0);
        edit.putBoolean("ParameterKeyHalfCut", true);
        edit.putBoolean("ParameterKeyPrintSpeed", false);
        edit.putInt("ParameterKeyDensity", 0);
        edit.commit();
    }
    private void notifyPrinterStatus(final int deviceError, final int tapeWidth) {
        handler.postDelayed(new Runnable() {
            public void run() {
            }
        }, 1);

    }
    /**
     * Checks the printer and form list again, then resets the job index so performPrint starts
     * from the first form.
     */
    private void Takeprint() {
        if (_printerInfo == null || _printerInfo.size() == 0) {
            Toast.makeText(this.getActivity(), "Device is not selected for Print", Toast.LENGTH_SHORT).show();
        } else {
            if (_formNames == null) {
                Toast.makeText(this.getActivity(), "Form data is not selected.", Toast.LENGTH_SHORT).show();
            } else {
                // Start to print.
                _processing = true;

                // multi set.
                _jobNumber = 0;
                // Print  Lw_toPrint.
                performPrint();

            }
        }

    }
    /**
     * Maps tape width codes to labels, for example 4 to "12mm" and -1 to "Unknown"; a code not in
     * the map returns null.
     */
    private String getTapeWidthStringFromTapeWidhCode(int tapewidthCode) {
        HashMap<Integer, String> tapewidthMap = new HashMap<Integer, String>();
        tapewidthMap.put(0, "None");
        tapewidthMap.put(1, "4mm");
        tapewidthMap.put(2, "6mm");
        tapewidthMap.put(3, "9mm");
        tapewidthMap.put(4, "12mm");
        tapewidthMap.put(5, "18mm");
        tapewidthMap.put(6, "24mm");
        tapewidthMap.put(7, "36mm");
        tapewidthMap.put(-1, "Unknown");

        return tapewidthMap.get(tapewidthCode);
    }
    /**
     * Called from the progress dialog's cancel listener to stop the current job.
     */
    private void doCancel() {
        lwprint.cancelPrint();
    }
    /**
     * Runs one job per call. When _jobNumber has passed the last form it ends and clears
     * _processing. Otherwise it shows progress, sends the job on a background thread and starts
     * the progress timer. The complete phase increments _jobNumber and calls back here, so with
     * one form the second call ends the run.
     */
    @SuppressLint("StaticFieldLeak")
    private void performPrint() {
        if (_formNames == null) return;
        // With one form name, _jobNumber 1 is not below the size 1, so the run completes here.
        if (_formNames.size() <= _jobNumber) {
            this.printComplete(0, 0, false);
            _processing = false;
            return;
        }
        if (_printerInfo != null && _printerInfo.size() != 0) {

            // update button image.
            updateFormButton();


            adjustButtons(false);

            Message msg = new Message();

            msg.obj = "";

            resultHandler.sendMessage(msg);

            handler.postDelayed(new Runnable() {
                public void run() {
                    if (progressDialog != null) {
                        progressDialog.show();
                    }
                }
            }, 1);

            // Lw_getPrinterStatus.
            new AsyncTask<Object, Object, Object>() {
                @Override
                protected Object doInBackground(Object... params) {
                    lwprint.setPrinterInformation(_printerInfo);
                    // Reuses the status fetched by PrintQrcode when it is present.
                    if (_lwStatus == null) {
                        _lwStatus = lwprint.fetchPrinterStatus();
                    }
                    int deviceError = lwprint.getDeviceErrorFromStatus(_lwStatus);
                    int tapeWidth = lwprint.getTapeWidthFromStatus(_lwStatus);

                    // Notify Printer Status.
                    notifyPrinterStatus(deviceError, tapeWidth);

                    // Print data is sent here only for job index 0.
                    if (_formNames.size() > 0 && _jobNumber == 0) {
                        SampleDataProvider provider = new SampleDataProvider();
                        // The form name becomes "Image.plist"; the provider reads it and its
                        // contents file from the Sample asset folder.
                        provider.setFormName(_formNames.get(_jobNumber) + SUFFIX);
                        // Print Setting.
                        Map<String, Object> printSettings = new HashMap<>();

                        printSettings.put("ParameterKeyCopies", _printSettings.get("ParameterKeyCopies"));
                        printSettings.put("ParameterKeyTapeCut", _printSettings.get("ParameterKeyTapeCut"));
                        printSettings.put("ParameterKeyHalfCut", _printSettings.get("ParameterKeyHalfCut"));
                        printSettings.put("ParameterKeyPrintSpeed", _printSettings.get("ParameterKeyPrintSpeed"));
                        printSettings.put("ParameterKeyDensity", _printSettings.get("ParameterKeyDensity"));
                        // Set Tape width.
                        printSettings.put("ParameterKeyTapeWidth", tapeWidth); // Use connected printer's tapeWidth.

                        lwprint.doPrint(provider, printSettings);
                    }

                    return null;
                }
            }.execute();

            // Any earlier timer is cancelled so only one poller runs.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            timer = new Timer();
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    // Progress is read on the main thread and scaled to the 0 to 100 bar, so 0.42
                    // becomes 42.
                    handler.post(new Runnable() {
                        public void run() {
                            float progress = lwprint.getProgressOfPrint();
                            if (progressDialog != null) {
                                progressDialog.setProgress((int) (progress * 100));
                            }
                            lwprint.getPageNumberOfPrinting();
                        }
                    });
                }
            };

            timer.schedule(timerTask, 1000, 1000);
        }
    }
    /**
     * Builds an error text only when either status is non-zero, with the device status in hex; for
     * example 26 gives "Print Error [1a].".
     */
    public void printComplete(int errorStatus, int deviceStatus, boolean reprint) {
        if (errorStatus != 0 || deviceStatus != 0) {

            String message = "";

            if (reprint) {
                message = "Print Error Re-Print [" + Integer.toHexString(deviceStatus) + "].";
            } else {
                message = "Print Error [" + Integer.toHexString(deviceStatus) + "].";
            }
        }
    }
    /**
     * Posted to the main-thread handler; OK cancels the print job, and touching outside does not
     * dismiss the alert.
     */
    private void alertAbortOperation(final String title, final String message) {
        // Show alert message.
        handler.postDelayed(() -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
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
        }, 1);
    }

    /**
     * OK shows the progress dialog again and resumes the suspended job; Cancel cancels it.
     */
    private void alertSuspendPrintOperation(final String title, final String message) {
        // Show alert message.
        handler.postDelayed(() -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(title);
            builder.setMessage(message);
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Re-Print.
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
        }, 1);
    }

    private void updateFormButton() {
        handler.postDelayed(new Runnable() {
            public void run() {
            }
        }, 1);

    }
    private void adjustButtons(final boolean enable) {
        handler.postDelayed(new Runnable() {
            public void run() {
            }
        }, 1);

    }
    /**
     * Supplies data to LWPrint during doPrint: startOfPrint parses the contents file,
     * getNumberOfPages returns its entry count, getFormDataForPage opens the form file, and the
     * content getters read entries by 1-based page index.
     */
    class SampleDataProvider implements LWPrintDataProvider {

        private static final String DATA_DIR = "Sample";
        private static final String IMAGE_DIR = "Image";
        private static final String KEY_PREFFIX = "_CONTENTS";
        InputStream _formDataInputStream;
        List<Object> _formData = null;
        List<ContentsData> _contentsData = null;
        private String formName;

        public String getFormName() {
            return formName;
        }

        public void setFormName(String formName) {
            this.formName = formName;
        }

        public void startOfPrint() {
            Logger.d(TAG, "startOfPrint");

            AssetManager assetManager = getResources().getAssets();

            // The contents file name is the form's prefix, then "_CONTENTS", then its suffix, as
            // split by LWPrintSampleUtil.
            String contentsFile = LWPrintSampleUtil.getPreffix(formName) + KEY_PREFFIX + "." + LWPrintSampleUtil.getSuffix(formName);

            LWPrintContentsXmlParser parser = new LWPrintContentsXmlParser();

            InputStream inputStream = null;

            try {
                inputStream = assetManager.open(DATA_DIR + "/" + contentsFile);

                // On any failure _contentsData stays null, so getNumberOfPages reports 0 pages.
                _contentsData = parser.parse(inputStream, "UTF-8");
            } catch (Exception e) {
                Logger.e(TAG, e.toString(), e);
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                    }
                }
            }
        }

        /**
         * Closes the last form stream handed out and clears the reference.
         */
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

        public void startPage() {
            Logger.d(TAG, "startPage");
        }

        public void endPage() {
            Logger.d(TAG, "endPage");
        }

        public int getNumberOfPages() {
            if (_contentsData == null) {
                Logger.d(TAG, "getNumberOfPages: 0");
                return 0;
            } else {
                Logger.d(TAG, "getNumberOfPages: " + _contentsData.size());
                return _contentsData.size();
            }
        }

        /**
         * Each call closes the previous page's stream before opening the form again, so at most
         * one form stream is open at a time.
         */
        public InputStream getFormDataForPage(int pageIndex) {
            Logger.d(TAG, "getFormDataForPage: pageIndex=" + pageIndex);

            if (_formDataInputStream != null) {
                try {
                    _formDataInputStream.close();
                } catch (IOException e) {
                    Logger.e(TAG, e.toString(), e);
                }
            }

            AssetManager assetManager = getResources().getAssets();

            try {
                _formDataInputStream = assetManager.open(DATA_DIR + "/" + formName);

                Logger.d(TAG, "getFormDataForPage: " + formName + "=" + _formDataInputStream.available());
            } catch (IOException e) {
                Logger.e(TAG, e.toString(), e);
            }
            return _formDataInputStream;
        }

        /**
         * pageIndex is 1-based: page 1 reads contents entry 0.
         */
        public String getStringContentData(String contentName, int pageIndex) {
            Logger.d(TAG, "getStringContentData: contentName=" + contentName + ", pageIndex=" + pageIndex);
            if (_contentsData != null) {
                return _contentsData.get(pageIndex - 1).get(contentName);
            } else {
                return null;
            }

        }

        public Bitmap getBitmapContentData(String contentName, int pageIndex) {
            Logger.d(TAG, "getBitmapContentData: contentName=" + contentName + ", pageIndex=" + pageIndex);
            if (_contentsData != null) {
                // Same 1-based lookup as getStringContentData, used to name the image file in the
                // Image asset folder.
                String file = _contentsData.get(pageIndex - 1).get(contentName);
                try {
                    AssetManager assetManager = getResources().getAssets();
                    try (InputStream inputStream = assetManager.open(IMAGE_DIR + "/" + file)) {
                        BitmapFactory.decodeStream(inputStream);
                    }
                } catch (IOException e) {
                    Logger.e(TAG, e.toString(), e);
                }
            }
            // The generated QR code is printed in place of any asset image.
            return bitmap;
        }
    }

    /**
     * Receives LWPrint events for print and tape-feed phases, aborts and suspends. It dismisses
     * the wait dialog, resets the progress UI and timer, and advances or ends the job run.
     */
    class PrintCallback implements LWPrintCallback {

        @Override
        public void onChangePrintOperationPhase(LWPrint lwPrint, int phase) {
            Logger.d(TAG, "onChangePrintOperationPhase: phase=" + phase);

            String phaseMessage = "";

            // The wait dialog is dismissed on every print phase change.
            waitDialog.dismiss();

            switch (phase) {
                case 1:
                    phaseMessage = "PrintingPhasePrepare";
                    break;
                case 2:
                    phaseMessage = "PrintingPhaseProcessing";
                    break;

                case 3:
                    phaseMessage = "PrintingPhaseWaitingForPrint";
                    break;

                // Complete: stops polling, discards the progress dialog, schedules a new one for
                // the next job, then advances _jobNumber and calls performPrint.
                case 4:
                    // Cancel Timer & Notify 100%.
                    phaseMessage = "PrintingPhaseComplete";

                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }

                    if (progressDialog != null) {
                        progressDialog.setProgress(0);
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                    // Re-creates the progress dialog through the main-thread handler, since it was
                    // just set to null.
                    runProgressDialogForPrinting();

                    // button enabled.
                    adjustButtons(true);

                    ++_jobNumber;
                    // Lw_toPrint next file.
                    performPrint();
                    break;

                // Any other phase resets the progress UI without advancing to the next job.
                default:
                    phaseMessage = "";
                    if (progressDialog != null) {
                        progressDialog.setProgress(0);
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                    runProgressDialogForPrinting();

                    // button enabled.
                    adjustButtons(true);
                    break;
            }

            Message msg = new Message();

            msg.obj = phaseMessage;

            resultHandler.sendMessage(msg);
        }

        @Override
        public void onChangeTapeFeedOperationPhase(LWPrint lwPrint, int phase) {
            Logger.d(TAG, "onChangeTapeFeedOperationPhase: phase=" + phase);

            String phaseMessage = "";

            switch (phase) {
                case 1:
                    phaseMessage = "PrintingPhasePrepare";
                    break;

                case 2:
                    phaseMessage = "PrintingPhaseProcessing";
                    break;

                case 3:
                    phaseMessage = "PrintingPhaseWaitingForPrint";
                    break;

                // A finished tape feed clears _processing; other phases leave it as is.
                case 4:
                    phaseMessage = "PrintingPhaseComplete";

                    waitDialog.dismiss();

                    // button enabled.
                    adjustButtons(true);

                    _processing = false;
                    break;

                default:
                    phaseMessage = "";

                    waitDialog.dismiss();

                    // button enabled.
                    adjustButtons(true);
                    break;
            }

            Message msg = new Message();

            msg.obj = phaseMessage;

            resultHandler.sendMessage(msg);
        }

        /**
         * Stops the timer and progress dialog, clears _processing and shows an abort alert whose
         * OK cancels the print.
         */
        @Override
        public void onAbortPrintOperation(LWPrint lwPrint, int errorStatus, int deviceStatus) {
            Logger.d(TAG, "onAbortPrintOperation: errorStatus=" + errorStatus + ", deviceStatus=" + deviceStatus);

            waitDialog.dismiss();

            printComplete(errorStatus, deviceStatus, false);

            // button enabled.
            adjustButtons(true);

            // Cancel download wait Timer.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }

            // Cancel download wait ProgressDialog.
            if (progressDialog != null) {
                progressDialog.setProgress(0);
                progressDialog.dismiss();
                progressDialog = null;
            }
            runProgressDialogForPrinting();

            // print waiting flag.
            _processing = false;

            // show error.
            String message = "Error Status : " + errorStatus + "\nDevice Status : " + Integer.toHexString(deviceStatus);

            Message msg = new Message();

            msg.obj = message;

            resultHandler.sendMessage(msg);

            alertAbortOperation("Print Error!", "Print Device is not Available");
        }

        /**
         * Keeps the timer and job running; the alert lets the user resume or cancel.
         */
        @Override
        public void onSuspendPrintOperation(LWPrint lwPrint, int errorStatus, int deviceStatus) {
            Logger.d(TAG, "onSuspendPrintOperation: errorStatus=" + errorStatus + ", deviceStatus=" + deviceStatus);

            waitDialog.dismiss();

            printComplete(errorStatus, deviceStatus, true);

            // Cancel download wait ProgressDialog.
            if (progressDialog != null) {
                progressDialog.setProgress(0);
                progressDialog.dismiss();
                progressDialog = null;
            }
            runProgressDialogForPrinting();

            // show error.
            String message = "Error Status : " + errorStatus + "\nDevice Status : " + Integer.toHexString(deviceStatus);
            Message msg = new Message();

            msg.obj = message;

            resultHandler.sendMessage(msg);

            alertSuspendPrintOperation("Print Error! re-print ?", message);
        }

        /**
         * Tape-feed abort stops the timer, clears _processing and shows the error status and hex
         * device status in the alert.
         */
        @Override
        public void onAbortTapeFeedOperation(LWPrint lwPrint, int errorStatus, int deviceStatus) {
            Logger.d(TAG, "onAbortTapeFeedOperation: errorStatus=" + errorStatus + ", deviceStatus=" + deviceStatus);

            // button enabled.
            adjustButtons(true);

            // Cancel download wait Timer.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }

            waitDialog.dismiss();

            // print waiting flag.
            _processing = false;

            String message = "Error Status : " + errorStatus + "\nDevice Status : " + Integer.toHexString(deviceStatus);


            // show error.
            Message msg = new Message();

            msg.obj = message;

            resultHandler.sendMessage(msg);

            alertAbortOperation("Tape Feed Error!", message);
        }
    }

    /**
     * Creates the dialog only when it is null, so repeated calls keep the existing one. The Cancel
     * button resets the bar and cancels the dialog, which fires the cancel listener that stops the
     * print through doCancel.
     */
    private void createProgressDialogForPrinting() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this.getActivity());
            progressDialog.setMessage("Now printing QRCode...");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setCancelable(false);
            progressDialog.setMax(100);
            progressDialog.incrementProgressBy(0);
            progressDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, "Cancel", (dialog, which) -> {
                Logger.d(TAG, "Cancel onClick()");
                progressDialog.setProgress(0);
                dialog.cancel();
            });
            progressDialog.setOnCancelListener(dialog -> {
                Logger.d(TAG, "Cancel onCancel()");
                doCancel();
            });
        }
    }

    /**
     * Posts creation to the main-thread handler so callbacks can request a new dialog.
     */
    private void runProgressDialogForPrinting() {
        handler.post(() -> {
            createProgressDialogForPrinting();
        });
    }


}
