// Stand-in for Minecraft's client class (MinecraftClient), only so that a mixin's target exists.
package net.minecraft;

public class class_310 {
    public void method_1514() {
    }
}
