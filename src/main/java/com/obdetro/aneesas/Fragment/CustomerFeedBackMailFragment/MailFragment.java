/*
 * Lets the user write feedback, pick a subject from a spinner and optionally pick an image from
 * the gallery, then hands the message to another app through a chooser. onCreateView inflates the
 * layout and calls config, which reads the "tag" argument as the screen title and wires the views.
 * A tap on the image view starts a gallery pick, and onActivityResult stores the returned Uri in
 * imageUri, previews it and shows its string. The send button later attaches that Uri if one is
 * set. Back presses are passed to the host activity along with the stored title.
 */
package com.obdetro.aneesas.Fragment.CustomerFeedBackMailFragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.obdetro.aneesas.Controller.HomeActivity;
import com.obdetro.aneesas.Fragment.BaseFragment;
import com.obdetro.aneesas.R;
import com.obdetro.aneesas.Utils.SendMail;

import java.io.IOException;

public class MailFragment extends BaseFragment implements View.OnClickListener{
    private View view;
    Spinner emailSubjectSpinner;
    EditText edittextEmailAddress,edittextEmailText;
    ImageView buttonSelectImage;
    Button buttonSendEmail_intent;
    TextView textImagePath;

    /**
     * Host activity, cast in config; used for back navigation and as the toast context.
     */
    private HomeActivity activity;
    private String title;
    /**
     * Request code for the gallery pick, matched again in onActivityResult.
     */
    final int RQS_LOADIMAGE = 0;
    final int RQS_SENDEMAIL = 1;

    /**
     * Set only when a gallery pick returns RESULT_OK and null until then; whether it is null
     * decides if the send intent carries a stream.
     */
    Uri imageUri = null;

    public MailFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_mail, container, false);
        // config must run after view is assigned, since initializeUI looks up every widget through
        // it.
        config();
        return view;
    }

    private void config() {
        activity = (HomeActivity) getActivity();
        //get arguments from home activity
        Bundle bundle = this.getArguments();
        // With no arguments the title is null; with arguments but no "tag" key it is the empty
        // string.
        title = bundle != null ? bundle.getString("tag", "") : null;

        //setting title to home activity
        HomeActivity.setTitle(title);

        initializeUI();
    }


    /**
     * this method initializes all UIs
     * and registers their click listeners
     */
    private void initializeUI() {
        emailSubjectSpinner = (Spinner) view.findViewById(R.id.email_subject);
        edittextEmailText = (EditText)view.findViewById(R.id.email_text);
        textImagePath = (TextView)view.findViewById(R.id.imagepath);
        buttonSelectImage = (ImageView) view.findViewById(R.id.selectimage);
        buttonSendEmail_intent = (Button)view.findViewById(R.id.sendemail_intent);

        buttonSelectImage.setOnClickListener(this);
        buttonSendEmail_intent.setOnClickListener(this);
    }

    /**
     * Builds a SendMail task from the trimmed body, the spinner's selected subject and the path
     * part of imageUri, then starts it with execute.
     */
    private void sendEmail(){
        String emailText = edittextEmailText.getText().toString().trim();
        String imagePath = imageUri.getPath();
        new SendMail(
                getContext(),
                "support@company.example",
                emailSubjectSpinner.getSelectedItem().toString(),
                emailText,
                imagePath
        ).execute();
    }


//    interface to override onBackPressed method
    @Override
    public boolean onBackPressed() {
//        pass parent activity and title as parameters
        activity.backButtonPressed(title);

        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.selectimage :
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // The picked image comes back to this fragment's onActivityResult under
                // RQS_LOADIMAGE.
                startActivityForResult(intent, RQS_LOADIMAGE);
                break;
            case R.id.sendemail_intent :
                String subject = emailSubjectSpinner.getSelectedItem().toString();
                String emailBody = edittextEmailText.getText().toString();
                String[] emailAddress = { "support@company.example" };
                // The checks run in order, so an empty body is reported before an unselected
                // subject. The body is not trimmed here, so whitespace-only text passes.
                if (emailBody.isEmpty()){
                    edittextEmailText.setError("Looks like you have not written any thing, please write your feedback");
                }else if (emailSubjectSpinner.getSelectedItemPosition()==0){
                    Toast.makeText(activity, "Please Select app section", Toast.LENGTH_SHORT).show();
                }else {
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.putExtra(Intent.EXTRA_EMAIL, emailAddress);
                    i.putExtra(Intent.EXTRA_SUBJECT, subject);
                    i.putExtra(Intent.EXTRA_TEXT, emailBody);
                    // With an image attached, the type is image/png so the chooser offers apps
                    // that accept the stream; otherwise it is text/plain.
                    if (imageUri!=null){
                        i.putExtra(Intent.EXTRA_STREAM, imageUri);
                        i.setType("image/png");
                    }else{
                        i.setType("text/plain");
                    }
                    // The chooser lets the user pick the sending app; the fragment gets no result
                    // back about whether anything was sent.
                    startActivity(Intent.createChooser(i, "Choose App to send email:"));
                }
            break;
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch(requestCode){
            case RQS_LOADIMAGE:
                if(resultCode == Activity.RESULT_OK){
                    imageUri = data.getData();
                    Bitmap bitmap;
                    try {
                        // Decodes the picked image for the preview. On IOException the preview
                        // keeps its old image, but the Uri and the path text below are still
                        // updated.
                        bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), imageUri);
                        buttonSelectImage.setImageBitmap(bitmap);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    textImagePath.setText(imageUri.toString());
                }
                break;
        }
    }
}
