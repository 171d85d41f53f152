// Stand-in for Fabric API's FabricRecipeProvider: runs the mod's recipe generator and writes each
// recipe to <output>/data/<namespace>/recipe/<path>.json.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2446;
import net.minecraft.class_7225;
import net.minecraft.class_8790;

public abstract class FabricRecipeProvider {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private final FabricDataOutput output;
    private final CompletableFuture<class_7225.class_7874> registriesFuture;

    public FabricRecipeProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        this.output = output;
        this.registriesFuture = registriesFuture;
    }

    protected abstract class_2446 method_62766(class_7225.class_7874 registryLookup, class_8790 exporter);

    public abstract String method_10321();

    /** Runs the generator; returns the files written. */
    public List<Path> run() {
        // Unlike Fabric API, whose run takes a DataWriter and returns a CompletableFuture, this
        // stub writes each recipe file at once and returns their paths.
        List<Path> written = new ArrayList<>();
        method_62766(registriesFuture.join(), (id, recipe) -> {
            Path file = output.path().resolve("data/" + id.namespace() + "/recipe/" + id.path() + ".json");
            try {
                Files.createDirectories(file.getParent());
                Files.writeString(file, GSON.toJson(recipe) + "\n");
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            written.add(file);
        }).method_10419();
        return written;
    }
}
