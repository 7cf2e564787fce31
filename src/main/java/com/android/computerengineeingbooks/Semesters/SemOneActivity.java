/*
 * Displays the textbooks of one semester as subject groups that expand into their books. initData
 * must fill the subject list before onCreate builds the ExpandableAdapter over it. The action bar
 * is replaced by a centred text view whose text comes from the "semester" extra of the intent that
 * started the activity.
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

public class SemOneActivity extends AppCompatActivity {

    /**
     * Ordered list of groups shown by the expandable list, filled only by initData.
     */
    private ArrayList<Subject> subjects;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter below reads this list, so the data must exist before setContentView and the
        // adapter setup.
        initData();
        setContentView(R.layout.activity_main);

        Bundle semester = getIntent().getExtras();
        // Expects extras with a "semester" key set by whoever starts this activity. Without any
        // extras, semester is null here.
        String sem = semester.getString("semester");

        ActionBar actionBar = getSupportActionBar();
        actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.actionbar_color));
        LayoutInflater inflater = this.getLayoutInflater();
        // No parent is given, so the ActionBar layout params below decide the size.
        View v = inflater.inflate(R.layout.actionbar_textview, null);
        ActionBar.LayoutParams params = new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        ((TextView)v.findViewById(R.id.actionbar_textview)).setText(sem);
        // Places the inflated title view into the bar. It becomes visible only once custom display
        // is enabled on the next line.
        actionBar.setCustomView(v, params);
        actionBar.setDisplayShowCustomEnabled(true);
        // Suppresses the built-in title so the centred semester text is the only title.
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);

        ExpandableListView expandableListView = findViewById(R.id.expandableListView);
        // The expandable list is looked up in activity_main, so the layout must already be set.
        expandableListView.setIndicatorBounds(5, 5);
        final ExpandableAdapter adapter = new ExpandableAdapter(subjects, this);
        expandableListView.setIndicatorBounds(0,20);
        expandableListView.setAdapter(adapter);
    }

    /**
     * Creates five subjects holding 2, 1, 1, 1 and 2 books, seven children in total. "Applied
     * Mathematics-I" is group 0 and expands to two entries. Every group gets a freshly allocated
     * book list, so no Book is shared between groups.
     */
    private void initData() {

        subjects = new ArrayList<>();

        ArrayList<Book> book = new ArrayList<>();
        book.add(new Book("Higher Engineering Mathematics", "B. S. Grewal", "https://textbook-mirror.example/2018/03/bs-grewal.pdf"));
        book.add(new Book("Applied Mathematics", "P. N. Wartikar", "https://textbook-mirror.example/2018/03/applied-mathematics.pdf"));
        subjects.add(new Subject("Applied Mathematics-I", book));

        ArrayList<Book> book2 = new ArrayList<>();
        book2.add(new Book("Introduction to Solid state physics", "Charles Kittel", "https://textbook-mirror.example/2018/03/introduction-to-solid-state-physics.pdf"));
        subjects.add(new Subject("Applied Physics-I", book2));

        ArrayList<Book> book3 = new ArrayList<>();
        book3.add(new Book("Engineering Chemistry", "Jain & Jain", "https://textbook-mirror.example/2018/03/engineeringchemistry.pdf"));
        subjects.add(new Subject("Applied Chemistry-I", book3));

        ArrayList<Book> book4 = new ArrayList<>();
        book4.add(new Book("Engineering Mechanics", "R. C. Hibbeler", "https://textbook-mirror.example/2018/03/engineering_mechanics.pdf"));
        subjects.add(new Subject("Engg. Mechanics", book4));

        ArrayList<Book> book5 = new ArrayList<>();
        book5.add(new Book("A Textbook of Electrical Technology", "B. L. Thareja (S. Chand)", "https://textbook-mirror.example/2018/03/a-textbook-of-electrical-eng.pdf"));
        book5.add(new Book("A Textbook of Electrical Tech V2", "B. L. Thareja (S. Chand)", "https://textbook-mirror.example/2019/03/textbook-of-electrical-engg-v2.pdf"));
        subjects.add(new Subject("Basic Electrical Engg.", book5));

    }
}
