/*
 * Proxy chat listener that cancels any message containing "${" and disconnects its sender with a
 * short reason.
 */
package net.caltetec.log4shellfixer.bungee;

import net.md_5.bungee.api.event.ChatEvent;
import net.md_5.bungee.api.plugin.Listener;
import net.md_5.bungee.event.EventHandler;

public class BungeeChatEventFix implements Listener {

    @EventHandler
    public void onAttack(ChatEvent e) {
        // No case folding is needed: "say ${x}" matches, while "$ {x}" does not.
        if (e.getMessage().contains("${")) {
            e.setCancelled(true);
            e.getSender().disconnect("§8[§cLog4Shell§7] §7Detected");
        }
    }
}
