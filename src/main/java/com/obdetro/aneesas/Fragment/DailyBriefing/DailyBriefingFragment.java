/*
 * Lets a user fill in a daily shift briefing and then save and print it. The form has staff picked
 * for seventeen role categories, table allocations for waiters, three free-text notes and a date.
 * init loads the pick lists from the local database's briefing meta, binds the views, then either
 * loads an existing record through getDailyCheckData, converter and seletedData, or starts a new
 * record with a generated global id. The int field check is the shared selector telling onClick,
 * dialogBox, clickListener, converter and seletedData which parallel pair of name and id lists to
 * work on. seletedData turns those lists into comma-joined id strings, which syncDailyBriefings
 * copies into the record before inserting or updating it and syncing when online. Printing loads
 * the record's stored HTML into an off-screen WebView and hands it to the system print service
 * once the page has loaded.
 */
package com.obdetro.aneesas.Fragment.DailyBriefing;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdetro.aneesas.Adapter.MultipleItemSelectionAdapter;
import com.obdetro.aneesas.Adapter.TablesAdapter;
import com.obdetro.aneesas.Controller.HomeActivity;
import com.obdetro.aneesas.Fragment.BaseFragment;
import com.obdetro.aneesas.Modal.MDAllocateTables;
import com.obdetro.aneesas.Modal.models.MDBriefingsMeta;
import com.obdetro.aneesas.Modal.models.MDDailyBriefingTasks;
import com.obdetro.aneesas.Modal.models.MDOptions;
import com.obdetro.aneesas.Modal.models.User;
import com.obdetro.aneesas.R;
import com.obdetro.aneesas.Shared.AppPrefrences;
import com.obdetro.aneesas.Storage.AneesaDataBase;
import com.obdetro.aneesas.SyncData.SyncData;
import com.obdetro.aneesas.Utils.Helper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

/**
 * Implements View.OnClickListener so that a single onClick switch serves the date icon and all
 * seventeen add icons, each of which registers this fragment as its listener in settingUpTheView.
 */
public class DailyBriefingFragment extends BaseFragment implements View.OnClickListener {

    protected View view;
    private String title;
    private HomeActivity activity;

    /**
     * Pick lists for each role category, taken from the stored briefing meta by getMetaList. They
     * stay null when no meta row exists. Their MDOptions objects are shared with the selection
     * dialog, so selected flags set here or in the adapter persist for the life of the fragment.
     */
    List<MDOptions> meetGreetStaffList;
    List<MDOptions> headWaiterList;
    List<MDOptions> cashierList;
    List<MDOptions> barList;
    List<MDOptions> floorSection1List;
    List<MDOptions> floorSection2List;
    List<MDOptions> floorSection3List;
    List<MDOptions> headChefList;
    List<MDOptions> mainsList;
    List<MDOptions> chefAssistantList;
    List<MDOptions> startersList;
    List<MDOptions> serviceList;
    List<MDOptions> desertsList;
    List<MDOptions> grillChefPizzaList;
    List<MDOptions> stirFryList;
    List<MDOptions> dishWashersList;
    List<MDOptions> dutyManagerList;
    /**
     * Meta list handed to every table allocation row, both for rows added with the add button and
     * for rows loaded from an existing record.
     */
    List<MDOptions> waitersList;

    // Staff category currently being edited in the selection dialog (0-16)
    int check = 0;

    /**
     * Display names picked per category, kept in step with the id lists below: updateStaffData
     * pairs with id (0), updateFloorSection1 to 3 with id1 to id3, updateheadwaitersDatas with
     * id4, and so on to updateManagerString with idM (16). A name and its id are always added or
     * removed together, so their lengths match unless a stored id had no meta entry.
     */
    ArrayList<String> updateStaffData;
    ArrayList<String> updateFloorSection1;
    ArrayList<String> updateFloorSection2;
    ArrayList<String> updateFloorSection3;
    ArrayList<String> updateheadwaitersDatas;
    ArrayList<String> updatecashiersDatas;
    ArrayList<String> updateheadchefDatas;
    ArrayList<String> updatechefAssistantsDatas;
    ArrayList<String> updateserviceDatas;
    ArrayList<String> updatechefPizzaDatas;
    ArrayList<String> updatestirFryDatas;
    ArrayList<String> updatedishWashersDatas;
    ArrayList<String> updatefloorwaitersDatas;
    ArrayList<String> updateManagerString;
    ArrayList<String> updateMains;
    ArrayList<String> updatebarData;
    ArrayList<String> updatedessertsDatas;
    ArrayList<String> updatestarterses;

    String updateId;
    List<MDAllocateTables> allocateTablesList;
    ArrayList<String> tasks;
    /**
     * Selected ids per category, indexed by category number: id is 0, id1 to id15 are 1 to 15 and
     * idM is 16. converter builds its idLists in exactly this order, so reordering or renaming
     * these needs the same change there.
     */
    ArrayList<String> id;
    ArrayList<String> id1;
    ArrayList<String> id2;
    ArrayList<String> id3;
    ArrayList<String> id4;
    ArrayList<String> id5;
    ArrayList<String> id6;
    ArrayList<String> id7;
    ArrayList<String> id8;
    ArrayList<String> id9;
    ArrayList<String> id10;
    ArrayList<String> id11;
    ArrayList<String> id12;
    ArrayList<String> id13;
    ArrayList<String> id14;
    ArrayList<String> id15;
    ArrayList<String> idM;

    String stafKey;
    String headChefKey;
    String managerKey;
    String floorKey;
    String serviceKey;
    String mainKey;
    String headWaiterKey;
    String starterKey;
    /**
     * Together with stafid, mainId, headChefId, headWaiterId, starterId and chefAssistanntId
     * below, these hold the comma-joined id string that seletedData builds for each category.
     * syncDailyBriefings writes them into the record. initializeArrays starts them at "" so a
     * category never refreshed is saved as an empty string, not null.
     */
    String desertId;
    String grillId;
    String chasierId;
    String stirFyid;
    String dishWasherId;
    String barId;
    String serviceid;
    String section1ID;
    String section2Id;
    String Section2Id;
    String section3Id;
    String managerId;


    String dessertKey;
    String assistantKey;
    String pizzaKey;
    String sectionIKey;
    String section2Key;
    String section3Key;
    String cashierKey;
    String stirFryKey;
    String stafid;
    String mainId;
    String headChefId;
    String headWaiterId;
    String starterId;
    String barKey;
    String dishWasherKey;
    String chefAssistanntId;

    /**
     * Replaced each time dialogBox opens a dialog; the search watcher and the OK button act on
     * whichever adapter was created last.
     */
    MultipleItemSelectionAdapter adapter;
    EditText alergyNotes;
    EditText otherNotes;
    EditText staffStarring;

