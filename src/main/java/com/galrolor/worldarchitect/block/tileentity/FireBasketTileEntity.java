/*
 * A one-slot inventory that turns its stored item into a coloredFire block directly above the
 * basket. Every write to the slot goes through func_70299_a. When field_72995_K is false, that
 * method places fire whose color follows the stack's damage value, or removes the fire once the
 * slot is empty. It then marks the tile entity changed and flags the position. The slot is saved
 * under "Items" and sent whole in the update packet, and the receiver clears its slot before
 * reading.
 */
package com.galrolor.worldarchitect.block.tileentity;

import com.galrolor.worldarchitect.WorldArchitect;
import com.galrolor.worldarchitect.block.BlockColoredFire;
import com.galrolor.worldarchitect.item.ItemFireMaterial;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.IChatComponent;

public class FireBasketTileEntity extends TileEntity implements IInventory
{
    
    /**
     * This is the only slot, and null means empty; every index maps here.
     */
    private ItemStack slot;
    
    @Override
    public void func_145841_b(NBTTagCompound compound)
    {
        super.func_145841_b(compound);
        NBTTagList items = new NBTTagList();
        
        for (int i = 0; i < this.func_70302_i_(); i++)
        {
            ItemStack stack = func_70301_a(i);
            if (stack != null)
            {
                NBTTagCompound item = new NBTTagCompound();
                // The slot index is stored as a byte so that func_145839_a can drop entries
                // outside the current slot count.
                item.func_74774_a("Slot", (byte) i);
                stack.func_77955_b(item);
                items.func_74742_a(item);
            }
        }
        compound.func_74782_a("Items", items);
    }
    
    @Override
    public void func_145839_a(NBTTagCompound compound)
    {
        super.func_145839_a(compound);
        NBTTagList items = compound.func_150295_c("Items", 10);
        
        for (int i = 0; i < items.func_74745_c(); i++)
        {
            NBTTagCompound item = items.func_150305_b(i);
            int index = item.func_74771_c("Slot");
            
            if (index >= 0 && index < this.func_70302_i_())
            {
                // Loading goes through func_70299_a. While field_145850_b is still null, the fire
                // update and the position flag are skipped.
                this.func_70299_a(index, ItemStack.func_77949_a(item));
            }
        }
    }
    
    @Override
    public Packet func_145844_m()
    {
        NBTTagCompound nbttagcompound = new NBTTagCompound();
        this.func_145841_b(nbttagcompound);
        // The full NBT form, including the slot, travels with the packet under id 5.
        return new S35PacketUpdateTileEntity(this.field_174879_c, 5, nbttagcompound);
    }
    
