// Stand-in: the game's prediction flag.
package net.minecraft.util;

public enum Prediction { PREDICTED }
