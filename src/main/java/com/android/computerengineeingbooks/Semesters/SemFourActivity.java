/*
 * Presents one semester's subjects and their textbooks as expandable groups. initData fills an
 * in-memory list of Subject objects, each wrapping its Book list. onCreate then sets the layout,
 * shows the semester name from the incoming intent in a centred action-bar view and binds the list
 * through ExpandableAdapter.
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

public class SemFourActivity extends AppCompatActivity {

    /**
     * Group data for the adapter, recreated each time onCreate runs because initData allocates a
     * fresh list.
     */
    private ArrayList<Subject> subjects;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Populates subjects ahead of the adapter, which receives the list reference at
        // construction.
        initData();
        setContentView(R.layout.activity_main);

        Bundle semester = getIntent().getExtras();
        // Depends on the caller supplying a "semester" extra. A missing bundle makes semester null
        // and the following call throws.
        String sem = semester.getString("semester");

        ActionBar actionBar = getSupportActionBar();
        actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.actionbar_color));
        LayoutInflater inflater = this.getLayoutInflater();
        // Left parentless because setCustomView attaches the view with the centred params built
        // next.
        View v = inflater.inflate(R.layout.actionbar_textview, null);
        ActionBar.LayoutParams params = new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        ((TextView)v.findViewById(R.id.actionbar_textview)).setText(sem);
        // Uses the params that give wrap-content width, full bar height and horizontal centring.
        actionBar.setCustomView(v, params);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        // Turns on the up arrow in the bar next to the centred title.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);

        ExpandableListView expandableListView = findViewById(R.id.expandableListView);
        expandableListView.setIndicatorBounds(5, 5);
        // The adapter is given the activity as its context along with the subject list.
        final ExpandableAdapter adapter = new ExpandableAdapter(subjects, this);
        expandableListView.setIndicatorBounds(0,20);
        expandableListView.setAdapter(adapter);
    }

    /**
     * Adds five subjects in display order with 1, 1, 1, 2 and 2 books, seven children in total.
     * Expanding "Operating System", the fourth group, shows its two books. Each group gets its own
     * list, so adding a Book affects only that subject.
     */
    private void initData() {

        subjects = new ArrayList<>();

        ArrayList<Book> book = new ArrayList<>();
        book.add(new Book("Introduction to Algorithms", "Coremen", "https://textbook-mirror.example/2018/03/introduction_to_algorithms.pdf"));
        subjects.add(new Subject("Analysis of Algorithm", book));

        ArrayList<Book> book2 = new ArrayList<>();
        book2.add(new Book("Computer Organization and Architecture", "William Stallings", "https://textbook-mirror.example/2018/03/computer-organization-and-architecture1.pdf"));
        subjects.add(new Subject("COA", book2));

        ArrayList<Book> book3 = new ArrayList<>();
        book3.add(new Book("Computer Graphics", "Hearn & Baker", "https://textbook-mirror.example/2018/03/computer-graphics.pdf"));
        subjects.add(new Subject("Computer Graphics", book3));

        ArrayList<Book> book4 = new ArrayList<>();
        book4.add(new Book("Operating System Concepts", "Galvin, Abraham Silberschatz", "https://textbook-mirror.example/2018/03/operating-system-concepts2.pdf"));
        book4.add(new Book("Operating System", "William Stallings", "https://textbook-mirror.example/2018/03/operating_system_william_stallings.pdf"));
        subjects.add(new Subject("Operating System", book4));

        ArrayList<Book> book5 = new ArrayList<>();
        book5.add(new Book("Core Python Programming", "Wesley J. Chun", "https://textbook-mirror.example/2018/03/core-python-programming-second-edition.pdf"));
        book5.add(new Book("Perl-The Complete Reference", "Martin C. Brown", "https://textbook-mirror.example/2018/03/perl-the-complete-reference.pdf"));
        subjects.add(new Subject("OSTL", book5));

    }
}
