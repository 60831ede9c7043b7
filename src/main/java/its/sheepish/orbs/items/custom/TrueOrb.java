package its.sheepish.orbs.items.custom;

import io.github.apace100.origins.component.OriginComponent;
import io.github.apace100.origins.networking.ModPackets;
import io.github.apace100.origins.origin.Origin;
import io.github.apace100.origins.origin.OriginLayer;
import io.github.apace100.origins.origin.OriginLayers;
import io.github.apace100.origins.registry.ModComponents;
import io.netty.buffer.Unpooled;

import java.util.List;

import javax.annotation.Nullable;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

/**
 * On use, resets the player's origin on every enabled layer and tells the client to open the
 * origin screen.
 */
public class TrueOrb extends class_1792 {
    public TrueOrb(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        tooltip.add(class_2561.method_43471("item.betteroriginorbs.orb.generic_tooltip"));
        tooltip.add(class_2561.method_43471("item.betteroriginorbs.true_orb.type_tooltip"));
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        // The cast to class_3222 below relies on this branch running only where user is one.
        if (!world.field_9236) {
            OriginComponent originComponent = ModComponents.ORIGIN.get(user);
            class_2540 buffer = new class_2540(Unpooled.buffer());
            // Unlike the other orbs, this one is tied to no layer: it takes every enabled one.
            for (OriginLayer originLayer : OriginLayers.getLayers()) {
                if (originLayer.isEnabled()) {
                    originComponent.setOrigin(originLayer, Origin.EMPTY);
                }
            }
            // Runs after the reset and before sync, so auto-chosen layers are filled in before
            // state goes to the client.
            originComponent.checkAutoChoosingLayers(user, false);
            originComponent.sync();
            buffer.method_52964(false);
            ServerPlayNetworking.send((class_3222)user, ModPackets.OPEN_ORIGIN_SCREEN, buffer);
        }

        // This is outside the branch above, so it runs on both sides.
        if (!user.method_7337()) {
            stack.method_7934(1);
        }

        return class_1271.method_22428(stack);
    }
}
