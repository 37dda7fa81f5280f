// Stand-in for Minecraft's VoxelShape (net.minecraft.util.shape.VoxelShape): a union of boxes.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public final class class_265 {
    private final List<class_238> boxes;

    class_265(List<class_238> boxes) {
        this.boxes = List.copyOf(boxes);
    }

    public List<class_238> method_1090() {
        return boxes;
    }

    /**
     * Returns the same shape; Minecraft's simplify merges boxes into a new shape.
     */
    public class_265 method_1097() {
        return this;
    }

    /** Whether the boxes touching the block's face on `side` cover that whole 1×1 face. */
    boolean coversFace(class_2350 side) {
        int axis = side.x != 0 ? 0 : side.y != 0 ? 1 : 2;
        List<double[]> rects = new ArrayList<>();
        TreeSet<Double> us = new TreeSet<>(List.of(0.0, 1.0));
        TreeSet<Double> vs = new TreeSet<>(List.of(0.0, 1.0));
        for (class_238 b : boxes) {
            double[] lo = { b.field_1323, b.field_1322, b.field_1321 };
            double[] hi = { b.field_1320, b.field_1325, b.field_1324 };
            boolean touches = side.x + side.y + side.z > 0 ? hi[axis] >= 1 - 1e-7 : lo[axis] <= 1e-7;
            if (!touches) continue;
            int u = (axis + 1) % 3, v = (axis + 2) % 3;
            rects.add(new double[] { lo[u], hi[u], lo[v], hi[v] });
            us.add(clamp(lo[u]));
            us.add(clamp(hi[u]));
            vs.add(clamp(lo[v]));
            vs.add(clamp(hi[v]));
        }
        // Every cell between consecutive box edges must lie inside some box.
        for (Double u0 = us.first(), u1; (u1 = us.higher(u0)) != null; u0 = u1) {
            for (Double v0 = vs.first(), v1; (v1 = vs.higher(v0)) != null; v0 = v1) {
                double mu = (u0 + u1) / 2, mv = (v0 + v1) / 2;
                if (rects.stream().noneMatch(r -> r[0] <= mu && mu <= r[1] && r[2] <= mv && mv <= r[3])) {
                    return false;
                }
            }
        }
        return true;
    }

    private static double clamp(double d) {
        return Math.max(0, Math.min(1, d));
    }
}
