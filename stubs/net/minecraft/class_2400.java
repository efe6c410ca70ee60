// Stand-in: the game's simple particle type (intermediary name).
package net.minecraft;

public class class_2400 {
}
