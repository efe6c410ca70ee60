/*
 * A client-only particle whose size and field_62636 swell and shrink along a sine curve over a
 * randomized lifetime, while each velocity component is now and then re-rolled to a small random
 * value. Provider hands its one sprite set, with the spawn position and speeds, to each new
 * particle. Each call to method_3070 runs the superclass step, then fadeOut, then move.
 */
package io.github.jalravan.beautify.particle.custom;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2400;
import net.minecraft.class_3940;
import net.minecraft.class_4002;
import net.minecraft.class_5819;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

import org.jetbrains.annotations.NotNull;

@Environment(EnvType.CLIENT)
public class GlowEssenceParticles extends class_3940{

    /**
     * Peak value of field_17867, reached when fadeOut's sine reaches 1.
     */
    private static final float size = 0.07F;


    protected GlowEssenceParticles(class_638 level, double xCoord, double yCoord, double zCoord, double xd, double yd, double zd, class_4002 spriteSet) {
        super(level, xCoord, yCoord, zCoord, xd, yd, zd, spriteSet.method_74304());
        this.field_28786 = 0.8f;
        this.field_3852 = xd;
        this.field_3869 = yd;
        this.field_3850 = zd;
        this.field_17867 = 0.0F;
        // A draw of 0.5 gives 60 * 0.75 = 45; fadeOut divides by this value.
        this.field_3847 = (int) (60 * (0.5D + this.field_3840.method_43058() / 2.0D));
        this.method_74306(spriteSet);
        this.field_62633 = 1.0f;
        this.field_62634 = 1.0f;
        this.field_62635 = 1.0f;
    }


    @NotNull
    @Override
    protected class_11941 method_74255() {
        return class_11941.field_62640;
    }

    private void fadeOut(){
        // The float cast avoids integer division; at the midpoint the ratio 0.5 gives sin(PI/2) =
        // 1, and at the start sin(0) = 0.
        float fadeValue = (float)Math.sin(Math.PI * ((float)this.field_3866 / this.field_3847));

        this.field_62636 = fadeValue;
        this.field_17867 = size * fadeValue;
    }

    private void move(){
        if(this.field_3840.method_43058() <= 0.05){
            // Each axis uses one draw for the check and a fresh draw for the value, so a second
            // draw of 0.75 yields (1.5 - 1) / 70 ≈ 0.0071.
            this.field_3852 = ((this.field_3840.method_43058() * 2.0D) - 1.0D) / 70.0;
        }

        if(this.field_3840.method_43058() <= 0.05){
            this.field_3869 = ((this.field_3840.method_43058() * 2.0D) - 1.0D) / 70.0;
        }
        if(this.field_3840.method_43058() <= 0.05){
            this.field_3850 = ((this.field_3840.method_43058() * 2.0D) - 1.0D) / 70.0;
        }
    }

    @Override
    public void method_3070() {
        super.method_3070();
        this.fadeOut();
        this.move();
    }

    @Environment(EnvType.CLIENT)
    public static class Provider implements class_707<class_2400> {
        private final class_4002 sprites;

        public Provider(class_4002 pSprites) {
            this.sprites = pSprites;
        }

        @Override
        public class_703 method_3090(class_2400 pType, class_638 pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed, class_5819 pRandom) {
            return new GlowEssenceParticles(pLevel, pX, pY, pZ, pXSpeed, pYSpeed, pZSpeed, this.sprites);
        }
    }
}
