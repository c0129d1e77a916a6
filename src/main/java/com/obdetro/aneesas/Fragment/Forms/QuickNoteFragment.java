/*
 * Creates or edits a to-do note. init loads the staff list from the local database and builds the
 * spinners. It then either starts a new MDQuickNotes with a fresh global id and creator, or takes
 * a parceled note, applies the edit permission and fills the fields from it. On submit, the three
 * text fields are validated and every input is copied into the note. The note is inserted or
 * updated according to whether its global id already exists, and a sync is attempted when the
 * network is available. assignedToId is shared state: it is seeded from an existing note and
 * replaced whenever the assigned spinner selects a staff entry.
 */
package com.obdetro.aneesas.Fragment.Forms;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdetro.aneesas.Controller.HomeActivity;
import com.obdetro.aneesas.Fragment.BaseFragment;
import com.obdetro.aneesas.Modal.models.MDGeneral;
import com.obdetro.aneesas.Modal.models.MDQuickNotes;
import com.obdetro.aneesas.Modal.models.MDStaffGeneral;
import com.obdetro.aneesas.Modal.models.User;
import com.obdetro.aneesas.R;
import com.obdetro.aneesas.Shared.AppPrefrences;
import com.obdetro.aneesas.Storage.AneesaDataBase;
import com.obdetro.aneesas.SyncData.SyncData;
import com.obdetro.aneesas.Utils.Helper;

import java.util.ArrayList;
import java.util.List;

public class QuickNoteFragment extends BaseFragment implements View.OnClickListener {
    private View view;
    Spinner relatedTo, priority;
    private Spinner assignedSpinner, statusSpinner;
    EditText quickNoteTitle, quickDescription, quickFurtherReport;
    Button submit;
    private HomeActivity activity;
    Helper helper;

    TextView relatedText, priorityText;
    private TextView statusTex, assinged;

