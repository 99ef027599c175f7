// Stand-in for the Fabric loader's side of a game.
package net.fabricmc.api;

public enum EnvType {
    CLIENT,
    SERVER
}
