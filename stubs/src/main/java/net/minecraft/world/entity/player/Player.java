// Stand-in for Minecraft; not Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private static final EntityType<Player> TYPE = new EntityType<>(MobCategory.MISC);
    /**
     * Slotless here; Minecraft begins with the player's inventory menu.
     */
    public AbstractContainerMenu f_36096_ = new AbstractContainerMenu();

    public Player(Level level) { super(TYPE, level); }
}
