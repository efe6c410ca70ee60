// Stand-in: the game's particle provider (intermediary names).
package net.minecraft;

public interface class_707<T> {
    class_703 method_3090(T type, class_638 level, double x, double y, double z, double xd, double yd, double zd, class_5819 random);
}
