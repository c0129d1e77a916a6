package com.obdetro.aneesas.Modal.models;

/**
 * One row of a multi-select spinner: its title and whether it is ticked.
 */
public class MDStaffSpinner {
    private String title;
    private boolean isSelected;

    public MDStaffSpinner() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
