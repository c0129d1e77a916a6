/*
 * Shows the temperature-check tasks of one stored job in a searchable RecyclerView; the "key"
 * argument picks either the bar and buffet fridge job or the fridge and freezer job. config picks
 * the job from the local database, then initalizeUI binds the list, then setData wires the adapter
 * callbacks; this order is needed because setData uses listView and temperatureChecks. Submitting
 * a row writes the temperatures and comment into the task, saves the whole job and, when online,
 * sends that job type's unsynced jobs. Tapping a photo slot opens a capture-or-gallery chooser,
 * and onActivityResult stores the image path on the task remembered in position and imageType.
 */
package com.obdetro.aneesas.Fragment.Jobs.TemperatureChecks;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obdetro.aneesas.Adapter.BuffetAndFridgeAdapter;
import com.obdetro.aneesas.Controller.HomeActivity;
import com.obdetro.aneesas.Fragment.BaseFragment;
import com.obdetro.aneesas.Modal.models.MDJobs;
import com.obdetro.aneesas.Modal.models.MDTasks;
import com.obdetro.aneesas.R;
import com.obdetro.aneesas.Storage.AneesaDataBase;
import com.obdetro.aneesas.SyncData.JobsSyncDownload;
import com.obdetro.aneesas.Utils.Helper;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

public class BarAndBuffetFragment extends BaseFragment {

    /**
     * Tasks of the loaded job. This stays null when no matching job exists or the key matches
     * neither type, and setData treats null as no data.
     */
    List<MDTasks> temperatureChecks;
    private HomeActivity activity;
    private RecyclerView listView;
    private String title;
    EditText searchEditText;
    MDJobs jobs;
    String type;
    private View view;
    public String tempratureOne, temratureTwo;
    public String comments;
    BuffetAndFridgeAdapter buffetAndFrdigeAdapter;
    LinearLayout linear;
    /**
     * Request code for the gallery chooser. Any other OK result that carries extras is handled as
     * a camera capture.
     */
    private Integer SELECT_FILE = 200;
    int REQUEST_CAMERA = 100;
    /**
     * Index into jobs.getTasks() of the task whose photo is being chosen. The item click listener
     * sets it before the chooser opens, and it is -1 until then.
     */
    int position = -1;
    /**
     * A value of 1 stores the picked image as the first temperature's image and 2 as the second.
     * Any other value attaches nothing.
     */
    int imageType;
    Bitmap bitmap;
    String path;
    public static String time1 = "0", time2 = "0";
    LinearLayout noDataLinear;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        view = Objects.requireNonNull(inflater).inflate(R.layout.fragment_bar_and_buffet, container, false);
        noDataLinear = view.findViewById(R.id.noDataLinear);
        linear = view.findViewById(R.id.linear);
        searchEditText = view.findViewById(R.id.searchEditText);

        Objects.requireNonNull(getActivity()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        config();


        return view;
    }

    private void config() {
        activity = (HomeActivity) getActivity();

        Bundle bundle = getArguments();
        // Without arguments both title and type stay null, so no job is loaded and the empty view
        // is shown.
        title = bundle != null ? bundle.getString("tag", "") : null;
        type = bundle != null ? bundle.getString("key", "") : null;

        // The job type is matched case-insensitively against the fixed key text. Only the first
        // job the DAO returns is used.
        if (type != null && type.equalsIgnoreCase("Bar and Buffet Fridge Temperature")) {
            List<MDJobs> barAndBuffet = AneesaDataBase.getInstance().jobsDao().getBarAndBuffet();
            if (barAndBuffet != null && barAndBuffet.size() > 0) {
                noDataLinear.setVisibility(View.GONE);
                linear.setVisibility(View.VISIBLE);

                jobs = barAndBuffet.get(0);
                temperatureChecks = jobs.getTasks();
            } else {

                noDataLinear.setVisibility(View.VISIBLE);
                linear.setVisibility(View.GONE);
            }
        } else if (type != null && type.equalsIgnoreCase("Fridge and Freezer Temperature")) {

            List<MDJobs> fridgeAndFreezer = AneesaDataBase.getInstance().jobsDao().getFridgeAndFreezer();
            if (fridgeAndFreezer.size() > 0) {
                noDataLinear.setVisibility(View.GONE);
                linear.setVisibility(View.VISIBLE);

                jobs = fridgeAndFreezer.get(0);
                temperatureChecks = jobs.getTasks();
            } else {

                noDataLinear.setVisibility(View.VISIBLE);
                linear.setVisibility(View.GONE);
            }
        }

        HomeActivity.setTitle(title);
        // initalizeUI must run before setData, because setData sets the adapter on listView.
        initalizeUI();
        setData();
    }

