package gg.solvenor.ornate.block;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_259;
import net.minecraft.class_265;

/**
 * Shared shape plumbing for props. A shape is authored facing NORTH; the
 * other cardinal rotations are derived from it so every facing matches the
 * authored one.
 *
 * Text-authored boxes are given Y-up in 16-space and converted to boxes in
 * normalised [0,1] space.
 */
public final class ShapeUtil {
    private ShapeUtil() {}

    /** Rotate a normalised shape 90° about the vertical (+Y) axis.
     *  (x,z) → (1-z, x) maps the unit cube onto itself, so a [0,1] shape
     *  stays [0,1]. */
    public static class_265 rotateY90(class_265 shape) {
        // Starts empty. Each rotated box is unioned in, and the result is simplified at the end.
        class_265 out = class_259.method_1073();
        for (class_238 b : shape.method_1090()) {
            // 1 - z reverses order, so the max-z edge becomes the min-x edge. For example, a band
            // at z 0..0.25 over full x lands at x 0.75..1 over full z.
            out = class_259.method_1084(out, class_259.method_1081(
                    1 - b.field_1324, b.field_1322, b.field_1323,
                    1 - b.field_1321, b.field_1325, b.field_1320));
        }
        return out.method_1097();
    }

    /** The four horizontal-facing shapes for a prop authored facing NORTH.
     *  Order is NORTH → EAST → SOUTH → WEST (each a 90° Y-rotation). */
    public static Map<class_2350, class_265> horizontal(class_265 north) {
        // Only the four horizontal facings get entries.
        Map<class_2350, class_265> map = new EnumMap<>(class_2350.class);
        class_265 s = north;
        for (class_2350 d : new class_2350[] {
                class_2350.field_11043, class_2350.field_11034, class_2350.field_11035, class_2350.field_11039 }) {
            map.put(d, s);
            // Each step turns the previous result once, so WEST ends up three quarter-turns from
            // the authored shape.
            s = rotateY90(s);
        }
        return map;
    }

    /** Flip a normalised shape upside down (floor ⇄ ceiling). */
    public static class_265 flipY(class_265 shape) {
        class_265 out = class_259.method_1073();
        for (class_238 b : shape.method_1090()) {
            // y becomes 1 - y, so min and max swap. For example, a top at 0.5..0.625 moves to
            // 0.375..0.5.
            out = class_259.method_1084(out, class_259.method_1081(
                    b.field_1323, 1 - b.field_1325, b.field_1321,
                    b.field_1320, 1 - b.field_1322, b.field_1324));
        }
        return out.method_1097();
    }

    /**
     * Parse a box-union out of a compact 16-space authoring string, for data
     * sources that carry geometry as text. Each box is
     * {@code minX,minY,minZ,maxX,maxY,maxZ} Y-up; boxes are joined by
     * {@code '+'}, e.g. {@code "0,0,0,16,4,12+0,12,0,16,14,16"}.
     * Blank → full cube.
     */
    public static class_265 parse(String spec) {
        // Only null or the empty string gives the full cube. A string of spaces is not treated as
        // blank.
        if (spec == null || spec.isEmpty()) return class_259.method_1077();
        class_265 shape = class_259.method_1073();
        // The '+' is escaped because split takes a regex.
        for (String box : spec.split("\\+")) {
            // Each box needs at least six numbers. Fewer throw an ArrayIndexOutOfBoundsException,
            // non-numbers throw a NumberFormatException, and extra values are ignored.
            String[] p = box.split(",");
            // Values are divided by 16, so "0,0,0,16,4,12" becomes x 0..1, y 0..0.25, z 0..0.75.
            shape = class_259.method_1084(shape, class_259.method_1081(
                    Double.parseDouble(p[0]) / 16.0, Double.parseDouble(p[1]) / 16.0, Double.parseDouble(p[2]) / 16.0,
                    Double.parseDouble(p[3]) / 16.0, Double.parseDouble(p[4]) / 16.0, Double.parseDouble(p[5]) / 16.0));
        }
        return shape.method_1097();
    }
}
