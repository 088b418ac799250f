package com.obtavio.latte_ec.index.bean;

import android.graphics.drawable.Drawable;

/**
 * An installed app that can be launched: its label, package and icon.
 */
public class PackageBean {
    public String title;
    public String packageName;
    public Drawable icon;

    /**
     * The fields are public and mutable, and the values are stored as given.
     */
    public PackageBean(String title, String packageName, Drawable icon) {
        this.title = title;
        this.packageName = packageName;
        this.icon = icon;
    }
}
