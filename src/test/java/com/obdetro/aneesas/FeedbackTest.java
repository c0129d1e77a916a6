/*
 * Exercises customer feedback surveys and the app feedback mail on top of the AppTest harness. The
 * survey test goes from the Feedback List in ListingFragment to a FeedbackActivity built by
 * Robolectric from the captured intent, answers each question until the contact form appears, then
 * checks the saved unsynced row, the body sent to the fake server and the row's removal after
 * upload. The mail test goes from Settings to MailFragment, feeds a picture back as a gallery
 * result and inspects the chooser intent. The tapRow helper relies on laidOut so a row holder
 * exists before it clicks.
 */
package com.obdetro.aneesas;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obdetro.aneesas.Controller.FeedbackActivity;
import com.obdetro.aneesas.Controller.HomeActivity;
import com.obdetro.aneesas.Fragment.CustomerFeedBackMailFragment.MailFragment;
import com.obdetro.aneesas.Fragment.ListingFragment.ListingFragment;
import com.obdetro.aneesas.Fragment.SettingsMenu.SettingsFragment;
import com.obdetro.aneesas.Modal.models.MDFeedBack;
import com.obdetro.aneesas.Storage.AneesaDataBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

/** Customer feedback surveys (ListingFragment "Feedback List" + FeedbackActivity) and the app feedback mail. */
public class FeedbackTest extends AppTest {

    /**
     * Logs in as the manager, starts the home screen and opens the customer feedback entry,
     * failing unless ListingFragment is shown.
     */
    private HomeActivity openFeedbackList() throws Exception {
        loginManager();
        HomeActivity home = startHome(true);
        drawer(home, R.id.nav_customer_feedback);
        settle();
        assertTrue(content(home) instanceof ListingFragment);
        return home;
    }

    /**
     * Lays the list out, takes the holder at the adapter position and clicks the given child view
     * in it, then settles; a null holder, meaning no row sits at that position, fails with the
     * position in the message.
     */
    private static void tapRow(RecyclerView list, int position, int viewId) {
        RecyclerView.ViewHolder holder = laidOut(list).findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        holder.itemView.findViewById(viewId).performClick();
        settle();
    }

    @Test
    public void surveyAnsweredEndToEndReachesBackend() throws Exception {
        HomeActivity home = openFeedbackList();
        View root = content(home).getView();
        RecyclerView list = root.findViewById(R.id.list_layout);
        EditText search = root.findViewById(R.id.searchEditText);

        // The downloaded survey is listed; the search narrows by title.
        assertEquals(1, list.getAdapter().getItemCount());
        // The search filters the adapter as text is set: a title with no match gives zero items
        // and shows the no-data view, and "dining" brings the one survey back.
        search.setText("nothing like it");
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, root.findViewById(R.id.noDataLinear).getVisibility());
        search.setText("dining");
        assertEquals(1, list.getAdapter().getItemCount());
        tapRow(list, 0, R.id.clickLisnear);

        // Robolectric records started activities without launching them, so the intent is read
        // from the shadow and the activity is built from it here.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), intent.getComponent().getClassName());
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
        TextView question = feedback.findViewById(R.id.questionTV);
        RecyclerView answers = feedback.findViewById(R.id.recyclerView);

        // Question 1 (emoji answers): pick "good" (the second answer).
        assertEquals("How was your food?", question.getText().toString());
        assertEquals(5, answers.getAdapter().getItemCount());
        // Tapping an answer moves straight on to the next question, as the changed question text
        // below shows.
        tapRow(answers, 1, R.id.ansIV);
        // Question 2 (text answers): pick "Online".
        assertEquals("How did you hear about us?", question.getText().toString());
        assertEquals(3, answers.getAdapter().getItemCount());
        tapRow(answers, 1, R.id.nameTV);
        // Question 3: pick "Yes"; the contact form follows.
        assertEquals("Would you visit again?", question.getText().toString());
        tapRow(answers, 0, R.id.nameTV);
        // After the last question, the comments form is shown for the contact fields.
        assertEquals(View.VISIBLE, feedback.findViewById(R.id.commentsConstraints).getVisibility());

        // Every contact field is required.
        EditText name = feedback.findViewById(R.id.editText);
        EditText email = feedback.findViewById(R.id.emailET);
        EditText contact = feedback.findViewById(R.id.contactET);
        EditText comment = feedback.findViewById(R.id.commentsET);
        name.setText("Jo Diner");
        email.setText("jo@diner.example");
        contact.setText("07700900123");
        // With only the comment left blank, submit sets an error on it, saves nothing and keeps
        // the activity open.
        feedback.findViewById(R.id.submitBtn).performClick();
        assertEquals("Field is required", String.valueOf(comment.getError()));
        assertTrue(AneesaDataBase.getInstance().surveyDao().getAllUnSync().isEmpty());
        assertTrue(!feedback.isFinishing());

