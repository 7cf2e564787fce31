package com.android.computerengineeingbooks;

import java.util.ArrayList;

/**
 * One subject of a semester and its books; a group of the expandable list.
 */
public class Subject {

    private String name;
    private ArrayList<Book> books;

    public Subject(String name, ArrayList<Book> books) {
        this.name = name;
        this.books = books;
    }

    public String getName() {
        return name;
    }

    /**
     * The list itself, not a copy; the adapter reads it on every call.
     */
    public ArrayList<Book> getBooks() {
        return books;
    }
}
