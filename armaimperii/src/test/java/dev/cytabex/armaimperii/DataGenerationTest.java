/*
 * Runs the mod's data generation through the loader into a temporary folder and checks that it
 * writes exactly four recipe files. Each file must match the copy kept under src/main/generated.
 * The test then spot-checks parsed fields of the arquebus recipe and the pistol ammunition recipe.
 */
package dev.cytabex.armaimperii;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.fabricmc.loader.Launcher;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataGenerationTest {
    @Test
    void fabricDatagenEntrypointWritesTheFourShippedRecipes(@TempDir Path out) throws Exception {
        List<Path> written = Launcher.runDataGeneration(out);
        assertEquals(4, written.size());
        for (Path file : written) {
            // out.relativize turns each written file into its path below the output folder, so the
            // same relative path is looked up under src/main/generated.
            assertEquals(Files.readString(Path.of("src/main/generated").resolve(out.relativize(file))), Files.readString(file));
        }
        JsonObject arquebus = read(out, "arquebus");
        assertEquals("#minecraft:planks", arquebus.getAsJsonObject("key").get("p").getAsString());
        assertEquals("[\"fip\",\"sp \",\"pi \"]", arquebus.get("pattern").toString());
        assertEquals("arma-imperii:firearms", arquebus.get("group").getAsString());
        assertEquals(2, read(out, "flintlock_pistol_ammunition").getAsJsonObject("result").get("count").getAsInt());
    }

    private static JsonObject read(Path out, String recipe) throws Exception {
        return JsonParser.parseString(Files.readString(out.resolve("data/arma-imperii/recipe/" + recipe + ".json"))).getAsJsonObject();
    }
}
