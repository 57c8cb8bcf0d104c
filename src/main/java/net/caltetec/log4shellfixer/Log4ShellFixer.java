/*
 * Proxy plugin entry point that wires up the chat filter and the info command. On enable it stores
 * itself in a static field, registers ChatEventFix and Log4ShellFixerCommand with the proxy's
 * plugin manager, then logs a banner carrying the version. On disable it only prints a notice to
 * standard output.
 */
package net.caltetec.log4shellfixer;

import net.caltetec.log4shellfixer.commands.Log4ShellFixerCommand;
import net.caltetec.log4shellfixer.events.ChatEventFix;
import net.md_5.bungee.api.plugin.Plugin;

public final class Log4ShellFixer extends Plugin {

    /**
     * Assigned only in onEnable, so it stays null until the proxy enables the plugin.
     */
    public static Log4ShellFixer INSTANCE;

    @Override
    public void onEnable() {
        INSTANCE = this;
        System.out.println("[Log4ShellFixer=Bungee] Plugin is now activated!");
        System.out.println("[Log4ShellFixer=Bungee] Developed by nordwind.example | DevUser");

        // Both handlers in ChatEventFix then see each chat message or command passing through the
        // proxy.
        getProxy().getPluginManager().registerListener(this, new ChatEventFix());
        getProxy().getPluginManager().registerCommand(this, new Log4ShellFixerCommand());

        // The § sequences are legacy Minecraft formatting codes embedded in the banner text.
        this.getLogger().info("§8§m------------§8§l✕ §f§lLog4Shell§b§lFixer §8§l✕§8§m------------");
        this.getLogger().info(" ");
        this.getLogger().info("§8〣 §7Plugin §8» §f§lLog4Shell§b§lFixer §8| §7For Bungeecord");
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
