// Stand-in: the game's random source (intermediary names).
package net.minecraft;

public class class_5819 extends java.util.Random {
    public double method_43058() { return nextDouble(); }
}
