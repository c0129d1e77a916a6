package com.obdetro.aneesas.Modal;

/**
 * One row of a multi-select asset spinner: its title and whether it is ticked.
 */
public class MDAssetSpinner {
    private String title;
    private boolean isSelected;

    public MDAssetSpinner() {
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
