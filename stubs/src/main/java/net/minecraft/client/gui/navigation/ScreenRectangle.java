// Stand-in for Minecraft; not Minecraft.
package net.minecraft.client.gui.navigation;

public record ScreenRectangle(int left, int top, int width, int height) {
    public int m_274449_() { return top; }
    public int m_274349_() { return top + height; }
}
