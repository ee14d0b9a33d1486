// Stand-in for Minecraft; not Minecraft.
package net.minecraft.client.model.geom;

public class ModelLayers {
    /**
     * These locations hold only a name; Minecraft's also carry a layer name such as main.
     */
    public static final ModelLayerLocation f_171162_ = new ModelLayerLocation("player");
    public static final ModelLayerLocation f_171164_ = new ModelLayerLocation("player_inner_armor");
    public static final ModelLayerLocation f_171165_ = new ModelLayerLocation("player_outer_armor");
}
