/*
 * Opens an email app prefilled with a fixed recipient, a subject and an optional body. When no app
 * can take the intent, it shows a toast instead.
 */
package pl.velvofen.pickupher.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import pl.velvofen.pickupher.R;

public class EmailSender implements Mailer {
    private String subject = "Pickup Lines Pro";
    private String email = "feedback@apps.example";
    /**
     * Left null by the first two constructors, so both body extras are then null.
     */
    private String body;
    private Context context;

    public EmailSender(Context context) {
        this.context = context;
    }

    public EmailSender(Context context, String subject) {
        this.context = context;
        this.subject = subject;
    }

    public EmailSender(Context context, String subject, String body) {
        this.context = context;
        this.subject = subject;
        this.body = body;
    }

    @Override
    public void send() {
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:")); // only email apps should handle this

        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, body);
        // The body goes into both the standard text extra and a plain "body" key, so an app
        // reading either key gets it.
        emailIntent.putExtra("body", body);
        try {
            context.startActivity(emailIntent);
        } catch (ActivityNotFoundException e) {
            // Without a handler for mailto the start call throws; this toast is shown in place of
            // a crash.
            Toast.makeText(context,R.string.no_email_app_found,Toast.LENGTH_SHORT).show();
        }
    }
}
