// Stand-in for Minecraft 1.8's WorldProvider, with Forge's sky members: a dimension's settings and its
// terrain generator.
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.util.Vec3;
import net.minecraft.world.biome.WorldChunkManager;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraftforge.client.IRenderHandler;

public abstract class WorldProvider {
    public World field_76579_a;
    public WorldChunkManager field_76578_c;
    protected int field_76574_g;

    public final void func_76558_a(World worldIn) {
        field_76579_a = worldIn;
        func_76572_b();
    }

    protected void func_76572_b() {
        // Always this type and empty options, also in func_76555_c; Minecraft uses the world's
        // own.
        field_76578_c = new WorldChunkManager(field_76579_a.func_72905_C(), WorldType.field_77137_b, "");
    }

    public IChunkProvider func_76555_c() {
        return WorldType.field_77137_b.getChunkGenerator(field_76579_a, "");
    }

    public abstract String func_80007_l();

    public abstract String func_177498_l();

    public int func_177502_q() {
        return field_76574_g;
    }

    public void setDimension(int dim) {
        field_76574_g = dim;
    }

    /**
     * Fixed, as are both colours below; Minecraft computes them from the time of day.
     */
    public float getSunBrightness(float partialTicks) {
        return 1.0F;
    }

    public Vec3 getSkyColor(Entity cameraEntity, float partialTicks) {
        return new Vec3(0.5D, 0.7D, 1.0D);
    }

    public Vec3 func_76562_b(float celestialAngle, float partialTicks) {
        return new Vec3(0.75D, 0.85D, 1.0D);
    }

    public float[] func_76560_a(float celestialAngle, float partialTicks) {
        return null;
    }

    public IRenderHandler getSkyRenderer() {
        return null;
    }

    public IRenderHandler getCloudRenderer() {
        return null;
    }
}
