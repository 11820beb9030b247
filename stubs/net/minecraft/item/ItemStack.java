// Stand-in for the game's item stack (Minecraft 1.7.10): an item, a count, a damage and a tag.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack {

	public int field_77994_a;
	private Item item;
	public int itemDamage;
	private NBTTagCompound stackTagCompound;

	public ItemStack(Block block) {
		this(Item.func_150898_a(block), 1);
	}

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int size) {
		this.item = item;
		this.field_77994_a = size;
	}

	public Item func_77973_b() {
		return item;
	}

	public boolean func_77942_o() {
		return stackTagCompound != null;
	}

	public NBTTagCompound func_77978_p() {
		return stackTagCompound;
	}

	public void func_77982_d(NBTTagCompound tag) {
		this.stackTagCompound = tag;
	}

	public ItemStack func_77979_a(int amount) {
		ItemStack split = new ItemStack(item, amount);
		split.itemDamage = itemDamage;
		if (stackTagCompound != null) {
			split.stackTagCompound = (NBTTagCompound) stackTagCompound.copy();
		}
		this.field_77994_a -= amount;
		return split;
	}

	public ItemStack func_77946_l() {
		ItemStack copy = new ItemStack(item, field_77994_a);
		copy.itemDamage = itemDamage;
		if (stackTagCompound != null) {
			copy.stackTagCompound = (NBTTagCompound) stackTagCompound.copy();
		}
		return copy;
	}

	public boolean func_77969_a(ItemStack other) {
		return other != null && item == other.item && itemDamage == other.itemDamage;
	}

	/** Past its maximum damage the stack loses one item, as a tool breaks. */
	public void func_77972_a(int amount, EntityLivingBase entity) {
		// Unlike the game, neither creative mode nor Unbreaking spares the stack.
		if (item.getMaxDamage() <= 0) {
			return;
		}
		itemDamage += amount;
		if (itemDamage > item.getMaxDamage()) {
			--field_77994_a;
			itemDamage = 0;
		}
	}

	/**
	 * A custom name in the tag is ignored, while the game returns that name first.
	 */
	public String func_82833_r() {
		return I18n.func_135052_a(item.func_77658_a() + ".name");
	}

	public NBTTagCompound func_77955_b(NBTTagCompound tag) {
		// The id is stored as the registry name, while the game writes a numeric id as a short.
		tag.func_74778_a("id", item.registryName);
		tag.func_74774_a("Count", (byte) field_77994_a);
		tag.func_74768_a("Damage", itemDamage);
		if (stackTagCompound != null) {
			tag.func_74782_a("tag", stackTagCompound);
		}
		return tag;
	}

	public static ItemStack func_77949_a(NBTTagCompound tag) {
		Item item = Item.REGISTRY.get(tag.func_74779_i("id"));
		if (item == null) {
			return null;
		}
		ItemStack stack = new ItemStack(item, tag.func_74771_c("Count"));
		stack.itemDamage = tag.func_74762_e("Damage");
		if (tag.func_74764_b("tag")) {
			stack.stackTagCompound = tag.getCompoundTag("tag");
		}
		return stack;
	}
}
