/*
 * Spigot entry point that registers SpigotChatEventFix with the server's plugin manager on enable,
 * then prints a banner with the version from the plugin description. Unlike the proxy entry
 * points, it writes through the console sender instead of the plugin logger and overrides no
 * disable hook.
 */
package net.caltetec.log4shellfixer.spigot;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class SpigotFixMain extends JavaPlugin {

    @Override
    public void onEnable() {

        PluginManager pm = getServer().getPluginManager();
        // The listener handles AsyncPlayerChatEvent, which the server may fire off its main
        // thread.
        pm.registerEvents(new SpigotChatEventFix(), this);

        this.getServer().getConsoleSender().sendMessage("§8§m------------§8§l✕ §f§lLog4Shell§b§lFixer §8§l✕§8§m------------");
        this.getServer().getConsoleSender().sendMessage(" ");
        this.getServer().getConsoleSender().sendMessage("§8〣 §7Plugin §8» §f§lLog4Shell§b§lFixer §8| §7For Spigot");
        this.getServer().getConsoleSender().sendMessage("§8〣 §7Version §8» §b" + this.getDescription().getVersion());
        this.getServer().getConsoleSender().sendMessage(" ");
        this.getServer().getConsoleSender().sendMessage("§8〣 §7Developer §8» §fNord§6Wind §8| §7DevUser (Alex)");
        this.getServer().getConsoleSender().sendMessage(" ");
        this.getServer().getConsoleSender().sendMessage("§8§m------------§8§l✕ §f§lLog4Shell§b§lFixer §8§l✕§8§m------------");
    }

}
