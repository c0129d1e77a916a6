/*
 * Hosts the main screen. A navigation drawer, the toolbar title and a breadcrumb trail decide
 * which fragment fills the content container. Each non-repeating screen change goes through one of
 * the show methods, which replace the fragment and push a back-stack entry named by the screen
 * title. The same title is added to fragmentModals, so breadcrumb clicks and back handling can pop
 * by name and keep both lists in step. The class also routes QR scan results to asset or dish
 * screens, runs a self-rescheduling auto-sync task on a Handler, and stores printer maps as JSON
 * in SharedPreferences. The static hActivity lets other classes reach the running instance, and
 * the static setTitle writes titleText.
 */
package com.obdetro.aneesas.Controller;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.core.view.MenuItemCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.rajeefmk.runtimepermissionhandler.PermissionUtils;
import com.rajeefmk.runtimepermissionhandler.PermissionsApi;
import com.obdetro.aneesas.Adapter.BreadCrumbAdapter;
import com.obdetro.aneesas.Fragment.AddUser.AddUserFragments;
import com.obdetro.aneesas.Fragment.BaseFragment;
import com.obdetro.aneesas.Fragment.Forms.FormsFragment;
import com.obdetro.aneesas.Fragment.HomeFragment;
import com.obdetro.aneesas.Fragment.Jobs.DailyCheckFragment;
import com.obdetro.aneesas.Fragment.Jobs.OtherJobs.FrequencyFragment;
import com.obdetro.aneesas.Fragment.Jobs.OtherJobs.JobsFragment;
import com.obdetro.aneesas.Fragment.Jobs.TemperatureChecks.AddTemperature;
import com.obdetro.aneesas.Fragment.Jobs.TemperatureChecks.TempratureCheckFragment;
import com.obdetro.aneesas.Fragment.ListingFragment.BriefingCheckList;
import com.obdetro.aneesas.Fragment.ListingFragment.ListingFragment;
import com.obdetro.aneesas.Fragment.Notifications.NotificationsFragment;
import com.obdetro.aneesas.Fragment.PrintQR.AssetFragment;
import com.obdetro.aneesas.Fragment.PrintQR.PrintQRFragment;
import com.obdetro.aneesas.Fragment.Profile.ProfileFragment;
import com.obdetro.aneesas.Fragment.SettingsMenu.SettingsFragment;
import com.obdetro.aneesas.Modal.BreadCrumbFragmentModal;
import com.obdetro.aneesas.Modal.models.MDAssets;
import com.obdetro.aneesas.Modal.models.MDDishesListing;
import com.obdetro.aneesas.Modal.models.MDPermission;
import com.obdetro.aneesas.Modal.models.User;
import com.obdetro.aneesas.R;
import com.obdetro.aneesas.Shared.AppPrefrences;
import com.obdetro.aneesas.Shared.Global;
import com.obdetro.aneesas.Storage.AneesaDataBase;
import com.obdetro.aneesas.SyncData.DownloadData;
import com.obdetro.aneesas.SyncData.SyncData;
import com.obdetro.aneesas.Utils.Helper;
import com.obdetro.aneesas.Utils.MyViewModel;
import com.obdetro.aneesas.Utils.SharedPreference;
import com.obdetro.aneesas.retrofit.AppClient;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

/*this class is used to add click listner on toolbar items and change fragment on it */
public class HomeActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener, PermissionsApi.PermissionCallback {

