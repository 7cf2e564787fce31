/*
 * Opens a PDF from the app's internal files directory in an external viewer. All the work happens
 * in the constructor, so creating the object is the action.
 */
package com.android.computerengineeingbooks.Downloads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import java.io.File;

public class ReadFile extends AppCompatActivity {

    public Context ctx;
    private String file_name;

    public ReadFile(Context context, String file) {
        ctx = context;
        file_name = file;

        // The file must sit directly under getFilesDir(), and the authority must match a
        // FileProvider declared for the app. Otherwise getUriForFile throws instead of returning a
        // content URI.
        Uri path = FileProvider.getUriForFile(context, "com.android.computerengineeingbooks", new File(ctx.getFilesDir() + "/" + file));

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(path, "application/pdf");
        // Without this read grant, the receiving viewer could not open a URI that points into
        // private app storage.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) ;
        try {
            context.startActivity(intent);
        }
        catch(ActivityNotFoundException e) {
            // Reached when no installed app accepts ACTION_VIEW for this type, so the user sees a
            // toast instead of a crash.
            Toast.makeText(context, "No Pdf Viewer", Toast.LENGTH_SHORT).show();
        }
    }
}
