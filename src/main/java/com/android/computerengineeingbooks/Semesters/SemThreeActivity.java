/*
 * Shows the third-semester subjects in an expandable list, each opening onto its books. onCreate
 * first calls initData to fill the subjects field, then reads the semester label from the
 * launching intent, sets it as a centred custom action bar view, and binds an ExpandableAdapter
 * over subjects to the page's ExpandableListView. The adapter reads the field, so initData has to
 * run before the adapter is built.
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

public class SemThreeActivity extends AppCompatActivity
{
    /**
     * Null until initData runs; afterwards it holds six subjects and is handed to the adapter.
     */
    private ArrayList<Subject> subjects;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        initData();
        // The launching intent must carry extras holding a "semester" string, which becomes the
        // action bar text.
        Bundle bd=getIntent().getExtras();
        String sem=bd.getString("semester");
        setContentView(R.layout.activity_main);

        android.support.v7.app.ActionBar actionBar=getSupportActionBar();
        actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.actionbar_color));
        // Inflated with no parent, so its size comes from the layout params below: as wide as its
        // text, full bar height, centred.
        View customActionBar=getLayoutInflater().inflate(R.layout.actionbar_textview,null);
        android.support.v7.app.ActionBar.LayoutParams layoutParams=new android.support.v7.app.ActionBar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        TextView semesterName=customActionBar.findViewById(R.id.actionbar_textview);
        semesterName.setText(sem);
        actionBar.setCustomView(customActionBar,layoutParams);
        // With the custom view on and the default title off, the semester label is the only
        // heading shown.
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);

        ExpandableListView listView=findViewById(R.id.expandableListView);
        listView.setIndicatorBounds(5, 5);

        // Built after initData, so it receives all six subjects.
        ExpandableAdapter adapter=new ExpandableAdapter(subjects,SemThreeActivity.this);

        listView.setIndicatorBounds(0, 20);
        listView.setAdapter(adapter);

    }

    /**
     * Each subject gets exactly one book, given as title, author and PDF address.
     */
    private void initData()
    {
        subjects=new ArrayList<>();
        ArrayList<Book> books;

        // A fresh list per subject, so reusing the books variable never lets two subjects share
        // one list.
        books=new ArrayList<>();
        books.add(new Book("Higher Engineering Mathematics","B. S. Grewal","https://pdf-store.example/2018/03/bs-grewal.pdf"));
        subjects.add(new Subject("Applied Mathematics-III",books));


        books=new ArrayList<>();
        books.add(new Book("Digital Logic and Computer Design","M. Morris Mano","https://pdf-store.example/2018/03/digital_logic_computer_design.pdf"));
        subjects.add(new Subject("DLDA",books));


        books=new ArrayList<>();
        books.add(new Book("Discrete Mathematics & Its Applications","Kenneth H. Rosen","https://pdf-store.example/2018/03/discrete-mathematics-and-its-applications.pdf"));
        subjects.add(new Subject("Discrete Mathematics",books));


        books=new ArrayList<>();
        books.add(new Book("Electronic Communication Systems","G. Kennedy, Davis, Prasanna","https://pdf-store.example/2018/03/electronic_communication_system.pdf"));
        subjects.add(new Subject("ECCF",books));


        books=new ArrayList<>();
        books.add(new Book("Data Structures using C","Reema Thareja","https://pdf-store.example/2018/03/data-structures-using-c.pdf"));
        subjects.add(new Subject("Data Structures",books));


        books=new ArrayList<>();
        books.add(new Book("Java-The Complete Reference","Herbert Schildt","https://pdf-store.example/2018/03/javathecompletereference1.pdf"));
        subjects.add(new Subject("Object Oriented",books));


    }
}