    /**
     * Set in onCreate and again by setHomeActivity during config. getInstance and getMain both
     * return it, so other classes can call into the most recently created HomeActivity without
     * holding a Context.
     */
    @SuppressLint("StaticFieldLeak")
    static HomeActivity hActivity;
    /*bread crumbs*/
    private RecyclerView breadcrumbsView;
    /**
     * Header views inside the drawer. initializeUI finds them and setData fills them from the
     * stored parent user.
     */
    private TextView userName, userCity;
    private ImageView userImage;
    @SuppressLint("StaticFieldLeak")
    private ImageButton scan, homeSync;
    /**
     * Public print maps of the same types that saveMapPrintInfo/loadPrintInfo and
     * saveMapPrintSet/loadMapPrintSet persist as JSON.
     */
    public Map<String, String> _printerInfo = null;
    public Map<String, Object> _printSeting = null;
    /**
     * Last scanned QR text. It is a field because the Runnable posted in onActivityResult reads it
     * after that method has returned.
     */
    String contents = "";
    /**
     * The adapter reports the tapped crumb's index in fragmentModals, the title list that mirrors
     * the back stack. The entry after the tapped one is popped inclusively, so the tapped screen
     * becomes current. Example: with titles [X, A, B, C], tapping A (index 1) shifts to 2, finds
     * B, pops B and C by name, and clears sublist(2, 4), leaving [X, A].
     */
    private BreadCrumbAdapter.CategoryItemClickListener categoryAdapterListener = new BreadCrumbAdapter.CategoryItemClickListener() {
        // To deal with click events for breadcrumb items

        @Override
        public void onCategoryItemClick(int clickedPosition) {


            clickedPosition = clickedPosition + 1;

            // Tapping the last crumb shifts the index to size, meaning it is already the current
            // screen, so nothing is popped.
            if (clickedPosition != fragmentModals.size()) {

                BreadCrumbFragmentModal fragmentModal = fragmentModals.get(clickedPosition);


                // The list is shortened inside this loop, so later iterations see the truncated
                // size. The title always exists because fragmentModal came from this list.
                for (int i = 0; i < fragmentModals.size(); i++) {

                    if (fragmentModals.get(i).getTitle().equals(fragmentModal.getTitle())) {

                        // Popping inclusively by the entry's name removes that back-stack entry
                        // and every entry above it, matching the breadcrumbs cleared on the next
                        // line.
                        getSupportFragmentManager().popBackStack(fragmentModal.getTitle(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fragmentModals.subList(clickedPosition, fragmentModals.size()).clear();
                        // Rebuilds the adapter so the trail shows the shortened list.
                        createItem();
                    }
                }

            }
        }
    };
    /**
     * Preference store used for the first-run flag and the logged_status flag.
     */
    AppPrefrences appPrefrences;
    DownloadData downloadData;
    MyViewModel myViewModel;
    /*arraylist for all fragment modals*/
    private ArrayList<BreadCrumbFragmentModal> fragmentModals;
    /**
     * Static database handle kept alongside the activity. The code here reaches the database
     * through AneesaDataBase.getInstance().
     */
    public static AneesaDataBase aneesaDataBase;
    private AppClient appClient;
    /*Title of all toolbars present on different fragments */
    public static String title;
    /**
     * Static so the static setTitle can write it. The show methods compare against its current
     * text to decide whether to push a new back-stack entry.
     */
    public static TextView titleText;
    /**
     * Set true once onCreate has set up the toolbar.
     */
    public boolean didStart;
    User user;
    /**
     * Filled in config just before the permission request that uses it.
     */
    String[] runTimePermission;

    /**
     * Badge view inside the hidden cart action. It stays null until onCreateOptionsMenu runs,
     * which is why setupBadge checks for null.
     */
    TextView notificationCount;
    SharedPreference sharedPreference;
    /**
     * Unread notification count from the ViewModel. It keeps its last value when the observed list
     * is null.
     */
    int mCount = 0;


    /*setting up listener*/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before setContentView and any view lookup.
        super.onCreate(savedInstanceState);
        // Assigned before the next line because AppPrefrences.getInstance is given hActivity as
        // its context.
        hActivity = this;
        // Read before config, because setData inside config reads the user's first name, last name
        // and profile image.
        user = AppPrefrences.getInstance(hActivity).getParentUser();
        setContentView(R.layout.activity_home);

        appClient = AppClient.getInstance(this);
        appPrefrences = AppPrefrences.getInstance(this);
        downloadData = DownloadData.getInstance(this);
        // sharedPreference must be assigned before the auto-sync check below, since mHandlerTask
        // reads it on every run.
        sharedPreference = SharedPreference.getInstance(this);

        // First-run setup runs while "IsFirstTime" reads false, and only when online. It sets the
        // flag true, turns auto sync on ("1") and sets a 10-minute interval; the download stamps
        // today as the jobs download date once the jobs arrive. An offline first launch skips all
        // of this and tries again on the next create.
        if (!appPrefrences.getBoolean("IsFirstTime") && Helper.isNetworkAvailable(this)) {
            // getToken starts the first download; the flag and sync options are written straight
            // after the call.
            DownloadData.getInstance(this).getToken(this);
            appPrefrences.putBoolean("IsFirstTime", true);
            sharedPreference.putString(Helper.getInstance().syncOption, "1");
            sharedPreference.putString(Helper.getInstance().syncOptionInterval, "10");


        }

        // Calling run directly performs the first sync attempt immediately, with no delay. The
        // task then reschedules itself. Within this class this is the only place the loop is
        // started, so switching auto sync back on elsewhere takes effect on the next create.
        if (sharedPreference.getString(Helper.getInstance().syncOption).equalsIgnoreCase("1")) {
            Log.e("-------", "-------- auto ");
            mHandlerTask.run();
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Registered before config requests permissions, so the library has a callback target when
        // results arrive.
        PermissionsApi.getInstance().setPermissionCallback(this);

        // Must come before getSupportActionBar, which returns null when no action bar is set and
        // would make requireNonNull throw.
        setSupportActionBar(toolbar);
        didStart = true;
        // The built-in title is hidden because titleText shows the screen title instead.
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
        try {
            // An exception, such as a canView value that is not a number, ends the checks at that
            // point and leaves the remaining drawer items visible.
            handelUserPermission();
        } catch (Exception e) {
        }

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle ties the toolbar's navigation icon to the drawer. syncState draws the icon to
        // match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // Runs after the toolbar is set up; it creates the breadcrumb list and pushes the home
        // screen.
        config();


        // The ViewModel is scoped to this activity, so it survives configuration changes along
        // with the observer registered below.
        myViewModel = ViewModelProviders.of(this).get(MyViewModel.class);

        // The observer may fire before the options menu exists. setupBadge then skips the view
        // update, and onCreateOptionsMenu calls setupBadge again with the stored count.
        myViewModel.getNotificationsUnRead().observe(this, unreadNotifications -> {
            if (unreadNotifications != null) {
                mCount = unreadNotifications.size();
            }

            setupBadge();
        });


    }


    public static HomeActivity getInstance() {
        return hActivity;
    }

    /*sets up the views and shows the home fragment*/
    private void config() {
        // Order matters here. fragmentModals must exist and initializeUI must have found titleText
        // before showFragmentScreen compares against and appends to them, and setData needs the
        // header views.
        setHomeActivity(this);
        AppPrefrences.getPrefData(this);
        HomeFragment homeFragment = new HomeFragment();
        fragmentModals = new ArrayList<>();
        initializeUI();
        setData();

        // showFragmentScreen reads titleText before setTitle writes the home tag, so the
        // comparison uses whatever text the layout gave titleText.
        showFragmentScreen(homeFragment, Global.HOME_TAG);
        setTitle(Global.HOME_TAG);

        runTimePermission = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        };

        someListOfPermissions();


    }

    /*requests the runtime permissions this app needs*/
    private void someListOfPermissions() {
        // Request code 100 is the same value onRequestPermissionsResult checks before forwarding
        // results back to the library.
        PermissionUtils.hasPermission(HomeActivity.this, runTimePermission, "", 100);
    }


    /**
     * Inflates the menu and wires the notification badge. The cart item is hidden, but its action
     * view and badge are still looked up and updated.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        final MenuItem item = menu.findItem(R.id.action_cart);
        item.setVisible(false);
        View actionView = MenuItemCompat.getActionView(item);
        // This assignment is what makes notificationCount non-null for later setupBadge calls.
        notificationCount = actionView.findViewById(R.id.cart_badge);

        setupBadge();

        // A custom action view does not route its clicks to onOptionsItemSelected by itself, so
        // the click is forwarded here.
        actionView.setOnClickListener(v -> onOptionsItemSelected(item));
        return true;
    }

    /**
     * The cart item opens the notifications screen through showFragmentScreenBundle, which pushes
     * it and adds a breadcrumb unless that screen is already current.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if (item.getItemId() == R.id.action_cart) {

            NotificationsFragment fragment = new NotificationsFragment();
            Bundle args = new Bundle();
            args.putString("tag", "Notifications");
            showFragmentScreenBundle(fragment, "Notifications", args);

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /* setUpBadge   notification Badge for unread notification*/
    private void setupBadge() {

        // Visibility is changed only when it differs. Counts above 99 are capped, for example 150
        // shows "99".
        if (notificationCount != null) {
            if (mCount == 0) {
                if (notificationCount.getVisibility() != View.GONE) {
                    notificationCount.setVisibility(View.GONE);
                }
            } else {
                notificationCount.setText(String.valueOf(Math.min(mCount, 99)));
                if (notificationCount.getVisibility() != View.VISIBLE) {
                    notificationCount.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Hides drawer items the user may not view. A single-permission item is hidden when its
     * canView does not parse to 1. A grouped item is hidden only when every permission in its
     * group fails, so one permission with canView "1" keeps the group visible. Parsing uses
     * Integer.parseInt, so a non-numeric value throws to the caller in onCreate.
     */
    private void handelUserPermission() {


        if (Integer.parseInt(Helper.getPermission("10").getCanView()) != 1) {

            hideItem(R.id.nav_customer_feedback);
        }

        if (Integer.parseInt(Helper.getPermission("16").getCanView()) != 1) {
            hideItem(R.id.nav_daily_briefing_task);
        }

        MDPermission permissionOne = Helper.getPermission("15");
        MDPermission permissionTwo = Helper.getPermission("32");
        MDPermission permission3 = Helper.getPermission("14");

        if (Integer.parseInt(permissionOne.getCanView()) != 1 && Integer.parseInt(permissionTwo.getCanView()) != 1 && Integer.parseInt(permission3.getCanView()) != 1) {

            hideItem(R.id.nav_one_off_jobs);
        }

        if (Integer.parseInt(Helper.getPermission("9").getCanView()) != 1) {
            hideItem(R.id.nav_add_quick_note);
        }
        if (Integer.parseInt(Helper.getPermission("1").getCanView()) != 1) {
            hideItem(R.id.nav_add_user);
        }

        MDPermission permission1 = Helper.getPermission("17");
        MDPermission permission2 = Helper.getPermission("11");


        if (Integer.parseInt(permission1.getCanView()) != 1 && Integer.parseInt(permission2.getCanView()) != 1) {
            hideItem(R.id.nav_purge_data);
        }

        if (Integer.parseInt(Helper.getPermission("22").getCanView()) != 1) {
            hideItem(R.id.nav_food_prep_checks);
        }


        if (Integer.parseInt(Helper.getPermission("21").getCanView()) != 1) {
            hideItem(R.id.nav_bar_and_daily_check);
        }

        MDPermission cleaningAndMaintenance, weeklyChecks, fortNightlyChecks, monthlyChecks;
        cleaningAndMaintenance = Helper.getPermission("26");
        weeklyChecks = Helper.getPermission("23");
        fortNightlyChecks = Helper.getPermission("19");
        monthlyChecks = Helper.getPermission("24");
        if (Integer.parseInt(cleaningAndMaintenance.getCanView()) != 1 && Integer.parseInt(weeklyChecks.getCanView()) != 1 && Integer.parseInt(fortNightlyChecks.getCanView()) != 1 && Integer.parseInt(monthlyChecks.getCanView()) != 1) {
            hideItem(R.id.nav_cleaning_checks);
        }

        MDPermission temperaturePermission1, temperaturePermission2, temperaturePermission3, temperaturePermission4, temperaturePermission5;


        temperaturePermission1 = Helper.getPermission("33");
        temperaturePermission2 = Helper.getPermission("45");
        temperaturePermission3 = Helper.getPermission("35");
        temperaturePermission4 = Helper.getPermission("25");
        temperaturePermission5 = Helper.getPermission("44");

        if (Integer.parseInt(temperaturePermission1.getCanView()) != 1 && Integer.parseInt(temperaturePermission2.getCanView()) != 1 && Integer
                .parseInt(temperaturePermission3.getCanView()) != 1 && Integer.parseInt(temperaturePermission4.getCanView()) != 1 && Integer
                .parseInt(temperaturePermission5.getCanView()) != 1) {
            hideItem(R.id.nav_temperature_checks);
        }


    }

    /**
     * Looks the NavigationView up on each call. findItem must find the id in the drawer menu,
     * because its result is used without a null check.
     */
    private void hideItem(int itemId) {
        NavigationView navigationView = findViewById(R.id.nav_view);
        Menu nav_Menu = navigationView.getMenu();
        nav_Menu.findItem(itemId).setVisible(false);
    }


    /**
     * Fills the drawer header from the parent user. When the profile image string is null or
     * empty, the default drawable is shown instead of starting a Picasso load.
     */
    @SuppressLint("SetTextI18n")
    private void setData() {
        userName.setText(user.getFirstname() + " " + user.getLastname());
        userCity.setText("Newcastle");
        if (user.getProfileImage() != null && !user.getProfileImage().isEmpty()) {
            // Picasso shows the placeholder while loading and the same drawable on error, resizing
            // the image to 300 by 250 pixels before it goes into the view.
            Picasso.with(this).load(user.getProfileImage()).placeholder(R.drawable.user_profile_image).error(R.drawable.user_profile_image).resize(300, 250).into(userImage);
        } else {
            userImage.setImageDrawable(getResources().getDrawable(R.drawable.user_profile_image));
        }
    }


    /**
     * Returns the title currently shown. The empty-string prefix yields a new String equal to the
     * view's text.
     */
    public String getTitleText() {
        return "" + titleText.getText().toString();
    }

    private void initializeUI() {
        // The drawer header is not in the activity's view tree until the drawer's list is laid out,
        // so its views are looked up in the header itself.
        View header = ((NavigationView) findViewById(R.id.nav_view)).getHeaderView(0);
        // These lookups depend on getHeaderView(0), so the drawer layout must declare its header
        // at index 0.
        userName = header.findViewById(R.id.homeUserName);
        userCity = header.findViewById(R.id.homeUserCity);
        userImage = header.findViewById(R.id.homeUserImage);
        // These views belong to the activity layout, so they are found directly. This activity
        // handles their clicks through onClick.
        scan = findViewById(R.id.homeScannerButton);
        homeSync = findViewById(R.id.homesync);
        titleText = findViewById(R.id.homeTitle);
        scan.setOnClickListener(this);
        homeSync.setOnClickListener(this);

        breadcrumbsView = findViewById(R.id.breadCrumbView);
        // A horizontal, non-reversed layout draws the breadcrumbs left to right in list order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        breadcrumbsView.setLayoutManager(layoutManager);
    }


    /**
     * Static, and it depends on titleText assigned by initializeUI, so it must not run before
     * config. It updates only the title, never the breadcrumbs or the back stack.
     */
    public static void setTitle(String screenTitle) {
        title = screenTitle;
        titleText.setText(screenTitle);
    }


    /**
     * Lets the user change the API base URL. The field starts with appClient's current base URL.
     * Pressing login with the same value (ignoring case) just closes the dialog. Any other value
     * must exactly match one of three accepted hosts, otherwise an error is shown on the field. An
     * accepted value sets the base URL, then the database is cleared, logged_status is set to
     * false, and the user is sent to LoginActivity while this activity finishes.
     */
    private void alertDialogue(final Activity activity) {
        final AlertDialog dialog;
        View dialogView = LayoutInflater.from(HomeActivity.this).inflate(R.layout.url_layout, null);
        AlertDialog.Builder dialog_box = new AlertDialog.Builder(HomeActivity.this);
        dialog_box.setView(dialogView);

        dialog_box.setTitle("Please enter a URL to continue");
        dialog_box.setIcon(R.drawable.icon);
        dialog = dialog_box.create();
        EditText edt = dialogView.findViewById(R.id.urlSpinner);
        Button login = dialogView.findViewById(R.id.urlButton);
        Button cancel = dialogView.findViewById(R.id.cancel);
        SharedPreferences sharedPreferences = getSharedPreferences(Global.URL_FILE, MODE_PRIVATE);
        String url = sharedPreferences.getString("url", "");
        url = url.replace("http://", "");
        edt.setText(appClient.getBaseUrl());
        cancel.setOnClickListener(v -> dialog.dismiss());
        login.setOnClickListener(v -> {
            if (appClient.getBaseUrl().equalsIgnoreCase(edt.getText().toString())) {
                dialog.dismiss();
            } else {
                // Unlike the check above, this comparison is case-sensitive and exact, so added
                // whitespace or a scheme prefix fails it.
                if (!edt.getText().toString().equals("crm.company.example") && !edt.getText().toString().equals("staging.company.example") && !edt.getText().toString().equals("testcrm.company.example")) {
                    edt.setError("Please enter a valid EndPoint URL.");
                } else {
                    String url1 = edt.getText().toString();
                    if (!url1.contains("http://")) {
                        appClient.setBaseUrl(url1);
                    }
                    Helper.ShowShortToast(activity, "Url changed successfully please restart Application to implement changes.");
                    dialog.cancel();

                    // Clearing every table and the logged-in flag before opening LoginActivity
                    // means the user must sign in again against the new host.
                    AneesaDataBase.getInstance().clearAllTables();
                    appPrefrences.putBoolean("logged_status", false);
                    startActivity(new Intent(this, LoginActivity.class));
                    finish();
                }
            }
        });
        // setCanceledOnTouchOutside(false) means a tap outside the dialog does not close it; the
        // buttons or back close it.
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
    }


    /*handles the result of a QR code scan*/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // parseActivityResult returns null for request codes that are not the scanner's, and those
        // results go to super at the end.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            // Null contents means the scan produced no text, for example when it was cancelled, so
            // only a toast is shown.
            if (result.getContents() == null) {
                Toast toast = Toast.makeText(this, "No record found related to this QR.", Toast.LENGTH_LONG);
                toast.show();
            } else {
                contents = "";
                contents = result.getContents();
                // The kept value is the intent's SCAN_RESULT extra, which replaces the parsed
                // contents read just before.
                contents = data.getStringExtra("SCAN_RESULT");
                if (contents != null) {
                    Log.e("ContentCode : ", contents);
                }
                // Posted to a Handler on the main thread, so the database lookups and fragment
                // transactions run after this callback returns.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        // Assets are checked before dishes. If both tables match the scanned id,
                        // the asset detail screen wins.
                        MDAssets mdAssets = AneesaDataBase.getInstance().assetsDao().findByIdGB(contents);
                        MDDishesListing dishesListing = AneesaDataBase.getInstance().dishesDao().findByIdGB(contents);
                        Bundle args = new Bundle();
                        args.putBoolean("editable", false);
                        if (mdAssets != null) {
                            showMaintenanceTypeDialog(mdAssets);
                        } else if (dishesListing != null) {
                            args.putBoolean("editable", false);
                            args.putParcelable("formData", dishesListing);
                            AddTemperature addTemperatureFragment = new AddTemperature();
                            showFragmentScreenBundle(addTemperatureFragment, "Add Temperature", args);
                        } else {
                            Helper.ShowShortToast(HomeActivity.this, "No record found related to this QR.");
                        }
                    }
                });
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }



    /*closes the drawer if open, otherwise lets the visible fragments handle back before the default behaviour*/

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer. Otherwise it asks each BaseFragment in the fragment
        // manager's list, in order, and the first one that returns true consumes the press. If
        // none does, super pops the top back-stack entry; fragmentModals is not changed here.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
            return;
        }

        boolean isBackPressed = false;

        for (int i = 0; i < fragmentList.size(); i++) {
            Fragment fragment = fragmentList.get(i);
            if (fragment instanceof BaseFragment) {
                isBackPressed = ((BaseFragment) fragment).onBackPressed();
                if (isBackPressed)
                    break;
            }
        }
        if (!isBackPressed) {
            super.onBackPressed();
        }
    }


