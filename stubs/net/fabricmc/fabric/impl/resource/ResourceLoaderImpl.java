// Stand-in: Fabric's resource loader: keeps built-in packs that exist.
package net.fabricmc.fabric.impl.resource;

import java.util.*;
import net.fabricmc.fabric.api.resource.v1.pack.PackActivationType;
import net.fabricmc.loader.api.ModContainer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public final class ResourceLoaderImpl {
    public static final List<Pack> PACKS = new ArrayList<>();

    public static boolean registerBuiltinPack(Identifier id, String subPath, ModContainer mod, Component name, PackActivationType type) {
        return mod.root().resolve(subPath).toFile().isDirectory() && PACKS.add(new Pack(id, name, type));
    }

    public record Pack(Identifier id, Component name, PackActivationType type) {
    }
}
