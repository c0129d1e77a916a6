package com.obdetro.aneesas.Utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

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
        if (imagePath != null && new File(imagePath).exists())
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(imagePath)));
        Intent chooser = Intent.createChooser(intent, "Send email");
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
