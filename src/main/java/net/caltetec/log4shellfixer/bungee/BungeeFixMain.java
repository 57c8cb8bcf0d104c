/*
 * Alternate proxy entry point that prints start and stop notices to standard output, registers
 * BungeeChatEventFix as its only listener and logs the same banner. Unlike Log4ShellFixer, it
 * registers no command and keeps no static instance.
 */
package net.caltetec.log4shellfixer.bungee;

import net.md_5.bungee.api.plugin.Plugin;

public final class BungeeFixMain extends Plugin {

    @Override
    public void onEnable() {
        System.out.println("[Log4ShellFixer=Bungee] Plugin is now activated!");
        System.out.println("[Log4ShellFixer=Bungee] Developed by nordwind.example | DevUser");

        // Registration binds the listener to this plugin instance.
        getProxy().getPluginManager().registerListener((this), new BungeeChatEventFix());

        this.getLogger().info("§8§m------------§8§l✕ §f§lLog4Shell§b§lFixer §8§l✕§8§m------------");
        this.getLogger().info(" ");
        this.getLogger().info("§8〣 §7Plugin §8» §f§lLog4Shell§b§lFixer §8| §7For Bungeecord");
        // getDescription supplies the version declared in the plugin's descriptor file.
        this.getLogger().info("§8〣 §7Version §8» §b" + this.getDescription().getVersion());
        this.getLogger().info(" ");
        this.getLogger().info("§8〣 §7Developer §8» §fNord§6Wind §8| §7DevUser (Alex)");
        this.getLogger().info(" ");
        this.getLogger().info("§8§m------------§8§l✕ §f§lLog4Shell§b§lFixer §8§l✕§8§m------------");


    }

    @Override
    public void onDisable() {
        System.out.println("[Log4ShellFixer=Bungee] Plugin is now disabled!");
    }
}
