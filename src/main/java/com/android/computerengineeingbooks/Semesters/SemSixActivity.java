/*
 * Presents the textbooks of one semester grouped by subject in an expandable list. The order of
 * calls matters: initData fills subjects, setContentView loads activity_main, and only then is
 * ExpandableAdapter built over the list. The action bar title is a centred custom view showing the
 * "semester" string from the starting intent's extras.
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

public class SemSixActivity extends AppCompatActivity {

    /**
     * The adapter's group data, allocated anew by initData on each onCreate.
     */
    private ArrayList<Subject> subjects;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before the adapter is constructed, because the adapter takes this list
        // reference.
        initData();
        setContentView(R.layout.activity_main);

        Bundle semester = getIntent().getExtras();
        // Relies on the caller putting a "semester" string into the intent. A missing bundle
        // leaves semester null, and getString then throws.
        String sem = semester.getString("semester");

        ActionBar actionBar = getSupportActionBar();
        actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.actionbar_color));
        LayoutInflater inflater = this.getLayoutInflater();
        // Parentless inflation, since setCustomView supplies the layout params when attaching.
        View v = inflater.inflate(R.layout.actionbar_textview, null);
        ActionBar.LayoutParams params = new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        ((TextView)v.findViewById(R.id.actionbar_textview)).setText(sem);
        // The params make the view wrap its text and fill the bar's height, centred horizontally.
        actionBar.setCustomView(v, params);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        // Hides the regular title so only the centred semester text is shown.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);

        // Found in activity_main, which must be set before this lookup.
        ExpandableListView expandableListView = findViewById(R.id.expandableListView);
        expandableListView.setIndicatorBounds(5, 5);
        final ExpandableAdapter adapter = new ExpandableAdapter(subjects, this);
        expandableListView.setIndicatorBounds(0,20);
        expandableListView.setAdapter(adapter);
    }

    /**
     * Builds five subjects with 1, 2, 2, 1 and 2 books, eight children in total. "SPCC" is group
     * index 1 and expands to two rows. Each subject receives its own new list, so adding a Book to
     * one group leaves the others unchanged.
     */
    private void initData() {

        subjects = new ArrayList<>();

        ArrayList<Book> book = new ArrayList<>();
        book.add(new Book("Software Engineering", "Roger S. Pressman", "https://textbook-mirror.example/2018/03/software-engineering-practitioner_s-approach.pdf"));
        subjects.add(new Subject("Software Engineering", book));

        ArrayList<Book> book2 = new ArrayList<>();
        book2.add(new Book("Compiler-Principles, Tools & Techniques", "Alfred V. Aho, Jeffrey Ullman", "https://textbook-mirror.example/2019/03/compiler-ulman.pdf"));
        book2.add(new Book("Systems Programming", "John J. Donovan", "https://textbook-mirror.example/2018/03/systems-programming-by-donovan.pdf"));
        subjects.add(new Subject("SPCC", book2));

        ArrayList<Book> book3 = new ArrayList<>();
        book3.add(new Book("Data Mining:concepts and Techniques", "Jiawei Han, Kamber, Jian Pei", "https://textbook-mirror.example/2018/03/data_mining_concepts_and_techniques.pdf"));
        book3.add(new Book("Data Warehousing Fundamentals", "Paulraj Ponniah", "https://textbook-mirror.example/2019/03/warehousing-fundamentals.pdf"));
        subjects.add(new Subject("Data Warehouse & mining", book3));

        ArrayList<Book> book4 = new ArrayList<>();
        book4.add(new Book("Cryptography and Network Security", "William Stallings", "https://textbook-mirror.example/2019/03/crytpography-and-network-security.pdf"));
        subjects.add(new Subject("Crypto & System Security", book4));

        ArrayList<Book> book5 = new ArrayList<>();
        book5.add(new Book("Introduction to Machine Learning", "Ethem Alpaydın", "https://textbook-mirror.example/2019/03/intro-to-ml.pdf"));
        book5.add(new Book("Machine Learning in action", "Peter Harrington", "https://textbook-mirror.example/2019/03/machine_learning_in_action.pdf"));
        subjects.add(new Subject("Machine Learning", book5));

    }
}
