// Stand-in for Minecraft's Direction: the six block faces.
package net.minecraft.core;

public enum Direction {
}
