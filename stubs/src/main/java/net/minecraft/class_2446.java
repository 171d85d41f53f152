// Stand-in for the game's RecipeGenerator (class_2446) and its shaped recipe builder (class_2447,
// nested here as Shaped), which writes the game's crafting recipe format. An unlock criterion is
// folded into the item whose getting unlocks it.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class class_2446 {
    protected final class_7225.class_7874 field_48981;
    protected final class_8790 field_53721;

    public class_2446(class_7225.class_7874 registries, class_8790 exporter) {
        this.field_48981 = registries;
        this.field_53721 = exporter;
    }

    public abstract void method_10419();

    public Shaped method_62747(class_7800 category, class_1792 output, int count) {
        return new Shaped(category, output, count);
    }

    public static String method_32807(class_1792 item) {
        return "has_" + item.id().path();
    }

    public class_1792 method_10426(class_1792 item) {
        return item;
    }

    public static final class Shaped {
        private final class_7800 category;
        private final class_1792 output;
        private final int count;
        private final List<String> pattern = new ArrayList<>();
        private final Map<Character, String> keys = new TreeMap<>();
        private final Map<String, class_1792> criteria = new LinkedHashMap<>();
        private String group;

        Shaped(class_7800 category, class_1792 output, int count) {
            this.category = category;
            this.output = output;
            this.count = count;
        }

        public Shaped method_10439(String row) {
            pattern.add(row);
            return this;
        }

        public Shaped method_10434(char symbol, class_1792 item) {
            // Silently replaces an earlier key for the same symbol; the game throws on a repeated
            // symbol and on the reserved space.
            keys.put(symbol, item.id().toString());
            return this;
        }

        public Shaped method_10433(char symbol, class_2960 tag) {
            keys.put(symbol, "#" + tag);
            return this;
        }

        public Shaped method_10435(String group) {
            this.group = group;
            return this;
        }

        public Shaped method_10429(String name, class_1792 criterion) {
            criteria.put(name, criterion);
            return this;
        }

        public void method_10431(class_8790 exporter) {
            class_2960 id = output.id();
            if (criteria.isEmpty()) {
                throw new IllegalStateException("No way of obtaining recipe " + id);
            }
            // Only checks that each pattern symbol has a key; the game also rejects an empty
            // pattern, rows of differing width and keys the pattern never uses.
            for (String row : pattern) {
                for (char symbol : row.toCharArray()) {
                    if (symbol != ' ' && !keys.containsKey(symbol)) {
                        throw new IllegalStateException("Recipe " + id + " has no key for '" + symbol + "'");
                    }
                }
            }
            JsonObject json = new JsonObject();
            json.addProperty("type", "minecraft:crafting_shaped");
            json.addProperty("category", category.name);
            if (group != null) {
                json.addProperty("group", group);
            }
            JsonObject key = new JsonObject();
            keys.forEach((symbol, ingredient) -> key.addProperty(symbol.toString(), ingredient));
            json.add("key", key);
            JsonArray rows = new JsonArray();
            pattern.forEach(rows::add);
            json.add("pattern", rows);
            JsonObject result = new JsonObject();
            result.addProperty("count", count);
            result.addProperty("id", id.toString());
            json.add("result", result);
            exporter.accept(id, json);
        }
    }
}
