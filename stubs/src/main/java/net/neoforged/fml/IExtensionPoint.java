// Stand-in for NeoForge 21.1: something a mod hands to the loader.
package net.neoforged.fml;

public interface IExtensionPoint {}
