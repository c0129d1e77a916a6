/*
 * Shows one maintenance or cleaning job as an editable form, saves it to the local database and
 * starts a sync. For an "Add" tag the form starts with a new MDMaintenance that carries a
 * generated global id and the creator's staff id; any other tag fills the form from the parcelable
 * "formData" argument through editable(). The lists of types, assets, categories and
 * sub-categories all put a placeholder at spinner position 0, so a list index is the spinner
 * position minus 1. Camera and gallery results are routed to one of five image slots by the shared
 * check field, and date picks go to one of three fields by dateCheck. On submit,
 * syncMaintenanceForms copies every widget back into objectOfList, inserts or updates the row by
 * global id, syncs when online and leaves the screen.
 */
package com.obdetro.aneesas.Fragment.Forms;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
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
import androidx.annotation.RequiresApi;

import com.obdetro.aneesas.Controller.HomeActivity;
import com.obdetro.aneesas.Fragment.BaseFragment;
import com.obdetro.aneesas.Modal.models.MDAssets;
import com.obdetro.aneesas.Modal.models.MDGeneral;
import com.obdetro.aneesas.Modal.models.MDMaintenance;
import com.obdetro.aneesas.Modal.models.MDMaintenanceCat;
import com.obdetro.aneesas.Modal.models.MDMaintenanceType;
import com.obdetro.aneesas.Modal.models.User;
import com.obdetro.aneesas.R;
import com.obdetro.aneesas.Shared.AppPrefrences;
import com.obdetro.aneesas.Storage.AneesaDataBase;
import com.obdetro.aneesas.SyncData.SyncData;
import com.obdetro.aneesas.Utils.Helper;
import com.obdetro.aneesas.Utils.PathUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

public class MaintenanceFragment extends BaseFragment {

