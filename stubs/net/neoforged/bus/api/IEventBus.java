// Stand-in for NeoForge's IEventBus.
package net.neoforged.bus.api;

public interface IEventBus {
    <T> void addListener(Class<T> eventType, java.util.function.Consumer<T> listener);
    void register(Object target);
    <T> T post(T event);
}
