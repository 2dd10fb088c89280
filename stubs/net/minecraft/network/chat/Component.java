// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

public record Component(String text, boolean translatable) {
    public static final java.util.Map<String, String> LANG = new java.util.HashMap<>();
    public static Component literal(String text) { return new Component(text, false); }
    public static Component translatable(String key) { return new Component(key, true); }
    /**
     * Translations come only from the static LANG map that callers fill, not from loaded language
     * files.
     */
    public String getString() { return translatable ? LANG.getOrDefault(text, text) : text; }
    /**
     * toString gives the resolved text, which tests compare, while Minecraft's components print a
     * debug form of their contents.
     */
    public String toString() { return getString(); }
}
