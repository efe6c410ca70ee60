/*
 * Gives Jade a fixed enchant power bonus through a single shared enum instance.
 */
package io.github.jalravan.beautify.compat.jade.provider;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

import snownee.jade.api.platform.CustomEnchantPower;

public enum BookStackProvider implements CustomEnchantPower {
    INSTANCE;

    @Override
    public float getEnchantPowerBonus(class_2680 state, class_1937 level, class_2338 pos) {
        // State, level and position are ignored, so every queried block yields one.
        return 1.0f;
    }
}
