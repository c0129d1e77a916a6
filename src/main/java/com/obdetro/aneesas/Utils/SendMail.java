package com.obdetro.aneesas.Utils;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Hands a support mail (recipient, subject, text and an optional image) to an email app.
 */
public class SendMail {

    private final Context context;
    private final String email;
    private final String subject;
    private final String message;
    private final String imagePath;

    public SendMail(Context context, String email, String subject, String message, String imagePath) {
        this.context = context;
        this.email = email;
        this.subject = subject;
        this.message = message;
        this.imagePath = imagePath;
    }

    public void execute() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, message);
        // The image goes through the app's FileProvider, which grants the mail app read access;
        // a file Uri may not leave the app.
        if (imagePath != null && new File(imagePath).exists()) {
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(imagePath)));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        Intent chooser = Intent.createChooser(intent, "Send email");
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
