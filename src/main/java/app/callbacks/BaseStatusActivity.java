/*
 * Base activity that gives subclasses a status line and a tinted action bar. showStatus posts the
 * text to statusView through StatusUpdateRunnable and also prints it, and onCreate gives the
 * support action bar a colour and shows it.
 */
package app.callbacks;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseStatusActivity extends AppCompatActivity {
    public TextView statusView;

    public void showStatus(final String text) {
        // Put the status update on the screen (if it's around)
        if (statusView != null) {
            // Posting with runOnUiThread lets showStatus be called from any thread, since views
            // may only be changed on the UI thread.
            runOnUiThread(new StatusUpdateRunnable(this, text));
        }
        System.out.println(text);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        ColorDrawable colorDrawable = new ColorDrawable(0xdd0a83aa);
        getSupportActionBar().setBackgroundDrawable(colorDrawable);
        getSupportActionBar().show();
    }
}
