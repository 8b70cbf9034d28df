/*
 * Keeps one stack of ItemWorldCore items in a block entity and ties each stack to a dimension id.
 * When func_70299_a stores a stack on a world whose field_72995_K flag is false,
 * handleInventoryChange sets a colored fire at field_174879_c.func_177984_a(). For five of its
 * switch cases it also calls buildWorld the first time a stack arrives without a compound, which
 * creates a dimension, writes its id into the stack and builds a shrine there with buildShrine.
 * port later reads that id back and moves the player into that dimension. The slot travels to disk
 * and to clients as an "Items" NBT list written by func_145841_b and read by func_145839_a.
 */
package com.galrolor.worldarchitect.block.tileentity;

import com.galrolor.worldarchitect.WorldArchitect;
import com.galrolor.worldarchitect.block.BlockColoredFire;
import com.galrolor.worldarchitect.block.BlockColoredFire.ColoredFireEnum;
import com.galrolor.worldarchitect.item.ItemWorldCore;
import com.galrolor.worldarchitect.world.StandardTeleporter;
import com.galrolor.worldarchitect.world.provider.WorldProviderAmplified;
import com.galrolor.worldarchitect.world.provider.WorldProviderDefault;
import com.galrolor.worldarchitect.world.provider.WorldProviderFlat;
import com.galrolor.worldarchitect.world.provider.WorldProviderVoid;
import com.galrolor.worldarchitect.world.provider.WorldProviderWaterWorld;

import net.minecraft.block.BlockRedSandstone;
import net.minecraft.block.BlockRedSandstone.EnumType;
import net.minecraft.block.BlockStairs;
import net.minecraft.block.BlockStairs.EnumShape;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;

/**
 * Exposes a single-slot IInventory; the slot methods ignore their index and work on the one field
 * below.
 */
public class WorldAnchorTileEntity extends TileEntity implements IInventory {

    /**
     * The only stored stack; null means empty. Its compound, when present, carries the "dimension"
     * int that getDimension and port read.
     */
    private ItemStack slot;

    /*
     * Returns -2 when no core is in the slot.
     */
    public int getDimension() {
        // Any stack in the slot is read, whatever its case number; only an empty slot yields -2.
        if (slot != null) {
            return slot.func_77978_p().func_74762_e("dimension");
        } 
        else
            return -2;
    }

    @Override
    public void func_145841_b(NBTTagCompound compound) {

        // Lets TileEntity write its own fields before the "Items" list is added.
        super.func_145841_b(compound);
        NBTTagList items = new NBTTagList();

        // func_70302_i_ returns 1, so at most one entry is written; an empty slot writes an empty
        // list rather than no list.
        for (int i = 0; i < this.func_70302_i_(); i++)
        {
        	ItemStack stack = this.func_70301_a(i);
        	if (stack != null)
            {
                NBTTagCompound item = new NBTTagCompound();
                // The index is stored as a byte so func_145839_a can put the stack back at the
                // same index.
                item.func_74774_a("Slot", (byte)i);
                stack.func_77955_b(item);
                items.func_74742_a(item);
            }
        }

        compound.func_74782_a("Items", items);

    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {

        super.func_145839_a(compound);
        // 10 is the NBT type id for compound tags, so only compound entries of "Items" are read.
        NBTTagList items = compound.func_150295_c("Items", 10);

        for (int i = 0; i < items.func_74745_c(); i++)
        {
            NBTTagCompound item = items.func_150305_b(i);
            int index = item.func_74771_c("Slot");

            // Entries whose index lies outside 0 to func_70302_i_() minus 1, which here means
            // anything but 0, are skipped.
            if (index >= 0 && index < this.func_70302_i_())
            {
            	// Goes through func_70299_a, so if a world is already set and its field_72995_K
            	// flag is false, loading also runs handleInventoryChange. A stack that already has
            	// a compound keeps its dimension and only gets its fire placed again.
            	this.func_70299_a(index, ItemStack.func_77949_a(item));
            }
        }
    }

    @Override
    public Packet func_145844_m()
    {
        // The full saved state, slot included, goes into the packet so the receiving side can
        // rebuild the slot from it.
        NBTTagCompound nbttagcompound = new NBTTagCompound();
        this.func_145841_b(nbttagcompound);
        // 5 is the action number the packet carries next to the position and data.
        return new S35PacketUpdateTileEntity(this.field_174879_c, 5, nbttagcompound);
    }

    @Override
    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt) {

        // Clears the slot first because func_145839_a only sets indices present in the list;
        // without this, a slot emptied on the sending side would keep its old stack here.
        this.func_174888_l();
        this.func_145839_a(pkt.func_148857_g());

    }

