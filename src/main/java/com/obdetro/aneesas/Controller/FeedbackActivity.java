/*
 * Runs a survey one question at a time from the parcelable "formData" extra, then collects the
 * customer's contact details and comments and stores everything. showData shows the question at
 * position and its answers in a RecyclerView. Each answer click records a question id and answer
 * id pair, advances position and the progress bar, and swaps in the next question's answers and
 * layout. After the last question it hides the survey and shows the comments form. saveData builds
 * one MDSurveyAns from the form fields and the recorded pairs, inserts it into the local database,
 * syncs when online and closes the activity.
 */
package com.obdetro.aneesas.Controller;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdetro.aneesas.Adapter.AdapterServiceAns;
import com.obdetro.aneesas.Modal.models.MDFeedBack;
import com.obdetro.aneesas.Modal.models.MDQuestions;
import com.obdetro.aneesas.Modal.models.MDServiceAns;
import com.obdetro.aneesas.Modal.models.MDSurveyAns;
import com.obdetro.aneesas.Modal.models.MDSurveyQuestions;
import com.obdetro.aneesas.Modal.models.User;
import com.obdetro.aneesas.R;
import com.obdetro.aneesas.Shared.AppPrefrences;
import com.obdetro.aneesas.Storage.AneesaDataBase;
import com.obdetro.aneesas.SyncData.SyncData;
import com.obdetro.aneesas.Utils.Helper;

