/*
 * Adapts a list of subjects to a two-level list, where each group position indexes a subject and
 * each child position indexes a book within it. Both row kinds use the platform's simple
 * expandable-list layouts. Binding a book row installs a click listener that hands the book's URL
 * to DownloadFile, which opens a local copy or fetches it first. The adapter keeps the caller's
 * list and reads counts and rows from it at each call.
 */
package com.android.computerengineeingbooks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.android.computerengineeingbooks.Downloads.DownloadFile;

import java.util.ArrayList;

/**
 * Shows one group per subject with its name and one child per book with its title and author;
 * tapping a book downloads and opens it.
 */
public class ExpandableAdapter extends BaseExpandableListAdapter {

    private ArrayList<Subject> subjects;
    private Context context;

    public ExpandableAdapter(ArrayList<Subject> subjects, Context context) {
        this.subjects = subjects;
        this.context = context;
    }

    @Override
    public int getGroupCount() {
        return subjects.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return subjects.get(groupPosition).getBooks().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return subjects.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return subjects.get(groupPosition).getBooks().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions and hasStableIds reports false, so the list view must not follow
        // a row across data changes by its id. A child id is unique only within its group.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled row is reused, and only its text and click listener are bound again.
        if (convertView == null) {
            // Passing the parent with false gives the row the parent's layout params without
            // attaching it; the list view attaches it itself.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(subjects.get(groupPosition).getName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_expandable_list_item_2, parent, false);
        }
        final Book book = (Book) getChild(groupPosition, childPosition);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(book.getName());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(book.getAuthor());
        // The listener is replaced on every bind, so a recycled row opens the book now at its
        // position, held in the final local.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DownloadFile(context, book.getUrl());
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
