/*
 * Holds one breadcrumb title, set only through the constructor and read through getTitle.
 */
package com.obdetro.aneesas.Modal;

public class BreadCrumbFragmentModal {

    private String title;

    public BreadCrumbFragmentModal(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
