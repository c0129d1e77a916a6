/*
 * init reads the signed-in user and the staff list, builds the widgets and their listeners in
 * initializeUI, and then either starts a fresh record with a generated global id or loads a passed
 * record through editable. The date and time pickers, image slots and comment box write into text
 * views, the image1 to image3 fields or objectOfList's comment list. On submit, onClick checks the
 * title and email before saveAccidentIncident copies every widget back into objectOfList, rebuilds
 * its document list, inserts or updates it by global id, starts a sync when online and leaves the
 * screen. Printing renders the record's print HTML in an off-screen WebView and passes it to the
 * PrintManager once the page has loaded.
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdetro.aneesas.Adapter.AdapterCommentsExplanation;
import com.obdetro.aneesas.Controller.HomeActivity;
import com.obdetro.aneesas.Fragment.BaseFragment;
import com.obdetro.aneesas.Modal.models.MDAccidentIncident;
import com.obdetro.aneesas.Modal.models.MDGeneral;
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
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

/**
 * Add and view/edit screen for one accident or incident report. It fills the form from an
 * MDAccidentIncident record or a new one, saves to the local database, and pushes to the server
 * when online.
 */
public class AccidentAndIncidentForm extends BaseFragment implements View.OnClickListener {
    private View view;
    /**
     * The host must be a HomeActivity: init casts to it, and it supplies back navigation and the
     * dialogs' context.
     */
    private HomeActivity activity;
    TextView reportNo, reportedDate, reportedTime;
    EditText reportTitle, location, reportedByName, reportedByEmail, reportedByAddress,
            reportedByPostcode, reportedByOccupation, actionTaken, cause, commentET;
    Spinner relatedTo, reportStatus, reportedBySpinner;
    ImageView addDate, addTime, imageOne, imageTwo, imageThree;
    Button submit, btnPrint, addComment;
    LinearLayout commentLayout;
    RecyclerView commentsRecyclerView;
    AdapterCommentsExplanation commentsAdapter;
    /**
     * Texts of the related-to and status spinners. editable searches them for the stored text to
     * choose a selection, so their order decides the selected position.
     */
    String[] relatedArray, statusArray;
    /**
     * Staff from the general record. It stays null when no general record exists, and then the
     * reported-by spinner holds only its placeholder.
     */
    List<MDStaffGeneral> staffList;
    MDGeneral mdGeneral;
    /**
     * The parent user from preferences. Its staff id becomes createdBy and modifiedBy, and its
     * first name is put on new comments.
     */
    User user;
    private WebView mWebView;
    /* Screen Title */
    private String title;
    /**
     * The record being shown or edited. Widget values are copied into it only on save, but its
     * comment list is changed in place by addComment.
     */
    MDAccidentIncident objectOfList;

