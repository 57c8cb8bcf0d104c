// Stand-in for a BungeeCord proxy: loads the plugin jars of a folder with the real plugin API, then
// hands it each line of standard input as one player's chat and prints what the plugins do.
package standin;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.io.File;
import java.util.Scanner;
import java.util.logging.Logger;
import net.md_5.bungee.api.ProxyConfig;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.event.ChatEvent;
import net.md_5.bungee.api.plugin.Plugin;
import net.md_5.bungee.api.plugin.PluginManager;

public class StandInProxy {

    public static void main(String[] args) throws Exception {
        System.setProperty("java.util.logging.SimpleFormatter.format", "%4$s: %5$s%6$s%n");
        ProxyServer proxy = mock(ProxyServer.class);
        when(proxy.getLogger()).thenReturn(Logger.getLogger("Proxy"));
        PluginManager manager = new PluginManager(proxy);
        when(proxy.getPluginManager()).thenReturn(manager);
        ProxyConfig config = mock(ProxyConfig.class);
        when(proxy.getConfig()).thenReturn(config);
        ProxyServer.setInstance(proxy);
        manager.detectPlugins(new File(args[0]));
        manager.loadPlugins();
        manager.enablePlugins();

        ProxiedPlayer player = mock(ProxiedPlayer.class);
        doAnswer(call -> print(call.<BaseComponent>getArgument(0).toPlainText()))
                .when(player).sendMessage(any(BaseComponent.class));
        doAnswer(call -> print("Player disconnected: " + call.getArgument(0))).when(player).disconnect(anyString());

        Scanner in = new Scanner(System.in, "UTF-8");
        while (in.hasNextLine()) {
            String line = in.nextLine();
            // The receiver is null here, while BungeeCord passes the player's server connection.
            if (manager.callEvent(new ChatEvent(player, null, line)).isCancelled()) {
                print("Chat cancelled: " + line);
            } else if (!line.startsWith("/") || !manager.dispatchCommand(player, line.substring(1))) {
                print("Forwarded to server: " + line);
            }
        }
        for (Plugin plugin : manager.getPlugins()) {
            plugin.onDisable();
        }
    }

    private static Object print(String text) {
        System.out.println(text);
        return null;
    }
}
