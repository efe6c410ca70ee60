// Stand-in: Fabric's mod container.
package net.fabricmc.loader.api;

public record ModContainer(java.nio.file.Path root, com.google.gson.JsonObject metadata) {
}
