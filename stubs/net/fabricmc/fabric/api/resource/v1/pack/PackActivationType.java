// Stand-in: Fabric's pack activation types.
package net.fabricmc.fabric.api.resource.v1.pack;

public enum PackActivationType { NORMAL }
