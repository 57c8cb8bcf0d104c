/*
 * Proxy chat listener with two handlers on the same event, each of which cancels the message and
 * disconnects the sender when its pattern matches.
 */
package net.caltetec.log4shellfixer.events;

import net.md_5.bungee.api.event.ChatEvent;
import net.md_5.bungee.api.plugin.Listener;
import net.md_5.bungee.event.EventHandler;

public class ChatEventFix implements Listener {

    @EventHandler
    public void onAttack(ChatEvent e) {
        // Lowercasing first lets "${JNDI:LDAP" match as well as "${jndi:ldap".
        if (e.getMessage().toLowerCase().contains("${jndi:ldap")) {
            e.setCancelled(true);
            e.getSender().disconnect("[Log4Shell] Detected");
        }
    }

    @EventHandler
    public void onAttack2(ChatEvent e) {
        // Broader check: any "${" matches, for example "${env:X}", which the first handler lets
        // through.
        if (e.getMessage().contains("${")) {
            e.setCancelled(true);
            e.getSender().disconnect("[Log4Shell] Detected");
        }
    }
}
