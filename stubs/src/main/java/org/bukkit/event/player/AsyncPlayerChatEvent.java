// Stand-in for the Bukkit API, which no registry here serves.
package org.bukkit.event.player;

/**
 * Carries only the message, unlike Bukkit, whose event also holds the player, format and
 * recipients.
 */
public class AsyncPlayerChatEvent {

    private final String message;
    private boolean cancelled;

    public AsyncPlayerChatEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
