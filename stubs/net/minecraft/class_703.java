// Stand-in: the game's particle (intermediary names) and its tick.
package net.minecraft;

public abstract class class_703 {
    public final class_5819 field_3840 = new class_5819();
    public double x, y, z, field_3852, field_3869, field_3850;
    public int field_3866, field_3847;
    public float field_28786 = 0.98F;
    public boolean removed;

    protected class_703(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Moves without gravity or collision, unlike the game's particle tick.
     */
    public void method_3070() {
        if (field_3866++ >= field_3847) {
            removed = true;
            return;
        }
        x += field_3852;
        y += field_3869;
        z += field_3850;
        field_3852 *= field_28786;
        field_3869 *= field_28786;
        field_3850 *= field_28786;
    }
}
