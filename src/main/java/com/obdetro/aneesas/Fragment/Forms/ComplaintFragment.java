/*
 * Shows a complaint form that either creates a new complaint or shows and edits one passed in
 * through the fragment arguments. onCreateView calls init, which loads the user and staff list,
 * binds views in initilizeUI, and then either seeds a fresh MDComplaints or fills the widgets from
 * the "formData" record through editable(). Date, time and image dialogs write into views and into
 * the fields image1–image3 and times, with check choosing the image slot. On submit, onClick
 * validates the mandatory fields, and syncComplaints copies every widget into objectOfList,
 * inserts or updates it in the local database by global id, starts a sync when online and
 * navigates back. The print button renders the record's stored HTML in a WebView and hands it to
 * the system print service.
 */
package com.obdetro.aneesas.Fragment.Forms;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.obdetro.aneesas.Controller.HomeActivity;
import com.obdetro.aneesas.Fragment.BaseFragment;
import com.obdetro.aneesas.Modal.models.MDComplaints;
import com.obdetro.aneesas.Modal.models.MDGeneral;
import com.obdetro.aneesas.Modal.models.MDPermission;
import com.obdetro.aneesas.Modal.models.MDStaffGeneral;
import com.obdetro.aneesas.Modal.models.User;
import com.obdetro.aneesas.R;
import com.obdetro.aneesas.Shared.AppPrefrences;
import com.obdetro.aneesas.Storage.AneesaDataBase;
import com.obdetro.aneesas.SyncData.SyncData;
import com.obdetro.aneesas.Utils.Helper;
import com.obdetro.aneesas.Utils.PathUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

public class ComplaintFragment extends BaseFragment implements View.OnClickListener {
    private View view;
    /**
     * date and complaintDate are both bound to R.id.comp_date, and time and complaintTime to
     * R.id.comp_time, so each pair refers to the same view.
     */
    TextView date, time, complaintDate, complaintTime, complaintNo, statusText;
    TextView dateReceived, visitedDate, sampleTaken, visitedTime, drVisitedText;
    EditText madeBy, phoneOne, phoneTwo, email, addressOne, addressTwo, sampleResult,
            followUpNote;
    RadioButton agencyYesRDB, agencyNoRDB,illnessInvolved, illnessNotInvolved;
    RadioGroup compIllness;
    CheckBox fever, headache, vomiting, diarrhea, nausea, weakness, myalgia, jaundice, rash;
    Spinner doctorVisited, receivedBySpinner, status,sampleTakenSpinner;
    ImageView addDateReceived,drvisirDate,drvisitTime;
    ImageView addDate, addTime;
    Button submit;
    LinearLayout illnessInvolvedView;
    /**
     * illness holds the comma-joined symptom codes that onClick builds and syncComplaints saves;
     * times holds the doctor-visit time as set by the time dialog or loaded from the record.
     */
    String dates, times, illness,currentDate;
    private HomeActivity activity;
    User user;
    boolean isEditable;
    LinearLayout bottomView;
    /**
     * staffArray is staffList shifted by one, because position 0 holds the "Select received by"
     * prompt; editable and syncComplaints both rely on that offset.
     */
    List<String> staffArray;
    List<MDStaffGeneral> staffList;
    MDGeneral mdGeneral;
    /**
     * Set to the current date only on the add path.
     */
    String daterec="";
    /**
     * Holds the print WebView while its page loads; onPageFinished sets it back to null once the
     * print job has been created.
     */
    private WebView mWebView;
    /* Screen Title */
    private String title;


    /**
     * The complaint being created or edited; syncComplaints writes every widget value into it
     * before storing it.
     */
    MDComplaints objectOfList;
    Button btnPrint;
    /**
     * Request codes for startActivityForResult; onActivityResult treats any code other than
     * SELECT_FILE as a camera result.
     */
    private Integer REQUEST_CAMERA = 1, SELECT_FILE = 0;
    Uri imageUri;
    /**
     * Paths or thumbnails for the three image slots; syncComplaints leaves out a slot that is
     * still null.
     */
    String image1, image2, image3;
    /**
     * Image slot (0, 1 or 2) that the next picked or captured image goes into; the image click
     * listeners set it before opening ImageAlert, and any value other than 0 or 1 lands in slot
     * three.
     */
    int check = 0;
    String image_1,image_2,image_3;
    Bitmap bitmap;
    Helper helper;
    ImageView imageOne, imageTwo, imageThree;
    /**
     * Last date picked in DateDialog; month keeps the picker's zero-based value.
     */
    int day, month, year;