    private String tag;
    /**
     * The note being shown: either created in the "Add" branch or taken from the "formData"
     * parcelable. sendQuickNoteData writes into this object and then stores it.
     */
    MDQuickNotes objectOfList;
    User user;
    private List<MDStaffGeneral> staffList;
    /**
     * Staff id of the assignee. For a new note it stays null until a staff entry is chosen, and it
     * is written to the note as it stands on submit.
     */
    String assignedToId;
    Boolean isEdit = false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_quick_note, container, false);

        init();

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // activity is assigned in init, which runs inside onCreateView, so it is already set when
        // this hides the soft keyboard.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private void init() {
        helper = new Helper();
        activity = (HomeActivity) getActivity();

        // The staff list is loaded before initializeUI because the assigned spinner's adapter is
        // built from staffList there; if general is null, staffList stays null and that spinner
        // gets no adapter.
        MDGeneral general = AneesaDataBase.getInstance().generalDao().getGeneral();
        if (general != null) {
            staffList = general.getStaff();
        }
        initializeUI();

        user = AppPrefrences.getInstance(getContext()).getParentUser();
        AppPrefrences.getPrefData(activity);

        Bundle bundle = this.getArguments();
        // Without arguments, init stops here, so no title is set and objectOfList is not created.
        if (bundle == null) return;
        tag = bundle.getString("tag", "");

        //add
        if (bundle.getString("tag", "").equals("Add")) {
            HomeActivity.setTitle("To Do");
            objectOfList = new MDQuickNotes();
            objectOfList.setGlobal_id(Helper.generateGlobalId());
            objectOfList.setCreatedBy(user.getStaffid());
        } else {
            HomeActivity.setTitle(tag);
            isEdit = bundle.getBoolean("editable", false);
            objectOfList = bundle.getParcelable("formData");
            // Seeding from the stored note means the assignee is kept if the user never touches
            // the spinner.
            assignedToId = objectOfList.getAssignedTo();
            editable();
            // Runs after editable, so the field values are filled in even when the widgets have
            // been disabled.
            setData();

        }

    }

    private void initializeUI() {

        quickNoteTitle = (EditText) view.findViewById(R.id.quick_note_title);
        relatedTo = (Spinner) view.findViewById(R.id.quick_note_related_to);
        priority = (Spinner) view.findViewById(R.id.quick_note_priority);
        assignedSpinner = (Spinner) view.findViewById(R.id.assignedSpinner);
        statusSpinner = (Spinner) view.findViewById(R.id.statusSpinner);
        quickDescription = (EditText) view.findViewById(R.id.quick_note_description);
        quickFurtherReport = (EditText) view.findViewById(R.id.quick_note_further_report);
        submit = (Button) view.findViewById(R.id.quick_note_submit);

        priorityText = (TextView) view.findViewById(R.id.notePriorityText);
        relatedText = (TextView) view.findViewById(R.id.relatedToText);
        statusTex = (TextView) view.findViewById(R.id.statusText);
        assinged = (TextView) view.findViewById(R.id.assignedText);

        submit.setOnClickListener(this);


        String[] relatedArrayData = getResources().getStringArray(R.array.noteRelatedTo);
        final ArrayAdapter<String> adapterRelatedTo = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, relatedArrayData);
        adapterRelatedTo.setDropDownViewResource(R.layout.spinner_item);
        relatedTo.setAdapter(adapterRelatedTo);
        relatedTo.setSelection(0);

        String[] priorityArray = getResources().getStringArray(R.array.priorityArray);
        final ArrayAdapter<String> adapterPriority = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, priorityArray);
        adapterPriority.setDropDownViewResource(R.layout.spinner_item);
        priority.setAdapter(adapterPriority);
        priority.setSelection(0);


        String[] statusArray = getResources().getStringArray(R.array.incidentStatus);
        final ArrayAdapter<String> adapterStatus = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, statusArray);
        adapterStatus.setDropDownViewResource(R.layout.spinner_item);
        statusSpinner.setAdapter(adapterStatus);
        statusSpinner.setSelection(0);

        //Staff List Adapter
        if (staffList != null && staffList.size() > 0) {
            ArrayList<String> nameArray = new ArrayList<>();
            // The placeholder at index 0 shifts every staff name by one. Spinner position p maps
            // to staffList index p - 1; for example, position 3 is staffList.get(2).
            nameArray.add(0, "Select assigned to");
            for (int i = 0; i < staffList.size(); i++) {
                nameArray.add(staffList.get(i).getUserName());
            }

            ArrayAdapter<String> mAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, nameArray);
            mAdapter.setDropDownViewResource(R.layout.spinner_item);
            assignedSpinner.setAdapter(mAdapter);
            assignedSpinner.setSelection(0);
        }
        assignedSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder, so choosing it leaves assignedToId unchanged
                // instead of clearing it.
                if (position != 0) {
                    assignedToId = staffList.get(position - 1).getId();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }


    void setData() {

        String[] relatedToArr = getResources().getStringArray(R.array.noteRelatedTo);
        for (int i = 0; i < relatedToArr.length; i++) {
            // Matching ignores case. If no entry matches the stored value, the spinner stays at
            // index 0, as set in initializeUI.
            if (relatedToArr[i].equalsIgnoreCase(objectOfList.getRelatedTo()))
                relatedTo.setSelection(i);

        }

        String[] priorityArr = getResources().getStringArray(R.array.priorityArray);
        for (int i = 0; i < priorityArr.length; i++) {
            if (priorityArr[i].equalsIgnoreCase(objectOfList.getPriority()))
                priority.setSelection(i);

        }


        String[] statusArr = getResources().getStringArray(R.array.incidentStatus);
        for (int i = 0; i < statusArr.length; i++) {
            if (statusArr[i].equalsIgnoreCase(objectOfList.getStatus()))
                statusSpinner.setSelection(i);

        }


        if (this.staffList != null)
            assignedSpinner.setSelection(getPosition(staffList) + 1);

        quickDescription.setText(objectOfList.getDescription());
        quickNoteTitle.setText(objectOfList.getQuickNoteTitle());
        quickFurtherReport.setText(objectOfList.getFurtherReport());

    }

    /**
     * Linear search comparing each staff id, ignoring case, with the note's assignedTo; it returns
     * the first match. The loop is bounded by the parameter's size but reads the staffList field,
     * which is the same list at the only call site.
     */
    private int getPosition(List<MDStaffGeneral> staff) {
        for (int i = 0; i < staff.size(); i++) {
            if (staffList.get(i).getId().equalsIgnoreCase(objectOfList.getAssignedTo())) {
                return i;
            }
        }
        return -1;
    }

    @SuppressLint("SetTextI18n")
    private void editable() {
        // Edit rights come from permission id "9". Any canEdit value other than 1 disables every
        // input and hides submit, leaving the note read-only.
        int permission = Integer.parseInt(Helper.getPermission("9").getCanEdit());
        if (permission != 1) {

            priorityText.setEnabled(false);
            relatedText.setEnabled(false);

            priority.setEnabled(false);
            relatedTo.setEnabled(false);
            statusSpinner.setEnabled(false);
            assignedSpinner.setEnabled(false);
            statusSpinner.setEnabled(false);
            quickNoteTitle.setEnabled(false);
            quickDescription.setEnabled(false);
            quickFurtherReport.setEnabled(false);
            submit.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back press shows a confirmation dialog with the tag instead of leaving at once, and true
        // is returned.
        Helper.getInstance().confirmDialog(activity, tag);
        return true;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.quick_note_submit) {
            // Collects whether any field failed, so that all three errors are marked before the
            // single toast is shown.
            boolean check = false;
            //check Validation

            String title = quickNoteTitle.getText().toString();
            String description = quickDescription.getText().toString();
            String furtherReport = quickFurtherReport.getText().toString();

            if (title.isEmpty()) {
                quickNoteTitle.setError("Please enter title");
                check = true;
            }
            if (description.isEmpty()) {
                quickDescription.setError("Please enter description");
                check = true;
            }
            if (furtherReport.isEmpty()) {
                quickFurtherReport.setError("Please enter report");
                check = true;
            }


            if (check) {
                Helper.ShowShortToast(getActivity(), "Please fill the mandatory field(highlighted in red)");
            } else {
                sendQuickNoteData();
            }
        }
    }


    public void sendQuickNoteData() {
        objectOfList.setQuickNoteTitle(quickNoteTitle.getText().toString());
        objectOfList.setDescription(quickDescription.getText().toString());
        objectOfList.setFurtherReport(quickFurtherReport.getText().toString());

        objectOfList.setAssignedTo(assignedToId);
        // The spinner text is stored as it appears, which is what setData later matches
        // case-insensitively to restore the selection.
        objectOfList.setStatus(statusSpinner.getSelectedItem().toString());
        objectOfList.setRelatedTo(relatedTo.getSelectedItem().toString());
        objectOfList.setPriority(priority.getSelectedItem().toString());

        objectOfList.setModifiedBy(user.getStaffid());
        objectOfList.setUpdate(false);

        // Looking up the global id decides between insert and update. createdOn is set only on the
        // first insert, so later edits keep the original creation time.
        MDQuickNotes formItem = AneesaDataBase.getInstance().quickNotesDao().findByIdGB(objectOfList.getGlobal_id());

        if (formItem == null) {
            objectOfList.setCreatedOn(Helper.getUKCurrentDate() + " " + Helper.getCurrentTime());
            AneesaDataBase.getInstance().quickNotesDao().insert(objectOfList);
        } else {
            AneesaDataBase.getInstance().quickNotesDao().update(objectOfList);
        }

        Toast.makeText(activity, "To Do submitted successfully", Toast.LENGTH_SHORT).show();

        // Sync is attempted only when a network is reported as available; the local insert or
        // update above happens either way.
        if (Helper.isNetworkAvailable(activity))
            SyncData.getInstance().syncQuickNotes();

        // After saving, the screen is closed through the activity using this note's tag.
        activity.backButtonPressed(tag);

    }

}
