package com.android.computerengineeingbooks.Downloads;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Opens a book's PDF: one already in the app's private files directory straight away, else after
 * downloading it there off the main thread under the URL's last path segment.
 */
public class DownloadFile extends AsyncTask<String, Void, Boolean> {

    private Context ctx;
    private String file_name;
    private File file;

    public DownloadFile(Context context, String url) {
        ctx = context;
        // Books whose URLs share a last segment share one file, and a later tap on either opens
        // what the first downloaded.
        file_name = Uri.parse(url).getLastPathSegment();
        file = new File(ctx.getFilesDir(), file_name);
        // The constructor does the work, so creating the object is what opens the book; an
        // AsyncTask can execute only once, so each tap needs a new object.
        if (file.exists()) {
            new ReadFile(ctx, file_name);
        } else {
            execute(url);
        }
    }

    @Override
    protected Boolean doInBackground(String... url) {
        try (InputStream in = new URL(url[0]).openStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            // An HTTP error or an unreachable host: no partial file may stay to be opened later.
            file.delete();
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean downloaded) {
        // Runs on the main thread, so the toast and the viewer can be started here.
        if (downloaded) {
            new ReadFile(ctx, file_name);
        } else {
            Toast.makeText(ctx, "Download failed", Toast.LENGTH_SHORT).show();
        }
    }
}
