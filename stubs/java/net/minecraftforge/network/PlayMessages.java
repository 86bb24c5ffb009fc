// Stand-in for Forge's PlayMessages: SpawnEntity is the client-side entity spawn message.
package net.minecraftforge.network;

public class PlayMessages {
	public static class SpawnEntity {
	}
}