    /**
     * Rows of table allocations. allocateTablesList is the exact list instance held by
     * tablesAdapter, so it is changed in place and never reassigned after settingUpTheView.
     */
    RecyclerView tablesRecyclerView;
    TablesAdapter tablesAdapter;

    Helper helper;

    TextView headWaiter;
    TextView cashier;
    TextView headChef;
    TextView chefAssistant;
    TextView service;
    TextView grillChef;
    TextView mains;
    TextView starter;
    TextView desert;
    TextView stirFry;
    TextView meetAndGreet;
    TextView bar;
    TextView floorSectionOne;
    TextView floorSectionTwo;
    TextView floorSectionThree;
    TextView dishWashier;
    TextView txtManager;

    ImageView addHeadWaiter;
    ImageView addCashier;
    ImageView addHeadChef;
    ImageView addChefAssistant;
    ImageView addService;
    ImageView addGrillChef;
    ImageView addDishWashier;
    ImageView addMains;
    ImageView addStarter;
    ImageView addDesert;
    ImageView addStirFry;
    ImageView addMeetAndGreet;
    ImageView addBar;
    ImageView addFloorSectionOne;
    ImageView addFloorSectionTwo;
    ImageView addFloorSectionThree;
    ImageView addManager;
    AppPrefrences appPrefrences;
    User user;
    Button submit;
    Button printDailyBrif;
    /**
     * The record being edited. It is either the parcelable passed in arguments or a new instance
     * made in init; syncDailyBriefings fills it from the form and stores it, and the print button
     * reads its print HTML.
     */
    MDDailyBriefingTasks objectOfList;


    ImageView addDate;
    Button addAllocationBtn;

    /**
     * Holds the print WebView from the start of loading until onPageFinished clears it, so a
     * reference to it exists while the page loads.
     */
    private WebView mWebView;
    /**
     * Set in init to tomorrow's date in the same dd/MM/yyyy pattern the date picker writes.
     */
    String brifingDate;