    /**
     * isReadOnly is set by editable() from the edit permission and decides in onBackPressed
     * whether the confirm dialog is shown.
     */
    Boolean isUpdate = false,isReadOnly =false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // init runs before the view is returned, so every view field is bound before onViewCreated
        // or any listener can fire.
        view = inflater.inflate(R.layout.fragment_complaint, container, false);
        init();
        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hides the soft keyboard when the form opens; this uses the activity field that init has
        // already set.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    /**
     * Order matters here: activity and staffList must be set before initilizeUI, which builds the
     * spinner adapter from them, and the views must be bound before the add or edit branch writes
     * into them.
     */
    private void init() {
        helper  =new Helper();
        activity = (HomeActivity) getActivity();
        user = AppPrefrences.getInstance(activity).getParentUser();


        // When no general record is stored, staffList stays null and the received-by spinner holds
        // only its prompt.
        mdGeneral = AneesaDataBase.getInstance().generalDao().getGeneral();

        if (mdGeneral != null) {
            this.staffList = mdGeneral.getStaff();
        }
        initilizeUI();
        Bundle bundle = getArguments();



        // A missing bundle or the tag "Add" creates a new complaint; any other tag opens an
        // existing record.
        if (bundle == null || bundle.getString("tag", "").equals("Add")) {
            HomeActivity.setTitle("Complaint form");

            // title stays empty when there are no arguments and is passed to backButtonPressed
            // when leaving.
            title = bundle != null ? bundle.getString("tag", "") : "";
            objectOfList = new MDComplaints();
            // The global id is generated once here; it is shown as the complaint number and is the
            // key syncComplaints uses to choose between insert and update.
            objectOfList.setGlobal_id(Helper.generateGlobalId());
            objectOfList.setCreatedBy(this.user.getStaffid());
            isUpdate = false;
            btnPrint.setVisibility(View.GONE);
            complaintDate.setText(Helper.getCurrentDate());
            complaintTime.setText(Helper.getCurrentTime());
            // Today's date and time fill every date and time view so that a new form can be saved
            // without opening any picker.
            daterec=Helper.getCurrentDate();
            date.setText(Helper.getCurrentDate());
            dateReceived.setText(Helper.getCurrentDate());
            time.setText(Helper.getCurrentTime());
            visitedDate.setText(Helper.getCurrentDate());
            visitedTime.setText(Helper.getCurrentTime());
            dates = Helper.getCurrentDate();
            times = Helper.getCurrentTime();
            complaintNo.setText(objectOfList.getGlobal_id());

        } else {
            title = bundle.getString("tag", "");
            // isEditable defaults to true when the argument is absent.
            isEditable = bundle.getBoolean("editable", true);
            // editable() reads this record without a null check, so the edit path needs a
            // "formData" parcelable in the arguments.
            objectOfList = bundle.getParcelable("formData");
            HomeActivity.setTitle(title);
            // Fills the widgets and applies the edit permission; it must run after initilizeUI has
            // bound the views.
            editable();
            btnPrint.setVisibility(View.VISIBLE);
        }

        // These resets run after both branches; illness is rebuilt from the checkboxes in onClick
        // before syncComplaints reads it.
        image_1 = "";
        image_2 = "";
        image_3 = "";
        times = "";
        dates = "";
        illness = "";

        currentDate=  Helper.getCurrentDate();

        AppPrefrences.getPrefData(activity);
    }

