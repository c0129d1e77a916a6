/*
 * Pairs a name, a tag and an int called icons with an optional Fragment. The three-argument
 * constructor leaves fragments null, so users must check it.
 */
package com.obdetro.aneesas.Permissions;

import androidx.fragment.app.Fragment;

public class MDHome {

    public String name, nameTag;
    public int icons;
    public Fragment fragments;

    public MDHome(String name, String nameTag, int icons, Fragment fragments) {
        this.name = name;
        this.nameTag = nameTag;
        this.icons = icons;
        this.fragments = fragments;
    }

    public MDHome(String name, String nameTag, int icons) {
        this.name = name;
        this.nameTag = nameTag;
        this.icons = icons;
    }
}
