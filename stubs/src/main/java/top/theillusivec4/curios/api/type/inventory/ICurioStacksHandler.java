// Stand-in for the Curios API (not Curios itself): only what ratlib calls.
package top.theillusivec4.curios.api.type.inventory;

public interface ICurioStacksHandler {
    IDynamicStackHandler getStacks();
}