    @Override
    public void func_145834_a(World worldIn) {

        // Only stores the world; nothing else reacts to the change.
        this.field_145850_b = worldIn;

    }

    @Override
    public String func_70005_c_() {

        return "worldAnchorTE";

    }

    @Override
    public boolean func_145818_k_() {

        return true;

    }

    @Override
    public IChatComponent func_145748_c_() {

        return new ChatComponentText("World Anchor Core");

    }

    @Override
    public int func_70302_i_() {

        return 1;

    }

    @Override
    public ItemStack func_70301_a(int slotIn) {

        return slot;

    }

    @Override
    public ItemStack func_70298_a(int index, int count) {

        // Takes func_77946_l of the stack and then empties the slot whatever count asks for, so
        // any removal takes the whole stack. On a server world the emptying also runs
        // handleInventoryChange, which removes the fire.
        ItemStack stack = slot.func_77946_l();
        this.func_70299_a(index, null);
        this.func_70296_d();
        this.field_145850_b.func_175689_h(this.field_174879_c);
        return stack;

    }

    @Override
    public ItemStack func_70304_b(int index) {

        // Hands back the stack but leaves it in the slot.
        return slot;

    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {

        // Stored before handleInventoryChange runs, because that method reads slot.
        slot = stack;

        // Block changes and dimension creation happen only when a world is set and its
        // field_72995_K flag is false.
        if (this.field_145850_b != null && !this.field_145850_b.field_72995_K)
        {
            handleInventoryChange();
        }

        // Runs after any change to the stack's compound, so the updated stack is the state that is
        // marked and sent.
        this.func_70296_d();

        if (this.field_145850_b != null)
        {
            this.field_145850_b.func_175689_h(this.field_174879_c);
        }

    }

    /**
     * Keeps the block at field_174879_c.func_177984_a() in step with the slot. A stack gets a fire
     * whose color follows its case number. An empty slot removes that block only when it is
     * coloredFire, so other blocks there are left alone.
     */
    private void handleInventoryChange() {

        if (slot != null) {

            // An existing compound means the stack already owns a dimension, so the null checks
            // below skip buildWorld and the same world is reused when the stack is put back.
            NBTTagCompound stackTag = slot.func_77978_p();

            // Cases 0, 2, 5, 6 and 7 each pair a provider class with a fire color. Cases 1 and 4
            // only set a fire, and any other number, such as 3 or 8, changes no block.
            switch (slot.func_77960_j()) {

            case 0:

                // Only a stack without a compound gets a new world; this check stops each
                // reinsertion from creating another dimension.
                if (stackTag == null)
                {
                    stackTag = buildWorld(WorldProviderDefault.class);
                }
                this.field_145850_b.func_175656_a(this.field_174879_c.func_177984_a(), WorldArchitect.coloredFire.
                        func_176223_P().func_177226_a(BlockColoredFire.color, ColoredFireEnum.VIOLET));

                break;

            case 1:

                this.field_145850_b.func_175656_a(this.field_174879_c.func_177984_a(), WorldArchitect.coloredFire.
                        func_176223_P().func_177226_a(BlockColoredFire.color, ColoredFireEnum.WHITE));

                break;

            case 2:

                if (stackTag == null) {

                    stackTag = buildWorld(WorldProviderAmplified.class);

                }

                this.field_145850_b.func_175656_a(this.field_174879_c.func_177984_a(), WorldArchitect.coloredFire.
                        func_176223_P().func_177226_a(BlockColoredFire.color, ColoredFireEnum.BROWN));

                break;

            case 4:

                this.field_145850_b.func_175656_a(this.field_174879_c.func_177984_a(), WorldArchitect.coloredFire.
                        func_176223_P().func_177226_a(BlockColoredFire.color, ColoredFireEnum.GREEN));

                break;

            case 5:

                if (stackTag == null) {

                    // Example: a case-5 stack with no compound calls
                    // buildWorld(WorldProviderFlat.class). If the next free id is 7, the compound
                    // becomes dimension 7, so getDimension returns 7 and port sends players there.
                    stackTag = buildWorld(WorldProviderFlat.class);

                }

                this.field_145850_b.func_175656_a(this.field_174879_c.func_177984_a(), WorldArchitect.coloredFire.
                        func_176223_P().func_177226_a(BlockColoredFire.color, ColoredFireEnum.YELLOW));

                break;

            case 6:

                if (stackTag == null) {

                    stackTag = buildWorld(WorldProviderVoid.class);

                }

                this.field_145850_b.func_175656_a(this.field_174879_c.func_177984_a(), WorldArchitect.coloredFire.
                        func_176223_P().func_177226_a(BlockColoredFire.color, ColoredFireEnum.BLACK));

                break;

            case 7:

                if (stackTag == null) {

                    stackTag = buildWorld(WorldProviderWaterWorld.class);

                }

                this.field_145850_b.func_175656_a(this.field_174879_c.func_177984_a(), WorldArchitect.coloredFire.
                        func_176223_P().func_177226_a(BlockColoredFire.color, ColoredFireEnum.BLUE));

                break;

            }

            // Writes the compound back onto the stack; for cases without a buildWorld call, this
            // is the compound the stack already had.
            slot.func_77982_d(stackTag);

        } else if (this.field_145850_b.func_180495_p(this.field_174879_c.func_177984_a()).func_177230_c().
                equals(WorldArchitect.coloredFire)) {

            // Reached only with an empty slot and coloredFire at that position, which is then
            // removed.
            this.field_145850_b.func_175698_g(this.field_174879_c.func_177984_a());

        }

    }

    /**
     * Creates and loads a new dimension for the given provider class and returns a compound
     * holding its id. One free id serves as both the provider type id and the dimension id, and
     * both registrations are also recorded in WorldArchitect.registry. Registration, provider
     * creation and world initialisation all happen before buildShrine, which works on the world
     * from DimensionManager.getWorld.
     */
    private NBTTagCompound buildWorld(Class<? extends WorldProvider> clazz) {

        NBTTagCompound stackTag = new NBTTagCompound();
        // Allocated on each call, so every stack that reaches buildWorld gets its own dimension.
        int dimension = DimensionManager.getNextFreeDimId();

        DimensionManager.registerProviderType(dimension, clazz, true);
        WorldArchitect.registry.addWorldType(dimension, clazz);
        stackTag.func_74768_a("dimension", dimension);

        // The provider type was registered above under the same id, and this call names that type
        // for the new dimension.
        DimensionManager.registerDimension(dimension, dimension);
        WorldArchitect.registry.addDimension(dimension, dimension);
        DimensionManager.createProviderFor(dimension);
        DimensionManager.initDimension(dimension);

        buildShrine(DimensionManager.getWorld(dimension), clazz);

        return stackTag;

    }

    /**
     * Finds a spot above the spawn column and builds a 9 by 9 shrine, centred on a point shifted
     * from that spot, with a new anchor block in the middle.
     */
    private void buildShrine(WorldServer worldServerInstance, Class<? extends WorldProvider> clazz) {

        BlockPos spawn = worldServerInstance.func_175694_M();
        int spawnX = spawn.func_177958_n();
        // The search starts at the fixed height 59 at the spawn's x and z, not at the spawn's own
        // y.
        int spawnY = 59;
        int spawnZ = spawn.func_177952_p();
        boolean spawnpoint = false;

        BlockPos point = new BlockPos(spawnX, spawnY, spawnZ);

        // Climbs until func_175623_d holds both at point and above it. Example: if 59 fails and 60
        // holds, it moves up one and tests 60 and 61. If the upper block fails, it moves up two,
        // since that block cannot be the lower half of a passing pair either.
        while (!spawnpoint) {

            if (worldServerInstance.func_175623_d(point) && worldServerInstance.func_175623_d(point.func_177984_a())) {

                spawnpoint = true;

            } else if (!worldServerInstance.func_175623_d(point.func_177984_a())) {

                point = point.func_177982_a(0, 2, 0);

            } else {

                point = point.func_177982_a(0, 1, 0);

            }

        }

        // Shifts the centre two blocks sideways from the found point; every offset below is
        // relative to this shifted point.
        point = point.func_177965_g(2);

        // Clears a 9 by 9 column, offsets -4 to 4 in x and z, from dy 0 to 14, before anything is
        // placed.
        for (int dx = -4; dx < 5; dx++) {

            for (int dz = -4; dz < 5; dz++) {

                for (int dy = 0; dy < 15; dy++) {

                    worldServerInstance.func_175698_g(point.func_177982_a(dx, dy, dz));

                }

            }

        }

        // 7 by 7 floor at dy 0, offsets -3 to 3, in the default state of Blocks.field_180395_cM.
        for (int dx = -3; dx < 4; dx++) {

            for (int dz = -3; dz < 4; dz++) {

                worldServerInstance.func_175656_a(point.func_177982_a(dx, 0, dz),
                    Blocks.field_180395_cM.func_176223_P());

            }
        }

        // 3 by 3 raised centre at dy 1.
        for (int dx = -1; dx < 2; dx++) {

            for (int dz = -1; dz < 2; dz++) {

                worldServerInstance.func_175656_a(point.func_177982_a(dx, 1, dz),
                    Blocks.field_180395_cM.func_176223_P());

            }
        }

        // Four corner pillars at offsets of plus or minus 3, from dy 1 to 4, in the CHISELED
        // variant.
        for (int y = 1; y < 5; y++) {

            worldServerInstance.func_175656_a(point.func_177982_a(-3, y, -3),
                Blocks.field_180395_cM.func_176223_P().func_177226_a(BlockRedSandstone.field_176336_a,
                    EnumType.CHISELED));
            worldServerInstance.func_175656_a(point.func_177982_a(-3, y, 3),
                Blocks.field_180395_cM.func_176223_P().func_177226_a(BlockRedSandstone.field_176336_a,
                    EnumType.CHISELED));
            worldServerInstance.func_175656_a(point.func_177982_a(3, y, -3),
                Blocks.field_180395_cM.func_176223_P().func_177226_a(BlockRedSandstone.field_176336_a,
                    EnumType.CHISELED));
            worldServerInstance.func_175656_a(point.func_177982_a(3, y, 3),
                Blocks.field_180395_cM.func_176223_P().func_177226_a(BlockRedSandstone.field_176336_a,
                    EnumType.CHISELED));

        }

        // The outer ring at offset plus or minus 4 gets three SMOOTH blocks at each corner: the
        // corner and its two neighbours, such as (-4,-4), (-3,-4) and (-4,-3).
        worldServerInstance.func_175656_a(point.func_177982_a(-4, 0, -4),
            Blocks.field_180395_cM.func_176223_P().func_177226_a(BlockRedSandstone.field_176336_a,
                EnumType.SMOOTH));
        worldServerInstance.func_175656_a(point.func_177982_a(-3, 0, -4),
            Blocks.field_180395_cM.func_176223_P().func_177226_a(BlockRedSandstone.field_176336_a,
                EnumType.SMOOTH));
        worldServerInstance.func_175656_a(point.func_177982_a(-4, 0, -3),
            Blocks.field_180395_cM.func_176223_P().func_177226_a(BlockRedSandstone.field_176336_a,
                EnumType.SMOOTH));
        worldServerInstance.func_175656_a(point.func_177982_a(-4, 0, 4),
            Blocks.field_180395_cM.func_176223_P().func_177226_a(BlockRedSandstone.field_176336_a,
                EnumType.SMOOTH));
        worldServerInstance.func_175656_a(point.func_177982_a(-4, 0, 3),
            Blocks.field_180395_cM.func_176223_P().func_177226_a(BlockRedSandstone.field_176336_a,
                EnumType.SMOOTH));
        worldServerInstance.func_175656_a(point.func_177982_a(-3, 0, 4),
            Blocks.field_180395_cM.func_176223_P().func_177226_a(BlockRedSandstone.field_176336_a,
                EnumType.SMOOTH));
        worldServerInstance.func_175656_a(point.func_177982_a(4, 0, -4),
            Blocks.field_180395_cM.func_176223_P().func_177226_a(BlockRedSandstone.field_176336_a,
                EnumType.SMOOTH));
        worldServerInstance.func_175656_a(point.func_177982_a(4, 0, -3),
            Blocks.field_180395_cM.func_176223_P().func_177226_a(BlockRedSandstone.field_176336_a,
                EnumType.SMOOTH));
        worldServerInstance.func_175656_a(point.func_177982_a(3, 0, -4),
            Blocks.field_180395_cM.func_176223_P().func_177226_a(BlockRedSandstone.field_176336_a,
                EnumType.SMOOTH));
        worldServerInstance.func_175656_a(point.func_177982_a(4, 0, 4),
            Blocks.field_180395_cM.func_176223_P().func_177226_a(BlockRedSandstone.field_176336_a,
                EnumType.SMOOTH));
        worldServerInstance.func_175656_a(point.func_177982_a(3, 0, 4),
            Blocks.field_180395_cM.func_176223_P().func_177226_a(BlockRedSandstone.field_176336_a,
                EnumType.SMOOTH));
        worldServerInstance.func_175656_a(point.func_177982_a(4, 0, 3),
            Blocks.field_180395_cM.func_176223_P().func_177226_a(BlockRedSandstone.field_176336_a,
                EnumType.SMOOTH));

        // Steps 1 to 5 give offsets from 2 down to -2, filling the five ring cells between each
        // pair of SMOOTH corners. Each edge uses one facing, for example x = 4 gets WEST.
        for (int step = 1; step < 6; step++) {

            worldServerInstance.func_175656_a(point.func_177982_a(4, 0, 3 - step),
                Blocks.field_180396_cN.func_176223_P().func_177226_a(BlockStairs.field_176309_a, EnumFacing.WEST));
            worldServerInstance.func_175656_a(point.func_177982_a(-3 + step, 0, 4),
                Blocks.field_180396_cN.func_176223_P().func_177226_a(BlockStairs.field_176309_a, EnumFacing.NORTH));
            worldServerInstance.func_175656_a(point.func_177982_a(3 - step, 0, -4),
                Blocks.field_180396_cN.func_176223_P().func_177226_a(BlockStairs.field_176309_a, EnumFacing.SOUTH));
            worldServerInstance.func_175656_a(point.func_177982_a(-4, 0, -3 + step),
                Blocks.field_180396_cN.func_176223_P().func_177226_a(BlockStairs.field_176309_a, EnumFacing.EAST));

        }

        // Same pattern one level up on the 5 by 5 ring around the raised centre: offsets 1 to -1
        // on each edge at dy 1.
        for (int step = 0; step < 3; step++) {

            worldServerInstance.func_175656_a(point.func_177982_a(2, 1, 1 - step),
                Blocks.field_180396_cN.func_176223_P().func_177226_a(BlockStairs.field_176309_a, EnumFacing.WEST));
            worldServerInstance.func_175656_a(point.func_177982_a(-1 + step, 1, 2),
                Blocks.field_180396_cN.func_176223_P().func_177226_a(BlockStairs.field_176309_a, EnumFacing.NORTH));
            worldServerInstance.func_175656_a(point.func_177982_a(1 - step, 1, -2),
                Blocks.field_180396_cN.func_176223_P().func_177226_a(BlockStairs.field_176309_a, EnumFacing.SOUTH));
            worldServerInstance.func_175656_a(point.func_177982_a(-2, 1, -1 + step),
                Blocks.field_180396_cN.func_176223_P().func_177226_a(BlockStairs.field_176309_a, EnumFacing.EAST));

        }

        // The four corners of that inner ring, at offsets of plus or minus 2, are stairs with
        // OUTER_RIGHT shape and the facing of one adjoining edge.
        worldServerInstance.func_175656_a(point.func_177982_a(2, 1, 2),
            Blocks.field_180396_cN.func_176223_P().func_177226_a(BlockStairs.field_176309_a, EnumFacing.WEST)
            .func_177226_a(BlockStairs.field_176310_M, EnumShape.OUTER_RIGHT));
        worldServerInstance.func_175656_a(point.func_177982_a(-2, 1, 2),
            Blocks.field_180396_cN.func_176223_P().func_177226_a(BlockStairs.field_176309_a, EnumFacing.NORTH)
            .func_177226_a(BlockStairs.field_176310_M, EnumShape.OUTER_RIGHT));
        worldServerInstance.func_175656_a(point.func_177982_a(2, 1, -2),
            Blocks.field_180396_cN.func_176223_P().func_177226_a(BlockStairs.field_176309_a, EnumFacing.SOUTH)
            .func_177226_a(BlockStairs.field_176310_M, EnumShape.OUTER_RIGHT));
        worldServerInstance.func_175656_a(point.func_177982_a(-2, 1, -2),
            Blocks.field_180396_cN.func_176223_P().func_177226_a(BlockStairs.field_176309_a, EnumFacing.EAST)
            .func_177226_a(BlockStairs.field_176310_M, EnumShape.OUTER_RIGHT));

        // Places a WorldArchitect.worldanchor block at point.func_177984_a(), so the new world has
        // its own anchor at the shrine centre.
        worldServerInstance.func_175656_a(point.func_177984_a(), WorldArchitect.worldanchor.func_176223_P());
        // Passed a position offset from the shrine centre, and called only after the shrine is
        // built.
        worldServerInstance.func_175652_B(point.func_177981_b(2).func_177965_g(2));

    }

    @Override
    public int func_70297_j_() {
        return 1;
    }

    @Override
    public boolean func_70300_a(EntityPlayer playerIn) {
        // The player passes only while func_174818_b for this position is below 64.0.
        return playerIn.func_174818_b(this.field_174879_c) < 64.0;
    }

    @Override
    public void func_174889_b(EntityPlayer playerIn) {

    }

    @Override
    public void func_174886_c(EntityPlayer playerIn) {

    }

    @Override
    public boolean func_94041_b(int index, ItemStack stack) {

        // Accepts only ItemWorldCore stacks; the index is ignored because there is one slot.
        return stack.func_77973_b() != null && stack.func_77973_b() instanceof ItemWorldCore;

    }

    @Override
    public int func_174887_a_(int id) {
        return 0;
    }

    @Override
    public void func_174885_b(int id, int value) {

    }

    @Override
    public int func_174890_g() {
        return 0;
    }

    @Override
    public void func_174888_l() {

        // Sets the field directly instead of calling func_70299_a, so no fire changes, no world is
        // built and nothing is marked; onDataPacket relies on this before reloading.
        slot = null;

    }

    /**
     * Sends the player to the dimension tied to the stored stack. Case 8 and case 3 return false,
     * case 1 targets dimension 0, and any other case reads "dimension" from the compound. An empty
     * slot, or a world whose field_72995_K flag is true, returns true without moving anyone.
     */
    public boolean port(EntityPlayer playerIn) {

        if (!this.field_145850_b.field_72995_K && slot != null) {

            if (slot.func_77960_j() == 8) {

                return false;

            }

            int dimension;

            if (slot.func_77960_j() == 1)
            {
                dimension = 0;
            }
            else if (slot.func_77960_j() == 3)
            {
                return false;
            }
            else
            {
                dimension = slot.func_77978_p().func_74762_e("dimension");
            }
            
            // Creates a provider and initialises the target world when it is not loaded yet, so
            // the teleporter below receives a world.
            if (DimensionManager.getWorld(dimension) == null) {

                DimensionManager.createProviderFor(dimension);
                DimensionManager.initDimension(dimension);

            }

            // Creates a provider when none exists, even if the world was already loaded.
            if (DimensionManager.getProvider(dimension) == null) {

                DimensionManager.createProviderFor(dimension);

            }

            
            // The cast requires a server-side player. The teleporter gets the target world from
            // func_71218_a and the stack from func_77946_l.
            MinecraftServer.func_71276_C().func_71203_ab().transferPlayerToDimension((EntityPlayerMP) playerIn,
                dimension, new StandardTeleporter(MinecraftServer.func_71276_C().func_71218_a(dimension),
                    slot.func_77946_l()));

        }

        return true;

    }

}