    /**
     * These are request codes. onActivityResult tests only SELECT_FILE and treats everything else
     * as the camera.
     */
    private Integer REQUEST_CAMERA = 1, SELECT_FILE = 0;
    /**
     * Path or URL for each of the three image slots, null when the slot is empty. Save turns the
     * non-null ones into documents.
     */
    String image1, image2, image3;
    /* The image slot (0 to 2) the next picked or captured image goes into. */
    int check = 0;
    /* True when the record is shown read-only: back then leaves without the confirm dialog. */
    boolean isReadOnly = false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // init runs here because it looks up views on the just-inflated layout.
        view = inflater.inflate(R.layout.fragment_accident_incident, container, false);
        init();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hides any open soft keyboard so the form does not appear with the keyboard over it.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private void init() {
        activity = (HomeActivity) getActivity();
        user = AppPrefrences.getInstance(activity).getParentUser();

        mdGeneral = AneesaDataBase.getInstance().generalDao().getGeneral();
        // getGeneral can return null. staffList then stays null, and initializeUI and editable
        // both skip staff handling.
        if (mdGeneral != null) {
            staffList = mdGeneral.getStaff();
        }
        // staffList must be loaded before initializeUI builds the reported-by spinner from it.
        initializeUI();
        Bundle bundle = getArguments();

        // A missing bundle or tag "Add" starts a new report. Any other tag opens the record passed
        // as the "formData" parcelable.
        if (bundle == null || bundle.getString("tag", "").equals("Add")) {
            HomeActivity.setTitle("Accident & Incident Form");
            // The bundle can be null in this branch, so the tag is read only when one is present.
            // title is later passed to the back navigation.
            title = bundle != null ? bundle.getString("tag", "") : "";
            objectOfList = new MDAccidentIncident();
            // The global id is the report number and the key for insert or update on save.
            objectOfList.setGlobal_id(Helper.generateGlobalId());
            objectOfList.setCreatedBy(user.getStaffid());
            objectOfList.setDocuments(new ArrayList<>());
            objectOfList.setComments(new ArrayList<>());
            // A new record has no print HTML yet, so the print button is hidden.
            btnPrint.setVisibility(View.GONE);
            reportNo.setText(objectOfList.getGlobal_id());
            // Date and time start at now. The pickers can change them, and save reads the text
            // back.
            reportedDate.setText(Helper.getCurrentDate());
            reportedTime.setText(Helper.getCurrentTime());
        } else {
            title = bundle.getString("tag", "");
            objectOfList = bundle.getParcelable("formData");
            HomeActivity.setTitle(title);
            // The editable flag defaults to true when the caller leaves it out. editable then both
            // fills the widgets and applies read-only mode if needed.
            editable(bundle.getBoolean("editable", true));
            btnPrint.setVisibility(View.VISIBLE);
        }

        // The comments list is the record's own list, so comments added here are saved with it.
        commentsAdapter = new AdapterCommentsExplanation(activity, objectOfList.getComments(), true);
        commentsRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        commentsRecyclerView.setAdapter(commentsAdapter);
    }

    public void initializeUI() {
        reportNo = view.findViewById(R.id.acc_report_no);
        reportTitle = view.findViewById(R.id.acc_report_title);
        relatedTo = view.findViewById(R.id.acc_related_to);
        reportedDate = view.findViewById(R.id.acc_reported_date);
        reportedTime = view.findViewById(R.id.acc_reported_time);
        addDate = view.findViewById(R.id.acc_add_date);
        addTime = view.findViewById(R.id.acc_add_time);
        location = view.findViewById(R.id.acc_location);
        reportStatus = view.findViewById(R.id.acc_status);
        reportedBySpinner = view.findViewById(R.id.acc_reported_by);
        reportedByName = view.findViewById(R.id.acc_name);
        reportedByEmail = view.findViewById(R.id.acc_email);
        reportedByAddress = view.findViewById(R.id.acc_address);
        reportedByPostcode = view.findViewById(R.id.acc_postcode);
        reportedByOccupation = view.findViewById(R.id.acc_occupation);
        actionTaken = view.findViewById(R.id.acc_action_taken);
        cause = view.findViewById(R.id.acc_cause);
        imageOne = view.findViewById(R.id.image_one);
        imageTwo = view.findViewById(R.id.image_two);
        imageThree = view.findViewById(R.id.image_three);
        commentsRecyclerView = view.findViewById(R.id.acc_comments_list);
        commentLayout = view.findViewById(R.id.acc_comment_layout);
        commentET = view.findViewById(R.id.acc_comment);
        addComment = view.findViewById(R.id.acc_add_comment);
        submit = view.findViewById(R.id.acc_submit);
        btnPrint = view.findViewById(R.id.btn_print);

        // Both fixed spinners use the platform item layout and the app's spinner_item drop-down
        // layout. Their positions are what editable selects.
        relatedArray = getResources().getStringArray(R.array.noteRelatedTo);
        ArrayAdapter<String> adapterRelatedTo = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, relatedArray);
        adapterRelatedTo.setDropDownViewResource(R.layout.spinner_item);
        relatedTo.setAdapter(adapterRelatedTo);

