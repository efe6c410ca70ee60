// Stand-in: the game's block hit.
package net.minecraft.world.phys;

public record BlockHitResult(Vec3 getLocation) {
}
