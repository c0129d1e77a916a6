/*
 * Supplies the labels, tags, drawable ids and fragment instances for the app's menu grids as
 * groups of parallel arrays. Within a group, entries at the same index describe one menu item.
 * Every array in a group must keep the same length and order, or an item shows the wrong icon or
 * opens the wrong screen. The fragment arrays are filled once, when the class is first loaded, so
 * each slot holds one instance for the life of the process.
 */
package com.obdetro.aneesas.Shared;

import androidx.fragment.app.Fragment;

import com.obdetro.aneesas.Fragment.Forms.FormsFragment;
import com.obdetro.aneesas.Fragment.Jobs.CheckDetail;
import com.obdetro.aneesas.Fragment.Jobs.DailyCheckFragment;
import com.obdetro.aneesas.Fragment.Jobs.TemperatureChecks.BarAndBuffetFragment;
import com.obdetro.aneesas.Fragment.Jobs.TemperatureChecks.CookingAndCoolingFragment;
import com.obdetro.aneesas.Fragment.Jobs.TemperatureChecks.DishTempDetailFragment;
import com.obdetro.aneesas.Fragment.Jobs.TemperatureChecks.HotHoldingTemp;
import com.obdetro.aneesas.Fragment.Jobs.TemperatureChecks.TempratureCheckFragment;
import com.obdetro.aneesas.Fragment.ListingFragment.BriefingCheckList;
import com.obdetro.aneesas.Fragment.ListingFragment.ListingFragment;
import com.obdetro.aneesas.R;

public class Global {

    public static String URL_FILE = "appurl";
    public static String Quick_Note_List = "Quick Note List";
    public static String Incident_List = "Incident List";
    public static String Accident_List = "Accident List";
    public static String Complaint_List = "Complaint List";
    public static String Maintenance_List = "Maintenance List";
    public static String HOLIDAY_REQUESTS = "Holiday Requests List";
    public static String HOME_TAG = "Home";
    public static String DAILY_CHECK_TAG = "Daily Checks";
    public static String ASSET_LOCATION_KEY = "assetLocation";
    public static String Daily_Briefing_List = "Daily Briefing List";
    public static String Customer_Feedback_List = "Feedback List";
    public static final int SPLASH_DISPLAY_DELAY = 500;

    public static String Two_Weekly_Checks = "Two Weekly Checks";
    public static String Weekly_Checks = "Weekly Checks";
    public static String Bar_and_Daily_Checks = "Bar and Daily Checks";
    public static String Cleaning_Checks = "Cleaning Checks";
    public static String Temperature_Checks = "Temperature Checks";
    public static String Food_Preparation_Checks = "Food Preparation Checks";
    public static String Forms = "Forms";


    /**
     * names, namesTag, icons and fragments each have seven entries that line up by index. Index 2
     * (weekly) and index 3 (two weekly) both open CheckDetail, and indexes 4 and 5 both open
     * ListingFragment, so the tag at the same index is what tells those screens apart.
     */
    public static String[] names = {"Daily Checks", Forms, Weekly_Checks, Two_Weekly_Checks, "Customer Feedback", "Add a Quick Note", "Daily Briefing Tasks"};
    /**
     * The literal "Daily Checks" matches DAILY_CHECK_TAG and "Forms" matches Forms, so changing a
     * constant does not change these literal entries.
     */
    public static String[] namesTag = {"Daily Checks", "Forms", Weekly_Checks, "Two Weekly Checks", Customer_Feedback_List, Quick_Note_List, "Daily Briefings"};

    public static int[] icons = {R.drawable.daily_checks_icon, R.drawable.one_off_jobs_icon, R.drawable.weekly_checks_icon, R.drawable.two_weekly_checks_icon, R.drawable.customer_feedback, R.drawable.quick_note_form_icon, R.drawable.daily_briefing_icon};
    /**
     * Each element is a separate instance created here. Reusing a slot hands back the same object
     * every time, along with any state it kept from before.
     */
    public static Fragment[] fragments = {new DailyCheckFragment(), new FormsFragment(), new CheckDetail(), new CheckDetail(), new ListingFragment(), new ListingFragment(), new BriefingCheckList()};

    /**
     * These four arrays line up by index; the first three checks open CheckDetail, and
     * Temperature_Checks opens TempratureCheckFragment.
     */
    public static String[] dailyCheckNames = {Food_Preparation_Checks, Bar_and_Daily_Checks, Cleaning_Checks, Temperature_Checks};
    public static int[] dailyCheckIcons = {R.drawable.food_prep_check_icon, R.drawable.bar_daily_checks_icon, R.drawable.cleaning_check_icon, R.drawable.temperature_checks_icon};
    public static Fragment[] dailyCheckfragments = {new CheckDetail(), new CheckDetail(), new CheckDetail(), new TempratureCheckFragment()};

    /**
     * The name, tag and icon arrays for forms line up by index with four entries each; the forms
     * group has no fragment array.
     */
    public static String[] formsNames = {"Accident Form", "Incident Form", "Complaint Form", "Maintenance Form"};
    public static String[] formsTag = {Accident_List, Incident_List, Complaint_List, Maintenance_List};
    public static int[] formsIcons = {R.drawable.accident_form_icon, R.drawable.incident_form_icon, R.drawable.complaint_form_icon, R.drawable.maintenance_req_icon};

    /**
     * The weekly group and the daily diary group have only names and icons, four of each.
     */
    public static String[] weeklyNames = {"Cleaning Stir Fry Station", "Cleaning Pizza and Grill Station", "Chef Station Re-Heating", "Frying Station"};
    public static int[] weeklyIcons = {R.drawable.cleaning_stir_icon, R.drawable.pizza_grill_station, R.drawable.re_heating, R.drawable.fry_station};

    public static String[] dailyDiaryNames = {"Front of House", "Kitchen Closing Checks", "Back of House", "End of Day Checks"};
    public static int[] dailyDiaryIcons = {R.drawable.front_of_house, R.drawable.kitchen_closing_checks, R.drawable.back_of_house, R.drawable.end_of_day_checks_and_cleaning};

    public static String Restaurant_Daily_Diary = "Restaurant Daily Diary";

    /**
     * Five entries line up with tempIcons and tempfragments. Index 1 and index 4 each get their
     * own BarAndBuffetFragment instance, and index 2 reuses the re_heating icon from the weekly
     * group.
     */
    public static String[] tempNames = {"Cooking and Cooling Logs", "Bar and Buffet Fridge Temperature Records", "Re-Heating Temperature Logs",
            "Hot-Holding Temperature Logs", "Open Kitchen Fridge / Freezer Temperature"};
    public static int[] tempIcons = {R.drawable.cooking_and_cooling, R.drawable.buffet_display_fridge_temp, R.drawable.re_heating,
            R.drawable.temperature_checks_icon, R.drawable.kitchen_fridge_temp};
    public static Fragment[] tempfragments = {new CookingAndCoolingFragment(), new BarAndBuffetFragment(), new DishTempDetailFragment(), new HotHoldingTemp(), new BarAndBuffetFragment()};

    /**
     * holdingNames, holdingIcons and hodingOperation line up by index as Starter, Main Course and
     * Dessert. Each operation string joins a number and a name, so reordering one array means
     * reordering all three.
     */
    public static String[] holdingNames = {"Starter","Main Course","Dessert"};
    public static int[] holdingIcons = {R.drawable.bar_fridge_temp,R.drawable.cooking_and_cooling,R.drawable.open_kitchen_temp};
    public static String [] hodingOperation = {"12082 getHotHoldingStarters","12084 getHotHoldingMainCourse","12083 getHotHoldingDeserts"};



}