    /**
     * Binds every view, builds the received-by spinner and wires the click listeners; a few ids
     * are looked up twice and resolve to the same view.
     */
    @SuppressLint("CutPasteId")
    public void initilizeUI() {
        AppPrefrences.getPrefData(activity);
        complaintNo = view.findViewById(R.id.complaint_no);
        dateReceived = view.findViewById(R.id.comp_date_received);
        drVisitedText = view.findViewById(R.id.dr_visitedText);
        sampleTakenSpinner = view.findViewById(R.id.sampleTakenSpinner);
        date = view.findViewById(R.id.comp_date);
        time = view.findViewById(R.id.comp_time);
        visitedDate = view.findViewById(R.id.comp_dr_visited_date);
        visitedTime = view.findViewById(R.id.comp_dr_visited_time);


        complaintNo = view.findViewById(R.id.complaint_no);
        madeBy = view.findViewById(R.id.comp_made_by);
        dateReceived = view.findViewById(R.id.comp_date_received);
        phoneOne = view.findViewById(R.id.comp_phone_one);
        phoneTwo = view.findViewById(R.id.comp_phone_two);
        email = view.findViewById(R.id.comp_email);
        agencyYesRDB = view.findViewById(R.id.yesRDB);
        agencyNoRDB = view.findViewById(R.id.noRDB);
        addressOne = view.findViewById(R.id.comp_address_one);
        addressTwo = view.findViewById(R.id.comp_address_two);
        status = view.findViewById(R.id.comp_status);
        receivedBySpinner = view.findViewById(R.id.comp_received_by);
        illnessInvolved = view.findViewById(R.id.comp_illness_yes);
        illnessNotInvolved = view.findViewById(R.id.comp_illness_no);

        complaintDate = view.findViewById(R.id.comp_date);
        complaintTime = view.findViewById(R.id.comp_time);


        drvisirDate = view.findViewById(R.id.drvisitDate);
        drvisitTime = view.findViewById(R.id.drvisitTime);


        statusText = view.findViewById(R.id.accStatusSpinnerText);
        fever = view.findViewById(R.id.comp_fever);
        vomiting = view.findViewById(R.id.comp_vomiting);
        diarrhea = view.findViewById(R.id.comp_diarrhea);
        myalgia = view.findViewById(R.id.comp_myalgia);
        jaundice = view.findViewById(R.id.comp_jaundice);
        headache = view.findViewById(R.id.comp_headache);
        nausea = view.findViewById(R.id.comp_nausea);
        weakness = view.findViewById(R.id.comp_weakness);
        rash = view.findViewById(R.id.comp_rash);
        addDateReceived = view.findViewById(R.id.add_date_received);
        addDate = view.findViewById(R.id.add_date);
        addTime = view.findViewById(R.id.add_time);
        doctorVisited = view.findViewById(R.id.comp_dr_visited);
        visitedDate = view.findViewById(R.id.comp_dr_visited_date);
        visitedTime = view.findViewById(R.id.comp_dr_visited_time);
        sampleTaken = view.findViewById(R.id.comp_sample_taken);
        sampleResult = view.findViewById(R.id.comp_sample_result);
        followUpNote = view.findViewById(R.id.comp_follow_up);
        submit = view.findViewById(R.id.comp_submit);
        illnessInvolvedView = view.findViewById(R.id.illness_view);
        btnPrint = view.findViewById(R.id.btn_print);
        imageOne = view.findViewById(R.id.image_one);
        imageTwo = view.findViewById(R.id.image_two);
        imageThree = view.findViewById(R.id.image_three);





        // The illness radio buttons only show or hide the illness detail section; syncComplaints
        // reads illnessInvolved to decide whether that section's values are saved.
        illnessInvolved.setOnClickListener(view -> illnessInvolvedView.setVisibility(View.VISIBLE));
        illnessNotInvolved.setOnClickListener(view -> illnessInvolvedView.setVisibility(View.GONE));

        staffArray =new ArrayList<>();
        // The prompt sits at index 0, so staff member i appears at position i + 1.
        staffArray.add(0,"Select received by");
        // A null or empty staff list leaves only the prompt in the spinner.
        if (staffList != null && staffList.size()>0) {

            for(MDStaffGeneral staffGeneral :staffList){
                staffArray.add(staffGeneral.getUserName());
            }
        }
        ArrayAdapter<String> myAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, staffArray);
        receivedBySpinner.setAdapter(myAdapter);
        // Index 3 makes DateDialog write the doctor-visit date, and alert(1) writes the visit
        // time.
        drvisirDate.setOnClickListener(view -> DateDialog(3));
        drvisitTime.setOnClickListener(view -> {
            alert(1);
        });
        // Each image view records its slot in check before the chooser opens, so onActivityResult
        // knows which view and field the result belongs to.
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
        submit.setOnClickListener(this);
        addTime.setOnClickListener(view -> alert(0));
        addDate.setOnClickListener(view ->  DateDialog(0));
        addDateReceived.setOnClickListener(view -> DateDialog(1));

