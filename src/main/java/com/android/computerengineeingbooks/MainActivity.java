/*
 * Shows the launcher layout's semester list. On a tap it starts the semester screen at the same
 * position in SEMESTERS, passing the tapped row's text under the "semester" extra so that screen
 * can title itself with it. The layout's row order and the array order must match, and the
 * launcher test checks all eight taps.
 */
package com.android.computerengineeingbooks;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.android.computerengineeingbooks.Semesters.SemEightActivity;
import com.android.computerengineeingbooks.Semesters.SemFiveActivity;
import com.android.computerengineeingbooks.Semesters.SemFourActivity;
import com.android.computerengineeingbooks.Semesters.SemOneActivity;
import com.android.computerengineeingbooks.Semesters.SemSevenActivity;
import com.android.computerengineeingbooks.Semesters.SemSixActivity;
import com.android.computerengineeingbooks.Semesters.SemThreeActivity;
import com.android.computerengineeingbooks.Semesters.SemTwoActivity;

/**
 * Launcher: lists the eight semesters; tapping one opens its screen titled with the name shown.
 */
public class MainActivity extends AppCompatActivity {

    // In the order of the semesters array.
    private static final Class<?>[] SEMESTERS = {SemOneActivity.class, SemTwoActivity.class,
            SemThreeActivity.class, SemFourActivity.class, SemFiveActivity.class,
            SemSixActivity.class, SemSevenActivity.class, SemEightActivity.class};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);

        ListView semesterList = findViewById(R.id.semesterList);
        semesterList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes SEMESTERS directly, so tapping row 0 starts SemOneActivity
                // and tapping row 7 starts SemEightActivity.
                Intent intent = new Intent(MainActivity.this, SEMESTERS[position]);
                // The cast assumes the list items are strings. For row 0, the tests expect the
                // started screen to show "Semester 1".
                intent.putExtra("semester", (String) parent.getItemAtPosition(position));
                startActivity(intent);
            }
        });
    }
}
