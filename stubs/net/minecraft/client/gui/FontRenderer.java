// Stand-in for Minecraft 1.8's FontRenderer: keeps the strings drawn, in order.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
    public final List<String> drawnStrings = new ArrayList<String>();

    public int func_78276_b(String text, int x, int y, int color) {
        drawnStrings.add(text);
        return x + 6 * text.length();
    }
}
