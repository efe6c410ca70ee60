// Stand-in: the game's integer property.
package net.minecraft.world.level.block.state.properties;

public class IntegerProperty extends Property<Integer> {
    private IntegerProperty(int min, int max) { super(java.util.stream.IntStream.rangeClosed(min, max).boxed().toList()); }

    /**
     * Unlike game: name ignored, range unchecked.
     */
    public static IntegerProperty create(String name, int min, int max) { return new IntegerProperty(min, max); }
}