    /**
     * Set in init() from getActivity(), so it is only usable after onCreateView has called init().
     */
    private HomeActivity activity;
    private View view;
    EditText title;
    EditText maintenanceId;
    /**
     * The *Text and *TV views are labels next to the inputs; editable() disables them together
     * with their inputs when the user may not edit.
     */
    TextView maintenanceTitle, creationDate, completionDate, mainType, catText, subCatText, mainPriority,imagesTitle, endingsOnTV, mainStatus,  idTypeTV, mainFrequency;
    Spinner recurrenceSpinner, assetSpinner, catSpinner, subCatSpinner, status, repeatEverySpinner;
    boolean isEditable = true;
    List <MDAssets> assetsList;
    Spinner type;
    List <String> typeArray;
    Spinner priority, daysSpinner;
    Button submit, btnPrint;
    EditText description, instruction,numberET, note;
    LinearLayout recurrenceLayout, linearCustom, subCategoryLinear, categoryLinear;
    TextView textView;
    ImageView startDate, endDate, imageOne, imageTwo, imageThree, beforeImage, afterImage;
    /**
     * dateCheck picks the field that dateDialog's listener fills: 0 is the creation date, 2 is the
     * "ends on" text, and any other value is the completion date.
     */
    int day, month, year, dateCheck = 0;
    String currentDate, before;
    private WebView mWebView;
    String createDate, after;
    /**
     * SELECT_FILE marks a gallery result; onActivityResult treats every other successful request
     * code as a camera result.
     */
    private Integer REQUEST_CAMERA = 1, SELECT_FILE = 0;
    /**
     * Image slot for the next camera or gallery result: 0 to 2 are the three attachments, 3 is the
     * before image, and any higher value is the after image.
     */
    int check=0;
    String key = "maintenanceForm";
    /**
     * isFromQR forces recurrence to "One off" at submit. isFromCleaning also forces the job type
     * to "Cleaning" and clears category and sub-category.
     */
    boolean isFromQR = false, isFromCleaning = false, isUpdate = false;
    User user;
    ArrayList<String> catString, subcatString;
    ArrayAdapter<String> subcaAdapter;
    /**
     * The image path fields are only written when editable() loads saved images or when
     * onActivityResult gets a picked image; syncMaintenanceForms reads them to build the saved
     * record.
     */
    String catID, subcatID, imageTwoPath, imageThreePath, image_1, imageOnePath, beforeImagePath, afterImagePath,image_2, image_3;
    MDGeneral mdGeneral;
    List<MDMaintenanceCat> maintenanceCatList;
    List<MDMaintenanceType> maintenanceTypeList;
    private String titleText;
    String completeDate;
    /**
     * The job being shown. Every save writes into this instance and stores it, so a new job keeps
     * the global id it was given in init().
     */
    MDMaintenance objectOfList;
    /**
     * Set only by editable() when the permission check fails; onBackPressed then skips the confirm
     * dialog.
     */
    boolean isReadOnly = false;
    Helper helper;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // view must be assigned before init(), because initializeUI() looks up every widget
        // through it.
        view=inflater.inflate(R.layout.fragment_maintenance,container,false);
        init();
        return view;
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
      // Hides any keyboard left open by the previous screen.
      InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
      manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
      }
    private void init() {
        helper = new Helper();
       // Cast to HomeActivity because the static setTitle and backButtonPressed used below belong
       // to that class.
       activity = (HomeActivity) getActivity();
        user=AppPrefrences.getInstance(activity).getParentUser();
        // When no general row is stored, both lists stay null, and the type and category spinners
        // then hold only their placeholder.
        mdGeneral = AneesaDataBase.getInstance().generalDao().getGeneral();
        if(mdGeneral!=null){
            maintenanceCatList = mdGeneral.getMaintenanceCategories();
            maintenanceTypeList = mdGeneral.getMaintenanceTypes();
        }
        // Loaded before initializeUI(), because the asset adapter is built from this list and a
        // null list would fail in its loop.
        assetsList = AneesaDataBase.getInstance().assetsDao().getAll();
        if(assetsList == null){
            assetsList = new ArrayList<>();
        }
        Bundle args = getArguments();
        // Runs after the lists above are loaded and before the argument branches, because those
        // branches set selections on spinners that must already have adapters.
        initializeUI();
        // Any tag other than "Add" means an existing job; its tag text doubles as the screen title
        // and as the key given to backButtonPressed.
        if (args != null && !args.getString("tag", "").equals("Add"))
        {
            titleText = args.getString("tag", "");
            objectOfList = args.getParcelable("formData");
            isEditable = args.getBoolean("editable", false);
            // editable() fills every widget from objectOfList, so objectOfList must be assigned
            // first.
            editable();
            HomeActivity.setTitle(titleText);
            btnPrint.setVisibility(View.VISIBLE);
        } else {
            btnPrint.setVisibility(View.GONE);
            titleText = args.getString("tag", "");
            HomeActivity.setTitle("Maintenance form");
            objectOfList = new MDMaintenance();
            // A new job gets its creator's staff id and a fresh global id here. The global id is
            // also the key for insert versus update at submit.
            objectOfList.setCreatedBy(user.getStaffid());
            objectOfList.setGlobal_id(Helper.generateGlobalId());
            maintenanceId.setText(objectOfList.getGlobal_id());
        }
        // A "Maintenance" or "Cleaning" type comes with an asset id in "id"; it is written into
        // the job and preselected, which replaces the asset of any loaded job.
        if(args.getString("type", "").equals("Maintenance")){

            isFromQR = true;
            String id = args.getString("id");
            objectOfList.setAssetId(id);
            if(objectOfList.getAssetId() != null && !objectOfList.getAssetId().equals("")) {
                // getAssetPosition returns -1 on no match, so adding 1 falls back to the
                // placeholder; an asset at list index 3 becomes spinner position 4.
                assetSpinner.setSelection(getAssetPosition(assetsList) + 1);
            }else{
                assetSpinner.setSelection(0);
            }

            // Overwrites whatever editable() chose; at submit the recurrence is written as "One
            // off" anyway while isFromQR is true.
            recurrenceSpinner.setSelection(2);
            HomeActivity.setTitle("Maintenance Job");
            idTypeTV.setText("Maintenance Type:");
            maintenanceTitle.setText("Maintenance Job");
            imagesTitle.setText("Additional images for this maintenance job");
            categoryLinear.setVisibility(View.VISIBLE);
            subCategoryLinear.setVisibility(View.VISIBLE);

        }else if (args.getString("type", "").equals("Cleaning")){

            isFromQR = true;
            isFromCleaning = true;
            String id = args.getString("id");
            objectOfList.setAssetId(id);
            if(objectOfList.getAssetId() != null && !objectOfList.getAssetId().equals("")) {
                assetSpinner.setSelection(getAssetPosition(assetsList) + 1);
            }else{
                assetSpinner.setSelection(0);
            }
            maintenanceTitle.setText("Cleaning Job");
            HomeActivity.setTitle("Cleaning Job");
            imagesTitle.setText("Additional images for this Cleaning job");
            // Finds the "Cleaning" type ignoring case and adds 1 to skip the placeholder. If
            // several names match, the last one is selected.
            for (int i = 0; maintenanceTypeList != null && i < maintenanceTypeList.size() ; i++) {
                if(maintenanceTypeList.get(i).getName().equalsIgnoreCase("Cleaning")){
                    type.setSelection(i + 1);
                }
            }

            // Locked because syncMaintenanceForms writes "Cleaning" as the type whatever the
            // spinner shows.
            type.setEnabled(false);

            idTypeTV.setText("Job Type:");
 recurrenceSpinner.setSelection(2);
            categoryLinear.setVisibility(View.GONE);
            subCategoryLinear.setVisibility(View.GONE);
        }

        // Calendar.MONTH counts from 0, so the month field holds 0 to 11 until dateDialog updates
        // it.
        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);
        AppPrefrences.getPrefData(activity);



        currentDate = day + "/" + month + "/" + year;
        currentDate = Helper.getCurrentDate();


        createDate = day + "/" + month + "/" + year;
        createDate = Helper.getCurrentDate();
        // completeDate starts empty and is only filled by a completion date pick in dateDialog.
        completeDate = "";

    }


    /**
     * Returns the index of the sub-category whose id equals the job's sub-category id. Unlike
     * getCatPosition, no match gives 0, so the caller's +1 selects the first real sub-category,
     * not the placeholder; a match at index 2 selects spinner position 3.
     */
    private int getSubCatPosition(List<MDMaintenanceCat.MaintenanceSubCategory> list) {
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getId().equals(objectOfList.getJobsubcategory())) {
                    return i;

                }
            }
        }
        return 0;
    }

    /**
     * Same as getSubCatPosition, matched against the job's category id, but returns -1 when
     * nothing matches, so callers adding 1 select the placeholder.
     */
    private int getCatPosition(List<MDMaintenanceCat> list) {
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getId().equals(objectOfList.getCategory())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Same contract as getCatPosition, matched against the job's asset id as a server id or a
     * global id.
     */
    private int getAssetPosition(List<MDAssets> list) {
        if(list.size() >0){
            for (int i = 0; i < list.size(); i++) {
                // getAssetId() must be non-null here; every caller checks that before calling.
                if (objectOfList.getAssetId().equals(list.get(i).getId()) || objectOfList.getAssetId().equals(list.get(i).getGlobal_id())) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public boolean onBackPressed() {
        // Read-only forms (isReadOnly true) leave directly. Editable forms ask for confirmation first.
        // Returning true marks the back press as handled.
        if (isReadOnly) {
            activity.backButtonPressed(titleText);
        } else {
            Helper.getInstance().confirmDialog(activity, titleText);
        }
        return true;
    }
    /**
     * Fills the form from objectOfList for an existing job, after locking the inputs when edit
     * permission is missing. It also sets the print button listener, so printing is only wired on
     * this path.
     */
    private void editable() {
        // The permission's canEdit value is parsed as an integer; any value other than 1 makes the
        // form read-only and hides submit. A non-numeric value makes parseInt throw.
        if( Integer.parseInt(Helper.getPermission("32").getCanEdit())!=1) {
            isReadOnly = true;
            submit.setVisibility(View.GONE);

            title.setEnabled(false);
            creationDate.setEnabled(false);
            completionDate.setEnabled(false);
            recurrenceSpinner.setEnabled(false);
            mainFrequency.setEnabled(false);
            status.setEnabled(false);
            priority.setEnabled(false);
            catSpinner.setEnabled(false);
            subCatSpinner.setEnabled(false);
            catText.setEnabled(false);
            subCatText.setEnabled(false);
            type.setEnabled(false);
            mainType.setEnabled(false);
            startDate.setEnabled(false);
            beforeImage.setClickable(false);
            afterImage.setClickable(false);
            description.setEnabled(false);
            instruction.setEnabled(false);
            note.setEnabled(false);
            endDate.setEnabled(false);
            mainPriority.setEnabled(false);
            mainStatus.setEnabled(false);
            endDate.setClickable(false);
            startDate.setClickable(false);
            imageOne.setClickable(false);
            imageTwo.setClickable(false);
            imageThree.setClickable(false);
            beforeImage.setClickable(false);
            afterImage.setClickable(false);
        }
        title.setText(objectOfList.getJobTitle());
        // createDate takes the stored value as it is, whatever its format. The saved creation date
        // is rebuilt from the displayed text at submit.
        createDate = objectOfList.getCreationDate();
        // A value containing "-" is treated as the stored format and converted by
        // Helper.getDisplayDate; anything else is shown as it is. Both date getters must return
        // non-null here.
        if (objectOfList.getCreationDate().contains("-")) {
            creationDate.setText(Helper.getDisplayDate(objectOfList.getCreationDate()));
        } else {
            creationDate.setText(objectOfList.getCreationDate());}
        if (objectOfList.getCompletionDate().contains("-")) {
            completionDate.setText(Helper.getDisplayDate(objectOfList.getCompletionDate()));
        } else {
            completionDate.setText(objectOfList.getCompletionDate());
        }
        if(objectOfList.getAssetId() != null && !objectOfList.getAssetId().equals("")) {
            assetSpinner.setSelection(getAssetPosition(assetsList) + 1);
        }else{
            assetSpinner.setSelection(0);
        }
        description.setText(objectOfList.getWorkDescription());
        instruction.setText(objectOfList.getWorkInstruction());
        note.setText(objectOfList.getNotes());

        endingsOnTV.setText(objectOfList.getRecurringEndsOn());
        maintenanceId.setText(objectOfList.getGlobal_id());
        // The array index is used as the spinner position, which assumes the spinner lists this
        // same array in order. With no match, the selection set earlier stays.
        String [] recurranceArray = getResources().getStringArray(R.array.frequency);
        for (int i=0; i< recurranceArray.length; i++){
            if (recurranceArray[i] .equalsIgnoreCase(objectOfList.getRecurrence())) {
                recurrenceSpinner.setSelection(i);
            }
        }
        String [] statusArray = getResources().getStringArray(R.array.statusArray);
        for (int i=0; i< statusArray.length; i++){
            if (statusArray[i] .equalsIgnoreCase(objectOfList.getJobStatus())) {
                status.setSelection(i);
            }
        }
        String [] priorityArray = getResources().getStringArray(R.array.priorityArray);
        for (int i=0; i< priorityArray.length; i++){
            if (priorityArray[i].equalsIgnoreCase(objectOfList.getJobPriority())) {
                priority.setSelection(i);
            }
        }

        // typeArray holds the placeholder at index 0 just like the spinner's adapter, so the index
        // is already the spinner position.
        for (int i = 0; i < typeArray.size(); i++) {
            if (typeArray.get(i).equalsIgnoreCase(objectOfList.getJobType())) {
                type.setSelection(i);
            }
        }
        // The stored repeatEvery is matched either as written or after the transform that
        // syncMaintenanceForms applies when saving: lowercase, spaces to hyphens, every "s"
        // removed. An entry "2 Weeks" becomes "2-week", so a saved "2-week" selects that entry
        // again.
        if (objectOfList.getRepeatEvery() != null && !objectOfList.getRepeatEvery().equals("")) {

            String [] repeatArray = getResources().getStringArray(R.array.repeatEvery);

                String repeatEvery = objectOfList.getRepeatEvery();

            for (int i=0; i< repeatArray.length; i++){
                if (repeatArray[i].equalsIgnoreCase(repeatEvery) || repeatArray[i].toLowerCase().replace(" ", "-").replace("s", "").equals(repeatEvery)) {
                    repeatEverySpinner.setSelection(i);
                }
            }
            // Done here because the spinner's selection listener may not have fired yet when the
            // form is filled.
            if (repeatEverySpinner.getSelectedItem().toString().equalsIgnoreCase("Custom")) {
                linearCustom.setVisibility(View.VISIBLE);
            }else{
                linearCustom.setVisibility(View.GONE);
            }
        }else{

            repeatEverySpinner.setSelection(0);
        }

        // A second pass for records that carry a separate recurring type. "2" and "week" give "2
        // week", which matches any entry that contains that text, ignoring case. A match here
        // replaces the first pass's choice.
        if (objectOfList.getRepeatEvery() != null && !objectOfList.getRepeatEvery().equals("") && objectOfList.getRecurringType() != null && !objectOfList.getRecurringType().equals("")) {

            String [] repeatArray = getResources().getStringArray(R.array.repeatEvery);
            String repeatEvery = objectOfList.getRepeatEvery()+" "+objectOfList.getRecurringType();

             for (int i=0; i< repeatArray.length; i++){
                if (repeatArray[i].toLowerCase().contains(repeatEvery.trim().toLowerCase())) {
                    repeatEverySpinner.setSelection(i);
                }
            }
            if (repeatEverySpinner.getSelectedItem().toString().equalsIgnoreCase("Custom")) {
                linearCustom.setVisibility(View.VISIBLE);
            }else{
                linearCustom.setVisibility(View.GONE);
            }
        }

        // At save time the day text is lowercased and "(s)" is removed, so "Day(s)" is stored as
        // "day". A substring match on the lowercased entries turns it back into a selection; the
        // last matching entry wins.
        if (objectOfList.getRepeatTypeCustom() != null && !objectOfList.getRepeatTypeCustom().equals("")) {
            String [] repeatArray = getResources().getStringArray(R.array.weekArray);
            for (int i=0; i< repeatArray.length; i++){

                if (repeatArray[i].toLowerCase().contains(objectOfList.getRepeatTypeCustom().toLowerCase())) {
                    daysSpinner.setSelection(i);

                }
            }

        }
        numberET.setText(objectOfList.getRepeatEveryCustom());

            // An empty category or "0" means no category. For "0" the category spinner is left
            // alone, and the sub-category is only restored when the category was found, so that
            // get(position) below stays in range.
            if (maintenanceCatList != null && maintenanceCatList.size() > 0) {

                if (objectOfList.getCategory() != null && !objectOfList.getCategory().equals("")) {
                    if (!objectOfList.getCategory().equals("0")) {
                        int position = getCatPosition(maintenanceCatList);
                        // A category id missing from the list gives -1 and so selects the
                        // placeholder.
                        catSpinner.setSelection(position + 1);

                        if (position >= 0 && !"0".equals(objectOfList.getJobsubcategory())) {
                            if (objectOfList.getJobsubcategory() != null && !objectOfList.getJobsubcategory().equals("")) {
                                // Delayed so the sub-category adapter set by the category listener is in place
                                new Handler().postDelayed(() -> {
                                    int subCatPosition = getSubCatPosition(maintenanceCatList.get(position).getMaintenanceSubCategories());
                                    subCatSpinner.setSelection(subCatPosition + 1);
                                }, 1000);
                            } else {
                                subCatSpinner.setSelection(0);
                            }
                        }
                    }
                } else {
                    catSpinner.setSelection(0);
                }
            }

        // Each of the first three attachments fills an image slot in order. A thumbnail containing
        // "storage" is treated as a local file and shown with setImage; any other value goes to
        // loadImage. The path field is set too, so saving again keeps the image.
        if(objectOfList.getAttachments() != null && objectOfList.getAttachments().size() > 0 && objectOfList.getAttachments().get(0).getThumbnail() != null) {
imageOnePath = objectOfList.getAttachments().get(0).getThumbnail();
            if(objectOfList.getAttachments().get(0).getThumbnail().contains("storage")) {
                File imgFile = new File(objectOfList.getAttachments().get(0).getThumbnail());
                Helper.getInstance().setImage(getContext(), imgFile.getAbsolutePath(), imageOne);
            }else{
                Helper.getInstance().loadImage(getContext(), objectOfList.getAttachments().get(0).getThumbnail(), imageOne);
            }
        }
        if(objectOfList.getAttachments() != null && objectOfList.getAttachments().size() > 1 && objectOfList.getAttachments().get(1).getThumbnail() != null) {
            imageTwoPath = objectOfList.getAttachments().get(1).getThumbnail();
            if(objectOfList.getAttachments().get(1).getThumbnail().contains("storage")) {
                File imgFile = new  File(objectOfList.getAttachments().get(1).getThumbnail());
                Helper.getInstance().setImage(getContext(), imgFile.getAbsolutePath(), imageTwo);
            }else{
                Helper.getInstance().loadImage(getContext(), objectOfList.getAttachments().get(1).getThumbnail(), imageTwo);
            }
        }


        if(objectOfList.getAttachments() != null && objectOfList.getAttachments().size() > 2 && objectOfList.getAttachments().get(2).getThumbnail() != null) {
            imageThreePath = objectOfList.getAttachments().get(2).getThumbnail();
            if(objectOfList.getAttachments().get(2).getThumbnail().contains("storage")) {
                File imgFile = new  File(objectOfList.getAttachments().get(2).getThumbnail());
                Helper.getInstance().setImage(getContext(), imgFile.getAbsolutePath(), imageThree);
            }else{
                Helper.getInstance().loadImage(getContext(), objectOfList.getAttachments().get(2).getThumbnail(), imageThree);
            }
        }

        // The before and after images follow the same local-file-or-load rule, and their paths are
        // kept for the next save.
        if(objectOfList.getAfterImage() != null) {
            afterImagePath = objectOfList.getAfterImage();
            if(objectOfList.getAfterImage().contains("storage")) {
                File imgFile = new File(objectOfList.getAfterImage());
                Helper.getInstance().setImage(getContext(), imgFile.getAbsolutePath(), afterImage);
            } else {
                Helper.getInstance().loadImage(getContext(), objectOfList.getAfterImage(), afterImage);
            }
        }

        if(objectOfList.getBeforeImage() != null) {
            beforeImagePath = objectOfList.getBeforeImage();
            if(objectOfList.getBeforeImage().contains("storage")){
                File imgFile= new File(objectOfList.getBeforeImage());
                Helper.getInstance().setImage(getContext(), imgFile.getAbsolutePath(), beforeImage);
            } else {
                Helper.getInstance().loadImage(getContext(), objectOfList.getBeforeImage(), beforeImage);
            }
        }


        // The print HTML comes with the stored job, so a job with no print text, such as one not
        // yet synced, only shows a toast.
        btnPrint.setOnClickListener(view -> {
            if(objectOfList != null && objectOfList.getPrint()!=null && ! objectOfList.getPrint().equals(""))
                print(objectOfList.getPrint());

            else
                Toast.makeText(activity,"Please sync data first to take print",Toast.LENGTH_SHORT).show();

        });
    }

    /**
     * Binds every widget, builds the adapters and attaches all listeners. It reads
     * maintenanceTypeList, assetsList and maintenanceCatList, so init() must load them first.
     */
    public void initializeUI() {
        btnPrint = (Button) view.findViewById(R.id.btn_print);
         title = (EditText) view.findViewById(R.id.maintenance_title);
         creationDate = (TextView) view.findViewById(R.id.creation_date);
         completionDate = (TextView) view.findViewById(R.id.completion_date);
         idTypeTV = view.findViewById(R.id.idTypeTV);
         subCategoryLinear = view.findViewById(R.id.subCategoryLinear);
         categoryLinear = view.findViewById(R.id.categoryLinear);
         recurrenceSpinner = (Spinner) view.findViewById(R.id.main_area);
         maintenanceTitle = view.findViewById(R.id.maintenanceTitle);
         imagesTitle = view.findViewById(R.id.imagesTitle);
         endingsOnTV = view.findViewById(R.id.endingsOnTV);
         numberET = view.findViewById(R.id.numberET);
         repeatEverySpinner = (Spinner) view.findViewById(R.id.repeatEverySpinner);
         mainFrequency = view.findViewById(R.id.mainAreaText);
         linearCustom = view.findViewById(R.id.linearCustom);
         assetSpinner = view.findViewById(R.id.assetSpinner);
         daysSpinner = view.findViewById(R.id.daysSpinner);
        status = (Spinner) view.findViewById(R.id.main_status);
         priority = view.findViewById(R.id.main_priority);
         catSpinner = view.findViewById(R.id.catSpinner);
         subCatSpinner = view.findViewById(R.id.subCatSpinner);
         catText = view.findViewById(R.id.catTextView);
         subCatText = view.findViewById(R.id.subcatTextView);
         type = (Spinner) view.findViewById(R.id.main_type);
         mainType = view.findViewById(R.id.mainTypeText);
         recurrenceLayout = (LinearLayout) view.findViewById(R.id.recurrenceLayout);
         startDate = (ImageView) view.findViewById(R.id.add_creation_date);
         beforeImage = (ImageView) view.findViewById(R.id.main_before_image);
         afterImage = (ImageView) view.findViewById(R.id.main_after_image);
         description = (EditText) view.findViewById(R.id.main_description);
         instruction = (EditText) view.findViewById(R.id.main_instruction);
         note = (EditText) view.findViewById(R.id.main_note);
         endDate = (ImageView) view.findViewById(R.id.add_completion_date);
         submit = (Button) view.findViewById(R.id.main_submit);
         mainPriority = view.findViewById(R.id.mainPriorityText);
         mainStatus = view.findViewById(R.id.mainStatusText);
         maintenanceId = view.findViewById(R.id.maintenanceId);
         // The user never picks the recurrence here; it is only set in code.
         recurrenceSpinner.setEnabled(false);
         // A default of today for new jobs; editable() later replaces it with the stored date.
         creationDate.setText(Helper.getCurrentDate());



        // The completion date is checked first, then the creation date. submit is made unclickable
        // before saving so a second tap cannot store the job twice; syncMaintenanceForms then
        // leaves the screen.
        submit.setOnClickListener(view -> {

            if(completionDate.getText().toString().isEmpty()){
                Toast.makeText(activity, "Please provide a valid date for Completion Date", Toast.LENGTH_SHORT).show();

            }else if(creationDate.getText().toString().isEmpty()){
                Toast.makeText(activity, "Please provide a valid date for Creation Date", Toast.LENGTH_SHORT).show();

        }else {
                submit.setClickable(false);
                syncMaintenanceForms();
            }
        });




        recurrenceSpinner.setSelection(2);
        // With the placeholder at index 0, the type spinner's position equals the index in this
        // list.
        typeArray = new ArrayList<>();
        typeArray.add(0,"Select maintenance type");
        if(maintenanceTypeList != null){

            for (MDMaintenanceType fe: maintenanceTypeList
            ) {
                typeArray.add(fe.getName());
            }
        }

        ArrayAdapter<String> typeAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, typeArray);
        typeAdapter.setDropDownViewResource(R.layout.spinner_item);
        type.setAdapter(typeAdapter);

        // The asset names are added in assetsList order, so spinner position minus 1 indexes
        // assetsList in syncMaintenanceForms.
        List<String> assets = new ArrayList<>();
        assets.add(0,"Select asset");
        for (MDAssets asset : assetsList) {
            assets.add(asset.getResourceTitle());
        }

        ArrayAdapter<String> assetAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, assets);
        assetAdapter.setDropDownViewResource(R.layout.spinner_item);
        assetSpinner.setAdapter(assetAdapter);


        // Runs for programmatic selections as well as user taps, so the custom panel follows
        // whatever editable() selects.
        repeatEverySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


                if (repeatEverySpinner.getSelectedItem().toString().equals("Custom")) {
                    linearCustom.setVisibility(View.VISIBLE);
                } else {
                    linearCustom.setVisibility(View.GONE);
                }

            }

                @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // dateCheck is read when a date is picked, so it must be set before the dialog opens; each
        // of the three triggers sets its own value.
        endDate.setOnClickListener(view -> {
            dateCheck = 1;
            dateDialog();
        });

        startDate.setOnClickListener(view -> {
            dateCheck = 0;
            dateDialog();
        });

        endingsOnTV.setOnClickListener(view -> {
            dateCheck = 2;
            dateDialog();
        });


        imageOne = (ImageView) view.findViewById(R.id.image_one);
        imageTwo = (ImageView) view.findViewById(R.id.image_two);
        imageThree = (ImageView) view.findViewById(R.id.image_three);
        beforeImage = (ImageView) view.findViewById(R.id.main_before_image);
        afterImage = (ImageView) view.findViewById(R.id.main_after_image);
        // catString holds the category names after the placeholder, so position minus 1 indexes
        // maintenanceCatList in the listener and at submit.
        catString = new ArrayList<>();
        subcatString = new ArrayList<>();
        catString.add(0,"Select Category");
        if (maintenanceCatList != null && maintenanceCatList.size() > 0) {

            for (int i = 0; i < maintenanceCatList.size(); i++) {
                catString.add(maintenanceCatList.get(i).getName());

            }
        }
        ArrayAdapter<String> catAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, catString);
        catAdapter.setDropDownViewResource(R.layout.spinner_item);
        catSpinner.setAdapter(catAdapter);
        catSpinner.setSelection(0);

        // Position 0 clears subcatString, which also empties the adapter built on that list, and
        // reattaches subcaAdapter. subcaAdapter is still null until a real category has been
        // picked once.
        catSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(position == 0){
                    subcatString.clear();
                    subCatSpinner.setAdapter(subcaAdapter);
                }else {
                    // Any other position builds a new sub-category list and adapter for that
                    // category, with a placeholder first. Because the adapter is replaced, the
                    // sub-category selection goes back to the start each time.
                    catID = maintenanceCatList.get(position -1).getId();
                    subcatString = new ArrayList<>();
                    subcatString.add(0, "Select Sub-Category");

                    for (int i = 0; i < maintenanceCatList.get(position - 1).getMaintenanceSubCategories().size(); i++) {

                        subcatString.add(maintenanceCatList.get(position - 1).getMaintenanceSubCategories().get(i).getName());

                    }
                    subcaAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, subcatString);
                    subcaAdapter.setDropDownViewResource(R.layout.spinner_item);
                    subCatSpinner.setAdapter(subcaAdapter);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });



        // Each image view records its slot in check before the source dialog opens;
        // onActivityResult reads check to decide which slot gets the result.
        imageOne.setOnClickListener(view -> {
            check = 0;
            ImageAlert();

        });

        imageTwo.setOnClickListener(view -> {
            check = 1;
            ImageAlert();
        });

        imageThree.setOnClickListener(view -> {
            check = 2;
            ImageAlert();
        });

        beforeImage.setOnClickListener(view -> {
            check = 3;
            ImageAlert();
        });

        afterImage.setOnClickListener(view -> {
            check = 4;
            ImageAlert();
        });


    }

    /**
     * No output URI is given, so the camera app returns only a small bitmap in the "data" extra,
     * which onActivityResult turns into a URI.
     */
    public void CaptureImage() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, REQUEST_CAMERA);

    }

    public void SelectImageFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        // setType clears the data URI set above, and setAction replaces ACTION_PICK, so the
        // chooser gets a GET_CONTENT request for any image type.
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), SELECT_FILE);

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        super.onActivityResult(requestCode, resultCode, intent);

        // Cancelled or failed results and null intents are ignored, and every slot keeps its
        // previous image and path.
        if (resultCode == Activity.RESULT_OK) {

            if (intent != null) {
                if (intent != null) {
                    if (requestCode == SELECT_FILE) {
                        Uri selectedImageUri = intent.getData();
                        try {
                            String path = PathUtil.getPath(activity, selectedImageUri);
                            if (path == null) {
                                Toast.makeText(activity, "Unable to attach the selected image", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            // Slots 0 to 2 feed the attachment list, slot 3 the before image, and
                            // any other value the after image.
                            if (check == 0) {
                                // If getPath fails, the preview is not set either. The slot keeps
                                // its old path and the user is told.
                                imageOnePath = path;
                                imageOne.setImageURI(selectedImageUri);

                            } else if (check == 1) {
                                imageTwoPath = path;
                                imageTwo.setImageURI(selectedImageUri);

                            } else if (check == 2) {
                                imageThreePath = path;
                                imageThree.setImageURI(selectedImageUri);

                            } else if (check == 3) {
                                beforeImagePath = path;
                                beforeImage.setImageURI(selectedImageUri);

                            } else {
                                afterImagePath = path;
                                afterImage.setImageURI(selectedImageUri);

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(activity, "Unable to attach the selected image", Toast.LENGTH_SHORT).show();
                        }


                    } else {
                        // The camera thumbnail is turned into a URI first so that both branches
                        // can resolve a file path the same way.
                        Bitmap bmImage = (Bitmap) Objects.requireNonNull(intent.getExtras()).get("data");
                        Uri selectedImageUri = Helper.getInstance().toUri(activity, bmImage);
                        try {
                            // Here a null path is stored in the slot as it is. At submit a null
                            // attachment slot is left out of the list, and a null before or after
                            // path is saved as an empty string.
                            if (check == 0) {
                                imageOnePath = PathUtil.getPath(activity, selectedImageUri);
                                imageOne.setImageURI(selectedImageUri);

                            } else if (check == 1) {
                                imageTwoPath = PathUtil.getPath(activity, selectedImageUri);
                                imageTwo.setImageURI(selectedImageUri);

                            } else if (check == 2) {
                                imageThreePath = PathUtil.getPath(activity, selectedImageUri);
                                imageThree.setImageURI(selectedImageUri);

                            } else if (check == 3) {
                                beforeImagePath = PathUtil.getPath(activity, selectedImageUri);
                                beforeImage.setImageURI(selectedImageUri);

                            } else {
                                afterImagePath = PathUtil.getPath(activity, selectedImageUri);
                                afterImage.setImageURI(selectedImageUri);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(activity, "Unable to attach the captured image", Toast.LENGTH_SHORT).show();
                        }


                    }
                }

            }

        }
    }
    /**
     * The choice is matched by its label text. Picking an image source relies on check having been
     * set by the image view that opened this dialog.
     */
    public  void ImageAlert() {
        final CharSequence[] items = {"Capture", "Gallery",
                "Cancel"};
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
     * Shows a date picker and writes the picked date into the field chosen by dateCheck.
     */
    public void dateDialog() {
        DatePickerDialog.OnDateSetListener mDateSetListener = (view, year, month, dayOfMonth) -> {

            MaintenanceFragment.this.year = year;
            MaintenanceFragment.this.month = month;
            // DatePicker months start at 0, so 1 is added, and month and day are padded to two
            // digits: month index 2 and day 5 give "05/03/" on screen and "-03-05" in the
            // yyyy-MM-dd form.
            String tempmonth = "" + (month + 1);
            String tempday = "";
            if (tempmonth.length() < 2) tempmonth = "0" + tempmonth;

            if ((String.valueOf(dayOfMonth)).length() < 2) tempday = "0" + String.valueOf(dayOfMonth);
            else tempday = "" + (dayOfMonth);
            day = dayOfMonth;

            if (dateCheck == 0) {

                creationDate.setText(tempday + "/" + (tempmonth) + "/" + MaintenanceFragment.this.year);
                createDate = MaintenanceFragment.this.year + "-" + (tempmonth) + "-" + tempday;


            } else if (dateCheck != 2) {
                completionDate.setText(tempday + "/" + (tempmonth) + "/" + MaintenanceFragment.this.year);
                completeDate = MaintenanceFragment.this.year + "-" + (tempmonth) + "-" + tempday;

            }
            if (dateCheck == 2) {
                endingsOnTV.setText("" + tempday + "/" + (tempmonth) + "/" + MaintenanceFragment.this.year);
            }


        };

        // These locals hide the fields of the same names, so the picker always opens on today, not
        // on the field's current date.
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dialog = new DatePickerDialog(activity, mDateSetListener, year, month, day);
        dialog.show();

    }


    /**
     * Loads the stored HTML into an off-screen WebView and starts the print job once the page has
     * finished loading.
     */
    void print(String printData) {
        WebView webView = new WebView(getActivity());
        webView.setWebViewClient(new WebViewClient() {

            @Override
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            public void onPageFinished(WebView view, String url) {
                Log.i("----", "page finished loading " + url);
                createWebPrintJob(view);
                // Drops the held reference once the print job has the WebView's document adapter.
                mWebView = null;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView itself load any link it follows.
                return false;
            }
        });

        // A null base URL means relative links in the HTML have nothing to resolve against.
        webView.loadDataWithBaseURL(null, printData, "text/HTML", "UTF-8", null);
        // Keep a reference to WebView object until you pass the PrintDocumentAdapter
        // to the PrintManager
        mWebView = webView;

    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void createWebPrintJob(WebView webView) {
        // Any failure while creating the print job is shown to the user.
        try {
            // Get a PrintManager instance
            PrintManager printManager = (PrintManager) getActivity().getSystemService(Context.PRINT_SERVICE);

            // The same name labels the print job and the document adapter.
            String jobName = getString(R.string.app_name) + " Document";

            // Create a print job with name and adapter instance
            printManager.print(jobName, webView.createPrintDocumentAdapter(jobName), new PrintAttributes.Builder().build());
        } catch (Exception e) {
            Helper.ShowShortToast(activity, e.toString());
            e.printStackTrace();
        }
    }
    /**
     * Copies every input into objectOfList, stores it, starts a sync when online and goes back to
     * the previous screen. The spinners must have their adapters, because getSelectedItem() is
     * read on several of them.
     */
    public void syncMaintenanceForms() {

        objectOfList.setJobTitle(title.getText().toString());
        // The saved dates come from the displayed dd/MM/yyyy text converted by
        // Helper.parseToServerDate, not from createDate or completeDate.
        objectOfList.setCreationDate(Helper.parseToServerDate(creationDate.getText().toString()));
        objectOfList.setCompletionDate(Helper.parseToServerDate(completionDate.getText().toString()));
        if(assetSpinner.getSelectedItemPosition() != 0) {

            // Spinner position - 1 is the index into assetsList. The placeholder stores an empty
            // asset id; an asset without a server id is stored by its global id.
            MDAssets asset = assetsList.get(assetSpinner.getSelectedItemPosition() - 1);
            objectOfList.setAssetId(asset.getId() != null && !asset.getId().equals("") ? asset.getId() : asset.getGlobal_id());
        }else {
            objectOfList.setAssetId("");
        }
        // A before or after image that was never set is stored as an empty string instead of null.
        objectOfList.setAfterImage(afterImagePath == null ? "" : afterImagePath);
        objectOfList.setBeforeImage(beforeImagePath == null ? "" : beforeImagePath);
        objectOfList.setJobStatus(status.getSelectedItem().toString());
        objectOfList.setJobPriority(priority.getSelectedItem().toString());

        if(isFromCleaning){
            objectOfList.setJobType("Cleaning");
        }else{
            objectOfList.setJobType(type.getSelectedItem().toString());
        }
        // Jobs opened with an asset id are always stored as "One off", whatever the recurrence
        // spinner shows.
        if(isFromQR){

            objectOfList.setRecurrence("One off");

        }else{
            objectOfList.setRecurrence(recurrenceSpinner.getSelectedItem().toString());
        }
            // Cleaning jobs always store an empty category. Otherwise the spinner position minus 1
            // indexes maintenanceCatList.
            if(!isFromCleaning) {
                if (catSpinner.getSelectedItemPosition() != 0) {
                    objectOfList.setCategory(maintenanceCatList.get(catSpinner.getSelectedItemPosition() - 1).getId());
                } else {
                    objectOfList.setCategory("");
                }
            } else {
                objectOfList.setCategory("");
            }

        if(!isFromCleaning) {
            // Both spinners must be past their placeholders. The sub-category list comes from the
            // selected category, which matches the list the category listener built for the
            // sub-category spinner.
            if (catSpinner.getSelectedItemPosition() != 0 && subCatSpinner.getSelectedItemPosition() != 0) {
                objectOfList.setJobsubcategory(maintenanceCatList.get(catSpinner.getSelectedItemPosition() - 1).
                        getMaintenanceSubCategories().get(subCatSpinner.getSelectedItemPosition() - 1).getId());
            } else {
                objectOfList.setJobsubcategory("");
            }
        }else{
            objectOfList.setJobsubcategory("");
        }
        // "Custom" in any case is stored as "custom", and the placeholder as "". Other entries get
        // the same transform that editable() reverses: "2 Weeks" becomes "2-week".
        String repeatValue ;

        if(repeatEverySpinner.getSelectedItemPosition() != 0) {
            if(repeatEverySpinner.getSelectedItem().toString().equalsIgnoreCase("custom")){
                repeatValue = "custom";
            }else{
                repeatValue = repeatEverySpinner.getSelectedItem().toString().toLowerCase().replace(" ", "-").replace("s", "");

            }

        }else{
            repeatValue = "";

        }

        objectOfList.setRepeatEvery(repeatValue);
        objectOfList.setRepeatEveryCustom(numberET.getText().toString());
        // Lowercased with "(s)" removed, so "Day(s)" is stored as "day", which editable() matches
        // by substring.
        objectOfList.setRepeatTypeCustom(daysSpinner.getSelectedItem().toString().toLowerCase().replace("(s)",""));
        objectOfList.setWorkDescription(description.getText().toString());
        objectOfList.setWorkInstruction(instruction.getText().toString());
        objectOfList.setRecurringEndsOn(endingsOnTV.getText().toString());
        objectOfList.setNotes(note.getText().toString());
        objectOfList.setModifiedBy(user.getStaffid());
        // The list is rebuilt from the three slots in order and null slots are skipped, so gaps
        // close up: images in slots 1 and 3 give a two-item list, and when the job is reopened the
        // second one shows in the second image view.
        List<MDMaintenance.MDAttachment> attachmentList = new ArrayList<>();
        if(imageOnePath != null) {
            MDMaintenance.MDAttachment attachment = new MDMaintenance.MDAttachment();
            attachment.setThumbnail(imageOnePath);
            attachmentList.add(attachment);
        }
        if(imageTwoPath != null) {
            MDMaintenance.MDAttachment attachment = new MDMaintenance.MDAttachment();
            attachment.setThumbnail(imageTwoPath);
            attachmentList.add(attachment);
        }
        if(imageThreePath != null) {
            MDMaintenance.MDAttachment attachment = new MDMaintenance.MDAttachment();
            attachment.setThumbnail(imageThreePath);
            attachmentList.add(attachment);
        }

        objectOfList.setAttachments(attachmentList);
        objectOfList.setUpdate(false);

        // The global id decides between insert and update, so a new job inserted once is updated
        // on any later save.
        if(AneesaDataBase.getInstance().maintenanceDao().findByIdGB(objectOfList.getGlobal_id()) == null){
            AneesaDataBase.getInstance().maintenanceDao().insert(objectOfList);
        }else{
            AneesaDataBase.getInstance().maintenanceDao().update(objectOfList);
        }
        // Without a network the job stays only in the local database until a later sync.
        if (Helper.isNetworkAvailable(activity)) {
            SyncData.getInstance().syncMaintenanceForms();
        }
        // Leaves the form with the same title key that onBackPressed uses.
        activity.backButtonPressed(titleText);


    }

}
