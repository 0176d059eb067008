// Stands in for Minecraft's Component.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;
import java.util.function.UnaryOperator;
import java.util.stream.Stream;

public class Component {
    public static final Map<String, String> LANGUAGE = new HashMap<>();

    private final String key;
    private final Object[] args;
    private Style style = Style.EMPTY;

    private Component(String key, Object[] args) {
        this.key = key;
        this.args = args;
    }

    public static Component translatable(String key, Object... args) {
        return new Component(key, args);
    }

    public Component withStyle(UnaryOperator<Style> styler) {
        style = styler.apply(style);
        return this;
    }

    /**
     * Uses String.format, so any Java format specifier works, while Minecraft fills only %s and
     * %n$s placeholders and %%.
     */
    public String getString() {
        return String.format(LANGUAGE.getOrDefault(key, key),
                Stream.of(args).map(arg -> arg instanceof Component c ? c.getString() : arg).toArray());
    }
}