        // Looks up the same id as illnessInvolvedView, so bottomView is that same layout.
        bottomView = view.findViewById(R.id.illness_view);
    }

    @Override
    public void onClick(View view) {
        // Only the submit button is registered with this listener.
        switch (view.getId()) {
            case R.id.comp_submit:
                // Each checked symptom adds its fixed code from 1 to 9; for example fever, nausea
                // and rash give "1,5,9". editable() splits the same string back into checkboxes,
                // so the codes must match in both places.
                List<String> list = new ArrayList<String>();
                if (fever.isChecked()) {
                    list.add("1");
                }
                if (headache.isChecked()) {
                    list.add("2");
                }
                if (vomiting.isChecked()) {
                    list.add("3");
                }
                if (diarrhea.isChecked()) {
                    list.add("4");
                }
                if (nausea.isChecked()) {
                    list.add("5");
                }
                if (weakness.isChecked()) {
                    list.add("6");
                }
                if (myalgia.isChecked()) {
                    list.add("7");
                }
                if (jaundice.isChecked()) {
                    list.add("8");
                }
                if (rash.isChecked()) {
                    list.add("9");
                }
                illness = TextUtils.join(",", list);
                String people = madeBy.getText().toString();

                String emailTxt = email.getText().toString();
                String address = addressOne.getText().toString();

                // Every check runs before the decision, so all invalid fields are marked in one
                // pass; name, email (which must also pass Helper.isValidEmail) and first phone
                // number are required.
                boolean error = false;
                if (people.isEmpty()) {

                    madeBy.setError("Please enter name");
                    error = true;
                }

                if (emailTxt.isEmpty()) {

                    email.setError("Please enter email");
                    error = true;
                } else if (!Helper.isValidEmail(emailTxt)) {
                    email.setError("Please enter a valid email address");
                    error = true;
                }
                if (phoneOne.getText().toString().isEmpty()) {
                    phoneOne.setError("Please enter Phone number");
                    error = true;
                }

                if (error) {
                    Helper.ShowShortToast(getActivity(), "Please fill the mandatory field(highlighted in red)");
                } else {
                    // Saving happens only when no field was flagged.
                    syncComplaints();
                }
                break;
        }
    }

    /*
     * @param whichTp (0) = Complaint Time
     * @param whichTp (1) = Visited Time
     * */
    @SuppressLint("SetTextI18n")
    private void alert(int whichTp) {
        // Shows a 24-hour time picker whose changes are written straight into the target view as
        // the user scrolls.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // A one-element array lets the lambdas below set a flag that records whether the picker
        // was moved.
        boolean []fg=new boolean[1];
        fg[0]=false;

        LayoutInflater li = Objects.requireNonNull(getActivity()).getLayoutInflater();
        View view = li.inflate(R.layout.time_dialoge, null);
        Button btn = view.findViewById(R.id.btn);

        builder.setView(view);


        TimePicker tp = view.findViewById(R.id.tp);
        tp.setIs24HourView(true);


        tp.setOnTimeChangedListener((view1, hourOfDay, minute) -> {
            String minutes;
            // The minute is zero-padded and the hour is not; for example 9 and 5 give "9:05", and
            // 14 and 30 give "14:30".
            if (minute < 10)
                minutes = "0" + minute;
            else
                minutes = String.valueOf(minute);



            fg[0] = true;


            // whichTp 0 writes the complaint time; any other value writes the visit time and also
            // updates times.
            if (whichTp == 0) {
                complaintTime.setText(hourOfDay + ":" + minutes );
            }else{
                visitedTime.setText(hourOfDay + ":" + minutes );
                times=hourOfDay+":"+minutes;
            }

        });

        AlertDialog alertDialog = builder.create();

        btn.setOnClickListener(v -> {

            // If the picker was never moved, the button writes the current time into the view;
            // only the view changes, and times is left as it was.
            if(!fg[0]){

                if(whichTp==0)
                    complaintTime.setText(Helper.getCurrentTime());
                else
                    visitedTime.setText(Helper.getCurrentTime());
            }

            alertDialog.dismiss();
        });

        alertDialog.show();
    }

    /**
     * Without an output Uri, the camera returns a small thumbnail bitmap in the "data" extra,
     * which onActivityResult reads.
     */
    public void CaptureImage() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    public void SelectImageFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), SELECT_FILE);


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results and results with no data intent are ignored, so the slot keeps its
        // previous image.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // Gallery result: the content Uri is resolved to a file path, and a null path
                // leaves the slot unchanged and shows a toast.
                if (requestCode == SELECT_FILE) {
                    Uri selectedImageUri = data.getData();
                    try {
                        String path = PathUtil.getPath(activity, selectedImageUri);
                        if (path == null) {
                            Toast.makeText(activity, "Unable to attach the selected image", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // check picks the slot: 0 goes to imageOne, 1 to imageTwo, and anything
                        // else to imageThree.
                        if (check == 0) {
                            image1 = path;
                            imageOne.setImageURI(selectedImageUri);
                        } else if (check == 1) {
                            image2 = path;
                            imageTwo.setImageURI(selectedImageUri);
                        } else {
                            image3 = path;
                            imageThree.setImageURI(selectedImageUri);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(activity, "Unable to attach the selected image", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Camera result: the thumbnail bitmap is turned into a Uri by Helper.toUri and
                    // then into a path like a gallery pick; a missing extras bundle is ignored.
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        Bitmap imgBitmap = (Bitmap) Objects.requireNonNull(data.getExtras()).get("data");
                        Uri selectedImageUri = Helper.getInstance().toUri(activity, imgBitmap);
                        try {


                            if (check == 0) {
                                image1 = PathUtil.getPath(activity, selectedImageUri);
                                imageOne.setImageURI(selectedImageUri);
                            } else if (check == 1) {
                                image2 = PathUtil.getPath(activity, selectedImageUri);
                                imageTwo.setImageURI(selectedImageUri);
                            } else {
                                image3 = PathUtil.getPath(activity, selectedImageUri);
                                imageThree.setImageURI(selectedImageUri);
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


    public void ImageAlert() {

        // The choices are matched by their label text, so the labels and the comparisons below
        // must stay in step.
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

    /*
     * @param whichDate (0) = Complaint Date
     * @param whichDate (1) = Date Received
     * @param whichDate (3) = Doctor Visited Date
     * */
    @SuppressLint("SetTextI18n")
    public void DateDialog(int whichDate) {
        // The listener saves the zero-based month before it is incremented for display, so the
        // month field keeps the picker's value.
        DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {

            this.year = year;
            this.month = monthOfYear;

            String monthString;

            // The month is shifted to 1–12 and both parts are zero-padded; for example day 5 of
            // the third month (monthOfYear 2) is shown as "05/03/" followed by the year.
            monthOfYear = monthOfYear + 1;
            if (String.valueOf(monthOfYear).length() < 2)
                monthString = 0 + String.valueOf(monthOfYear);
            else
                monthString = String.valueOf(monthOfYear);

            String dayString;
            if (String.valueOf(dayOfMonth).length() < 2) {
                dayString = 0 + String.valueOf(dayOfMonth);
            } else {
                dayString = String.valueOf(dayOfMonth);
            }

            this.day = dayOfMonth;


            // whichDate 0 writes the complaint date, 3 writes the doctor-visit date, and any other
            // value, including 1, writes the date received.
            if (whichDate == 0)
                complaintDate.setText(dayString + "/" + monthString + "/" + this.year);
            else if (whichDate != 3)
                dateReceived.setText(dayString + "/" + monthString + "/" + this.year);



            if (whichDate == 3)
                visitedDate.setText(dayString + "/" + monthString + "/" + this.year);


        };

        // The picker opens on today's date, not on the value already shown.
        final Calendar c = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, date, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * Copies objectOfList into the widgets for the edit path and applies the edit permission
     * fetched by Helper.getPermission.
     */
    private void  editable(){
        MDPermission mdPermission = Helper.getPermission("15");
        isReadOnly = false;

        // Any canEdit value other than 1 makes the form read-only and hides submit. isReadOnly is true
        // exactly in this case, and it makes onBackPressed leave without the confirm dialog. A
        // non-numeric value makes parseInt throw.
        if (Integer.parseInt(mdPermission.getCanEdit())!=1){
            isReadOnly = true;
            submit.setVisibility(View.GONE);
            illnessInvolved.setEnabled(false);
            illnessNotInvolved.setEnabled(false);
            fever.setEnabled(false);
            headache.setEnabled(false);
            vomiting.setEnabled(false);
            diarrhea.setEnabled(false);
            nausea.setEnabled(false);
            weakness.setEnabled(false);
            myalgia.setEnabled(false);
            jaundice.setEnabled(false);
            rash.setEnabled(false);
            status.setEnabled(false);
            madeBy.setEnabled(false);
            date.setEnabled(false);
            time.setEnabled(false);
            date.setEnabled(false);
            time.setEnabled(false);
            complaintNo.setEnabled(false);
            doctorVisited.setEnabled(false);
            addressOne.setEnabled(false);
            addressTwo.setEnabled(false);
            sampleResult.setEnabled(false);
            sampleTakenSpinner.setEnabled(false);
            agencyYesRDB.setEnabled(false);
            agencyNoRDB.setEnabled(false);
            receivedBySpinner.setEnabled(false);
            visitedDate.setEnabled(false);
            followUpNote.setEnabled(false);
            sampleResult.setEnabled(false);
            email.setEnabled(false);
            phoneOne.setEnabled(false);
            phoneTwo.setEnabled(false);
            imageOne.setClickable(false);
            imageTwo.setClickable(false);
            imageThree.setClickable(false);
            visitedTime.setEnabled(false);
            dateReceived.setEnabled(false);

            addTime.setClickable(false);
            addDate.setClickable(false);
            addDateReceived.setClickable(false);

        }

        // Only the exact string "Yes" counts as illness involved; any other value selects "No" and
        // hides the detail section.
        if (objectOfList.getIllnessInvolved().equals("Yes")) {
            illnessInvolved.setChecked(true);
            illnessNotInvolved.setChecked(false);
            illnessInvolvedView.setVisibility(View.VISIBLE);
        } else {
            illnessInvolved.setChecked(false);
            illnessNotInvolved.setChecked(true);
            illnessInvolvedView.setVisibility(View.GONE);
        }

        // This is for the check box.
        if (objectOfList.getSignSymptoms() != null && !objectOfList.getSignSymptoms().isEmpty()) {
            // The stored codes are split on commas and compared as whole tokens; for example
            // "1,5,9" checks fever, nausea and rash.
            List<String> symptoms = Arrays.asList(objectOfList.getSignSymptoms().split(","));

            if (symptoms.contains("1")) {
                fever.setChecked(true);
            }
            if (symptoms.contains("2")) {
                headache.setChecked(true);
            }

            if (symptoms.contains("3")) {
                vomiting.setChecked(true);
            }

            if (symptoms.contains("4")) {
                diarrhea.setChecked(true);
            }
            if (symptoms.contains("5")) {
                nausea.setChecked(true);
            }
            if (symptoms.contains("6")) {
                weakness.setChecked(true);
            }
            if (symptoms.contains("7")) {
                myalgia.setChecked(true);
            }
            if (symptoms.contains("8")) {
                jaundice.setChecked(true);
            }
            if (symptoms.contains("9")) {
                rash.setChecked(true);
            }


        }
        // "Close" in any case selects position 1; any other status selects position 0.
        if (objectOfList.getComplaintStatus().equalsIgnoreCase("Close")) {
            status.setSelection(1);
        } else {
            status.setSelection(0);
        }
        madeBy.setText(objectOfList.getMadeBy());
        // createdOn is split on its first space into a date, which is converted for display, and a
        // time; syncComplaints writes it in that "date time" form, and a value without a space
        // makes index 1 throw.
        date.setText(Helper.getDisplayDate(objectOfList.getCreatedOn().split(" ")[0]));
        time.setText(objectOfList.getCreatedOn().split(" ")[1]);
        date.setVisibility(View.VISIBLE);
        time.setVisibility(View.VISIBLE);
        complaintNo.setText(objectOfList.getGlobal_id());

        // Only "yes" in any case checks the agency Yes button; any other value checks No.
        if (objectOfList.getAgencyInvolved().equalsIgnoreCase("yes")) {
            agencyYesRDB.setChecked(true);
        }else{
            agencyNoRDB.setChecked(true);
        }


        // "No" in any case selects position 0, and any other value selects position 1; the
        // sample-taken spinner below uses the same rule.
        if (objectOfList.getDoctorVisited().equalsIgnoreCase("No")) {

            doctorVisited.setSelection(0);
        } else {
            doctorVisited.setSelection(1);
        }
        addressOne.setText(objectOfList.getAddress1());
        addressTwo.setText(objectOfList.getAddress2());
        sampleResult.setText(objectOfList.getSampleResult());
        if(objectOfList.getSampleTaken().equalsIgnoreCase("no")){
            sampleTakenSpinner.setSelection(0);
        }
        else{
            sampleTakenSpinner.setSelection(1);
        }

        visitedDate.setText(objectOfList.getVisitedDate());
        followUpNote.setText(objectOfList.getNotes());
        sampleResult.setText(objectOfList.getSampleResult());
        email.setText(objectOfList.getEmail());

        /*
         * Set Spinner Selected Value
         */

        if(staffList != null ) {
            // Selects the staff member whose id matches receivedBy, adding 1 to skip the prompt;
            // if no id matches, the prompt stays selected.
            for (int i = 0; i < staffList.size(); i++) {
                if (staffList.get(i).getId().equals(objectOfList.getReceivedBy())) {
                    receivedBySpinner.setSelection(i + 1);
                }
            }
        }

        phoneOne.setText(objectOfList.getMobileNo());
        phoneTwo.setText(objectOfList.getPhoneNo());


        // Up to three documents fill the image slots in order; a thumbnail containing "storage" is
        // treated as a local file path, and any other value goes to Helper.loadImage.
        // image1–image3 keep these values, so saving again carries the images forward.
        if (objectOfList.getDocuments().size() > 0) {
            image1 = objectOfList.getDocuments().get(0).getThumbnail();

            if (objectOfList.getDocuments().get(0).getThumbnail().contains("storage")) {
                File file = new File(objectOfList.getDocuments().get(0).getThumbnail());
                Helper.getInstance().setImage(getContext(),file.getAbsolutePath(),imageOne);

            } else {
                Helper.getInstance().loadImage(getActivity(), objectOfList.getDocuments().get(0).getThumbnail(), imageOne);
            }
        }
        if (objectOfList.getDocuments().size() > 1) {
            image2 = objectOfList.getDocuments().get(1).getThumbnail();


            if (objectOfList.getDocuments().get(1).getThumbnail().contains("storage")) {
                File file = new File(objectOfList.getDocuments().get(1).getThumbnail());

                Helper.getInstance().setImage(getContext(),file.getAbsolutePath(),imageTwo);

            } else {
                Helper.getInstance().loadImage(getActivity(), objectOfList.getDocuments().get(1).getThumbnail(), imageTwo);

            }
        }

        if (objectOfList.getDocuments().size() > 2) {
            image3 = objectOfList.getDocuments().get(2).getThumbnail();


            if (objectOfList.getDocuments().get(2).getThumbnail().contains("storage")) {
                File file = new File(objectOfList.getDocuments().get(2).getThumbnail());
                Helper.getInstance().setImage(getContext(),file.getAbsolutePath(),imageThree);

            } else {
                Helper.getInstance().loadImage(getActivity(), objectOfList.getDocuments().get(2).getThumbnail(), imageThree);

            }
        }

        // Printing needs the HTML held in the record's print field; when it is missing or empty,
        // the user is asked to sync first.
        btnPrint.setOnClickListener(view -> {
            if (objectOfList != null && objectOfList.getPrint() != null && !objectOfList.getPrint().isEmpty()){
                print(objectOfList.getPrint());
            } else {
                Toast.makeText(activity, "Please sync data first to take print", Toast.LENGTH_SHORT).show();
            }
        });

        // The stored visit time fills both times and the view when present.
        if (objectOfList.getVisitedTime() != null && !objectOfList.getVisitedTime().isEmpty()) {
            times = "" + objectOfList.getVisitedTime();
            visitedTime.setText(objectOfList.getVisitedTime());
        }

        if (objectOfList.getVisitedDate() != null && !objectOfList.getVisitedDate().isEmpty()) {

            String visitedDateValue = objectOfList.getVisitedDate();
            // A date containing "-" is taken as server format and converted for display; any other
            // value is shown as stored. The date received below is handled the same way.
            if(visitedDateValue.contains("-")){
                visitedDate.setText(Helper.getDisplayDate( objectOfList.getVisitedDate()));
            }else{
                visitedDate.setText(objectOfList.getVisitedDate());
            }

        }

        //DateReceived


        if(objectOfList.getDateReceived().contains("-")){
            dateReceived.setText(Helper.getDisplayDate( objectOfList.getDateReceived()));
        }else{
            dateReceived.setText(objectOfList.getDateReceived());;
        }



    }

    @Override
    public boolean onBackPressed() {

        // A read-only form leaves at once; an editable one asks for confirmation through
        // Helper.confirmDialog.
        if (isReadOnly){
            activity.backButtonPressed(title);
        }else {
            Helper.getInstance().confirmDialog(activity, title);
        }


        return true;
    }
    void print(String data) {
        // Printing waits for onPageFinished, because the print adapter is created from the WebView
        // only after the HTML has loaded.
        WebView webView = new WebView(activity);
        webView.setWebViewClient(new WebViewClient() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onPageFinished(WebView view, String url) {
                Log.i("----", "page finished loading " + url);
                createWebPrintJob(view);
                mWebView = null;
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load any navigated URL itself.
                return false;
            }

        });
        // The print HTML is loaded as a string with no base URL.
        webView.loadDataWithBaseURL(null, data, "text/HTML", "UTF-8", null);
        mWebView = webView;

    }
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void createWebPrintJob(WebView webView) {
        // Any failure here is shown to the user.
        try {
            PrintManager printManager = (PrintManager) Objects.requireNonNull(activity).getSystemService(Context.PRINT_SERVICE);
            // The job name is the app name followed by " Document", and the print runs with
            // default PrintAttributes.
            String jobName = getString(R.string.app_name) + " Document";
            PrintDocumentAdapter printAdapter = webView.createPrintDocumentAdapter(jobName);
            printManager.print(jobName, printAdapter,
                    new PrintAttributes.Builder().build());

        } catch (Exception e) {
            Helper.ShowShortToast(activity, e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Copies the widget values into objectOfList, stores the record locally, starts a sync when
     * the network is available, and then leaves the form.
     */
    public void syncComplaints() {
        objectOfList.setMadeBy(madeBy.getText().toString());
        objectOfList.setMobileNo(phoneOne.getText().toString());
        objectOfList.setPhoneNo(phoneTwo.getText().toString());
        objectOfList.setEmail(email.getText().toString());
        objectOfList.setAddress1(addressOne.getText().toString());
        objectOfList.setAddress2(addressTwo.getText().toString());
        // The status is saved as the selected spinner item's text, and editable() maps it back by
        // comparing it with "Close".
        objectOfList.setComplaintStatus(status.getSelectedItem().toString());

        // Position 0 is the prompt and saves an empty id; otherwise position - 1 indexes
        // staffList, so position 3 maps to staffList.get(2).
        if(receivedBySpinner.getSelectedItemPosition() != 0){
            objectOfList.setReceivedBy(staffList.get(receivedBySpinner.getSelectedItemPosition()-1).getId());
        } else objectOfList.setReceivedBy("");



        if (agencyYesRDB.isChecked()) {
            objectOfList.setAgencyInvolved("Yes");
        } else {
            objectOfList.setAgencyInvolved("No");
        }

        // Dates are converted from the displayed form to server form; createdOn is the server
        // date, a space and the complaint time, which is the layout editable() splits.
        objectOfList.setDateReceived(Helper.parseToServerDate( dateReceived.getText().toString()));
        objectOfList.setCreatedOn(Helper.parseToServerDate(complaintDate.getText().toString()) + " " + complaintTime.getText().toString());
        // When no illness is involved, every illness field is saved as an empty string, so details
        // entered earlier are not kept.
        if (illnessInvolved.isChecked()) {
            objectOfList.setIllnessInvolved("Yes");
            objectOfList.setDoctorVisited(doctorVisited.getSelectedItem().toString());
            objectOfList.setVisitedDate(Helper.parseToServerDate(visitedDate.getText().toString()));
            objectOfList.setVisitedTime( visitedTime.getText().toString());
            objectOfList.setSignSymptoms(illness);
            objectOfList.setSampleTaken(sampleTakenSpinner.getSelectedItem().toString());
            objectOfList.setSampleResult(sampleResult.getText().toString());
            objectOfList.setNotes(followUpNote.getText().toString());

        } else {
            objectOfList.setIllnessInvolved("No");
            objectOfList.setDoctorVisited("");
            objectOfList.setVisitedDate("");
            objectOfList.setVisitedTime("");
            objectOfList.setSignSymptoms("");
            objectOfList.setSampleTaken("");
            objectOfList.setSampleResult("");
            objectOfList.setNotes("");
        }

        // The document list is rebuilt from the non-null slots only, so a gap shifts later images
        // forward; for example, with only image2 and image3 set, they become documents 0 and 1 and
        // reload into imageOne and imageTwo.
        List<MDComplaints.MDDocuments> documents = new ArrayList<>();
        if (image1 != null) {
            MDComplaints.MDDocuments mdDocuments = new MDComplaints.MDDocuments();
            mdDocuments.setThumbnail(image1);
            documents.add(mdDocuments);
        }

        if (image2 != null) {
            MDComplaints.MDDocuments mdDocuments = new MDComplaints.MDDocuments();
            mdDocuments.setThumbnail(image2);
            documents.add(mdDocuments);
        }
        if (image3 != null) {
            MDComplaints.MDDocuments mdDocuments = new MDComplaints.MDDocuments();
            mdDocuments.setThumbnail(image3);
            documents.add(mdDocuments);
        }
        objectOfList.setDocuments(documents);
        objectOfList.setModifiedBy(user.getStaffid());
        objectOfList.setUpdate(false);

        // The global id decides the write: a record not found by findByIdGB is inserted, and an
        // existing one is updated.
        if (AneesaDataBase.getInstance().complaintsDao().findByIdGB(objectOfList.getGlobal_id()) == null) {
            AneesaDataBase.getInstance().complaintsDao().insert(objectOfList);
        } else {
            AneesaDataBase.getInstance().complaintsDao().update(objectOfList);
        }
        // Without a network connection the record stays only in the local database.
        if (Helper.isNetworkAvailable(activity)) {
            SyncData.getInstance().syncComplaints();
        }
        // The form leaves after every save, whether or not a sync was started.
        activity.backButtonPressed(title);
    }
}
