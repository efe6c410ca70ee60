// Stand-in: Jade's plugin.
package snownee.jade.api;

public interface IWailaPlugin {
    void registerClient(IWailaClientRegistration registration);
}
