// Stand-in for the game's Text (class_2561): a translation key, resolved against the loaded
// language, and its formatting.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public record class_2561(String key, class_124 formatting) {
    /** The loaded language: translation keys to text. */
    public static final Map<String, String> LANGUAGE = new HashMap<>();

    public static class_2561 method_43471(String key) {
        return new class_2561(key, null);
    }

    public class_2561 method_27692(class_124 formatting) {
        return new class_2561(key, formatting);
    }

    public String getString() {
        return LANGUAGE.getOrDefault(key, key);
    }

    @Override
    public String toString() {
        return "\"" + getString() + "\"" + (formatting == null ? "" : " (" + formatting + ")");
    }
}
