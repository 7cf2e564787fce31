package com.android.computerengineeingbooks;

/**
 * One book of a subject: its title, its author and the URL of its PDF.
 */
public class Book {

    private String name;
    private String author;
    private String url;

    public Book(String name, String author, String url) {
        this.name = name;
        this.author = author;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getAuthor() {
        return author;
    }

    /**
     * The URL's last path segment names the stored file, so books whose URLs end alike share one
     * file.
     */
    public String getUrl() {
        return url;
    }
}
