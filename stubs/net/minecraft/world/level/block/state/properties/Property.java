// Stand-in: the game's block state property.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public class Property<T> {
    public final List<T> values;

    public Property(List<T> values) { this.values = values; }
}
