// Stand-in: the game's quad particle (intermediary names).
package net.minecraft;

public abstract class class_3940 extends class_703 {
    public float field_17867, field_62633, field_62634, field_62635, field_62636 = 1;
    protected String sprite;

    /**
     * The velocity arguments are ignored; the game's particle uses them.
     */
    protected class_3940(class_638 level, double x, double y, double z, double xd, double yd, double zd, String sprite) {
        super(x, y, z);
        this.sprite = sprite;
    }

    protected void method_74306(class_4002 sprites) { sprite = sprites.method_74304(); }

    protected abstract class_11941 method_74255();

    public enum class_11941 { field_62640 }
}
