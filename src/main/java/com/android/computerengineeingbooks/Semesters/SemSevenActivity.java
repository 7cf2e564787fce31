/*
 * Shows a short semester catalogue as an expandable list of subjects and their books. initData
 * builds the data, and onCreate sets the centred action-bar title from the "semester" extra of the
 * launching intent, then binds the data through ExpandableAdapter.
 */
package com.android.computerengineeingbooks.Semesters;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.android.computerengineeingbooks.Book;
import com.android.computerengineeingbooks.ExpandableAdapter;
import com.android.computerengineeingbooks.R;
import com.android.computerengineeingbooks.Subject;

import java.util.ArrayList;

public class SemSevenActivity extends AppCompatActivity {

    /**
     * Set by initData before being handed to the adapter, with one entry per visible group.
     */
    private ArrayList<Subject> subjects;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Placed ahead of the adapter so the list it receives is already filled.
        initData();
        setContentView(R.layout.activity_main);

        Bundle semester = getIntent().getExtras();
        // A "semester" string is required in the launching intent. If there are no extras at all,
        // semester is null and the next call throws.
        String sem = semester.getString("semester");

        ActionBar actionBar = getSupportActionBar();
        actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.actionbar_color));
        LayoutInflater inflater = this.getLayoutInflater();
        // No parent is supplied because the ActionBar attaches this view itself.
        View v = inflater.inflate(R.layout.actionbar_textview, null);
        ActionBar.LayoutParams params = new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        ((TextView)v.findViewById(R.id.actionbar_textview)).setText(sem);
        actionBar.setCustomView(v, params);
        actionBar.setDisplayShowCustomEnabled(true);
        // Turns off the default title so the custom centred text replaces it.
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);

        // The layout id resolves only after setContentView has run above.
        ExpandableListView expandableListView = findViewById(R.id.expandableListView);
        expandableListView.setIndicatorBounds(5, 5);
        final ExpandableAdapter adapter = new ExpandableAdapter(subjects, this);
        expandableListView.setIndicatorBounds(0,20);
        expandableListView.setAdapter(adapter);
    }

    /**
     * Two subjects with one book each, so each group expands to a single row and the list has two
     * children overall. The group order follows the order of the add calls.
     */
    private void initData() {

        subjects = new ArrayList<>();

        ArrayList<Book> book = new ArrayList<>();
        book.add(new Book("Mobile Communication Systems", "Krzysztof Wesolowski", "https://textbook-mirror.example/2018/03/mobile_communication_systems.pdf"));
        subjects.add(new Subject("Mobile Comm. & Comp.", book));

        ArrayList<Book> book2 = new ArrayList<>();
        book2.add(new Book("Artificial Intelligence: A modern Approach", "Stuart Russell, Peter Norvig", "https://textbook-mirror.example/2018/03/artificial_intelligence_a_modern_approach.pdf"));
        subjects.add(new Subject("Artificial Intelligence", book2));

    }
}