    @Override
    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt)
    {
        // Clearing first is needed because the write omits an empty slot. Without it, a stack
        // removed on the sending side would stay on this side.
        this.func_174888_l();
        this.func_145839_a(pkt.func_148857_g());
    }
    
    @Override
    public String func_70005_c_()
    {
        return "fireBasketTE";
    }
    
    @Override
    public boolean func_145818_k_()
    {
        return true;
    }
    
    @Override
    public IChatComponent func_145748_c_()
    {
        return new ChatComponentText("Fire Basket");
    }
    
    @Override
    public int func_70302_i_()
    {
        return 1;
    }
    
    @Override
    public ItemStack func_70301_a(int slotIn)
    {
        // The index is ignored, so any slotIn returns the single stack.
        return slot;
    }
    
    @Override
    public ItemStack func_70298_a(int index, int count)
    {
        // The whole stack is copied out regardless of count, and slot must be non-null or this
        // throws.
        ItemStack stack = slot.func_77946_l();
        // Emptying through func_70299_a also clears the coloredFire above when field_72995_K is
        // false.
        this.func_70299_a(index, null);
        this.func_70296_d();
        field_145850_b.func_175689_h(field_174879_c);
        return stack;
    }
    
    @Override
    public ItemStack func_70304_b(int index)
    {
        // This returns the stack without clearing the slot.
        return slot;
    }
    
    @Override
    public void func_70299_a(int index, ItemStack stack)
    {
        this.slot = stack;
        
        // Fire changes only when field_145850_b is set and field_72995_K is false, which also
        // skips the update while loading before the world is attached.
        if (field_145850_b != null && !field_145850_b.field_72995_K)
        {
            handleInventoryChange();
        }
        
        this.func_70296_d();
        
        if (field_145850_b != null)
        {
            field_145850_b.func_175689_h(field_174879_c);
        }
        
    }
    
    // places the fire matching the material above the basket, or removes it when the slot is empty
    private void handleInventoryChange()
    {
        if (slot != null)
        {
            // The damage value selects the color: 0 and 1 give BROWN, 2 gives BLACK, 3 gives
            // YELLOW, 4 gives WHITE and 5 gives CARMINE. For example, a stack with damage 3 puts
            // YELLOW coloredFire above. A matching case overwrites whatever block is above, while
            // any other damage places nothing and leaves that block as it is.
            switch (slot.func_77960_j())
            {
            case 0:
                field_145850_b.func_175656_a(field_174879_c.func_177984_a(), WorldArchitect.coloredFire.func_176223_P().func_177226_a(BlockColoredFire.color, BlockColoredFire.ColoredFireEnum.BROWN));
                break;
                
            case 1:
                field_145850_b.func_175656_a(field_174879_c.func_177984_a(), WorldArchitect.coloredFire.func_176223_P().func_177226_a(BlockColoredFire.color, BlockColoredFire.ColoredFireEnum.BROWN));
                break;
            
            case 2:
                field_145850_b.func_175656_a(field_174879_c.func_177984_a(), WorldArchitect.coloredFire.func_176223_P().func_177226_a(BlockColoredFire.color, BlockColoredFire.ColoredFireEnum.BLACK));
                break;
            case 3:
                field_145850_b.func_175656_a(field_174879_c.func_177984_a(), WorldArchitect.coloredFire.func_176223_P().func_177226_a(BlockColoredFire.color, BlockColoredFire.ColoredFireEnum.YELLOW));
                break;
            
            case 4:
                field_145850_b.func_175656_a(field_174879_c.func_177984_a(), WorldArchitect.coloredFire.func_176223_P().func_177226_a(BlockColoredFire.color, BlockColoredFire.ColoredFireEnum.WHITE));
                break;
            case 5:
                field_145850_b.func_175656_a(field_174879_c.func_177984_a(), WorldArchitect.coloredFire.func_176223_P().func_177226_a(BlockColoredFire.color, BlockColoredFire.ColoredFireEnum.CARMINE));
                break;
            
            }
        } else if (field_145850_b.func_180495_p(field_174879_c.func_177984_a()).func_177230_c().equals(WorldArchitect.coloredFire))
        {
            // With the slot empty, only a coloredFire block above is removed.
            field_145850_b.func_175698_g(field_174879_c.func_177984_a());
        }
    }
    
    @Override
    public int func_70297_j_()
    {
        return 1;
    }
    
    @Override
    public boolean func_70300_a(EntityPlayer playerIn)
    {
        return playerIn.func_174818_b(this.field_174879_c) < 64;
    }
    
    @Override
    public void func_174889_b(EntityPlayer playerIn)
    {
    }
    
    @Override
    public void func_174886_c(EntityPlayer playerIn)
    {
        
    }
    
    @Override
    public boolean func_94041_b(int index, ItemStack stack)
    {
        // Only stacks whose item is an ItemFireMaterial pass, and a null item is rejected.
        return (stack.func_77973_b() != null && (stack.func_77973_b() instanceof ItemFireMaterial));
    }
    
    @Override
    public int func_174887_a_(int id)
    {
        return 0;
    }
    
    @Override
    public void func_174885_b(int id, int value)
    {
        
    }
    
    @Override
    public int func_174890_g()
    {
        return 0;
    }
    
    @Override
    public void func_174888_l()
    {
        // This sets the slot straight to null, without the fire update, dirty mark or position
        // flag that func_70299_a performs. onDataPacket relies on this plain reset before it
        // reads.
        slot = null;
    }
    
}