        comment.setText("Lovely evening");
        feedback.findViewById(R.id.submitBtn).performClick();
        // Once all four fields are filled, submit finishes the activity.
        assertTrue(feedback.isFinishing());
        // Saved on the device first, then uploaded.
        assertEquals(1, AneesaDataBase.getInstance().surveyDao().getAllUnSync().size());
        // The upload is asynchronous, so the test waits until the fake server has received a body
        // before reading it.
        waitFor("the upload", () -> !server.getReceived("/api/survey_answers").isEmpty());
        JsonObject sent = new JsonParser().parse(server.getReceived("/api/survey_answers").get(0))
                .getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("1", sent.get("survey_id").getAsString());
        assertEquals("Jo Diner", sent.get("customer_name").getAsString());
        assertEquals("jo@diner.example", sent.get("customer_email").getAsString());
        assertEquals("07700900123", sent.get("customer_phone").getAsString());
        assertEquals("Lovely evening", sent.get("comment").getAsString());
        JsonArray q = sent.getAsJsonArray("questions");
        assertEquals(3, q.size());
        // Each pair is a question id and the answer id expected for the tap above: position 1 for
        // questions 1 and 2, position 0 for question 3.
        String[][] expected = {{"1", "1-2"}, {"2", "2-2"}, {"3", "3-1"}};
        for (int i = 0; i < 3; i++) {
            assertEquals(expected[i][0], q.get(i).getAsJsonObject().get("question_id").getAsString());
            assertEquals(expected[i][1], q.get(i).getAsJsonObject().get("answer_id").getAsString());
        }
        // The fake server must have stored the answers under the global id carried in the request.
        assertNotNull(server.getRecord("survey_answers", sent.get("global_id").getAsString()));
        // Uploaded answers are removed from the device.
        waitFor("the uploaded answers removed", () ->
                AneesaDataBase.getInstance().surveyDao().findByIdGB(sent.get("global_id").getAsString()) == null);
    }

    @Test
    public void surveyWithoutQuestionsSaysSo() throws Exception {
        loginManager();
        HomeActivity home = startHome(false);
        // Inserts a survey with an empty question list straight into the feedback table after home
        // starts, then finds it by searching its title.
        MDFeedBack empty = new MDFeedBack();
        empty.setGlobal_id("survey-empty");
        empty.setId("2");
        empty.setSurveyTitle("Empty survey");
        empty.setQuestions(new ArrayList<>());
        AneesaDataBase.getInstance().feedBackDao().insert(empty);
        drawer(home, R.id.nav_customer_feedback);
        settle();
        View root = content(home).getView();
        RecyclerView list = root.findViewById(R.id.list_layout);
        ((EditText) root.findViewById(R.id.searchEditText)).setText("empty");
        assertEquals(1, list.getAdapter().getItemCount());
        // Clearing earlier started activities lets the null check below show that the tap started
        // none.
        shadowOf(home).clearNextStartedActivities();
        tapRow(list, 0, R.id.clickLisnear);
        assertEquals("This survey doesn't have any Questions!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void appFeedbackMailCarriesSectionTextAndPicture() throws Exception {
        loginManager();
        HomeActivity home = startHome(false);
        drawer(home, R.id.nav_settings);
        settle();
        assertTrue(content(home) instanceof SettingsFragment);
        content(home).getView().findViewById(R.id.custMail).performClick();
        settle();
        assertTrue(content(home) instanceof MailFragment);
        View root = content(home).getView();

        // Pick a picture from the gallery.
        shadowOf(home).clearNextStartedActivities();
        root.findViewById(R.id.selectimage).performClick();
        // The picture button starts an ACTION_PICK intent; a temporary PNG from writePicture is
        // fed back through the shadow as its result, and the fragment shows that Uri in its image
        // path field.
        Intent pick = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri picture = Uri.fromFile(writePicture(File.createTempFile("shot", ".png")));
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        settle();
        assertEquals(picture.toString(), ((TextView) root.findViewById(R.id.imagepath)).getText().toString());

        // Without a text the mail is not sent; without a section neither.
        root.findViewById(R.id.sendemail_intent).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        ((EditText) root.findViewById(R.id.email_text)).setText("The sync button is hard to find");
        root.findViewById(R.id.sendemail_intent).performClick();
        assertEquals("Please Select app section", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());

        ((Spinner) root.findViewById(R.id.email_subject)).setSelection(2);
        root.findViewById(R.id.sendemail_intent).performClick();
        // Sending wraps an ACTION_SEND intent in a chooser; the inner intent carries the section
        // as subject, the typed text, the picked picture as a stream with a PNG type, and one
        // recipient address.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("Home", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("The sync button is hard to find", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(picture, mail.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("image/png", mail.getType());
        assertArrayEquals(new String[]{"support@company.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }
}
