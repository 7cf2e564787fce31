/*
 * Drives a tap on the first book of semester one against PdfMirror, a local HTTPS server that
 * serves a temporary folder's files by request path and answers 404 otherwise. There are four
 * cases: a served file is downloaded and opened through a content URI, an existing copy opens at
 * once, a missing viewer gives a toast, and a missing file gives a failure toast and leaves no
 * file. setUp builds a fresh screen and mirror for each test, and tearDown stops the mirror so the
 * next test's server can bind port 443 again.
 */
package com.android.computerengineeingbooks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.widget.ExpandableListView;

import com.android.computerengineeingbooks.Semesters.SemOneActivity;

import mirror.PdfMirror;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

/** Taps the first book of semester one, https://textbook-mirror.example/2018/03/bs-grewal.pdf. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

    private static final byte[] PDF = "%PDF-1.4\n%%EOF\n".getBytes();

    @Rule
    public TemporaryFolder mirrorFolder = new TemporaryFolder();
    private PdfMirror mirror;
    private SemOneActivity screen;
    private File downloaded;

    @Before
    public void setUp() throws Exception {
        // FileProvider keeps its roots per authority in a static map; each test has a new files folder.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        mirror = new PdfMirror(mirrorFolder.getRoot());
        screen = SemestersTest.semesterOne();
        // The name is the URL's last path segment, because DownloadFile saves the book under that
        // name in the files directory.
        downloaded = new File(screen.getFilesDir(), "bs-grewal.pdf");
    }

    @After
    public void tearDown() {
        mirror.stop();
    }

    @Test
    public void tappingABookDownloadsItAndOpensItInAPdfViewer() throws Exception {
        // The folders repeat the URL's path, since the server resolves the request path under its
        // root folder.
        File served = new File(mirrorFolder.newFolder("2018", "03"), "bs-grewal.pdf");
        Files.write(served.toPath(), PDF);
        tapFirstBook();
        // The download runs on a background thread and reports back through the main looper, so
        // the test must keep idling that looper.
        awaitAnswer();
        assertArrayEquals(PDF, Files.readAllBytes(downloaded.toPath()));
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // Equality means the read-grant flag is the only flag set.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, view.getFlags());
        assertEquals("com.android.computerengineeingbooks", view.getData().getAuthority());
        // Reading through the content resolver checks that the URI maps back to the downloaded
        // file, which needs FileProvider roots built for this test's files directory.
        try (InputStream in = screen.getContentResolver().openInputStream(view.getData())) {
            assertArrayEquals(PDF, in.readAllBytes());
        }
    }

    @Test
    public void aBookAlreadyDownloadedOpensWithoutAskingTheMirror() throws Exception {
        Files.write(downloaded.toPath(), PDF);
        tapFirstBook();
        // This is checked without awaitAnswer because, with the file already present, the book
        // opens during the tap itself.
        assertEquals(Intent.ACTION_VIEW, shadowOf(screen).getNextStartedActivity().getAction());
        assertArrayEquals(PDF, Files.readAllBytes(downloaded.toPath()));
    }

    @Test
    public void withNoPdfViewerInstalledAToastSaysSo() throws Exception {
        // With activity checking on, Robolectric finds no activity for the view intent and throws
        // ActivityNotFoundException, as a device without a PDF viewer would.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Files.write(downloaded.toPath(), PDF);
        tapFirstBook();
        assertEquals("No Pdf Viewer", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBookTheMirrorLacksLeavesNoFileAndSaysTheDownloadFailed() throws Exception {
        // The served folder is empty, so the server answers 404 and opening the download stream
        // throws.
        tapFirstBook();
        awaitAnswer();
        assertEquals("Download failed", ShadowToast.getTextOfLatestToast());
        assertFalse(downloaded.exists());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    private void tapFirstBook() {
        ExpandableListView list = screen.findViewById(R.id.expandableListView);
        list.expandGroup(0);
        shadowOf(Looper.getMainLooper()).idle();
        // Child indexes count visible rows: row 0 is the expanded subject's header and row 1 is
        // its first book.
        list.getChildAt(1).performClick();
    }

    /** Runs the main looper until the download has opened the book or shown a toast. */
    private void awaitAnswer() throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
            // Peeking leaves the started intent queued for the later getNextStartedActivity. On
            // timeout the method returns quietly and the assertions report the failure.
            if (shadowOf(screen).peekNextStartedActivity() != null || ShadowToast.getLatestToast() != null) {
                return;
            }
        }
    }
}
