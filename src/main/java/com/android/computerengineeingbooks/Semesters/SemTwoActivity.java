/*
 * Shows the second-semester subjects as an expandable list of subjects and their books. onCreate
 * calls initData to build the subjects field, reads the semester name from the intent extras, and
 * shows that name in a centred custom action bar view. An ExpandableAdapter made from subjects
 * then feeds the page's ExpandableListView. Building the data first matters, since the adapter
 * takes whatever subjects holds at that moment.
 */
package com.android.computerengineeingbooks.Semesters;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.android.computerengineeingbooks.Book;
import com.android.computerengineeingbooks.ExpandableAdapter;
import com.android.computerengineeingbooks.R;
import com.android.computerengineeingbooks.Subject;

import java.util.ArrayList;

public class SemTwoActivity extends AppCompatActivity
{
    /**
     * Set up by initData with five subjects before the adapter reads it.
     */
    private ArrayList<Subject> subjects;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        initData();
        // Extras from the intent that opened this screen; the "semester" entry supplies the title
        // text.
        Bundle bd=getIntent().getExtras();
        String sem=bd.getString("semester");
        setContentView(R.layout.activity_main);

        android.support.v7.app.ActionBar actionBar=getSupportActionBar();
        actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.actionbar_color));
        // Has no parent, so the params on the next line set its width to its text, its height to
        // the bar and its place to the centre.
        View customActionBar=getLayoutInflater().inflate(R.layout.actionbar_textview,null);
        android.support.v7.app.ActionBar.LayoutParams layoutParams=new android.support.v7.app.ActionBar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        TextView semesterName=customActionBar.findViewById(R.id.actionbar_textview);
        semesterName.setText(sem);
        actionBar.setCustomView(customActionBar,layoutParams);
        actionBar.setDisplayShowCustomEnabled(true);
        // Hides the default title so only the custom semester label shows.
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);

        ExpandableListView listView=findViewById(R.id.expandableListView);
        listView.setIndicatorBounds(5, 5);

        // Receives the five-subject list that initData has already filled.
        ExpandableAdapter adapter=new ExpandableAdapter(subjects,SemTwoActivity.this);

        listView.setIndicatorBounds(0, 20);
        listView.setAdapter(adapter);

    }

    /**
     * Five subjects, each given its own book list in title, author and PDF address form.
     */
    private void initData()
    {
        subjects=new ArrayList<>();
        ArrayList<Book> books;

        books=new ArrayList<>();
        books.add(new Book("Higher Engineering Mathematics","B. S. Grewal","https://pdf-store.example/2018/03/bs-grewal.pdf"));
        subjects.add(new Subject("Applied Mathematics-II",books));


        // The only subject here with two books, so its group expands into two child rows.
        books=new ArrayList<>();
        books.add(new Book("Introduction to Solid state physics","Charles Kittel","https://pdf-store.example/2018/03/introduction-to-solid-state-physics.pdf"));
        books.add(new Book("Concepts of Modern Physics","Arthur Beiser","https://pdf-store.example/2018/03/beiser-conceptsofmodernphysics.pdf"));
        subjects.add(new Subject("Applied Physics-II",books));


        books=new ArrayList<>();
        books.add(new Book("Engineering Chemistry","Jain & Jain","https://pdf-store.example/2018/03/engineeringchemistry.pdf"));
        subjects.add(new Subject("Applied Chemistry-II",books));


        books=new ArrayList<>();
        books.add(new Book("Textbook of Engineering Drawing","K Venkata Reddy","https://pdf-store.example/2018/03/textbook-of-engineering-drawing.pdf"));
        subjects.add(new Subject("Engg. Drawing",books));


        // Reassigning books to a new list keeps this subject's book separate from the lists
        // already added.
        books=new ArrayList<>();
        books.add(new Book("Let us C","Yashwant Kanetkar","https://pdf-store.example/2018/03/letusc.pdf"));
        subjects.add(new Subject("SPA",books));


    }
}
