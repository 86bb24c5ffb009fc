// Stand-in for the game's PoseStack: the transform stack models render with (no transforms kept here).
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
