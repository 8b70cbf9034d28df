// Stand-in for Minecraft 1.8's FontRenderer: keeps the strings drawn and their positions, in order.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
    public final List<String> drawnStrings = new ArrayList<String>();
    public final List<int[]> drawnPositions = new ArrayList<int[]>();

    public int func_78276_b(String text, int x, int y, int color) {
        drawnStrings.add(text);
        drawnPositions.add(new int[] { x, y });
        return x + 6 * text.length();
    }
}
