// Stand-in for Minecraft's TooltipFlag: how much detail a tooltip shows.
package net.minecraft.world.item;

public interface TooltipFlag {
}
