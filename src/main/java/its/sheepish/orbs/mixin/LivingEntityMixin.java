/*
 * Hooks the start of class_1309's onDeath so that a dying entity of one of four listed types,
 * killed by a class_1657 source, spawns one ORB_PIECE stack at its position; random() only
 * supplies the stack size.
 */
package its.sheepish.orbs.mixin;

import its.sheepish.orbs.items.ModItems;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public class LivingEntityMixin {
    // Drops orb pieces when a player kills one of the listed entity types
    @Inject(method = "onDeath", at = @At("HEAD"))
    private void onDeath(class_1282 source, CallbackInfo ci) {
        // Only deaths whose source entity from method_5529 is a class_1657 qualify; any other
        // source drops nothing.
        if (source.method_5529() instanceof class_1657) {
            // The cast through Object lets the mixin class reach class_1297 methods on the target
            // entity.
            class_1299<?> entityType = ((class_1297) (Object) this).method_5864();
            if (entityType.equals(class_1299.field_38095)
                    || entityType.equals(class_1299.field_6116)
                    || entityType.equals(class_1299.field_6119)
                    || entityType.equals(class_1299.field_6086)) {
                class_1937 world = ((class_1297) (Object) this).method_5770();
                class_1799 itemStackToDrop = new class_1799(ModItems.ORB_PIECE, random());
                // The item entity is placed at the dying entity's own coordinates.
                class_1542 itemEntity = new class_1542(world, ((class_1297) (Object) this).method_23317(),
                        ((class_1297) (Object) this).method_23318(), ((class_1297) (Object) this).method_23321(), itemStackToDrop);
                // Nothing drops until the world adds the entity.
                world.method_8649(itemEntity);
            }
        }
    }

    private static int random() {
        // A new class_5819 is made on each call and asked for a value with bounds 2 and 3.
        return class_5819.method_43047().method_39332(2, 3);
    }
}