    /*opens the asset detail screen for a scanned asset*/
    public void showMaintenanceTypeDialog(MDAssets mdAssets) {
        // Opens AssetFragment read-only (editable false) with the asset as formData, under the
        // title "Asset Detail".
        Bundle args = new Bundle();
        args.putBoolean("editable", false);
        args.putParcelable("formData", mdAssets);
        AssetFragment assetFragment = new AssetFragment();
        showFragmentScreenBundle(assetFragment, "Asset Detail", args);
    }

    /*this method is calling , clicking on back method present on fragment and for back press*/

    public void backButtonPressed(String fragmentName) {

        // Removes the breadcrumb whose title matches and pops the back stack by that name
        // inclusively. That pop also removes any back-stack entries above it, while only the
        // matching entry leaves fragmentModals.
        for (int i = 0; i < fragmentModals.size(); i++) {

            if (fragmentModals.get(i).getTitle().equals(fragmentName)) {
                fragmentModals.remove(i);
                getSupportFragmentManager().popBackStack(fragmentName, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                createItem();

            }
        }

    }

    /*    this method is working to change fragment and when responsible to changing screen*/
    public void showFragmentScreenBundle(Fragment fragmentValue, String title, Bundle args) {
        // When the requested title is already shown, the fragment is replaced in place: there is
        // no back-stack entry and no breadcrumb, so reselecting the current screen does not grow
        // either list. commitAllowingStateLoss lets this run after state is saved without
        // throwing. This method does not call setTitle, so the comparison uses whatever title was
        // last set.
        if (titleText.getText().toString().equals(title)) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.contentContainer, fragmentValue);
            // Writes "tag" into the caller's own bundle, overriding any tag it already had with
            // the title.
            args.putString("tag", title);
            fragmentValue.setArguments(args);
            fragmentTransaction.commitAllowingStateLoss();

        } else {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.contentContainer, fragmentValue);
            // The back-stack entry is named by the title, which is the name popBackStack uses in
            // the breadcrumb listener and backButtonPressed.
            fragmentTransaction.addToBackStack(title);
            args.putString("tag", title);
            fragmentValue.setArguments(args);
            fragmentTransaction.commitAllowingStateLoss();


