// Stand-in for NeoForge's DeferredRegister.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.Registry;

public class DeferredRegister<T> {
    private final Registry<T> registry;
    private final String namespace;
    private final Map<DeferredHolder<T, ?>, Supplier<?>> entries = new LinkedHashMap<>();

    private DeferredRegister(Registry<T> registry, String namespace) { this.registry = registry; this.namespace = namespace; }
    public static <T> DeferredRegister<T> create(Registry<T> registry, String namespace) { return new DeferredRegister<>(registry, namespace); }

    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
        DeferredHolder<T, I> holder = new DeferredHolder<>(namespace + ":" + name);
        entries.put(holder, supplier);
        return holder;
    }

    /**
     * Waits for the registry object itself to be posted, where NeoForge listens for RegisterEvent.
     */
    public void register(net.neoforged.bus.api.IEventBus bus) {
        bus.addListener(Registry.class, event -> entries.forEach((holder, supplier) -> {
            if (event == registry) holder.value = registry.register(holder.id, supplier.get());
        }));
    }
}
