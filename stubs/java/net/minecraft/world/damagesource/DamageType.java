// Stand-in for Minecraft's DamageType: a data-driven damage kind (message id, exhaustion).
package net.minecraft.world.damagesource;

public record DamageType(String msgId, float exhaustion) {
}
