/*
 * Immutable row model of the About list. The constructor copies the title into name as well, so a
 * row's identity and its shown title always agree, and item carries what a tap hands on.
 */
package app.about;

import android.graphics.drawable.Drawable;

/**
 * One row of the About screen: its title, subtitle and icon, and the item a tap on it opens.
 */
public final class AboutSectionModel {
    public final String title;
    /** The row's identity in the list (LibraryDiffCallback): its title. */
    public final String name;
    public final String subtitle;
    public final Drawable icon;
    public final Item item;

    public AboutSectionModel(String title, String subtitle, Drawable icon, Item item) {
        this.title = title;
        this.name = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.item = item;
    }

    /**
     * What a row stands for, handed to the click listener when the row is tapped.
     */
    public interface Item {
    }
}
