/*
 * Server-side chat listener that cancels any message containing "${" so it is not delivered, while
 * the sender stays connected.
 */
package net.caltetec.log4shellfixer.spigot;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class SpigotChatEventFix implements Listener {
    @EventHandler
    public void onAttacked(AsyncPlayerChatEvent e){
        if(e.getMessage().contains("${")){
            e.setCancelled(true);

        }
    }
}
