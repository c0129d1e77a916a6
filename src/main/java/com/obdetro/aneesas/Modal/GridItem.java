package com.obdetro.aneesas.Modal;

/**
 * One tile of a screen's grid: a name and its icon (a drawable resource).
 */
public class GridItem {

    private String id;
    private String name;
    private int image;

    public GridItem(String id, String name, int image) {
        this.id = id;
        this.name = name;
        this.image = image;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }
}
