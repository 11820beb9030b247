// Stand-in for the game's AI task (Minecraft 1.7.10): tasks that share a mutex bit do not run together.
package net.minecraft.entity.ai;

public abstract class EntityAIBase {

	int mutexBits;

	public abstract boolean func_75250_a();

	public boolean func_75253_b() {
		return func_75250_a();
	}

	public void func_75249_e() {
	}

	public void func_75251_c() {
	}

	public void func_75246_d() {
	}

	public void setMutexBits(int bits) {
		this.mutexBits = bits;
	}
}