        statusArray = getResources().getStringArray(R.array.incidentStatus);
        ArrayAdapter<String> adapterStatus = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, statusArray);
        adapterStatus.setDropDownViewResource(R.layout.spinner_item);
        reportStatus.setAdapter(adapterStatus);

        // Index 0 is a placeholder, so spinner position i + 1 maps to staffList index i. The save
        // and the fill below keep that offset in step.
        List<String> staffArray = new ArrayList<>();
        staffArray.add(0, "Select reported by");
        // Without a general record the spinner lists only the placeholder.
        if (staffList != null) {
            for (MDStaffGeneral staffGeneral : staffList) {
                staffArray.add(staffGeneral.getUserName());
            }
        }
        ArrayAdapter<String> staffAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, staffArray);
        staffAdapter.setDropDownViewResource(R.layout.spinner_item);
        reportedBySpinner.setAdapter(staffAdapter);

        // The date and time icons open pickers that write straight into the text views.
        addDate.setOnClickListener(v -> DateDialog());
        addTime.setOnClickListener(v -> alert());
        // Each image icon records its slot in check before the chooser opens, so onActivityResult
        // knows which slot the result fills.
        imageOne.setOnClickListener(v -> {
            check = 0;
            ImageAlert();
        });
        imageTwo.setOnClickListener(v -> {
            check = 1;
            ImageAlert();
        });
        imageThree.setOnClickListener(v -> {
            check = 2;
            ImageAlert();
        });
        addComment.setOnClickListener(v -> addComment());
        btnPrint.setOnClickListener(v -> {
            // Print HTML exists only on records that have been synced.
            if (objectOfList != null && objectOfList.getPrint() != null && !objectOfList.getPrint().isEmpty()) {
                print(objectOfList.getPrint());
            } else {
                Toast.makeText(activity, "Please sync data first to take print", Toast.LENGTH_SHORT).show();
            }
        });
        // Submit goes through onClick so that validation runs before any save.
        submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.acc_submit) {
            // Both checks run before deciding, so every invalid field gets its own error mark at
            // once. The title is trimmed first, so spaces alone count as empty.
            boolean error = false;
            if (reportTitle.getText().toString().trim().isEmpty()) {
                reportTitle.setError("Please enter report title");
                error = true;
            }
            // An empty email is allowed. Only non-empty text has to pass isValidEmail.
            String emailTxt = reportedByEmail.getText().toString();
            if (!emailTxt.isEmpty() && !Helper.isValidEmail(emailTxt)) {
                reportedByEmail.setError("Please enter a valid email address");
                error = true;
            }
            if (error) {
                Helper.ShowShortToast(getActivity(), "Please fill the mandatory field(highlighted in red)");
            } else {
                saveAccidentIncident();
            }
        }
    }

    /**
     * Adds the typed comment to the record's list. It is marked with the creator "SK123", the
     * marker SyncData looks for when it picks the comments to upload.
     */
    private void addComment() {
        // Blank input adds nothing, so the call from save does nothing when the box is empty.
        String text = commentET.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        MDAccidentIncident.MDComments comment = new MDAccidentIncident.MDComments();
        comment.setComment(text);
        comment.setCreatedBy("SK123");
        comment.setFirstname(user.getFirstname());
        comment.setCreatedOn(Helper.getUKCurrentDate() + " " + Helper.getCurrentTime());
        objectOfList.getComments().add(comment);
        // The adapter shares this list, so a refresh shows the new comment. Clearing the box keeps
        // a later save from adding it a second time.
        commentsAdapter.notifyDataSetChanged();
        commentET.setText("");
    }

    /**
     * Fills the form from objectOfList. Without edit permission for form 14, or when opened as not
     * editable, every input is disabled and submit is hidden.
     */
    private void editable(boolean isEditable) {
        // Either a false flag or a canEdit other than 1 makes the form read-only. parseInt throws
        // if canEdit is not a number, and getPermission("14") must return an entry.
        if (!isEditable || Integer.parseInt(Helper.getPermission("14").getCanEdit()) != 1) {
            isReadOnly = true;
            submit.setVisibility(View.GONE);
            commentLayout.setVisibility(View.GONE);
            reportTitle.setEnabled(false);
            relatedTo.setEnabled(false);
            reportedDate.setEnabled(false);
            reportedTime.setEnabled(false);
            // This runs after initializeUI set the click listeners. setOnClickListener makes a
            // view clickable again, so this order must stay for the icons to stay inert.
            addDate.setClickable(false);
            addTime.setClickable(false);
            location.setEnabled(false);
            reportStatus.setEnabled(false);
            reportedBySpinner.setEnabled(false);
            reportedByName.setEnabled(false);
            reportedByEmail.setEnabled(false);
            reportedByAddress.setEnabled(false);
            reportedByPostcode.setEnabled(false);
            reportedByOccupation.setEnabled(false);
            actionTaken.setEnabled(false);
            cause.setEnabled(false);
            imageOne.setClickable(false);
            imageTwo.setClickable(false);
            imageThree.setClickable(false);
        }

        // A record from the parcel can carry null lists. Empty lists are put in so the image loop
        // below and the comments adapter created in init can use them.
        if (objectOfList.getDocuments() == null) {
            objectOfList.setDocuments(new ArrayList<>());
        }
        if (objectOfList.getComments() == null) {
            objectOfList.setComments(new ArrayList<>());
        }

        reportNo.setText(objectOfList.getGlobal_id());
        reportTitle.setText(objectOfList.getReportTitle());
        // Spinner texts are stored verbatim and matched ignoring case. With no match the first
        // entry stays selected.
        for (int i = 0; i < relatedArray.length; i++) {
            if (relatedArray[i].equalsIgnoreCase(objectOfList.getRelatedTo()))
                relatedTo.setSelection(i);
        }
        for (int i = 0; i < statusArray.length; i++) {
            if (statusArray[i].equalsIgnoreCase(objectOfList.getReportStatus()))
                reportStatus.setSelection(i);
        }
        // Matches by staff id, not by name. A reportedBy with no match leaves the placeholder
        // selected.
        if (staffList != null) {
            for (int i = 0; i < staffList.size(); i++) {
                if (staffList.get(i).getId().equals(objectOfList.getReportedBy())) {
                    reportedBySpinner.setSelection(i + 1);
                }
            }
        }

        // A date containing "-" is in server format and is converted for display.
        String date = objectOfList.getReportedDate();
        if (date != null && date.contains("-")) {
            reportedDate.setText(Helper.getDisplayDate(date));
        } else {
            reportedDate.setText(date);
        }
        reportedTime.setText(objectOfList.getReportedTime());
        location.setText(objectOfList.getLocation());
        reportedByName.setText(objectOfList.getReportedByName());
        reportedByEmail.setText(objectOfList.getReportedByEmail());
        reportedByAddress.setText(objectOfList.getReportedByAddress());
        reportedByPostcode.setText(objectOfList.getReportedByPostcode());
        reportedByOccupation.setText(objectOfList.getReportedByOccupation());
        actionTaken.setText(objectOfList.getActionTaken());
        cause.setText(objectOfList.getCause());

        // Up to three documents fill the three image slots in list order. A thumbnail containing
        // "storage" is a local file path, anything else goes through loadImage. Setting image1 to
        // image3 here means a re-save keeps the existing images.
        List<MDAccidentIncident.MDDocuments> documents = objectOfList.getDocuments();
        ImageView[] slots = {imageOne, imageTwo, imageThree};
        // For example, with two documents the first two slots are filled and image3 stays null. A
        // fourth document and beyond are not shown, and a re-save drops them.
        for (int i = 0; i < documents.size() && i < 3; i++) {
            String thumbnail = documents.get(i).getThumbnail();
            if (i == 0) image1 = thumbnail;
            else if (i == 1) image2 = thumbnail;
            else image3 = thumbnail;
            if (thumbnail == null) continue;
            if (thumbnail.contains("storage")) {
                File file = new File(thumbnail);
                Helper.getInstance().setImage(getContext(), file.getAbsolutePath(), slots[i]);
            } else {
                Helper.getInstance().loadImage(getActivity(), thumbnail, slots[i]);
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        // Read-only records leave directly. Editable ones ask for confirmation first.
        if (isReadOnly) {
            activity.backButtonPressed(title);
        } else {
            Helper.getInstance().confirmDialog(activity, title);
        }
        return true;
    }

    @SuppressLint("SetTextI18n")
    private void alert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // A one-element array lets the lambdas below set the flag, since a plain local would have
        // to be effectively final.
        boolean[] fg = new boolean[1];
        fg[0] = false;

        LayoutInflater li = Objects.requireNonNull(getActivity()).getLayoutInflater();
        View dialogView = li.inflate(R.layout.time_dialoge, null);
        Button btn = dialogView.findViewById(R.id.btn);
        builder.setView(dialogView);

        TimePicker tp = dialogView.findViewById(R.id.tp);
        tp.setIs24HourView(true);
        // The minute is padded to two digits but the hour is not, as in the other forms.
        tp.setOnTimeChangedListener((view1, hourOfDay, minute) -> {
            // For example, hour 9 with minute 5 gives "9:05", and hour 14 with minute 30 gives
            // "14:30".
            String minutes = minute < 10 ? "0" + minute : String.valueOf(minute);
            fg[0] = true;
            reportedTime.setText(hourOfDay + ":" + minutes);
        });

        // The dialog is created before the button listener so the lambda can dismiss it.
        AlertDialog alertDialog = builder.create();
        btn.setOnClickListener(v -> {
            // Confirming without moving the picker writes the current time.
            if (!fg[0]) {
                reportedTime.setText(Helper.getCurrentTime());
            }
            alertDialog.dismiss();
        });
        alertDialog.show();
    }

    @SuppressLint("SetTextI18n")
    public void DateDialog() {
        DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {
            // Month and day are zero-padded: "dd/MM/yyyy".
            monthOfYear = monthOfYear + 1;
            String monthString = monthOfYear < 10 ? "0" + monthOfYear : String.valueOf(monthOfYear);
            String dayString = dayOfMonth < 10 ? "0" + dayOfMonth : String.valueOf(dayOfMonth);
            reportedDate.setText(dayString + "/" + monthString + "/" + year);
        };

        final Calendar c = Calendar.getInstance();
        // The picker opens on today, not on the date already in the field.
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, date, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    public void CaptureImage() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // No output Uri is given, so the camera returns only a small bitmap in the result extras
        // under "data".
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    public void SelectImageFromGallery() {
        // setType clears the Uri set here, and setAction then replaces ACTION_PICK with
        // ACTION_GET_CONTENT. What is sent is a get-content request for any image type.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), SELECT_FILE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks and null intents are ignored. SELECT_FILE is the gallery, any other code
        // is the camera, whose small bitmap is turned into a Uri so both share the path handling.
        if (resultCode == Activity.RESULT_OK && data != null) {
            Uri selectedImageUri = null;
            if (requestCode == SELECT_FILE) {
                selectedImageUri = data.getData();
            } else if (data.getExtras() != null) {
                Bitmap imgBitmap = (Bitmap) data.getExtras().get("data");
                selectedImageUri = Helper.getInstance().toUri(activity, imgBitmap);
            }
            if (selectedImageUri == null) {
                return;
            }
            try {
                // The resolved file path, not the Uri, is what is stored and later saved as the
                // document's thumbnail. The preview uses the Uri.
                String path = PathUtil.getPath(activity, selectedImageUri);
                if (path == null) {
                    Toast.makeText(activity, "Unable to attach the selected image", Toast.LENGTH_SHORT).show();
                    return;
                }
                // check picks the slot. Any value other than 0 or 1 goes to the third slot.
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
        }
    }

    public void ImageAlert() {
        final CharSequence[] items = {"Capture", "Gallery", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Please select action");
        // Choices are matched by their label text, so these strings must stay identical to the
        // ones in items.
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

    void print(String data) {
        // A fresh WebView that is not attached to any layout. It only renders the HTML for
        // printing.
        WebView webView = new WebView(activity);
        webView.setWebViewClient(new WebViewClient() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onPageFinished(WebView view, String url) {
                Log.i("----", "page finished loading " + url);
                // The print job is created only after the page has loaded.
                createWebPrintJob(view);
                mWebView = null;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
        // The HTML string is loaded with a null base URL, so relative links in it have nothing to
        // resolve against.
        webView.loadDataWithBaseURL(null, data, "text/HTML", "UTF-8", null);
        // Held in a field until the page has loaded, so the load is not lost before printing.
        mWebView = webView;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void createWebPrintJob(WebView webView) {
        try {
            PrintManager printManager = (PrintManager) Objects.requireNonNull(activity).getSystemService(Context.PRINT_SERVICE);
            // The same name is used for the print job and for the adapter's document.
            String jobName = getString(R.string.app_name) + " Document";
            PrintDocumentAdapter printAdapter = webView.createPrintDocumentAdapter(jobName);
            // Default attributes leave paper size and printer to the system print dialog.
            printManager.print(jobName, printAdapter, new PrintAttributes.Builder().build());
        } catch (Exception e) {
            // Any failure here is shown as a toast with the exception text instead of ending the
            // app.
            Helper.ShowShortToast(activity, e.toString());
            e.printStackTrace();
        }
    }

    public void saveAccidentIncident() {
        // A comment typed but not added yet is kept rather than dropped.
        addComment();

        objectOfList.setReportTitle(reportTitle.getText().toString());
        // The spinner text is stored as shown, which is the text editable matches when the record
        // is reopened.
        objectOfList.setRelatedTo(relatedTo.getSelectedItem().toString());
        // The displayed date is converted to server form before storing. editable converts it back
        // when it contains "-".
        objectOfList.setReportedDate(Helper.parseToServerDate(reportedDate.getText().toString()));
        objectOfList.setReportedTime(reportedTime.getText().toString());
        objectOfList.setLocation(location.getText().toString());
        objectOfList.setReportStatus(reportStatus.getSelectedItem().toString());
        // Position 0 is the placeholder and stores an empty id.
        if (reportedBySpinner.getSelectedItemPosition() != 0) {
            // Subtracts one to skip the placeholder. For example, position 3 stores the id of
            // staffList entry 2.
            objectOfList.setReportedBy(staffList.get(reportedBySpinner.getSelectedItemPosition() - 1).getId());
        } else {
            objectOfList.setReportedBy("");
        }
        objectOfList.setReportedByName(reportedByName.getText().toString());
        objectOfList.setReportedByEmail(reportedByEmail.getText().toString());
        objectOfList.setReportedByAddress(reportedByAddress.getText().toString());
        objectOfList.setReportedByPostcode(reportedByPostcode.getText().toString());
        objectOfList.setReportedByOccupation(reportedByOccupation.getText().toString());
        objectOfList.setActionTaken(actionTaken.getText().toString());
        objectOfList.setCause(cause.getText().toString());

        // Null slots are skipped, so the list is compacted. The new list replaces the old one.
        List<MDAccidentIncident.MDDocuments> documents = new ArrayList<>();
        // If only slots one and three hold images, the list has two entries. The third slot's
        // image becomes document two and shows in slot two on reopen.
        for (String image : new String[]{image1, image2, image3}) {
            if (image != null) {
                MDAccidentIncident.MDDocuments mdDocuments = new MDAccidentIncident.MDDocuments();
                mdDocuments.setThumbnail(image);
                documents.add(mdDocuments);
            }
        }
        objectOfList.setDocuments(documents);
        objectOfList.setModifiedBy(user.getStaffid());
        // Marks the row as not yet uploaded.
        objectOfList.setUpdate(false);

        // The global id decides the write, so re-saving an opened report updates it.
        if (AneesaDataBase.getInstance().accidentsIncidentDao().findByIdGB(objectOfList.getGlobal_id()) == null) {
            AneesaDataBase.getInstance().accidentsIncidentDao().insert(objectOfList);
        } else {
            AneesaDataBase.getInstance().accidentsIncidentDao().update(objectOfList);
        }
        if (Helper.isNetworkAvailable(activity)) {
            // When offline, the row is only saved locally and keeps isUpdate false.
            SyncData.getInstance().syncIncidentAccidentForms();
        }
        // Leaves the form after saving by the same back path that read-only records use.
        activity.backButtonPressed(title);
    }
}
