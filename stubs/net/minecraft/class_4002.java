// Stand-in: the game's sprite set (intermediary names).
package net.minecraft;

public record class_4002(java.util.List<String> textures) {
    public String method_74304() { return textures.get(0); }
}