import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    Button view, submitBtn;
    List<MDServiceAns> data;
    TextView question;
    ProgressBar progressBar;
    /**
     * progressValue counts answered questions and drives the progress bar, while position indexes
     * the current question in mObject; both start at 0 and rise together by one per answer click.
     */
    private int progressValue = 0;
    private int position = 0;
    LinearLayout feedbackLinear;
    ConstraintLayout commentsConstraints;
    User user;
    /**
     * The survey definition from the intent; it stays null when no extras arrive, and then
     * showData shows nothing.
     */
    MDFeedBack mObject;
    /**
     * The single record that saveData fills and inserts.
     */
    MDSurveyAns objectsOfList;
    /**
     * The question id and chosen answer id pairs, in the order the answers were picked.
     */
    List<MDSurveyQuestions> answeredQuestionsList;
    EditText nameET, emailET, contactET, commentsET;
    /**
     * Set once any answer is picked; recordNotFound saves on exit only when this is true.
     */
    boolean isEdited = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        if (getIntent() != null && getIntent().getExtras() != null) {
            // Bundle.getParcelable returns null when the key is absent, which leaves mObject null.
            mObject = getIntent().getExtras().getParcelable("formData");
        }
        init();
    }

    private void init() {
        objectsOfList = new MDSurveyAns();
        data = new ArrayList<>();
        answeredQuestionsList = new ArrayList<>();
        user = AppPrefrences.getInstance(this).getParentUser();
        recyclerView= findViewById(R.id.recyclerView);
        progressBar = findViewById(R.id.progressBar);
        feedbackLinear = findViewById(R.id.linearlayoutFeedback);
        commentsConstraints = findViewById(R.id.commentsConstraints);
        nameET = findViewById(R.id.editText);
        emailET = findViewById(R.id.emailET);
        contactET = findViewById(R.id.contactET);
        commentsET = findViewById(R.id.commentsET);
        submitBtn = findViewById(R.id.submitBtn);
        // hasEmptyField flags each empty field, so saving happens only when all four fields
        // are filled.
        submitBtn.setOnClickListener(view -> {
            boolean hasEmptyField = hasEmptyField();
            if (!hasEmptyField) {
                saveData();
            }
        });
        // SRC_IN replaces the drawable's color with colorPrimary and keeps its alpha.
        progressBar.getProgressDrawable().setColorFilter(
                getResources().getColor(R.color.colorPrimary), android.graphics.PorterDuff.Mode.SRC_IN);
        question = findViewById(R.id.questionTV);
        view = findViewById(R.id.view);
        // The "view" button does not leave directly; it opens the exit confirmation.
        view.setOnClickListener(view -> recordNotFound());
        showData();

    }

    public void showData() {
        // showData runs once, from init; every later question is shown by the click listener
        // below, not by calling this again.
        if (mObject != null && mObject.getQuestions() != null && mObject.getQuestions().size() > 0) {
            // The maximum equals the question count, so after the last answer progressValue
            // reaches the maximum.
            progressBar.setMax(mObject.getQuestions().size());
            question.setText(mObject.getQuestions().get(position).getQuestionTitle());
            data.addAll(mObject.getQuestions().get(position).getAnswers());

            // A six-column grid where items 0 to 2 span 2 columns each (three per row) and later
            // items span 3 (two per row); for example, 5 answers give a row of three and then a
            // row of two.
            GridLayoutManager layoutManager = new GridLayoutManager(this, 6);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return position < 3 ? 2 : 3;
                }
            });
            LinearLayoutManager textLayoutManager = new LinearLayoutManager(this);
            // The layout follows the first answer's type, ignoring case: "Text" gives a vertical
            // list, "Image" gives a 3-column grid (the second check overrides the first), and any
            // other type gives the six-column grid. A question with no answers gets no layout
            // manager here.
            if (mObject.getQuestions().get(position).getAnswers().size() > 0) {
                if (mObject.getQuestions().get(position).getAnswers().get(0).getAnswerType().equalsIgnoreCase("Text")) {
                    recyclerView.setLayoutManager(textLayoutManager);
                } else {
                    recyclerView.setLayoutManager(layoutManager);
                }

                if (mObject.getQuestions().get(position).getAnswers().get(0).getAnswerType().equalsIgnoreCase("Image")) {
                    recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
                }
            }

            // The adapter shares the data list, so clearing and refilling data and then calling
            // notifyDataSetChanged shows the next question's answers.
            AdapterServiceAns adapter = new AdapterServiceAns(data);
            recyclerView.setAdapter(adapter);
            // Both counters rise before the bounds check, so position always equals the number of
            // answers recorded so far.
            adapter.setOnClickListener((answer, items, pags) -> {
                isEdited = true;
                progressValue++;
                progressBar.setProgress(progressValue);
                position++;
                // The question id comes from the clicked answer itself, not from the question at
                // position.
                answeredQuestionsList.add(new MDSurveyQuestions(answer.getQuestionId(), answer.getId()));
                // Example: with 3 questions, the third click makes position 3, which is not less
                // than 3, so the else branch shows the comments form.
                if (position < mObject.getQuestions().size()) {
                    question.setText(mObject.getQuestions().get(position).getQuestionTitle());
                    data.clear();
                    data.addAll(mObject.getQuestions().get(position).getAnswers());
                    adapter.notifyDataSetChanged();
                    // If the next question has no answers, the previous question's layout manager
                    // stays in place.
                    if (mObject.getQuestions().get(position).getAnswers().size() > 0) {
                        if (mObject.getQuestions().get(position).getAnswers().get(0).getAnswerType().equalsIgnoreCase("Text")) {
                            recyclerView.setLayoutManager(textLayoutManager);
                        } else if (mObject.getQuestions().get(position).getAnswers().get(0).getAnswerType().equalsIgnoreCase("Image")) {
                            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
                        } else {
                            recyclerView.setLayoutManager(layoutManager);
                        }
                    }
                } else {
                    // Only the comments form stays visible; its submit button saves only after
                    // hasEmptyField passes.
                    feedbackLinear.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    commentsConstraints.setVisibility(View.VISIBLE);
                }
            });
        }

    }


    /**
     * Asks before leaving. Yes calls saveData directly, without the empty-field check, when at
     * least one answer was picked, and then finishes. No only dismisses.
     */
    public void recordNotFound() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Alert");
        builder.setMessage("Are you sure you want to exit?").setPositiveButton("Yes!", (dialogInterface, i) -> {
            if (isEdited) {
                saveData();
            }
            dialogInterface.dismiss();
            finish();
        }).setNegativeButton(android.R.string.no, (dialogInterface, i) -> dialogInterface.dismiss());
        AlertDialog alert = builder.create();
        alert.show();

    }

    /**
     * Every call stamps a fresh global id and copies the four fields as typed, so empty strings
     * are stored when they were never filled. It needs mObject to be non-null for the survey id.
     */
    private void saveData() {
        objectsOfList.setGlobal_id(Helper.generateGlobalId());
        String name = nameET.getText().toString();
        String email = emailET.getText().toString();
        String contact = contactET.getText().toString();
        String comments = commentsET.getText().toString();
        objectsOfList.setCustomer_name(name);
        objectsOfList.setCustomer_phone(contact);
        objectsOfList.setCustomer_email(email);
        objectsOfList.setComment(comments);
        objectsOfList.setQuestions(answeredQuestionsList);
        objectsOfList.setUpdate(false);
        // The site id is always the string "1", and update is always false.
        objectsOfList.setSiteId(String.valueOf(1));
        objectsOfList.setSurvey_id(mObject.getId());
        // Runs on the UI thread, because both callers are click handlers.
        AneesaDataBase.getInstance().surveyDao().insert(objectsOfList);
        // Offline, only the local row is written and no sync is attempted.
        if (Helper.isNetworkAvailable(this)) {
            SyncData.getInstance().syncCustomerFeedBack();
        }
        finish();
    }

    // Returns true when at least one required field is empty.
    private boolean hasEmptyField() {
        // Each field is checked on its own, with no early return, so every empty field gets its
        // error marker at once; TextUtils.isEmpty counts whitespace-only text as filled.
        boolean hasEmptyField = false;
        if (android.text.TextUtils.isEmpty(nameET.getText().toString())) {
            nameET.setError("Field is required");
            hasEmptyField = true;
        }
        if (android.text.TextUtils.isEmpty(emailET.getText().toString())) {
            emailET.setError("Field is required");
            hasEmptyField = true;
        }
        if (android.text.TextUtils.isEmpty(contactET.getText().toString())) {
            contactET.setError("Field is required");
            hasEmptyField = true;
        }
        if (android.text.TextUtils.isEmpty(commentsET.getText().toString())) {
            commentsET.setError("Field is required");
            hasEmptyField = true;
        }

        return hasEmptyField;

    }

    /**
     * The empty override swallows the back key, so this screen closes only through saveData or the
     * Yes answer in the exit dialog.
     */
    @Override
    public void onBackPressed() {
    }

}
