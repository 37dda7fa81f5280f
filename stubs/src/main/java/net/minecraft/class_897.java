// Stand-in for Minecraft's EntityRenderer (net.minecraft.client.render.entity.EntityRenderer); nothing is drawn.
package net.minecraft;

public abstract class class_897<T extends class_1297> {
    protected class_897(class_5617.class_5618 context) {}

    public abstract class_2960 method_3931(T entity);

    public boolean method_3933(T entity, class_4604 frustum, double x, double y, double z) {
        return true;
    }
}
