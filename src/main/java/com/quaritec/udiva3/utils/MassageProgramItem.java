package com.quaritec.udiva3.utils;

/**
 * One program card of the carousel: its index in the list, its name and its picture.
 */
public class MassageProgramItem {
    private final int id;
    private final String name;
    private final int image;

    public MassageProgramItem(int id, String name, int image) {
        this.id = id;
        this.name = name;
        this.image = image;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }
}
