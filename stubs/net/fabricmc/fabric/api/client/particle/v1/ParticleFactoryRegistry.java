// Stand-in: Fabric's particle factory registry.
package net.fabricmc.fabric.api.client.particle.v1;

import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.util.*;
import java.util.function.Function;
import net.minecraft.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public final class ParticleFactoryRegistry {
    private static final ParticleFactoryRegistry INSTANCE = new ParticleFactoryRegistry();
    public final Map<class_2400, class_707<class_2400>> providers = new HashMap<>();

    public static ParticleFactoryRegistry getInstance() { return INSTANCE; }

    /**
     * Reads the particle JSON and builds the provider at once; Fabric waits until the sprites are
     * loaded.
     */
    public void register(class_2400 type, Function<class_4002, class_707<class_2400>> factory) {
        Identifier id = BuiltInRegistries.PARTICLE_TYPE.getKey(type);
        List<String> textures = new ArrayList<>();
        JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/assets/" + id.namespace() + "/particles/" + id.path() + ".json")))
                .getAsJsonObject().getAsJsonArray("textures").forEach(texture -> textures.add(texture.getAsString()));
        providers.put(type, factory.apply(new class_4002(textures)));
    }
}
