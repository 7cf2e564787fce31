/*
 * Checks the screens around the book list. The manifest's launcher lists eight semesters, and each
 * tap opens the matching screen titled "Semester N". Semester one's expandable list shows its
 * subjects with their books, and a semester screen offers up navigation to the launcher.
 * semesterOne is shared with DownloadTest and builds the first screen with the extra a tap would
 * pass.
 */
package com.android.computerengineeingbooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.NavUtils;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.computerengineeingbooks.Semesters.SemOneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SemestersTest {

    private static final String[] SCREENS = {"SemOneActivity", "SemTwoActivity", "SemThreeActivity",
            "SemFourActivity", "SemFiveActivity", "SemSixActivity", "SemSevenActivity", "SemEightActivity"};

    @Test
    public void launcherListsTheSemestersAndATapOpensThatScreenUnderItsName() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Resolved from the manifest's launcher entry, so this checks that MainActivity is the
        // activity that gets started.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        ListView semesters = main.findViewById(R.id.semesterList);
        assertEquals(8, semesters.getCount());
        for (int i = 0; i < 8; i++) {
            // The view argument can be null because the launcher's listener reads only the parent
            // and the position.
            semesters.performItemClick(null, i, i);
            Intent started = shadowOf(main).getNextStartedActivity();
            // Expected names follow SCREENS in order; for example, i = 2 expects SemThreeActivity
            // in the Semesters package.
            assertEquals(SemOneActivity.class.getPackage().getName() + "." + SCREENS[i], started.getComponent().getClassName());
            Class<? extends Activity> screen = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
            // Building the screen from the started intent carries the semester extra, which the
            // screen shows in its custom action bar view.
            ActionBar bar = ((AppCompatActivity) Robolectric.buildActivity(screen, started).setup().get()).getSupportActionBar();
            // Passes only if launcher row i reads "Semester " followed by i + 1, since that row
            // text is what the extra carries.
            assertEquals("Semester " + (i + 1), ((TextView) bar.getCustomView().findViewById(R.id.actionbar_textview)).getText().toString());
        }
    }

    @Test
    public void aSubjectExpandsToItsBooksTitlesAndAuthors() {
        ExpandableListView list = semesterOne().findViewById(R.id.expandableListView);
        assertEquals(5, list.getExpandableListAdapter().getGroupCount());
        list.expandGroup(0);
        // Idling lets the list lay out the newly expanded rows before getChildAt reads them.
        shadowOf(Looper.getMainLooper()).idle();
        // After group 0 expands, row 0 is its header, rows 1 and 2 are its books, and row 3 is the
        // next subject's header, so the first subject has exactly two books.
        assertEquals("Applied Mathematics-I", text(list.getChildAt(0), android.R.id.text1));
        assertEquals("Higher Engineering Mathematics", text(list.getChildAt(1), android.R.id.text1));
        assertEquals("B. S. Grewal", text(list.getChildAt(1), android.R.id.text2));
        assertEquals("Applied Mathematics", text(list.getChildAt(2), android.R.id.text1));
        assertEquals("P. N. Wartikar", text(list.getChildAt(2), android.R.id.text2));
        assertEquals("Applied Physics-I", text(list.getChildAt(3), android.R.id.text1));
    }

    @Test
    public void upFromASemesterScreenLeadsToTheLauncher() {
        SemOneActivity screen = semesterOne();
        // A nonzero result means the up arrow is enabled in the action bar.
        assertNotEquals(0, screen.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
        // The parent comes from the screen's manifest entry.
        assertEquals(MainActivity.class.getName(), NavUtils.getParentActivityIntent(screen).getComponent().getClassName());
    }

    static SemOneActivity semesterOne() {
        // Uses the same extra key and value that MainActivity passes for the first row.
        return Robolectric.buildActivity(SemOneActivity.class, new Intent().putExtra("semester", "Semester 1")).setup().get();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
