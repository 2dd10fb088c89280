// Stand-in for the host loading the mod: finds the @Mod, @EventBusSubscriber and @JeiPlugin classes among the built
// classes, constructs the mod with its bus, posts the registry and setup events, calls the JEI plugins, prints what registered.
package net.neoforged.fml;

import java.nio.file.*;
import java.util.*;
import java.util.function.Consumer;
import mezz.jei.api.*;
import net.minecraft.core.registries.Registries;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

public final class Launcher implements IEventBus {
    public static final List<Object> REPORT = new ArrayList<>();
    private final List<Consumer<Object>> listeners = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        load();
        REPORT.forEach(System.out::println);
    }

    public static void load() throws Exception {
        if (!REPORT.isEmpty()) return;
        Path root = Path.of(Launcher.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        Launcher bus = new Launcher();
        List<Class<?>> jeiPlugins = new ArrayList<>();
        for (Path file : Files.walk(root).filter(path -> path.toString().endsWith(".class")).toList()) {
            String name = root.relativize(file).toString().replace('/', '.');
            Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, Launcher.class.getClassLoader());
            if (type.isAnnotationPresent(Mod.class)) {
                String lang = Files.readString(root.resolve("assets/" + type.getAnnotation(Mod.class).value() + "/lang/en_us.json"));
                net.minecraft.network.chat.Component.LANG.putAll(new com.google.gson.Gson().fromJson(lang, Map.class));
                type.getConstructor(IEventBus.class).newInstance(bus);
            }
            // Subscribers on the game bus and the dist filter are ignored, whereas NeoForge
            // registers game-bus subscribers for matching sides.
            if (type.isAnnotationPresent(EventBusSubscriber.class) && type.getAnnotation(EventBusSubscriber.class).bus() == EventBusSubscriber.Bus.MOD) bus.register(type);
            if (type.isAnnotationPresent(JeiPlugin.class)) jeiPlugins.add(type);
        }
        // Each registry object itself is posted as the event in place of NeoForge's RegisterEvent.
        Registries.ALL.forEach(registry -> REPORT.add(registry.name + ": " + bus.post(registry).keySet()));
        Registries.CREATIVE_MODE_TAB.values().forEach(tab -> REPORT.add("tab \"" + tab.getDisplayName() + "\": " + tab.getDisplayItems()));
        REPORT.add("capabilities: " + bus.post(new net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent()).registered);
        bus.post(new RegisterPayloadHandlersEvent());
        bus.post(new RegisterMenuScreensEvent());
        bus.post(new EntityRenderersEvent.RegisterRenderers());
        REPORT.add("payloads to server: " + RegisterPayloadHandlersEvent.TO_SERVER.keySet());
        REPORT.add("screens for menus: " + RegisterMenuScreensEvent.SCREENS.keySet().stream().map(Registries.MENU::getKey).toList());
        REPORT.add("renderers for: " + EntityRenderersEvent.BLOCK_ENTITY_RENDERERS.keySet().stream().map(Registries.BLOCK_ENTITY_TYPE::getKey).toList());
        for (Class<?> type : jeiPlugins) ((IModPlugin) type.getConstructor().newInstance()).registerRecipes((ingredient, lines) -> REPORT.add("jei info page: " + ingredient + ", " + lines.length + " lines"));
    }

    public <T> void addListener(Class<T> eventType, Consumer<T> listener) {
        listeners.add(event -> {
            if (eventType.isInstance(event)) listener.accept((T) event);
        });
    }

    /**
     * Treats the target as a class and calls its annotated methods statically, while NeoForge's
     * bus also takes objects with instance methods.
     */
    public void register(Object target) {
        for (var method : ((Class<?>) target).getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class)) addListener(method.getParameterTypes()[0], event -> {
                try {
                    method.invoke(null, event);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            });
        }
    }

    /**
     * Listeners run in registration order with no priorities, unlike NeoForge's bus.
     */
    public <T> T post(T event) {
        listeners.forEach(listener -> listener.accept(event));
        return event;
    }
}
