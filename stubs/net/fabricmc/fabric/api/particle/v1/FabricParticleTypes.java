// Stand-in: Fabric's particle type factory.
package net.fabricmc.fabric.api.particle.v1;

public final class FabricParticleTypes {
    public static net.minecraft.class_2400 simple() { return new net.minecraft.class_2400(); }
}
