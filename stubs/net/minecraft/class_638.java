// Stand-in: the game's client level (intermediary name).
package net.minecraft;

public class class_638 extends net.minecraft.world.level.Level {
    public class_638() { super(true); }
}
