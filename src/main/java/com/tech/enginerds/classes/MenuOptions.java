/*
 * Holds one event's six text fields, which are set once by the constructor and read back through
 * getters; nothing changes them afterwards. The constructor stores whatever it is given without
 * checks, so any field may be null or empty.
 */
package com.tech.enginerds.classes;

/**
 * One event of a list: its category, title, description, extra notes and contact.
 */
public class MenuOptions {
    private String category, title, description, extraNotes, contactName, contactNumber;

    /**
     * Arguments are stored in the order given, and all six are Strings, so swapping two of them
     * still compiles.
     */
    public MenuOptions(String category, String title, String description, String extraNotes,
                       String contactName, String contactNumber) {
        this.category = category;
        this.title = title;
        this.description = description;
        this.extraNotes = extraNotes;
        this.contactName = contactName;
        this.contactNumber = contactNumber;
    }

    public String getCategory() {
        return category;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getExtraNotes() {
        return extraNotes;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactNumber() {
        return contactNumber;
    }
}
