/*
 * Shows a customer feedback form with five four-step ratings (service, quality, cleanliness,
 * response, overall) plus name, email, contact and comment fields, and saves an MDFeedBack record
 * through the feedBackDao of AneesaDataBase. init reads the "tag" argument. "Add" creates a new
 * record with a generated global id and preselects the third option in every group. Any other tag
 * loads the parcelable "formData" and locks the form when permission "10" does not grant edit.
 * onClick keeps one choice per group by hand and records its label ("Bad", "Fair", "Good" or
 * "Excellent"); submit validates the text fields, then saveFormCustomerFeedback inserts or
 * updates, syncs when online and navigates back.
 */
package com.obdetro.aneesas.Fragment.Forms;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdetro.aneesas.Controller.HomeActivity;
import com.obdetro.aneesas.Fragment.BaseFragment;
import com.obdetro.aneesas.Modal.models.MDFeedBack;
import com.obdetro.aneesas.Modal.models.User;
import com.obdetro.aneesas.R;
import com.obdetro.aneesas.Shared.AppPrefrences;
import com.obdetro.aneesas.Storage.AneesaDataBase;
import com.obdetro.aneesas.SyncData.SyncData;
import com.obdetro.aneesas.Utils.Helper;

import java.util.Calendar;
import java.util.Objects;

public class CustomerFeedbackFragment extends BaseFragment implements View.OnClickListener {