            BreadCrumbFragmentModal fragmentModal = new BreadCrumbFragmentModal(title);
            fragmentModals.add(fragmentModal);
            createItem();
        }
    }

    /*just simple visibility of new fragment and calling main screen fragment here*/

    public void showFragmentScreen(Fragment fragmentValue, String title) {
        // Same push rule as showFragmentScreenBundle, but it sets a fresh bundle holding only
        // "tag". Any arguments the caller set on the fragment beforehand are replaced; the callers
        // here set only a tag equal to the title.
        if (titleText.getText().toString().equals(title)) {
            Bundle args = new Bundle();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.contentContainer, fragmentValue);
            args.putString("tag", title);
            fragmentValue.setArguments(args);
            fragmentTransaction.commitAllowingStateLoss();

        } else {
            Bundle args = new Bundle();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.contentContainer, fragmentValue);
            fragmentTransaction.addToBackStack(title);

            args.putString("tag", title);
            fragmentValue.setArguments(args);
            fragmentTransaction.commitAllowingStateLoss();


            BreadCrumbFragmentModal fragmentModal = new BreadCrumbFragmentModal(title);
            fragmentModals.add(fragmentModal);
            createItem();
        }
    }

    /*this method is responsible to move different fragment also here is is responsible for data passing*/

    public void showFragmentScreenKey(Fragment fragmentValue, String title, String key) {
        // Same as showFragmentScreen, with an added "key" string argument for the target fragment.
        if (titleText.getText().toString().equals(title)) {
            Bundle args = new Bundle();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.contentContainer, fragmentValue);
            args.putString("tag", title);
            args.putString("key", key);
            fragmentValue.setArguments(args);
            fragmentTransaction.commitAllowingStateLoss();

        } else {
            Bundle args = new Bundle();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.contentContainer, fragmentValue);
            fragmentTransaction.addToBackStack(title);

            args.putString("tag", title);
            args.putString("key", key);
            fragmentValue.setArguments(args);
            fragmentTransaction.commitAllowingStateLoss();


            BreadCrumbFragmentModal fragmentModal = new BreadCrumbFragmentModal(title);
            fragmentModals.add(fragmentModal);
            createItem();
        }
    }

    public void setHomeActivity(HomeActivity hActivity2) {
        hActivity = hActivity2;
    }

    public static HomeActivity getMain() {
        return hActivity;
    }



    /*on this meethod is using when we select any item from main menu and here for all cases on click listener*/
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {


        // The current time is converted to seconds, passed as a string, and formatted as a date.
        // Date-gated items open only when this date equalsIgnoreCase the stored jobs download
        // date. For example, if the jobs were last downloaded yesterday the strings differ, a
        // sync-data toast is shown and no screen opens.
        String currentDate = Helper.getInstance().getDateFromTimeStamp(System.currentTimeMillis() / 1000 + "");
        String downloadedDate = sharedPreference.getString(Helper.getInstance().jobsDownloadDate);

        if (item.getItemId() == R.id.nav_home) {
            // title is the static mirror set by setTitle. Choosing home resets the breadcrumb list
            // and adapter, but the fragment back stack is not cleared, so home is pushed on top of
            // the existing entries.
            if (!title.equals(Global.HOME_TAG)) {
                fragmentModals = new ArrayList<>();
                BreadCrumbAdapter breadCrumbAdapter = new BreadCrumbAdapter(this, fragmentModals, categoryAdapterListener);
                breadcrumbsView.setAdapter(breadCrumbAdapter);
                breadCrumbAdapter.notifyDataSetChanged();
                showFragmentScreen(new HomeFragment(), Global.HOME_TAG);
            }
        } else if (item.getItemId() == R.id.nav_customer_feedback) {
            ListingFragment fragment;
            fragment = new ListingFragment();
            Bundle args = new Bundle();
            args.putString("tag", Global.Customer_Feedback_List);
            fragment.setArguments(args);

            showFragmentScreen(fragment, Global.Customer_Feedback_List);

        } else if (item.getItemId() == R.id.nav_daily_check) {


            if (!currentDate.equalsIgnoreCase(downloadedDate)) {
                Helper.ShowLongToast(this, getResources().getString(R.string.you_are_offline_please_sync_data));

            } else {

                DailyCheckFragment fragment = new DailyCheckFragment();
                Bundle args = new Bundle();
                args.putString("tag", "Daily Checks");
                fragment.setArguments(args);
                showFragmentScreen(fragment, "Daily Checks");
            }

        } else if (item.getItemId() == R.id.nav_add_quick_note) {
            ListingFragment fragment = new ListingFragment();
            Bundle args = new Bundle();
            args.putString("tag", "To Do List");
            fragment.setArguments(args);

            showFragmentScreen(fragment, "To Do List");

        } else if (item.getItemId() == R.id.nav_daily_briefing_task) {
            BriefingCheckList fragment = new BriefingCheckList();
            Bundle args = new Bundle();
            args.putString("tag", Global.Daily_Briefing_List);
            fragment.setArguments(args);

            showFragmentScreen(fragment, Global.Daily_Briefing_List);
        } else if (item.getItemId() == R.id.nav_bar_and_daily_check) {

            /*this method is handling common menu fragment calling and showing data list base on value pass here in bundle*/

            if (!currentDate.equalsIgnoreCase(downloadedDate)) {
                Helper.ShowLongToast(this, getResources().getString(R.string.you_are_offline_please_sync_data));

            } else {

                Bundle args = new Bundle();
                // The frequency and job type travel in the bundle to JobsFragment. Each
                // JobsFragment entry differs only in these strings and in its title.
                args.putString("frequency", "1-Day");
                args.putString("jobType", "Bar & Daily Checks");
                showFragmentScreenBundle(new JobsFragment(), "Bar and Daily Checks", args);
            }
        } else if (item.getItemId() == R.id.nav_cleaning_checks) {
            if (!currentDate.equalsIgnoreCase(downloadedDate)) {
                Helper.ShowLongToast(this, getResources().getString(R.string.you_are_offline_please_sync_data));

            } else {

                Bundle args = new Bundle();
                args.putString("frequency", "1-Day");
                args.putString("jobType", "Cleaning Jobs");
                showFragmentScreenBundle(new JobsFragment(), "Cleaning Checks", args);
            }


        } else if (item.getItemId() == R.id.nav_food_prep_checks) {

            if (!currentDate.equalsIgnoreCase(downloadedDate)) {
                Helper.ShowLongToast(this, getResources().getString(R.string.you_are_offline_please_sync_data));

            } else {
                Bundle args = new Bundle();
                args.putString("frequency", "1-Day");
                args.putString("jobType", "Food Preparation");
                showFragmentScreenBundle(new JobsFragment(), "Food Preparation Checks", args);

            }
        } else if (item.getItemId() == R.id.nav_weekly_checks) {

            if (!currentDate.equalsIgnoreCase(downloadedDate)) {
                Helper.ShowLongToast(this, getResources().getString(R.string.you_are_offline_please_sync_data));

            } else {
                // The weekly and two-weekly entries pass only a jobType, with no frequency.
                Bundle args = new Bundle();
                args.putString("jobType", "Weekly");
                showFragmentScreenBundle(new JobsFragment(), "Weekly Check", args);

            }
        } else if (item.getItemId() == R.id.nav_two_weekly_checks) {


            if (!currentDate.equalsIgnoreCase(downloadedDate)) {
                Helper.ShowLongToast(this, getResources().getString(R.string.you_are_offline_please_sync_data));

            } else {
                Bundle args = new Bundle();
                args.putString("jobType", "2-Weekly");
                showFragmentScreenBundle(new JobsFragment(), "Two Weekly Check", args);
            }

        } else if (item.getItemId() == R.id.nav_temperature_checks) {


            if (!currentDate.equalsIgnoreCase(downloadedDate)) {
                Helper.ShowLongToast(this, getResources().getString(R.string.you_are_offline_please_sync_data));

            } else {
                // Temperature checks open TempratureCheckFragment with the same frequency and
                // jobType values as the bar and daily checks entry.
                Bundle args = new Bundle();
                args.putString("frequency", "1-Day");
                args.putString("jobType", "Bar & Daily Checks");
                showFragmentScreenBundle(new TempratureCheckFragment(), "Temperature Checks", args);
            }
        } else if (item.getItemId() == R.id.nav_one_off_jobs) {

            // One-off jobs open the forms screen through showMenuFragment, which is not
            // date-gated.
            showMenuFragment(new FormsFragment(), Global.Forms);

        } else if (item.getItemId() == R.id.nav_one_off_jobs) {
            showMenuFragment(new FormsFragment(), Global.Forms);

        } else if (item.getItemId() == R.id.nav_other_jobs) {

            if (!currentDate.equalsIgnoreCase(downloadedDate)) {
                Helper.ShowLongToast(this, getResources().getString(R.string.you_are_offline_please_sync_data));

            } else {
                // Other checks open FrequencyFragment once the date check passes.
                showFragmentScreen(new FrequencyFragment(), "Other Checks");
            }

        } else if (item.getItemId() == R.id.nav_settings) {
            SettingsFragment fragment = new SettingsFragment();
            showMenuFragment(fragment, "Settings");

        } else if (item.getItemId() == R.id.nav_purge_data) {

            // This drawer entry opens the Print QR screen.
            showMenuFragment(new PrintQRFragment(), "Print QR");

        } else if (item.getItemId() == R.id.nav_endpoint) {
            alertDialogue(this);

        } else if (item.getItemId() == R.id.nav_logout) {
            AlertDilogue();

        } else if (item.getItemId() == R.id.nav_add_user) {

            showMenuFragment(new AddUserFragments(), "Add Staff");

        } else if (item.getItemId() == R.id.nav_request_holiday) {
            ListingFragment fragment;
            fragment = new ListingFragment();
            Bundle args = new Bundle();
            args.putString("tag", Global.HOLIDAY_REQUESTS);
            fragment.setArguments(args);

            showFragmentScreen(fragment, Global.HOLIDAY_REQUESTS);

        } else if (item.getItemId() == R.id.nav_profile) {
            // The profile screen opens only with a network connection; otherwise the no-internet
            // dialog is shown.
            if (Helper.isNetworkAvailable(this)) {
                showMenuFragment(new ProfileFragment(), "Profile");
            } else {
                alertDialog();
            }

        }
        // The drawer is closed for every selection, including ones refused by the date or network
        // checks.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);

        // Returning true marks the item as handled and selected in the drawer.
        return true;
    }

    /**
     * Asks for logout confirmation. setCancelable(false) means only Cancel or OK close the dialog.
     */
    public void AlertDilogue() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setMessage("Are you sure you want to logout?");
        builder.setCancelable(false);
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.cancel();

            }
        });
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Logout empties each listed DAO's table one after another, on the thread that
                // runs this click handler, before leaving the screen.
                AneesaDataBase.getInstance().feedBackDao().deleteAll();
                AneesaDataBase.getInstance().quickNotesDao().deleteAll();
                AneesaDataBase.getInstance().assetsDao().deleteAll();
                AneesaDataBase.getInstance().complaintsDao().deleteAll();
                AneesaDataBase.getInstance().accidentsIncidentDao().deleteAll();
                AneesaDataBase.getInstance().maintenanceDao().deleteAll();
                AneesaDataBase.getInstance().holidayDao().deleteAll();
                AneesaDataBase.getInstance().jobsDao().deleteAll();
                AneesaDataBase.getInstance().generalDao().deleteGeneral();
                AneesaDataBase.getInstance().dishesDao().deleteAll();
                AneesaDataBase.getInstance().dailyBriefingDao().deleteAll();
                AneesaDataBase.getInstance().briefingsMetaDao().delete();
                appPrefrences.putBoolean("logged_status", false);
                // deleteParentUser runs before destroyObject, because it goes through the instance
                // that destroyObject discards.
                AppPrefrences.getInstance(HomeActivity.this).deleteParentUser();
                // After the singleton is destroyed, the next getInstance call elsewhere creates a
                // new preferences object, while LoginActivity starts and this activity finishes.
                AppPrefrences.destroyObject();
                Intent intent = new Intent(HomeActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();


            }
        });

        AlertDialog alert = builder.create();
        alert.show();


    }

    /**
     * Non-cancelable no-internet notice; only its OK button closes it.
     */
    public void alertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Alert");
        builder.setMessage("No internet connection\nPlease check your internet connection and try again").setCancelable(false).setPositiveButton("OK", (dialog, which) -> {
            dialog.dismiss();
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * The bundle set here is replaced by showFragmentScreen's own bundle, which carries the same
     * tag.
     */
    private void showMenuFragment(Fragment fragment, String tag) {

        Bundle args = new Bundle();
        args.putString("tag", tag);
        fragment.setArguments(args);

        showFragmentScreen(fragment, tag);

    }


    /**
     * Builds a new adapter over the same fragmentModals list on each change instead of updating
     * the old one, using the application context.
     */
    private void createItem() {

        BreadCrumbAdapter breadCrumbAdapter = new BreadCrumbAdapter(getApplicationContext(), fragmentModals, categoryAdapterListener);
        breadcrumbsView.setAdapter(breadCrumbAdapter);
        breadCrumbAdapter.notifyDataSetChanged();

        // Scrolling to the last index keeps the newest crumb in view as the trail grows past the
        // screen width.
        breadcrumbsView.scrollToPosition(fragmentModals.size() - 1);


    }

    /*this method is working to hide keyboard when we click on any other area on screen*/
    public static void hideSoftKeyboard(Activity activity) {
        // Does nothing when no view has focus, since there is then no window token to hide the
        // keyboard from.
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View focusedView = activity.getCurrentFocus();
        if (focusedView != null) {
            manager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        // Manual sync needs a connection; offline it only shows a toast.
        if (id == R.id.homesync) {
            if (!Helper.isNetworkAvailable(this)) {
                Helper.ShowLongToast(this, "No internet connection please make sure you have an active internet connection.");
            } else {
                Toast.makeText(this, "Syncing Data", Toast.LENGTH_SHORT).show();
                // The jobs download stamps today, which lets the date-gated screens open after a
                // manual sync.
                SyncData.getInstance().getToken();
            }

        } else if (id == R.id.homeScannerButton) {
            // Starts the barcode scanner, whose result comes back through onActivityResult.
            new IntentIntegrator(this).initiateScan();
        }

    }

    /**
     * Stores the whole map as one JSON string under a single key in the "Printinfo" file. The
     * remove is committed before the put, so each call makes two synchronous writes.
     */
    public void saveMapPrintInfo(Map<String, String> inputMap) {
        SharedPreferences pSharedPref = getApplicationContext().getSharedPreferences("Printinfo", MODE_PRIVATE);
        if (pSharedPref != null) {
            JSONObject jsonObject = new JSONObject(inputMap);
            String jsonString = jsonObject.toString();
            SharedPreferences.Editor editor = pSharedPref.edit();
            editor.remove("My_mapPrintinfo").commit();
            editor.putString("My_mapPrintinfo", jsonString);
            editor.commit();
        }

    }

    /**
     * Rebuilds the map from the stored JSON. A missing key falls back to "{}", giving an empty
     * map. A value that is not a String throws at the cast, is caught, and the entries copied so
     * far are returned.
     */
    public Map<String, String> loadPrintInfo() {

        Map<String, String> outputMap = new HashMap<>();
        SharedPreferences pSharedPref = getApplicationContext().getSharedPreferences("Printinfo", MODE_PRIVATE);
        try {
            if (pSharedPref != null) {
                String jsonString = pSharedPref.getString("My_mapPrintinfo", (new JSONObject()).toString());
                JSONObject jsonObject = new JSONObject(jsonString);
                Iterator<String> keysItr = jsonObject.keys();
                while (keysItr.hasNext()) {
                    String key = keysItr.next();
                    String value = (String) jsonObject.get(key);
                    outputMap.put(key, value);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return outputMap;
    }

    /**
     * Same scheme as saveMapPrintInfo, but for Object values in the "PrintSetting" file.
     */
    public void saveMapPrintSet(Map<String, Object> inputMap) {
        SharedPreferences pSharedPref = getApplicationContext().getSharedPreferences("PrintSetting", MODE_PRIVATE);
        if (pSharedPref != null) {
            JSONObject jsonObject = new JSONObject(inputMap);
            String jsonString = jsonObject.toString();
            SharedPreferences.Editor editor = pSharedPref.edit();
            editor.remove("My_mapPrintSetting").commit();
            editor.putString("My_mapPrintSetting", jsonString);
            editor.commit();
        }
    }

    /**
     * Values come back as whatever JSONObject.get yields, such as an Integer or a Boolean, so they
     * can differ from the types first saved. A parse failure returns the entries read so far.
     */
    public Map<String, Object> loadMapPrintSet() {
        Map<String, Object> outputMap = new HashMap<>();
        SharedPreferences pSharedPref = getApplicationContext().getSharedPreferences("PrintSetting", MODE_PRIVATE);
        try {
            if (pSharedPref != null) {
                String jsonString = pSharedPref.getString("My_mapPrintSetting", (new JSONObject()).toString());
                JSONObject jsonObject = new JSONObject(jsonString);
                Iterator<String> keysItr = jsonObject.keys();
                while (keysItr.hasNext()) {
                    String key = keysItr.next();
                    Object value = jsonObject.get(key);
                    outputMap.put(key, value);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return outputMap;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending task stops the auto-sync loop; otherwise the Handler would keep
        // firing it after this activity is gone.
        AppPrefrences.deleteuser(this);

        mHandler.removeCallbacks(mHandlerTask);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results that arrive while the activity is finishing are ignored.
        if (HomeActivity.this.isFinishing()) {
            return;
        }
        // Only request code 100, the code used in someListOfPermissions, is forwarded to the
        // library.
        if (requestCode == 100) {
            PermissionUtils.onRequestPermissionsResult(HomeActivity.this, 100, permissions, grantResults, null);
        }
    }

    @Override
    public void onPermissionGranted(int requestCode) {

    }

    @Override
    public void onPermissionDenied(int requestCode) {

    }

    /**
     * Created during construction on the main thread, so it posts to the main looper.
     */
    Handler mHandler = new Handler();
    /**
     * Auto-sync loop. Each run reads the interval in minutes, with a default of 10. It stops
     * without rescheduling once the sync option is not "1". Otherwise it syncs when online and
     * posts itself again after the interval.
     */
    Runnable mHandlerTask = new Runnable() {
        @Override
        public void run() {


            int interval = 10;

            try {
                // A missing or non-numeric stored interval leaves the default of 10.
                interval = Integer.parseInt(sharedPreference.getString(Helper.getInstance().syncOptionInterval));
            } catch (Exception e) {
            }

            // Minutes become milliseconds; for example "5" gives 300000 ms and the default 10
            // gives 600000 ms.
            interval = interval * 60000;


            Log.e("-------", "-------- sync option : " + sharedPreference.getString(Helper.getInstance().syncOption));
            // The option is checked before any download, so turning auto sync off takes effect at
            // the next tick without syncing again.
            if (!sharedPreference.getString(Helper.getInstance().syncOption).equalsIgnoreCase("1")) {
                Log.e("-------", "-------- stop");
                mHandler.removeCallbacks(mHandlerTask);
                return;
            }

            /*downloading data*/
            if (Helper.isNetworkAvailable(HomeActivity.this)) {
                Log.e("-------", "-------- downloading data ");

                // The jobs download stamps the date that the date-gated drawer screens compare
                // against.
                SyncData.getInstance().getToken();
            }


            // Rescheduling happens even when offline, so the loop keeps polling until the option
            // is turned off or onDestroy removes it.
            mHandler.postDelayed(mHandlerTask, interval);
        }
    };

}
