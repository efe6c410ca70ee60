// Stand-in: the game's state definition.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.state.properties.Property;

public record StateDefinition<O, S>(S any) {
    public static class Builder<O, S> {
        public final Map<Property<?>, Object> values = new HashMap<>();

        /**
         * Returns void and skips the game's duplicate-property check.
         */
        public void add(Property<?>... properties) {
            for (Property<?> property : properties) {
                values.put(property, property.values.get(0));
            }
        }
    }
}