    private void setData() {

        // Checks the task list again because a job can exist with no tasks. The result overrides
        // the visibility chosen in config.
        if (temperatureChecks != null && temperatureChecks.size() > 0) {
            noDataLinear.setVisibility(View.GONE);
            linear.setVisibility(View.VISIBLE);

            buffetAndFrdigeAdapter = new BuffetAndFridgeAdapter(temperatureChecks);
            listView.setLayoutManager(new LinearLayoutManager(activity));
            listView.setAdapter(buffetAndFrdigeAdapter);

            searchEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // Each keystroke filters the adapter again with the full current text. Case
                    // handling is left to the adapter.
                    buffetAndFrdigeAdapter.filter(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            buffetAndFrdigeAdapter.setOnItemClickListener((task, position, imageType) -> {
                // The adapter's position is not used. The task's index in the job's own task list
                // is stored instead, and onActivityResult uses it on temperatureChecks, which was
                // read from that job.
                BarAndBuffetFragment.this.position = jobs.getTasks().indexOf(task);
                BarAndBuffetFragment.this.imageType = imageType;
                ImageAlert();
            });

            buffetAndFrdigeAdapter.setOnPictureLongClickListener(imagePath -> {
                showImage(imagePath, activity);
            });
            buffetAndFrdigeAdapter.setOnKitchenItemClickListener((position, task, temperatureView, temperatureView2, commentsView) -> {

                // At least one of the two temperatures must be filled. For example, "4" in
                // temperatureView with an empty temperatureView2 is accepted and saves an empty
                // second temperature.
                if (!TextUtils.isEmpty(temperatureView.getText().toString()) || !TextUtils.isEmpty(temperatureView2.getText().toString())) {

                    comments = commentsView.getText().toString();
                    jobs.setUpdate(true);
                    task.setUpdate(true);

                    task.setTemp1(temperatureView.getText().toString());
                    task.setTemp2(temperatureView2.getText().toString());
                    task.setComment1(commentsView.getText().toString());

                    // Missing times are stored as empty strings rather than null before the job
                    // row is written.
                    if (task.getTime1() == null) {
                        task.setTime1("");
                    }
                    if (task.getTime2() == null) {
                        task.setTime2("");
                    }

                    // Puts the edited task back at its own index, then persists the whole job,
                    // with its update flag, as one row.
                    jobs.getTasks().set(jobs.getTasks().indexOf(task), task);
                    AneesaDataBase.getInstance().jobsDao().update(jobs);

                    // When offline, the job stays saved locally with its update flag set and is
                    // not sent here.
                    if (Helper.isNetworkAvailable(activity)) {

                        // Both job types are sent through syncBarAndBuffet, each with its own
                        // type's unsynced jobs.
                        if (type.equalsIgnoreCase("Bar and Buffet Fridge Temperature")) {
                            List<MDJobs> unSync = AneesaDataBase.getInstance().jobsDao().getBarAndBuffetUnSync();
                            JobsSyncDownload.getInstance().syncBarAndBuffet(unSync);

                        } else if (type.equalsIgnoreCase("Fridge and Freezer Temperature")) {
                            List<MDJobs> unSync = AneesaDataBase.getInstance().jobsDao().getFridgeAndFreezerUnSync();
                            JobsSyncDownload.getInstance().syncBarAndBuffet(unSync);

                        }
                    }
                    Toast.makeText(activity, "Temperature submitted successfully", Toast.LENGTH_SHORT).show();
                } else {

                    Toast.makeText(activity, "Please enter temperature", Toast.LENGTH_SHORT).show();

                }
            });
        } else {
            noDataLinear.setVisibility(View.VISIBLE);
            linear.setVisibility(View.GONE);
        }
    }

    private void initalizeUI() {
        listView = view.findViewById(R.id.buffetlist);
    }


    /**
     * Hands back navigation to the activity with this screen's title and returns true.
     */
    @Override
    public boolean onBackPressed() {
        activity.backButtonPressed(title);
        return true;
    }

    /**
     * Static, so the activity is passed in explicitly. The view starts with the add_image
     * drawable, Glide shows the same placeholder while loading, and the image fills a full-screen
     * dialog with no title bar.
     */
    public static void showImage(String imagePath, Activity activity) {

        ImageView imageView = new ImageView(activity);
        imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.add_image));
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(params);

