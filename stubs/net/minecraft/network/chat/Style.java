// Stands in for Minecraft's Style.
package net.minecraft.network.chat;

/**
 * Keeps only colour and italic of Minecraft's style fields.
 */
public record Style(Integer color, Boolean italic) {
    public static final Style EMPTY = new Style(null, null);

    public Style withColor(int color) {
        return new Style(color, italic);
    }

    public Style withItalic(Boolean italic) {
        return new Style(color, italic);
    }
}
