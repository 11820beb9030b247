// Stand-in for the game's AI task list (Minecraft 1.7.10): starts, continues, resets and updates tasks by priority.
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.List;

public class EntityAITasks {

	public List<EntityAITaskEntry> field_75782_a = new ArrayList<EntityAITaskEntry>();
	private final List<EntityAITaskEntry> executingTaskEntries = new ArrayList<EntityAITaskEntry>();

	public void func_75776_a(int priority, EntityAIBase task) {
		field_75782_a.add(new EntityAITaskEntry(priority, task));
	}

	/**
	 * The game rechecks task starts only every third tick; this stub checks on every call.
	 */
	public void onUpdateTasks() {
		executingTaskEntries.retainAll(field_75782_a);
		for (EntityAITaskEntry entry : field_75782_a) {
			if (executingTaskEntries.contains(entry)) {
				if (canUse(entry) && entry.action.func_75253_b()) {
					continue;
				}
				entry.action.func_75251_c();
				executingTaskEntries.remove(entry);
			}
			if (canUse(entry) && entry.action.func_75250_a()) {
				entry.action.func_75249_e();
				executingTaskEntries.add(entry);
			}
		}
		for (EntityAITaskEntry entry : executingTaskEntries) {
			entry.action.func_75246_d();
		}
	}

	/** A task may run unless a running task of higher or equal priority shares a mutex bit with it. */
	private boolean canUse(EntityAITaskEntry entry) {
		for (EntityAITaskEntry other : executingTaskEntries) {
			if (other != entry && entry.priority >= other.priority && (entry.action.mutexBits & other.action.mutexBits) != 0) {
				return false;
			}
		}
		return true;
	}

	public static class EntityAITaskEntry {

		public final EntityAIBase action;
		public final int priority;

		EntityAITaskEntry(int priority, EntityAIBase action) {
			this.priority = priority;
			this.action = action;
		}
	}
}
