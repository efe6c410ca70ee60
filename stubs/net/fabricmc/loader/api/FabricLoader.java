// Stand-in: Fabric's loader, reading fabric.mod.json.
package net.fabricmc.loader.api;

import com.google.gson.*;
import java.nio.file.*;
import java.util.*;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    private final ModContainer mod;

    private FabricLoader() {
        try {
            Path file = Path.of(getClass().getResource("/fabric.mod.json").toURI());
            mod = new ModContainer(file.getParent(), JsonParser.parseString(Files.readString(file)).getAsJsonObject());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static FabricLoader getInstance() { return INSTANCE; }

    /**
     * Knows only the mod read from fabric.mod.json, unlike Fabric, which answers for every loaded
     * mod.
     */
    public Optional<ModContainer> getModContainer(String id) {
        return Optional.of(mod).filter(m -> m.metadata().get("id").getAsString().equals(id));
    }

    public <T> List<T> getEntrypoints(String key, Class<T> type) throws ReflectiveOperationException {
        List<T> entrypoints = new ArrayList<>();
        // A missing key throws here; Fabric gives an empty list.
        for (JsonElement name : mod.metadata().getAsJsonObject("entrypoints").getAsJsonArray(key)) {
            entrypoints.add(type.cast(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()));
        }
        return entrypoints;
    }
}
