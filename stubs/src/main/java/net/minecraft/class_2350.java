// Stand-in for Minecraft's Direction (net.minecraft.util.math.Direction).
package net.minecraft;

public enum class_2350 {
    /** DOWN */ field_11033(0, -1, 0, -1),
    /** UP */ field_11036(0, 1, 0, -1),
    /** NORTH */ field_11043(0, 0, -1, 2),
    /** SOUTH */ field_11035(0, 0, 1, 0),
    /** WEST */ field_11039(-1, 0, 0, 1),
    /** EAST */ field_11034(1, 0, 0, 3);

    /** Horizontal directions by horizontal index: SOUTH, WEST, NORTH, EAST. */
    private static final class_2350[] HORIZONTAL = { field_11035, field_11039, field_11043, field_11034 };

    final int x, y, z;
    private final int horizontal;

    class_2350(int x, int y, int z, int horizontal) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.horizontal = horizontal;
    }

    /** The horizontal direction a yaw looks toward. */
    static class_2350 fromRotation(double yaw) {
        // This is package-private here, where Minecraft's Direction.fromRotation is public; yaw
        // 180 gives floor(2.5) & 3 = 2, NORTH, as there.
        return HORIZONTAL[(int) Math.floor(yaw / 90.0 + 0.5) & 3];
    }

    public float method_10144() {
        return (horizontal & 3) * 90;
    }

    public class_2350 method_10153() {
        for (class_2350 d : values()) {
            if (d.x == -x && d.y == -y && d.z == -z) return d;
        }
        throw new AssertionError(this);
    }

    public class_2350 method_10170() {
        return turn(1);
    }

    public class_2350 method_10160() {
        return turn(3);
    }

    private class_2350 turn(int quarters) {
        // The message prints the enum constant name, as field_11033, where Minecraft's Direction
        // prints its lowercase name, as down.
        if (horizontal < 0) throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        return HORIZONTAL[(horizontal + quarters) & 3];
    }

    public int method_10161() {
        return horizontal;
    }

    public class_2351 method_10166() {
        return x != 0 ? class_2351.field_11048 : y != 0 ? class_2351.field_11052 : class_2351.field_11051;
    }

    /** Stand-in for Minecraft's Direction.Axis. */
    public enum class_2351 {
        /** X */ field_11048,
        /** Y */ field_11052,
        /** Z */ field_11051;

        public boolean method_10179() {
            return this != field_11052;
        }
    }
}
