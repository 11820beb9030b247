/*
 * Carries a full snapshot of one golem's state to the client, where the handler copies it onto the
 * matching EntityGolem. toBytes and fromBytes must list the fields in identical order: id, owner,
 * four ints, three doubles, custom name, the upgrade map, then the last known owner. The handler
 * writes every field through the golem's setters and attributes; messages whose id does not
 * resolve to an EntityGolem are dropped.
 */
package fr.brivitix.guardiangolem.common.network;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import fr.brivitix.guardiangolem.common.entities.EntityGolem;

import io.netty.buffer.ByteBuf;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.SharedMonsterAttributes;

/**
 * A message sent to the client to update an entity data.
 */
public class SCGolemUpdate implements IMessage {

    private int entityId;
    private String owner;
    private int xp;
    private int level;
    private int subLevel;
    private int capacity;
    private double health;
    private double maxHealth;
    private double attackDamage;
    private String customName;
    /**
     * Upgrade map sent as ints; its keys and values travel as pairs after a count.
     */
    private HashMap<Integer, Integer> upgrades;
    private String lastKnownOwner;

    public SCGolemUpdate() {
    }

    /**
     * The sending side supplies every value here, and the map reference is stored as given.
     */
    public SCGolemUpdate(int entityId, String owner, int xp, int level,int subLevel, int capacity, double health, double maxHealth, double attackDamage, String customName, HashMap<Integer, Integer> upgrades, String lastKnownOwner) {
        this.entityId = entityId;
        this.owner = owner;
        this.xp = xp;
        this.level = level;
        this.subLevel = subLevel;
        this.capacity = capacity;
        this.health = health;
        this.maxHealth = maxHealth;
        this.attackDamage = attackDamage;
        this.customName = customName;
        this.upgrades = upgrades;
        this.lastKnownOwner = lastKnownOwner;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.entityId = buf.readInt();
        this.owner = ByteBufUtils.readUTF8String(buf);
        this.xp = buf.readInt();
        this.level = buf.readInt();
        this.subLevel = buf.readInt();
        this.capacity = buf.readInt();
        this.health = buf.readDouble();
        this.maxHealth = buf.readDouble();
        this.attackDamage = buf.readDouble();
        this.customName = ByteBufUtils.readUTF8String(buf);
        // The count written first tells how many key and value pairs follow; e.g. a count of 2
        // then 7,1,15,2 rebuilds {7=1, 15=2}.
        int size = buf.readInt();
        this.upgrades = new HashMap<Integer, Integer>(size);
        for (int i = 0; i < size; i++) {
            // Within put, the key is read before the value, matching the write order below.
            this.upgrades.put(buf.readInt(), buf.readInt());
        }
        // The last string comes after the map, so a wrong pair count would shift this read.
        lastKnownOwner = ByteBufUtils.readUTF8String(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(entityId);
        ByteBufUtils.writeUTF8String(buf, owner);
        buf.writeInt(xp);
        buf.writeInt(level);
        buf.writeInt(subLevel);
        buf.writeInt(capacity);
        buf.writeDouble(health);
        buf.writeDouble(maxHealth);
        buf.writeDouble(attackDamage);
        ByteBufUtils.writeUTF8String(buf, customName);
        // The pairs follow the map's own iteration order; the reader does not depend on it, since
        // each pair carries its key.
        buf.writeInt(this.upgrades.size());

        for (Map.Entry<Integer, Integer> e : this.upgrades.entrySet()) {
            buf.writeInt(e.getKey());
            buf.writeInt(e.getValue());
        }

        ByteBufUtils.writeUTF8String(buf, lastKnownOwner);
    }


    public static class Handler implements IMessageHandler<SCGolemUpdate, IMessage> {

        @Override
        public IMessage onMessage(SCGolemUpdate message, MessageContext ctx) {
            // A lookup that returns null or a non-golem fails instanceof, so the update is
            // skipped.
            if (Minecraft.func_71410_x().field_71441_e.func_73045_a(message.entityId) instanceof EntityGolem){
                EntityGolem golem = (EntityGolem) Minecraft.func_71410_x().field_71441_e.func_73045_a(message.entityId);
                golem.setOwner(message.owner);
                golem.setXp(message.xp);
                golem.setLevel(message.level);
                golem.setSubLevel(message.subLevel);
                golem.setCapacityPoints(message.capacity);
                // The attribute is given maxHealth before func_70606_j receives the current
                // health, so any limit that call takes from the attribute already reflects the new
                // maximum.
                golem.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(message.maxHealth);
                // The double health is narrowed to float for this call.
                golem.func_70606_j((float) message.health);
                golem.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(message.attackDamage);
                golem.setCustomName(message.customName);
                // The map built in fromBytes is handed over directly as the golem's upgrade set.
                golem.setUpgrades(message.upgrades);
                golem.setLastKnownOwnerName(message.lastKnownOwner);
            }
            return null;
        }
    }
}
