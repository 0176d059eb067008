package com.syvatia.wolf.registry;

import com.syvatia.wolf.data.WolfClothingData;

import java.util.function.Supplier;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * Attachment type registry for Wolf mod.
 * Uses NeoForge AttachmentType system for wolf clothing data.
 */
public class WolfDataComponents {
    
    /**
     * Entries are registered under the "wolf" namespace. A holder with no stored clothing starts
     * from the shared WolfClothingData.EMPTY value.
     */
    public static final DeferredRegister<AttachmentType<?>> ATTACHMENTS = 
        DeferredRegister.create(NeoForgeRegistries.ATTACHMENT_TYPES, "wolf");
    
    // Clothing data attachment, serialized with its codec
    public static final Supplier<AttachmentType<WolfClothingData>> WOLF_CLOTHING = ATTACHMENTS.register(
        "wolf_clothing",
        () -> AttachmentType.builder(() -> WolfClothingData.EMPTY)
            .serialize(WolfClothingData.CODEC)
            .build()
    );
    
    /**
     * This must receive the mod event bus before registration runs, or WOLF_CLOTHING cannot
     * resolve.
     */
    public static void register(IEventBus eventBus) {
        ATTACHMENTS.register(eventBus);
    }
}
