// Stand-in for the game's DamageType (class_8110), read from a data pack's
// data/<namespace>/damage_type/<path>.json on the class path.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

public record class_8110(String messageId, String scaling, float exhaustion) {
    static class_8110 load(class_2960 id) {
        InputStream in = class_8110.class.getClassLoader().getResourceAsStream("data/" + id.namespace() + "/damage_type/" + id.path() + ".json");
        if (in == null) {
            return null;
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
            // Reads only these three fields and keeps scaling as a plain string; the game's
            // DamageType decodes scaling as an enum and also reads effects and death_message_type.
            return new class_8110(json.get("message_id").getAsString(), json.get("scaling").getAsString(), json.get("exhaustion").getAsFloat());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
