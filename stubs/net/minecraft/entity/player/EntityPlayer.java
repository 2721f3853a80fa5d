// Stand-in for Minecraft's client player: chat goes to standard output, screens to Minecraft.
package net.minecraft.entity.player;

import cpw.mods.fml.common.network.NetworkRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public class EntityPlayer {

    public void func_145747_a(IChatComponent message) {
        System.out.println("chat: " + message.func_150260_c());
    }

    public void func_71053_j() {
        Minecraft.func_71410_x().func_147108_a(null);
    }

    public void openGui(Object mod, int id, World world, int x, int y, int z) {
        Minecraft.func_71410_x().func_147108_a((GuiScreen) NetworkRegistry.INSTANCE.getGuiHandler(mod).getClientGuiElement(id, this, world, x, y, z));
    }
}
