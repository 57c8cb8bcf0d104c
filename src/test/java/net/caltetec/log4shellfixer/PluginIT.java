package net.caltetec.log4shellfixer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.stream.Collectors;
import org.junit.Test;

/** Runs the packaged plugin jar in target/ on each stand-in host of stubs/. */
public class PluginIT {

    private static String run(String host, String... lines) throws Exception {
        // Merging stderr into stdout keeps logger output, which the java.util.logging console
        // handler writes to stderr, in the one string the tests search.
        Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Dfile.encoding=UTF-8",
                "-cp", "stubs/target/log4shellfixer-stubs-1.0.jar", "standin." + host, "target")
                .redirectErrorStream(true).start();
        // Closing the writer ends the host's input, so its read loop exits; without this the read
        // below would block.
        try (Writer in = new OutputStreamWriter(process.getOutputStream(), StandardCharsets.UTF_8)) {
            in.write(String.join("\n", lines) + "\n");
        }
        try (BufferedReader out = new BufferedReader(
                new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
            return out.lines().collect(Collectors.joining("\n"));
        }
    }

    @Test
    public void proxyDisconnectsLookupsAndAnswersTheCommand() throws Exception {
        // The last line starts with a slash, so the proxy host dispatches it as a command, which
        // prints the version and banner lines.
        String out = run("StandInProxy", "hello", "${JNDI:ldap://x/a}", "${env:USER}", "/log4shellfixer");
        assertTrue(out, out.contains("Version §8» §b1.0"));
        assertTrue(out, out.contains("Forwarded to server: hello"));
        // The newline fixes the order: the plugin's reaction is printed during callEvent, before
        // the host's cancel line; the upper-case JNDI checks that detection ignores case.
        assertTrue(out, out.contains("Detected\nChat cancelled: ${JNDI:ldap://x/a}"));
        assertTrue(out, out.contains("Player disconnected: [Log4Shell] Detected\nChat cancelled: ${env:USER}"));
        assertTrue(out, out.contains("NORD§6§lWIND"));
        assertTrue(out, out.contains("Plugin is now disabled!"));
    }

    @Test
    public void serverCancelsLookupsAndKeepsThePlayer() throws Exception {
        String out = run("StandInServer", "hello", "${jndi:ldap://x/a}");
        assertTrue(out, out.contains("For Spigot"));
        assertTrue(out, out.contains("Version §8» §b1.0"));
        assertTrue(out, out.contains("<Player> hello"));
        assertTrue(out, out.contains("Chat cancelled: ${jndi:ldap://x/a}"));
        // The Spigot path must only cancel the chat, so no output may mention a disconnect.
        assertFalse(out, out.contains("disconnect"));
    }
}