    /**
     * The record being shown or created. init sets it from the "formData" argument or as a new
     * MDFeedBack, and it is the object passed to insert or update on save.
     */
    private MDFeedBack objectsOfList;
    private String title;
    EditText feedbackNo, customerName, customerEmail, customerContactNo, feedbackComment;
    TextView dateTV;
    Button submit;
    public View view;
    private HomeActivity activity;
    /**
     * Each rating has four buttons, numbered one to four, which onClick maps in that order to Bad,
     * Fair, Good and Excellent.
     */
    RadioButton serviceOne, serviceTwo, serviceThree, serviceFour, qualityOne, qualityTwo, qualityThree, qualityFour,
            cleanlinessOne, cleanlinessTwo, cleanlinessThree, cleanlinessFour, responseOne, responseTwo,
            responseThree, responseFour,  overallOne, overAllTwo, overAllThree, overAllFour;
    /**
     * Current label for each rating group. Each is empty until init presets it to "Good" for a new
     * form or a tap in onClick replaces it.
     */
    String service = "", cleanliness = "", response = "", quality = "",  overAll = "";
    User user;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_customer_feedback, container, false);
        // init needs view already assigned, because initializeUI finds every widget through it.
        init();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hides the soft keyboard once the view exists. activity is already set here because
        // onCreateView calls init before this callback runs.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    boolean isEditable;

    private void init() {
        activity = (HomeActivity) getActivity();
        // The parent user supplies the staff id that is stored as createdBy on new records.
        user = AppPrefrences.getInstance(getContext()).getParentUser();
        Bundle bundle = this.getArguments();
        AppPrefrences.getPrefData(activity);
        // initializeUI must run before the bundle branch, because both branches write into the
        // widgets it looks up.
        initializeUI();

        if (bundle != null) {
            title = bundle.getString("tag", "");
            // Any tag other than "Add", including an empty one, is handled as opening an existing
            // record.
            if (!bundle.getString("tag", "").equals("Add")) {
                HomeActivity.setTitle(title);

                isEditable = bundle.getBoolean("editable", false);

                // Read as the parcelable under "formData"; its global id fills the number field on
                // the next line.
                objectsOfList = bundle.getParcelable("formData");

                feedbackNo.setText(objectsOfList.getGlobal_id());

                setData();
                // getCanEdit returns a string that is parsed as an int. Only the value 1 keeps the
                // form editable; for example "0" makes editable() lock it.
                int canEdit = Integer.parseInt(Helper.getPermission("10").getCanEdit());

                if (canEdit != 1) {
                    editable();
                }
            } else {
                // A new form shows a fixed title instead of the tag, which here is "Add".
                HomeActivity.setTitle("Customer Feedback");

                objectsOfList = new MDFeedBack();
                objectsOfList.setCreatedBy(user.getStaffid());
                // A fresh global id identifies the record. saveFormCustomerFeedback later looks it
                // up by this id to choose between insert and update.
                objectsOfList.setGlobal_id(Helper.generateGlobalId());
                feedbackNo.setText(objectsOfList.getGlobal_id());

                // The checked buttons and the labels set below must agree, since onClick changes a
                // label only when its button is tapped; untouched groups are saved as "Good".
                serviceThree.setChecked(true);
                qualityThree.setChecked(true);
                cleanlinessThree.setChecked(true);
                responseThree.setChecked(true);
                overAllThree.setChecked(true);

                overAll = "Good";
                service = "Good";
                quality = "Good";
                cleanliness = "Good";
                response = "Good";
            }
        }
    }

    private void initializeUI() {
        feedbackNo = (EditText) view.findViewById(R.id.feedback_no);
        customerName = (EditText) view.findViewById(R.id.feedback_name);
        customerEmail = (EditText) view.findViewById(R.id.feedback_email);
        customerContactNo = (EditText) view.findViewById(R.id.feedback_phone);
        feedbackComment = (EditText) view.findViewById(R.id.feedback_comment);
        dateTV = (TextView) view.findViewById(R.id.dateTV);
        submit = (Button) view.findViewById(R.id.feedback_submit);

        // TYPE_NULL stops the soft keyboard from editing the feedback number, which comes from the
        // record's global id.
        feedbackNo.setInputType(InputType.TYPE_NULL);

        serviceOne = (RadioButton) view.findViewById(R.id.feedback_service_one);
        serviceTwo = (RadioButton) view.findViewById(R.id.feedback_service_two);
        serviceThree = (RadioButton) view.findViewById(R.id.feedback_service_three);
        serviceFour = (RadioButton) view.findViewById(R.id.feedback_service_four);
        qualityOne = (RadioButton) view.findViewById(R.id.feedback_quality_one);
        qualityTwo = (RadioButton) view.findViewById(R.id.feedback_quality_two);
        qualityThree = (RadioButton) view.findViewById(R.id.feedback_quality_three);
        qualityFour = (RadioButton) view.findViewById(R.id.feedback_quality_four);
        cleanlinessOne = (RadioButton) view.findViewById(R.id.feedback_cleanliness_one);
        cleanlinessTwo = (RadioButton) view.findViewById(R.id.feedback_cleanliness_two);
        cleanlinessThree = (RadioButton) view.findViewById(R.id.feedback_cleanliness_three);
        cleanlinessFour = (RadioButton) view.findViewById(R.id.feedback_cleanliness_four);
        responseOne = (RadioButton) view.findViewById(R.id.feedback_response_one);
        responseTwo = (RadioButton) view.findViewById(R.id.feedback_response_two);
        responseThree = (RadioButton) view.findViewById(R.id.feedback_response_three);
        responseFour = (RadioButton) view.findViewById(R.id.feedback_response_four);

        overallOne = (RadioButton) view.findViewById(R.id.overall_response_one);
        overAllTwo = (RadioButton) view.findViewById(R.id.overall_response_two);
        overAllThree = (RadioButton) view.findViewById(R.id.overall_response_three);
        overAllFour = (RadioButton) view.findViewById(R.id.overall_response_four);

        // All twenty rating buttons and submit share this fragment as their listener, so onClick
        // can enforce one choice per group.
        serviceOne.setOnClickListener(this);
        serviceTwo.setOnClickListener(this);
        serviceThree.setOnClickListener(this);
        serviceFour.setOnClickListener(this);

        overallOne.setOnClickListener(this);
        overAllTwo.setOnClickListener(this);
        overAllThree.setOnClickListener(this);
        overAllFour.setOnClickListener(this);

        qualityOne.setOnClickListener(this);
        qualityTwo.setOnClickListener(this);
        qualityThree.setOnClickListener(this);
        qualityFour.setOnClickListener(this);

        cleanlinessOne.setOnClickListener(this);
        cleanlinessTwo.setOnClickListener(this);
        cleanlinessThree.setOnClickListener(this);
        cleanlinessFour.setOnClickListener(this);

        responseOne.setOnClickListener(this);
        responseTwo.setOnClickListener(this);
        responseThree.setOnClickListener(this);
        responseFour.setOnClickListener(this);

        submit.setOnClickListener(this);

        // Starts with today's date from Helper; dateDialog can replace it later.
        dateTV.setText(Helper.getCurrentDate());
        dateTV.setOnClickListener(view -> {
            // Permission is checked again on each tap, so the date can be changed only while
            // permission "10" grants edit.
            int canEdit = Integer.parseInt(Helper.getPermission("10").getCanEdit());
            if (canEdit == 1) {
                dateDialog();
            }
        });
        // Set in code, so this hint overrides any hint given in the layout.
        customerContactNo.setHint("Contact no");

    }

    /**
     * When a record is present, clears every rating button, leaving all five groups unchecked on
     * screen.
     */
    private void setData() {
        if (objectsOfList != null) {
            serviceOne.setChecked(false);
            serviceTwo.setChecked(false);
            serviceThree.setChecked(false);
            serviceFour.setChecked(false);
            qualityOne.setChecked(false);
            qualityTwo.setChecked(false);
            qualityThree.setChecked(false);
            qualityFour.setChecked(false);
            cleanlinessOne.setChecked(false);
            cleanlinessTwo.setChecked(false);
            cleanlinessThree.setChecked(false);
            cleanlinessFour.setChecked(false);
            responseOne.setChecked(false);
            responseTwo.setChecked(false);
            responseThree.setChecked(false);
            responseFour.setChecked(false);

            overallOne.setChecked(false);
            overAllTwo.setChecked(false);
            overAllThree.setChecked(false);
            overAllFour.setChecked(false);
        }
    }

    /**
     * Makes the form read-only. Text fields and radio buttons stop taking keyboard input, the
     * radio buttons stop reacting to taps, and submit is removed.
     */
    private void editable() {

        feedbackNo.setInputType(InputType.TYPE_NULL);
        customerName.setInputType(InputType.TYPE_NULL);
        customerEmail.setInputType(InputType.TYPE_NULL);
        customerContactNo.setInputType(InputType.TYPE_NULL);
        feedbackComment.setInputType(InputType.TYPE_NULL);
        serviceOne.setInputType(InputType.TYPE_NULL);
        serviceTwo.setInputType(InputType.TYPE_NULL);
        serviceThree.setInputType(InputType.TYPE_NULL);
        serviceFour.setInputType(InputType.TYPE_NULL);
        qualityOne.setInputType(InputType.TYPE_NULL);
        qualityTwo.setInputType(InputType.TYPE_NULL);
        qualityThree.setInputType(InputType.TYPE_NULL);
        qualityFour.setInputType(InputType.TYPE_NULL);
        cleanlinessOne.setInputType(InputType.TYPE_NULL);
        cleanlinessTwo.setInputType(InputType.TYPE_NULL);
        cleanlinessThree.setInputType(InputType.TYPE_NULL);
        cleanlinessFour.setInputType(InputType.TYPE_NULL);
        responseOne.setInputType(InputType.TYPE_NULL);
        responseTwo.setInputType(InputType.TYPE_NULL);
        responseThree.setInputType(InputType.TYPE_NULL);
        responseFour.setInputType(InputType.TYPE_NULL);

        overallOne.setInputType(InputType.TYPE_NULL);
        overAllTwo.setInputType(InputType.TYPE_NULL);
        overAllThree.setInputType(InputType.TYPE_NULL);
        overAllFour.setInputType(InputType.TYPE_NULL);

        // GONE also frees the button's space in the layout, and with it gone the locked form
        // cannot be saved.
        submit.setVisibility(View.GONE);

        // Shows the record's global id again.
        feedbackNo.setText(objectsOfList.getGlobal_id());
        // With clickable false, taps no longer reach onClick, so the rating labels cannot change.
        serviceOne.setClickable(false);
        serviceTwo.setClickable(false);
        serviceThree.setClickable(false);
        serviceFour.setClickable(false);

        cleanlinessOne.setClickable(false);
        cleanlinessTwo.setClickable(false);
        cleanlinessThree.setClickable(false);
        cleanlinessFour.setClickable(false);

        qualityOne.setClickable(false);
        qualityTwo.setClickable(false);
        qualityThree.setClickable(false);
        qualityFour.setClickable(false);

        responseOne.setClickable(false);
        responseTwo.setClickable(false);
        responseThree.setClickable(false);
        responseFour.setClickable(false);

        overallOne.setClickable(false);
        overAllTwo.setClickable(false);
        overAllThree.setClickable(false);
        overAllFour.setClickable(false);
    }

    @Override
    public boolean onBackPressed() {
        // Back asks for confirmation through Helper before leaving; returning true marks the press
        // as handled.
        Helper.getInstance().confirmDialog(this.activity, this.title);
        return true;
    }

    @Override
    public void onClick(View view) {
        // Each rating case checks the tapped button, unchecks the other three in its group and
        // stores the label. For example, tapping cleanliness two leaves only cleanlinessTwo
        // checked and sets cleanliness to "Fair".
        switch (view.getId()) {
            case R.id.feedback_cleanliness_four:
                cleanlinessOne.setChecked(false);
                cleanlinessTwo.setChecked(false);
                cleanlinessThree.setChecked(false);
                cleanlinessFour.setChecked(true);
                cleanliness = "Excellent";
                break;
            case R.id.feedback_cleanliness_one:
                cleanlinessOne.setChecked(true);
                cleanlinessTwo.setChecked(false);
                cleanlinessThree.setChecked(false);
                cleanlinessFour.setChecked(false);
                cleanliness = "Bad";
                break;
            case R.id.feedback_cleanliness_three:
                cleanlinessOne.setChecked(false);
                cleanlinessTwo.setChecked(false);
                cleanlinessThree.setChecked(true);
                cleanlinessFour.setChecked(false);
                cleanliness = "Good";
                break;
            case R.id.feedback_cleanliness_two:
                cleanlinessOne.setChecked(false);
                cleanlinessTwo.setChecked(true);
                cleanlinessThree.setChecked(false);
                cleanlinessFour.setChecked(false);
                cleanliness = "Fair";
                break;
            case R.id.feedback_quality_four:
                qualityOne.setChecked(false);
                qualityTwo.setChecked(false);
                qualityThree.setChecked(false);
                qualityFour.setChecked(true);
                quality = "Excellent";
                break;
            case R.id.feedback_quality_one:
                qualityOne.setChecked(true);
                qualityTwo.setChecked(false);
                qualityThree.setChecked(false);
                qualityFour.setChecked(false);
                quality = "Bad";
                break;
            case R.id.feedback_quality_three:
                qualityOne.setChecked(false);
                qualityTwo.setChecked(false);
                qualityThree.setChecked(true);
                qualityFour.setChecked(false);
                quality = "Good";
                break;
            case R.id.feedback_quality_two:
                qualityOne.setChecked(false);
                qualityTwo.setChecked(true);
                qualityThree.setChecked(false);
                qualityFour.setChecked(false);
                quality = "Fair";
                break;
            case R.id.feedback_response_four:
                responseOne.setChecked(false);
                responseTwo.setChecked(false);
                responseThree.setChecked(false);
                responseFour.setChecked(true);
                response = "Excellent";
                break;
            case R.id.feedback_response_one:
                responseOne.setChecked(true);
                responseTwo.setChecked(false);
                responseThree.setChecked(false);
                responseFour.setChecked(false);
                response = "Bad";
                break;
            case R.id.feedback_response_three:
                responseOne.setChecked(false);
                responseTwo.setChecked(false);
                responseThree.setChecked(true);
                responseFour.setChecked(false);
                response = "Good";
                break;
            case R.id.feedback_response_two:
                responseOne.setChecked(false);
                responseTwo.setChecked(true);
                responseThree.setChecked(false);
                responseFour.setChecked(false);
                response = "Fair";
                break;
            case R.id.feedback_service_four:
                serviceOne.setChecked(false);
                serviceTwo.setChecked(false);
                serviceThree.setChecked(false);
                serviceFour.setChecked(true);
                service = "Excellent";
                break;
            case R.id.feedback_service_one:
                serviceOne.setChecked(true);
                serviceTwo.setChecked(false);
                serviceThree.setChecked(false);
                serviceFour.setChecked(false);
                service = "Bad";
                break;
            case R.id.feedback_service_three:
                serviceOne.setChecked(false);
                serviceTwo.setChecked(false);
                serviceThree.setChecked(true);
                serviceFour.setChecked(false);
                service = "Good";
                break;
            case R.id.feedback_service_two:
                serviceOne.setChecked(false);
                serviceTwo.setChecked(true);
                serviceThree.setChecked(false);
                serviceFour.setChecked(false);
                service = "Fair";
                break;
            case R.id.overall_response_four:
                overallOne.setChecked(false);
                overAllTwo.setChecked(false);
                overAllThree.setChecked(false);
                overAllFour.setChecked(true);
                overAll = "Excellent";
                break;
            case R.id.overall_response_one:
                overallOne.setChecked(true);
                overAllTwo.setChecked(false);
                overAllThree.setChecked(false);
                overAllFour.setChecked(false);
                overAll = "Bad";
                break;
            case R.id.overall_response_three:
                overallOne.setChecked(false);
                overAllTwo.setChecked(false);
                overAllThree.setChecked(true);
                overAllFour.setChecked(false);
                overAll = "Good";
                break;
            case R.id.overall_response_two:
                overallOne.setChecked(false);
                overAllTwo.setChecked(true);
                overAllThree.setChecked(false);
                overAllFour.setChecked(false);
                overAll = "Fair";
                break;
            // Validates the four text fields before anything is written.
            case R.id.feedback_submit:
                String name = customerName.getText().toString();
                String email = customerEmail.getText().toString();
                String phone = customerContactNo.getText().toString();
                String comment = feedbackComment.getText().toString();
                boolean hasError = false;

                // Every check runs instead of stopping at the first failure, so all empty fields
                // are flagged at once before the single toast.
                if (name.isEmpty()) {
                    customerName.setError("Please enter name");
                    hasError = true;
                }
                if (email.isEmpty()) {
                    customerEmail.setError("Please enter email");
                    hasError = true;
                }
                // An empty email fails both this check and the one above, and this later error
                // text replaces the first one.
                if (Helper.isValidEmail(email) == false) {
                    customerEmail.setError("Please enter valid email");
                    hasError = true;
                }
                if (phone.isEmpty()) {
                    customerContactNo.setError("Please enter contact");
                    hasError = true;
                }
                if (comment.isEmpty()) {
                    feedbackComment.setError("Please enter comment");
                    hasError = true;
                }
                // return rather than break skips saving. Nothing follows the switch, so both leave
                // onClick.
                if (hasError) {
                    Helper.ShowShortToast(getActivity(), "Please fill the mandatory field(highlighted in red)");
                    return;
                }
                this.saveFormCustomerFeedback();
                break;
        }

    }

    /**
     * Reads the form into locals, then looks up the record by its global id. With no match it
     * stamps a creation date from Helper.getUKCurrentDate and inserts; with a match it updates the
     * existing row.
     */
    public void saveFormCustomerFeedback() {
        String name = customerName.getText().toString();
        String email = customerEmail.getText().toString();
        String phone = customerContactNo.getText().toString();
        String comment = feedbackComment.getText().toString();
        String service = this.service;
        String quality = this.quality;
        String cleanliness = this.cleanliness;
        String response = this.response;
        MDFeedBack feedBack = AneesaDataBase.getInstance().feedBackDao().findByIdGB(objectsOfList.getGlobal_id());
        if (feedBack == null){
            objectsOfList.setCreatedOn(Helper.getUKCurrentDate());
            AneesaDataBase.getInstance().feedBackDao().insert(objectsOfList);
        }else {
            AneesaDataBase.getInstance().feedBackDao().update(objectsOfList);
        }
        // The toast follows the local write, whether or not a sync follows.
        Toast.makeText(getContext(), "Feedback submitted successfully", Toast.LENGTH_SHORT).show();
        // Sync is started only when Helper reports a network connection; otherwise this method
        // only saves locally. requireNonNull throws if the fragment has no activity.
        if (Helper.isNetworkAvailable(Objects.requireNonNull(getActivity()))){
            SyncData.getInstance().syncCustomerFeedBack();
        }
        // Navigates back through the host activity with the title, without the confirmation dialog
        // that onBackPressed shows.
        activity.backButtonPressed(title);

    }

    /**
     * Opens a date picker starting at today's date and writes the chosen date to dateTV as
     * day/month/year.
     */
    public void dateDialog() {
        final Calendar cldr = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener dateSetListener = (datePicker, year, monthOfYear, dayOfMonth) -> {
            // DatePicker months are zero-based, so January arrives as 0 and becomes 1.
            int month = monthOfYear + 1;
            String formattedMonth = "" + month;
            String formattedDayOfMonth = "" + dayOfMonth;
            // Pads single digits to two: day 5 with month index 2 gives "05/03/" followed by the
            // year.
            if (formattedMonth.length() < 2)
                formattedMonth = "0" + formattedMonth;
            if (formattedDayOfMonth.length() < 2)
                formattedDayOfMonth = "0" + formattedDayOfMonth;
            dateTV.setText(formattedDayOfMonth + "/" + formattedMonth + "/" + year);
        };

        DatePickerDialog dateDialog = new DatePickerDialog(activity, dateSetListener, cldr.get(Calendar.YEAR), cldr.get(Calendar.MONTH), cldr.get(Calendar.DAY_OF_MONTH));

        dateDialog.show();
    }
}
