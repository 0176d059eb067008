/*
 * The three slots a wolf can wear clothing in, each with a lowercase serialized name.
 */
package com.syvatia.wolf.data;

public enum ClothingSlot {
    BODY("body"),
    HEAD("head"),
    PAWS("paws");

    private final String name;

    ClothingSlot(String name) {
        this.name = name;
    }

    public String getSerializedName() {
        return name;
    }
}
