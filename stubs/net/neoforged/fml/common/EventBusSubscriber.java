// Stand-in for NeoForge's EventBusSubscriber.
package net.neoforged.fml.common;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface EventBusSubscriber {
    String modid();
    Bus bus() default Bus.GAME;
    /**
     * Empty by default, where NeoForge defaults to both sides.
     */
    net.neoforged.api.distmarker.Dist[] value() default {};
    enum Bus { GAME, MOD }
}
