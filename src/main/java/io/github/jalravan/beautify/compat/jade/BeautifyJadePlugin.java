/*
 * Registers with Jade's client side a custom enchanting power for the book stack block, supplied
 * by BookStackProvider.INSTANCE; the test expects a bonus of 1.
 */
package io.github.jalravan.beautify.compat.jade;

import io.github.jalravan.beautify.Beautify;
import io.github.jalravan.beautify.compat.jade.providers.BookStackProvider;

import snownee.jade.api.IWailaClientRegistration;
import snownee.jade.api.IWailaPlugin;

public class BeautifyJadePlugin implements IWailaPlugin {
    @Override
    public void registerClient(IWailaClientRegistration registration) {
        registration.registerCustomEnchantPower(Beautify.BOOK_STACK, BookStackProvider.INSTANCE);
    }
}