        Glide.with(activity)

                .load(imagePath)
                .placeholder(R.drawable.add_image).into(imageView);
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(imageView);
        dialog.show();


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Cancelled or failed results, and results with no intent, leave the task untouched.
        if (resultCode == Activity.RESULT_OK) {

            if (null != intent) {
                if (requestCode == SELECT_FILE) {


                    Uri selectedImageUri = intent.getData();
                    try {
                        // Decoding throws IOException when the image cannot be read. That skips
                        // storing the path and shows the toast instead.
                        bitmap = MediaStore.Images.Media.getBitmap(Objects.requireNonNull(getActivity()).getContentResolver(), selectedImageUri);
                        path = com.obdetro.aneesas.Utils.PathUtil.getPath(activity, selectedImageUri);

                        if (imageType == 1) {

                            temperatureChecks.get(position).setTemp1Image(path);

                        } else if (imageType == 2) {
                            temperatureChecks.get(position).setTemp2Image(path);

                        }
                        // Refreshes every row so that the attached image appears.
                        buffetAndFrdigeAdapter.notifyDataSetChanged();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(activity, "Could not attach the selected image", Toast.LENGTH_SHORT).show();
                    }


                } else if (intent.getExtras() != null) {

                    // Camera result: the thumbnail comes back in the "data" extra
                    bitmap = (Bitmap) Objects.requireNonNull(intent.getExtras()).get("data");

                    // The thumbnail bitmap is turned into a Uri and then a file path, so camera
                    // and gallery images are both stored as paths on the task.
                    Uri selectedImageUri = Helper.getInstance().toUri(activity, bitmap);
                    path = com.obdetro.aneesas.Utils.PathUtil.getPath(activity, selectedImageUri);

                    if (imageType == 1) {

                        temperatureChecks.get(position).setTemp1Image(path);

                    } else if (imageType == 2) {
                        temperatureChecks.get(position).setTemp2Image(path);

                    }

                    buffetAndFrdigeAdapter.notifyDataSetChanged();

                }

            }
        }
    }

    /**
     * Options are matched by their label text, so changing a label means changing its comparison
     * too.
     */
    public void ImageAlert() {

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

    public void CaptureImage() {

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Request code 1 is not SELECT_FILE, so the result goes to the extras branch of
        // onActivityResult.
        startActivityForResult(intent, 1);

    }

    public void SelectImageFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        // setType clears the data URI set in the constructor, and setAction replaces ACTION_PICK.
        // The chooser therefore receives an ACTION_GET_CONTENT intent for any image type.
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), SELECT_FILE);

    }
}
