// Stand-in: the game's registry.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.stream.Stream;
import net.minecraft.resources.Identifier;

public class Registry<T> {
    public final LinkedHashMap<Identifier, T> entries = new LinkedHashMap<>();

    public static <T> T register(Registry<? super T> registry, Identifier id, T value) {
        // Overwrites a duplicate id; the game's registry rejects duplicates.
        registry.entries.put(id, value);
        return value;
    }

    public Identifier getKey(T value) {
        return entries.keySet().stream().filter(id -> entries.get(id) == value).findFirst().orElse(null);
    }

    public Stream<T> stream() { return entries.values().stream(); }
}
