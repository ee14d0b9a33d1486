// Stand-in for Minecraft; not Minecraft.
package net.minecraft.sounds;

import net.minecraft.core.Holder;

public class SoundEvents {
    public static final SoundEvent f_11871_ = new SoundEvent();
    public static final SoundEvent f_11910_ = new SoundEvent();
    public static final SoundEvent f_11915_ = new SoundEvent();
    /**
     * Has no key here, so m_203543_ is empty, unlike Minecraft's registered reference.
     */
    public static final Holder.Reference<SoundEvent> f_12490_ = new Holder.Reference<>(null, new SoundEvent());
}