    public DailyBriefingFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view must be assigned before init runs, because settingUpTheView looks up every
        // widget through this field.
        view = inflater.inflate(R.layout.fragment_daily_briefing, container, false);
        init();
        return view;
    }

    /**
     * The order of steps matters. Meta lists are loaded first so converter can match stored ids.
     * initializeArrays runs before settingUpTheView and getDailyCheckData because converter
     * appends to the lists it creates. Views are bound before any record data is written into
     * them.
     */
    private void init() {

        helper = new Helper();
        appPrefrences = AppPrefrences.getInstance(getContext());
        // The parent user's staff id is stamped as creator on new records and as modifier on every
        // save.
        user = appPrefrences.getParentUser();

        // The host must be a HomeActivity; any other activity makes this cast throw
        // ClassCastException.
        activity = (HomeActivity) getActivity();
        getMetaList();

        Bundle bundle = getArguments();
        if (bundle != null) {
            // The "tag" argument becomes the title shown in the bar, passed to the back
            // confirmation and to backButtonPressed after a save. Without arguments it is null.
            title = bundle.getString("tag", "");
        } else title = null;
        HomeActivity.setTitle(title);
        initializeArrays();

        try {
            settingUpTheView();
            // Bundle.getBoolean returns false for a missing key, so arguments that lack "New" are
            // treated as editing an existing record. Only "New" set to true, or no arguments at
            // all, starts a new record.
            if (bundle != null && !bundle.getBoolean("New")) {
                // When the "check" parcelable is absent, no fields are loaded, but the permission
                // check in setData still runs.
                objectOfList = bundle.getParcelable("check");
                if (objectOfList != null) getDailyCheckData(objectOfList);
                setData();
            } else {
                // A fresh record gets a generated global id, which syncDailyBriefings later uses
                // to choose between insert and update. Print is hidden because a new record has no
                // print HTML yet.
                objectOfList = new MDDailyBriefingTasks();
                objectOfList.setGlobalId(Helper.generateGlobalId());
                objectOfList.setCreatedBy(user.getStaffid());
                printDailyBrif.setVisibility(View.GONE);
            }
        } catch (ParseException e) {
            // settingUpTheView declares ParseException, and any such failure is only shown as a
            // toast. Views bound before the failure keep working.
            Helper.ShowShortToast(activity, e.toString());
            e.printStackTrace();
        }

        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        // Calendar.add carries into the next month or year, so running on the last day of a month
        // gives the first day of the following month.
        cal.add(Calendar.DATE, 1);
        brifingDate = sdf.format(cal.getTime());


    }

    @Override
    public boolean onBackPressed() {
        // Always returns true after showing Helper's confirmation dialog with this screen's title
        // instead of leaving directly.
        Helper.getInstance().confirmDialog(activity, title);
        return true;
    }

    /**
     * Resets every working list and id string to empty. It must run before converter, which only
     * appends and never clears.
     */
    private void initializeArrays() {
        stafKey = "staff";
        mainKey = "main";
        headWaiterKey = "head";
        assistantKey = "assistant";
        pizzaKey = "pizza";
        headChefKey = "chef";
        barKey = "bar";
        dessertKey = "dessert";
        stirFryKey = "strirFry";
        sectionIKey = "sectionOne";
        section2Key = "sectionTwo";
        section3Key = "sectionThree";
        cashierKey = "cashier";
        starterKey = "starter";
        floorKey = "floor";
        serviceKey = "service";
        dishWasherKey = "dishWasher";
        managerKey = "duty_manager";

        tasks = new ArrayList<>();
        id = new ArrayList<>();
        id1 = new ArrayList<>();
        id2 = new ArrayList<>();
        id3 = new ArrayList<>();
        id4 = new ArrayList<>();
        id5 = new ArrayList<>();
        id6 = new ArrayList<>();
        id7 = new ArrayList<>();
        id8 = new ArrayList<>();
        id9 = new ArrayList<>();
        id10 = new ArrayList<>();
        id11 = new ArrayList<>();
        id12 = new ArrayList<>();
        id13 = new ArrayList<>();
        id14 = new ArrayList<>();
        id15 = new ArrayList<>();
        idM = new ArrayList<>();

        stafid = "";
        headChefId = "";
        managerId = "";
        headWaiterId = "";
        starterId = "";
        mainId = "";
        desertId = "";
        grillId = "";
        chasierId = "";
        stirFyid = "";
        dishWasherId = "";
        mainId = "";
        barId = "";
        chefAssistanntId = "";
        serviceid = "";
        section1ID = "";
        section2Id = "";
        section3Id = "";
        updateId = "";

        updateManagerString = new ArrayList<>();
        updateStaffData = new ArrayList<>();
        updatebarData = new ArrayList<>();
        updateMains = new ArrayList<>();
        updatecashiersDatas = new ArrayList<>();
        updatechefPizzaDatas = new ArrayList<>();
        updatedishWashersDatas = new ArrayList<>();
        updatefloorwaitersDatas = new ArrayList<>();
        updateheadchefDatas = new ArrayList<>();
        updateheadwaitersDatas = new ArrayList<>();
        updateserviceDatas = new ArrayList<>();
        updatestarterses = new ArrayList<>();
        updatestirFryDatas = new ArrayList<>();
        updatechefAssistantsDatas = new ArrayList<>();
        updatedessertsDatas = new ArrayList<>();
        updateFloorSection1 = new ArrayList<>();
        updateFloorSection2 = new ArrayList<>();
        updateFloorSection3 = new ArrayList<>();
    }

    /**
     * Binds each widget from the inflated layout and attaches listeners. dateTextView is bound
     * here although it is declared further down, next to dateDialog.
     */
    public void settingUpTheView() throws ParseException {

        txtManager = view.findViewById(R.id.duty_manager);
        addManager = view.findViewById(R.id.add_duty_manager);
        meetAndGreet = view.findViewById(R.id.daily_meet_and_greet);
        bar = view.findViewById(R.id.daily_bar);
        floorSectionOne = view.findViewById(R.id.daily_floor_section_one);
        floorSectionTwo = view.findViewById(R.id.daily_floor_section_two);
        floorSectionThree = view.findViewById(R.id.daily_floor_section_three);
        headWaiter = view.findViewById(R.id.daily_head_waiter);
        cashier = view.findViewById(R.id.daily_cashier);
        headChef = view.findViewById(R.id.daily_head_chef);
        chefAssistant = view.findViewById(R.id.daily_chef_assistant);
        service = view.findViewById(R.id.daily_service);
        grillChef = view.findViewById(R.id.daily_chef_pizza);
        dishWashier = view.findViewById(R.id.daily_dish_washer);
        mains = view.findViewById(R.id.daily_mains);
        starter = view.findViewById(R.id.daily_starter);
        addDate = view.findViewById(R.id.add_date);
        desert = view.findViewById(R.id.daily_desert);
        stirFry = view.findViewById(R.id.daily_stir_fry);
        alergyNotes = view.findViewById(R.id.daily_allergy_note);
        otherNotes = view.findViewById(R.id.daily_any_other_note);
        staffStarring = view.findViewById(R.id.daily_new_staff_starting);
        addMeetAndGreet = view.findViewById(R.id.add_daily_meet_and_greet);
        addBar = view.findViewById(R.id.add_daily_bar);
        addFloorSectionOne = view.findViewById(R.id.add_daily_floor_section_one);
        addFloorSectionTwo = view.findViewById(R.id.add_daily_floor_section_two);
        addFloorSectionThree = view.findViewById(R.id.add_daily_floor_section_three);
        addHeadWaiter = view.findViewById(R.id.add_daily_head_waiter);
        addCashier = view.findViewById(R.id.add_daily_cashier);
        addHeadChef = view.findViewById(R.id.add_daily_head_chef);
        addChefAssistant = view.findViewById(R.id.add_daily_chef_assistant);
        addService = view.findViewById(R.id.add_daily_service);
        addGrillChef = view.findViewById(R.id.add_daily_chef_pizza);
        addDishWashier = view.findViewById(R.id.add_daily_dish_washer);
        addMains = view.findViewById(R.id.add_daily_mains);
        dateTextView = view.findViewById(R.id.briefDate);
        addStarter = view.findViewById(R.id.add_daily_starter);
        addDesert = view.findViewById(R.id.add_daily_desert);
        addStirFry = view.findViewById(R.id.add_daily_stir_fry);
        printDailyBrif = view.findViewById(R.id.daily_print_report);
        addAllocationBtn = view.findViewById(R.id.addAllocation);
        tablesRecyclerView = view.findViewById(R.id.tablesRecyclerView);

        // The date icon and all seventeen add icons route to onClick, which picks the category
        // from the view id.
        addDate.setOnClickListener(this);
        addMeetAndGreet.setOnClickListener(this);
        addBar.setOnClickListener(this);
        addFloorSectionOne.setOnClickListener(this);
        addFloorSectionTwo.setOnClickListener(this);
        addFloorSectionThree.setOnClickListener(this);
        addHeadChef.setOnClickListener(this);
        addChefAssistant.setOnClickListener(this);
        addService.setOnClickListener(this);
        addGrillChef.setOnClickListener(this);
        addDishWashier.setOnClickListener(this);
        addMains.setOnClickListener(this);
        addHeadWaiter.setOnClickListener(this);
        addStarter.setOnClickListener(this);
        addDesert.setOnClickListener(this);
        addCashier.setOnClickListener(this);
        addStirFry.setOnClickListener(this);
        addManager.setOnClickListener(this);


        // Each press appends one allocation row built on the current waiters meta list.
        // notifyDataSetChanged redraws the whole list.
        addAllocationBtn.setOnClickListener(view -> {
            allocateTablesList.add(new MDAllocateTables(waitersList));
            tablesAdapter.notifyDataSetChanged();
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        tablesRecyclerView.setLayoutManager(layoutManager);
        // The adapter keeps this list instance, so getDailyCheckData and the remove callback
        // change it in place and the adapter sees those changes.
        allocateTablesList = new ArrayList<>();
        tablesAdapter = new TablesAdapter(allocateTablesList);
        tablesRecyclerView.setAdapter(tablesAdapter);
        // position is the adapter row of the removed item. After notifyItemRemoved, the full
        // refresh rebinds later rows whose positions moved down by one, so their remove buttons
        // report correct indexes.
        tablesAdapter.setOnRemoveItemClickListener(position -> {
            allocateTablesList.remove(position);
            tablesAdapter.notifyItemRemoved(position);
            tablesAdapter.notifyDataSetChanged();
        });

        submit = view.findViewById(R.id.daily_submit);
        submit.setOnClickListener(view -> {
            alergyNotes.getText().toString();

            // The date is the only field required before saving; every staff category and note may
            // be left empty.
            if (dateTextView.getText().toString().isEmpty()) {
                Toast.makeText(activity, "Please select date", Toast.LENGTH_SHORT).show();
            } else {
                syncDailyBriefings();
            }
        });

        printDailyBrif.setOnClickListener(view -> {

            // Printing needs HTML on the record's print field; when the record is missing or that
            // field is null or empty, a toast asks the user to sync first.
            if (objectOfList == null || objectOfList.getPrint() == null || objectOfList.getPrint().isEmpty()) {
                Toast.makeText(activity, "Please sync data first to take print", Toast.LENGTH_SHORT).show();
            } else {
                print(objectOfList.getPrint());
            }

        });


    }

    /**
     * Editing stays enabled only when the canEdit value of permission "16" parses to 1; a value
     * that is not a number makes parseInt throw NumberFormatException. This must run after
     * settingUpTheView, because setOnClickListener makes a view clickable again and would undo
     * setClickable(false) if called later.
     */
    private void setData() {
        if (!(Integer.parseInt(Helper.getPermission("16").getCanEdit()) == 1)) {
            alergyNotes.setEnabled(false);
            staffStarring.setEnabled(false);
            otherNotes.setEnabled(false);
            addMeetAndGreet.setClickable(false);
            addBar.setClickable(false);
            addFloorSectionOne.setClickable(false);
            addFloorSectionTwo.setClickable(false);
            addFloorSectionThree.setClickable(false);
            addHeadWaiter.setClickable(false);
            addCashier.setClickable(false);
            addHeadChef.setClickable(false);
            addChefAssistant.setClickable(false);
            addService.setClickable(false);
            addGrillChef.setClickable(false);
            addDishWashier.setClickable(false);
            addMains.setClickable(false);
            addStarter.setClickable(false);
            addDesert.setClickable(false);
            addStirFry.setClickable(false);
            submit.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {

        // Each case sets check before calling dialogBox, because the dialog's item taps
        // (clickListener) and its OK button (seletedData) read check to pick the lists to change.
        // The numbers follow the 0 to 16 scheme, not screen order; for example bar is 13 and
        // desserts 14.
        switch (view.getId()) {

            case R.id.add_date:
                dateDialog();

                break;

            case R.id.add_daily_head_waiter:
                check = 4;
                dialogBox(headWaiterList);
                break;

            case R.id.add_daily_cashier:
                check = 5;
                dialogBox(cashierList);
                break;

            case R.id.add_daily_head_chef:
                check = 6;
                dialogBox(headChefList);
                break;

            case R.id.add_daily_chef_assistant:
                check = 7;
                dialogBox(chefAssistantList);
                break;

            case R.id.add_daily_service:
                check = 8;
                dialogBox(serviceList);
                break;

            case R.id.add_daily_chef_pizza:
                check = 9;
                dialogBox(grillChefPizzaList);
                break;

            case R.id.add_daily_dish_washer:
                check = 10;
                dialogBox(dishWashersList);
                break;

            case R.id.add_daily_mains:
                check = 11;
                dialogBox(mainsList);
                break;

            case R.id.add_daily_starter:
                check = 12;
                dialogBox(startersList);
                break;

            case R.id.add_daily_desert:
                check = 14;
                dialogBox(desertsList);
                break;

            case R.id.add_daily_stir_fry:
                check = 15;
                dialogBox(stirFryList);
                break;

            case R.id.add_daily_meet_and_greet:
                check = 0;
                dialogBox(meetGreetStaffList);
                break;

            case R.id.add_daily_bar:
                check = 13;
                dialogBox(barList);
                break;

            case R.id.add_daily_floor_section_one:
                check = 1;
                dialogBox(floorSection1List);
                break;

            case R.id.add_daily_floor_section_two:
                check = 2;
                dialogBox(floorSection2List);
                break;

            case R.id.add_daily_floor_section_three:
                check = 3;
                dialogBox(floorSection3List);
                break;

            case R.id.add_duty_manager:
                check = 16;
                dialogBox(dutyManagerList);
                break;

        }
    }

    /**
     * Initial values passed to the date picker when it opens; onDateSet stores the picked day in
     * day.
     */
    int day, month, year;
    /**
     * Shows the briefing date in dd/MM/yyyy form. Submit refuses to save while it is empty, and
     * syncDailyBriefings copies its text into the record.
     */
    TextView dateTextView;

    public void dateDialog() {
        DatePickerDialog dialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int yyyy, int mm, int dd) {

                // DatePicker months are zero-based, so one is added. Month and day are then
                // zero-padded to two digits; picking the fifth of March gives mm 2 → 3 → "03" and
                // dd "05", shown as 05/03/ followed by the year.
                mm = mm + 1;
                String date, month;
                if (String.valueOf(mm).length() < 2) {
                    month = "0" + String.valueOf(mm);
                } else {
                    month = String.valueOf(mm);
                }

                if (String.valueOf(dd).length() < 2) {
                    date = "0" + String.valueOf(dd);
                } else {
                    date = String.valueOf(dd);
                }

                day = dd;
                dateTextView.setText(date + "/" + month + "/" + yyyy);
            }
        }, year, month, day);
        // The minimum is set one second before now, so earlier days cannot be picked while today
        // stays selectable.
        dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        dialog.show();
    }

    /**
     * Loads a stored record into the form. Text fields are filled directly. Each stored table row
     * gets the current waiters meta list before it is added to the adapter's list. Each category's
     * comma-separated id string is then split and handed to converter with its category number.
     */
    public void getDailyCheckData(MDDailyBriefingTasks dailyTasksList) {

        alergyNotes.setText(dailyTasksList.getAllergyNotes());
        staffStarring.setText(dailyTasksList.getNewStaffStarting());
        otherNotes.setText(dailyTasksList.getNotes());
        dateTextView.setText(dailyTasksList.getBriefingDate());
        allocateTablesList.clear();
        // Stored rows are given the live meta list of waiters so their pickers offer the same
        // choices as rows added with the add button.
        for (MDAllocateTables mdAllocateTables : dailyTasksList.getWaitersList()) {
            mdAllocateTables.setWaitersList(waitersList);
        }
        allocateTablesList.addAll(dailyTasksList.getWaitersList());
        tablesAdapter.notifyDataSetChanged();


        // split(",") does not trim, so a stored "12, 7" yields "12" and " 7", and the second never
        // matches a meta id. A null category is skipped, leaving its id string at "" from
        // initializeArrays.
        if (dailyTasksList.getStaff() != null) converter(Arrays.asList(dailyTasksList.getStaff().split(",")), 0);
        if (dailyTasksList.getSection1() != null)
            converter(Arrays.asList(dailyTasksList.getSection1().split(",")), 1);
        if (dailyTasksList.getSection2() != null)
            converter(Arrays.asList(dailyTasksList.getSection2().split(",")), 2);
        if (dailyTasksList.getSection3() != null)
            converter(Arrays.asList(dailyTasksList.getSection3().split(",")), 3);
        if (dailyTasksList.getHeadWaiters() != null)
            converter(Arrays.asList(dailyTasksList.getHeadWaiters().split(",")), 4);
        if (dailyTasksList.getCashiers() != null)
            converter(Arrays.asList(dailyTasksList.getCashiers().split(",")), 5);
        if (dailyTasksList.getHeadChef() != null)
            converter(Arrays.asList(dailyTasksList.getHeadChef().split(",")), 6);
        if (dailyTasksList.getChefAssistants() != null)
            converter(Arrays.asList(dailyTasksList.getChefAssistants().split(",")), 7);
        if (dailyTasksList.getService() != null)
            converter(Arrays.asList(dailyTasksList.getService().split(",")), 8);
        if (dailyTasksList.getChefPizza() != null)
            converter(Arrays.asList(dailyTasksList.getChefPizza().split(",")), 9);
        if (dailyTasksList.getDishWashers() != null)
            converter(Arrays.asList(dailyTasksList.getDishWashers().split(",")), 10);
        if (dailyTasksList.getMains() != null)
            converter(Arrays.asList(dailyTasksList.getMains().split(",")), 11);
        if (dailyTasksList.getStarters() != null)
            converter(Arrays.asList(dailyTasksList.getStarters().split(",")), 12);
        if (dailyTasksList.getBar() != null)
            converter(Arrays.asList(dailyTasksList.getBar().split(",")), 13);
        if (dailyTasksList.getDesserts() != null)
            converter(Arrays.asList(dailyTasksList.getDesserts().split(",")), 14);
        if (dailyTasksList.getStirFry() != null)
            converter(Arrays.asList(dailyTasksList.getStirFry().split(",")), 15);

        // The duty manager is stored as one id rather than a list. It is wrapped in a one-item
        // list, or an empty list when missing or blank, so converter still runs for category 16
        // and sets the label and managerId.
        List<String> duty_manager = new ArrayList<>();
        if (dailyTasksList.getDutyManager() != null && !dailyTasksList.getDutyManager().isEmpty())
            duty_manager.add(dailyTasksList.getDutyManager());
        converter(duty_manager, 16);
    }

    /**
     * Rebuilds the working selection of one category from stored ids. key uses the same 0-16
     * numbering as check in onClick, clickListener and seletedData; changing a number in one place
     * needs the same change in all of them. Matching walks the meta list, so names and ids come
     * out in meta order, not stored order; a stored id not found in meta is kept at the end of the
     * id list without a name. Items
     * found are marked selected on the shared meta objects, which the dialog later shows. The
     * working lists are appended to, not cleared, so this expects to run once per category on
     * fresh lists. If the meta list is null the stored ids are kept as they are and the label
     * stays empty.
     */
    public void converter(List<String> updateTasks, int key) {

        // STAFF
        if (key == 0) {
            if (meetGreetStaffList != null) {
                for (int i = 0; i < meetGreetStaffList.size(); i++) {
                    MDOptions data = meetGreetStaffList.get(i);
                    // List.contains compares with String.equals, so an id must match the stored
                    // text exactly, including case and spaces.
                    if (updateTasks.contains(data.getId())) {
                        updateStaffData.add(data.getUserName());
                        data.setSelected(true);
                        id.add(data.getId());
                    }
                }
                // Sets check as a side effect so seletedData refreshes this category; after
                // loading, check holds the last category loaded.
                check = 0;
                seletedData();
            }
        }

        // FLOOR SECTION 1
        if (key == 1) {
            if (floorSection1List != null) {
                for (int i = 0; i < floorSection1List.size(); i++) {
                    MDOptions data = floorSection1List.get(i);
                    if (updateTasks.contains(data.getId())) {
                        updateFloorSection1.add(data.getUserName());
                        data.setSelected(true);
                        id1.add(data.getId());
                    }
                }
                check = 1;
                seletedData();
            }
        }

        // FLOOR SECTION 2
        if (key == 2) {
            if (floorSection2List != null) {
                for (int i = 0; i < floorSection2List.size(); i++) {
                    MDOptions allWaiterModel = floorSection2List.get(i);
                    if (updateTasks.contains(allWaiterModel.getId())) {
                        updateFloorSection2.add(allWaiterModel.getUserName());
                        allWaiterModel.setSelected(true);
                        id2.add(allWaiterModel.getId());
                    }
                }
                check = 2;
                seletedData();
            }
        }

        // FLOOR SECTION 3
        if (key == 3) {
            if (floorSection3List != null) {
                for (int i = 0; i < floorSection3List.size(); i++) {
                    MDOptions allWaiterModel = floorSection3List.get(i);
                    if (updateTasks.contains(allWaiterModel.getId())) {
                        updateFloorSection3.add(allWaiterModel.getUserName());
                        allWaiterModel.setSelected(true);
                        id3.add(allWaiterModel.getId());
                    }
                }
                check = 3;
                seletedData();
            }
        }

        // HEAD WAITER
        if (key == 4) {
            if (headWaiterList != null) {
                for (int i = 0; i < headWaiterList.size(); i++) {
                    MDOptions allWaiterModel = headWaiterList.get(i);
                    if (updateTasks.contains(allWaiterModel.getId())) {
                        updateheadwaitersDatas.add(allWaiterModel.getUserName());
                        allWaiterModel.setSelected(true);
                        id4.add(allWaiterModel.getId());
                    }
                }
                check = 4;
                seletedData();
            }
        }

        // CASHIERS
        if (key == 5) {
            if (cashierList != null) {
                for (int i = 0; i < cashierList.size(); i++) {
                    MDOptions allWaiterModel = cashierList.get(i);
                    if (updateTasks.contains(allWaiterModel.getId())) {
                        updatecashiersDatas.add(allWaiterModel.getUserName());
                        allWaiterModel.setSelected(true);
                        id5.add(allWaiterModel.getId());
                    }
                }
                check = 5;
                seletedData();
            }
        }

        // HEAD CHEF
        if (key == 6) {
            if (headChefList != null) {
                for (int i = 0; i < headChefList.size(); i++) {
                    MDOptions team = headChefList.get(i);
                    if (updateTasks.contains(team.getId())) {
                        updateheadchefDatas.add(team.getUserName());
                        team.setSelected(true);
                        id6.add(team.getId());
                    }
                }
                check = 6;
                seletedData();
            }
        }

        // CHEF ASSISTANTS
        if (key == 7) {
            if (chefAssistantList != null) {
                for (int i = 0; i < chefAssistantList.size(); i++) {
                    MDOptions team = chefAssistantList.get(i);
                    if (updateTasks.contains(team.getId())) {
                        updatechefAssistantsDatas.add(team.getUserName());
                        team.setSelected(true);
                        id7.add(team.getId());
                    }
                }
                check = 7;
                seletedData();
            }
        }

        // SERVICES
        if (key == 8) {
            if (serviceList != null) {
                for (int i = 0; i < serviceList.size(); i++) {
                    MDOptions team = serviceList.get(i);
                    if (updateTasks.contains(team.getId())) {
                        updateserviceDatas.add(team.getUserName());
                        team.setSelected(true);
                        id8.add(team.getId());
                    }
                }
                check = 8;
                seletedData();
            }
        }

        // CHEF PIZZA
        if (key == 9) {
            if (grillChefPizzaList != null) {
                for (int i = 0; i < grillChefPizzaList.size(); i++) {
                    MDOptions team = grillChefPizzaList.get(i);
                    if (updateTasks.contains(team.getId())) {
                        updatechefPizzaDatas.add(team.getUserName());
                        team.setSelected(true);
                        id9.add(team.getId());
                    }
                }
                check = 9;
                seletedData();
            }
        }

        // DISH WASHERS
        if (key == 10) {
            if (dishWashersList != null) {
                for (int i = 0; i < dishWashersList.size(); i++) {
                    MDOptions team = dishWashersList.get(i);
                    if (updateTasks.contains(team.getId())) {
                        updatedishWashersDatas.add(team.getUserName());
                        team.setSelected(true);
                        id10.add(team.getId());
                    }
                }
                check = 10;
                seletedData();
            }
        }

        // MAINS
        if (key == 11) {
            if (mainsList != null) {
                for (int i = 0; i < mainsList.size(); i++) {
                    MDOptions team = mainsList.get(i);
                    if (updateTasks.contains(team.getId())) {
                        updateMains.add(team.getUserName());
                        team.setSelected(true);
                        id11.add(team.getId());
                    }
                }
                check = 11;
                seletedData();
            }
        }

        // STARTERS
        if (key == 12) {
            if (startersList != null) {
                for (int i = 0; i < startersList.size(); i++) {
                    MDOptions team = startersList.get(i);
                    if (updateTasks.contains(team.getId())) {
                        updatestarterses.add(team.getUserName());
                        team.setSelected(true);
                        id12.add(team.getId());
                    }
                }
                check = 12;
                seletedData();
            }
        }

        // BAR
        if (key == 13) {
            if (barList != null) {
                for (int i = 0; i < barList.size(); i++) {
                    MDOptions team = barList.get(i);
                    if (updateTasks.contains(team.getId())) {
                        updatebarData.add(team.getUserName());
                        team.setSelected(true);
                        id13.add(team.getId());
                    }
                }
                check = 13;
                seletedData();
            }
        }

        // DESERTS
        if (key == 14) {
            if (desertsList != null) {
                for (int i = 0; i < desertsList.size(); i++) {
                    MDOptions team = desertsList.get(i);
                    if (updateTasks.contains(team.getId())) {
                        updatedessertsDatas.add(team.getUserName());
                        team.setSelected(true);
                        id14.add(team.getId());
                    }
                }
                check = 14;
                seletedData();
            }
        }

        // STIRFRY
        if (key == 15) {
            if (stirFryList != null) {
                for (int i = 0; i < stirFryList.size(); i++) {
                    MDOptions team = stirFryList.get(i);
                    if (updateTasks.contains(team.getId())) {
                        updatestirFryDatas.add(team.getUserName());
                        team.setSelected(true);
                        id15.add(team.getId());
                    }
                }
                check = 15;
                seletedData();
            }
        }

        // DUTYMANAGER
        if (key == 16) {
            if (dutyManagerList != null) {
                for (int i = 0; i < dutyManagerList.size(); i++) {
                    MDOptions team = dutyManagerList.get(i);
                    if (updateTasks.contains(team.getId())) {
                        updateManagerString.add(team.getUserName());
                        team.setSelected(true);
                        idM.add(team.getId());
                    }
                }
                check = 16;
                seletedData();
            }
        }

        // Stored ids missing from meta stay in the id list so that saving keeps them.
        List<ArrayList<String>> idLists = Arrays.asList(id, id1, id2, id3, id4, id5, id6, id7, id8,
                id9, id10, id11, id12, id13, id14, id15, idM);
        // Runs after the meta match for every key from 0 to 16 and is the only step that fills the
        // id list when the meta list is null. For example, with stored ids "12,99" and meta
        // holding only 12, the loop above adds "12" with its name and this step appends "99",
        // giving the label one name and the saved id string "12,99". Duplicate and empty stored
        // ids are not added twice.
        if (key >= 0 && key < idLists.size()) {
            for (String storedId : updateTasks) {
                if (!storedId.isEmpty() && !idLists.get(key).contains(storedId)) idLists.get(key).add(storedId);
            }
            check = key;
            seletedData();
        }

    }

    /**
     * Refreshes only the category named by check: its names are comma-joined into the label and
     * its ids into the matching id string read by syncDailyBriefings. For example, with check 4
     * and id4 holding "3" and "8", headWaiterId becomes "3,8". Empty lists give "" for both. The
     * other categories are left unchanged.
     */
    public void seletedData() {

        if (check == 0) {
            String names = TextUtils.join(",", updateStaffData);
            stafid = TextUtils.join(",", id);
            meetAndGreet.setText(names);
        }
        if (check == 1) {
            String names = TextUtils.join(",", updateFloorSection1);
            section1ID = TextUtils.join(",", id1);
            floorSectionOne.setText(names);

        }
        if (check == 2) {
            String names = TextUtils.join(",", updateFloorSection2);
            section2Id = TextUtils.join(",", id2);
            floorSectionTwo.setText(names);
        }
        if (check == 3) {
            String names = TextUtils.join(",", updateFloorSection3);
            section3Id = TextUtils.join(",", id3);
            floorSectionThree.setText(names);
        }
        if (check == 4) {
            String names = TextUtils.join(",", updateheadwaitersDatas);
            headWaiterId = TextUtils.join(",", id4);
            headWaiter.setText(names);
        }
        if (check == 5) {
            String names = TextUtils.join(",", updatecashiersDatas);
            chasierId = TextUtils.join(",", id5);
            cashier.setText(names);
        }
        if (check == 6) {
            String names = TextUtils.join(",", updateheadchefDatas);
            headChefId = TextUtils.join(",", id6);
            headChef.setText(names);
        }
        if (check == 7) {
            String names = TextUtils.join(",", updatechefAssistantsDatas);
            chefAssistanntId = TextUtils.join(",", id7);
            chefAssistant.setText(names);
        }
        if (check == 8) {
            String names = TextUtils.join(",", updateserviceDatas);
            serviceid = TextUtils.join(",", id8);
            service.setText(names);
        }
        if (check == 9) {
            String names = TextUtils.join(",", updatechefPizzaDatas);
            grillId = TextUtils.join(",", id9);
            grillChef.setText(names);
        }
        if (check == 10) {
            String names = TextUtils.join(",", updatedishWashersDatas);
            dishWasherId = TextUtils.join(",", id10);
            dishWashier.setText(names);
        }
        if (check == 11) {
            String names = TextUtils.join(",", updateMains);
            mainId = TextUtils.join(",", id11);
            mains.setText(names);
        }

        if (check == 12) {
            String names = TextUtils.join(",", updatestarterses);
            starterId = TextUtils.join(",", id12);
            starter.setText(names);
        }
        if (check == 13) {
            String names = TextUtils.join(",", updatebarData);
            barId = TextUtils.join(",", id13);
            bar.setText(names);
        }
        if (check == 14) {
            String names = TextUtils.join(",", updatedessertsDatas);
            desertId = TextUtils.join(",", id14);
            desert.setText(names);
        }
        if (check == 15) {
            String names = TextUtils.join(",", updatestirFryDatas);
            stirFyid = TextUtils.join(",", id15);
            stirFry.setText(names);
        }
        if (check == 16) {

            // Only the first entry of each list is used. When no id is selected, the label and
            // managerId are cleared.
            if (idM.size() > 0) {
                String managerName = updateManagerString.size() > 0 ? updateManagerString.get(0) : "";
                managerId = idM.get(0);
                txtManager.setText(managerName);
            } else {
                managerId = "";
                txtManager.setText("");
            }

        }
    }

    /**
     * Shows the pick list for the category already stored in check, so callers must set check
     * before calling. The adapter receives a copy of the meta list holding the same items, so a
     * search filters only the copy while selection flags set on its items carry over to later
     * dialogs. A null list shows an empty dialog.
     */
    private void dialogBox(List<MDOptions> dataModelList) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.dialogue_list);
        final ListView list = (ListView) dialog.findViewById(R.id.multiple_items_list);
        final TextView title = (TextView) dialog.findViewById(R.id.title_dialog);
        final EditText edSearch = (EditText) dialog.findViewById(R.id.ed_search);
        // The same dialog layout and title serve all seventeen categories; only the list passed in
        // and the value of check differ.
        title.setText("Select Staff");
        List<MDOptions> modelArrayList = new ArrayList<>();
        if (dataModelList != null) modelArrayList.addAll(dataModelList);

        adapter = new MultipleItemSelectionAdapter(getActivity(), modelArrayList, clickListener);
        list.setAdapter(adapter);
        // Category 16 alone switches the adapter to single selection, matching the way
        // clickListener replaces the previous duty manager.
        if (check == 16) adapter.setSingleSelect(true);

        edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String searchText = edSearch.getText().toString();
                // Filtering runs on the adapter created for this dialog; the meta list itself is
                // never filtered, because the adapter holds its own copy.
                adapter.filter(searchText, new ArrayList<>());

            }
        });


        final Button ok = (Button) dialog.findViewById(R.id.ok_dialog);
        // OK calls seletedData for the category in check, so the label and saved id string take in
        // the toggles made in this dialog.
        ok.setOnClickListener(view -> {

            seletedData();

            dialog.dismiss();
        });

        final Button cancel = (Button) dialog.findViewById(R.id.cancel_dialog);
        // Cancel only closes the dialog. Toggles already applied to the working lists by
        // clickListener stay, and they reach the label and id string the next time seletedData
        // runs for this category.
        cancel.setOnClickListener(view -> dialog.dismiss());

        dialog.show();

    }

    /**
     * Called by the adapter on each item tap with the list it currently shows, which may be a
     * filtered subset, so position indexes that list rather than the meta list. For categories 0
     * to 15, membership is tested on the id: a tap on an unselected item adds its name and id, and
     * a second tap removes both. Names are removed by value, so two people sharing a name lose the
     * first matching entry.
     */
    MultipleItemSelectionAdapter.CategoryItemClickListener clickListener = (position, dataModelArrayList) -> {
        MDOptions dataModel = dataModelArrayList.get(position);

        if (check == 0) {
            if (id.contains(dataModel.getId())) {
                updateStaffData.remove(dataModel.getUserName());
                id.remove(dataModel.getId());
            } else {
                updateStaffData.add(dataModel.getUserName());
                id.add(dataModel.getId());
            }
        }

        if (check == 1) {
            if (id1.contains(dataModel.getId())) {
                updateFloorSection1.remove(dataModel.getUserName());
                id1.remove(dataModel.getId());
            } else {
                updateFloorSection1.add(dataModel.getUserName());
                id1.add(dataModel.getId());
            }
        }

        if (check == 2) {
            if (id2.contains(dataModel.getId())) {
                updateFloorSection2.remove(dataModel.getUserName());
                id2.remove(dataModel.getId());
            } else {
                updateFloorSection2.add(dataModel.getUserName());
                id2.add(dataModel.getId());
            }
        }

        if (check == 3) {
            if (id3.contains(dataModel.getId())) {
                updateFloorSection3.remove(dataModel.getUserName());
                id3.remove(dataModel.getId());
            } else {
                updateFloorSection3.add(dataModel.getUserName());
                id3.add(dataModel.getId());
            }
        }

        if (check == 4) {
            if (id4.contains(dataModel.getId())) {
                updateheadwaitersDatas.remove(dataModel.getUserName());
                id4.remove(dataModel.getId());
            } else {
                updateheadwaitersDatas.add(dataModel.getUserName());
                id4.add(dataModel.getId());
            }
        }

        if (check == 5) {
            if (id5.contains(dataModel.getId())) {
                updatecashiersDatas.remove(dataModel.getUserName());
                id5.remove(dataModel.getId());
            } else {
                updatecashiersDatas.add(dataModel.getUserName());
                id5.add(dataModel.getId());
            }
        }

        if (check == 6) {
            if (id6.contains(dataModel.getId())) {
                updateheadchefDatas.remove(dataModel.getUserName());
                id6.remove(dataModel.getId());
            } else {
                updateheadchefDatas.add(dataModel.getUserName());
                id6.add(dataModel.getId());
            }
        }

        if (check == 7) {
            if (id7.contains(dataModel.getId())) {
                updatechefAssistantsDatas.remove(dataModel.getUserName());
                id7.remove(dataModel.getId());
            } else {
                updatechefAssistantsDatas.add(dataModel.getUserName());
                id7.add(dataModel.getId());
            }
        }

        if (check == 8) {
            if (id8.contains(dataModel.getId())) {
                updateserviceDatas.remove(dataModel.getUserName());
                id8.remove(dataModel.getId());
            } else {
                updateserviceDatas.add(dataModel.getUserName());
                id8.add(dataModel.getId());
            }
        }

        if (check == 9) {
            if (id9.contains(dataModel.getId())) {
                id9.remove(dataModel.getId());
                updatechefPizzaDatas.remove(dataModel.getUserName());
            } else {
                updatechefPizzaDatas.add(dataModel.getUserName());
                id9.add(dataModel.getId());
            }
        }

        if (check == 10) {
            if (id10.contains(dataModel.getId())) {
                updatedishWashersDatas.remove(dataModel.getUserName());
                id10.remove(dataModel.getId());
            } else {
                updatedishWashersDatas.add(dataModel.getUserName());
                id10.add(dataModel.getId());
            }
        }

        if (check == 11) {
            if (id11.contains(dataModel.getId())) {
                updateMains.remove(dataModel.getUserName());
                id11.remove(dataModel.getId());
            } else {
                updateMains.add(dataModel.getUserName());
                id11.add(dataModel.getId());
            }
        }

        if (check == 12) {
            if (id12.contains(dataModel.getId())) {
                id12.remove(dataModel.getId());
                updatestarterses.remove(dataModel.getUserName());
            } else {
                updatestarterses.add(dataModel.getUserName());
                id12.add(dataModel.getId());
            }
        }
        if (check == 13) {
            if (id13.contains(dataModel.getId())) {
                updatebarData.remove(dataModel.getUserName());
                id13.remove(dataModel.getId());
            } else {
                updatebarData.add(dataModel.getUserName());
                id13.add(dataModel.getId());
            }
        }

        if (check == 14) {
            if (id14.contains(dataModel.getId())) {
                updatedessertsDatas.remove(dataModel.getUserName());
                id14.remove(dataModel.getId());
            } else {
                updatedessertsDatas.add(dataModel.getUserName());
                id14.add(dataModel.getId());
            }
        }

        if (check == 15) {
            // Membership for stir fry is tested on the id, like categories 0-14; both lists
            // change together.
            if (id15.contains(dataModel.getId())) {
                updatestirFryDatas.remove(dataModel.getUserName());
                id15.remove(dataModel.getId());
            } else {
                updatestirFryDatas.add(dataModel.getUserName());
                id15.add(dataModel.getId());
            }
        }
        // Duty manager is single selection: a new pick replaces the previous one
        if (check == 16) {
            // Tapping the current manager again removes the selection, leaving idM empty;
            // seletedData then clears managerId and the label.
            if (idM.contains(dataModel.getId())) {
                updateManagerString.remove(dataModel.getUserName());
                idM.remove(dataModel.getId());
            } else {
                updateManagerString.clear();
                idM.clear();
                updateManagerString.add(dataModel.getUserName());
                idM.add(dataModel.getId());
            }
        }

    };

    /**
     * The page is printed only after onPageFinished, because the print adapter renders what the
     * WebView has loaded at that point. The HTML is loaded with a null base URL, so no page
     * address is involved. shouldOverrideUrlLoading returning false lets the WebView handle any
     * navigation itself.
     */
    void print(String htmlString) {

        WebView webView = new WebView(getActivity());
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }

            @Override
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            public void onPageFinished(WebView view, String url) {
                Log.i("----", "page finished loading " + url);
                createWebPrintJob(view);
                // Once the print job has been handed to PrintManager, the reference kept during
                // loading is dropped.
                mWebView = null;
            }
        });

        webView.loadDataWithBaseURL(null, htmlString, "text/HTML", "UTF-8", null);
        mWebView = webView;
    }

    /**
     * Marked for Lollipop because WebView.createPrintDocumentAdapter taking a job name exists only
     * from that API level. Any exception while starting the job is shown as a toast rather than
     * crashing the screen.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void createWebPrintJob(WebView webView) {

        try {
            PrintManager printManager = (PrintManager) activity
                    .getSystemService(Context.PRINT_SERVICE);

            // The job name, the app name followed by " Document", is used both for the print
            // adapter and for the job shown by the print service. Default PrintAttributes let the
            // user choose paper and layout in the system print dialog.
            String jobName = getString(R.string.app_name) + " Document";

            PrintDocumentAdapter printAdapter;
            printAdapter = webView.createPrintDocumentAdapter(jobName);

            printManager.print(jobName, printAdapter,
                    new PrintAttributes.Builder().build());
        } catch (Exception e) {
            Helper.ShowShortToast(activity, e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Copies every category's id string, notes, date, modifier and current table rows into
     * objectOfList. For an edited record, converter has already rebuilt every category's id string
     * from the stored values, so categories the user did not touch save what was loaded. The
     * database call runs on the calling thread.
     */
    public void syncDailyBriefings() {

        objectOfList.setBriefingDate(dateTextView.getText().toString());
        objectOfList.setStaff(stafid);
        objectOfList.setDutyManager(managerId);
        objectOfList.setHeadWaiters(headWaiterId);
        objectOfList.setCashiers(chasierId);
        objectOfList.setBar(barId);
        objectOfList.setHeadChef(headChefId);
        objectOfList.setMains(mainId);
        objectOfList.setChefAssistants(chefAssistanntId);
        objectOfList.setStarters(starterId);
        objectOfList.setService(serviceid);
        objectOfList.setDesserts(desertId);
        objectOfList.setChefPizza(grillId);
        objectOfList.setStirFry(stirFyid);
        objectOfList.setDishWashers(dishWasherId);
        objectOfList.setSection1(section1ID);
        objectOfList.setSection2(section2Id);
        objectOfList.setSection3(section3Id);
        objectOfList.setAllergyNotes(alergyNotes.getText().toString());
        objectOfList.setNewStaffStarting(staffStarring.getText().toString());
        objectOfList.setNotes(otherNotes.getText().toString());
        objectOfList.setModifiedBy(user.getStaffid());
        objectOfList.setWaitersList(tablesAdapter.getUpdatedList());
        objectOfList.setUpdate(false);

        // Looks up the global id to decide between insert and update: a new record's generated id
        // is not found and is inserted, while a loaded record is updated in place.
        if (AneesaDataBase.getInstance().dailyBriefingDao().findByIdGB(objectOfList.getGlobalId()) == null) {
            AneesaDataBase.getInstance().dailyBriefingDao().insert(objectOfList);
        } else {
            AneesaDataBase.getInstance().dailyBriefingDao().update(objectOfList);
        }

        // The success toast is shown after the local write and does not depend on the network sync
        // that follows. Sync starts only when Helper reports a network connection. The screen then
        // closes through the activity with this fragment's title.
        Toast.makeText(activity, "Daily Briefing form submitted successfully", Toast.LENGTH_SHORT).show();
        if (Helper.isNetworkAvailable(Objects.requireNonNull(getActivity())))
            SyncData.getInstance().syncDailyBriefings();

        activity.backButtonPressed(title);
    }


    /**
     * Reads the single briefing meta row from the local database. When none exists, every pick
     * list stays null: dialogs open empty, new table rows get a null waiters list, and converter
     * keeps only the raw stored ids.
     */
    public void getMetaList() {
        MDBriefingsMeta briefingsMeta = AneesaDataBase.getInstance().briefingsMetaDao().getBriefingMeta();
        if (briefingsMeta != null) {
            meetGreetStaffList = briefingsMeta.getStaff();
            headWaiterList = briefingsMeta.getHeadWaiters();
            cashierList = briefingsMeta.getCashiers();
            barList = briefingsMeta.getBar();
            floorSection1List = briefingsMeta.getFloorSection1();
            floorSection2List = briefingsMeta.getFloorSection2();
            floorSection3List = briefingsMeta.getFloorSection3();
            headChefList = briefingsMeta.getHeadChef();
            mainsList = briefingsMeta.getMains();
            chefAssistantList = briefingsMeta.getChefAssistants();
            startersList = briefingsMeta.getStarters();
            serviceList = briefingsMeta.getService();
            desertsList = briefingsMeta.getDesserts();
            grillChefPizzaList = briefingsMeta.getChefPizza();
            stirFryList = briefingsMeta.getStirFry();
            dishWashersList = briefingsMeta.getDishWashers();
            dutyManagerList = briefingsMeta.getDutyManager();
            waitersList = briefingsMeta.getWaitersList();
        }
    }

}
