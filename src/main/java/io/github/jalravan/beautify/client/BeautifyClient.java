/*
 * Client-only setup that registers GlowEssenceParticles.Provider's constructor as the factory that
 * turns the glow essence sprite set into particles of Beautify.GLOW_ESSENCE.
 */
package io.github.jalravan.beautify.client;

import io.github.jalravan.beautify.Beautify;
import io.github.jalravan.beautify.particle.custom.GlowEssenceParticles;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;

@Environment(EnvType.CLIENT)
public class BeautifyClient {
    public void onInitializeClient() {
        ParticleFactoryRegistry.getInstance().register(Beautify.GLOW_ESSENCE, GlowEssenceParticles.Provider::new);
    }
}
